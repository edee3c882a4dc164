/*
 * Binds a feedback-chooser row holder to its inflated views. It looks up the question text and the
 * yes and no buttons by id and writes them into the holder's fields. Debounced clicks on the
 * buttons go to the holder's yesClicked and noClicked. The two button views are also kept here so
 * that unbind can detach their click listeners.
 */
package com.welrero.app.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class TalreNiaFeedbackChooserDialogAdapter$TalreNiaFirmFeedbackChooserVH_ViewBinding implements Unbinder {
  private TalreNiaFeedbackChooserDialogAdapter.TalreNiaFirmFeedbackChooserVH target;

  private View yesView;

  private View noView;

  @UiThread
  public TalreNiaFeedbackChooserDialogAdapter$TalreNiaFirmFeedbackChooserVH_ViewBinding(
      final TalreNiaFeedbackChooserDialogAdapter.TalreNiaFirmFeedbackChooserVH target,
      View source) {
    this.target = target;

    View view;
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", IOTextView.class);
    // findRequiredView throws when the id is absent from the layout; the description string only
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.yes_btn, "field 'yes' and method 'yesClicked'");
    target.yes = Utils.castView(view, R.id.yes_btn, "field 'yes'", IOTextView.class);
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_btn, "field 'no' and method 'noClicked'");
    target.no = Utils.castView(view, R.id.no_btn, "field 'no'", IOTextView.class);
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TalreNiaFeedbackChooserDialogAdapter.TalreNiaFirmFeedbackChooserVH target = this.target;
    // unbind works once: target is nulled first, so a second call throws instead of clearing the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.yes = null;
    target.no = null;

    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}
