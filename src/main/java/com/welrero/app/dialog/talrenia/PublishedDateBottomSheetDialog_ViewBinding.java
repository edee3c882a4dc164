/*
 * Connects PublishedDateBottomSheetDialog to its layout in ButterKnife style. The constructor
 * looks up six text views by id and assigns them to the dialog's fields, and unbind sets the same
 * six fields back to null. No click listeners are attached here. A second unbind throws
 * IllegalStateException, because the first one nulls the target.
 */
package com.welrero.app.dialog.talrenia;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class PublishedDateBottomSheetDialog_ViewBinding implements Unbinder {
  private PublishedDateBottomSheetDialog target;

  @UiThread
  public PublishedDateBottomSheetDialog_ViewBinding(PublishedDateBottomSheetDialog target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not an IOTextView, so the layout must
    // hold all six ids with that type.
    target.allTimeTv = Utils.findRequiredViewAsType(source, R.id.all_time_tv, "field 'allTimeTv'", IOTextView.class);
    target.todayTv = Utils.findRequiredViewAsType(source, R.id.today_tv, "field 'todayTv'", IOTextView.class);
    target.thisWeekTv = Utils.findRequiredViewAsType(source, R.id.this_week_tv, "field 'thisWeekTv'", IOTextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancelPublishedTv, "field 'cancelTv'", IOTextView.class);
    target.clearTv = Utils.findRequiredViewAsType(source, R.id.publishedClearTv, "field 'clearTv'", IOTextView.class);
    target.applyFilter = Utils.findRequiredViewAsType(source, R.id.apply_filter, "field 'applyFilter'", IOTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishedDateBottomSheetDialog target = this.target;
    // The nulled target doubles as the marker that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allTimeTv = null;
    target.todayTv = null;
    target.thisWeekTv = null;
    target.cancelTv = null;
    target.clearTv = null;
    target.applyFilter = null;
  }
}
