/*
 * Shows a company's own job posting and lets the company switch it between active and passive.
 * When the view is created, the views are bound, the switch is set from the job passed in the
 * arguments, and a fresh copy is requested from the server; each reply replaces the shared `job`
 * field and is drawn by `bindJobDetail`. Turning the switch on sends an activation request.
 * Turning it off opens a close dialog, whose callbacks either reload the job or put the switch
 * back. `jobLoaded` makes `onResume` refetch only after a first bind has finished.
 */
package com.welrero.app.fragments.company;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrero.app.R;
import com.welrero.app.activities.talrenia.TalreNiaShowJobOnMapActivity;
import com.welrero.app.activities.company.CompanyEditJobQuality;
import com.welrero.app.activities.company.CompanyJobDetailActivity;
import com.welrero.app.activities.company.CompanyJobPreviewActivity;
import com.welrero.app.activities.company.CompanyUpdateJobPreviewStepActivity;
import com.welrero.app.activities.company.CompanyUpdatePartTimeJobPreviewStepActivity;
import com.welrero.app.adapters.CompanyBenefitsGridAdapter;
import com.welrero.app.dialog.CommonFeedbackAnimationDialog;
import com.welrero.app.dialog.company.CompanyCloseJobDialog;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.enums.IncreseQualityFlag;
import com.welrero.app.enums.JobQualityType;
import com.welrero.app.enums.WorkType;
import com.welrero.app.model.raw.CommonBenefits;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.request.CompanyJobUpdateRequest;
import com.welrero.app.model.response.CompanyJobUpdateResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.utils.fromspace.IOTextViewUtils;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.ShareUtils;
import com.welrero.app.utils.SnackBarUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import observers.ResponseObserver;

/**
 * Acts as the listener for both the job state switch and the close-job dialog, so switch changes
 * and dialog results all come back into this fragment.
 */
public class CompanyJobDetailFragment extends AppIOBaseFragment implements CompanyCloseJobDialog.CloseJobListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.show_job_on_map)
    TextView showJobOnMap;
    @BindView(R.id.show_job_on_map_container)
    View showOnMapContainer;
    @BindView(R.id.company_job_preview)
    View jobPreview;
    @BindView(R.id.quality_low_pb)
    ProgressBar qualityLowPb;
    @BindView(R.id.quality_medium_pb)
    ProgressBar qualityMediumPb;
    @BindView(R.id.quality_high_pb)
    ProgressBar qualityHighPb;
    @BindView(R.id.quality_level)
    IOTextView qualityLevel;
    @BindView(R.id.job_quality_gl)
    View jobQualityGl;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.job_state_switch)
    SwitchCompat jobStateSwitch;
    @BindView(R.id.job_state_text)
    IOTextView jobStateText;
    @BindView(R.id.job_detail_image)
    ImageView image;
    @BindView(R.id.job_position)
    IOTextView position;
    @BindView(R.id.job_publication_time)
    IOTextView jobPublicationTime;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.company_location)
    IOTextView location;
    @BindView(R.id.company_message_number)
    TextView jobShowCount;
    @BindView(R.id.company_like_number)
    TextView jobApplyCount;
    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.company_description)
    IOTextView description;
    @BindView(R.id.switch_container)
    CardView switchContainer;
    @BindView(R.id.job_share_and_preview_container)
    View shareAndPreviewContainer;
    @BindView(R.id.disabled_job)
    View disabledJob;
    @BindView(R.id.phone_number)
    IOTextView contactNumber;
    @BindView(R.id.phone_number_container)
    View contactNumberContainer;
    @BindView(R.id.work_type)
    IOTextView workType;
    @BindView(R.id.job_edit)
    FloatingActionButton jobEdit;
    @BindView(R.id.increase_quality_text)
    IOTextView increaseQualityTv;
    @BindView(R.id.quality_too_low_pb)
    ProgressBar qualityTooLowPb;
    @BindView(R.id.job_quality_header_view)
    View jobQualityHeaderView;
    @BindView(R.id.job_release_time_icon)
    AppCompatImageView jobReleaseTimeIcon;
    /**
     * Comes from the fragment arguments in onCreate and is replaced by the server copy on every
     * successful reloadJobDetail; every click and switch handler reads the current value.
     */
    protected CompanyJob job;
    /**
     * Passed as the editable flag to each new benefits adapter; it is false by default and is not
     * assigned in this class.
     */
    protected boolean benefitsEditable;
    /**
     * Created by ButterKnife in onViewCreated and released in onDestroyView, so the bound views
     * are only usable between those two calls.
     */
    Unbinder binding;
    /**
     * Copied from the job in each bindJobDetail; the share click checks that it is not empty
     * before sharing.
     */
    private String shareUrl;
    /**
     * Becomes true once a bind gets past its activity/view guard. This stops onResume from sending
     * a second request while the first fetch from onViewCreated is still pending.
     */
    private boolean jobLoaded;
    /**
     * Kept so that onCancelled can dismiss the same dialog instance it was called from.
     */
    private CompanyCloseJobDialog closeJobDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_job_detail;
    }

    /**
     * Uses the job from the arguments, because the server copy has not arrived yet when this runs
     * from onViewCreated.
     */
    private void initJobStateSwitch() {
        jobStateSwitch.setChecked(job.isActive());

        if (job.isActive()) {
            jobStateText.setText(getString(R.string.job_detail_active));
        } else {
            jobStateText.setText(getString(R.string.job_detail_passive));
        }

        // The listener is attached after setChecked, so setting the initial state does not run
        // onCheckedChanged.
        jobStateSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * Only called when an inactive job is switched on, which is why the status is always 1. The
     * server's reply, not the request, decides the final switch state.
     */
    private void updateJobStatus(String jobID) {
        CompanyJobUpdateRequest companyJobUpdateRequest = new CompanyJobUpdateRequest();
        companyJobUpdateRequest.setJobId(jobID);
        companyJobUpdateRequest.setStatus(1);
        ServiceManager.updateCompanyJobStatus(companyJobUpdateRequest).subscribe(new ResponseObserver<GlobalResponse<CompanyJobUpdateResponse>>() {
            @Override
            public void onComplete(GlobalResponse<CompanyJobUpdateResponse> globalResponse) {
                CompanyJobUpdateResponse response = globalResponse.getResult();
                if (response.isActive()) {
                    // The activation message is shown on the host activity's view pager, so this
                    // cast assumes the fragment sits inside CompanyJobDetailActivity.
                    SnackBarUtils.showSnackBar(((CompanyJobDetailActivity) requireActivity()).viewPager, getString(R.string.job_detail_active_response_text));
                    jobStateSwitch.setSelected(response.isActive());
                    jobStateSwitch.setChecked(response.isActive());
                    // Marks the local copy active straight away, so that switching off again
                    // before the reload returns goes to the close dialog branch of
                    // onCheckedChanged.
                    job.setIsActive();
                    shareAndPreviewContainer.setVisibility(View.VISIBLE);
                    boolean productGroupsFlag = ((CompanyJobDetailActivity) requireActivity()).hasProductGroups;
                    reloadJobDetail();
                } else {
                    SnackBarUtils.showSnackBar(getView(), getString(R.string.job_detail_passive_response_text));
                    jobStateSwitch.setSelected(response.isActive());
                    jobStateSwitch.setChecked(response.isActive());
                    shareAndPreviewContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                ErrorUtils.showSnackBarNetworkError(getView(), e);
                jobStateSwitch.setSelected(false);
                jobStateSwitch.setChecked(false);
                jobStateText.setText(getString(R.string.job_detail_passive));
            }
        });
    }

    /**
     * Checks the argument copy of the job; later binds do not touch this container, which is
     * changed only by the status and close handlers.
     */
    private void hideShareContainerIfInactive() {
        if (!job.isActive()) {
            shareAndPreviewContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Marks each catalogue benefit whose id matches any benefit on the job, and returns the same
     * list after changing it. For example, catalogue ids 1, 2, 3 and job ids 3 give only id 3
     * selected. If the job or its benefit list is null, the list comes back unchanged.
     */
    private List<CommonBenefits> markSelectedBenefits(List<CommonBenefits> commonBenefitses) {
        if (job != null && job.getFringeBenefitList() != null) {
            for (CommonBenefits commonBenefits : commonBenefitses) {
                for (CommonBenefits jobBenefits : job.getFringeBenefitList()) {
                    if (jobBenefits.getFringeBenefitId() == commonBenefits.getFringeBenefitId()) {
                        commonBenefits.setSelected(true);
                    }
                }

            }
        }

        return commonBenefitses;
    }

    /**
     * Runs on every bind, so each reload fetches the catalogue again and installs a new adapter.
     * The null check skips the result if the views were unbound while the request was pending.
     */
    private void loadBenefits() {
        ServiceManager.getBenefits().subscribe(new ResponseObserver<GlobalResponse<ArrayList<CommonBenefits>>>() {
            @Override
            public void onComplete(GlobalResponse<ArrayList<CommonBenefits>> globalResponse) {
                if (gridView != null) {
                    gridView.setAdapter(new CompanyBenefitsGridAdapter(markSelectedBenefits(globalResponse.getResult()), false, benefitsEditable));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorUtils.showSnackBarNetworkError(getView(), e);
            }
        });
    }

    /**
     * The dialog lives in the child fragment manager. Its result comes back through onJobClosed or
     * onCancelled.
     */
    private void showCloseJobDialog() {
        closeJobDialog = CompanyCloseJobDialog.newInstance(job.getJobId());
        closeJobDialog.setListener(this);
        closeJobDialog.show(getChildFragmentManager(), "company_close_job_info_dialog");
    }

    /**
     * Fetches by the current job id and binds the result. It is called from onViewCreated, from
     * onResume after the first load, after a successful activation, and after a close.
     */
    protected void reloadJobDetail() {
        ServiceManager.getCompanyJobDetail(job.getJobId()).subscribe(new ResponseObserver<GlobalResponse<CompanyJob>>() {
            @Override
            public void onComplete(GlobalResponse<CompanyJob> companyJobGlobalResponse) {
                // The field is replaced even when bindJobDetail then returns early, so later
                // handlers work on the newest server data.
                job = companyJobGlobalResponse.getResult();
                bindJobDetail(job);
            }

            @Override
            public void onError(Throwable e) {
                // An error that arrives after the fragment is detached is ignored, because it has
                // no view to show a snackbar on.
                if (CompanyJobDetailFragment.this.isAdded()) {
                    ErrorUtils.showSnackBarNetworkError(getView(), e);
                }

            }
        });
    }

    protected void bindJobDetail(CompanyJob job) {
        // getString and requireContext below need an attached activity, and the bound views need a
        // live view, so a late response is dropped.
        if (getActivity() == null || getView() == null) {
            return;
        }

        // The listener is detached around setChecked so that showing the server state does not
        // start an activation request or open the close dialog.
        loadBenefits();
        // Reset to visible on every bind; the quality branches below may hide it again.
        increaseQualityTv.setVisibility(View.VISIBLE);
        jobStateSwitch.setOnCheckedChangeListener(null);
        jobStateSwitch.setChecked(job.isActive());
        jobStateSwitch.setOnCheckedChangeListener(this);

        if (job.isActive())
            jobStateText.setText(getString(R.string.job_detail_active));
        else
            jobStateText.setText(getString(R.string.job_detail_passive));

        jobLoaded = true;

        shareUrl = job.getShareUrl();

        GlideApp.with(this).load(job.getLargeImageUrl()).into(image);
        IOTextViewUtils.checkAndSetTextGone(position, job.getPositionName());
        IOTextViewUtils.checkAndSetTextGone(jobPublicationTime, job.getOnAirDayText());

        IOTextViewUtils.checkAndSetTextGone(location, job.getShortAddress());
        IOTextViewUtils.checkAndSetTextGone(description, job.getDescription());

        companyName.setText(job.getCompanyName());
        jobShowCount.setText(String.valueOf(job.getTotalShowCount()));
        jobApplyCount.setText(String.valueOf(job.getTotalApplicationCount()));
        location.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_with_black, 0, 0, 0);
        // Takes the left compound drawable of the map label, which means the layout must supply
        // one at index 0.
        showJobOnMap.getCompoundDrawables()[0].setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.color_primary), PorterDuff.Mode.SRC_IN));
        // A publication text containing a digit gets the watch icon, otherwise the "fresh" icon
        if (job.getOnAirDayText() != null && job.getOnAirDayText().matches(".*\\d+.*")) {
            jobPublicationTime.setMaxLines(2);
            jobReleaseTimeIcon.setVisibility(View.VISIBLE);
            jobReleaseTimeIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_job_release_time_watch));
            jobReleaseTimeIcon.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.title_black_color), PorterDuff.Mode.SRC_IN));
            jobPublicationTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            jobPublicationTime.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fresh), null, null, null);
            jobPublicationTime.setMaxLines(1);
            jobReleaseTimeIcon.setVisibility(View.GONE);
        }

        // The phone row appears only for phone applications. The hidden row is never made visible
        // again on a later bind.
        if (job.getApplicationType() == ApplicationType.PHONE) {
            contactNumber.setText(job.getContactPhone().getFullPhone());
        } else {
            contactNumberContainer.setVisibility(View.GONE);
        }

        // The state switch is offered only when the duration is positive; a duration of 0 or less
        // hides it.
        if (job.getDurationDay() <= 0) {
            switchContainer.setVisibility(View.GONE);
        } else {
            switchContainer.setVisibility(View.VISIBLE);
        }

        if (job.isDisabledJob()) {
            disabledJob.setVisibility(View.VISIBLE);
        } else {
            disabledJob.setVisibility(View.GONE);
        }

        // NONE hides the label and part time gets its own text. Full time and any other value show
        // the full-time text.
        if (job.getWorkType() != null) {
            workType.setVisibility(View.VISIBLE);

            if (job.getWorkType().equals(WorkType.NONE.getType())) {
                workType.setVisibility(View.GONE);
            } else if (job.getWorkType().equals(WorkType.PART_TIME.getType())) {
                workType.setText(getString(R.string.job_detail_part_time_work));
            } else if (job.getWorkType().equals(WorkType.FULL_TIME.getType())) {
                workType.setText(getString(R.string.job_detail_full_time_work));
            } else {
                workType.setText(getString(R.string.job_detail_full_time_work));
            }

        } else {
            workType.setVisibility(View.GONE);
        }

        // The four bars fill up in order, one per tier: very low fills 1, low 2, medium 3 and good
        // all 4. The increase-quality link is hidden for inactive jobs at the lower tiers and
        // always at good. An unknown non-NONE type leaves the bars as they were.
        if (job.getQualityType() != null && job.getQualityType().equals(JobQualityType.VERY_LOW_QUALITY.getType())) {
            qualityTooLowPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityLowPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_unselected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityMediumPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_unselected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityHighPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_unselected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityLevel.setText(getString(R.string.company_job_calculator_quality_very_low_text));
            if (!job.isActive())
                increaseQualityTv.setVisibility(View.INVISIBLE);
        } else if (job.getQualityType() != null && job.getQualityType().equals(JobQualityType.LOW_QUALITY.getType())) {
            qualityTooLowPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityLowPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityMediumPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_unselected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityHighPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_unselected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityLevel.setText(getString(R.string.company_job_calculator_quality_low_text));
            if (!job.isActive())
                increaseQualityTv.setVisibility(View.INVISIBLE);
        } else if (job.getQualityType() != null && job.getQualityType().equals(JobQualityType.MEDIUM_QUALITY.getType())) {
            qualityTooLowPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityLowPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityMediumPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityHighPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_unselected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityLevel.setText(getString(R.string.company_job_calculator_quality_medium_text));
            if (!job.isActive())
                increaseQualityTv.setVisibility(View.INVISIBLE);
        } else if (job.getQualityType() != null && job.getQualityType().equals(JobQualityType.GOOD_QUALITY.getType())) {
            qualityTooLowPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityLowPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityMediumPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityHighPb.getProgressDrawable().setColorFilter(getResources().getColor(R.color.job_quality_selected_pd_color), PorterDuff.Mode.SRC_IN);
            qualityLevel.setText(getString(R.string.company_job_calculator_quality_high_text));
            increaseQualityTv.setVisibility(View.INVISIBLE);
        } else {
            // A missing or NONE quality hides the whole quality section, and a later bind does not
            // bring it back.
            if (job.getQualityType() == null || job.getQualityType().equals(JobQualityType.NONE.getType())) {
                jobQualityHeaderView.setVisibility(View.GONE);
                jobQualityGl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the quality editor with the current copy of the job and tells it the request came from
     * the job detail screen.
     */
    @OnClick(R.id.increase_quality_text)
    void increaseQualityClicked() {
        CompanyEditJobQuality.Companion.start(requireActivity(), job, IncreseQualityFlag.FROM_JOB_DETAIL);
    }

    public void showFeedbackAnimation() {
        CommonFeedbackAnimationDialog.newInstance().show(getChildFragmentManager(), "company_close_job_feedback_animation");
    }

    @Override
    public void onJobClosed(boolean closedFromDialog) {
        reloadJobDetail();
        SnackBarUtils.showSnackBar(getView(), getString(R.string.job_detail_passive_response_text));
        jobStateText.setText(getString(R.string.job_detail_passive));
        shareAndPreviewContainer.setVisibility(View.GONE);

        // The feedback animation appears only when the close came from the dialog and the stored
        // rate-us flag is missing or false.
        if (!Hawk.get("key_company_rate_us_showed", false) && closedFromDialog) {
            showFeedbackAnimation();
        }
    }

    @Override
    public String getScreenName() {
        return "isveren_ilan_detay";
    }

    @Override
    public void onCancelled() {
        jobStateSwitch.setOnCheckedChangeListener(null);
        jobStateSwitch.setSelected(true);
        jobStateSwitch.setChecked(true);
        jobStateSwitch.setOnCheckedChangeListener(this);
        closeJobDialog.dismiss();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked && !job.isActive()) {
            jobStateText.setText(getString(R.string.job_detail_active));
            updateJobStatus(job.getJobId());
        } else if (job.isActive()) {
            showCloseJobDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If "key_job" is missing, job stays null and nothing fills it in before onViewCreated
        // uses it.
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("key_job")) {
            job = getArguments().getParcelable("key_job");

        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding after the view is destroyed releases the view references. After that, handlers
        // that arrive late rely on their own guards.
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    public void onResume() {
        // On the first resume jobLoaded is usually still false, so only later returns to this
        // screen, such as coming back from the editor, trigger a refetch.
        super.onResume();
        if (jobLoaded) {
            reloadJobDetail();
        }
    }

    @OnClick({R.id.show_job_on_map_container, R.id.company_job_preview, R.id.company_share_job, R.id.job_edit})
    public void onViewClicked(View view) {

        Bundle bundle = new Bundle();
        bundle.putString("item_id", job.getJobId());
        bundle.putString("item_name", job.getPositionName());
        bundle.putString("item_category", job.getCompanyName());
        bundle.putString("item_location_id", job.getAddress());
        bundle.putString("content_type", "isveren_ilan_detay");

        switch (view.getId()) {
            case R.id.job_edit:
                // Only full-time and part-time jobs open an editor, each with its own preview
                // flow; any other work type does nothing.
                if (WorkType.FULL_TIME.getType().equals(job.getWorkType())) {
                    CompanyUpdateJobPreviewStepActivity.Companion.startPreview(requireActivity(), job);
                } else if (WorkType.PART_TIME.getType().equals(job.getWorkType())) {
                    CompanyUpdatePartTimeJobPreviewStepActivity.Companion.startPreview(requireActivity(), job);
                }
                break;

            case R.id.show_job_on_map_container:
                TalreNiaShowJobOnMapActivity.Companion.startWithJob(requireContext(), job);

                break;

            case R.id.company_job_preview:
                CompanyJobPreviewActivity.start(requireContext(), job);
                break;

            case R.id.company_share_job:
                // With no share URL yet, for example before the first bind, a generic network
                // error snackbar is shown instead of the share sheet.
                if (!TextUtils.isEmpty(shareUrl)) {
                    ShareUtils.shareWithVia(requireContext(), shareUrl, getString(R.string.app_name));
                } else {
                    ErrorUtils.showSnackBarNetworkError(getView(), new Throwable());
                }

                bundle.putString("share_type", "diger");
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // ButterKnife must bind before anything else here, because initJobStateSwitch and the
        // later calls use the views. The reload runs in the background, while the scroll reset and
        // share-area hiding apply to the argument copy right away.
        super.onViewCreated(view, savedInstanceState);
        binding = ButterKnife.bind(this, view);
        initJobStateSwitch();
        reloadJobDetail();
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        hideShareContainerIfInactive();
    }
}
