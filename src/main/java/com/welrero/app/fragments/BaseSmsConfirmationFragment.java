/*
 * Drives an SMS code confirmation screen: it shows the target phone, runs a three-minute
 * countdown, checks the typed code and then hands it to the subclass to verify. The phone shown
 * and sent comes from the Hawk keys "key_new_phone" and "key_phone", and a new phone, once stored,
 * takes priority. After a successful verification a subclass can call getUserToken, which chains
 * token fetch, FCM registration, the clarification agreement check and the serve agreement check
 * before calling startScreen. EventBus events feed in a changed phone number and the serve
 * agreement approval, so the fragment registers and unregisters with the bus along its lifecycle.
 */
package com.welrero.app.fragments;

import com.welrero.app.BuildConfig;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import events.ActivationEvent;
import events.ServeAgreementApprovedEvent;
import events.OtpReceivedEvent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.welrero.app.R;
import com.welrero.app.activities.CommonAgreementActivity;
import com.welrero.app.activities.GeneralClarificationAgreementActivity;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.UserTypeChooserActivity;
import com.welrero.app.activities.talrenia.TalreNiaSettingsActivity;
import com.welrero.app.model.raw.Phone;
import com.welrero.app.model.request.ChangePhoneRequest;
import com.welrero.app.model.request.CommonNotification;
import com.welrero.app.model.request.CommonSmsRequest;
import com.welrero.app.model.request.TokenRequest;
import com.welrero.app.model.response.AgreementClarificationResponse;
import com.welrero.app.model.response.CompanySmsActivationResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.TokenResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.main.NAVCommonLoginAndRegisterActivity;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DeviceUtils;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.ReminderHelper;
import com.welrero.app.utils.UserHelper;
import com.welrero.app.widget.register.ActivationEditText;
import com.orhanobut.hawk.Hawk;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.activation.ResendCodeDialog;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import observers.ResponseObserver;

/**
 * Subclasses supply the three abstract steps: sending the SMS, verifying the code through
 * activateAccount, and opening the next screen through startScreen.
 */
public abstract class BaseSmsConfirmationFragment extends AppIOBaseFragment {
    @BindView(R.id.activation_group)
    protected ActivationEditText activationEditText;

    @BindView(R.id.text_timer)
    protected TextView txtCountDownTimer;

    @BindView(R.id.re_send_sms)
    protected TextView reSend;

    @BindView(R.id.activation_phone)
    protected TextView phoneTextView;

    @BindView(R.id.definition)
    protected TextView definition;

    @BindView(R.id.top_title)
    protected TextView topTitle;

    @BindView(R.id.finish_activation)
    protected TextView finishActivation;

    @BindView(R.id.cancel)
    protected TextView cancel;

    @BindView(R.id.root_view)
    protected View rootView;

    /**
     * Created in onViewCreated with pattern "00", so 5 formats as "05"; onTick uses it, so it must
     * exist before any countdown starts.
     */
    protected DecimalFormat twoDigitFormat;
    /**
     * Holds at most one running timer, because startCountDown cancels the previous one before it
     * replaces it.
     */
    protected CountDownTimer countDownTimer;

    protected RxPermissions permissionChecker;

    /**
     * Holds the last code that passed getActivationCode, written by the text change listener.
     */
    protected String activationCode;

    /**
     * Set to true only by getResendSmsNumber, after which initSmsScreen and showPhoneAndStartTimer
     * read "key_new_phone" instead of "key_phone".
     */
    private boolean usingNewPhone;

    /**
     * The token arrives asynchronously, and the Task callback forwards it to sendFcmTokenToServer.
     */
    protected void requestFcmToken(){
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> sendFcmTokenToServer(task));
    }

    private void sendFcmTokenToServer(Task<String> task){
        // A failed token fetch is dropped without retry, so no registration is sent.
        if (!task.isSuccessful()) {
            return;
        }

        String token = task.getResult();

        CommonNotification commonNotification = new CommonNotification(token, DeviceUtils.INSTANCE.devicePlatformType(requireContext()));
        // Subscribes with no handlers, so the result of the registration call does not affect the
        // flow.
        TalreNiaApp.getInstance().getCommonService().sendIdForNotification(commonNotification)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Unlike showPhoneAndStartTimer, this also calls the subclass's sendSmsCode, so each call
     * sends a new SMS and restarts the timer.
     */
    protected void initSmsScreen() {
        String phoneString = usingNewPhone ?
                Phone.getInstance().getPhoneString(Hawk.get("key_new_phone")) : Phone.getInstance().getPhoneString(Hawk.get("key_phone", new Phone()));

        phoneTextView.setText(phoneString);
        startCountDown();
        sendSmsCode();
    }

    /**
     * Used when the SMS was already sent elsewhere: it shows the number and restarts the timer
     * without sending.
     */
    protected void showPhoneAndStartTimer() {
        String phoneString = usingNewPhone ?
                Phone.getInstance().getPhoneString(Hawk.get("key_new_phone")) : Phone.getInstance().getPhoneString(Hawk.get("key_phone", new Phone()));
        phoneTextView.setText(phoneString);
        startCountDown();
    }

    protected void activateFinish() {
        // The guard lets timer and text callbacks call this after the activity is gone or after
        // unbind has set the view to null.
        if (getActivity() != null && finishActivation != null) {
            finishActivation.setEnabled(true);
            finishActivation.setBackgroundResource(R.drawable.button_primary_normal);
        }
    }

    protected void deactivateFinish() {
        if (getActivity() != null && finishActivation != null) {
            finishActivation.setEnabled(false);
            finishActivation.setBackgroundResource(R.drawable.button_primary_selector);
        }
    }

    /**
     * The username is the new phone if one is stored, otherwise the stored phone. The client id,
     * secret, type, grant type and password come from a fresh TokenRequest.
     */
    protected void getUserToken() {
        final TokenRequest tokenRequest = new TokenRequest();
        String oldPhoneNumberString = Phone.getInstance().getPhoneString((Phone) Hawk.get("key_phone"));
        String phoneNumberString = Hawk.get("key_new_phone") != null ? Phone.getInstance().getPhoneString((Phone) Hawk.get("key_new_phone")) : oldPhoneNumberString;

        TalreNiaApp.getInstance().getCommonService().getUserToken(BuildConfig.BACKEND_URL + "api/token", tokenRequest.getUserClientId(), tokenRequest.getUserClientSecret(), tokenRequest.getUserClientType(), tokenRequest.getGrantType(), phoneNumberString, tokenRequest.getPassword(), Tools.INSTANCE.getDeviceId(), UserHelper.getInstance().getAccountType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<TokenResponse>() {
                    @Override
                    public void onComplete(TokenResponse tokenResponse) {
                        // Stores the access token before requestFcmToken and the agreement calls,
                        // which run right after it.
                        ReminderHelper.getInstance().setAccessToken(tokenResponse.getAccessToken());
                        UserHelper.getInstance().loginTalreNia();
                        requestFcmToken();
                        // The first event is tracked only when the host is none of the three
                        // listed activities and no activation is waiting; every other case tracks
                        // the second event.
                        if (!(getActivity() instanceof NAVCommonLoginAndRegisterActivity) &&
                                !(getActivity() instanceof MainActivity) &&
                                !ReminderHelper.getInstance().isWaitingActivation() &&
                                !(getActivity() instanceof TalreNiaSettingsActivity)) {
                            Adjust.trackEvent(new AdjustEvent(getString(R.string.adjust_log_in_aday)));
                        } else {
                            Adjust.trackEvent(new AdjustEvent(getString(R.string.adjust_uyelik_aday)));
                        }
                        DialogUtils.hideProgressDialog();
                        // The token response is not passed on: every path from here reaches
                        // startScreen with null.
                        checkAgreementClarification(tokenResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Re-enables the controls that the finish_activation click disabled, so
                        // the user can submit again.
                        finishActivation.setEnabled(true);
                        phoneTextView.setEnabled(true);
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), e);
                    }
                });
    }

    /**
     * When the latest clarification agreement is approved, the chain moves straight to
     * checkServeAgreement. Otherwise it opens the agreement screen and waits for onActivityResult.
     */
    private void checkAgreementClarification(TokenResponse tokenResponse) {
        int accountType = 2;

        TalreNiaApp.getInstance().getCommonService().getAgreementClarification(accountType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse globalResponse) {
                        AgreementClarificationResponse response = (AgreementClarificationResponse) globalResponse.getResult();
                        if (response.isApprovedLatestAgreement()) {
                            checkServeAgreement();
                        } else {
                            Intent i = new Intent(getActivity(), GeneralClarificationAgreementActivity.class);
                            // Request code 159 must match the check in onActivityResult, or the
                            // chain stalls after the user approves.
                            startActivityForResult(i, 159);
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

    private void checkServeAgreement() {
        int accountType = 2;

        TalreNiaApp.getInstance().getCommonService().checkServeAgreementApproveState(accountType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse globalResponse) {
                        // A null result is shown as an unexpected error rather than cast, which
                        // avoids a NullPointerException on isApprovedLatestAgreement.
                        if (globalResponse.getResult() != null) {
                            AgreementClarificationResponse response = (AgreementClarificationResponse) globalResponse.getResult();
                            if (response.isApprovedLatestAgreement()) {
                                startScreen(null);
                            } else {
                                // The approval from this activity comes back as a sticky
                                // ServeAgreementApprovedEvent, which onServeAgreementApproveEvent
                                // turns into startScreen.
                                CommonAgreementActivity.start(requireActivity(), CommonAgreementActivity.AgreementType.BLUE_COLLAR_SERVE_AGREEMENT);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result resumes the chain; a cancelled agreement screen leaves the user here.
        if (requestCode == 159 && resultCode == Activity.RESULT_OK) {
            checkServeAgreement();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The check avoids unregistering twice, since onStop also unregisters.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After onPause removed the registration, this re-registers on return. The check skips
        // registering again on first resume, when onStart has already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here means sticky events posted while this fragment was off screen are
        // delivered once it starts.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so an approval posted while the agreement activity covered this fragment is still
     * delivered when the fragment registers again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onServeAgreementApproveEvent(ServeAgreementApprovedEvent agreementApprovedEvent) {
        // Removing the sticky event first keeps it from firing startScreen again on the next
        // registration.
        EventBus.getDefault().removeStickyEvent(ServeAgreementApprovedEvent.class);
        startScreen(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getActivationCode(ActivationEvent activationEvent) {
        // Always ends in a NullPointerException.
        throw new NullPointerException();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getReceivedOtpCodeFromSms(OtpReceivedEvent message) {
        // The OTP event is only consumed, so it is not redelivered; its content is not used.
        EventBus.getDefault().removeStickyEvent(message);
    }

    /**
     * Default thread mode, so this runs on whichever thread posts the response while it changes
     * views.
     */
    @Subscribe
    public void getResendSmsNumber(CompanySmsActivationResponse response) {
        if (response != null) {
            // From now on the screen setup methods read "key_new_phone".
            usingNewPhone = true;
            if (response.getNewPhone() != null) {
                // Prefers the returned new phone and falls back to the response's phone when none
                // is given.
                phoneTextView.setText(Phone.getInstance().getPhoneString(response.getNewPhone()));
            } else {
                phoneTextView.setText(Phone.getInstance().getPhoneString(response.getPhone()));
            }
            startCountDown();
            activationEditText.setVisibility(View.VISIBLE);
            activationEditText.setErrorBorderColor(false);
            activationEditText.clearAll();
            reSend.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
        }
    }


    /**
     * ButterKnife routes all four clicks here through BaseSmsConfirmationFragment_ViewBinding.
     */
    @OnClick({R.id.re_send_sms, R.id.activation_phone, R.id.cancel, R.id.finish_activation})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.re_send_sms:
                activationEditText.setVisibility(View.VISIBLE);
                activationEditText.setErrorBorderColor(false);
                activationEditText.clearAll();
                reSend.setVisibility(View.INVISIBLE);
                cancel.setVisibility(View.INVISIBLE);
                // A stored new phone goes through resendSmsToNewPhone, which does not start the
                // timer, so the timer is started here. Otherwise initSmsScreen sends the SMS and
                // starts the timer itself.
                if (Hawk.get("key_new_phone") != null) {
                    resendSmsToNewPhone(Hawk.get("key_new_phone"));
                    startCountDown();
                } else {
                    initSmsScreen();
                }
                break;
            case R.id.activation_phone:
                ResendCodeDialog.newInstance(phoneTextView.getText().toString()).show(requireActivity().getSupportFragmentManager(), "");
                break;
            case R.id.cancel:
                showCancelDialog();
                break;
            case R.id.finish_activation:
                // Disabled until a response arrives; getUserToken's onError enables it again.
                finishActivation.setEnabled(false);
                phoneTextView.setEnabled(false);
                // Stores null if the input is not a valid five-digit code, since getActivationCode
                // returns null then.
                Hawk.put("key_grant_code", getActivationCode(activationEditText.getText()));
                CommonSmsRequest smsRequest = new CommonSmsRequest(new TokenRequest().getUsername(), getActivationCode(activationEditText.getText()), null);
                if (Hawk.get("key_new_phone") != null) {
                    // With a new phone stored, the request also carries that phone, and the code
                    // moves to the third argument.
                    smsRequest = new CommonSmsRequest(new TokenRequest().getUsername(), (Phone) Hawk.get("key_new_phone"), getActivationCode(activationEditText.getText()));
                }
                activateAccount(smsRequest);
                break;
        }
    }

    protected String getActivationCode(String text) {
        // Accepts input of exactly five characters that are all digits. For example "12345"
        // returns "12345", while "12a45" strips to "1245" (four characters) and returns null.
        if (!TextUtils.isEmpty(text) && text.length() == 5) {
            //Tum harfleri karakterleri siler. Harflerle gonderilen numaraları engeller.
            String code = text.replaceAll("\\D+", "");
            if (!TextUtils.isEmpty(code) && code.length() == 5) {
                return code;
            }
        }
        return null;
    }

    private void onActivationCodeChanged(String code) {
        // Called on each text change. A valid code hides the keyboard, stores the code and enables
        // the finish button. Anything else disables the button and clears a leftover error border.
        String validActivationCode = getActivationCode(code);
        if (validActivationCode != null) {
            // Hiding the keyboard needs a live activity, so it is skipped when the activity is
            // finishing or detached.
            if (getActivity() != null && !getActivity().isFinishing()) {
                Tools.INSTANCE.hideSoftKeyboard(getActivity());
            }

            Hawk.put("key_grant_code", validActivationCode);
            activationCode = validActivationCode;
            activateFinish();
        } else {
            deactivateFinish();
            if (activationEditText.isErrorBorder()) {
                activationEditText.setErrorBorderColor(false);
            }
        }
    }

    /**
     * Sends the activation SMS to the new phone and stores the number returned by the server.
     */
    private void resendSmsToNewPhone(Phone newPhone) {
        DialogUtils.showProgressDialog(getContext());
        ChangePhoneRequest changePhoneRequest = new ChangePhoneRequest(new TokenRequest().getUsername(), newPhone, UserHelper.getInstance().getAccountType());
        ServiceManager.sendSmsNewPhone(changePhoneRequest).subscribe(new ResponseObserver<GlobalResponse<CompanySmsActivationResponse>>() {
            @Override
            public void onComplete(GlobalResponse globalResponse) {
                if (globalResponse.isSuccess()) {
                    // Replaces the stored new phone with the one the server returns, so later
                    // resends and token requests use the server's value.
                    Hawk.put("key_new_phone", ((CompanySmsActivationResponse) globalResponse.getResult()).getNewPhone());
                } else {
                    // A response without success shows a generic network error with no message.
                    ErrorUtils.showSnackBarNetworkError(getView(), new Throwable());
                }
                DialogUtils.hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                DialogUtils.hideProgressDialog();
                ErrorUtils.showSnackBarNetworkError(getView(), e);
            }
        });
    }


    /**
     * Yes leads to showInfoDialog; No just closes the dialog.
     */
    private void showCancelDialog() {
        IOTextView textView = new IOTextView(getContext());
        textView.setFont(getString(R.string.medium_font));
        textView.setPadding(40, 20, 20, 0);
        textView.setText(getString(R.string.base_sms_cancal_dialog_content));

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.IOAppTheme_Dialog));
        builder.setView(textView);
        // Not cancelable, so the user must pick one of the buttons.
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.common_dialog_yes_button), (dialog, which) -> onCancelConfirmed(dialog, which));
        builder.setNegativeButton(getString(R.string.common_dialog_no_button), (dialog, which) -> dismissDialog(dialog, which));
        builder.create().show();
    }


    private void onCancelConfirmed(DialogInterface dialog, int which) {
        // The info dialog is shown before this one is cancelled; its OK button leaves the flow.
        showInfoDialog();
        dialog.cancel();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void showInfoDialog() {
        IOTextView textView = new IOTextView(getContext());
        textView.setFont(getString(R.string.medium_font));
        textView.setPadding(40, 20, 20, 0);
        textView.setText(getString(R.string.base_sms_dialog_info_content));

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.IOAppTheme_Dialog));
        builder.setView(textView);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.dialog_btn_ok), (dialog, which) -> onExitDialogOk(dialog, which));
        builder.create().show();
    }

    private void onExitDialogOk(DialogInterface dialog, int which) {
        // Opens the user type chooser and finishes the host activity. This needs getActivity to be
        // non-null when OK is pressed.
        UserTypeChooserActivity.start(getContext());
        getActivity().finish();
        dialog.cancel();
    }

    /**
     * Each call restarts the full three minutes, because the previous timer is cancelled rather
     * than resumed.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // 180000 ms ticking every 1000 ms gives a three-minute countdown. When it finishes, the
        // finish button is disabled, the input is hidden and only resend remains.
        countDownTimer = new CountDownTimer(180000L, 1000) {
            @Override
            public void onFinish() {
                deactivateFinish();

                txtCountDownTimer.setText("00:00");
                activationEditText.setVisibility(View.GONE);

                reSend.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.GONE);
            }

            @Override
            public void onTick(long millis) {
                long min = TimeUnit.MILLISECONDS.toMinutes(millis);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
                String strMin = twoDigitFormat.format(min);
                // For example, millis 125000 gives min 2, seconds 125, then 125 - 120 = 5, so the
                // text reads "02:05".
                String strSec = twoDigitFormat.format(seconds - TimeUnit.MINUTES.toSeconds(min));

                String strTime = String.format("%s:%s", strMin, strSec);
                txtCountDownTimer.setText(strTime);

                // Resend appears once less than two minutes remain, about one minute in. The
                // visibility check keeps it from being set again on every tick.
                if (min < 2 && reSend.getVisibility() != View.VISIBLE) {
                    reSend.setVisibility(View.VISIBLE);
                    // The cancel link is offered only to company users.
                    if (UserHelper.getInstance().isUserCompany()) {
                        cancel.setVisibility(View.VISIBLE);
                    }
                }
            }
        }.start();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_activation;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds before any view field is touched below; the binding fails if a required view id is
        // missing from the layout.
        ButterKnife.bind(this, view);
        permissionChecker = new RxPermissions(requireActivity());
        cancel.setPaintFlags(cancel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        reSend.setPaintFlags(reSend.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        twoDigitFormat = new DecimalFormat("00");
        // From here on each edit runs onActivationCodeChanged, which turns the finish button on or
        // off.
        activationEditText.setOnTextChangeListener(this::onActivationCodeChanged);

        // A missing "screen_type" also reads as 0. In that case the SMS is treated as already
        // sent: only the timer starts, and the phone, title and cancel link are hidden.
        if (getArguments().getInt("screen_type", 0) == 0) {
            showPhoneAndStartTimer();
            cancel.setText("");
            cancel.setVisibility(View.GONE);
            phoneTextView.setVisibility(View.INVISIBLE);
            topTitle.setVisibility(View.INVISIBLE);
            definition.setText(R.string.login_company_info_text);
            finishActivation.setText(getString(R.string.login_sms_page_button_text));
        }
    }

    /**
     * Called with null from both agreement paths once the serve agreement is approved.
     */
    protected abstract void startScreen(TokenResponse tokenResponse);

    /**
     * Called by initSmsScreen each time the SMS must be sent to the stored phone.
     */
    protected abstract void sendSmsCode();

    /**
     * Receives the request built on finish_activation; the subclass verifies it and, where it
     * applies, calls getUserToken.
     */
    protected abstract void activateAccount(CommonSmsRequest request);

}
