/*
 * Shows the confirmation screen after a company's job posting is released. onCreate reads the
 * CompanyJob from the fragment arguments. onViewCreated then binds the views, fills in the title,
 * colours a four-segment quality meter from the job's quality type, and asks the company service
 * for active products. If the "Urgent" product group comes back active, a bottom-sheet slider is
 * revealed and slid open; if it comes back inactive, the slider and its separator are hidden.
 * Every click handler reads the shared job field, so onCreate must have run before any of them
 * fire.
 */
package com.welrero.app.fragments.company;

import android.Manifest;
import android.graphics.PorterDuff;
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

import com.orhanobut.hawk.Hawk;
import com.welrero.app.R;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.company.CompanyJobReleaseAnimationActivity;
import com.welrero.app.activities.company.CompanyUrgentJobPaymentFirstStepActivity;
import observers.ResponseObserver;
import events.JobReleaseSuccessEvent;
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
import com.welrero.app.utils.UserHelper;

import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyJobReleaseFragment extends BaseFragment implements View.OnClickListener {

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
    @BindView(R.id.increaseQuality)
    IOTextView increaseQuality;
    @BindView(R.id.animationView)
    LinearLayout animationView;
    @BindView(R.id.greySlideSeperatorView)
    View greySlideSeperatorView;
    @BindView(R.id.sliderCl)
    CoordinatorLayout sliderCl;
    /**
     * Set once in onCreate from the "key_job" argument and dereferenced without null checks by
     * every handler, so the fragment has to be built through newInstance.
     */
    private CompanyJob job;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_job_release_new;
    }

    @OnClick(R.id.update_job)
    void updateJobClicked() {
        // finishAffinity finishes this activity and the ones below it with the same affinity, so
        // backing out of the payment screen does not return here. The activity object can still
        // serve as a Context for the start call, because finishing is not immediate.
        getActivity().finishAffinity();
        CompanyUrgentJobPaymentFirstStepActivity.Companion.start(getActivity(),job, IncreseQualityFlag.FROM_ANIMATION);
        GoogleAnalyticsUtils.sendUrgentJobButtonFromSuccessfulReleaseClickEvent();
    }

    @OnClick(R.id.shareJobButton)
    void shareBtnClicked() {
        Bundle shareBundle = new Bundle();
        // All share paths send these same job fields. content_type separates a job created during
        // registration from a normally added one, using isFirebaseRegister.
        shareBundle.putString("item_id", job.getJobId());
        shareBundle.putString("item_name", job.getFirstTitle());
        shareBundle.putString("item_category", job.getCompanyName());
        shareBundle.putString("item_location_id", job.getAddress());
        shareBundle.putString("content_type", job.isFirebaseRegister() ? "isveren_kayit_ekle" : "isveren_ilan_ekle");

        FirebaseAnalytics.sendTalreNiaShareEvent("other");
        // A null or empty share URL skips the share sheet, but both analytics events below are
        // still sent.
        if (!TextUtils.isEmpty(job.getShareUrl())) {
            ShareUtils.shareWithVia(getActivity(), job.getShareUrl(), getString(R.string.app_name));
        }
        shareBundle.putString("share_type", "diger");
        FirebaseAnalytics.sendShareJobDetail("share", shareBundle);
    }

    /**
     * The job is passed as a Parcelable under "key_job", so it comes back with the arguments when
     * the system re-creates the fragment.
     */
    public static CompanyJobReleaseFragment newInstance(CompanyJob companyJob) {
        CompanyJobReleaseFragment companyJobReleaseFragment = new CompanyJobReleaseFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_job", companyJob);
        companyJobReleaseFragment.setArguments(bundle);

        return companyJobReleaseFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // getArguments() is non-null only when the fragment came from newInstance. Any other
        // construction path throws here.
        job = getArguments().getParcelable("key_job");
        super.onCreate(savedInstanceState);
    }

    // Opens the sheet after a short delay and keeps it expanded when the user drags it.
    public void setupBottomSheet(){
        // BottomSheetBehavior.from throws IllegalArgumentException unless animationView is a
        // direct child of a CoordinatorLayout and carries a bottom-sheet behavior.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(animationView);
        // Hideable has to be enabled first, because the behavior accepts STATE_HIDDEN only when it
        // is hideable. Starting hidden lets the later expansion slide the sheet up from
        // off-screen.
        behavior.setHideable(true);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // With the interval equal to the duration, onTick does no work and onFinish runs once
        // after about 400 ms on this (main) thread's looper, opening the sheet after a short
        // pause.
        new CountDownTimer(400, 400) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }.start();

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Every attempt to drag is answered by forcing the expanded state, so the user can
                // never collapse or hide the sheet by hand.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before updateQualityBars and loadUrgentProduct, since both use the
        // bound fields.
        ButterKnife.bind(this, view);

        // Dismisses any progress dialog that is still showing; loadUrgentProduct opens this
        // screen's own one shortly after.
        DialogUtils.hideProgressDialog();

        GoogleAnalyticsUtils.sendCompanyCreateJobSuccessView();
        IOTextView title = view.findViewById(R.id.job_release_title);
        // String.valueOf renders a null position name as the text "null" rather than throwing.
        title.setText(String.valueOf(job.getPositionName()));
        UserHelper.getInstance().loginCompany();

        updateQualityBars();

        loadUrgentProduct();

        if (Hawk.contains("key_new_phone"))
            Hawk.get("key_new_phone");

        TextView titlePosition = view.findViewById(R.id.job_release_position_subtitle);
        TextView subtitle = view.findViewById(R.id.subtitle);

        View close = view.findViewById(R.id.close);
        close.setOnClickListener(this);

        // Jobs waiting for approval hide the position subtitle and keep the subtitle text from the
        // layout. Other jobs replace the subtitle with the release message.
        if (job.isWaitingApproval()) {
            titlePosition.setVisibility(View.GONE);
        } else {
            subtitle.setText(R.string.company_job_release_subtitle_release);
        }

        // A sticky post keeps the event held in EventBus, so subscribers that register later still
        // receive the latest JobReleaseSuccessEvent.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new JobReleaseSuccessEvent());

    }

    private void updateQualityBars() {
        // Each level fills the meter from the lowest segment up to its own: VERY_LOW colours one
        // bar, LOW two, MEDIUM three (high bar left unselected), GOOD all four. A quality type
        // matching none of the four leaves the bars and text as the layout defines them, and a
        // null type throws because equals is called on it.
        if (job.getQualityType().equals(JobQualityType.VERY_LOW_QUALITY.getType())) {
            qualityTooLowPb.getProgressDrawable()
                    .setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityLowPb.getProgressDrawable()
                    .setColorFilter(getResources().getColor(R.color.job_quality_unselected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityMediumPb.getProgressDrawable()
                    .setColorFilter(getResources().getColor(R.color.job_quality_unselected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityHighPb.getProgressDrawable()
                    .setColorFilter(getResources().getColor(R.color.job_quality_unselected_pd_color), PorterDuff.Mode.SRC_IN);
            jobQualityLevelTv.setText(getString(R.string.company_job_calculator_quality_very_low_text));
        } else if (job.getQualityType().equals(JobQualityType.LOW_QUALITY.getType())) {
            qualityTooLowPb.getProgressDrawable()
                    .setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityLowPb.getProgressDrawable()
                    .setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityMediumPb.getProgressDrawable()
                    .setColorFilter(getResources().getColor(R.color.job_quality_unselected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityHighPb.getProgressDrawable()
                    .setColorFilter(getResources().getColor(R.color.job_quality_unselected_pd_color), PorterDuff.Mode.SRC_IN);

            jobQualityLevelTv.setText(getString(R.string.company_job_calculator_quality_low_text));
        } else if (job.getQualityType().equals(JobQualityType.MEDIUM_QUALITY.getType())) {
            qualityTooLowPb.getProgressDrawable()
                    .setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityLowPb.getProgressDrawable()
                    .setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityMediumPb.getProgressDrawable()
                    .setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityHighPb.getProgressDrawable()
                    .setColorFilter(getResources().getColor(R.color.job_quality_unselected_pd_color), PorterDuff.Mode.SRC_IN);

            jobQualityLevelTv.setText(getString(R.string.company_job_calculator_quality_medium_text));
        } else if (job.getQualityType().equals(JobQualityType.GOOD_QUALITY.getType())) {
            qualityTooLowPb.getProgressDrawable()
                    .setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityLowPb.getProgressDrawable()
                    .setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityMediumPb.getProgressDrawable()
                    .setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityHighPb.getProgressDrawable()
                    .setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), PorterDuff.Mode.SRC_IN);

            jobQualityLevelTv.setText(getString(R.string.company_job_calculator_quality_high_text));
            // Only the top quality hides the increase-quality control. INVISIBLE keeps its space,
            // so the surrounding layout does not shift.
            increaseQuality.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public String getScreenName() {
        // The analytics screen name depends on whether the job came from the registration flow.
        return job.isFirebaseRegister() ? "isveren_kayit_tamamlandi" : "isveren_ilan_ekle_tamamlandi";
    }

    @Override
    public void onClick(View v) {
        // The bundle is built on every click, including close, which does not use it.
        Bundle shareBundle = new Bundle();
        shareBundle.putString("item_id", job.getJobId());
        shareBundle.putString("item_name", job.getFirstTitle());
        shareBundle.putString("item_category", job.getCompanyName());
        shareBundle.putString("item_location_id", job.getAddress());
        shareBundle.putString("content_type", job.isFirebaseRegister() ? "isveren_kayit_ekle" : "isveren_ilan_ekle");

        switch (v.getId()) {
            case R.id.close:
                // When hosted by the release animation activity, the main screen is started before
                // finishing, so the user lands there. Any other host is simply finished, which
                // returns to whatever is beneath it.
                if (getActivity() instanceof CompanyJobReleaseAnimationActivity) {
                    MainActivity.start(getActivity());

                    getActivity().finish();
                } else {
                    getActivity().finish();
                }
                break;
            // Behaves exactly like close.
            case R.id.close_window:
                if (getActivity() instanceof CompanyJobReleaseAnimationActivity) {
                    MainActivity.start(getActivity());

                    getActivity().finish();
                } else {
                    getActivity().finish();
                }
                break;
            case R.id.share_facebook:
                FirebaseAnalytics.sendTalreNiaShareEvent("facebook");
                // Facebook sharing needs both a share URL and an image URL, though only the share
                // URL is passed on. The analytics event is sent either way.
                if (!TextUtils.isEmpty(job.getShareUrl()) && !TextUtils.isEmpty(job.getImageUrl())) {
                    shareOnFacebook();
                }
                shareBundle.putString("share_type", "fbmessenger");
                FirebaseAnalytics.sendShareJobDetail("share", shareBundle);
                break;
            case R.id.share_other:
                FirebaseAnalytics.sendTalreNiaShareEvent("other");
                if (!TextUtils.isEmpty(job.getShareUrl())) {
                    ShareUtils.shareWithVia(getActivity(), job.getShareUrl(), getString(R.string.app_name));
                }
                shareBundle.putString("share_type", "diger");
                FirebaseAnalytics.sendShareJobDetail("share", shareBundle);
                break;
            case R.id.share_whatsapp:
                // WhatsApp reports through sendCompanyShareEvent, while the Facebook and other
                // cases use sendTalreNiaShareEvent.
                FirebaseAnalytics.sendCompanyShareEvent("whatsapp");
                if (!TextUtils.isEmpty(job.getShareUrl())) {
                    ShareUtils.shareOnWhatsApp(getActivity(), job.getPositionName(), job.getCompanyName(), job.getDescription(), job.getShareUrl());
                }

                shareBundle.putString("share_type", "whatsapp");
                FirebaseAnalytics.sendShareJobDetail("share", shareBundle);
                break;
        }
    }

    private void shareOnFacebook() {
        // RxPermissions emits a single Boolean that is true only if every requested permission is
        // granted. The method reference works because the RxJava 2 Consumer's accept is allowed to
        // throw Exception.
        new com.tbruyelle.rxpermissions2.RxPermissions(getActivity())
                .request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .subscribe(this::handleStoragePermission);
    }

    private void handleStoragePermission(Boolean granted) throws Exception {
        // A denial shows an explanatory snackbar on the fragment's root view instead of sharing.
        if (granted)
            ShareUtils.shareLinkOnFacebook(getActivity(), job.getShareUrl());
        else
            Tools.INSTANCE.showSnackBar(getView(), getString(R.string.job_detail_share_permission));
    }
    private void loadUrgentProduct() {
        // The dialog is dismissed again in handleProductResponse or onError, whichever runs.
        DialogUtils.showProgressDialog(getActivity());

        // The request runs on the IO scheduler and delivers on the main thread, so the callbacks
        // below can touch views directly.
        TalreNiaApp.getInstance().getCompanyService()
                .getActiveProduct(1, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onComplete(Object result) {
                        // ResponseObserver hands over an untyped Object, so the cast assumes the
                        // service returns this exact generic shape.
                        GlobalResponse<BaseListResponse<CompanyProductGroupsResponse>> value = (GlobalResponse<BaseListResponse<CompanyProductGroupsResponse>>) result;
                        handleProductResponse(value);
                    }

                    // The first "Urgent" product in the list decides whether the urgent slider is shown.
                    public void handleProductResponse(GlobalResponse<BaseListResponse<CompanyProductGroupsResponse>> response){
                        DialogUtils.hideProgressDialog();
                        // An unsuccessful response changes nothing, and the slider keeps the
                        // visibility set in the layout.
                        if(response.isSuccess()){
                           // The loop stops at the first group named "Urgent" whose isActive is
                           // non-null. Null entries, other names and Urgent groups with null
                           // isActive are skipped. Example: [Featured, Urgent(isActive=null),
                           // Urgent(isActive=true)] skips the first two and shows the slider for
                           // the third.
                           for(CompanyProductGroupsResponse groupsResponse : response.getResult().getList()){
                               if(groupsResponse != null && groupsResponse.getName() != null && groupsResponse.getName().equals("Urgent") &&
                                       groupsResponse.isActive() != null && groupsResponse.isActive()){
                                   sliderCl.setVisibility(View.VISIBLE);
                                   greySlideSeperatorView.setVisibility(View.VISIBLE);
                                   // The bottom sheet is set up only after its container becomes
                                   // visible, and only for an active Urgent group.
                                   setupBottomSheet();
                                   break;
                               }else if(groupsResponse != null && groupsResponse.getName() != null && groupsResponse.getName().equals("Urgent") &&
                                       groupsResponse.isActive() != null && !groupsResponse.isActive()){
                                   sliderCl.setVisibility(View.GONE);
                                   greySlideSeperatorView.setVisibility(View.GONE);
                                   break;
                               }
                           }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the progress dialog is dismissed and a network-error snackbar
                        // is shown; slider visibility is left untouched.
                        super.onError(throwable);
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), throwable);
                    }
                });
    }
}
