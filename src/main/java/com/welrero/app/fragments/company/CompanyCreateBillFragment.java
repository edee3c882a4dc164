/*
 * Runs a two-step checkout screen. The user first fills a personal or an enterprise billing form,
 * and approving it creates or updates a bill order on the server; only a successful response
 * stores companyOrderId and unlocks the card payment section. Text watchers on most billing fields
 * call lockPaymentSection on any change, so an edit after approval forces the bill to be approved
 * again. The agreement checkboxes open agreement screens for that order, and their results come
 * back as sticky EventBus events that record agreement ids and resend the order update once both
 * are set. Payment is sent either directly by card or through a 3-D flow whose returned HTML is
 * shown in the WebView; HtmlViewerBridge then reads the confirmation page to pick success or
 * failure.
 */
package com.welrero.app.fragments.company;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import events.AgreementEvent;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.welrero.app.R;
import com.welrero.app.activities.CommonAgreementActivity;
import com.welrero.app.activities.CommonSearchTypeActivity;
import com.welrero.app.activities.company.CompanyPaymentAggrementActivity;
import com.welrero.app.activities.company.CompanyPaymentSuccessfulActivity;
import com.welrero.app.dialog.company.CompanyCityPickerDialog;
import com.welrero.app.dialog.company.CompanyExpireDatePicker;
import com.welrero.app.dialog.company.CompanyTaxDepartmentPickerDialog;
import com.welrero.app.enums.BillType;
import com.welrero.app.enums.PositionJobType;
import com.welrero.app.model.raw.Card;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.raw.Phone;
import com.welrero.app.model.raw.PlaceAutocomplete;
import com.welrero.app.model.request.CompanyCreateBillOrderRequest;
import com.welrero.app.model.request.CompanyMakePayment3DRequest;
import com.welrero.app.model.request.CompanyMakePaymentCreditCardRequest;
import com.welrero.app.model.request.CompanyUpdateBillOrderRequest;
import com.welrero.app.model.response.BaseListResponse;
import com.welrero.app.model.response.CompanyCityListResponse;
import com.welrero.app.model.response.CompanyCreateBillOrderResponse;
import com.welrero.app.model.response.CompanyLastBillInformationsResponse;
import com.welrero.app.model.response.CompanyMakePayment3DResponse;
import com.welrero.app.model.response.CompanyMakePaymentCreditCardResponse;
import com.welrero.app.model.response.CompanyTaxDepartmentListResponse;
import com.welrero.app.model.response.CompanyUpdateBillOrderResponse;
import com.welrero.app.model.response.CompanyUpdateGibInformationResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOBaseFragment;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.TypefaceManager;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DengageAnalytics;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.IPAddressUtils;
import com.welrero.app.utils.Luhn;
import com.welrero.app.utils.PhoneUtils;
import com.welrero.app.widget.SpacedInputWatcher;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.jsoup.Jsoup;

import observers.ResponseObserver;
import watchers.PhoneFormattingTextWatcher;

/**
 * Acts as the listener for three picker dialogs. The expiry picker calls selectedMonth and
 * selectedYear, the city picker calls onCitySelected, and the tax department picker calls
 * onDepartmentPicked. Each callback writes into the bound views and the id fields that the
 * validators and requests read later.
 */
public class CompanyCreateBillFragment extends AppIOBaseFragment implements CompanyExpireDatePicker.DateSelectionListener, CompanyCityPickerDialog.CityPickerListener, CompanyTaxDepartmentPickerDialog.DepartmentSelectionListener {

    @BindView(R.id.companyBillRb)
    AppCompatRadioButton companyBillRb;
    @BindView(R.id.personalBillRb)
    AppCompatRadioButton personalBillRb;
    @BindView(R.id.dropdownIv)
    ImageView dropdownIv;
    @BindView(R.id.dropdownPaymentIv)
    ImageView dropdownPaymentIv;
    @BindView(R.id.preliminaryFormCbText)
    IOTextView preliminaryFormCbText;
    @BindView(R.id.userAggrementCbText)
    IOTextView userAggrementText;
    @BindView(R.id.kvkkCbText)
    IOTextView kvkkCbText;
    @BindView(R.id.approvePayment)
    IOTextView approvePayment;
    @BindView(R.id.paymentInformation)
    RelativeLayout paymentInformation;
    @BindView(R.id.billInformation)
    RelativeLayout billInformation;
    @BindView(R.id.paymentExpandableLayout)
    ExpandableLayout paymentExpandableLayout;
    @BindView(R.id.billExpandableLayout)
    ExpandableLayout billExpandableLayout;
    @BindView(R.id.personalBillName)
    AppCompatEditText personalBillName;
    @BindView(R.id.personalBillSurname)
    AppCompatEditText personalBillSurname;
    @BindView(R.id.personalBillAddress)
    AppCompatEditText personalBillAddress;
    @BindView(R.id.personalBillPhoneNumber)
    AppCompatEditText personalBillPhoneNumber;
    @BindView(R.id.personalBillEmail)
    AppCompatEditText personalBillEmail;
    @BindView(R.id.creditCardNumber)
    AppCompatEditText creditCardNumber;
    @BindView(R.id.creditOwnerName)
    AppCompatEditText creditOwnerName;
    @BindView(R.id.expireDateMonth)
    IOTextView expireDateMonth;
    @BindView(R.id.expireDateYear)
    IOTextView expireDateYear;
    @BindView(R.id.creditCardCvcNumber)
    AppCompatEditText creditCardCvcNumber;
    @BindView(R.id.enterpriseBillName)
    AppCompatEditText enterpriseBillName;
    @BindView(R.id.enterpriseBillSurname)
    AppCompatEditText enterpriseBillSurname;
    @BindView(R.id.enterpriseBillAddress)
    AppCompatEditText enterpriseBillAddress;
    @BindView(R.id.enterpriseBillCompanyName)
    AppCompatEditText enterpriseBillCompanyName;
    @BindView(R.id.enterpriseBillTaxAdministration)
    IOTextView enterpriseBillTaxAdministration;
    @BindView(R.id.enterpriseBillTaxAdministrationCity)
    IOTextView enterpriseBillTaxAdministrationCity;
    @BindView(R.id.enterpriseBillTaxNumber)
    AppCompatEditText enterpriseBillTaxNumber;
    @BindView(R.id.enterpriseBillEmail)
    AppCompatEditText enterpriseBillEmail;
    @BindView(R.id.enterpriseBillPhoneNumber)
    AppCompatEditText enterpriseBillPhoneNumber;
    @BindView(R.id.personalBillNameTil)
    TextInputLayout personalBillNameTil;
    @BindView(R.id.personalBillSurnameTil)
    TextInputLayout personalBillSurnameTil;
    @BindView(R.id.personalBillAddressTil)
    TextInputLayout personalBillAddressTil;
    @BindView(R.id.personalBillPhoneNumberTil)
    TextInputLayout personalBillPhoneNumberTil;
    @BindView(R.id.personalBillEmailTil)
    TextInputLayout personalBillEmailTil;
    @BindView(R.id.creditCardNumberTil)
    TextInputLayout creditCardNumberTil;
    @BindView(R.id.creditCardNumberHeader)
    IOTextView creditCardNumberHeader;
    @BindView(R.id.creditCardOwnerNameTil)
    TextInputLayout creditCardOwnerNameTil;
    @BindView(R.id.expireDateMonthTil)
    TextInputLayout expireDateMonthTil;
    @BindView(R.id.expireDateYearTil)
    TextInputLayout expireDateYearTil;
    @BindView(R.id.creditCvcNumberTil)
    TextInputLayout creditCvcNumberTil;
    @BindView(R.id.enterpriseBillNameTil)
    TextInputLayout enterpriseBillNameTil;
    @BindView(R.id.enterpriseBillSurnameTil)
    TextInputLayout enterpriseBillSurnameTil;
    @BindView(R.id.enterpriseBillAddressTil)
    TextInputLayout enterpriseBillAddressTil;
    @BindView(R.id.enterpriseBillCompanyNameTil)
    TextInputLayout enterpriseBillCompanyNameTil;
    @BindView(R.id.enterpriseBillTaxAdministrationTil)
    TextInputLayout enterpriseBillTaxAdministrationTil;
    @BindView(R.id.enterpriseBillTaxAdministrationCityTil)
    TextInputLayout enterpriseBillTaxAdministrationCityTil;
    @BindView(R.id.enterpriseBillTaxNumberTil)
    TextInputLayout enterpriseBillTaxNumberTil;
    @BindView(R.id.enterpriseBillEmailTil)
    TextInputLayout enterpriseBillEmailTil;
    @BindView(R.id.enterpriseBillPhoneNumberTil)
    TextInputLayout enterpriseBillPhoneNumberTil;
    /**
     * This view is bound but no method shown in this class reads it.
     */
    @BindView(R.id.billPaymentPart)
    View layoutBillPaymentPart;
    /**
     * Hidden during normal form use. makePayment3D shows it in place of mainRl and the toolbar,
     * and HtmlViewerBridge hides it again on failure.
     */
    @BindView(R.id.paymentPage)
    WebView paymentPage;
    @BindView(R.id.mainRl)
    RelativeLayout mainRl;
    @BindView(R.id.layoutPersonalBill)
    View layoutPersonalBill;
    @BindView(R.id.layoutEnterpriseBill)
    View layoutEnterpriseBill;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.preliminaryFormCb)
    AppCompatCheckBox preliminaryFormCb;
    @BindView(R.id.userAggrementCb)
    AppCompatCheckBox userAggrementCb;
    @BindView(R.id.kvkkCb)
    AppCompatCheckBox kvkkCb;
    @BindView(R.id.threeDSecure)
    AppCompatCheckBox threeDSecure;
    /**
     * Shows the success or error icon for the last bill approval. Every billing text watcher hides
     * it on the next edit, so a stale result is never left on screen next to changed data.
     */
    @BindView(R.id.validationFieldIv)
    ImageView validationFieldIv;

    /**
     * Stays 0 until createBillOrder or updateBillOrder succeeds. The agreement links and
     * checkboxes test for 0 to refuse opening an agreement before an order exists, and every
     * update and payment request sends this id.
     */
    private int companyOrderId = 0;
    /**
     * productId, revenue, netAmount and productName are set directly by newInstance and are not
     * stored in the arguments Bundle, unlike job.
     */
    private int productId;
    /**
     * Both colours are resolved in setupUI and then swapped between the two radio buttons by
     * onBillTypeRbClicked.
     */
    private int selectedTextColor;
    private int unselectedTextColor;
    /**
     * Gross amount shown on the pay button. Together with netAmount it feeds the purchase
     * analytics, where revenue minus netAmount is reported as tax.
     */
    private double revenue;
    private double netAmount;

    /**
     * The name, surname, phoneNumber, email and address caches are written by the text watchers
     * only when the field is non-empty, so they keep the last non-empty entry. The personal and
     * enterprise watchers write into the same fields, so they hold whichever form was edited last.
     */
    private String name;
    private String productName;
    private String surname;
    private String phoneNumber;
    private String email;
    private String address;
    /**
     * Set from a successful direct card payment and used as the transaction id of the purchase
     * action.
     */
    private String paymentId;
    private String taxAdministrationName;
    private String cityName;
    /**
     * Raw list of tax departments for the current city. It is null until loadTaxDepartments
     * succeeds, and selectDepartmentClicked opens no picker while it is null or empty.
     */
    private List taxDepartmentList;
    /**
     * Raw list of cities that have tax offices, filled by loadTaxOfficeCities. selectCityClicked
     * opens no picker while it is null or empty.
     */
    private List cityList;

    /**
     * cityId and taxOfficeId use 0 for "not chosen". They are prefilled from the last enterprise
     * bill or set by the pickers, and validateEnterpriseBillForm rejects either one while it is 0.
     */
    private int cityId = 0;
    private int taxOfficeId = 0;
    /**
     * Agreement ids arrive in onAgreementEvent, type 1 into informationAgreementId and type 2 into
     * serviceAgreementId. A value of 0 means that agreement has not been reported yet. Non-zero
     * values are added to update requests, and once both are set each further agreement event
     * resends the order update.
     */
    private int informationAgreementId = 0;
    private int serviceAgreementId = 0;

    /**
     * Set to true by the first successful createBillOrder. From then on both approve buttons send
     * an update for companyOrderId instead of creating a second order.
     */
    private boolean billCreated = false;
    /**
     * Set by whichever approve button was pressed last. onAgreementEvent reads it to decide
     * whether the personal or the enterprise fields go into the resent update.
     */
    private String billType = BillType.NONE.getType();

    /**
     * Current arrow angles, always 0 or 180. Each rotation animates from this value to 180 more
     * and then stores the result modulo 360.
     */
    private int dropdownBillAngle = 0;
    private int dropdownPaymentAngle = 0;
    /**
     * Read from the "key_job" argument in onCreate. It supplies the job id for order creation, the
     * analytics category and variant, and the data passed to the success screen.
     */
    private CompanyJob job;


    /**
     * Used as a checked-change listener so that a programmatic setChecked shows its final drawable
     * at once instead of running the check animation. The listener parameters are not read.
     */
    private void jumpPreliminaryFormDrawables(CompoundButton compoundButton, boolean b) {
        preliminaryFormCb.jumpDrawablesToCurrentState();
    }

    private void jumpUserAggrementDrawables(CompoundButton compoundButton, boolean b) {
        userAggrementCb.jumpDrawablesToCurrentState();
    }

    /**
     * Click target of the preliminary-form link. It opens agreement screen type 1 for the current
     * order, which onAgreementEvent later maps back to preliminaryFormCb. Before any order exists
     * it only shows the "create bill first" snackbar.
     */
    private void openPreliminaryFormAgreement(String agreementUrl) {
        if (companyOrderId != 0) {
            CompanyPaymentAggrementActivity.Launcher.launch(requireContext(), 1, companyOrderId);
        } else {
            Tools.INSTANCE.showSnackBar(requireView(), getString(R.string.company_create_bill_first_error));
        }
    }

    /**
     * Same as the preliminary link but opens agreement type 2, which onAgreementEvent maps back to
     * userAggrementCb and serviceAgreementId.
     */
    private void openDistanceSalesAgreement(String agreementUrl) {
        if (companyOrderId != 0) {
            CompanyPaymentAggrementActivity.Launcher.launch(requireContext(), 2, companyOrderId);
        } else {
            Tools.INSTANCE.showSnackBar(requireView(), getString(R.string.company_create_bill_first_error));
        }
    }

    /**
     * Opens the personal-data agreement screen. Unlike the other two links it has no order check,
     * because the screen is opened by a fixed type rather than an order id.
     */
    private void openKvkkAgreement(String agreementUrl) {
        CommonAgreementActivity.start(requireContext(), CommonAgreementActivity.AgreementType.COMPANY_KVKK);
    }

    /**
     * ExpandableLayout reports progress repeatedly during an animation. Only a settled EXPANDED or
     * COLLAPSED state that differs from the last one recorded rotates the arrow, so each finished
     * open or close turns it exactly once. Example: a run of EXPANDING updates followed by two
     * EXPANDED updates rotates the arrow once, on the first EXPANDED.
     */
    private void onPaymentExpansionUpdate(AtomicInteger lastExpansionState, float percentage, int state) {
        if (lastExpansionState.get() != state) {
            if (state == ExpandableLayout.State.EXPANDED || state == ExpandableLayout.State.COLLAPSED) {
                lastExpansionState.set(state);
                rotatePaymentArrow();
            }

        }
    }

    /**
     * Bill-section twin of onPaymentExpansionUpdate, with its own AtomicInteger holding the last
     * state, so the two arrows never affect each other.
     */
    private void onBillExpansionUpdate(AtomicInteger lastExpansionState, float percentage, int state) {
        if (lastExpansionState.get() != state) {
            if (state == ExpandableLayout.State.EXPANDED || state == ExpandableLayout.State.COLLAPSED) {
                lastExpansionState.set(state);
                rotateBillArrow();
            }
        }
    }

    /**
     * Only job goes into the arguments Bundle, as a Parcelable under "key_job", which onCreate
     * reads back. The other values are assigned straight onto the new instance.
     */
    public static CompanyCreateBillFragment newInstance(
            final int productId,
            final double revenue,
            final CompanyJob job,
            final double netAmount,
            final String productName
    ) {
        CompanyCreateBillFragment fragment = new CompanyCreateBillFragment();
        fragment.productId = productId;
        fragment.revenue = revenue;
        fragment.netAmount = netAmount;
        fragment.productName = productName;

        Bundle bundle = new Bundle();
        bundle.putParcelable("key_job", job);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Gives every billing TextInputLayout the regular font from TypefaceManager. Each field is
     * null-checked before use, and requireContext means this must run while the fragment is
     * attached, which init guarantees by being called from onViewCreated.
     */
    private void applyBillFieldFonts() {
        if (personalBillNameTil != null) {
            personalBillNameTil.setTypeface(
                    TypefaceManager.INSTANCE.getTypeface(requireContext(), getString(R.string.regular_font))
            );
        }
        if (personalBillSurnameTil != null) {
            personalBillSurnameTil.setTypeface(
                    TypefaceManager.INSTANCE.getTypeface(requireContext(), getString(R.string.regular_font))
            );
        }
        if (personalBillAddressTil != null) {
            personalBillAddressTil.setTypeface(
                    TypefaceManager.INSTANCE.getTypeface(requireContext(), getString(R.string.regular_font))
            );
        }
        if (personalBillPhoneNumberTil != null) {
            personalBillPhoneNumberTil.setTypeface(
                    TypefaceManager.INSTANCE.getTypeface(requireContext(), getString(R.string.regular_font))
            );
        }
        if (personalBillEmailTil != null) {
            personalBillEmailTil.setTypeface(
                    TypefaceManager.INSTANCE.getTypeface(requireContext(), getString(R.string.regular_font))
            );
        }
        if (enterpriseBillNameTil != null) {
            enterpriseBillNameTil.setTypeface(
                    TypefaceManager.INSTANCE.getTypeface(requireContext(), getString(R.string.regular_font))
            );
        }
        if (enterpriseBillSurnameTil != null) {
            enterpriseBillSurnameTil.setTypeface(
                    TypefaceManager.INSTANCE.getTypeface(requireContext(), getString(R.string.regular_font))
            );
        }
        if (enterpriseBillPhoneNumberTil != null) {
            enterpriseBillPhoneNumberTil.setTypeface(
                    TypefaceManager.INSTANCE.getTypeface(requireContext(), getString(R.string.regular_font))
            );
        }
        if (enterpriseBillCompanyNameTil != null) {
            enterpriseBillCompanyNameTil.setTypeface(
                    TypefaceManager.INSTANCE.getTypeface(requireContext(), getString(R.string.regular_font))
            );
        }
        if (enterpriseBillTaxNumberTil != null) {
            enterpriseBillTaxNumberTil.setTypeface(
                    TypefaceManager.INSTANCE.getTypeface(requireContext(), getString(R.string.regular_font))
            );
        }
        if (enterpriseBillTaxAdministrationTil != null) {
            enterpriseBillTaxAdministrationTil.setTypeface(
                    TypefaceManager.INSTANCE.getTypeface(requireContext(), getString(R.string.regular_font))
            );
        }
        if (enterpriseBillEmailTil != null) {
            enterpriseBillEmailTil.setTypeface(
                    TypefaceManager.INSTANCE.getTypeface(requireContext(), getString(R.string.regular_font))
            );
        }
    }


    /**
     * Order matters here. setupUI registers the text watchers before loadLastBillInfo prefills the
     * fields, so prefilled text passes through the watchers into the name, email and other caches.
     * initLinks needs the checkboxes and text views that ButterKnife has already bound.
     */
    private void init() {
        applyBillFieldFonts();

        setupUI();
        loadLastBillInfo();
        initLinks();
    }

    /**
     * Example: with dropdownBillAngle at 0 the arrow animates from 0 to 180 over 500 ms and 180 is
     * stored. The next call animates from 180 to 360, and 0 is stored because 360 % 360 is 0.
     */
    private void rotateBillArrow() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(dropdownIv, "rotation", dropdownBillAngle, dropdownBillAngle + 180);
        objectAnimator.setDuration(500);
        objectAnimator.start();
        dropdownBillAngle = (dropdownBillAngle + 180) % 360;
    }

    /**
     * Same half-turn toggle as rotateBillArrow, tracked separately in dropdownPaymentAngle for the
     * payment arrow.
     */
    private void rotatePaymentArrow() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(dropdownPaymentIv, "rotation", dropdownPaymentAngle, dropdownPaymentAngle + 180);
        objectAnimator.setDuration(500);
        objectAnimator.start();
        dropdownPaymentAngle = (dropdownPaymentAngle + 180) % 360;
    }

    /**
     * Counts every character in the field, not just digits. An empty field gets the "required"
     * error, any other length except exactly 14 gets the "wrong number" error, and only a length
     * of 14 returns true. It never clears an error itself; the phone text watchers do that.
     */
    private boolean validatePhoneField(EditText field, TextInputLayout textInputLayout) {
        if (field.length() != 14 && field.length() > 0) {
            textInputLayout.setError(getString(R.string.activation_wrong_phone_number));
            textInputLayout.setErrorEnabled(true);
            return false;
        } else if (field.length() == 0) {
            textInputLayout.setError(getString(R.string.register_required_filed));
            textInputLayout.setErrorEnabled(true);
            return false;
        }
        return true;
    }

    /**
     * Turns three phrases inside the checkbox texts into bold, underlined, clickable spans.
     * LinkBuilder matches each Link phrase against the resource text, so the phrase must appear in
     * that string exactly. Setting LinkMovementMethod on each view is what lets a tap reach the
     * span's click listener.
     */
    private void initLinks() {
        // These listeners only snap the drawables. Launching the agreement screens is done by the
        // @OnClick handlers.
        preliminaryFormCb.setOnCheckedChangeListener(this::jumpPreliminaryFormDrawables);
        userAggrementCb.setOnCheckedChangeListener(this::jumpUserAggrementDrawables);

        Link customBuilder1 = new Link("Ön Bilgilendirme Formu")
                .setTextColor(ContextCompat.getColor(requireActivity(), R.color.end_result_color))
                .setUnderlined(true)
                .setBold(true)
                .setOnClickListener(this::openPreliminaryFormAgreement);
        CharSequence preliminaryFormText = LinkBuilder.from(requireContext(), getString(R.string.company_payment_info_credit_card_user_preliminary_information_header_text))
                .addLink(customBuilder1)
                .build();
        preliminaryFormCbText.setText(preliminaryFormText);
        preliminaryFormCbText.setMovementMethod(LinkMovementMethod.getInstance());

        Link customBuilder2 = new Link("Mesafeli Satış Sözleşmesi")
                .setTextColor(ContextCompat.getColor(requireActivity(), R.color.end_result_color))
                .setUnderlined(true)
                .setBold(true)
                .setOnClickListener(this::openDistanceSalesAgreement);
        CharSequence userAggrementInfoText = LinkBuilder.from(requireContext(), getString(R.string.company_payment_info_credit_card_user_aggrement_info_header_text))
                .addLink(customBuilder2)
                .build();
        userAggrementText.setText(userAggrementInfoText);
        userAggrementText.setMovementMethod(LinkMovementMethod.getInstance());

        Link customBuilder3 = new Link("Kişisel verilere ilişkin beyan ve rıza formunu")
                .setTextColor(ContextCompat.getColor(requireActivity(), R.color.end_result_color))
                .setUnderlined(true)
                .setBold(true)
                .setOnClickListener(this::openKvkkAgreement);
        CharSequence kvkkInfoText = LinkBuilder.from(requireContext(), getString(R.string.company_payment_info_credit_card_kvkk_info_header_text))
                .addLink(customBuilder3)
                .build();
        kvkkCbText.setText(kvkkInfoText);
        kvkkCbText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * ButterKnife calls this after the tap has toggled the box, so isChecked is the new state.
     * Tapping an unchecked box opens agreement type 2, or shows the snackbar when no order exists,
     * and tapping a checked box does nothing more. In every case the box is reset to unchecked;
     * only onAgreementEvent can leave it checked.
     */
    @OnClick(R.id.userAggrementCb)
    void agreementFormCbClicked() {
        if (userAggrementCb.isChecked()) {
            if (companyOrderId != 0) {
                CompanyPaymentAggrementActivity.Launcher.launch(requireContext(), 2, companyOrderId);
            } else {
                Tools.INSTANCE.showSnackBar(requireView(), getString(R.string.company_create_bill_first_error));
            }
        }
        userAggrementCb.setChecked(false);
        userAggrementCb.jumpDrawablesToCurrentState();
    }

    /**
     * Shows the 3-D HTML returned by the server and watches navigation. A page whose URL contains
     * "confirmations" is kept hidden while it loads, and once it finishes its HTML is read back
     * and handed to HtmlViewerBridge.
     */
    private void setWebView(String html) {
        paymentPage.getSettings().setJavaScriptEnabled(true);

        paymentPage.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Any URL containing "confirmations" is treated as the final result page and stays
                // hidden; every other page, such as the bank's pages, is made visible.
                if (url.contains("confirmations")) {
                    paymentPage.setVisibility(View.GONE);
                } else {
                    paymentPage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // History is dropped after each page load, so the 3-D pages cannot be stepped back
                // through within the WebView.
                paymentPage.clearHistory();

                if (url.contains("confirmations")) {
                    // evaluateJavascript hands its result over as JSON text, so the HTML arrives
                    // as a quoted, escaped JSON string literal.
                    paymentPage.evaluateJavascript("document.getElementsByTagName('html')[0].innerHTML;", value -> {
                        String htmlContent = "";
                        try {
                            // JSONTokener decodes that literal into the plain HTML. If the result
                            // is not a string, or parsing fails, htmlContent stays empty, and then
                            // showHtmlContent finds no JSON and takes its failure fallback.
                            Object content = new JSONTokener(value).nextValue();
                            if (content instanceof String) {
                                htmlContent = (String) content;
                            }
                        } catch (JSONException ignored) {
                        }
                        new HtmlViewerBridge().showHtmlContent(htmlContent);
                    });
                }
            }

            @Override
            public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
                String message = "";

                // Only these six primary error codes map to a message; any other code leaves the
                // dialog message empty.
                if (error.getPrimaryError() == SslError.SSL_DATE_INVALID
                        || error.getPrimaryError() == SslError.SSL_EXPIRED
                        || error.getPrimaryError() == SslError.SSL_IDMISMATCH
                        || error.getPrimaryError() == SslError.SSL_INVALID
                        || error.getPrimaryError() == SslError.SSL_NOTYETVALID
                        || error.getPrimaryError() == SslError.SSL_UNTRUSTED) {
                    switch (error.getPrimaryError()) {
                        case SslError.SSL_DATE_INVALID:
                            message = "The date of the certificate is invalid";
                            break;
                        case SslError.SSL_INVALID:
                            message = "A generic error occurred";
                            break;
                        case SslError.SSL_EXPIRED:
                            message = "The certificate has expired";
                            break;
                        case SslError.SSL_IDMISMATCH:
                            message = "Hostname mismatch";
                            break;
                        case SslError.SSL_NOTYETVALID:
                            message = "The certificate is not yet valid";
                            break;
                        case SslError.SSL_UNTRUSTED:
                            message = "The certificate authority is not trusted";
                            break;
                    }
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                builder.setMessage(message);
                // The dialog's only button cancels the handler, so the page that raised the
                // certificate error is not loaded.
                builder.setNegativeButton("Tamam", (DialogInterface dialog, int which) -> {
                    handler.cancel();
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        // Loads the HTML string as the page itself, in UTF-8, rather than fetching it from a URL.
        paymentPage.loadData(html, "text/html", "utf-8");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_create_bill;
    }

    @Override
    protected boolean isToolbarCustomized() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.company_bill_type_toolbar_text);
    }

    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * Sets the starting look of the screen (personal bill selected, payment section closed and
     * locked) and attaches every field listener that keeps the cached values and the lock state up
     * to date.
     */
    private void setupUI() {
        selectedTextColor = ContextCompat.getColor(requireActivity(), R.color.search_history_position_text);
        unselectedTextColor = ContextCompat.getColor(requireActivity(), R.color.title_dialog_color);
        personalBillRb.setTextColor(selectedTextColor);
        companyBillRb.setTextColor(unselectedTextColor);

        // DecimalFormat built from a pattern uses the default locale's separators and forces two
        // decimals. Example: revenue 150.5 becomes "150.50" under an English locale or "150,50"
        // under a Turkish one, and 0.5 becomes ".50" because "##" requires no integer digit.
        DecimalFormat decimalFormat = new DecimalFormat("##.00");

        String priceStr = " (" + decimalFormat.format(revenue) + " TL)*";

        String payBtnText = getString(R.string.company_payment_info_approve_payment_btn_text) + priceStr;
        approvePayment.setText(payBtnText);

        // The payment section starts collapsed and its header not clickable, so it cannot be
        // opened until a bill approval calls unlockPaymentSection.
        paymentExpandableLayout.setExpanded(false);
        paymentInformation.setClickable(false);

        // Lambdas can only capture effectively final locals, so each listener keeps its mutable
        // last state in an AtomicInteger. The start value of -1 is not a layout state, so the
        // first settled state always counts.
        AtomicInteger lastPaymentExpansionState = new AtomicInteger(-1);
        AtomicInteger lastBillExpansionState = new AtomicInteger(-1);
        paymentExpandableLayout.setOnExpansionUpdateListener((float expansionFraction, int state) -> this.onPaymentExpansionUpdate(lastPaymentExpansionState, expansionFraction, state));
        billExpandableLayout.setOnExpansionUpdateListener((float expansionFraction, int state) -> this.onBillExpansionUpdate(lastBillExpansionState, expansionFraction, state));

        personalBillName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any change to a billing field, including programmatic setText from the prefill
                // or the tax-number lookup, closes and locks the payment section, because the
                // approved order no longer matches the form.
                lockPaymentSection();
                validationFieldIv.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The error is cleared and the cache updated only for non-empty text. Emptying the
                // field keeps the old error state and the previous cached value.
                if (!TextUtils.isEmpty(editable)) {
                    personalBillNameTil.setError("");
                    personalBillNameTil.setErrorEnabled(false);

                    name = editable.toString().trim();
                }
            }
        });

        personalBillSurname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                lockPaymentSection();
                validationFieldIv.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    personalBillSurnameTil.setError("");
                    personalBillSurnameTil.setErrorEnabled(false);

                    surname = editable.toString().trim();
                }
            }
        });

        // Tapping the address field opens the search screen instead of typing. The chosen place
        // comes back as a sticky IOFeedItemClickEvent handled in onFeedItem, which also writes the
        // address cache, since this field has no text watcher.
        personalBillAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonSearchTypeActivity.launch(requireActivity(), 133, PositionJobType.ALL.getType());
            }
        });

        // Two watchers run in order on the phone field: the formatting watcher is added first,
        // then the lock-and-cache watcher. The cached phoneNumber is therefore taken from the
        // field text as it stands after formatting.
        personalBillPhoneNumber.addTextChangedListener(
                new PhoneFormattingTextWatcher(new WeakReference<>(personalBillPhoneNumber), requireActivity())
        );
        personalBillPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                lockPaymentSection();
                validationFieldIv.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    personalBillPhoneNumberTil.setError("");
                    personalBillPhoneNumberTil.setErrorEnabled(false);

                    phoneNumber = editable.toString().trim();
                }
            }
        });

        personalBillEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                lockPaymentSection();
                validationFieldIv.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    personalBillEmailTil.setError("");
                    personalBillEmailTil.setErrorEnabled(false);

                    email = editable.toString().trim();
                }
            }
        });

        enterpriseBillName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                lockPaymentSection();
                validationFieldIv.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    enterpriseBillNameTil.setError("");
                    enterpriseBillNameTil.setErrorEnabled(false);

                    // Shares the name cache with the personal form, so whichever form was edited
                    // last decides what the next request sends.
                    name = editable.toString().trim();
                }
            }
        });

        enterpriseBillSurname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                lockPaymentSection();
                validationFieldIv.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    enterpriseBillSurnameTil.setError("");
                    enterpriseBillSurnameTil.setErrorEnabled(false);

                    surname = editable.toString().trim();
                }
            }
        });

        enterpriseBillAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                lockPaymentSection();
                validationFieldIv.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    enterpriseBillAddressTil.setError("");
                    enterpriseBillAddressTil.setErrorEnabled(false);

                    // Only the enterprise address is cached by a watcher. The personal address
                    // cache is set by onFeedItem.
                    address = editable.toString().trim();
                }
            }
        });

        enterpriseBillPhoneNumber.addTextChangedListener(
                new PhoneFormattingTextWatcher(new WeakReference<>(enterpriseBillPhoneNumber), requireActivity())
        );
        enterpriseBillPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                lockPaymentSection();
                validationFieldIv.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    enterpriseBillPhoneNumberTil.setError("");
                    enterpriseBillPhoneNumberTil.setErrorEnabled(false);

                    phoneNumber = editable.toString().trim();
                }
            }
        });


        // The company name is not cached; both approve paths and onAgreementEvent read it straight
        // from the field when building a request.
        enterpriseBillCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                lockPaymentSection();
                validationFieldIv.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    enterpriseBillCompanyNameTil.setError("");
                    enterpriseBillCompanyNameTil.setErrorEnabled(false);
                }
            }
        });


        enterpriseBillTaxNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                lockPaymentSection();
                validationFieldIv.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    enterpriseBillTaxNumberTil.setError("");
                    enterpriseBillTaxNumberTil.setErrorEnabled(false);
                }
                // Once the tax number has at least 10 characters and both city and office are
                // chosen, every further edit starts a new lookup. Example: typing the 10th digit
                // sends one request, and typing an 11th sends another.
                if (editable != null) {
                    if (editable.length() >= 10
                            && cityId != 0
                            && taxOfficeId != 0) {
                        CompanyCreateBillFragment.this.fetchGibInformation();
                    }
                }
            }
        });


        // This text is filled by the department picker or by loadTaxDepartments rather than typed,
        // but a change still locks the payment section like any other billing field.
        enterpriseBillTaxAdministration.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                lockPaymentSection();
                validationFieldIv.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    enterpriseBillTaxAdministrationTil.setError("");
                    enterpriseBillTaxAdministrationTil.setErrorEnabled(false);
                }
            }
        });

        enterpriseBillTaxAdministrationCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                lockPaymentSection();
                validationFieldIv.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    enterpriseBillTaxAdministrationCityTil.setError("");
                    enterpriseBillTaxAdministrationCityTil.setErrorEnabled(false);
                }
            }
        });

        enterpriseBillEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                lockPaymentSection();
                validationFieldIv.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    enterpriseBillEmailTil.setError("");
                    enterpriseBillEmailTil.setErrorEnabled(false);

                    email = editable.toString().trim();
                }
            }
        });

        // Card number input goes through SpacedInputWatcher. Spaces are stripped again before
        // validation and before the number is sent.
        creditCardNumber.addTextChangedListener(
                new SpacedInputWatcher(15, creditCardNumberTil)
        );

        // The card fields only clear their own errors. Unlike the billing fields they do not lock
        // the payment section, because the bill order does not depend on them.
        creditOwnerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    creditCardOwnerNameTil.setError("");
                    creditCardOwnerNameTil.setErrorEnabled(false);
                }
            }
        });

        expireDateMonth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    expireDateMonthTil.setError("");
                    expireDateMonthTil.setErrorEnabled(false);
                }
            }
        });

        expireDateYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    expireDateYearTil.setError("");
                    expireDateYearTil.setErrorEnabled(false);
                }
            }
        });

        creditCardCvcNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    creditCvcNumberTil.setError("");
                    creditCvcNumberTil.setErrorEnabled(false);
                }
            }
        });
    }

    /**
     * The caller has already shown the progress dialog, and both outcomes here hide it. A network
     * error locks payment, shows the error icon and reopens the bill section. A response that is
     * not a success only hides the progress dialog and changes nothing else.
     */
    private void createBillOrder(CompanyCreateBillOrderRequest request) {
        ServiceManager.createBill(request).subscribe(new ResponseObserver<GlobalResponse<CompanyCreateBillOrderResponse>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                DialogUtils.hideProgressDialog();
                lockPaymentSection();

                validationFieldIv.setVisibility(View.VISIBLE);
                validationFieldIv.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_faturabilgisihatali));

                billExpandableLayout.expand();
                paymentExpandableLayout.collapse();

                ErrorUtils.showSnackBarNetworkError(requireView(), e);
            }

            @Override
            public void onComplete(GlobalResponse<CompanyCreateBillOrderResponse> companyCreateBillOrderResponseGlobalResponse) {
                if (companyCreateBillOrderResponseGlobalResponse.isSuccess()) {
                    CompanyCreateBillOrderResponse response = companyCreateBillOrderResponseGlobalResponse.getResult();
                    // From here on the approve buttons switch to updateBillOrder for this order id
                    // instead of creating a second order.
                    billCreated = true;
                    companyOrderId = response.getOrderId();

                    validationFieldIv.setVisibility(View.VISIBLE);
                    validationFieldIv.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_faturabilgisionayli));

                    // The bill section closes and the payment section opens so the user moves on
                    // to the card step, and unlockPaymentSection enables the pay button.
                    billExpandableLayout.collapse();
                    paymentExpandableLayout.expand();

                    unlockPaymentSection();

                    scrollView.smoothScrollTo(0, requireView().getTop());
                }
                DialogUtils.hideProgressDialog();
            }
        });
    }

    /**
     * Used both by the approve buttons once an order exists and by onAgreementEvent to attach
     * agreement ids. Error and success handling match createBillOrder, except that the order id is
     * taken from getCompanyOrderId and billCreated is not touched.
     */
    private void updateBillOrder(CompanyUpdateBillOrderRequest request) {
        ServiceManager.updateBill(request).subscribe(new ResponseObserver<GlobalResponse<CompanyUpdateBillOrderResponse>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                DialogUtils.hideProgressDialog();
                lockPaymentSection();

                validationFieldIv.setVisibility(View.VISIBLE);
                validationFieldIv.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_faturabilgisihatali));

                billExpandableLayout.expand();
                paymentExpandableLayout.collapse();

                ErrorUtils.showSnackBarNetworkError(requireView(), e);
            }

            @Override
            public void onComplete(GlobalResponse<CompanyUpdateBillOrderResponse> companyUpdateBillOrderResponse) {
                if (companyUpdateBillOrderResponse.isSuccess()) {
                    CompanyUpdateBillOrderResponse response = companyUpdateBillOrderResponse.getResult();
                    companyOrderId = response.getCompanyOrderId();

                    validationFieldIv.setVisibility(View.VISIBLE);
                    validationFieldIv.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_faturabilgisionayli));

                    billExpandableLayout.collapse();
                    paymentExpandableLayout.expand();

                    unlockPaymentSection();

                    // The scroll is skipped once either agreement id has been recorded, so an
                    // update resent after an agreement screen returns leaves the view where it
                    // was.
                    if (serviceAgreementId == 0 && informationAgreementId == 0) {
                        scrollView.smoothScrollTo(0, requireView().getTop());
                    }
                }
                DialogUtils.hideProgressDialog();
            }
        });
    }

    private void makePayment3D(CompanyMakePayment3DRequest request) {
        // The WebView is cleared first so an earlier 3-D page is not visible while the new request
        // is running.
        paymentPage.loadUrl("about:blank");
        DialogUtils.showProgressDialog(requireActivity());
        ServiceManager.makePaymentWith3D(request).subscribe(new ResponseObserver<GlobalResponse<CompanyMakePayment3DResponse>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                DialogUtils.hideProgressDialog();
                unlockPaymentSection();

                ErrorUtils.showSnackBarNetworkError(requireView(), e);
            }

            @Override
            public void onComplete(GlobalResponse<CompanyMakePayment3DResponse> companyMakePayment3DResponseGlobalResponse) {
                DialogUtils.hideProgressDialog();
                unlockPaymentSection();

                // Both outcomes unlock the section that approvePaymentClicked locked. Only a
                // successful response swaps the form for the WebView and loads the returned HTML;
                // a response that is not a success leaves the form as it was, with no message.
                if (companyMakePayment3DResponseGlobalResponse.isSuccess()) {
                    CompanyMakePayment3DResponse response = companyMakePayment3DResponseGlobalResponse.getResult();

                    getToolbar().setVisibility(View.GONE);
                    mainRl.setVisibility(View.GONE);
                    paymentPage.setVisibility(View.VISIBLE);
                    setWebView(response.getContent());
                }
            }
        });

    }

    /**
     * Direct card payment without 3-D. The pay button stays locked until the response arrives, and
     * both outcomes unlock it again.
     */
    private void makeCreditCardPayment(CompanyMakePaymentCreditCardRequest request) {
        DialogUtils.showProgressDialog(requireActivity());
        ServiceManager.makePaymentWithCreditCard(request).subscribe(new ResponseObserver<GlobalResponse<CompanyMakePaymentCreditCardResponse>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                DialogUtils.hideProgressDialog();
                unlockPaymentSection();

                final String errorMessage = ErrorUtils.getErrorMessage(e);

                // Server errors that mention the expiry fields get a fixed invalid-date snackbar;
                // any other error gets the generic network-error snackbar.
                if (errorMessage.contains("expireYear ve expireMonth")) {
                    Snackbar.make(requireView(), "Geçersiz son kullanma tarihi", Snackbar.LENGTH_LONG).show();
                } else {
                    ErrorUtils.showSnackBarNetworkError(requireView(), e);
                }
            }

            @Override
            public void onComplete(GlobalResponse<CompanyMakePaymentCreditCardResponse> companyMakePaymentCreditCardResponseGlobalResponse) {
                // The success screen is opened only when the call succeeds and also returns a
                // result.
                if (companyMakePaymentCreditCardResponseGlobalResponse.isSuccess() && companyMakePaymentCreditCardResponseGlobalResponse.getResult() != null) {
                    CompanyMakePaymentCreditCardResponse response = companyMakePaymentCreditCardResponseGlobalResponse.getResult();
                    paymentId = response.getPaymentId();

                    CompanyPaymentSuccessfulActivity.Launcher.launch(requireActivity(), job);

                    final Product product = new Product()
                            .setId("P" + productId)
                            .setName(productName)
                            .setCategory(job.getFirstTitle())
                            .setBrand("Example Jobs")
                            .setVariant(job.getCityName())
                            .setPrice(Double.parseDouble(new DecimalFormat("##,00").format(netAmount)))
                            .setQuantity(1);

                    final ProductAction productAction = new ProductAction("purchase")
                            .setTransactionId(paymentId)
                            .setTransactionRevenue(Double.parseDouble(new DecimalFormat("##,00").format(revenue)))
                            .setTransactionTax(Double.parseDouble(new DecimalFormat("##,00").format(revenue - netAmount)))
                            .setTransactionShipping(0);
                }
                DialogUtils.hideProgressDialog();
                unlockPaymentSection();
            }
        });
    }

    /**
     * Loads the departments for one city. When a saved taxOfficeId exists, it looks up the
     * matching entry and shows its name; the loop stops at the first match and skips null items.
     * If no entry matches, the id stays set while the text remains as it was.
     */
    private void loadTaxDepartments(int cityId) {
        DialogUtils.showProgressDialog(requireActivity());
        ServiceManager.getTaxOfficeList(cityId).subscribe(new ResponseObserver<GlobalResponse<BaseListResponse<CompanyTaxDepartmentListResponse>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                DialogUtils.hideProgressDialog();
            }

            @Override
            public void onComplete(GlobalResponse<BaseListResponse<CompanyTaxDepartmentListResponse>> baseListGlobalResponse) {
                DialogUtils.hideProgressDialog();
                if (baseListGlobalResponse.isSuccess()) {
                    taxDepartmentList = baseListGlobalResponse.getResult().getList();

                    // This cityId is the method parameter, which hides the field of the same name.
                    if (cityId != 0 && taxOfficeId != 0) {
                        for (CompanyTaxDepartmentListResponse item : (List<CompanyTaxDepartmentListResponse>) taxDepartmentList) {
                            if (item != null) {
                                if (item.getTaxOfficeId() == taxOfficeId) {
                                    enterpriseBillTaxAdministration.setText(item.getName());
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Runs each time the company radio button becomes checked. When a city id was restored from
     * the last bill, it writes that city's name and then chains loadTaxDepartments, so a restored
     * city and office appear only after the enterprise form is chosen.
     */
    private void loadTaxOfficeCities() {
        DialogUtils.showProgressDialog(requireActivity());
        ServiceManager.getTaxOfficeCityList().subscribe(new ResponseObserver<GlobalResponse<BaseListResponse<CompanyCityListResponse>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                DialogUtils.hideProgressDialog();

                ErrorUtils.showSnackBarNetworkError(requireView(), e);
            }

            @Override
            public void onComplete(GlobalResponse<BaseListResponse<CompanyCityListResponse>> baseListGlobalResponse) {
                DialogUtils.hideProgressDialog();
                // The result is read without an isSuccess check.
                cityList = baseListGlobalResponse.getResult().getList();

                if (cityId != 0) {
                    for (CompanyCityListResponse item : (List<CompanyCityListResponse>) cityList) {
                        if (item != null) {
                            if (item.getCityId() == cityId) {
                                enterpriseBillTaxAdministrationCity.setText(item.getName()); // Şehri ekran açılınca yazdır
                                loadTaxDepartments(cityId);
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Prefills the form from the user's last bill. Only the form that matches the stored bill type
     * is filled, and the radio buttons are not changed here, so enterprise values wait in the
     * hidden layout until the company option is chosen. Because the watchers are already attached,
     * each setText also refreshes the caches and locks payment.
     */
    private void loadLastBillInfo() {
        DialogUtils.showProgressDialog(requireActivity());
        ServiceManager.getLastBillInfo().subscribe(new ResponseObserver<GlobalResponse<CompanyLastBillInformationsResponse>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                DialogUtils.hideProgressDialog();
            }

            @Override
            public void onComplete(GlobalResponse<CompanyLastBillInformationsResponse> companyLastBillInformationsResponseGlobalResponse) {
                DialogUtils.hideProgressDialog();
                if (companyLastBillInformationsResponseGlobalResponse.isSuccess()) {
                    CompanyLastBillInformationsResponse response = companyLastBillInformationsResponseGlobalResponse.getResult();
                    // A null response, a null bill type or the NONE type leaves every field empty.
                    if (response != null && response.getBillType() != null) {
                        if (!response.getBillType().equals(BillType.NONE.getType())) {
                            if (response.getBillType().equals(BillType.PERSONAL.getType())) {
                                if (response.getAddress() != null) {
                                    personalBillAddress.setText(response.getAddress()); // Adres alanı gelecek
                                }
                                if (response.getEmail() != null) {
                                    personalBillEmail.setText(response.getEmail()); // Mail alanı gelecek
                                }
                                if (response.getName() != null) {
                                    personalBillName.setText(response.getName()); // Isim gelecek
                                }
                                if (response.getPhoneNumber() != null) {
                                    if (response.getPhoneNumber().length() > 3) {
                                        // The first three characters of the stored number are
                                        // dropped before it is shown. Example: a 13-character
                                        // value leaves 10 characters in the field, while a value
                                        // of three characters or fewer is shown unchanged.
                                        personalBillPhoneNumber.setText(response.getPhoneNumber().substring(3)); // Telefon numarası gelecek
                                    } else {
                                        personalBillPhoneNumber.setText(response.getPhoneNumber());
                                    }
                                }
                            } else if (response.getBillType().equals(BillType.ENTERPRISE.getType())) {
                                if (response.getAddress() != null) {
                                    enterpriseBillAddress.setText(response.getAddress()); // Adres alanı gelecek
                                }
                                if (response.getEmail() != null) {
                                    enterpriseBillEmail.setText(response.getEmail()); // Mail alanı gelecek
                                }
                                if (response.getName() != null) {
                                    enterpriseBillName.setText(response.getName()); // Isim gelecek
                                }
                                if (response.getPhoneNumber() != null) {
                                    if (response.getPhoneNumber().length() > 3) {
                                        enterpriseBillPhoneNumber.setText(response.getPhoneNumber().substring(3)); // Telefon numarası gelecek
                                    } else {
                                        enterpriseBillPhoneNumber.setText(response.getPhoneNumber());
                                    }
                                }

                                if (response.getCompanyName() != null) {
                                    enterpriseBillCompanyName.setText(response.getCompanyName()); // Firma adı gelecek
                                }

                                // Only non-zero ids are kept, so 0 from the server keeps the "not
                                // chosen" state. The matching names are resolved later by
                                // loadTaxOfficeCities and loadTaxDepartments.
                                if (response.getCityId() != null) {
                                    if (response.getCityId() != 0) {
                                        cityId = response.getCityId(); // Şehir id'si gelecek
                                    }
                                }

                                if (response.getTaxOfficeId() != null) {
                                    if (response.getTaxOfficeId() != 0) {
                                        taxOfficeId = response.getTaxOfficeId(); // Vergi dairesi id 'si gelecek
                                    }
                                }

                                if (response.getTaxNumber() != null) {
                                    enterpriseBillTaxNumber.setText(response.getTaxNumber()); // Vergi numarası gelecek
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Toggles the bill section. Its arrow follows through onBillExpansionUpdate once the animation
     * settles.
     */
    @OnClick(R.id.billInformation)
    void billInformationClicked() {
        if (billExpandableLayout.isExpanded()) {
            billExpandableLayout.collapse();
        } else {
            billExpandableLayout.expand();
        }
    }

    /**
     * Pads single-digit months to two characters. Example: 7 becomes "07", while 11 stays "11".
     */
    @Override
    public void selectedMonth(int selectedMonth) {
        if (selectedMonth < 10) {
            expireDateMonth.setText("0" + selectedMonth);
        } else {
            expireDateMonth.setText(String.valueOf(selectedMonth));
        }
    }

    /**
     * Does nothing until loadTaxOfficeCities has filled a non-empty cityList. Picker results come
     * back through onCitySelected.
     */
    @OnClick(R.id.enterpriseBillTaxAdministrationCity)
    void selectCityClicked() {
        if (cityList != null) {
            if (cityList.size() > 0) {
                final DialogFragment companyCityPickerDialog = CompanyCityPickerDialog.newInstance(cityList, this);
                companyCityPickerDialog.show(
                        Objects.requireNonNull(getParentFragmentManager()),
                        "CompanyCityPickerDialog"
                );
            }
        }
    }

    /**
     * The department list exists only after a city is picked or restored, so this tap does nothing
     * before then. Picker results come back through onDepartmentPicked.
     */
    @OnClick(R.id.enterpriseBillTaxAdministration)
    void selectDepartmentClicked() {
        if (taxDepartmentList != null) {
            if (taxDepartmentList.size() > 0) {
                final DialogFragment companyTaxDepartmentPickerDialog = CompanyTaxDepartmentPickerDialog.newInstance(taxDepartmentList, this);
                companyTaxDepartmentPickerDialog.show(
                        Objects.requireNonNull(getParentFragmentManager()),
                        "CompanyTaxDepartmentPickerDialog"
                );
            }
        }
    }

    /**
     * Same rule as agreementFormCbClicked, for agreement type 1. The tap may open the screen, but
     * the box always ends unchecked until onAgreementEvent reports the result.
     */
    @OnClick(R.id.preliminaryFormCb)
    void preminaryFormCbClicked() {
        if (preliminaryFormCb.isChecked()) {
            if (companyOrderId != 0) {
                CompanyPaymentAggrementActivity.Launcher.launch(requireContext(), 1, companyOrderId);
            } else {
                Tools.INSTANCE.showSnackBar(requireView(), getString(R.string.company_create_bill_first_error));
            }
        }
        preliminaryFormCb.setChecked(false);
        preliminaryFormCb.jumpDrawablesToCurrentState();
    }

    @OnClick(R.id.expireDateMonth)
    void expireDateMonthClicked() {
        // The month picker is given the chosen year, or the current calendar year when no year has
        // been picked yet.
        if (expireDateYear.getText() == null || (expireDateYear.getText() != null && expireDateYear.getText().toString().length() == 0)) {
            final DialogFragment expireDatePicker = CompanyExpireDatePicker.newInstance(
                    2,
                    String.valueOf(Calendar.getInstance().get(Calendar.YEAR))
            ).setListener(this);
            expireDatePicker.show(
                    Objects.requireNonNull(getParentFragmentManager()),
                    "month"
            );
        } else {
            final DialogFragment expireDatePicker = CompanyExpireDatePicker.newInstance(
                    2,
                    expireDateYear.getText().toString()
            ).setListener(this);
            expireDatePicker.show(
                    Objects.requireNonNull(getParentFragmentManager()),
                    "month"
            );
        }
    }

    /**
     * The year picker always starts from the current calendar year.
     */
    @OnClick(R.id.expireDateYear)
    void expireDateYearClicked() {
        final DialogFragment expireDatePicker = CompanyExpireDatePicker.newInstance(
                1,
                String.valueOf(Calendar.getInstance().get(Calendar.YEAR))
        ).setListener(this);
        expireDatePicker.show(
                Objects.requireNonNull(getParentFragmentManager()),
                "year"
        );
    }

    /**
     * Only reachable after unlockPaymentSection, because lockPaymentSection makes the header not
     * clickable.
     */
    @OnClick(R.id.paymentInformation)
    void paymentInformationClicked() {
        if (paymentExpandableLayout.isExpanded()) {
            paymentExpandableLayout.collapse();
        } else {
            paymentExpandableLayout.expand();
        }
    }

    /**
     * Shows progress first, then validates. On success it creates the order the first time and
     * updates it afterwards, adding any agreement ids already returned. On failure it hides
     * progress, locks payment and shows the error icon.
     */
    @OnClick(R.id.personalBillApproveAndGo)
    void personalBillApproveAndGoClicked() {
        DialogUtils.showProgressDialog(requireActivity());
        billType = BillType.PERSONAL.getType();
        if (validatePersonalBillForm()) {
            // Builds the Phone value from the field, so the number sent is whatever the field
            // shows, not the cached phoneNumber.
            Phone phone = PhoneUtils.smashPhone(personalBillPhoneNumber);
            if (!billCreated) {
                CompanyCreateBillOrderRequest request = new CompanyCreateBillOrderRequest();
                request.setProductId(productId);
                request.setJobId(job.getJobId());
                request.setBillType(BillType.PERSONAL.getType());
                request.setName(name);
                request.setSurname(surname);
                request.setPhoneNumber(phone);
                request.setEmail(email);
                request.setAddress(address);
                CompanyCreateBillFragment.this.createBillOrder(request);
            } else {
                CompanyUpdateBillOrderRequest request = new CompanyUpdateBillOrderRequest();
                request.setCompanyOrderId(companyOrderId);
                request.setBillType(BillType.PERSONAL.getType());
                request.setName(name);
                request.setSurname(surname);
                request.setPhoneNumber(phone);
                request.setEmail(email);
                request.setAddress(address);

                // Agreement ids are added only when set, so an update sent before the agreements
                // are accepted carries none.
                if (informationAgreementId != 0) {
                    request.setInformationAgreementId(informationAgreementId);
                }

                if (serviceAgreementId != 0) {
                    request.setServiceAgreementId(serviceAgreementId);
                }
                CompanyCreateBillFragment.this.updateBillOrder(request);
            }
        } else {
            DialogUtils.hideProgressDialog();
            lockPaymentSection();

            validationFieldIv.setVisibility(View.VISIBLE);
            validationFieldIv.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_faturabilgisihatali));
        }
    }

    /**
     * Enterprise twin of personalBillApproveAndGoClicked. It hides the keyboard itself because
     * validateEnterpriseBillForm does not, and it sends company name, city id, tax office id and
     * tax number in addition to the personal fields.
     */
    @OnClick(R.id.enterpriseBillApproveAndGo)
    void enterpriseBillApproveAndGoClicked() {
        DialogUtils.showProgressDialog(requireActivity());
        billType = BillType.ENTERPRISE.getType();
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);

        // When nothing has focus, a throwaway View stands in so there is still an object to call
        // getWindowToken on.
        View view = requireActivity().getCurrentFocus();

        if (view == null) {
            view = new View(requireActivity());
        }

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        if (validateEnterpriseBillForm()) {
            Phone phone = PhoneUtils.smashPhone(enterpriseBillPhoneNumber);
            if (!billCreated) {
                CompanyCreateBillOrderRequest request = new CompanyCreateBillOrderRequest();
                request.setProductId(productId);
                request.setJobId(job.getJobId());
                request.setBillType(BillType.ENTERPRISE.getType());
                request.setName(name);
                request.setSurname(surname);
                request.setPhoneNumber(phone);
                request.setEmail(email);
                // Company name and tax number are read from the fields at this moment; the other
                // values come from the caches.
                request.setCompanyName(enterpriseBillCompanyName.getText().toString().trim());
                request.setCityId(cityId);
                request.setTaxOfficeId(taxOfficeId);
                request.setTaxNumber(enterpriseBillTaxNumber.getText().toString().trim());
                request.setAddress(address);
                CompanyCreateBillFragment.this.createBillOrder(request);
            } else {
                CompanyUpdateBillOrderRequest request = new CompanyUpdateBillOrderRequest();
                request.setCompanyOrderId(companyOrderId);
                request.setBillType(BillType.ENTERPRISE.getType());
                request.setName(name);
                request.setSurname(surname);
                request.setPhoneNumber(phone);
                request.setEmail(email);
                request.setCompanyName(enterpriseBillCompanyName.getText().toString().trim());
                request.setCityId(cityId);
                request.setTaxOfficeId(taxOfficeId);
                request.setTaxNumber(enterpriseBillTaxNumber.getText().toString().trim());
                request.setAddress(address);

                if (informationAgreementId != 0) {
                    request.setInformationAgreementId(informationAgreementId);
                }

                if (serviceAgreementId != 0) {
                    request.setServiceAgreementId(serviceAgreementId);
                }

                CompanyCreateBillFragment.this.updateBillOrder(request);
            }
        } else {
            DialogUtils.hideProgressDialog();
            lockPaymentSection();

            validationFieldIv.setVisibility(View.VISIBLE);
            validationFieldIv.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_faturabilgisihatali));
        }
    }

    /**
     * Payment needs a valid card form and both agreement boxes checked, and those can only be
     * checked through onAgreementEvent. The threeDSecure box picks the route: unchecked sends a
     * direct card payment, checked sends a 3-D request that also carries the email. The payment
     * section is locked right after the call so the button cannot send the request twice.
     */
    @OnClick(R.id.approvePayment)
    void approvePaymentClicked() {
        if (validateCreditCardForm()) {
            if (userAggrementCb.isChecked() && preliminaryFormCb.isChecked()) {
                if (!threeDSecure.isChecked()) {
                    CompanyMakePaymentCreditCardRequest request = new CompanyMakePaymentCreditCardRequest();
                    Card card = new Card();
                    card.setCardHolderName(Objects.requireNonNull(creditOwnerName.getText()).toString().trim());
                    // Spaces are removed before sending. Example: "1234 5678 9012 3456" becomes a
                    // 16-digit string.
                    card.setCardNumber(Objects.requireNonNull(creditCardNumber.getText()).toString().trim().replaceAll(" ", ""));
                    card.setCvc(Objects.requireNonNull(creditCardCvcNumber.getText()).toString().trim());
                    card.setExpireMonth(expireDateMonth.getText().toString().trim());
                    // Only the last two digits of the picked year are sent. Example: "2027"
                    // becomes "27".
                    card.setExpireYear(expireDateYear.getText().toString().trim().substring(2));
                    request.setCard(card);
                    request.setCompanyOrderId(companyOrderId);
                    request.setIp(IPAddressUtils.getIPAddress(true));

                    CompanyCreateBillFragment.this.makeCreditCardPayment(request);
                    // This runs after makeCreditCardPayment has subscribed; the response handlers
                    // unlock the section again.
                    lockPaymentSection();
                } else {
                    CompanyMakePayment3DRequest request = new CompanyMakePayment3DRequest();
                    Card card = new Card();
                    card.setCardHolderName(Objects.requireNonNull(creditOwnerName.getText()).toString().trim());
                    card.setCardNumber(Objects.requireNonNull(creditCardNumber.getText()).toString().trim().replaceAll(" ", ""));
                    card.setCvc(Objects.requireNonNull(creditCardCvcNumber.getText()).toString().trim());
                    card.setExpireMonth(expireDateMonth.getText().toString().trim());
                    card.setExpireYear(expireDateYear.getText().toString().trim().substring(2));
                    request.setCard(card);
                    request.setCompanyOrderId(companyOrderId);
                    request.setEmail(email);
                    request.setIp(IPAddressUtils.getIPAddress(true));

                    CompanyCreateBillFragment.this.makePayment3D(request);
                    lockPaymentSection();
                }
            } else if (!userAggrementCb.isChecked() && preliminaryFormCb.isChecked()) {
                // The snackbar names the missing agreement: the user agreement, the preliminary
                // form, or both.
                Tools.INSTANCE.showSnackBar(requireView(), getString(R.string.payment_user_aggrement_error));
            } else if (userAggrementCb.isChecked() && !preliminaryFormCb.isChecked()) {
                Tools.INSTANCE.showSnackBar(requireView(), getString(R.string.payment_preliminary_agreement_error));
            } else {
                Tools.INSTANCE.showSnackBar(requireView(), getString(R.string.payment_agreements_error));
            }
        } else {
            // An invalid card form only hides the keyboard, so the field errors set by
            // validateCreditCardForm stay visible.
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);

            View view = requireActivity().getCurrentFocus();

            if (view == null) {
                view = new View(requireActivity());
            }

            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Fires for both buttons as the checked state changes. Only personalBillRb's events switch the
     * layouts and colours; when the company button is checked, personal's uncheck event shows the
     * enterprise form. The company button's own checked event only triggers a fresh city load.
     */
    @OnCheckedChanged({R.id.companyBillRb, R.id.personalBillRb})
    void onBillTypeRbClicked(CompoundButton rb, boolean isChecked) {
        switch (rb.getId()) {
            case R.id.personalBillRb:
                if (isChecked) {
                    layoutPersonalBill.setVisibility(View.VISIBLE);
                    layoutEnterpriseBill.setVisibility(View.GONE);

                    personalBillRb.setTextColor(selectedTextColor);
                    companyBillRb.setTextColor(unselectedTextColor);
                } else {
                    layoutPersonalBill.setVisibility(View.GONE);
                    layoutEnterpriseBill.setVisibility(View.VISIBLE);

                    personalBillRb.setTextColor(unselectedTextColor);
                    companyBillRb.setTextColor(selectedTextColor);
                }
                break;
            case R.id.companyBillRb:
                if (isChecked) {
                    CompanyCreateBillFragment.this.loadTaxOfficeCities();
                }
                break;
        }
    }


    @Override
    public void selectedYear(int selectedYear) {
        expireDateYear.setText(String.valueOf(selectedYear));
    }

    /**
     * Disables the pay button, collapses the payment section and makes its header not clickable.
     * It is called on every billing edit and failed approval, and while a payment request is
     * running.
     */
    private void lockPaymentSection() {
        approvePayment.setEnabled(false);
        approvePayment.setClickable(false);
        paymentExpandableLayout.setExpanded(false);
        paymentInformation.setClickable(false);
    }

    /**
     * Reverses lockPaymentSection: the pay button is enabled and the payment section opened and
     * made clickable again.
     */
    private void unlockPaymentSection() {
        approvePayment.setEnabled(true);
        approvePayment.setClickable(true);
        paymentExpandableLayout.setExpanded(true);
        paymentInformation.setClickable(true);
    }

    /**
     * Looks up company details for the tax number, city and office, and fills in the address and
     * company name. It shows progress only when no dialog is already open, so a lookup started
     * during another request does not stack a second one; the dialog is hidden whatever the
     * outcome.
     */
    private void fetchGibInformation() {
        if (!DialogUtils.isShowing()) {
            DialogUtils.showProgressDialog(requireActivity()); // Loading
        }
        ServiceManager.updateGibInformation(
                cityId,
                enterpriseBillTaxNumber.getText().toString().trim(),
                taxOfficeId
        ).subscribe(new ResponseObserver<GlobalResponse<CompanyUpdateGibInformationResponse>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                DialogUtils.hideProgressDialog();
            }

            @Override
            public void onComplete(GlobalResponse<CompanyUpdateGibInformationResponse> companyUpdateGibInformationResponseGlobalResponse) {
                // These setText calls also fire the enterprise watchers, which cache the new
                // address and lock the payment section.
                if (companyUpdateGibInformationResponseGlobalResponse.isSuccess()) {
                    CompanyUpdateGibInformationResponse response = companyUpdateGibInformationResponseGlobalResponse.getResult();
                    enterpriseBillAddress.setText(response.getAddress());         // Adres bilgisi gelecek
                    enterpriseBillCompanyName.setText(response.getCompanyName()); // Firma adı bilgisi gelecek
                }
                DialogUtils.hideProgressDialog();
            }
        });
    }

    /**
     * Checks every enterprise field without stopping at the first failure, so all invalid fields
     * show their errors at once; the result is false if any check failed. Besides the visible
     * texts it requires non-zero cityId and taxOfficeId.
     */
    protected boolean validateEnterpriseBillForm() {

        boolean valid = true;

        if (enterpriseBillName != null) {
            if (TextUtils.isEmpty(enterpriseBillName.getText().toString().trim())) {
                enterpriseBillNameTil.setError(getString(R.string.register_required_filed));
                enterpriseBillNameTil.setErrorEnabled(true);
                valid = false;
            } else {
                if (!TextUtils.isEmpty(enterpriseBillName.getText().toString().trim())) {
                    // Only ASCII letters, spaces and the listed Turkish letters pass. Example: a
                    // name of letters and spaces passes, while one containing a digit, hyphen or
                    // apostrophe fails with the invalid-name error.
                    if (!enterpriseBillName.getText().toString().matches("[a-zA-Z ğüşıöçĞÜŞİÖÇ]+")) {
                        enterpriseBillNameTil.setError(getString(R.string.register_invalid_name_surname));
                        enterpriseBillNameTil.setErrorEnabled(true);
                        valid = false;
                    }
                }
            }
        }

        if (enterpriseBillSurname != null) {
            if (TextUtils.isEmpty(enterpriseBillSurname.getText().toString().trim())) {
                enterpriseBillSurnameTil.setError(getString(R.string.register_required_filed));
                enterpriseBillSurnameTil.setErrorEnabled(true);
                valid = false;
            } else {
                if (!TextUtils.isEmpty(enterpriseBillSurname.getText().toString().trim())) {
                    if (!enterpriseBillSurname.getText().toString().matches("[a-zA-Z ğüşıöçĞÜŞİÖÇ]+")) {
                        enterpriseBillSurnameTil.setError(getString(R.string.register_invalid_name_surname));
                        enterpriseBillSurnameTil.setErrorEnabled(true);
                        valid = false;
                    }
                }
            }
        }

        if (enterpriseBillAddress != null) {
            if (TextUtils.isEmpty(enterpriseBillAddress.getText().toString().trim())) {
                enterpriseBillAddressTil.setError(getString(R.string.register_required_filed));
                enterpriseBillAddressTil.setErrorEnabled(true);
                valid = false;
            }
        }

        if (enterpriseBillPhoneNumber != null) {
            if (TextUtils.isEmpty(enterpriseBillPhoneNumber.getText().toString().trim())) {
                enterpriseBillPhoneNumberTil.setError(getString(R.string.register_required_filed));
                enterpriseBillPhoneNumberTil.setErrorEnabled(true);
                valid = false;
            }
        }

        if (enterpriseBillCompanyName != null) {
            if (TextUtils.isEmpty(enterpriseBillCompanyName.getText().toString().trim())) {
                enterpriseBillCompanyNameTil.setError(getString(R.string.register_required_filed));
                enterpriseBillCompanyNameTil.setErrorEnabled(true);
                valid = false;
            }
        }

        if (enterpriseBillTaxNumber != null) {
            if (TextUtils.isEmpty(enterpriseBillTaxNumber.getText().toString().trim())) {
                enterpriseBillTaxNumberTil.setError(getString(R.string.register_required_filed));
                enterpriseBillTaxNumberTil.setErrorEnabled(true);
                valid = false;
            } else {
                if (!TextUtils.isEmpty(enterpriseBillTaxNumber.getText().toString().trim())) {
                    // Only a minimum of 10 characters is checked here; longer numbers pass. The
                    // same threshold starts fetchGibInformation.
                    if (enterpriseBillTaxNumber.getText().toString().length() < 10) {
                        enterpriseBillTaxNumberTil.setError(getString(R.string.company_bill_type_tax_length_error_text));
                        enterpriseBillTaxNumberTil.setErrorEnabled(true);
                        valid = false;
                    }
                }
            }
        }

        if (enterpriseBillTaxAdministration != null) {
            if (TextUtils.isEmpty(enterpriseBillTaxAdministration.getText().toString().trim())) {
                enterpriseBillTaxAdministrationTil.setError(getString(R.string.register_required_filed));
                enterpriseBillTaxAdministrationTil.setErrorEnabled(true);
                valid = false;
            }
        }

        if (enterpriseBillTaxAdministrationCity != null) {
            if (TextUtils.isEmpty(enterpriseBillTaxAdministrationCity.getText().toString().trim())) {
                enterpriseBillTaxAdministrationCityTil.setError(getString(R.string.register_required_filed));
                enterpriseBillTaxAdministrationCityTil.setErrorEnabled(true);
                valid = false;
            }
        }

        if (enterpriseBillEmail != null) {
            if (TextUtils.isEmpty(enterpriseBillEmail.getText().toString().trim())) {
                enterpriseBillEmailTil.setError(getString(R.string.register_required_filed));
                enterpriseBillEmailTil.setErrorEnabled(true);
                valid = false;
            } else {
                if (!TextUtils.isEmpty(enterpriseBillEmail.getText().toString())) {
                    // On an invalid address, focus moves to the email field's layout and the error
                    // is shown.
                    if (!isValidEmail(enterpriseBillEmail.getText().toString().trim())) {
                        enterpriseBillEmailTil.setErrorEnabled(true);
                        enterpriseBillEmailTil.setError(getString(R.string.company_profile_email_error));
                        enterpriseBillEmailTil.requestFocus();
                        valid = false;
                    } else {
                        enterpriseBillEmailTil.setErrorEnabled(false);
                        enterpriseBillEmailTil.setError("");
                    }
                }
            }
        } else {
            enterpriseBillEmailTil.setErrorEnabled(false);
            enterpriseBillEmailTil.setError("");
        }

        // The phone is checked again for its exact length of 14. An empty field was already
        // flagged above, and this call sets the required error on it again.
        if (!validatePhoneField(enterpriseBillPhoneNumber, enterpriseBillPhoneNumberTil)) {
            valid = false;
        }

        // An id of 0 fails even when some text is still shown. Example: after a new city is picked
        // and the picker did not finish on its last screen, taxOfficeId is 0 while the old office
        // name remains visible.
        if (cityId == 0) {
            enterpriseBillTaxAdministrationCityTil.setError(getString(R.string.register_required_filed));
            enterpriseBillTaxAdministrationCityTil.setErrorEnabled(true);
            valid = false;
        }

        if (taxOfficeId == 0) {
            enterpriseBillTaxAdministrationTil.setError(getString(R.string.register_required_filed));
            enterpriseBillTaxAdministrationTil.setErrorEnabled(true);
            valid = false;
        }

        return valid;
    }

    /**
     * Stores the picked office and its name. If the tax number already has at least 10 characters
     * and a city is set, it starts the company lookup immediately, the same rule the tax-number
     * watcher applies.
     */
    @Override
    public void onDepartmentPicked(int taxOfficeId, String name, boolean isLastScreen) {
        this.taxOfficeId = taxOfficeId;

        enterpriseBillTaxAdministration.setText(name);
        taxAdministrationName = name;

        if (enterpriseBillTaxNumber.getText() != null) {
            if (enterpriseBillTaxNumber.getText().toString().length() >= 10
                    && cityId != 0
                    && taxOfficeId != 0) {
                CompanyCreateBillFragment.this.fetchGibInformation();
            }
        }
    }

    /**
     * Hides the keyboard first, then applies the same required-field, name-pattern, email and
     * phone checks as the enterprise form, without any tax or city checks. All checks run before
     * the result is returned.
     */
    protected boolean validatePersonalBillForm() {
        boolean valid = true;
        Tools.INSTANCE.hideSoftKeyboard(requireActivity());

        if (personalBillName != null) {
            if (TextUtils.isEmpty(personalBillName.getText().toString().trim())) {
                personalBillNameTil.setError(getString(R.string.register_required_filed));
                personalBillNameTil.setErrorEnabled(true);
                valid = false;
            } else {
                if (!TextUtils.isEmpty(personalBillName.getText().toString().trim())) {
                    if (!personalBillName.getText().toString().matches("[a-zA-Z ğüşıöçĞÜŞİÖÇ]+")) {
                        personalBillNameTil.setError(getString(R.string.register_invalid_name_surname));
                        personalBillNameTil.setErrorEnabled(true);
                        valid = false;
                    }
                }
            }
        }

        if (personalBillSurname != null) {
            if (TextUtils.isEmpty(personalBillSurname.getText().toString().trim())) {
                personalBillSurnameTil.setError(getString(R.string.register_required_filed));
                personalBillSurnameTil.setErrorEnabled(true);
                valid = false;
            } else {
                if (!TextUtils.isEmpty(personalBillSurname.getText().toString().trim())) {
                    if (!personalBillSurname.getText().toString().matches("[a-zA-Z ğüşıöçĞÜŞİÖÇ]+")) {
                        personalBillSurnameTil.setError(getString(R.string.register_invalid_name_surname));
                        personalBillSurnameTil.setErrorEnabled(true);
                        valid = false;
                    }
                }
            }
        }

        if (personalBillPhoneNumber != null) {
            if (TextUtils.isEmpty(personalBillPhoneNumber.getText().toString().trim())) {
                personalBillPhoneNumberTil.setError(getString(R.string.register_required_filed));
                personalBillPhoneNumberTil.setErrorEnabled(true);
                valid = false;
            }
        }

        if (personalBillAddress != null) {
            if (TextUtils.isEmpty(personalBillAddress.getText().toString().trim())) {
                personalBillAddressTil.setError(getString(R.string.register_required_filed));
                personalBillAddressTil.setErrorEnabled(true);
                valid = false;
            }
        }

        if (personalBillEmail != null) {
            if (TextUtils.isEmpty(personalBillEmail.getText().toString().trim())) {
                personalBillEmailTil.setError(getString(R.string.register_required_filed));
                personalBillEmailTil.setErrorEnabled(true);
                valid = false;
            } else {
                if (!TextUtils.isEmpty(personalBillEmail.getText().toString())) {
                    if (!isValidEmail(personalBillEmail.getText().toString().trim())) {
                        personalBillEmailTil.setErrorEnabled(true);
                        personalBillEmailTil.setError(getString(R.string.company_profile_email_error));
                        personalBillEmailTil.requestFocus();
                        valid = false;
                    } else {
                        personalBillEmailTil.setErrorEnabled(false);
                        personalBillEmailTil.setError("");
                    }
                }
            }
        } else {
            personalBillEmailTil.setErrorEnabled(false);
            personalBillEmailTil.setError("");
        }
        // The phone check runs even when the field was already flagged empty above, which sets the
        // required error again.
        if (!validatePhoneField(personalBillPhoneNumber, personalBillPhoneNumberTil)) {
            valid = false;
        }

        return valid;
    }

    /**
     * Returns false for null or empty text, and otherwise defers to Android's
     * Patterns.EMAIL_ADDRESS.
     */
    private boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }


    /**
     * A new city always clears taxOfficeId, because offices belong to a city. Only when the picker
     * reports its last screen are the shown office name cleared and that city's departments
     * loaded.
     */
    @Override
    public void onCitySelected(int cityId, String name, boolean isLastScreen) {
        this.cityId = cityId;

        enterpriseBillTaxAdministrationCity.setText(name);
        taxOfficeId = 0;

        if (isLastScreen) {

            this.cityName = name;

            enterpriseBillTaxAdministration.setText("");
            CompanyCreateBillFragment.this.loadTaxDepartments(cityId);
        }
    }

    /**
     * Checks the card fields without stopping early, so all errors show together. The card number
     * must have exactly 16 digits once spaces are removed and must then pass the Luhn check. The
     * owner name follows the same pattern as the billing names, month and year must be filled, and
     * the CVC must be exactly 3 characters.
     */
    protected boolean validateCreditCardForm() {

        boolean valid = true;


        if (creditCardNumber != null) {
            if (TextUtils.isEmpty(creditCardNumber.getText().toString().trim())) {
                creditCardNumberTil.setError(getString(R.string.register_required_filed));
                creditCardNumberTil.setErrorEnabled(true);
                valid = false;
                paymentInformation.requestFocus();
                creditCardCvcNumber.setSelected(false);
                creditOwnerName.setSelected(false);
            } else {
                if (!TextUtils.isEmpty(creditCardNumber.getText().toString().trim())) {
                    // Example: "1234 5678 9012 345" has 15 digits after stripping spaces and gets
                    // the length error; the Luhn check below runs only at exactly 16.
                    if (creditCardNumber.getText().toString().trim().replaceAll(" ", "").length() != 16) {
                        creditCardNumberTil.setError(getString(R.string.company_credit_card_length_error_text));
                        creditCardNumberTil.setErrorEnabled(true);
                        valid = false;
                        paymentInformation.requestFocus();
                    }
                }
            }

            if (!TextUtils.isEmpty(creditCardNumber.getText().toString().trim())) {
                if (creditCardNumber.getText().toString().trim().replaceAll(" ", "").length() == 16) {
                    if (!Luhn.checkLuhnAlghoritm(creditCardNumber.getText().toString().trim().replaceAll(" ", ""))) {
                        valid = false;
                        creditCardNumberTil.setError(getString(R.string.company_credit_card_invalid_error_text));
                        creditCardNumberTil.setErrorEnabled(true);
                        paymentInformation.requestFocus();
                    }
                }
            }

        }

        if (creditOwnerName != null) {
            if (TextUtils.isEmpty(creditOwnerName.getText().toString().trim())) {
                creditCardOwnerNameTil.setError(getString(R.string.register_required_filed));
                creditCardOwnerNameTil.setErrorEnabled(true);
                valid = false;

            } else {
                if (!TextUtils.isEmpty(creditOwnerName.getText().toString().trim())) {
                    if (!creditOwnerName.getText().toString().matches("[a-zA-Z ğüşıöçĞÜŞİÖÇ]+")) {
                        creditCardOwnerNameTil.setError(getString(R.string.register_invalid_name_surname));
                        creditCardOwnerNameTil.setErrorEnabled(true);
                        valid = false;
                    }
                }
            }
        }

        if (expireDateMonth != null) {
            if (TextUtils.isEmpty(expireDateMonth.getText().toString().trim())) {
                expireDateMonthTil.setError(getString(R.string.register_required_filed));
                expireDateMonthTil.setErrorEnabled(true);
                valid = false;
            }
        }

        if (expireDateYear != null) {
            if (TextUtils.isEmpty(expireDateYear.getText().toString().trim())) {
                expireDateYearTil.setError(getString(R.string.register_required_filed));
                expireDateYearTil.setErrorEnabled(true);
                valid = false;
            }
        }

        if (creditCardCvcNumber != null) {
            if (TextUtils.isEmpty(creditCardCvcNumber.getText().toString().trim())) {
                creditCvcNumberTil.setError(getString(R.string.register_required_filed));
                creditCvcNumberTil.setErrorEnabled(true);
                valid = false;
            } else {
                if (!TextUtils.isEmpty(creditCardCvcNumber.getText().toString().trim())) {
                    // The untrimmed length is checked. Example: "12" and "1234" both fail, while
                    // "123" passes.
                    if (creditCardCvcNumber.getText().toString().length() != 3) {
                        creditCvcNumberTil.setError(getString(R.string.company_credit_card_cvc_length_error_text));
                        creditCvcNumberTil.setErrorEnabled(true);
                        valid = false;
                    }
                }
            }
        }

        return valid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // job is read from the arguments that newInstance set before the base class's onCreate
        // runs.
        job = requireArguments().getParcelable("key_job");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The fragment is registered only while resumed. Events posted while another screen is in
        // front are sticky, so they are delivered as soon as this registration runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The isRegistered check keeps unregister from being called on a fragment that was never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before init, because every step of init works with bound views.
        ButterKnife.bind(this, view);

        HashMap<String, Object> eventAttributes = new HashMap<>();
        eventAttributes.put("page_type","isveren-acil-ilan-fatura-bilgisi");

        // Sends a page-view analytics event carrying this screen's page_type.
        DengageAnalytics.INSTANCE.sendDengageEvent("isveren_page_view",eventAttributes);

        // Clears sticky events left by earlier screens, so the first registration in onResume does
        // not deliver a stale place or agreement result.
        EventBus.getDefault().removeAllStickyEvents();

        init();
    }

    /**
     * Receives the place chosen in the search screen opened from the address field. Only a
     * PlaceAutocomplete with a non-empty first title fills the personal address and its cache. The
     * sticky event is then removed so it is not delivered again on the next resume.
     */
    @Subscribe(sticky = true)
    public void onFeedItem(IOFeedItemClickEvent event) {
        Tools.INSTANCE.hideSoftKeyboard(requireActivity());

        if (event.getFeedItem() instanceof PlaceAutocomplete) {
            final PlaceAutocomplete placeAutoComplete = (PlaceAutocomplete) event.getFeedItem();
            if (!placeAutoComplete.getFirstTitle().isEmpty()) {
                address = placeAutoComplete.getFirstTitle();
                personalBillAddress.setText(address);

                personalBillAddressTil.setError("");
                personalBillAddressTil.setErrorEnabled(false);
            }
        }
        EventBus.getDefault().removeStickyEvent(IOFeedItemClickEvent.class);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAgreementEvent(final AgreementEvent event) {
        // Type 1 is the preliminary form and type 2 the service agreement, the same numbers passed
        // to the agreement screen launcher. The checkbox takes the reported checked state, and the
        // id is stored for later updates.
        if (event.getAgreementType() == 1) {
            // preliminary Form
            preliminaryFormCb.setChecked(event.isChecked());
            informationAgreementId = event.getAgreementId();
        } else if (event.getAgreementType() == 2) {
            // agreement form
            userAggrementCb.setChecked(event.isChecked());
            serviceAgreementId = event.getAgreementId();
        }

        // Once both ids are non-zero, the order is updated with them. The request is filled from
        // the form named by billType, the last approve button pressed.
        if (serviceAgreementId != 0
                && informationAgreementId != 0) {
            final CompanyUpdateBillOrderRequest request = new CompanyUpdateBillOrderRequest();
            if (billType.equals(BillType.PERSONAL.getType())) {
                Phone phone = PhoneUtils.smashPhone(personalBillPhoneNumber);
                request.setCompanyOrderId(companyOrderId);
                request.setBillType(BillType.PERSONAL.getType());
                request.setName(name);
                request.setSurname(surname);
                request.setPhoneNumber(phone);
                request.setEmail(email);
                request.setAddress(address);
                request.setInformationAgreementId(informationAgreementId);
                request.setServiceAgreementId(serviceAgreementId);
            } else if (billType.equals(BillType.ENTERPRISE.getType())) {
                final Phone phone = PhoneUtils.smashPhone(enterpriseBillPhoneNumber);
                request.setCompanyOrderId(companyOrderId);
                request.setBillType(BillType.ENTERPRISE.getType());
                request.setName(name);
                request.setSurname(surname);
                request.setPhoneNumber(phone);
                request.setEmail(email);
                request.setCompanyName(Objects.requireNonNull(enterpriseBillCompanyName.getText()).toString().trim());
                request.setCityId(cityId);
                request.setTaxOfficeId(taxOfficeId);
                request.setTaxNumber(Objects.requireNonNull(enterpriseBillTaxNumber.getText()).toString().trim());
                request.setAddress(address);
                request.setInformationAgreementId(informationAgreementId);
                request.setServiceAgreementId(serviceAgreementId);
            }
            CompanyCreateBillFragment.this.updateBillOrder(request);
        }
        // Removing the sticky event stops it from being applied again when the fragment next
        // resumes.
        EventBus.getDefault().removeStickyEvent(AgreementEvent.class);
    }

    /**
     * Reads the result of a 3-D payment. In this class it is called directly from the
     * evaluateJavascript callback with the confirmation page's HTML.
     */
    public class HtmlViewerBridge {
        @JavascriptInterface
        public void showHtmlContent(String htmlContent) {
            // Takes the text of the page's pre elements, which must hold the JSON result. An empty
            // or non-JSON text makes the JSONObject constructor throw, which leads to the fallback
            // below.
            final String jsonString = Jsoup.parse(htmlContent).select("pre").text();
            final JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(jsonString);
                // A statusCode of 200 with a result object opens the success screen and closes the
                // activities beneath it. A 200 without a result does nothing further. Any other
                // code shows the failure message.
                if (jsonObject.getInt("statusCode") == 200) {
                    final Product product = new Product()
                            .setId("P" + productId)
                            .setName(productName) // Bu kısma ürünün adı gelecek.
                            .setCategory(job.getFirstTitle()) // Başlığı gelecek.
                            .setBrand("Example Jobs")
                            .setVariant(job.getCityName()) // Şehri gelecek.
                            .setPrice(Double.parseDouble(new DecimalFormat("##,00").format(netAmount)))
                            .setQuantity(1);

                    if (jsonObject.has("result")) {
                        jsonObject.get("result");
                        final JSONObject jsonObject2 = jsonObject.getJSONObject("result");
                        final ProductAction productAction = new ProductAction("purchase")
                                .setTransactionId(jsonObject2.getString("paymentId")) // Ödeme ID geldecek.
                                .setTransactionRevenue(Double.parseDouble(new DecimalFormat("##,00").format(revenue)))
                                .setTransactionTax(Double.parseDouble(new DecimalFormat("##,00").format(revenue - netAmount)))
                                .setTransactionShipping(0);
                        CompanyPaymentSuccessfulActivity.Launcher.launch(requireActivity(), job);
                        // finishAffinity closes this activity and the ones below it in the task,
                        // so back navigation does not return to the payment form.
                        requireActivity().finishAffinity();
                    }
                } else {
                    // runOnUiThread keeps the view changes on the main thread, whichever thread
                    // calls this method.
                    requireActivity().runOnUiThread(this::showPaymentFailure);
                }
            } catch (JSONException e) {
                requireActivity().runOnUiThread(this::showPaymentFailureFallback);
            }
        }


        /**
         * Puts the form back: hides the WebView, shows the toolbar and main layout again, and
         * reports the failure in a snackbar.
         */
        private void showPaymentFailure() {
            paymentPage.setVisibility(View.GONE);
            getToolbar().setVisibility(View.VISIBLE);
            mainRl.setVisibility(View.VISIBLE);
            Snackbar.make(requireView(), "Ödeme işlemi başarısız", Snackbar.LENGTH_LONG).show();
        }

        /**
         * Used when the result could not be parsed. It restores the form and shows the same
         * failure message as showPaymentFailure.
         */
        private void showPaymentFailureFallback() {
            paymentPage.setVisibility(View.GONE);
            getToolbar().setVisibility(View.VISIBLE);
            mainRl.setVisibility(View.VISIBLE);
            Snackbar.make(requireView(), "Ödeme işlemi başarısız", Snackbar.LENGTH_LONG).show();
        }
    }
}
