/*
 * Data-binding class for an education-level layout that has no variables or observed fields. It
 * only maps the root and three id-bearing children into the superclass, and keeps a dirty flag so
 * the rebind cycle completes with nothing to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class EducationLevelBinding extends TalreNiaEducationEditBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child id to its slot in the array that mapBindings returns; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_title_education, 1);
        sViewsWithIds.put(R.id.exp_education_level, 2);
        sViewsWithIds.put(R.id.lnr_education_level, 3);
    }
    private final ConstraintLayout mboundView0;

    public EducationLevelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EducationLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields. The views are passed in the superclass's
        // parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (ExpandableLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (RadioButton) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it; setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings as pending until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as set, but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
