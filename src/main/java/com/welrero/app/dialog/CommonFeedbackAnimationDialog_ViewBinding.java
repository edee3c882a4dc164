/*
 * Butter Knife binding for CommonFeedbackAnimationDialog. It fills the plain View fields title and
 * thanksTitle without any cast. It sends clicks on both dialog_okay and dialog_cancel to
 * onViewClick through debouncing listeners. unbind nulls the fields, detaches both listeners, and
 * throws if called again.
 */
package com.welrero.app.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class CommonFeedbackAnimationDialog_ViewBinding implements Unbinder {
  private CommonFeedbackAnimationDialog target;

  private View dialogOkayView;

  private View dialogCancelView;

  public CommonFeedbackAnimationDialog_ViewBinding(final CommonFeedbackAnimationDialog target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredView(source, R.id.title, "field 'title'");
    target.thanksTitle = Utils.findRequiredView(source, R.id.thanks_title, "field 'thanksTitle'");
    view = Utils.findRequiredView(source, R.id.dialog_okay, "method 'onViewClick'");
    dialogOkayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The cancel button shares onViewClick with okay. The handler tells them apart by the view's
    // id, which is why the view is passed along.
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "method 'onViewClick'");
    dialogCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommonFeedbackAnimationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.thanksTitle = null;

    // Both stored view references exist only to remove their listeners here.
    dialogOkayView.setOnClickListener(null);
    dialogOkayView = null;
    dialogCancelView.setOnClickListener(null);
    dialogCancelView = null;
  }
}
