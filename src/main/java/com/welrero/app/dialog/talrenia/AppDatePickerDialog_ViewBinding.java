/*
 * Connects AppDatePickerDialog's title, picker and card fields to the inflated layout and sends
 * clicks on the cancel and OK buttons to onViewClicked. Each click goes through a debouncing
 * listener, and the handler tells the buttons apart by view id. unbind clears the fields and
 * listeners and may be called only once.
 */
package com.welrero.app.dialog.talrenia;

import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class AppDatePickerDialog_ViewBinding implements Unbinder {
  private AppDatePickerDialog target;

  private View btnCancelView;

  private View btnOkView;

  @UiThread
  public AppDatePickerDialog_ViewBinding(AppDatePickerDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent from the layout or the view has a different type,
    // naming the field from the quoted text.
    target.txtTitleDate = Utils.findRequiredViewAsType(source, R.id.txt_title_date, "field 'txtTitleDate'", IOTextView.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onViewClicked'");
    // The button views are kept only so that unbind can remove their listeners.
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppDatePickerDialog target = this.target;
    // target is set to null below, so a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleDate = null;
    target.datePicker = null;
    target.cardView = null;

    // Detaching the listeners stops them from keeping the dialog reachable through target.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
