/*
 * Shows how complete a job draft is and lets the company either go improve it or publish it. When
 * the view is created, updateQualityViews reads the static rates to hide the warnings that are
 * already satisfied and to fill a four-segment quality bar. Publishing is a chain of calls: a
 * progress dialog, a blacklist check on the description, the create request, an optional image
 * upload, and a job-detail fetch before the release animation starts. The rates and the request
 * are static fields set by newInstance, so every instance shares them and they must be set before
 * the view is created. The create response fills jobId, and showJobReleaseAnimation reads it
 * later; each failure along the chain hides the progress dialog.
 */
package com.welrero.app.fragments.company;

import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.welrero.app.R;
import com.welrero.app.enums.ContentProfanityDomainType;
import com.welrero.app.newarchitecture.utils.enums.JobType;
import observers.ResponseObserver;
import com.welrero.app.activities.company.CompanyIncreaseJobQualityActivity;
import com.welrero.app.activities.company.CompanyJobReleaseAnimationActivity;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.enums.JobQualityType;
import com.welrero.app.fragments.BaseFragment;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.raw.JobQualityRates;
import com.welrero.app.model.request.CommonBlacklistRequest;
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest;
import com.welrero.app.model.response.CommonBlacklistResponse;
import com.welrero.app.model.response.CompanyCreateOrUpdateJobResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.ImageUtils;

import com.welrero.app.newarchitecture.utils.Tools;

import java.util.Objects;

import okhttp3.MultipartBody;

public class CompanyJobQualityCalculatorFragment extends BaseFragment {

    /**
     * Static, so one value serves every instance of this fragment and the last newInstance call
     * wins; updateQualityViews and updateJob both read it.
     */
    private static JobQualityRates qualityRates;
    private static CompanyCreateOrUpdateJobRequest jobRequest;
    /**
     * Set from the create response in handleJobCreated; showJobReleaseAnimation reads this field,
     * so it must be assigned before that call.
     */
    private String jobId;

    @BindView(R.id.jobQualityLevelTv)
    TextView jobQualityLevelTv;

    @BindView(R.id.qualityTooLowPb)
    ProgressBar qualityTooLowPb;

    @BindView(R.id.qualityLowPb)
    ProgressBar qualityLowPb;

    @BindView(R.id.qualityMediumPb)
    ProgressBar qualityMediumPb;

    @BindView(R.id.qualityHighPb)
    ProgressBar qualityHighPb;

    @BindView(R.id.jobQualityBodyMoreExplanationWarning)
    TextView jobQualityBodyMoreExplanationWarning;

    @BindView(R.id.jobQualityBodyMoreBenefitsWarning)
    TextView jobQualityBodyMoreBenefitsWarning;

    @BindView(R.id.jobQualityBodyAddPhotoWarning)
    TextView jobQualityBodyAddPhotoWarning;

    @BindView(R.id.jobQualityTipsView)
    RelativeLayout jobQualityTipsView;

    @OnClick(R.id.update_job)
    void updateJob() {
        // Passes the same shared request and rates to the improvement screen; requireNonNull
        // throws if the fragment is no longer attached to an activity.
        CompanyIncreaseJobQualityActivity.Companion.start(Objects.requireNonNull(getActivity()), jobRequest, qualityRates);
    }

    @OnClick(R.id.create_job)
    void createJobClicked() {
        // The dialog shown here stays up through every network step and is hidden only at the end
        // of the chain or on a failure.
        DialogUtils.showProgressDialog(getActivity());
        checkDescriptionBlacklist();
    }

    public CompanyJobQualityCalculatorFragment() {
    }

    // Rates and request are kept in static fields rather than in the fragment arguments.
    public static CompanyJobQualityCalculatorFragment newInstance(JobQualityRates qualityRatesParam, CompanyCreateOrUpdateJobRequest jobRequestParam) {
        CompanyJobQualityCalculatorFragment fragment = new CompanyJobQualityCalculatorFragment();
        qualityRates = qualityRatesParam;
        jobRequest = jobRequestParam;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first because updateQualityViews writes to the bound views; calling it
        // earlier would hit null fields.
        ButterKnife.bind(this, view);
        updateQualityViews();
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.job_create_toolbar_title);
    }

    /**
     * Sends the job description with the JOB domain type; the request runs on the io scheduler and
     * results arrive on the main thread so the handlers can touch views. A null description throws
     * before any request is made.
     */
    private void checkDescriptionBlacklist() {
        TalreNiaApp.getInstance().getCommonService()
                .checkBlacklist(new CommonBlacklistRequest(
                        Objects.requireNonNull(jobRequest.getDescription()), ContentProfanityDomainType.JOB.getType()
                ))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {

                    @Override
                    public void onComplete(Object o) {
                        handleBlacklistResponse((GlobalResponse) o);
                    }

                    public void handleBlacklistResponse(GlobalResponse<CommonBlacklistResponse> response) {
                        // Only valid content moves on to submitJob, and the dialog stays visible
                        // in that case; otherwise the job is not created and the blacklist message
                        // is shown.
                        if (response.getResult().isValidContent()){
                            submitJob();
                        }else {
                            DialogUtils.hideProgressDialog();
                            Tools.INSTANCE.showSnackBar(getView(), R.string.common_blacklist_error);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), e);
                    }
                });
    }

    /**
     * No schedulers are set here, so the threads used follow whatever ServiceManager.createJob
     * returns.
     */
    private void submitJob() {
        ServiceManager.createJob(jobRequest)
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onComplete(Object o) {
                        handleJobCreated((GlobalResponse) o);
                    }

                    public void handleJobCreated(GlobalResponse<CompanyCreateOrUpdateJobResponse> response) {
                        // A response without a result is shown as an error. Otherwise the id and
                        // the tracking event are recorded; isSuccess only gates the image upload.
                        if (response.getResult() == null) {
                            // Routes through this observer's own onError, which hides the dialog
                            // and shows the network snackbar.
                            onError(new Exception());
                            return;
                        }
                        // Stored before the upload or the animation step because
                        // showJobReleaseAnimation reads the field, not a parameter.
                        jobId = response.getResult().getJobId();
                        // Tracked whenever the response has a result, even if isSuccess is false.
                        trackJobCreatedEvent();
                        // Example: isSuccess true with an image uploads it and then shows the
                        // animation; isSuccess false, or getImage returning null, goes straight to
                        // the animation using the stored jobId.
                        MultipartBody.Part[] image = new MultipartBody.Part[1];
                        image[0] = ImageUtils.getImage(true);
                        if (response.isSuccess() && image[0] != null)
                            uploadJobImage(response.getResult().getJobId(), image[0]);
                        else showJobReleaseAnimation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), e);
                    }
                });
    }

    /**
     * The jobId parameter shadows the field but carries the same value. A successful upload
     * ignores the response body and continues to the animation. A failure hides the dialog and
     * finishes the host activity without showing a message, even though the job already exists.
     */
    private void uploadJobImage(String jobId, MultipartBody.Part image) {
        ServiceManager.uploadCompanyNewJobImage(jobId, image)
                .subscribe(new ResponseObserver() {
                               @Override
                               public void onComplete(Object o) {
                                   handleImageUploaded((GlobalResponse) o);
                               }

                               public void handleImageUploaded(GlobalResponse<CompanyCreateOrUpdateJobResponse> response) {
                                   showJobReleaseAnimation();
                               }

                               @Override
                               public void onError(@NonNull Throwable e) {
                                   DialogUtils.hideProgressDialog();
                                   Objects.requireNonNull(getActivity()).finish();
                               }
                           }
                );
    }

    /**
     * Loads the job by the stored jobId. On success it hides the dialog, starts the release
     * animation with the returned job, a false flag and FULL_TIME, and then calls finishAffinity.
     * That closes this activity and the ones below it in the task that share its affinity.
     */
    protected void showJobReleaseAnimation() {
        TalreNiaApp.getInstance().getCompanyService().getJobDetail(jobId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {

                    @Override
                    public void onComplete(Object o) {
                        handleJobDetail((GlobalResponse) o);
                    }

                    public void handleJobDetail(GlobalResponse<CompanyJob> response) {
                        DialogUtils.hideProgressDialog();
                        // requireNonNull throws if the fragment was detached while the request was
                        // in flight.
                        CompanyJobReleaseAnimationActivity.Companion.start(Objects.requireNonNull(getContext()), response.getResult(), false, JobType.FULL_TIME);
                        Objects.requireNonNull(getActivity()).finishAffinity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), e);
                    }
                });
    }

    private void trackJobCreatedEvent() {
        // The token is a fixed string sent to the Adjust SDK, and each call records one event.
        AdjustEvent adjustEvent = new AdjustEvent("9qfxpg");
        Adjust.trackEvent(adjustEvent);
    }



    /**
     * Each warning is hidden only when its check passes; otherwise it keeps the visibility set in
     * the layout. The quality type string is compared with each JobQualityType's getType, and the
     * match picks how many bars are colored as selected: very low 1, low 2, medium 3, good 4. If
     * no type matches, the bars, tips and label are left untouched; a null quality type throws.
     */
    private void updateQualityViews() {
        if (qualityRates.getPictureIsValid())
            jobQualityBodyAddPhotoWarning.setVisibility(View.GONE);
        if (qualityRates.getFringeBenefitIsValid())
            jobQualityBodyMoreBenefitsWarning.setVisibility(View.GONE);
        if (qualityRates.getDescriptionIsValid())
            jobQualityBodyMoreExplanationWarning.setVisibility(View.GONE);

        // Very low: only the first bar takes the selected color, the other three take the
        // unselected color, and the tips stay visible.
        if (qualityRates.getQualityType().equals(JobQualityType.VERY_LOW_QUALITY.getType())) {

            qualityTooLowPb.getProgressDrawable().setColorFilter(
                    getResources().getColor(R.color.job_quality_selected_pd_color),
                    android.graphics.PorterDuff.Mode.SRC_IN);

            qualityLowPb.getProgressDrawable().setColorFilter(
                    getResources().getColor(R.color.job_quality_unselected_pd_color),
                    android.graphics.PorterDuff.Mode.SRC_IN);

            qualityMediumPb.getProgressDrawable().setColorFilter(
                    getResources().getColor(R.color.job_quality_unselected_pd_color),
                    android.graphics.PorterDuff.Mode.SRC_IN);

            qualityHighPb.getProgressDrawable().setColorFilter(
                    getResources().getColor(R.color.job_quality_unselected_pd_color),
                    android.graphics.PorterDuff.Mode.SRC_IN);

            jobQualityTipsView.setVisibility(View.VISIBLE);
            jobQualityLevelTv.setText(getString(R.string.company_job_calculator_quality_very_low_text));
        } else if (qualityRates.getQualityType().equals(JobQualityType.LOW_QUALITY.getType())) {

            qualityTooLowPb.getProgressDrawable().setColorFilter(
                    getResources().getColor(R.color.job_quality_selected_pd_color),
                    android.graphics.PorterDuff.Mode.SRC_IN);

            qualityLowPb.getProgressDrawable().setColorFilter(
                    getResources().getColor(R.color.job_quality_selected_pd_color),
                    android.graphics.PorterDuff.Mode.SRC_IN);

            qualityMediumPb.getProgressDrawable().setColorFilter(
                    getResources().getColor(R.color.job_quality_unselected_pd_color),
                    android.graphics.PorterDuff.Mode.SRC_IN);

            qualityHighPb.getProgressDrawable().setColorFilter(
                    getResources().getColor(R.color.job_quality_unselected_pd_color),
                    android.graphics.PorterDuff.Mode.SRC_IN);

            jobQualityTipsView.setVisibility(View.VISIBLE);
            jobQualityLevelTv.setText(getString(R.string.company_job_calculator_quality_low_text));
        } else if (qualityRates.getQualityType().equals(JobQualityType.MEDIUM_QUALITY.getType())) {

            qualityTooLowPb.getProgressDrawable().setColorFilter(
                    getResources().getColor(R.color.job_quality_selected_pd_color),
                    android.graphics.PorterDuff.Mode.SRC_IN);

            qualityLowPb.getProgressDrawable().setColorFilter(
                    getResources().getColor(R.color.job_quality_selected_pd_color),
                    android.graphics.PorterDuff.Mode.SRC_IN);

            qualityMediumPb.getProgressDrawable().setColorFilter(
                    getResources().getColor(R.color.job_quality_selected_pd_color),
                    android.graphics.PorterDuff.Mode.SRC_IN);

            qualityHighPb.getProgressDrawable().setColorFilter(
                    getResources().getColor(R.color.job_quality_unselected_pd_color),
                    android.graphics.PorterDuff.Mode.SRC_IN);

            jobQualityTipsView.setVisibility(View.VISIBLE);
            jobQualityLevelTv.setText(getString(R.string.company_job_calculator_quality_medium_text));
        } else if (qualityRates.getQualityType().equals(JobQualityType.GOOD_QUALITY.getType())) {

            qualityTooLowPb.getProgressDrawable().setColorFilter(
                    getResources().getColor(R.color.job_quality_selected_pd_color),
                    android.graphics.PorterDuff.Mode.SRC_IN);

            qualityLowPb.getProgressDrawable().setColorFilter(
                    getResources().getColor(R.color.job_quality_selected_pd_color),
                    android.graphics.PorterDuff.Mode.SRC_IN);

            qualityMediumPb.getProgressDrawable().setColorFilter(
                    getResources().getColor(R.color.job_quality_selected_pd_color),
                    android.graphics.PorterDuff.Mode.SRC_IN);

            qualityHighPb.getProgressDrawable().setColorFilter(
                    getResources().getColor(R.color.job_quality_selected_pd_color),
                    android.graphics.PorterDuff.Mode.SRC_IN);

            // Only the good level hides the tips; every lower level shows them.
            jobQualityTipsView.setVisibility(View.GONE);
            jobQualityLevelTv.setText(getString(R.string.company_job_calculator_quality_high_text));
        }
    }

    @Override
    public String getScreenName() {
        // Fixed name this screen reports through BaseFragment's getScreenName.
        return "company_job_quality_calculator_screen";
    }

    @Override
    protected int getLayoutId() {
        // BaseFragment uses this layout, and it must contain every id bound below, including
        // update_job and create_job.
        return R.layout.fragment_company_job_quality_calculator;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }
}
