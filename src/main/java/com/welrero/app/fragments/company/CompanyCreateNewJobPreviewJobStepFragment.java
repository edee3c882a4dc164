/*
 * Final preview step of a full-time job creation stepper: it copies the values the host
 * CompanyCreateNewFullTimeJobStepActivity has gathered into a local EditCompanyJob, shows them as
 * summary rows and asks the company service to rate the posting's quality. Each time the stepper
 * selects this step, onSelected sets up the host's button, rebuilds the job through initViews and
 * showJobPreview, then calls loadJobQuality. Tapping a row opens CompanyEditJobFieldsActivity with
 * a numeric request code and the current job. onActivityResult then writes the edited values to
 * both the host activity and the local job, updates the matching row and runs the quality check
 * again. Because initViews rebuilds the job from the host's getters on every selection, an edit
 * that reaches only the local job is lost the next time the step is shown.
 */
package com.welrero.app.fragments.company;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyCreateNewFullTimeJobStepActivity;
import com.welrero.app.activities.company.CompanyEditJobFieldsActivity;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.enums.JobQualityCriteriaType;
import com.welrero.app.enums.SalarySpecifyType;
import com.welrero.app.enums.WorkType;
import com.welrero.app.model.raw.EditCompanyJob;
import com.welrero.app.model.request.CompanyGetJobQualityRequest;
import com.welrero.app.model.response.CompanyJobQualityCriteriaListResponse;
import com.welrero.app.model.response.CompanyJobQualityNewResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.SnackBarUtils;
import com.welrero.app.utils.TextViewExtensionsKt;
import com.welrero.app.widget.JobQualityLayout;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import observers.ResponseObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Implements the stepper library's Step so the host can ask whether the step is valid, report
 * errors and notify selection. Every view field below is filled by ButterKnife in onViewCreated,
 * so none of them may be touched before that call.
 */
public class CompanyCreateNewJobPreviewJobStepFragment extends IOBaseFragment implements Step {

    @BindView(R.id.workNameBody)
    TextView workNameBody;

    @BindView(R.id.jobApplicationTypeRoot)
    LinearLayout jobApplicationTypeRoot;

    @BindView(R.id.jobCompanyProfileRoot)
    LinearLayout jobCompanyProfileRoot;

    @BindView(R.id.jobHiddenJobRoot)
    LinearLayout jobHiddenJobRoot;

    @BindView(R.id.imageViewCompanyProfile)
    AppCompatImageView imageViewCompanyProfile;

    @BindView(R.id.workCompanyProfileBody)
    TextView workCompanyProfileBody;

    @BindView(R.id.workHiddenJobBody)
    TextView workHiddenJobBody;

    @BindView(R.id.workTypeBody)
    TextView workTypeBody;

    @BindView(R.id.workSalaryHeader)
    TextView workSalaryHeader;

    @BindView(R.id.workSalaryBody)
    TextView workSalaryBody;

    @BindView(R.id.workBenefitsHeader)
    TextView workBenefitsHeader;

    @BindView(R.id.workBenefitsBody)
    TextView workBenefitsBody;

    @BindView(R.id.workAddressBody)
    TextView workAddressBody;

    @BindView(R.id.workDescriptionHeader)
    TextView workDescriptionHeader;

    @BindView(R.id.workDescriptionBody)
    TextView workDescriptionBody;

    @BindView(R.id.workImageHeader)
    TextView workImageHeader;

    @BindView(R.id.workImageBody)
    TextView workImageBody;

    @BindView(R.id.workApplicationTypeBody)
    TextView workApplicationTypeBody;

    @BindView(R.id.qualityExplanationText)
    TextView qualityExplanationText;

    @BindView(R.id.jobImageRoot)
    LinearLayout jobImageRoot;

    @BindView(R.id.qualityView)
    JobQualityLayout qualityView;

    /**
     * Working copy that is sent to the edit activity and kept in step with each result. initViews
     * replaces it with a fresh instance on every selection, so it keeps nothing between visits to
     * this step.
     */
    private EditCompanyJob job = new EditCompanyJob();

    /**
     * Read from the fragment arguments in onViewCreated. When true, the preview shows
     * company-profile and hidden-job rows instead of application-type and image rows, and some
     * editors are opened with the ATS flag.
     */
    private boolean atsUser = false;
    /**
     * Holds the quality request that is running, so that a newer request or onDestroyView can
     * dispose of it before its callback touches the views.
     */
    private Disposable qualityDisposable;

    /**
     * The flag is stored in the arguments bundle rather than in a field so that it is still there
     * when the fragment is recreated. onViewCreated reads it back under the same "ats_user_param"
     * key.
     */
    public static CompanyCreateNewJobPreviewJobStepFragment newInstance(boolean isATS) {

        CompanyCreateNewJobPreviewJobStepFragment fragment = new CompanyCreateNewJobPreviewJobStepFragment();
        Bundle args = new Bundle();
        args.putBoolean("ats_user_param", isATS);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no arguments, atsUser keeps its default of false and the non-ATS layout is used.
        if (getArguments() != null) {
            atsUser = getArguments().getBoolean("ats_user_param", false);
        }
        // Binding happens after super.onViewCreated. Every @BindView field and @OnClick handler
        // depends on it, so onSelected must not run before the view exists.
        ButterKnife.bind(this, view);
    }

    /**
     * Builds a quality request from the host activity's current values, not from the local job,
     * and sends it. When it returns, the method colours each criterion's header and sets the
     * overall quality level. It is called on every selection and after every edit result.
     */
    private void loadJobQuality() {
        DialogUtils.showProgressDialog(requireActivity());
        // A one-element array, because the anonymous observer below cannot reassign a local
        // variable but can change an array slot. The count starts at 1 as a base level, and the
        // callback resets it to 1 before counting.
        int[] validCount = {1};

        // Works out the salary mode. If salary is not shared, the mode is NONE. If it is shared
        // with range id -1, the mode is NOTSPECIFIED. If it is shared with a real range id, say 7,
        // the mode is SPECIFIED.
        String salaryType;
        if (!getStepperActivity().isSalaryShare()) {
            salaryType = SalarySpecifyType.NONE.getType();
        } else if (getStepperActivity().getSalaryRangeId() == -1) {
            salaryType = SalarySpecifyType.NOTSPECIFIED.getType();
        } else {
            salaryType = SalarySpecifyType.SPECIFIED.getType();
        }

        // The request always describes a full-time job. Work days and start and finish hours are
        // set to null on purpose, because this stepper has no schedule fields.
        CompanyGetJobQualityRequest request = new CompanyGetJobQualityRequest();
        request.setFringeBenefitIdList(getStepperActivity().getFringeBenefitIds());
        request.setDescription(getStepperActivity().getCleanDescription());
        request.setPicture(getStepperActivity().isImageUploaded());
        request.setJobWorkType(Integer.valueOf(WorkType.FULL_TIME.getType()));
        request.setSalarySpecifyType(Integer.valueOf(salaryType));
        request.setWorkDayList(null);
        request.setWorkHourStart(null);
        request.setWorkHourFinish(null);

        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the views are updated. The progress dialog opened above is hidden on both error
        // and completion. A request still running is disposed when a new one starts or the view
        // is destroyed.
        if (qualityDisposable != null) {
            qualityDisposable.dispose();
        }
        qualityDisposable = TalreNiaApp.getInstance().getCompanyService()
                .getJobQualityNew(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onComplete(GlobalResponse mainResponse) {
                        DialogUtils.hideProgressDialog();

                        // The result is cast to CompanyJobQualityNewResponse without a check, so a
                        // result of any other type fails here with a ClassCastException.
                        qualityExplanationText.setText(((CompanyJobQualityNewResponse) mainResponse.getResult()).getJobQualityTypeDescription());

                        // Resetting the count here keeps the level from depending on an earlier
                        // run. With three valid criteria in the list, the level passed to
                        // qualityView is 1 + 3 = 4.
                        validCount[0] = 1;

                        // A null criteria list makes requireNonNull throw inside the callback
                        // instead of being skipped silently.
                        List<CompanyJobQualityCriteriaListResponse> list = ((CompanyJobQualityNewResponse) mainResponse.getResult()).getCriteriaList();
                        Objects.requireNonNull(list);

                        // The criteria are handled one at a time. Each one adds to the count if it
                        // is valid and then styles the preview row that matches its type id.
                        // Criteria with a type that has no matching branch are counted but change
                        // no view.
                        for (final CompanyJobQualityCriteriaListResponse response :
                                list) {
                            Objects.requireNonNull(response.isValid());

                            // Every valid criterion raises the level, whatever its type, including
                            // the NONE type.
                            if (response.isValid()) {
                                validCount[0]++;
                            }

                            // For an invalid criterion, the header turns the medium-quality
                            // colour, gains an attention icon with 6dp of padding, and shows the
                            // server's title, with the server's hint in the body. For a valid one,
                            // the default colour and header text come back and the icon is
                            // removed.
                            if (JobQualityCriteriaType.FRINGE_BENEFIT.getType().equals(response.getJobQualityCriteriaTypeId())) {
                                Objects.requireNonNull(response.isValid());

                                if (!response.isValid()) {
                                    workBenefitsHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_job_quality_medium_color));
                                    workBenefitsHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_orange_attention, 0, 0, 0);
                                    workBenefitsHeader.setCompoundDrawablePadding((int) Tools.INSTANCE.pxFromDp(requireActivity(), 6));
                                    workBenefitsHeader.setText(response.getTitle());
                                    workBenefitsBody.setText(response.getDescription());

                                } else {
                                    workBenefitsHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
                                    workBenefitsHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    workBenefitsHeader.setText(getString(R.string.company_create_new_job_preview_job_benefits_header));
                                }
                            } else if (JobQualityCriteriaType.DESCRIPTION.getType().equals(response.getJobQualityCriteriaTypeId())) {
                                Objects.requireNonNull(response.isValid());

                                if (!response.isValid()) {
                                    workDescriptionHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_job_quality_medium_color));
                                    workDescriptionHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_orange_attention, 0, 0, 0);
                                    workDescriptionHeader.setCompoundDrawablePadding((int) Tools.INSTANCE.pxFromDp(requireActivity(), 6));
                                    workDescriptionHeader.setText(response.getTitle());
                                    workDescriptionBody.setText(response.getDescription());

                                } else {
                                    // In the valid case, the header is restored and the body is
                                    // rendered again from the host's description, because an
                                    // earlier invalid result may have put the server's hint text
                                    // in that body.
                                    workDescriptionHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
                                    workDescriptionHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    workDescriptionHeader.setText(getString(R.string.company_create_new_job_preview_job_description_header));

                                    TextViewExtensionsKt.setHtmlContent(workDescriptionBody, getStepperActivity().getCleanDescription());
                                }
                            } else if (JobQualityCriteriaType.PICTURE.getType().equals(response.getJobQualityCriteriaTypeId())) {
                                Objects.requireNonNull(response.isValid());

                                if (!response.isValid()) {
                                    workImageHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_job_quality_medium_color));
                                    workImageHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_orange_attention, 0, 0, 0);
                                    workImageHeader.setCompoundDrawablePadding((int) Tools.INSTANCE.pxFromDp(requireActivity(), 6));
                                    workImageHeader.setText(response.getTitle());
                                    workImageBody.setText(response.getDescription());

                                } else {
                                    workImageHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
                                    workImageHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    workImageHeader.setText(getString(R.string.company_create_new_job_preview_job_image_header));
                                }
                            } else if (JobQualityCriteriaType.SALARY.getType().equals(response.getJobQualityCriteriaTypeId())) {
                                Objects.requireNonNull(response.isValid());

                                if (!response.isValid()) {
                                    workSalaryHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_job_quality_medium_color));
                                    workSalaryHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_orange_attention, 0, 0, 0);
                                    workSalaryHeader.setCompoundDrawablePadding((int) Tools.INSTANCE.pxFromDp(requireActivity(), 6));
                                    workSalaryHeader.setText(response.getTitle());
                                    workSalaryBody.setText(response.getDescription());

                                } else {
                                    workSalaryHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
                                    workSalaryHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    // The valid salary header uses the full-time variant of the
                                    // salary header string.
                                    workSalaryHeader.setText(getString(R.string.company_create_new_job_preview_job_salary_full_time_header));
                                }
                            } else if (JobQualityCriteriaType.NONE.getType().equals(response.getJobQualityCriteriaTypeId())) {
                                Objects.requireNonNull(response.isValid());
                            }
                        }

                        // Called once, after the loop, so the widget gets the final count together
                        // with the label text the server sent.
                        qualityView.setQualityLevel(validCount[0], ((CompanyJobQualityNewResponse) mainResponse.getResult()).getJobQualityTypeText());
                    }
                });
    }

    /**
     * Request code 1 opens the name editor. Case 1 of onActivityResult reads the edited job back
     * from the "key_edited_job" extra.
     */
    @OnClick(R.id.jobNameRoot)
    void jobNameClicked() {
        CompanyEditJobFieldsActivity.start(this, 1, job);
    }

    @OnClick(R.id.workTypeRoot)
    void workTypeClicked() {
    }

    @OnClick(R.id.jobSalaryRoot)
    void jobSalaryClicked() {
        // Salary and benefits both use request code 5. Case 5 in onActivityResult handles salary
        // and benefits from the same returned job.
        CompanyEditJobFieldsActivity.start(this, 5, job);
    }

    @OnClick(R.id.jobBenefitsRoot)
    void jobBenefitsClicked() {
        CompanyEditJobFieldsActivity.start(this, 5, job);
    }

    @OnClick(R.id.jobAddressRoot)
    void jobAddressClicked() {
        // The address and description editors are told whether the user is an ATS user. Their
        // results come back as cases 3 and 2.
        CompanyEditJobFieldsActivity.startWithAtsFlag(this, 3, job, atsUser);
    }

    @OnClick(R.id.jobDescriptionRoot)
    void jobDescriptionClicked() {
        CompanyEditJobFieldsActivity.startWithAtsFlag(this, 2, job, atsUser);
    }

    @OnClick(R.id.jobImageRoot)
    void jobImageClicked() {
        // Request code 6 is answered with a boolean "key_is_photo_picked" extra rather than an
        // edited job.
        CompanyEditJobFieldsActivity.start(this, 6, job);
    }

    @OnClick(R.id.jobApplicationTypeRoot)
    void jobApplicationTypeClicked() {
        // Request code 4 returns the application type as the string "1" or "2", plus a phone
        // number and, when available, a verify id.
        CompanyEditJobFieldsActivity.start(this, 4, job);
    }

    @OnClick(R.id.jobCompanyProfileRoot)
    void jobCompanyProfileClicked() {
        job.setHiddenJob(job.isHiddenJob());
        job.setCompanyProfileId(job.getCompanyProfileId());
        job.setCompanyProfileName(job.getCompanyProfileName());
        job.setProfileImageUrl(job.getProfileImageUrl());
        // The company-profile row and the hidden-job row below open the same editor with request
        // code 8. Case 8 reads back the profile id, name, image URL and hidden flag.
        CompanyEditJobFieldsActivity.startWithAtsFlag(this, 8, job, atsUser);
    }

    @OnClick(R.id.jobHiddenJobRoot)
    void jobHiddenJobClicked() {
        job.setHiddenJob(job.isHiddenJob());
        job.setCompanyProfileId(job.getCompanyProfileId());
        job.setCompanyProfileName(job.getCompanyProfileName());
        job.setProfileImageUrl(job.getProfileImageUrl());
        CompanyEditJobFieldsActivity.startWithAtsFlag(this, 8, job, atsUser);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_create_new_job_preview_job_step;
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops the quality callback from writing to views that ButterKnife has
        // already let go of. It happens before super so that the fragment is still in a valid
        // state while it runs.
        if (qualityDisposable != null) {
            qualityDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * This step never blocks the stepper, because returning null tells the stepper library that
     * the step is valid.
     */
    @Nullable
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }

    /**
     * Runs each time the stepper shows this step. When getStatus() is 13 the button shows the
     * publish-draft text; otherwise it shows the create text. The step label and progress bar are
     * hidden here.
     */
    @Override
    public void onSelected() {
        if (getStepperActivity().getStatus() == 13)
            getStepperActivity().goOn.setText(getString(R.string.ATS_publish_draft_button));
        else {
            getStepperActivity().goOn.setText(getString(R.string.company_create_new_job_create_text));
        }
        getStepperActivity().goOn.setEnabled(true);

        getStepperActivity().stepTv.setVisibility(View.GONE);
        getStepperActivity().stepPb.setVisibility(View.GONE);

        initViews();
        loadJobQuality();
    }

    /**
     * Copies each field the preview shows from the host activity into a new EditCompanyJob and
     * then renders it. The ATS-only fields are copied only when atsUser is true.
     */
    private void initViews() {
        job = new EditCompanyJob();
        job.setJobId(getStepperActivity().getPositionId());
        job.setJobName(getStepperActivity().getPositionName());
        job.setDescription(getStepperActivity().getCleanDescription());
        job.setDisabled(getStepperActivity().isDisabled());
        job.setAddress(getStepperActivity().getAddress());
        job.setStrAddress(getStepperActivity().getAddressText());

        // PHONE is stored as "1" together with the contact phone, and APPLICATION is stored as
        // "2". Any other type leaves the application type unset, and showJobPreview then shows the
        // empty-field text.
        if (getStepperActivity().getApplicationType().equals(ApplicationType.PHONE)) {
            job.setApplicationType("1");
            job.setCompanyContactPhone(getStepperActivity().getContactPhone());

        } else if (getStepperActivity().getApplicationType().equals(ApplicationType.APPLICATION)) {
            job.setApplicationType("2");
        }

        // The salary id is copied even when salary is not shared. showJobPreview shows a salary
        // value only when the id is not -1 and the range is not null.
        job.setSalaryOptionSelected(getStepperActivity().isSalaryShare());
        job.setSalaryId(getStepperActivity().getSalaryRangeId());
        job.setSalaryRange(getStepperActivity().getSalaryValue());
        job.setVerifyId(getStepperActivity().getVerifyId());

        // The lists are copied into new ArrayLists so that later edits to the job's lists do not
        // change the host's lists. A null or empty id list gives two empty lists, so
        // getBenefitTextList never returns null afterwards.
        if (getStepperActivity().getFringeBenefitIds() != null && !getStepperActivity().getFringeBenefitIds().isEmpty()) {
            job.setBenefitIdList(new ArrayList<>(getStepperActivity().getFringeBenefitIds()));
            job.setBenefitTextList(new ArrayList<>(getStepperActivity().getFringeBenefitTexts()));
        } else {
            job.setBenefitIdList(new ArrayList<>());
            job.setBenefitTextList(new ArrayList<>());
        }

        if (atsUser) {
            job.setHiddenJob(getStepperActivity().isHiddenJob());
            job.setCompanyProfileId(getStepperActivity().getCompanyProfileId());
            job.setCompanyProfileName(getStepperActivity().getCompanyProfileName());
            // A null image URL is stored as "" so that showJobPreview's emptiness check hides the
            // profile image.
            job.setProfileImageUrl(getStepperActivity().getImageUrl() == null ? "" : getStepperActivity().getImageUrl());
            job.setStatus(getStepperActivity().getStatus());
        }

        showJobPreview();
    }

    /**
     * Writes the local job into the summary rows. Empty or missing values show the shared
     * empty-field text. The image row reads the host's upload flag directly, because the job has
     * no image field.
     */
    private void showJobPreview() {
        // The work type is a fixed literal, because this preview belongs only to the full-time
        // flow.
        workTypeBody.setText("Tam Zamanlı");

        // Job name
        workNameBody.setText(job.getJobName());

        // Description
        String description = job.getDescription();
        if (description == null || description.isEmpty()) {
            workDescriptionBody.setText(getString(R.string.company_create_new_job_empty_field_text));

        } else {
            // The description is treated as HTML first. If rendering throws, the same text is
            // shown as plain text stripped from the HTML, so a malformed description still shows.
            try {
                TextViewExtensionsKt.setHtmlContent(workDescriptionBody, description);
            } catch (Exception ignored) {
                workDescriptionBody.setText(TextViewExtensionsKt.getPlainTextFromHtml(description));
            }
        }

        // Address
        if (job.getAddress() != null) {
            String address = nullToEmpty(job.getAddress().getAddressLine(0)) + " " +
                    nullToEmpty(job.getAddress().getAddressLine(1)) + " " +
                    nullToEmpty(job.getAddress().getAddressLine(2)) + " " +
                    nullToEmpty(job.getAddress().getAddressLine(3)).trim();

            workAddressBody.setText(address);
        } else {
            workAddressBody.setText(getString(R.string.company_create_new_job_empty_field_text));
        }

        // Application type
        if ("1".equals(job.getApplicationType())) {
            workApplicationTypeBody.setText(getString(R.string.company_create_new_job_preview_job_application_type_over_phone_body));

        } else if ("2".equals(job.getApplicationType())) {
            workApplicationTypeBody.setText(getString(R.string.company_create_new_job_preview_job_application_type_over_app_body));

        } else {
            workApplicationTypeBody.setText(getString(R.string.company_create_new_job_empty_field_text));
        }

        // Salary
        if (job.getSalaryId() != -1 && job.getSalaryRange() != null) {
            workSalaryBody.setText(job.getSalaryRange());

        } else {
            workSalaryBody.setText(getString(R.string.company_create_new_job_empty_field_text));
        }

        // Benefits are joined with " - ", with no separator after the last one. For example, ["A",
        // "B", "C"] becomes "A - B - C".
        if (job.getBenefitTextList() != null && !job.getBenefitTextList().isEmpty()) {
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < job.getBenefitTextList().size(); i++) {
                if (i != job.getBenefitTextList().size() - 1) {
                    builder.append(job.getBenefitTextList().get(i)).append(" - ");
                } else {
                    builder.append(job.getBenefitTextList().get(i));
                }
            }

            workBenefitsBody.setText(builder.toString());

        } else {
            workBenefitsBody.setText(getString(R.string.company_create_new_job_empty_field_text));
        }

        // Image
        if (getStepperActivity().isImageUploaded()) {
            workImageBody.setText(getString(R.string.company_create_new_job_image_saved_and_controlling_text));

        } else {
            workImageBody.setText(getString(R.string.company_create_new_job_empty_field_text));
        }

        // For ATS users, the application-type and image rows are removed from the layout and the
        // profile and hidden-job rows are shown. For other users, the last two are removed.
        if (atsUser) {
            jobApplicationTypeRoot.setVisibility(View.GONE);
            jobImageRoot.setVisibility(View.GONE);
            jobCompanyProfileRoot.setVisibility(View.VISIBLE);
            jobHiddenJobRoot.setVisibility(View.VISIBLE);
            // A null or empty profile name falls back to the empty-field text.
            String companyProfileName = (!TextUtils.isEmpty(job.getCompanyProfileName())) ? job.getCompanyProfileName() : getString(R.string.company_create_new_job_empty_field_text);
            workCompanyProfileBody.setText(companyProfileName);
            // With no URL, the image is made INVISIBLE rather than GONE, so it keeps its space in
            // the row. With a URL, Glide loads it into the view using the fragment's context.
            if (!TextUtils.isEmpty(job.getProfileImageUrl())) {
                imageViewCompanyProfile.setVisibility(View.VISIBLE);
                Glide.with(requireContext()).load(job.getProfileImageUrl()).into(imageViewCompanyProfile);
            } else {
                imageViewCompanyProfile.setVisibility(View.INVISIBLE);
            }
            workHiddenJobBody.setText(job.isHiddenJob() ? "Gizli İlan" : "Firma adı ve logosu görünsün");
        } else {
            jobCompanyProfileRoot.setVisibility(View.GONE);
            jobHiddenJobRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Handles results from the edit activity by request code. Each handled case updates the host
     * activity so that the next initViews sees the change, updates the local job so that the next
     * editor opens with it, and refreshes only the affected row.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results with no intent change nothing here. Even so, the quality
        // check below runs again.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // For the name case, the edited job's name, id and disabled flag go to the view,
                // the host and the local job. The extra is read and cast again for each field.
                case 1: {
                    if (data.getParcelableExtra("key_edited_job") != null) {
                        workNameBody.setText(((EditCompanyJob) Objects.requireNonNull(data.getParcelableExtra("key_edited_job"))).getJobName());
                        getStepperActivity().setPositionName(((EditCompanyJob) Objects.requireNonNull(data.getParcelableExtra("key_edited_job"))).getJobName());
                        getStepperActivity().setPositionId(((EditCompanyJob) Objects.requireNonNull(data.getParcelableExtra("key_edited_job"))).getJobId());
                        getStepperActivity().setDisabled(((EditCompanyJob) Objects.requireNonNull(data.getParcelableExtra("key_edited_job"))).isDisabled());

                        job.setJobId(((EditCompanyJob) Objects.requireNonNull(data.getParcelableExtra("key_edited_job"))).getJobId());
                        job.setJobName(((EditCompanyJob) Objects.requireNonNull(data.getParcelableExtra("key_edited_job"))).getJobName());
                        job.setDisabled(((EditCompanyJob) Objects.requireNonNull(data.getParcelableExtra("key_edited_job"))).isDisabled());
                    }

                    break;
                }

                // The returned description goes into the row, the host and the job, using the same
                // HTML-then-plain-text fallback as showJobPreview.
                case 2: {

                    if (data.getStringExtra("key_description") != null) {
                        String description = data.getStringExtra("key_description");
                        try {
                            TextViewExtensionsKt.setHtmlContent(workDescriptionBody, description);
                        } catch (Exception ignored) {
                            workDescriptionBody.setText(TextViewExtensionsKt.getPlainTextFromHtml(description));
                        }
                        getStepperActivity().setDescription(description);
                        job.setDescription(description);
                    }

                    break;
                }

                case 3: {
                    if (data.getParcelableExtra("key_edited_job") != null) {
                        getStepperActivity().setAddress(((EditCompanyJob) Objects.requireNonNull(data.getParcelableExtra("key_edited_job"))).getAddress());
                        job.setAddress(((EditCompanyJob) Objects.requireNonNull(data.getParcelableExtra("key_edited_job"))).getAddress());
                        job.setStrAddress(((EditCompanyJob) Objects.requireNonNull(data.getParcelableExtra("key_edited_job"))).getStrAddress());
                        // setAddress sets the host's address a second time, writes the joined text
                        // to the row and to the host's address text. It overwrites the host's
                        // address text only when the address is not null.
                        setAddress(job.getAddress());
                    }

                    break;
                }

                // Only "1" and "2" are acted on. Any other value leaves the host, the job and the
                // row unchanged.
                case 4: {
                    if (data.getStringExtra("key_application_type") != null) {
                        switch (Objects.requireNonNull(data.getStringExtra("key_application_type"))) {
                            case "1": {
                                workApplicationTypeBody.setText(getString(R.string.company_create_new_job_preview_job_application_type_over_phone_body));
                                getStepperActivity().setApplicationType(ApplicationType.PHONE);
                                getStepperActivity().setContactPhone(data.getStringExtra("key_application_phone_number"));
                                // The verify id is stored only when the editor returned one. The
                                // host's verified phone is then set to the contact phone just
                                // saved, and a green snackbar confirms it.
                                if (data.hasExtra("key_application_phone_verify_id")) {
                                    getStepperActivity().setVerifyId(data.getStringExtra("key_application_phone_verify_id"));
                                    getStepperActivity().setVerifiedPhone(getStepperActivity().getContactPhone());
                                    SnackBarUtils.showSnackBarGreen(getView(), "Numaran onaylanmıştır", true);
                                    job.setVerifyId(data.getStringExtra("key_application_phone_verify_id"));
                                }

                                job.setApplicationType("1");
                                job.setCompanyContactPhone(data.getStringExtra("key_application_phone_number"));

                                break;
                            }

                            // Choosing application-based applying clears the verify id in both the
                            // host and the job, so a phone verification does not stay attached to
                            // a non-phone job.
                            case "2": {
                                workApplicationTypeBody.setText(getString(R.string.company_create_new_job_preview_job_application_type_over_app_body));
                                getStepperActivity().setApplicationType(ApplicationType.APPLICATION);
                                getStepperActivity().setVerifyId(null);

                                job.setApplicationType("2");
                                job.setVerifyId(null);
                                break;
                            }
                        }
                    }

                    break;
                }

                // Salary and benefits come back in one edited job and are written to the host and
                // to the local job. A salary id of -1 shows the empty-field text in the salary
                // row.
                case 5: {

                    if (data.getParcelableExtra("key_edited_job") != null) {
                        EditCompanyJob editedJob = Objects.requireNonNull(data.getParcelableExtra("key_edited_job"));

                        job.setSalaryId(editedJob.getSalaryId());
                        job.setSalaryRange(editedJob.getSalaryRange());
                        job.setSalaryOptionSelected(editedJob.isSalaryOptionSelected());

                        getStepperActivity().setSalaryRangeId(editedJob.getSalaryId());
                        getStepperActivity().setSalaryValue(editedJob.getSalaryRange());
                        getStepperActivity().setSalaryShare(editedJob.isSalaryOptionSelected());

                        if (editedJob.getSalaryId() != -1) {
                            workSalaryBody.setText(editedJob.getSalaryRange());

                        } else {
                            workSalaryBody.setText(getString(R.string.company_create_new_job_empty_field_text));
                        }


                        // The texts and ids are paired by index, so the id list must be at least
                        // as long as the text list. A null text list leaves the host's benefits
                        // and the row as they were.
                        List<String> benefitTextList = editedJob.getBenefitTextList();
                        List<Integer> benefitIdList = editedJob.getBenefitIdList();
                        if (editedJob.getBenefitTextList() != null) {
                            // The host's benefits are cleared before they are rebuilt, so a
                            // benefit that was removed in the editor does not stay behind in the
                            // host's lists.
                            getStepperActivity().clearFringeBenefits();

                            StringBuilder builder = new StringBuilder();

                            for (int i = 0; i < benefitTextList.size(); i++) {
                                getStepperActivity().addFringeBenefitText(benefitTextList.get(i));
                                getStepperActivity().addFringeBenefitId(benefitIdList.get(i));

                                if (i != benefitTextList.size() - 1) {
                                    builder.append(benefitTextList.get(i)).append(" - ");
                                } else {
                                    builder.append(benefitTextList.get(i));
                                }
                            }

                            // An empty returned list clears the job's benefits and shows the
                            // empty-field text. Otherwise the job gets copies of both lists and
                            // the row shows the joined text.
                            if (benefitTextList.size() == 0) {
                                workBenefitsBody.setText(getString(R.string.company_create_new_job_empty_field_text));
                                job.clearBenefitList();

                            } else {
                                job.setBenefitIdList(new ArrayList<>(benefitIdList));
                                job.setBenefitTextList(new ArrayList<>(benefitTextList));

                                workBenefitsBody.setText(builder.toString());
                            }
                        }
                    }

                    break;
                }

                // Only the upload flag is stored, in the host. The image itself is not kept in
                // this fragment.
                case 6: {
                    if (data.getBooleanExtra("key_is_photo_picked", false)) {
                        workImageBody.setText(getString(R.string.company_create_new_job_image_saved_and_controlling_text));
                        getStepperActivity().setImageUploaded(true);

                    } else {
                        workImageBody.setText(getString(R.string.company_create_new_job_empty_field_text));
                        getStepperActivity().setImageUploaded(false);
                    }

                    break;
                }

                // The profile and hidden-job result updates the host, both preview rows and the
                // local job. Unlike showJobPreview, the hidden-job text here comes from string
                // resources.
                case 8: {
                    if (data.getParcelableExtra("key_edited_job") != null) {
                        EditCompanyJob editedJob = data.getParcelableExtra("key_edited_job");
                        if (editedJob != null) {
                            getStepperActivity().setCompanyProfileId(editedJob.getCompanyProfileId());
                            getStepperActivity().setCompanyProfileName(editedJob.getCompanyProfileName());
                            getStepperActivity().setHiddenJob(editedJob.isHiddenJob());
                            getStepperActivity().setImageUrl(editedJob.getProfileImageUrl());
                            // The returned image URL is expected to be non-null here, because
                            // isEmpty is called on it directly.
                            if (!editedJob.getProfileImageUrl().isEmpty()) {
                                imageViewCompanyProfile.setVisibility(View.VISIBLE);
                                Glide.with(requireContext()).load(editedJob.getProfileImageUrl()).into(imageViewCompanyProfile);
                            } else {
                                imageViewCompanyProfile.setVisibility(View.INVISIBLE);
                            }
                            workCompanyProfileBody.setText(editedJob.getCompanyProfileName());
                            workHiddenJobBody.setText(editedJob.isHiddenJob() ? getString(R.string.company_name_and_logo_hidden) : getString(R.string.company_name_and_logo_visible));

                            job.setCompanyProfileId(editedJob.getCompanyProfileId());
                            job.setCompanyProfileName(editedJob.getCompanyProfileName());
                            job.setProfileImageUrl(editedJob.getProfileImageUrl());
                            job.setHiddenJob(editedJob.isHiddenJob());
                        }
                    }
                    break;
                }
            }
        }

        // Runs for every result, whether or not the edit succeeded, so the quality level and
        // headers always match the host's current values.
        loadJobQuality();
    }

    /**
     * Public, so that the address can be set from outside as well as from case 3. The host's
     * address is updated even when it is null, but the row and the host's address text change only
     * for a non-null address.
     */
    public void setAddress(Address address) {
        getStepperActivity().setAddress(address);

        if (address != null) {
            String addressText = nullToEmpty(address.getAddressLine(0)) + " " +
                    nullToEmpty(address.getAddressLine(1)) + " " +
                    nullToEmpty(address.getAddressLine(2)) + " " +
                    nullToEmpty(address.getAddressLine(3)).trim();

            workAddressBody.setText(addressText);
            getStepperActivity().setAddressText(addressText);
        }
    }

    /**
     * Keeps missing address lines from showing as the text "null" when they are joined with
     * spaces.
     */
    private String nullToEmpty(String value) {
        return (value == null) ? "" : value;
    }

    /**
     * Every read and write of shared job state goes through this cast. It throws if the fragment
     * is not attached, or if its host is not CompanyCreateNewFullTimeJobStepActivity.
     */
    private CompanyCreateNewFullTimeJobStepActivity getStepperActivity() {
        return (CompanyCreateNewFullTimeJobStepActivity) requireActivity();
    }

}
