/*
 * Butter Knife binding for BaseInfoDialogNew. It fills body, header, approveButton and
 * closeButton. Approve clicks go to approveClicked and close clicks go to closeClicked, each
 * through a debouncing listener that filters rapid repeated taps. unbind clears every field and
 * listener and may run once.
 */
package com.welrero.app.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class BaseInfoDialogNew_ViewBinding implements Unbinder {
  private BaseInfoDialogNew target;

  private View approveButtonView;

  private View closeButtonView;

  public BaseInfoDialogNew_ViewBinding(final BaseInfoDialogNew target, View source) {
    this.target = target;

    View view;
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", IOTextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", IOTextView.class);
    // One lookup serves both the typed field and the click listener. A missing id fails with the
    // given description.
    view = Utils.findRequiredView(source, R.id.approveButton, "field 'approveButton' and method 'approveClicked'");
    target.approveButton = Utils.castView(view, R.id.approveButton, "field 'approveButton'", IOTextView.class);
    approveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.approveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeButton, "field 'closeButton' and method 'closeClicked'");
    target.closeButton = Utils.castView(view, R.id.closeButton, "field 'closeButton'", AppCompatImageView.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BaseInfoDialogNew target = this.target;
    // Nulling target first makes a repeated unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.body = null;
    target.header = null;
    target.approveButton = null;
    target.closeButton = null;

    // Listeners are detached so that clicks after unbind cannot call into the dialog.
    approveButtonView.setOnClickListener(null);
    approveButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
