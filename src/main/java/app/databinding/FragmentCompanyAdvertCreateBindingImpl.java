/*
 * Binds a job-advert creation layout that has no data variables. The static table gives fourteen
 * views, found by id, the indexes 1 to 14. The constructor takes them from the 15-slot bindings
 * array in the order the base class expects and keeps slot 0 as its own root. invalidateAll marks
 * the binding dirty and requests a rebind, and executeBindings clears the mark without touching
 * any view. Pending state is a single yes/no flag guarded by the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;

public class FragmentCompanyAdvertCreateBindingImpl extends FragmentCompanyAdvertCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, so hasPendingBindings is true from construction; invalidateAll then sets it to
     * 1.
     */
    private long dirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentCompanyAdvertCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: index 0 for the root and 1 to 14 for the ids in the static table.
        // bindingComponent may be null here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so the pass only zeroes the flag under the same lock that
        // hasPendingBindings uses.
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // Any non-zero value means pending, because hasPendingBindings only compares the flag
            // with zero.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    private FragmentCompanyAdvertCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The arguments follow the base constructor's order, not index order. For example, the
        // first is the card at index 13 and the last is the separator view at 9. The static table
        // and this argument list must change together or a cast will fail.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[5]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[7]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[3]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[4]
            , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Slot 0 is the inflated root, which is not in the id table; its tag is cleared once
        // mapping is done.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        // A static initializer runs once when the class is initialized, before any constructor.
        // The table is therefore filled before mapBindings reads it, even though this block sits
        // below the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.advert_close, 1);
        sViewsWithIds.put(R.id.cardViewJobRightDetail, 2);
        sViewsWithIds.put(R.id.textViewJobRightTitle, 3);
        sViewsWithIds.put(R.id.textViewJobRightValue, 4);
        sViewsWithIds.put(R.id.textViewDemandJobRight, 5);
        sViewsWithIds.put(R.id.progressBarLoading, 6);
        sViewsWithIds.put(R.id.textViewJobDemandedMessage, 7);
        sViewsWithIds.put(R.id.constraintLayoutShowInformation, 8);
        sViewsWithIds.put(R.id.viewSeparator, 9);
        sViewsWithIds.put(R.id.imageViewJobRight, 10);
        sViewsWithIds.put(R.id.textViewJobRightsDescription, 11);
        sViewsWithIds.put(R.id.advert_header_title, 12);
        sViewsWithIds.put(R.id.advert_cardView, 13);
        sViewsWithIds.put(R.id.recylerViewServeTypes, 14);
    }
}
