/*
 * Connects a part-time job preview screen to its layout. It looks up summary text views, arrow
 * icons and section rows by id, assigns them to fragment fields, and installs debounced listeners
 * that forward each tap to a fragment handler. Rows needed both as fields and as tap targets go
 * through findRequiredView and then castView. Rows needed only for taps are kept in this binder
 * alone. unbind may run at most once: it nulls every fragment field, detaches all fourteen
 * listeners, and throws if the bindings were already cleared.
 */
package com.welrero.app.fragments.company;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class CompanyUpdatePartTimeJobPreviewStepFragment_ViewBinding implements Unbinder {

    /**
     * Cleared at the start of unbind, so a second call fails the null check.
     */
    private CompanyUpdatePartTimeJobPreviewStepFragment target;

    /**
     * Every tappable view is kept here so unbind can remove its listener. That includes the seven
     * views the fragment never gets a field for.
     */
    private View jobApplicationTypeRootView;
    private View jobImageRootView;
    private View jobNameRootView;
    private View workTypeRootView;
    private View jobCompanyProfileRootView;
    private View jobHiddenJobRootView;
    private View goOnView;
    private View jobDescriptionRootView;
    private View jobAddressRootView;
    private View jobSalaryRootView;
    private View jobBenefitsRootView;
    private View workingDaysRootView;
    private View workingHoursRootView;
    private View toolbarCloseView;

    /**
     * Every lookup uses a required variant, so a layout missing any of these ids throws while the
     * view is being bound. The message string names the field or method that needed the view.
     */
    public CompanyUpdatePartTimeJobPreviewStepFragment_ViewBinding(final CompanyUpdatePartTimeJobPreviewStepFragment target, View source) {
        this.target = target;

        // These are display-only views. They get no listener, so unbind only nulls them.
        target.workTypeBody = Utils.findRequiredViewAsType(source, R.id.workTypeBody, "field 'workTypeBody'", TextView.class);
        target.workNameBody = Utils.findRequiredViewAsType(source, R.id.workNameBody, "field 'workNameBody'", TextView.class);
        target.workDescriptionBody = Utils.findRequiredViewAsType(source, R.id.workDescriptionBody, "field 'workDescriptionBody'", TextView.class);
        target.workAddressBody = Utils.findRequiredViewAsType(source, R.id.workAddressBody, "field 'workAddressBody'", TextView.class);
        target.rightArrowWorkAddress = Utils.findRequiredViewAsType(source, R.id.rightArrowWorkAddress, "field 'rightArrowWorkAddress'", AppCompatImageView.class);
        target.workApplicationTypeBody = Utils.findRequiredViewAsType(source, R.id.workApplicationTypeBody, "field 'workApplicationTypeBody'", TextView.class);
        target.workingDaysBody = Utils.findRequiredViewAsType(source, R.id.workingDaysBody, "field 'workingDaysBody'", TextView.class);
        target.workingHoursBody = Utils.findRequiredViewAsType(source, R.id.workingHoursBody, "field 'workingHoursBody'", TextView.class);
        target.workSalaryBody = Utils.findRequiredViewAsType(source, R.id.workSalaryBody, "field 'workSalaryBody'", TextView.class);
        target.workBenefitsBody = Utils.findRequiredViewAsType(source, R.id.workBenefitsBody, "field 'workBenefitsBody'", TextView.class);
        target.workImageBody = Utils.findRequiredViewAsType(source, R.id.workImageBody, "field 'workImageBody'", TextView.class);

        View view;
        // findRequiredView returns a plain View. castView checks that it is a LinearLayout before
        // the fragment field is assigned, and throws otherwise. The uncast view is kept for
        // removing the listener later.
        view = Utils.findRequiredView(source, R.id.jobApplicationTypeRoot, "field 'jobApplicationTypeRoot' and method 'jobApplicationTypeClicked'");
        target.jobApplicationTypeRoot = Utils.castView(view, R.id.jobApplicationTypeRoot, "field 'jobApplicationTypeRoot'", LinearLayout.class);
        jobApplicationTypeRootView = view;
        // DebouncingOnClickListener drops further taps on any debounced view until the main thread
        // re-enables them, so a double tap runs the handler once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jobApplicationTypeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.jobImageRoot, "field 'jobImageRoot' and method 'jobImageClicked'");
        target.jobImageRoot = Utils.castView(view, R.id.jobImageRoot, "field 'jobImageRoot'", LinearLayout.class);
        jobImageRootView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jobImageClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.jobNameRoot, "field 'jobNameRoot' and method 'jobNameClicked'");
        target.jobNameRoot = Utils.castView(view, R.id.jobNameRoot, "field 'jobNameRoot'", LinearLayout.class);
        jobNameRootView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jobNameClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.workTypeRoot, "field 'workTypeRoot' and method 'workTypeClicked'");
        target.workTypeRoot = Utils.castView(view, R.id.workTypeRoot, "field 'workTypeRoot'", LinearLayout.class);
        workTypeRootView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.workTypeClicked();
            }
        });
        // The arrow icon is looked up between row bindings but is display-only, like the body
        // views above.
        target.rightArrowWorkName = Utils.findRequiredViewAsType(source, R.id.rightArrowWorkName, "field 'rightArrowWorkName'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.jobCompanyProfileRoot, "field 'jobCompanyProfileRoot' and method 'jobCompanyProfileClicked'");
        target.jobCompanyProfileRoot = Utils.castView(view, R.id.jobCompanyProfileRoot, "field 'jobCompanyProfileRoot'", LinearLayout.class);
        jobCompanyProfileRootView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jobCompanyProfileClicked();
            }
        });
        // These two views show the company profile choice and have no listeners.
        target.workCompanyProfileBody = Utils.findRequiredViewAsType(source, R.id.workCompanyProfileBody, "field 'workCompanyProfileBody'", TextView.class);
        target.imageViewCompanyProfile = Utils.findRequiredViewAsType(source, R.id.imageViewCompanyProfile, "field 'imageViewCompanyProfile'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.jobHiddenJobRoot, "field 'jobHiddenJobRoot' and method 'jobHiddenJobClicked'");
        target.jobHiddenJobRoot = Utils.castView(view, R.id.jobHiddenJobRoot, "field 'jobHiddenJobRoot'", LinearLayout.class);
        jobHiddenJobRootView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jobHiddenJobClicked();
            }
        });
        target.workHiddenJobBody = Utils.findRequiredViewAsType(source, R.id.workHiddenJobBody, "field 'workHiddenJobBody'", TextView.class);
        // goOn is the only Button here. Its tap calls goOnClicked with the same debouncing as the
        // section rows.
        view = Utils.findRequiredView(source, R.id.goOn, "field 'goOn' and method 'goOnClicked'");
        target.goOn = Utils.castView(view, R.id.goOn, "field 'goOn'", Button.class);
        goOnView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goOnClicked();
            }
        });
        // From here on, rows are tap targets only. The fragment gets no field for them, so the
        // binder's fields are the only references used to detach their listeners.
        view = Utils.findRequiredView(source, R.id.jobDescriptionRoot, "method 'jobDescriptionClicked'");
        jobDescriptionRootView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jobDescriptionClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.jobAddressRoot, "method 'jobAddressClicked'");
        jobAddressRootView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jobAddressClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.jobSalaryRoot, "method 'jobSalaryClicked'");
        jobSalaryRootView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jobSalaryClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.jobBenefitsRoot, "method 'jobBenefitsClicked'");
        jobBenefitsRootView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jobBenefitsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.workingDaysRoot, "method 'workingDaysClicked'");
        workingDaysRootView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.workingDaysClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.workingHoursRoot, "method 'workingHoursClicked'");
        workingHoursRootView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.workingHoursClicked();
            }
        });
        // The close view shares the debouncing, so a tap on it right after a row tap is dropped
        // until clicks are re-enabled on the main thread.
        view = Utils.findRequiredView(source, R.id.toolbarClose, "method 'closeClicked'");
        toolbarCloseView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied to a local before the field is cleared, so the lines below can still
        // null the fragment's views.
        final CompanyUpdatePartTimeJobPreviewStepFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all twenty-two fragment fields set in the constructor, so the fragment no longer
        // references views of a destroyed layout.
        target.workTypeBody = null;
        target.workNameBody = null;
        target.workDescriptionBody = null;
        target.workAddressBody = null;
        target.rightArrowWorkAddress = null;
        target.workApplicationTypeBody = null;
        target.workingDaysBody = null;
        target.workingHoursBody = null;
        target.workSalaryBody = null;
        target.workBenefitsBody = null;
        target.workImageBody = null;
        target.jobApplicationTypeRoot = null;
        target.jobImageRoot = null;
        target.jobNameRoot = null;
        target.workTypeRoot = null;
        target.rightArrowWorkName = null;
        target.jobCompanyProfileRoot = null;
        target.workCompanyProfileBody = null;
        target.imageViewCompanyProfile = null;
        target.jobHiddenJobRoot = null;
        target.workHiddenJobBody = null;
        target.goOn = null;

        // Each anonymous listener captures target. Removing it from its view, then clearing the
        // binder's reference, stops the views from holding the fragment.
        jobApplicationTypeRootView.setOnClickListener(null);
        jobApplicationTypeRootView = null;
        jobImageRootView.setOnClickListener(null);
        jobImageRootView = null;
        jobNameRootView.setOnClickListener(null);
        jobNameRootView = null;
        workTypeRootView.setOnClickListener(null);
        workTypeRootView = null;
        jobCompanyProfileRootView.setOnClickListener(null);
        jobCompanyProfileRootView = null;
        jobHiddenJobRootView.setOnClickListener(null);
        jobHiddenJobRootView = null;
        goOnView.setOnClickListener(null);
        goOnView = null;
        jobDescriptionRootView.setOnClickListener(null);
        jobDescriptionRootView = null;
        jobAddressRootView.setOnClickListener(null);
        jobAddressRootView = null;
        jobSalaryRootView.setOnClickListener(null);
        jobSalaryRootView = null;
        jobBenefitsRootView.setOnClickListener(null);
        jobBenefitsRootView = null;
        workingDaysRootView.setOnClickListener(null);
        workingDaysRootView = null;
        workingHoursRootView.setOnClickListener(null);
        workingHoursRootView = null;
        toolbarCloseView.setOnClickListener(null);
        toolbarCloseView = null;
    }
}
