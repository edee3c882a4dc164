/*
 * Data-binding class for a gender picker layout. It maps the layout's views into an array and
 * hands them to NumberPickerBindingBase. The layout has no binding variables or expressions, so
 * the dirty-flag cycle only sets and clears a flag: invalidateAll marks the binding dirty and
 * requests a rebind, and executeBindings clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GenderPickerBinding extends NumberPickerBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndexMap;
    static {
        // Maps view ids to slots in the array built by mapBindings. Slot 0 is left for the root,
        // and slots 1 to 5 are read back by index in the constructor.
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(com.welrero.app.R.id.btnCancel, 4);
        viewIndexMap.put(com.welrero.app.R.id.btnOk, 5);
        viewIndexMap.put(com.welrero.app.R.id.card_view, 1);
        viewIndexMap.put(com.welrero.app.R.id.genderPicker, 3);
        viewIndexMap.put(com.welrero.app.R.id.txt_title_gender, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GenderPickerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 6 is the array size: the root plus the five ids in viewIndexMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, viewIndexMap));
    }
    private GenderPickerBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, 4, 5, 1, 3, 2, not in slot order.
        // The 0 means no observed local fields.
        super(component, root, 0
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[4]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.NumberPicker) bindings[3]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

        /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        // Flags are changed under the binding's own lock so they stay consistent with the thread
        // that later runs executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Indicates if {@link #invalidateAll()} has been called.
     */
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
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled without storing anything, since the layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

}
