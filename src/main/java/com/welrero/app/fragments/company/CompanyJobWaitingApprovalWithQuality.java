/*
 * Shows a job that is waiting for approval: its position name and its quality as four bars filled
 * up to its level, with a matching label. The job arrives as a parcelable argument from
 * newInstance and is read in onCreate. The views are bound in onViewCreated and then painted by
 * updateQualityView. Two buttons, close and go-to-main-page, both leave the screen the same way.
 * Unlike the release screen, it makes no network request and has no share, urgent or
 * quality-increase actions.
 */
package com.welrero.app.fragments.company;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.company.CompanyJobReleaseAnimationActivity;
import com.welrero.app.enums.JobQualityType;
import com.welrero.app.fragments.BaseFragment;
import com.welrero.app.model.raw.CompanyJob;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyJobWaitingApprovalWithQuality extends BaseFragment {
    @BindView(R.id.jobQualityLevelTv) TextView jobQualityLevelTv;
    @BindView(R.id.qualityTooLowPb) ProgressBar qualityTooLowPb;
    @BindView(R.id.qualityLowPb) ProgressBar qualityLowPb;
    @BindView(R.id.qualityMediumPb) ProgressBar qualityMediumPb;
    @BindView(R.id.qualityHighPb) ProgressBar qualityHighPb;
    @BindView(R.id.job_release_title) IOTextView jobReleaseTitle;

    /**
     * Read from the arguments in onCreate and assumed non-null by updateQualityView.
     */
    private CompanyJob job;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_job_waiting_approval_with_quality;
    }

    /**
     * Inside CompanyJobReleaseAnimationActivity, MainActivity is started before finishing so the
     * user lands on the main screen; other hosts are simply finished.
     */
    @OnClick(R.id.close) void closeWindowClicked() {
        if (getActivity() instanceof CompanyJobReleaseAnimationActivity) {
            MainActivity.start(getActivity());
            getActivity().finish();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Same navigation as closeWindowClicked, so both buttons end the screen identically.
     */
    @OnClick(R.id.goToMainPage) void goToMainPageClicked() {
        if (getActivity() instanceof CompanyJobReleaseAnimationActivity) {
            MainActivity.start(getActivity());
            getActivity().finish();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Empty public constructor lets the system recreate the fragment; the job comes back from the
     * saved arguments.
     */
    public CompanyJobWaitingApprovalWithQuality() {
    }

    /**
     * Puts the job under "key_job", the key onCreate reads, so the fragment must be created
     * through here.
     */
    public static CompanyJobWaitingApprovalWithQuality newInstance(CompanyJob job) {
        CompanyJobWaitingApprovalWithQuality fragment = new CompanyJobWaitingApprovalWithQuality();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_job", job);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Throws if the fragment was created without arguments, since getArguments then returns
        // null.
        job = getArguments().getParcelable("key_job");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must precede updateQualityView, which writes to the bound fields.
        ButterKnife.bind(this, view);

        updateQualityView();
    }

    /**
     * Tints bars with the selected colour up to the quality level and leaves the rest unselected.
     * For example, MEDIUM_QUALITY tints the too-low, low and medium bars, leaves high grey, and
     * sets the medium label. An unmatched type leaves the layout defaults, and a null type throws
     * on equals. No button is hidden here, even at good quality.
     */
    private void updateQualityView() {
        if (job.getPositionName() != null) {
            jobReleaseTitle.setText(String.valueOf(job.getPositionName()));
        }

        if (job.getQualityType().equals(JobQualityType.VERY_LOW_QUALITY.getType())) {
            qualityTooLowPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), android.graphics.PorterDuff.Mode.SRC_IN);
            qualityLowPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_unselected_pd_color), android.graphics.PorterDuff.Mode.SRC_IN);
            qualityMediumPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_unselected_pd_color), android.graphics.PorterDuff.Mode.SRC_IN);
            qualityHighPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_unselected_pd_color), android.graphics.PorterDuff.Mode.SRC_IN);
            jobQualityLevelTv.setText(getString(R.string.company_job_calculator_quality_very_low_text));
        } else if (job.getQualityType().equals(JobQualityType.LOW_QUALITY.getType())) {
            qualityTooLowPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), android.graphics.PorterDuff.Mode.SRC_IN);
            qualityLowPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), android.graphics.PorterDuff.Mode.SRC_IN);
            qualityMediumPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_unselected_pd_color), android.graphics.PorterDuff.Mode.SRC_IN);
            qualityHighPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_unselected_pd_color), android.graphics.PorterDuff.Mode.SRC_IN);
            jobQualityLevelTv.setText(getString(R.string.company_job_calculator_quality_low_text));
        } else if (job.getQualityType().equals(JobQualityType.MEDIUM_QUALITY.getType())) {
            qualityTooLowPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), android.graphics.PorterDuff.Mode.SRC_IN);
            qualityLowPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), android.graphics.PorterDuff.Mode.SRC_IN);
            qualityMediumPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), android.graphics.PorterDuff.Mode.SRC_IN);
            qualityHighPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_unselected_pd_color), android.graphics.PorterDuff.Mode.SRC_IN);
            jobQualityLevelTv.setText(getString(R.string.company_job_calculator_quality_medium_text));
        } else if (job.getQualityType().equals(JobQualityType.GOOD_QUALITY.getType())) {
            qualityTooLowPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), android.graphics.PorterDuff.Mode.SRC_IN);
            qualityLowPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), android.graphics.PorterDuff.Mode.SRC_IN);
            qualityMediumPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), android.graphics.PorterDuff.Mode.SRC_IN);
            qualityHighPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), android.graphics.PorterDuff.Mode.SRC_IN);
            jobQualityLevelTv.setText(getString(R.string.company_job_calculator_quality_high_text));
        }
    }

    /**
     * Fixed screen name this fragment reports.
     */
    @Override
    public String getScreenName() {
        return "company_job_waiting_approval_with_quality";
    }
}
