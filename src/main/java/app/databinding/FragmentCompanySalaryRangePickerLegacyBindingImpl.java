/*
 * Concrete binding for the legacy salary picker layout, which has no variables or observed fields.
 * The constructor maps three slots (root, number picker, apply button), clears the root's tag and
 * calls invalidateAll. With nothing to bind, mDirtyFlags only makes hasPendingBindings true until
 * the first binding pass clears it.
 */
package app.databinding;

import androidx.annotation.Nullable;

public class FragmentCompanySalaryRangePickerLegacyBindingImpl extends FragmentCompanySalaryRangePickerLegacyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrero.app.R.id.numberPicker, 1);
        sViewsWithIds.put(com.welrero.app.R.id.buttonApply, 2);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentCompanySalaryRangePickerLegacyBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Three slots: root at 0, numberPicker at 1, buttonApply at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCompanySalaryRangePickerLegacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The button is slot 2 and the picker slot 1, passed in the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.NumberPicker) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a full invalidation, the only bit this class uses.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, and the value is ignored.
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
