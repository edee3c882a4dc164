/*
 * Butter Knife binding for BaseErrorDialog. The constructor fills the body and header fields from
 * the inflated view and routes approveButton clicks to closeClicked through a debouncing listener.
 * unbind reverses this.
 */
package com.welrero.app.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class BaseErrorDialog_ViewBinding implements Unbinder {
  private BaseErrorDialog target;

  private View approveButtonView;

  public BaseErrorDialog_ViewBinding(final BaseErrorDialog target, View source) {
    this.target = target;

    View view;
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", IOTextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", IOTextView.class);
    view = Utils.findRequiredView(source, R.id.approveButton, "method 'closeClicked'");
    approveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BaseErrorDialog target = this.target;
    // A second unbind fails here because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.body = null;
    target.header = null;

    // Removing the listener stops late clicks from reaching a dialog whose views are already
    // nulled.
    approveButtonView.setOnClickListener(null);
    approveButtonView = null;
  }
}
