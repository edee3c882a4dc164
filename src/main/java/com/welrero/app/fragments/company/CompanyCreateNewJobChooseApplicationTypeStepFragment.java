/*
 * Step of a multi-step job-creation flow in which a company picks whether applicants apply in the
 * app or by phone. It writes the choice, the contact phone and the Next button's enabled state
 * into the hosting CompanyCreateNewFullTimeJobStepActivity. Each time the stepper selects the
 * step, onSelected attaches a formatting TextWatcher, prefills the phone field from the activity
 * or from the phone saved in Hawk, loads the cached document process state and then lets init
 * restore the earlier selection. For phone applications, a pending document state hides the phone
 * input and shows a status row with an upload or edit action instead. A sticky DocumentUpdateEvent
 * received between onStart and onStop fetches that state again from the server and redraws both
 * parts.
 */
package com.welrero.app.fragments.company;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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

import events.DocumentUpdateEvent;

import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyCreateNewFullTimeJobStepActivity;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.enums.CompanyDocumentProcessType;
import com.welrero.app.model.raw.Phone;
import com.welrero.app.model.response.CompanyDocumentProcessStateResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.company.ui.document.main.NAVCompanyDocumentActivity;
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt;
import com.welrero.app.newarchitecture.utils.TypefaceManager;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.utils.PhoneUtils;
import com.orhanobut.hawk.Hawk;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import org.greenrobot.eventbus.ThreadMode;

import observers.ResponseObserver;

public class CompanyCreateNewJobChooseApplicationTypeStepFragment extends IOBaseFragment implements Step, View.OnFocusChangeListener {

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

    /**
     * Company document review state. It is null until loadDocumentProcessType or
     * fetchDocumentProcessState sets it, and the view methods treat null like NONE.
     */
    private CompanyDocumentProcessType documentProcessType;

    /**
     * Re-entry guard: formatPhoneNumber rewrites the Editable inside afterTextChanged, which fires
     * the watcher again, and this flag makes that nested call skip formatting.
     */
    private boolean isUpdatingText = false;
    /**
     * Set when the text being replaced is exactly "(" and nothing is inserted; formatPhoneNumber
     * consumes it and resets it.
     */
    private boolean parenthesisCleared = false;
    /**
     * Edit start and text from before the change, written by beforeTextChanged and read by
     * afterTextChanged to place the cursor after reformatting.
     */
    private int previousCursor = 0;
    private String previousText = "";
    private TextWatcher phoneTextWatcher;

    /**
     * Reads the state cached under company_document_process_type, with 0 when nothing is stored,
     * and maps it through fromValueOrNone. Only states other than NONE and APPROVED fill the
     * status row here.
     */
    private void loadDocumentProcessType() {
        int intDocumentProcessType = Hawk.get("company_document_process_type", 0);
        documentProcessType = CompanyDocumentProcessType.Companion.fromValueOrNone(intDocumentProcessType);

        if (documentProcessType != CompanyDocumentProcessType.NONE 
                && documentProcessType != CompanyDocumentProcessType.APPROVED) {
            setupDocumentStatus();
        }
    }

    /**
     * Shows the status row only while phone application is checked and the state is neither null,
     * NONE nor APPROVED. In that case the action button appears only for NOTUPLOADED and DECLINED,
     * and the container gets a tinted background; otherwise everything is hidden and the
     * background is transparent.
     */
    private void refreshDocumentViews() {
        boolean hasValidDocumentProcessType = application_type_via_phone.isChecked() 
                && documentProcessType != null 
                && documentProcessType != CompanyDocumentProcessType.NONE 
                && documentProcessType != CompanyDocumentProcessType.APPROVED;

        if (documentStatusIcon == null || documentStatusText == null || documentActionButton == null) return;

        if (hasValidDocumentProcessType) {
            documentStatusIcon.setVisibility(View.VISIBLE);
            documentStatusText.setVisibility(View.VISIBLE);

            if (documentProcessType == CompanyDocumentProcessType.NOTUPLOADED || documentProcessType == CompanyDocumentProcessType.DECLINED) {
                documentActionButton.setVisibility(View.VISIBLE);
            } else {
                documentActionButton.setVisibility(View.GONE);
            }

            if (phoneApplicationContainer != null) {
                phoneApplicationContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), 
                        R.color.colorLightBlueRemainingDay));
            }
        } else {
            documentStatusIcon.setVisibility(View.GONE);
            documentStatusText.setVisibility(View.GONE);
            documentActionButton.setVisibility(View.GONE);
            
            if (phoneApplicationContainer != null) {
                phoneApplicationContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), 
                        android.R.color.transparent));
            }
        }
    }

    /**
     * Counterpart of refreshDocumentViews: while phone is checked, the phone input is shown
     * exactly when the status row is hidden. With the input shown, Next follows whether the field
     * has text; with a pending document state the input is hidden and Next is disabled.
     */
    private void updatePhoneFieldVisibility() {
        if (!application_type_via_phone.isChecked()) return;

        boolean shouldShowPhoneInput = documentProcessType == null 
                || documentProcessType == CompanyDocumentProcessType.NONE 
                || documentProcessType == CompanyDocumentProcessType.APPROVED;

        if (shouldShowPhoneInput) {
            jobContactPhone.setVisibility(View.VISIBLE);
            jobContactCV.setVisibility(View.VISIBLE);
            
            if (jobContactPhone.getText().toString().length() == 0) {
                getStepperActivity().goOn.setEnabled(false);
            } else {
                getStepperActivity().goOn.setEnabled(true);
            }
        } else {
            jobContactPhone.setVisibility(View.GONE);
            jobContactCV.setVisibility(View.GONE);
            getStepperActivity().goOn.setEnabled(false);
        }
    }

    /**
     * Asks the server for the current state and caches it in Hawk under the key that
     * loadDocumentProcessType reads. It then redraws the status text, the phone field and the
     * status row, in that order. Unlike loadDocumentProcessType, it calls setupDocumentStatus for
     * every state; for NONE or APPROVED no branch there matches, so only the analytics event is
     * sent.
     */
    private void fetchDocumentProcessState() {
        ServiceManager.getCompanyDocumentProcessState()
                .subscribe(new ResponseObserver<GlobalResponse<CompanyDocumentProcessStateResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<CompanyDocumentProcessStateResponse> response) {
                        int type = IntExtensionsKt.orZero(response.getResult().getCompanyDocumentProcessType());
                        Hawk.put("company_document_process_type", type);
                        
                        documentProcessType = CompanyDocumentProcessType.Companion.fromValueOrNone(type);
                        setupDocumentStatus();
                        updatePhoneFieldVisibility();
                        refreshDocumentViews();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Rewrites the Editable in place into a grouped number and returns the same string. Every
     * non-digit is deleted first. The first three digits then become a parenthesised group
     * followed by a space, and the next three get a hyphen once more digits follow. For example,
     * 5321234567 becomes (532) 123-4567, which is 14 characters.
     */
    private String formatPhoneNumber(Editable s) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // The index moves on only when a digit is kept, because a deletion shifts the next
        // character into position i.
        while (i < s.length()) {
            if (!Character.isDigit(s.charAt(i))) {
                s.delete(i, i + 1);
            } else {
                i++;
            }
        }

        String text = s.toString();
        int length = text.length();

        if (length > 12) {
            text = text.substring(0, 12);
            length--;
        }

        if (length == 0 || (length > 11 && !text.startsWith("(")) || length > 12) {
            s.clear();
            s.append(text);
            return text;
        }

        i = 0;

        if (text.equals("(") && parenthesisCleared) {
            s.clear();
            parenthesisCleared = false;
            return "";
        }

        // The parenthesised group is added only when a fourth digit exists, so 532 stays bare,
        // while 5321 gives (532) 1.
        if (length > 3) {
            sb.append("(" + text.substring(0, 3) + ") ");
            i = 3;
        }

        // The hyphen is added only when more than three digits remain: 7 digits give (532) 123-4,
        // but 6 give (532) 123.
        if (length - i > 3) {
            sb.append(text.substring(i, i + 3) + "-");
            i += 3;
        }

        if (length > i) {
            sb.append(text.substring(i));
        }

        // Replacing the Editable here triggers the watcher again; isUpdatingText is what stops
        // that from recursing.
        s.clear();
        s.append(sb.toString());

        return sb.toString();
    }

    /**
     * Returns the Phone stored under key_phone, or a new empty Phone when none is stored.
     * onSelected uses it to prefill the field when the activity holds no contact phone.
     */
    private Phone getSavedPhone() {
        if (Hawk.contains("key_phone")) {
            return Hawk.get("key_phone", new Phone());
        } else {
            return Hawk.get("key_phone", new Phone());
        }
    }

    /**
     * In-app applications need no phone. The verify id is cleared, Next is enabled, the stepper is
     * marked ready at once, and the phone input, error and star are hidden. refreshDocumentViews
     * then hides the status row because phone is no longer checked.
     */
    private void selectAppApplicationType() {
        application_type_via_app.setChecked(true);
        application_type_via_phone.setChecked(false);
        getStepperActivity().setApplicationType(ApplicationType.APPLICATION);
        getStepperActivity().setVerifyId(null);
        getStepperActivity().goOn.setEnabled(true);
        getStepperActivity().stepperReady = true;
        jobContactPhone.setVisibility(View.GONE);
        jobContactCV.setVisibility(View.GONE);
        errorTv.setVisibility(View.INVISIBLE);
        star.setVisibility(View.INVISIBLE);
        refreshDocumentViews();
    }

    /**
     * The two radio buttons are kept mutually exclusive by hand here. The Next state is left to
     * updatePhoneFieldVisibility, which enables it only for a non-empty phone with no pending
     * documents.
     */
    private void selectPhoneApplicationType() {
        application_type_via_phone.setChecked(true);
        application_type_via_app.setChecked(false);
        getStepperActivity().setApplicationType(ApplicationType.PHONE);
        updatePhoneFieldVisibility();
        refreshDocumentViews();
    }

    /**
     * Both document actions send a widget_click event and open NAVCompanyDocumentActivity; they
     * differ only in the first boolean passed to start. eventData still carries the widget_view
     * value that setupDocumentStatus put into it.
     */
    private void openDocumentUpload(android.os.Bundle eventData, View view) {
        FirebaseAnalytics.sendSearchIdEvents("widget_click", eventData);
        NAVCompanyDocumentActivity.Companion.start(requireContext(), false, false, true, false, false, false);
    }

    private void openDocumentEdit(android.os.Bundle eventData, View view) {
        FirebaseAnalytics.sendSearchIdEvents("widget_click", eventData);
        NAVCompanyDocumentActivity.Companion.start(requireContext(), true, false, true, false, false, false);
    }

    private void onAppTypeClicked(View v) {
        selectAppApplicationType();
    }

    private void onPhoneTypeClicked(View v) {
        selectPhoneApplicationType();
    }

    public static CompanyCreateNewJobChooseApplicationTypeStepFragment newInstance() {
        return new CompanyCreateNewJobChooseApplicationTypeStepFragment();
    }

    /**
     * Fills the status row for the current state and always sends one widget_view analytics event.
     * The click lambda captures this same Bundle, so the later click event also carries the
     * widget_view key that is added after the listener is set.
     */
    private void setupDocumentStatus() {
        // documentProcessType is set by loadDocumentProcessType or fetchDocumentProcessState
        
        android.os.Bundle eventData = new android.os.Bundle();
        eventData.putString("site_type", "isveren");

        if (documentProcessType == CompanyDocumentProcessType.NOTUPLOADED) {
            documentStatusText.setText(getString(R.string.document_add_info));
            documentActionButton.setText("Evrak Yükle");
            documentActionButton.setOnClickListener(view -> openDocumentUpload(eventData, view));
            documentStatusIcon.setImageResource(R.drawable.ic_add_document);
            eventData.putString("widget_view", "evrak-yukle");
        } else if (documentProcessType == CompanyDocumentProcessType.WAITINGAPPROVAL) {
            documentStatusText.setText(getString(R.string.document_control_info));
            documentStatusIcon.setImageResource(R.drawable.ic_in_review_document);
            eventData.putString("widget_view", "evraklar-kontrol-ediliyor");
        } else if (documentProcessType == CompanyDocumentProcessType.DECLINED) {
            documentStatusText.setText(getString(R.string.document_reject_info));
            documentActionButton.setText("Evraklarını Düzenle");
            documentActionButton.setOnClickListener(view -> openDocumentEdit(eventData, view));
            documentStatusIcon.setImageResource(R.drawable.ic_declined_document);
            eventData.putString("widget_view", "evraklarini-duzenle");
        }

        FirebaseAnalytics.sendSearchIdEvents("widget_view", eventData);
    }

    /**
     * setOnClickListener replaces any earlier listener, so repeated init calls do not stack
     * handlers.
     */
    private void setupTypeClickListeners() {
        application_type_via_app.setOnClickListener(this::onAppTypeClicked);
        application_type_via_phone.setOnClickListener(this::onPhoneTypeClicked);
    }

    /**
     * Casts the host activity. This throws if the fragment is detached, or if it is hosted by any
     * other activity. Every state change of this step goes through it.
     */
    private CompanyCreateNewFullTimeJobStepActivity getStepperActivity() {
        return (CompanyCreateNewFullTimeJobStepActivity) requireActivity();
    }

    /**
     * Restores the radio selection from the application type stored on the activity, so returning
     * to this step shows the earlier choice; NONE disables Next until a choice is made. It runs
     * after loadDocumentProcessType so that the PHONE branch sees the cached document state.
     */
    private void init() {

        application_type_via_app.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));

        application_type_via_phone.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));

        if (getStepperActivity().getApplicationType() == ApplicationType.NONE) {
            getStepperActivity().goOn.setEnabled(false);
            getStepperActivity().stepperReady = false;
        } else if (getStepperActivity().getApplicationType() == ApplicationType.PHONE) {
            application_type_via_phone.setChecked(true);
            application_type_via_app.setChecked(false);
            getStepperActivity().stepperReady = true;
            updatePhoneFieldVisibility();
            refreshDocumentViews();
        } else if (getStepperActivity().getApplicationType() == ApplicationType.APPLICATION) {
            application_type_via_app.setChecked(true);
            application_type_via_phone.setChecked(false);
            getStepperActivity().stepperReady = true;
            getStepperActivity().goOn.setEnabled(true);

            jobContactPhone.setVisibility(View.GONE);
            jobContactCV.setVisibility(View.GONE);
            errorTv.setVisibility(View.INVISIBLE);
            star.setVisibility(View.INVISIBLE);
            refreshDocumentViews();
        }

        setupTypeClickListeners();
    }

    /**
     * Replaces the field's whole filter array with this single length filter.
     */
    public void setPhoneMaxLength(int length) {
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(length);
        if (jobContactPhone != null) {
            jobContactPhone.setFilters(FilterArray);
        }
    }

    /**
     * Because the subscription is sticky, an event posted while the fragment was stopped arrives
     * when onStart registers it. Removing the event first keeps it from being delivered again at
     * the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDocumentUpdateEvent(DocumentUpdateEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        fetchDocumentProcessState();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_create_new_job_choose_application_type_step;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds the @BindView fields; every other view access in this class relies on this having
        // run.
        ButterKnife.bind(this, view);
    }

    /**
     * Called by the stepper when verification fails. The next text change in the phone field hides
     * the error again and restores the normal background.
     */
    @Override
    public void onError(VerificationError error) {
        errorTv.setVisibility(View.VISIBLE);
        star.setVisibility(View.VISIBLE);
        errorTv.setText(error.getErrorMessage());
        jobContactPhone.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view));
    }

    /**
     * While the field is focused, 14 equals the formatted length of a ten-digit number such as
     * (532) 123-4567; the limit goes up to 17 when focus leaves.
     */
    @Override
    public void onFocusChange(View view, boolean isFocused) {
        if (isFocused) {
            setPhoneMaxLength(14);
        } else {
            setPhoneMaxLength(17);
        }
    }

    @Override
    public VerificationError verifyStep() {
        return null;
    }

    /**
     * Runs each time the stepper shows this step. The old watcher is removed before a new one is
     * added, otherwise reselecting would stack watchers and each edit would be formatted several
     * times. The watcher is attached before the prefill, so the prefilled number is formatted and
     * copied to the activity. init runs last, so its Next state overrides the one the prefill set.
     */
    @Override
    public void onSelected() {
        getStepperActivity().goOn.setText(getString(R.string.company_create_new_job_go_on_text));
        getStepperActivity().stepTv.setVisibility(View.VISIBLE);
        getStepperActivity().stepPb.setVisibility(View.VISIBLE);
        getStepperActivity().goOn.setEnabled(false);

        if (phoneTextWatcher != null) {
            jobContactPhone.removeTextChangedListener(phoneTextWatcher);
        }
        phoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // If user is deleting "(" specifically
                if (after == 0 && s.toString().equals("(")) {
                    parenthesisCleared = true;
                }
                previousCursor = start;
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A field holding just 0 is emptied, so a 0 typed as the first digit is rejected.
                if (s.toString().matches("0")) {
                    jobContactPhone.setText("");
                }
                errorTv.setVisibility(View.INVISIBLE);
                star.setVisibility(View.INVISIBLE);
                jobContactPhone.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));
                // Because afterTextChanged rewrites the text, this method runs again with the
                // formatted value, and that value is what the activity keeps as the contact phone.
                if (!TextUtils.isEmpty(s)) {
                    getStepperActivity().goOn.setEnabled(true);
                    getStepperActivity().stepperReady = true;
                    getStepperActivity().setContactPhone(s.toString());
                } else {
                    getStepperActivity().goOn.setEnabled(false);
                    getStepperActivity().stepperReady = false;
                    getStepperActivity().setContactPhone(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!isUpdatingText) {
                    isUpdatingText = true;
                    
                    int savedCursor = previousCursor;
                    String oldText = previousText;
                    String newText = editable.toString();
                    
                    // Logic to handle auto-formatting cursor position
                    String formatted = formatPhoneNumber(editable);
                    
                    // A longer text means an insertion. In both branches the cursor keeps its
                    // distance from the end of the text, measured on the formatted string. Typing
                    // 3 at the end of (532) 12 (old length 8, cursor at 8) yields (532) 123, and
                    // shift is 9 - (8 - 8) = 9.
                    if (newText.length() > oldText.length()) {
                        // Inserting character
                        int shift = formatted.length() - (oldText.length() - savedCursor);

                        // If the computed position is out of range, the exception is ignored and
                        // the cursor stays where the edit put it.
                        try {
                            jobContactPhone.setSelection(shift < 0 ? 0 : shift);
                        } catch (IndexOutOfBoundsException ignored) {}
                    } else {
                        // Deleting character
                        int shift = formatted.length() - (newText.length() - savedCursor);
                        // if the char before the cursor is a separator, move back before it
                        if (shift > 0 && !Character.isDigit(formatted.charAt(shift - 1))) {
                            // Example: deleting 4 from (532) 123-4 leaves 532123, which is
                            // reformatted to (532) 123 of length 9. shift is 9 - (10 - 10) = 9;
                            // the character before it is a digit, so the cursor does not step
                            // back.
                            shift--;
                        }
                        try {
                            jobContactPhone.setSelection(shift < 0 ? 0 : shift);
                        } catch (IndexOutOfBoundsException ignored) {}
                    }
                    
                    isUpdatingText = false;
                }
            }
        };
        jobContactPhone.addTextChangedListener(phoneTextWatcher);

        // Prefers the phone already held by the activity, split by PhoneUtils so that only the
        // number without its calling code is shown; otherwise the phone saved in Hawk is used.
        if (getStepperActivity().getContactPhone() != null && getStepperActivity().getContactPhone().length() > 0) {
            Phone phone = PhoneUtils.smashContactPhone(getStepperActivity().getContactPhone());
            jobContactPhone.setText(PhoneUtils.getNumberWithoutCallingCode(phone));

        } else {

            jobContactPhone.setText(PhoneUtils.getNumberWithoutCallingCode(getSavedPhone()));
        }

        // Focus changes switch the length limit through onFocusChange.
        jobContactPhone.setOnFocusChangeListener(this);
        
        loadDocumentProcessType();
        init();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered only while the fragment is started, paired with unregister in onStop. Events
        // posted while it is stopped reach it only through the sticky copy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }
}
