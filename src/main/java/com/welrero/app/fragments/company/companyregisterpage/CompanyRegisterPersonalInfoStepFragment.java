/*
 * Collects a person's name, surname, email and phone in one step of a company account stepper, and
 * pushes each field's text into the hosting stepper activity on every keystroke. The phone text is
 * rewritten in place as digits are typed. The Hizmet, Iletisim and Kvkk checkboxes report their
 * state to the same activity. onSelected must run after onViewCreated has bound the views, and it
 * installs the watchers and agreement links each time the step is shown. Agreement results come
 * back as sticky EventBus events while the fragment is resumed, and onError maps stepper error
 * messages onto the matching field's error view.
 */
package com.welrero.app.fragments.company.companyregisterpage;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.ButterKnife;

import events.AgreementApprovedEvent;
import events.ServeAgreementApprovedEvent;

import com.welrero.app.R;
import com.welrero.app.activities.CommonAgreementActivity;
import com.welrero.app.activities.company.CompanyCreateEnterpriseAccountStepperActivity;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements Step so the stepper can call onSelected, verifyStep and onError, and listens to focus
 * on the phone field to switch that field's length limit.
 */
public class CompanyRegisterPersonalInfoStepFragment extends IOBaseFragment implements Step, View.OnFocusChangeListener {

    @BindView(R.id.agreement_text_hizmet) IOTextView agreementTextHizmet;
    @BindView(R.id.agreement_text_kvkk) IOTextView agreementTextKvkk;
    @BindView(R.id.agreement_checkbox_hizmet) AppCompatCheckBox agreementCheckBoxHizmet;
    @BindView(R.id.agreement_checkbox_iletisim) AppCompatCheckBox agreementCheckBoxIletisim;
    @BindView(R.id.agreement_checkbox_kvkk) AppCompatCheckBox agreementCheckBoxKvkk;
    @BindView(R.id.job_contact_phone) AppCompatEditText jobContactPhone;
    @BindView(R.id.name_surname) AppCompatEditText nameSurname;
    @BindView(R.id.surname) AppCompatEditText surname;
    @BindView(R.id.email) AppCompatEditText email;
    @BindView(R.id.errorNameSurnameView) RelativeLayout errorNameSurnameView;
    @BindView(R.id.errorSurnameView) RelativeLayout errorSurnameView;
    @BindView(R.id.errorNameSurnameTv) IOTextView errorNameSurnameTv;
    @BindView(R.id.errorSurnameTv) IOTextView errorSurnameTv;
    @BindView(R.id.errorPhoneNumberView) RelativeLayout errorPhoneNumberView;
    @BindView(R.id.errorPhoneNumberTv) IOTextView errorPhoneNumberTv;
    @BindView(R.id.errorEmailView) RelativeLayout errorEmailView;
    @BindView(R.id.errorEmailTv) IOTextView errorEmailTv;
    @BindView(R.id.nameSurnameHeaderTv) IOTextView nameSurnameHeaderTv;
    @BindView(R.id.surnameHeaderTv) IOTextView surnameHeaderTv;

    /**
     * Set while afterTextChanged rewrites the phone text; the edits formatPhoneNumber makes fire
     * the watcher again, and this flag keeps them from being formatted a second time.
     */
    private boolean isFormatting;
    /**
     * Set in beforeTextChanged when the whole text is "(" and the change inserts nothing;
     * formatPhoneNumber reads it.
     */
    private boolean isDeletingOpenParen;
    /**
     * Start offset of the latest change, captured in beforeTextChanged together with
     * textBeforeChange and used by afterTextChanged to place the cursor.
     */
    private int changeStart;
    private String textBeforeChange;
    /**
     * Kept so onSelected can detach the previous watcher from its field before attaching a new
     * one.
     */
    private TextWatcher phoneWatcher, emailWatcher, nameWatcher, surnameWatcher;

    /**
     * Rewrites the Editable in place and returns the new text. Every non-digit is deleted, then at
     * most 12 digits are kept. Zero or 12 digits are written back as bare digits. From 1 to 11
     * digits, the first three are wrapped as "(abc) " once there are 4 or more, and the next three
     * get a trailing "-" only when more than 3 digits follow the first group. For example,
     * "5321234567" becomes "(532) 123-4567", "5321" becomes "(532) 1", and "532" stays "532".
     */
    private String formatPhoneNumber(Editable s) {
        StringBuilder sb = new StringBuilder();

        // i advances only when a digit is kept, because a deletion shifts the next character down
        // to index i.
        for (int i = 0; i < s.length(); ) {
            char ch = s.charAt(i);
            if (!Character.isDigit(ch)) {
                s.delete(i, i + 1);
            } else {
                i++;
            }
        }

        String digitString = s.toString();
        int len = digitString.length();

        // Keeps only the first 12 digits, so 13 typed digits are cut back to 12.
        if (len > 12) {
            digitString = digitString.substring(0, 12);
            len = digitString.length();
        }

        // Only digits remain at this point, so this branch is taken for 0 digits or for exactly
        // 12.
        if (len == 0 || len > 11 && !digitString.startsWith("(") || len > 12) {
            s.clear();
            s.append(digitString);
            return digitString;
        } else {
            if (digitString.equals("(") && isDeletingOpenParen) {
                s.clear();
                isDeletingOpenParen = false;
                return "";
            }

            int index = 0;
            if (len > 3) {
                sb.append("(" + digitString.substring(index, 3) + ") ");
                index += 3;
            }
            // With 7 digits, 4 remain after the first group, giving "(532) 123-4"; with 6 digits
            // exactly 3 remain, giving "(532) 123" with no dash.
            if (len - index > 3) {
                sb.append(digitString.substring(index, index + 3) + "-");
                index += 3;
            }
            if (len > index) {
                sb.append(digitString.substring(index));
            }

            // The clear and the append each fire the watcher's callbacks again; isFormatting stops
            // afterTextChanged from recursing.
            s.clear();
            s.append(sb.toString());

            return sb.toString();
        }
    }

    /**
     * Throws if the fragment is detached (requireActivity) or if it is hosted by any other
     * activity type (the cast).
     */
    private CompanyCreateEnterpriseAccountStepperActivity getStepperActivity() {
        return (CompanyCreateEnterpriseAccountStepperActivity) requireActivity();
    }

    /**
     * Last Kvkk agreement id received in onAgreementEvent; it stays null until such an event
     * arrives.
     */
    private Integer kvkkAgreementId = null;

    /**
     * Marks a phrase inside each agreement text as a link that opens the matching agreement
     * screen, wires the three checkboxes to the stepper activity, and tints all three with one
     * shared checked/unchecked color list. It runs from init on every selection of the step; the
     * set*Listener calls replace the previous listeners rather than adding more.
     */
    private void setupAgreements() {
        // Hizmet sözleşmesi — "Platform Üyelik Sözleşmesini" ifadesine tıklanınca sözleşme sayfasına yönlendir
        Link hizmetLink = new Link("Platform Üyelik Sözleşmesini")
                .setTextColor(ContextCompat.getColor(requireActivity(), R.color.search_history_position_text))
                .setUnderlined(true)
                .setBold(true)
                .setOnClickListener(this::openServiceAgreement);
        CharSequence hizmetFormatted = LinkBuilder.from(
                requireContext(), getString(R.string.agreement_hizmet_new))
                .addLink(hizmetLink)
                .build();
        agreementTextHizmet.setText(hizmetFormatted);
        // LinkMovementMethod is needed so that taps on the link span reach its click listener.
        agreementTextHizmet.setMovementMethod(LinkMovementMethod.getInstance());
        agreementCheckBoxHizmet.setOnClickListener(this::onServiceAgreementClick);
        agreementCheckBoxHizmet.setOnCheckedChangeListener(this::onServiceCheckedChanged);

        // İletişim izni
        agreementCheckBoxIletisim.setOnCheckedChangeListener(this::onCommunicationCheckedChanged);
        agreementCheckBoxKvkk.setOnCheckedChangeListener(this::onKvkkCheckedChanged);

        // KVKK — tıklanabilir metin
        Link kvkkLink = new Link("Kişisel verilere ilişkin beyan ve rıza onay formunu")
                .setTextColor(ContextCompat.getColor(requireActivity(), R.color.search_history_position_text))
                .setUnderlined(true)
                .setBold(true)
                .setOnClickListener(this::openKvkkAgreement);
        CharSequence kvkkFormatted = LinkBuilder.from(
                requireContext(), getString(R.string.agreement_kvkk))
                .addLink(kvkkLink)
                .build();
        agreementTextKvkk.setText(kvkkFormatted);
        agreementTextKvkk.setMovementMethod(LinkMovementMethod.getInstance());
        agreementCheckBoxKvkk.setOnClickListener(this::onKvkkAgreementClick);

        // Seçili/seçilmemiş checkbox ikon rengi
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };
        int[] colors = new int[]{
                Color.parseColor("#FF999999"),
                Color.parseColor("#1298E6")
        };
        // The state with -state_checked matches an unchecked box and takes the first color; a
        // checked box takes the second.
        ColorStateList colorStateList = new ColorStateList(states, colors);
        agreementCheckBoxHizmet.setSupportButtonTintList(colorStateList);
        agreementCheckBoxIletisim.setSupportButtonTintList(colorStateList);
        agreementCheckBoxKvkk.setSupportButtonTintList(colorStateList);
    }

    private void openServiceAgreement(String linkData) {
        CommonAgreementActivity.start(requireContext(), CommonAgreementActivity.AgreementType.COMPANY_REGISTER_INFO);
    }

    /**
     * CompoundButton toggles its state before calling the click listener. A tap that ticks the box
     * is therefore undone here, and the agreement screen opens instead, so the box becomes checked
     * only through the approval events. A tap that unticks the box is left as it is.
     */
    private void onServiceAgreementClick(View view) {
        if (agreementCheckBoxHizmet.isChecked()) {
            agreementCheckBoxHizmet.setChecked(false);
            // Skips the check animation so the box shows its new state at once.
            agreementCheckBoxHizmet.jumpDrawablesToCurrentState();
            CommonAgreementActivity.start(requireContext(), CommonAgreementActivity.AgreementType.COMPANY_REGISTER_INFO);
        }
    }

    /**
     * Each change, whether from a tap or from an approval event, is passed on to the stepper
     * activity as the agreement-approved flag.
     */
    private void onServiceCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        agreementCheckBoxHizmet.jumpDrawablesToCurrentState();
        getStepperActivity().setAgreementApproved(isChecked);
    }

    private void onCommunicationCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        agreementCheckBoxIletisim.jumpDrawablesToCurrentState();
        getStepperActivity().setCommunicationPermission(isChecked);
    }

    /**
     * The Kvkk box's state drives setSmsConsent on the activity.
     */
    private void onKvkkCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        agreementCheckBoxKvkk.jumpDrawablesToCurrentState();
        getStepperActivity().setSmsConsent(isChecked);
    }

    private void openKvkkAgreement(String linkData) {
        CommonAgreementActivity.start(requireContext(), CommonAgreementActivity.AgreementType.COMPANY_KVKK);
    }

    private void onKvkkAgreementClick(View view) {
        if (agreementCheckBoxKvkk.isChecked()) {
            agreementCheckBoxKvkk.setChecked(false);
            agreementCheckBoxKvkk.jumpDrawablesToCurrentState();
            CommonAgreementActivity.start(requireContext(), CommonAgreementActivity.AgreementType.COMPANY_KVKK);
        }
    }

    public static CompanyRegisterPersonalInfoStepFragment newInstance() {
        CompanyRegisterPersonalInfoStepFragment fragment = new CompanyRegisterPersonalInfoStepFragment();

        return fragment;
    }

    private void init() {
        setupAgreements();
    }

    /**
     * Replaces all input filters on the phone field with a single length limit. The null check
     * skips the call when the views are not bound. The limit governs later edits, not text already
     * in the field.
     */
    public void setJobContactPhoneMaxLength(int lengthMax) {
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(lengthMax);
        if (jobContactPhone != null) {
            jobContactPhone.setFilters(FilterArray);
        }
    }

    /**
     * Sticky main-thread delivery means an event posted while the fragment is unregistered
     * (between onPause and onResume) still arrives once onResume registers again. Removing the
     * event afterwards stops it from being delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAgreementApproveEvent(@NonNull ServeAgreementApprovedEvent event) {
        // Checking the box fires onServiceCheckedChanged, which records the approval in the
        // activity.
        agreementCheckBoxHizmet.setChecked(true);
        EventBus.getDefault().removeStickyEvent(ServeAgreementApprovedEvent.class);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAgreementEvent(@NonNull AgreementApprovedEvent event) {
        // For Kvkk, the id is stored and handed to the activity before the box is set, and setting
        // the box reports consent through onKvkkCheckedChanged. Events of any other type only lead
        // to removal of the sticky event.
        if (event.getAgreementType() == CommonAgreementActivity.AgreementType.COMPANY_KVKK) {
            kvkkAgreementId = event.getAgreementId();
            getStepperActivity().setPersonalDataAgreementId(kvkkAgreementId);
            agreementCheckBoxKvkk.setChecked(event.isApproved());
        } else if (event.getAgreementType() == CommonAgreementActivity.AgreementType.COMPANY_REGISTER_INFO) {
            agreementCheckBoxHizmet.setChecked(event.isApproved());
        }
        EventBus.getDefault().removeStickyEvent(AgreementApprovedEvent.class);
    }

    /**
     * Always returns null, so this step never blocks the stepper from advancing.
     */
    @Override
    public VerificationError verifyStep() {
        //return null if the user can go to the next step, create a new VerificationError instance otherwise
        return null;
    }

    /**
     * Each check looks for one string resource inside the error message, so one combined message
     * can flag several fields. The two phone checks are exclusive: an invalid-phone match shows
     * the message itself, and an empty-phone match shows the shared empty-fields text. Email shows
     * the message itself, while name and surname show the empty-fields text. Each flagged field
     * gets the error background, which its text watcher resets on the next edit.
     */
    @Override
    public void onError(@NonNull VerificationError error) {
        if (error.getErrorMessage().contains(getString(R.string.register_company_error_invalid_phone_error))) {
            errorPhoneNumberView.setVisibility(View.VISIBLE);
            errorPhoneNumberTv.setText(error.getErrorMessage());
            jobContactPhone.setBackgroundDrawable(ContextCompat.getDrawable(getStepperActivity(), R.drawable.background_rounded_error_edit_text_view));
        } else if (error.getErrorMessage().contains(getString(R.string.register_company_error_empty_phone_error))) {
            errorPhoneNumberView.setVisibility(View.VISIBLE);
            errorPhoneNumberTv.setText(getString(R.string.register_company_empty_fields_error));
            jobContactPhone.setBackgroundDrawable(ContextCompat.getDrawable(getStepperActivity(), R.drawable.background_rounded_error_edit_text_view));
        }

        if (error.getErrorMessage().contains(getString(R.string.company_profile_email_error))) {
            email.setBackgroundDrawable(ContextCompat.getDrawable(getStepperActivity(), R.drawable.background_rounded_error_edit_text_view));
            errorEmailView.setVisibility(View.VISIBLE);
            errorEmailTv.setText(error.getErrorMessage());
        }

        if (error.getErrorMessage().contains(getString(R.string.register_company_error_empty_name_error))) {
            nameSurname.setBackgroundDrawable(ContextCompat.getDrawable(getStepperActivity(), R.drawable.background_rounded_error_edit_text_view));
            errorNameSurnameView.setVisibility(View.VISIBLE);
            errorNameSurnameTv.setText(getString(R.string.register_company_empty_fields_error));
        }

        if (error.getErrorMessage().contains(getString(R.string.register_company_error_empty_surname_error))) {
            surname.setBackgroundDrawable(ContextCompat.getDrawable(getStepperActivity(), R.drawable.background_rounded_error_edit_text_view));
            errorSurnameView.setVisibility(View.VISIBLE);
            errorSurnameTv.setText(getString(R.string.register_company_empty_fields_error));
        }
    }

    /**
     * While focused, the phone field accepts 14 characters, the length of a formatted ten-digit
     * number such as "(532) 123-4567"; it accepts 17 once focus leaves.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setJobContactPhoneMaxLength(14);
        } else {
            setJobContactPhoneMaxLength(17);
        }
    }

    /**
     * The fragment is registered only while resumed; the isRegistered checks here and in onResume
     * avoid a second register, which EventBus rejects.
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
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Called by the stepper when this step is shown, and it requires bound views. An account type
     * of 2 selects the resource strings with "enterprise" in their names for hints and headers;
     * any other value selects the "personal" ones.
     */
    @Override
    public void onSelected() {
        getStepperActivity().goOn.setText(getString(R.string.company_create_new_job_go_on_text));
        getStepperActivity().stepTv.setVisibility(View.VISIBLE);
        getStepperActivity().stepPb.setVisibility(View.VISIBLE);

        if (getStepperActivity().getAccountType() == 2) {
            nameSurname.setHint(getString(R.string.company_onboarding_page_register_enterprise_name_header_hint));
            surname.setHint(getString(R.string.company_onboarding_page_register_enterprise_surname_header_hint));
            nameSurnameHeaderTv.setText(getString(R.string.company_onboarding_page_register_enterprise_name_header));
            surnameHeaderTv.setText(getString(R.string.company_onboarding_page_register_enterprise_surname_header));
        } else {
            nameSurname.setHint(getString(R.string.company_onboarding_page_register_personal_name_header_hint));
            surname.setHint(getString(R.string.company_onboarding_page_register_personal_surname_header_hint));
            nameSurnameHeaderTv.setText(getString(R.string.company_onboarding_page_register_personal_name_header));
            surnameHeaderTv.setText(getString(R.string.company_onboarding_page_register_personal_surname_header));
        }

        // Removing the previous watcher first keeps repeated selections from stacking watchers,
        // which would format and report each edit more than once.
        if (phoneWatcher != null) {
            jobContactPhone.removeTextChangedListener(phoneWatcher);
        }
        phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Flags the case where the text is exactly "(" and the change inserts nothing.
                if (after == 0 && s.toString().equals("(")) {
                    isDeletingOpenParen = true;
                }
                // Captured before every change, including the nested changes formatPhoneNumber
                // makes itself.
                changeStart = start;
                textBeforeChange = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone "0" is cleared at once, so a 0 typed into an empty field does not stay.
                if (s.toString().matches("0")) {
                    jobContactPhone.setText("");
                }
                errorPhoneNumberView.setVisibility(View.INVISIBLE);
                jobContactPhone.setBackgroundDrawable(ContextCompat.getDrawable(getStepperActivity(), R.drawable.background_rounded_selected_edit_text_view));
                getStepperActivity().goOn.setEnabled(true);
                // The activity receives the text at each callback; the formatting edits fire this
                // callback again, so the last value stored is the formatted text.
                getStepperActivity().setPhoneNumber(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isFormatting) {
                    isFormatting = true;
                    // Copied before formatting because the nested callbacks from formatPhoneNumber
                    // overwrite changeStart and textBeforeChange.
                    int curPos = changeStart;
                    String oldStringChar = textBeforeChange;
                    String newStringChar = s.toString();

                    String formatted = formatPhoneNumber(s);

                    // When the text grows, the cursor keeps its distance from the end of the old
                    // text. For example, with old text "(532) 12" (8 chars) and a digit typed at
                    // offset 8, the result is "(532) 123", and sPos = 9 - (8 - 8) = 9, the end.
                    if (newStringChar.length() > oldStringChar.length()) {
                        int sPos = formatted.length() - (oldStringChar.length() - curPos);
                        try {
                            // setSelection throws when the offset lies past the end of the text;
                            // that case is caught and the cursor is not moved.
                            jobContactPhone.setSelection(sPos < 0 ? 0 : sPos);
                        } catch (IndexOutOfBoundsException e) {

                        }
                    } else {
                        // When the text shrinks, the cursor keeps its distance from the end of the
                        // new raw text, then steps back over one separator so that it sits just
                        // after a digit.
                        int sPos = formatted.length() - (newStringChar.length() - curPos);
                        if (sPos > 0 && !Character.isDigit(formatted.charAt(sPos - 1))) {
                            sPos--;
                        }
                        try {
                            jobContactPhone.setSelection(sPos < 0 ? 0 : sPos);
                        } catch (IndexOutOfBoundsException e) {

                        }
                    }

                    isFormatting = false;
                }
            }
        };
        jobContactPhone.addTextChangedListener(phoneWatcher);

        if (emailWatcher != null) {
            email.removeTextChangedListener(emailWatcher);
        }
        // Email is stored trimmed, while name and surname below are stored exactly as typed.
        emailWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                errorEmailView.setVisibility(View.INVISIBLE);
                email.setBackgroundDrawable(ContextCompat.getDrawable(getStepperActivity(), R.drawable.background_rounded_selected_edit_text_view));
                getStepperActivity().goOn.setEnabled(true);
                getStepperActivity().setEmail(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        email.addTextChangedListener(emailWatcher);

        if (nameWatcher != null) {
            nameSurname.removeTextChangedListener(nameWatcher);
        }
        nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                errorNameSurnameView.setVisibility(View.INVISIBLE);
                nameSurname.setBackgroundDrawable(ContextCompat.getDrawable(getStepperActivity(), R.drawable.background_rounded_selected_edit_text_view));
                getStepperActivity().goOn.setEnabled(true);
                getStepperActivity().setFirstName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        nameSurname.addTextChangedListener(nameWatcher);

        if (surnameWatcher != null) {
            surname.removeTextChangedListener(surnameWatcher);
        }
        surnameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                errorSurnameView.setVisibility(View.INVISIBLE);
                surname.setBackgroundDrawable(ContextCompat.getDrawable(getStepperActivity(), R.drawable.background_rounded_selected_edit_text_view));
                getStepperActivity().goOn.setEnabled(true);
                getStepperActivity().setSurname(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        surname.addTextChangedListener(surnameWatcher);

        // Focus changes on the phone field switch its length limit through onFocusChange.
        jobContactPhone.setOnFocusChangeListener(this);
        // Agreement links and checkbox listeners are set up again on every selection.
        init();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fills the @BindView fields; every other method that touches these views needs this call
        // to have run first.
        ButterKnife.bind(this, view);
    }

    /**
     * Every bound view id must exist in this layout, because each binding is required.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_create_new_account_personal_info_fields;
    }
}
