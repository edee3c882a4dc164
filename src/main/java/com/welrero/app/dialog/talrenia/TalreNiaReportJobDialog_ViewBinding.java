/*
 * Binds TalreNiaReportJobDialog's report form: a reason RadioGroup, a free-text box, an email
 * field, error and subtitle texts, a progress view, and the cancel and report buttons. Clicks on
 * cancel, report and close all go through debouncing listeners to one onViewClick method, which
 * must tell them apart by view id. unbind nulls the ten fields and detaches the three listeners,
 * and a second call throws IllegalStateException.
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

public class TalreNiaReportJobDialog_ViewBinding implements Unbinder {
  private TalreNiaReportJobDialog target;

  private View cancelView;

  private View reportJobView;

  private View closeView;

  @UiThread
  public TalreNiaReportJobDialog_ViewBinding(final TalreNiaReportJobDialog target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the untyped cancel field and the click listener.
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "field 'cancel' and method 'onViewClick'");
    target.cancel = view;
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Here reason_view must be a RadioGroup, whereas CompanyCloseJobDialog binds the same id name
    // as a LinearLayout it fills itself.
    target.reasonLayout = Utils.findRequiredViewAsType(source, R.id.reason_view, "field 'reasonLayout'", RadioGroup.class);
    target.definition = Utils.findRequiredViewAsType(source, R.id.other_text_definition, "field 'definition'", EditText.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.select_box_error_title, "field 'errorTitle'", AppCompatTextView.class);
    // progressBar is untyped, so any View at this id satisfies the binding.
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.emailErrorTitle = Utils.findRequiredViewAsType(source, R.id.email_error_title, "field 'emailErrorTitle'", AppCompatTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", AppCompatTextView.class);
    // emailTitle is also untyped, so any View at email_definition works.
    target.emailTitle = Utils.findRequiredView(source, R.id.email_definition, "field 'emailTitle'");
    view = Utils.findRequiredView(source, R.id.dialog_report_job, "field 'reportJob' and method 'onViewClick'");
    // castView checks that the view already found is an AppCompatTextView, so the report button
    // serves as both a field and a click source.
    target.reportJob = Utils.castView(view, R.id.dialog_report_job, "field 'reportJob'", AppCompatTextView.class);
    reportJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // close has no field; only its view is kept, so unbind can detach the listener.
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
    TalreNiaReportJobDialog target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.reasonLayout = null;
    target.definition = null;
    target.errorTitle = null;
    target.progressBar = null;
    target.email = null;
    target.emailErrorTitle = null;
    target.subtitle = null;
    target.emailTitle = null;
    target.reportJob = null;

    // Listeners are removed through the saved views, which is the only way to reach close, since
    // it has no field.
    cancelView.setOnClickListener(null);
    cancelView = null;
    reportJobView.setOnClickListener(null);
    reportJobView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
