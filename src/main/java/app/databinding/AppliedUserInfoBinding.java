/*
 * Binds a CardView-rooted layout that has no variables or observable fields; its two text views
 * are found by id and handed to the ItemCompanyApplicantUserPhoneBinding superclass. invalidateAll
 * marks a rebind as pending, and executeBindings only clears that flag.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class AppliedUserInfoBinding extends ItemCompanyApplicantUserPhoneBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers are the array indices that mapBindings fills, so they must match the casts
        // of bindings[2] and bindings[1] in the private constructor.
        sViewsWithIds.put(R.id.textViewAppliedUserPhoneHeader, 1);
        sViewsWithIds.put(R.id.textViewAppliedUserLocation, 2);
    }

    private final CardView mBoundView;

    /**
     * -1 makes hasPendingBindings return true before the first invalidateAll; 1 means a rebind is
     * pending and 0 means bound.
     */
    private long mDirtyFlags = -1L;

    public AppliedUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AppliedUserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 matches onFieldChange never tracking a field.
        super(bindingComponent, root, 0, (IOTextView) bindings[2], (IOTextView) bindings[1]);
        mBoundView = (CardView) bindings[0];
        mBoundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and reports it as set without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
