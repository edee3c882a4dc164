/*
 * Lets a company edit an existing job posting that arrives through the fragment arguments.
 * onCreate reads the job, onViewCreated binds the views, and setupViews fills the form from the
 * job and locks some fields. A tap on the update button runs the base form check and a
 * phone-length check. It then runs a blacklist check on the description, then the job update
 * request, and an image upload only when a new crop exists. The button is made unclickable at the
 * start of this chain, and the progress dialog shown by the blacklist step stays up until a final
 * callback makes the button clickable again and hides the dialog.
 */
package com.welrero.app.fragments.company;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.welrero.app.R;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.enums.ContentProfanityDomainType;
import com.welrero.app.fragments.BaseJobCreateOrUpdateFragment;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.request.CommonBlacklistRequest;
import com.welrero.app.model.response.CommonBlacklistResponse;
import com.welrero.app.model.response.CompanyCreateOrUpdateJobResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.ImageUtils;
import com.welrero.app.utils.PhoneUtils;
import com.welrero.app.utils.ReminderHelper;
import com.welrero.app.utils.SnackBarUtils;
import com.orhanobut.hawk.Hawk;
import com.yalantis.ucrop.UCrop;

import io.reactivex.schedulers.Schedulers;
import androidx.core.graphics.drawable.DrawableCompat;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.ResponseObserver;
import okhttp3.MultipartBody;
import watchers.PhoneFormattingTextWatcher;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * Most fields used here come from BaseJobCreateOrUpdateFragment, such as job, companyContactPhone,
 * positionId and the apply-type views; this class declares only the update button, the root view,
 * the apply-type layout and the image flag.
 */
public class CompanyJobUpdateFragment extends BaseJobCreateOrUpdateFragment implements View.OnFocusChangeListener {

    @BindView(R.id.update_job)
    TextView updateJob;

    @BindView(R.id.root_view)
    View rootView;

    @BindView(R.id.apply_type_layout)
    View applyTypeLayout;

    /**
     * Only handleCropResult sets this, so an image that was loaded from the job URL is never
     * uploaded again by submitJob.
     */
    private boolean imageChanged;

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.job_update_toolbar_title);
    }

    @Override
    protected boolean isToolbarCustomized() {
        return true;
    }

    /**
     * Runs from onViewCreated after ButterKnife.bind, so every bound view exists here. The address
     * field is made non-focusable, so the keyboard cannot edit it directly.
     */
    private void setupViews() {
        isLoaded = true;
        applicationType = job.getApplicationType();
        if (job.getApplicationType() == ApplicationType.APPLICATION) {
            companyContactPhone.setVisibility(View.GONE);
        }

        companyAddress.setFocusableInTouchMode(false);
        companyAddress.setFocusable(false);

        addJobDefinitionWatcher();

        positionsInputLayout.setHintAnimationEnabled(false);
        jobDefinitionInputLayout.setHintAnimationEnabled(false);
        companyAddressInputLayout.setHintAnimationEnabled(false);
        companyPhoneInputLayout.setHintAnimationEnabled(false);

        // When the job reports a total application count, the address field, the location button
        // and the position picker are disabled and tinted with the passive colour; otherwise only
        // the location icon gets the primary tint.
        if (job.hasTotalApplicationCount()) {
            findLocation.setEnabled(false);
            companyAddress.setEnabled(false);
            findPositions.setEnabled(false);
            companyAddress.setTextColor(ContextCompat.getColor(requireContext(), R.color.title_passive_color));
            findPositions.setTextColor(ContextCompat.getColor(requireContext(), R.color.title_passive_color));
            DrawableCompat.setTint(findLocation.getDrawable(), ContextCompat.getColor(requireContext(), R.color.title_passive_color));
        } else {
            DrawableCompat.setTint(findLocation.getDrawable(),
                    ContextCompat.getColor(
                            requireContext(),
                            R.color.title_primary_color
                    )
            );
        }

        // Data binding runs after the field setup above, and the apply-type cards are synced last
        // from job.getApplicationType().
        bindJobData();
        updateApplyTypeUi2();

    }

    /**
     * Sends the job description to the blacklist service under the JOB domain. The progress dialog
     * shown here must stay visible into submitJob, which does not show it again. A valid result
     * passes the grey-list flag on to submitJob; an invalid result or a network error makes the
     * button clickable again, hides the dialog and shows a message.
     */
    private void validateJobContent() {
        DialogUtils.showProgressDialog(requireContext());
        TalreNiaApp.getInstance().getCommonService().checkBlacklist(
                new CommonBlacklistRequest(
                        jobDefinition.getText().toString(),
                        ContentProfanityDomainType.JOB.getType()
                )
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CommonBlacklistResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        updateJob.setClickable(true);
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(rootView, e);
                    }

                    @Override
                    public void onComplete(GlobalResponse<CommonBlacklistResponse> commonBlacklistResponseGlobalResponse) {
                        if (commonBlacklistResponseGlobalResponse.getResult().isValidContent()) {
                            submitJob(commonBlacklistResponseGlobalResponse.getResult().isGreyList());
                        } else {
                            updateJob.setClickable(true);
                            DialogUtils.hideProgressDialog();
                            Tools.INSTANCE.showSnackBar(rootView, R.string.common_blacklist_error);
                        }
                    }
                });
    }

    /**
     * Copies the job values into the form. A non-empty image URL shows the image card through
     * Glide and hides the add-photo prompts. workingAreaId is reset to 0, and positionSelected is
     * set only for a non-zero positionId: positionId 42 marks a position as chosen, while 0 leaves
     * positionSelected as it was.
     */
    private void bindJobData() {
        if (!TextUtils.isEmpty(job.getImageUrl())) {
            imageCard.setVisibility(View.VISIBLE);
            imageDefinition.setVisibility(View.GONE);
            addPhotoCard.setVisibility(View.GONE);
            GlideApp.with(this).load(job.getImageUrl()).into(image);
        }

        jobDefinition.setText(job.getDescription());
        companyAddress.setText(job.getAddress());
        findPositions.setText(job.getPositionName());
        positionId = job.getPositionId();
        workingAreaId = 0;
        isLoaded = true;
        if (positionId != 0)
            positionSelected = true;

        // The watcher is attached before the stored phone is written, so the initial setText also
        // goes through it. Any non-empty text clears the phone error that onViewClicked may have
        // set.
        companyContactPhone.addTextChangedListener(
                new PhoneFormattingTextWatcher(new WeakReference<>(companyContactPhone), requireActivity()) {
                    @Override
                    public void onTextChanged(
                            CharSequence s, int start, int before,
                            int count) {
                        super.onTextChanged(s, start, before, count);

                        if (!TextUtils.isEmpty(s)) {
                            companyPhoneInputLayout.setError("");
                            companyPhoneInputLayout.setErrorEnabled(false);
                        }
                    }
                }
        );
        // The stored contact phone is shown without its calling code; the focus listener
        // registered next then switches the length limit.
        companyContactPhone.setText(PhoneUtils.getNumberWithoutCallingCode(job.getContactPhone()));
        companyContactPhone.setOnFocusChangeListener(this);
    }

    /**
     * The job is stored under "key_job", and onCreate reads it back from the same key.
     */
    public static CompanyJobUpdateFragment newInstance(CompanyJob job) {
        Bundle args = new Bundle();
        args.putParcelable("key_job", job);
        CompanyJobUpdateFragment fragment = new CompanyJobUpdateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The card for the job's application type is selected, shows its tick and gets the blue
     * colour, while the other card gets the secondary colour. For APPLICATION the phone input is
     * hidden and its text cleared; for PHONE it is shown. Any other type leaves the views
     * unchanged.
     */
    private void updateApplyTypeUi2() {
        final int secondColor = ContextCompat.getColor(requireContext(), R.color.title_blue_color);
        final int primaryColor = ContextCompat.getColor(requireContext(), R.color.title_secondary_color);

        if (job.getApplicationType() == ApplicationType.APPLICATION) {
            if (companyPhoneInputLayout != null) {
                companyPhoneInputLayout.setVisibility(View.GONE);
                if (companyPhoneInputLayout.getEditText() != null)
                    companyPhoneInputLayout.getEditText().setText("");
            }
            viewApplyWithApp.setSelected(true);
            viewApplyWithPhone.setSelected(false);
            imgApplyPhoneTick.setVisibility(View.GONE);
            imgApplyInAppTick.setVisibility(View.VISIBLE);
            applyInAppCardText.setTextColor(secondColor);
            applyPhoneCardText.setTextColor(primaryColor);
            DrawableCompat.setTint(imgApplyWithPhone.getDrawable(),
                    primaryColor);
            DrawableCompat.setTint(imgApplyWithApp.getDrawable(),
                    secondColor);
        } else if (job.getApplicationType() == ApplicationType.PHONE) {
            if (companyPhoneInputLayout != null) {
                companyPhoneInputLayout.setVisibility(View.VISIBLE);
            }
            viewApplyWithApp.setSelected(false);
            viewApplyWithPhone.setSelected(true);
            imgApplyPhoneTick.setVisibility(View.VISIBLE);
            imgApplyInAppTick.setVisibility(View.GONE);
            applyInAppCardText.setTextColor(primaryColor);
            applyPhoneCardText.setTextColor(secondColor);

            DrawableCompat.setTint(imgApplyWithPhone.getDrawable(),
                    secondColor);
            DrawableCompat.setTint(imgApplyWithApp.getDrawable(),
                    primaryColor);
        }
    }

    /**
     * Sends the update built by companyCreateOrUpdateJobRequest, and must only be reached from
     * validateJobContent, whose dialog it hides on each exit. isJobGreyList only picks the success
     * message: false gives job_updated_text, true gives job_update_done.
     */
    private void submitJob(boolean isJobGreyList) {
        Tools.INSTANCE.hideSoftKeyboard(requireActivity());

        TalreNiaApp
                .getInstance()
                .getCompanyService()
                .updateJob(companyCreateOrUpdateJobRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CompanyCreateOrUpdateJobResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        updateJob.setClickable(true);
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(rootView, e);
                    }

                    @Override
                    public void onComplete(GlobalResponse<CompanyCreateOrUpdateJobResponse> companyCreateOrUpdateJobResponseGlobalResponse) {
                        if (companyCreateOrUpdateJobResponseGlobalResponse.isSuccess()) {
                            // An upload follows only when ImageUtils returns a part and a crop
                            // happened on this screen. Otherwise the message is shown and the host
                            // activity finishes once the snackbar is dismissed.
                            final MultipartBody.Part image = ImageUtils.getImage(true);
                            ReminderHelper.getInstance().setLocationAll(companyLocation);
                            if (image != null && imageChanged) {
                                uploadImage(companyCreateOrUpdateJobResponseGlobalResponse.getResult().getJobId(), image);
                            } else {
                                updateJob.setClickable(true);
                                DialogUtils.hideProgressDialog();
                                String finalMessage;
                                if (!isJobGreyList)
                                    finalMessage = getString(R.string.job_updated_text);
                                else
                                    finalMessage = getString(R.string.job_update_done);
                                SnackBarUtils.showSnackBar(
                                        getView(), finalMessage
                                ).addCallback(new Snackbar.Callback() {
                                    @Override
                                    public void onDismissed(Snackbar transientBottomBar, int event) {
                                        requireActivity().finish();
                                    }
                                });

                            }
                        } else {
                            // A response that is not a success keeps the user on the form, with
                            // the button clickable again.
                            updateJob.setClickable(true);
                            DialogUtils.hideProgressDialog();
                            Tools.INSTANCE.showSnackBar(rootView, R.string.error_service_space);
                        }
                    }
                });

    }

    /**
     * Uploads the cropped image for the job id that the update returned. Both outcomes make the
     * button clickable again, hide the dialog and show job_update_done. No dismiss callback is
     * attached, so this path does not finish the activity.
     */
    private void uploadImage(String jobId, final MultipartBody.Part image) {
        TalreNiaApp
                .getInstance()
                .getCompanyService()
                .updateJobImage(jobId, image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CompanyCreateOrUpdateJobResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        updateJob.setClickable(true);
                        DialogUtils.hideProgressDialog();
                        Tools.INSTANCE.showSnackBar(getView(), getString(R.string.job_update_done));
                    }

                    @Override
                    public void onComplete(GlobalResponse<CompanyCreateOrUpdateJobResponse> globalResponse) {
                        updateJob.setClickable(true);
                        DialogUtils.hideProgressDialog();
                        Tools.INSTANCE.showSnackBar(getView(), getString(R.string.job_update_done));
                    }
                });
    }

    @Override
    public String getScreenName() {
        return "isveren_ilan_duzenle";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_job_update_new;
    }

    /**
     * A null Intent is ignored, and a missing output Uri shows an error toast. On success the Uri
     * string is stored in Hawk under "key_company_image_path" and the preview replaces the
     * add-photo prompts. imageChanged and the Hawk entry are written before prepareBitmap, so they
     * stay set even when that call throws and the toast is shown.
     */
    @Override
    public void handleCropResult(Intent data) {
        if (data != null) {
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                try {
                    imageChanged = true;
                    Hawk.put("key_company_image_path", resultUri.toString());
                    imageCard.setVisibility(View.VISIBLE);
                    image.setImageBitmap(ImageUtils.prepareBitmap(resultUri));
                    imageDefinition.setVisibility(View.GONE);
                    addPhotoCard.setVisibility(View.GONE);
                } catch (Exception ex) {
                    Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Views must be bound before setupViews, which uses them at once.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setupViews();
    }

    /**
     * Limits the contact phone field to the given length.
     *
     * @param maxPhoneLength maximum number of characters
     */
    public void setPhoneMaxLength(int maxPhoneLength) {
        // Replaces every existing filter on the field with this single length filter; nothing
        // happens while companyContactPhone is null.
        final InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(maxPhoneLength);

        if (companyContactPhone != null) {
            companyContactPhone.setFilters(fArray);
        }
    }

    /**
     * The job is read before super.onCreate, so it is already set when the base class's onCreate
     * runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            job = getArguments().getParcelable("key_job");
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * The limit is 14 characters while the phone field has focus and 17 once it loses focus.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setPhoneMaxLength(14);
        } else {
            setPhoneMaxLength(17);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The button is made unclickable first, and each branch below, or a later callback, makes it
     * clickable again. A PHONE job needs a non-empty phone of exactly 14 characters: 13 characters
     * shows the wrong-number error and keeps the form open. APPLICATION jobs skip the phone check.
     */
    @OnClick({
            R.id.update_job
    })
    public void onViewClicked(View view) {
        if (view.getId() == R.id.update_job) {
            updateJob.setClickable(false);
            if (validateForm()) {
                if (job.getApplicationType() == ApplicationType.PHONE) {
                    if (TextUtils.isEmpty(Objects.requireNonNull(companyContactPhone).getText())) {
                        companyPhoneInputLayout.setErrorEnabled(true);
                        companyPhoneInputLayout.setError(getString(R.string.register_required_filed));
                        updateJob.setClickable(true);
                    } else if (!(companyContactPhone.getText().length() == 14)) {
                        companyPhoneInputLayout.setError(getString(R.string.activation_wrong_phone_number));
                        companyPhoneInputLayout.setErrorEnabled(true);
                        updateJob.setClickable(true);
                    } else {
                        validateJobContent();
                    }
                } else {
                    validateJobContent();
                }
            } else {
                updateJob.setClickable(true);
            }
        }
    }
}
