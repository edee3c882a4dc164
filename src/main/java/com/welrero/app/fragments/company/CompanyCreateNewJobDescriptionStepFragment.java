/*
 * Runs one step of a stepper-based job-creation flow in which the employer types a free-text
 * description; the step checks its trimmed length and passes accepted text to the host activity.
 * The host is one of two activity types, chosen by the serve_param argument read in onViewCreated,
 * and every host access casts requireActivity() to that type. onSelected runs when the step
 * becomes active: it calls init to attach the text watcher and restores any description the host
 * already holds. In serve mode it also sends page-view analytics and loads a category-specific
 * hint. As the user types, the watcher enables or disables the host's goOn button, so gating
 * happens there and not in verifyStep.
 */
package com.welrero.app.fragments.company;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyCreateNewFullTimeJobStepActivity;
import com.welrero.app.model.response.ServeCategoryIdResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.company.ui.serve.step.CompanyCreateNewServeStepActivity;
import com.welrero.app.utils.DengageAnalytics;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.utils.KeyboardUtils;
import com.orhanobut.hawk.Hawk;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import observers.ResponseObserver;

import java.util.HashMap;
import java.util.Locale;

/**
 * @deprecated This class is deprecated and will be removed in future releases.
 * Use CompanyCreateNewJobDescriptionStepComposeFragment instead.
 */
@Deprecated(since = "This class is deprecated and will be removed in future releases. " +
    "Use CompanyCreateNewJobDescriptionStepComposeFragment instead.")
public class CompanyCreateNewJobDescriptionStepFragment extends Fragment implements Step {

    @BindView(R.id.relativeLayoutCreateNewJobDescriptionStepContainer)
    RelativeLayout relativeLayoutCreateNewJobDescriptionStepContainer;

    @BindView(R.id.profinity)
    EditText profinity;

    @BindView(R.id.star)
    IOTextView star;

    @BindView(R.id.counterTv)
    IOTextView counterTv;

    @BindView(R.id.rangeTv)
    IOTextView rangeTv;

    @BindView(R.id.errorTv)
    IOTextView errorTv;

    /**
     * Holds the last non-blank trimmed text seen by the watcher. init checks it, so re-entering
     * the step with an accepted description re-enables goOn at once. Blank input leaves it
     * unchanged.
     */
    private String description = "";
    /**
     * serveMode selects which host activity the step reads and writes; both flags are set from the
     * arguments in onViewCreated.
     */
    private boolean serveMode = false, atsUser = false;

    /**
     * Held so init can detach the watcher attached on a previous onSelected before adding a new
     * one. Otherwise each visit would stack another watcher and run the checks several times per
     * keystroke.
     */
    private TextWatcher descriptionWatcher;

    /**
     * Both getters cast the host directly. Calling the one that does not match serveMode throws
     * ClassCastException, and requireActivity throws if the fragment is detached.
     */
    private CompanyCreateNewFullTimeJobStepActivity getFullTimeJobActivity() {
        return (CompanyCreateNewFullTimeJobStepActivity) requireActivity();
    }

    private CompanyCreateNewServeStepActivity getServeStepActivity() {
        return (CompanyCreateNewServeStepActivity) requireActivity();
    }

    /**
     * Swaps the field's rounded background between the selected and unselected drawables as focus
     * moves; the view argument is not read, and only profinity changes.
     */
    private void updateFocusBackground(View v, boolean hasFocus) {
        if (hasFocus) {
            profinity.setBackground(
                    ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view)
            );
        } else {
            profinity.setBackground(
                    ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_unselected_edit_text_view)
            );
        }
    }

    private void init() {
        // A trimmed length of 100 is the lowest accepted length, the same bound the watcher uses.
        // For example, a stored 120-character description enables goOn before any typing.
        if (description != null && description.trim().length() >= 100) {
            if (!serveMode) {
                getFullTimeJobActivity().goOn.setEnabled(true);
                getFullTimeJobActivity().jobEdited = true;
            } else {
                Button goOnButton = getServeStepActivity().findViewById(R.id.goOn);
                goOnButton.setEnabled(true);

                getServeStepActivity().descriptionChoosed = true;
                boolean isJobInCreateMode = getServeStepActivity().isJobInCreateMode;
                boolean isDescriptionEditSelected = getServeStepActivity().isDescriptionEditSelected;
                // When the host marks this visit as an edit of the description, the button shows
                // the save label; otherwise it shows the normal continue label.
                if (isDescriptionEditSelected) {
                    goOnButton.setText(getString(R.string.company_create_new_job_go_on_text_save));
                } else {
                    goOnButton.setText(getString(R.string.company_create_new_job_go_on_text));
                }
            }
        }

        // Tapping the container outside the field closes the soft keyboard.
        relativeLayoutCreateNewJobDescriptionStepContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(requireActivity());
            }
        });

        // Multi-line, so long descriptions wrap and can contain newlines.
        profinity.setSingleLine(false);

        profinity.setOnFocusChangeListener((view, hasFocus) -> updateFocusBackground(view, hasFocus));

        if (descriptionWatcher != null) {
            profinity.removeTextChangedListener(descriptionWatcher);
        }
        descriptionWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty, so "   " takes the else branch and shows 0
                // rather than 3.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    description = s.toString().trim();
                    // The counter shows the trimmed length, so "  abc " displays 3, not 6.
                    counterTv.setText(String.valueOf(description.length()));
                    // A description is accepted only with 100 to 7000 characters
                    if (s.toString().trim().length() < 100) {
                        if (!serveMode) {
                            getFullTimeJobActivity().goOn.setEnabled(false);
                            getFullTimeJobActivity().jobEdited = false;
                        } else {
                            getServeStepActivity().findViewById(R.id.goOn).setEnabled(false);
                            getServeStepActivity().descriptionChoosed = false;
                        }
                        counterTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_job_description_error));
                        rangeTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));
                    } else if (s.toString().trim().length() >= 100 && s.toString().trim().length() <= 7000) {
                        if (!serveMode) {
                            getFullTimeJobActivity().goOn.setEnabled(true);
                            getFullTimeJobActivity().jobEdited = true;
                            getFullTimeJobActivity().setDescription(description);
                        } else {
                            getServeStepActivity().findViewById(R.id.goOn).setEnabled(true);
                            getServeStepActivity().descriptionChoosed = true;
                            getServeStepActivity().setServeJobDescription(description);
                        }
                        errorTv.setVisibility(View.GONE);
                        star.setVisibility(View.GONE);
                        profinity.setBackground(
                                ContextCompat.getDrawable(
                                        requireActivity(),
                                        R.drawable.background_rounded_selected_edit_text_view
                                )
                        );
                        counterTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));
                        rangeTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));
                    }
                    // At the 7000 cap, the counter and range label turn header-coloured to show
                    // the limit is reached. This check runs after the range branch so its colour
                    // overrides the secondary colour set there.
                    if (s.toString().trim().length() == 7000) {
                        counterTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
                        rangeTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color));
                    }
                } else {
                    // Blank input always disables goOn and resets the counter, whatever was
                    // accepted before.
                    if (!serveMode) {
                        getFullTimeJobActivity().goOn.setEnabled(false);
                        getFullTimeJobActivity().jobEdited = false;
                    } else {
                        getServeStepActivity().findViewById(R.id.goOn).setEnabled(false);
                        getServeStepActivity().descriptionChoosed = false;
                    }
                    counterTv.setText("0");
                    counterTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));
                    rangeTv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_secondary_color));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        profinity.addTextChangedListener(descriptionWatcher);
    }

    private void updateRangeText() {
        // Caps the field at 7000 characters, so the trimmed length stays within the upper bound
        // the watcher checks. The label shows the same cap, formatted in the default locale, e.g.
        // " / 7000".
        profinity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7000)});
        rangeTv.setText(String.format(Locale.getDefault(), " / %d", 7000));
    }

    public void loadDescriptionHint() {
        // The category id is read from local key-value storage, defaults to 0 when absent, and is
        // sent as-is.
        int serveCategoryId = Hawk.get("key_serve_category_\u0131d", 0);
        TalreNiaApp.getInstance()
                .getCommonService()
                .getServeCategoryIdList(serveCategoryId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponseNew<ServeCategoryIdResponse>>() {
                    @Override
                    public void onComplete(final GlobalResponseNew<ServeCategoryIdResponse> grn) {
                        setDescriptionHint(grn);
                    }

                    private void setDescriptionHint(GlobalResponseNew<ServeCategoryIdResponse> grn) {
                        // On success, the hint becomes the description text from the response's
                        // result.
                        profinity.setHint(grn.getResult().getDescription());
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // Any failure falls back to a fixed built-in hint, so the field still gets
                        // a hint.
                        profinity.setHint("İşle ve aradığın çalışanla ilgili detaylar paylaş. Örneğin çalışma saatleri, ehliyet bilgisi gibi..");
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_company_create_new_job_description_step, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // Without arguments, the step defaults to the full-time host with atsUser off.
        if (getArguments() != null) {
            serveMode = getArguments().getBoolean("serve_param");
            atsUser = getArguments().getBoolean("ats_user_param", false);
        } else {
            serveMode = false;
            atsUser = false;
        }

        // Applied here as well, so the filter and label are in place before the step is first
        // selected.
        updateRangeText();
    }

    @Override
    public VerificationError verifyStep() {
        // Null tells the stepper the step is valid. Whether the user may continue is controlled
        // instead through the goOn button's enabled state.
        return null;
    }

    @Override
    public void onSelected() {
        // init must run before the setText calls below. The watcher it attaches then processes the
        // restored text, updating the counter and writing the text back to the host.
        init();
        updateRangeText();
        if (!serveMode) {
            getFullTimeJobActivity().goOn.setText(getString(R.string.company_create_new_job_go_on_text));
            getFullTimeJobActivity().stepTv.setVisibility(View.VISIBLE);
            getFullTimeJobActivity().stepPb.setVisibility(View.VISIBLE);

            // Restoring the host's stored description refills the field when the user comes back
            // to this step.
            if (getFullTimeJobActivity().getCleanDescription() != null && getFullTimeJobActivity().getCleanDescription().length() > 0) {
                profinity.setText(getFullTimeJobActivity().getCleanDescription());
            }

            // goOn is settled from the host's jobEdited flag after the text is restored, so this
            // final value overrides whatever the watcher just set.
            if (getFullTimeJobActivity().jobEdited) {
                getFullTimeJobActivity().goOn.setEnabled(true);
            } else {
                getFullTimeJobActivity().goOn.setEnabled(false);
            }
        } else {
            // Serve mode reports a page view to both analytics helpers each time the step is
            // selected.
            Bundle dengageBundle = new Bundle();
            dengageBundle.putString("content_group", "ilan-ver");
            dengageBundle.putString("screen_name", "ilan-ver/hizmet/aciklama");
            dengageBundle.putString("site_type", "isveren");
            FirebaseAnalytics.sendScreenViewEvents(dengageBundle);

            HashMap<String, Object> data = new HashMap<>();
            data.put("page_type", "isveren-hizmet-yayinlama-aciklama");
            DengageAnalytics.INSTANCE.sendDengageEvent("isveren_page_view", data);
            getServeStepActivity().findViewById(R.id.stepTv).setVisibility(View.VISIBLE);
            getServeStepActivity().findViewById(R.id.stepPb).setVisibility(View.VISIBLE);

            // The hint loads asynchronously, so it may arrive after the restored text below has
            // been set.
            loadDescriptionHint();
            if (getServeStepActivity().getServeJobDescription() != null && getServeStepActivity().getServeJobDescription().length() > 0) {
                profinity.setText(getServeStepActivity().getServeJobDescription());
            }
            if (getServeStepActivity().descriptionChoosed) {
                getServeStepActivity().findViewById(R.id.goOn).setEnabled(true);
            } else {
                getServeStepActivity().findViewById(R.id.goOn).setEnabled(false);
            }
        }
    }

    @Override
    public void onError(VerificationError error) {
        // Both branches show the error message, the star marker and the error background. The
        // watcher hides the message and star again once the text reaches the accepted range.
        if (error.getErrorMessage().contains(getString(R.string.company_job_not_enough_description_step_text))) {
            errorTv.setVisibility(View.VISIBLE);
            star.setVisibility(View.VISIBLE);
            errorTv.setText(error.getErrorMessage());
            profinity.setBackground(
                    ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.background_rounded_error_edit_text_view
                    )
            );

        } else {
            errorTv.setVisibility(View.VISIBLE);
            star.setVisibility(View.VISIBLE);
            errorTv.setText(error.getErrorMessage());
            profinity.setBackground(
                    ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.background_rounded_error_edit_text_view
                    )
            );
        }
    }
}
