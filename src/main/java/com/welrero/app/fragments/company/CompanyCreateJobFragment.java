/*
 * Drives the company job posting screen. It reads a CompanyJob from the hosting activity's intent;
 * when that job already has an id, it fetches the job detail and fills the form, benefits grid,
 * image and address. Submitting runs a chain of asynchronous calls: form validation, a job quality
 * check, then either a hand-off to the quality screen or a content blacklist check, job creation,
 * an optional image upload and the release animation screen. lockSubmit and the progress dialog
 * are raised at the start of the chain, and the error branches hide the dialog and unlock the
 * button again. Hawk storage keeps the contact phone and the cropped image path between visits.
 */
package com.welrero.app.fragments.company;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.orhanobut.hawk.Hawk;
import com.welrero.app.R;
import com.welrero.app.enums.ContentProfanityDomainType;
import com.welrero.app.newarchitecture.utils.enums.JobType;
import observers.ResponseObserver;
import com.welrero.app.activities.company.CompanyJobQualityActivity;
import com.welrero.app.activities.company.CompanyJobReleaseAnimationActivity;
import com.welrero.app.adapters.CompanyBenefitsGridAdapter;
import events.ReActivateJobEvent;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.enums.JobQualityType;
import com.welrero.app.fragments.BaseJobCreateOrUpdateFragment;
import com.welrero.app.model.raw.CommonBenefits;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.raw.JobQualityRates;
import com.welrero.app.model.raw.Phone;
import com.welrero.app.model.request.CommonBlacklistRequest;
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest;
import com.welrero.app.model.request.CompanyJobQualityRequest;
import com.welrero.app.model.response.CommonBlacklistResponse;
import com.welrero.app.model.response.CompanyCreateOrUpdateJobResponse;
import com.welrero.app.model.response.CompanyJobQualityResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.AddressManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.GoogleAnalyticsUtils;
import com.welrero.app.utils.ImageSaver;
import com.welrero.app.utils.ImageUtils;
import com.welrero.app.utils.PhoneUtils;
import com.welrero.app.utils.ReminderHelper;
import watchers.PhoneFormattingTextWatcher;
import com.yalantis.ucrop.UCrop;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Adds the create-only steps to the base create-or-update form, and listens for focus changes so
 * the contact phone field's length limit depends on focus.
 */
public class CompanyCreateJobFragment extends BaseJobCreateOrUpdateFragment implements View.OnFocusChangeListener {

    @BindView(R.id.add_photo_container)
    LinearLayout addPhotoContainer;
    @BindView(R.id.create_job)
    IOTextView createJob;
    @BindView(R.id.layer_view)
    View layerView;

    /**
     * Read from the intent in onViewCreated. Its job id decides whether the form is loaded from
     * the server, whether saved location is applied, and where the upload image comes from.
     */
    private CompanyJob companyJob;
    /**
     * One instance is reused across submits. It is overwritten from each quality response and
     * passed to the quality screen.
     */
    private JobQualityRates jobQualityRates = new JobQualityRates();
    /**
     * Set from the create response in submitJob and read by showReleaseAnimation to fetch the
     * created job.
     */
    private String jobId;

    /**
     * Returns a new fragment. The job it shows is read later from the activity's "companyJob"
     * intent extra, not from the argument.
     */
    public static CompanyCreateJobFragment newInstance(CompanyJob companyJob) {
        return new CompanyCreateJobFragment();
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.job_create_toolbar_title);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_create_job;
    }

    @Override
    public String getScreenName() {
        return "company_job_create_screen";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getParcelableExtra returns null when the extra is absent, and the next line dereferences
        // the result, so the hosting activity has to supply a "companyJob" extra.
        companyJob = getActivity().getIntent().getParcelableExtra("companyJob");
        // An existing job becomes the base class's job and is fetched asynchronously. populateJob
        // therefore runs after setupViews has already restored saved data and the phone.
        if (null != companyJob.getJobId()) {
            job = companyJob;
            loadJobDetail();
        }
        setupViews();
    }

    private void setupViews() {
        GoogleAnalyticsUtils.sendCompanyCreateJobView();

        companyAddress.setFocusableInTouchMode(false);
        companyAddress.setFocusable(false);
        positionsInputLayout.setHintAnimationEnabled(false);
        jobDefinitionInputLayout.setHintAnimationEnabled(false);
        companyAddressInputLayout.setHintAnimationEnabled(false);
        companyPhoneInputLayout.setHintAnimationEnabled(false);

        // Draws the apply-type buttons from the applicationType currently held by the base before
        // any saved data is restored.
        updateApplyTypeUi();

        // Restore stored data
        restoreSavedData();
    }

    /**
     * Reports one Adjust event, called from submitJob once the create response carries a result.
     */
    private void trackAdjustEvent() {
        AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Register to the EventBus
     */
    protected boolean isNeedRegisterEventBus() {
        return true;
    }

    /**
     * Handles the sticky re-activation event
     *
     * @param event {@link ReActivateJobEvent}
     */
    @Subscribe(sticky = true)
    public void reActivateJob(ReActivateJobEvent event) {
        event.handle();

        // EventBus keeps sticky events until removed. Removing it after handling stops it from
        // being delivered again the next time the fragment registers.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Locks the submit job button before
     * the job posting is confirmed
     */
    private void lockSubmit() {
        createJob.setClickable(false);
        createJob.setEnabled(false);
        layerView.setVisibility(View.VISIBLE);
        // The overlay consumes every touch, so nothing beneath it reacts while a submission is in
        // flight; unlockSubmit hides it again.
        layerView.setOnTouchListener((v, event) -> true);
    }

    /**
     * Unlocks the submit job button
     */
    private void unlockSubmit() {
        createJob.setClickable(true);
        createJob.setEnabled(true);
        layerView.setVisibility(View.GONE);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The limit is 14 characters while the field is being edited and 17 once it loses focus.
        if (hasFocus)
            setPhoneMaxLength(14);
        else
            setPhoneMaxLength(17);
    }

    private void setupContactPhone() {
        // The formatting watcher holds the field through a WeakReference. The override only adds
        // clearing of the phone error once the text is non-empty.
        companyContactPhone.addTextChangedListener(new PhoneFormattingTextWatcher(new WeakReference<>(companyContactPhone), getActivity()) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (!TextUtils.isEmpty(s)) {
                    companyPhoneInputLayout.setError("");
                    companyPhoneInputLayout.setErrorEnabled(false);
                }
            }
        });
        // The prefill comes from loadContactPhone with the calling code stripped, so only the
        // local number is shown.
        companyContactPhone.setText(PhoneUtils.getNumberWithoutCallingCode(loadContactPhone()));
        // Registering the fragment as focus listener is what starts the 14/17 switching in
        // onFocusChange.
        companyContactPhone.setOnFocusChangeListener(this);
    }

    /**
     * Copies a fetched job into the form. The image card replaces the add-photo views only when
     * the job has an image URL; otherwise those views stay as they were. The position id and
     * positionSelected are restored along with the position text.
     */
    private void populateJob(CompanyJob companyJob) {
        loadBenefits();

        applicationType = companyJob.getApplicationType();
        updateApplyTypeUi();

        if (!TextUtils.isEmpty(companyJob.getImageUrl())) {
            imageCard.setVisibility(View.VISIBLE);
            imageDefinition.setVisibility(View.GONE);
            addPhotoCard.setVisibility(View.GONE);
            GlideApp.with(this).load(companyJob.getImageUrl()).into(image);
        }
        companyLocation = AddressManager.getInstance().generateAddressFromCompanyJobDetail(companyJob);
        positionsInputLayout.setError("");
        positionsInputLayout.setErrorEnabled(false);
        findPositions.setText(companyJob.getPositionName());
        jobDefinition.setText(companyJob.getDescription());
        companyAddress.setText(companyJob.getAddress());
        positionId = companyJob.getPositionId();
        positionSelected = true;
    }

    protected void loadBenefits() {
        ServiceManager.getBenefits().subscribe(new ResponseObserver<GlobalResponse<ArrayList<CommonBenefits>>>() {
            @Override
            public void onComplete(GlobalResponse<ArrayList<CommonBenefits>> commonBenefits) {
                // The benefits response can arrive after the grid is gone; a null gridView skips
                // building the adapter.
                if (gridView != null) {
                    benefitsAdapter = new CompanyBenefitsGridAdapter(markSelectedBenefits(commonBenefits.getResult()), true, false);
                    gridView.setAdapter(benefitsAdapter);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    protected void loadJobDetail() {
        ServiceManager.getCompanyJobDetail(job.getJobId()).subscribe(new ResponseObserver<GlobalResponse<CompanyJob>>() {
            @Override
            public void onComplete(GlobalResponse<CompanyJob> companyJobGlobalResponse) {
                // The server copy replaces the intent's job in the base field, so later form code
                // works with the fetched data.
                job = companyJobGlobalResponse.getResult();
                populateJob(job);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                // isAdded guards the snackbar, because getView returns null once the fragment is
                // detached.
                if (isAdded()) {
                    ErrorUtils.showSnackBarNetworkError(getView(), throwable);
                }
            }
        });
    }

    private void saveContactPhone(AppCompatEditText editText) {
        // Stored under a job-specific key so the next visit pre-fills this phone instead of the
        // general one.
        Hawk.put("key_phone_job_info", PhoneUtils.smashContactPhone(editText));
    }

    /**
     * Prefers the phone saved by saveContactPhone and falls back to "key_phone". When neither key
     * holds a value, a new empty Phone is returned.
     */
    private Phone loadContactPhone() {
        if (Hawk.contains("key_phone_job_info")) {
            return Hawk.get("key_phone_job_info", new Phone());
        } else {
            return Hawk.get("key_phone", new Phone());
        }
    }

    /**
     * setFilters replaces the whole array, so this length filter becomes the field's only filter.
     * A null field is skipped.
     */
    public void setPhoneMaxLength(int count) {
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(count);
        if (null != companyContactPhone)
            companyContactPhone.setFilters(filterArray);
    }

    /**
     * Restores the stored company location and image
     */
    private void restoreSavedData() {
        try {
            // The stored location is applied only when Hawk has the key, the helper returns a
            // location and the job has an id.
            if (Hawk.contains("key_company_location") && ReminderHelper.getInstance().getCompanyLocation() != null) {
                if (companyJob.getJobId() != null) {
                    companyLocation = ReminderHelper.getInstance().getCompanyLocation();
                    AddressManager.getInstance().setAddress(companyAddress);
                }
            }

            Uri uri = null;
            // The image path may be stored as a Uri or as its string form; handleCropResult stores
            // the string. The raw value is checked for its type before being read again.
            Object object = Hawk.get("key_company_image_path", null);

            if (object instanceof Uri) {
                uri = Hawk.get("key_company_image_path", null);
            } else if (object instanceof String) {
                String mImagePath = Hawk.get("key_company_image_path", null);
                if (null != mImagePath)
                    uri = Uri.parse(mImagePath);
            }

            // Glide loads with memory and disk caching off, so the file's current content is shown
            // rather than a cached copy.
            if (null != uri && null != uri.getPath() && !TextUtils.isEmpty(uri.getPath()) && null != image) {
                imageCard.setVisibility(View.VISIBLE);
                imageDefinition.setVisibility(View.GONE);
                addPhotoCard.setVisibility(View.GONE);
                GlideApp.with(this).asBitmap().load(uri).skipMemoryCache(true)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(image);
            }
        } catch (NullPointerException e) {
            imageCard.setVisibility(View.GONE);
            imageDefinition.setVisibility(View.VISIBLE);
            addPhotoCard.setVisibility(View.VISIBLE);
        } finally {
            // In finally, so the contact phone is set up whether restoring succeeded or not.
            setupContactPhone();
        }
    }

    private void checkBlacklist() {
        // Sends the description text with the JOB domain type. Only content reported as valid goes
        // on to submitJob; otherwise the chain stops with a snackbar.
        TalreNiaApp.getInstance().getCommonService().checkBlacklist(new CommonBlacklistRequest(jobDefinition.getText().toString(), ContentProfanityDomainType.JOB.getType()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CommonBlacklistResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<CommonBlacklistResponse> globalResponse) {
                        if (globalResponse.getResult().isValidContent()) {
                            submitJob();
                        } else {
                            unlockSubmit();
                            DialogUtils.hideProgressDialog();
                            Tools.INSTANCE.showSnackBar(getView(), R.string.common_blacklist_error);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        unlockSubmit();
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), throwable);
                    }
                });
    }


    /**
     * Creates the job from a request rebuilt from the form, then decides whether an image must be
     * uploaded before the release animation.
     */
    private void submitJob() {
        ServiceManager.createJob(companyCreateOrUpdateJobRequest()).subscribe(new ResponseObserver<GlobalResponse<CompanyCreateOrUpdateJobResponse>>() {
            @Override
            public void onComplete(GlobalResponse<CompanyCreateOrUpdateJobResponse> globalResponse) {
                // jobId must be set here, before showReleaseAnimation, which fetches the job by
                // this id. A response without a result is shown as an error.
                if (globalResponse.getResult() == null) {
                    onError(new Exception());
                    return;
                }
                jobId = globalResponse.getResult().getJobId();
                trackAdjustEvent();

                MultipartBody.Part requestBody = null;
                // For a job with an id, the bitmap currently in the ImageView is written to
                // images/jobImage.png and read back as the "picture" multipart part. For a new
                // job, the part comes from ImageUtils.getImage(true). If the file step throws,
                // requestBody stays null and no upload happens.
                if (null != companyJob.getJobId() && image.getDrawable() instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
                    // This ImageSaver writes the file. The second one, with the same name and
                    // directory, only locates it.
                    new ImageSaver(getContext()).setFileName("jobImage.png").setDirectoryName("images").save(bitmap);
                    ImageSaver imageSaver = new ImageSaver(getContext())
                            .setFileName("jobImage.png")
                            .setDirectoryName("images");
                    try {
                        File file = imageSaver.getImageFile();
                        RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        requestBody = MultipartBody.Part.createFormData("picture", file.getName(), reqFile);
                    } catch (Exception ignored) {
                    }
                } else if (null == companyJob.getJobId()) {
                    requestBody = ImageUtils.getImage(true);
                }

                // The upload runs only for a successful response that has a part; otherwise the
                // flow goes straight to the release animation.
                if (globalResponse.isSuccess() && requestBody != null) {
                    uploadJobImage(globalResponse.getResult().getJobId(), requestBody);
                } else {
                    showReleaseAnimation();
                }

            }

            @Override
            public void onError(Throwable throwable) {
                unlockSubmit();
                DialogUtils.hideProgressDialog();
                ErrorUtils.showSnackBarNetworkError(getView(), throwable);
            }
        });
    }

    private void uploadJobImage(String jobId, MultipartBody.Part requestBody) {
        ServiceManager.uploadCompanyNewJobImage(jobId, requestBody).subscribe(new ResponseObserver<GlobalResponse<CompanyCreateOrUpdateJobResponse>>() {
            @Override
            public void onComplete(GlobalResponse<CompanyCreateOrUpdateJobResponse> commonBlacklistResponseGlobalResponse) {
                showReleaseAnimation();
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                // The job already exists at this point. A failed upload closes the activity
                // without showing the release animation.
                unlockSubmit();
                DialogUtils.hideProgressDialog();
                getActivity().finish();
            }
        });
    }

    /**
     * Fetches the created job by jobId, hands it to the release animation screen and finishes the
     * hosting activity. On failure the activity stays open with the button unlocked.
     */
    protected void showReleaseAnimation() {
        TalreNiaApp.getInstance().getCompanyService().getJobDetail(jobId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CompanyJob>>() {
                    @Override
                    public void onComplete(GlobalResponse<CompanyJob> globalResponse) {
                        DialogUtils.hideProgressDialog();
                        CompanyJobReleaseAnimationActivity.Companion.start(getContext(), globalResponse.getResult(), false, JobType.FULL_TIME);
                        getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        DialogUtils.hideProgressDialog();
                        unlockSubmit();
                        ErrorUtils.showSnackBarNetworkError(getView(), throwable);
                    }
                });
    }

    @Override
    public void handleCropResult(Intent data) {
        // A null intent does nothing. A missing crop output and a failure while preparing the
        // bitmap both show the same toast.
        if (null != data) {
            Uri resultUri = UCrop.getOutput(data);
            if (null != resultUri) {
                try {
                    // The path is stored before the bitmap is prepared, so it stays stored even if
                    // prepareBitmap throws. restoreSavedData reads it back as a string.
                    Hawk.put("key_company_image_path", resultUri.toString());
                    imageCard.setVisibility(View.VISIBLE);
                    image.setImageBitmap(ImageUtils.prepareBitmap(resultUri));
                    imageDefinition.setVisibility(View.GONE);
                    addPhotoCard.setVisibility(View.GONE);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The two apply buttons only switch applicationType and redraw. create_job starts the
     * submission chain.
     */
    @OnClick({R.id.create_job, R.id.create_job_apply_with_app, R.id.create_job_apply_with_phone})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.create_job_apply_with_app:
                applicationType = ApplicationType.APPLICATION;
                updateApplyTypeUi();
                break;
            case R.id.create_job_apply_with_phone:
                applicationType = ApplicationType.PHONE;
                updateApplyTypeUi();
                break;
            case R.id.create_job:
                // Locking happens before validation, so each exit below has to unlock: the else
                // branch does, and so do the quality callbacks.
                lockSubmit();
                DialogUtils.showProgressDialog(getContext());
                if (validateForm()) {
                    CompanyCreateOrUpdateJobRequest postJobRequest = companyCreateOrUpdateJobRequest();

                    boolean isPictureRequest = true;
                    // The picture flag is false when there is no image view, drawable or bitmap.
                    if (image == null || image.getDrawable() == null || ((BitmapDrawable) image.getDrawable()).getBitmap() == null) {
                        isPictureRequest = false;
                    }

                    // The quality check receives only the description, the benefit ids and whether
                    // a picture is present.
                    CompanyJobQualityRequest jobQualityRequest = new CompanyJobQualityRequest();
                    jobQualityRequest.setDescription(postJobRequest.getDescription());
                    jobQualityRequest.setFringeBenefitIdList(postJobRequest.getFringeBenefitIdList());
                    jobQualityRequest.setPicture(isPictureRequest);

                    ServiceManager.getJobQuality(jobQualityRequest)
                            .subscribe(new ResponseObserver<GlobalResponse<CompanyJobQualityResponse>>() {
                                @Override
                                public void onComplete(GlobalResponse<CompanyJobQualityResponse> globalResponse) {
                                    handleJobQualityResponse(globalResponse, postJobRequest);
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    super.onError(throwable);
                                    DialogUtils.hideProgressDialog();
                                    unlockSubmit();
                                    ErrorUtils.showSnackBarNetworkError(getView(), throwable);
                                }
                            });
                }else{
                    DialogUtils.hideProgressDialog();
                    unlockSubmit();
                }
        }
    }

    /**
     * A quality type other than GOOD_QUALITY, including null, stops the chain and opens the
     * quality screen with the request and the per-field validity flags. GOOD_QUALITY goes on to
     * the blacklist check. Both paths validate the form again and save the phone only for the
     * PHONE application type.
     */
    private void handleJobQualityResponse(GlobalResponse<CompanyJobQualityResponse> globalResponse,
                                          CompanyCreateOrUpdateJobRequest postJobRequest) {
        if (globalResponse == null || globalResponse.getResult() == null) {
            DialogUtils.hideProgressDialog();
            unlockSubmit();
            return;
        }

        if (globalResponse.getResult().getQualityType() == null || !globalResponse.getResult().getQualityType().equals(JobQualityType.GOOD_QUALITY.getType())) {
            DialogUtils.hideProgressDialog();
            unlockSubmit();

            // The dialog is already hidden and the button unlocked here, so a failed validation
            // just ends the flow.
            if (validateForm()) {
                if (applicationType == ApplicationType.PHONE) {
                    saveContactPhone(companyContactPhone);
                }
                // The shared object is overwritten with this response's values before being handed
                // on.
                jobQualityRates.setQualityType(globalResponse.getResult().getQualityType());
                jobQualityRates.setDescriptionIsValid(globalResponse.getResult().getDescriptionIsValid());
                jobQualityRates.setFringeBenefitIsValid(globalResponse.getResult().getFringeBenefitIsValid());
                jobQualityRates.setPictureIsValid(globalResponse.getResult().getPictureIsValid());

                (CompanyJobQualityActivity.Companion).start(getActivity(), postJobRequest, jobQualityRates);

            }

        } else {
            if (validateForm()) {
                if (applicationType == ApplicationType.PHONE) {
                    saveContactPhone(companyContactPhone);
                }

                jobQualityRates.setQualityType(globalResponse.getResult().getQualityType());
                jobQualityRates.setDescriptionIsValid(globalResponse.getResult().getDescriptionIsValid());
                jobQualityRates.setFringeBenefitIsValid(globalResponse.getResult().getFringeBenefitIsValid());
                jobQualityRates.setPictureIsValid(globalResponse.getResult().getPictureIsValid());

                // The progress dialog and lock stay up; checkBlacklist and the calls after it take
                // them down.
                checkBlacklist();
            } else {
                DialogUtils.hideProgressDialog();
                unlockSubmit();
            }
        }
    }
}
