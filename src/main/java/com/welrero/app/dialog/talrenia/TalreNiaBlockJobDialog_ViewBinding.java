/*
 * Connects TalreNiaBlockJobDialog's fields to views in its layout and routes clicks on the cancel,
 * block and close views to onViewClick. The constructor looks up each view by id and fails if one
 * is missing or has the wrong type. unbind clears the fields and listeners and can run only once
 * per binding.
 */
package com.welrero.app.dialog.talrenia;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class TalreNiaBlockJobDialog_ViewBinding implements Unbinder {
  private TalreNiaBlockJobDialog target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View cancelView;

  private View blockCompanyView;

  private View closeView;

  @UiThread
  public TalreNiaBlockJobDialog_ViewBinding(final TalreNiaBlockJobDialog target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception raised when the layout
    // lacks this view.
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "field 'cancel' and method 'onViewClick'");
    target.cancel = view;
    cancelView = view;
    // A debounced listener, so a second tap that arrives before clicks are re-enabled on the main
    // thread is ignored rather than calling onViewClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.reasonLayout = (RadioGroup) Utils.findRequiredViewAsType(source, R.id.reason_view, "field 'reasonLayout'", RadioGroup.class);
    target.definition = (EditText) Utils.findRequiredViewAsType(source, R.id.other_text_definition, "field 'definition'", EditText.class);
    target.errorTitle = (AppCompatTextView) Utils.findRequiredViewAsType(source, R.id.select_box_error_title, "field 'errorTitle'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.subtitle = (AppCompatTextView) Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.textViewBlockCompany, "field 'textViewBlockCompany' and method 'onViewClick'");
    // The same view serves as both the typed field and the click source, so it is cast after a
    // single lookup.
    target.textViewBlockCompany = (AppCompatTextView) Utils.castView(view, R.id.textViewBlockCompany, "field 'textViewBlockCompany'", AppCompatTextView.class);
    blockCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The close view has no field in the dialog; it only gets the click handler.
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
    TalreNiaBlockJobDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.reasonLayout = null;
    target.definition = null;
    target.errorTitle = null;
    target.progressBar = null;
    target.subtitle = null;
    target.textViewBlockCompany = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    blockCompanyView.setOnClickListener(null);
    blockCompanyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
