/*
 * Maps an interviews screen layout into FragmentCompanyInterviewsBinding, with no data variables.
 * Ids at indexes 1 to 6 and the root at 0 fill a 7-slot array. Slot 1 is wrapped as a
 * ForceUpdateBinding, and the other views are cast and passed on. Pending state is one flag under
 * the binding's lock: it starts at -1, becomes 1 in invalidateAll and returns to 0 in
 * executeBindings, which changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class FragmentCompanyInterviewsBindingImpl extends FragmentCompanyInterviewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layoutMaintenance, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbarHeader, 3);
        sViewsWithIds.put(R.id.viewGreyLine, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    /**
     * -1 makes hasPendingBindings true from construction, before invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout2;

    public FragmentCompanyInterviewsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 slots: the root plus the six ids in the table. view is the inflated root.
        this(bindingComponent, view , mapBindings(bindingComponent, view , 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int fieldId) {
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
            // The pass only zeroes the flag; hasPendingBindings stays false until the next
            // invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private FragmentCompanyInterviewsBindingImpl(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Index order differs from argument order. Slot 1 (layoutMaintenance) becomes
        // includedLayout, 5 the tabs, 2 the toolbar, 3 the title, 4 the grey line and 6 the pager.
        // An empty slot 1 gives a null includedLayout.
        super(bindingComponent, root, 0, bindings[1] != null ? ForceUpdateBinding.bind((View) bindings[1]) : null, (TabLayout) bindings[5],
                (Toolbar) bindings[2], (IOTextView) bindings[3], (View) bindings[4],
                (ViewPager2) bindings[6]);

        // Slot 0 is the root, kept here rather than in the base class, with its tag cleared after
        // mapping.
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
