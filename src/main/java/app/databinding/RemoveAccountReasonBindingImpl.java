/*
 * Wires the account-removal reason screen to its fragment. The constructor finds eighteen views
 * and creates three click listeners with ids 1 to 3; the first binding pass attaches them to the
 * back button, reasonOneText and subtitleText. A click goes through _internalCallbackOnClick,
 * which reads the current fragment and calls back(), closePage() or removeAccount() by listener
 * id. Dirty flags, guarded by the object's lock, record a fragment change or a full invalidation,
 * and only a full invalidation re-attaches the listeners.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.reason.TalreNiaRemoveAccountReasonFragment;

import com.welrero.app.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each OnClickListener created below routes its clicks back to
 * _internalCallbackOnClick with its own id.
 */
public class RemoveAccountReasonBindingImpl extends RemoveAccountReasonBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 17 are found by view id; slots 0 to 3 are not listed here and are found by
        // their layout tags instead.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbarTitle, 5);
        sViewsWithIds.put(R.id.greyLineView, 6);
        sViewsWithIds.put(R.id.remove_account_selection_header, 7);
        sViewsWithIds.put(R.id.remove_account_selection_sub_header, 8);
        sViewsWithIds.put(R.id.remove_account_selection_page_root, 9);
        sViewsWithIds.put(R.id.definition_root_view, 10);
        sViewsWithIds.put(R.id.definition, 11);
        sViewsWithIds.put(R.id.counterRl, 12);
        sViewsWithIds.put(R.id.star, 13);
        sViewsWithIds.put(R.id.errorTv, 14);
        sViewsWithIds.put(R.id.counterTv, 15);
        sViewsWithIds.put(R.id.rangeTv, 16);
        sViewsWithIds.put(R.id.buttons, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RemoveAccountReasonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot per view from index 0 (the root) through
        // 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RemoveAccountReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[14]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[16]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[7]
            , (android.widget.RadioGroup) bindings[9]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[8]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[5]
            );
        // These views and the root were located through their tags, which are cleared once the
        // fields hold the views.
        this.backButton.setTag(null);
        this.reasonOneText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2) is set, which makes the next executeBindings attach all three
                // listeners. The fragment bit is not needed because the listeners read mFragment
                // only when clicked.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable TalreNiaRemoveAccountReasonFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0 alone does not re-attach listeners in executeBindings; the new fragment takes
            // effect on the next click because the listeners read mFragment then.
            mDirtyFlags |= 0x1L;
        }
        // 11 is the same variable id that setVariable routes to setFragment.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (11 == variableId) {
            setFragment((TalreNiaRemoveAccountReasonFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1:
            {
                // fragment
                TalreNiaRemoveAccountReasonFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // A click before setFragment is called, or after the fragment was set to null, is
                // ignored.
                if (fragmentJavaLangObjectNull) {



                    fragment.back();
                }
                break;
            }
            // Listener 2 is attached to reasonOneText, so tapping that text calls closePage().
            case 2:
            {
                // fragment
                TalreNiaRemoveAccountReasonFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.closePage();
                }
                break;
            }
            // Listener 3 is attached to subtitleText, so tapping that text calls removeAccount().
            case 3:
            {
                // fragment
                TalreNiaRemoveAccountReasonFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // fragment.removeAccount()
                    fragment.removeAccount();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag set by another thread
            // during this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, so the listeners are attached. A later
        // setFragment leaves 0x1, which this pass only clears.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            this.reasonOneText.setOnClickListener(mCallback2);
            this.subtitleText.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
