/*
 * Assigns TalreNiaBlockCompanyDialog's view fields from the inflated layout, throwing if any
 * required id is absent or holds the wrong view type. It attaches debounced click listeners to the
 * three clickable views and keeps those views here, so that unbind can remove the listeners.
 * unbind then clears every view field on the dialog and rejects a second call.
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

/**
 * Binds the views of TalreNiaBlockCompanyDialog. Cancel, block and close all call onViewClick,
 * which tells them apart by view id.
 */
public class TalreNiaBlockCompanyDialog_ViewBinding implements Unbinder {
  private TalreNiaBlockCompanyDialog target;

  private View dialogCancelView;

  private View blockCompanyView;

  private View closeView;

  @UiThread
  public TalreNiaBlockCompanyDialog_ViewBinding(TalreNiaBlockCompanyDialog target,
      View source) {
    this.target = target;

    View view;
    // The cancel view is both a bound field and a click source, so a single lookup feeds both
    // uses.
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "field 'cancel' and method 'onViewClick'");
    target.cancel = view;
    dialogCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.reasonLayout = Utils.findRequiredViewAsType(source, R.id.reason_view, "field 'reasonLayout'", RadioGroup.class);
    target.definition = Utils.findRequiredViewAsType(source, R.id.other_text_definition, "field 'definition'", EditText.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.select_box_error_title, "field 'errorTitle'", AppCompatTextView.class);
    // progressBar is bound as a plain View, so no type check is made for it.
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.textViewBlockCompany, "field 'textViewBlockCompany' and method 'onViewClick'");
    // castView checks the already found view against AppCompatTextView and throws with the quoted
    // field name if it is another type.
    target.textViewBlockCompany = Utils.castView(view, R.id.textViewBlockCompany, "field 'textViewBlockCompany'", AppCompatTextView.class);
    blockCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The close view has no field on the dialog; only this binding keeps it, for its listener.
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
  @CallSuper
  public void unbind() {
    TalreNiaBlockCompanyDialog target = this.target;
    // The target is cleared on the next line, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.reasonLayout = null;
    target.definition = null;
    target.errorTitle = null;
    target.progressBar = null;
    target.subtitle = null;
    target.textViewBlockCompany = null;

    // Removing each listener drops its hold on the dialog through target.
    dialogCancelView.setOnClickListener(null);
    dialogCancelView = null;
    blockCompanyView.setOnClickListener(null);
    blockCompanyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
