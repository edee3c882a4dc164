/*
 * Connects the fragment's annotated view fields and click methods to the views in a given layout,
 * and later disconnects them. The constructor looks up each required view by id, checks its type,
 * assigns it to the target, and gives the two buttons debouncing listeners that call updateJob and
 * createJobClicked. unbind clears the fields and the listeners and may run only once.
 */
package com.welrero.app.fragments.company;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class CompanyJobQualityCalculatorFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is the guard against a second unbind.
     */
    private CompanyJobQualityCalculatorFragment target;

    /**
     * The button views are kept so unbind can remove their listeners.
     */
    private View updateJobView;
    private View createJobView;

    @UiThread
    public CompanyJobQualityCalculatorFragment_ViewBinding(final CompanyJobQualityCalculatorFragment target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing or the view has another type, and the quoted
        // description names the field in that error.
        target.jobQualityLevelTv = Utils.findRequiredViewAsType(source, R.id.jobQualityLevelTv, "field 'jobQualityLevelTv'", TextView.class);
        target.qualityTooLowPb = Utils.findRequiredViewAsType(source, R.id.qualityTooLowPb, "field 'qualityTooLowPb'", ProgressBar.class);
        target.qualityLowPb = Utils.findRequiredViewAsType(source, R.id.qualityLowPb, "field 'qualityLowPb'", ProgressBar.class);
        target.qualityMediumPb = Utils.findRequiredViewAsType(source, R.id.qualityMediumPb, "field 'qualityMediumPb'", ProgressBar.class);
        target.qualityHighPb = Utils.findRequiredViewAsType(source, R.id.qualityHighPb, "field 'qualityHighPb'", ProgressBar.class);
        target.jobQualityBodyMoreExplanationWarning = Utils.findRequiredViewAsType(source, R.id.jobQualityBodyMoreExplanationWarning, "field 'jobQualityBodyMoreExplanationWarning'", TextView.class);
        target.jobQualityBodyMoreBenefitsWarning = Utils.findRequiredViewAsType(source, R.id.jobQualityBodyMoreBenefitsWarning, "field 'jobQualityBodyMoreBenefitsWarning'", TextView.class);
        target.jobQualityBodyAddPhotoWarning = Utils.findRequiredViewAsType(source, R.id.jobQualityBodyAddPhotoWarning, "field 'jobQualityBodyAddPhotoWarning'", TextView.class);
        target.jobQualityTipsView = Utils.findRequiredViewAsType(source, R.id.jobQualityTipsView, "field 'jobQualityTipsView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.update_job, "method 'updateJob'");
        updateJobView = view;
        // The debouncing listener ignores a quick repeat tap, so a double tap does not start two
        // updates.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.updateJob();
            }
        });
        view = Utils.findRequiredView(source, R.id.create_job, "method 'createJobClicked'");
        createJobView = view;
        // Same debounce for create, so a double tap does not send two create chains.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.createJobClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyJobQualityCalculatorFragment target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's hold on the old view hierarchy.
        target.jobQualityLevelTv = null;
        target.qualityTooLowPb = null;
        target.qualityLowPb = null;
        target.qualityMediumPb = null;
        target.qualityHighPb = null;
        target.jobQualityBodyMoreExplanationWarning = null;
        target.jobQualityBodyMoreBenefitsWarning = null;
        target.jobQualityBodyAddPhotoWarning = null;
        target.jobQualityTipsView = null;

        // Removing the listeners stops the views from keeping the fragment alive through their
        // click callbacks.
        updateJobView.setOnClickListener(null);
        updateJobView = null;
        createJobView.setOnClickListener(null);
        createJobView = null;
    }
}
