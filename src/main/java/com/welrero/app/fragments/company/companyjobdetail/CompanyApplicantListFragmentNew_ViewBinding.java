/*
 * Assigns thirteen views from CompanyApplicantListFragmentNew's layout to the fragment's fields by
 * id for ButterKnife, and sets those same fields back to null on unbind. Only fields are bound
 * here; no click listeners are set. The target reference is kept between the two calls so unbind
 * knows which fragment to clear, and it doubles as the marker that unbind has already happened.
 */
package com.welrero.app.fragments.company.companyjobdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyApplicantListFragmentNew_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which makes a repeated unbind throw.
   */
  private CompanyApplicantListFragmentNew target;

  public CompanyApplicantListFragmentNew_ViewBinding(CompanyApplicantListFragmentNew target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class; the text names the field in that error. Both sort_order_CardView and cardViewBadge
    // must be CardViews.
    target.sortOrderBottomSheetDialog = Utils.findRequiredViewAsType(source, R.id.sort_order_CardView, "field 'sortOrderBottomSheetDialog'", CardView.class);
    target.filterBottomSheetDialog = Utils.findRequiredViewAsType(source, R.id.cardViewBadge, "field 'filterBottomSheetDialog'", CardView.class);
    target.filterCallBottomSheet = Utils.findRequiredViewAsType(source, R.id.filter_call_cv, "field 'filterCallBottomSheet'", FrameLayout.class);
    target.filterCallTV = Utils.findRequiredViewAsType(source, R.id.filter_call_tv, "field 'filterCallTV'", IOTextView.class);
    target.filterChatBottomSheet = Utils.findRequiredViewAsType(source, R.id.filter_chat_cv, "field 'filterChatBottomSheet'", FrameLayout.class);
    target.filterChatTV = Utils.findRequiredViewAsType(source, R.id.filter_chat_tv, "field 'filterChatTV'", IOTextView.class);
    target.filterSortContainer = Utils.findRequiredViewAsType(source, R.id.filter_sort_container, "field 'filterSortContainer'", ConstraintLayout.class);
    target.filterLayoutSv = Utils.findRequiredViewAsType(source, R.id.filter_layout_sv, "field 'filterLayoutSv'", HorizontalScrollView.class);
    target.sortOrderTV = Utils.findRequiredViewAsType(source, R.id.sort_order_tv, "field 'sortOrderTV'", IOTextView.class);
    target.mainFilterTV = Utils.findRequiredViewAsType(source, R.id.main_filter_tv, "field 'mainFilterTV'", IOTextView.class);
    target.mainFilterImage = Utils.findRequiredViewAsType(source, R.id.main_filter_im, "field 'mainFilterImage'", AppCompatImageView.class);
    target.filterBadge = Utils.findRequiredViewAsType(source, R.id.filter_badge, "field 'filterBadge'", IOTextView.class);
    // main_filter_cv is bound as a FrameLayout, like the filter_call_cv and filter_chat_cv views
    // above.
    target.mainFilterCV = Utils.findRequiredViewAsType(source, R.id.main_filter_cv, "field 'mainFilterCV'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CompanyApplicantListFragmentNew target = this.target;
    // Calling unbind a second time throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the fragment keeps no view references
    // after unbind.
    target.sortOrderBottomSheetDialog = null;
    target.filterBottomSheetDialog = null;
    target.filterCallBottomSheet = null;
    target.filterCallTV = null;
    target.filterChatBottomSheet = null;
    target.filterChatTV = null;
    target.filterSortContainer = null;
    target.filterLayoutSv = null;
    target.sortOrderTV = null;
    target.mainFilterTV = null;
    target.mainFilterImage = null;
    target.filterBadge = null;
    target.mainFilterCV = null;
  }
}
