/*
 * Drives a company registration form with owner, company, address and contact phone fields, three
 * agreement checkboxes, an optional promotion and a phone login bottom sheet. Saving runs
 * validateInputs, then checkBlacklist on the company name, then checkAccountAndLogin in register
 * mode. That last step either stores a profile update request and opens the SMS screen, or calls
 * registerCompany; the login sheet reuses checkAccountAndLogin in login mode. Results and the
 * in-progress request pass between steps and screens through Hawk keys. Agreement approvals arrive
 * as sticky EventBus events, received only between onResume and onPause.
 */
package app.activation;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import events.AgreementApprovedEvent;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.welrero.app.R;
import com.welrero.app.activities.CommonAgreementActivity;
import com.welrero.app.activities.CommonLoginSmsActivity;
import com.welrero.app.activities.company.CompanyRegisterSmsActivity;
import com.welrero.app.enums.ContentProfanityDomainType;
import com.welrero.app.fragments.BaseJobCreateOrUpdateFragment;
import com.welrero.app.model.raw.CompanyPromotion;
import com.welrero.app.model.raw.Phone;
import com.welrero.app.model.request.CommonBlacklistRequest;
import com.welrero.app.model.request.CompanyProfileUpdateRequest;
import com.welrero.app.model.request.CompanyRegisterRequest;
import com.welrero.app.model.response.AccountStateResponse;
import com.welrero.app.model.response.CommonBlacklistResponse;
import com.welrero.app.model.response.CompanyAgreementResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.TypefaceManager;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DengageAnalytics;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.PhoneUtils;
import com.welrero.app.utils.ReminderHelper;
import com.welrero.app.utils.UserHelper;
import com.orhanobut.hawk.Hawk;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import watchers.PhoneFormattingTextWatcher;
import observers.ResponseObserver;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class CompanyRegisterInfoFragment extends BaseJobCreateOrUpdateFragment {

    /**
     * Left package-private so ButtonReenableTimer can make it clickable again after onSaveClick
     * disables it.
     */
    LinearLayout saveButton;
    private EditText ownerNameEditText;
    private EditText companyNameEditText;
    private EditText companyAddressEditText;
    private TextInputLayout ownerNameInputLayout;
    private TextInputLayout companyNameInputLayout;
    /**
     * Stays null until a KVKK approval event arrives through onAgreementEvent, and
     * createRegisterRequest sends whatever value it holds, null included.
     */
    private Integer personalDataAgreementId = null;
    private TextView loginText;
    private LinearLayout promotionButton;
    private IOTextView removePromotionButton;
    private IOTextView promotionCodeText;
    private ImageView promotionImage;
    /**
     * Set by showPromotion and not cleared by onRemovePromotionClick; createRegisterRequest reads
     * it only while the remove button is visible.
     */
    private CompanyPromotion promotion;
    /**
     * Last text typed into the login sheet's phone field, so reopening the sheet restores it.
     */
    private String phoneText;

    /**
     * Given focus in onResume so that no text field holds focus when the page returns.
     */
    private LinearLayout rootView;

    private AppCompatCheckBox hizmetCheckBox;
    private TextView hizmetText;
    private AppCompatCheckBox kvkkCheckBox;
    private TextView kvkkText;
    private AppCompatCheckBox communicationCheckBox;
    private TextView communicationText;

    /**
     * Shows the progress dialog, fetches the company agreement on the io scheduler and stores its
     * id under key_company_agreement_id on the main thread; createRegisterRequest later reads it
     * with a default of 0. If the call fails the id is never stored and a network error snackbar
     * is shown instead; both callbacks hide the dialog.
     */
    private void getCompanyAgreement() {
        DialogUtils.showProgressDialog(requireContext());
        TalreNiaApp.getInstance().getCommonService().getCompanyAgreement()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CompanyAgreementResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<CompanyAgreementResponse> response) {
                        Hawk.put("key_company_agreement_id", response.getResult().getAgreementId());
                        DialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), throwable);
                    }
                });
    }

    /**
     * Gives all four input fields the regular font; it reads the view fields, so onViewCreated
     * must find them first.
     */
    private void applyTypefaces() {
        ownerNameEditText.setTypeface(TypefaceManager.INSTANCE.getTypeface(requireContext(), getString(R.string.regular_font)));
        companyNameEditText.setTypeface(TypefaceManager.INSTANCE.getTypeface(requireContext(), getString(R.string.regular_font)));
        companyAddressEditText.setTypeface(TypefaceManager.INSTANCE.getTypeface(requireContext(), getString(R.string.regular_font)));
        companyContactPhone.setTypeface(TypefaceManager.INSTANCE.getTypeface(requireContext(), getString(R.string.regular_font)));
    }

    /**
     * Turns the service and KVKK agreement sentences into text with a tappable phrase that opens
     * the matching agreement screen, wires the three checkboxes and tints them. LinkBuilder finds
     * each Link by its phrase inside the string resource, so the phrase and the resource text must
     * match for the link to be styled and clickable.
     */
    private void setupAgreements() {
        Link hizmetAgreement = new Link("Platform Üyelik Sözleşmesini")
                .setTextColor(ContextCompat.getColor(requireActivity(), R.color.search_history_position_text))
                .setUnderlined(true)
                .setBold(true)
                .setOnClickListener(title -> {
                    CommonAgreementActivity.start(requireContext(), CommonAgreementActivity.AgreementType.COMPANY_REGISTER_INFO);
                });

        CharSequence hizmetTextSpanned = LinkBuilder.from(requireContext(), getString(R.string.agreement_hizmet))
                .addLink(hizmetAgreement)
                .build();

        hizmetText.setText(hizmetTextSpanned);
        // Without LinkMovementMethod the TextView would not pass taps to the link spans, so the
        // phrase would not open the agreement.
        hizmetText.setMovementMethod(LinkMovementMethod.getInstance());

        // These listeners only snap the checkbox drawable to its final state; nothing here decides
        // whether the form may be submitted.
        hizmetCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 1. Önce checkbox'ın jumpDrawables metodunu çağır - bu yarım kalmış animasyonları tamamlar
            hizmetCheckBox.jumpDrawablesToCurrentState();
        });

        communicationCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 1. Önce checkbox'ın jumpDrawables metodunu çağır - bu yarım kalmış animasyonları tamamlar
            communicationCheckBox.jumpDrawablesToCurrentState();
        });


        kvkkCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 1. Önce checkbox'ın jumpDrawables metodunu çağır - bu yarım kalmış animasyonları tamamlar
            kvkkCheckBox.jumpDrawablesToCurrentState();
        });

        Link kvkkAgreement = new Link("Kişisel verilere ilişkin beyan ve rıza onay formunu")
                .setTextColor(ContextCompat.getColor(requireActivity(), R.color.search_history_position_text))
                .setUnderlined(true)
                .setBold(true)
                .setOnClickListener(title -> {
                    CommonAgreementActivity.start(requireContext(), CommonAgreementActivity.AgreementType.COMPANY_KVKK);
                });

        CharSequence kvkkTextSpanned = LinkBuilder.from(requireContext(), getString(R.string.agreement_kvkk))
                .addLink(kvkkAgreement)
                .build();

        kvkkText.setText(kvkkTextSpanned);
        kvkkText.setMovementMethod(LinkMovementMethod.getInstance());

        // The click listener runs after the box has toggled, so onKvkkClick sees the new state and
        // can undo a tick made by hand.
        kvkkCheckBox.setOnClickListener(this::onKvkkClick);

        // One tint list is shared by all three checkboxes; the two state specs are mutually
        // exclusive, so each box takes exactly one of the two colors according to its checked
        // state.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // Checked değil
                new int[]{android.R.attr.state_checked}    // Checked
        };

        int[] colors = new int[]{
                Color.parseColor("#FF999999"),   // Gri
                Color.parseColor("#1298E6")     // Mavi
        };

        ColorStateList colorStateList = new ColorStateList(states, colors);

        hizmetCheckBox.setSupportButtonTintList(colorStateList);
        communicationCheckBox.setSupportButtonTintList(colorStateList);
        kvkkCheckBox.setSupportButtonTintList(colorStateList);
    }

    /**
     * Checks every field instead of stopping at the first failure, so all missing fields show
     * their errors at once, and hides the keyboard whatever the outcome. For example, an empty
     * owner name and a 5-character phone leave the owner layout with the required-field error and
     * the phone layout with the wrong-number error, and the method returns false.
     */
    private boolean validateInputs() {
        boolean isValid = true;

        if (TextUtils.isEmpty(ownerNameEditText.getText().toString().trim())) {
            ownerNameInputLayout.setError(getString(R.string.register_required_filed));
            ownerNameInputLayout.setErrorEnabled(true);
            isValid = false;
        }

        if (TextUtils.isEmpty(companyNameEditText.getText().toString().trim())) {
            companyNameInputLayout.setError(getString(R.string.register_required_filed));
            companyNameInputLayout.setErrorEnabled(true);
            isValid = false;
        }

        if (TextUtils.isEmpty(companyAddressEditText.getText().toString().trim())) {
            companyAddressInputLayout.setError(getString(R.string.register_required_filed));
            companyAddressInputLayout.setErrorEnabled(true);
            isValid = false;
        }

        // An empty phone gets the required-field error here, and validatePhone below sets the same
        // error again and also returns false.
        if (TextUtils.isEmpty(companyContactPhone.getText().toString().trim())) {
            companyPhoneInputLayout.setError(getString(R.string.register_required_filed));
            companyPhoneInputLayout.setErrorEnabled(true);
            isValid = false;
        }
        // validatePhone is written first in the && so it always runs and sets its error even when
        // an earlier field has already failed.
        isValid = validatePhone(companyContactPhone, companyPhoneInputLayout) && isValid;

        Tools.INSTANCE.hideSoftKeyboard(requireActivity());

        return isValid;
    }

    /**
     * A result with request code 0 and result code 12 carries a parceled CompanyPromotion under
     * "data", which is shown as applied; any other result goes to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0 && resultCode == 12) {
            CompanyPromotion promotion = Parcels.unwrap(data.getParcelableExtra("data"));
            showPromotion(promotion);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Accepts only exactly 14 characters, and length() counts every character in the field. 0
     * characters gives the required-field error, any other length such as 10 gives the
     * wrong-number error, and both return false. A valid number does not clear an earlier error;
     * the text watchers do that once the field is non-empty.
     */
    private boolean validatePhone(EditText phoneEditText, TextInputLayout textLayout) {
        if (phoneEditText.length() != 14 && phoneEditText.length() > 0) {
            textLayout.setError(getString(R.string.activation_wrong_phone_number));
            textLayout.setErrorEnabled(true);
        } else if (phoneEditText.length() == 0) {
            textLayout.setError(getString(R.string.register_required_filed));
            textLayout.setErrorEnabled(true);
        } else {
            return true;
        }
        return false;
    }

    /**
     * Builds the request stored under key_activation_with_new_company when a registering account
     * has status 1, taking location data from companyLocation and names from the form.
     */
    private CompanyProfileUpdateRequest buildProfileUpdateRequest() {
        CompanyProfileUpdateRequest request = new CompanyProfileUpdateRequest();
        request.setLatitude(companyLocation.getLatitude());
        request.setLongitude(companyLocation.getLongitude());
        // String.format renders a missing address line as the text null, which replaceAll strips:
        // lines "A", "B", null, null give "A B null null" and then "A B" followed by two spaces.
        request.setAddress(String.format("%s %s %s %s", companyLocation.getAddressLine(0), companyLocation.getAddressLine(1), companyLocation.getAddressLine(2), companyLocation.getAddressLine(3)).replaceAll("null", ""));
        request.setCityName(companyLocation.getAdminArea());
        request.setTownName(companyLocation.getSubAdminArea());
        request.setCountryCode(companyLocation.getCountryCode());
        request.setCountryName(companyLocation.getCountryName());
        request.setPostalCode(companyLocation.getPostalCode());
        request.setCompanyName(companyNameEditText.getText().toString());
        request.setNameSurname(ownerNameEditText.getText().toString());
        request.setHasLatitude(companyLocation.hasLatitude());
        request.setHasLongitude(companyLocation.hasLongitude());
        return request;
    }

    /**
     * Keeps the promotion for createRegisterRequest, switches the icon and text to the applied
     * state, shows the remove button and makes the promotion button unclickable until
     * onRemovePromotionClick restores it.
     */
    private void showPromotion(CompanyPromotion promotion) {
        this.promotion = promotion;
        promotionImage.setImageResource(R.drawable.ic_promotion_added);
        removePromotionButton.setVisibility(View.VISIBLE);
        promotionCodeText.setText(promotion.getSuccessfulText());
        promotionButton.setClickable(false);
    }

    /**
     * Starts from the request saved under key_register, or a new one, so values stored there
     * earlier are kept, then overwrites location, names, phone, agreement and source fields from
     * the current form. The owner text goes unchanged into nameSurname, name and surname alike.
     * The request, the phone and the contact phone are written to Hawk before the campaign and
     * communication fields are set.
     */
    private CompanyRegisterRequest createRegisterRequest(Phone phone) {
        CompanyRegisterRequest request = Hawk.get("key_register", new CompanyRegisterRequest());
        request.setLatitude(companyLocation.getLatitude());
        request.setLongitude(companyLocation.getLongitude());
        request.setAddress(String.format("%s %s %s %s", companyLocation.getAddressLine(0), companyLocation.getAddressLine(1)
                , companyLocation.getAddressLine(2), companyLocation.getAddressLine(3)).replaceAll("null", ""));
        request.setCityName(companyLocation.getAdminArea());
        request.setTownName(companyLocation.getSubAdminArea());
        request.setCountryCode(companyLocation.getCountryCode());
        request.setCountryName(companyLocation.getCountryName());
        request.setPostalCode(companyLocation.getPostalCode());
        request.setCompanyName(companyNameEditText.getText().toString());
        request.setNameSurname(ownerNameEditText.getText().toString());
        request.setName(ownerNameEditText.getText().toString());
        request.setSurname(ownerNameEditText.getText().toString());
        request.setHasLatitude(companyLocation.hasLatitude());
        request.setHasLongitude(companyLocation.hasLongitude());
        request.setAnonymousId(Tools.INSTANCE.getDeviceId());
        request.setPhone(phone);
        request.setAgreementApproved(hizmetCheckBox.isChecked());

        // The approval time comes from the device clock in yyyy-MM-dd HH:mm:ss form, formatted
        // with the English locale rather than the device's.
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        String strDate = sdf.format(date);

        request.setAgreementApprovedDate(strDate);

        request.setSourceType("Android");
        // 0 when getCompanyAgreement has not stored an id, for example because its request failed.
        int agreementId = Hawk.get("key_company_agreement_id", 0);
        request.setAgreementId(agreementId);
        request.setRegistrationWithoutJob(true);
        Hawk.put("key_register", request);
        Hawk.put("key_phone", phone);
        Hawk.put("key_phone_job_info", request.getContactPhone());

        // The visible remove button is what marks a promotion as applied, since
        // onRemovePromotionClick hides it but leaves the promotion field set. Without a visible
        // button, or with an empty code, campaign id 0 and a null reference code are sent.
        if (removePromotionButton.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(promotion.getPromotionCode())) {
            request.setCampaignId(promotion.getCampaignId());
            request.setCampaignReferenceCode(promotion.getPromotionCode());
        } else {
            request.setCampaignId(0);
            request.setCampaignReferenceCode(null);
        }

        request.setHasCommunicationPermission(communicationCheckBox.isChecked());
        request.setPersonalDataAgreementId(personalDataAgreementId);

        return request;
    }

    /**
     * Looks up the account for the phone and the current user's account type, then branches on the
     * reply. isRegister true comes from the save flow with layout null, false from the login sheet
     * with the sheet's snackbar layout. Account type 2 for a company user, or type 1 when
     * isTalreNiaLogin or isAnonymousTalreNia is true, only shows a snackbar pointing to the other
     * login page. Otherwise login mode opens the login SMS screen, while register mode opens the
     * register SMS screen or calls registerCompany. The caller shows the progress dialog; both
     * callbacks hide it.
     */
    private void checkAccountAndLogin(Phone phone, CoordinatorLayout layout, boolean isRegister) {
        // Bu metod checkAccount ve registerCompany işlemlerini yapıyor
        TalreNiaApp.getInstance().getCommonService().getAccountInfo(phone.getCountryCallingCode(),
                phone.getAreaCode(), phone.getNumber(), UserHelper.getInstance().getAccountType())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<AccountStateResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<AccountStateResponse> response) {
                        DialogUtils.hideProgressDialog();
                        AccountStateResponse accountStateResponse = response.getResult();
                        ReminderHelper.getInstance().setAccountStatus(accountStateResponse.getAccountStatus());
                        // The account id goes under the company key when the current user's
                        // account type is 1 and under the blue-collar key for any other type.
                        if (UserHelper.getInstance().getAccountType() == 1) {
                            Hawk.put("key_company_account_id", accountStateResponse.getAccountId());
                        } else {
                            Hawk.put("key_blue_collar_account_id", accountStateResponse.getAccountId());
                        }

                        if (accountStateResponse.getAccountType() == 2
                                && UserHelper.getInstance().isUserCompany()) {
                            // In register mode the snackbar goes to the fragment view, because
                            // layout is null there; in login mode it goes to the sheet's layout.
                            Tools.INSTANCE.showSnackBar(isRegister ? getView() : layout, "Lütfen aday giriş sayfasına gidiniz.");
                            DialogUtils.hideProgressDialog();
                        } else if (accountStateResponse.getAccountType() == 1
                                && (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isAnonymousTalreNia())) {
                            Tools.INSTANCE.showSnackBar(isRegister ? getView() : layout, "Lütfen işveren giriş sayfasına gidiniz.");
                            DialogUtils.hideProgressDialog();
                        } else {
                            Hawk.put("key_agreement_id", accountStateResponse.getAgreementId());

                            // The stored phone is replaced by the one the server returned, and any
                            // key_new_phone entry is dropped.
                            Hawk.delete("key_new_phone");
                            Hawk.put("key_phone", accountStateResponse.getPhone());

                            if (!isRegister) {
                                HashMap<String, Object> customTags = new HashMap<>();
                                customTags.put("user_type", "isveren");
                                DengageAnalytics.INSTANCE.sendDengageEvent("login_success_event", customTags);

                                // For login, status 1 stores an empty profile update request under
                                // key_activation_with_new_company and any other status stores
                                // null, before the login SMS screen opens and the host activity
                                // finishes.
                                if (accountStateResponse.getAccountStatus() == 1) {
                                    Hawk.put("key_activation_with_new_company", new CompanyProfileUpdateRequest());
                                } else {
                                    Hawk.put("key_activation_with_new_company", null);
                                }
                                CommonLoginSmsActivity.start(requireActivity());
                                requireActivity().finish();
                            } else {
                                // For registration, status 1 stores a request built from the
                                // current form and goes straight to the SMS screen without calling
                                // registerCompany; any other status clears the key and registers.
                                if (accountStateResponse.getAccountStatus() == 1) {
                                    Hawk.put("key_activation_with_new_company", buildProfileUpdateRequest());
                                    startActivity(new Intent(requireActivity(), CompanyRegisterSmsActivity.class));
                                } else {
                                    Hawk.put("key_activation_with_new_company", null);
                                    registerCompany();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        DialogUtils.hideProgressDialog();
                        if (!isRegister) {
                            ErrorUtils.showSnackBarNetworkError(layout, throwable);
                        } else {
                            String code = ErrorUtils.getErrorCode(throwable);
                            // In register mode error code "1032" is not shown and leads to
                            // registerCompany as if the lookup had allowed registration. Any other
                            // error, and every error in login mode, shows a network error
                            // snackbar.
                            if (code.equals("1032")) {
                                Hawk.put("key_activation_with_new_company", null);
                                registerCompany();
                            } else {
                                ErrorUtils.showSnackBarNetworkError(getView(), throwable);
                            }
                        }
                    }
                });
    }

    /**
     * Parses the contact phone field into a Phone and builds the request through
     * createRegisterRequest, which also writes it to Hawk, then sends it. Only a successful
     * response stores the phone, hides the progress dialog and opens the register SMS screen; an
     * error hides the dialog and shows a snackbar.
     */
    private void registerCompany() {
        Phone phone = PhoneUtils.smashPhone(companyContactPhone);

        ServiceManager.registerCompany(createRegisterRequest(phone))
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse response) {
                        if (response.isSuccess()) {
                            Hawk.delete("key_new_phone");
                            Hawk.put("key_phone", phone);
                            DialogUtils.hideProgressDialog();
                            startActivity(new Intent(requireActivity(), CompanyRegisterSmsActivity.class));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), throwable);
                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_register_info_page;
    }

    public static CompanyRegisterInfoFragment newInstance() {
        return new CompanyRegisterInfoFragment();
    }

    /**
     * Each watcher clears its layout's error once the field has text again; emptying a field does
     * not restore the error, which waits for the next validateInputs. The phone field also carries
     * the formatting watcher added in onViewCreated, so it has two watchers.
     */
    private void addTextWatchers() {
        ownerNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    ownerNameInputLayout.setError("");
                    ownerNameInputLayout.setErrorEnabled(false);
                }
            }
        });

        companyNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    companyNameInputLayout.setError("");
                    companyNameInputLayout.setErrorEnabled(false);
                }
            }
        });

        companyAddressEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    companyAddressInputLayout.setError("");
                    companyAddressInputLayout.setErrorEnabled(false);
                }
            }
        });

        companyContactPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    companyPhoneInputLayout.setError("");
                    companyPhoneInputLayout.setErrorEnabled(false);
                }
            }
        });
    }

    /**
     * Checks the company name against the blacklist service in the company domain. Valid content
     * then needs the service agreement checkbox, the only checkbox tested on this path; if it is
     * ticked, the progress dialog is shown again and the account check runs in register mode.
     * Rejected content or a failed call ends the flow with a snackbar.
     */
    private void checkBlacklist(String text) {
        TalreNiaApp.getInstance().getCommonService().checkBlacklist(new CommonBlacklistRequest(text, ContentProfanityDomainType.COMPANY.getType()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CommonBlacklistResponse>>() {

                    @Override
                    public void onComplete(GlobalResponse<CommonBlacklistResponse> response) {
                        DialogUtils.hideProgressDialog();
                        CommonBlacklistResponse result = response.getResult();
                        if (result.isValidContent()) {
                            if (!hizmetCheckBox.isChecked()) {
                                Tools.INSTANCE.showSnackBar(getView(), getString(R.string.register_agreement_error));
                            } else {
                                DialogUtils.showProgressDialog(requireContext());
                                Phone phone = PhoneUtils.smashPhone(companyContactPhone);
                                checkAccountAndLogin(phone, null, true);
                            }
                        } else {
                            Tools.INSTANCE.showSnackBar(getView(), getString(R.string.common_blacklist_error));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), throwable);
                    }
                });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Unregistering here and registering in onResume means agreement events reach this fragment
     * only while it is resumed; a sticky event posted while it was paused is delivered on the next
     * register.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ownerNameEditText.clearFocus();
        rootView.requestFocus();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears every sticky event on the default bus, not just agreement events, so an approval
        // left over from an earlier screen cannot tick a box in this fresh form.
        EventBus.getDefault().removeAllStickyEvents();
        saveButton = view.findViewById(R.id.save_button);
        ownerNameInputLayout = view.findViewById(R.id.company_owner_name_input_layout);
        companyNameInputLayout = view.findViewById(R.id.company_name_input_layout);
        companyPhoneInputLayout = view.findViewById(R.id.company_phone_number_input_layout);
        ownerNameEditText = view.findViewById(R.id.company_owner_name);
        companyNameEditText = view.findViewById(R.id.company_name);
        companyAddressEditText = view.findViewById(R.id.company_address);
        companyContactPhone = view.findViewById(R.id.company_phone_number);
        // Added before addTextWatchers runs, so on each edit the formatting watcher is called
        // before the error-clearing watcher.
        companyContactPhone.addTextChangedListener(new PhoneFormattingTextWatcher(new WeakReference<>(companyContactPhone), requireActivity()));
        addTextWatchers();

        ownerNameInputLayout.setTypeface(TypefaceManager.INSTANCE.getTypeface(requireContext(),getString(R.string.regular_font)));
        companyNameInputLayout.setTypeface(TypefaceManager.INSTANCE.getTypeface(requireContext(),getString(R.string.regular_font)));
        companyAddressInputLayout.setTypeface(TypefaceManager.INSTANCE.getTypeface(requireContext(),getString(R.string.regular_font)));
        companyPhoneInputLayout.setTypeface(TypefaceManager.INSTANCE.getTypeface(requireContext(),getString(R.string.regular_font)));
        promotionButton = view.findViewById(R.id.btn_promotion_code);
        removePromotionButton = view.findViewById(R.id.btn_remove_promotion);
        promotionCodeText = view.findViewById(R.id.txt_promotion_code);
        promotionImage = view.findViewById(R.id.img_promotion_code);
        loginText = view.findViewById(R.id.tv_login);

        rootView = view.findViewById(R.id.root_view);

        hizmetCheckBox = view.findViewById(R.id.agreement_checkbox_hizmet);
        hizmetText = view.findViewById(R.id.agreement_text_hizmet);
        kvkkCheckBox = view.findViewById(R.id.agreement_checkbox_kvkk);
        kvkkText = view.findViewById(R.id.agreement_text_kvkk);
        communicationCheckBox = view.findViewById(R.id.agreement_checkbox_iletisim);
        communicationText = view.findViewById(R.id.agreement_text_iletisim);

        // These run after every view is found because they dereference the fields;
        // getCompanyAgreement starts here so the agreement id can be stored before the user saves.
        applyTypefaces();
        setupAgreements();
        getCompanyAgreement();

        loginText.setOnClickListener(this::onLoginClick);
        saveButton.setOnClickListener(this::onSaveClick);
        removePromotionButton.setOnClickListener(this::onRemovePromotionClick);
    }

    /**
     * Runs after the tap has toggled the box, so a checked state means the user just ticked it by
     * hand; the tick is undone, and only onAgreementEvent can set it. Unticking by hand is left as
     * is.
     */
    private void onKvkkClick(View view) {
        // Onay yalnızca sözleşme ekranından verilir; işaretleme geri alınıp form açılır
        if (kvkkCheckBox.isChecked()) {
            kvkkCheckBox.setChecked(false);
            kvkkCheckBox.jumpDrawablesToCurrentState();
            CommonAgreementActivity.start(requireContext(), CommonAgreementActivity.AgreementType.COMPANY_KVKK);
        }
    }

    /**
     * When the page becomes visible and a phone is stored under key_phone, fills the contact field
     * with that phone minus its calling code. This happens only if the full number starts with
     * "+905"; other numbers leave the field untouched.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (Hawk.contains("key_phone")) {
                Phone phone = Hawk.get("key_phone", new Phone());
                if (phone.getFullPhone().startsWith("+905")) {
                    companyContactPhone.setText(PhoneUtils.getNumberWithoutCallingCode(phone));
                }
            }
        }
    }

    @Override
    public String getScreenName() {
        return "isveren_kayit_firma_bilgileri";
    }

    /**
     * Disables the save button at once and lets ButtonReenableTimer restore it after one second
     * whatever happens next, so repeated taps within that second are ignored. Valid input sets the
     * isFromRegister flag and starts the blacklist check, which continues the chain.
     */
    private void onSaveClick(View view) {
        saveButton.setClickable(false);
        new ButtonReenableTimer(this, 1000, 1000).start();
        if (validateInputs() && companyNameEditText != null) {
            Hawk.put("isFromRegister", true);
            checkBlacklist(companyNameEditText.getText().toString());
        }
    }

    /**
     * Sticky delivery on the main thread means an approval posted while this fragment was paused
     * arrives once it registers in onResume. A KVKK event stores its agreement id and sets the
     * KVKK box to the approval; a register info event sets the service box. setChecked does not
     * fire the click listener, so onKvkkClick does not reopen the form. The sticky event is
     * removed so the next registration does not deliver it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAgreementEvent(AgreementApprovedEvent event) {
        if (event.getAgreementType() == CommonAgreementActivity.AgreementType.COMPANY_KVKK) {
            personalDataAgreementId = event.getAgreementId();
            kvkkCheckBox.setChecked(event.isApproved());
        } else if (event.getAgreementType() == CommonAgreementActivity.AgreementType.COMPANY_REGISTER_INFO) {
            hizmetCheckBox.setChecked(event.isApproved());
        }
        EventBus.getDefault().removeStickyEvent(AgreementApprovedEvent.class);
    }

    /**
     * Resets icon, text and button state; hiding the remove button is enough to stop
     * createRegisterRequest from sending the campaign.
     */
    private void onRemovePromotionClick(View v) {
        promotionImage.setImageResource(R.drawable.ic_promotion);
        promotionCodeText.setText(R.string.register_company_promotion_button);
        promotionButton.setClickable(true);
        removePromotionButton.setVisibility(View.GONE);
    }

    private void onLoginClick(View v) {
        showLoginBottomSheet();
    }

    /**
     * Builds a new bottom sheet on each call, prefilled with phoneText. The second watcher saves
     * every change back to phoneText and hides the keyboard once the text reaches 14 characters,
     * the length validatePhone accepts, checking in both onTextChanged and afterTextChanged.
     */
    private void showLoginBottomSheet() {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        mBottomSheetDialog.setContentView(R.layout.layout_company_login_bottom);
        View loginButton;

        ImageView closeButton = mBottomSheetDialog.findViewById(R.id.iv_close_dialog);
        TextInputLayout phoneNumberLayout = mBottomSheetDialog.findViewById(R.id.company_phone_number_input_layout);
        EditText phoneNumberEditText = mBottomSheetDialog.findViewById(R.id.company_phone_number);
        LinearLayout loginButtonLayout = mBottomSheetDialog.findViewById(R.id.login_button);
        loginButton = loginButtonLayout;
        CoordinatorLayout snackBarLayout = mBottomSheetDialog.findViewById(R.id.placeSnackBar);
        TextView registerText = mBottomSheetDialog.findViewById(R.id.tv_register);

        phoneNumberEditText.setText(phoneText);

        phoneNumberEditText.addTextChangedListener(new PhoneFormattingTextWatcher(new WeakReference<>(phoneNumberEditText), requireActivity()));
        phoneNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phoneText = s.toString();
                if (s.toString().length() == 14) {
                    Tools.INSTANCE.hideSoftKeyboard(requireActivity());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 14) {
                    Tools.INSTANCE.hideSoftKeyboard(requireActivity());
                }
                if (!TextUtils.isEmpty(s)) {
                    phoneNumberLayout.setError("");
                    phoneNumberLayout.setErrorEnabled(false);
                }
            }
        });

        phoneNumberEditText.requestFocus();

        // The close icon and the register text both cancel the sheet, leaving the user on this
        // registration form.
        closeButton.setOnClickListener(v -> CompanyRegisterInfoFragment.closeLoginDialog(mBottomSheetDialog, v));
        registerText.setOnClickListener(v -> CompanyRegisterInfoFragment.dismissLoginDialog(mBottomSheetDialog, v));
        loginButton.setOnClickListener(v -> onLoginButtonClick(phoneNumberEditText, phoneNumberLayout, snackBarLayout, v));

        mBottomSheetDialog.show();
    }

    /**
     * Uses the same 14-character rule as the form. On success it shows the progress dialog, hides
     * the keyboard and runs the account check in login mode with the sheet's layout for snackbars;
     * on failure only the sheet's input error is set.
     */
    private void onLoginButtonClick(EditText phoneNumberEditText, TextInputLayout phoneNumberLayout, CoordinatorLayout snackBarLayout, View v) {
        if (validatePhone(phoneNumberEditText, phoneNumberLayout)) {
            Phone phone = PhoneUtils.smashPhone(phoneNumberEditText);
            DialogUtils.showProgressDialog(requireActivity());
            Tools.INSTANCE.hideSoftKeyboard(requireActivity());
            checkAccountAndLogin(phone, snackBarLayout, false);
        }
    }

    private static void closeLoginDialog(BottomSheetDialog mBottomSheetDialog, View v) {
        mBottomSheetDialog.cancel();
    }

    private static void dismissLoginDialog(BottomSheetDialog mBottomSheetDialog, View v) {
        mBottomSheetDialog.cancel();
    }
}
