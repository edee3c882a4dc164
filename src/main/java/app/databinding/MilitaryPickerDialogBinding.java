/*
 * Binds a picker dialog layout whose five child views are found by id and passed to the
 * superclass, while the root FrameLayout is kept privately. The layout has no variables or
 * expressions, so executeBindings only clears the dirty flag. invalidateAll and hasPendingBindings
 * just track whether a pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class MilitaryPickerDialogBinding extends CardPickerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 to 5. Slot 0 is the root, found by its tag, which is why mapBindings
        // is asked for 6 slots.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.txt_title_military, 2);
        sViewsWithIds.put(R.id.militaryPicker, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.btnOk, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public MilitaryPickerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MilitaryPickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order: slot 4, then 5,
        // 1, 3 and 2.
        super(bindingComponent, root, 0
            , (IOTextView) bindings[4]
            , (IOTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.NumberPicker) bindings[3]
            , (IOTextView) bindings[2]
            );
        // Slot 0 is the root view passed in. Its binding tag is cleared, and setRootTag attaches
        // this binding to it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange( int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only resets the flag. hasPendingBindings then
        // returns false until invalidateAll runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
