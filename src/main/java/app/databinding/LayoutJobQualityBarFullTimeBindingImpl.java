/*
 * Wires a ConstraintLayout root and eleven id-mapped views into
 * LayoutJobQualityBarFullTimeBinding, with no bound variables. The public constructor asks
 * mapBindings for twelve slots using the id table below. The private constructor casts each slot,
 * hands them over in superclass parameter order, then clears the root tag and calls invalidateAll.
 * A single dirty bit tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class LayoutJobQualityBarFullTimeBindingImpl extends LayoutJobQualityBarFullTimeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each layout id to its slot in the bindings array; slot 0 is reserved for the root,
        // so eleven ids take slots 1 to 11 and mapBindings needs 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jobQuality, 1);
        sViewsWithIds.put(R.id.jobQualityInfoView, 2);
        sViewsWithIds.put(R.id.qualityLevelInfoText, 3);
        sViewsWithIds.put(R.id.qualityBar, 4);
        sViewsWithIds.put(R.id.qualityFirstPb, 5);
        sViewsWithIds.put(R.id.qualitySecondPb, 6);
        sViewsWithIds.put(R.id.qualityThirdPb, 7);
        sViewsWithIds.put(R.id.qualityFourthPb, 8);
        sViewsWithIds.put(R.id.qualityFifthPb, 9);
        sViewsWithIds.put(R.id.jobQualityIncreaseQualityView, 10);
        sViewsWithIds.put(R.id.increaseQualityTv, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutJobQualityBarFullTimeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutJobQualityBarFullTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slots are not passed in numeric
        // order: slot 11 (increaseQualityTv) becomes emptyText and slot 9 (qualityFifthPb) becomes
        // firstProgress, so reordering these arguments changes which view each field points at.
        super(bindingComponent, root, 0
                , (IOTextView) bindings[11]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[9]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.ProgressBar) bindings[8]
                , (IOTextView) bindings[3]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.ProgressBar) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound here, only the pending flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
