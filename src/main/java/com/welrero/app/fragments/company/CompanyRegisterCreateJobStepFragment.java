/*
 * Runs the job-details step of company registration. The user fills in the inherited job form,
 * picks how applicants apply, and taps next. Next first runs validateForm, then sends the job
 * description to the blacklist service. Only when the service reports valid content is a
 * CompanyRegisterRequest built from the form, stored in Hawk under key_register (with the phone
 * under key_phone), and the parent fragment told the step is done. Creating the view also fetches
 * the company agreement id into Hawk, and a crop result stores and shows the company image.
 */
package com.welrero.app.fragments.company;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.enums.ContentProfanityDomainType;
import com.welrero.app.fragments.BaseJobCreateOrUpdateFragment;
import com.welrero.app.model.request.CommonBlacklistRequest;
import com.welrero.app.model.request.CompanyRegisterRequest;
import com.welrero.app.model.response.CommonBlacklistResponse;
import com.welrero.app.model.response.CompanyAgreementResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.ImageUtils;
import com.welrero.app.utils.PhoneUtils;
import com.orhanobut.hawk.Hawk;
import com.yalantis.ucrop.UCrop;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.ResponseObserver;
import watchers.PhoneFormattingTextWatcher;

/**
 * The form state and inputs used here (positionId, applicationType, benefits, benefitsAdapter,
 * findPositions, jobDefinition, companyContactPhone, disabledSwitch and the image views) come from
 * the base job fragment. This class adds only the next button, the registration flow and the
 * parent callback.
 */
public class CompanyRegisterCreateJobStepFragment extends BaseJobCreateOrUpdateFragment implements View.OnClickListener {

    @BindView(R.id.next_button)
    TextView nextButton;

    /**
     * Set in onAttach and cleared in onDetach. The blacklist reply checks isAdded() before it
     * calls this.
     */
    private CompanyRegisterCreateJobStepFragment.Callbacks mCallbacks;

    public static CompanyRegisterCreateJobStepFragment newInstance() {
        return new CompanyRegisterCreateJobStepFragment();
    }

    @Override
    public String getScreenName() {
        return "isveren_kayit_ilan_bilgileri";
    }

    /**
     * Stores the cropped image URI in Hawk as key_company_image_path, then shows it in the image
     * card and hides the add-photo card and its hint. A null intent does nothing. A missing output
     * URI, or any exception while decoding the bitmap, shows the generic service error toast
     * instead. The path is written before decoding, so a failed decode still leaves it stored.
     */
    @Override
    public void handleCropResult(Intent data) {
        if (data != null) {
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                try {
                    Hawk.put("key_company_image_path", resultUri.toString());

                    imageCard.setVisibility(View.VISIBLE);
                    image.setImageBitmap(ImageUtils.prepareBitmap(resultUri));
                    imageDefinition.setVisibility(View.GONE);
                    addPhotoCard.setVisibility(View.GONE);
                } catch (Exception e) {
                    Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires the parent fragment, not the host activity, to implement Callbacks. Any other
        // parent fails at attach with a RuntimeException naming the context class.
        if (getParentFragment() instanceof Callbacks) {
            mCallbacks = (Callbacks) getParentFragment();
        } else {
            throw new RuntimeException(context.getClass().getSimpleName() + " must implement CompanyRegisterCreateJobStepFragment.Callbacks");
        }
    }

    /**
     * The view binding routes both apply-type views here. Each tap sets the inherited
     * applicationType to in-app or phone, and updateApplyTypeUi redraws the form to match. Other
     * ids fall through unchanged.
     */
    @Override
    @OnClick()
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.create_job_apply_with_app:
                applicationType = ApplicationType.APPLICATION;
                updateApplyTypeUi();
                break;
            case R.id.create_job_apply_with_phone:
                applicationType = ApplicationType.PHONE;
                updateApplyTypeUi();
                break;
        }
    }

    @Override
    public void onDetach() {
        mCallbacks = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base class builds the form first, so the watcher, the agreement fetch and the
        // next-button listener all work on views that already exist.
        super.onViewCreated(view, savedInstanceState);
        addJobDefinitionWatcher();
        getCompanyAgreement();

        nextButton.setOnClickListener(v -> onNextClicked(v));

        // Besides formatting, this watcher restyles the next button. With both position and phone
        // filled it turns primary with white text. With the phone empty it returns to the ghost
        // style. With a phone but no position it keeps whatever style it had.
        if (companyContactPhone != null) {
            companyContactPhone.addTextChangedListener(new PhoneFormattingTextWatcher(
                    new WeakReference<>(companyContactPhone), this.requireActivity()) {
                @Override
                public void onTextChanged(CharSequence str, int arg1, int arg2, int arg3) {
                    super.onTextChanged(str, arg1, arg2, arg3);

                    if (!TextUtils.isEmpty(findPositions.getText()) && !TextUtils.isEmpty(str)) {
                        nextButton.setBackgroundResource(R.drawable.button_primary_selector);
                        nextButton.setTextColor(Color.WHITE);
                    } else if (TextUtils.isEmpty(str)) {
                        nextButton.setBackgroundResource(R.drawable.button_secondary_ghost);
                        nextButton.setTextColor(ContextCompat.getColor(CompanyRegisterCreateJobStepFragment.this.requireContext(), R.color.color_primary));
                    }

                    // Clears any error on the phone layout as soon as the field has text again.
                    if (!TextUtils.isEmpty(str)) {
                        companyPhoneInputLayout.setError("");
                        companyPhoneInputLayout.setErrorEnabled(false);
                    }
                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Runs the request on an IO thread and writes the agreement id to Hawk under
     * key_company_agreement_id on the main thread. Only the success path is overridden, so
     * failures go to ResponseObserver's own handling.
     */
    private void getCompanyAgreement() {
        TalreNiaApp.getInstance().getCommonService().getCompanyAgreement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CompanyAgreementResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<CompanyAgreementResponse> agreementResponse) {
                        Hawk.put("key_company_agreement_id", agreementResponse.getResult().getAgreementId());
                    }
                });
    }

    /**
     * Checks the description against the job-domain blacklist, sending an empty string when the
     * description field is null. Either outcome hides the progress dialog. A network error shows a
     * network snackbar, and an invalid verdict shows the blacklist message and keeps the user on
     * this step.
     */
    private void checkJobDescriptionBlacklist() {
        String jobDescription = jobDefinition != null ? jobDefinition.getText().toString() : "";

        TalreNiaApp.getInstance().getCommonService().checkBlacklist(new CommonBlacklistRequest(jobDescription, ContentProfanityDomainType.JOB.getType()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CommonBlacklistResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), e);
                    }

                    @Override
                    public void onComplete(GlobalResponse<CommonBlacklistResponse> commonBlacklistResponseGlobalResponse) {
                        // If the fragment was removed while the request ran, all UI work is
                        // skipped, because getView() and mCallbacks would no longer be usable.
                        if (!isAdded()) {
                            return;
                        }
                        DialogUtils.hideProgressDialog();
                        // The request is saved before the callback, so it is already in Hawk when
                        // the parent moves on.
                        if (commonBlacklistResponseGlobalResponse.getResult().isValidContent()) {
                            saveRegisterRequest();
                            mCallbacks.onCreateJobStepCompleted();
                        } else {
                            Tools.INSTANCE.showSnackBar(getView(), getString(R.string.common_blacklist_error));
                        }
                    }
                });
    }

    /**
     * Builds the request from the current form and overwrites key_register and key_phone in Hawk,
     * so passing the step twice keeps only the latest values. The working area is always sent as
     * 0, and the contact phone goes through PhoneUtils.smashContactPhone before it is stored.
     */
    private void saveRegisterRequest() {
        // Re-reads the benefits from the adapter, so selection changes made in the list are
        // included.
        benefits = benefitsAdapter.getBenefits();

        CompanyRegisterRequest companyRegisterRequest = new CompanyRegisterRequest();
        companyRegisterRequest.setPositionId(positionId);
        companyRegisterRequest.setWorkingAreaId(0);
        companyRegisterRequest.setPositionName(findPositions.getText().toString());
        companyRegisterRequest.setJobDescription(jobDefinition.getText().toString());
        companyRegisterRequest.setContactPhone(PhoneUtils.smashContactPhone(companyContactPhone));
        companyRegisterRequest.setApplicationType(applicationType);

        // Only selected benefits go into the id list. For three benefits with only the second
        // selected (id 7), the list is [7].
        List<Integer> benefitIdList = new ArrayList<>();
        for (int i = 0; i < benefits.size(); i++) {
            if (benefits.get(i).isSelected()) {
                benefitIdList.add(benefits.get(i).getFringeBenefitId());
            }
        }
        // The setter takes an array. An empty selection gives a zero-length array, not null.
        companyRegisterRequest.setFringeBenefitIdList(benefitIdList.toArray(new Integer[0]));

        // The disabled flag is set only when the switch view exists; otherwise the request keeps
        // its default.
        if (disabledSwitch != null) {
            companyRegisterRequest.setDisabled(disabledSwitch.isChecked());
        }

        Hawk.put("key_register", companyRegisterRequest);
        Hawk.put("key_phone", companyRegisterRequest.getContactPhone());
    }

    /**
     * Validation runs locally. Only a passing form reaches the network check, and that check
     * decides whether the step completes.
     */
    private void onNextClicked(View view) {
        if (validateForm()) {
            checkJobDescriptionBlacklist();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_register_create_job_step;
    }

    /**
     * Implemented by the parent fragment. It is called only after the description passes the
     * blacklist check and the request has been saved.
     */
    interface Callbacks {
        void onCreateJobStepCompleted();
    }
}
