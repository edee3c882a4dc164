/*
 * Bottom-sheet dialog that lets the user confirm or edit a phone number and then request an SMS
 * code. The number argument is prefilled into a field with a phone-formatting watcher. On the
 * button press the input is validated and saved to Hawk as the new phone, then compared with the
 * stored current phone. If the two match, the code is resent to the current phone; if not, a code
 * is sent for the new number. Both paths close the progress dialog in every callback and post the
 * server result on EventBus before dismissing.
 */
package app.activation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bottomsheet.BaseBottomSheetDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.welrero.app.R;
import com.welrero.app.model.raw.Phone;
import com.welrero.app.model.request.ChangePhoneRequest;
import com.welrero.app.model.request.CommonSmsRequest;
import com.welrero.app.model.request.TokenRequest;
import com.welrero.app.model.response.CompanySmsActivationResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.PhoneUtils;
import com.welrero.app.utils.UserHelper;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

import observers.ResponseObserver;

import watchers.PhoneFormattingTextWatcher;

public class ResendCodeDialog extends BaseBottomSheetDialog implements View.OnClickListener {

    private EditText phoneEditText;
    private TextInputLayout phoneInputLayout;
    /**
     * Set from the "key_number" argument in onCreate, before onCreateView calls initViews; it must
     * be at least 13 characters for the substring there.
     */
    private String number;

    private void initViews(View view) {
        phoneInputLayout = view.findViewById(R.id.add_phone_input_layout);
        phoneEditText = (EditText) view.findViewById(R.id.edt_add_phone);
        // Attached before the digits are appended, so each appended character passes through the
        // formatter as if typed.
        PhoneFormattingTextWatcher watcher = new PhoneFormattingTextWatcher(new WeakReference<>(phoneEditText), getActivity());
        phoneEditText.addTextChangedListener(watcher);
        // Takes the characters at indices 3 through 12; for a 13-character argument those are its
        // last ten. A shorter or null value throws here.
        String phone = number.substring(3, 13);
        for (char c : phone.toCharArray()
        ) {
            phoneEditText.append(String.valueOf(c));
        }
        phoneEditText.requestFocus(phoneEditText.getText().length());
        view.findViewById(R.id.btn_resend).setOnClickListener(this);
    }

    /**
     * Stores the number under "key_number", the key that onCreate reads.
     */
    public static ResendCodeDialog newInstance(String number) {
        ResendCodeDialog resendCodeDialog = new ResendCodeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("key_number", number);
        resendCodeDialog.setArguments(bundle);
        return resendCodeDialog;
    }

    /**
     * Resends the code for the user's current account; the progress dialog shown in onClick is
     * hidden in both callbacks.
     */
    private void sendSmsCode() {
        ServiceManager.sendSms(new CommonSmsRequest(new TokenRequest().getUsername()))
                .subscribe(new ResponseObserver<>() {
                    @Override
                    public void onComplete(GlobalResponse globalResponse) {
                        DialogUtils.hideProgressDialog();
                        Tools.INSTANCE.hideSoftKeyboard(getActivity());
                        if (globalResponse.isSuccess()) {
                            dismiss();
                            // A new CompanySmsActivationResponse carrying only the result's phone
                            // is posted, after the dialog is dismissed.
                            EventBus.getDefault().post(new CompanySmsActivationResponse(((CompanySmsActivationResponse) globalResponse.getResult()).getPhone()));
                        } else {
                            // An unsuccessful response has no throwable of its own, so an empty
                            // Throwable is passed to the snackbar helper.
                            ErrorUtils.showSnackBarNetworkError(getView(), new Throwable());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        DialogUtils.hideProgressDialog();
                        Tools.INSTANCE.hideSoftKeyboard(getActivity());
                        ErrorUtils.showSnackBarNetworkError(getView(), throwable);
                    }
                });
    }

    private void sendNewPhoneSms(Phone newPhone) {
        // The request carries the username, the new phone and the account type.
        ServiceManager.sendSmsNewPhone(new ChangePhoneRequest(new TokenRequest().getUsername(), newPhone, UserHelper.getInstance().getAccountType()))
                .subscribe(new ResponseObserver<>() {
                    @Override
                    public void onComplete(GlobalResponse globalResponse) {
                        Tools.INSTANCE.hideSoftKeyboard(getActivity());
                        if (globalResponse.isSuccess()) {
                            DialogUtils.hideProgressDialog();
                            // Replaces the phone saved in onClick with the newPhone value the
                            // server returned, then posts the whole result object.
                            Hawk.put("key_new_phone", ((CompanySmsActivationResponse) globalResponse.getResult()).getNewPhone());
                            EventBus.getDefault().post(globalResponse.getResult());
                            dismiss();
                        }else {
                            DialogUtils.hideProgressDialog();
                            ErrorUtils.showSnackBarNetworkError(getView(), new Throwable());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        DialogUtils.hideProgressDialog();
                        Tools.INSTANCE.hideSoftKeyboard(getActivity());
                        ErrorUtils.showSnackBarNetworkError(getView(), throwable);
                    }
                });
    }

    /**
     * Bottom-sheet presentation settings: corner radius, dim amount, draggable, not full screen,
     * not closed by an outside touch, and blurred.
     */
    @Override
    protected int getCornerRadius() {
        return 5;
    }

    @Override
    protected float getDimAmount() {
        return 5.0f;
    }

    @Override
    protected boolean isDraggable() {
        return true;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean isBlurEnabled() {
        return true;
    }

    @Override
    public void onClick(View view) {
        // Empty input gets the required-field error; any other length than 14 counts as invalid,
        // measured on the formatted text, including characters the watcher inserts.
        if (TextUtils.isEmpty(phoneEditText.getText().toString())) {
            phoneInputLayout.setErrorEnabled(true);
            phoneInputLayout.setError(getString(R.string.register_required_filed));
        } else if (phoneEditText.getText().length() != 14) {
            phoneInputLayout.setError(getString(R.string.activation_wrong_phone_number));
            phoneInputLayout.setErrorEnabled(true);
        } else {
            // The new phone is saved to Hawk before any request, so it stays stored while the
            // request is pending; a match with the current phone deletes it again.
            Phone newPhone = PhoneUtils.smashPhone(phoneEditText);
            Hawk.put("key_new_phone", newPhone);
            DialogUtils.showProgressDialog(getActivity());
            // Expects a phone already stored under "key_phone"; it is dereferenced in the
            // comparison below.
            Phone oldPhone = Hawk.get("key_phone");
            if (Hawk.get("key_new_phone") != null) {
                // The comparison is on the phone strings and ignores case; a match resends to the
                // current phone, while any difference starts the change-phone SMS.
                if(newPhone.getPhoneString(newPhone).equalsIgnoreCase(oldPhone.getPhoneString(oldPhone))) {
                    Hawk.delete("key_new_phone");
                    sendSmsCode();
                }else {
                    sendNewPhoneSms(newPhone);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        number = getArguments().getString("key_number");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated and initViews runs at once, which depends on number having been
        // set in onCreate.
        View view = inflater.inflate(R.layout.fragment_register_resend_code_blur_dialog, container, false);
        initViews(view);
        return view;
    }
}
