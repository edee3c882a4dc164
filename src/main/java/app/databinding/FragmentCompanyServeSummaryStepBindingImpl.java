/*
 * Concrete binding for the summary step layout, which has five rows (work type, job name, address,
 * description and images), each with a root container, header, body text and right arrow. The
 * constructor maps 21 slots, with slot 0 the root and slots 1 to 20 taken from sViewsWithIds in
 * groups of four. It hands them to the base constructor, clears the root's tag and calls
 * invalidateAll. There are no variables or observed fields, so the dirty flag records only whether
 * a pass is pending.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class FragmentCompanyServeSummaryStepBindingImpl extends FragmentCompanyServeSummaryStepBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots come in groups of four per row: for row n, 4n-3 is the root, 4n-2 the header, 4n-1
        // the body and 4n the arrow; for example, the address row (n=3) uses slots 9 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrero.app.R.id.workTypeRoot, 1);
        sViewsWithIds.put(com.welrero.app.R.id.workTypeHeader, 2);
        sViewsWithIds.put(com.welrero.app.R.id.workTypeBody, 3);
        sViewsWithIds.put(com.welrero.app.R.id.rightArrow, 4);
        sViewsWithIds.put(com.welrero.app.R.id.jobNameRoot, 5);
        sViewsWithIds.put(com.welrero.app.R.id.workNameHeader, 6);
        sViewsWithIds.put(com.welrero.app.R.id.workNameBody, 7);
        sViewsWithIds.put(com.welrero.app.R.id.rightArrowWorkName, 8);
        sViewsWithIds.put(com.welrero.app.R.id.jobAddressRoot, 9);
        sViewsWithIds.put(com.welrero.app.R.id.workAddressHeader, 10);
        sViewsWithIds.put(com.welrero.app.R.id.workAddressBody, 11);
        sViewsWithIds.put(com.welrero.app.R.id.rightArrowWorkAddress, 12);
        sViewsWithIds.put(com.welrero.app.R.id.jobDescriptionRoot, 13);
        sViewsWithIds.put(com.welrero.app.R.id.workDescriptionHeader, 14);
        sViewsWithIds.put(com.welrero.app.R.id.workDescriptionBody, 15);
        sViewsWithIds.put(com.welrero.app.R.id.rightArrowWorkDescription, 16);
        sViewsWithIds.put(com.welrero.app.R.id.jobImagesRoot, 17);
        sViewsWithIds.put(com.welrero.app.R.id.jobImageHeader, 18);
        sViewsWithIds.put(com.welrero.app.R.id.jobImageBody, 19);
        sViewsWithIds.put(com.welrero.app.R.id.rightArrowJobImage, 20);
    }

    /**
     * Slot 0, whose tag the constructor clears.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    /**
     * Starts with all bits set, so a pass is reported pending before invalidateAll narrows it to
     * 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentCompanyServeSummaryStepBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots: the 20 mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentCompanyServeSummaryStepBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: it begins with
        // the address root (9) and description root (13) and ends with the work type body (3),
        // header (2) and root (1). Changing any index would hand a different view to that field.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[13], (IOTextView) bindings[19], (IOTextView) bindings[18],
                (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[5],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[20],
                (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[16],
                (AppCompatImageView) bindings[8], (IOTextView) bindings[11],
                (IOTextView) bindings[10], (IOTextView) bindings[15], (IOTextView) bindings[14],
                (IOTextView) bindings[7], (IOTextView) bindings[6], (IOTextView) bindings[3],
                (IOTextView) bindings[2], (ConstraintLayout) bindings[1]);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is reported as set even though no variable is stored.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only marks the flags clear.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation, the only bit this class uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
