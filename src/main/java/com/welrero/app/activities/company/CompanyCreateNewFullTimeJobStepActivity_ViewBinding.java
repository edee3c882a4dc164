/*
 * Binds the full-time job creation stepper activity to its layout. The constructor finds eight
 * views by id and assigns them to the activity's fields. It gives four of them debounced click
 * listeners for continue, save draft, back and close. unbind then nulls those fields, detaches the
 * four listeners and refuses to run a second time.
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

public class CompanyCreateNewFullTimeJobStepActivity_ViewBinding implements Unbinder {

  /**
   * Becomes null in unbind, and that null state is how a repeated unbind is detected.
   */
  private CompanyCreateNewFullTimeJobStepActivity target;

  /**
   * These four view references exist only so unbind can detach the listeners. The activity's own
   * fields are already null by the time that happens.
   */
  private View goOnView;

  private View saveDraftView;

  private View toolbarCloseView;

  private View toolbarBackView;

  public CompanyCreateNewFullTimeJobStepActivity_ViewBinding(
      final CompanyCreateNewFullTimeJobStepActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view class throws here, naming the quoted field. So the layout
    // and the activity must agree before the screen can open.
    target.stepperLayout = Utils.findRequiredViewAsType(source, R.id.stepperLayout, "field 'stepperLayout'", StepperLayout.class);
    view = Utils.findRequiredView(source, R.id.goOn, "field 'goOn' and method 'continueClicked'");
    target.goOn = Utils.castView(view, R.id.goOn, "field 'goOn'", Button.class);
    goOnView = view;
    // The debounced listener ignores a second tap that arrives before the first has been handled,
    // so continueClicked does not run twice from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueClicked();
      }
    });
    // The save-draft button gets the same treatment as continue: the field is cast to Button and
    // the click goes to saveDraftClicked.
    view = Utils.findRequiredView(source, R.id.saveDraft, "field 'saveDraft' and method 'saveDraftClicked'");
    target.saveDraft = Utils.castView(view, R.id.saveDraft, "field 'saveDraft'", Button.class);
    saveDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveDraftClicked();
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
    CompanyCreateNewFullTimeJobStepActivity target = this.target;
    // Reading target once and then clearing it makes any later unbind throw instead of nulling
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled before the listeners are removed. The order does not
    // matter here, because the listeners are reached through the saved views and not through these
    // fields.
    target.stepperLayout = null;
    target.goOn = null;
    target.saveDraft = null;
    target.stepPb = null;
    target.stepTv = null;
    target.toolbarHeader = null;
    target.toolbarBack = null;
    target.toolbarClose = null;

    // Every stored listener captures the activity, so clearing them releases it from the views.
    goOnView.setOnClickListener(null);
    goOnView = null;
    saveDraftView.setOnClickListener(null);
    saveDraftView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarCloseView.setOnClickListener(null);
    toolbarCloseView = null;
  }
}
