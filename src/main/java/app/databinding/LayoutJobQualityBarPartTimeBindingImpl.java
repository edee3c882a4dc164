/*
 * Wires a ConstraintLayout root and thirteen id-mapped views into
 * LayoutJobQualityBarPartTimeBinding, without bound variables. The static table assigns slots 1 to
 * 13, so mapBindings is asked for 14 slots including the root at slot 0. The private constructor
 * casts each slot, forwards them in superclass order, clears the root tag and calls invalidateAll,
 * which sets the one dirty bit and requests a rebind. executeBindings clears that bit, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class LayoutJobQualityBarPartTimeBindingImpl extends LayoutJobQualityBarPartTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // To add a view, give its id the next slot here, raise the count in the public constructor
        // and add a matching cast in the private one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jobQuality, 1);
        sViewsWithIds.put(R.id.jobQualityInfoView, 2);
        sViewsWithIds.put(R.id.qualityLevelInfoText, 3);
        sViewsWithIds.put(R.id.qualityBar, 4);
        sViewsWithIds.put(R.id.qualityFirstPb, 5);
        sViewsWithIds.put(R.id.qualitySecondPb, 6);
        sViewsWithIds.put(R.id.qualityThirdPb, 7);
        sViewsWithIds.put(R.id.qualityFourthPb, 8);
        sViewsWithIds.put(R.id.qualityFifthPb, 9);
        sViewsWithIds.put(R.id.qualitySixthPb, 10);
        sViewsWithIds.put(R.id.qualitySeventhPb, 11);
        sViewsWithIds.put(R.id.jobQualityIncreaseQualityView, 12);
        sViewsWithIds.put(R.id.increaseQualityTv, 13);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutJobQualityBarPartTimeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutJobQualityBarPartTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout, or construction fails with
        // ClassCastException; for example, slot 1 (jobQuality) must be a RelativeLayout.
        super(bindingComponent, root, 0
                , (IOTextView) bindings[13]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[12]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (ProgressBar) bindings[9]
                , (ProgressBar) bindings[5]
                , (ProgressBar) bindings[8]
                , (IOTextView) bindings[3]
                , (ProgressBar) bindings[6]
                , (ProgressBar) bindings[11]
                , (ProgressBar) bindings[10]
                , (ProgressBar) bindings[7]
        );
        // initialize components
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate after setting any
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, since the local field count is 0, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, although no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
