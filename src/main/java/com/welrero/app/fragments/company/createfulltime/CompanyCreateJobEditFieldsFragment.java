/*
 * Edits one field of an existing job posting, picked by step 0 to 5, by showing only that field's
 * section of a shared layout, prefilled from companyJob. Step 0 filters job positions locally as
 * the user types, and the chosen position comes back through a sticky event-bus event. Step 1
 * checks the description locally and then with a server blacklist call. Step 3 picks
 * apply-by-phone or apply-in-app. For steps 1 and 3 the goOn button writes extras onto the
 * activity's own launch intent, returns it with RESULT_OK and finishes. newInstance must set step
 * and companyJob before onViewCreated reads them.
 */
package com.welrero.app.fragments.company.createfulltime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import events.JobPositionSelectedEvent;

import com.welrero.app.R;
import com.welrero.app.adapters.CompanyCreateJobSearchPositionStepAdapter;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.enums.ContentProfanityDomainType;
import com.welrero.app.enums.PositionJobType;
import com.welrero.app.model.raw.EditCompanyJob;
import com.welrero.app.model.request.CommonBlacklistRequest;
import com.welrero.app.model.response.CommonBlacklistResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.SearchPositionResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOListFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.TypefaceManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.JobPositionsHelper;
import com.welrero.app.utils.UserHelper;
import com.welrero.app.widget.search.SearchEditText;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import watchers.PhoneFormattingTextWatcher;
import org.greenrobot.eventbus.Subscribe;
import observers.ResponseObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * List fragment whose adapter, recycler view, swipe layout, multi-state layout and page number
 * come from the base class. It registers itself as the focus listener of the phone field only, so
 * onFocusChange checks the view id.
 */
public class CompanyCreateJobEditFieldsFragment extends AppIOListFragment<SearchPositionResponse, CompanyCreateJobSearchPositionStepAdapter> implements View.OnFocusChangeListener {

    @BindView(R.id.generalView)
    RelativeLayout generalView;
    @BindView(R.id.generalViewForJobSearch)
    View generalViewForJobSearch;
    @BindView(R.id.generalViewForJobDescription)
    View generalViewForJobDescription;
    @BindView(R.id.generalViewForJobAddress)
    View generalViewForJobAddress;
    @BindView(R.id.generalViewForApplicationType)
    View generalViewForApplicationType;
    @BindView(R.id.generalViewForSalaryInfo)
    View generalViewForSalaryInfo;
    @BindView(R.id.generalViewForImageInfo)
    View generalViewForImageInfo;
    @BindView(R.id.goOn)
    Button goOn;
    @BindView(R.id.job_contact_phone)
    AppCompatEditText jobContactPhone;
    @BindView(R.id.jobContactCV)
    CardView jobContactCV;
    @BindView(R.id.application_type_radio_group)
    RadioGroup application_type_radio_group;
    @BindView(R.id.starApplicationTypeTv)
    IOTextView star;
    @BindView(R.id.application_type_via_phone)
    AppCompatRadioButton application_type_via_phone;
    @BindView(R.id.application_type_via_app)
    AppCompatRadioButton application_type_via_app;
    @BindView(R.id.profinity)
    EditText profinity;
    @BindView(R.id.counterTv)
    IOTextView counterTv;
    @BindView(R.id.errorTv)
    IOTextView errorDescriptionTv;
    @BindView(R.id.star)
    IOTextView starDescription;
    @BindView(R.id.rangeTv)
    IOTextView rangeTv;
    @BindView(R.id.errorApplicationTypeTv)
    IOTextView errorTv;
    @BindView(R.id.search_edit_text_input)
    SearchEditText searchText;
    @BindView(R.id.searchView)
    LinearLayout searchView;
    /**
     * Set by newInstance and read by updateStepViews and the click handler; the radio, phone and
     * description handlers write the edited values back into it.
     */
    public EditCompanyJob companyJob;
    public int step;
    /**
     * Trimmed description text, kept by the description watcher and sent to the blacklist check.
     * It is only overwritten by non-blank text, so clearing the field keeps the last non-blank
     * value.
     */
    private String description = "";
    /**
     * Set from the job's stored code in step 3 and by the radio listener; stays null when the
     * stored code is neither "1" nor "2".
     */
    private ApplicationType applicationType;

    /**
     * Shows a progress dialog, sends the description with the JOB profanity domain on an io thread
     * and handles the reply on the main thread. Valid content returns the description under
     * "key_description" and finishes the activity. Rejected content shows the server's error
     * message with error styling. A network error shows the generic blacklist message. Both paths
     * hide the dialog first.
     */
    private void checkDescriptionBlacklist() {
        DialogUtils.showProgressDialog(requireActivity());
        TalreNiaApp.getInstance().getCommonService()
                .checkBlacklist(new CommonBlacklistRequest(description, ContentProfanityDomainType.JOB.getType()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onComplete(Object o) {
                        // The cast gives the argument the static type GlobalResponse, so Java
                        // picks the overload below rather than calling this method again.
                        onComplete((GlobalResponse) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideProgressDialog();
                        errorDescriptionTv.setVisibility(View.VISIBLE);
                        starDescription.setVisibility(View.VISIBLE);
                        errorDescriptionTv.setText(getString(R.string.common_blacklist_error));
                        profinity.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.background_rounded_error_edit_text_view));
                    }

                    public void onComplete(GlobalResponse globalResponse) {
                        DialogUtils.hideProgressDialog();
                        if (((CommonBlacklistResponse) globalResponse.getResult()).isValidContent()){
                            // The launch intent itself is reused as the result intent, so extras
                            // already on it travel back to the caller as well.
                            final Intent returnIntent = requireActivity().getIntent();
                            returnIntent.putExtra("key_description", description);
                            requireActivity().setResult(Activity.RESULT_OK, returnIntent);
                            requireActivity().finish();
                        } else {
                            errorDescriptionTv.setVisibility(View.VISIBLE);
                            starDescription.setVisibility(View.VISIBLE);
                            errorDescriptionTv.setText(globalResponse.getErrorMessage());
                            profinity.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.background_rounded_error_edit_text_view));
                        }
                    }
                });
    }

    /**
     * Each branch makes exactly one section visible. With a null companyJob or a step outside 0 to
     * 5, nothing changes and the layout defaults stay. Listeners are installed before the text is
     * set on purpose, so the prefill fires them. For step 0 the job name runs a search; for step 1
     * the description updates the counter and the button state.
     */
    private void updateStepViews() {
        if (companyJob != null && step == 0) {
            generalViewForJobSearch.setVisibility(View.VISIBLE);
            generalViewForJobDescription.setVisibility(View.GONE);
            generalViewForJobAddress.setVisibility(View.GONE);
            generalViewForApplicationType.setVisibility(View.GONE);
            generalViewForSalaryInfo.setVisibility(View.GONE);
            generalViewForImageInfo.setVisibility(View.GONE);
            setupJobSearch();
            searchText.setText(companyJob.getJobName());
        } else if (companyJob != null && step == 1) {
            generalViewForJobSearch.setVisibility(View.GONE);
            generalViewForJobDescription.setVisibility(View.VISIBLE);
            generalViewForJobAddress.setVisibility(View.GONE);
            generalViewForApplicationType.setVisibility(View.GONE);
            generalViewForSalaryInfo.setVisibility(View.GONE);
            generalViewForImageInfo.setVisibility(View.GONE);
            setupDescriptionInput();
            profinity.setText(companyJob.getDescription());
        } else if (companyJob != null && step == 2) {
            generalViewForJobSearch.setVisibility(View.GONE);
            generalViewForJobDescription.setVisibility(View.GONE);
            generalViewForJobAddress.setVisibility(View.VISIBLE);
            generalViewForApplicationType.setVisibility(View.GONE);
            generalViewForSalaryInfo.setVisibility(View.GONE);
            generalViewForImageInfo.setVisibility(View.GONE);
        } else if (companyJob != null && step == 3) {
            generalViewForJobSearch.setVisibility(View.GONE);
            generalViewForJobDescription.setVisibility(View.GONE);
            generalViewForJobAddress.setVisibility(View.GONE);
            generalViewForApplicationType.setVisibility(View.VISIBLE);
            generalViewForSalaryInfo.setVisibility(View.GONE);
            generalViewForImageInfo.setVisibility(View.GONE);
            // "1" is application by phone, "2" is application through the app
            if (companyJob.getApplicationType().equalsIgnoreCase("1")) {
                applicationType = ApplicationType.PHONE;
            } else if (companyJob.getApplicationType().equalsIgnoreCase("2")) {
                applicationType = ApplicationType.APPLICATION;
            }
            // Runs after applicationType is chosen, because the prefill branch inside depends on
            // it.
            setupApplicationTypeViews();
        } else if (companyJob != null && step == 4) {
            generalViewForJobSearch.setVisibility(View.GONE);
            generalViewForJobDescription.setVisibility(View.GONE);
            generalViewForJobAddress.setVisibility(View.GONE);
            generalViewForApplicationType.setVisibility(View.GONE);
            generalViewForSalaryInfo.setVisibility(View.VISIBLE);
            generalViewForImageInfo.setVisibility(View.GONE);
        } else if (companyJob != null && step == 5) {
            generalViewForJobSearch.setVisibility(View.GONE);
            generalViewForJobDescription.setVisibility(View.GONE);
            generalViewForJobAddress.setVisibility(View.GONE);
            generalViewForApplicationType.setVisibility(View.GONE);
            generalViewForSalaryInfo.setVisibility(View.GONE);
            generalViewForImageInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ignores its arguments and reads the buttons' checked state directly. App sets code "2",
     * hides the phone field and enables goOn. Phone sets code "1" and enables goOn only when the
     * phone field already has text. The chosen option gets the medium font and the other the
     * regular one.
     */
    private void onApplicationTypeChecked(RadioGroup group, int checkedId) {
        if (application_type_via_app.isChecked()) {
            companyJob.setApplicationType("2");
            application_type_via_app.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.medium_font)));
            application_type_via_phone.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
            goOn.setEnabled(true);
            applicationType = ApplicationType.APPLICATION;
            jobContactPhone.setVisibility(View.GONE);
            jobContactCV.setVisibility(View.GONE);
            errorTv.setVisibility(View.INVISIBLE);
            star.setVisibility(View.INVISIBLE);
        } else if (application_type_via_phone.isChecked()) {
            companyJob.setApplicationType("1");
            if (jobContactPhone.getText().toString().length()==0){
                goOn.setEnabled(false);
            } else goOn.setEnabled(true);

            applicationType = ApplicationType.PHONE;
            application_type_via_app.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
            application_type_via_phone.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.medium_font)));
            jobContactPhone.setVisibility(View.VISIBLE);
            jobContactCV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches the description box between its selected and unselected backgrounds.
     */
    private void onDescriptionFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            profinity.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.background_rounded_selected_edit_text_view));
        } else {
            profinity.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.background_rounded_unselected_edit_text_view));
        }
    }

    /**
     * Posted from setupJobSearch so the swipe spinner is turned off after the layout has been set
     * up.
     */
    private void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Assigns the fields directly instead of through arguments; callers must use this before the
     * view is created, since onViewCreated reads both fields at once.
     */
    public static CompanyCreateJobEditFieldsFragment newInstance(int step, EditCompanyJob companyJob) {
        CompanyCreateJobEditFieldsFragment companyCreateJobSearchFragment = new CompanyCreateJobEditFieldsFragment();
        companyCreateJobSearchFragment.step = step;
        companyCreateJobSearchFragment.companyJob = companyJob;
        return companyCreateJobSearchFragment;
    }

    private void searchJobPositions(String searchText) {
        // 1 when no company is logged in, otherwise 0
        int positionType = !UserHelper.getInstance().isCompanyLogin() ? 1 : 0;

        // Clears old rows before the new result is shown, so results from consecutive keystrokes
        // never mix.
        if (adapter != null)
            adapter.clearData();

        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.LOADING);
        ArrayList<SearchPositionResponse> searchPositionList = JobPositionsHelper.INSTANCE.searchJobPosition(searchText, positionType);
        // Searches in memory without a network call, so the result is known right away. A
        // non-empty list switches to CONTENT with 12dp left padding, 10 raw pixels right and 16dp
        // bottom. An empty list shows the fixed no-result text without an icon and disables goOn.
        setListAdapter(searchPositionList);
        adapter.setSearchText(searchText);

        if (!searchPositionList.isEmpty()) {
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
            recyclerView.setPadding((int) Tools.INSTANCE.pxFromDp(requireActivity(),12), 0, 10, (int) Tools.INSTANCE.pxFromDp(requireActivity(),16));
        } else {
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);
            multiStateFrameLayout.setErrorText("Sonuç bulunamadı.");
            multiStateFrameLayout.setErrorTextColor(R.color.title_primary_color);
            multiStateFrameLayout.setErrorIcon(0);
            multiStateFrameLayout.setBackground(null);
            goOn.setEnabled(false);
        }
        if (searchPositionList.size() > 0 && multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
            recyclerView.setPadding((int) Tools.INSTANCE.pxFromDp(requireActivity(),12), 0, 10, (int) Tools.INSTANCE.pxFromDp(requireActivity(),16));
        } else if (multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
            LinearLayout linearLayout = (LinearLayout) multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR);
            multiStateFrameLayout.setErrorText("Sonuç bulunamadı.");
            multiStateFrameLayout.setErrorTextColor(R.color.title_primary_color);
            multiStateFrameLayout.setBackground(null);
            multiStateFrameLayout.setErrorIcon(0);
            goOn.setEnabled(false);
            if (linearLayout != null)
                linearLayout.setGravity(Gravity.TOP);
        }
    }

    /**
     * The phone watcher clears the error marks on every change and stores the text in companyJob,
     * even when empty; goOn is enabled only for non-empty text. The radio listener is attached
     * before setChecked, so the programmatic check also runs onApplicationTypeChecked and sets
     * fonts and the code.
     */
    private void setupApplicationTypeViews() {
        jobContactPhone.setOnFocusChangeListener(this);
        jobContactPhone.addTextChangedListener(new PhoneFormattingTextWatcher(new WeakReference<>(jobContactPhone), requireActivity()) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                errorTv.setVisibility(View.INVISIBLE);
                star.setVisibility(View.INVISIBLE);
                jobContactPhone.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(),R.drawable.background_rounded_selected_edit_text_view));
                if (!TextUtils.isEmpty(s)) {
                    goOn.setEnabled(true);
                    companyJob.setCompanyContactPhone(s.toString());
                } else {
                    goOn.setEnabled(false);
                    companyJob.setCompanyContactPhone(s.toString());
                }
            }
        });
        application_type_radio_group.setOnCheckedChangeListener(this::onApplicationTypeChecked);
        if (applicationType == ApplicationType.PHONE) {
            application_type_via_phone.setChecked(true);
            jobContactPhone.setVisibility(View.VISIBLE);
            jobContactCV.setVisibility(View.VISIBLE);
            // Setting the stored phone fires the watcher above. Example: stored "" leaves goOn
            // disabled by the check below; any non-empty number leaves it enabled.
            jobContactPhone.setText(companyJob.getCompanyContactPhone());
            goOn.setEnabled(true);
            if (jobContactPhone.getText().toString().length() == 0) {
                goOn.setEnabled(false);
            }
        } else if (applicationType == ApplicationType.APPLICATION) {
            application_type_via_app.setChecked(true);
            jobContactPhone.setVisibility(View.GONE);
            jobContactCV.setVisibility(View.GONE);
        }
    }

    /**
     * Counts trimmed characters. 20 to 499 enables goOn and clears the error styling. Under 20
     * disables goOn and colours the counter as an error. Exactly 500 only recolours counter and
     * range and leaves goOn as it was. Example: "  hello  " trims to 5 characters, so goOn is
     * disabled. Blank input resets the counter to 0 and disables goOn.
     */
    private void setupDescriptionInput() {
        profinity.setOnFocusChangeListener(this::onDescriptionFocusChanged);
        profinity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    description = s.toString().trim();
                    counterTv.setText(String.valueOf(description.length()));
                    if (s.toString().trim().length() >= 20 && s.toString().trim().length() < 500) {
                        goOn.setEnabled(true);
                        errorDescriptionTv.setVisibility(View.GONE);
                        starDescription.setVisibility(View.GONE);
                        profinity.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.background_rounded_selected_edit_text_view));
                        counterTv.setTextColor(ContextCompat.getColor(requireActivity(),R.color.title_secondary_color));
                        rangeTv.setTextColor(ContextCompat.getColor(requireActivity(),R.color.title_secondary_color));
                    } else if (s.toString().trim().length() < 20) {
                        goOn.setEnabled(false);
                        counterTv.setTextColor(ContextCompat.getColor(requireActivity(),R.color.company_job_description_error));
                        rangeTv.setTextColor(ContextCompat.getColor(requireActivity(),R.color.title_secondary_color));
                    } else if (s.toString().trim().length() == 500) {
                        counterTv.setTextColor(ContextCompat.getColor(requireActivity(),R.color.title_header_color));
                        rangeTv.setTextColor(ContextCompat.getColor(requireActivity(),R.color.title_header_color));
                    }
                } else {
                    goOn.setEnabled(false);
                    counterTv.setText("0");
                    counterTv.setTextColor(ContextCompat.getColor(requireActivity(),R.color.title_secondary_color));
                    rangeTv.setTextColor(ContextCompat.getColor(requireActivity(),R.color.title_secondary_color));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Sets the endless scroll listener's loading flag and hides the result list until text is
     * typed. Each non-blank change disables goOn, so only a selected position (see
     * onSelectedEvent) re-enables it, and then resets the page number and searches. Blank text
     * empties the list and removes the search box's joined-border background.
     */
    private void setupJobSearch() {
        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);
        swipeRefreshLayout.post(this::stopRefreshing);
        multiStateFrameLayout.setVisibility(View.GONE);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    goOn.setEnabled(false);
                    multiStateFrameLayout.setVisibility(View.VISIBLE);
                    searchView.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.background_grey_border_top_radious));
                    pageNumber = getFirstPageNumber();
                    searchJobPositions(s.toString().trim());
                } else {
                    adapter.clearData();
                    adapter.hideFooter();
                    multiStateFrameLayout.setVisibility(View.GONE);
                    searchView.setBackground(null);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Uses the ALL position type for a logged-in company and NORMAL otherwise. The value is copied
     * into a final local so the anonymous observer can use it. A request is made only when the
     * helper says the list for that type must be fetched. A non-null result is saved under that
     * type. An error only closes the progress dialog.
     */
    private void getJobPositionList() {
        int positionType = PositionJobType.ALL.getType();
        if (!UserHelper.getInstance().isCompanyLogin()) {
            positionType = PositionJobType.NORMAL.getType();
        }
        final int jobType = positionType;

        if (JobPositionsHelper.INSTANCE.shouldFetchJobPositions(positionType)) {
            DialogUtils.showProgressDialog(requireContext());
            TalreNiaApp.getInstance().getCommonService()
                    .getPositionList(positionType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver() {
                        public void onPositionListLoaded(GlobalResponseNew globalResponse) {
                            if (globalResponse.getResult() != null)
                                JobPositionsHelper.INSTANCE.saveJobPositionList((ArrayList) globalResponse.getResult(), jobType);
                            DialogUtils.hideProgressDialog();
                        }

                        @Override
                        public void onComplete(Object o) {
                            // The cast lets the untyped callback hand the reply to the typed
                            // handler above.
                            onPositionListLoaded((GlobalResponseNew) o);
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUtils.hideProgressDialog();
                        }
                    });
        }

    }

    /**
     * Views must be bound before updateStepViews, because every step branch touches bound views;
     * the position list is requested after the section is shown.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        updateStepViews();
        getJobPositionList();
    }

    /**
     * Step 1 runs the local word and length check before the server blacklist call, so short text
     * never reaches the server. Step 3 always puts the application type code and adds the phone
     * number only for PHONE, after validatePhoneNumber passes. Any other step does nothing on
     * click.
     */
    @OnClick(R.id.goOn)
    void saveClicked() {
        if (step == 1) {
            if (isValidExplanation(description)) {
                checkDescriptionBlacklist();
            } else {
                errorDescriptionTv.setVisibility(View.VISIBLE);
                starDescription.setVisibility(View.VISIBLE);
                errorDescriptionTv.setText(getString(R.string.company_job_not_enough_description_step_text));
                profinity.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.background_rounded_error_edit_text_view));
            }
        } else if (step == 3) {
            final Intent returnIntent = requireActivity().getIntent();
            returnIntent.putExtra("key_application_type", companyJob.getApplicationType());
            // An invalid number leaves the activity open with the error shown by
            // validatePhoneNumber.
            if (applicationType.equals(ApplicationType.PHONE)) {
                if (validatePhoneNumber(companyJob.getCompanyContactPhone())) {
                    returnIntent.putExtra("key_application_phone_number", companyJob.getCompanyContactPhone());
                    requireActivity().setResult(Activity.RESULT_OK, returnIntent);
                    requireActivity().finish();
                }
            } else if (applicationType == ApplicationType.APPLICATION) {
                requireActivity().setResult(Activity.RESULT_OK, returnIntent);
                requireActivity().finish();
            }
        }
    }

    /**
     * Finishes without setResult, so the caller gets Android's default RESULT_CANCELED and no
     * extras.
     */
    @OnClick(R.id.toolbarClose)
    void closeClicked() {
        requireActivity().finish();
    }

    @Override
    public String getScreenName() {
        // Fixed screen identifier returned to the base class.
        return "fragment_edit_job_fields";
    }

    @Override
    protected CompanyCreateJobSearchPositionStepAdapter createListAdapter(List<SearchPositionResponse> searchPositionJobList) {
        return null;
    }

    @Override
    protected void fetchList(int page) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_create_new_job_edit_fields;
    }

    /**
     * Needs at least 20 characters and at least three pieces when split on single whitespace
     * characters. Example: "aaaaaaaaaa bbbbbbbbbb" has 21 characters but two pieces, so it fails.
     * "aaaaaaaaa  bbbbbbbbbb" passes, because the double space yields an empty piece and three
     * pieces in all.
     */
    public boolean isValidExplanation(String text) {
        return (text != null && text.length() > 0 && text.length() >= 20 && text.split("\\s").length >= 3);
    }

    /**
     * Replaces every input filter on the phone field with a single length limit, and does nothing
     * before the view is bound.
     */
    public void setPhoneMaxLength(int maxLength) {
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(maxLength);
        if (jobContactPhone != null) {
            jobContactPhone.setFilters(filterArray);
        }
    }

    /**
     * Shows the error marker and error background first, so they stay on for every result. Only
     * exactly 14 characters passes. Example: 10 characters shows the wrong-number message and
     * returns false; an empty string shows the required-field message.
     */
    public boolean validatePhoneNumber(final String phoneNumber) {
        boolean bSuccess = false;

        errorTv.setVisibility(View.VISIBLE);
        star.setVisibility(View.VISIBLE);

        jobContactPhone.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(),R.drawable.background_rounded_error_edit_text_view));

        if (phoneNumber.length() != 14 && phoneNumber.length() > 0) {
            errorTv.setText(getString(R.string.activation_wrong_phone_number));


        } else if (phoneNumber.length() == 0) {
            errorTv.setText(getString(R.string.register_required_filed));

        } else {
            bSuccess = true;
        }

        return bSuccess;
    }

    /**
     * Allows 14 characters while the phone field has focus and 17 once it loses focus, and
     * switches its background to match.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == R.id.job_contact_phone && hasFocus) {
            setPhoneMaxLength(14);
            jobContactPhone.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(),R.drawable.background_rounded_selected_edit_text_view));

        } else if (v.getId() == R.id.job_contact_phone && !hasFocus) {
            setPhoneMaxLength(17);
            jobContactPhone.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(),R.drawable.background_rounded_unselected_edit_text_view));
        }
    }

    /**
     * Receives the sticky position-selected event on the main thread. Setting the search text
     * fires the search watcher, which disables goOn and shows the list. The lines after it must
     * run second, so that they re-enable goOn, hide the list and give the search box its closed
     * border.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSelectedEvent(JobPositionSelectedEvent event) {
        searchText.setText(event.getPositionName());
        goOn.setEnabled(true);
        multiStateFrameLayout.setVisibility(View.GONE);
        multiStateFrameLayout.setBackground(null);
        searchView.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.background_grey_border_all_radious));
    }
}
