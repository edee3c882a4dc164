/*
 * Wires a close-job dialog's views to its fields and routes clicks on its three buttons to its
 * single onViewClick handler. The constructor must run once against the inflated dialog view
 * before the dialog reads reasonLayout, definition or progressBar. unbind reverses this by nulling
 * those fields and detaching the listeners, and it can run only once.
 */
package com.welrero.app.dialog.company;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class CompanyCloseJobDialog_ViewBinding implements Unbinder {
    private CompanyCloseJobDialog target;
    private View cancelView;
    private View closeJobView;
    private View closeView;

    /**
     * Each lookup fails at once if the id is missing from the layout, and the quoted text names
     * the field or method that needed it, so a layout missing any of these ids cannot open this
     * dialog.
     */
    public CompanyCloseJobDialog_ViewBinding(final CompanyCloseJobDialog companyCloseJobDialog, View view) {
        this.target = companyCloseJobDialog;
        companyCloseJobDialog.reasonLayout = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.reason_view, "field 'reasonLayout'", LinearLayout.class);
        companyCloseJobDialog.definition = (EditText) Utils.findRequiredViewAsType(view, R.id.other_text_definition, "field 'definition'", EditText.class);
        companyCloseJobDialog.progressBar = Utils.findRequiredView(view, R.id.progress_bar, "field 'progressBar'");
        // All three buttons pass the clicked view to the same handler, which must tell them apart
        // by view id. The found views are kept so unbind can detach their listeners.
        View foundCloseJob = Utils.findRequiredView(view, R.id.dialog_close_job, "method 'onViewClick'");
        this.closeJobView = foundCloseJob;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so a quick double tap does not run the handler twice.
        foundCloseJob.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                companyCloseJobDialog.onViewClick(clicked);
            }
        });
        View foundCancel = Utils.findRequiredView(view, R.id.dialog_cancel, "method 'onViewClick'");
        this.cancelView = foundCancel;
        foundCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                companyCloseJobDialog.onViewClick(clicked);
            }
        });
        View foundClose = Utils.findRequiredView(view, R.id.close, "method 'onViewClick'");
        this.closeView = foundClose;
        foundClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                companyCloseJobDialog.onViewClick(clicked);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CompanyCloseJobDialog companyCloseJobDialog = this.target;
        // A null target means unbind already ran, so a second call throws rather than touching
        // released views.
        if (companyCloseJobDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        companyCloseJobDialog.reasonLayout = null;
        companyCloseJobDialog.definition = null;
        companyCloseJobDialog.progressBar = null;
        this.closeJobView.setOnClickListener(null);
        this.closeJobView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
    }
}
