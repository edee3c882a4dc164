/*
 * Binds the create-new-serve-step layout. A static table maps ten view ids to slots 1 to 10,
 * mapBindings fills an eleven-slot array with the root ConstraintLayout at slot 0, and the
 * constructor hands the views to the superclass by position. No variables or observable fields are
 * bound, so the dirty flag only records whether a rebind was requested, and executeBindings clears
 * it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;

public class ActivityCompanyCreateNewServeStepBindingImpl extends ActivityCompanyCreateNewServeStepBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers here are indices into the array mapBindings returns. The constructor's casts
     * read the same indices, so changing one without the other puts the wrong view in a field.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.toolbarBack, 2);
        viewIdMap.put(R.id.toolbarHeader, 3);
        viewIdMap.put(R.id.toolbarClose, 4);
        viewIdMap.put(R.id.greyLineView, 5);
        viewIdMap.put(R.id.stepperLayout, 6);
        viewIdMap.put(R.id.linearLayout2, 7);
        viewIdMap.put(R.id.stepPb, 8);
        viewIdMap.put(R.id.stepTv, 9);
        viewIdMap.put(R.id.goOn, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCompanyCreateNewServeStepBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // The count 11 is slot 0 for the root plus the ten ids above, covering indices 0 to 10.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 11, includes, viewIdMap));
    }
    private ActivityCompanyCreateNewServeStepBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (android.widget.Button) _bindings[10]
            , (android.view.View) _bindings[5]
            , (android.widget.LinearLayout) _bindings[7]
            , (android.widget.ProgressBar) _bindings[8]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) _bindings[9]
            , (com.stepstone.stepper.StepperLayout) _bindings[6]
            , (androidx.appcompat.widget.Toolbar) _bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) _bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) _bindings[4]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) _bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(_root);
        // Field initializers run before this body, so the flag set here replaces the all-ones
        // starting value. requestRebind then leads to one executeBindings pass, which only clears
        // it.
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
