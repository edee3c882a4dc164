/*
 * Previews an existing job posting, lets the user open one editor screen per field, and sends the
 * edited job back to the company service. onCreate reads the job from the arguments and the cached
 * company profile from Hawk, which decides ATS mode and whether the position may change.
 * onViewCreated then binds the views, creates the view model and runs init, which copies the job
 * into the working EditCompanyJob and fills the body texts. Row taps start
 * CompanyEditJobFieldsActivity with a request code, and onActivityResult folds each result into
 * both companyJob and editCompanyJob. The goOn button builds a request from both objects, submits
 * it, optionally uploads a new image, and finishes the activity.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobupdate;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import events.JobUpdatedEvent;

import com.bumptech.glide.Glide;
import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyEditJobFieldsActivity;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.enums.SalarySpecifyType;
import com.welrero.app.enums.WorkType;
import com.welrero.app.model.raw.CommonBenefits;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.raw.EditCompanyJob;
import com.welrero.app.model.raw.EditableField;
import com.welrero.app.model.raw.EditableFieldKt;
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest;
import com.welrero.app.model.response.CompanyCreateOrUpdateJobResponse;
import com.welrero.app.model.response.CompanyProfileResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.company.domain.model.AtsCompanyProfileModel;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.ResponseObserver;

import okhttp3.MultipartBody;

/**
 * Keeps two copies of the job in step. companyJob is the parcelable passed in; editCompanyJob is
 * the object handed to each editor screen. Edits returned through onActivityResult are written
 * into both, and the request built on submit reads fields from each of them.
 */
public class CompanyUpdateJobPreviewStepFragment extends Hilt_CompanyUpdateJobPreviewStepFragment {
    /**
     * Bundle key written by newInstance and read back in onCreate, so both places must use the
     * same constant.
     */
    private static final String KEY_JOB = "key_job";
    /**
     * String codes that init stores as the working copy's application type; the submitted request
     * takes the enum from companyJob instead.
     */
    private static final String applyOverPhone = "1";
    private static final String applyOverApplication = "2";

    /**
     * Body text views bound by ButterKnife in onViewCreated; they are null until then, which is
     * why init runs only after binding.
     */
    @BindView(R.id.workTypeBody)
    IOTextView workTypeBody;
    @BindView(R.id.workImageBody)
    IOTextView workImageBody;
    @BindView(R.id.workNameBody)
    IOTextView workNameBody;
    @BindView(R.id.workDescriptionBody)
    IOTextView workDescriptionBody;
    @BindView(R.id.workAddressBody)
    IOTextView workAddressBody;
    @BindView(R.id.workSalaryBody)
    IOTextView workSalaryBody;
    @BindView(R.id.workBenefitsBody)
    IOTextView workBenefitsBody;
    @BindView(R.id.workApplicationTypeBody)
    IOTextView workApplicationTypeBody;

    /**
     * Rows and arrows whose visibility or enabled state init changes for ATS users; the company
     * profile and hidden job rows are made visible only once a profile has been bound.
     */
    @BindView(R.id.goOn)
    Button goOn;
    @BindView(R.id.jobImageRoot)
    LinearLayout jobImageRoot;
    @BindView(R.id.workTypeRoot)
    LinearLayout workTypeRoot;
    @BindView(R.id.rightArrowWorkName)
    AppCompatImageView rightArrowWorkName;
    @BindView(R.id.rightArrowWorkAddress)
    AppCompatImageView rightArrowWorkAddress;
    @BindView(R.id.jobNameRoot)
    LinearLayout jobNameRoot;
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


    /**
     * Read from the arguments in onCreate, then mutated by onActivityResult for name, address,
     * salary and profile so the request builder sees the edits.
     */
    private CompanyJob companyJob;

    private String strDescription = "";
    /**
     * Set only by the image editor result; together with a non-null pending image and a non-ATS
     * user, it makes updateJob follow the job update with an image upload.
     */
    private boolean isImageChanged = false;
    /**
     * Comes from the description editor result and only chooses which success message updateJob
     * shows.
     */
    private boolean isGreyListed = false;
    /**
     * Set in onCreate from the cached profile; it changes which rows react to taps, when the
     * address may be edited, and whether profile fields are sent.
     */
    boolean isATSUserType = false;
    /**
     * Read from Hawk with an empty response as the default, so getCompanyTypeId in onCreate has an
     * object to call even when nothing is cached.
     */
    private CompanyProfileResponse companyProfileResponse;

    /**
     * Working copy passed to every editor screen; init seeds it from companyJob and the result
     * handlers update it.
     */
    private EditCompanyJob editCompanyJob = new EditCompanyJob();
    private List<EditableField> editableFields = new ArrayList<>();
    /**
     * Computed once in onCreate from the job's editable field list; it gates the name row for ATS
     * users.
     */
    private boolean isPositionEditable = false;
    /**
     * Created in onViewCreated before init runs, because init may call getAtsCompanyProfiles on
     * it.
     */
    private CompanyUpdateJobPreviewViewModel viewModel;

    /**
     * Seeds editCompanyJob from companyJob and fills each body text. It must run after ButterKnife
     * binding and view model creation, since it writes to bound views and may start the profile
     * load.
     */
    private void init(){
        // The address arrow shows when the user is ATS or the job has no applications yet, the
        // same test onViewClicked uses before opening the address editor; a non-ATS job with 3
        // applications hides the arrow and ignores taps.
        if(isATSUserType || companyJob.getTotalApplicationCount() == 0)
            rightArrowWorkAddress.setVisibility(View.VISIBLE);
        else
            rightArrowWorkAddress.setVisibility(View.INVISIBLE);

        editCompanyJob.setFromEditCreatedJob(true);
        editCompanyJob.setDescription(companyJob.getDescription());
        editCompanyJob.setPhotoUrl(companyJob.getImageUrl());
        editCompanyJob.setDisabled(companyJob.isDisabledJob());
        // The enum codes are strings, so NONE's code is parsed to compare with the int on the job;
        // NOTSPECIFIED and SPECIFIED both count as a selected salary option.
        if(companyJob.getSalarySpecifyType() == Integer.parseInt(SalarySpecifyType.NONE.getType()))
            editCompanyJob.setSalaryOptionSelected(false);
        else
            editCompanyJob.setSalaryOptionSelected(true);
        editCompanyJob.setSalaryRange(companyJob.getSalaryValue());
        editCompanyJob.setSalaryId(companyJob.getSalaryRangeId());
        // Benefits are split into parallel id and text lists that share indices; the request later
        // reads only the ids, and an empty list leaves both empty.
        List<CommonBenefits> fringeBenefitList = companyJob.getFringeBenefitList();
        ArrayList<Integer> fringeBenefitIds = new ArrayList<>();
        ArrayList<String> fringeBenefitTexts = new ArrayList<>();
        if (fringeBenefitList.size() > 0) {
            for (CommonBenefits commonBenefits : fringeBenefitList) {
                fringeBenefitIds.add(commonBenefits.getFringeBenefitId());
                fringeBenefitTexts.add(commonBenefits.getFringeBenefitText());
            }
        }
        editCompanyJob.setBenefitIdList(fringeBenefitIds);
        editCompanyJob.setBenefitTextList(fringeBenefitTexts);

        editCompanyJob.setStrAddress(companyJob.getShortAddress());
        // An Address object is rebuilt from the job detail; when it is non-null, the request
        // builder takes latitude, longitude, city and country from it.
        editCompanyJob.setAddress(AddressManager.getInstance().generateAddressFromCompanyJobDetail(companyJob));

        editCompanyJob.setJobName(companyJob.getPositionName());
        editCompanyJob.setJobId(companyJob.getPositionId());

        // Joins the texts with " - " between items only, so ["Meal", "Bus", "Gym"] becomes "Meal -
        // Bus - Gym" and a single item has no separator.
        final StringBuilder benefitsContent = new StringBuilder();
        for (int i = 0; i < fringeBenefitTexts.size(); i++) {
            if (i != fringeBenefitTexts.size() - 1) {
                benefitsContent.append(fringeBenefitTexts.get(i));
                benefitsContent.append(" - ");
            } else
                benefitsContent.append(fringeBenefitTexts.get(i));
        }
        // With no benefits this screen shows a literal " - ", while the benefits editor result
        // shows the empty-field string instead.
        if(fringeBenefitTexts.size() == 0)
            workBenefitsBody.setText(" - ");
        else
            workBenefitsBody.setText(benefitsContent.toString());

        // Only PHONE and APPLICATION are mapped to codes; any other value leaves the working
        // copy's application type as it was.
        if (companyJob.getApplicationType() == ApplicationType.PHONE)
            editCompanyJob.setApplicationType(applyOverPhone);
        else if (companyJob.getApplicationType() == ApplicationType.APPLICATION)
            editCompanyJob.setApplicationType(applyOverApplication);

        if (companyJob != null) {
            // Part time gets the part-time label; full time and any other value show the full-time
            // label.
            if(companyJob.getWorkType().equals(WorkType.PART_TIME.getType()))
                workTypeBody.setText(getString(R.string.job_detail_part_time_work));
            else if(companyJob.getWorkType().equals(WorkType.FULL_TIME.getType()))
                workTypeBody.setText(getString(R.string.job_detail_full_time_work));
            else
                workTypeBody.setText(getString(R.string.job_detail_full_time_work));

            // Checks run in order, so a waiting image wins over a declined one and a declined one
            // over an uploaded one; otherwise the empty-field text shows.
            if(companyJob.isJobImageWaiting())
                workImageBody.setText(getString(R.string.company_create_new_job_image_in_progress_text));
            else if(companyJob.isJobImageDecline())
                workImageBody.setText(getString(R.string.company_create_new_job_empty_field_text));
            else if(companyJob.getImageUploaded())
                workImageBody.setText(getString(R.string.company_create_new_job_image_added_text));
            else
                workImageBody.setText(getString(R.string.company_create_new_job_empty_field_text));

            workNameBody.setText(companyJob.getPositionName());

            // The description is rendered as HTML; if that throws, the plain text extracted from
            // the same HTML is shown so the row is not left blank.
            try {
                TextViewExtensionsKt.setHtmlContent(workDescriptionBody, companyJob.getDescription());
            } catch (Exception e) {
                String planText = TextViewExtensionsKt.getPlainTextFromHtml(companyJob.getDescription());
                workDescriptionBody.setText(planText);
            }

            workAddressBody.setText(companyJob.getShortAddress());

            // Only SPECIFIED shows the salary value; NOTSPECIFIED and NONE both show the
            // empty-field text.
            if (companyJob.getSalarySpecifyType() == Integer.parseInt(SalarySpecifyType.SPECIFIED.getType()))
                workSalaryBody.setText(companyJob.getSalaryValue());
            else
                workSalaryBody.setText(getString(R.string.company_create_new_job_empty_field_text));


            // For ATS users the name row is disabled unless the position is editable, the
            // application type and image rows are hidden, and the work type row is disabled.
            if(isATSUserType) {
                if(!isPositionEditable){
                    jobNameRoot.setEnabled(false);
                    rightArrowWorkName.setVisibility(View.INVISIBLE);
                }

                jobApplicationTypeRoot.setVisibility(View.GONE);
                jobImageRoot.setVisibility(View.GONE);
                workTypeRoot.setEnabled(false);

                // The observer is registered before the request so the view model's result reaches
                // bindCompanyProfile; with no profile id the profile rows keep their layout state.
                if (companyJob.getCompanyProfileId() != null) {
                    observeCompanyProfile();
                    viewModel.getAtsCompanyProfiles(companyJob.getCompanyProfileId());
                }
            } else {
                // Non-ATS users see the application type; any value other than PHONE shows the
                // in-app text.
                if (companyJob.getApplicationType() == ApplicationType.PHONE) {
                    workApplicationTypeBody.setText(getString(R.string.company_create_new_job_choose_application_type_over_phone_text));
                } else {
                    workApplicationTypeBody.setText(getString(R.string.company_create_new_job_choose_application_type_over_app_text));
                }
            }

        }
    }

    /**
     * Fills the profile rows from the loaded item and copies its id, name and image url, plus the
     * job's hidden flag, into editCompanyJob so the profile editor and the request start from
     * them. A null item is ignored; an empty image url makes the image INVISIBLE, which keeps its
     * space in the layout.
     */
    private void bindCompanyProfile(final AtsCompanyProfileModel.AtsCompanyProfileItem response) {
        if (response != null) {

            if (!response.getImageUrl().isEmpty()) {
                imageViewCompanyProfile.setVisibility(View.VISIBLE);
                Glide.with(requireContext())
                        .load(response.getImageUrl())
                        .into(imageViewCompanyProfile);
            } else {
                imageViewCompanyProfile.setVisibility(View.INVISIBLE);
            }

            workCompanyProfileBody.setText(response.getName());
            // The hidden flag comes from companyJob, not from the profile item.
            boolean isHiddenJob = companyJob.isHiddenJob();
            workHiddenJobBody.setText(
                    isHiddenJob ? getString(R.string.company_name_and_logo_hidden)
                                : getString(R.string.company_name_and_logo_visible)
            );

            jobCompanyProfileRoot.setVisibility(View.VISIBLE);
            jobHiddenJobRoot.setVisibility(View.VISIBLE);

            editCompanyJob.setHiddenJob(isHiddenJob);
            editCompanyJob.setCompanyProfileId(response.getCompanyProfileId());
            editCompanyJob.setCompanyProfileName(response.getName());
            editCompanyJob.setProfileImageUrl(response.getImageUrl());

        }
    }

    /**
     * Stores the job as a parcelable under KEY_JOB; onCreate reads it back, including after
     * recreation, because fragment arguments are kept.
     */
    public static CompanyUpdateJobPreviewStepFragment newInstance(CompanyJob job) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_JOB, job);

        CompanyUpdateJobPreviewStepFragment companyCreateJobPreviewStepFragment = new CompanyUpdateJobPreviewStepFragment();
        companyCreateJobPreviewStepFragment.setArguments(arguments);
        return companyCreateJobPreviewStepFragment;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_update_job_preview_step;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        viewModel = new ViewModelProvider(this).get(CompanyUpdateJobPreviewViewModel.class);

        init();
    }

    /**
     * Whitelist checked by onViewClicked. jobApplicationTypeRoot and workTypeRoot are wired to the
     * click handler but are not listed, so taps on them do nothing.
     */
    private boolean isEditableView(int viewId){
        return viewId == R.id.jobNameRoot ||
               viewId == R.id.jobDescriptionRoot ||
               viewId == R.id.jobAddressRoot ||
               viewId == R.id.jobSalaryRoot ||
               viewId == R.id.jobBenefitsRoot ||
               viewId == R.id.jobImageRoot ||
               viewId == R.id.goOn ||
               viewId == R.id.toolbarClose;
    }


    /**
     * Identity, application type, position and disabled state come from companyJob, which the name
     * editor result keeps current. Salary choice, benefits, address, phone and description come
     * from editCompanyJob.
     */
    private CompanyCreateOrUpdateJobRequest companyCreateOrUpdateJobRequest() {

        CompanyCreateOrUpdateJobRequest companyCreateOrUpdateJobRequest = new CompanyCreateOrUpdateJobRequest();
        companyCreateOrUpdateJobRequest.setApplicationType(companyJob.getApplicationType());
        companyCreateOrUpdateJobRequest.setJobId(companyJob.getJobId());
        companyCreateOrUpdateJobRequest.setWorkingAreaId(companyJob.getWorkingAreaId());
        companyCreateOrUpdateJobRequest.setPositionId(companyJob.getPositionId());
        companyCreateOrUpdateJobRequest.setDisabled(companyJob.isDisabledJob());
        companyCreateOrUpdateJobRequest.setSalaryRange(companyJob.getSalaryRange());

        // Selected with an id above zero sends SPECIFIED and the id; selected with an id of zero
        // or less, such as -1 after clearing, sends NOTSPECIFIED; not selected sends NONE.
        if (editCompanyJob.isSalaryOptionSelected()) {
            if (companyJob.getSalaryRangeId() > 0) {
                companyCreateOrUpdateJobRequest.setSalaryRangeId(companyJob.getSalaryRangeId());
                companyCreateOrUpdateJobRequest.setSalarySpecifyType(SalarySpecifyType.SPECIFIED.getType());
            } else {
                companyCreateOrUpdateJobRequest.setSalarySpecifyType(SalarySpecifyType.NOTSPECIFIED.getType());
            }
        } else {
            companyCreateOrUpdateJobRequest.setSalarySpecifyType(SalarySpecifyType.NONE.getType());
        }
        // The Integer list is copied into an array for the request; an empty list gives a
        // zero-length array.
        Integer[] benefitIds = new Integer[editCompanyJob.getBenefitIdList().size()];

        for (int i = 0; i < editCompanyJob.getBenefitIdList().size(); i++)
            benefitIds[i] = editCompanyJob.getBenefitIdList().get(i);

        companyCreateOrUpdateJobRequest.setFringeBenefitIdList(benefitIds);

        // Default address string from companyJob with every "null" substring removed, so "Main St
        // null" becomes "Main St "; it is replaced below when the working copy holds an Address.
        companyCreateOrUpdateJobRequest.setAddress(companyJob.getAddress().replaceAll("null", ""));
        // With an Address present, coordinates, city, country and their has-flags come from it,
        // the address text comes from strAddress, and the town falls back to "" when missing.
        if (editCompanyJob.getAddress() != null) {
            companyCreateOrUpdateJobRequest.setLatitude(editCompanyJob.getAddress().getLatitude());
            companyCreateOrUpdateJobRequest.setLongitude(editCompanyJob.getAddress().getLongitude());
            companyCreateOrUpdateJobRequest.setAddress(editCompanyJob.getStrAddress());
            companyCreateOrUpdateJobRequest.setCityName(editCompanyJob.getAddress().getAdminArea());
            companyCreateOrUpdateJobRequest.setTownName(editCompanyJob.getAddress().getSubAdminArea() != null ?
                    editCompanyJob.getAddress().getSubAdminArea() : "");
            companyCreateOrUpdateJobRequest.setCountryCode(editCompanyJob.getAddress().getCountryCode());
            companyCreateOrUpdateJobRequest.setCountryName(editCompanyJob.getAddress().getCountryName());
            companyCreateOrUpdateJobRequest.setHasLatitude(editCompanyJob.getAddress().hasLatitude());
            companyCreateOrUpdateJobRequest.setHasLongitude(editCompanyJob.getAddress().hasLongitude());
            // The postal code goes through Integer.valueOf, so it must be plain digits. A code
            // such as "AB12" is not sent.
            if(!TextUtils.isEmpty(editCompanyJob.getAddress().getPostalCode())){
                try {
                    companyCreateOrUpdateJobRequest.setPostalCode(Integer.valueOf(editCompanyJob.getAddress().getPostalCode()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        // Hidden flag and profile id are sent only for ATS users.
        if(isATSUserType){
            
            companyCreateOrUpdateJobRequest.setHiddenJob(editCompanyJob.isHiddenJob());
            companyCreateOrUpdateJobRequest.setCompanyProfileId(editCompanyJob.getCompanyProfileId());
        }
        companyCreateOrUpdateJobRequest.setContactPhone(PhoneUtils.smashContactPhone(editCompanyJob.getCompanyContactPhone()));
        companyCreateOrUpdateJobRequest.setDescription(editCompanyJob.getDescription());

        companyCreateOrUpdateJobRequest.setWorkType(WorkType.FULL_TIME.getType());

        return companyCreateOrUpdateJobRequest;
    }

    /**
     * Shows the progress dialog, sends the update on the IO scheduler, and handles the result on
     * the main thread. Each path that does not go on to uploadImage hides the dialog itself;
     * uploadImage hides it on both of its outcomes.
     */
    private void updateJob() {
        DialogUtils.showProgressDialog(requireActivity());
        TalreNiaApp.getInstance().getCompanyService().updateJob(companyCreateOrUpdateJobRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CompanyCreateOrUpdateJobResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), e);
                    }

                    @Override
                    public void onComplete(GlobalResponse<CompanyCreateOrUpdateJobResponse> response) {
                        if (response.isSuccess()) {
                            // ImageUtils supplies the pending image part. The upload runs only
                            // when that part exists, the image editor reported a pick, and the
                            // user is not ATS; it uses the job id from the response.
                            MultipartBody.Part image = ImageUtils.getImage(true);

                            if (image != null && isImageChanged && !isATSUserType) {
                                uploadImage(response.getResult().getJobId(), image);
                            } else {
                                DialogUtils.hideProgressDialog();

                                // Posts JobUpdatedEvent with the job id on the default EventBus
                                // for any subscribers, then shows a message and closes the
                                // activity.
                                EventBus.getDefault().post(new JobUpdatedEvent(companyJob.getJobId()));
                                if(!isGreyListed)
                                    SnackBarUtils.showSnackBar(getView(), getString(R.string.job_updated_text));
                                else
                                    SnackBarUtils.showSnackBar(getView(), getString(R.string.job_update_done));
                                requireActivity().finish();
                            }
                        } else {
                            DialogUtils.hideProgressDialog();
                            // An unsuccessful response carries no throwable, so a plain Exception
                            // is passed to the network error snackbar.
                            ErrorUtils.showSnackBarNetworkError(getView(), new Exception());
                        }
                    }
                });
    }

    /**
     * Success and failure both hide the dialog, show the same message and finish the activity; the
     * job update saved before this call is not undone when the upload fails.
     */
    private void uploadImage(String jobId, MultipartBody.Part image) {
        TalreNiaApp.getInstance().getCompanyService().updateJobImage(jobId, image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CompanyCreateOrUpdateJobResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideProgressDialog();
                        Tools.INSTANCE.showSnackBar(getView(), getString(R.string.job_update_done));
                        requireActivity().finish();
                    }

                    @Override
                    public void onComplete(GlobalResponse<CompanyCreateOrUpdateJobResponse> response) {
                        DialogUtils.hideProgressDialog();
                        Tools.INSTANCE.showSnackBar(getView(), getString(R.string.job_update_done));
                        requireActivity().finish();
                    }
                });
    }

    private String nullToEmpty(String value) {
        return (value == null) ? "" : value;
    }

    /**
     * Bound to the view lifecycle owner, so delivery stops when the view is destroyed; the cast is
     * needed because the live data's element type is broader than the profile item.
     */
    private void observeCompanyProfile() {
        viewModel.getCompanyProfileLiveData()
                .observe(getViewLifecycleOwner(), response ->
                        bindCompanyProfile((AtsCompanyProfileModel.AtsCompanyProfileItem) response)
                );
    }

    /**
     * Refreshes the profile id and hidden flag from companyJob, which profile editor results
     * update, then opens the profile editor with request code 8 and the ATS flag.
     */
    @OnClick(R.id.jobCompanyProfileRoot)
    void jobCompanyProfileClicked() {
        editCompanyJob.setHiddenJob(companyJob.isHiddenJob());
        editCompanyJob.setCompanyProfileId(companyJob.getCompanyProfileId());
        editCompanyJob.setCompanyProfileName(editCompanyJob.getCompanyProfileName());
        editCompanyJob.setProfileImageUrl(editCompanyJob.getProfileImageUrl());
        CompanyEditJobFieldsActivity.startWithAtsFlag(this, 8, editCompanyJob, isATSUserType);
    }

    /**
     * Opens the same profile editor with request code 8, passing the working copy as it stands.
     */
    @OnClick(R.id.jobHiddenJobRoot)
    void jobHiddenJobClicked() {
        editCompanyJob.setHiddenJob(editCompanyJob.isHiddenJob());
        editCompanyJob.setCompanyProfileId(editCompanyJob.getCompanyProfileId());
        editCompanyJob.setCompanyProfileName(editCompanyJob.getCompanyProfileName());
        editCompanyJob.setProfileImageUrl(editCompanyJob.getProfileImageUrl());
        CompanyEditJobFieldsActivity.startWithAtsFlag(this, 8, editCompanyJob, isATSUserType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (null != data) {

                // Name editor: name, position id and disabled flag go into both copies so the
                // request's position fields follow the edit.
                if (requestCode == 1) {
                    EditCompanyJob editCompanyJob = data.getParcelableExtra("key_edited_job");
                    if(editCompanyJob != null){
                        this.editCompanyJob.setJobName(editCompanyJob.getJobName());
                        this.editCompanyJob.setJobId(editCompanyJob.getJobId());
                        this.editCompanyJob.setDisabled(editCompanyJob.isDisabled());
                        workNameBody.setText(editCompanyJob.getJobName());
                        companyJob.setPositionName(editCompanyJob.getJobName());
                        companyJob.setPositionId(editCompanyJob.getJobId());
                        companyJob.setDisabled(editCompanyJob.isDisabled());

                    }

                } else if (requestCode == 2 && data.getStringExtra("key_description") != null) {
                    // Description editor: the text is rendered the same way as in init, and
                    // isGreyListed is taken from the same result.
                    String description = data.getStringExtra("key_description");
                    try {
                        TextViewExtensionsKt.setHtmlContent(workDescriptionBody,description);
                    } catch (Exception e) {
                        String planText = TextViewExtensionsKt.getPlainTextFromHtml(description);
                        workDescriptionBody.setText(planText);
                    }
                    isGreyListed = data.getBooleanExtra("key_is_grey_list", false);
                    description = data.getStringExtra("key_description");
                    strDescription = description;
                    editCompanyJob.setDescription(description);

                } else if (requestCode == 3) {
                    // Address editor: the address string is set on both copies, then setAddress
                    // stores the Address and rewrites the row text.
                    EditCompanyJob editCompanyJob = data.getParcelableExtra("key_edited_job");
                    companyJob.setAddress(editCompanyJob.getStrAddress());
                    this.editCompanyJob.setStrAddress(editCompanyJob.getStrAddress());
                    setAddress(editCompanyJob.getAddress());

                } else if (requestCode == 5) {
                    // Salary and benefits share one editor. An id above zero is shown and stored;
                    // otherwise the id becomes -1, so the request builder sends NOTSPECIFIED or
                    // NONE depending on the option flag.
                    if (data.getParcelableExtra("key_edited_job") != null) {
                        EditCompanyJob editCompanyJob = data.getParcelableExtra("key_edited_job");
                        this.editCompanyJob.setSalaryOptionSelected(editCompanyJob.isSalaryOptionSelected());
                        if (editCompanyJob.getSalaryId() > 0) {
                            workSalaryBody.setText(editCompanyJob.getSalaryRange());
                            companyJob.setSalaryRange(true);
                            companyJob.setSalaryRangeId(editCompanyJob.getSalaryId());
                            this.editCompanyJob.setSalaryId(editCompanyJob.getSalaryId());
                            this.editCompanyJob.setSalaryRange(editCompanyJob.getSalaryRange());
                        } else {
                            workSalaryBody.setText(getString(R.string.company_create_new_job_empty_field_text));
                            companyJob.setSalaryRange(false);
                            companyJob.setSalaryRangeId(-1);
                            this.editCompanyJob.setSalaryId(-1);
                        }

                        // The benefit lists are rebuilt by index from the returned texts and ids,
                        // so the editor must return lists of equal length; the display text is
                        // joined as in init.
                        List<String> fringeBenefitContents = editCompanyJob.getBenefitTextList();
                        List<Integer> fringeBenefitIds = editCompanyJob.getBenefitIdList();
                        final StringBuilder benefitsContent = new StringBuilder();
                        if (editCompanyJob.getBenefitTextList() != null) {
                            this.editCompanyJob.getBenefitIdList().clear();
                            this.editCompanyJob.getBenefitTextList().clear();
                            for (int i = 0; i < fringeBenefitContents.size(); i++) {
                                this.editCompanyJob.getBenefitTextList().add(fringeBenefitContents.get(i));
                                this.editCompanyJob.getBenefitIdList().add(fringeBenefitIds.get(i));
                                if (i != fringeBenefitContents.size() - 1) {
                                    benefitsContent.append(fringeBenefitContents.get(i));
                                    benefitsContent.append(" - ");
                                } else
                                    benefitsContent.append(fringeBenefitContents.get(i));

                            }

                            // An empty result shows the empty-field string; otherwise the working
                            // copy receives new ArrayList copies of the returned lists.
                            if(fringeBenefitContents.size() == 0){
                                workBenefitsBody.setText(getString(R.string.company_create_new_job_empty_field_text));
                                this.editCompanyJob.getBenefitIdList().clear();
                                this.editCompanyJob.getBenefitTextList().clear();
                            }
                            else {
                                this.editCompanyJob.setBenefitIdList(new ArrayList<>(fringeBenefitIds));
                                this.editCompanyJob.setBenefitTextList(new ArrayList<>(fringeBenefitContents));
                                workBenefitsBody.setText(benefitsContent.toString());
                            }
                        }
                    }
                } else if (requestCode == 6) {

                    // Image editor: only the picked flag is read here, and the image itself is
                    // fetched from ImageUtils when the job is submitted.
                    if (data.getBooleanExtra("key_is_photo_picked", false)) {
                        workImageBody.setText(getString(R.string.company_create_new_job_image_in_progress_text));
                        isImageChanged = true;
                    } else {
                        workImageBody.setText(getString(R.string.company_create_new_job_empty_field_text));
                        isImageChanged = false;
                    }
                } else if (requestCode == 8) {
                    // Profile editor: updates the display like bindCompanyProfile, and also writes
                    // the profile id and hidden flag into companyJob so the next
                    // jobCompanyProfileClicked starts from them.
                    if (data.getParcelableExtra("key_edited_job") != null) {
                        EditCompanyJob editCompanyJob = data.getParcelableExtra("key_edited_job");
                        if (editCompanyJob != null) {

                            if (!editCompanyJob.getProfileImageUrl().isEmpty()) {
                                imageViewCompanyProfile.setVisibility(View.VISIBLE);
                                Glide.with(requireContext())
                                        .load(editCompanyJob.getProfileImageUrl())
                                        .into(imageViewCompanyProfile);
                            } else {
                                imageViewCompanyProfile.setVisibility(View.INVISIBLE);
                            }

                            workCompanyProfileBody.setText(editCompanyJob.getCompanyProfileName());
                            workHiddenJobBody.setText(
                                    (editCompanyJob.isHiddenJob()) ? getString(R.string.company_name_and_logo_hidden)
                                            : getString(R.string.company_name_and_logo_visible)
                            );

                            companyJob.setCompanyProfileId(editCompanyJob.getCompanyProfileId());
                            companyJob.setHiddenJob(editCompanyJob.isHiddenJob());
                            this.editCompanyJob.setCompanyProfileId(editCompanyJob.getCompanyProfileId());
                            this.editCompanyJob.setCompanyProfileName(editCompanyJob.getCompanyProfileName());
                            this.editCompanyJob.setProfileImageUrl(editCompanyJob.getProfileImageUrl());
                            this.editCompanyJob.setHiddenJob(editCompanyJob.isHiddenJob());
                        }
                    }
                }
            }
        }
    }

    @OnClick({R.id.jobApplicationTypeRoot, R.id.jobImageRoot, R.id.jobNameRoot, R.id.workTypeRoot, R.id.goOn, R.id.jobDescriptionRoot, R.id.jobAddressRoot, R.id.jobSalaryRoot, R.id.jobBenefitsRoot, R.id.toolbarClose})
    void onViewClicked(View view) {
        int viewId = view.getId();
        if(!(isATSUserType && !companyJob.isModifiable()) && isEditableView(viewId)) {
            switch (viewId) {
                case R.id.toolbarClose: {
                    requireActivity().finish();
                    break;
                }
                case R.id.jobImageRoot: {
                    CompanyEditJobFieldsActivity.start(this, 6, editCompanyJob);
                    break;
                }
                case R.id.jobAddressRoot: {
                    // Same test as the address arrow in init; when it fails, the tap does nothing.
                    if(isATSUserType || companyJob.getTotalApplicationCount() == 0)
                        CompanyEditJobFieldsActivity.startWithAtsFlag(this, 3, editCompanyJob, isATSUserType);
                    break;
                }
                case R.id.jobNameRoot: {
                    // The name editor opens only for ATS users whose job allows position edits;
                    // for other users this tap does nothing.
                    if(isATSUserType && isPositionEditable)
                        CompanyEditJobFieldsActivity.start(this, 1, editCompanyJob);
                    break;
                }
                // Salary and benefits rows both open the editor with request code 5.
                case R.id.jobSalaryRoot:
                case R.id.jobBenefitsRoot: {
                    CompanyEditJobFieldsActivity.start(this, 5, editCompanyJob);
                    break;
                }
                case R.id.jobDescriptionRoot: {
                    CompanyEditJobFieldsActivity.startWithAtsFlag(this, 2, editCompanyJob, isATSUserType);
                    break;
                }
                // updateJob only starts the asynchronous request, so the company location is
                // stored in ReminderHelper right away, without waiting for the response.
                case R.id.goOn: {
                    updateJob();
                    ReminderHelper.getInstance().setCompanyLocation(editCompanyJob.getAddress());
                    break;
                }
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null)
            companyJob = getArguments().getParcelable(KEY_JOB);
        this.companyProfileResponse = Hawk.get("key_company_profile", new CompanyProfileResponse());

        // company type 4 is the ATS account type
        if(companyProfileResponse.getCompanyTypeId() == 4)
            isATSUserType = true;

        // The list is used only to compute isPositionEditable through EditableFieldKt.
        editableFields = companyJob.getEditableFieldList();

        isPositionEditable = EditableFieldKt.isPositionEditable(editableFields);

        super.onCreate(savedInstanceState);
    }

    /**
     * Stores the Address even when it is null, but changes the row text only for a non-null one.
     * The text joins the first four address lines with nulls as "", so lines "Main St 5",
     * "Springfield", null, null give "Main St 5 Springfield  " with two trailing spaces.
     */
    public void setAddress(Address addressValue) {
        editCompanyJob.setAddress(addressValue);

        if (addressValue != null) {
            String strAddress = nullToEmpty(addressValue.getAddressLine(0)) + " "
                    + nullToEmpty(addressValue.getAddressLine(1)) + " "
                    + nullToEmpty(addressValue.getAddressLine(2)) + " "
                    + nullToEmpty(addressValue.getAddressLine(3));
            workAddressBody.setText(strAddress);
        }
    }

}
