/*
 * Connects SortOrderBottomSheetDialog to its layout in ButterKnife style. It assigns four sort
 * RadioButtons, the cancel, clear and apply text views, a header text view and a divider view, and
 * unbind clears all nine fields again. No listeners are attached here. Unbinding twice throws
 * IllegalStateException, since the first unbind nulls the target.
 */
package com.welrero.app.dialog.talrenia;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class SortOrderBottomSheetDialog_ViewBinding implements Unbinder {
  private SortOrderBottomSheetDialog target;

  @UiThread
  public SortOrderBottomSheetDialog_ViewBinding(SortOrderBottomSheetDialog target, View source) {
    this.target = target;

    // The four sort options must be RadioButtons; a different widget type under these ids throws
    // during binding.
    target.smartSort = Utils.findRequiredViewAsType(source, R.id.smartSort, "field 'smartSort'", RadioButton.class);
    target.locationSort = Utils.findRequiredViewAsType(source, R.id.locationSort, "field 'locationSort'", RadioButton.class);
    target.newOldSort = Utils.findRequiredViewAsType(source, R.id.newOldSort, "field 'newOldSort'", RadioButton.class);
    target.homeSort = Utils.findRequiredViewAsType(source, R.id.homeSort, "field 'homeSort'", RadioButton.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancelTv, "field 'cancelTv'", IOTextView.class);
    target.clearTv = Utils.findRequiredViewAsType(source, R.id.clearTv, "field 'clearTv'", IOTextView.class);
    target.applyFilter = Utils.findRequiredViewAsType(source, R.id.apply_filter, "field 'applyFilter'", IOTextView.class);
    // The header is bound like the other text views, so it must also be an IOTextView.
    target.homeSortHeader = Utils.findRequiredViewAsType(source, R.id.homeSortHeader, "field 'homeSortHeader'", IOTextView.class);
    // greyLine uses findRequiredView with no type check, so any View type works for this id.
    target.greyLine = Utils.findRequiredView(source, R.id.sort_order_greyLine, "field 'greyLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SortOrderBottomSheetDialog target = this.target;
    // The cleared target guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartSort = null;
    target.locationSort = null;
    target.newOldSort = null;
    target.homeSort = null;
    target.cancelTv = null;
    target.clearTv = null;
    target.applyFilter = null;
    target.homeSortHeader = null;
    target.greyLine = null;
  }
}
