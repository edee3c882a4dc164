/*
 * Lets a company choose whether applicants for an edited part-time job apply in the app or by
 * phone, and returns that choice to the hosting activity as its result. onViewCreated binds the
 * views, reads the cached document process type from Hawk and runs init, which restores the job's
 * current type. Radio clicks then go through selectAppApplicationType or
 * selectPhoneApplicationType. The phone input stays hidden while the document state is anything
 * but NONE or APPROVED, and a sticky DocumentUpdateEvent refetches that state and redraws it. On
 * continue, a phone number that differs from both the initial and the saved number is first sent
 * to a verification activity, whose result finishes the screen.
 */
package com.welrero.app.fragments.company.companyeditparttime;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import events.DocumentUpdateEvent;

import com.welrero.app.R;
import com.welrero.app.activities.company.createjobphonevalidate.CompanyValidatePhoneNumberForCreateJobActivity;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.enums.CompanyDocumentProcessType;
import com.welrero.app.model.raw.EditCompanyJob;
import com.welrero.app.model.raw.Phone;
import com.welrero.app.model.response.CompanyDocumentProcessStateResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.company.ui.document.main.NAVCompanyDocumentActivity;
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt;
import com.welrero.app.newarchitecture.utils.TypefaceManager;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.PhoneUtils;
import com.orhanobut.hawk.Hawk;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import observers.ResponseObserver;
import watchers.PhoneFormattingTextWatcher;

/**
 * Implements OnFocusChangeListener so the fragment itself can be set on jobContactPhone in init
 * and swap the length filter and background as focus moves.
 */
public class CompanyEditPartTimeApplicationTypeFragment extends IOBaseFragment implements View.OnFocusChangeListener {

    @BindView(R.id.application_type_via_app)
    AppCompatRadioButton application_type_via_app;

    @BindView(R.id.application_type_via_phone)
    AppCompatRadioButton application_type_via_phone;

    @BindView(R.id.job_contact_phone)
    AppCompatEditText jobContactPhone;

    @BindView(R.id.jobContactCV)
    CardView jobContactCV;

    @BindView(R.id.errorApplicationTypeTv)
    IOTextView errorTv;

    @BindView(R.id.starApplicationTypeTv)
    IOTextView star;

    @BindView(R.id.phone_application_container)
    RelativeLayout phoneApplicationContainer;

    @BindView(R.id.document_status_icon)
    ImageView documentStatusIcon;

    @BindView(R.id.document_status_text)
    IOTextView documentStatusText;

    @BindView(R.id.document_action_button)
    IOTextView documentActionButton;

    @BindView(R.id.goOn)
    Button goOn;

    /**
     * Job taken from the fragment arguments in onCreate and changed in place by the radio
     * handlers, the text watcher and onActivityResult.
     */
    private EditCompanyJob editCompanyJob;
    /**
     * Set only by selectAppApplicationType and the unblocked branch of showPhoneApplication. While
     * it is still null, continueClicked takes the non-phone branch and finishes without
     * validating.
     */
    private ApplicationType applicationType;
    /**
     * Phone number held by the job when init ran. In continueClicked, a number equal to it skips
     * verification.
     */
    private String initialContactPhone;
    /**
     * Null until loadDocumentProcessType runs. The null checks in showPhoneApplication and
     * updatePhoneApplicationViews treat null like an approved state.
     */
    private CompanyDocumentProcessType documentProcessType;

    public CompanyEditPartTimeApplicationTypeFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_edit_application_type;
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.toolbarClose)
    void toolbarCloseClicked() {
        requireActivity().finish();
    }

    /**
     * Stores the job under "editableJob", the same key onCreate reads back, so the fragment can be
     * rebuilt from its arguments.
     */
    public static CompanyEditPartTimeApplicationTypeFragment newInstance(EditCompanyJob editableJob) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("editableJob", editableJob);

        CompanyEditPartTimeApplicationTypeFragment fragment = new CompanyEditPartTimeApplicationTypeFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Reads the cached type, with 0 when nothing is cached. It fills the status texts and icon
     * only for pending states; whether those views show is left to updatePhoneApplicationViews.
     */
    private void loadDocumentProcessType() {
        int processType = Hawk.get("company_document_process_type", 0).intValue();
        documentProcessType = CompanyDocumentProcessType.Companion.fromValueOrNone(processType);
        if (documentProcessType != CompanyDocumentProcessType.NONE && documentProcessType != CompanyDocumentProcessType.APPROVED) {
            updateDocumentStatusViews();
        }
    }

    /**
     * Shows the status row only when the phone option is checked and the document state is
     * pending. The action button appears only for NOTUPLOADED and DECLINED, the two states for
     * which updateDocumentStatusViews attaches a click listener.
     */
    private void updatePhoneApplicationViews() {
        boolean shouldShow = application_type_via_phone.isChecked()
                && documentProcessType != null
                && documentProcessType != CompanyDocumentProcessType.NONE
                && documentProcessType != CompanyDocumentProcessType.APPROVED;

        // Leaves the views unchanged when the status views are not bound.
        if (documentStatusIcon == null || documentStatusText == null || documentActionButton == null) return;

        if (shouldShow) {
            documentStatusIcon.setVisibility(View.VISIBLE);
            documentStatusText.setVisibility(View.VISIBLE);
            if (documentProcessType == CompanyDocumentProcessType.NOTUPLOADED
                    || documentProcessType == CompanyDocumentProcessType.DECLINED) {
                documentActionButton.setVisibility(View.VISIBLE);
            } else {
                documentActionButton.setVisibility(View.GONE);
            }
            if (phoneApplicationContainer != null) {
                phoneApplicationContainer.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.colorLightBlueRemainingDay));
            }
        } else {
            documentStatusIcon.setVisibility(View.GONE);
            documentStatusText.setVisibility(View.GONE);
            documentActionButton.setVisibility(View.GONE);
            if (phoneApplicationContainer != null) {
                phoneApplicationContainer.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), android.R.color.transparent));
            }
        }
    }

    /**
     * Does nothing unless the phone radio is checked. The blocked branch hides the input and
     * disables continue without changing the job's application type.
     */
    private void showPhoneApplication() {

        if ( ! application_type_via_phone.isChecked() ) {

            return;
        }

        if (documentProcessType != null
                && documentProcessType != CompanyDocumentProcessType.NONE
                && documentProcessType != CompanyDocumentProcessType.APPROVED) {
            jobContactPhone.setVisibility(View.GONE);
            jobContactCV.setVisibility(View.GONE);
            goOn.setEnabled(false);
        } else {
            // Type "1" pairs with ApplicationType.PHONE, as "2" pairs with APPLICATION in
            // selectAppApplicationType.
            editCompanyJob.setApplicationType("1");
            applicationType = ApplicationType.PHONE;
            // This setText also fires the text watcher from init, which writes the same text back
            // into the job and toggles goOn as well.
            jobContactPhone.setText(editCompanyJob.getCompanyContactPhone());
            jobContactPhone.setVisibility(View.VISIBLE);
            jobContactCV.setVisibility(View.VISIBLE);
            if (jobContactPhone.getText().toString().length() == 0)
                goOn.setEnabled(false);
            else
                goOn.setEnabled(true);
        }
    }

    /**
     * On success, orZero turns a missing type into 0. The value is cached so a later
     * loadDocumentProcessType sees it, and then texts, phone input and status row are redrawn in
     * that order. On error nothing changes.
     */
    private void fetchDocumentProcessState() {
        ServiceManager.getCompanyDocumentProcessState().subscribe(new ResponseObserver<GlobalResponse<CompanyDocumentProcessStateResponse>>() {
            @Override
            public void onError(Throwable error) { }

            @Override
            public void onComplete(GlobalResponse<CompanyDocumentProcessStateResponse> response) {
                int type = IntExtensionsKt.orZero(response.getResult().getCompanyDocumentProcessType());
                Hawk.put("company_document_process_type", type);
                documentProcessType = CompanyDocumentProcessType.Companion.fromValueOrNone(type);
                updateDocumentStatusViews();
                showPhoneApplication();
                updatePhoneApplicationViews();
            }
        });
    }

    /**
     * Returns the Phone stored under "key_phone", or a new Phone when none is stored.
     */
    private Phone getSavedPhone() {
        return Hawk.contains("key_phone")
                ? Hawk.<Phone>get("key_phone", new Phone())
                : Hawk.<Phone>get("key_phone", new Phone());
    }

    /**
     * Hides the phone input, clears the error markers and sets type "2".
     * updatePhoneApplicationViews then hides the status row, because the phone radio is no longer
     * checked.
     */
    private void selectAppApplicationType() {
        application_type_via_app.setChecked(true);
        application_type_via_phone.setChecked(false);
        goOn.setEnabled(true);
        jobContactPhone.setVisibility(View.GONE);
        jobContactCV.setVisibility(View.GONE);
        errorTv.setVisibility(View.INVISIBLE);
        star.setVisibility(View.INVISIBLE);
        editCompanyJob.setApplicationType("2");
        applicationType = ApplicationType.APPLICATION;
        updatePhoneApplicationViews();
    }

    /**
     * Checks the phone radio before calling showPhoneApplication, since that method returns early
     * when the radio is unchecked.
     */
    private void selectPhoneApplicationType() {
        application_type_via_phone.setChecked(true);
        application_type_via_app.setChecked(false);
        showPhoneApplication();
        updatePhoneApplicationViews();
    }

    /**
     * The View parameter lets this be attached by method reference as a click listener.
     */
    private void openDocumentUpload(View v) {
        NAVCompanyDocumentActivity.Companion.start(requireContext(),
                false, false, true, false, false, false);
    }

    /**
     * Differs from openDocumentUpload only in the first flag passed to start.
     */
    private void openDeclinedDocumentUpload(View v) {
        NAVCompanyDocumentActivity.Companion.start(requireContext(),
                true, false, true, false, false, false);
    }

    private void onAppTypeClicked(View view) {
        selectAppApplicationType();
    }

    private void onPhoneTypeClicked(View view) {
        selectPhoneApplicationType();
    }

    /**
     * WAITINGAPPROVAL gets text and icon but no button text or listener; its button stays hidden
     * by updatePhoneApplicationViews. Other states leave the views as they were.
     */
    private void updateDocumentStatusViews() {
        if (documentProcessType == CompanyDocumentProcessType.NOTUPLOADED) {
            documentStatusText.setText(getString(R.string.document_add_info));
            documentActionButton.setText("Evrak Yükle");
            documentStatusIcon.setImageResource(R.drawable.ic_add_document);
            documentActionButton.setOnClickListener(this::openDocumentUpload);
        } else if (documentProcessType == CompanyDocumentProcessType.WAITINGAPPROVAL) {
            documentStatusText.setText(getString(R.string.document_control_info));
            documentStatusIcon.setImageResource(R.drawable.ic_in_review_document);
        } else if (documentProcessType == CompanyDocumentProcessType.DECLINED) {
            documentStatusText.setText(getString(R.string.document_reject_info));
            documentActionButton.setText("Evraklarını Düzenle");
            documentStatusIcon.setImageResource(R.drawable.ic_declined_document);
            documentActionButton.setOnClickListener(this::openDeclinedDocumentUpload);
        }
    }

    /**
     * Clicks, not setChecked calls, reach these handlers, so init's own checking of the radios
     * does not run them.
     */
    private void bindApplicationTypeListeners() {
        application_type_via_app.setOnClickListener(this::onAppTypeClicked);
        application_type_via_phone.setOnClickListener(this::onPhoneTypeClicked);
    }

    /**
     * Needs bound views and a job whose application type is not null, because equals is called on
     * it. A type other than "1" or "2" leaves both radios as the layout set them.
     */
    private void init(){

        application_type_via_app.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
        application_type_via_phone.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));

        initialContactPhone = editCompanyJob.getCompanyContactPhone();
        // Every text change, including the programmatic setText calls, clears the error markers,
        // copies the text into the job and enables continue only for non-empty text.
        jobContactPhone.addTextChangedListener(new PhoneFormattingTextWatcher(new WeakReference<>(jobContactPhone), requireActivity()) {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                errorTv.setVisibility(View.INVISIBLE);
                star.setVisibility(View.INVISIBLE);
                jobContactPhone.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));
                if (!TextUtils.isEmpty(s)) {
                    goOn.setEnabled(true);
                    editCompanyJob.setCompanyContactPhone(s.toString());
                } else {
                    goOn.setEnabled(false);
                    editCompanyJob.setCompanyContactPhone(s.toString());
                }
            }
        });
        jobContactPhone.setOnFocusChangeListener(this);

        if ( editCompanyJob.getApplicationType().equals("1") ) {

            application_type_via_phone.setChecked(true);
            application_type_via_app.setChecked(false);
            showPhoneApplication();
            updatePhoneApplicationViews();

        } else if ( editCompanyJob.getApplicationType().equals("2") ) {

            // For the app type the hidden field is still prefilled, from the job's phone or else
            // from the saved phone without calling code. The watcher stores that text in the job,
            // so switching to phone later shows the same number.
            if (editCompanyJob.getCompanyContactPhone() == null || editCompanyJob.getCompanyContactPhone().length() == 0) {
                jobContactPhone.setText(PhoneUtils.getNumberWithoutCallingCode(getSavedPhone()));
            } else {
                jobContactPhone.setText(editCompanyJob.getCompanyContactPhone());
            }
            application_type_via_app.setChecked(true);
            application_type_via_phone.setChecked(false);
            goOn.setEnabled(true);
            jobContactPhone.setVisibility(View.GONE);
            jobContactCV.setVisibility(View.GONE);
            updatePhoneApplicationViews();

        }

        bindApplicationTypeListeners();
    }

    /**
     * Checks run in this order. Non-empty text whose length is not 14 shows the wrong-number
     * message. Otherwise the smashed number must match +905 followed by nine digits. Empty text
     * shows the required message. For example, "" reaches the third branch and a 10-character
     * entry the first. Only 14 characters matching the pattern return true.
     */
    public boolean validatePhone(String phone) {

        boolean isValid = false;

        if (phone.length() != 14 && phone.length() > 0) {

            errorTv.setVisibility(View.VISIBLE);
            star.setVisibility(View.VISIBLE);
            errorTv.setText(getString(R.string.activation_wrong_phone_number));
            jobContactPhone.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view));

        } else if (phone.length() > 0 && !java.util.regex.Pattern.matches("^\\+905[0-9]{9}$", Phone.getInstance().getPhoneString(PhoneUtils.smashContactPhone(phone)))) {

            errorTv.setVisibility(View.VISIBLE);
            star.setVisibility(View.VISIBLE);
            errorTv.setText(getString(R.string.register_company_error_invalid_phone_error));
            jobContactPhone.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view));

        } else if (phone.length() == 0) {

            errorTv.setVisibility(View.VISIBLE);
            star.setVisibility(View.VISIBLE);
            errorTv.setText(getString(R.string.register_required_filed));
            jobContactPhone.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view));

        } else {

            isValid = true;
        }
        return isValid;
    }

    /**
     * Replaces every existing filter with a single length filter. It does nothing when the field
     * is not bound.
     */
    public void setPhoneLengthFilter(int length) {

        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(length);

        if ( jobContactPhone != null ) {

            jobContactPhone.setFilters(FilterArray);
        }
    }

    /**
     * The result reuses the intent that started the activity. In the phone branch an invalid
     * number keeps the screen open with its error shown.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.goOn)
    void continueClicked() {
        Intent intent = requireActivity().getIntent();
        intent.putExtra("key_application_type", editCompanyJob.getApplicationType());

        if (applicationType == ApplicationType.PHONE) {
            if (validatePhone(jobContactPhone.getText().toString())) {
                // Finishes at once when the number is unchanged since init, when the saved number
                // is null, or when the saved number equals the entered one after smashing.
                // Otherwise verification runs under request code 500.
                if (jobContactPhone.getText().toString().equals(initialContactPhone) ||
                        PhoneUtils.getNumberWithoutCallingCode((Phone) Hawk.get("key_phone")) == null ||
                        PhoneUtils.getNumberWithoutCallingCode((Phone) Hawk.get("key_phone")).equals(PhoneUtils.getNumberWithoutCallingCode(PhoneUtils.smashContactPhone(jobContactPhone.getText().toString())))) {
                    intent.putExtra("key_application_phone_number", jobContactPhone.getText().toString());
                    requireActivity().setResult(AppCompatActivity.RESULT_OK, intent);
                    requireActivity().finish();
                } else {
                    Intent intent2 = new Intent(requireActivity(), CompanyValidatePhoneNumberForCreateJobActivity.class);
                    intent2.putExtra("phoneNumber", jobContactPhone.getText().toString());
                    startActivityForResult(intent2, 500);
                }
            }
        } else {
            requireActivity().setResult(AppCompatActivity.RESULT_OK, intent);
            requireActivity().finish();
        }
    }

    /**
     * A successful verification stores verifyId in the job and in the result, then finishes. A
     * cancelled request 500, or one without data, clears the job's verifyId and keeps the screen
     * open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 500 && resultCode == AppCompatActivity.RESULT_OK && data != null) {
            editCompanyJob.setVerifyId(data.getStringExtra("verifyId"));
            Intent intent = requireActivity().getIntent();
            intent.putExtra("key_application_type", editCompanyJob.getApplicationType());
            intent.putExtra("key_application_phone_number", jobContactPhone.getText().toString());
            intent.putExtra("key_application_phone_verify_id", data.getStringExtra("verifyId"));
            requireActivity().setResult(AppCompatActivity.RESULT_OK, intent);
            requireActivity().finish();
        } else if (requestCode == 500) {
            editCompanyJob.setVerifyId(null);
        }
    }

    /**
     * Reads the job before super.onCreate so it is set before onViewCreated and init use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        editCompanyJob = requireArguments().getParcelable("editableJob");
        super.onCreate(savedInstanceState);
    }

    /**
     * Because the subscription is sticky, an event posted while the fragment was stopped is
     * delivered when onStart registers. Removing the event keeps it from being delivered again at
     * the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDocumentUpdateEvent(DocumentUpdateEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        fetchDocumentProcessState();
    }

    /**
     * The focused field allows 14 characters, the length validatePhone requires; the unfocused one
     * allows 17.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) {
            setPhoneLengthFilter(14);
            jobContactPhone.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));
        } else {
            setPhoneLengthFilter(17);
            jobContactPhone.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_unselected_edit_text_view));
        }
    }

    /**
     * Registration follows onStart and onStop, so document events arrive only while the fragment
     * is started.
     */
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
     * Binding must come first because loadDocumentProcessType writes to the status views.
     * loadDocumentProcessType must precede init because showPhoneApplication reads
     * documentProcessType.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        loadDocumentProcessType();
        init();
    }
}
