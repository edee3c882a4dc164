/*
 * Attaches debounced click listeners to the profileUpdate and close views of a
 * TalreNiaProfileInfoUpdateDialog, and both call onViewClick with the tapped view. No dialog
 * fields are filled, so these views are held only here. unbind detaches their listeners and throws
 * if called twice.
 */
package com.welrero.app.dialog.talrenia;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class TalreNiaProfileInfoUpdateDialog_ViewBinding implements Unbinder {
  private TalreNiaProfileInfoUpdateDialog target;

  private View profileUpdateView;

  private View closeView;

  public TalreNiaProfileInfoUpdateDialog_ViewBinding(
      final TalreNiaProfileInfoUpdateDialog target, View source) {
    this.target = target;

    View view;
    // The lookup fails if source lacks this id, so the inflated layout must contain both buttons.
    view = Utils.findRequiredView(source, R.id.profileUpdate, "method 'onViewClick'");
    profileUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TalreNiaProfileInfoUpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners stops clicks from reaching a dialog that has already been unbound.
    profileUpdateView.setOnClickListener(null);
    profileUpdateView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
