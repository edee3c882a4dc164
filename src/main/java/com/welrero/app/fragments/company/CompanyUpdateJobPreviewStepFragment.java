/*
 * Shows a read-only preview of an existing job and lets the company edit the description, address,
 * salary, benefits or photo, then sends the whole job as one update request. newInstance puts the
 * job in the arguments, onCreate reads it back, and onViewCreated binds the views and runs init.
 * init copies the job into the editedJob working copy and fills the text views. Each row click
 * opens CompanyEditJobFieldsActivity with a request code and editedJob, and onActivityResult
 * merges the returned values into editedJob (and partly into job) and refreshes the row. goOn
 * builds the request from job plus editedJob, sends it, and may then upload a picked photo.
 */
package com.welrero.app.fragments.company;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import okhttp3.MultipartBody;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyEditJobFieldsActivity;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.enums.SalarySpecifyType;
import com.welrero.app.enums.WorkType;
import com.welrero.app.model.raw.CommonBenefits;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.raw.EditCompanyJob;
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest;
import com.welrero.app.model.response.CompanyCreateOrUpdateJobResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.utils.AddressManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.ImageUtils;
import com.welrero.app.utils.PhoneUtils;
import com.welrero.app.utils.ReminderHelper;
import com.welrero.app.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.List;

import observers.ResponseObserver;

public class CompanyUpdateJobPreviewStepFragment extends AppIOBaseFragment {
    @BindView(R.id.workTypeBody)
    IOTextView workTypeBody;

    @BindView(R.id.workNameBody)
    IOTextView workNameBody;

    @BindView(R.id.workDescriptionBody)
    IOTextView workDescriptionBody;

    @BindView(R.id.workAddressBody)
    IOTextView workAddressBody;

    @BindView(R.id.rightArrowWorkAddress)
    AppCompatImageView rightArrowWorkAddress;

    @BindView(R.id.workApplicationTypeBody)
    IOTextView workApplicationTypeBody;

    @BindView(R.id.workSalaryBody)
    IOTextView workSalaryBody;

    @BindView(R.id.workBenefitsBody)
    IOTextView workBenefitsBody;

    @BindView(R.id.workImageBody)
    IOTextView workImageBody;

    /**
     * Job being edited, taken from the arguments. It supplies the ids and flags sent unchanged,
     * and onActivityResult writes the new address and salary range back into it.
     */
    private CompanyJob job;
    /**
     * Last description returned by the description editor; it is mirrored into editedJob, which is
     * what gets sent.
     */
    private String editedDescription = "";
    /**
     * Set only by the photo result (request code 6); submitJob uploads an image only while this is
     * true.
     */
    private boolean isPhotoPicked = false;
    /**
     * Grey-list flag returned with an edited description; it only chooses which success message
     * submitJob shows.
     */
    private boolean isGreyListed = false;

    /**
     * Working copy handed to every editor activity and read by buildUpdateRequest; init must seed
     * it before any row is clicked.
     */
    private EditCompanyJob editedJob = new EditCompanyJob();

    /**
     * Only supported way to create the fragment: the job travels as a parcelable under "key_job",
     * which onCreate reads back.
     */
    public static CompanyUpdateJobPreviewStepFragment newInstance(CompanyJob job) {
        Bundle args = new Bundle();
        args.putParcelable("key_job", job);
        CompanyUpdateJobPreviewStepFragment fragment = new CompanyUpdateJobPreviewStepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_update_job_preview_step;
    }

    @Override
    public String getScreenName() {
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without arguments job stays null, and init and the click handlers dereference it
        // unconditionally.
        if (getArguments() != null) {
            job = getArguments().getParcelable("key_job");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before init, because init writes to the bound text views.
        ButterKnife.bind(this, view);
        init();
    }

    /**
     * Ids, application type, disabled flag and salary range come from job; salary choice,
     * benefits, address, description and contact phone come from editedJob. Salary type: if the
     * option is selected and job's range id is above 0 (say 4), it sends SPECIFIED with id 4; if
     * selected with id -1 (after clearing in request code 5), it sends NOTSPECIFIED; if not
     * selected, it sends NONE.
     */
    private CompanyCreateOrUpdateJobRequest buildUpdateRequest() {
        CompanyCreateOrUpdateJobRequest updateJobRequest = new CompanyCreateOrUpdateJobRequest();
        updateJobRequest.setApplicationType(job.getApplicationType());
        updateJobRequest.setJobId(job.getJobId());
        updateJobRequest.setWorkingAreaId(job.getWorkingAreaId());
        updateJobRequest.setPositionId(job.getPositionId());
        updateJobRequest.setDisabled(job.isDisabledJob());
        updateJobRequest.setSalaryRange(job.getSalaryRange());
        if (editedJob.isSalaryOptionSelected()) {
            if (job.getSalaryRangeId() > 0) {
                updateJobRequest.setSalaryRangeId(job.getSalaryRangeId());
                updateJobRequest.setSalarySpecifyType(SalarySpecifyType.SPECIFIED.getType());
            } else {
                updateJobRequest.setSalarySpecifyType(SalarySpecifyType.NOTSPECIFIED.getType());
            }
        } else {
            updateJobRequest.setSalarySpecifyType(SalarySpecifyType.NONE.getType());
        }
        // Copies the benefit ids into an array; an empty list gives a zero-length array rather
        // than null.
        Integer[] fRingBenelist = new Integer[editedJob.getBenefitIdList().size()];
        for (int x = 0; x < editedJob.getBenefitIdList().size(); x++) {
            fRingBenelist[x] = editedJob.getBenefitIdList().get(x);
        }

        updateJobRequest.setFringeBenefitIdList(fRingBenelist);
        // Default address is the job's text with every literal "null" removed, e.g. "Main St null"
        // becomes "Main St ". It is overwritten below whenever editedJob holds an Address object.
        updateJobRequest.setAddress(job.getAddress().replaceAll("null", ""));
        if (editedJob.getAddress() != null) {
            updateJobRequest.setLatitude(editedJob.getAddress().getLatitude());
            updateJobRequest.setLongitude(editedJob.getAddress().getLongitude());
            updateJobRequest.setAddress(editedJob.getStrAddress());
            updateJobRequest.setCityName(editedJob.getAddress().getAdminArea());
            // An absent sub-admin area is sent as an empty town name instead of null.
            updateJobRequest.setTownName(editedJob.getAddress().getSubAdminArea() != null ? editedJob.getAddress().getSubAdminArea() : "");
            updateJobRequest.setCountryCode(editedJob.getAddress().getCountryCode());
            updateJobRequest.setCountryName(editedJob.getAddress().getCountryName());
            updateJobRequest.setHasLatitude(editedJob.getAddress().hasLatitude());
            updateJobRequest.setHasLongitude(editedJob.getAddress().hasLongitude());
            // Postal code is sent only when non-empty and it parses as an integer, e.g. "34000"
            // becomes 34000.
            if (!TextUtils.isEmpty(editedJob.getAddress().getPostalCode())) {
                try {
                    updateJobRequest.setPostalCode(Integer.valueOf(editedJob.getAddress().getPostalCode()));
                } catch (NumberFormatException ignored) {
                }
            }
        }

        updateJobRequest.setContactPhone(PhoneUtils.smashContactPhone(editedJob.getCompanyContactPhone()));
        updateJobRequest.setDescription(editedJob.getDescription());
        // Work type is always sent as FULL_TIME, whatever type init displayed for the job.
        updateJobRequest.setWorkType(WorkType.FULL_TIME.getType());
        return updateJobRequest;
    }

    /**
     * The progress dialog opened here is hidden on each path: right away for failures and for
     * success without a photo, or inside uploadJobImage when a photo follows. The request runs on
     * the io scheduler and its callbacks run on the main thread, so touching views there is
     * allowed.
     */
    private void submitJob() {
        DialogUtils.showProgressDialog(requireActivity());
        TalreNiaApp.getInstance().getCompanyService()
                .updateJob(buildUpdateRequest())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse response) {
                        if (response.isSuccess()) {
                            MultipartBody.Part image = ImageUtils.getImage(true);
                            // Uploads only when an image part exists and a photo was picked
                            // through request code 6. The result is cast to the create/update
                            // response to get the job id the upload needs.
                            if (image != null && isPhotoPicked) {
                                uploadJobImage(((CompanyCreateOrUpdateJobResponse) response.getResult()).getJobId(), image);
                            } else {
                                DialogUtils.hideProgressDialog();
                                String msg = !isGreyListed ? getString(R.string.job_updated_text) : getString(R.string.job_update_done);
                                SnackBarUtils.showSnackBar(getView(), msg);
                            }
                        } else {
                            DialogUtils.hideProgressDialog();
                            // A response that is not a success is reported as a network error with
                            // a fresh exception, since there is no throwable.
                            ErrorUtils.showSnackBarNetworkError(getView(), new Exception());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), e);
                    }
                });
    }

    /**
     * Runs after the job update succeeded. Both outcomes hide the dialog, show the same message
     * and finish the activity, so a failed upload still closes the screen. The no-photo success
     * path in submitJob leaves the screen open.
     */
    private void uploadJobImage(String jobId, MultipartBody.Part image) {
        TalreNiaApp.getInstance().getCompanyService()
                .updateJobImage(jobId, image)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse response) {
                        DialogUtils.hideProgressDialog();
                        Tools.INSTANCE.showSnackBar(getView(), getString(R.string.job_update_done));
                        requireActivity().finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideProgressDialog();
                        Tools.INSTANCE.showSnackBar(getView(), getString(R.string.job_update_done));
                        requireActivity().finish();
                    }
                });
    }

    /**
     * Seeds editedJob from job, then fills each row. The address arrow shows only when the job has
     * zero applications, the same check addressClicked uses before opening the editor.
     */
    private void init() {

        if (job.getTotalApplicationCount() == 0) {
            rightArrowWorkAddress.setVisibility(View.VISIBLE);
        } else {
            rightArrowWorkAddress.setVisibility(View.INVISIBLE);
        }

        editedJob.setFromEditCreatedJob(true);
        editedJob.setDescription(job.getDescription());
        editedJob.setPhotoUrl(job.getImageUrl());
        // Salary counts as selected unless the stored type equals NONE's type parsed as an int.
        if (job.getSalarySpecifyType() == Integer.parseInt(SalarySpecifyType.NONE.getType())) {
            editedJob.setSalaryOptionSelected(false);
        } else {
            editedJob.setSalaryOptionSelected(true);
        }
        editedJob.setSalaryRange(job.getSalaryValue());
        editedJob.setSalaryId(job.getSalaryRangeId());

        List<CommonBenefits> commonBenefits = job.getFringeBenefitList();
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        // Ids and names are filled in step, so index x of one matches index x of the other; the
        // request-code-5 branch relies on the same pairing.
        if (commonBenefits.size() > 0) {
            for (CommonBenefits benefits : commonBenefits) {
                ids.add(benefits.getFringeBenefitId());
                names.add(benefits.getFringeBenefitText());
            }
        }
        editedJob.setBenefitIdList(ids);
        editedJob.setBenefitTextList(names);

        editedJob.setStrAddress(job.getShortAddress());
        editedJob.setAddress(AddressManager.getInstance().generateAddressFromCompanyJobDetail(job));

        editedJob.setJobName(job.getPositionName());
        editedJob.setJobId(job.getPositionId());

        // Joins names with " - ", e.g. ["Meal", "Bus"] becomes "Meal - Bus". An empty list shows "
        // - " instead.
        StringBuilder builder = new StringBuilder();
        for (int x = 0; x < names.size(); x++) {
            if (x != names.size() - 1) {
                builder.append(names.get(x));
                builder.append(" - ");
            } else {
                builder.append(names.get(x));
            }
        }
        if (names.size() == 0) {
            workBenefitsBody.setText(" - ");
        } else {
            workBenefitsBody.setText(builder.toString());
        }

        // Stores "1" for phone and "2" for in-app applications; any other type leaves editedJob's
        // application type unset.
        if (job.getApplicationType() == ApplicationType.PHONE) {
            editedJob.setApplicationType("1");
        } else if (job.getApplicationType() == ApplicationType.APPLICATION) {
            editedJob.setApplicationType("2");
        }

        if (job != null) {
            // Any work type other than part-time is shown as full-time.
            if (job.getWorkType().equals(WorkType.PART_TIME.getType())) {
                workTypeBody.setText(getString(R.string.job_detail_part_time_work));
            } else if (job.getWorkType().equals(WorkType.FULL_TIME.getType())) {
                workTypeBody.setText(getString(R.string.job_detail_full_time_work));
            } else {
                workTypeBody.setText(getString(R.string.job_detail_full_time_work));
            }

            // Image status order: waiting beats declined, declined beats uploaded, and a declined
            // image shows the same empty text as no image.
            if (job.isJobImageWaiting()) {
                workImageBody.setText(getString(R.string.company_create_new_job_image_in_progress_text));
            } else if (job.isJobImageDecline()) {
                workImageBody.setText(getString(R.string.company_create_new_job_empty_field_text));
            } else {
                if (job.getImageUploaded()) {
                    workImageBody.setText(getString(R.string.company_create_new_job_image_added_text));
                } else {
                    workImageBody.setText(getString(R.string.company_create_new_job_empty_field_text));
                }
            }

            workNameBody.setText(job.getPositionName());
            workDescriptionBody.setText(job.getDescription());
            workAddressBody.setText(job.getShortAddress());
            if (job.getApplicationType() == ApplicationType.PHONE) {
                workApplicationTypeBody.setText(getString(R.string.company_create_new_job_choose_application_type_over_phone_text));
            } else {
                workApplicationTypeBody.setText(getString(R.string.company_create_new_job_choose_application_type_over_app_text));
            }
            // Salary text is shown only for SPECIFIED; NOTSPECIFIED and NONE both show the
            // empty-field text.
            if (job.getSalarySpecifyType() == Integer.parseInt(SalarySpecifyType.SPECIFIED.getType())) {
                workSalaryBody.setText(job.getSalaryValue());
            } else {
                workSalaryBody.setText(getString(R.string.company_create_new_job_empty_field_text));
            }
        }
    }

    /**
     * Turns null into "" so missing address lines don't add the text "null" to the joined address.
     */
    private String orEmpty(String value) {
        return value == null ? "" : value;
    }

    public void updateAddress(Address address) {
        editedJob.setAddress(address);
        if (address != null) {
            StringBuilder formatedAddress = new StringBuilder();
            formatedAddress.append(orEmpty(address.getAddressLine(0))).append(" ");
            formatedAddress.append(orEmpty(address.getAddressLine(1))).append(" ");
            formatedAddress.append(orEmpty(address.getAddressLine(2))).append(" ");
            formatedAddress.append(orEmpty(address.getAddressLine(3)));

            workAddressBody.setText(formatedAddress.toString());
        }
    }

    @OnClick(R.id.jobAddressRoot)
    void addressClicked() {
        // The address is editable only while the job has no applications; otherwise the click does
        // nothing.
        if (job.getTotalApplicationCount() == 0) {
            CompanyEditJobFieldsActivity.start(this, 3, editedJob);
        }
    }

    @OnClick(R.id.jobBenefitsRoot)
    void benefitClicked() {
        // Benefits share request code 5 with salary, so a single result branch handles both.
        CompanyEditJobFieldsActivity.start(this, 5, editedJob);
    }

    @OnClick(R.id.toolbarClose)
    void closeClicked() {
        // Closes without submitting; edits held in editedJob are discarded.
        requireActivity().finish();
    }

    @OnClick(R.id.jobDescriptionRoot)
    void descriptionClicked() {
        CompanyEditJobFieldsActivity.start(this, 2, editedJob);
    }

    @OnClick(R.id.goOn)
    void goOnClicked() {
        // submitJob is asynchronous, so the reminder location is set right away from the current
        // address, whether or not the update succeeds.
        submitJob();
        ReminderHelper.getInstance().setCompanyLocation(editedJob.getAddress());
    }

    @OnClick(R.id.jobImageRoot)
    void imageClicked() {
        CompanyEditJobFieldsActivity.start(this, 6, editedJob);
    }

    // Request codes: 2 description, 3 address, 5 salary and benefits, 6 photo.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data leave every field and flag unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 2) {
                if (data.getStringExtra("key_description") != null) {
                    workDescriptionBody.setText(data.getStringExtra("key_description"));
                    // The grey-list flag is refreshed only when a description comes back.
                    isGreyListed = data.getBooleanExtra("key_is_grey_list", false);
                    editedDescription = data.getStringExtra("key_description");
                    editedJob.setDescription(editedDescription);
                }
            } else if (requestCode == 3) {
                EditCompanyJob editedJobResult = data.getParcelableExtra("key_edited_job");
                // The returned address text goes into both job and editedJob, and updateAddress
                // stores the Address object that supplies coordinates and city to the request.
                job.setAddress(editedJobResult.getStrAddress());
                editedJob.setStrAddress(editedJobResult.getStrAddress());
                updateAddress(editedJobResult.getAddress());
            } else if (requestCode == 5) {
                if (data.getParcelableExtra("key_edited_job") != null) {
                    EditCompanyJob editedJobResult = data.getParcelableExtra("key_edited_job");
                    editedJob.setSalaryOptionSelected(editedJobResult.isSalaryOptionSelected());
                    // A salary id above 0 marks a chosen range; otherwise the id becomes -1, so
                    // buildUpdateRequest sends NOTSPECIFIED if the option is still selected.
                    if (editedJobResult.getSalaryId() > 0) {
                        workSalaryBody.setText(editedJobResult.getSalaryRange());
                        job.setSalaryRange(true);
                        job.setSalaryRangeId(editedJobResult.getSalaryId());
                        editedJob.setSalaryId(editedJobResult.getSalaryId());
                        editedJob.setSalaryRange(editedJobResult.getSalaryRange());
                    } else {
                        workSalaryBody.setText(getString(R.string.company_create_new_job_empty_field_text));
                        job.setSalaryRange(false);
                        job.setSalaryRangeId(-1);
                        editedJob.setSalaryId(-1);
                    }
                    List<String> checkedTexts = editedJobResult.getBenefitTextList();
                    List<Integer> checkedIds = editedJobResult.getBenefitIdList();
                    // Benefits are replaced only when the returned text list is non-null. Ids are
                    // read at the same positions as the texts, so both lists must have equal
                    // length.
                    if (editedJobResult.getBenefitTextList() != null) {
                        editedJob.getBenefitIdList().clear();
                        editedJob.getBenefitTextList().clear();
                        StringBuilder builder = new StringBuilder();
                        for (int x = 0; x < checkedTexts.size(); x++) {
                            editedJob.getBenefitTextList().add(checkedTexts.get(x));
                            editedJob.getBenefitIdList().add(checkedIds.get(x));
                            if (x != checkedTexts.size() - 1) {
                                builder.append(checkedTexts.get(x));
                                builder.append(" - ");
                            } else {
                                builder.append(checkedTexts.get(x));
                            }
                        }
                        if (checkedTexts.size() == 0) {
                            workBenefitsBody.setText(getString(R.string.company_create_new_job_empty_field_text));
                            editedJob.getBenefitIdList().clear();
                            editedJob.getBenefitTextList().clear();
                        } else {
                            // Fresh copies replace the lists, so editedJob no longer shares list
                            // objects with the returned result.
                            editedJob.setBenefitIdList(new ArrayList<>(checkedIds));
                            editedJob.setBenefitTextList(new ArrayList<>(checkedTexts));
                            workBenefitsBody.setText(builder.toString());
                        }
                    }
                }
            } else if (requestCode == 6) {
                // A picked photo shows as in progress until submitJob uploads it; anything else
                // clears the pick.
                if (data.getBooleanExtra("key_is_photo_picked", false)) {
                    workImageBody.setText(getString(R.string.company_create_new_job_image_in_progress_text));
                    isPhotoPicked = true;
                } else {
                    workImageBody.setText(getString(R.string.company_create_new_job_empty_field_text));
                    isPhotoPicked = false;
                }
            }
        }
    }

    @OnClick(R.id.jobSalaryRoot)
    void salaryClicked() {
        // Opens the same editor and request code as the benefits row.
        CompanyEditJobFieldsActivity.start(this, 5, editedJob);
    }

}
