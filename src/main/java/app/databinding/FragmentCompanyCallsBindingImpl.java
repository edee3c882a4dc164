/*
 * Maps a calls screen layout into FragmentCompanyCallsBinding, with no data variables. Six ids
 * take indexes 1 to 6 and the root takes slot 0 of a 7-slot array. Slots 1 and 2 hold nested
 * layouts, which the constructor wraps in their own binding classes; the other views are cast and
 * passed on. The dirty flag starts at -1, invalidateAll sets it to 1, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.R;

public class FragmentCompanyCallsBindingImpl extends FragmentCompanyCallsBinding {
    /**
     * With no include table, the two nested layouts come through as plain views from the id table
     * and are bound by hand in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDE = null;

    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.notificationPermissionBanner, 1);
        VIEW_ID_MAP.put(R.id.layoutNoCall, 2);
        VIEW_ID_MAP.put(R.id.radioGroupCallTypes, 3);
        VIEW_ID_MAP.put(R.id.radioButtonAllCalls, 4);
        VIEW_ID_MAP.put(R.id.radioButtonMissingCalls, 5);
        VIEW_ID_MAP.put(R.id.recyclerViewCalls, 6);
    }

    private final ConstraintLayout rootLayout;

    /**
     * -1 makes hasPendingBindings true from construction, before invalidateAll sets the flag to 1.
     */
    private long dirtyFlags = -1;

    public FragmentCompanyCallsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, EMPTY_INCLUDE, VIEW_ID_MAP));
    }

    private FragmentCompanyCallsBindingImpl(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The slots cross over. Index 2 (layoutNoCall) becomes headerItem through
        // ScrollContentBinding, and index 1 (notificationPermissionBanner) becomes footerItem. An
        // empty slot gives a null field instead of a bind call. Indexes 4 and 5 become yesButton
        // and noButton, 3 the group and 6 the list.
        super(bindingComponent, root, 0, bindings[2] != null ? ScrollContentBinding.bind(
                (View) bindings[2]) : null,
                bindings[1] != null ? NotificationPermissionBinding.bind(
                        (View) bindings[1]) : null, (RadioButton) bindings[4],
                (RadioButton) bindings[5], (RadioGroup) bindings[3],
                (RecyclerView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so the pass just zeroes the flag under the lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
