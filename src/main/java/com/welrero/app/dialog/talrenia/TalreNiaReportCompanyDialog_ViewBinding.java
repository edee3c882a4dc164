/*
 * Connects the company report dialog to its inflated layout. The constructor looks up each
 * required view, assigns the dialog's bound fields, and attaches debounced click listeners that
 * forward cancel, report and close clicks to onViewClick. unbind reverses all of this, nulling the
 * fields and removing the listeners, and it may run only once.
 */
package com.welrero.app.dialog.talrenia;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class TalreNiaReportCompanyDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private TalreNiaReportCompanyDialog target;

    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    private View cancelView;
    private View reportView;
    private View closeView;

    @UiThread
    public TalreNiaReportCompanyDialog_ViewBinding(final TalreNiaReportCompanyDialog target, View source) {
        this.target = target;

        View view;
        // Fails when the layout lacks the view, using the given description in the message.
        view = Utils.findRequiredView(source, R.id.dialog_cancel, "field 'cancel' and method 'onViewClick'");
        target.cancel = view;
        cancelView = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double tap
        // triggers onViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.reasonLayout = Utils.findRequiredViewAsType(source, R.id.reason_view, "field 'reasonLayout'", RadioGroup.class);
        target.definition = Utils.findRequiredViewAsType(source, R.id.other_text_definition, "field 'definition'", EditText.class);
        target.errorTitle = Utils.findRequiredViewAsType(source, R.id.select_box_error_title, "field 'errorTitle'", AppCompatTextView.class);
        target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.textViewReportCompany, "field 'textViewReportCompany' and method 'onViewClick'");
        // The same view is both the typed field and the click source, so it is looked up once and
        // then cast.
        target.textViewReportCompany = Utils.castView(view, R.id.textViewReportCompany, "field 'textViewReportCompany'", AppCompatTextView.class);
        reportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The close view gets a click listener but no field in the dialog, so its description
        // names only the method.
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
    public void unbind() {
        TalreNiaReportCompanyDialog target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.cancel = null;
        target.reasonLayout = null;
        target.definition = null;
        target.errorTitle = null;
        target.progressBar = null;
        target.subtitle = null;
        target.textViewReportCompany = null;

        // Listeners are removed so the views no longer hold references back to the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        reportView.setOnClickListener(null);
        reportView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
