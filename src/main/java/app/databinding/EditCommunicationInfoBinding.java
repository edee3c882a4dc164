/*
 * Binds the edit-communication-info screen's views to a fragment and sends clicks on the action
 * button to that fragment's save method. The constructor resolves fifteen view slots, stores the
 * root layout and action button, builds the click listener and then calls invalidateAll.
 * invalidateAll marks the 0x8 dirty bit and requests a rebind. executeBindings later takes and
 * clears the dirty bits under the lock, and attaches the listener while 0x8 is pending.
 * setFragment, reached directly or through setVariable with id 11, stores the fragment that the
 * click callback reads when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.communicationinfo.TalreNiaEditCommunicationInfoNewFragment;

import com.welrero.app.generated.callback.OnClickListener;

public class EditCommunicationInfoBinding extends TalreNiaCommunicationInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener backClickListener;

    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll replaces it
     * with 0x8; every read and write of it happens under synchronized(this).
     */
    private long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is recognised: setVariable(11, fragment) stores the fragment and
        // returns true, while setVariable(5, x) changes nothing and returns false.
        if (11 == variableId) {
            setFragment((TalreNiaEditCommunicationInfoNewFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public EditCommunicationInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: index 0 is the root layout, index 1 the action button, and 2 to 14 the
        // ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void setFragment(@Nullable TalreNiaEditCommunicationInfoNewFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Bit 0x2 records the fragment change, under the same lock that executeBindings holds
            // when it takes the flags.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a change made while bindings run sets
            // a fresh bit for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(backClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int comboNumber, android.view.View view) {
        boolean fragmentJavaLangObjectNull = false;
        TalreNiaEditCommunicationInfoNewFragment fragment = this.fragment;
        // A click before setFragment, or after the fragment was set to null, does nothing;
        // comboNumber is not consulted.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.save();
        }
    }
    private EditCommunicationInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[7]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[10]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[6]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[9]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[4]
            );
        this.actionButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a layout id to its slot in the bindings array that the private
        // constructor reads.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbarBack, 3);
        sViewsWithIds.put(R.id.toolbarHeader, 4);
        sViewsWithIds.put(R.id.toolbarClose, 5);
        sViewsWithIds.put(R.id.greyLineView, 6);
        sViewsWithIds.put(R.id.edit_communication_header, 7);
        sViewsWithIds.put(R.id.edit_communication_sub_header, 8);
        sViewsWithIds.put(R.id.phone_number_tv, 9);
        sViewsWithIds.put(R.id.email_header, 10);
        sViewsWithIds.put(R.id.email_et, 11);
        sViewsWithIds.put(R.id.errorEmailView, 12);
        sViewsWithIds.put(R.id.starEmailTv, 13);
        sViewsWithIds.put(R.id.errorEmailTv, 14);
    }
}
