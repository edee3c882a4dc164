/*
 * Runs the company SMS activation screen: it sends a code to the stored or newly entered phone,
 * counts down a resend window, accepts a 5-digit code, and then runs a chain of network calls
 * before leaving. Pressing finish goes through activateAccount to activateCompany or straight to
 * getUserToken. The token then starts push-token registration and loadCompanyProfile, which
 * continues to checkAgreementClarification, checkServeAgreement and finally startScreen. Steps
 * share state through Hawk keys such as "key_phone", "key_new_phone" and "key_company_profile" and
 * through needsOnBoarding, so the profile must be loaded before startScreen reads it. EventBus
 * delivers resend results, OTP events and agreement approval back into the fragment.
 */
package app.activation;

import com.welrero.app.BuildConfig;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import events.ActivationEvent;
import events.ServeAgreementApprovedEvent;
import events.OtpReceivedEvent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.welrero.app.R;
import com.welrero.app.activities.CommonAgreementActivity;
import com.welrero.app.activities.GeneralClarificationAgreementActivity;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.company.CompanyRegisterSmsActivity;
import com.welrero.app.activities.company.verificationonboarding.VerificationOnBoardingActivity;
import com.welrero.app.enums.CompanyType;
import com.welrero.app.enums.OauthType;
import com.welrero.app.model.raw.Phone;
import com.welrero.app.model.request.ChangePhoneRequest;
import com.welrero.app.model.request.CommonNotification;
import com.welrero.app.model.request.CommonSmsRequest;
import com.welrero.app.model.request.CompanyProfileUpdateRequest;
import com.welrero.app.model.request.TokenRequest;
import com.welrero.app.model.response.AccountStateResponse;
import com.welrero.app.model.response.AgreementClarificationResponse;
import com.welrero.app.model.response.CompanyProfileResponse;
import com.welrero.app.model.response.CompanySmsActivationResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.TokenResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOBaseFragment;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DengageAnalytics;
import com.welrero.app.utils.DeviceUtils;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.utils.PhoneUtils;
import com.welrero.app.utils.ReminderHelper;
import com.welrero.app.utils.UserHelper;
import com.welrero.app.widget.register.CompanyActivationEditText;
import com.orhanobut.hawk.Hawk;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import observers.ResponseObserver;

import watchers.PhoneFormattingTextWatcher;

/**
 * Create it through newInstance so the "screen_type" argument exists, because the many
 * requireArguments calls throw when no arguments were set.
 */
public class CompanySmsFragment extends AppIOBaseFragment {

    /**
     * Holds the last 5-digit code accepted by onActivationCodeEntered.
     */
    private String grantCode;
    private View rootView;
    private TextView definitionText;
    private TextView resendSmsText;
    private TextView finishButton;
    private CompanyActivationEditText activationCodeInput;
    private TextView timerText;
    /**
     * Only one timer runs at a time: startCountDownTimer cancels any previous one before creating
     * a new one, and onDestroy cancels the last.
     */
    private CountDownTimer countDownTimer;
    private LinearLayout resendSmsContainer;
    private TextView activationTitle;
    private LinearLayout activationTitleContainer;
    private LinearLayout changeNumberContainer;
    private ImageView backButton;
    private TextView changePhoneNumberText;

    private RxPermissions permissionChecker;

    /**
     * The "00" pattern pads minutes and seconds, so 5 is shown as "05". It is created in
     * onViewCreated, before the first timer starts.
     */
    private DecimalFormat twoDigitFormat;

    /**
     * Set by getResendSmsNumber; from then on sendSmsToCurrentPhone shows the "key_new_phone"
     * number instead of "key_phone".
     */
    private boolean usesNewPhone;

    private CompanySmsActivationResponse activationResponse;

    /**
     * Pending company details read from Hawk and sent with the code by onFinishActivationClicked,
     * unless a new phone is set; loadNewCompanyData sets it to null when the name for its type is
     * missing.
     */
    private CompanyProfileUpdateRequest newCompanyData;
    private TextView wrongCodeErrorText;

    /**
     * Written by loadCompanyProfile as companyTypeId != 1 and read by startScreen; it stays at its
     * previous value, false at first, when the profile call fails or returns no result.
     */
    boolean needsOnBoarding=false;
    /**
     * Set by openVerificationOnBoarding from the cached profile's type id just before choosing
     * between main and onboarding.
     */
    boolean isSpecialCompany=false;

    /**
     * Sends the code to the activation endpoint on an IO thread and handles the outcome on the
     * main thread. On success it stores the response, clears pending company data, marks company
     * login, saves the account id and continues with getUserToken, leaving the progress dialog up
     * for the rest of the chain. On failure it re-enables the finish button and hides the dialog;
     * error code "1019" is shown inline as a wrong code, while any other error becomes a network
     * snackbar.
     */
    private void activateCompany(CommonSmsRequest companySmsRequest){
        TalreNiaApp.getInstance().getCompanyService().activateCompany(companySmsRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse globalResponse) {
                        activationResponse = (CompanySmsActivationResponse) globalResponse.getResult();
                        // Clearing the pending company data means a later loadNewCompanyData finds
                        // nothing and will not send the same details again.
                        Hawk.put("key_activation_with_new_company",null);
                        UserHelper.getInstance().loginCompany();
                        Hawk.put("key_company_account_id", ((CompanySmsActivationResponse) globalResponse.getResult()).getAccountId());
                        getUserToken();
                    }

                    @Override
                    public void onError(Throwable e) {
                        finishButton.setEnabled(true);
                        if (ErrorUtils.getErrorCode(e).equals("1019")) {
                            wrongCodeErrorText.setVisibility(View.VISIBLE);
                            activationCodeInput.showError();
                        } else {
                            ErrorUtils.showSnackBarNetworkError(getView(), e);
                        }
                        DialogUtils.hideProgressDialog();
                    }

                });
    }

    /**
     * Asks, with argument 1, whether the latest clarification agreement is approved. If it is, the
     * chain moves on to checkServeAgreement with the dialog still shown. If not,
     * GeneralClarificationAgreementActivity is opened for a result with request code 159 and the
     * dialog is hidden; onActivityResult resumes with checkServeAgreement only on RESULT_OK.
     */
    private void checkAgreementClarification(TokenResponse response){
        TalreNiaApp.getInstance().getCommonService().getAgreementClarification(1).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse companyAgreementClarificationGlobalResponse) {
                        // Company login is only marked when the token response actually carries an
                        // access token.
                        if (response.getAccessToken() != null) {
                            UserHelper.getInstance().loginCompany();
                        }
                        if (((AgreementClarificationResponse) companyAgreementClarificationGlobalResponse.getResult()).isApprovedLatestAgreement()) {

                            checkServeAgreement();
                        } else {
                            Intent intent = new Intent(requireActivity(), GeneralClarificationAgreementActivity.class);
                            startActivityForResult(intent, 159);
                            DialogUtils.hideProgressDialog();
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
     * Sets the anonymous-company OAuth type and shows the progress dialog that later steps hide.
     * When the host is CompanyRegisterSmsActivity or ReminderHelper reports a waiting activation,
     * the request gets "key_new_phone" attached and goes to activateCompany. In every other case
     * the request is not sent from here and the flow goes directly to getUserToken.
     */
    private void activateAccount(CommonSmsRequest companySmsRequest) {
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_COMPANY);
        DialogUtils.showProgressDialog(getContext());
        if (requireActivity() instanceof CompanyRegisterSmsActivity || ReminderHelper.getInstance().isWaitingActivation()) {
            companySmsRequest.setNewPhone((Phone) Hawk.get("key_new_phone"));
            activateCompany(companySmsRequest);

        } else {
            getUserToken();
        }
    }

    /**
     * Caches the profile under "key_company_profile" and sets needsOnBoarding from its type id.
     * Success and error both continue to checkAgreementClarification, so a failed profile call
     * does not stop login; it only leaves needsOnBoarding and the cache as they were.
     */
    private void loadCompanyProfile(TokenResponse response) {
        ServiceManager.getCompanyProfile().subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onComplete(GlobalResponse globalResponse) {
                if (globalResponse != null && globalResponse.getResult() != null) {
                    CompanyProfileResponse companyProfileResponse = (CompanyProfileResponse) globalResponse.getResult();

                    // Example: type id 1 gives false, so startScreen goes straight to main; type
                    // id 4 gives true here, and openVerificationOnBoarding then routes it to main
                    // anyway.
                    needsOnBoarding = companyProfileResponse.getCompanyTypeId() != 1;

                    Hawk.put("key_company_profile", companyProfileResponse);
                }

                checkAgreementClarification(response);
            }

            @Override
            public void onError(Throwable t) {
                checkAgreementClarification(response);
            }
        });
    }

    /**
     * The final gate before leaving this screen. If approval is needed, CommonAgreementActivity is
     * opened, and the flow comes back through the sticky ServeAgreementApprovedEvent handler. A null
     * result counts as an unexpected error and leaves the progress dialog hidden.
     */
    private void checkServeAgreement() {
        TalreNiaApp.getInstance().getCommonService().checkServeAgreementApproveState(1).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse companyAgreementClarificationGlobalResponse) {
                        if (companyAgreementClarificationGlobalResponse.getResult() != null) {
                            if (((AgreementClarificationResponse) companyAgreementClarificationGlobalResponse.getResult()).isApprovedLatestAgreement()) {
                                startScreen(null);
                            } else {
                                CommonAgreementActivity.start(requireActivity(), CommonAgreementActivity.AgreementType.COMPANY_SERVE_AGREEMENT);
                            }
                        } else {
                            DialogUtils.hideProgressDialog();
                            ErrorUtils.showSnackBarNetworkError(getView(), new Throwable(getString(R.string.error_unexpected_desc)));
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
     * Reads pending company details; if there are any, the change-number row is hidden. For the
     * enterprise type a missing or empty company name discards the data, and for the private type
     * a missing or empty name-surname does the same. Data with a null or any other type is kept as
     * it is.
     */
    private void loadNewCompanyData() {
        newCompanyData = Hawk.get("key_activation_with_new_company", null);
        if (newCompanyData != null) {
            changeNumberContainer.setVisibility(View.GONE);
            if (newCompanyData.getCompanyType() != null && newCompanyData.getCompanyType().equals(CompanyType.ENTERPRISE.getType())) {
                if (newCompanyData.getCompanyName() == null || newCompanyData.getCompanyName().isEmpty()) {
                    newCompanyData = null;
                }
            } else if (newCompanyData.getCompanyType() != null && newCompanyData.getCompanyType().equals(CompanyType.PRIVATE.getType())) {
                if (newCompanyData.getNameSurname() == null || newCompanyData.getNameSurname().isEmpty()) {
                    newCompanyData = null;
                }
            }
        }
    }

    /**
     * Called from onChangePhoneConfirmed on screen_type 0. It looks up the entered phone for the
     * current account type, and status 1 keeps the dialog open with an error snackbar inside it.
     * Any other status stores the phone as "key_new_phone" and sends a code to it. On screen_type
     * 0 that goes through sendSmsToNewPhone and closes the dialog; otherwise it goes through
     * sendSmsNewPhone.
     */
    private void checkPhoneAccount(Phone phone, BottomSheetDialog dialog) {
        TalreNiaApp.getInstance().getCommonService().getAccountInfo(phone.getCountryCallingCode(),
                phone.getAreaCode(), phone.getNumber(),UserHelper.getInstance().getAccountType())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse globalResponse) {
                        DialogUtils.hideProgressDialog();
                        if (((AccountStateResponse) globalResponse.getResult()).getAccountStatus() == 1) {
                            Snackbar.make(dialog.findViewById(R.id.placeSnackBar), getString(R.string.company_sms_already_register_error_text), 0)
                                    .show();
                        } else {
                            Hawk.put("key_new_phone", phone);
                            if (requireArguments().getInt("screen_type", 0) == 0) {
                                sendSmsToNewPhone();
                                dialog.cancel();
                            } else {
                                sendSmsNewPhone((Phone) Hawk.get("key_new_phone"), dialog);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(dialog.findViewById(R.id.placeSnackBar), e);
                    }

                });
    }

    /**
     * Runs on each change of the code boxes. It hides the wrong-code message, then enables the
     * finish button only for a code that getActivationCode accepts, and disables it for anything
     * else. The keyboard is hidden only while the activity is not finishing.
     */
    private void onActivationCodeEntered(String activationCode) {
        wrongCodeErrorText.setVisibility(View.GONE);
        activationCode = getActivationCode(activationCode);
        if (activationCode != null) {
            if (!requireActivity().isFinishing()) {
                Tools.INSTANCE.hideSoftKeyboard(requireActivity());
            }
            Hawk.put("key_grant_code", grantCode);
            grantCode = activationCode;
            activateFinish();
        } else {
            deactivateFinish();
        }
    }

    private void onFinishClicked(View v) {
        onFinishActivationClicked();
    }

    /**
     * Requests a token for the phone string, preferring "key_new_phone" over "key_phone" when it
     * is set. On success the access token is handed to ReminderHelper, the push token is
     * registered without waiting, and loadCompanyProfile continues the chain. An Adjust event is
     * tracked, chosen by the same host or waiting-activation test as activateAccount. Error code
     * "0" is shown as a wrong code and other errors as a snackbar; the finish button is re-enabled
     * in both cases.
     */
    private void getUserToken() {
        TokenRequest tokenRequest = new TokenRequest();
        String phone = Phone.getInstance().getPhoneString((Phone) Hawk.get("key_phone"));
        // After a phone change the token is requested for the new number, matching the phone the
        // code was sent to.
        if (Hawk.get("key_new_phone")!=null) {
            phone = Phone.getInstance().getPhoneString((Phone) Hawk.get("key_new_phone"));
        }
        TalreNiaApp.getInstance().getCommonService().getUserToken(BuildConfig.BACKEND_URL + "api/token", tokenRequest.getUserClientId(),
                tokenRequest.getUserClientSecret(), tokenRequest.getUserClientType(), tokenRequest.getGrantType(),
                phone, tokenRequest.getPassword(), Tools.INSTANCE.getDeviceId(),UserHelper.getInstance().getAccountType())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<TokenResponse>() {
            @Override
            public void onComplete(TokenResponse tokenResponse) {
                ReminderHelper.getInstance().setAccessToken(tokenResponse.getAccessToken());

                registerPushToken();
                loadCompanyProfile(tokenResponse);

                if (requireActivity() instanceof CompanyRegisterSmsActivity || ReminderHelper.getInstance().isWaitingActivation()) {
                    Adjust.trackEvent(new AdjustEvent(getString(R.string.adjust_uyelik_isveren)));
                } else {
                    Adjust.trackEvent(new AdjustEvent(getString(R.string.adjust_log_in_isveren)));
                }
            }

            @Override
            public void onError(Throwable e) {
                finishButton.setEnabled(true);
                DialogUtils.hideProgressDialog();
                if (ErrorUtils.getErrorCode(e).equals("0")) {
                    wrongCodeErrorText.setVisibility(View.VISIBLE);
                    activationCodeInput.showError();
                } else {
                    ErrorUtils.showSnackBarNetworkError(getView(), e);
                }
            }
        });
    }

    private void onResendClicked(View v) {
        reSendSms();
    }

    private void onBackClicked(View v) {
        requireActivity().onBackPressed();
    }

    private void onChangePhoneClicked(View v) {
        showChangePhoneDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getActivationCode(ActivationEvent activationEvent) {
        // Receiving this event always ends in a NullPointerException
        throw new NullPointerException();
    }

    /**
     * Returns early when fetching the messaging token failed. Otherwise it sends the token with
     * the device platform type, and the call's result is not used.
     */
    private void sendNotificationId(Task<String> task) {
        if (!task.isSuccessful()) {
            return;
        }
        String token = task.getResult();

        CommonNotification notificationRequest = new CommonNotification(token, DeviceUtils.INSTANCE.devicePlatformType(requireContext()));
        TalreNiaApp.getInstance().getCommonService().sendIdForNotification(notificationRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe();
    }

    private static void dismissDialog(BottomSheetDialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Continues only if PhoneUtils.checkPhone accepts the field. screen_type 0 first checks the
     * number with checkPhoneAccount. Other screen types compare the full number with "key_phone":
     * the same number just dismisses the dialog, while a different one is stored as
     * "key_new_phone" and sent through sendSmsNewPhone.
     */
    private void onChangePhoneConfirmed(AppCompatEditText editText, TextInputLayout textInputLayout, BottomSheetDialog dialog, View v) {
        if (PhoneUtils.checkPhone(editText, textInputLayout)) {
            if (requireArguments().getInt("screen_type", 0) == 0) {
                checkPhoneAccount(PhoneUtils.smashPhone(editText), dialog);
            } else {
                Phone phone = Hawk.get("key_phone", new Phone());
                if (!PhoneUtils.smashPhone(editText).getFullPhone().equals(phone.getFullPhone())) {
                    Hawk.put("key_new_phone", PhoneUtils.smashPhone(editText));
                    sendSmsNewPhone((Phone) Hawk.get("key_new_phone"), dialog);
                } else {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * The screen type is stored in the arguments bundle, where every screen_type check and
     * getScreenName read it.
     */
    public static CompanySmsFragment newInstance(int screenType) {
        Bundle args = new Bundle();
        args.putInt("screen_type", screenType);
        CompanySmsFragment companySmsFragment = new CompanySmsFragment();
        companySmsFragment.setArguments(args);
        return companySmsFragment;
    }

    /**
     * Fetches the Firebase Cloud Messaging token asynchronously; sendNotificationId runs on
     * completion whether or not the fetch succeeded.
     */
    private void registerPushToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener((Task<String> task) -> sendNotificationId(task));
    }

    /**
     * Disables the button until an error path or startScreen's no-token branch re-enables it. The
     * request carries the TokenRequest username, the code and newCompanyData. When "key_new_phone"
     * is set it is replaced by a request with the new phone and the code but without the company
     * data.
     */
    private void onFinishActivationClicked() {
        finishButton.setEnabled(false);
        Hawk.put("key_grant_code", getActivationCode(activationCodeInput.getText()));

        CommonSmsRequest request = new CommonSmsRequest(new TokenRequest().getUsername(), getActivationCode(activationCodeInput.getText()), newCompanyData);
        if (Hawk.get("key_new_phone") != null) {
            request = new CommonSmsRequest(new TokenRequest().getUsername(), (Phone) Hawk.get("key_new_phone"), getActivationCode(activationCodeInput.getText()));
        }
        activateAccount(request);
    }

    /**
     * Asks the server to send a code to the new phone for the current "key_phone" and account
     * type. On success the phone returned by the server replaces "key_new_phone" and is also saved
     * as "key_phone_job_info", the description and timer are refreshed, and the dialog closes if
     * there is one. A response that is not successful, or a failed call, shows an error in the
     * dialog's snackbar area.
     */
    private void sendSmsNewPhone(Phone phone, BottomSheetDialog dialog) {
        Phone currentPhone = (Phone) Hawk.get("key_phone");
        ServiceManager.sendSmsNewPhone(new ChangePhoneRequest(currentPhone,phone, UserHelper.getInstance().getAccountType())).subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onComplete(GlobalResponse globalResponse) {
                Tools.INSTANCE.hideSoftKeyboard(requireActivity());
                if (globalResponse.isSuccess()) {
                    CompanySmsActivationResponse response = (CompanySmsActivationResponse) globalResponse.getResult();
                    Hawk.put("key_new_phone", response.getNewPhone());
                    Hawk.put("key_phone_job_info", response.getNewPhone());
                    // While the fragment is registered, this post also reaches getResendSmsNumber,
                    // which sets usesNewPhone, restarts the timer and clears the code boxes.
                    EventBus.getDefault().post(globalResponse.getResult());
                    String numberStr = Phone.getInstance().getPhoneStringWithSpace((Phone) Hawk.get("key_new_phone"));
                    definitionText.setText(Html.fromHtml(String.format(requireActivity().getString(R.string.company_sms_number_code), numberStr)));
                    startCountDownTimer();
                    if (dialog != null) {
                        dialog.cancel();
                    }
                } else {
                    ErrorUtils.showSnackBarNetworkError(dialog.findViewById(R.id.placeSnackBar), new Throwable());
                }
            }

            @Override
            public void onError(Throwable t) {
                Tools.INSTANCE.hideSoftKeyboard(requireActivity());
                ErrorUtils.showSnackBarNetworkError(dialog.findViewById(R.id.placeSnackBar), t);
            }
        });
    }

    /**
     * Builds a new bottom sheet each time it opens. The phone field gets the formatting watcher
     * and a second watcher that hides the keyboard for a full-length number and clears the layout
     * error. The close icon cancels the sheet, and the change button passes the same field, layout
     * and dialog to onChangePhoneConfirmed.
     */
    private void showChangePhoneDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        dialog.setContentView(R.layout.layout_sms_change_phone_number);
        View imageCloseDialog = (ImageView) dialog.findViewById(R.id.iv_close_dialog);
        TextInputLayout textInputLayout = (TextInputLayout) dialog.findViewById(R.id.phone_number_input_layout);
        AppCompatEditText editText = (AppCompatEditText) dialog.findViewById(R.id.phone_number);
        View buttonChange = (LinearLayout) dialog.findViewById(R.id.change_button);
        editText.addTextChangedListener(new PhoneFormattingTextWatcher(new WeakReference<AppCompatEditText>(editText), requireActivity()));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Both callbacks hide the keyboard once the formatted text reaches 14 characters.
                if (s.toString().length() == 14) {
                    Tools.INSTANCE.hideSoftKeyboard(requireActivity());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() == 14) {
                    Tools.INSTANCE.hideSoftKeyboard(requireActivity());
                }
                // Clearing the error once anything is typed stops the previous validation message
                // from lingering over a new attempt.
                if (!TextUtils.isEmpty(editable)) {
                    textInputLayout.setError("");
                    textInputLayout.setErrorEnabled(false);
                }
            }
        });
        editText.requestFocus();
        imageCloseDialog.setOnClickListener((View v) -> dismissDialog(dialog, v));
        buttonChange.setOnClickListener((View v) -> onChangePhoneConfirmed(editText, textInputLayout, dialog, v));
        dialog.show();
    }

    /**
     * Shows the target number in the description, restarts the timer, then requests the code. The
     * number shown comes from "key_new_phone" only after getResendSmsNumber has set usesNewPhone;
     * otherwise it comes from "key_phone", using an empty Phone if none is stored.
     */
    private void sendSmsToCurrentPhone() {
        String numberStr = "";
        if (usesNewPhone) {
            numberStr = Phone.getInstance().getPhoneStringWithSpace((Phone) Hawk.get("key_new_phone"));
        } else {
            numberStr = Phone.getInstance().getPhoneStringWithSpace(Hawk.get("key_phone", new Phone()));
        }
        definitionText.setText(Html.fromHtml(String.format(requireActivity().getString(R.string.company_sms_number_code), numberStr)));
        startCountDownTimer();
        sendSmsCode();
    }

    /**
     * Clears the code boxes and hides the resend row, which onTick shows again once the new timer
     * has run for a minute. The new-phone path is chosen whenever "key_new_phone" is set.
     */
    private void reSendSms() {
        activationCodeInput.clearInputs();
        resendSmsContainer.setVisibility(View.GONE);
        boolean isNewPhone = Hawk.get("key_new_phone") != null;
        if (isNewPhone) {
            sendSmsToNewPhone();
        } else sendSmsToCurrentPhone();
    }

    private void sendSmsToNewPhone() {
        String numberStr = Phone.getInstance().getPhoneStringWithSpace((Phone) Hawk.get("key_new_phone"));
        definitionText.setText(Html.fromHtml(String.format(requireActivity().getString(R.string.company_sms_number_code), numberStr)));
        startCountDownTimer();
        sendSmsCode();
    }

    /**
     * finishAffinity closes this activity and those below it in the task, so pressing back from
     * main does not return to activation.
     */
    private void startMainActivity(int accountType) {
        DialogUtils.hideProgressDialog();
        MainActivity.startWithSource(requireContext(), String.valueOf(accountType));
        requireActivity().finishAffinity();
    }

    /**
     * Company type id 4 opens the main screen instead of the onboarding screen. startScreen still
     * finishes the task afterwards.
     */
    private void openVerificationOnBoarding(int accountType) {
        CompanyProfileResponse profile = Hawk.get("key_company_profile", new CompanyProfileResponse());

        isSpecialCompany = profile.getCompanyTypeId() == 4;

        if (isSpecialCompany)
            startMainActivity(accountType);

        else {

            Intent intent = new Intent(requireActivity(), VerificationOnBoardingActivity.class);
            intent.putExtra("COMPANY_REGISTER_STATE", String.valueOf(accountType));
            startActivity(intent);

        }
    }

    /**
     * Counts down 180 000 ms in 1-second ticks. Example: with 119 500 ms left, minutes is 1 and
     * seconds is 119, so the text reads "01:59", and because minutes is below 2 the resend row
     * appears, about one minute after the start. When the timer finishes, the finish button is
     * disabled and the text is set to "00:00".
     */
    private void startCountDownTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = new CountDownTimer(180000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                String minStr = twoDigitFormat.format(minutes);
                // Subtracting the whole minutes leaves only the seconds part: for 179 000 ms left,
                // 179 - 120 = 59, shown as "02:59".
                String secondStr = twoDigitFormat.format(seconds - TimeUnit.MINUTES.toSeconds(minutes));

                timerText.setText(String.format("%s:%s", minStr, secondStr));
                if (minutes < 2) {
                    if (resendSmsContainer.getVisibility() != View.VISIBLE) {
                        resendSmsContainer.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFinish() {
                deactivateFinish();
                timerText.setText("00:00");
            }
        };
        countDownTimer.start();
    }


    /**
     * Does nothing while the button has not been bound yet; otherwise it enables the button and
     * swaps its background.
     */
    protected void activateFinish() {
        if (finishButton != null) {
            finishButton.setEnabled(true);
            finishButton.setBackgroundResource(R.drawable.button_primary_normal);
        }
    }

    protected void deactivateFinish() {
        if (finishButton != null) {
            finishButton.setEnabled(false);
            finishButton.setBackgroundResource(R.drawable.button_primary_selector);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (getParentFragment() != null) {

            getParentFragment();
        }
    }

    /**
     * Cancelling here stops onTick from writing into the views of a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_sms;
    }

    /**
     * Unregistering while paused means events posted while another screen, such as an agreement
     * activity, is on top are not delivered here; sticky ones are delivered when onResume
     * registers again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * The isRegistered check keeps this from registering a second time when onStart has already
     * registered.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().register(this);
        }
    }

    /**
     * Sticky delivery lets an approval posted while this fragment was unregistered reach it on the
     * next registration. Removing the event first stops the same approval from calling startScreen
     * again on later registrations.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onServeAgreementApproveEvent(ServeAgreementApprovedEvent event) {
        EventBus.getDefault().removeStickyEvent(ServeAgreementApprovedEvent.class);


        startScreen(null);

    }

    @Override
    public void onStart() {

        super.onStart();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {

        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Consumes the sticky OTP event and hides the progress dialog, without reading the event's
     * contents; any exception from hiding the dialog is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getReceivedOtpCodeFromSms(OtpReceivedEvent receivedEvent) {
        EventBus.getDefault().removeStickyEvent(receivedEvent);
        try {

            DialogUtils.hideProgressDialog();
        } catch (Exception ignored) {

        }
    }

    /**
     * Receives CompanySmsActivationResponse objects posted on EventBus, such as the one
     * sendSmsNewPhone posts. Any non-null response sets usesNewPhone, shows its new phone or, if
     * that is missing, its phone, then restarts the timer and clears the code boxes. This
     * subscriber is not sticky, so posts made while the fragment is unregistered never reach it.
     */
    @Subscribe
    public void getResendSmsNumber(CompanySmsActivationResponse resendResponse) {
        if (resendResponse != null) {
            usesNewPhone = true;
            if (resendResponse.getNewPhone() != null) {
                String numberStr = Phone.getInstance().getPhoneStringWithSpace(resendResponse.getNewPhone());
                definitionText.setText(Html.fromHtml(String.format(requireActivity().getString(R.string.company_sms_number_code), numberStr)));
            } else {
                String numberStr = Phone.getInstance().getPhoneStringWithSpace(resendResponse.getPhone());
                definitionText.setText(Html.fromHtml(String.format(requireActivity().getString(R.string.company_sms_number_code), numberStr)));
            }
            startCountDownTimer();
            activationCodeInput.clearInputs();
        }
    }

    /**
     * Binds views and listeners before any SMS is sent, because sendSmsToCurrentPhone and the
     * timer write into definitionText and timerText. Both screen types send a code at once and
     * load pending company data; they differ in the analytics events, button text and title
     * visibility. The window is then set to keep the soft keyboard visible.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        finishButton = (TextView) view.findViewById(R.id.finish_activation);
        definitionText = (TextView) view.findViewById(R.id.definition);
        resendSmsText = (TextView) view.findViewById(R.id.re_send_sms);
        rootView = view.findViewById(R.id.root_view);
        activationCodeInput = (CompanyActivationEditText) view.findViewById(R.id.activation_group);
        timerText = (TextView) view.findViewById(R.id.text_timer);
        resendSmsContainer = (LinearLayout) view.findViewById(R.id.re_send_sms_container);
        activationTitle = (TextView) view.findViewById(R.id.activation_title);
        backButton = (ImageView) view.findViewById(R.id.back);
        changePhoneNumberText = (TextView) view.findViewById(R.id.change_phone_number);
        activationTitleContainer = (LinearLayout) view.findViewById(R.id.activation_title_container);
        changeNumberContainer = (LinearLayout) view.findViewById(R.id.change_number_container);
        wrongCodeErrorText = (TextView) view.findViewById(R.id.wrong_code_error_text);

        permissionChecker = new RxPermissions(requireActivity());
        twoDigitFormat = new DecimalFormat("00");

        activationCodeInput.setOnTextChangeListener((String activationCode) -> onActivationCodeEntered(activationCode));
        finishButton.setOnClickListener((View v) -> onFinishClicked(v));
        resendSmsText.setOnClickListener((View v) -> onResendClicked(v));
        backButton.setOnClickListener((View v) -> onBackClicked(v));
        changePhoneNumberText.setOnClickListener((View v) -> onChangePhoneClicked(v));

        // A missing "screen_type" also reads as 0, the same default used everywhere else in the
        // fragment.
        if (requireArguments().getInt("screen_type", 0) == 0) {
            Bundle companyLoginBundle = new Bundle();
            companyLoginBundle.putString("content_group", "uyelik");
            companyLoginBundle.putString("screen_name", "uyelik/giris-yap/aktivasyon");
            companyLoginBundle.putString("site_type", "isveren");
            FirebaseAnalytics.sendScreenViewEvents(companyLoginBundle);
            sendSmsToCurrentPhone();
            finishButton.setText(getString(R.string.company_sms_finish_activation_button_by_login));
            activationTitle.setText(getString(R.string.register_company_login_button));
            activationTitleContainer.setVisibility(View.VISIBLE);
            loadNewCompanyData();

        } else {
            Bundle companyRegisterBundle = new Bundle();
            companyRegisterBundle.putString("content_group", "uye-ol");
            companyRegisterBundle.putString("screen_name", "uye-ol/aktivasyon");
            companyRegisterBundle.putString("site_type", "isveren");
            FirebaseAnalytics.sendScreenViewEvents(companyRegisterBundle);

            HashMap<String, Object> params = new HashMap<>();
            DengageAnalytics.INSTANCE.sendDengageEvent("sign_up_success_event", params);
            sendSmsToCurrentPhone();
            finishButton.setText(getString(R.string.company_sms_finish_activation_button_by_register));
            activationTitle.setText(getString(R.string.register_company_regiter_button));
            activationTitleContainer.setVisibility(View.GONE);
            loadNewCompanyData();
        }
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Builds the request from the TokenRequest username, then sets its phone to "key_new_phone"
     * when that is present and to the username otherwise. A response that is not successful shows
     * its error message on rootView, and a failed call shows a network snackbar. The countdown has
     * already started either way.
     */
    protected void sendSmsCode() {
        CommonSmsRequest request = new CommonSmsRequest(new TokenRequest().getUsername());
        if (Hawk.get("key_new_phone") != null) {
            request.setPhone((Phone) Hawk.get("key_new_phone"));
        } else {
            request.setPhone(new TokenRequest().getUsername());
        }
        ServiceManager.sendSms(request).subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onComplete(GlobalResponse globalResponse) {
                if (!globalResponse.isSuccess()) {
                    Tools.INSTANCE.showSnackBar(rootView, globalResponse.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                ErrorUtils.showSnackBarNetworkError(getView(), t);
            }
        });
    }

    /**
     * Both callers here pass null, and the response parameter is not read. With an access token in
     * Hawk, company login is marked and the route depends on needsOnBoarding together with
     * UserHelper's per-type check: onboarding through openVerificationOnBoarding, or main. Without
     * a token the chain stops here: the dialog is hidden, the button is re-enabled, the company is
     * logged out and a service error is shown.
     */
    protected void startScreen(TokenResponse response) {
        if (Hawk.get("key_access_token", null) != null) {
            UserHelper.getInstance().loginCompany();
            Tools.INSTANCE.hideSoftKeyboard(requireActivity());
            // The screen type also serves as the account type passed to the onboarding and main
            // screens.
            int accountType = requireArguments().getInt("screen_type", 0);

            if (needsOnBoarding && UserHelper.getInstance().isUserShouldSeeCompanyVerificationOnBoarding(accountType)) {

                    DialogUtils.hideProgressDialog();
                    openVerificationOnBoarding(accountType);
                    requireActivity().finishAffinity();

            } else {
                startMainActivity(accountType);
            }
        } else {
            DialogUtils.hideProgressDialog();
            finishButton.setEnabled(true);
            UserHelper.getInstance().logoutCompany();
            Tools.INSTANCE.showSnackBar(getView(), getString(R.string.error_service_space));
        }
    }

    /**
     * 159 matches the request code used when opening GeneralClarificationAgreementActivity. Any
     * other outcome, cancel included, leaves the flow stopped with the dialog already hidden.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 159 && resultCode == Activity.RESULT_OK) {
            checkServeAgreement();
        }
    }

    /**
     * Uses the same screen_type split as onViewCreated: 0 gives the first name and any other value
     * gives the second.
     */
    @Override
    public String getScreenName() {
        return requireArguments().getInt("screen_type", 0) == 0 ?
                "isveren_giris_aktivasyon" :
                "isveren_kayit_aktivasyon";
    }

    /**
     * Accepts only input that is exactly 5 characters long and all digits. Example: "12345" is
     * returned as it is; "12 34" has length 5, but stripping non-digits leaves "1234", so null is
     * returned; "123456" fails the first length check. A null result makes onActivationCodeEntered
     * disable the finish button.
     */
    private String getActivationCode(String activationCode) {
        if (!TextUtils.isEmpty(activationCode) && activationCode.length() == 5) {
            activationCode = activationCode.replaceAll("\\D+", "");
            if (!TextUtils.isEmpty(activationCode) && activationCode.length() == 5) {
                return activationCode;
            }
        }
        return null;
    }
}
