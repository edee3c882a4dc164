/*
 * Binds the success dialog's animation view to its field and sends close clicks, debounced, to
 * closeClicked. unbind nulls the field and removes the listener.
 */
package com.welrero.app.dialog.talrenia;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.welrero.app.R;

public class TalreNiaFeedbackSuccessDialog_ViewBinding implements Unbinder {
  private TalreNiaFeedbackSuccessDialog target;

  private View closeView;

  public TalreNiaFeedbackSuccessDialog_ViewBinding(TalreNiaFeedbackSuccessDialog target,
      View source) {
    this.target = target;

    View view;
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    // The close view is looked up only for its click listener; the dialog has no field for it.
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
  public void unbind() {
    TalreNiaFeedbackSuccessDialog target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animationView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
