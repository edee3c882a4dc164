/*
 * Backs the company name and description step of the company registration stepper. When the
 * stepper selects the step, init attaches text watchers to the name and description fields. Each
 * edit is pushed into the hosting stepper activity, and the error styling on the name field is
 * reset. Views are bound in onViewCreated and released in onDestroyView, so init and onError may
 * touch them only between those two calls. verifyStep never reports an error. When onError runs,
 * it shows the shared empty-fields message under the name field and paints that field with the
 * error background, and the next keystroke in the name field hides both again.
 */
package com.welrero.app.fragments.company.companyregisterpage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyCreateEnterpriseAccountStepperActivity;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.utils.KeyboardUtils;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

public class CompanyRegisterDescriptionStep extends Fragment implements Step {

    /**
     * Trimmed description used only for the character counter. It is reset to an empty string when
     * the field is empty or holds only whitespace.
     */
    private String descriptionText = "";

    /**
     * Handle returned by ButterKnife.bind in onViewCreated. onDestroyView calls unbind on it,
     * which sets every bound view field back to null.
     */
    private Unbinder unbinder;

    @BindView(R.id.relativeLayoutCompanyRegisterDescriptionContainer)
    RelativeLayout relativeLayoutCompanyRegisterDescriptionContainer;

    @BindView(R.id.companyName)
    AppCompatEditText companyName;

    @BindView(R.id.errorCompanyNameView)
    RelativeLayout errorCompanyNameView;

    @BindView(R.id.errorCompanyNameTv)
    IOTextView errorCompanyNameTv;

    @BindView(R.id.profinity)
    AppCompatEditText profinity;

    @BindView(R.id.counterTv)
    IOTextView counterTv;

    @BindView(R.id.rangeTv)
    IOTextView rangeTv;

    /**
     * Casts the host. This throws ClassCastException under any other activity, and requireActivity
     * throws IllegalStateException while the fragment is detached.
     */
    private CompanyCreateEnterpriseAccountStepperActivity getStepperActivity() {
        return (CompanyCreateEnterpriseAccountStepperActivity) requireActivity();
    }

    public static CompanyRegisterDescriptionStep newInstance() {
        return new CompanyRegisterDescriptionStep();
    }

    private void init() {
        // A tap on empty space in the container dismisses the soft keyboard.
        relativeLayoutCompanyRegisterDescriptionContainer.setOnClickListener(v ->
                KeyboardUtils.hideKeyboard(requireActivity()));

        companyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                /* no-op */
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit clears the error state that onError set, re-enables the stepper's
                // continue button and hands the raw, untrimmed name to the activity.
                errorCompanyNameView.setVisibility(View.INVISIBLE);
                companyName.setBackgroundDrawable(ContextCompat.getDrawable(getStepperActivity(),
                        R.drawable.background_rounded_selected_edit_text_view));
                getStepperActivity().goOn.setEnabled(true);
                getStepperActivity().setCompanyName(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
                /* no-op */
            }
        });
        // Lets the description wrap over several lines instead of scrolling along one.
        profinity.setSingleLine(false);
        profinity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                /* no-op */
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the trimmed length, so typing "  ab " shows 2. Input made only
                // of spaces takes the else branch and shows 0.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    descriptionText = s.toString().trim();
                    counterTv.setText(String.valueOf(descriptionText.length()));
                    profinity.setBackground(ContextCompat.getDrawable(requireActivity(),
                            R.drawable.background_rounded_selected_edit_text_view));
                    counterTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));
                    rangeTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));
                } else {
                    descriptionText = "";
                    counterTv.setText("0");
                    counterTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));
                    rangeTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));
                }
                // The activity gets the untrimmed text on every change, even when the trimmed text
                // is empty.
                getStepperActivity().setCompanyDescription(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
                /* no-op */
            }
        });
        // Restores the description the activity already holds. Because the watcher is attached
        // above, this setText fires it, which refreshes the counter and colors for the restored
        // text.
        profinity.setText(getStepperActivity().getCompanyDescription());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_company_register_description_step, container, false);
    }

    @Override
    public VerificationError verifyStep() {
        // Returning null lets this step always pass verification.
        return null;
    }

    @Override
    public void onError(VerificationError error) {
        errorCompanyNameView.setVisibility(View.VISIBLE);
        errorCompanyNameTv.setText(getString(R.string.register_company_empty_fields_error));
        companyName.setBackgroundDrawable(ContextCompat.getDrawable(getStepperActivity(),
                R.drawable.background_rounded_error_edit_text_view));
    }

    @Override
    public void onSelected() {
        // Listeners are attached here rather than in onViewCreated, so the bound view fields must
        // already be set when the stepper selects this step.
        init();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init and onError dereference the bound fields, so they rely on this binding having run.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call, the view fields are null until the next onViewCreated binds them again.
        unbinder.unbind();
    }
}
