/*
 * Connects TalreNiaFeedbackChooserDialog's RecyclerView, approve view, header and progress bar to
 * its layout, and routes clicks on approve to approveClicked and clicks on close to closeClicked.
 * A lookup fails with an exception if a required view is missing, and unbind clears the fields and
 * listeners but throws if called twice.
 */
package com.welrero.app.dialog.talrenia;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class TalreNiaFeedbackChooserDialog_ViewBinding implements Unbinder {
  private TalreNiaFeedbackChooserDialog target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private View approveView;

  private View closeView;

  @UiThread
  public TalreNiaFeedbackChooserDialog_ViewBinding(final TalreNiaFeedbackChooserDialog target,
      View source) {
    this.target = target;

    View view;
    target.connectedFields = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.connectedFields, "field 'connectedFields'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.approve, "field 'approve' and method 'approveClicked'");
    // Looked up once and used both as the typed field and as the click source.
    target.approve = (IOTextView) Utils.castView(view, R.id.approve, "field 'approve'", IOTextView.class);
    approveView = view;
    // Debounced, so a second tap before clicks are re-enabled on the main thread does not call
    // approveClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.approveClicked();
      }
    });
    target.firmFeedBackHeader = (IOTextView) Utils.findRequiredViewAsType(source, R.id.firmFeedBackHeader, "field 'firmFeedBackHeader'", IOTextView.class);
    target.progressBar = (ProgressBar) Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // close only gets a click handler; the dialog has no field for it.
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TalreNiaFeedbackChooserDialog target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.connectedFields = null;
    target.approve = null;
    target.firmFeedBackHeader = null;
    target.progressBar = null;

    approveView.setOnClickListener(null);
    approveView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
