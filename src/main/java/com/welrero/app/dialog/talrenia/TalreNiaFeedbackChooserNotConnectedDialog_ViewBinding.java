/*
 * Connects the not-connected dialog's layout to its fields and click handlers. The constructor
 * finds each required view by id, stores it in the dialog's field, and attaches debounced
 * listeners that call closeClicked and approveAndGoClicked. unbind reverses all of this, nulling
 * the fields and detaching the two listeners it kept references to.
 */
package com.welrero.app.dialog.talrenia;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class TalreNiaFeedbackChooserNotConnectedDialog_ViewBinding implements Unbinder {
  private TalreNiaFeedbackChooserNotConnectedDialog target;

  private View closeView;
  private View approveView;

  public TalreNiaFeedbackChooserNotConnectedDialog_ViewBinding(TalreNiaFeedbackChooserNotConnectedDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'closeClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", AppCompatImageView.class);
    closeView = view;
    // The debouncing listener drops clicks that come in too quickly after the previous one, so
    // rapid taps do not trigger repeated dismissals or submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
    target.connectedFields = Utils.findRequiredViewAsType(source, R.id.connectedFields, "field 'connectedFields'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.approve, "field 'approve' and method 'approveAndGoClicked'");
    target.approve = Utils.castView(view, R.id.approve, "field 'approve'", IOTextView.class);
    approveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.approveAndGoClicked();
      }
    });
    target.firmFeedBackHeader = Utils.findRequiredViewAsType(source, R.id.firmFeedBackHeader, "field 'firmFeedBackHeader'", IOTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TalreNiaFeedbackChooserNotConnectedDialog target = this.target;
    // Unbinding is allowed only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.connectedFields = null;
    target.approve = null;
    target.firmFeedBackHeader = null;
    target.progressBar = null;

    // Listeners are cleared through the stored views, because the dialog's fields were nulled
    // above.
    closeView.setOnClickListener(null);
    closeView = null;
    approveView.setOnClickListener(null);
    approveView = null;
  }
}
