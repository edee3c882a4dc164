/*
 * Runs the part-time job wizard step where a company picks whether candidates apply in the app or
 * by phone, and it writes the choice and contact phone into the hosting step activity. When the
 * stepper selects the step, onSelected attaches a phone-formatting text watcher, fills the phone
 * field, restores the cached document-process state and then applies the activity's stored
 * application type. The radio buttons call the select methods, which toggle the phone field, the
 * continue button and the document status block. A sticky EventBus event triggers a network
 * refresh of the document state, which is cached in Hawk and reapplied to the UI.
 */
package com.welrero.app.fragments.company.createparttimejob;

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
import com.welrero.app.activities.company.CompanyCreateNewPartTimeJobStepActivity;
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

/**
 * Views are filled by ButterKnife in onViewCreated, so every view access assumes the view has been
 * created and not yet unbound.
 */
public class CompanyCreateNewPartTimeJobChooseApplicationTypeStepFragment extends IOBaseFragment implements Step, View.OnFocusChangeListener {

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
     * Document-process state shared by the visibility methods; it stays null until it is restored
     * or fetched, and the phone contact logic treats null the same as NONE or APPROVED.
     */
    private CompanyDocumentProcessType documentProcessType;

    /**
     * Text and cursor start captured in beforeTextChanged, so that afterTextChanged can place the
     * cursor after reformatting.
     */
    private String textBeforeChange;
    private int selectionBeforeChange;
    /**
     * Set when the text being deleted is exactly "(", and consumed and reset by formatPhoneNumber.
     */
    private boolean openParenthesisDeleted;
    /**
     * Re-entrancy guard: formatPhoneNumber edits the Editable, which fires the watcher again, and
     * the flag makes those nested afterTextChanged calls do nothing.
     */
    private boolean isFormatting;
    /**
     * Kept so that a later onSelected can detach it before adding a new one; otherwise watchers
     * would stack and format the text more than once.
     */
    private TextWatcher phoneTextWatcher;

    public static CompanyCreateNewPartTimeJobChooseApplicationTypeStepFragment newInstance() {
        return new CompanyCreateNewPartTimeJobChooseApplicationTypeStepFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_create_new_job_choose_application_type_step;
    }

    /**
     * Called by the stepper each time this step is shown. The continue button starts disabled and
     * is re-enabled by the watcher or by init. The field text is set only after the watcher is
     * attached, so the initial phone is formatted and copied into the activity too.
     */
    @Override
    public void onSelected() {
        getStepActivity().goOn.setText(getString(R.string.company_create_new_job_go_on_text));
        getStepActivity().stepTv.setVisibility(View.VISIBLE);
        getStepActivity().stepPb.setVisibility(View.VISIBLE);
        getStepActivity().goOn.setEnabled(false);

        if (phoneTextWatcher != null) {
            jobContactPhone.removeTextChangedListener(phoneTextWatcher);
        }
        phoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Deleting everything from a field holding only "(" gives after == 0, and the flag
                // set here lets formatPhoneNumber clear the field instead of keeping the bracket.
                if (after == 0 && s.toString().equals("(")) {
                    openParenthesisDeleted = true;
                }
                selectionBeforeChange = start;
                textBeforeChange = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An input of exactly "0" is wiped, so the field never begins with a zero; the
                // nested setText runs these callbacks again with empty text.
                if (s.toString().matches("0")) {
                    jobContactPhone.setText("");
                }
                // Any edit clears the error state that onError sets.
                errorTv.setVisibility(View.INVISIBLE);
                star.setVisibility(View.INVISIBLE);
                jobContactPhone.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));

                // The raw text, formatting included, is pushed to the activity on every change;
                // whether the step counts as completed depends only on the field being non-empty.
                if (!TextUtils.isEmpty(s)) {
                    getStepActivity().goOn.setEnabled(true);
                    getStepActivity().applicationStepCompleted = true;
                    getStepActivity().setContactPhone(s.toString());
                } else {
                    getStepActivity().goOn.setEnabled(false);
                    getStepActivity().applicationStepCompleted = false;
                    getStepActivity().setContactPhone(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isFormatting) {
                    isFormatting = true;
                    int initialSelection = selectionBeforeChange;
                    String oldText = textBeforeChange;
                    // Read before formatPhoneNumber, which rewrites s in place, so newText is the
                    // text as typed and not as formatted.
                    String newText = s.toString();

                    String formattedText = formatPhoneNumber(s);

                    try {
                        // When text grows, the cursor keeps the same number of characters after it
                        // as before the edit. For example, old "(532) 12" with the caret at 8,
                        // typing "3" gives "(532) 123" of length 9 and position 9 - (8 - 8) = 9,
                        // the end.
                        if (newText.length() > oldText.length()) {
                            int newSelectionPosition = formattedText.length() - (oldText.length() - initialSelection);
                            jobContactPhone.setSelection(newSelectionPosition < 0 ? 0 : newSelectionPosition);
                        } else {
                            // When text shrinks, the count of characters after the cursor is taken
                            // from the unformatted new text, and the cursor steps back over a
                            // bracket, space or dash it would otherwise sit behind.
                            int newSelectionPosition = formattedText.length() - (newText.length() - initialSelection);
                            if (newSelectionPosition > 0 && !Character.isDigit(formattedText.charAt(newSelectionPosition - 1))) {
                                newSelectionPosition--;
                            }
                            jobContactPhone.setSelection(newSelectionPosition < 0 ? 0 : newSelectionPosition);
                        }
                    } catch (IndexOutOfBoundsException e) {
                        // cursor position may fall outside the formatted text; keep the current selection
                    }

                    isFormatting = false;
                }
            }
        };
        // Only one watcher is attached at a time. The activity's saved contact phone takes
        // priority over the phone stored in Hawk, and either is shown without its calling code.
        jobContactPhone.addTextChangedListener(phoneTextWatcher);
        if (getStepActivity().getContactPhone() != null && getStepActivity().getContactPhone().length() > 0) {
            Phone phone = PhoneUtils.smashContactPhone(getStepActivity().getContactPhone());
            jobContactPhone.setText(PhoneUtils.getNumberWithoutCallingCode(phone));
        } else {
            jobContactPhone.setText(PhoneUtils.getNumberWithoutCallingCode(getSavedPhone()));
        }

        // Focus changes swap the field's length filter (see onFocusChange).
        jobContactPhone.setOnFocusChangeListener(this);
        // The document state must be restored before init, because init's
        // updatePhoneContactVisibility reads documentProcessType.
        restoreDocumentProcessType();
        init();
    }

    /**
     * Throws if the fragment is detached or hosted by any other activity type.
     */
    private CompanyCreateNewPartTimeJobStepActivity getStepActivity() {
        return (CompanyCreateNewPartTimeJobStepActivity) requireActivity();
    }

    /**
     * Returning null tells the stepper the step is valid. Blocking is done only by disabling the
     * activity's continue button.
     */
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    /**
     * Shows the error text and star and switches the phone field to the error background. The
     * watcher reverts all three on the next edit.
     */
    @Override
    public void onError(VerificationError error) {
        errorTv.setVisibility(View.VISIBLE);
        star.setVisibility(View.VISIBLE);
        errorTv.setText(error.getErrorMessage());
        jobContactPhone.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    /**
     * Returns the Phone stored under "key_phone", or a new empty Phone when nothing is stored.
     */
    private Phone getSavedPhone() {
        if (Hawk.contains("key_phone"))
            return Hawk.get("key_phone", new Phone());
        else
            return Hawk.get("key_phone", new Phone());
    }

    /**
     * Registration lasts from onStart to onStop, so document events are handled only while the
     * fragment is visible.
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
     * Because the event is sticky, one posted while this fragment was stopped is still delivered
     * when onStart registers. Removing it stops the same event from triggering another fetch on
     * the next start.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDocumentUpdateEvent(DocumentUpdateEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        fetchDocumentProcessState();
    }

    /**
     * Uses the value last cached by fetchDocumentProcessState, with 0 when none was saved. Status
     * text and icon are filled only for states other than NONE and APPROVED, while visibility is
     * left to init.
     */
    private void restoreDocumentProcessType() {
        int saved = Hawk.get("company_document_process_type", 0);
        documentProcessType = CompanyDocumentProcessType.Companion.fromValueOrNone(saved);
        if (documentProcessType != CompanyDocumentProcessType.NONE && documentProcessType != CompanyDocumentProcessType.APPROVED) {
            updateDocumentStatusUi();
        }
    }

    /**
     * Refreshes the state from the server, caches it for restoreDocumentProcessType and reapplies
     * text, phone field and status block in that order. On error the previous state and UI stay as
     * they were.
     */
    private void fetchDocumentProcessState() {
        ServiceManager.getCompanyDocumentProcessState().subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onComplete(GlobalResponse globalResponse) {
                CompanyDocumentProcessStateResponse result = (CompanyDocumentProcessStateResponse) globalResponse.getResult();
                // A null state from the response becomes 0 before it is stored and mapped.
                int state = IntExtensionsKt.orZero(result.getCompanyDocumentProcessType());
                Hawk.put("company_document_process_type", state);
                documentProcessType = CompanyDocumentProcessType.Companion.fromValueOrNone(state);
                updateDocumentStatusUi();
                updatePhoneContactVisibility();
                updateDocumentStatusVisibility();
            }

            @Override
            public void onError(Throwable e) {
                // Sessiz geç
            }
        });
    }

    /**
     * The status block is shown only when phone application is chosen and documents are in a state
     * other than NONE or APPROVED. Nulls are checked because unbind sets these view fields to
     * null, and a network callback can arrive after that.
     */
    private void updateDocumentStatusVisibility() {
        boolean shouldShow = application_type_via_phone.isChecked()
                && (documentProcessType != null)
                && (documentProcessType != CompanyDocumentProcessType.NONE)
                && (documentProcessType != CompanyDocumentProcessType.APPROVED);
        if (documentStatusIcon == null || documentStatusText == null || documentActionButton == null) return;
        if (shouldShow) {
            documentStatusIcon.setVisibility(View.VISIBLE);
            documentStatusText.setVisibility(View.VISIBLE);
            // The action button appears only for the two states that updateDocumentStatusUi gives
            // a click handler.
            if (documentProcessType == CompanyDocumentProcessType.NOTUPLOADED || documentProcessType == CompanyDocumentProcessType.DECLINED) {
                documentActionButton.setVisibility(View.VISIBLE);
            } else {
                documentActionButton.setVisibility(View.GONE);
            }
            if (phoneApplicationContainer != null) {
                phoneApplicationContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorLightBlueRemainingDay));
            }
        } else {
            documentStatusIcon.setVisibility(View.GONE);
            documentStatusText.setVisibility(View.GONE);
            documentActionButton.setVisibility(View.GONE);
            if (phoneApplicationContainer != null) {
                phoneApplicationContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent));
            }
        }
    }

    /**
     * Rebuilds the radio state from the activity's stored application type, so returning to this
     * step shows the earlier choice. For NONE, only the continue button and completion flag are
     * reset.
     */
    private void init() {
        application_type_via_app.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
        application_type_via_phone.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));

        if (getStepActivity().getApplicationType() == ApplicationType.NONE) {
            getStepActivity().goOn.setEnabled(false);
            getStepActivity().applicationStepCompleted = false;

        } else if (getStepActivity().getApplicationType() == ApplicationType.PHONE) {
            application_type_via_phone.setChecked(true);
            application_type_via_app.setChecked(false);
            getStepActivity().applicationStepCompleted = true;
            updatePhoneContactVisibility();
            updateDocumentStatusVisibility();
        } else if (getStepActivity().getApplicationType() == ApplicationType.APPLICATION) {
            application_type_via_app.setChecked(true);
            application_type_via_phone.setChecked(false);
            getStepActivity().applicationStepCompleted = true;
            getStepActivity().goOn.setEnabled(true);
            jobContactPhone.setVisibility(View.GONE);
            jobContactCV.setVisibility(View.GONE);
            errorTv.setVisibility(View.INVISIBLE);
            star.setVisibility(View.INVISIBLE);
            updateDocumentStatusVisibility();
        }
        // Listeners are bound last, after the restored state has been applied.
        bindClickListeners();
    }

    private void bindClickListeners() {
        application_type_via_app.setOnClickListener(this::onAppTypeClicked);
        application_type_via_phone.setOnClickListener(this::onPhoneTypeClicked);
    }

    private void onAppTypeClicked(View v) {
        selectAppApplicationType();
    }

    private void onPhoneTypeClicked(View v) {
        selectPhoneApplicationType();
    }

    /**
     * Choosing the app hides the phone input and marks the step complete straight away. It also
     * resets the activity's verify id to null.
     */
    private void selectAppApplicationType() {
        application_type_via_app.setChecked(true);
        application_type_via_phone.setChecked(false);
        getStepActivity().setApplicationType(ApplicationType.APPLICATION);
        getStepActivity().setVerifyId(null);
        getStepActivity().goOn.setEnabled(true);
        getStepActivity().applicationStepCompleted = true;
        jobContactPhone.setVisibility(View.GONE);
        jobContactCV.setVisibility(View.GONE);
        errorTv.setVisibility(View.INVISIBLE);
        star.setVisibility(View.INVISIBLE);
        updateDocumentStatusVisibility();
    }

    /**
     * Unlike the app choice, this does not mark the step complete; completion follows the phone
     * text through the watcher.
     */
    private void selectPhoneApplicationType() {
        application_type_via_phone.setChecked(true);
        application_type_via_app.setChecked(false);
        getStepActivity().setApplicationType(ApplicationType.PHONE);
        updatePhoneContactVisibility();
        updateDocumentStatusVisibility();
    }

    /**
     * Does nothing unless phone application is checked. The phone input is offered only when
     * documents are null, NONE or APPROVED; otherwise it is hidden and continue stays disabled
     * whatever the field holds.
     */
    private void updatePhoneContactVisibility() {
        if (!application_type_via_phone.isChecked()) return;
        boolean hasAllowedDocState = (documentProcessType == null)
                || documentProcessType == CompanyDocumentProcessType.NONE || documentProcessType == CompanyDocumentProcessType.APPROVED;
        if (hasAllowedDocState) {
            jobContactPhone.setVisibility(View.VISIBLE);
            jobContactCV.setVisibility(View.VISIBLE);
            String phone = jobContactPhone.getText().toString();
            if (phone.length() == 0) {
                getStepActivity().goOn.setEnabled(false);
            } else {
                getStepActivity().goOn.setEnabled(true);
            }
        } else {
            jobContactPhone.setVisibility(View.GONE);
            jobContactCV.setVisibility(View.GONE);
            getStepActivity().goOn.setEnabled(false);
        }
    }

    /**
     * Sets status text, icon and button for NOTUPLOADED, WAITINGAPPROVAL or DECLINED, and records
     * the shown variant in the analytics bundle. WAITINGAPPROVAL sets no button text or handler. A
     * widget_view event is sent on every call, whatever the state.
     */
    private void updateDocumentStatusUi() {
        Bundle bundle = new Bundle();
        bundle.putString("site_type", "isveren");
        if (documentProcessType == CompanyDocumentProcessType.NOTUPLOADED) {
            documentStatusText.setText(getString(R.string.document_add_info));
            documentActionButton.setText("Evrak Yükle");
            documentStatusIcon.setImageResource(R.drawable.ic_add_document);
            bundle.putString("widget_view", "evrak-yukle");
            documentActionButton.setOnClickListener(view -> openDocumentUpload(bundle, view));
        } else if (documentProcessType == CompanyDocumentProcessType.WAITINGAPPROVAL) {
            documentStatusText.setText(getString(R.string.document_control_info));
            documentStatusIcon.setImageResource(R.drawable.ic_in_review_document);
            bundle.putString("widget_view", "evraklar-kontrol-ediliyor");
        } else if (documentProcessType == CompanyDocumentProcessType.DECLINED) {
            documentStatusText.setText(getString(R.string.document_reject_info));
            documentActionButton.setText("Evraklarını Düzenle");
            documentStatusIcon.setImageResource(R.drawable.ic_declined_document);
            bundle.putString("widget_view", "evraklarini-duzenle");
            documentActionButton.setOnClickListener(view -> openDocumentEdit(bundle, view));
        }
        FirebaseAnalytics.sendSearchIdEvents("widget_view", bundle);
    }

    /**
     * Logs the click with the same bundle as the view event and opens the document screen. It
     * differs from openDocumentEdit only in the first boolean passed to start.
     */
    private void openDocumentUpload(Bundle bundle, View view) {
        FirebaseAnalytics.sendSearchIdEvents("widget_click", bundle);
        NAVCompanyDocumentActivity.Companion.start(requireContext(), false, false, true, false, false, false);
    }

    private void openDocumentEdit(Bundle bundle, View view) {
        FirebaseAnalytics.sendSearchIdEvents("widget_click", bundle);
        NAVCompanyDocumentActivity.Companion.start(requireContext(), true, false, true, false, false, false);
    }

        /**
         * Rewrites s in place and returns the result. Non-digits are deleted first, stepping i
         * back so the character shifted into the gap is also checked. Ten digits "5321234567"
         * become "(532) 123-4567", and four digits "1234" become "(123) 4".
         */
        private String formatPhoneNumber(Editable s) {
        StringBuilder phoneNumber = new StringBuilder();
        int i;
        for (i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                s.delete(i, i + 1);
                i--;
            }
        }
        String fullText = s.toString();
        int length = fullText.length();
        // Digits are capped at twelve.
        if (length > 12) {
            fullText = fullText.substring(0, 12);
            length--;
        }

        // Empty input and input with more than eleven digits skip grouping. In those cases the
        // bare digits, at most twelve, are written back.
        if (length == 0 || (length > 11 && !fullText.startsWith("(")) || length > 12) {
            s.clear();
            s.append(fullText);
            return fullText;
        }

        if (fullText.equals("(") && openParenthesisDeleted) {
            s.clear();
            openParenthesisDeleted = false;
            return "";
        }

        // The first three digits are grouped only when more follow, the next three are grouped
        // only when more than three remain, and the rest are appended as they are.
        int index = 0;
        if (length > 3) {
            phoneNumber.append("(" + fullText.substring(0, 3) + ") ");
            index = 3;
        }
        if ((length - index) > 3) {
            phoneNumber.append(fullText.substring(index, index + 3) + "-");
            index += 3;
        }
        if (length > index) {
            phoneNumber.append(fullText.substring(index));
        }
        // Writing back re-enters the watcher, which isFormatting stops from formatting a second
        // time.
        s.clear();
        s.append(phoneNumber.toString());
        return phoneNumber.toString();
    }

        /**
         * While editing, the limit is 14, the length of a formatted ten-digit number such as
         * "(532) 123-4567"; without focus it is 17.
         */
        @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) {
            setPhoneMaxLength(14);
        } else {
            setPhoneMaxLength(17);
        }
    }
    /**
     * Replaces all input filters on the field with this one length filter. Nothing happens if the
     * view is not bound.
     */
    public void setPhoneMaxLength(int maxLength) {
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(maxLength);
        if (jobContactPhone != null) {
            jobContactPhone.setFilters(filterArray);
        }
    }
}
