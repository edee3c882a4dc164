/*
 * Binds TalreNiaWorkTypeBottomSheetDialog's full-time and part-time checkboxes and its clear,
 * cancel and apply controls. Each control goes to its own no-argument handler: clear to
 * clearClicked, cancel to cancelClicked and apply to applyClicked, each behind a debouncing
 * listener. Only clearTv is stored as a field; the cancel and apply views are kept privately just
 * so unbind can detach their listeners. unbind may run once, and a second call throws
 * IllegalStateException.
 */
package com.welrero.app.dialog.talrenia;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class TalreNiaWorkTypeBottomSheetDialog_ViewBinding implements Unbinder {
  private TalreNiaWorkTypeBottomSheetDialog target;

  private View clearView;

  private View cancelView;

  private View applyView;

  @UiThread
  public TalreNiaWorkTypeBottomSheetDialog_ViewBinding(
      final TalreNiaWorkTypeBottomSheetDialog target, View source) {
    this.target = target;

    View view;
    // Both work-type options must be CheckBoxes, which can be checked independently of each other.
    target.workTypeFullTime = Utils.findRequiredViewAsType(source, R.id.workTypeFullTime, "field 'workTypeFullTime'", CheckBox.class);
    target.workTypePartTime = Utils.findRequiredViewAsType(source, R.id.workTypePartTime, "field 'workTypePartTime'", CheckBox.class);
    // One lookup supplies both the clearTv field and the view that gets the clear listener.
    view = Utils.findRequiredView(source, R.id.clearTv, "field 'clearTv' and method 'clearClicked'");
    target.clearTv = Utils.castView(view, R.id.clearTv, "field 'clearTv'", IOTextView.class);
    clearView = view;
    // The handler takes no argument, so the clicked view p0 is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelTv, "method 'cancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked();
      }
    });
    // apply_filter is the id name bound as a field in the other sheets; here it gets only a
    // listener.
    view = Utils.findRequiredView(source, R.id.apply_filter, "method 'applyClicked'");
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TalreNiaWorkTypeBottomSheetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first lets a repeated unbind fail at the check above.
    this.target = null;

    target.workTypeFullTime = null;
    target.workTypePartTime = null;
    target.clearTv = null;

    // Detaching the listeners releases the anonymous classes that hold the dialog as target.
    clearView.setOnClickListener(null);
    clearView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    applyView.setOnClickListener(null);
    applyView = null;
  }
}
