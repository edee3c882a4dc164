package com.welrero.app.fragments.company.companyeditfield;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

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
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;

import observers.ResponseObserver;

import watchers.PhoneFormattingTextWatcher;

/**
 * Implements the focus listener for jobContactPhone, so onFocusChange can switch the field's
 * length limit and background.
 */
public class CompanyEditApplicationTypeFragment extends IOBaseFragment implements View.OnFocusChangeListener {

    @BindView(R.id.application_type_via_app) AppCompatRadioButton application_type_via_app;
    @BindView(R.id.application_type_via_phone) AppCompatRadioButton application_type_via_phone;
    @BindView(R.id.job_contact_phone) AppCompatEditText jobContactPhone;
    @BindView(R.id.jobContactCV) CardView jobContactCV;
    @BindView(R.id.errorApplicationTypeTv) IOTextView errorTv;
    @BindView(R.id.starApplicationTypeTv) IOTextView star;
    @BindView(R.id.phone_application_container) RelativeLayout phoneApplicationContainer;
    @BindView(R.id.document_status_icon) ImageView documentStatusIcon;
    @BindView(R.id.document_status_text) IOTextView documentStatusText;
    @BindView(R.id.document_action_button) IOTextView documentActionButton;
    @BindView(R.id.goOn) Button goOn;

    /**
     * Job being edited; newInstance sets it, onViewCreated restores it, and it is changed in place
     * (application type, contact phone, verify id) as the user interacts.
     */
    private EditCompanyJob companyJob;
    /**
     * Contact phone as it was when init ran, before any edits; continueClicked skips SMS
     * verification when the field still equals it.
     */
    private String originalContactPhone;
    /**
     * Set only by selectAppApplication and the non-blocking branch of updatePhoneApplicationState;
     * init's "2" branch leaves it null, and continueClicked handles null like APPLICATION.
     */
    private ApplicationType applicationType;
    /**
     * Null until loadDocumentProcessType runs; null, NONE and APPROVED all count as not blocking
     * phone application.
     */
    private CompanyDocumentProcessType documentProcessType;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_edit_application_type;
    }

    /**
     * Reads the cached process id (0 when nothing is cached) and maps it with fromValueOrNone.
     * Texts and actions are filled only for blocking states; whether they are shown is decided
     * later by updateDocumentStatusVisibility.
     */
    private void loadDocumentProcessType() {
        int processId = Hawk.get("company_document_process_type", 0);
        documentProcessType = CompanyDocumentProcessType.Companion.fromValueOrNone(processId);
        if (documentProcessType != CompanyDocumentProcessType.NONE && documentProcessType != CompanyDocumentProcessType.APPROVED) {
            updateDocumentViews();
        }
    }

    /**
     * Fills text, icon and action for the three blocking states and leaves the views as they are
     * for any other state. WAITINGAPPROVAL gets no click listener because
     * updateDocumentStatusVisibility hides its button. Each call replaces the earlier listener, so
     * a refetch that changes the state rebinds the button.
     */
    private void updateDocumentViews() {
        if (documentProcessType == CompanyDocumentProcessType.NOTUPLOADED) {
            documentStatusText.setText(getString(R.string.document_add_info));
            documentActionButton.setText("Evrak Yükle");
            documentStatusIcon.setImageResource(R.drawable.ic_add_document);
            documentActionButton.setOnClickListener(v -> openDocumentUpload(v));
        } else if (documentProcessType == CompanyDocumentProcessType.WAITINGAPPROVAL) {
            documentStatusText.setText(getString(R.string.document_control_info));
            documentStatusIcon.setImageResource(R.drawable.ic_in_review_document);
        } else if (documentProcessType == CompanyDocumentProcessType.DECLINED) {
            documentStatusText.setText(getString(R.string.document_reject_info));
            documentActionButton.setText("Evraklarını Düzenle");
            documentStatusIcon.setImageResource(R.drawable.ic_declined_document);
            documentActionButton.setOnClickListener(v -> openDocumentEdit(v));
        }
    }

    /**
     * The row is shown only while phone is selected and the state blocks it. The action button
     * appears just for NOTUPLOADED and DECLINED, the two states that updateDocumentViews gives a
     * listener.
     */
    private void updateDocumentStatusVisibility() {
        boolean showStatus = application_type_via_phone.isChecked() &&
                             documentProcessType != null &&
                             documentProcessType != CompanyDocumentProcessType.NONE &&
                             documentProcessType != CompanyDocumentProcessType.APPROVED;

        // Returns without changing anything when the status views are not bound.
        if (documentStatusIcon == null || documentStatusText == null || documentActionButton == null) {
            return;
        }

        if (showStatus) {
            documentStatusIcon.setVisibility(View.VISIBLE);
            documentStatusText.setVisibility(View.VISIBLE);
            if (documentProcessType == CompanyDocumentProcessType.NOTUPLOADED || documentProcessType == CompanyDocumentProcessType.DECLINED) {
                documentActionButton.setVisibility(View.VISIBLE);
            } else {
                documentActionButton.setVisibility(View.GONE);
            }

            if (phoneApplicationContainer != null) {
                phoneApplicationContainer.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.colorLightBlueRemainingDay)
                );
            }
        } else {
            documentStatusIcon.setVisibility(View.GONE);
            documentStatusText.setVisibility(View.GONE);
            documentActionButton.setVisibility(View.GONE);

            if (phoneApplicationContainer != null) {
                phoneApplicationContainer.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), android.R.color.transparent)
                );
            }
        }
    }

    /**
     * Does nothing unless the phone radio is checked. In a blocking state it hides the field and
     * disables continue, leaving companyJob untouched. Otherwise it records phone ("1", PHONE) and
     * reloads the field from the job's contact phone. That setText fires the formatting watcher
     * added in init, which writes the text back to companyJob; continue is then enabled only for
     * non-empty text.
     */
    private void updatePhoneApplicationState() {
        if (!application_type_via_phone.isChecked()) {
            return;
        }

        if (documentProcessType != null &&
            documentProcessType != CompanyDocumentProcessType.NONE &&
            documentProcessType != CompanyDocumentProcessType.APPROVED) {
            jobContactPhone.setVisibility(View.GONE);
            jobContactCV.setVisibility(View.GONE);
            goOn.setEnabled(false);
        } else {
            companyJob.setApplicationType("1");
            applicationType = ApplicationType.PHONE;

            jobContactPhone.setText(companyJob.getCompanyContactPhone());
            jobContactPhone.setVisibility(View.VISIBLE);
            jobContactCV.setVisibility(View.VISIBLE);

            if (jobContactPhone.getText().toString().length() == 0) {
                goOn.setEnabled(false);
            } else {
                goOn.setEnabled(true);
            }
        }
    }

    /**
     * Refreshes in a set order: texts and listeners first, then the phone field and continue
     * button, then the visibility that depends on both. A failed request leaves the previous state
     * in place.
     */
    private void fetchDocumentProcessState() {
        ServiceManager.getCompanyDocumentProcessState().subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onError(Throwable e) {
                // Ignore error
            }

            @Override
            public void onComplete(GlobalResponse data) {
                CompanyDocumentProcessStateResponse response = (CompanyDocumentProcessStateResponse) data.getResult();
                // A missing process type becomes 0 before it is cached under the same key
                // loadDocumentProcessType reads.
                int processType = IntExtensionsKt.orZero(response.getCompanyDocumentProcessType());

                Hawk.put("company_document_process_type", processType);
                documentProcessType = CompanyDocumentProcessType.Companion.fromValueOrNone(processType);

                updateDocumentViews();
                updatePhoneApplicationState();
                updateDocumentStatusVisibility();
            }
        });
    }

    /**
     * Returns the account phone cached under key_phone, or a new Phone when none is cached.
     */
    private Phone getStoredPhone() {
        if (Hawk.contains("key_phone")) {
            return Hawk.get("key_phone", new Phone());
        } else {
            return Hawk.get("key_phone", new Phone());
        }
    }

    /**
     * Application through the app needs no phone, so continue is enabled at once, the field and
     * any error markers are hidden, and the type is recorded as "2".
     */
    private void selectAppApplication() {
        application_type_via_app.setChecked(true);
        application_type_via_phone.setChecked(false);
        goOn.setEnabled(true);
        jobContactPhone.setVisibility(View.GONE);
        jobContactCV.setVisibility(View.GONE);
        errorTv.setVisibility(View.INVISIBLE);
        star.setVisibility(View.INVISIBLE);
        companyJob.setApplicationType("2");
        applicationType = ApplicationType.APPLICATION;

        updateDocumentStatusVisibility();
    }

    /**
     * Each select method checks one radio and unchecks the other itself. Here the type change is
     * left to updatePhoneApplicationState, which may refuse phone application because of the
     * document state.
     */
    private void selectPhoneApplication() {
        application_type_via_phone.setChecked(true);
        application_type_via_app.setChecked(false);

        updatePhoneApplicationState();
        updateDocumentStatusVisibility();
    }

    /**
     * Both document actions open NAVCompanyDocumentActivity; the calls differ only in the first
     * flag, which is false here and true in openDocumentEdit.
     */
    private void openDocumentUpload(View v) {
        NAVCompanyDocumentActivity.Companion.start(requireContext(), false, false, true, false, false, false);
    }

    private void openDocumentEdit(View v) {
        NAVCompanyDocumentActivity.Companion.start(requireContext(), true, false, true, false, false, false);
    }

    private void onAppTypeClicked(View v) {
        selectAppApplication();
    }

    private void onPhoneTypeClicked(View v) {
        selectPhoneApplication();
    }

    /**
     * companyJob is set here and kept in the fragment arguments, so it can be read back when the
     * fragment is recreated. init() dereferences it, so the fragment must be created through this
     * factory.
     */
    public static CompanyEditApplicationTypeFragment newInstance(EditCompanyJob editCompanyJob) {

        CompanyEditApplicationTypeFragment myFragment = new CompanyEditApplicationTypeFragment();
        myFragment.companyJob = editCompanyJob;
        Bundle args = new Bundle();
        args.putParcelable("key_edited_job", editCompanyJob);
        myFragment.setArguments(args);

        return myFragment;
    }

    /**
     * Runs at the end of init, after the radios have been set from the saved type.
     */
    private void setupClickListeners() {
        application_type_via_app.setOnClickListener(v -> onAppTypeClicked(v));
        application_type_via_phone.setOnClickListener(v -> onPhoneTypeClicked(v));
    }

    /**
     * Requires companyJob to be set and the views to be bound. It captures the original phone
     * before any field edits and installs the watcher and focus listener before the field first
     * gets text. An application type other than "1" or "2" leaves the radios as laid out and
     * applicationType null.
     */
    private void init() {
        application_type_via_app.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
        application_type_via_phone.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));

        originalContactPhone = companyJob.getCompanyContactPhone();

        // On every change the watcher clears the error markers, restores the selected background
        // and mirrors the text into companyJob; continue is enabled only when the text is
        // non-empty.
        jobContactPhone.addTextChangedListener(new PhoneFormattingTextWatcher(new WeakReference<EditText>(jobContactPhone),requireActivity()){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                errorTv.setVisibility(View.INVISIBLE);
                star.setVisibility(View.INVISIBLE);
                jobContactPhone.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));
                if (!TextUtils.isEmpty(s)){
                    goOn.setEnabled(true);
                    companyJob.setCompanyContactPhone(s.toString());
                } else {
                    goOn.setEnabled(false);
                    companyJob.setCompanyContactPhone(s.toString());
                }
            }
        });
        jobContactPhone.setOnFocusChangeListener(this);

        // "1" is application by phone, "2" is application through the app
        if (companyJob.getApplicationType().equals("1")) {
            application_type_via_phone.setChecked(true);
            application_type_via_app.setChecked(false);

            updatePhoneApplicationState();
            updateDocumentStatusVisibility();
        } else if (companyJob.getApplicationType().equals("2")) {
            if(companyJob.getCompanyContactPhone() != null && companyJob.getCompanyContactPhone().length() != 0){
                jobContactPhone.setText(companyJob.getCompanyContactPhone());
            } else {
                // This setText fires the watcher, which copies the account number into companyJob.
                // A later switch to phone reloads the field from companyJob, so it shows this
                // number.
                jobContactPhone.setText(PhoneUtils.getNumberWithoutCallingCode(getStoredPhone()));
            }

            application_type_via_app.setChecked(true);
            application_type_via_phone.setChecked(false);
            goOn.setEnabled(true);
            jobContactPhone.setVisibility(View.GONE);
            jobContactCV.setVisibility(View.GONE);

            updateDocumentStatusVisibility();
        }

        setupClickListeners();
    }

    /**
     * Checks in this order. Non-empty text whose length is not 14 gets the wrong-number error.
     * Text of length 14 whose normalized form (smashContactPhone, then getPhoneString) doesn't
     * match +905 followed by nine digits gets the invalid-number error. Empty text gets the
     * required-field error. Each failure shows the error text, the star and the error background,
     * and returns false.
     */
    public boolean validatePhoneNumber(String phoneNumber) {

        if (phoneNumber.length() != 14 && phoneNumber.length() > 0) {
            errorTv.setVisibility(View.VISIBLE);
            star.setVisibility(View.VISIBLE);
            errorTv.setText(getString(R.string.activation_wrong_phone_number));
            jobContactPhone.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view));
            return false;
        } else if (phoneNumber.length() > 0 && !Pattern.matches("^\\+905[0-9]{9}$", Phone.getInstance().getPhoneString(PhoneUtils.smashContactPhone(phoneNumber)))) {
            errorTv.setVisibility(View.VISIBLE);
            star.setVisibility(View.VISIBLE);
            errorTv.setText(getString(R.string.register_company_error_invalid_phone_error));
            jobContactPhone.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view));
            return false;
        } else if (phoneNumber.length() == 0) {
            errorTv.setVisibility(View.VISIBLE);
            star.setVisibility(View.VISIBLE);
            errorTv.setText(getString(R.string.register_required_filed));
            jobContactPhone.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view));
            return false;
        }

        return true;
    }

    /**
     * Replaces any filters already set on the field with one length limit; does nothing when the
     * field is not bound.
     */
    public void setPhoneMaxLength(int maxLen) {
        int maxLength = maxLen;
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(maxLength);
        if (jobContactPhone != null) {
            jobContactPhone.setFilters(fArray);
        }
    }

    /**
     * Always puts the application type on the host activity's own intent. For phone, an invalid
     * number stops here with errors shown. The number is returned at once when it equals
     * originalContactPhone, when the stored phone yields null without its calling code, or when
     * both numbers match without calling codes. Any other number starts SMS verification, and
     * onActivityResult then sets the result.
     */
    @OnClick(R.id.goOn)
    void continueClicked() {
        Intent intent = requireActivity().getIntent();
        intent.putExtra("key_application_type", companyJob.getApplicationType());
        if (applicationType == ApplicationType.PHONE) {
            if (validatePhoneNumber(jobContactPhone.getText().toString())) {
                // A number other than the account's own phone has to be verified first
                if (!jobContactPhone.getText().toString().equals(originalContactPhone) && PhoneUtils.getNumberWithoutCallingCode((Phone) Hawk.get("key_phone")) != null &&
                        !PhoneUtils.getNumberWithoutCallingCode((Phone) Hawk.get("key_phone")).equals(PhoneUtils.getNumberWithoutCallingCode(PhoneUtils.smashContactPhone(jobContactPhone.getText().toString())))) {

                    Intent smsIntent = new Intent(requireActivity(), CompanyValidatePhoneNumberForCreateJobActivity.class);
                    smsIntent.putExtra("phoneNumber", jobContactPhone.getText().toString());
                    startActivityForResult(smsIntent, 500);
                } else {
                    intent.putExtra("key_application_phone_number", jobContactPhone.getText().toString());
                    requireActivity().setResult(Activity.RESULT_OK, intent);
                    requireActivity().finish();
                }
            }
        } else {
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();
        }
    }

    /**
     * Finishes without setting a result.
     */
    @OnClick(R.id.toolbarClose)
    void toolbarCloseClicked() {
        requireActivity().finish();
    }

    /**
     * Only request 500 is handled. An OK result with data stores the verify id on the job and
     * returns type, number and id. A cancel or missing data clears the verify id and keeps the
     * screen open, so the user can retry or change the number.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 500 && resultCode == Activity.RESULT_OK && data != null){
            companyJob.setVerifyId(data.getStringExtra("verifyId"));
            Intent intent = requireActivity().getIntent();
            intent.putExtra("key_application_type", companyJob.getApplicationType());
            intent.putExtra("key_application_phone_number", jobContactPhone.getText().toString());
            intent.putExtra("key_application_phone_verify_id", data.getStringExtra("verifyId"));
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();
        } else if(requestCode == 500){
            companyJob.setVerifyId(null);
        }
    }

    /**
     * Sticky, so an event posted while the fragment was stopped arrives at the next register in
     * onStart. Removing it prevents redelivery to later subscribers, and the MAIN thread mode lets
     * the refetch callback update views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDocumentUpdateEvent(DocumentUpdateEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        fetchDocumentProcessState();
    }

    /**
     * While focused the limit is 14, the only non-empty length validatePhoneNumber accepts; when
     * focus leaves it becomes 17.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus){
            setPhoneMaxLength(14);
            jobContactPhone.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));
        } else {
            setPhoneMaxLength(17);
            jobContactPhone.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_unselected_edit_text_view));
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Events arrive only between onStart and onStop; onStop unregisters to match.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Order matters: views must be bound before loadDocumentProcessType and init touch them, and
     * companyJob must be restored from the arguments when the fragment was recreated without the
     * newInstance field assignment.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        if (companyJob == null && getArguments() != null) {
            companyJob = getArguments().getParcelable("key_edited_job");
        }

        loadDocumentProcessType();

        init();
    }
}
