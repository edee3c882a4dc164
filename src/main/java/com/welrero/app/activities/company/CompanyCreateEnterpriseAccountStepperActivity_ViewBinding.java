/*
 * Binds the enterprise-account stepper activity to its inflated layout. The constructor finds
 * seven views by id, stores them in the activity's fields and puts debounced click listeners on
 * three of them, which call the activity's continue, back and close handlers. unbind undoes all of
 * this and may run only once for each binding.
 */
package com.welrero.app.activities.company;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.stepstone.stepper.StepperLayout;

public class CompanyCreateEnterpriseAccountStepperActivity_ViewBinding implements Unbinder {

  /**
   * Held so unbind can reach the activity. unbind sets it to null, which marks this binding as
   * used up.
   */
  private CompanyCreateEnterpriseAccountStepperActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields. unbind clears the
   * activity's fields first, so it still needs these to remove the listeners.
   */
  private View goOnView;

  private View toolbarCloseView;

  private View toolbarBackView;

  public CompanyCreateEnterpriseAccountStepperActivity_ViewBinding(
      final CompanyCreateEnterpriseAccountStepperActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source has no view with that id or the view has another type.
    // The quoted description appears in the message, so a layout change fails at binding time
    // rather than later at first use.
    target.stepperLayout = Utils.findRequiredViewAsType(source, R.id.stepperLayout, "field 'stepperLayout'", StepperLayout.class);
    // One lookup serves both the field and the click handler, so the stored field and the clicked
    // view are always the same object.
    view = Utils.findRequiredView(source, R.id.goOn, "field 'goOn' and method 'continueClicked'");
    target.goOn = Utils.castView(view, R.id.goOn, "field 'goOn'", Button.class);
    goOnView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so continueClicked is not run twice by one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueClicked();
      }
    });
    target.stepPb = Utils.findRequiredViewAsType(source, R.id.stepPb, "field 'stepPb'", ProgressBar.class);
    target.stepTv = Utils.findRequiredViewAsType(source, R.id.stepTv, "field 'stepTv'", IOTextView.class);
    target.toolbarHeader = Utils.findRequiredViewAsType(source, R.id.toolbarHeader, "field 'toolbarHeader'", IOTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarBack, "field 'toolbarBack' and method 'toolbarBackClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbarBack, "field 'toolbarBack'", AppCompatImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toolbarBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarClose, "field 'toolbarClose' and method 'toolbarClose'");
    target.toolbarClose = Utils.castView(view, R.id.toolbarClose, "field 'toolbarClose'", AppCompatImageView.class);
    toolbarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toolbarClose();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyCreateEnterpriseAccountStepperActivity target = this.target;
    // A second call finds target already null and throws, so a binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepperLayout = null;
    target.goOn = null;
    target.stepPb = null;
    target.stepTv = null;
    target.toolbarHeader = null;
    target.toolbarBack = null;
    target.toolbarClose = null;

    // Each anonymous listener captures the activity. Removing the listeners stops the views from
    // keeping the activity reachable after unbind.
    goOnView.setOnClickListener(null);
    goOnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarCloseView.setOnClickListener(null);
    toolbarCloseView = null;
  }
}
