/*
 * Concrete binding for a job detail screen layout that only locates views. It maps thirty-five
 * view ids into a thirty-six-slot array, hands the views to the parent constructor, keeps the root
 * ConstraintLayout and marks itself dirty. It declares no variables and no expressions, so
 * executeBindings merely clears mDirtyFlags, and setVariable accepts any id without storing
 * anything. Access to mDirtyFlags in invalidateAll, hasPendingBindings and executeBindings is
 * guarded by synchronized(this).
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class NavCompanyServeJobDetailBindingImpl extends NavCompanyServeJobDetailBinding  {

    /**
     * Null: no included layouts are bound through this class.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its own slot from 1 to 35. Slot 0 is left for the root view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrero.app.R.id.toolbar, 1);
        sViewsWithIds.put(com.welrero.app.R.id.toolbarBack, 2);
        sViewsWithIds.put(com.welrero.app.R.id.toolbarHeader, 3);
        sViewsWithIds.put(com.welrero.app.R.id.imageViewMoreOptions, 4);
        sViewsWithIds.put(com.welrero.app.R.id.greyLineView, 5);
        sViewsWithIds.put(com.welrero.app.R.id.constraintLayoutJobRemainingActiveDay, 6);
        sViewsWithIds.put(com.welrero.app.R.id.textViewJobRemainingActiveDayHeader, 7);
        sViewsWithIds.put(com.welrero.app.R.id.textViewJobRemainingActiveDay, 8);
        sViewsWithIds.put(com.welrero.app.R.id.viewJobRemainingActiveDayDivider, 9);
        sViewsWithIds.put(com.welrero.app.R.id.scrollViewJobContent, 10);
        sViewsWithIds.put(com.welrero.app.R.id.cardViewJobItemContainer, 11);
        sViewsWithIds.put(com.welrero.app.R.id.textViewJobTitle, 12);
        sViewsWithIds.put(com.welrero.app.R.id.textViewJobLocation, 13);
        sViewsWithIds.put(com.welrero.app.R.id.constraintLayoutTags, 14);
        sViewsWithIds.put(com.welrero.app.R.id.cardViewTagDescription, 15);
        sViewsWithIds.put(com.welrero.app.R.id.textViewTagDescription, 16);
        sViewsWithIds.put(com.welrero.app.R.id.viewJobItemSeperator, 17);
        sViewsWithIds.put(com.welrero.app.R.id.textViewReceivedOfferCount, 18);
        sViewsWithIds.put(com.welrero.app.R.id.textViewOfferViewedCount, 19);
        sViewsWithIds.put(com.welrero.app.R.id.cardViewServePublishDateContainer, 20);
        sViewsWithIds.put(com.welrero.app.R.id.textViewServePublishDateHeader, 21);
        sViewsWithIds.put(com.welrero.app.R.id.textViewServePublishDate, 22);
        sViewsWithIds.put(com.welrero.app.R.id.cardViewServeDescriptionContainer, 23);
        sViewsWithIds.put(com.welrero.app.R.id.textViewServeDescriptionHeader, 24);
        sViewsWithIds.put(com.welrero.app.R.id.textViewServeDescription, 25);
        sViewsWithIds.put(com.welrero.app.R.id.cardViewJobImagesContainer, 26);
        sViewsWithIds.put(com.welrero.app.R.id.textViewJobImagesHeader, 27);
        sViewsWithIds.put(com.welrero.app.R.id.recyclerViewJobImages, 28);
        sViewsWithIds.put(com.welrero.app.R.id.constraintLayoutAddImagePlaceHolder, 29);
        sViewsWithIds.put(com.welrero.app.R.id.imageViewAddJobImage, 30);
        sViewsWithIds.put(com.welrero.app.R.id.textViewAddJobImage, 31);
        sViewsWithIds.put(com.welrero.app.R.id.constraintLayoutUrgentJobContainer, 32);
        sViewsWithIds.put(com.welrero.app.R.id.imageViewUrgentPayment, 33);
        sViewsWithIds.put(com.welrero.app.R.id.textViewUrgentJobHeader, 34);
        sViewsWithIds.put(com.welrero.app.R.id.imageViewRightArrow, 35);
    }

    /**
     * Root view taken from slot 0. Its tag is cleared in the constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    /**
     * Starts with every bit set and is replaced by 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NavCompanyServeJobDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirty-six is the array size, slots 0 through 35, one past the highest mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private NavCompanyServeJobDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The parent takes views by position, not slot number. For example, slot 26 comes first
        // and slots 17 and 9 come last. A cast throws ClassCastException if its slot holds a view
        // of another type.
        super(bindingComponent, root, 0, (CardView) bindings[26], (CardView) bindings[11],
                (CardView) bindings[23], (CardView) bindings[20], (CardView) bindings[15],
                (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[32],
                (View) bindings[5], (AppCompatImageView) bindings[30],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[35],
                (AppCompatImageView) bindings[33], (RecyclerView) bindings[28],
                (ScrollView) bindings[10], (IOTextView) bindings[31], (IOTextView) bindings[27],
                (IOTextView) bindings[13], (IOTextView) bindings[8], (IOTextView) bindings[7],
                (IOTextView) bindings[12], (IOTextView) bindings[19], (IOTextView) bindings[18],
                (IOTextView) bindings[25], (IOTextView) bindings[24], (IOTextView) bindings[22],
                (IOTextView) bindings[21], (IOTextView) bindings[16], (IOTextView) bindings[34],
                (Toolbar) bindings[1], (AppCompatImageView) bindings[2], (IOTextView) bindings[3],
                (View) bindings[17], (View) bindings[9]);
        // Slot 0 is the layout root, which has no entry in sViewsWithIds.
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // Stores this binding as the root view's tag so it can be retrieved from the view later.
        setRootTag(root);
        // Requests a first rebind. With no expressions, that rebind only clears the flag.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 was passed to the parent), so this never
        // asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id although no variables exist, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, executing only resets the flags, which makes hasPendingBindings
        // return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag and marks a full invalidation. Assigning it replaces any
            // earlier value.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
