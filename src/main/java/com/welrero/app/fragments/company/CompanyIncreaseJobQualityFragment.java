/*
 * Lets a company improve a job posting before it is published by adding a longer description,
 * fringe benefits and a photo, and then submits it. On start, cards whose part the passed
 * JobQualityRates already marks valid are hidden, and each remaining card's header is numbered by
 * its place among the visible cards. The photo path runs from a one-time info dialog, through the
 * permission request and an image chooser, to a UCrop crop whose output is shown as a preview and
 * whose URI is stored in Hawk. Submitting validates the description, checks it against the
 * blacklist service, creates the job, uploads the image if ImageUtils yields one, loads the job
 * detail and opens the release animation. The camera file location is shared through the static
 * ImageUtils.FILE_URI and is carried across instance-state saves.
 */
package com.welrero.app.fragments.company;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.orhanobut.hawk.Hawk;
import com.welrero.app.R;
import com.welrero.app.enums.ContentProfanityDomainType;
import com.welrero.app.newarchitecture.utils.enums.JobType;
import observers.ResponseObserver;
import com.welrero.app.activities.company.CompanyJobReleaseAnimationActivity;
import com.welrero.app.adapters.CompanyBenefitsGridAdapter;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.dialog.company.CompanyAddPhotoInfoDialog;
import com.welrero.app.fragments.BaseFragment;
import com.welrero.app.model.raw.CommonBenefits;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.raw.JobQualityRates;
import com.welrero.app.model.request.CommonBlacklistRequest;
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest;
import com.welrero.app.model.response.CommonBlacklistResponse;
import com.welrero.app.model.response.CompanyCreateOrUpdateJobResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.ImageUtils;
import com.yalantis.ucrop.UCrop;

import okhttp3.MultipartBody;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Implements OkayListener so that confirming CompanyAddPhotoInfoDialog continues into the
 * permission request, the same step a repeat tap on the add-photo card takes directly.
 */
public class CompanyIncreaseJobQualityFragment extends BaseFragment implements CompanyAddPhotoInfoDialog.OkayListener{

    @BindView(R.id.benefits)
    GridView gridView;
    @BindView(R.id.moreExplanationCv)
    CardView moreExplanationCv;
    @BindView(R.id.benefitsCv)
    CardView benefitsCv;
    @BindView(R.id.photoCv)
    CardView photoCv;
    @BindView(R.id.add_photo_card)
    CardView addPhotoCard;
    @BindView(R.id.image_card)
    CardView imageCard;
    @BindView(R.id.job_definition_input_layout)
    TextInputLayout jobDefinitionInputLayout;
    @BindView(R.id.job_definition)
    AppCompatEditText jobDefinition;
    @BindView(R.id.image)
    AppCompatImageView image;
    @BindView(R.id.image_definition)
    IOTextView imageDefinition;
    @BindView(R.id.moreExplanationCvHeader)
    IOTextView moreExplanationCvHeader;
    @BindView(R.id.benefitsCvHeader)
    IOTextView benefitsCvHeader;
    @BindView(R.id.photoCvHeader)
    IOTextView photoCvHeader;

    /**
     * Set only by newInstance. buildJobRequest writes the description and benefit ids into this
     * same object and returns it, so it holds the edited values after a submit.
     */
    private CompanyCreateOrUpdateJobRequest jobRequest;
    /**
     * Read once in updateSectionHeaders. A null value hides no card, so all three sections are
     * shown.
     */
    private JobQualityRates jobQualityRates;
    /**
     * Set to true when the picture is already valid or after uploadJobImage succeeds.
     */
    private boolean photoUploaded = false;
    /**
     * Assigned only when a picked image comes from a Google Photos content URI.
     * onSaveInstanceState uses a non-null value as its cue to persist FILE_URI.
     */
    private String imagePath;
    /**
     * Passed unchanged to every ImageUtils.startCropActivity call in onActivityResult.
     */
    private boolean isCropEnabled;


    /**
     * Fields are assigned directly on the new instance rather than through an arguments bundle.
     */
    public static CompanyIncreaseJobQualityFragment newInstance(CompanyCreateOrUpdateJobRequest jobRequest, JobQualityRates jobQualityRates) {
        CompanyIncreaseJobQualityFragment companyIncreaseJobQualityFragment = new CompanyIncreaseJobQualityFragment();
        companyIncreaseJobQualityFragment.jobRequest = jobRequest;
        companyIncreaseJobQualityFragment.jobQualityRates = jobQualityRates;
        return companyIncreaseJobQualityFragment;
    }

    @Override
    protected boolean isToolbarVisible() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.company_job_calculator_quality_increase_quality_toolbar);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_increase_job_quality;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stays null until loadBenefits succeeds. While it is null, buildJobRequest leaves the
     * request's benefit ids as they are.
     */
    private CompanyBenefitsGridAdapter adapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        setupViews();

        // setupViews must run first, because it may hide benefitsCv; benefits are fetched only
        // when their card is still visible.
        if (gridView != null && benefitsCv.getVisibility() == View.VISIBLE)
            loadBenefits();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // This runs before super so FILE_URI is in place before any restored state is handled. An
        // existing FILE_URI is kept, and it is read from "state_file_uri" only when it has been
        // lost and saved state exists.
        if (ImageUtils.FILE_URI == null && savedInstanceState != null) {
            String fileUri = savedInstanceState.getString("state_file_uri");
            if (fileUri != null)
                ImageUtils.FILE_URI = Uri.parse(fileUri);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The URI is written only after a Google Photos pick has set imagePath; otherwise nothing
        // is saved under this key.
        if (imagePath != null)
            outState.putString("state_file_uri", ImageUtils.FILE_URI.toString());

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onOkay() {
        // Called when the user confirms the first-time photo info dialog.
        requestPermissions();
    }

    /**
     * Update header texts
     * against cards
     * hide cards if exist
     */
    private void setupViews() {
        // Headers are set first, from the card visibility that the quality rates decide. The
        // description is prefilled only when a request was passed in.
        updateSectionHeaders();
        setupListeners();

        if (jobRequest != null) {
            fillDescription();
        }
    }

    /**
     * Hides already valid sections, then numbers the headers by which cards remain. Example:
     * description valid, benefits and picture not. The explanation card is hidden, benefits gets
     * the "first" prefix and the photo card gets "second". With all three visible the order is
     * first, second, third. When the explanation card is visible but benefits is hidden, no photo
     * branch matches and the photo header keeps its layout text.
     */
    private void updateSectionHeaders() {
        if (jobQualityRates != null && jobQualityRates.getDescriptionIsValid()) {
            moreExplanationCv.setVisibility(View.GONE);
        }
        if (jobQualityRates != null && jobQualityRates.getFringeBenefitIsValid()) {
            benefitsCv.setVisibility(View.GONE);
        }
        if (jobQualityRates != null && jobQualityRates.getPictureIsValid()) {
            photoCv.setVisibility(View.GONE);
            // A valid picture counts as already uploaded.
            photoUploaded = true;
        }

        String benefitsCvHeaderText;

        if (moreExplanationCv.getVisibility() == View.VISIBLE) {
            benefitsCvHeaderText = getString(R.string.increase_job_quality_benefits_part_first) + getString(R.string.increase_job_quality_explanation_part_header);
            moreExplanationCvHeader.setText(benefitsCvHeaderText);
        }

        if (moreExplanationCv.getVisibility() != View.VISIBLE) {
            benefitsCvHeaderText = getString(R.string.increase_job_quality_benefits_part_first) + getString(R.string.increase_job_quality_benefits_part_header);
            benefitsCvHeader.setText(benefitsCvHeaderText);
        } else {
            benefitsCvHeaderText = getString(R.string.increase_job_quality_benefits_part_second) + getString(R.string.increase_job_quality_benefits_part_header);
            benefitsCvHeader.setText(benefitsCvHeaderText);
        }

        if (moreExplanationCv.getVisibility() != View.VISIBLE && benefitsCv.getVisibility() != View.VISIBLE) {
            benefitsCvHeaderText = getString(R.string.increase_job_quality_benefits_part_first) + getString(R.string.increase_job_quality_photo_part_header);
            photoCvHeader.setText(benefitsCvHeaderText);
        } else if (moreExplanationCv.getVisibility() != View.VISIBLE && benefitsCv.getVisibility() == View.VISIBLE) {
            benefitsCvHeaderText = getString(R.string.increase_job_quality_benefits_part_second) + getString(R.string.increase_job_quality_photo_part_header);
            photoCvHeader.setText(benefitsCvHeaderText);
        } else if (moreExplanationCv.getVisibility() == View.VISIBLE && benefitsCv.getVisibility() == View.VISIBLE) {
            benefitsCvHeaderText = getString(R.string.increase_job_quality_benefits_part_third) + getString(R.string.increase_job_quality_photo_part_header);
            photoCvHeader.setText(benefitsCvHeaderText);
        }

    }

    private void fillDescription() {
        // A null description leaves the input as the layout defines it.
        if (jobRequest.getDescription() != null) {
            jobDefinition.setText(jobRequest.getDescription());
        }
    }

    private void loadBenefits() {
        // The progress dialog is hidden in both the success and the error callback.
        DialogUtils.showProgressDialog(getContext());

        ServiceManager.getBenefits()
                .subscribe(new ResponseObserver<GlobalResponse<ArrayList<CommonBenefits>>>() {
                    @Override
                    public void onComplete(GlobalResponse<ArrayList<CommonBenefits>> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(GlobalResponse<ArrayList<CommonBenefits>> response) {
                        DialogUtils.hideProgressDialog();

                        // Skips setting the adapter when the grid field has been cleared by the
                        // time the response arrives.
                        if (gridView != null) {
                            adapter = new CompanyBenefitsGridAdapter(response.getResult(), true,
                                    false);
                            gridView.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.hideProgressDialog();
                    }
                });

    }

    /**
     * Returns the passed-in jobRequest itself, with its fields changed in place. Benefit ids are
     * replaced only when the benefits card is visible and the adapter has loaded. The description
     * is always overwritten with the raw, untrimmed input. Example: items with ids 4, 7 and 9
     * where 4 and 9 are selected give [4, 9].
     */
    private CompanyCreateOrUpdateJobRequest buildJobRequest() {
        CompanyCreateOrUpdateJobRequest newJobRequest = new CompanyCreateOrUpdateJobRequest();

        newJobRequest = jobRequest;

        if(benefitsCv.getVisibility() == View.VISIBLE && adapter != null) {
            List<CommonBenefits> benefitsArray = adapter.getBenefits();
            List<Integer> selectedBenefitsList = new ArrayList<>();

            // Ids of selected items are collected in adapter order.
            for (int i = 0; i < benefitsArray.size(); i++) {
                if (benefitsArray.get(i).isSelected()) {
                    selectedBenefitsList.add(benefitsArray.get(i).getFringeBenefitId());
                }
            }
            Integer[] selectedBenefitsArray = selectedBenefitsList.toArray(new Integer[0]);

            newJobRequest.setFringeBenefitIdList(selectedBenefitsArray);
        }
        newJobRequest.setDescription(jobDefinition.getText().toString());

        return newJobRequest;
    }

    private void setupListeners() {
        if (jobDefinition != null) {
            jobDefinition.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clears the error as soon as the text is non-blank. The length rule is
                    // checked again only on submit.
                    if (!TextUtils.isEmpty(jobDefinition.getText().toString().trim())) {
                        jobDefinitionInputLayout.setError("");
                        jobDefinitionInputLayout.setErrorEnabled(false);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }
            });
        }

        if (addPhotoCard != null) {
            // A method reference routes taps to onAddPhotoCardClicked instead of an anonymous
            // listener.
            addPhotoCard.setOnClickListener(this::onAddPhotoCardClicked);
        }
    }

    private void onAddPhotoCardClicked(View view) {
        showAddPhotoInfo();
    }

    /**
     * Both checks run on the trimmed text. For blank input both fire, and the second message
     * overwrites "required". Example: "Good job" is non-blank but has 7 non-space characters, so
     * it gets the not-enough-description error. The keyboard is hidden first so the error stays
     * visible.
     */
    private boolean validateForm() {
        com.welrero.app.utils.KeyboardUtils.hideKeyboard(getActivity());
        boolean validated = true;

        if (TextUtils.isEmpty(jobDefinition.getText().toString().trim())) {
            jobDefinitionInputLayout.setError(getString(R.string.register_required_filed));
            jobDefinitionInputLayout.setErrorEnabled(true);

            validated = false;
        }

        // An empty description also ends up with the "not enough description" error
        if (TextUtils.isEmpty(jobDefinition.getText().toString().trim())  || ( !TextUtils.isEmpty(jobDefinition.getText().toString().trim()) )
                && !isDescriptionValid(jobDefinition.getText().toString().trim()))  {
            jobDefinitionInputLayout.setError(getString(R.string.company_job_not_enough_description_text));
            jobDefinitionInputLayout.setErrorEnabled(true);

            validated = false;
        }

        return validated;
    }

    /**
     * Needs at least 20 characters once plain spaces are removed (tabs and newlines still count)
     * and at least 3 pieces from a split on single whitespace characters. Example: "Experienced
     * forklift operator needed" has 33 non-space characters and 4 pieces, so it passes. "We need a
     * driver now" has 16 non-space characters and fails. Consecutive spaces create empty pieces,
     * so "a  b" counts as 3.
     */
    private boolean isDescriptionValid(String description) {
        return description != null && description.length() > 0 &&
                description.replaceAll(" ", "").length() >= 20 &&
                description.split("\\s").length >= 3;
    }

    private void showAddPhotoInfo() {
        // The Hawk flag is set right after the dialog is shown, so it appears once even if
        // dismissed without confirming. Later taps go straight to the permission request.
        boolean isCompanyAddPhotoInfoDialogShowed = Hawk.get("key_company_add_photo_info_dialog_showed", false);
        if (!isCompanyAddPhotoInfoDialogShowed) {
            CompanyAddPhotoInfoDialog companyAddPhotoInfoDialog = CompanyAddPhotoInfoDialog.newInstance("Anladım, Devam Et");
            companyAddPhotoInfoDialog.setListener(this);
            companyAddPhotoInfoDialog.show(getChildFragmentManager(), "blue_collar_profile_info_dialog");

            Hawk.put("key_company_add_photo_info_dialog_showed", true);
        } else {
            requestPermissions();
        }

    }

    private void requestPermissions() {
        // RxPermissions emits true only when all three permissions are granted.
        new com.tbruyelle.rxpermissions2.RxPermissions(getActivity())
                .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(this::onPermissionResult);
    }

    private void onPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            openImagePicker();
        } else {
            Toast.makeText(getContext(),
                    getString(R.string.register_file_permission_denied),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The last intent collected becomes the chooser's primary target, and the others are offered
     * as initial intents. Request code 100 is matched in onActivityResult.
     */
    private void openImagePicker() {
        List<Intent> list = new ArrayList<>();
        Intent pickIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ImageUtils.addImageUriToIntent(takePhotoIntent, getActivity());
        list = ImageUtils.addIntentsToList(getContext(), list, pickIntent);
        list = ImageUtils.addIntentsToList(getContext(), list, takePhotoIntent);

        Intent chooserIntent = null;
        if (!list.isEmpty()) {
            chooserIntent = Intent.createChooser(list.remove(list.size() - 1),
                    getString(R.string.register_select_image));
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, list.toArray(new Parcelable[]{}));
        }

        startActivityForResult(chooserIntent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                final Uri imageUri = data.getData();

                // URIs with this prefix are decoded to a bitmap and saved to internal storage, so
                // the crop receives a local file URI instead of the remote content URI.
                if (imageUri.toString().startsWith("content://com.google.android.apps.photos.content")) {
                    try (InputStream inputStream = getActivity().getContentResolver().openInputStream(imageUri)) {
                        if (inputStream != null) {
                            imagePath = ImageUtils.saveToInternalStorage(BitmapFactory.decodeStream(inputStream), getContext());
                            ImageUtils.startCropActivity(Uri.fromFile(new File(imagePath)), isCropEnabled, this);
                        }
                    } catch (IOException e) {
                        Log.e(getTAG(), e.getMessage());
                        Toast.makeText(getActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
                    }
                } else {

                    ImageUtils.startCropActivity(imageUri, isCropEnabled, this);
                }
            } else {
                // A result without a data URI is taken as a camera capture, whose image sits at FILE_URI.
                if (ImageUtils.FILE_URI != null) {
                    ImageUtils.startCropActivity(ImageUtils.FILE_URI, isCropEnabled, this);
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            handleCropResult(data);
        }

        // Checked regardless of requestCode, after the branches above have run.
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }
    }

    /**
     * The progress dialog is shown before validation and hidden only on failure. On success it
     * stays up through the blacklist, create, upload and detail calls, and each error path hides
     * it.
     */
    @OnClick
    void createJobClicked() {
        DialogUtils.showProgressDialog(getActivity());
        if (validateForm()) {
            checkBlacklistAndCreate();
        } else {
            DialogUtils.hideProgressDialog();
        }
    }

    @Override
    public String getScreenName() {
        return "company_increase_job_quality_screen";
    }

    /**
     * When UCrop reports an error, a network-style snackbar is shown with a fresh Throwable. When
     * no error is attached, a toast is shown instead.
     */
    private void handleCropError(Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            ErrorUtils.showSnackBarNetworkError(getView(), new Throwable());
        } else {
            Toast.makeText(getActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves the cropped URI under "key_company_image_path" in Hawk and swaps the add-photo card
     * for the image preview. A failure while preparing the bitmap ends in a toast, but the Hawk
     * entry has already been written by then.
     */
    private void handleCropResult(Intent result) {
        if (result != null) {
            Uri resultUri = UCrop.getOutput(result);
            if (resultUri != null) {
                try {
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

    private void checkBlacklistAndCreate() {
        // Sends the raw, untrimmed description under the JOB profanity domain type.
        CommonBlacklistRequest request = new CommonBlacklistRequest(jobDefinition.getText().toString(), ContentProfanityDomainType.JOB.getType());

        TalreNiaApp.getInstance().getCommonService().checkBlacklist(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CommonBlacklistResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<CommonBlacklistResponse> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(GlobalResponse<CommonBlacklistResponse> response) {
                        // For valid content the progress dialog stays up while createJob runs.
                        // Rejected content hides it and shows the blacklist message.
                        if(response.getResult().isValidContent()){
                            createJob();
                        } else {
                            DialogUtils.hideProgressDialog();
                            com.welrero.app.newarchitecture.utils.Tools.INSTANCE.showSnackBar(getView(), R.string.common_blacklist_error);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), e);
                    }
                });
    }

    private void createJob() {
                ServiceManager.createJob(buildJobRequest())
                .subscribe(new ResponseObserver<GlobalResponse<CompanyCreateOrUpdateJobResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<CompanyCreateOrUpdateJobResponse> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(GlobalResponse<CompanyCreateOrUpdateJobResponse> response) {
                        // The event is tracked before the result is checked, so responses without
                        // a result are counted too.
                        trackJobCreated();
                        // A response without a result is shown as an error.
                        if (response.getResult() == null) {
                            onError(new Exception());
                            return;
                        }
                        // The image is uploaded only when the response reports success and
                        // ImageUtils yields a part. Otherwise the job detail opens directly.
                        final MultipartBody.Part[] multipartBody = {ImageUtils.getImage(true)};
                        if (response.isSuccess() && multipartBody[0] != null) {
                            uploadJobImage(response.getResult().getJobId(), multipartBody[0]);
                        } else {
                            openJobDetail(response.getResult().getJobId());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), e);
                    }
                });
    }

    /**
     * On success it always opens the job detail. On error it hides the progress dialog and
     * finishes the host activity without opening the detail.
     */
    private void uploadJobImage(final String jobId, MultipartBody.Part multipartBody) {
        ServiceManager.uploadCompanyNewJobImage(jobId, multipartBody)
                .subscribe(new ResponseObserver<GlobalResponse<CompanyCreateOrUpdateJobResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<CompanyCreateOrUpdateJobResponse> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(GlobalResponse<CompanyCreateOrUpdateJobResponse> response) {
                        photoUploaded = true;
                        openJobDetail(jobId);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        DialogUtils.hideProgressDialog();
                        getActivity().finish();
                    }
                });
    }

    /**
     * On success it opens the release animation as a FULL_TIME job and calls finishAffinity, which
     * closes this activity and those below it in the task.
     */
    private void openJobDetail(String result) {
        TalreNiaApp.getInstance().getCompanyService().getJobDetail(result)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CompanyJob>>() {
                    @Override
                    public void onComplete(GlobalResponse<CompanyJob> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(GlobalResponse<CompanyJob> response) {
                        DialogUtils.hideProgressDialog();
                        CompanyJobReleaseAnimationActivity.Companion.start(getContext(), response.getResult(), false, JobType.FULL_TIME);
                        getActivity().finishAffinity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), e);
                    }
                });
    }

    private void trackJobCreated() {
        // Sends the Adjust event with the token string as written here.
        Adjust.trackEvent(new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"));
    }

}
