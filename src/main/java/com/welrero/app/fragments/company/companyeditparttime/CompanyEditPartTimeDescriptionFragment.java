/*
 * Lets the user edit a job description in a multi-line field with a live character counter, then
 * checks the text with a remote blacklist service before returning it. onViewCreated binds the
 * views, wires the focus and text listeners, caps input at 7000 characters and preloads the job's
 * current description. Each text change stores the trimmed text in description and enables the
 * continue button only while its length is between 100 and 7000. Continue runs a length and word
 * check and then the asynchronous blacklist call. Accepted text and its grey-list flag go back in
 * the host activity's OK result, and the activity finishes.
 */
package com.welrero.app.fragments.company.companyeditparttime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.enums.ContentProfanityDomainType;
import com.welrero.app.model.raw.EditCompanyJob;
import com.welrero.app.model.request.CommonBlacklistRequest;
import com.welrero.app.model.response.CommonBlacklistResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.utils.DialogUtils;

import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.ResponseObserver;
import io.reactivex.schedulers.Schedulers;

@Deprecated(since = "This class is deprecated and will be removed in future releases. Use CompanyCreateNewJobDescriptionStepComposeFragment instead.")
public class CompanyEditPartTimeDescriptionFragment extends IOBaseFragment {

    /**
     * Multi-line description input. The watcher set up in init copies its trimmed text into
     * description.
     */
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

    @BindView(R.id.goOn)
    Button goOn;

    /**
     * Holds the last non-empty trimmed text from the field and is what continue validates and
     * sends. Clearing the field does not reset it.
     */
    private String description = "";
    /**
     * Read from the "editableJob" argument in onCreate. Its description preloads the field in
     * onViewCreated.
     */
    private EditCompanyJob editCompanyJob;
    /**
     * Read from the "key_ats_user" argument and defaults to false.
     */
    private boolean atsUser = false;

    /**
     * Shows a progress dialog, then sends description with the JOB domain type. The call runs on
     * the io scheduler and reports on the main thread, so both callbacks can update views and hide
     * the dialog.
     */
    private void checkDescriptionBlacklist() {
        DialogUtils.showProgressDialog(requireActivity());

        TalreNiaApp.getInstance()
                .getCommonService()
                .checkBlacklist(new CommonBlacklistRequest(description, ContentProfanityDomainType.JOB.getType()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CommonBlacklistResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the generic blacklist error with the same error
                        // styling as rejected content.
                        DialogUtils.hideProgressDialog();
                        errorTv.setVisibility(View.VISIBLE);
                        star.setVisibility(View.VISIBLE);
                        errorTv.setText(getString(R.string.common_blacklist_error));
                        profinity.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view));
                    }

                    @Override
                    public void onComplete(GlobalResponse<CommonBlacklistResponse> globalResponse) {
                        DialogUtils.hideProgressDialog();
                        if (globalResponse.getResult().isValidContent()) {
                            // The activity's own launching intent carries the result extras back
                            // to the caller.
                            Intent result = requireActivity().getIntent();
                            result.putExtra("key_description", description);
                            // The grey-list flag comes from the same response, so the caller gets
                            // it only for content the service accepted.
                            result.putExtra("key_is_grey_list", globalResponse.getResult().isGreyList());
                            requireActivity().setResult(Activity.RESULT_OK, result);
                            requireActivity().finish();
                        } else {
                            errorTv.setVisibility(View.VISIBLE);
                            star.setVisibility(View.VISIBLE);
                            // Rejected content shows the server's own error message rather than a
                            // local string.
                            errorTv.setText(globalResponse.getErrorMessage());
                            profinity.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view));
                        }
                    }
                });
    }

    /**
     * Swaps between the selected and unselected backgrounds. A focus change therefore also
     * replaces an error background set elsewhere.
     */
    private void updateFocusBackground(View view, boolean hasFocus) {
        if (hasFocus) {
            profinity.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));
        } else {
            profinity.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_unselected_edit_text_view));
        }
    }

    private void init() {
        profinity.setOnFocusChangeListener(this::updateFocusBackground);
        profinity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The text is trimmed first, so whitespace-only input takes the empty branch
                // below.
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    description = charSequence.toString().trim();
                    // The counter shows the trimmed length, so "  abc  " displays 3.
                    counterTv.setText(String.valueOf(description.length()));

                    // Example: at 150 characters the error and star are hidden and continue is
                    // enabled. At 99, the counter turns to the error color and continue is
                    // disabled, but a visible error label is left as it is.
                    if (charSequence.toString().trim().length() >= 100
                            && charSequence.toString().trim().length() <= 7000) {
                        errorTv.setVisibility(View.GONE);
                        star.setVisibility(View.GONE);
                        profinity.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));
                        counterTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));
                        rangeTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));
                        goOn.setEnabled(true);
                    } else if (charSequence.toString().trim().length() < 100) {
                        counterTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_job_description_error));
                        rangeTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));
                        goOn.setEnabled(false);
                    }
                    // At exactly 7000, the cap set by the length filter, both counter and range
                    // switch to the header color.
                    if (charSequence.toString().trim().length() == 7000) {
                        counterTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
                        rangeTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
                        goOn.setEnabled(true);
                    }

                } else {
                    // Empty or whitespace-only text resets the counter to 0 and disables continue.
                    counterTv.setText("0");
                    counterTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));
                    rangeTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));
                    goOn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The 7000 limit here must match the watcher's upper bound. The range label then reads " /
     * 7000" next to the counter.
     */
    private void updateRangeText() {
        profinity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7000)});
        rangeTv.setText(String.format(Locale.getDefault(), " / %d", 7000));
    }

    @OnClick(R.id.goOn)
    void continueClicked() {
        // The local check must pass before any network call is made. Only then does the blacklist
        // request run.
        if (isValidExplanation(description)) {
            checkDescriptionBlacklist();
        } else {
            errorTv.setVisibility(View.VISIBLE);
            star.setVisibility(View.VISIBLE);
            // The message is formatted with 3 and 100 as its arguments.
            String enterDescription = getString(R.string.company_job_not_enough_description_step_text_with_values, 3, 100);
            errorTv.setText(enterDescription);
            profinity.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view));
        }
    }

    /**
     * Returns true only for non-null input of at least 20 characters that splits into at least 3
     * pieces on single whitespace characters. For example, "one two three four five" has 23
     * characters and 5 pieces and passes. Consecutive spaces produce empty pieces that also count,
     * so "a  b" yields 3.
     */
    public boolean isValidExplanation(String input) {
        boolean isValid = false;
        if(input!= null){
            int wordCount  = 0;
            if(input != null && input.length() > 0){
                String[] words = input.split("\\s");
                wordCount   = words.length;
            }
            if(input.length() >= 20 && wordCount >= 3) {
                isValid = true;
            }
        }

        return isValid;
    }


    @OnClick(R.id.toolbarClose)
    void toolbarCloseClicked() {
        // Closing finishes the activity without setting a result.
        requireActivity().finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_edit_description;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are read before super.onCreate, so editCompanyJob is set before any view code
        // runs.
        editCompanyJob =  (EditCompanyJob) requireArguments().getParcelable("editableJob");
        atsUser = requireArguments().getBoolean("key_ats_user", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        init();
        // The filter is installed before setText so that preloaded text longer than 7000
        // characters is truncated. Because init ran first, the watcher also fires on that setText
        // and updates the counter and button.
        updateRangeText();
        profinity.setText(editCompanyJob.getDescription());
        // Puts the cursor at the end of the preloaded text.
        profinity.setSelection(profinity.getText().length());
        profinity.setSingleLine(false);
    }
}
