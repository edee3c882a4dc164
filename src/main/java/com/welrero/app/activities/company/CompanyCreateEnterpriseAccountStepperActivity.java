/*
 * Runs the company sign-up wizard on a StepperLayout. An enterprise account (accountType 2, the
 * default) has four steps and a personal account (accountType 1) has two, and the step fragments
 * pass their input into this activity through the public setters. The goOn button drives the flow:
 * continueClicked checks the current step locally, then starts server checks (supervisor name,
 * then an account lookup by phone, or the company name), and the success callbacks of those checks
 * advance the stepper. The final step either registers a new company or, when the phone lookup
 * found an existing account, stores a profile update request; both paths may upload a stored
 * company image and end on CompanyRegisterSmsActivity. The progress dialog, several Hawk keys and
 * the isAccountExists flag are shared across these callbacks, so the call order that
 * continueClicked sets up must be kept.
 */
package com.welrero.app.activities.company;

import android.content.Intent;
import android.location.Address;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import io.reactivex.schedulers.Schedulers;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.welrero.app.R;
import com.welrero.app.adapters.CompanyCreateNewEnterpriseAccountStepperAdapter;
import com.welrero.app.adapters.CompanyCreateNewPersonalAccountStepperAdapter;
import com.welrero.app.enums.CompanyType;
import com.welrero.app.model.raw.Phone;
import com.welrero.app.model.request.CompanyProfileUpdateRequest;
import com.welrero.app.model.request.CompanyRegisterRequest;
import com.welrero.app.model.response.AccountStateResponse;
import com.welrero.app.model.response.CompanyAgreementResponse;
import com.welrero.app.model.response.CompanyNameSuitableResponse;
import com.welrero.app.model.response.CompanyRegisterResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.TokenResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.fromspace.IOApiUtils;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DengageAnalytics;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.utils.ImageUtils;
import com.welrero.app.utils.PhoneUtils;
import com.welrero.app.utils.ReminderHelper;
import com.welrero.app.utils.UserHelper;
import com.orhanobut.hawk.Hawk;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.ResponseObserver;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Acts as its own StepperListener so that onStepSelected can refresh the toolbar title, the step
 * counter, the progress bar and the goOn button on every step change.
 */
public class CompanyCreateEnterpriseAccountStepperActivity extends AppCompatActivity implements StepperLayout.StepperListener {

    @BindView(R.id.goOn)
    public Button goOn;
    @BindView(R.id.stepPb)
    public ProgressBar stepPb;
    @BindView(R.id.stepTv)
    public IOTextView stepTv;
    @BindView(R.id.toolbarBack)
    public AppCompatImageView toolbarBack;
    @BindView(R.id.toolbarClose)
    public AppCompatImageView toolbarClose;
    @BindView(R.id.stepperLayout)
    public StepperLayout stepperLayout;
    @BindView(R.id.toolbarHeader)
    public IOTextView toolbarHeader;
    /**
     * Read by onStepSelected to choose VISIBLE or INVISIBLE for the toolbar back arrow on every
     * step after the first; nothing in this class assigns it after initialization.
     */
    public boolean isBackVisible = true;
    public boolean isAgreementApproved = false;
    public boolean isCommunicationPermission = false;
    public boolean isSmsConsent = false;
    /**
     * fetchAccountInfo sets this to true when the lookup returns account status 1, and to false
     * when the lookup fails with code 1032. The final step reads it to choose between
     * registerCompany and the profile update path, and uploadCompanyImage reads it to decide
     * whether to store a profile update request.
     */
    public boolean isAccountExists = false;
    /**
     * A value of 1 selects the personal flow and CompanyType.PRIVATE, and 2 selects the enterprise
     * flow and CompanyType.ENTERPRISE. onCreate overwrites it from the accountType intent extra,
     * falling back to 2. Any other value gets no stepper adapter in onCreate and CompanyType.NONE
     * in both request builders.
     */
    private int accountType = 2;
    /**
     * A value of -1 means no id is known. fetchAccountInfo fills it only for an existing account
     * whose response carries a non-null id, and the enterprise final step skips the image upload
     * while it is still -1.
     */
    private int accountId = -1;
    /**
     * The form strings start as empty strings rather than null, because continueClicked and
     * checkRequiredFields call length() on several of them directly.
     */
    private String firstName = "";
    private String surname = "";
    private String phoneNumber = "";
    private String email = "";
    private String addressLine = "";
    private String companyName = "";
    private String companyDescription = "";
    /**
     * Filled by setLocation. Both request builders dereference it without a null check, so it must
     * be set before the final step builds a request.
     */
    private Address location;
    /**
     * Copied unchanged into the register request; it stays null unless setPersonalDataAgreementId
     * is called.
     */
    private Integer personalDataAgreementId;

    /*
     *Image upload
     */
    private void uploadCompanyImage(int accountId) {
        // Uploads the image returned by ImageUtils.getImage(true) for the given account id. Error
        // and success are handled the same way: hide the progress dialog, store a profile update
        // request under key_activation_with_new_company if the account already existed, then open
        // the SMS screen and finish. A failed upload therefore never stops the sign-up.
        ServiceManager.uploadCompanyImage(accountId, ImageUtils.getImage(true)).subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                DialogUtils.hideProgressDialog();
                if (isAccountExists) {
                    Hawk.put("key_activation_with_new_company", buildProfileUpdateRequest());
                    startActivity(new Intent(CompanyCreateEnterpriseAccountStepperActivity.this, CompanyRegisterSmsActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(CompanyCreateEnterpriseAccountStepperActivity.this, CompanyRegisterSmsActivity.class));
                    finish();
                }
            }

            @Override
            public void onComplete(GlobalResponse globalResponse) {
                DialogUtils.hideProgressDialog();
                if (isAccountExists) {
                    Hawk.put("key_activation_with_new_company", buildProfileUpdateRequest());
                    startActivity(new Intent(CompanyCreateEnterpriseAccountStepperActivity.this, CompanyRegisterSmsActivity.class));
                    finish();

                } else {
                    startActivity(new Intent(CompanyCreateEnterpriseAccountStepperActivity.this, CompanyRegisterSmsActivity.class));
                    finish();
                }
            }
        });
    }

    /**
     * Asks the company service whether the name is acceptable, running the call on the io
     * scheduler and delivering the result on the main thread. Only a valid result moves the
     * stepper on by one step. An invalid name leaves the user on the step with no message, and a
     * failure shows a network error snackbar.
     */
    private void validateCompanyName(String companyName, int companyType) {
        TalreNiaApp.getInstance().getCompanyService().checkCompanyName(companyName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(CompanyCreateEnterpriseAccountStepperActivity.this.getCurrentFocus(), e);
                    }

                    @Override
                    public void onComplete(GlobalResponse response) {
                        DialogUtils.hideProgressDialog();
                        if (((CompanyNameSuitableResponse) response.getResult()).isValid())
                            stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
                    }
                });
    }

    /**
     * Second stage of step 0: the server checks the first name and surname joined by a space. Only
     * a valid answer continues to fetchAccountInfo, with the phone parsed by
     * PhoneUtils.smashContactPhone. The result is read as a CompanyNameSuitableResponse, the same
     * type the company name check uses.
     */
    private void validateSupervisorName(String nameSurname) {
        TalreNiaApp.getInstance().getCompanyService().checkCompanySupervisorName(nameSurname).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(CompanyCreateEnterpriseAccountStepperActivity.this.getCurrentFocus(), e);
                    }

                    @Override
                    public void onComplete(GlobalResponse response) {
                        DialogUtils.hideProgressDialog();
                        if (((CompanyNameSuitableResponse) response.getResult()).isValid())
                            fetchAccountInfo(PhoneUtils.smashContactPhone(getPhoneNumber()));
                    }
                });
    }

    /**
     * Builds the request stored for an account that already exists. Unlike buildRegisterRequest,
     * it always sets the company name and email and carries no phone, agreement or device id. The
     * location must be non-null before this runs.
     */
    private CompanyProfileUpdateRequest buildProfileUpdateRequest() {

        CompanyProfileUpdateRequest request = new CompanyProfileUpdateRequest();
        request.setLatitude(getLocation().getLatitude());
        request.setLongitude(getLocation().getLongitude());
        /** Formatted Address **/
        String adress = String.format("%s %s %s %s", getLocation().getAddressLine(0), getLocation().getAddressLine(1), getLocation().getAddressLine(2),
                getLocation().getAddressLine(3));
        // String.format prints a missing address line as the text null, and replaceAll removes it.
        // For lines "A", "B", null, null, the string "A B null null" becomes "A B  ", with the
        // separating spaces left in place.
        adress = adress.replaceAll("null", "");

        request.setAddress(adress);
        request.setCityName(getLocation().getAdminArea());
        request.setTownName(getLocation().getSubAdminArea());
        request.setCountryCode(getLocation().getCountryCode());
        request.setCountryName(getLocation().getCountryName());
        request.setPostalCode(getLocation().getPostalCode());
        request.setCompanyName(getCompanyName());
        request.setNameSurname(getFirstName() + " " + getSurname());
        request.setName(getFirstName());
        request.setSurname(getSurname());
        request.setHasLatitude(getLocation().hasLatitude());
        request.setHasLongitude(getLocation().hasLongitude());
        request.setEmail(getEmail());

        // Uses the same accountType mapping as buildRegisterRequest: 1 gives PRIVATE, 2 gives
        // ENTERPRISE and any other value gives NONE.
        if (accountType == 1)
            request.setCompanyType(CompanyType.PRIVATE.getType());
        else if (accountType == 2)
            request.setCompanyType(CompanyType.ENTERPRISE.getType());
        else
            request.setCompanyType(CompanyType.NONE.getType());

        // A null or empty description is left unset on the request rather than sent as an empty
        // string.
        if (getCompanyDescription() != null && getCompanyDescription().length() > 0)
            request.setCompanyDescription(getCompanyDescription());
        return request;
    }

    /**
     * Paints the status bar with the given color resource; setStatusBarColor only takes effect
     * once the system bar background flag is added and the translucent flag is cleared. Dark
     * status icons are requested only when IOApiUtils.Instance.is6x() is true and the color is
     * white; otherwise the UI visibility flags are reset to 0.
     */
    private void changeStatusBarColor(int color) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, color));
        if (IOApiUtils.Instance.is6x() && color == android.R.color.white) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //set status text dark
        } else
            window.getDecorView().setSystemUiVisibility(0);
    }

    /*
     * Looks up the account of the given phone. Error code 1032 means there is no account yet,
     * so the registration goes on as a new company.
     */
    private void fetchAccountInfo(Phone phone) {
        // Every callback below hides this progress dialog before doing anything else.
        DialogUtils.showProgressDialog(CompanyCreateEnterpriseAccountStepperActivity.this);
        // The lookup passes UserHelper's account type, not this activity's accountType field.
        TalreNiaApp.getInstance().getCommonService().getAccountInfo(phone.getCountryCallingCode(),
                phone.getAreaCode(),
                phone.getNumber(),
                UserHelper.getInstance().getAccountType())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<GlobalResponse>() {

            @Override
            public void onError(Throwable e) {
                DialogUtils.hideProgressDialog();
                String errorMessage = TalreNiaApp.getInstance().getString(R.string.error_service_space);
                // The code defaults to 1032. An error that is not an HttpException, a body with no
                // error message, or a body that cannot be read is therefore handled as an unknown
                // number, and registration continues.
                String errorCode = "1032";
                if (e != null && e instanceof HttpException) {
                    HttpException error = (HttpException) e;
                    ResponseBody responseBody = error.response().errorBody();
                    Gson gson = new Gson();
                    TypeAdapter<GlobalResponse> adapter = gson.getAdapter(GlobalResponse.class);
                    // The error body is read once into a string so that it can be parsed twice. It
                    // is parsed first as a GlobalResponse; if that has no message, it is parsed as
                    // a TokenResponse, whose error_description becomes the message while the code
                    // stays 1032.
                    try {
                        String body = responseBody.string();
                        GlobalResponse response = adapter.fromJson(body);
                        if (!TextUtils.isEmpty(response.getErrorMessage())) {
                            errorMessage = response.getErrorMessage();
                            errorCode = response.getErrorCode();
                        } else {
                            TypeAdapter<TokenResponse> adapterToken = gson.getAdapter(TokenResponse.class);
                            TokenResponse tokenResponse = adapterToken.fromJson(body);
                            errorMessage = tokenResponse.getError_description();
                        }
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }

                // With code 1032, key_activation_with_new_company is cleared to null and the
                // stepper advances only if validatePhone still accepts the form phone. Any other
                // code shows the server message and leaves the user on the current step.
                if (errorCode.equals("1032")) {
                    isAccountExists = false;
                    Hawk.put("key_activation_with_new_company", null);
                    if (validatePhone(getPhoneNumber())) {
                        stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
                    }
                } else {
                    ErrorUtils.showSnackStaticErrorDialog(CompanyCreateEnterpriseAccountStepperActivity.this.getCurrentFocus(), errorMessage);
                }
            }

            @Override
            public void onComplete(GlobalResponse response) {
                DialogUtils.hideProgressDialog();
                // The result is cast to AccountStateResponse. Its status goes to ReminderHelper,
                // and its agreement id and phone go to Hawk, before the status is checked.
                AccountStateResponse result = (AccountStateResponse) response.getResult();
                ReminderHelper.getInstance().setAccountStatus(result.getAccountStatus());
                // The account id is stored under key_company_account_id only when UserHelper
                // reports account type 1.
                if (UserHelper.getInstance().getAccountType() == 1)
                    Hawk.put("key_company_account_id", result.getAccountId());
                Hawk.put("key_agreement_id", result.getAgreementId());
                Hawk.delete("key_new_phone");
                Hawk.put("key_phone", result.getPhone());
                // Only status 1 lets the flow continue, as an existing account: the flag is set,
                // the id is kept when present, and the stepper advances. Every other status shows
                // a fixed snackbar message and leaves the user on the current step.
                if (result.getAccountStatus() == 1) {
                    isAccountExists = true;
                    if (result.getAccountId() != null) accountId = result.getAccountId();
                    stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
                } else {
                    Snackbar.make(CompanyCreateEnterpriseAccountStepperActivity.this.getCurrentFocus(), "Bu numara zaten kayıtlı",
                            Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Called from onCreate for both flows. It stores the agreement id under
     * key_company_agreement_id, which buildRegisterRequest reads with 0 as the fallback, so if
     * this fetch fails or has not finished, agreement id 0 is sent. A failure only shows a
     * snackbar.
     */
    private void fetchCompanyAgreement() {
        DialogUtils.showProgressDialog(CompanyCreateEnterpriseAccountStepperActivity.this);
        TalreNiaApp.getInstance().getCommonService().getCompanyAgreement().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(CompanyCreateEnterpriseAccountStepperActivity.this.getCurrentFocus(), e);
                    }

                    @Override
                    public void onComplete(GlobalResponse response) {
                        Hawk.put("key_company_agreement_id", ((CompanyAgreementResponse) response.getResult()).getAgreementId());
                        DialogUtils.hideProgressDialog();
                    }
                });
    }

    /*
     * // Oluşturulan requesti bu servis yardımıyla backende gönderiyoruz ve işlemi bitiriyoruz
     */
    private void registerCompany() {
        // Expects the progress dialog that continueClicked has already shown. Every branch below
        // hides it, except the image upload, whose own callbacks hide it.
        ServiceManager.registerCompany(buildRegisterRequest()).subscribe(new ResponseObserver<GlobalResponse>() {

            @Override
            public void onError(Throwable e) {
                DialogUtils.hideProgressDialog();
                ErrorUtils.showSnackBarNetworkError(CompanyCreateEnterpriseAccountStepperActivity.this.getCurrentFocus(), e);
            }

            @Override
            public void onComplete(final GlobalResponse responseGlobal) {
                // A response that is not a success hides the progress dialog and shows its error.
                if (responseGlobal.isSuccess()) {
                    // On success, key_new_phone is removed and key_phone is set to the phone
                    // parsed from the form.
                    Hawk.delete("key_new_phone");
                    Hawk.put("key_phone", PhoneUtils.smashContactPhone(getPhoneNumber()));
                    checkRequiredFields();
                    // The image is uploaded only when accountType is not 1 and the stored image
                    // path is non-empty, using the account id from the registration response.
                    // Every other case goes straight to the SMS screen.
                    if (accountType == 1
                            || Hawk.get("key_company_image_path", null) == null
                            || Hawk.get("key_company_image_path", "").length() <= 0) {
                        DialogUtils.hideProgressDialog();
                        startActivity(new Intent(CompanyCreateEnterpriseAccountStepperActivity.this, CompanyRegisterSmsActivity.class));
                        finish();
                    } else
                        uploadCompanyImage(((CompanyRegisterResponse) responseGlobal.getResult()).getAccountId());
                } else {
                    DialogUtils.hideProgressDialog();
                    ErrorUtils.showSnackStaticErrorDialog(CompanyCreateEnterpriseAccountStepperActivity.this.getCurrentFocus(),
                            TextUtils.isEmpty(responseGlobal.getErrorMessage())
                                    ? getString(R.string.error_service_space) : responseGlobal.getErrorMessage());
                }
            }
        });
    }

    /*
     * Reads the length of every form field; the results are not used.
     */
    private void checkRequiredFields() {

        if (accountType == 2) {
            if (getFirstName().length() > 0) {
            }
            if (getSurname().length() > 0) {
            }
            if (getPhoneNumber().length() > 0) {
            }
            if (getEmail().length() > 0) {
            }
            if (getCompanyName().length() > 0) {
            }
            if (getCompanyDescription().length() > 0) {
            }
            if (getAddressLine().length() > 0) {
            }
            if (Hawk.get("key_company_image_path", null) != null &&
                    Hawk.get("key_company_image_path", "").length() > 0) {
            }
        } else {
            if (getFirstName().length() > 0) {
            }
            if (getSurname().length() > 0) {
            }
            if (getPhoneNumber().length() > 0) {
            }
            if (getEmail().length() > 0) {
            }
            if (getAddressLine().length() > 0) {
            }
            if (Hawk.get("key_company_image_path", null) != null &&
                    Hawk.get("key_company_image_path", "").length() > 0) {
            }
        }
    }

    /*
     * *Stepper Listener
     */
    @Override
    public void onCompleted(View completeButton) {


    }

    /**
     * Left empty: step errors are reported by calling onError on the adapter's steps from
     * continueClicked and validatePhone.
     */
    @Override
    public void onError(VerificationError verificationError) {

    }

    @Override
    public void onReturn() {

    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyDescription(String companyDescription) {
        this.companyDescription = companyDescription;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    /**
     * Used for the required name fields. Null and empty strings fail, while a string of spaces
     * passes.
     */
    public boolean hasText(String text) {

        return (text != null && text.length() != 0);
    }

    //ONLY TURKISH PHONE NUMBER VALIDATION
    public boolean validatePhone(String phone) {
        // Errors are always reported on step 0, whichever step is current, including when
        // fetchAccountInfo calls this from its callback.
        Step currentStep = stepperLayout.getAdapter().findStep(0);
        boolean isValidatePhone = true;
        // The checks run in order. A non-empty input that is not exactly 14 characters long is
        // rejected. A 14-character input is parsed and must format as +905 followed by nine
        // digits. An empty input gets the empty-phone message. For example, a 10-character input
        // fails the first check and never reaches the pattern.
        if (phone.length() != 14 && phone.length() > 0) {
            currentStep.onError(new VerificationError(getString(R.string.register_company_error_invalid_phone_error)));
            isValidatePhone = false;
        } else if (phone.length() > 0 &&
                !Pattern.matches("^\\+905[0-9]{9}$", Phone.getInstance().getPhoneString(PhoneUtils.smashContactPhone(phone)))) {
            currentStep.onError(new VerificationError(getString(R.string.register_company_error_invalid_phone_error)));
            isValidatePhone = false;
        } else if (phone.length() == 0) {
            currentStep.onError(new VerificationError(getString(R.string.register_company_error_empty_phone_error)));
            isValidatePhone = false;
        }
        return isValidatePhone;
    }

    /**
     * Builds the registration body from the form fields, the location, values stored in Hawk and
     * the device id, and also writes part of it to Hawk. The location must be non-null. The phone
     * is parsed once and used both on the request and under key_phone.
     */
    public CompanyRegisterRequest buildRegisterRequest() {
        Phone phone = PhoneUtils.smashContactPhone(getPhoneNumber());

        CompanyRegisterRequest request = new CompanyRegisterRequest();
        request.setLatitude(getLocation().getLatitude());
        request.setLongitude(getLocation().getLongitude());
        /** Formatted Address **/
        String adress = String.format("%s %s %s %s", getLocation().getAddressLine(0), getLocation().getAddressLine(1), getLocation().getAddressLine(2),
                getLocation().getAddressLine(3));
        adress = adress.replaceAll("null", "");

        request.setAddress(adress);
        request.setCityName(getLocation().getAdminArea());
        request.setTownName(getLocation().getSubAdminArea());
        request.setCountryCode(getLocation().getCountryCode());
        request.setCountryName(getLocation().getCountryName());
        request.setPostalCode(getLocation().getPostalCode());
        request.setNameSurname(getFirstName() + " " + getSurname());
        request.setName(getFirstName());
        request.setSurname(getSurname());
        request.setHasLatitude(getLocation().hasLatitude());
        request.setHasLongitude(getLocation().hasLongitude());
        request.setAnonymousId(Tools.INSTANCE.getDeviceId());
        request.setPhone(phone);
        request.setAgreementApproved(isAgreementApproved());
        // The approval time is the device's local time when the request is built, formatted as
        // yyyy-MM-dd HH:mm:ss. Locale.ENGLISH keeps the digits ASCII whatever the device language
        // is.
        Date currentTime = Calendar.getInstance().getTime();
        request.setAgreementApprovedDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(currentTime));
        request.setSourceType("Android");
        // Falls back to 0 when fetchCompanyAgreement has not stored an id.
        request.setAgreementId(Hawk.get("key_company_agreement_id", 0));
        request.setRegistrationWithoutJob(true);

        // These Hawk writes happen before the campaign, communication permission, personal data
        // agreement, email, description and company type fields are set below.
        Hawk.put("key_register", request);
        Hawk.put("key_phone", phone);
        Hawk.put("key_phone_job_info", request.getContactPhone());

        // Campaign id 0 and a null campaign reference code are sent on every registration.
        request.setCampaignId(0);
        request.setCampaignReferenceCode(null);
        request.setHasCommunicationPermission(isCommunicationPermission());
        request.setPersonalDataAgreementId(getPersonalDataAgreementId());
        // Email is set only when non-empty, so an optional email that was left blank is omitted
        // rather than sent empty.
        if (getEmail() != null && getEmail().length() > 0)
            request.setEmail(getEmail());
        if (getCompanyDescription() != null && getCompanyDescription().length() > 0)
            request.setCompanyDescription(getCompanyDescription());

        // The company name is set only for accountType 2, so a personal account registers without
        // one.
        if (accountType == 1)
            request.setCompanyType(CompanyType.PRIVATE.getType());
        else if (accountType == 2) {
            request.setCompanyType(CompanyType.ENTERPRISE.getType());
            request.setCompanyName(getCompanyName());
        } else
            request.setCompanyType(CompanyType.NONE.getType());

        return request;
    }

    /**
     * Handles the goOn button according to accountType and the current step. Except on enterprise
     * step 2, this method never advances the stepper itself; the server callbacks it starts do
     * that.
     */
    @OnClick(R.id.goOn)
    void continueClicked() {
        /** Enterprise Account **/
        if (accountType == 2) {
            if (stepperLayout.getCurrentStepPosition() == 0) {
                // validatePhone is first in this chain, so it runs on every click and reports its
                // own errors. The other checks short-circuit here and are repeated below so that
                // each failing field gets its own message. Only when all five pass does the
                // supervisor name check start, and that check leads on to fetchAccountInfo.
                if (validatePhone(getPhoneNumber())
                        && (isValidEmail(getEmail()))
                        && hasText(getFirstName())
                        && hasText(getSurname())
                        && isAgreementApproved()) {
                    validateSupervisorName(getFirstName() + " " + getSurname());
                }
                // isValidEmail accepts an empty string, so a blank email never triggers this
                // message.
                if (!isValidEmail(getEmail())) {
                    stepperLayout.getAdapter().findStep(0).onError(
                            new VerificationError(getString(R.string.company_profile_email_error)));
                }
                if (!hasText(getFirstName())) {
                    stepperLayout.getAdapter().findStep(0).onError(
                            new VerificationError(getString(R.string.register_company_error_empty_name_error)));
                }
                if (!hasText(getSurname())) {
                    stepperLayout.getAdapter().findStep(0).onError(
                            new VerificationError(getString(R.string.register_company_error_empty_surname_error)));
                }
                // An unapproved agreement is reported through a snackbar on the stepper, not as a
                // step error.
                if (!isAgreementApproved()) {
                    ErrorUtils.showSnackStaticErrorDialog(stepperLayout,
                            "Lütfen Platform Üyelik Sözleşmesini onaylayınız");
                }
            } else if (stepperLayout.getCurrentStepPosition() == 1) {
                // A null or empty company name is rejected locally. Any other value goes to the
                // server check, which advances the stepper on success.
                if (getCompanyName() != null && getCompanyName().length() > 0) {
                    validateCompanyName(getCompanyName(), accountType);
                } else {
                    stepperLayout.getAdapter().findStep(1).onError(
                            new VerificationError(getString(R.string.register_company_error_company_name_empty)));
                }
            } else if (stepperLayout.getCurrentStepPosition() == 2) {
                // Step 2 advances with no check made here.
                stepperLayout.setCurrentStepPosition(stepperLayout.getCurrentStepPosition() + 1);
            } else if (stepperLayout.getCurrentStepPosition() == 3) {
                DialogUtils.showProgressDialog(CompanyCreateEnterpriseAccountStepperActivity.this);
                if (!isAccountExists) {
                    // A number that fetchAccountInfo treated as new is registered as a new
                    // company.
                    registerCompany();
                } else {
                    // An existing account with no stored image path or no known account id goes
                    // straight to SMS. In every other case the image upload runs first and moves
                    // to the SMS screen when it finishes.
                    if (Hawk.get("key_company_image_path", null) == null
                            || Hawk.get("key_company_image_path", "").length() <= 0
                            || accountId == -1) {
                        DialogUtils.hideProgressDialog();
                        Hawk.put("key_activation_with_new_company", buildProfileUpdateRequest());
                        startActivity(new Intent(CompanyCreateEnterpriseAccountStepperActivity.this, CompanyRegisterSmsActivity.class));
                        finish();

                    } else {
                        uploadCompanyImage(accountId);
                    }
                }
            }
            /** Personal Account **/
        } else if (accountType == 1) {
            // Personal flow: step 0 uses the same local checks and the same server chain as
            // enterprise step 0. Step 1 finishes the flow with no company name step and no image
            // upload.
            if (stepperLayout.getCurrentStepPosition() == 0) {
                if (validatePhone(getPhoneNumber())
                        && (isValidEmail(getEmail()))
                        && hasText(getFirstName())
                        && hasText(getSurname())
                        && isAgreementApproved()) {
                    validateSupervisorName(getFirstName() + " " + getSurname());
                }
                if (!isValidEmail(getEmail())) {
                    stepperLayout.getAdapter().findStep(0).onError(
                            new VerificationError(getString(R.string.company_profile_email_error)));
                }
                if (!hasText(getFirstName())) {
                    stepperLayout.getAdapter().findStep(0).onError(
                            new VerificationError(getString(R.string.register_company_error_empty_name_error)));
                }
                if (!hasText(getSurname())) {
                    stepperLayout.getAdapter().findStep(0).onError(
                            new VerificationError(getString(R.string.register_company_error_empty_surname_error)));
                }
                if (!isAgreementApproved()) {
                    ErrorUtils.showSnackStaticErrorDialog(stepperLayout,
                            "Lütfen Platform Üyelik Sözleşmesini onaylayınız");
                }
            } else if (stepperLayout.getCurrentStepPosition() == 1) {
                DialogUtils.showProgressDialog(CompanyCreateEnterpriseAccountStepperActivity.this);
                // A new number registers; an existing account skips registration, stores a profile
                // update request and opens the SMS screen.
                if (!isAccountExists) {
                    registerCompany();
                } else {
                    DialogUtils.hideProgressDialog();
                    Hawk.put("key_activation_with_new_company", buildProfileUpdateRequest());
                    startActivity(new Intent(CompanyCreateEnterpriseAccountStepperActivity.this, CompanyRegisterSmsActivity.class));
                    finish();
                }
            }
        }
    }

    public int getAccountType() {
        return accountType;
    }

    public Address getLocation() {
        return location;
    }

    public Integer getPersonalDataAgreementId() {
        return personalDataAgreementId;
    }

    public String getAddressLine() {
        return addressLine;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyDescription() {
        return companyDescription;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSurname() {
        return surname;
    }

    /**
     * On any step after the first, this goes back one step through the stepper and re-enables
     * goOn, which onStepSelected disables at the start of every step change. On the first step, it
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (stepperLayout.getCurrentStepPosition() > 0) {
            stepperLayout.onBackClicked();
            goOn.setEnabled(true);
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_create_enterprise_account_stepper);
        ButterKnife.bind(this);
        setStatusBarColor();
        // fetchCompanyAgreement starts before accountType is read, so the agreement id is
        // requested for both flows.
        fetchCompanyAgreement();

        if (getIntent() != null) {
            // A missing extra keeps the default of 2, the enterprise flow.
            accountType = getIntent().getIntExtra("accountType", 2);
        }

        // Each flow gets its own adapter and a progress bar maximum equal to its step count, 4 or
        // 2. setOffscreenPageLimit(1) keeps the neighbouring step pages alive.
        if (accountType == 2) {
            stepperLayout.setListener(this);
            stepperLayout.setShowErrorStateEnabled(true);
            stepperLayout.setAdapter(new CompanyCreateNewEnterpriseAccountStepperAdapter(getSupportFragmentManager(), this));
            stepperLayout.setOffscreenPageLimit(1);
            stepPb.setMax(4);
        } else if (accountType == 1) {
            stepperLayout.setListener(this);
            stepperLayout.setShowErrorStateEnabled(true);
            stepperLayout.setAdapter(new CompanyCreateNewPersonalAccountStepperAdapter(getSupportFragmentManager(), this));
            stepperLayout.setOffscreenPageLimit(1);
            stepPb.setMax(2);
        }
    }

    /**
     * Step labels count from 1. For example, position 2 in the enterprise flow shows 3 / 4 and
     * sets the progress bar to 3 out of 4.
     */
    @Override
    public void onStepSelected(int newStepPosition) {
        if (accountType == 2) {
            stepTv.setText(String.valueOf(newStepPosition + 1) + " / 4");
            // In the enterprise flow, goOn is disabled first, and each of the four position
            // branches below enables it again.
            goOn.setEnabled(false);
            Bundle bundle = new Bundle();
            bundle.putString("content_group", "uye-ol");
            bundle.putString("site_type", "isveren");
            HashMap<String, Object> dyParams = new HashMap<>();
            dyParams.put("page_type", "kurumsal-uye-ol");
            // The Dengage page view is sent for every enterprise step, while the Firebase screen
            // views below are sent only for steps 0 and 1.
            DengageAnalytics.INSTANCE.sendDengageEvent("isveren_page_view",dyParams);
            // The animated setProgress overload is available from API 24 (N) onward; older devices
            // set the value without animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stepPb.setProgress(newStepPosition + 1, true);
            } else stepPb.setProgress(newStepPosition + 1);
            if (newStepPosition == 0) {
                bundle.putString("screen_name", "uye-ol/uye-ol/yetkili-bilgileri");
                FirebaseAnalytics.sendScreenViewEvents(bundle);
                toolbarHeader.setText("İşe Alım Yetkilisinin Bilgileri");
                // The back arrow is hidden on the first step, where onBackPressed would finish the
                // activity instead of going back a step.
                toolbarBack.setVisibility(View.GONE);
                goOn.setEnabled(true);
            } else if (newStepPosition == 1) {
                bundle.putString("screen_name", "uye-ol/isyeri-bilgileri");
                FirebaseAnalytics.sendScreenViewEvents(bundle);
                toolbarHeader.setText("İş Yeri Bilgileri");
                goOn.setEnabled(true);

                if (isBackVisible()) {
                    toolbarBack.setVisibility(View.VISIBLE);
                } else
                    toolbarBack.setVisibility(View.INVISIBLE);
            } else if (newStepPosition == 2) {
                toolbarHeader.setText("Adres Bilgileri");
                goOn.setEnabled(true);
                goOn.setText(getString(R.string.company_create_new_job_go_on_text));

                if (isBackVisible()) {
                    toolbarBack.setVisibility(View.VISIBLE);
                } else
                    toolbarBack.setVisibility(View.INVISIBLE);
            } else if (newStepPosition == 3) {
                toolbarHeader.setText("İş Yeri Görseli");
                goOn.setEnabled(true);
                goOn.setText(getString(R.string.register_company_enterprise_account_button_text));

                if (isBackVisible()) {
                    toolbarBack.setVisibility(View.VISIBLE);
                } else
                    toolbarBack.setVisibility(View.INVISIBLE);
            }
        } else if (accountType == 1) {
            // The personal flow counts out of 2 and sends no Dengage event; only its step 0 sends
            // a Firebase screen view.
            stepTv.setText(String.valueOf(newStepPosition + 1) + " / 2");
            goOn.setEnabled(false);
            Bundle bundle = new Bundle();
            bundle.putString("content_group", "uye-ol");
            bundle.putString("site_type", "isveren");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stepPb.setProgress(newStepPosition + 1, true);
            } else stepPb.setProgress(newStepPosition + 1);
            if (newStepPosition == 0) {
                bundle.putString("screen_name", "uye-ol/kisisel-bilgiler");
                FirebaseAnalytics.sendScreenViewEvents(bundle);
                toolbarHeader.setText("Kişisel Bilgiler");
                toolbarBack.setVisibility(View.GONE);
                goOn.setEnabled(true);
            } else if (newStepPosition == 1) {
                toolbarHeader.setText("Adres Bilgileri");
                goOn.setText(getString(R.string.register_company_private_account_button_text));
                if (isBackVisible()) {
                    toolbarBack.setVisibility(View.VISIBLE);
                } else
                    toolbarBack.setVisibility(View.INVISIBLE);
            }
        }
    }

    public boolean isCommunicationPermission() {
        return isCommunicationPermission;
    }

    public boolean isAgreementApproved() {
        return isAgreementApproved;
    }

    public boolean isBackVisible() {
        return isBackVisible;
    }

    public final boolean isValidEmail(CharSequence target) {
        return (target != null && target.length() == 0) || (!TextUtils.isEmpty(target) &&
                Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    /**
     * The white status bar is applied only when IOApiUtils.Instance.is6x() is true; otherwise the
     * window keeps the status bar from its theme.
     */
    protected void setStatusBarColor() {
        IOApiUtils.Instance.is5x();
        if (IOApiUtils.Instance.is6x()) {
            changeStatusBarColor(android.R.color.white);
        }
    }

    /**
     * Goes through onBackPressed, so the arrow steps back the same way the system back button
     * does.
     */
    @OnClick(R.id.toolbarBack)
    void toolbarBackClicked() {
        onBackPressed();
    }

    /**
     * Finishes from any step without saving or sending anything.
     */
    @OnClick(R.id.toolbarClose)
    void toolbarClose() {
        finish();
    }

    public void setCommunicationPermission(boolean communicationPermission) {
        isCommunicationPermission = communicationPermission;
    }

    public void setSmsConsent(boolean smsConsent) {
        isSmsConsent = smsConsent;
    }

    public void setLocation(Address location) {
        this.location = location;
    }

    /**
     * continueClicked keeps the flow on step 0 until this is true, and buildRegisterRequest sends
     * the value together with the approval time.
     */
    public void setAgreementApproved(boolean agreementApproved) {
        isAgreementApproved = agreementApproved;
    }

    public void setPersonalDataAgreementId(Integer personalDataAgreementId) {
        this.personalDataAgreementId = personalDataAgreementId;
    }
}
