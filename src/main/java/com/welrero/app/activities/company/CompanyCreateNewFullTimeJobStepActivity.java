/*
 * Runs a multi-step wizard on a StepperLayout for posting a full-time job. The step fragments fill
 * this activity's fields through its public setters, and the fields are then turned into a create
 * or update request. continueClicked checks the current step position and then advances, starts
 * phone verification, or submits. onStepSelected updates the toolbar, progress, buttons and
 * analytics for each newly shown step. A company type read from Hawk in init picks one of two step
 * sequences: the corporate flow submits at position 5 and can save or update drafts, while the
 * other submits at position 6 and may upload an image first. When the intent carries a copy job
 * id, loadCopiedJob fills the fields from the server and jumps to the summary; a finished create
 * or update ends in a sticky EventBus event, the draft dialog, the document screen or the release
 * animation.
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

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.welrero.app.R;
import com.welrero.app.activities.company.createjobphonevalidate.CompanyValidatePhoneNumberForCreateJobActivity;
import com.welrero.app.adapters.CompanyCreateNewFullTimeJobStepperAdapter;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.enums.ContentProfanityDomainType;
import com.welrero.app.enums.SalarySpecifyType;
import com.welrero.app.enums.WorkType;
import com.welrero.app.fragments.company.CompanyCreateNewJobSalaryInfoFullTimeStep;
import com.welrero.app.model.raw.CommonBenefits;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.raw.JobQualityRates;
import com.welrero.app.model.raw.Phone;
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
import com.welrero.app.newarchitecture.utils.extensions.HtmlExtensions;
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

import observers.ResponseObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class CompanyCreateNewFullTimeJobStepActivity extends CompanyCreateNewFullTimeJobStepBase implements StepperLayout.StepperListener {
    /**
     * View fields are filled by ButterKnife.bind in onCreate, so none of them may be touched
     * before that call.
     */
    @BindView(R.id.stepperLayout)
    public StepperLayout stepperLayout;
    @BindView(R.id.toolbarClose)
    public AppCompatImageView toolbarClose;
    @BindView(R.id.toolbarBack)
    public AppCompatImageView toolbarBack;
    @BindView(R.id.toolbarHeader)
    public IOTextView toolbarHeader;
    /**
     * goOn is disabled on every step change in onStepSelected, and in this class only
     * onBackPressed enables it again. Its text also selects a branch in continueClicked.
     */
    @BindView(R.id.goOn)
    public Button goOn;

    @BindView(R.id.stepTv)
    public IOTextView stepTv;
    @BindView(R.id.stepPb)
    public ProgressBar stepPb;

    /**
     * saveDraft is shown only on the corporate flow at positions 5 and 6. Tapping it saves or
     * updates a draft through saveDraftClicked.
     */
    @BindView(R.id.saveDraft)
    public Button saveDraft;
    /**
     * address holds the location that both request builders use for coordinates, city, town,
     * country and postal code; when it is null, none of those fields are sent. addressText is sent
     * as the address string only together with it.
     */
    private Address address;
    private String addressText;


    /**
     * companyJob is assigned only in loadCopiedJob. buildUpdateJobRequest and updateJob read its
     * job id and working area, so the update path needs a loaded job.
     */
    private CompanyJob companyJob;
    private String imageUrl;

    private int positionId = 0;
    /**
     * jobId starts empty and is set from a successful create response; fetchJobAndProceed reads it
     * to load the job that was just created.
     */
    private String jobId = "";
    /**
     * The position populateFromJob jumps to after filling a copied job, which is the summary step
     * of the non-corporate flow.
     */
    private int defaultStepLimit = 6;
    private String positionName = "";
    private String tempText = "";
    private String description = "";
    private String contactPhone = "";
    private String salaryValue = "";
    /**
     * The two benefit lists are changed by separate add and remove calls. Only the id list goes
     * into requests, as an Integer array; the text list feeds analytics. addFringeBenefitId stores
     * boxed ints, which the request builders and removeFringeBenefitId cast back to Integer.
     */
    private List fringeBenefitIds = new ArrayList();
    private List fringeBenefitTexts = new ArrayList();
    /**
     * -1 means no salary range was chosen. With salaryShare on, the request builders then send
     * NOTSPECIFIED without a range id.
     */
    private int salaryRangeId = -1;

    /**
     * disabled is copied from a loaded job or set by a step, sent in both requests, and reported
     * as disabled_advert in the analytics bundles.
     */
    private boolean disabled = false;


    private MaintenanceViewModel maintenanceViewModel;

    /**
     * applicationType decides whether continueClicked runs the phone checks. It starts as NONE,
     * which skips them.
     */
    private ApplicationType applicationType = ApplicationType.NONE;

    private JobQualityRates jobQualityRates = new JobQualityRates();
    /**
     * verifyId stays null until a verification activity returns one. It is sent as the job contact
     * phone verify id and is cleared again when a verification is cancelled.
     */
    private String verifyId = null;
    public boolean stepperReady, imageUploaded, jobLoaded, jobPublishedFlag, jobEdited, draftSavedFlag;
    /**
     * salaryShare is off by default, which makes both request builders send
     * SalarySpecifyType.NONE.
     */
    private boolean salaryShare = false;

    /**
     * showBackArrow decides whether the toolbar back arrow appears at positions 1 to 6. Copied
     * jobs turn it off, and the "Kaydet" branch of continueClicked turns it back on.
     */
    public boolean showBackArrow = true;

    /**
     * verifiedPhone is the contactPhone value at the moment a verification succeeded.
     * continueClicked compares it with the current number, ignoring case, to avoid verifying the
     * same number twice.
     */
    private String verifiedPhone = "";

    /**
     * Both flags come from a successful create response. In fetchJobAndProceed they decide whether
     * the document screen or the release animation follows.
     */
    private boolean companyNameRestricted = false;
    private boolean documentUploadRequired = false;

    /**
     * isCopiedJob is set once a copied job has loaded. It enables the phone recheck at submit,
     * makes back at position 6 close the screen, and makes onDestroy clear the local image.
     */
    private boolean isCopiedJob = false;

    /**
     * isCorporateCompany is fixed in init. It picks the step adapter, the step total, the checks
     * at positions 3 to 6, the submit position, draft handling and whether an image is uploaded.
     */
    private boolean isCorporateCompany = false;
    private String companyProfileName = "";
    private int companyProfileId = 0;
    /**
     * hiddenJob is sent only for corporate companies and is reported as company_name_visibility in
     * analytics.
     */
    private boolean hiddenJob = false;
    /**
     * draftJob is set just before a create or update call and is sent in both requests. The
     * response callbacks read it to choose between the draft and the published event.
     */
    private boolean draftJob = false;

    /**
     * status comes from a copied job. isDraftStatus treats 13 as a draft, which switches submits
     * from createJob to updateJob.
     */
    private int status = 0;
    /**
     * accountType and jobListingQuota are read from Hawk in init and are used only to fill
     * analytics bundles.
     */
    private int accountType = 0;
    private int jobListingQuota = 0;
    /**
     * maintenanceMode becomes true when a maintenance state arrives and is never reset in this
     * class. While it is set, a back press calls finishAffinity.
     */
    private boolean maintenanceMode = false;

    /**
     * Loads the job to copy, fills the fields with populateFromJob and then keeps the job as
     * companyJob. A null response or null result leaves the wizard as a new, uncopied job.
     */
    private void loadCopiedJob(String jobId) {
        TalreNiaApp.getInstance().getCompanyService().getJobDetail(jobId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CompanyJob>>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure only a snackbar is shown, and the wizard stays in new-job
                        // mode.
                        ErrorUtils.showSnackBarNetworkError(stepperLayout, e);
                    }

                    @Override
                    public void onComplete(GlobalResponse<CompanyJob> response) {
                        DialogUtils.hideProgressDialog();
                        if (response == null) {
                            return;
                        }

                        if (response.getResult() == null) {
                            return;
                        }

                        // The job is marked copied and the back arrow is turned off before
                        // populateFromJob. That way the step chosen by its final jump already
                        // reads showBackArrow as false.
                        isCopiedJob = true;
                        toolbarBack.setVisibility(View.GONE);
                        setShowBackArrow(false);
                        populateFromJob(response.getResult());
                        companyJob = response.getResult();
                    }
                });
    }

    /**
     * Sends the description to the server blacklist check. The wizard advances one step only when
     * the result reports valid content; otherwise the server's message is shown on step 1. A
     * network failure also shows an error on step 1 instead of advancing. Only the non-corporate
     * flow calls this, at position 1 and after isValidExplanation has passed.
     */
    private void validateBlacklist() {
        DialogUtils.showProgressDialog(this);
        TalreNiaApp.getInstance().getCommonService()
                .checkBlacklist(new CommonBlacklistRequest(description, ContentProfanityDomainType.JOB.getType()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CommonBlacklistResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideProgressDialog();
                        stepperLayout.getAdapter().findStep(1)
                                .onError(new VerificationError(getString(R.string.common_blacklist_error)));
                    }

                    @Override
                    public void onComplete(GlobalResponse<CommonBlacklistResponse> response) {
                        DialogUtils.hideProgressDialog();
                        if (response.getResult().isValidContent()) {
                            stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
                        } else {
                            stepperLayout.getAdapter().findStep(1)
                                    .onError(new VerificationError(response.getErrorMessage()));
                        }
                    }
                });
    }

    /**
     * Sets the status bar from a color resource. Dark status bar icons are requested only when
     * IOApiUtils.Instance.is6x() is true and the color is white; every other call resets the
     * system UI visibility flags to 0.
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

    /**
     * Applies a white status bar only when is6x() is true; otherwise the theme's status bar is
     * left as it is.
     */
    protected void setStatusBarColor() {
        IOApiUtils.Instance instance = IOApiUtils.Instance;
        instance.is5x();
        if (instance.is6x()) {
            changeStatusBarColor(android.R.color.white);
        }
    }

    /**
     * Copies a loaded job into the fields through the same setters the steps use, then jumps to
     * defaultStepLimit. Salary fields are copied only when the job has a non-zero salary range id,
     * which also turns salaryShare on; otherwise salaryShare keeps its current value.
     */
    private void populateFromJob(CompanyJob companyJob) {
        setPositionName(companyJob.getPositionName());
        setPositionId(companyJob.getPositionId());
        setDescription(companyJob.getDescription());
        setAddress(AddressManager.getInstance().generateAddressFromCompanyJobDetail(companyJob));
        setAddressText(companyJob.getAddress());
        setApplicationType(companyJob.getApplicationType());

        if (companyJob.getSalaryRangeId() != 0) {
            setSalaryShare(true);
            setSalaryValue(companyJob.getSalaryValue());
            setSalaryRangeId(companyJob.getSalaryRangeId());
        }

        // A null contact phone leaves contactPhone as it was; any other value is converted by
        // PhoneUtils before it is stored.
        if (companyJob.getContactPhone() != null) {
            setContactPhone(PhoneUtils.getPhoneStringFromCopiedJobPhone(companyJob.getContactPhone()));
        }

        // Benefits are appended to the existing lists, with each id and its text added in the same
        // order.
        if (companyJob.getFringeBenefitList() != null && !companyJob.getFringeBenefitList().isEmpty()) {
            List<CommonBenefits> fringeBenefitList = companyJob.getFringeBenefitList();
            for (CommonBenefits commonBenefit : fringeBenefitList) {
                addFringeBenefitId(commonBenefit.getFringeBenefitId());
                addFringeBenefitText(commonBenefit.getFringeBenefitText());
            }
        }

        // The image is downloaded and saved locally only when the job has a URL and reports an
        // uploaded image. onDestroy later clears that local copy for copied jobs. imageUrl is
        // stored in either case.
        if (!companyJob.getImageUrl().isEmpty()) {
            if (companyJob.isImageUploaded()) {
                ImageUtils.downloadAndSaveImageFromUrl(companyJob.getImageUrl(), true, this);
                setImageUploaded(true);
            }
        }
        setHiddenJob(companyJob.isHiddenJob());
        setCompanyProfileName(companyJob.getCompanyProfileName());
        setCompanyProfileId(companyJob.getCompanyProfileId());
        setImageUrl(companyJob.getImageUrl());
        setStatus(companyJob.getStatus());
        setDisabled(companyJob.isDisabled());
        // Jumping straight to the summary lets the user review the copied data. From there,
        // onBackPressed closes the screen for copied jobs.
        stepperLayout.setCurrentStepPosition(defaultStepLimit);
    }

    /**
     * Sets up the stepper from the cached company profile. A missing profile falls back to an
     * empty CompanyProfileResponse, and only a type id of 4 gives the corporate flow. The adapter
     * receives this flag, so init must run before anything moves the stepper.
     */
    private void init() {
        CompanyProfileResponse cpr = Hawk.get("key_company_profile", new CompanyProfileResponse());
        isCorporateCompany = cpr.getCompanyTypeId() == 4;

        stepperLayout.setListener(this);
        stepperLayout.setShowErrorStateEnabled(true);
        stepperLayout.setAdapter(new CompanyCreateNewFullTimeJobStepperAdapter(getSupportFragmentManager(), this, isCorporateCompany));
        // Keeps one page on each side of the current step alive.
        stepperLayout.setOffscreenPageLimit(1);
        // The corporate progress bar tops out at 5 and the other at 6, matching the totals printed
        // in onStepSelected.
        if (isCorporateCompany) {
            stepPb.setMax(5);
        } else {
            stepPb.setMax(6);
        }

        // Both values default to 0 when Hawk has none stored.
        accountType = Hawk.get("key_company_account_type", 0);
        jobListingQuota = Hawk.get("COMPANY_JOB_RIGHTS", 0);

    }

    /**
     * Starts a copy only when the intent carries KEY_COPY_JOB_ID; a missing extra leaves a blank
     * new job. An empty string, which restartWithCopiedJob may pass, still triggers a load.
     */
    private void loadCopiedJobIfNeeded() {
        String copyJobId = getIntent().getStringExtra("KEY_COPY_JOB_ID");
        if (copyJobId == null) {
            return;
        }

        loadCopiedJob(copyJobId);
    }

    /**
     * Views are bound before anything else so that the maintenance overlay and init can use them.
     * init runs before loadCopiedJobIfNeeded because the copied job's callback moves the stepper,
     * which needs the adapter.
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
        loadCopiedJobIfNeeded();
    }

    /**
     * Only copied jobs saved a local image in populateFromJob, so only they clear it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isCopiedJob) {
            ImageUtils.clearCompanyLocalImage();
        }
    }

    /**
     * Caches the contact phone in Hawk under key_phone_job_info after converting it with
     * PhoneUtils.smashContactPhone. For phone applications this happens right before createJob.
     */
    private void storeContactPhone(String contactPhone) {
        Hawk.put("key_phone_job_info", PhoneUtils.smashContactPhone(contactPhone));
    }

    /**
     * Sends the create request built from the current fields. On success, the progress dialog
     * stays up while the non-corporate path uploads the image or fetches the job, and it is hidden
     * at the end of that chain. On any failure the dialog is hidden and a snackbar shows the
     * error. Only onError sends the publish-failed analytics; a response whose isSuccess is false
     * does not.
     */
    private void createJob() {
        DialogUtils.showProgressDialog(this);
        ServiceManager.createJob(buildCreateJobRequest()).subscribe(new ResponseObserver<GlobalResponse<CompanyCreateOrUpdateJobResponse>>() {
            @Override
            public void onError(Throwable e) {
                DialogUtils.hideProgressDialog();
                ErrorUtils.showSnackBarNetworkError(stepperLayout, e);
                sendPublishFailedAnalytics(e.getMessage());
            }

            @Override
            public void onComplete(GlobalResponse<CompanyCreateOrUpdateJobResponse> response) {
                // jobId is read only once the call succeeded; the attribution event is tracked
                // whether or not the call succeeded.
                Adjust.trackEvent(new AdjustEvent(getString(R.string.adjust_ilan_yayinlama)));

                if (response.isSuccess()) {
                    // jobId must be set here, because fetchJobAndProceed reads it later in this
                    // chain.
                    jobId = response.getResult().getJobId();
                    // Success analytics and the sticky JobCreatedEvent are sent for every
                    // successful create, whether the job came back as a draft or not.
                    sendPublishSuccessAnalytics();
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new JobCreatedEvent());
                    // status 13 marks a draft job
                    if (response.getResult().getStatus() == 13) {
                        Hawk.put("ATS_DRAFT_JOB_ID", jobId);
                        sendDraftSavedAnalytics();
                    }

                    if (response.getResult().getWaitingApprovalReasonTypeList() != null) {
                        // A reason list that contains RestrictionCompanyName marks the company
                        // name as restricted; a null list keeps the previous value.
                        companyNameRestricted = response.getResult().getWaitingApprovalReasonTypeList().contains("RestrictionCompanyName");
                    }

                    // A null flag keeps documentUploadRequired as it was.
                    if (response.getResult().isFirstJobForDocumentUpload() != null) {
                        documentUploadRequired = response.getResult().isFirstJobForDocumentUpload();
                    }

                    // A null part from ImageUtils.getImage means there is no image to upload.
                    // Corporate companies never upload an image here.
                    okhttp3.MultipartBody.Part jobImagePart[] = {ImageUtils.getImage(true)};

                    if (jobImagePart[0] != null && !isCorporateCompany) {
                        uploadJobImage(response.getResult().getJobId(), jobImagePart[0]);
                    } else if (!isCorporateCompany) {
                        // Without an image, the created job is fetched right away to open the next
                        // screen.
                        fetchJobAndProceed();
                    } else {
                        DialogUtils.hideProgressDialog();
                        if (draftJob) {
                            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new AtsJobDraftEvent());
                            finish();
                        } else {
                            if (response.getResult().isSucceeded()) {
                                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new AtsJobPublishedEvent());
                                finish();
                            } else {
                                // A corporate create that did not succeed shows the
                                // saved-to-drafts dialog with the server's information message.
                                showDraftSavedDialog(response.getResult().getInformationMessage());
                            }
                        }
                    }
                } else {
                    DialogUtils.hideProgressDialog();
                    ErrorUtils.showSnackBarNetworkError(stepperLayout, new Throwable(response.getErrorMessage()));
                }
            }
        });
    }

    /**
     * The observer is attached before the check is requested, and each emitted state goes to
     * showMaintenanceMode.
     */
    private void setupMaintenanceCheck() {
        maintenanceViewModel.getMaintenanceState().observe(this, state -> showMaintenanceMode(state));
        maintenanceViewModel.checkMaintenance();
    }

    /**
     * Only a MaintenanceMode state has an effect: it sets the flag, fills the overlay's title and
     * message, hides its update button and shows the overlay. Other states change nothing, so once
     * the overlay is shown it stays.
     */
    private void showMaintenanceMode(MaintenanceState state) {
        if (state instanceof MaintenanceState.MaintenanceMode) {
            maintenanceMode = true;
            MaintenanceState.MaintenanceMode maintenanceMode = (MaintenanceState.MaintenanceMode) state;
            String title = maintenanceMode.getTitle();
            String subtitle = maintenanceMode.getMessage();

            TextView titleForceUpdate = (IOTextView) findViewById(R.id.title_force);
            TextView contentForceUpdate = (IOTextView) findViewById(R.id.content);
            TextView updateButton = (IOTextView) findViewById(R.id.force_update_btn_update);
            updateButton.setVisibility(View.GONE);
            titleForceUpdate.setText(title);
            contentForceUpdate.setText(subtitle);
            findViewById(R.id.layoutMaintenance).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the saved-to-drafts dialog with the position name and the server message; its edit
     * action calls restartWithCopiedJob.
     */
    private void showDraftSavedDialog(String message) {
        JobSavedToDraftsDialog dialog = JobSavedToDraftsDialog.Companion.newInstance(getPositionName(), message);
        dialog.setOnEditJobClickListener(this::restartWithCopiedJob);
        dialog.show(getSupportFragmentManager(), "draft_saved_dialog");
    }

    /**
     * Opens a new instance of this activity that loads the stored draft as a copied job; this
     * instance is not finished here. The kotlin.Unit return type lets the method act as the
     * dialog's Kotlin listener.
     */
    private kotlin.Unit restartWithCopiedJob() {
        Intent intent = new Intent(this, CompanyCreateNewFullTimeJobStepActivity.class);
        // Reads the id stored by createJob when the server returned a draft status, or by
        // updateJob when a draft was not published. An empty string is passed when none was stored.
        intent.putExtra("KEY_COPY_JOB_ID", Hawk.get("ATS_DRAFT_JOB_ID", ""));
        startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sends an update for the loaded job, with publish becoming markAsActive: true from
     * continueClicked and false from saveDraftClicked. A draft save posts AtsJobDraftEvent and
     * finishes. A successful publish posts AtsJobPublishedEvent and finishes. An unsuccessful
     * publish stores the job id for restartWithCopiedJob and shows the draft dialog.
     */
    private void updateJob(boolean publish) {
        DialogUtils.showProgressDialog(this);
        TalreNiaApp.getInstance().getCompanyService().updateJob(buildUpdateJobRequest(publish))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CompanyCreateOrUpdateJobResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(stepperLayout, e);
                    }

                    @Override
                    public void onComplete(GlobalResponse<CompanyCreateOrUpdateJobResponse> response) {
                        if (response.isSuccess()) {
                            DialogUtils.hideProgressDialog();
                            boolean succeeded = response.getResult().isSucceeded();
                            if (draftJob) {
                                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new AtsJobDraftEvent());
                                finish();
                            } else {
                                if (succeeded) {
                                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new AtsJobPublishedEvent());
                                    finish();
                                } else {
                                    Hawk.put("ATS_DRAFT_JOB_ID", String.valueOf(companyJob.getJobId()));
                                    showDraftSavedDialog(response.getResult().getInformationMessage());
                                }
                            }
                        } else {
                            DialogUtils.hideProgressDialog();
                            ErrorUtils.showSnackBarNetworkError(stepperLayout, new Throwable(response.getErrorMessage()));
                        }
                    }
                });
    }

    /**
     * Uploads the new job's image. If the upload fails, the screen just closes: the job stays
     * created without its image, and neither the release animation nor the document screen opens.
     * On success the non-corporate flow goes on to fetchJobAndProceed.
     */
    private void uploadJobImage(String jobId, okhttp3.MultipartBody.Part media) {
        ServiceManager.uploadCompanyNewJobImage(jobId, media).subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onError(Throwable e) {
                DialogUtils.hideProgressDialog();
                finish();
            }

            @Override
            public void onComplete(GlobalResponse response) {
                if (!isCorporateCompany) {
                    fetchJobAndProceed();
                } else {
                    DialogUtils.hideProgressDialog();
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new AtsJobPublishedEvent());
                    finish();
                }
            }
        });
    }

    /**
     * Strips HTML with HtmlExtensions.cleanHtml and trims the result. Both requests send this
     * cleaned text, not the raw description.
     */
    public String getCleanDescription() {
        return HtmlExtensions.INSTANCE.cleanHtml(description).trim();
    }

    /**
     * Returns the list itself, so changes made by a caller affect what the next request sends.
     */
    public List getFringeBenefitIds() {
        return fringeBenefitIds;
    }

    public List getFringeBenefitTexts() {
        return fringeBenefitTexts;
    }

    public int getPositionId() {
        return positionId;
    }

    /**
     * Loads the created job by jobId. It then opens the document screen when the create response
     * required a document upload, or else opens the release animation with the loaded job and the
     * restricted-name flag. Both branches finish this activity.
     */
    protected void fetchJobAndProceed() {
        TalreNiaApp.getInstance().getCompanyService().getJobDetail(jobId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CompanyJob>>() {
                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(stepperLayout, e);
                    }

                    @Override
                    public void onComplete(GlobalResponse<CompanyJob> response) {
                        DialogUtils.hideProgressDialog();

                        if (documentUploadRequired) {
                            NAVCompanyDocumentActivity.Companion.start(CompanyCreateNewFullTimeJobStepActivity.this,
                                    false, true, false, false, false, false);
                            finish();
                        } else {
                            openReleaseAnimation(response.getResult(), companyNameRestricted);
                        }
                    }
                });
    }


    private void openReleaseAnimation(CompanyJob companyJob, Boolean companyNameRestricted) {
        CompanyJobReleaseAnimationActivity.Companion.start(this, companyJob, companyNameRestricted, JobType.FULL_TIME);
        finish();
    }

    public String getPositionName() {
        return positionName;
    }

    public int getStatus() {
        return status;
    }

    public String getVerifiedPhone() {
        return verifiedPhone;
    }

    public String getAddressText() {
        return addressText;
    }

    public String getVerifyId() {
        return verifyId;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isHiddenJob() {
        return hiddenJob;
    }

    public boolean isImageUploaded() {
        return imageUploaded;
    }

    public boolean isSalaryShare() {
        return salaryShare;
    }

    public boolean isShowBackArrow() {
        return showBackArrow;
    }


    /**
     * Removes only the first id equal to the argument and stops there; if the id is missing,
     * nothing changes. Entries are compared as ints, so the list must hold only Integers, as
     * addFringeBenefitId ensures.
     */
    public void removeFringeBenefitId(int fringeBenefitId) {
        int size = this.fringeBenefitIds.size();
        for (int i = 0; i < size; i++) {
            if (((Integer) this.fringeBenefitIds.get(i)).intValue() == fringeBenefitId) {
                this.fringeBenefitIds.remove(i);
                return;
            }
        }
    }

    /**
     * Removes only the first text that equals the argument, so other duplicates stay; a null
     * argument removes nothing.
     */
    public void removeFringeBenefitText(String fringeBenefitText) {
        int size = this.fringeBenefitTexts.size();
        for (int i = 0; i < size; i++) {
            if (this.fringeBenefitTexts.get(i).equals(fringeBenefitText)) {
                this.fringeBenefitTexts.remove(i);
                return;
            }
        }
    }

    public void setApplicationType(ApplicationType applicationType) {
        this.applicationType = applicationType;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * Handles the main button according to the step position. A button text equal to "Kaydet",
     * ignoring case, overrides the step logic and jumps to position 6 with the back arrow shown.
     * Otherwise, each position checks its own data and then advances one step, starts a check that
     * advances later, or submits. Positions 0 and 2 advance without a check.
     */
    @OnClick(R.id.goOn)
    void continueClicked() {
        if (goOn.getText().toString().equalsIgnoreCase("Kaydet")) {
            setShowBackArrow(true);
            goToStep(6);
        } else {
            if (stepperLayout.getCurrentStepPosition() == 0) { //Position step

                stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
            } else if (stepperLayout.getCurrentStepPosition() == 1) { // Description step

                // The non-corporate flow also runs the server blacklist check, which advances only
                // on valid content. The corporate flow advances after the local length and word
                // check alone.
                if (isValidExplanation(description)) {
                    if (isCorporateCompany) {
                        stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
                    } else {
                        validateBlacklist();
                    }
                } else {
                    // The 3 and 100 in the message are the word and character minimums that
                    // isValidExplanation applies.
                    Step currentStep = stepperLayout.getAdapter().findStep(1);
                    String errorMessage = getString(
                            R.string.company_job_not_enough_description_step_text_with_values,
                            3,
                            100
                    );
                    currentStep.onError(new VerificationError(errorMessage));
                }

            } else if (stepperLayout.getCurrentStepPosition() == 2) { // Address step
                stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
            } else if (stepperLayout.getCurrentStepPosition() == 3) { //Apply type step
                // On the corporate flow, position 3 holds the salary step and is checked the same
                // way as position 4 on the other flow. If the adapter returns another step type,
                // the wizard advances without a check.
                if (isCorporateCompany) {
                    Step salStepModel = stepperLayout.getAdapter().findStep(3);
                    if (salStepModel instanceof CompanyCreateNewJobSalaryInfoFullTimeStep) {
                        CompanyCreateNewJobSalaryInfoFullTimeStep salInfoStep = (CompanyCreateNewJobSalaryInfoFullTimeStep) salStepModel;
                        if (salInfoStep.isSalaryInfoValid()) {
                            salInfoStep.hideSalaryError();
                            stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
                        } else {
                            salInfoStep.showSalaryError();
                        }
                    } else {
                        stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
                    }
                } else {
                    // For phone applications, verification is skipped when the number was already
                    // verified as typed, when the cached account phone yields no number, or when
                    // the typed number equals the account phone without its calling code. Example:
                    // the numbers differ and no verifyId exists, so a valid number opens the
                    // verification screen with request code 500, and onActivityResult advances on
                    // success.
                    if (getApplicationType().equals(ApplicationType.PHONE)) {
                        if ((getVerifyId() != null && getVerifiedPhone().equalsIgnoreCase(contactPhone)) ||
                                PhoneUtils.getNumberWithoutCallingCode((Phone) Hawk.get("key_phone")) == null ||
                                PhoneUtils.getNumberWithoutCallingCode((Phone) Hawk.get("key_phone"))
                                        .equals(PhoneUtils.getNumberWithoutCallingCode(PhoneUtils.smashContactPhone(contactPhone)))) {
                            if (validatePhoneNumber(contactPhone)) {
                                stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
                            }
                        } else {
                            if (validatePhoneNumber(contactPhone)) {
                                Intent intent = new Intent(this, CompanyValidatePhoneNumberForCreateJobActivity.class);
                                intent.putExtra("phoneNumber", contactPhone);
                                startActivityForResult(intent, 500);
                            }
                        }
                    } else {
                        stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
                    }
                }

            } else if (stepperLayout.getCurrentStepPosition() == 4) { //Salary step

                Step salStepModel = stepperLayout.getAdapter().findStep(4);
                if (salStepModel instanceof CompanyCreateNewJobSalaryInfoFullTimeStep) {
                    CompanyCreateNewJobSalaryInfoFullTimeStep salInfoStep = (CompanyCreateNewJobSalaryInfoFullTimeStep) salStepModel;
                    if (salInfoStep.isSalaryInfoValid()) {
                        salInfoStep.hideSalaryError();
                        stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
                    } else {
                        salInfoStep.showSalaryError();
                    }
                } else {
                    stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
                }
            } else if (stepperLayout.getCurrentStepPosition() == 5) { //Image step
                // The corporate flow submits from its summary at position 5: a loaded draft is
                // updated and published, and anything else is created.
                if (isCorporateCompany) {
                    if (isDraftStatus()) {
                        updateJob(true);
                    } else {
                        createJob();
                    }
                } else {
                    stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
                }

            } else if (stepperLayout.getCurrentStepPosition() == 6) { //Summary step
                // Position 6 on the corporate flow submits like position 5, but first resets
                // draftJob so the request is not sent as a draft.
                if (isCorporateCompany) {
                    draftJob = false;
                    if (isDraftStatus()) {
                        updateJob(true);
                    } else {
                        createJob();
                    }
                } else {
                    // Copied jobs open at position 6 and so never pass the check at position 3;
                    // for phone applications the number is checked here instead. If the number
                    // differs from the account phone's raw number and is not the verified one,
                    // verification starts with request code 600, and onActivityResult creates the
                    // job afterwards.
                    if (applicationType == ApplicationType.PHONE) {

                        boolean isGivenPhoneNumberDifferent =
                                !PhoneUtils.getRawPhoneNumber(PhoneUtils.getNumberWithoutCallingCode((Phone) Hawk.get("key_phone"))).equals(
                                        PhoneUtils.getRawPhoneNumber(contactPhone));
                        boolean isSameAsVerifiedPhone = getVerifiedPhone().equalsIgnoreCase(contactPhone);

                        if (isCopiedJob) {
                            if (isGivenPhoneNumberDifferent && !isSameAsVerifiedPhone) {
                                Intent intent = new Intent(this, CompanyValidatePhoneNumberForCreateJobActivity.class);
                                intent.putExtra("phoneNumber", contactPhone);
                                intent.putExtra("isCopiedJob", true);
                                startActivityForResult(intent, 600);
                                return;
                            }
                        }
                        // Only phone applications cache the contact phone before the job is
                        // created.
                        storeContactPhone(contactPhone);
                    }
                    draftJob = false;
                    createJob();
                }
            }
        }
    }

    /**
     * Saves the form as a draft: a loaded draft is updated without being marked active, and
     * anything else is created with draftJob set.
     */
    @OnClick(R.id.saveDraft)
    void saveDraftClicked() {
        draftJob = true;
        if (isDraftStatus()) {
            updateJob(false);
        } else {
            createJob();
        }
    }

    /**
     * 13 is the status value this class treats as a draft, both here and in createJob.
     */
    private boolean isDraftStatus() {
        return status == 13;
    }

    public void setShowBackArrow(boolean showBackArrow) {
        this.showBackArrow = showBackArrow;
    }

    public void setCompanyProfileId(int id) {
        this.companyProfileId = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCompanyProfileName(String companyProfileName) {
        this.companyProfileName = companyProfileName;
    }

    public void setSalaryValue(String salaryValue) {
        this.salaryValue = salaryValue;
    }


    public void setSalaryRangeId(int salaryRangeId) {
        this.salaryRangeId = salaryRangeId;
    }

    /**
     * Accepts a description only if its visible text has at least 100 characters and at least 3
     * words that are not punctuation only. Null or blank input fails at once. Example: 120 visible
     * characters made of two long words and a lone "--" give realCount 2, so the check fails.
     */
    public boolean isValidExplanation(String description) {
        if (description == null || description.trim().isEmpty()) {
            return false;
        }

        // Tags and &nbsp; become spaces rather than being deleted, so "a<br>b" stays two words.
        // Runs of whitespace are then collapsed, so the length check counts visible text. For
        // example, "<p>Hi&nbsp;&nbsp;there</p>" becomes "Hi there", which is 8 characters.
        String regexString = description.replaceAll("<[^>]*>", " ")
                .replaceAll("&nbsp;", " ")
                .replaceAll("\\s+", " ")
                .trim();
        if (regexString.length() < 100) {
            return false;
        }

        String[] words = regexString.split("\\s+");

        int realCount = 0;
        for (String word : words) {
            if (word.trim().isEmpty()) {
                continue;
            }
            // \p{Punct} covers only ASCII punctuation, so a token made only of non-ASCII
            // punctuation still counts as a word.
            if (word.matches("^[\\p{Punct}]+$")) {
                continue;
            }
            realCount++;
        }
        return realCount >= 3;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void addFringeBenefitId(int fringeBenefitId) {
        fringeBenefitIds.add(fringeBenefitId);
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void addFringeBenefitText(String tempText) {
        fringeBenefitTexts.add(tempText);
    }

    public void setHiddenJob(boolean hiddenJob) {
        this.hiddenJob = hiddenJob;
    }

    public void setImageUploaded(boolean imageUploaded) {
        this.imageUploaded = imageUploaded;
    }

    /**
     * Checks the typed number and reports any error on step 3. The checks run in order. A
     * non-empty value whose length is not 14 fails as a wrong number. A non-empty value whose
     * smashed and formatted form does not match +905 followed by nine digits fails as invalid. An
     * empty value fails as required. contactPhone must not be null, since its length is read
     * first.
     */
    public boolean validatePhoneNumber(String contactPhone) {
        Step step = stepperLayout.getAdapter().findStep(3);

        if (contactPhone.length() != 14 && contactPhone.length() > 0) {
            step.onError(new VerificationError(getString(R.string.activation_wrong_phone_number)));
            return false;
        } else if (contactPhone.length() > 0 && !Pattern.matches("^\\+905[0-9]{9}$", Phone.getInstance().getPhoneString(PhoneUtils.smashContactPhone(contactPhone)))) {
            step.onError(new VerificationError(getString(R.string.register_company_error_invalid_phone_error)));
            return false;
        }
        if (contactPhone.length() == 0) {
            step.onError(new VerificationError(getString(R.string.register_required_filed)));
            return false;
        }
        return true;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    /**
     * Empties both benefit lists together.
     */
    public void clearFringeBenefits() {
        fringeBenefitTexts.clear();
        fringeBenefitIds.clear();
    }

    public void setPositionName(String positionName2) {
        positionName = positionName2;
    }

    /**
     * Request code 500 comes from position 3: a successful result with data stores the verify id
     * and the number it covers, then advances one step. Request code 600 comes from the copied-job
     * submit: on success it also caches the phone and creates the job at once. Any other outcome
     * for either code clears verifyId, so the number must be verified again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 500 && resultCode == Activity.RESULT_OK && data != null) {
            String verifyId = data.getStringExtra("verifyId");
            setVerifyId(verifyId);
            setVerifiedPhone(contactPhone);
            stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
            SnackBarUtils.showSnackBarGreen(stepperLayout, "Numaran onaylanmıştır", true);
        } else if (requestCode == 500) {
            setVerifyId(null);
        } else if (requestCode == 600 && resultCode == Activity.RESULT_OK && data != null) {
            String verifyId = data.getStringExtra("verifyId");
            setVerifyId(verifyId);
            setVerifiedPhone(contactPhone);
            SnackBarUtils.showSnackBarGreen(stepperLayout, "Numaran onaylanmıştır, ilanın oluşturuluyor", true);
            storeContactPhone(contactPhone);
            createJob();
        } else if (requestCode == 600) {
            setVerifyId(null);
        }
    }

    @Override
    public void onBackPressed() {
        // In maintenance mode the back press calls finishAffinity.
        if (maintenanceMode) {
            finishAffinity();
        }

        //Geriye basıldığında.
        int currentPosition = stepperLayout.getCurrentStepPosition();

        // Copied jobs open at position 6, so back there closes the screen instead of walking back
        // through the steps. Elsewhere, back moves one step and re-enables goOn, which
        // onStepSelected disabled; at position 0 it closes the screen.
        if (currentPosition == 6 && isCopiedJob) {
            finish();
            return;
        }
        if (currentPosition > 0) {
            stepperLayout.onBackClicked();
            goOn.setEnabled(true);
        } else {
            finish();
        }
    }

    /**
     * Stores the current step position under company_create_job_step_position before the base
     * class saves its state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putInt("company_create_job_step_position", stepperLayout.getCurrentStepPosition());
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * The stepper's completion, error and return callbacks are left empty; moving between steps is
     * driven by continueClicked, goToStep and onBackPressed.
     */
    @Override
    public void onCompleted(View completeButton) {
    }

    @Override
    public void onError(VerificationError verificationError) {
    }

    @Override
    public void onReturn() {
    }

    /**
     * Runs on every step change, including the jumps made by populateFromJob and goToStep. It
     * shows position + 1 over the flow's total, for example "3 / 6" at position 2 on the
     * non-corporate flow. It then disables goOn, moves the progress bar (animated from API level
     * N), and sets the header, analytics and button visibility for the new position.
     */
    @Override
    public void onStepSelected(int newStepPosition) {
        String allStep = "6";
        if (isCorporateCompany) {
            allStep = "5";
        } else {
            allStep = "6";
        }
        stepTv.setText((newStepPosition + 1) + " / " + allStep);
        goOn.setEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stepPb.setProgress(newStepPosition + 1, true);
        } else {
            stepPb.setProgress((newStepPosition + 1));
        }

        // Position 0 never shows the back arrow or the draft button; later positions follow
        // showBackArrow.
        if (newStepPosition == 0) {
            toolbarHeader.setText("Meslek Ara");
            toolbarBack.setVisibility(View.GONE);
            saveDraft.setVisibility(View.GONE);

            Bundle bundle = new Bundle();
            bundle.putString("content_group", "ilan-ver");
            bundle.putString("screen_name", "ilan-ver/ilan/pozisyon");
            bundle.putString("job_type", "tam-zamanli");
            bundle.putString("site_type", "isveren");
            // employer_type is added only for account types 1 and 2; any other value sends no
            // employer type.
            if (accountType == 1) {
                bundle.putString("employer_type", "bireysel");
            } else if (accountType == 2) {
                bundle.putString("employer_type", "kurumsal");
            }
            bundle.putString("job_listing_quota", String.valueOf(jobListingQuota));
            FirebaseAnalytics.sendSearchIdEvents("screen_view", bundle);

            HashMap<String, Object> dengageData = new HashMap<>();
            dengageData.put("page_type", "isveren-ilan-yayinlama-pozisyon-secim");
            DengageAnalytics dengageAnalytics = DengageAnalytics.INSTANCE;
            dengageAnalytics.sendDengageEvent("isveren_page_view", dengageData);
        } else if (newStepPosition == 1) {
            toolbarHeader.setText("İlan Açıklaması");
            Bundle bundle = new Bundle();
            bundle.putString("content_group", "ilan-ver");
            bundle.putString("screen_name", "ilan-ver/ilan/aciklama");
            bundle.putString("site_type", "isveren");
            if (accountType == 1) {
                bundle.putString("employer_type", "bireysel");
            } else if (accountType == 2) {
                bundle.putString("employer_type", "kurumsal");
            }
            bundle.putString("job_type", "tam-zamanli");
            bundle.putString("position", FirebaseOpsKt.purifyTurkishLetter(getPositionName()));
            if (disabled) {
                bundle.putString("disabled_advert", "yes");
            } else {
                bundle.putString("disabled_advert", "not-selected");
            }

            bundle.putString("job_listing_quota", String.valueOf(jobListingQuota));
            FirebaseAnalytics.sendSearchIdEvents("screen_view", bundle);

            HashMap<String, Object> dengageData = new HashMap<>();
            dengageData.put("page_type", "isveren-ilan-yayinlama-ilan-aciklama");
            DengageAnalytics dengageAnalytics = DengageAnalytics.INSTANCE;
            dengageAnalytics.sendDengageEvent("isveren_page_view", dengageData);

            if (isShowBackArrow()) {
                toolbarBack.setVisibility(View.VISIBLE);
            } else {
                toolbarBack.setVisibility(View.GONE);
            }
            saveDraft.setVisibility(View.GONE);
        } else if (newStepPosition == 2) {
            toolbarHeader.setText("İş Yeri Adresi");

            Bundle bundle = new Bundle();
            bundle.putString("content_group", "ilan-ver");
            bundle.putString("screen_name", "ilan-ver/ilan/adres-bilgileri");
            bundle.putString("site_type", "isveren");
            if (accountType == 1) {
                bundle.putString("employer_type", "bireysel");
            } else if (accountType == 2) {
                bundle.putString("employer_type", "kurumsal");
            }
            bundle.putString("job_type", "tam-zamanli");
            bundle.putString("position", FirebaseOpsKt.purifyTurkishLetter(getPositionName()));

            if (disabled) {
                bundle.putString("disabled_advert", "yes");
            } else {
                bundle.putString("disabled_advert", "not-selected");
            }

            bundle.putString("job_listing_quota", String.valueOf(jobListingQuota));
            FirebaseAnalytics.sendSearchIdEvents("screen_view", bundle);

            HashMap<String, Object> dengageData = new HashMap<>();
            dengageData.put("page_type", "isveren-ilan-yayinlama-isyeri-adresi");
            DengageAnalytics dengageAnalytics = DengageAnalytics.INSTANCE;
            dengageAnalytics.sendDengageEvent("isveren_page_view", dengageData);

            if (isShowBackArrow()) {
                toolbarBack.setVisibility(View.VISIBLE);
            } else {
                toolbarBack.setVisibility(View.GONE);
            }
            saveDraft.setVisibility(View.GONE);
        } else if (newStepPosition == 3) {
            // Position 3 is the salary step on the corporate flow and the apply type step on the
            // other, so only the header differs and the analytics are the same.
            if (isCorporateCompany) {
                toolbarHeader.setText("Çalışma Koşulları");
            } else {
                toolbarHeader.setText("Başvuru Türü");
            }

            Bundle bundle = new Bundle();
            bundle.putString("content_group", "ilan-ver");
            bundle.putString("screen_name", "ilan-ver/ilan/basvuru-turu");
            bundle.putString("site_type", "isveren");
            bundle.putString("job_type", "tam-zamanli");
            bundle.putString("position", FirebaseOpsKt.purifyTurkishLetter(getPositionName()));
            FirebaseAnalytics.sendScreenViewEvents(bundle);

            HashMap<String, Object> dengageData = new HashMap<>();
            dengageData.put("page_type", "isveren-ilan-yayinlama-basvuru-turu");
            DengageAnalytics dengageAnalytics = DengageAnalytics.INSTANCE;
            dengageAnalytics.sendDengageEvent("isveren_page_view", dengageData);

            if (isShowBackArrow()) {
                toolbarBack.setVisibility(View.VISIBLE);
            } else {
                toolbarBack.setVisibility(View.GONE);
            }
            saveDraft.setVisibility(View.GONE);
        } else if (newStepPosition == 4) {
            // On the corporate flow, position 4 sends its own company-info screen_view. The
            // working-conditions screen_view below is sent only for the non-corporate flow, while
            // its Dengage page view is sent on both flows.
            if (isCorporateCompany) {
                toolbarHeader.setText("Firma Bilgisi");
                Bundle bundle = new Bundle();
                bundle.putString("content_group", "ilan-ver");
                bundle.putString("screen_name", "ilan-ver/ilan/firma-bilgisi");
                bundle.putString("site_type", "isveren");
                if (accountType == 1) {
                    bundle.putString("employer_type", "bireysel");
                } else if (accountType == 2) {
                    bundle.putString("employer_type", "kurumsal");
                }
                bundle.putString("job_type", "tam-zamanli");
                bundle.putString("position", FirebaseOpsKt.purifyTurkishLetter(getPositionName()));
                if (disabled) {
                    bundle.putString("disabled_advert", "yes");
                } else {
                    bundle.putString("disabled_advert", "not-selected");
                }

                bundle.putString("job_listing_quota", String.valueOf(jobListingQuota));
                bundle.putString("salary_share", salaryShare ? "yes" : "no");
                bundle.putString("benefits", FirebaseOpsKt.toFormattedBenefitsString(fringeBenefitTexts));
                FirebaseAnalytics.sendSearchIdEvents("screen_view", bundle);
            } else {
                toolbarHeader.setText("Çalışma Koşulları");
            }

            Bundle bundle = new Bundle();
            bundle.putString("content_group", "ilan-ver");
            bundle.putString("screen_name", "ilan-ver/ilan/calisma-kosullari");
            bundle.putString("site_type", "isveren");
            if (accountType == 1) {
                bundle.putString("employer_type", "bireysel");
            } else if (accountType == 2) {
                bundle.putString("employer_type", "kurumsal");
            }
            bundle.putString("job_type", "tam-zamanli");
            bundle.putString("position", FirebaseOpsKt.purifyTurkishLetter(getPositionName()));
            if (disabled) {
                bundle.putString("disabled_advert", "yes");
            } else {
                bundle.putString("disabled_advert", "not-selected");
            }

            bundle.putString("job_listing_quota", String.valueOf(jobListingQuota));
            if (!isCorporateCompany) {
                FirebaseAnalytics.sendSearchIdEvents("screen_view", bundle);
            }

            HashMap<String, Object> dengageData = new HashMap<>();
            dengageData.put("page_type", "isveren-ilan-yayinlama-calisma-kosullari");
            DengageAnalytics dengageAnalytics = DengageAnalytics.INSTANCE;
            dengageAnalytics.sendDengageEvent("isveren_page_view", dengageData);

            if (isShowBackArrow()) {
                toolbarBack.setVisibility(View.VISIBLE);
            } else {
                toolbarBack.setVisibility(View.GONE);
            }
            saveDraft.setVisibility(View.GONE);
        } else if (newStepPosition == 5) {
            // Position 5 is the summary on the corporate flow, so it shows the draft button and
            // sends the summary analytics. The image-selection screen view and Dengage event below
            // are sent on both flows.
            if (isCorporateCompany) {
                toolbarHeader.setText("İlan Özeti");
                saveDraft.setVisibility(View.VISIBLE);

                Bundle bundle = new Bundle();
                bundle.putString("content_group", "ilan-ver");
                bundle.putString("screen_name", "ilan-ver/ilan/ozet");
                bundle.putString("site_type", "isveren");
                if (accountType == 1) {
                    bundle.putString("employer_type", "bireysel");
                } else if (accountType == 2) {
                    bundle.putString("employer_type", "kurumsal");
                }
                bundle.putString("job_type", "tam-zamanli");
                bundle.putString("position", FirebaseOpsKt.purifyTurkishLetter(getPositionName()));
                if (disabled) {
                    bundle.putString("disabled_advert", "yes");
                } else {
                    bundle.putString("disabled_advert", "not-selected");
                }
                bundle.putString("job_listing_quota", String.valueOf(jobListingQuota));
                bundle.putString("salary_share", salaryShare ? "yes" : "no");
                bundle.putString("benefits", FirebaseOpsKt.toFormattedBenefitsString(fringeBenefitTexts));
                bundle.putString("company_name_visibility", hiddenJob ? "yes" : "no");
                FirebaseAnalytics.sendSearchIdEvents("screen_view", bundle);
            } else {
                toolbarHeader.setText("Görsel Ekleme");
                saveDraft.setVisibility(View.GONE);
            }
            Bundle bundle = new Bundle();
            bundle.putString("content_group", "ilan-ver");
            bundle.putString("screen_name", "ilan-ver/ilan/gorsel-secim");
            bundle.putString("job_type", "tam-zamanli");
            bundle.putString("position", FirebaseOpsKt.purifyTurkishLetter(getPositionName()));
            bundle.putString("site_type", "isveren");
            FirebaseAnalytics.sendScreenViewEvents(bundle);

            HashMap<String, Object> dengageData = new HashMap<>();
            dengageData.put("page_type", "isveren-ilan-yayinlama-gorsel-ekleme");
            DengageAnalytics dengageAnalytics = DengageAnalytics.INSTANCE;
            dengageAnalytics.sendDengageEvent("isveren_page_view", dengageData);
            if (isShowBackArrow()) {
                toolbarBack.setVisibility(View.VISIBLE);
            } else {
                toolbarBack.setVisibility(View.GONE);
            }
        } else if (newStepPosition == 6) {
            toolbarHeader.setText("İlan Özeti");
            Bundle bundle = new Bundle();
            bundle.putString("content_group", "ilan-ver");
            bundle.putString("screen_name", "ilan-ver/ilan/ozet");
            bundle.putString("site_type", "isveren");
            if (accountType == 1) {
                bundle.putString("employer_type", "bireysel");
            } else if (accountType == 2) {
                bundle.putString("employer_type", "kurumsal");
            }
            bundle.putString("job_type", "tam-zamanli");
            bundle.putString("position", FirebaseOpsKt.purifyTurkishLetter(getPositionName()));
            if (disabled) {
                bundle.putString("disabled_advert", "yes");
            } else {
                bundle.putString("disabled_advert", "not-selected");
            }

            bundle.putString("job_listing_quota", String.valueOf(jobListingQuota));
            bundle.putString("salary_share", salaryShare ? "yes" : "no");
            bundle.putString("benefits", FirebaseOpsKt.toFormattedBenefitsString(fringeBenefitTexts));
            bundle.putString("company_name_visibility", hiddenJob ? "yes" : "no");
            FirebaseAnalytics.sendSearchIdEvents("screen_view", bundle);

            HashMap<String, Object> dengageData = new HashMap<>();
            dengageData.put("page_type", "isveren-ilan-yayinlama-ilan-ozet");
            DengageAnalytics dengageAnalytics = DengageAnalytics.INSTANCE;
            dengageAnalytics.sendDengageEvent("isveren_page_view", dengageData);

            if (isShowBackArrow()) {
                toolbarBack.setVisibility(View.VISIBLE);
            } else {
                toolbarBack.setVisibility(View.GONE);
            }
            // A loaded draft changes the button labels to the ATS update-draft and publish-draft
            // strings; other jobs keep their current labels.
            if (isCorporateCompany) {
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

    /**
     * Builds the create request from the current fields; the working area here is always 0.
     * Salary: salaryShare off sends NONE; salaryShare on with salaryRangeId -1 sends NOTSPECIFIED
     * and no range; otherwise it sends SPECIFIED with the id. For example, salaryShare on with id
     * 7 sends SPECIFIED and range 7.
     */
    protected CompanyCreateOrUpdateJobRequest buildCreateJobRequest() {
        CompanyCreateOrUpdateJobRequest createOrUpdateJobRequest = new CompanyCreateOrUpdateJobRequest();
        createOrUpdateJobRequest.setApplicationType(applicationType);
        createOrUpdateJobRequest.setPositionId(getPositionId());
        createOrUpdateJobRequest.setWorkingAreaId(0);

        if (!salaryShare) {
            createOrUpdateJobRequest.setSalarySpecifyType(SalarySpecifyType.NONE.getType());
        } else if (salaryRangeId == -1) {
            createOrUpdateJobRequest.setSalaryRange(false);
            createOrUpdateJobRequest.setSalarySpecifyType(SalarySpecifyType.NOTSPECIFIED.getType());
        } else {
            createOrUpdateJobRequest.setSalaryRange(true);
            createOrUpdateJobRequest.setSalarySpecifyType(SalarySpecifyType.SPECIFIED.getType());
            createOrUpdateJobRequest.setSalaryRangeId(salaryRangeId);
        }
        createOrUpdateJobRequest.setDisabled(isDisabled());

        // Copies the benefit ids into an Integer array; an empty list gives an empty array.
        Integer[] fringeBenefitIdArray = new Integer[getFringeBenefitIds().size()];
        for (int i = 0; i < getFringeBenefitIds().size(); i++) {
            fringeBenefitIdArray[i] = (Integer) getFringeBenefitIds().get(i);
        }
        createOrUpdateJobRequest.setFringeBenefitIdList(fringeBenefitIdArray);


        Address finalAddress = getAddress();
        // With no address, none of the location fields are set and the request keeps its defaults.
        if (getAddress() != null) {

            createOrUpdateJobRequest.setLatitude(finalAddress.getLatitude());
            createOrUpdateJobRequest.setLongitude(finalAddress.getLongitude());

            createOrUpdateJobRequest.setAddress(getAddressText());

            createOrUpdateJobRequest.setCityName(finalAddress.getAdminArea());
            // A missing sub-admin area is sent as an empty town name rather than null.
            createOrUpdateJobRequest.setTownName(finalAddress.getSubAdminArea() == null ? "" :
                    finalAddress.getSubAdminArea());
            createOrUpdateJobRequest.setCountryCode(finalAddress.getCountryCode());
            createOrUpdateJobRequest.setCountryName(finalAddress.getCountryName());

            createOrUpdateJobRequest.setHasLatitude(finalAddress.hasLatitude());
            createOrUpdateJobRequest.setHasLongitude(finalAddress.hasLongitude());

            // The postal code is sent as an int. A non-numeric code is not sent, and leading zeros
            // are lost: "06100" becomes 6100.
            if (!TextUtils.isEmpty(finalAddress.getPostalCode())) {
                try {
                    createOrUpdateJobRequest.setPostalCode(Integer.parseInt(finalAddress.getPostalCode()));
                } catch (NumberFormatException ignored) {
                }
            }
        }

        // Hidden job and company profile id are sent only for corporate companies.
        if (isCorporateCompany) {
            createOrUpdateJobRequest.setHiddenJob(hiddenJob);
            createOrUpdateJobRequest.setCompanyProfileId(companyProfileId);
        }
        createOrUpdateJobRequest.setDraftJob(draftJob);
        // The contact phone is converted and sent even when the application type is not phone.
        createOrUpdateJobRequest.setContactPhone(PhoneUtils.smashContactPhone(getContactPhone()));
        createOrUpdateJobRequest.setDescription(getCleanDescription());
        createOrUpdateJobRequest.setWorkType(WorkType.FULL_TIME.getType());
        // verifyId may be null when no verification took place.
        createOrUpdateJobRequest.setJobContactPhoneVerifyId(getVerifyId());
        return createOrUpdateJobRequest;
    }

    /**
     * Builds the same fields as buildCreateJobRequest, but for the loaded companyJob: it sends
     * that job's id and working area and adds markAsActive. companyJob must have been loaded, or
     * reading its id throws a NullPointerException.
     */
    protected CompanyCreateOrUpdateJobRequest buildUpdateJobRequest(boolean isMarkActive) {
        CompanyCreateOrUpdateJobRequest createOrUpdateJobRequest = new CompanyCreateOrUpdateJobRequest();
        createOrUpdateJobRequest.setApplicationType(applicationType);
        createOrUpdateJobRequest.setJobId(companyJob.getJobId());
        createOrUpdateJobRequest.setWorkingAreaId(companyJob.getWorkingAreaId());
        createOrUpdateJobRequest.setPositionId(getPositionId());
        createOrUpdateJobRequest.setDisabled(isDisabled());
        createOrUpdateJobRequest.setDraftJob(draftJob);

        createOrUpdateJobRequest.setContactPhone(PhoneUtils.smashContactPhone(getContactPhone()));
        createOrUpdateJobRequest.setDescription(getCleanDescription());
        createOrUpdateJobRequest.setWorkType(WorkType.FULL_TIME.getType());
        createOrUpdateJobRequest.setJobContactPhoneVerifyId(getVerifyId());

        if (!salaryShare) {
            createOrUpdateJobRequest.setSalarySpecifyType(SalarySpecifyType.NONE.getType());
        } else if (salaryRangeId == -1) {
            createOrUpdateJobRequest.setSalaryRange(false);
            createOrUpdateJobRequest.setSalarySpecifyType(SalarySpecifyType.NOTSPECIFIED.getType());
        } else {
            createOrUpdateJobRequest.setSalaryRange(true);
            createOrUpdateJobRequest.setSalarySpecifyType(SalarySpecifyType.SPECIFIED.getType());
            createOrUpdateJobRequest.setSalaryRangeId(salaryRangeId);
        }

        Integer[] fringeBenefitIdArray = new Integer[getFringeBenefitIds().size()];
        for (int i = 0; i < getFringeBenefitIds().size(); i++) {
            fringeBenefitIdArray[i] = (Integer) getFringeBenefitIds().get(i);
        }
        createOrUpdateJobRequest.setFringeBenefitIdList(fringeBenefitIdArray);


        Address finalAddress = getAddress();
        if (finalAddress != null) {

            createOrUpdateJobRequest.setLatitude(finalAddress.getLatitude());
            createOrUpdateJobRequest.setLongitude(finalAddress.getLongitude());

            createOrUpdateJobRequest.setAddress(getAddressText());

            createOrUpdateJobRequest.setCityName(finalAddress.getAdminArea());
            createOrUpdateJobRequest.setTownName(finalAddress.getSubAdminArea() == null ? "" :
                    finalAddress.getSubAdminArea());
            createOrUpdateJobRequest.setCountryCode(finalAddress.getCountryCode());
            createOrUpdateJobRequest.setCountryName(finalAddress.getCountryName());

            createOrUpdateJobRequest.setHasLatitude(finalAddress.hasLatitude());
            createOrUpdateJobRequest.setHasLongitude(finalAddress.hasLongitude());

            if (!TextUtils.isEmpty(finalAddress.getPostalCode())) {
                try {
                    createOrUpdateJobRequest.setPostalCode(Integer.parseInt(finalAddress.getPostalCode()));
                } catch (NumberFormatException ignored) {
                }
            }
        }

        if (isCorporateCompany) {
            createOrUpdateJobRequest.setHiddenJob(hiddenJob);
            createOrUpdateJobRequest.setCompanyProfileId(companyProfileId);
        }

        // isMarkActive is true when publishing from continueClicked and false when saving a draft.
        createOrUpdateJobRequest.setMarkAsActive(isMarkActive);
        return createOrUpdateJobRequest;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVerifiedPhone(String contactPhone) {
        this.verifiedPhone = contactPhone;
    }

    public ApplicationType getApplicationType() {
        return applicationType;
    }

    public void setSalaryShare(boolean salaryShare) {
        this.salaryShare = salaryShare;
    }

    public Address getAddress() {
        return address;
    }

    /**
     * Moves the stepper straight to the given position, which triggers onStepSelected for it.
     */
    public void goToStep(int step) {
        stepperLayout.setCurrentStepPosition(step);
    }

    @OnClick(R.id.toolbarBack)
    void toolbarBackClicked() {
        // The toolbar back arrow behaves exactly like the system back button.
        onBackPressed();
    }

    @OnClick(R.id.toolbarClose)
    void toolbarClose() {
        // Closes the wizard at once without saving a draft.
        finish();
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setAddressText(String addressText) {
        this.addressText = addressText;
    }

    public int getCompanyProfileId() {
        return companyProfileId;
    }

    public void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCompanyProfileName() {
        return companyProfileName;
    }

    public String getSalaryValue() {
        return salaryValue;
    }

    public int getSalaryRangeId() {
        return salaryRangeId;
    }

    //region Analytics
    private void sendDraftSavedAnalytics() {
        // Sent from createJob when the created job comes back with the draft status; it reports
        // the summary screen and the employer type.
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

    private void sendPublishSuccessAnalytics() {
        // Sent for every successful create, before the draft status is checked, together with the
        // current position, disabled, salary, benefit and visibility choices.
        Bundle bundle = new Bundle();
        bundle.putString("content_group", "ilan-ver");
        bundle.putString("screen_name", "ilan-ver/ilan/yayinla-basarili");
        bundle.putString("site_type", "isveren");

        if (accountType == 1) {
            bundle.putString("employer_type", "bireysel");
        } else if (accountType == 2) {
            bundle.putString("employer_type", "kurumsal");
        }

        bundle.putString("job_type", "tam-zamanli");
        bundle.putString("position", FirebaseOpsKt.purifyTurkishLetter(getPositionName()));
        if (disabled) {
            bundle.putString("disabled_advert", "yes");
        } else {
            bundle.putString("disabled_advert", "not-selected");
        }

        bundle.putString("job_listing_quota", String.valueOf(jobListingQuota));
        bundle.putString("salary_share", salaryShare ? "yes" : "no");
        bundle.putString("benefits", FirebaseOpsKt.toFormattedBenefitsString(fringeBenefitTexts));
        bundle.putString("company_name_visibility", hiddenJob ? "yes" : "no");

        FirebaseAnalytics.sendSearchIdEvents("ilan_yayinla_success", bundle);
    }

    private void sendPublishFailedAnalytics(String errorMessage) {
        // Sent only from createJob's onError. It carries the same fields as the success event,
        // plus job_listing_fail with the error message passed through purifyTurkishLetter.
        Bundle bundle = new Bundle();
        bundle.putString("content_group", "ilan-ver");
        bundle.putString("screen_name", "ilan-ver/ilan/yayinla-basarili");
        bundle.putString("site_type", "isveren");

        if (accountType == 1) {
            bundle.putString("employer_type", "bireysel");
        } else if (accountType == 2) {
            bundle.putString("employer_type", "kurumsal");
        }

        bundle.putString("job_type", "tam-zamanli");
        bundle.putString("position", FirebaseOpsKt.purifyTurkishLetter(getPositionName()));
        if (disabled) {
            bundle.putString("disabled_advert", "yes");
        } else {
            bundle.putString("disabled_advert", "not-selected");
        }

        bundle.putString("job_listing_quota", String.valueOf(jobListingQuota));
        bundle.putString("salary_share", salaryShare ? "yes" : "no");
        bundle.putString("benefits", FirebaseOpsKt.toFormattedBenefitsString(fringeBenefitTexts));
        bundle.putString("company_name_visibility", hiddenJob ? "yes" : "no");
        bundle.putString("job_listing_fail", FirebaseOpsKt.purifyTurkishLetter(errorMessage));

        FirebaseAnalytics.sendSearchIdEvents("ilan_yayinla_success", bundle);
    }
    //endregion
}
