/*
 * Implements the filter-type item binding on top of CompanyServeJobApplicantFilterTypeBinding for
 * a layout with no variables and no expressions. The constructor maps the root ConstraintLayout
 * and one IOTextView, and rebinding only clears the dirty flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

public class ServeApplicantFilterTypeBinding extends CompanyServeJobApplicantFilterTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 in the bindings array; index 0 is the root, so mapBindings is asked for 2 slots.
        sViewsWithIds.put(com.welrero.app.R.id.textViewServeApplicantFilterType, 1);
    }

    public ServeApplicantFilterTypeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ServeApplicantFilterTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[1]
            );
        // Clears the root's tag after mapping; setRootTag then tags the root with this binding so
        // later lookups of the view return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit marks a full rebind; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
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

    /**
     * No observable fields are tracked, matching the local field count of 0 passed to the
     * superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
