/*
 * Connects the remove-account selection screen's views to a TalreNiaRemoveAccountSelectionFragment
 * and sends three kinds of click to it. Construction maps the inflated layout into an eleven-slot
 * array and passes the slots to the superclass. It then creates three numbered listeners and calls
 * invalidateAll. The next executeBindings sees bit 0x2 and attaches the listeners to closeIcon,
 * titleText and descriptionText. setFragment only stores the fragment and sets bit 0x1, and the
 * fragment is read only when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.selection.TalreNiaRemoveAccountSelectionFragment;

import com.welrero.app.generated.callback.OnClickListener;

public class RemoveAccountSelectionBinding extends TalreNiaRemoveAccountSelectionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 4 to 10. Slots 0 to 3 are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbarTitle, 5);
        sViewsWithIds.put(R.id.greyLineView, 6);
        sViewsWithIds.put(R.id.remove_account_selection_header, 7);
        sViewsWithIds.put(R.id.remove_account_selection_sub_header, 8);
        sViewsWithIds.put(R.id.remove_account_selection_page_root, 9);
        sViewsWithIds.put(R.id.buttons, 10);
    }

    /**
     * Bit 0x1 marks a changed fragment and bit 0x2 a full invalidation. The initial -1 is replaced
     * by 0x2 when invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The listeners are declared and created in the order 3, 1, 2. The order has no effect,
     * because each listener's number is fixed when it is created.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public RemoveAccountSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 11 gives slots 0 to 10, matching the highest slot in the table, used by
        // buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RemoveAccountSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange always returns false.
        // Slot 0 is kept below as rootLayout rather than passed up.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[10]
                , (IOTextView) bindings[2]
                , (IOTextView) bindings[3]
                , (View) bindings[6]
                , (IOTextView) bindings[7]
                , (RadioGroup) bindings[9]
                , (IOTextView) bindings[8]
                , (Toolbar) bindings[4]
                , (IOTextView) bindings[5]
        );
        // Clears the layout tags of the three views that receive listeners, now that they have
        // been found.
        this.closeIcon.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        // initialize components
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so that the binding can be retrieved from it.
        setRootTag(root);
        // listeners
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        // invalidate after setting any
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 covers everything and a pending fragment bit
            // needs no separate handling.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id leaves the fragment unchanged and returns
        // false.
        if (11 == variableId) {
            setFragment((TalreNiaRemoveAccountSelectionFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setFragment(@Nullable TalreNiaRemoveAccountSelectionFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Only the fragment bit is set. The listeners stay as they are because _internalCallbackOnClick
            // reads this.fragment when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with 11, the same id that setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps a bit set by a racing setFragment
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 is set. closeIcon runs case 1 and titleText runs
        // case 2, both of which close the page. descriptionText runs case 3, which calls
        // removeAccount.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeIcon.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback2);
            this.descriptionText.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Case 3 is the only one that calls removeAccount. A sourceId outside 1 to 3 is ignored.
        switch (sourceId) {
            case 1: {
                // fragment
                TalreNiaRemoveAccountSelectionFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                // If no fragment has been set yet, or it was set to null, the click does nothing.
                if (fragmentJavaLangObjectNull) {


                    fragment.closePage();
                }
                break;
            }
            case 2: {
                // fragment
                TalreNiaRemoveAccountSelectionFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.closePage();
                }
                break;
            }
            case 3: {
                // fragment
                TalreNiaRemoveAccountSelectionFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.removeAccount();
                }
                break;
            }
        }
    }
}
