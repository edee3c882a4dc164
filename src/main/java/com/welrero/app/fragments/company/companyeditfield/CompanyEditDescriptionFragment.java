/*
 * Edits a company job's description with a live character counter, a local length and word check,
 * and a server-side blacklist check before the text is handed back. The job from the arguments
 * seeds the field, and the text watcher keeps the description field, the counter colors and the
 * button state in step with each edit. Continue applies the local check first and then sends the
 * text to the common service. Only a response marked valid writes the text into the host
 * activity's intent as its OK result and finishes it; each failure shows the error label, the star
 * and an error background.
 */
package com.welrero.app.fragments.company.companyeditfield;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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

import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.ResponseObserver;
import io.reactivex.schedulers.Schedulers;

public class CompanyEditDescriptionFragment extends IOBaseFragment {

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
     * Trimmed field text, written by the text watcher only while the trimmed text is non-empty, so
     * clearing the field leaves the last non-empty value here while the button is disabled.
     */
    private String description = "";

    /**
     * Job being edited, read from the arguments in onViewCreated; its description fills the field.
     */
    private EditCompanyJob job;

    /**
     * The job travels only through the arguments bundle, so it can be read back after the fragment
     * is recreated.
     */
    public static CompanyEditDescriptionFragment newInstance(EditCompanyJob editCompanyJob) {
        CompanyEditDescriptionFragment fragment = new CompanyEditDescriptionFragment();
        Bundle args = new Bundle();
        args.putParcelable("key_edited_job", editCompanyJob);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.goOn)
    void continueClicked() {
        // The local check runs first, so the progress dialog and the network call happen only for
        // text that passes isValidExplanation.
        if (isValidExplanation(description)) {
            checkDescriptionBlacklist();
        } else {
            errorTv.setVisibility(View.VISIBLE);
            star.setVisibility(View.VISIBLE);
            errorTv.setText(getString(R.string.company_job_not_enough_description_step_text));
            profinity.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view));
        }
    }

    private void checkDescriptionBlacklist() {
        DialogUtils.showProgressDialog(requireActivity());
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // which the callbacks need because they touch views and the activity.
        TalreNiaApp.getInstance().getCommonService().checkBlacklist(new CommonBlacklistRequest(description, ContentProfanityDomainType.COMPANY.getType()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CommonBlacklistResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<CommonBlacklistResponse> commonBlacklistResponse) {
                        DialogUtils.hideProgressDialog();

                        if (commonBlacklistResponse.getResult().isValidContent()) {
                            // The description goes back by writing it into the activity's own
                            // launching intent and passing that intent to setResult before
                            // finishing.
                            Intent intent = requireActivity().getIntent();
                            intent.putExtra("key_description", description);
                            requireActivity().setResult(Activity.RESULT_OK, intent);
                            requireActivity().finish();
                        } else {
                            errorTv.setVisibility(View.VISIBLE);
                            star.setVisibility(View.VISIBLE);
                            // For rejected content the message shown comes from the server
                            // response rather than from a local string.
                            errorTv.setText(commonBlacklistResponse.getErrorMessage());
                            profinity.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress dialog is hidden on both outcomes; a failed call shows a
                        // fixed local message and keeps the fragment open so the user can try
                        // again.
                        DialogUtils.hideProgressDialog();

                        errorTv.setVisibility(View.VISIBLE);
                        star.setVisibility(View.VISIBLE);
                        errorTv.setText(getString(R.string.common_blacklist_error));
                        profinity.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view));
                    }
                });
    }

    @OnClick(R.id.toolbarClose)
    void toolbarCloseClicked() {
        requireActivity().finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_edit_description;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            job = getArguments().getParcelable("key_edited_job");
        }

        // init runs before setText so the watcher is attached when the job's description is
        // loaded, which fills the description field, the counter and the button state from the
        // start.
        init();

        profinity.setText(job.getDescription());
        // Puts the cursor at the end of the loaded text.
        profinity.setSelection(job.getDescription().length());
        profinity.setSingleLine(false);
    }

    /**
     * Needs at least 20 characters and at least three pieces after splitting on single whitespace
     * characters: "Big office downtown here" has 24 characters and four pieces and passes, while
     * "Short text" fails on length. Consecutive spaces yield empty pieces that also count toward
     * the three.
     */
    public boolean isValidExplanation(String str) {
        return str != null && str.length() > 0 && str.length() >= 20 && str.split("\\s").length >= 3;
    }

    private void init() {

        profinity.setOnFocusChangeListener((v, hasFocus) -> updateFocusBackground(v, hasFocus));

        profinity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every branch uses the trimmed text, so leading and trailing spaces never count
                // toward the limits or the counter.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    description = s.toString().trim();
                    counterTv.setText(String.valueOf(description.length()));

                    // From 20 to 499 trimmed characters the field shows as valid: error label and
                    // star hidden, selected background, secondary colors and the button enabled.
                    if (s.toString().trim().length() >= 20 && s.toString().trim().length() < 500) {
                        errorTv.setVisibility(View.GONE);
                        star.setVisibility(View.GONE);
                        profinity.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));
                        counterTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));
                        rangeTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));
                        goOn.setEnabled(true);
                    } else if (s.toString().trim().length() < 20) {
                        counterTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_job_description_error));
                        rangeTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));
                        goOn.setEnabled(false);
                    } else if (s.toString().trim().length() == 500) {
                        counterTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
                        rangeTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
                        goOn.setEnabled(true);
                    }
                } else {
                    // Empty or whitespace-only text resets the counter to 0 and disables the
                    // button.
                    counterTv.setText("0");

                    counterTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));
                    rangeTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));

                    goOn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void updateFocusBackground(View v, boolean hasFocus) {
        if (hasFocus) {
            profinity.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view));
        } else {
            profinity.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_unselected_edit_text_view));
        }
    }
}
