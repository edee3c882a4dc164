/*
 * Shows the last review step of the part-time job creation stepper, and lets the company reopen
 * any field from it to edit. When the step is selected, onSelected rebuilds jobDraft from the
 * state held by the hosting CompanyCreateNewPartTimeJobStepActivity, fills every preview row
 * through populatePreview, and asks the company service for a job quality rating. Tapping a row
 * starts an edit screen with jobDraft and a request code. onActivityResult then writes the edited
 * values back into the row views, the activity and jobDraft, and requests the rating again. The
 * activity keeps the state shared by all steps, while jobDraft is a copy rebuilt on each visit and
 * handed to the editors.
 */
package com.welrero.app.fragments.company.createparttimejob;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyCreateNewPartTimeJobStepActivity;
import com.welrero.app.activities.company.CompanyEditJobFieldsActivity;
import com.welrero.app.activities.company.CompanyEditPartTimeActivity;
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

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import observers.ResponseObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Implements the stepper library's Step, so the host drives it through onSelected, verifyStep and
 * onError. The bound views are the header and body text of each preview row, plus the row
 * containers that are shown or hidden depending on the ATS flag.
 */
public class CompanyCreateNewPartTimeJobPreviewJobStepFragment extends IOBaseFragment implements Step {

    /**
     * Each preview row pairs a header with a body. The rating response may replace both with a
     * criterion's title and description when that criterion is not valid.
     */
    @BindView(R.id.workNameBody)
    TextView workNameBody;
    @BindView(R.id.workDescriptionBody)
    TextView workDescriptionBody;
    @BindView(R.id.workAddressBody)
    TextView workAddressBody;
    @BindView(R.id.workApplicationTypeBody)
    TextView workApplicationTypeBody;

    @BindView(R.id.workSalaryHeader)
    TextView workSalaryHeader;
    @BindView(R.id.workSalaryBody)
    TextView workSalaryBody;

    @BindView(R.id.workingDaysHeader)
    TextView workingDaysHeader;
    @BindView(R.id.workingDaysBody)
    TextView workingDaysBody;

    @BindView(R.id.workingHoursHeader)
    TextView workingHoursHeader;
    @BindView(R.id.workingHoursBody)
    TextView workingHoursBody;

    @BindView(R.id.workImageBody)
    TextView workImageBody;
    @BindView(R.id.workImageHeader)
    TextView workImageHeader;

    @BindView(R.id.workBenefitsBody)
    TextView workBenefitsBody;
    @BindView(R.id.workBenefitsHeader)
    TextView workBenefitsHeader;

    @BindView(R.id.workDescriptionHeader)
    TextView workDescriptionHeader;
    @BindView(R.id.qualityExplanationText)
    TextView qualityExplanationText;
    /**
     * Receives two values from the rating response handler: the count of valid criteria plus one,
     * and the rating text.
     */
    @BindView(R.id.qualityView)
    JobQualityLayout qualityView;
    @BindView(R.id.jobCompanyProfileRoot)
    LinearLayout jobCompanyProfileRoot;
    @BindView(R.id.workCompanyProfileBody)
    TextView workCompanyProfileBody;
    @BindView(R.id.jobHiddenJobRoot)
    LinearLayout jobHiddenJobRoot;
    @BindView(R.id.workHiddenJobBody)
    TextView workHiddenJobBody;
    @BindView(R.id.imageViewCompanyProfile)
    AppCompatImageView imageViewCompanyProfile;
    @BindView(R.id.jobImageRoot)
    LinearLayout jobImageRoot;
    @BindView(R.id.jobApplicationTypeRoot)
    LinearLayout jobApplicationTypeRoot;
    @BindView(R.id.workTypeBody)
    TextView workTypeBody;

    /**
     * Copy of the activity's job state that is passed to every editor launch. initViews replaces
     * it on each onSelected, and the result branches patch single fields of it between visits.
     */
    private EditCompanyJob jobDraft = new EditCompanyJob();
    /**
     * Read from the fragment arguments in onViewCreated. When true, the preview shows the company
     * profile and hidden-job rows, and the flag is forwarded to the description, address and
     * profile editors.
     */
    private boolean atsUser = false;
    /**
     * Holds the rating request in flight, so a newer request or onDestroyView can cancel it.
     */
    private Disposable qualityDisposable;

    /**
     * The fragment must be hosted by CompanyCreateNewPartTimeJobStepActivity; another host makes
     * this cast throw ClassCastException. requireActivity throws IllegalStateException while the
     * fragment is detached, so calls made outside the attached lifecycle fail here.
     */
    private CompanyCreateNewPartTimeJobStepActivity getStepActivity() {
        return (CompanyCreateNewPartTimeJobStepActivity) requireActivity();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_create_new_part_time_job_preview_job_step;
    }

    @Override
    public void onDestroyView() {
        // Disposing before the views are torn down stops a late rating response from reaching
        // onComplete and writing into views bound to the destroyed layout.
        if (qualityDisposable != null) {
            qualityDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onError(VerificationError error) {}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before any method touches the annotated views. onSelected and the
        // click handlers all depend on this having run.
        ButterKnife.bind(this, view);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, or without this key, the fragment behaves as a non-ATS preview
            // because the field keeps its default of false.
            atsUser = args.getBoolean("ats_user_param", false);
        }
    }

    /**
     * Stores the ATS flag in the arguments Bundle rather than a field, so the flag survives the
     * fragment being recreated. onViewCreated reads it back under the same key.
     */
    public static CompanyCreateNewPartTimeJobPreviewJobStepFragment newInstance(boolean atsUser) {
        CompanyCreateNewPartTimeJobPreviewJobStepFragment fragment = new CompanyCreateNewPartTimeJobPreviewJobStepFragment();
        Bundle args = new Bundle();
        args.putBoolean("ats_user_param", atsUser);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSelected() {
        // The host's action button gets the ATS publish-draft text when the activity status is 13,
        // and the create text for any other status.
        if (getStepActivity().getStatus() == 13)
            getStepActivity().goOn.setText(getString(R.string.ATS_publish_draft_button));
        else
            getStepActivity().goOn.setText(getString(R.string.company_create_new_job_create_text));
        // The button is enabled unconditionally, matching verifyStep, and the step counter and
        // progress bar are hidden while this step is shown.
        getStepActivity().goOn.setEnabled(true);
        getStepActivity().stepTv.setVisibility(View.GONE);
        getStepActivity().stepPb.setVisibility(View.GONE);

        // initViews fills every row from the activity first. The rating response arrives later on
        // the main thread and may then overwrite the header and body of any row that fails a
        // criterion.
        initViews();
        loadJobQuality();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are applied only when the editor returned RESULT_OK with data. The rating reload
        // at the end of the method runs for every result, including cancelled ones.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Code 1 comes from jobNameClicked.
            if (requestCode == 1) {
                if (data.getParcelableExtra("key_edited_job") != null) {
                    // The edited name, id and disabled flag are written to the row, the activity
                    // and jobDraft, so the next onSelected rebuild and the next editor launch both
                    // see them.
                    workNameBody.setText(((EditCompanyJob) Objects.requireNonNull(data.getParcelableExtra("key_edited_job"))).getJobName());

                    getStepActivity().setPositionName(((EditCompanyJob) Objects.requireNonNull(data.getParcelableExtra("key_edited_job"))).getJobName());
                    getStepActivity().setPositionId(((EditCompanyJob) Objects.requireNonNull(data.getParcelableExtra("key_edited_job"))).getJobId());
                    getStepActivity().setDisabledAdvert(((EditCompanyJob) Objects.requireNonNull(data.getParcelableExtra("key_edited_job"))).isDisabled());

                    jobDraft.setJobId(((EditCompanyJob) Objects.requireNonNull(data.getParcelableExtra("key_edited_job"))).getJobId());
                    jobDraft.setJobName(((EditCompanyJob) Objects.requireNonNull(data.getParcelableExtra("key_edited_job"))).getJobName());
                    jobDraft.setDisabled(((EditCompanyJob) Objects.requireNonNull(data.getParcelableExtra("key_edited_job"))).isDisabled());
                }
            } else if (requestCode == 2) {
                // Code 2 comes from jobDescriptionClicked. The description is rendered as HTML in
                // the row and stored as the raw string in the activity and jobDraft.
                if (data.getStringExtra("key_description") != null) {
                    TextViewExtensionsKt.setHtmlContent(workDescriptionBody, data.getStringExtra("key_description"));
                    getStepActivity().setDescription(data.getStringExtra("key_description"));
                    jobDraft.setDescription(data.getStringExtra("key_description"));
                }
            } else if (requestCode == 3) {
                if (data.getParcelableExtra("key_edited_job") != null) {
                    // Code 3 comes from jobAddressClicked. The Address goes to the activity and
                    // jobDraft; setAddress below then stores it on the activity again and rebuilds
                    // the row text and the activity's address string.
                    getStepActivity().setLocationAddress(((EditCompanyJob) Objects.requireNonNull(data.getParcelableExtra("key_edited_job"))).getAddress());
                    jobDraft.setAddress(((EditCompanyJob) Objects.requireNonNull(data.getParcelableExtra("key_edited_job"))).getAddress());
                    jobDraft.setStrAddress(((EditCompanyJob) Objects.requireNonNull(data.getParcelableExtra("key_edited_job"))).getStrAddress());

                    setAddress(jobDraft.getAddress());
                }
            } else if (requestCode == 4) {
                // Code 4 comes from jobApplicationTypeClicked. "1" selects phone and "2" selects
                // in-app application; any other value leaves the row, the activity and jobDraft
                // unchanged.
                if (data.getStringExtra("key_application_type") != null) {
                    if ((Objects.requireNonNull(data.getStringExtra("key_application_type"))).equals("1")) {
                        workApplicationTypeBody.setText(getString(R.string.company_create_new_job_preview_job_application_type_over_phone_body));
                        getStepActivity().setApplicationType(ApplicationType.PHONE);
                        getStepActivity().setContactPhone(data.getStringExtra("key_application_phone_number"));
                        // A verify id arrives only with a phone result. When present, it is
                        // stored, a green snack bar is shown, and the contact phone just set is
                        // recorded as the verified phone.
                        if (data.hasExtra("key_application_phone_verify_id")) {
                            getStepActivity().setVerifyId(data.getStringExtra("key_application_phone_verify_id"));
                            SnackBarUtils.showSnackBarGreen(getView(), "Numaran onaylanmıştır", true);
                            getStepActivity().setVerifiedPhone(getStepActivity().getContactPhone());

                            jobDraft.setVerifyId(data.getStringExtra("key_application_phone_verify_id"));
                        }
                        jobDraft.setApplicationType("1");
                        jobDraft.setCompanyContactPhone(data.getStringExtra("key_application_phone_number"));
                    } else if (Objects.requireNonNull(data.getStringExtra("key_application_type")).equalsIgnoreCase("2")) {
                        workApplicationTypeBody.setText(getString(R.string.company_create_new_job_preview_job_application_type_over_app_body));
                        getStepActivity().setApplicationType(ApplicationType.APPLICATION);
                        // Choosing in-app application clears any earlier phone verification id in
                        // both the activity and jobDraft.
                        getStepActivity().setVerifyId(null);

                        jobDraft.setApplicationType("2");
                        jobDraft.setVerifyId(null);
                    }
                }

            } else if (requestCode == 5) {
                // Code 5 is launched by both the salary row and the benefits row, so this branch
                // always updates salary and benefits together from the same result.
                if (data.getParcelableExtra("key_edited_job") != null) {
                    EditCompanyJob job = data.getParcelableExtra("key_edited_job");
                    jobDraft.setSalaryId(Objects.requireNonNull(job).getSalaryId());
                    jobDraft.setSalaryRange(job.getSalaryRange());
                    jobDraft.setPartTimeSalaryDayId(job.getPartTimeSalaryDayId());
                    jobDraft.setPartTimeSalaryDayText(job.getPartTimeSalaryDayText());
                    jobDraft.setSalaryOptionSelected(job.isSalaryOptionSelected());
                    getStepActivity().setSalaryRangeId(job.getSalaryId());
                    getStepActivity().setSalaryValue(job.getSalaryRange());
                    getStepActivity().setSalaryShared(job.isSalaryOptionSelected());

                    // A salary id of -1 marks no amount. Any other id is shown as day text, the id
                    // with grouping dots, and TL: for example, an id of 12500 formats as "12,500"
                    // under Locale.US and becomes "12.500" after the replace, giving "<day text>
                    // 12.500 TL".
                    if (job.getSalaryId() != -1) {
                        workSalaryBody.setText(Objects.requireNonNull(job).getPartTimeSalaryDayText() + " " + String.format(Locale.US, "%,d", Objects.requireNonNull(job).getSalaryId()).replaceAll(",", ".") + " TL");
                        getStepActivity().setWorkConditionId(Objects.requireNonNull(job).getPartTimeSalaryDayId());
                        getStepActivity().setWorkConditionText(Objects.requireNonNull(job).getPartTimeSalaryDayText());
                        getStepActivity().setSalaryValueText(String.valueOf(job.getSalaryId()));
                        getStepActivity().setSalaryNeedsAmount(true);
                    } else {
                        workSalaryBody.setText(getString(R.string.company_create_new_job_empty_field_text));
                        getStepActivity().setSalaryNeedsAmount(false);
                    }

                    List<String> fringeBenefitTexts = job.getBenefitTextList();
                    List<Integer> fringeBenefitIds = job.getBenefitIdList();

                    // Benefit texts and ids are parallel lists read by the same index. The id list
                    // must be at least as long as the text list, or get(i) throws
                    // IndexOutOfBoundsException. When the text list is null, the activity's
                    // benefits and jobDraft's benefit lists are left as they were.
                    if (Objects.requireNonNull(job).getBenefitTextList() != null) {
                        getStepActivity().clearFringeBenefits();
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < fringeBenefitTexts.size(); i++) {
                            getStepActivity().addFringeBenefitText(fringeBenefitTexts.get(i));
                            getStepActivity().addFringeBenefitId(fringeBenefitIds.get(i));
                            // The separator " - " goes between items only. For example, ["A", "B"]
                            // becomes "A - B", and a single item gets no separator.
                            if (i != fringeBenefitTexts.size() - 1) {
                                builder.append(fringeBenefitTexts.get(i)).append(" - ");
                            } else {
                                builder.append(fringeBenefitTexts.get(i));
                            }
                        }

                        // An empty result clears the activity's benefits (already done by the
                        // clearFringeBenefits call above) and jobDraft's list, and shows the
                        // empty-field text. Otherwise jobDraft gets new ArrayList copies, so it
                        // does not share the result's lists.
                        if (fringeBenefitTexts.size() == 0) {
                            workBenefitsBody.setText(getString(R.string.company_create_new_job_empty_field_text));
                            jobDraft.clearBenefitList();
                        } else {
                            jobDraft.setBenefitIdList(new ArrayList<>(fringeBenefitIds));
                            jobDraft.setBenefitTextList(new ArrayList<>(fringeBenefitTexts));
                            workBenefitsBody.setText(builder.toString());
                        }
                    }
                }
            } else if (requestCode == 6) {
                // Code 6 comes from jobImageClicked. Only the picked flag is read; the activity's
                // uploaded flag then drives the picture value sent in the next rating request.
                if (data.getBooleanExtra("key_is_photo_picked", false)) {
                    workImageBody.setText(getString(R.string.company_create_new_job_image_saved_and_controlling_text));
                    getStepActivity().setImageUploaded(true);
                } else {
                    workImageBody.setText(getString(R.string.company_create_new_job_empty_field_text));
                    getStepActivity().setImageUploaded(false);
                }
            } else if (requestCode == 7) {
                // Code 7 comes from both the working-days and working-hours rows. Unlike the other
                // branches, the edited job is required here, so a result without key_edited_job
                // throws NullPointerException.
                EditCompanyJob job = data.getParcelableExtra("key_edited_job");
                jobDraft.setWorkStartTimeValue(Objects.requireNonNull(job).getWorkStartTimeValue());
                jobDraft.setWorkEndTimeValue(job.getWorkEndTimeValue());
                jobDraft.setWorkStartTime(job.getWorkStartTime());
                jobDraft.setWorkEndTime(job.getWorkEndTime());
                List<String> workDaysTextList = job.getWorkingDayTextList();
                List<Integer> workDayIds = job.getWorkingDayIdList();

                // Start and end times are stored on the activity as strings, via String.valueOf,
                // next to their display texts.
                getStepActivity().setWorkHourStart(String.valueOf(job.getWorkStartTime()));
                getStepActivity().setWorkHourStartText(job.getWorkStartTimeValue());

                getStepActivity().setWorkHourFinish(String.valueOf(job.getWorkEndTime()));
                getStepActivity().setWorkHourFinishText(job.getWorkEndTimeValue());

                // Days are copied into the activity as parallel text and id lists, the same way as
                // benefits in code 5. The ids must be at least as long as the texts.
                if (Objects.requireNonNull(job).getWorkingDayTextList() != null) {
                    getStepActivity().clearWorkDays();

                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < workDaysTextList.size(); i++) {
                        getStepActivity().addWorkDayText(workDaysTextList.get(i));
                        getStepActivity().addWorkDayId(workDayIds.get(i));

                        if (i != workDaysTextList.size() - 1) {
                            builder.append(workDaysTextList.get(i)).append(" - ");
                        } else {
                            builder.append(workDaysTextList.get(i));
                        }
                    }
                    // For an empty day list, jobDraft takes copies of the activity's day lists,
                    // which were just reset by clearWorkDays and left untouched by the empty loop.
                    if (workDaysTextList.size() == 0) {
                        workingDaysBody.setText(getString(R.string.company_create_new_job_empty_field_text));
                        jobDraft.setWorkingDayIdList(new ArrayList<>(getStepActivity().getWorkDayIds()));
                        jobDraft.setWorkingDayTextList(new ArrayList<>(getStepActivity().getWorkDayTexts()));
                    } else {
                        jobDraft.setWorkingDayIdList(new ArrayList<>(workDayIds));
                        jobDraft.setWorkingDayTextList(new ArrayList<>(workDaysTextList));
                        workingDaysBody.setText(builder.toString());
                    }
                }
                // Hours are shown only when both start and end are zero or more. The text comes
                // from the activity's display strings set just above.
                if (job.getWorkStartTime() >= 0 && job.getWorkEndTime() >= 0) {
                    workingHoursBody.setText(getStepActivity().getWorkHourStartText() + " - " + getStepActivity().getWorkHourFinishText());
                } else {
                    workingHoursBody.setText(getString(R.string.company_create_new_job_empty_field_text));
                }

            } else if (requestCode == 8) {
                // Code 8 comes from the company profile and hidden-job rows. The profile image URL
                // must be non-null, because isEmpty is called on it.
                if (data.getParcelableExtra("key_edited_job") != null) {
                    EditCompanyJob job = data.getParcelableExtra("key_edited_job");
                    if (job != null) {
                        getStepActivity().setCompanyProfileId(job.getCompanyProfileId());
                        getStepActivity().setCompanyProfileName(job.getCompanyProfileName());
                        getStepActivity().setHiddenJob(job.isHiddenJob());
                        // An empty URL hides the image with INVISIBLE rather than GONE, so the row
                        // keeps its layout space.
                        if (!job.getProfileImageUrl().isEmpty()) {
                            imageViewCompanyProfile.setVisibility(View.VISIBLE);
                            Glide.with(requireContext()).load(job.getProfileImageUrl()).into(imageViewCompanyProfile);
                        } else {
                            imageViewCompanyProfile.setVisibility(View.INVISIBLE);
                        }
                        workCompanyProfileBody.setText(job.getCompanyProfileName());
                        workHiddenJobBody.setText(job.isHiddenJob() ? getString(R.string.company_name_and_logo_hidden) : getString(R.string.company_name_and_logo_visible));

                        jobDraft.setCompanyProfileId(job.getCompanyProfileId());
                        jobDraft.setCompanyProfileName(job.getCompanyProfileName());
                        jobDraft.setProfileImageUrl(job.getProfileImageUrl());
                        jobDraft.setHiddenJob(job.isHiddenJob());
                    }
                }
            }
        }
        // The rating is reloaded after every return from an editor. A cancelled edit still
        // triggers a request built from unchanged activity state.
        loadJobQuality();
    }

    /**
     * Starts from a new EditCompanyJob on every selection, so values edited on earlier steps of
     * the stepper are picked up. Result changes made during the last visit survive only through
     * the activity fields the result branches also wrote.
     */
    private void initViews() {
        jobDraft = new EditCompanyJob();
        jobDraft.setJobId(getStepActivity().getPositionId());
        jobDraft.setJobName(getStepActivity().getPositionName());
        jobDraft.setDescription(getStepActivity().getDescription());
        jobDraft.setDisabled(getStepActivity().isDisabledAdvert());
        jobDraft.setAddress(getStepActivity().getLocationAddress());
        jobDraft.setStrAddress(getStepActivity().getAddress());

        // PHONE maps to "1" and carries the contact phone; APPLICATION maps to "2". Any other type
        // leaves the draft's application type unset, and populatePreview then shows the
        // empty-field text.
        if (getStepActivity().getApplicationType().equals(ApplicationType.PHONE)) {
            jobDraft.setApplicationType("1");
            jobDraft.setCompanyContactPhone(getStepActivity().getContactPhone());
        } else if (getStepActivity().getApplicationType().equals(ApplicationType.APPLICATION)) {
            jobDraft.setApplicationType("2");
        }
        // The verify id is copied whichever application type is chosen.
        jobDraft.setVerifyId(getStepActivity().getVerifyId());

        jobDraft.setSalaryOptionSelected(getStepActivity().isSalaryShared());
        jobDraft.setSalaryId(getStepActivity().getSalaryRangeId());
        jobDraft.setSalaryRange(getStepActivity().getSalaryValue());
        jobDraft.setPartTimeSalaryDayId(getStepActivity().getWorkConditionId());
        jobDraft.setPartTimeSalaryDayText(getStepActivity().getWorkConditionText());
        jobDraft.setWorkStartTime(getStepActivity().getWorkHourStart());
        jobDraft.setWorkEndTime(getStepActivity().getWorkHourFinish());
        jobDraft.setWorkStartTimeValue(getStepActivity().getWorkHourStartText());
        jobDraft.setWorkEndTimeValue(getStepActivity().getWorkHourFinishText());

        // The activity's day and benefit lists are copied into new ArrayLists, so editors changing
        // the draft's lists do not change the activity's. A null or empty source gives empty lists
        // instead of null.
        if (getStepActivity().getWorkDayIds() != null && !getStepActivity().getWorkDayIds().isEmpty()) {
            jobDraft.setWorkingDayIdList(new ArrayList<>(getStepActivity().getWorkDayIds()));
            jobDraft.setWorkingDayTextList(new ArrayList<>(getStepActivity().getWorkDayTexts()));
        } else {
            jobDraft.setWorkingDayIdList(new ArrayList<>());
            jobDraft.setWorkingDayTextList(new ArrayList<>());
        }

        if (getStepActivity().getFringeBenefitIds() != null && !getStepActivity().getFringeBenefitIds().isEmpty()) {
            jobDraft.setBenefitIdList(new ArrayList<>(getStepActivity().getFringeBenefitIds()));
            jobDraft.setBenefitTextList(new ArrayList<>(getStepActivity().getFringeBenefitTexts()));
        } else {
            jobDraft.setBenefitIdList(new ArrayList<>());
            jobDraft.setBenefitTextList(new ArrayList<>());
        }
        // The profile and hidden-job fields are filled only for ATS users. A null image URL
        // becomes "", which keeps populatePreview's isEmpty check from throwing.
        if (atsUser) {
            jobDraft.setHiddenJob(getStepActivity().isHiddenJob());
            jobDraft.setCompanyProfileId(getStepActivity().getCompanyProfileId());
            jobDraft.setCompanyProfileName(getStepActivity().getCompanyProfileName());
            jobDraft.setProfileImageUrl(getStepActivity().getImageUrl() == null ? "" : getStepActivity().getImageUrl());
        }
        // The activity status is copied into the draft so the editors receive it with the rest of
        // the job.
        jobDraft.setStatus(getStepActivity().getStatus());

        populatePreview();
    }

    /**
     * Writes every row from jobDraft and a few activity fields. It is called only from initViews,
     * after the draft has been rebuilt.
     */
    private void populatePreview() {
        // The work-type row always shows the same literal text, since this flow only creates
        // part-time jobs.
        workTypeBody.setText("Yarı Zamanlı");

        workNameBody.setText(jobDraft.getJobName());

        TextViewExtensionsKt.setHtmlContent(workDescriptionBody, jobDraft.getDescription());

        // When the address is null, the address row keeps whatever text it already had.
        if (jobDraft.getAddress() != null) {
            String address = nullToEmpty(jobDraft.getAddress().getAddressLine(0)) + " "
                    + nullToEmpty(jobDraft.getAddress().getAddressLine(1)) + " "
                    + nullToEmpty(jobDraft.getAddress().getAddressLine(2)) + " "
                    + nullToEmpty(jobDraft.getAddress().getAddressLine(3));

            workAddressBody.setText(address);
        }

        if (jobDraft.getApplicationType() != null) {
            if (jobDraft.getApplicationType().equals("1")) {
                workApplicationTypeBody.setText(getString(R.string.company_create_new_job_preview_job_application_type_over_phone_body));
            } else if (jobDraft.getApplicationType().equals("2")) {
                workApplicationTypeBody.setText(getString(R.string.company_create_new_job_preview_job_application_type_over_app_body));
            } else {
                workApplicationTypeBody.setText(getString(R.string.company_create_new_job_empty_field_text));
            }
        } else {
            workApplicationTypeBody.setText(getString(R.string.company_create_new_job_empty_field_text));
        }

        // Salary uses the activity's range id and salary value text, not jobDraft. An id of -1
        // shows the empty-field text; otherwise the row reads "<day text> <value text> TL".
        if (getStepActivity().getSalaryRangeId() != -1) {
            workSalaryBody.setText(jobDraft.getPartTimeSalaryDayText() + " " + getStepActivity().getSalaryValueText() + " TL");
        } else {
            workSalaryBody.setText(getString(R.string.company_create_new_job_empty_field_text));
        }

        // Days here are joined with ", ". For example, ["Mon", "Tue"] becomes "Mon, Tue", and an
        // empty or null list shows the empty-field text.
        if (jobDraft.getWorkingDayTextList() != null && !jobDraft.getWorkingDayTextList().isEmpty()) {
            List<String> workingDays = jobDraft.getWorkingDayTextList();
            StringBuilder workingDaysTextBuilder = new StringBuilder();
            for (int i = 0; i < workingDays.size(); i++) {
                if (i != workingDays.size() - 1)
                    workingDaysTextBuilder.append(workingDays.get(i)).append(", ");
                else
                    workingDaysTextBuilder.append(workingDays.get(i));
            }

            workingDaysBody.setText(workingDaysTextBuilder.toString());
        } else {
            workingDaysBody.setText(getString(R.string.company_create_new_job_empty_field_text));
        }

        // A start or end time of -1 shows the empty-field text; otherwise the two display values
        // are joined with " - ".
        if (jobDraft.getWorkStartTime() != -1 && jobDraft.getWorkEndTime() != -1) {
            workingHoursBody.setText(jobDraft.getWorkStartTimeValue() + " - " + jobDraft.getWorkEndTimeValue());
        } else {
            workingHoursBody.setText(getString(R.string.company_create_new_job_empty_field_text));
        }

        // Benefits are joined with " - ", the same way as in the code-5 result branch.
        if (jobDraft.getBenefitTextList() != null && !jobDraft.getBenefitTextList().isEmpty()) {
            List<String> jobBenefits = jobDraft.getBenefitTextList();
            StringBuilder benefitTextBuilder = new StringBuilder();
            for (int i = 0; i < jobBenefits.size(); i++) {
                if (i != jobBenefits.size() - 1)
                    benefitTextBuilder.append(jobBenefits.get(i)).append(" - ");
                else
                    benefitTextBuilder.append(jobBenefits.get(i));
            }

            workBenefitsBody.setText(benefitTextBuilder.toString());
        } else {
            workBenefitsBody.setText(getString(R.string.company_create_new_job_empty_field_text));
        }

        // An uploaded image is shown with the in-progress text. After a new pick in code 6, the
        // saved-and-controlling text is shown instead.
        if (getStepActivity().isImageUploaded()) {
            workImageBody.setText(getString(R.string.company_create_new_job_image_in_progress_text));
        } else {
            workImageBody.setText(getString(R.string.company_create_new_job_empty_field_text));
        }

        // ATS users see the company profile and hidden-job rows instead of application type and image.
        if (atsUser) {
            jobApplicationTypeRoot.setVisibility(View.GONE);
            jobImageRoot.setVisibility(View.GONE);
            jobCompanyProfileRoot.setVisibility(View.VISIBLE);
            jobHiddenJobRoot.setVisibility(View.VISIBLE);
            workCompanyProfileBody.setText(jobDraft.getCompanyProfileName());

            // For ATS users the draft's image URL has been set to a non-null string by initViews,
            // so isEmpty is reached only after that default.
            if (!jobDraft.getProfileImageUrl().isEmpty()) {
                imageViewCompanyProfile.setVisibility(View.VISIBLE);
                Glide.with(requireContext()).load(jobDraft.getProfileImageUrl()).into(imageViewCompanyProfile);
            } else {
                imageViewCompanyProfile.setVisibility(View.INVISIBLE);
            }

            // Here the hidden state uses two literal strings, while the code-8 result branch uses
            // string resources for the same row.
            workHiddenJobBody.setText(jobDraft.isHiddenJob() ? "Gizli İlan" : "Firma adı ve logosu görünsün");
        } else {
            jobCompanyProfileRoot.setVisibility(View.GONE);
            jobHiddenJobRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a progress dialog that is hidden only when the request finishes, through onComplete or
     * onError. validCount is a one-element array so the anonymous observer can change it, since a
     * captured local must be effectively final.
     */
    private void loadJobQuality() {
        DialogUtils.showProgressDialog(requireActivity());
        final int[] validCount = {1};

        String sharingOptionType;
        CompanyGetJobQualityRequest getJobQualityRequest = new CompanyGetJobQualityRequest();
        CompanyCreateNewPartTimeJobStepActivity act = getStepActivity();

        // The salary sharing type is chosen in three cases: not shared gives NONE; shared with
        // range id -1 gives NOTSPECIFIED; shared with any other id gives SPECIFIED.
        if (!getStepActivity().isSalaryShared()) {
            sharingOptionType = SalarySpecifyType.NONE.getType();
        } else {
            if (getStepActivity().getSalaryRangeId() == -1) {
                sharingOptionType = SalarySpecifyType.NOTSPECIFIED.getType();
            } else {
                sharingOptionType = SalarySpecifyType.SPECIFIED.getType();
            }
        }

        // The request is built from the activity's fields, not from jobDraft. A change that only
        // reaches jobDraft does not affect the rating.
        getJobQualityRequest.setFringeBenefitIdList(act.getFringeBenefitIds());
        getJobQualityRequest.setDescription(act.getDescription());
        getJobQualityRequest.setPicture(act.isImageUploaded());
        // Both enum types are parsed from strings with Integer.valueOf, which throws
        // NumberFormatException if a type string is not numeric.
        getJobQualityRequest.setJobWorkType(Integer.valueOf(WorkType.PART_TIME.getType()));
        getJobQualityRequest.setSalarySpecifyType(Integer.valueOf(sharingOptionType));
        getJobQualityRequest.setWorkDayList(act.getWorkDayIds());
        getJobQualityRequest.setWorkHourStart(act.getWorkHourStart());
        getJobQualityRequest.setWorkHourFinish(act.getWorkHourFinish());

        // A request still running is disposed when a new one starts or the view is destroyed.
        if (qualityDisposable != null) {
            qualityDisposable.dispose();
        }
        // The call runs on the io scheduler and its result is delivered on the Android main
        // thread, where the views are updated.
        qualityDisposable = TalreNiaApp.getInstance().getCompanyService().getJobQualityNew(getJobQualityRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ResponseObserver<GlobalResponse<CompanyJobQualityNewResponse>>() {
            @Override
            public void onComplete(GlobalResponse<CompanyJobQualityNewResponse> globalResponse) {
                DialogUtils.hideProgressDialog();
                qualityExplanationText.setText(globalResponse.getResult().getJobQualityTypeDescription());
                // The count is reset to 1 on each response and raised by one per valid criterion.
                // For example, a list with three valid and two invalid criteria gives 4.
                validCount[0] = 1;
                // A null criteria list, or a null validity on any item, throws
                // NullPointerException inside onComplete.
                for (CompanyJobQualityCriteriaListResponse responseItem : Objects.requireNonNull(globalResponse.getResult().getCriteriaList())) {
                    if (Objects.requireNonNull(responseItem.isValid()))
                        validCount[0] = validCount[0] + 1;

                    // Each criterion type maps to one row. A valid criterion restores the default
                    // header colour, removes the icon and puts back the resource header text. An
                    // invalid one shows the warning colour and an attention icon, and takes the
                    // server's title and description.
                    if (JobQualityCriteriaType.FRINGE_BENEFIT.getType().equals(responseItem.getJobQualityCriteriaTypeId())) {
                        if (Objects.requireNonNull(responseItem.isValid())) {
                            workBenefitsHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
                            workBenefitsHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            workBenefitsHeader.setText(getString(R.string.company_create_new_job_preview_job_benefits_header));
                        } else {
                            workBenefitsHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_job_quality_medium_color));
                            workBenefitsHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_orange_attention, 0, 0, 0);
                            // The 6 dp gap between icon and header text is converted to pixels for
                            // the current display.
                            workBenefitsHeader.setCompoundDrawablePadding((int) Tools.INSTANCE.pxFromDp(requireActivity(), 6));

                            // An invalid criterion overwrites the row body too. A later valid
                            // response restores only the header, so the body keeps the server's
                            // description until initViews or the row's own result branch rewrites
                            // it.
                            workBenefitsHeader.setText(responseItem.getTitle());
                            workBenefitsBody.setText(responseItem.getDescription());
                        }
                    } else if (JobQualityCriteriaType.DESCRIPTION.getType().equals(responseItem.getJobQualityCriteriaTypeId())) {
                        if (Objects.requireNonNull(responseItem.isValid())) {
                            workDescriptionHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
                            workDescriptionHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            workDescriptionHeader.setText(getString(R.string.company_create_new_job_preview_job_description_header));
                        } else {
                            workDescriptionHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_job_quality_medium_color));
                            workDescriptionHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_orange_attention, 0, 0, 0);
                            workDescriptionHeader.setCompoundDrawablePadding((int) Tools.INSTANCE.pxFromDp(requireActivity(), 6));

                            workDescriptionHeader.setText(responseItem.getTitle());
                            workDescriptionBody.setText(responseItem.getDescription());
                        }
                    } else if (JobQualityCriteriaType.PICTURE.getType().equals(responseItem.getJobQualityCriteriaTypeId())) {
                        if (Objects.requireNonNull(responseItem.isValid())) {
                            workImageHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
                            workImageHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            workImageHeader.setText(getString(R.string.company_create_new_job_preview_job_image_header));
                        } else {
                            workImageHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_job_quality_medium_color));
                            workImageHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_orange_attention, 0, 0, 0);
                            workImageHeader.setCompoundDrawablePadding((int) Tools.INSTANCE.pxFromDp(requireActivity(), 6));

                            workImageHeader.setText(responseItem.getTitle());
                            workImageBody.setText(responseItem.getDescription());
                        }
                    } else if (JobQualityCriteriaType.SALARY.getType().equals(responseItem.getJobQualityCriteriaTypeId())) {
                        if (Objects.requireNonNull(responseItem.isValid())) {
                            workSalaryHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
                            workSalaryHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            workSalaryHeader.setText(getString(R.string.company_create_new_job_preview_job_salary_full_time_header));
                        } else {
                            workSalaryHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_job_quality_medium_color));
                            workSalaryHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_orange_attention, 0, 0, 0);
                            workSalaryHeader.setCompoundDrawablePadding((int) Tools.INSTANCE.pxFromDp(requireActivity(), 6));

                            workSalaryHeader.setText(responseItem.getTitle());
                            workSalaryBody.setText(responseItem.getDescription());
                        }
                    } else if (JobQualityCriteriaType.WORK_DAY.getType().equals(responseItem.getJobQualityCriteriaTypeId())) {
                        if (Objects.requireNonNull(responseItem.isValid())) {
                            workingDaysHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
                            workingDaysHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            workingDaysHeader.setText(getString(R.string.company_create_new_job_preview_job_part_time_working_days_header));
                        } else {
                            workingDaysHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_job_quality_medium_color));
                            workingDaysHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_orange_attention, 0, 0, 0);
                            workingDaysHeader.setCompoundDrawablePadding((int) Tools.INSTANCE.pxFromDp(requireActivity(), 6));

                            workingDaysHeader.setText(responseItem.getTitle());
                            workingDaysBody.setText(responseItem.getDescription());
                        }
                    } else if (JobQualityCriteriaType.WORK_HOUR.getType().equals(responseItem.getJobQualityCriteriaTypeId())) {
                        if (Objects.requireNonNull(responseItem.isValid())) {
                            workingHoursHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
                            workingHoursHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            workingHoursHeader.setText(getString(R.string.company_create_new_job_preview_job_part_time_working_hours_header));
                        } else {
                            workingHoursHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_job_quality_medium_color));
                            workingHoursHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_orange_attention, 0, 0, 0);
                            workingHoursHeader.setCompoundDrawablePadding((int) Tools.INSTANCE.pxFromDp(requireActivity(), 6));

                            workingHoursHeader.setText(responseItem.getTitle());
                            workingHoursBody.setText(responseItem.getDescription());
                        }
                    } else if (JobQualityCriteriaType.NONE.getType().equals(responseItem.getJobQualityCriteriaTypeId())) {
                        // A NONE criterion changes no view; its validity was already counted
                        // above.
                        Objects.requireNonNull(responseItem.isValid());
                    }
                }

                // The count and the rating text are passed together once all criteria have been
                // processed, so the level shown matches this response.
                qualityView.setQualityLevelSwitch(validCount[0], globalResponse.getResult().getJobQualityTypeText());
            }

            @Override
            public void onError(Throwable error) {
                // On failure only the dialog is hidden. Headers, bodies and the quality view keep
                // whatever the previous response or populatePreview left.
                super.onError(error);
                DialogUtils.hideProgressDialog();
            }
        });
    }

    /**
     * Lets address lines be joined without printing "null" for missing lines.
     */
    private String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * Stores the Address on the activity even when it is null. The row text and the activity's
     * address string are updated only for a non-null address, with lines joined the same way as in
     * populatePreview.
     */
    public void setAddress(Address address) {
        getStepActivity().setLocationAddress(address);
        if (address != null) {
            String addressText = nullToEmpty(address.getAddressLine(0)) + " "
                    + nullToEmpty(address.getAddressLine(1)) + " "
                    + nullToEmpty(address.getAddressLine(2)) + " "
                    + nullToEmpty(address.getAddressLine(3));

            workAddressBody.setText(addressText);
            getStepActivity().setAddress(addressText);
        }
    }

    /**
     * Each row click starts an editor with jobDraft and a request code, and onActivityResult
     * routes the result by that code. Code 1 edits the job name.
     */
    @OnClick(R.id.jobNameRoot)
    void jobNameClicked() {
        CompanyEditPartTimeActivity.Companion.startForResult(this, jobDraft, 1);
    }

    @OnClick(R.id.jobDescriptionRoot)
    void jobDescriptionClicked() {
        // The description editor (code 2) and the address editor (code 3) also receive the ATS
        // flag.
        CompanyEditPartTimeActivity.Companion.startForResultWithAtsFlag(this, jobDraft, 2, atsUser);
    }

    @OnClick(R.id.jobAddressRoot)
    void jobAddressClicked() {
        CompanyEditPartTimeActivity.Companion.startForResultWithAtsFlag(this, jobDraft, 3, atsUser);
    }

    @OnClick(R.id.jobApplicationTypeRoot)
    void jobApplicationTypeClicked() {
        // Code 4 edits the application type, either phone or in-app.
        CompanyEditPartTimeActivity.Companion.startForResult(this, jobDraft, 4);
    }

    @OnClick(R.id.workingDaysRoot)
    void workingDaysClicked() {
        // Working days and working hours share code 7, so both rows return to the same result
        // branch.
        CompanyEditPartTimeActivity.Companion.startForResult(this, jobDraft, 7);
    }

    @OnClick(R.id.jobSalaryRoot)
    void jobSalaryClicked() {
        // Salary and benefits share code 5, and the result branch updates both from one edited
        // job.
        CompanyEditPartTimeActivity.Companion.startForResult(this, jobDraft, 5);
    }

    @OnClick(R.id.jobBenefitsRoot)
    void jobBenefitsClicked() {
        CompanyEditPartTimeActivity.Companion.startForResult(this, jobDraft, 5);
    }

    @OnClick(R.id.jobImageRoot)
    void jobImageClicked() {
        // Code 6 returns only whether a photo was picked.
        CompanyEditPartTimeActivity.Companion.startForResult(this, jobDraft, 6);
    }

    @OnClick(R.id.workingHoursRoot)
    void workingHoursClicked() {
        CompanyEditPartTimeActivity.Companion.startForResult(this, jobDraft, 7);
    }

    @OnClick(R.id.workTypeRoot)
    void workTypeClicked() {}

    @OnClick(R.id.jobHiddenJobRoot)
    void jobHiddenJobClicked() {
        jobDraft.setHiddenJob(jobDraft.isHiddenJob());
        jobDraft.setCompanyProfileId(jobDraft.getCompanyProfileId());
        jobDraft.setCompanyProfileName(jobDraft.getCompanyProfileName());
        jobDraft.setProfileImageUrl(jobDraft.getProfileImageUrl());

        // Opens the profile and hidden-job editor with code 8, passing the ATS flag. Its result
        // updates the profile image, name and hidden state in the views, the activity and
        // jobDraft.
        CompanyEditJobFieldsActivity.startWithAtsFlag(this, 8, jobDraft, atsUser);
    }

    @OnClick(R.id.jobCompanyProfileRoot)
    void jobCompanyProfileClicked() {
        jobDraft.setHiddenJob(jobDraft.isHiddenJob());
        jobDraft.setCompanyProfileId(jobDraft.getCompanyProfileId());
        jobDraft.setCompanyProfileName(jobDraft.getCompanyProfileName());
        jobDraft.setProfileImageUrl(jobDraft.getProfileImageUrl());

        // The company profile row opens the same editor with the same code 8 as the hidden-job
        // row, so both share the code-8 result branch.
        CompanyEditJobFieldsActivity.startWithAtsFlag(this, 8, jobDraft, atsUser);
    }
}
