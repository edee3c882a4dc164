/*
 * Shows an existing part-time job posting as a list of rows and lets a company edit it row by row
 * before saving it to the server. The job arrives as a parcelable argument; init copies its values
 * into an EditCompanyJob and fills every row. Each row click opens CompanyEditPartTimeActivity
 * with that EditCompanyJob and a request code. onActivityResult writes the returned values back
 * into both the EditCompanyJob and the CompanyJob and refreshes the row. Continue builds an update
 * request from both objects, sends it, may upload a picked photo, then closes the activity; the
 * atsCompany flag hides or locks rows and changes what is sent.
 */
package com.welrero.app.fragments.company;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import events.JobUpdatedEvent;

import com.bumptech.glide.Glide;
import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyEditPartTimeActivity;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.enums.SalarySpecifyType;
import com.welrero.app.enums.WorkType;
import com.welrero.app.model.raw.CommonBenefits;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.raw.EditCompanyJob;
import com.welrero.app.model.raw.EditableFieldKt;
import com.welrero.app.model.raw.WorkDays;
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest;
import com.welrero.app.model.response.CompanyCreateOrUpdateJobResponse;
import com.welrero.app.model.response.CompanyProfileResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.feature.company.ui.jobupdate.CompanyUpdateJobPreviewViewModel;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.utils.AddressManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.ImageUtils;
import com.welrero.app.utils.PhoneUtils;
import com.welrero.app.utils.ReminderHelper;
import com.welrero.app.utils.SnackBarUtils;
import com.welrero.app.utils.TextViewExtensionsKt;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.ResponseObserver;
import okhttp3.MultipartBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CompanyUpdatePartTimeJobPreviewStepFragment extends InjectableBaseFragment {

    /**
     * Request codes passed to CompanyEditPartTimeActivity and matched in onActivityResult. Some
     * codes are shared by more than one row: the benefits and salary rows both use the salary
     * code, the working days and working hours rows both use the working-hour code, and the
     * company profile and hidden-job rows both use the company-profile code. A shared code means
     * one result branch handles both rows.
     */
    private static final int REQUEST_CODE_EDIT_JOB_TITLE = 1;
    private static final int REQUEST_CODE_EDIT_JOB_DESCRIPTION = 2;
    private static final int REQUEST_CODE_EDIT_JOB_ADDRESS = 3;
    private static final int REQUEST_CODE_EDIT_JOB_SALARY = 5;
    private static final int REQUEST_CODE_EDIT_JOB_IMAGE = 6;
    private static final int REQUEST_CODE_EDIT_JOB_WORKING_HOUR = 7;
    private static final int REQUEST_CODE_EDIT_JOB_COMPANY_PROFILE = 8;

    @BindView(R.id.work_job_name_body)
    TextView workNameBody;
    @BindView(R.id.work_job_description_body)
    TextView workDescriptionBody;
    @BindView(R.id.work_job_benefits_body)
    TextView workBenefitsBody;
    @BindView(R.id.work_job_type_body)
    TextView workTypeBody;
    @BindView(R.id.work_job_image_body)
    TextView workImageBody;
    @BindView(R.id.work_job_address_body)
    TextView workAddressBody;
    @BindView(R.id.work_job_application_type_body)
    TextView workApplicationTypeBody;
    @BindView(R.id.work_job_salary_body)
    TextView workSalaryBody;
    @BindView(R.id.works_job_working_days_body)
    TextView workingDaysBody;
    @BindView(R.id.works_job_working_hours_body)
    TextView workingHoursBody;
    @BindView(R.id.work_job_company_profile_body)
    TextView workCompanyProfileBody;
    @BindView(R.id.work_job_hidden_job_body)
    TextView workHiddenJobBody;
    @BindView(R.id.go_on)
    Button goOn;
    @BindView(R.id.jobTypeRoot)
    LinearLayout workTypeRoot;
    @BindView(R.id.jobImageRoot)
    LinearLayout jobImageRoot;
    @BindView(R.id.jobNameRoot)
    LinearLayout jobNameRoot;
    @BindView(R.id.jobApplicationTypeRoot)
    LinearLayout jobApplicationTypeRoot;
    @BindView(R.id.jobCompanyProfileRoot)
    LinearLayout jobCompanyProfileRoot;
    @BindView(R.id.jobHiddenJobRoot)
    LinearLayout jobHiddenJobRoot;
    @BindView(R.id.right_arrow_work_name)
    AppCompatImageView rightArrowWorkName;
    @BindView(R.id.right_arrow_work_address)
    AppCompatImageView rightArrowWorkAddress;
    @BindView(R.id.image_view_company_profile_logo)
    AppCompatImageView imageViewCompanyProfile;

    /**
     * The job being edited, read from the arguments in onCreate. Result branches change it in
     * place, and the update request reads position id, address, salary range, application type and
     * disabled state from it, so it must stay in sync with editJob.
     */
    private CompanyJob companyJob;
    /**
     * Description text returned by the description editor; stays empty until that editor returns
     * one.
     */
    private String description = "";
    /**
     * Set when the image editor reports a picked photo. updateJob then uploads the image after the
     * job update succeeds.
     */
    private boolean photoPicked = false;
    /**
     * Grey-list flag returned with an edited description. On success, updateJob picks
     * job_update_done when it is true and job_updated_text when it is false.
     */
    private boolean greyList = false;
    /**
     * True when the cached company profile has type id 4. It shows or hides rows, keeps the
     * address row editable, adds hidden-job and profile fields to the request, and turns off the
     * image upload.
     */
    boolean atsCompany = false;

    private CompanyUpdateJobPreviewViewModel viewModel;
    private CompanyProfileResponse companyProfile;

    /**
     * Holds the edits made so far. It is passed to every editor activity and is the main source
     * for the update request; init fills it first from companyJob.
     */
    private EditCompanyJob editJob = new EditCompanyJob();
    /**
     * Editable-field list taken from the job in onCreate; only used to work out positionEditable.
     */
    private List editableFields = new ArrayList<>();
    /**
     * When false for an atsCompany, init disables the job name row and hides its arrow.
     */
    private boolean positionEditable = false;


    /**
     * The job is stored under "key_job", the same key onCreate reads back, so the two must change
     * together.
     */
    public static CompanyUpdatePartTimeJobPreviewStepFragment newInstance(CompanyJob companyJob) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_job", companyJob);
        CompanyUpdatePartTimeJobPreviewStepFragment fragment = new CompanyUpdatePartTimeJobPreviewStepFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_update_part_time_job_preview_step;
    }

    /**
     * Arguments and cached profile are read before super.onCreate. A companyJob is required:
     * getEditableFieldList is called on it without a null check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            companyJob = getArguments().getParcelable("key_job");
        }

        // Reads the cached company profile from Hawk storage. If none is stored, a new empty
        // CompanyProfileResponse is used, so atsCompany stays false unless a stored type id is 4.
        companyProfile = Hawk.get("key_company_profile", new CompanyProfileResponse());
        if (companyProfile.getCompanyTypeId() == 4) {
            atsCompany = true;
        }

        editableFields = companyJob.getEditableFieldList();
        positionEditable = EditableFieldKt.isPositionEditable(editableFields);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        this.viewModel = new ViewModelProvider(this).get(CompanyUpdateJobPreviewViewModel.class);
        init();
    }

    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * Builds the update request. Job id, working area, position id, disabled state and salary
     * range come from companyJob. Salary, benefits, working days, hours, address, description,
     * phone and the ATS-only fields come from editJob. It is built when Continue is pressed, so it
     * reflects every edit returned so far.
     */
    private CompanyCreateOrUpdateJobRequest companyCreateOrUpdateJobRequest() {
        CompanyCreateOrUpdateJobRequest companyCreateOrUpdateJobRequest = new CompanyCreateOrUpdateJobRequest();
        companyCreateOrUpdateJobRequest.setApplicationType(companyJob.getApplicationType());
        companyCreateOrUpdateJobRequest.setJobId(companyJob.getJobId());
        companyCreateOrUpdateJobRequest.setWorkingAreaId(companyJob.getWorkingAreaId());
        companyCreateOrUpdateJobRequest.setPositionId(companyJob.getPositionId());
        companyCreateOrUpdateJobRequest.setDisabled(companyJob.isDisabledJob());
        companyCreateOrUpdateJobRequest.setSalaryRange(companyJob.getSalaryRange());

        // Picks the salary specify type. Salary option selected with salaryId above 0 gives
        // SPECIFIED, e.g. salaryId 150 sends salaryValue "150" with the part-time salary day id as
        // work condition. Selected with salaryId 0 or -1 gives NOTSPECIFIED. Not selected gives
        // NONE.
        if (editJob.isSalaryOptionSelected()) {
            if (editJob.getSalaryId() > 0) {
                companyCreateOrUpdateJobRequest.setSalarySpecifyType(SalarySpecifyType.SPECIFIED.getType());
                companyCreateOrUpdateJobRequest.setSalaryValue(String.valueOf(editJob.getSalaryId()));
                companyCreateOrUpdateJobRequest.setWorkConditionId(editJob.getPartTimeSalaryDayId());
            } else {
                companyCreateOrUpdateJobRequest.setSalarySpecifyType(SalarySpecifyType.NOTSPECIFIED.getType());
            }

        } else {
            companyCreateOrUpdateJobRequest.setSalarySpecifyType(SalarySpecifyType.NONE.getType());
        }


        // Copies the benefit ids into an Integer array because the request setter takes an array;
        // an empty list gives an empty array.
        Integer[] editJobBenefitIdList = new Integer[editJob.getBenefitIdList().size()];
        for (int i = 0; i < editJob.getBenefitIdList().size(); i++) {
            editJobBenefitIdList[i] = editJob.getBenefitIdList().get(i);
        }
        companyCreateOrUpdateJobRequest.setFringeBenefitIdList(editJobBenefitIdList);

        Integer[] jobWorkingDayList = new Integer[editJob.getWorkingDayIdList().size()];
        for (int i = 0; i < editJob.getWorkingDayIdList().size(); i++) {
            jobWorkingDayList[i] = editJob.getWorkingDayIdList().get(i);
        }

        companyCreateOrUpdateJobRequest.setWorkDayList(jobWorkingDayList);

        // editJob stores hours as whole hours, with -1 meaning unset. Both must be set, or the
        // request carries no work hours. Example: start 9 formats to "0009", "00" makes "000900",
        // parsed to 900; the second format gives "0900", parsed back to 900. End 17 becomes 1700,
        // so the server receives HHMM values.
        if (editJob.getWorkStartTime() != -1 && editJob.getWorkEndTime() != -1) {
            int newStartTime, newFinishTime;
            String startTimeString = String.format(Locale.ENGLISH, "%04d", editJob.getWorkStartTime()) + "00";
            String endTimeString = String.format(Locale.ENGLISH, "%04d", editJob.getWorkEndTime()) + "00";

            newStartTime = Integer.parseInt(startTimeString);
            newFinishTime = Integer.parseInt(endTimeString);

            companyCreateOrUpdateJobRequest.setWorkHourStart(Integer.parseInt(String.format(Locale.ENGLISH, "%04d", newStartTime)));
            companyCreateOrUpdateJobRequest.setWorkHourFinish(Integer.parseInt(String.format(Locale.ENGLISH, "%04d", newFinishTime)));
        }

        // Starts from companyJob's address and removes every "null" substring, e.g. "Main St null"
        // becomes "Main St ". When editJob has a geocoded Address, the block below replaces this
        // with editJob's short address and adds coordinates, city, town, country and postal
        // fields.
        companyCreateOrUpdateJobRequest.setAddress(companyJob.getAddress().replaceAll("null", ""));
        if (editJob.getAddress() != null) {
            companyCreateOrUpdateJobRequest.setLatitude(editJob.getAddress().getLatitude());
            companyCreateOrUpdateJobRequest.setLongitude(editJob.getAddress().getLongitude());
            companyCreateOrUpdateJobRequest.setAddress(editJob.getStrAddress());
            companyCreateOrUpdateJobRequest.setCityName(editJob.getAddress().getAdminArea());
            // A missing sub-admin area is sent as an empty town name rather than null.
            companyCreateOrUpdateJobRequest.setTownName(editJob.getAddress().getSubAdminArea() != null ? editJob.getAddress().getSubAdminArea() : "");
            companyCreateOrUpdateJobRequest.setCountryCode(editJob.getAddress().getCountryCode());
            companyCreateOrUpdateJobRequest.setCountryName(editJob.getAddress().getCountryName());
            companyCreateOrUpdateJobRequest.setHasLatitude(editJob.getAddress().hasLatitude());
            companyCreateOrUpdateJobRequest.setHasLongitude(editJob.getAddress().hasLongitude());
            // The postal code is sent only when present and numeric; other text is not sent.
            if (!TextUtils.isEmpty(editJob.getAddress().getPostalCode())) {
                try {
                    companyCreateOrUpdateJobRequest.setPostalCode(Integer.valueOf(editJob.getAddress().getPostalCode()));
                } catch (NumberFormatException ignored) {
                }
            }
        }

        // Hidden-job flag and company profile id are sent only for atsCompany. Other companies
        // leave these request fields at their defaults.
        if (atsCompany) {
            companyCreateOrUpdateJobRequest.setHiddenJob(editJob.isHiddenJob());
            companyCreateOrUpdateJobRequest.setCompanyProfileId(editJob.getCompanyProfileId());
        }

        companyCreateOrUpdateJobRequest.setContactPhone(PhoneUtils.smashContactPhone(editJob.getCompanyContactPhone()));
        companyCreateOrUpdateJobRequest.setDescription(editJob.getDescription());
        // Work type is always sent as part-time, whatever type the stored job has.
        companyCreateOrUpdateJobRequest.setWorkType(WorkType.PART_TIME.getType());

        return companyCreateOrUpdateJobRequest;
    }

    /**
     * Copies companyJob into editJob and fills every row. It runs once from onViewCreated, before
     * any editor result, so later result branches start from these values.
     */
    private void init() {
        // Same condition as jobAddressClicked: the address can be edited only by an atsCompany or
        // while the job has no applications. The arrow shows when a click will open the editor.
        if (atsCompany || companyJob.getTotalApplicationCount() == 0) {
            rightArrowWorkAddress.setVisibility(View.VISIBLE);
        } else {
            rightArrowWorkAddress.setVisibility(View.INVISIBLE);
        }

        editJob.setFromEditCreatedJob(true);
        //Added data to edit from created jobs.

        editJob.setDescription(companyJob.getDescription());
        editJob.setPhotoUrl(companyJob.getImageUrl());
        editJob.setDisabled(companyJob.isDisabled());
        // Salary range and id are seeded here. When the job's salary is SPECIFIED, the block below
        // overwrites salaryId with the parsed salary value.
        editJob.setSalaryRange(companyJob.getSalaryValue());
        editJob.setSalaryId(companyJob.getSalaryRangeId());

        // The salary option counts as selected for any stored specify type except NONE. The enum
        // type strings are parsed to compare with the job's integer value.
        if (companyJob.getSalarySpecifyType() == Integer.parseInt(SalarySpecifyType.NONE.getType())) {
            editJob.setSalaryOptionSelected(false);
        } else {
            editJob.setSalaryOptionSelected(true);
        }

        // The fringe benefit list must not be null, because its size is read. Ids and texts are
        // collected into parallel lists, index for index.
        List<CommonBenefits> benefits = companyJob.getFringeBenefitList();
        ArrayList<Integer> benefitIdList = new ArrayList<>();
        ArrayList<String> benefitTextList = new ArrayList<>();
        if (benefits.size() > 0) {
            for (CommonBenefits cb : benefits) {
                benefitIdList.add(cb.getFringeBenefitId());
                benefitTextList.add(cb.getFringeBenefitText());
            }
        }

        editJob.setBenefitIdList(benefitIdList);
        editJob.setBenefitTextList(benefitTextList);
        editJob.setStrAddress(companyJob.getShortAddress());
        // Rebuilds an Address from the job details so the request can send coordinates and
        // locality fields even if the address is never edited.
        editJob.setAddress(AddressManager.getInstance().generateAddressFromCompanyJobDetail(companyJob));
        editJob.setJobName(companyJob.getPositionName());
        // editJob's job id holds the position id. The title result branch reads it back into
        // companyJob's position id, which the request sends.
        editJob.setJobId(companyJob.getPositionId());

        // Only a SPECIFIED salary fills the salary row. It shows the work condition text, a space,
        // the salary value and the currency string appended directly. Any other type shows the
        // empty-field text.
        if (companyJob.getSalarySpecifyType() == Integer.parseInt(SalarySpecifyType.SPECIFIED.getType())) {
            editJob.setPartTimeSalaryDayId(companyJob.getWorkConditionId());
            if (companyJob.getSalaryValue() != null) {
                // A non-null salary value must be numeric, or Integer.parseInt throws.
                editJob.setSalaryId(Integer.parseInt(companyJob.getSalaryValue()));
            }
            workSalaryBody.setText(String.format("%s", companyJob.getWorkConditionText() + " " +
                    companyJob.getSalaryValue() + getString(R.string.company_create_new_job_currency_text)));
        } else {
            workSalaryBody.setText(getString(R.string.company_create_new_job_empty_field_text));
        }

        List<WorkDays> workDaysList = companyJob.getWorkDayList();
        ArrayList<Integer> workingDayIdList = new ArrayList<>();
        ArrayList<String> workingDayTextList = new ArrayList<>();

        // Working days are joined with " - ", e.g. texts Mon and Tue give "Mon - Tue". A null or
        // empty list shows " - ", and editJob gets empty id and text lists.
        if (workDaysList != null && workDaysList.size() > 0) {
            StringBuilder workDaysString = new StringBuilder();

            for (int i = 0; i < workDaysList.size(); i++) {
                workingDayIdList.add(workDaysList.get(i).getId());
                workingDayTextList.add(workDaysList.get(i).getText());
                if (i != workDaysList.size() - 1) {
                    workDaysString.append(workDaysList.get(i).getText()).append(" - ");
                } else {
                    workDaysString.append(workDaysList.get(i).getText());
                }
            }
            workingDaysBody.setText(workDaysString.toString());
        } else {
            workingDaysBody.setText(" - ");
        }

        editJob.setWorkingDayIdList(workingDayIdList);
        editJob.setWorkingDayTextList(workingDayTextList);

        // Benefits use the same " - " joining; with no benefits the row shows " - ".
        StringBuilder baseString = new StringBuilder();
        for (int i = 0; i < benefitTextList.size(); i++) {
            if (i != benefitTextList.size() - 1) {
                baseString.append(benefitTextList.get(i)).append(" - ");
            } else {
                baseString.append(benefitTextList.get(i));
            }
        }

        if (benefitTextList.size() == 0) {
            workBenefitsBody.setText(" - ");
        } else {
            workBenefitsBody.setText(baseString.toString());
        }

        // PHONE maps to "1" and APPLICATION to "2". Any other application type leaves editJob's
        // application type unchanged.
        if (companyJob.getApplicationType() == ApplicationType.PHONE) {
            editJob.setApplicationType("1");
        } else if (companyJob.getApplicationType() == ApplicationType.APPLICATION) {
            editJob.setApplicationType("2");
        }

        if (companyJob != null) {
            // Work type must not be null, because equals is called on it. A type other than
            // part-time or full-time also shows the full-time label.
            if (companyJob.getWorkType().equals(WorkType.PART_TIME.getType())) {
                workTypeBody.setText(getString(R.string.job_detail_part_time_work));
            } else if (companyJob.getWorkType().equals(WorkType.FULL_TIME.getType())) {
                workTypeBody.setText(getString(R.string.job_detail_full_time_work));
            } else {
                workTypeBody.setText(getString(R.string.job_detail_full_time_work));
            }

            // Image status in order of precedence: waiting shows in-progress; declined shows
            // empty; otherwise uploaded or a non-empty image URL shows added. The image URL must
            // not be null when it is checked.
            if (companyJob.isJobImageWaiting()) {
                workImageBody.setText(getString(R.string.company_create_new_job_image_in_progress_text));
            } else {
                if (companyJob.isJobImageDecline()) {
                    workImageBody.setText(getString(R.string.company_create_new_job_empty_field_text));
                } else {
                    if (companyJob.getImageUploaded() || !companyJob.getImageUrl().isEmpty()) {
                        workImageBody.setText(getString(R.string.company_create_new_job_image_added_text));
                    } else {
                        workImageBody.setText(getString(R.string.company_create_new_job_empty_field_text));
                    }
                }
            }

            workNameBody.setText(companyJob.getPositionName());

            // If the description cannot be rendered as HTML, the exception is caught and the
            // HTML-stripped plain text is shown instead.
            try {
                TextViewExtensionsKt.setHtmlContent(workDescriptionBody, companyJob.getDescription());
            } catch (Exception e) {
                workDescriptionBody.setText(TextViewExtensionsKt.getPlainTextFromHtml(companyJob.getDescription()));
            }

            workAddressBody.setText(companyJob.getShortAddress());

            if (companyJob.getApplicationType() == ApplicationType.PHONE) {
                workApplicationTypeBody.setText(getString(R.string.company_create_new_job_choose_application_type_over_phone_text));
            } else {
                workApplicationTypeBody.setText(getString(R.string.company_create_new_job_choose_application_type_over_app_text));
            }

            // Stored hours are HHMM integers; both are needed, or the row shows the empty-field
            // text. Example: 900 is below 1000, becomes "0900", is parsed back to 900, and 900/100
            // = 9 shows "09:00". 1700 shows "17:00". editJob stores the whole hour (9 or 17), the
            // form the request builder expects.
            if (companyJob.getWorkHourStart() != null && companyJob.getWorkHourFinish() != null) {
                int startHourInt = companyJob.getWorkHourStart();
                String startHourString;
                if (companyJob.getWorkHourStart() < 1000) {
                    startHourString = String.valueOf(startHourInt);
                    startHourString = "0" + startHourString;
                    startHourInt = Integer.parseInt(startHourString);
                    startHourString = String.format(Locale.ENGLISH,"%02d", startHourInt / 100) + ":00";
                } else {
                    startHourString = String.valueOf(startHourInt / 100) + ":00";
                }
                editJob.setWorkStartTimeValue(startHourString);
                editJob.setWorkStartTime(Integer.parseInt(String.format(Locale.ENGLISH,"%04d", startHourInt / 100)));

                int endHourInt = companyJob.getWorkHourFinish();
                String endHourString;
                if (companyJob.getWorkHourFinish() < 1000) {
                    endHourString = String.valueOf(endHourInt);
                    endHourString = "0" + endHourString;
                    endHourInt = Integer.parseInt(endHourString);
                    endHourString = String.format(Locale.ENGLISH,"%02d", endHourInt / 100) + ":00";
                } else {
                    endHourString = String.valueOf(endHourInt / 100) + ":00";
                }
                editJob.setWorkEndTimeValue(endHourString);
                editJob.setWorkEndTime(Integer.parseInt(String.format(Locale.ENGLISH,"%04d", endHourInt / 100)));

                workingHoursBody.setText(String.format("%s", editJob.getWorkStartTimeValue() + " - " + editJob.getWorkEndTimeValue()));
            } else {
                workingHoursBody.setText(getString(R.string.company_create_new_job_empty_field_text));
            }

            // For an atsCompany, the application type and image rows are hidden and the work type
            // row is disabled. The job name row is locked unless the position is editable. The
            // company profile is fetched only when the job has a profile id; the observer is
            // attached before the fetch starts.
            if (atsCompany) {
                if (!positionEditable) {
                    jobNameRoot.setEnabled(false);
                    rightArrowWorkName.setVisibility(View.INVISIBLE);
                }
                jobApplicationTypeRoot.setVisibility(View.GONE);
                jobImageRoot.setVisibility(View.GONE);
                workTypeRoot.setEnabled(false);

                if (companyJob.getCompanyProfileId() != null) {
                    observeCompanyProfile();
                    viewModel.getAtsCompanyProfiles(companyJob.getCompanyProfileId());
                }

            } else {
                if (companyJob.getApplicationType() == ApplicationType.PHONE) {
                    workApplicationTypeBody.setText(getString(R.string.company_create_new_job_choose_application_type_over_phone_text));
                } else {
                    workApplicationTypeBody.setText(getString(R.string.company_create_new_job_choose_application_type_over_app_text));
                }
            }
        }
    }

    /**
     * Turns a null address line into an empty string so setAddress can join lines without the text
     * "null".
     */
    private String nullToEmpty(String address) {
        if (address == null) return "";
        return address;
    }

    @OnClick(R.id.toolbarClose)
    void closeClicked() {
        requireActivity().finish();
    }

    @OnClick(R.id.goOn)
    void goOnClicked() {
        updateJob();
        ReminderHelper.getInstance().setCompanyLocation(editJob.getAddress());
    }

    @OnClick(R.id.jobAddressRoot)
    void jobAddressClicked() {
        // The editor opens only under the same condition that shows the address arrow in init;
        // otherwise the click does nothing.
        if (atsCompany || companyJob.getTotalApplicationCount() == 0) {
            CompanyEditPartTimeActivity.Companion.startForResultWithAtsFlag(this, editJob, REQUEST_CODE_EDIT_JOB_ADDRESS, atsCompany);
        }
    }

    @OnClick(R.id.jobApplicationTypeRoot)
    void jobApplicationTypeClicked() {
        return;
    }

    @OnClick(R.id.jobBenefitsRoot)
    void jobBenefitsClicked() {
        // Uses the salary request code, so the result is handled by the combined salary and
        // benefits branch.
        CompanyEditPartTimeActivity.Companion.startForResult(this, editJob, REQUEST_CODE_EDIT_JOB_SALARY);
    }

    @OnClick(R.id.jobCompanyProfileRoot)
    void jobCompanyProfileClicked() {
        editJob.setHiddenJob(companyJob.isHiddenJob());
        editJob.setCompanyProfileId(companyJob.getCompanyProfileId());
        editJob.setCompanyProfileName(editJob.getCompanyProfileName());
        editJob.setProfileImageUrl(editJob.getProfileImageUrl());
        CompanyEditPartTimeActivity.Companion.startForResultWithAtsFlag(this, editJob, REQUEST_CODE_EDIT_JOB_COMPANY_PROFILE, atsCompany);
    }

    @OnClick(R.id.jobDescriptionRoot)
    void jobDescriptionClicked() {
        CompanyEditPartTimeActivity.Companion.startForResultWithAtsFlag(this, editJob, REQUEST_CODE_EDIT_JOB_DESCRIPTION, atsCompany);
    }

    @OnClick(R.id.jobHiddenJobRoot)
    void jobHiddenJobClicked() {
        editJob.setHiddenJob(editJob.isHiddenJob());
        editJob.setCompanyProfileId(editJob.getCompanyProfileId());
        editJob.setCompanyProfileName(editJob.getCompanyProfileName());
        editJob.setProfileImageUrl(editJob.getProfileImageUrl());
        CompanyEditPartTimeActivity.Companion.startForResultWithAtsFlag(this, editJob, REQUEST_CODE_EDIT_JOB_COMPANY_PROFILE, atsCompany);
    }

    @OnClick(R.id.jobImageRoot)
    void jobImageClicked() {
        CompanyEditPartTimeActivity.Companion.startForResult(this, editJob, REQUEST_CODE_EDIT_JOB_IMAGE);
    }

    @OnClick(R.id.jobNameRoot)
    void jobNameClicked() {
        CompanyEditPartTimeActivity.Companion.startForResult(this, editJob, REQUEST_CODE_EDIT_JOB_TITLE);
    }

    @OnClick(R.id.workTypeRoot)
    void workTypeClicked() {
        return;
    }

    @OnClick(R.id.jobSalaryRoot)
    void jobSalaryClicked() {
        CompanyEditPartTimeActivity.Companion.startForResult(this, editJob, REQUEST_CODE_EDIT_JOB_SALARY);
    }

    @OnClick(R.id.workingDaysRoot)
    void workingDaysClicked() {
        CompanyEditPartTimeActivity.Companion.startForResult(this, editJob, REQUEST_CODE_EDIT_JOB_WORKING_HOUR);
    }


    @OnClick(R.id.workingHoursRoot)
    void workingHoursClicked() {
        CompanyEditPartTimeActivity.Companion.startForResult(this, editJob, REQUEST_CODE_EDIT_JOB_WORKING_HOUR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {

                if (requestCode == REQUEST_CODE_EDIT_JOB_TITLE) {
                    // The title editor returns an EditCompanyJob whose job id is a position id. It
                    // is written to companyJob because the request builder reads position id from
                    // there.
                    EditCompanyJob jobName = data.getParcelableExtra("key_edited_job");
                    if (jobName != null) {
                        String positionNameStr = jobName.getJobName();
                        int positionNameId = jobName.getJobId();
                        boolean isDisabled = jobName.isDisabled();
                        workNameBody.setText(positionNameStr);

                        editJob.setJobName(positionNameStr);
                        editJob.setJobId(positionNameId);
                        editJob.setDisabled(isDisabled);

                        companyJob.setPositionName(positionNameStr);
                        companyJob.setPositionId(positionNameId);
                        companyJob.setDisabled(isDisabled);
                    }

                } else if (requestCode == REQUEST_CODE_EDIT_JOB_DESCRIPTION) {

                    // A null description extra means no change. Otherwise the row is re-rendered
                    // as HTML with a plain-text fallback, and the grey-list flag is stored for the
                    // success message.
                    if (data.getStringExtra("key_description") != null) {

                        String descriptionStr = data.getStringExtra("key_description");

                        try {
                            TextViewExtensionsKt.setHtmlContent(workDescriptionBody, descriptionStr);
                        } catch (Exception e) {
                            workDescriptionBody.setText(TextViewExtensionsKt.getPlainTextFromHtml(descriptionStr));
                        }
                        greyList = data.getBooleanExtra("key_is_grey_list", false);
                        description = data.getStringExtra("key_description");
                        editJob.setDescription(description);
                    }
                } else if (requestCode == REQUEST_CODE_EDIT_JOB_ADDRESS) {
                    // No null check: the address editor is expected to always return an
                    // EditCompanyJob. setAddress also stores the geocoded Address, which the
                    // request builder prefers over companyJob's address string.
                    EditCompanyJob address = data.getParcelableExtra("key_edited_job");
                    companyJob.setAddress(address.getStrAddress());
                    editJob.setStrAddress(address.getStrAddress());
                    this.setAddress(address.getAddress());

                } else if (requestCode == REQUEST_CODE_EDIT_JOB_SALARY) {

                    if (data.getParcelableExtra("key_edited_job") != null) {
                        EditCompanyJob salaryAndBenefits = data.getParcelableExtra("key_edited_job");
                        editJob.setSalaryOptionSelected(salaryAndBenefits.isSalaryOptionSelected());
                        // A returned salaryId of -1 clears the salary: companyJob's value becomes
                        // null, its range false and its range id -1, and the row shows the
                        // empty-field text. Any other id is stored as the salary value, e.g. 150
                        // becomes "150".
                        if (salaryAndBenefits.getSalaryId() != -1) {
                            editJob.setSalaryId(salaryAndBenefits.getSalaryId());
                            editJob.setSalaryRange(salaryAndBenefits.getSalaryRange());
                            editJob.setPartTimeSalaryDayId(salaryAndBenefits.getPartTimeSalaryDayId());

                            workSalaryBody.setText(String.format("%s", salaryAndBenefits.getPartTimeSalaryDayText() + " " +
                                    salaryAndBenefits.getSalaryId() + getString(R.string.company_create_new_job_currency_text)));

                            companyJob.setWorkConditionId(salaryAndBenefits.getPartTimeSalaryDayId());
                            companyJob.setSalaryValue(String.valueOf(salaryAndBenefits.getSalaryId()));
                            companyJob.setSalaryRange(true);
                            companyJob.setSalaryRangeId(salaryAndBenefits.getSalaryId());

                        } else {
                            companyJob.setSalaryValue(null);
                            companyJob.setSalaryRange(false);
                            companyJob.setSalaryRangeId(-1);
                            editJob.setSalaryId(-1);
                            workSalaryBody.setText(getString(R.string.company_create_new_job_empty_field_text));
                        }

                        List<String> titleList = salaryAndBenefits.getBenefitTextList();
                        List<Integer> idList = salaryAndBenefits.getBenefitIdList();
                        // Benefit text and id lists must have the same length, because ids are
                        // read by the text index. The lists are rebuilt and then replaced with
                        // copies of the returned lists. An empty result shows the empty-field text
                        // and leaves both lists empty.
                        if (salaryAndBenefits.getBenefitTextList() != null) {

                            editJob.getBenefitIdList().clear();
                            editJob.getBenefitTextList().clear();
                            StringBuilder benefitString = new StringBuilder();
                            for (int i = 0; i < titleList.size(); i++) {
                                editJob.getBenefitTextList().add(titleList.get(i));
                                editJob.getBenefitIdList().add(idList.get(i));
                                if (i != titleList.size() - 1) {
                                    benefitString.append(titleList.get(i)).append(" - ");
                                } else {
                                    benefitString.append(titleList.get(i));
                                }
                            }
                            if (titleList.size() == 0) {
                                workBenefitsBody.setText(getString(R.string.company_create_new_job_empty_field_text));
                                editJob.getBenefitIdList().clear();
                                editJob.getBenefitTextList().clear();
                            } else {
                                editJob.setBenefitIdList(new ArrayList<>(idList));
                                editJob.setBenefitTextList(new ArrayList<>(titleList));
                                workBenefitsBody.setText(benefitString.toString());
                            }
                        }
                    }
                } else if (requestCode == REQUEST_CODE_EDIT_JOB_IMAGE) {
                    // A picked photo shows the in-progress text and sets photoPicked, so updateJob
                    // uploads it. Otherwise the row shows empty and no upload happens.
                    if (data.getBooleanExtra("key_is_photo_picked", false)) {
                        workImageBody.setText(getString(R.string.company_create_new_job_image_in_progress_text));
                        photoPicked = true;
                    } else {
                        workImageBody.setText(getString(R.string.company_create_new_job_empty_field_text));
                        photoPicked = false;
                    }
                } else if (requestCode == REQUEST_CODE_EDIT_JOB_WORKING_HOUR) {
                    // No null check on the returned job. Day text and id lists are paired by index
                    // and rebuilt into WorkDays objects. An empty selection sets companyJob's day
                    // list to null rather than leaving it empty.
                    EditCompanyJob workingDays = data.getParcelableExtra("key_edited_job");
                    editJob.setWorkStartTimeValue(workingDays.getWorkStartTimeValue());
                    editJob.setWorkEndTimeValue(workingDays.getWorkEndTimeValue());
                    editJob.setWorkStartTime(workingDays.getWorkStartTime());
                    editJob.setWorkEndTime(workingDays.getWorkEndTime());

                    List<String> workingDaysList = workingDays.getWorkingDayTextList();
                    List<Integer> workingDaysIdList = workingDays.getWorkingDayIdList();
                    if (workingDays.getWorkingDayTextList() != null) {

                        editJob.getWorkingDayTextList().clear();
                        editJob.getWorkingDayIdList().clear();
                        if (companyJob.getWorkDayList() != null)
                            companyJob.getWorkDayList().clear();

                        StringBuilder workingDaysString = new StringBuilder();

                        List<WorkDays> workDays = new ArrayList<>();

                        for (int i = 0; i < workingDaysList.size(); i++) {
                            workDays.add(new WorkDays(workingDaysIdList.get(i), workingDaysList.get(i)));
                            editJob.getWorkingDayIdList().add(workingDaysIdList.get(i));
                            editJob.getWorkingDayTextList().add(workingDaysList.get(i));
                            if (i != workingDaysList.size() - 1) {
                                workingDaysString.append(workingDaysList.get(i)).append(" - ");
                            } else {
                                workingDaysString.append(workingDaysList.get(i));
                            }
                        }

                        if (workingDaysList.size() == 0) {
                            workingDaysBody.setText(getString(R.string.company_create_new_job_empty_field_text));
                            companyJob.setWorkDayList(null);
                        } else {
                            companyJob.setWorkDayList(workDays);
                            workingDaysBody.setText(workingDaysString.toString());
                        }
                    }

                    // A negative start or end hour clears the hours row and stores -1 in
                    // companyJob. Otherwise the display strings and hour values are copied as
                    // returned.
                    if (workingDays.getWorkStartTime() >= 0 && workingDays.getWorkEndTime() >= 0) {
                        workingHoursBody.setText(String.format("%s", workingDays.getWorkStartTimeValue() + " - " + workingDays.getWorkEndTimeValue()));
                        companyJob.setWorkHourStart(workingDays.getWorkStartTime());
                        companyJob.setWorkHourFinish(workingDays.getWorkEndTime());
                    } else {
                        workingHoursBody.setText(getString(R.string.company_create_new_job_empty_field_text));
                        companyJob.setWorkHourStart(-1);
                        companyJob.setWorkHourFinish(-1);
                    }


                } else if (requestCode == REQUEST_CODE_EDIT_JOB_COMPANY_PROFILE) {
                    if (data.getParcelableExtra("key_edited_job") != null) {
                        EditCompanyJob hiddenJob = data.getParcelableExtra("key_edited_job");
                        if (hiddenJob != null) {

                            // The returned profile image URL must not be null. An empty URL hides
                            // the logo but keeps its layout space (INVISIBLE); a non-empty one is
                            // loaded with Glide.
                            if (!hiddenJob.getProfileImageUrl().isEmpty()) {
                                imageViewCompanyProfile.setVisibility(View.VISIBLE);
                                Glide.with(requireContext()).load(hiddenJob.getProfileImageUrl()).into(imageViewCompanyProfile);
                            } else {
                                imageViewCompanyProfile.setVisibility(View.INVISIBLE);
                            }

                            workCompanyProfileBody.setText(hiddenJob.getCompanyProfileName());
                            workHiddenJobBody.setText(getString(hiddenJob.isHiddenJob() ? R.string.company_name_and_logo_hidden : R.string.company_name_and_logo_visible));

                            companyJob.setCompanyProfileId(hiddenJob.getCompanyProfileId());
                            companyJob.setHiddenJob(hiddenJob.isHiddenJob());

                            editJob.setCompanyProfileId(hiddenJob.getCompanyProfileId());
                            editJob.setCompanyProfileName(hiddenJob.getCompanyProfileName());
                            editJob.setProfileImageUrl(hiddenJob.getProfileImageUrl());
                            editJob.setHiddenJob(hiddenJob.isHiddenJob());

                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the Address in editJob, including null. For a non-null address the row shows its
     * first four lines joined with spaces, with null lines left empty. Example: lines "A" and "B",
     * with the rest null, give "A B  " with trailing spaces. A null address leaves the row text
     * unchanged.
     */
    public void setAddress(@Nullable Address address) {
        editJob.setAddress(address);
        if (address != null) {
            String streetName = nullToEmpty(address.getAddressLine(0)) + " " +
                    nullToEmpty(address.getAddressLine(1)) + " " +
                    nullToEmpty(address.getAddressLine(2)) + " " +
                    nullToEmpty(address.getAddressLine(3));
            workAddressBody.setText(streetName);
        }
    }

    /**
     * Shows a progress dialog, then sends the request on the io scheduler and handles the reply on
     * the main thread. Every path that ends the flow hides the dialog, except the upload path,
     * which leaves it to uploadImage.
     */
    private void updateJob() {
        DialogUtils.showProgressDialog(requireActivity());
        TalreNiaApp.getInstance().getCompanyService().updateJob(companyCreateOrUpdateJobRequest()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CompanyCreateOrUpdateJobResponse>>() {
                    @Override
                    public void onComplete(@NonNull GlobalResponse<CompanyCreateOrUpdateJobResponse> companyCreateOrUpdateJobResponseGlobalResponse) {
                        // On success, a JobUpdatedEvent with the job id is posted before any image
                        // upload, so listeners are told even if the upload later fails.
                        if (companyCreateOrUpdateJobResponseGlobalResponse.isSuccess()) {
                            EventBus.getDefault().post(new JobUpdatedEvent(companyJob.getJobId()));
                            MultipartBody.Part image = ImageUtils.getImage(true);

                            String updateMessage;
                            // The upload runs only when ImageUtils has an image, the editor
                            // reported a picked photo, and the company is not atsCompany.
                            // Otherwise the activity closes with a message that depends on
                            // greyList.
                            if (image != null && photoPicked && !atsCompany) {
                                uploadImage(companyCreateOrUpdateJobResponseGlobalResponse.getResult().getJobId(), image);
                            } else {
                                DialogUtils.hideProgressDialog();
                                if(!greyList){
                                    updateMessage = getString(R.string.job_updated_text);
                                }else {
                                    updateMessage = getString(R.string.job_update_done);
                                }
                                SnackBarUtils.showSnackBar(getView(), updateMessage);
                                requireActivity().finish();

                            }
                        } else {
                            // A reply that is not a success is shown as a network error built from
                            // a new Exception. The activity stays open so the user can try again.
                            DialogUtils.hideProgressDialog();
                            ErrorUtils.showSnackBarNetworkError(getView(), new Exception());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), t);
                    }
                });
    }

    /**
     * Upload success and upload failure end the same way: the dialog is hidden, job_update_done is
     * shown and the activity finishes. The user gets no separate message when the upload fails.
     */
    private void uploadImage(String jobId, MultipartBody.Part image) {
        TalreNiaApp.getInstance().getCompanyService().updateJobImage(jobId, image).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ResponseObserver<GlobalResponse>() {

                @Override
                public void onError(Throwable t) {
                    DialogUtils.hideProgressDialog();
                    Tools.INSTANCE.showSnackBar(getView(), getString(R.string.job_update_done));
                    requireActivity().finish();
                }

                @Override public void onComplete(GlobalResponse response) {
                    DialogUtils.hideProgressDialog();
                    Tools.INSTANCE.showSnackBar(getView(), getString(R.string.job_update_done));
                    requireActivity().finish();
                }
            });
    }

    /**
     * Observes the profile fetched in init, tied to the view lifecycle. The image URL must not be
     * null; an empty URL hides the logo. The profile and hidden-job rows are made visible. editJob
     * gets the profile id, name and URL, plus companyJob's hidden flag, so an atsCompany request
     * sends them even if the user never opens these rows.
     */
    private void observeCompanyProfile() {
        viewModel.getCompanyProfileLiveData().observe(getViewLifecycleOwner(), responseItem -> {
            if (responseItem != null) {
                if (!responseItem.getImageUrl().isEmpty()) {
                    imageViewCompanyProfile.setVisibility(View.VISIBLE);
                    Glide.with(requireContext()).load(responseItem.getImageUrl()).into(imageViewCompanyProfile);
                } else {
                    imageViewCompanyProfile.setVisibility(View.INVISIBLE);
                }

                workCompanyProfileBody.setText(responseItem.getName());
                boolean hiddenJob = companyJob.isHiddenJob();
                workHiddenJobBody.setText(getString(hiddenJob ? R.string.company_name_and_logo_hidden : R.string.company_name_and_logo_visible));

                jobCompanyProfileRoot.setVisibility(View.VISIBLE);
                jobHiddenJobRoot.setVisibility(View.VISIBLE);

                editJob.setHiddenJob(hiddenJob);
                editJob.setCompanyProfileId(responseItem.getCompanyProfileId());
                editJob.setCompanyProfileName(responseItem.getName());
                editJob.setProfileImageUrl(responseItem.getImageUrl());
            }
        });
    }
}
