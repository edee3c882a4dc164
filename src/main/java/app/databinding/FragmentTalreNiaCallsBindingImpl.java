/*
 * A concrete binding that maps the layout's views into a seven-slot array, wraps the two included
 * layouts in their own bindings, and hands everything to the base class. It declares no variables,
 * so its rebind cycle only moves the dirty flag between set and cleared and sets nothing on any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.R;

public class FragmentTalreNiaCallsBindingImpl extends FragmentTalreNiaCallsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills; slot 0 is
        // left for the root layout, so the six ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notificationPermissionBanner, 1);
        sViewsWithIds.put(R.id.layoutNoCall, 2);
        sViewsWithIds.put(R.id.radioGroupCallTypes, 3);
        sViewsWithIds.put(R.id.radioButtonAllCalls, 4);
        sViewsWithIds.put(R.id.radioButtonMissingCalls, 5);
        sViewsWithIds.put(R.id.recyclerViewCalls, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    // view dirty flag
    private long dirtyFlags = -1;

    public FragmentTalreNiaCallsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1 and the constructor's invalidateAll sets it to 1, so this
            // reports pending work from construction until the first executeBindings clears it.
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

    private FragmentTalreNiaCallsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 2 (view id layoutNoCall) is wrapped as headerBinding and slot 1
        // (notificationPermissionBanner) as footerBinding; an absent view leaves that field null.
        super(bindingComponent, root, 0
                ,
                bindings[2] != null ? ScrollTitleImageBinding.bind((View) bindings[2]) : null
                , bindings[1] != null ? NotificationPermissionBinding.bind((View) bindings[1]) : null
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[5]
                , (RadioGroup) bindings[3]
                , (RecyclerView) bindings[6]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as a tag on the root, then invalidateAll schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }
}
