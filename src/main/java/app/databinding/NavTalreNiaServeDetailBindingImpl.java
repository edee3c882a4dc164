/*
 * Concrete binding for a service detail screen layout whose only job is locating views. A static
 * map ties fifty-eight view ids to slots 1 to 58 of a fifty-nine-slot array. The constructor casts
 * each slot, passes the views positionally to the parent, then keeps the root ConstraintLayout
 * from slot 0. With no variables and no expressions, the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears one bit. mDirtyFlags is read and written under
 * synchronized(this) in each method that touches it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;

public class NavTalreNiaServeDetailBindingImpl extends NavTalreNiaServeDetailBinding {
  /**
   * Null: no included layouts are bound through this class.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Maps view ids to their slots in the bindings array.
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id gets its own slot. Slot 0 is not in the map and holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbarBack, 2);
    sViewsWithIds.put(R.id.toolbarHeader, 3);
    sViewsWithIds.put(R.id.menu, 4);
    sViewsWithIds.put(R.id.greyLineView, 5);
    sViewsWithIds.put(R.id.scrollViewJobContent, 6);
    sViewsWithIds.put(R.id.constraintLayoutJobDetails, 7);
    sViewsWithIds.put(R.id.cardViewJobImageContainer, 8);
    sViewsWithIds.put(R.id.imageViewServeJobImage, 9);
    sViewsWithIds.put(R.id.textViewJobTitle, 10);
    sViewsWithIds.put(R.id.textViewJobTag, 11);
    sViewsWithIds.put(R.id.viewBorderHolder, 12);
    sViewsWithIds.put(R.id.imageViewVerifiedBadge, 13);
    sViewsWithIds.put(R.id.textViewCompanyName, 14);
    sViewsWithIds.put(R.id.textViewJobDistance, 15);
    sViewsWithIds.put(R.id.textViewJobLocation, 16);
    sViewsWithIds.put(R.id.textViewShowJobOnMap, 17);
    sViewsWithIds.put(R.id.viewVerticalSeparatorFirst, 18);
    sViewsWithIds.put(R.id.constraintLayoutJobInfo, 19);
    sViewsWithIds.put(R.id.textViewJobDefinitionHeader, 20);
    sViewsWithIds.put(R.id.textViewJobDefinition, 21);
    sViewsWithIds.put(R.id.textViewWorkTypeHeader, 22);
    sViewsWithIds.put(R.id.textViewWorkType, 23);
    sViewsWithIds.put(R.id.textViewOfferCountHeader, 24);
    sViewsWithIds.put(R.id.textViewOfferCount, 25);
    sViewsWithIds.put(R.id.textViewJobImagesHeader, 26);
    sViewsWithIds.put(R.id.recyclerViewJobImages, 27);
    sViewsWithIds.put(R.id.viewVerticalSeparatorSecond, 28);
    sViewsWithIds.put(R.id.constraintLayoutAboutCompany, 29);
    sViewsWithIds.put(R.id.textViewAboutCompanyHeader, 30);
    sViewsWithIds.put(R.id.textViewCompanyLocation, 31);
    sViewsWithIds.put(R.id.textViewAboutCompany, 32);
    sViewsWithIds.put(R.id.imageViewVerifiedCompany, 33);
    sViewsWithIds.put(R.id.textViewVerifiedCompanyDescription, 34);
    sViewsWithIds.put(R.id.imageViewCompanyRating, 35);
    sViewsWithIds.put(R.id.textViewCompanyRatingDescription, 36);
    sViewsWithIds.put(R.id.suggestedWorksHeader, 37);
    sViewsWithIds.put(R.id.viewJobWorkConditionCv, 38);
    sViewsWithIds.put(R.id.suggestedWorksCv, 39);
    // Ids can come from any R class. Here slot 40 is keyed by a recycler_view id from another
    // package's R, and that slot is passed to the parent as a RecyclerView.
    sViewsWithIds.put(com.dengage.sdk.R.id.recycler_view, 40);
    sViewsWithIds.put(R.id.multi_state_frame_layout, 41);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 42);
    sViewsWithIds.put(R.id.recycler_view2, 43);
    sViewsWithIds.put(R.id.infoViewSeperator, 44);
    sViewsWithIds.put(R.id.viewBottomPlaceHolder, 45);
    sViewsWithIds.put(R.id.applyJobView, 46);
    sViewsWithIds.put(R.id.constraintLayoutFavoritePlaceHolder, 47);
    sViewsWithIds.put(R.id.imageViewSaveIcon, 48);
    sViewsWithIds.put(R.id.buttonFavorite, 49);
    sViewsWithIds.put(R.id.buttonApply, 50);
    sViewsWithIds.put(R.id.applyJobCurrentStateContainer, 51);
    sViewsWithIds.put(R.id.applyJobCurrentStateLayout, 52);
    sViewsWithIds.put(R.id.asdd, 53);
    sViewsWithIds.put(R.id.applyJobCurrentStateInfoText, 54);
    sViewsWithIds.put(R.id.appliedJobView, 55);
    sViewsWithIds.put(R.id.textViewGivenOfferHeader, 56);
    sViewsWithIds.put(R.id.textViewGivenOffer, 57);
    sViewsWithIds.put(R.id.buttonCallCompany, 58);
  }

  /**
   * Root view taken from slot 0. It is kept only here and is not one of the views handed to the
   * parent.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
   */
  private long mDirtyFlags = -1L;

  public NavTalreNiaServeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifty-nine slots, 0 to 58, one more than the highest mapped slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
  }
  private NavTalreNiaServeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views reach the parent by position, not slot. The first argument is slot 55 and the last is
    // slot 28. Any reordering here or in the parent's parameters swaps which field gets which
    // view, or throws ClassCastException when the types differ.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
        , (android.widget.FrameLayout) bindings[51]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[54]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
        , (android.view.View) bindings[53]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[50]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[58]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[49]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
        , (android.view.View) bindings[44]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout) bindings[41]
        , (androidx.recyclerview.widget.RecyclerView) bindings[40]
        , (androidx.recyclerview.widget.RecyclerView) bindings[43]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[37]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[42]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[32]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[30]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[31]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[14]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[36]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[57]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[56]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[21]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[20]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[15]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[26]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[16]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[11]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[10]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[25]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[24]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[17]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[34]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[23]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[22]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.welrero.app.newarchitecture.core.widget.IOTextView) bindings[3]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[45]
        , (android.view.View) bindings[38]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[28]
        );
    // Slot 0 is the layout root. Its tag is cleared so it carries no binding marker.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding as the root's tag so the binding can be retrieved from the view.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, which only clears the flag.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending whenever any bit is set, for example right after invalidateAll until executeBindings
    // runs.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the sole flag, and it replaces any earlier value rather than being ORed in.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, yet every id returns true and nothing is stored. Callers
    // therefore cannot tell an unknown id from one that was set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered (the parent got a count of 0), so field changes never
    // trigger a rebind.
    return false;
  }
  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate. Clearing the flag under the lock ends the pending
    // state reported by hasPendingBindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
