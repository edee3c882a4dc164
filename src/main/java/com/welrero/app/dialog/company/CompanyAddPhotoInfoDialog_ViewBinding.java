/*
 * Wires CompanyAddPhotoInfoDialog to its layout in ButterKnife style. The constructor finds the
 * confirm and close views, assigns the confirm TextView to the dialog's okay field, and sends
 * clicks on both views to onViewClick through debouncing listeners. unbind clears the field and
 * both listeners, and it may run only once: a second call throws IllegalStateException.
 */
package com.welrero.app.dialog.company;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class CompanyAddPhotoInfoDialog_ViewBinding implements Unbinder {
  private CompanyAddPhotoInfoDialog target;

  private View okayView;

  private View closeView;

  @UiThread
  public CompanyAddPhotoInfoDialog_ViewBinding(final CompanyAddPhotoInfoDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.dialog_okay, "field 'okay' and method 'onViewClick'");
    target.okay = Utils.castView(view, R.id.dialog_okay, "field 'okay'", TextView.class);
    // Kept so unbind can still detach the listener after target.okay is set to null.
    okayView = view;
    // The debouncing listener drops repeated clicks until it re-enables, so a quick double tap
    // reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyAddPhotoInfoDialog target = this.target;
    // A null target marks bindings that were already cleared, which guards against a double
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okay = null;

    okayView.setOnClickListener(null);
    okayView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
