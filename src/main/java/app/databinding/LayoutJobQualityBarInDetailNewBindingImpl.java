/*
 * Wires a ConstraintLayout root and ten id-mapped views into
 * LayoutJobQualityBarInDetailNewBinding, with no bound variables. mapBindings fills eleven slots
 * from the id table, and the private constructor casts and forwards them. invalidateAll then sets
 * the single dirty bit and requests a rebind. executeBindings only clears that bit, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrero.app.R;

public class LayoutJobQualityBarInDetailNewBindingImpl extends LayoutJobQualityBarInDetailNewBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 10 here line up with the casts in the private constructor; slot 0 is
        // the root, which is why 11 is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jobQuality, 1);
        sViewsWithIds.put(R.id.qualityBar, 2);
        sViewsWithIds.put(R.id.qualityTooLowPb, 3);
        sViewsWithIds.put(R.id.qualityLowPb, 4);
        sViewsWithIds.put(R.id.qualityMediumPb, 5);
        sViewsWithIds.put(R.id.qualityHighPb, 6);
        sViewsWithIds.put(R.id.jobQualityHeaderLl, 7);
        sViewsWithIds.put(R.id.qualityHeader, 8);
        sViewsWithIds.put(R.id.qualityLevel, 9);
        sViewsWithIds.put(R.id.increaseQualityTv, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutJobQualityBarInDetailNewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutJobQualityBarInDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: titleText takes slot
        // 10, contentLayout slot 1, firstRow slot 7 and secondRow slot 2.
        super(bindingComponent, root, 0
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is declared at the end of the class, but its initializer runs before
                // the constructor body that calls this method, so the result is 0x1 and not the
                // initial all-ones value.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
