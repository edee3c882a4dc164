/*
 * Data-binding class for a layout with a refreshable list. It maps the root and two id-bearing
 * children into the superclass and runs an empty rebind cycle, since it has no variables or
 * observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;

public class RefreshRecyclerBinding extends MultiStateRecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        // The list's id comes from another package's R class, so the layout must use that same id
        // for slot 2 to be filled.
        sViewsWithIds.put(com.dengage.sdk.R.id.recycler_view, 2);
    }

    public RefreshRecyclerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the swipe layout and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to MultiStateFrameLayout, so the layout's root must be that type. Slot 1
        // is the swipe layout and slot 2 is the list.
        super(bindingComponent, root, 0
            , (MultiStateFrameLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        // Clears the tag on the inherited loadingFrame, then records this binding on the root.
        this.loadingFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings returning true until the scheduled pass
                // clears it.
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
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
