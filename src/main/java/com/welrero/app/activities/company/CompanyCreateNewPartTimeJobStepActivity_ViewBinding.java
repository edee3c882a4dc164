/*
 * Binds the part-time job creation stepper activity to its layout. The constructor finds eight
 * views by id and writes them into the activity. It attaches debounced click handlers for
 * continue, save draft, back and close. unbind clears the activity's fields and the four handlers,
 * and it throws if the binding was already cleared.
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

public class CompanyCreateNewPartTimeJobStepActivity_ViewBinding implements Unbinder {

  /**
   * This is the only link back to the activity. A null value means unbind has already run.
   */
  private CompanyCreateNewPartTimeJobStepActivity target;

  /**
   * Saved separately so the click listeners can be removed even after the activity's fields have
   * been nulled.
   */
  private View goOnView;

  private View saveDraftView;

  private View toolbarCloseView;

  private View toolbarBackView;

  public CompanyCreateNewPartTimeJobStepActivity_ViewBinding(
      final CompanyCreateNewPartTimeJobStepActivity target, View source) {
    this.target = target;

    View view;
    // A lookup fails with an exception that quotes the field if the id is missing from source or
    // the view has the wrong class.
    target.stepperLayout = Utils.findRequiredViewAsType(source, R.id.stepperLayout, "field 'stepperLayout'", StepperLayout.class);
    view = Utils.findRequiredView(source, R.id.goOn, "field 'goOn' and method 'continueClicked'");
    target.goOn = Utils.castView(view, R.id.goOn, "field 'goOn'", Button.class);
    goOnView = view;
    // Clicks go through a debouncing listener, so a burst of taps runs continueClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueClicked();
      }
    });
    // saveDraft is bound like goOn: it is cast to Button and routed to saveDraftClicked.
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
    CompanyCreateNewPartTimeJobStepActivity target = this.target;
    // The null check on target is the guard against a double unbind. The first call clears target,
    // and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepperLayout = null;
    target.goOn = null;
    target.saveDraft = null;
    target.stepPb = null;
    target.stepTv = null;
    target.toolbarHeader = null;
    target.toolbarBack = null;
    target.toolbarClose = null;

    // Each listener holds the final target parameter, so detaching it lets the activity be
    // collected once the views are gone.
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
