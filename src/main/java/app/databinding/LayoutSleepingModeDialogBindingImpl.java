/*
 * Builds the binding for a ConstraintLayout root with five id-mapped views and no variables. The
 * public constructor scans six slots with mapBindings. The private constructor, placed later in
 * the class, casts slots 1 to 5 into the superclass fields and then marks the binding dirty.
 * executeBindings makes no view updates, so a rebind only resets mDirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Variable-free binding that maps five card views into LayoutSleepingModeDialogBinding. The ids come from more
 * than one R class, so each entry must match the id actually used in the layout.
 */
public class LayoutSleepingModeDialogBindingImpl extends LayoutSleepingModeDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must agree with the casts in the private constructor: card_view is
        // slot 1 (CardView), cancel is slot 2 (AppCompatImageView) and image is slot 3
        // (ImageView).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(com.dengage.sdk.R.id.image, 3);
        sViewsWithIds.put(com.huawei.ads.R.id.title, 4);
        sViewsWithIds.put(R.id.sub_title, 5);
    }

    /**
     * Holds slot 0 and is used only to clear its tag during construction.
     */
    private final ConstraintLayout mRoot;

    private long mDirtyFlags = -1;

    public LayoutSleepingModeDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * No observables are registered, so field changes never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int input, Object variable, int bindingSetIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private LayoutSleepingModeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (CardView) bindings[1]
            , (ImageView) bindings[3]
            , (IOTextView) bindings[5]
            , (IOTextView) bindings[4]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);

        // After the root tag is handled, invalidateAll sets bit 0x1, so hasPendingBindings stays
        // true until executeBindings runs.
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
