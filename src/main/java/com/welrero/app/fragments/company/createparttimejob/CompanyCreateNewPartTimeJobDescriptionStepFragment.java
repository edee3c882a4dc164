/*
 * Runs the free-text description step of the part-time job wizard. The text field is capped at
 * 7000 characters, a live counter shows the trimmed length, and a trimmed length from 100 to 7000
 * enables the host activity's go-on button and saves the text to the activity. The activity holds
 * the step result in descriptionStepCompleted and its description, and onSelected restores the
 * field from them each time the step becomes current. Validation errors passed in by the stepper
 * are shown under the field with an error background.
 */
package com.welrero.app.fragments.company.createparttimejob;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyCreateNewPartTimeJobStepActivity;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.util.Locale;

@Deprecated(since = "This class is deprecated and will be removed in future releases. Use CompanyCreateNewJobDescriptionStepComposeFragment instead.")
public class CompanyCreateNewPartTimeJobDescriptionStepFragment extends Fragment implements Step {

    @BindView(R.id.profinity)
    EditText profinity;

    @BindView(R.id.counterTv)
    IOTextView counterTv;

    @BindView(R.id.rangeTv)
    IOTextView rangeTv;

    @BindView(R.id.errorTv)
    IOTextView errorTv;

    @BindView(R.id.star)
    IOTextView star;

    private boolean atsUser;
    /**
     * Last non-empty trimmed text seen by the watcher. It starts empty, so init can enable the
     * step from it only after earlier typing.
     */
    private String description = "";
    /**
     * Kept so init can remove the earlier watcher. Without this, each selection would add one more
     * watcher and run the checks several times per keystroke.
     */
    private TextWatcher descriptionWatcher;

    private CompanyCreateNewPartTimeJobStepActivity getStepActivity() {
        return ((CompanyCreateNewPartTimeJobStepActivity) requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_company_create_new_job_description_step, container, false);
    }

    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onError(VerificationError verificationError) {
        // The stepper's own message is shown under the field, together with the star and the error
        // background.
        if (verificationError.getErrorMessage().contains(getString(R.string.company_job_not_enough_description_step_text))) {
            errorTv.setVisibility(View.VISIBLE);
            star.setVisibility(View.VISIBLE);
            errorTv.setText(verificationError.getErrorMessage());
            profinity.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view));
        } else {
            errorTv.setVisibility(View.VISIBLE);
            star.setVisibility(View.VISIBLE);
            errorTv.setText(verificationError.getErrorMessage());
            profinity.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view));
        }
    }

    @Override
    public void onSelected() {
        // init adds the watcher before the stored description is put back. That setText then runs
        // the watcher, which recomputes the counter, the colours and descriptionStepCompleted
        // before the button is set from that flag.
        init();
        updateRangeText();

        getStepActivity().goOn.setText(getString(R.string.company_create_new_job_go_on_text));
        getStepActivity().stepTv.setVisibility(View.VISIBLE);
        getStepActivity().stepPb.setVisibility(View.VISIBLE);

        // A missing or empty stored description leaves the field as it is.
        if (getStepActivity().getDescription() != null && getStepActivity().getDescription().length() > 0) {
            profinity.setText(getStepActivity().getDescription());
        }

        if (getStepActivity().descriptionStepCompleted) {
            getStepActivity().goOn.setEnabled(true);
        } else {
            getStepActivity().goOn.setEnabled(false);
        }
    }

    /**
     * Text of at least 100 characters already held by this fragment marks the step valid even before
     * any new edit.
     */
    private void init() {
        // Uses the fragment's own text: for example, 120 trimmed characters typed on an earlier
        // visit enable go-on now.
        if (description != null && description.trim().length() >= 100) {
            getStepActivity().goOn.setEnabled(true);
            getStepActivity().descriptionStepCompleted = true;
        }

        profinity.setSingleLine(false);
        profinity.setOnFocusChangeListener((view, hasFocus) -> onProfinityFocusChanged(view, hasFocus));

        if (descriptionWatcher != null) {
            profinity.removeTextChangedListener(descriptionWatcher);
        }
        descriptionWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Check if sequence is not empty
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    // The counter shows the trimmed length, so "  abc " counts as 3.
                    description = charSequence.toString().trim();

                    counterTv.setText(String.valueOf(description.length()));

                    // The valid range is 100 to 7000 after trimming. At 99 go-on stays disabled
                    // and the counter turns the error colour; at 100 go-on is enabled and the text
                    // is saved. setDescription is called only inside this range.
                    if (charSequence.toString().trim().length() >= 100 &&
                            charSequence.toString().trim().length() <= 7000) {
                        getStepActivity().goOn.setEnabled(true);
                        getStepActivity().descriptionStepCompleted = true;
                        getStepActivity().setDescription(description);
                        errorTv.setVisibility(View.GONE);
                        star.setVisibility(View.GONE);
                        CompanyCreateNewPartTimeJobDescriptionStepFragment.this.profinity.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));
                        counterTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));
                        rangeTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));
                    } else {
                        if (charSequence.toString().trim().length() < 100) {
                            getStepActivity().goOn.setEnabled(false);
                            getStepActivity().descriptionStepCompleted = false;
                            counterTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_job_description_error));
                            rangeTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));
                        }
                    }
                    // At exactly 7000, the LengthFilter maximum, both labels switch to the header
                    // colour to show the limit is reached.
                    if (charSequence.toString().trim().length() == 7000) {
                        counterTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
                        rangeTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
                    }
                } else {
                    // Whitespace-only text counts as empty and resets the step.
                    getStepActivity().goOn.setEnabled(false);
                    getStepActivity().descriptionStepCompleted = false;
                    counterTv.setText("0");
                    counterTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));
                    rangeTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        };
        profinity.addTextChangedListener(descriptionWatcher);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // Without arguments, or without the ats_user_param key, this defaults to false.
        if (getArguments() != null) {
            atsUser = getArguments().getBoolean("ats_user_param", false);
        } else {
            atsUser = false;
        }

        // Applies the length cap and the range label before the first selection.
        updateRangeText();
    }

    private void onProfinityFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            profinity.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));
        } else {
            profinity.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_unselected_edit_text_view));
        }
    }

    private void updateRangeText() {
        // setFilters replaces any earlier filters, so repeated calls leave a single 7000-character
        // cap.
        profinity.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(7000)
        });

        // Shows " / 7000" next to the counter, formatted with the default locale.
        rangeTv.setText(String.format(Locale.getDefault(), " / %d", 7000));
    }

}
