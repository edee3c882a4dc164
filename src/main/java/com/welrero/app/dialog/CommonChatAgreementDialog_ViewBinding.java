/*
 * Butter Knife binding for CommonChatAgreementDialog. It attaches a debouncing click listener to
 * dialog_okay that passes the clicked view to onViewClick. The view reference is kept so unbind
 * can detach that listener. Unbinding twice throws.
 */
package com.welrero.app.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class CommonChatAgreementDialog_ViewBinding implements Unbinder {
  private CommonChatAgreementDialog target;

  private View dialogOkayView;

  public CommonChatAgreementDialog_ViewBinding(final CommonChatAgreementDialog target,
      View source) {
    this.target = target;

    View view;
    // The view is required, so inflating a layout without dialog_okay fails at bind time.
    view = Utils.findRequiredView(source, R.id.dialog_okay, "method 'onViewClick'");
    dialogOkayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is forwarded so the handler can switch on its id.
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommonChatAgreementDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    dialogOkayView.setOnClickListener(null);
    dialogOkayView = null;
  }
}
