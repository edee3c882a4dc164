/*
 * Screen for changing an existing company job's position and its disabled flag, returned to the
 * calling activity as the result. The job arrives through newInstance or the saved arguments, and
 * onViewCreated fills the search box and switch from it. It then preloads the position list
 * through JobPositionsHelper when needed and runs a local search on every text change. A pick
 * arrives as a sticky JobPositionSelectedEvent while the fragment is started, which copies the
 * position into editedJob and enables continue; continueClicked puts editedJob in the result
 * intent and finishes. Paging from the base list fragment is unused, since fetchList only stops
 * the refresh spinner.
 */
package com.welrero.app.fragments.company.companyeditfield;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import events.JobPositionSelectedEvent;

import com.welrero.app.R;
import com.welrero.app.adapters.CompanyCreateJobSearchPositionStepAdapter;
import com.welrero.app.enums.PositionJobType;
import com.welrero.app.model.raw.EditCompanyJob;
import com.welrero.app.model.response.CompanyProfileResponse;
import com.welrero.app.model.response.SearchPositionResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOListFragment;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.JobPositionsHelper;
import com.welrero.app.utils.ScreenUtils;
import com.welrero.app.utils.UserHelper;
import com.welrero.app.widget.search.SearchEditText;
import com.orhanobut.hawk.Hawk;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.ThreadMode;

import observers.ResponseObserver;

public class CompanyEditJobFragment extends AppIOListFragment<SearchPositionResponse, CompanyCreateJobSearchPositionStepAdapter> {
    @BindView(R.id.searchView)
    LinearLayout searchView;
    @BindView(R.id.generalView)
    RelativeLayout generalView;
    @BindView(R.id.search_edit_text_input)
    SearchEditText searchText;
    @BindView(R.id.goOn)
    Button goOn;
    @BindView(R.id.search_clear_button)
    FrameLayout clearSearch;

    @BindView(R.id.disabledJobSb)
    SwitchCompat disabledJobSb;

    /**
     * The job being edited; every handler writes into this object and continueClicked returns it,
     * so it must be non-null once the view exists.
     */
    EditCompanyJob editedJob;

    /**
     * editedJob is stored in this field and in the fragment arguments, so it can be read back when
     * the fragment is recreated. onViewCreated reads it straight away.
     */
    public static CompanyEditJobFragment newInstance(EditCompanyJob editedJob) {
        CompanyEditJobFragment myJobsStepOneFragment = new CompanyEditJobFragment();
        myJobsStepOneFragment.editedJob = editedJob;
        Bundle args = new Bundle();
        args.putParcelable("key_edited_job", editedJob);
        myJobsStepOneFragment.setArguments(args);
        return myJobsStepOneFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_edit_job;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    protected CompanyCreateJobSearchPositionStepAdapter createListAdapter(List<SearchPositionResponse> items) {
        return new CompanyCreateJobSearchPositionStepAdapter(items);
    }

    /**
     * Results come from a local search and never from paged requests, so a refresh or load-more
     * only needs the spinner turned off; posting waits until the swipe layout's queued work has
     * run.
     */
    @Override
    protected void fetchList(final int page) {
        swipeRefreshLayout.post(this::hideRefreshIndicator);
    }

    @OnClick({R.id.search_clear_button})
    void clearClicked() {
        // Clearing the text also runs the text watcher's empty branch, which empties the adapter
        // and hides the result list; continue is disabled because no position is selected anymore.
        searchText.setText("");
        clearSearch.setVisibility(View.GONE);
        goOn.setEnabled(false);
    }

    @OnClick({R.id.goOn})
    void continueClicked() {
        // The activity's own launch intent is reused as the result data, so any extras it arrived
        // with go back to the caller alongside key_edited_job.
        Intent data = requireActivity().getIntent();
        data.putExtra("key_edited_job", editedJob);

        requireActivity().setResult(Activity.RESULT_OK, data);
        requireActivity().finish();
    }

    private void getJobPositionList() {
        // Company users search every position type and others only the normal ones; the chosen
        // type decides both what is fetched and under which type JobPositionsHelper saves it.
        int positionType = PositionJobType.ALL.getType();
        if (!UserHelper.getInstance().isCompanyLogin()) {
            positionType = PositionJobType.NORMAL.getType();
        }

        // When JobPositionsHelper reports that no fetch is needed, no dialog is shown and the list
        // already held there is used as is.
        if (JobPositionsHelper.INSTANCE.shouldFetchJobPositions(positionType)) {
            DialogUtils.showProgressDialog(requireContext());

            // Copied into an effectively final local so the anonymous observer can read it.
            final int finalPositionType = positionType;
            TalreNiaApp.getInstance().getCommonService().getPositionList(positionType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver() {
                        public void handleResponse(GlobalResponseNew response) {
                            // A null result skips saving but still closes the progress dialog, as
                            // onError does, so the dialog is closed after either outcome.
                            if (response.getResult() != null) {
                                JobPositionsHelper.INSTANCE.saveJobPositionList((ArrayList<SearchPositionResponse>) response.getResult(), finalPositionType);
                            }

                            DialogUtils.hideProgressDialog();
                        }

                        @Override
                        public void onComplete(Object result) {
                            handleResponse((GlobalResponseNew) result);
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUtils.hideProgressDialog();
                        }
                    });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The field is empty when the system recreated the fragment through its no-argument
        // constructor, so the job is read back from the arguments; if neither source holds a job,
        // the setText call below throws.
        if (editedJob == null && getArguments() != null) {
            editedJob = getArguments().getParcelable("key_edited_job");
        }

        // Company type 4 may not change the job's disabled state
        CompanyProfileResponse companyProfileResponse = Hawk.get("key_company_profile", new CompanyProfileResponse());

        // Marks the base list's endless-scroll listener as loading before any results exist.
        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);

        swipeRefreshLayout.post(this::hideRefreshIndicatorDeferred);

        multiStateFrameLayout.setVisibility(View.GONE);

        // The name is set before the text watcher is added below, so filling the box here does not
        // start a search; the switch listener is already bound, so setChecked may write the same
        // flag back into editedJob.
        searchText.setText(editedJob.getJobName());
        disabledJobSb.setChecked(editedJob.isDisabled());
        disabledJobSb.setSwitchTypeface(Typeface.createFromAsset(requireActivity().getAssets(), "fonts/Montserrat-Regular.ttf"));

        // The position list has to be loaded before typing starts, since showSearchResults only
        // searches JobPositionsHelper's local copy.
        getJobPositionList();

        // This is the same view as searchText, looked up again by id.
        EditText editText = view.findViewById(R.id.search_edit_text_input);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Any edit, including the one made in code by onSelectedEvent, clears the
                // selection state; only a later selection enables continue again.
                goOn.setEnabled(false);

                if (!TextUtils.isEmpty(text.toString().trim())) {
                    clearSearch.setVisibility(View.VISIBLE);
                    multiStateFrameLayout.setVisibility(View.VISIBLE);
                    searchView.setBackground(ContextCompat.getDrawable(requireActivity(),
                            R.drawable.background_grey_border_top_radious));
                    // Paging is reset to the first page before the list is replaced with fresh
                    // matches.
                    pageNumber = getFirstPageNumber();
                    showSearchResults(text.toString().trim());
                } else {
                    clearSearch.setVisibility(View.GONE);
                    // Blank or whitespace-only text shows nothing: the adapter is emptied and the
                    // results panel hidden.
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

        // Type 4 locks the switch, and a job that is already disabled gets the activated thumb
        // tint so the locked switch still shows it as on.
        if (companyProfileResponse.getCompanyTypeId() == 4) {
            disabledJobSb.setEnabled(false);

            if (editedJob.isDisabled()) {
                disabledJobSb.setThumbTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(),
                        R.color.disable_toggle_activated)));
            }
        }
    }

    private void showSearchResults(String searchText) {
        // The value is 0 for company users and 1 otherwise, mirroring the position type choice in
        // getJobPositionList.
        int searchType = UserHelper.getInstance().isCompanyLogin() ? 0 : 1;

        adapter.clearData();
        // The search below runs synchronously, so this loading state is replaced later in this
        // same call.
        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.LOADING);

        ArrayList<SearchPositionResponse> searchPositionResponses = JobPositionsHelper.INSTANCE.searchJobPosition(searchText, searchType);

        setListAdapter(searchPositionResponses);
        adapter.setSearchText(searchText);

        if (!searchPositionResponses.isEmpty()) {
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
            // Left and bottom paddings are converted from dp, while the right value 10 is passed
            // as raw pixels.
            recyclerView.setPadding((int) Tools.INSTANCE.pxFromDp(requireActivity(), 12), 0, 10,
                    (int) Tools.INSTANCE.pxFromDp(requireActivity(), 16));

            // One to six matches size the panel at 36 dp per row, so 4 matches give 144 dp; seven
            // or more set it to 250 dp.
            if (searchPositionResponses.size() > 0 && searchPositionResponses.size() < 7)
                multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), searchPositionResponses.size() * 36);
            else
                multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 250);
        } else {
            // No match shows a single no-results line in a 46 dp panel and keeps continue
            // disabled.
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);
            multiStateFrameLayout.setErrorText("Sonuç bulunamadı.");
            multiStateFrameLayout.setErrorTextColor(R.color.title_primary_color);
            multiStateFrameLayout.setErrorIcon(0);
            multiStateFrameLayout.setBackground(null);
            goOn.setEnabled(false);

            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
            multiStateFrameLayout.getErrorView().setPadding((int) Tools.INSTANCE.pxFromDp(requireActivity(), 16),
                    (int) Tools.INSTANCE.pxFromDp(requireActivity(), 12), (int) Tools.INSTANCE.pxFromDp(requireActivity(), 12), 0);
        }

        // Re-checks the final state: a non-empty list left in ERROR is switched to CONTENT, and an
        // ERROR state re-applies the no-results styling and aligns its container to the top.
        if (searchPositionResponses.size() > 0 && multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
            recyclerView.setPadding((int) Tools.INSTANCE.pxFromDp(requireActivity(), 12), 0, 10,
                    (int) Tools.INSTANCE.pxFromDp(requireActivity(), 16));
        } else if (multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
            // getView may return null, and the check below then skips the gravity change.
            LinearLayout container = (LinearLayout) multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR);

            multiStateFrameLayout.setErrorText("Sonuç bulunamadı.");
            multiStateFrameLayout.setErrorTextColor(R.color.title_primary_color);
            multiStateFrameLayout.setBackground(null);
            multiStateFrameLayout.setErrorIcon(0);
            goOn.setEnabled(false);

            if (container != null)
                container.setGravity(Gravity.TOP);
        }
    }

    @OnCheckedChanged({R.id.disabledJobSb})
    public void onCheckedChanged(SwitchCompat switchCompat, boolean isChecked) {
        // The switch state is copied straight into editedJob, so continueClicked returns whatever
        // the switch shows.
        if (isChecked) {
            editedJob.setDisabled(true);
        } else {
            editedJob.setDisabled(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Selections are only delivered while the fragment is started; because the subscriber is
        // sticky, registering also delivers the last JobPositionSelectedEvent posted as sticky, if
        // there is one.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSelectedEvent(JobPositionSelectedEvent jobPositionSelectedEvent) {
        // Setting the text first runs the watcher, which disables continue and opens the results;
        // the lines after it re-enable continue and hide the panel, so this order must be kept.
        searchText.setText(jobPositionSelectedEvent.getPositionName());
        goOn.setEnabled(true);

        // Both name and id are replaced, so continueClicked returns the newly selected position.
        editedJob.setJobName(jobPositionSelectedEvent.getPositionName());
        editedJob.setJobId(jobPositionSelectedEvent.getPositionId());

        multiStateFrameLayout.setVisibility(View.GONE);
        multiStateFrameLayout.setBackground(null);
        searchView.setBackground(ContextCompat.getDrawable(requireActivity(),
                R.drawable.background_grey_border_all_radious));
    }

    @OnClick({R.id.toolbarClose})
    void toolbarCloseClicked() {
        // Ends the screen without calling setResult, unlike continueClicked.
        requireActivity().finish();
    }

    /**
     * Both this method and the next only stop the spinner; they serve as separate method
     * references for fetchList and onViewCreated.
     */
    private void hideRefreshIndicator() {
        swipeRefreshLayout.setRefreshing(false);
    }

    private void hideRefreshIndicatorDeferred() {
        swipeRefreshLayout.setRefreshing(false);
    }
}
