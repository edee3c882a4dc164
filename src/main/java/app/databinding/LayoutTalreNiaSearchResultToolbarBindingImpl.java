/*
 * Concrete binding for the toolbar layout with no variables and no expressions. The constructor
 * maps six slots, passes five views to the parent, keeps the root and marks itself dirty.
 * executeBindings only clears the single dirty bit, so the cycle of invalidate, rebind and clear
 * never changes any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class LayoutTalreNiaSearchResultToolbarBindingImpl extends LayoutTalreNiaSearchResultToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 5. Slot 0 holds the root view and has no id entry.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title_container, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.toolbar_subtitle, 4);
        sViewsWithIds.put(R.id.toolbar_filter, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutTalreNiaSearchResultToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the bindings array size, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTalreNiaSearchResultToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent by position, not slot. Slot 5 becomes imageViewChevron, slot 4
        // becomes textViewTitle and slot 3 becomes textViewValue.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[5]
            , (IOTextView) bindings[4]
            , (IOTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // bind to root
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, which the later executeBindings just clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {

        // There are no bindings to apply. Clearing the flag under the lock is all that is needed
        // to report nothing pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 was passed to the parent), so this never
        // asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id, including unknown ones, returns true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
}
