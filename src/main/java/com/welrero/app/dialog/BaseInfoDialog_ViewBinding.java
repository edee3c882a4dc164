/*
 * Butter Knife binding for BaseInfoDialog. The constructor looks up body and title, and it casts
 * the approve, cancel and close views into fields. Each of those three also gets a debouncing
 * listener that calls approveClicked, cancelClicked or closeClicked respectively. Every lookup is
 * required, so the layout must contain all five ids. unbind nulls the fields, detaches the
 * listeners, and can run only once.
 */
package com.welrero.app.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class BaseInfoDialog_ViewBinding implements Unbinder {
  private BaseInfoDialog target;

  private View approveButtonView;

  private View cancelButtonView;

  private View closeButtonView;

  public BaseInfoDialog_ViewBinding(final BaseInfoDialog target, View source) {
    this.target = target;

    View view;
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", IOTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", IOTextView.class);
    view = Utils.findRequiredView(source, R.id.approveButton, "field 'approveButton' and method 'approveClicked'");
    target.approveButton = Utils.castView(view, R.id.approveButton, "field 'approveButton'", IOTextView.class);
    approveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.approveClicked();
      }
    });
    // The view id cancel_button maps to the field cancelButton and to cancelClicked.
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'cancelClicked'");
    target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", IOTextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelClicked();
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
    BaseInfoDialog target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.body = null;
    target.title = null;
    target.approveButton = null;
    target.cancelButton = null;
    target.closeButton = null;

    // Each kept view reference exists only so that its listener can be removed here.
    approveButtonView.setOnClickListener(null);
    approveButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
