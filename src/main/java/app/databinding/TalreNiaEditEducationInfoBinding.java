/*
 * Concrete data binding for the education-info edit screen, built on EducationInfoEditBinding. The
 * constructor maps the inflated views into a ten-slot array, passes them to the base class and
 * creates one click listener. A bitmask of pending flags, guarded by synchronizing on this
 * binding, records what needs rebinding: invalidateAll sets flag 0x2 and setFragment sets 0x1.
 * executeBindings clears the mask and attaches the save listener to the next button only when 0x2
 * was set. The fragment is read when a click arrives, so a later setFragment takes effect without
 * reattaching the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.educationinfo.TalreNiaEditEducationInfoNewFragment;
import com.welrero.app.generated.callback.OnClickListener;

public class TalreNiaEditEducationInfoBinding extends EducationInfoEditBinding implements OnClickListener.Listener {
    
    /**
     * Bit 0x1 means the fragment changed and bit 0x2 means everything must be rebound; it is read
     * and written only inside synchronized blocks.
     */
    private long pendingFlags;

    
    private final RelativeLayout rootLayout;

    
    private final View.OnClickListener saveClickListener;

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array. Slot 0 (the root) and slot 1 (the next
     * button) are absent, so mapBindings fills them from tagged views, which is why their tags are
     * cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbarBack, 3);
        sViewsWithIds.put(R.id.toolbarHeader, 4);
        sViewsWithIds.put(R.id.toolbarClose, 5);
        sViewsWithIds.put(R.id.greyLineView, 6);
        sViewsWithIds.put(R.id.edit_communication_header, 7);
        sViewsWithIds.put(R.id.edit_communication_sub_header, 8);
        sViewsWithIds.put(com.welrero.app.R.id.recycler_view, 9);
    }

    
    public TalreNiaEditEducationInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, one slot for each index from 0 to 9 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TalreNiaEditEducationInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IOTextView) bindings[7]
            , (IOTextView) bindings[8]
            , (Button) bindings[1]
            , (View) bindings[6]
            , (RecyclerView) bindings[9]
            , (Toolbar) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (IOTextView) bindings[4]
            );
        // Clears the binding tag now that the view has been resolved into its slot.
        this.buttonNext.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.saveClickListener = new OnClickListener(this, 1);
        // invalidate
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 11 is the id this binding uses for the fragment variable, the same one notified in
        // setFragment. Any other id returns false, so the caller knows the variable was not set
        // here.
        if (11 == variableId) {
            setFragment((TalreNiaEditEducationInfoNewFragment) variable);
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

    
    /**
     * Only sets bit 0x1 and requests a rebind. executeBindings ignores that bit, so nothing is
     * rewired, and the click handler picks up the new fragment at click time.
     */
    @Override
    public void setFragment(@Nullable TalreNiaEditEducationInfoNewFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            pendingFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so changes that arrive while binding
            // runs stay pending for the next pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // flag 0x2 is only set by invalidateAll()
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonNext.setOnClickListener(this.saveClickListener);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The fragment is read once into a local. A null fragment, for example before setFragment
        // is called, makes the click a no-op, and sourceId is not checked because this binding
        // creates only one listener.
        TalreNiaEditEducationInfoNewFragment fragment = this.mFragment;
        boolean fragmentJavaLangObjectNull = false;
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.save();

        }
    }
}
