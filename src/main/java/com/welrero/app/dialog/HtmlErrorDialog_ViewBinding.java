/*
 * Butter Knife binding for HtmlErrorDialog. It fills body, header and approveButton. Approve
 * clicks go to closeClicked, and clicks on the close view go to closeIconClicked, both through
 * debouncing listeners. unbind nulls the fields, detaches both listeners, and fails if repeated.
 */
package com.welrero.app.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class HtmlErrorDialog_ViewBinding implements Unbinder {
  private HtmlErrorDialog target;

  private View approveButtonView;

  private View closeView;

  public HtmlErrorDialog_ViewBinding(final HtmlErrorDialog target, View source) {
    this.target = target;

    View view;
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", IOTextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", IOTextView.class);
    // approveButton is both a typed field and the trigger for closeClicked, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.approveButton, "field 'approveButton' and method 'closeClicked'");
    target.approveButton = Utils.castView(view, R.id.approveButton, "field 'approveButton'", IOTextView.class);
    approveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeClicked();
      }
    });
    // The close view has no field on the dialog. It is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.close, "method 'closeIconClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeIconClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HtmlErrorDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.body = null;
    target.header = null;
    target.approveButton = null;

    approveButtonView.setOnClickListener(null);
    approveButtonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
