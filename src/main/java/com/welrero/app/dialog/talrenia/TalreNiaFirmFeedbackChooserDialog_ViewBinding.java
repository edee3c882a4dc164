/*
 * Wires a TalreNiaFirmFeedbackChooserDialog to its inflated layout. The constructor looks up the
 * progress bar and the header into the dialog's fields. It also attaches debounced click listeners
 * that call closeClicked, yesClicked and cancelClicked. The three clickable views are kept here so
 * that unbind can detach their listeners later, and a second unbind on the same instance throws.
 */
package com.welrero.app.dialog.talrenia;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class TalreNiaFirmFeedbackChooserDialog_ViewBinding implements Unbinder {
  private TalreNiaFirmFeedbackChooserDialog target;

  private View closeView;

  private View yesView;

  private View cancelView;

  public TalreNiaFirmFeedbackChooserDialog_ViewBinding(final TalreNiaFirmFeedbackChooserDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if source lacks the id or the view is not of the given type, so
    // the layout must contain both views with matching types.
    target.firmFeedBackProgress = Utils.findRequiredViewAsType(source, R.id.firmFeedBackProgress, "field 'firmFeedBackProgress'", ProgressBar.class);
    target.firmFeedBackHeader = Utils.findRequiredViewAsType(source, R.id.firmFeedBackHeader, "field 'firmFeedBackHeader'", IOTextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClicked'");
    closeView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so a quick double tap calls closeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_yes, "method 'yesClicked'");
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "method 'cancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TalreNiaFirmFeedbackChooserDialog target = this.target;
    // A null target marks a finished unbind, so a repeat call is rejected before it can touch
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firmFeedBackProgress = null;
    target.firmFeedBackHeader = null;

    // Removing the listeners leaves the views with no callbacks into the dialog after it is
    // unbound.
    closeView.setOnClickListener(null);
    closeView = null;
    yesView.setOnClickListener(null);
    yesView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
