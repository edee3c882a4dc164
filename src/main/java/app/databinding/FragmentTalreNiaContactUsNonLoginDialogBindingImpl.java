/*
 * Binds a layout whose three text views forward clicks to a ContactUsNonLoginDialog held in
 * mViewModel. The constructor maps views into a bindings array, makes three click callbacks with
 * source ids 1 to 3, and calls invalidateAll, which sets dirty bit 0x2 and asks for a rebind.
 * executeBindings then attaches the callbacks. setViewModel only sets bit 0x1, since each click
 * reads mViewModel when it happens and picks a dialog method by source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.talrenia.picker.ContactUsNonLoginDialog;

import com.welrero.app.R;
import com.welrero.app.generated.callback.OnClickListener;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class FragmentTalreNiaContactUsNonLoginDialogBindingImpl extends FragmentTalreNiaContactUsNonLoginDialogBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slots 4 to 7 are found by id; slots 0 to 3, the root and the three clickable text
        // views, are found by tag, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.contactUsRoot, 4);
        sViewsWithIds.put(R.id.contactUsHeader, 5);
        sViewsWithIds.put(R.id.contactUsIcon, 6);
        sViewsWithIds.put(R.id.contactUsValue, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentTalreNiaContactUsNonLoginDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, one past the highest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentTalreNiaContactUsNonLoginDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (IOTextView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (IOTextView) bindings[7]
            , (IOTextView) bindings[1]
            , (IOTextView) bindings[2]
            , (IOTextView) bindings[3]
            );
        this.footerView.setTag(null);
        this.labelView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 go to the label, subtitle and footer views in executeBindings and select
        // the case in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops a pending 0x1, which executeBindings never reads
            // anyway.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the id for the view model; any other id returns false so the caller knows nothing
        // was set.
        if (18 == variableId) {
            setViewModel((ContactUsNonLoginDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactUsNonLoginDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass caused only by setViewModel has just 0x1 and changes nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.labelView.setOnClickListener(mCallback1);
            this.subtitleView.setOnClickListener(mCallback2);
            this.footerView.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once into a local so the null check and the call use the same object. Example: a
        // subtitle click arrives as id 2 and calls onLoginClicked; an unknown id matches no case
        // and does nothing.
        ContactUsNonLoginDialog viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.onRegisterClicked();
                break;
            }
            case 2: {
                viewModel.onLoginClicked();
                break;
            }
            case 3: {
                viewModel.onContactNowClicked();
                break;
            }
        }
    }
}
