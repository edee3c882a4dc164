/*
 * Runs a StepperLayout wizard that collects a part-time job listing and sends it to the server,
 * either as a new job or as an update to a loaded draft. The fields hold the wizard's answers.
 * They are filled through the public setters and list helpers, which applyCompanyJob also uses to
 * prefill from an existing job. continueClicked checks the current step position and advances; the
 * last step calls publishJob or updateExistingJob, which build their bodies with
 * buildCreateRequest or buildUpdateRequest. A stored company profile with type id 4 changes the
 * adapter, the step counter and the publish path, and phone verification runs in a separate
 * activity that resumes here through onActivityResult. State is also shared through Hawk keys such
 * as key_phone, key_phone_job_info and ATS_DRAFT_JOB_ID, and outcomes leave as sticky EventBus
 * events before finish.
 */
package com.welrero.app.activities.company;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import events.JobCreatedEvent;
import events.AtsJobDraftEvent;
import events.AtsJobPublishedEvent;

import observers.ResponseObserver;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.welrero.app.R;
import com.welrero.app.activities.company.createjobphonevalidate.CompanyValidatePhoneNumberForCreateJobActivity;
import com.welrero.app.adapters.CompanyCreateNewPartTimeJobStepperAdapter;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.enums.ContentProfanityDomainType;
import com.welrero.app.enums.SalarySpecifyType;
import com.welrero.app.enums.WorkType;
import com.welrero.app.model.raw.CommonBenefits;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.raw.JobQualityRates;
import com.welrero.app.model.raw.Phone;
import com.welrero.app.model.raw.WorkDays;
import com.welrero.app.model.request.CommonBlacklistRequest;
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest;
import com.welrero.app.model.response.CommonBlacklistResponse;
import com.welrero.app.model.response.CompanyCreateOrUpdateJobResponse;
import com.welrero.app.model.response.CompanyProfileResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceState;
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.document.main.NAVCompanyDocumentActivity;
import com.welrero.app.newarchitecture.feature.company.ui.savedtodraft.JobSavedToDraftsDialog;
import com.welrero.app.newarchitecture.utils.enums.JobType;
import com.welrero.app.newarchitecture.utils.extensions.FirebaseOpsKt;
import com.welrero.app.newarchitecture.utils.fromspace.IOApiUtils;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.AddressManager;
import com.welrero.app.utils.DengageAnalytics;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.utils.ImageUtils;
import com.welrero.app.utils.PhoneUtils;
import com.welrero.app.utils.SnackBarUtils;
import com.orhanobut.hawk.Hawk;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Of the StepperListener callbacks only onStepSelected has a body; onCompleted, onReturn and
 * onError are empty, so every step change shown here is made by continueClicked, goToStep,
 * applyCompanyJob, onActivityResult or onBackPressed.
 */
public class CompanyCreateNewPartTimeJobStepActivity extends CompanyCreateNewPartTimeJobStepBase implements StepperLayout.StepperListener {

    public boolean positionStepCompleted;
    public boolean descriptionStepCompleted;
    public boolean addressStepCompleted;
    public boolean imageUploaded;
    public boolean applicationStepCompleted;
    public boolean workDayStepCompleted;
    public boolean salaryOptionSelected;
    /**
     * Chosen position; 0 until set, and sent as positionId by both request builders.
     */
    private int positionId = 0;
    /**
     * Id from the createJob result; openPublishResult loads the job detail by it, and a result in
     * draft status also stores it under ATS_DRAFT_JOB_ID.
     */
    private String jobId = "";
    private int defaultStepCount = 6;
    /**
     * Reported in analytics after FirebaseOpsKt.purifyTurkishLetter and used as the title data of
     * the draft-saved dialog.
     */
    private String positionName = "";
    private String address;
    private String description = "";
    /**
     * Contact number as the user typed it; validatePhone checks it, and the request builders send
     * it through PhoneUtils.smashContactPhone.
     */
    private String contactPhone = "";
    private String salaryValue = "";
    /**
     * Benefit ids and their display texts live in two separate lists; applyCompanyJob adds to both
     * for each benefit, and clearFringeBenefits empties both together.
     */
    private List<Integer> fringeBenefitIds = new ArrayList<>();
    private List fringeBenefitTexts = new ArrayList();
    /**
     * Work day ids sit in a raw List and are cast to Integer when the request builders copy them
     * into an array, so only Integer values may be added; addWorkDayId boxes its int argument.
     */
    private List workDayIds = new ArrayList();
    private List workDayTexts = new ArrayList();
    /**
     * -1 means no salary amount chosen: with salary shared the builders then send NOTSPECIFIED and
     * no salaryValue, and step 5 rejects it whenever an amount is needed because it must be above
     * 0.
     */
    private int salaryRangeId = -1;

    @BindView(R.id.stepperLayout)
    public StepperLayout stepperLayout;

    private String salaryValueText = "";
    /**
     * -1 until a working condition is chosen; step 5 accepts any value from 0 upward.
     */
    private int workConditionId = -1;
    private String workConditionText = "";
    /**
     * Start and finish are whole hours, -1 when unset; the builders send them only when both are
     * set, as HHMM numbers, so 9 becomes 900.
     */
    private int workHourStart = -1;
    private String workHourStartText = "";
    private int workHourFinish = -1;
    private String workHourFinishText = "";
    /**
     * NONE until a type is chosen; PHONE turns on the contact-phone checks at steps 3 and 7.
     */
    private ApplicationType applicationType = ApplicationType.NONE;
    /**
     * Supplies coordinates, admin areas, country and postal code for the location part of each
     * request; while null, that whole block is left out.
     */
    private Address locationAddress;
    private JobQualityRates jobQualityRates = new JobQualityRates();
    /**
     * Id returned by the phone validation activity; null until a validation succeeds, reset to
     * null when one is cancelled, and sent as jobContactPhoneVerifyId.
     */
    private String verifyId = null;
    /**
     * contactPhone as it was when verification last succeeded; compared case-insensitively with
     * contactPhone to decide whether another verification is needed.
     */
    private String verifiedPhone = "";
    /**
     * Set by the save-draft button and cleared on the final continue at step 7; sent as draftJob
     * on create and picks the draft branch in the create and update responses.
     */
    private boolean draftMode = false;

    /**
     * Cleared once a copied job loads so the toolbar back arrow stays hidden on later steps, until
     * the Kaydet branch of continueClicked sets it again.
     */
    public boolean showBackArrow = true;
    /**
     * When true, step 5 cannot be left without a working condition and a salary range id.
     */
    public boolean salaryNeedsAmount = false;

    /**
     * Sent as disabled in both requests and reported as disabled_advert in analytics.
     */
    public boolean disabledAdvert = false;
    public boolean jobEdited;
    /**
     * Set from the create response when its waiting-approval reasons contain
     * RestrictionCompanyName, and handed to the release animation.
     */
    private boolean restrictionCompanyName = false;
    /**
     * Set from the create response; when true, openPublishResult opens the document screen instead
     * of the release animation.
     */
    private boolean firstJobForDocumentUpload = false;

    @BindView(R.id.stepPb)
    public ProgressBar stepPb;

    @BindView(R.id.stepTv)
    public IOTextView stepTv;

    @BindView(R.id.goOn)
    public Button goOn;

    @BindView(R.id.saveDraft)
    public Button saveDraft;

    @BindView(R.id.toolbarHeader)
    public IOTextView toolbarHeader;

    @BindView(R.id.toolbarBack)
    public AppCompatImageView toolbarBack;

    @BindView(R.id.toolbarClose)
    public AppCompatImageView toolbarClose;

    /**
     * Chooses between NONE and the other salary types in both requests, and feeds the salary_share
     * analytics value.
     */
    private boolean salaryShared = false;
    /**
     * True after loadJobForCopy applied a job. From then on, back on the summary closes the
     * screen, step 7 may ask for a new phone verification, and onDestroy clears the saved local
     * image.
     */
    private boolean copiedJobLoaded = false;
    /**
     * Derived from company type id 4 in init; it picks the adapter's steps, the step total,
     * whether hidden-job and profile fields are sent, and the draft-capable publish path.
     */
    private boolean isCompanyTypeFour = false;
    private String companyProfileName = "";
    private String imageUrl = "";
    private int companyProfileId = 0;
    private boolean hiddenJob = false;
    /**
     * Job loaded by loadJobForCopy; buildUpdateRequest reads its jobId and workingAreaId, so
     * updateExistingJob needs it set.
     */
    private CompanyJob editingJob;
    /**
     * Server status of the loaded job, filled by applyCompanyJob and read through isDraftStatus.
     */
    private int status = 0;

    private MaintenanceViewModel maintenanceViewModel;
    /**
     * Set when a maintenance state arrives; onBackPressed then calls finishAffinity.
     */
    private boolean maintenanceMode = false;

    private int accountType = 0; // 1 = bireysel, 2 = kurumsal
    /**
     * Read from Hawk key COMPANY_JOB_RIGHTS in init and reported as job_listing_quota.
     */
    private int jobListingRights = 0;

    /**
     * Builds the body for a new job from the wizard fields, with working area fixed at 0 and
     * draftJob following draftMode. Example: salary shared with salaryRangeId 3 and
     * workConditionId 1 gives SPECIFIED, salaryValue "3" and workConditionId 1. Salary shared with
     * salaryRangeId -1 gives NOTSPECIFIED and no value, and salary not shared gives NONE.
     */
    protected CompanyCreateOrUpdateJobRequest buildCreateRequest() {
        CompanyCreateOrUpdateJobRequest request = new CompanyCreateOrUpdateJobRequest();
        request.setApplicationType(getApplicationType());
        request.setPositionId(getPositionId());
        request.setWorkingAreaId(0);

        if (!isSalaryShared()) {
            request.setSalarySpecifyType(SalarySpecifyType.NONE.getType());
        } else {
            if (salaryRangeId == -1) {
                request.setSalarySpecifyType(SalarySpecifyType.NOTSPECIFIED.getType());
            } else {
                request.setSalarySpecifyType(SalarySpecifyType.SPECIFIED.getType());
                request.setSalaryValue(String.valueOf(salaryRangeId));
                request.setWorkConditionId(getWorkConditionId());
            }
        }

        // Each hour is padded, suffixed and parsed twice, and parsing drops the leading zeros: 9
        // gives "0009" + "00" = "000900", parsed to 900, padded to "0900", parsed again to 900; 18
        // gives 1800. Both hours must be set or neither is sent.
        if(getWorkHourStart() != -1 && getWorkHourFinish() != -1){
            String startHour = String.format(Locale.ENGLISH, "%04d", getWorkHourStart()) + "00";
            String finishHour = String.format(Locale.ENGLISH, "%04d", getWorkHourFinish()) + "00";

            request.setWorkHourStart(Integer.parseInt(String.format(Locale.ENGLISH, "%04d", Integer.parseInt(startHour))));
            request.setWorkHourFinish(Integer.parseInt(String.format(Locale.ENGLISH, "%04d", Integer.parseInt(finishHour))));
        }

        request.setDisabled(isDisabledAdvert());

        // Copies the benefit ids into an Integer array in list order; an empty list gives an empty
        // array, not null.
        Integer[] fringeBenefits = new Integer[getFringeBenefitIds().size()];
        for (int i = 0; i < getFringeBenefitIds().size(); i++) {
            fringeBenefits[i] = getFringeBenefitIds().get(i);
        }
        request.setFringeBenefitIdList(fringeBenefits);

        Integer[] workDays = new Integer[getWorkDayIds().size()];
        for (int i = 0; i < getWorkDayIds().size(); i++) {
            workDays[i] = (Integer) getWorkDayIds().get(i);
        }
        request.setWorkDayList(workDays);

        // The town name becomes an empty string when the Address has no sub-admin area, while
        // city, country code and country name are sent as the Address returns them.
        Address address = getLocationAddress();
        if (getLocationAddress() != null) {
            request.setLatitude(address.getLatitude());
            request.setLongitude(address.getLongitude());
            request.setAddress(getAddress());
            request.setCityName(address.getAdminArea());
            request.setTownName(address.getSubAdminArea() == null ? "" : address.getSubAdminArea());
            request.setCountryCode(address.getCountryCode());
            request.setCountryName(address.getCountryName());
            request.setHasLatitude(address.hasLatitude());
            request.setHasLongitude(address.hasLongitude());
            // The postal code is sent as a number, so leading zeros are lost ("06100" becomes
            // 6100) and a non-numeric code is not sent.
            if (!TextUtils.isEmpty(address.getPostalCode())) {
                try {
                    request.setPostalCode(Integer.valueOf(address.getPostalCode()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        // Only type-four companies send the hidden-job flag and the company profile id; for others
        // those request fields are not set here.
        if (isCompanyTypeFour) {
            request.setHiddenJob(isHiddenJob());
            request.setCompanyProfileId(getCompanyProfileId());
        }
        request.setDraftJob(draftMode);

        // The same PhoneUtils.smashContactPhone conversion is used when comparing numbers at step
        // 3 and when storing key_phone_job_info.
        request.setContactPhone(PhoneUtils.smashContactPhone(getContactPhone()));
        request.setDescription(getDescription());
        request.setWorkType(WorkType.PART_TIME.getType());
        request.setJobContactPhoneVerifyId(getVerifyId());
        return request;
    }

    /**
     * Builds the body for updating the loaded draft. Unlike buildCreateRequest, it takes jobId and
     * workingAreaId from editingJob, always sends draftJob true, and leaves activation to
     * markAsActive. continueClicked passes true to request activation, while saveDraftClicked
     * passes false to keep the job a draft.
     */
    protected CompanyCreateOrUpdateJobRequest buildUpdateRequest(boolean markAsActive) {
        CompanyCreateOrUpdateJobRequest request = new CompanyCreateOrUpdateJobRequest();
        request.setApplicationType(getApplicationType());
        request.setJobId(editingJob.getJobId());
        request.setPositionId(getPositionId());
        request.setWorkingAreaId(editingJob.getWorkingAreaId());
        request.setDisabled(isDisabledAdvert());
        request.setDraftJob(true);

        if (!isSalaryShared()) {
            request.setSalarySpecifyType(SalarySpecifyType.NONE.getType());
        } else {
            if (salaryRangeId == -1) {
                request.setSalarySpecifyType(SalarySpecifyType.NOTSPECIFIED.getType());
            } else {
                request.setSalarySpecifyType(SalarySpecifyType.SPECIFIED.getType());
                request.setSalaryValue(String.valueOf(salaryRangeId));
                request.setWorkConditionId(getWorkConditionId());
            }
        }

        Integer[] fringeBenefits = new Integer[getFringeBenefitIds().size()];
        for (int i = 0; i < getFringeBenefitIds().size(); i++) {
            fringeBenefits[i] = getFringeBenefitIds().get(i);
        }
        request.setFringeBenefitIdList(fringeBenefits);

        Integer[] workDays = new Integer[getWorkDayIds().size()];
        for (int i = 0; i < getWorkDayIds().size(); i++) {
            workDays[i] = (Integer) getWorkDayIds().get(i);
        }
        request.setWorkDayList(workDays);

        // Same hour conversion as buildCreateRequest, so 14 becomes 1400.
        if(getWorkHourStart() != -1 && getWorkHourFinish() != -1){
            String startHour = String.format(Locale.ENGLISH, "%04d", getWorkHourStart()) + "00";
            String finishHour = String.format(Locale.ENGLISH, "%04d", getWorkHourFinish()) + "00";

            request.setWorkHourStart(Integer.parseInt(String.format(Locale.ENGLISH, "%04d", Integer.parseInt(startHour))));
            request.setWorkHourFinish(Integer.parseInt(String.format(Locale.ENGLISH, "%04d", Integer.parseInt(finishHour))));
        }

        Address address = getLocationAddress();
        if (address != null) {
            request.setLatitude(address.getLatitude());
            request.setLongitude(address.getLongitude());
            request.setAddress(getAddress());
            request.setCityName(address.getAdminArea());
            request.setTownName(address.getSubAdminArea() == null ? "" : address.getSubAdminArea());
            request.setCountryCode(address.getCountryCode());
            request.setCountryName(address.getCountryName());
            request.setHasLatitude(address.hasLatitude());
            request.setHasLongitude(address.hasLongitude());
            // Postal codes are converted as in buildCreateRequest, and a non-numeric one is left
            // out.
            if (!TextUtils.isEmpty(address.getPostalCode())) {
                try {
                    request.setPostalCode(Integer.parseInt(address.getPostalCode()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        if (isCompanyTypeFour) {
            request.setHiddenJob(isHiddenJob());
            request.setCompanyProfileId(getCompanyProfileId());
        }
        request.setMarkAsActive(markAsActive);

        request.setContactPhone(PhoneUtils.smashContactPhone(getContactPhone()));
        request.setDescription(getDescription());
        request.setWorkType(WorkType.PART_TIME.getType());
        request.setJobContactPhoneVerifyId(getVerifyId());
        return request;
    }

    /**
     * Save-draft handler; the button is made visible only for type-four companies on the summary
     * steps. It sets draftMode first so the response handlers take their draft branch. A job
     * already in draft status is updated without activation; otherwise a new job is created with
     * draftJob true.
     */
    @OnClick(R.id.saveDraft)
    void saveDraftClicked() {
        draftMode = true;
        if (isDraftStatus()) {
            updateExistingJob(false);
        } else {
            publishJob();
        }
    }

    /**
     * Advances the wizard one step after checking the input the current position needs. When the
     * button text is Kaydet, it instead returns the user to step 6 with the back arrow shown.
     */
    @OnClick(R.id.goOn)
    void continueClicked() {
        if (!goOn.getText().toString().equalsIgnoreCase("Kaydet")) {
            if (stepperLayout.getCurrentStepPosition() == 0) {

                // Step 0 has no check here and simply moves on.
                stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);

            } else if (stepperLayout.getCurrentStepPosition() == 1) {

                // The description must pass isValidExplanation; the error message receives 3 and
                // 100, the word and character minimums used there.
                if (isValidExplanation(description)) {

                    // Type-four companies advance at once; others wait for the blacklist check in
                    // validateJobContent, which advances on success.
                    if (isCompanyTypeFour) {
                        stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
                    } else {
                        validateJobContent();
                    }

                } else {
                    stepperLayout.getAdapter().findStep(1).onError(new VerificationError(getString(R.string.company_job_not_enough_description_step_text_with_values, 3, 100)));
                }

            } else if (stepperLayout.getCurrentStepPosition() == 2) {

                stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);

            } else if (stepperLayout.getCurrentStepPosition() == 3) {

                // For phone applications, no new verification is needed when this exact number was
                // already verified, when no phone is stored under key_phone, or when the stored
                // number equals the contact phone. Otherwise a number that passes validatePhone
                // goes to the validation activity with request code 500, and onActivityResult
                // advances the step.
                if (getApplicationType().equals(ApplicationType.PHONE)) {
                    if ((getVerifyId() != null && getVerifiedPhone().equalsIgnoreCase(contactPhone)) ||
                            PhoneUtils.getNumberWithoutCallingCode((Phone) Hawk.get("key_phone")) == null ||
                            PhoneUtils.getNumberWithoutCallingCode((Phone) Hawk.get("key_phone")).equals(PhoneUtils.getNumberWithoutCallingCode(PhoneUtils.smashContactPhone(contactPhone)))) {
                        // Even without verification, the number must pass validatePhone before the
                        // step advances.
                        if (validatePhone(contactPhone)) {
                            stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
                        }
                    } else {
                        if (validatePhone(contactPhone)) {
                            Intent validatePhoneIntent = new Intent(this, CompanyValidatePhoneNumberForCreateJobActivity.class);
                            validatePhoneIntent.putExtra("phoneNumber", contactPhone);
                            startActivityForResult(validatePhoneIntent, 500);
                        }
                    }
                } else {
                    stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
                }

            } else if (stepperLayout.getCurrentStepPosition() == 4) {

                stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);

            } else if (stepperLayout.getCurrentStepPosition() == 5) {

                // When an amount is needed, both a working condition of 0 or more and a salary
                // range id above 0 are required. For example, workConditionId 0 with salaryRangeId
                // -1 shows the salary amount error on step 5.
                if (isSalaryNeedsAmount()) {
                    if (getWorkConditionId() >= 0 && getSalaryRangeId() > 0) {
                        stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
                    } else {
                        stepperLayout.getAdapter().findStep(5).onError(new VerificationError(getString(R.string.company_create_new_job_part_time_salary_amount_error)));
                    }
                } else {
                    stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
                }

            } else if (stepperLayout.getCurrentStepPosition() == 6) {

                // Type-four companies finish at step 6: a job already in draft status is updated
                // and activated, anything else is created. Other companies go on to step 7.
                if (isCompanyTypeFour) {
                    if (isDraftStatus()) {
                        updateExistingJob(true);
                    } else {
                        publishJob();
                    }
                } else {
                    stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);


                }
            } else if (stepperLayout.getCurrentStepPosition() == 7) {

                // At step 7, a copied phone job is sent to verification with request code 600 when
                // its contact number differs from key_phone and was not the last verified number;
                // onActivityResult then saves the phone and publishes. Every other phone job saves
                // the number under key_phone_job_info here and continues.
                if (getApplicationType() == ApplicationType.PHONE) {
                    String phoneFromHawk = PhoneUtils.getNumberWithoutCallingCode((Phone) Hawk.get("key_phone"));
                    // isContactsSame is true when the raw stored number and the raw contact phone
                    // differ.
                    boolean isContactsSame = !PhoneUtils.getRawPhoneNumber(phoneFromHawk).equals(PhoneUtils.getRawPhoneNumber(contactPhone));
                    boolean isVerified = getVerifiedPhone().equalsIgnoreCase(contactPhone);
                    if (copiedJobLoaded && isContactsSame && !isVerified) {
                        Intent validatePhoneIntent = new Intent(this, CompanyValidatePhoneNumberForCreateJobActivity.class);
                        validatePhoneIntent.putExtra("phoneNumber", contactPhone);
                        validatePhoneIntent.putExtra("isCopiedJob", true);
                        startActivityForResult(validatePhoneIntent, 600);
                        return;
                    } else {
                        savePhoneInfo(contactPhone);
                    }
                }

                // Clears a draft flag left by an earlier save-draft tap, so this final continue
                // builds a request with draftJob false and takes the non-draft response branches.
                draftMode = false;

                if (isCompanyTypeFour) {
                    if (isDraftStatus()) {
                        updateExistingJob(true);
                    } else {
                        publishJob();
                    }
                } else {
                    publishJob();
                }
            }

        } else {
            // With the button reading Kaydet, this branch jumps back to step 6 instead of
            // advancing.
            setShowBackArrow(true);
            goToStep(6);
        }
    }

    /**
     * Stores the contact phone under key_phone_job_info after PhoneUtils.smashContactPhone.
     */
    private void savePhoneInfo(String phone) {
        Hawk.put("key_phone_job_info", PhoneUtils.smashContactPhone(phone));
    }

    /**
     * Creates the job on the server and routes the result. The progress dialog opened here stays
     * up across uploadJobImage and openPublishResult, which close it; the other branches close it
     * themselves. A successful response posts a sticky JobCreatedEvent before any further
     * branching.
     */
    private void publishJob() {
        DialogUtils.showProgressDialog(this);
        ServiceManager.createJob(buildCreateRequest())
                .subscribe(new ResponseObserver<GlobalResponse<CompanyCreateOrUpdateJobResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<CompanyCreateOrUpdateJobResponse> response) {
                        // jobId is taken from any response that carries a result, before success
                        // is checked, because openPublishResult and ATS_DRAFT_JOB_ID use it.
                        if (response.getResult() != null) jobId = response.getResult().getJobId();

                        // The Adjust event is sent for every completed response, successful or
                        // not.
                        Adjust.trackEvent(new AdjustEvent(getString(R.string.adjust_ilan_yayinlama)));

                        if (response.isSuccess()) {
                            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new JobCreatedEvent());
                            // A result in draft status is tracked as a saved draft and its id
                            // stored for restartWithDraftCopy; any other status is tracked as a
                            // published job.
                            if (response.getResult().getStatus() == 13) {
                                trackDraftSaved();
                                Hawk.put("ATS_DRAFT_JOB_ID", jobId);
                            } else {
                                trackPublishSuccess();
                            }

                            if(response.getResult().getWaitingApprovalReasonTypeList() != null) {
                                restrictionCompanyName = response.getResult().getWaitingApprovalReasonTypeList().contains("RestrictionCompanyName");
                            }

                            if(response.getResult().isFirstJobForDocumentUpload() != null){
                                firstJobForDocumentUpload = response.getResult().isFirstJobForDocumentUpload();
                            }

                            // ImageUtils.getImage(true) supplies the image part. Non-type-four
                            // jobs with an image upload it before the result screen; those without
                            // one go straight to openPublishResult.
                            okhttp3.MultipartBody.Part[] images = new okhttp3.MultipartBody.Part[1];
                            images[0] = ImageUtils.getImage(true);

                            if (images[0] != null && !isCompanyTypeFour) {
                                uploadJobImage(response.getResult().getJobId(), images[0]);


                            } else if (!isCompanyTypeFour) {
                                openPublishResult();


                            } else {
                                // Type-four jobs skip the image. In draft mode the screen closes
                                // with AtsJobDraftEvent; otherwise a succeeded result closes with
                                // AtsJobPublishedEvent, and an unsucceeded one opens the
                                // draft-saved dialog with the server's information message.
                                DialogUtils.hideProgressDialog();
                                if (draftMode) {
                                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new AtsJobDraftEvent());
                                    finish();
                                } else {

                                    if (response.getResult().isSucceeded()) {
                                        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new AtsJobPublishedEvent());
                                        finish();
                                    } else {
                                        showDraftSavedDialog(response.getResult().getInformationMessage());
                                    }
                                }
                            }

                        } else {
                            DialogUtils.hideProgressDialog();
                            // A fixed fallback text is used when the server sends no error
                            // message; the text is tracked and shown in a snackbar.
                            String errorMsg = "İlan yayınlanamadı";

                            if (response.getErrorMessage() != null) {
                                errorMsg = response.getErrorMessage();
                            }
                            trackPublishFailed(errorMsg);

                            ErrorUtils.showSnackBarNetworkError(stepperLayout, new Throwable(errorMsg));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network errors close the dialog, show the error and track the
                        // throwable's message.
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(stepperLayout, t);
                        trackPublishFailed(t.getMessage());
                    }
                });
    }

    /**
     * A KEY_COPY_JOB_ID extra switches the screen into copy mode; without it the wizard starts
     * empty at step 0.
     */
    private void loadCopyJobFromIntent() {
        String jobId = getIntent().getStringExtra("KEY_COPY_JOB_ID");
        if (jobId == null) return;
        loadJobForCopy(jobId);
    }

    /**
     * Fetches the job on the io scheduler and handles it on the main thread. A null response or
     * result is ignored with no message. Otherwise the screen enters copy mode, hides the back
     * arrow, prefills the fields and keeps the job as editingJob for later updates.
     */
    private void loadJobForCopy(String jobId) {
        TalreNiaApp.getInstance().getCompanyService().getJobDetail(jobId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CompanyJob>>() {
                    @Override
                    public void onComplete(GlobalResponse<CompanyJob> response) {
                        if (response == null) return;
                        if (response.getResult() == null) return;

                        copiedJobLoaded = true;
                        toolbarBack.setVisibility(View.INVISIBLE);
                        setShowBackArrow(false);

                        applyCompanyJob(response.getResult());
                        editingJob = response.getResult();
                    }

                    @Override
                    public void onError(Throwable t) {
                        ErrorUtils.showSnackBarNetworkError(stepperLayout, t);
                    }
                });
    }

    /**
     * Copies a server job into the wizard fields through the same setters the steps use, then
     * jumps to step 7. Benefits and work days are appended to whatever the lists already hold.
     */
    private void applyCompanyJob(CompanyJob companyJob) {

        setPositionName(companyJob.getPositionName());
        setPositionId(companyJob.getPositionId());
        setDescription(companyJob.getDescription());
        setLocationAddress(AddressManager.getInstance().generateAddressFromCompanyJobDetail(companyJob));
        setAddress(companyJob.getAddress());
        setApplicationType(companyJob.getApplicationType());

        // A non-empty salary value marks salary as shared. The value is parsed as an integer and
        // becomes salaryRangeId, which the builders send back as salaryValue, so "4" round-trips
        // as 4.
        if (companyJob.getSalaryValue() != null && !companyJob.getSalaryValue().isEmpty()) {
            setSalaryShared(true);
            salaryRangeId = companyJob.getSalaryRangeId();
            setSalaryValue(companyJob.getSalaryValue());
            setWorkConditionId(companyJob.getWorkConditionId());
            setSalaryRangeId(Integer.parseInt(companyJob.getSalaryValue()));
            setSalaryValueText(companyJob.getSalaryValue());
            setWorkConditionText(companyJob.getWorkConditionText());
        }

        // Converted with PhoneUtils.getPhoneStringFromCopiedJobPhone before it becomes
        // contactPhone; a job without a phone leaves the field unchanged.
        if (companyJob.getContactPhone() != null) {
            setContactPhone(PhoneUtils.getPhoneStringFromCopiedJobPhone(companyJob.getContactPhone()));
        }

        if (companyJob.getFringeBenefitList() != null && !companyJob.getFringeBenefitList().isEmpty()) {
            for (CommonBenefits benefit : companyJob.getFringeBenefitList()) {
                addFringeBenefitId(benefit.getFringeBenefitId());
                addFringeBenefitText(benefit.getFringeBenefitText());
            }
        }

        List<WorkDays> workDayList = companyJob.getWorkDayList();
        if (workDayList != null && !workDayList.isEmpty()) {
            for (int j = 0; j < workDayList.size(); j++) {
                addWorkDayId(workDayList.get(j).getId());
                addWorkDayText(workDayList.get(j).getText());
            }

        }

        // Server hours arrive as HHMM numbers and are cut to whole hours. 900 gives field 9 and
        // text "09:00", and 1800 gives 18 and "18:00"; 930 also becomes 9. Parsing "0" plus the
        // hour leaves the number unchanged.
        if(companyJob.getWorkHourStart() != null && companyJob.getWorkHourFinish() != null){
            int companyJobWorkHourStartLocaleHour = companyJob.getWorkHourStart() / 100;
            String companyJobWorkHourStartText = "";
            if(companyJobWorkHourStartLocaleHour < 10){
                companyJobWorkHourStartLocaleHour = Integer.parseInt("0"+companyJobWorkHourStartLocaleHour);
                companyJobWorkHourStartText = String.format(Locale.ENGLISH, "%02d", companyJobWorkHourStartLocaleHour) + ":00";
            }else{
                companyJobWorkHourStartText = companyJobWorkHourStartLocaleHour + ":00";
            }

            setWorkHourStartText(companyJobWorkHourStartText);
            setWorkHourStart(String.format(Locale.ENGLISH, "%04d",companyJobWorkHourStartLocaleHour));

            int companyJobWorkHourFinishLocaleHour = companyJob.getWorkHourFinish() / 100;
            String companyJobWorkHourFinishText = "";
            if(companyJobWorkHourFinishLocaleHour < 10){
                companyJobWorkHourFinishLocaleHour = Integer.parseInt("0"+companyJobWorkHourFinishLocaleHour);
                companyJobWorkHourFinishText = String.format(Locale.ENGLISH, "%02d", companyJobWorkHourFinishLocaleHour) + ":00";
            }else{
                companyJobWorkHourFinishText = companyJobWorkHourFinishLocaleHour + ":00";
            }

            setWorkHourFinishText(companyJobWorkHourFinishText);
            setWorkHourFinish(String.format(Locale.ENGLISH, "%04d",companyJobWorkHourFinishLocaleHour));
        }

        // A job with an uploaded image has it downloaded and saved locally and is marked
        // imageUploaded; onDestroy clears that local image for copied jobs.
        if (!companyJob.getImageUrl().isEmpty() && companyJob.isImageUploaded()) {

            ImageUtils.downloadAndSaveImageFromUrl(companyJob.getImageUrl(), true, this);

            setImageUploaded(true);
        }
        setHiddenJob(companyJob.isHiddenJob());
        setCompanyProfileName(companyJob.getCompanyProfileName());
        setCompanyProfileId(companyJob.getCompanyProfileId());
        setImageUrl(companyJob.getImageUrl());
        setStatus(companyJob.getStatus());
        setDisabledAdvert(companyJob.isDisabled());

        // Opens the summary; from here onBackPressed finishes the screen instead of stepping back,
        // because a copy was loaded.
        stepperLayout.setCurrentStepPosition(7);
    }

    public String getCompanyProfileName() { return companyProfileName; }

    public void setWorkHourFinishText(String workHourFinishText) {
        this.workHourFinishText = workHourFinishText;
    }

    public String getSalaryValue() { return salaryValue; }

    public void setHiddenJob(boolean hiddenJob) { this.hiddenJob = hiddenJob; }

    public void setImageUploaded(boolean imageUploaded) {
        this.imageUploaded = imageUploaded;
    }

    public String getDescription() { return description; }

    public void setPositionId(int positionId) { this.positionId = positionId; }

    public void setPositionName(String positionName) { this.positionName = positionName; }

    public int getWorkHourFinish() { return workHourFinish; }

    public String getWorkHourFinishText() { return workHourFinishText; }

    public void setStatus(int status) { this.status = status; }

    public List<Integer> getFringeBenefitIds() { return fringeBenefitIds; }

    public void setVerifiedPhone(String verifiedPhone) { this.verifiedPhone = verifiedPhone; }

    public List getFringeBenefitTexts() { return fringeBenefitTexts; }

    public void setSalaryValueText(String salaryValueText) { this.salaryValueText = salaryValueText; }

    public int getPositionId() { return positionId; }

    public void setSalaryRangeId(int salaryRangeId) {
        this.salaryRangeId = salaryRangeId;
    }

    /**
     * Loads the created job by jobId for the result screen and closes the progress dialog left
     * open by publishJob or uploadJobImage. A first job that needs documents opens the document
     * screen; otherwise the release animation gets the job and restrictionCompanyName. Either way
     * this activity finishes, while a load error only shows a snackbar.
     */
    protected void openPublishResult() {
        TalreNiaApp.getInstance().getCompanyService().getJobDetail(jobId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CompanyJob>>() {
                    @Override
                    public void onComplete(GlobalResponse<CompanyJob> response) {
                        DialogUtils.hideProgressDialog();
                        if (firstJobForDocumentUpload) {
                            NAVCompanyDocumentActivity.Companion.start(CompanyCreateNewPartTimeJobStepActivity.this, false, true, false, false, false, false);
                            finish();
                        } else {
                            openReleaseAnimation(response.getResult(), restrictionCompanyName);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(stepperLayout, t);
                    }
                });
    }

    public void setWorkConditionText(String workConditionText) {
        this.workConditionText = workConditionText;
    }

    public String getPositionName() { return positionName; }

    public void setSalaryShared(boolean salaryShared) { this.salaryShared = salaryShared; }

    public int getStatus() { return status; }

    /**
     * Parses the string to an int, so "0009" stores 9; a non-numeric string throws
     * NumberFormatException.
     */
    public void setWorkHourStart(String workHourStart) {
        this.workHourStart = Integer.parseInt(workHourStart);
    }

    public String getVerifiedPhone() { return verifiedPhone; }

    public void setWorkHourStartText(String workHourStartText) {
        this.workHourStartText = workHourStartText;
    }

    public String getSalaryValueText() { return salaryValueText; }

    /**
     * Jumps straight to any position with no validation of the steps in between.
     */
    public void goToStep(int stepId) {
        stepperLayout.setCurrentStepPosition(stepId);
    }

    public int getSalaryRangeId() {
        return salaryRangeId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWorkConditionText() {
        return workConditionText;
    }

    public void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }

    public int getWorkHourStart() {
        return workHourStart;
    }

    public void setWorkConditionId(int workConditionId) {
        this.workConditionId = workConditionId;
    }

    public String getWorkHourStartText() {
        return workHourStartText;
    }

    public void setSalaryNeedsAmount(boolean salaryNeedsAmount) {
        this.salaryNeedsAmount = salaryNeedsAmount;
    }

    public String getAddress() { return address; }

    public String getVerifyId() { return verifyId; }

    public int getWorkConditionId() {
        return workConditionId;
    }

    public List getWorkDayIds() {
        return workDayIds;
    }

    public List getWorkDayTexts() {
        return workDayTexts;
    }
    public boolean isDisabledAdvert() { return disabledAdvert; }

    public boolean isHiddenJob() { return hiddenJob; }

    public boolean isImageUploaded() {
        return imageUploaded;
    }

    public boolean isSalaryShared() {
        return salaryShared;
    }

    /**
     * Must run after ButterKnife.bind, because it configures stepperLayout and stepPb. The stored
     * company profile, or a new CompanyProfileResponse when none is stored, sets the type-four
     * flag. That flag picks the adapter's steps and a progress maximum of 6 instead of 7. Account
     * type and job rights are cached here for analytics.
     */
    private void init(){
        int companyTypeId = Hawk.get("key_company_profile", new CompanyProfileResponse()).getCompanyTypeId();
        isCompanyTypeFour = companyTypeId == 4;

        stepperLayout.setListener(this);
        stepperLayout.setShowErrorStateEnabled(true);
        stepperLayout.setAdapter(new CompanyCreateNewPartTimeJobStepperAdapter(getSupportFragmentManager(), this, isCompanyTypeFour));

        if(isCompanyTypeFour) {
            stepPb.setMax(6);
        } else {
            stepPb.setMax(7);
        }

        accountType = Hawk.get("key_company_account_type",0);
        jobListingRights = Hawk.get("COMPANY_JOB_RIGHTS",0);
    }

    /**
     * Sends taslak_kaydet_success with the summary screen name; employer_type is added only for
     * account types 1 and 2.
     */
    private void trackDraftSaved() {
        Bundle bundle = new Bundle();
        bundle.putString("content_group", "ilan-ver");
        bundle.putString("screen_name", "ilan-ver/ilan/ozet");
        bundle.putString("site_type", "isveren");
        if (accountType == 1) {
            bundle.putString("employer_type", "bireysel");
        } else if (accountType == 2) {
            bundle.putString("employer_type", "kurumsal");
        }
        FirebaseAnalytics.sendSearchIdEvents("taslak_kaydet_success", bundle);
    }

    /**
     * Sends ilan_yayinla_fail with the listing details and the error text after
     * FirebaseOpsKt.purifyTurkishLetter; employer_type is added only for account types 1 and 2.
     */
    private void trackPublishFailed(String errorMessage) {
        Bundle b = new Bundle();
        b.putString("content_group", "ilan-ver");
        b.putString("screen_name", "ilan-ver/ilan/yayinla-basarisiz");
        b.putString("site_type", "isveren");
        if (accountType == 1) {
            b.putString("employer_type", "bireysel");
        } else if (accountType == 2) {
            b.putString("employer_type", "kurumsal");
        }
        b.putString("job_type", "part-time");
        b.putString("position", FirebaseOpsKt.purifyTurkishLetter(getPositionName()));
        if (disabledAdvert) {
            b.putString("disabled_advert", "yes");
        } else {
            b.putString("disabled_advert", "not-selected");
        }
        b.putString("job_listing_quota", String.valueOf(jobListingRights));
        b.putString("salary_share", salaryShared ? "yes" : "no");
        b.putString("benefits", FirebaseOpsKt.toFormattedBenefitsString(fringeBenefitTexts));
        b.putString("company_name_visibility", !hiddenJob ? "no" : "yes");
        b.putString("job_listing_fail", FirebaseOpsKt.purifyTurkishLetter(errorMessage));
        FirebaseAnalytics.sendSearchIdEvents("ilan_yayinla_fail", b);
    }

    /**
     * Same listing details as trackPublishFailed, sent as ilan_yayinla_success without the failure
     * field.
     */
    private void trackPublishSuccess() {
        Bundle b = new Bundle();
        b.putString("content_group", "ilan-ver");
        b.putString("screen_name", "ilan-ver/ilan/yayinla-basarili");
        b.putString("site_type", "isveren");
        if (accountType == 1) {
            b.putString("employer_type", "bireysel");
        } else if (accountType == 2) {
            b.putString("employer_type", "kurumsal");
        }
        b.putString("job_type", "part-time");
        b.putString("position", FirebaseOpsKt.purifyTurkishLetter(getPositionName()));
        if (disabledAdvert) {
            b.putString("disabled_advert", "yes");
        } else {
            b.putString("disabled_advert", "not-selected");
        }
        b.putString("job_listing_quota", String.valueOf(jobListingRights));
        b.putString("salary_share", salaryShared ? "yes" : "no");
        b.putString("benefits", FirebaseOpsKt.toFormattedBenefitsString(fringeBenefitTexts));
        b.putString("company_name_visibility", !hiddenJob ? "no" : "yes");
        FirebaseAnalytics.sendSearchIdEvents("ilan_yayinla_success", b);
    }

    /**
     * Views are bound before the maintenance observer and init use them, and loadCopyJobFromIntent
     * runs after init, so the adapter and type flag exist when a copied job jumps to step 7.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_create_new_job_step);
        ButterKnife.bind(this);
        maintenanceViewModel = new ViewModelProvider(this).get(MaintenanceViewModel.class);
        setupMaintenanceCheck();
        setStatusBarColor();
        init();
        loadCopyJobFromIntent();
    }

    /**
     * Clears the company local image only in copy mode, where applyCompanyJob may have downloaded
     * it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (copiedJobLoaded) {
            ImageUtils.clearCompanyLocalImage();
        }
    }

    @Override
    public void onCompleted(View completeButton) {

    }

    /**
     * Runs on every step change to update the counter, progress and toolbar, and to send screen
     * analytics. The counter shows position plus one over 6 for type-four companies or over 7
     * otherwise, so position 2 gives "3 / 7". goOn is disabled on each change; it is re-enabled
     * here only at step 3 for type-four companies and at step 4 for others.
     */
    @Override
    public void onStepSelected(int newStepPosition) {
        String totalCount = isCompanyTypeFour ? "6" : "7";
        stepTv.setText(String.valueOf(newStepPosition + 1) + " / " + totalCount);
        goOn.setEnabled(false);
        // Animated setProgress exists only from API 24 (N); older versions set the value without
        // animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stepPb.setProgress((newStepPosition + 1), true);
        } else {
            stepPb.setProgress((newStepPosition + 1));
        }

        // Step 0 hides the back arrow and save-draft button whatever showBackArrow holds.
        if (newStepPosition == 0) {
            toolbarHeader.setText("Meslek Ara");
            toolbarBack.setVisibility(View.GONE);
            saveDraft.setVisibility(View.GONE);
            Bundle b = new Bundle();
            b.putString("content_group", "ilan-ver");
            b.putString("screen_name", "ilan-ver/ilan/pozisyon");
            b.putString("job_type", "part-time");
            b.putString("site_type", "isveren");
            if (accountType == 1) {
                b.putString("employer_type", "bireysel");
            } else if (accountType == 2) {
                b.putString("employer_type", "kurumsal");
            }
            b.putString("job_listing_quota", String.valueOf(jobListingRights));
            FirebaseAnalytics.sendSearchIdEvents("screen_view", b);
            HashMap<String, Object> screen = new HashMap<>();
            screen.put("page_type", "isveren-ilan-yayinlama-pozisyon-secim");
            DengageAnalytics.INSTANCE.sendDengageEvent("isveren_page_view", screen);

        } else if (newStepPosition == 1) {
            toolbarHeader.setText("İlan Açıklaması");
            Bundle b = new Bundle();
            b.putString("content_group", "ilan-ver");
            b.putString("screen_name", "ilan-ver/ilan/aciklama");
            b.putString("site_type", "isveren");
            if (accountType == 1) {
                b.putString("employer_type", "bireysel");
            } else if (accountType == 2) {
                b.putString("employer_type", "kurumsal");
            }
            b.putString("job_type", "part-time");
            b.putString("position", FirebaseOpsKt.purifyTurkishLetter(getPositionName()));
            if (disabledAdvert) {
                b.putString("disabled_advert", "yes");
            } else {
                b.putString("disabled_advert", "not-selected");
            }
            b.putString("job_listing_quota", String.valueOf(jobListingRights));
            FirebaseAnalytics.sendSearchIdEvents("screen_view", b);


            if (isShowBackArrow()) {
                toolbarBack.setVisibility(View.VISIBLE);
            } else {
                toolbarBack.setVisibility(View.INVISIBLE);
            }
            saveDraft.setVisibility(View.GONE);

        } else if (newStepPosition == 2) {
            toolbarHeader.setText("İş Yeri Adresi");
            Bundle b = new Bundle();
            b.putString("content_group", "ilan-ver");
            b.putString("screen_name", "ilan-ver/ilan/adres-bilgileri");
            b.putString("site_type", "isveren");
            if (accountType == 1) {
                b.putString("employer_type", "bireysel");
            } else if (accountType == 2) {
                b.putString("employer_type", "kurumsal");
            }
            b.putString("job_type", "part-time");
            b.putString("position", FirebaseOpsKt.purifyTurkishLetter(getPositionName()));
            if (disabledAdvert) {
                b.putString("disabled_advert", "yes");
            } else {
                b.putString("disabled_advert", "not-selected");
            }
            b.putString("job_listing_quota", String.valueOf(jobListingRights));
            FirebaseAnalytics.sendSearchIdEvents("screen_view", b);

            HashMap<String, Object> screen = new HashMap<>();
            screen.put("page_type", "isveren-ilan-yayinlama-isyeri-adresi");
            DengageAnalytics.INSTANCE.sendDengageEvent("isveren_page_view", screen);

            if (isShowBackArrow()) {
                toolbarBack.setVisibility(View.VISIBLE);
            } else {
                toolbarBack.setVisibility(View.INVISIBLE);
            }
            saveDraft.setVisibility(View.GONE);

        } else if (newStepPosition == 3) {
            if (isCompanyTypeFour) {
                toolbarHeader.setText("Çalışma Süresi");
            } else {
                toolbarHeader.setText("Başvuru Türü");
            }
            Bundle b = new Bundle();
            b.putString("content_group", "ilan-ver");
            b.putString("screen_name", "ilan-ver/ilan/basvuru-turu");
            b.putString("site_type", "isveren");
            b.putString("job_type", "part-time");
            b.putString("position", FirebaseOpsKt.purifyTurkishLetter(getPositionName()));
            FirebaseAnalytics.sendScreenViewEvents(b);

            HashMap<String, Object> screen = new HashMap<>();
            screen.put("page_type", "isveren-ilan-yayinlama-basvuru-turu");
            DengageAnalytics.INSTANCE.sendDengageEvent("isveren_page_view", screen);

            if (isShowBackArrow()) {
                toolbarBack.setVisibility(View.VISIBLE);
            } else {
                toolbarBack.setVisibility(View.INVISIBLE);
            }

            // Type-four companies can continue from step 3 at once; other companies get the same
            // at step 4.
            if (isCompanyTypeFour) {
                goOn.setEnabled(true);
            }

            saveDraft.setVisibility(View.GONE);

        } else if (newStepPosition == 4) {
            if (isCompanyTypeFour) {
                toolbarHeader.setText("Çalışma Koşulları");
            } else {
                toolbarHeader.setText("Çalışma Süresi");
            }
            Bundle b = new Bundle();
            b.putString("content_group", "ilan-ver");
            b.putString("screen_name", "ilan-ver/ilan/calisma-suresi");
            b.putString("site_type", "isveren");
            if (accountType == 1) {
                b.putString("employer_type", "bireysel");
            } else if (accountType == 2) {
                b.putString("employer_type", "kurumsal");
            }
            b.putString("job_type", "part-time");
            b.putString("position", FirebaseOpsKt.purifyTurkishLetter(getPositionName()));
            if (disabledAdvert) {
                b.putString("disabled_advert", "yes");
            } else {
                b.putString("disabled_advert", "not-selected");
            }
            b.putString("job_listing_quota", String.valueOf(jobListingRights));
            FirebaseAnalytics.sendSearchIdEvents("screen_view", b);

            HashMap<String, Object> screen = new HashMap<>();
            screen.put("page_type", "isveren-ilan-yayinlama-calisma-suresi");
            DengageAnalytics.INSTANCE.sendDengageEvent("isveren_page_view", screen);

            if (isShowBackArrow()) {
                toolbarBack.setVisibility(View.VISIBLE);
            } else {
                toolbarBack.setVisibility(View.INVISIBLE);
            }

            if (!isCompanyTypeFour) {
                goOn.setEnabled(true);
            }

            saveDraft.setVisibility(View.GONE);

        } else if (newStepPosition == 5) {

            // For type-four companies this step sends two screen_view events: the company-info one
            // here and the working-conditions one below.
            if (isCompanyTypeFour) {
                toolbarHeader.setText("Firma Bilgisi");

                Bundle b = new Bundle();
                b.putString("content_group", "ilan-ver");
                b.putString("screen_name", "ilan-ver/ilan/firma-bilgisi");
                b.putString("site_type", "isveren");
                if (accountType == 1) {
                    b.putString("employer_type", "bireysel");
                } else if (accountType == 2) {
                    b.putString("employer_type", "kurumsal");
                }
                b.putString("job_type", "part-time");
                b.putString("position", FirebaseOpsKt.purifyTurkishLetter(getPositionName()));
                if (disabledAdvert) {
                    b.putString("disabled_advert", "yes");
                } else {
                    b.putString("disabled_advert", "not-selected");
                }
                b.putString("job_listing_quota", String.valueOf(jobListingRights));
                b.putString("salary_share", salaryShared ? "yes" : "no");
                b.putString("benefits", FirebaseOpsKt.toFormattedBenefitsString(fringeBenefitTexts));
                FirebaseAnalytics.sendSearchIdEvents("screen_view", b);
            } else {
                toolbarHeader.setText("Çalışma Koşulları");
            }

            Bundle b = new Bundle();
            b.putString("content_group", "ilan-ver");
            b.putString("screen_name", "ilan-ver/ilan/calisma-kosullari");
            b.putString("site_type", "isveren");
            if (accountType == 1) {
                b.putString("employer_type", "bireysel");
            } else if (accountType == 2) {
                b.putString("employer_type", "kurumsal");
            }
            b.putString("job_type", "part-time");
            b.putString("position", FirebaseOpsKt.purifyTurkishLetter(getPositionName()));
            if (disabledAdvert) {
                b.putString("disabled_advert", "yes");
            } else {
                b.putString("disabled_advert", "not-selected");
            }
            b.putString("job_listing_quota", String.valueOf(jobListingRights));
            FirebaseAnalytics.sendSearchIdEvents("screen_view", b);

            HashMap<String, Object> screen = new HashMap<>();
            screen.put("page_type", "isveren-ilan-yayinlama-calisma-kosullari");
            DengageAnalytics.INSTANCE.sendDengageEvent("isveren_page_view", screen);

            if (isShowBackArrow()) {
                toolbarBack.setVisibility(View.VISIBLE);
            } else {
                toolbarBack.setVisibility(View.INVISIBLE);
            }
            saveDraft.setVisibility(View.GONE);

        } else if (newStepPosition == 6) {

            // Position 6 is the summary, with save-draft visible, for type-four companies, and the
            // image step for others.
            if (isCompanyTypeFour) {
                toolbarHeader.setText("İlan Özeti");
                saveDraft.setVisibility(View.VISIBLE);

                Bundle b = new Bundle();
                b.putString("content_group", "ilan-ver");
                b.putString("screen_name", "ilan-ver/ilan/ozet");
                b.putString("site_type", "isveren");
                if (accountType == 1) {
                    b.putString("employer_type", "bireysel");
                } else if (accountType == 2) {
                    b.putString("employer_type", "kurumsal");
                }
                b.putString("job_type", "part-time");
                b.putString("position", FirebaseOpsKt.purifyTurkishLetter(getPositionName()));
                if (disabledAdvert) {
                    b.putString("disabled_advert", "yes");
                } else {
                    b.putString("disabled_advert", "not-selected");
                }
                b.putString("job_listing_quota", String.valueOf(jobListingRights));
                b.putString("salary_share", salaryShared ? "yes" : "no");
                b.putString("benefits", FirebaseOpsKt.toFormattedBenefitsString(fringeBenefitTexts));
                b.putString("company_name_visibility", hiddenJob ? "yes" : "no");
                FirebaseAnalytics.sendSearchIdEvents("screen_view", b);
            } else {
                toolbarHeader.setText("Görsel Ekleme");
                saveDraft.setVisibility(View.GONE);

                Bundle b = new Bundle();
                b.putString("content_group", "ilan-ver");
                b.putString("screen_name", "ilan-ver/ilan/gorsel-secim");
                b.putString("job_type", "part-time");
                b.putString("position", FirebaseOpsKt.purifyTurkishLetter(getPositionName()));
                b.putString("site_type", "isveren");
                if (accountType == 1) {
                    b.putString("employer_type", "bireysel");
                } else if (accountType == 2) {
                    b.putString("employer_type", "kurumsal");
                }
                FirebaseAnalytics.sendScreenViewEvents(b);

                HashMap<String, Object> screen = new HashMap<>();
                screen.put("page_type", "isveren-ilan-yayinlama-gorsel-ekleme");
                DengageAnalytics.INSTANCE.sendDengageEvent("isveren_page_view", screen);
            }

        } else if (newStepPosition == 7) {
            toolbarHeader.setText("İlan Özeti");

            Bundle b = new Bundle();
            b.putString("content_group", "ilan-ver");
            b.putString("screen_name", "ilan-ver/ilan/ozet");
            b.putString("site_type", "isveren");
            if (accountType == 1) {
                b.putString("employer_type", "bireysel");
            } else if (accountType == 2) {
                b.putString("employer_type", "kurumsal");
            }
            b.putString("job_type", "part-time");
            b.putString("position", FirebaseOpsKt.purifyTurkishLetter(getPositionName()));
            if (disabledAdvert) {
                b.putString("disabled_advert", "yes");
            } else {
                b.putString("disabled_advert", "not-selected");
            }
            b.putString("job_listing_quota", String.valueOf(jobListingRights));
            b.putString("salary_share", salaryShared ? "yes" : "no");
            b.putString("benefits", FirebaseOpsKt.toFormattedBenefitsString(fringeBenefitTexts));
            b.putString("company_name_visibility", hiddenJob ? "yes" : "no");
            FirebaseAnalytics.sendSearchIdEvents("screen_view", b);

            HashMap<String, Object> screen = new HashMap<>();
            screen.put("page_type", "isveren-ilan-yayinlama-ilan-ozet");
            DengageAnalytics.INSTANCE.sendDengageEvent("isveren_page_view", screen);

            if (isShowBackArrow()) {
                toolbarBack.setVisibility(View.VISIBLE);
            } else {
                toolbarBack.setVisibility(View.INVISIBLE);
            }
            // For a type-four job already in draft status, both buttons get the draft-specific
            // labels from the ATS string resources.
            if (isCompanyTypeFour) {
                saveDraft.setVisibility(View.VISIBLE);
                if (isDraftStatus()) {
                    saveDraft.setText(getString(R.string.ATS_update_draft_button));
                    goOn.setText(getString(R.string.ATS_publish_draft_button));
                }
            } else {
                saveDraft.setVisibility(View.GONE);
            }
        }
    }

    // status 13 marks a job saved as draft
    private boolean isDraftStatus() { return status == 13; }

    @Override
    public void onReturn() {

    }

    /**
     * Sends the description to the blacklist check with the JOB profanity domain. A valid result
     * advances one step; an invalid one shows the server's error on step 1, and a network error
     * shows common_blacklist_error there.
     */
    private void validateJobContent() {
        DialogUtils.showProgressDialog(this);
        TalreNiaApp.getInstance().getCommonService().checkBlacklist(new CommonBlacklistRequest(description, ContentProfanityDomainType.JOB.getType()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CommonBlacklistResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<CommonBlacklistResponse> response) {
                        DialogUtils.hideProgressDialog();
                        if (response.getResult().isValidContent()) {
                            stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
                        } else {
                            stepperLayout.getAdapter().findStep(1).onError(new VerificationError(response.getErrorMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        DialogUtils.hideProgressDialog();
                        stepperLayout.getAdapter().findStep(1).onError(new VerificationError(getString(R.string.common_blacklist_error)));
                    }
                });
    }

    @Override
    public void onError(VerificationError verificationError) {

    }

    @Override
    public void onSaveInstanceState(Bundle bundle, PersistableBundle persistableBundle) {
        // Records the current step position under company_create_job_step_position in the outgoing
        // bundle.
        bundle.putInt("company_create_job_step_position", stepperLayout.getCurrentStepPosition());
        super.onSaveInstanceState(bundle, persistableBundle);
    }

    /**
     * In maintenance mode finishAffinity closes the task. On the summary of a copied job the
     * screen closes, since that flow opened directly at step 7. Otherwise the stepper steps back
     * and goOn is re-enabled, because onStepSelected disables it; at step 0 the screen closes.
     */
    @Override
    public void onBackPressed() {

        if(maintenanceMode) {
            finishAffinity();
        }

        if (stepperLayout.getCurrentStepPosition() == 7 && copiedJobLoaded) {
            finish();
            return;
        }
        if (stepperLayout.getCurrentStepPosition() > 0) {
            stepperLayout.onBackClicked();
            goOn.setEnabled(true);
        } else {
            finish();
        }

    }

    /**
     * Code 500 comes from the step-3 check: success stores verifyId and the verified number and
     * advances one step. Code 600 comes from step 7: success stores the same values, saves the
     * phone under key_phone_job_info and publishes at once. Any other result for either code
     * clears verifyId.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 500 && resultCode == Activity.RESULT_OK && data != null) {
            setVerifyId(data.getStringExtra("verifyId"));
            stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
            setVerifiedPhone(contactPhone);
            SnackBarUtils.showSnackBarGreen(stepperLayout, "Numaran onaylanmıştır", true);
        } else if (requestCode == 500) {
            setVerifyId(null);
        } else if (requestCode == 600 && resultCode == Activity.RESULT_OK && data != null) {
            setVerifyId(data.getStringExtra("verifyId"));
            setVerifiedPhone(contactPhone);
            SnackBarUtils.showSnackBarGreen(stepperLayout, "Numaran onaylanmıştır, ilanın oluşturuluyor", true);
            savePhoneInfo(contactPhone);
            publishJob();
        } else if (requestCode == 600) {
            setVerifyId(null);
        }
    }

    public boolean isShowBackArrow() {
        return showBackArrow;
    }

    public boolean isSalaryNeedsAmount() {
        return salaryNeedsAmount;
    }

    /**
     * Removes only the first matching id, so further duplicates stay; the text list is left
     * unchanged.
     */
    public void removeFringeBenefitId(int fringeBenefitId) {
        for (int i = 0; i < fringeBenefitIds.size(); i++) {
            if ((int) fringeBenefitIds.get(i) == fringeBenefitId) {
                fringeBenefitIds.remove(i);
                break;
            }
        }
    }

    /**
     * Removes only the first text equal to the argument; the id list is left unchanged.
     */
    public void removeFringeBenefitText(String fringeBenefitText) {
        for (int i = 0; i < fringeBenefitTexts.size(); i++) {
            if (((String) fringeBenefitTexts.get(i)).equals(fringeBenefitText)) {
                fringeBenefitTexts.remove(i);
                break;
            }
        }
        
    }

    public void addFringeBenefitId(int fringeBenefit) {
        fringeBenefitIds.add(fringeBenefit);
    }

    public void addFringeBenefitText(String fringeBenefit) {
        fringeBenefitTexts.add(fringeBenefit);
    }

    /**
     * Same first-match removal for work day ids; each raw element is unboxed to int for the
     * comparison.
     */
    public void removeWorkDayId(int workDay) {
        for (int i = 0; i < workDayIds.size(); i++) {
            if ((int) workDayIds.get(i) == workDay) {
                workDayIds.remove(i);
                break;
            }

        }
        
    }

    public void removeWorkDayText(String workDay) {
        for (int i = 0; i < workDayTexts.size(); i++) {
            if (((String) workDayTexts.get(i)).equals(workDay)) {
                workDayTexts.remove(i);
                break;
            }
        }
        
    }

    public void addWorkDayId(int workDay) {
        workDayIds.add(workDay);
    }

    public void addWorkDayText(String workDay) {
        workDayTexts.add(workDay);
    }

    /**
     * Checks a contact phone for step 3 and shows any error on that step. Non-empty input must be
     * 14 characters long, and its PhoneUtils.smashContactPhone form, rendered by
     * Phone.getInstance().getPhoneString, must be +905 followed by 9 digits. Empty input gets the
     * required-field error. Returns true only for a non-empty number that passes both checks.
     */
    public boolean validatePhone(String phone) {
        Step stepInstance = stepperLayout.getAdapter().findStep(3);
        if (phone.length() != 14 && phone.length() > 0) {
            stepInstance.onError(new VerificationError(getString(R.string.activation_wrong_phone_number)));
            return false;
        } else if (phone.length() > 0 && !Pattern.matches("^\\+905[0-9]{9}$", Phone.getInstance().getPhoneString(PhoneUtils.smashContactPhone(phone)))) {
            stepInstance.onError(new VerificationError(getString(R.string.register_company_error_invalid_phone_error)));
            return false;
        } else if (phone.length() != 0) {
            return true;
        } else {
            stepInstance.onError(new VerificationError(getString(R.string.register_required_filed)));
            return false;
        }

    }

    /**
     * Strips HTML tags and &nbsp;, then collapses whitespace. Requires at least 100 characters and
     * at least 3 words that are not only punctuation. Null or blank input returns false. For
     * example, "<p>Kasiyer&nbsp;aranıyor</p>" becomes "Kasiyer aranıyor" (16 characters) and fails
     * the length check.
     */
    public boolean isValidExplanation(String description) {
        if (description == null || description.trim().isEmpty()) {
            return false;
        }

        // Tags become spaces instead of vanishing so words on both sides stay apart: "a<br>b"
        // becomes "a b" rather than "ab".
        String cleanText = description.replaceAll("<[^>]*>", " ");
        cleanText = cleanText.replaceAll("&nbsp;", " ");
        cleanText = cleanText.replaceAll("\\s+", " ").trim();

        if (cleanText.length() < 100) {
            return false;
        }

        // Tokens made only of punctuation are not counted as words; \p{Punct} covers ASCII
        // punctuation, so a 100-character run of "- - -" has zero words and fails.
        String[] words = cleanText.split("\\s+");

        int wordCount = 0;
        for (String word : words) {
            if (!word.trim().isEmpty() && !word.matches("^[\\p{Punct}]+$")) {
                wordCount++;
            }
        }

        if (wordCount < 3) {
            return false;
        }

        return true;
    }

    /**
     * Toolbar back follows the same rules as the system back button.
     */
    @OnClick(R.id.toolbarBack)
    void toolbarBackClicked() {
        onBackPressed();
    }

    /**
     * Close leaves the wizard at once, with no prompt and nothing sent.
     */
    @OnClick(R.id.toolbarClose)
    void toolbarClose() {
        finish();
    }

    public void setLocationAddress(Address locationAddress) {
        this.locationAddress = locationAddress;
    }

    public void setApplicationType(ApplicationType applicationType) {
        this.applicationType = applicationType;
    }

    public void setCompanyProfileName(String companyProfileName) { this.companyProfileName = companyProfileName; }

    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

    /**
     * Empties both benefit lists together so ids and texts stay paired.
     */
    public void clearFringeBenefits() {
        fringeBenefitTexts.clear();
        fringeBenefitIds.clear();
    }

    /**
     * Empties both work day lists together so ids and texts stay paired.
     */
    public void clearWorkDays() {
        workDayTexts.clear();
        workDayIds.clear();
    }

    public void setSalaryValue(String salaryValue) { this.salaryValue = salaryValue; }

    public void setCompanyProfileId(int companyProfileId) { this.companyProfileId = companyProfileId; }

    public Address getLocationAddress() {
        return locationAddress;
    }

    public ApplicationType getApplicationType() {
        return applicationType;
    }

    public String getImageUrl() { return imageUrl; }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCompanyProfileId() { return companyProfileId; }

    public void setDisabledAdvert(boolean disabledAdvert) { this.disabledAdvert = disabledAdvert; }

    public void setWorkHourFinish(String workHourFinish) {
        this.workHourFinish = Integer.parseInt(workHourFinish);
    }

    /**
     * The status bar is turned white only when IOApiUtils.Instance.is6x() holds.
     */
    protected void setStatusBarColor() {
        IOApiUtils.Instance instance = IOApiUtils.Instance;
        instance.is5x();
        if (instance.is6x()) {
            changeStatusBarColor(android.R.color.white);
        }
    }
    /**
     * setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
     * FLAG_TRANSLUCENT_STATUS cleared. A white bar gets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so its
     * icons draw dark; any other colour resets the visibility flags to 0.
     */
    private void changeStatusBarColor(int color) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, color));

        if (IOApiUtils.Instance.is6x() && color == android.R.color.white) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.getDecorView().setSystemUiVisibility(0);
        }
    }

    public void setShowBackArrow(boolean showBackArrow) {
        this.showBackArrow = showBackArrow;
    }

    /**
     * Starts observing with this activity's lifecycle before asking the view model to check, so
     * the state the check publishes reaches showMaintenanceState.
     */
    private void setupMaintenanceCheck() {
        maintenanceViewModel.getMaintenanceState().observe(this, state -> showMaintenanceState(state));
        maintenanceViewModel.checkMaintenance();
    }

    /**
     * Handles only MaintenanceMode. It fills the overlay with the title and message, hides its
     * update button, shows layoutMaintenance and sets maintenanceMode for onBackPressed; other
     * states change nothing.
     */
    private void showMaintenanceState(MaintenanceState state) {
        if (state instanceof MaintenanceState.MaintenanceMode){
            maintenanceMode = true;
            String title = ((MaintenanceState.MaintenanceMode) state).getTitle();
            String message = ((MaintenanceState.MaintenanceMode) state).getMessage();
            TextView titleForce = findViewById(R.id.title_force);
            TextView content = findViewById(R.id.content);
            IOTextView updateBtn = findViewById(R.id.force_update_btn_update);
            updateBtn.setVisibility(View.GONE);

            titleForce.setText(title);
            content.setText(message);

            findViewById(R.id.layoutMaintenance).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the draft-saved dialog with the position name and the server's message; its edit
     * action runs restartWithDraftCopy.
     */
    private void showDraftSavedDialog(String informationMessage) {
        JobSavedToDraftsDialog jobSavedToDraftsDialog = JobSavedToDraftsDialog.Companion.newInstance(getPositionName(), informationMessage);
        jobSavedToDraftsDialog.setOnEditJobClickListener(this::restartWithDraftCopy);
        jobSavedToDraftsDialog.show(getSupportFragmentManager(), "draft_saved_dialog");
    }

    /**
     * The edit action reopens this activity with the draft id that publishJob or updateExistingJob
     * stored, so loadJobForCopy prefills the new screen.
     */
    private kotlin.Unit restartWithDraftCopy() {
        Intent intent = new Intent(this, CompanyCreateNewPartTimeJobStepActivity.class);
        intent.putExtra("KEY_COPY_JOB_ID", Hawk.get("ATS_DRAFT_JOB_ID",""));
        startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sends buildUpdateRequest, so editingJob must already be set by loadJobForCopy. In draft mode
     * the screen closes with AtsJobDraftEvent, and a succeeded result closes it with
     * AtsJobPublishedEvent. Otherwise the job id is stored under ATS_DRAFT_JOB_ID and the
     * draft-saved dialog opens. Failures show the server message or a fixed fallback.
     */
    private void updateExistingJob(boolean markAsActive) {
        DialogUtils.showProgressDialog(this);
        TalreNiaApp.getInstance().getCompanyService().updateJob(buildUpdateRequest(markAsActive))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CompanyCreateOrUpdateJobResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<CompanyCreateOrUpdateJobResponse> response) {
                        if (response.isSuccess()) {
                            DialogUtils.hideProgressDialog();
                            boolean isSucceeded = response.getResult().isSucceeded();
                            if (draftMode) {
                                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new AtsJobDraftEvent());
                                finish();
                            } else {
                                if (isSucceeded) {
                                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new AtsJobPublishedEvent());
                                    finish();
                                } else {
                                    Hawk.put("ATS_DRAFT_JOB_ID", editingJob.getJobId());
                                    showDraftSavedDialog(response.getResult().getInformationMessage());
                                }
                            }
                        } else {
                            DialogUtils.hideProgressDialog();
                            String errorMsg = "İlan yayınlanamadı";
                            if (response.getErrorMessage() != null) {
                                errorMsg = response.getErrorMessage();
                            }
                            ErrorUtils.showSnackBarNetworkError(stepperLayout, new Throwable(errorMsg));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(stepperLayout, t);
                    }
                });
    }

    /**
     * Starts the release animation for a part-time job and finishes this activity.
     */
    private void openReleaseAnimation(CompanyJob companyJob, Boolean restriction) {
        CompanyJobReleaseAnimationActivity.Companion.start(this, companyJob, restriction, JobType.PART_TIME);
        finish();
    }

    /**
     * Uploads the image of a just-created job. Any completed response goes to openPublishResult
     * for non-type-four companies, which then closes the dialog; an error closes the dialog and
     * the screen without showing a result.
     */
    private void uploadJobImage(String jobId, okhttp3.MultipartBody.Part part) {
        ServiceManager.uploadCompanyNewJobImage(jobId, part).subscribe(new ResponseObserver<GlobalResponse<CompanyCreateOrUpdateJobResponse>>() {
            @Override
            public void onComplete(GlobalResponse<CompanyCreateOrUpdateJobResponse> response) {
                if(!isCompanyTypeFour) {
                    openPublishResult();
                } else {
                    DialogUtils.hideProgressDialog();
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new AtsJobPublishedEvent());
                    finish();
                }
            }

            @Override
            public void onError(Throwable t) {
                DialogUtils.hideProgressDialog();
                finish();
            }
        });
    }
}
