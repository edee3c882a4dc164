/*
 * Binds CompanyCityPickerDialog in ButterKnife style. It assigns the RecyclerView to cityListRv
 * and sends clicks on Cancel and OK to the single onViewClicked method through debouncing
 * listeners, and that method tells them apart by view id. unbind nulls the list field and detaches
 * both listeners, and it throws IllegalStateException if called again.
 */
package com.welrero.app.dialog.company;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class CompanyCityPickerDialog_ViewBinding implements Unbinder {
  private CompanyCityPickerDialog target;

  private View cancelView;

  private View okView;

  @UiThread
  public CompanyCityPickerDialog_ViewBinding(final CompanyCityPickerDialog target, View source) {
    this.target = target;

    View view;
    // Throws if cityListRv is missing or is not a RecyclerView, so the layout must match.
    target.cityListRv = Utils.findRequiredViewAsType(source, R.id.cityListRv, "field 'cityListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onViewClicked'");
    // The dialog has no field for this button, so the view is kept here only for unbind to remove
    // its listener.
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onViewClicked'");
    // Like cancel, the OK view is kept only so its listener can be detached later.
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyCityPickerDialog target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityListRv = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
