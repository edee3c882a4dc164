/*
 * Shows a just-posted job's title, subtitle and quality level, and offers buttons to raise
 * quality, share, close, or open the urgent-job payment flow. The job arrives as a parcelable
 * argument set by newInstance and is read in onCreate, so every click handler and view update
 * reads that one field. onViewCreated binds the views, paints four progress bars filled up to the
 * job's quality level, and then asks the company service for active products. The reply decides
 * whether the urgent-job slider is shown; if it is, the slider is hidden and then animated up as a
 * bottom sheet that cannot be dragged closed.
 */
package com.welrero.app.fragments.company;

import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import observers.ResponseObserver;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.company.CompanyEditJobQuality;
import com.welrero.app.activities.company.CompanyJobReleaseAnimationActivity;
import com.welrero.app.activities.company.CompanyUrgentJobPaymentFirstStepActivity;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.enums.IncreseQualityFlag;
import com.welrero.app.enums.JobQualityType;
import com.welrero.app.fragments.BaseFragment;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.response.BaseListResponse;
import com.welrero.app.model.response.CompanyProductGroupsResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.utils.GoogleAnalyticsUtils;
import com.welrero.app.utils.ShareUtils;

import java.util.Objects;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyJobReleaseLowQuality extends BaseFragment {
    /**
     * Shown or hidden together with sliderCl in handleResponse, so the divider only appears when
     * the urgent slider does.
     */
    @BindView(R.id.greySlideSeperatorView) View greySlideSeperatorView;
    @BindView(R.id.jobQualityLevelTv) TextView jobQualityLevelTv;
    @BindView(R.id.qualityTooLowPb) ProgressBar qualityTooLowPb;
    @BindView(R.id.qualityLowPb) ProgressBar qualityLowPb;
    @BindView(R.id.qualityMediumPb) ProgressBar qualityMediumPb;
    @BindView(R.id.qualityHighPb) ProgressBar qualityHighPb;
    /**
     * Hidden only when the job already has good quality, since there is nothing left to raise.
     */
    @BindView(R.id.increaseQuality) IOTextView increaseQuality;
    @BindView(R.id.job_release_title) IOTextView jobReleaseTitle;
    @BindView(R.id.subtitle) IOTextView subtitle;
    /**
     * Used as the bottom sheet in setupBottomSheet; BottomSheetBehavior.from throws unless this
     * view's layout params carry a BottomSheetBehavior.
     */
    @BindView(R.id.animationView) LinearLayout animationView;
    /**
     * Container for the urgent-job slider; its visibility is only changed once the active-products
     * reply names an "Urgent" entry.
     */
    @BindView(R.id.sliderCl) CoordinatorLayout sliderCl;

    /**
     * Filled from the fragment arguments in onCreate; all handlers and updateQualityViews
     * dereference it without a null check.
     */
    private CompanyJob job;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_job_release_low_quality;
    }

    /**
     * Objects.requireNonNull throws if the fragment is no longer attached to an activity when the
     * tap arrives.
     */
    @OnClick(R.id.increaseQuality)
    void increaseJobQualityClicked() {
        CompanyEditJobQuality.Companion.start(Objects.requireNonNull(getActivity()), job, IncreseQualityFlag.FROM_ANIMATION);
    }

    /**
     * Builds the analytics bundle from the job, opens the share chooser only when a share URL
     * exists, and sends both analytics events either way.
     */
    @OnClick(R.id.shareJobButton)
    void shareBtnClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", job.getJobId());
        bundle.putString("item_name", job.getFirstTitle());
        bundle.putString("item_category", job.getCompanyName());
        bundle.putString("item_location_id", job.getAddress());
        // The content type depends only on isFirebaseRegister, so the same share reports one of
        // two fixed category strings.
        bundle.putString("content_type", job.isFirebaseRegister() ? "isveren_kayit_ekle" : "isveren_ilan_ekle");

        FirebaseAnalytics.sendTalreNiaShareEvent("other");
        // TextUtils.isEmpty is true for both null and "", so a job without a URL skips the chooser
        // but is still logged.
        if (!TextUtils.isEmpty(job.getShareUrl())) {
            ShareUtils.shareWithVia(getActivity(), job.getShareUrl(), getString(R.string.app_name));
        }
        // share_type is added after the chooser is opened but before the detail event, so it is
        // included in that event.
        bundle.putString("share_type", "diger");
        FirebaseAnalytics.sendShareJobDetail("share", bundle);
    }

    /**
     * Inside CompanyJobReleaseAnimationActivity, MainActivity is started first so the user lands
     * on the main screen instead of whatever lies below; any other host is just finished.
     */
    @OnClick(R.id.close)
    void closeWindowClicked() {
        if (getActivity() instanceof CompanyJobReleaseAnimationActivity) {
            MainActivity.start(getActivity());
            getActivity().finish();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Closes the host, opens the urgent-job payment screen for this job with the FROM_ANIMATION
     * flag, and logs the urgent-button click.
     */
    @OnClick(R.id.update_job)
    void updateJobClicked() {
        getActivity().finish();
        CompanyUrgentJobPaymentFirstStepActivity.Companion.start(getActivity(), job, IncreseQualityFlag.FROM_ANIMATION);
        GoogleAnalyticsUtils.sendUrgentJobButtonFromSuccessfulReleaseClickEvent();
    }

    /**
     * Empty public constructor lets the system recreate the fragment; the job survives that
     * because it lives in the arguments, not in a constructor parameter.
     */
    public CompanyJobReleaseLowQuality() {
    }

    /**
     * Only supported way to create the fragment with a job, since onCreate reads "key_job" from
     * the arguments this method sets.
     */
    public static CompanyJobReleaseLowQuality newInstance(CompanyJob job) {
        CompanyJobReleaseLowQuality fragment = new CompanyJobReleaseLowQuality();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_job", job);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // getArguments returns null if the fragment was built without newInstance, which would
        // throw here.
        job = getArguments().getParcelable("key_job");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because updateQualityViews and handleResponse write to the
        // bound fields.
        ButterKnife.bind(this, view);

        updateQualityViews();

        // Started after the quality views are painted; the progress dialog it shows is hidden in
        // both the success and error paths.
        loadActiveProducts();
    }

    /**
     * Hides the sheet immediately, then a 300 ms CountDownTimer expands it, so the sheet visibly
     * slides up. The 300 ms interval equals the total duration, so onTick does no real work and
     * only onFinish matters.
     */
    public void setupBottomSheet() {
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(animationView);
        // The hidden state is only accepted on a hideable sheet, so this must precede the
        // STATE_HIDDEN call.
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        new CountDownTimer(300, 300) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }.start();

        // The sheet cannot be dragged away; it snaps back to expanded
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the dragging state is intercepted; the timed expand and any other state
                // change pass through unchanged.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

    }

    /**
     * Tints as many of the four bars with the selected colour as the quality level reaches, leaves
     * the rest unselected, and sets the matching label. For example, LOW_QUALITY tints the too-low
     * and low bars and leaves medium and high grey. A quality type matching none of the four
     * leaves the bars and label as laid out, and a null quality type throws on equals.
     */
    private void updateQualityViews() {
        if (job.getPositionName() != null) {
            jobReleaseTitle.setText(String.valueOf(job.getPositionName()));
        }

        // While the job waits for approval, the layout's default subtitle stays; only released
        // jobs get the release text.
        if (!job.isWaitingApproval()) {
            subtitle.setText(R.string.company_job_release_subtitle_release);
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
            // INVISIBLE rather than GONE keeps the button's space, so the surrounding layout does
            // not shift.
            increaseQuality.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fetches the company's active products on the io scheduler and delivers the result on the
     * main thread, where handleResponse may touch views.
     */
    private void loadActiveProducts() {
        DialogUtils.showProgressDialog(getActivity());

        TalreNiaApp.getInstance().getCompanyService().getActiveProduct(1, 20)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new ResponseObserver() {
                @Override
                public void onComplete(Object o) {
                    // Unchecked cast; the observer passes an Object, and handleResponse relies on
                    // it being this response type.
                    handleResponse((GlobalResponse<BaseListResponse<CompanyProductGroupsResponse>>) o);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // The dialog is hidden after the base error handling; the slider keeps its
                    // layout visibility when the request fails.
                    DialogUtils.hideProgressDialog();
                    ErrorUtils.showSnackBarNetworkError(getView(), e);
                }
            });
    }

    // Shows the urgent-job slider when the "Urgent" product is active, hides it when it is inactive
    private void handleResponse(GlobalResponse<BaseListResponse<CompanyProductGroupsResponse>> responseBody) {
        // Hidden first so the dialog closes even when the reply reports failure.
        DialogUtils.hideProgressDialog();
        if (responseBody.isSuccess()) {
            // The loop stops at the first non-null entry named exactly "Urgent" whose isActive is
            // non-null. For example, with [Other, Urgent(active=false)] the slider is set GONE.
            // Entries with a null name or null isActive are skipped, and with no such entry the
            // visibility is left untouched.
            for (CompanyProductGroupsResponse companyProductGroupsResponse : responseBody.getResult().getList()) {
                if (companyProductGroupsResponse != null && companyProductGroupsResponse.getName() != null && companyProductGroupsResponse.getName().equals("Urgent") && companyProductGroupsResponse.isActive() != null && companyProductGroupsResponse.isActive()) {
                    sliderCl.setVisibility(View.VISIBLE);
                    greySlideSeperatorView.setVisibility(View.VISIBLE);
                    // The sheet animation is only set up on the active path, so an inactive
                    // product never starts the timer.
                    setupBottomSheet();
                    break;
                }
                else if (companyProductGroupsResponse != null && companyProductGroupsResponse.getName() != null && companyProductGroupsResponse.getName().equals("Urgent") && companyProductGroupsResponse.isActive() != null && !companyProductGroupsResponse.isActive()) {
                    sliderCl.setVisibility(View.GONE);
                    greySlideSeperatorView.setVisibility(View.GONE);
                    break;
                }
            }
        }
    }

    /**
     * Fixed screen name this fragment reports.
     */
    @Override
    public String getScreenName() {
        return "company_job_release_low_quality";
    }
}
