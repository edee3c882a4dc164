/*
 * Lets a company user change the position of an existing job and its disabled flag, then returns
 * the edited job to the hosting activity. The job arrives as a parcelable argument and is read in
 * onCreate. The switch handler changes it in place, and so do position selections that arrive over
 * EventBus while the fragment is started. Typing in the search field filters a locally cached
 * position list and shows the matches in the inherited list, inside a multi-state container sized
 * to the number of hits. onViewCreated fetches that list from the server when the cache requires
 * it. Continue returns the job as an OK result; close only finishes.
 */
package com.welrero.app.fragments.company.companyeditparttime;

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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import observers.ResponseObserver;

public class CompanyEditPartTimeJobFragment extends AppIOListFragment<SearchPositionResponse,
        CompanyCreateJobSearchPositionStepAdapter> {

    @BindView(R.id.searchView)
    LinearLayout searchView;
    @BindView(R.id.generalView)
    RelativeLayout generalView;
    @BindView(R.id.search_edit_text_input)
    SearchEditText searchText;
    @BindView(R.id.goOn)
    Button goOn;
    @BindView(R.id.disabledJobSb)
    SwitchCompat disabledJobSb;
    @BindView(R.id.search_clear_button)
    FrameLayout clearSearch;

    /**
     * Set from the arguments in onCreate and changed in place by onCheckedChanged and
     * onSelectedEvent; continueClicked returns this same object, so every edit has to go through
     * it.
     */
    EditCompanyJob jobToEdit;

    /**
     * The "editableJob" key must match the one onCreate reads; without the argument getParcelable
     * yields null and every later use of jobToEdit fails.
     */
    public static CompanyEditPartTimeJobFragment newInstance(EditCompanyJob editCompanyJob) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("editableJob", editCompanyJob);
        CompanyEditPartTimeJobFragment fragment = new CompanyEditPartTimeJobFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Posted to the refresh layout's queue from onViewCreated, so it runs after the current layout
     * pass and turns the spinner off.
     */
    private void hideSwipeRefreshOnCreate() {
        swipeRefreshLayout.setRefreshing(false);
    }

    private void hideSwipeRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Filters the cached positions for the trimmed query and shows the hits. The adapter is
     * cleared and the container set to LOADING first, so old rows never mix with new ones. With
     * hits the container goes to CONTENT at 36dp per row: 3 hits give 108dp, and 7 or more are
     * capped at 250dp. With no hits it goes to ERROR with the fixed message in a 46dp box, and
     * continue is disabled because no position can be chosen.
     */
    private void showSearchResults(String searchText) {
        final int positionType = !UserHelper.getInstance().isCompanyLogin() ? 1 : 0;
        adapter.clearData();
        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.LOADING);
        ArrayList<SearchPositionResponse> searchPositionResponseArrayList =
                JobPositionsHelper.INSTANCE.searchJobPosition(searchText, positionType);
        setListAdapter(searchPositionResponseArrayList);
        adapter.setSearchText(searchText);

        if (!searchPositionResponseArrayList.isEmpty()) {
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
            recyclerView.setPadding(
                    (int) Tools.INSTANCE.pxFromDp(requireActivity(), 12),
                    0,
                    10,
                    (int) Tools.INSTANCE.pxFromDp(requireActivity(), 16));

            if (searchPositionResponseArrayList.size() > 0 && searchPositionResponseArrayList.size() < 7) {
                multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(),
                        searchPositionResponseArrayList.size() * 36);
            } else {
                multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 250);
            }
        } else {
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);
            multiStateFrameLayout.setErrorText("Sonuç bulunamadı.");
            multiStateFrameLayout.setErrorTextColor(R.color.title_primary_color);
            multiStateFrameLayout.setErrorIcon(0);
            multiStateFrameLayout.setBackground(null);
            goOn.setEnabled(false);
            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
            multiStateFrameLayout.getErrorView().setPadding(
                    (int) Tools.INSTANCE.pxFromDp(requireActivity(), 16),
                    (int) Tools.INSTANCE.pxFromDp(requireActivity(), 12),
                    (int) Tools.INSTANCE.pxFromDp(requireActivity(), 12),
                    0);
        }

        // Runs after the branch above; with an empty list the container is in ERROR at this point,
        // so the else branch restyles it and pins the error content to the top of the 46dp box.
        if (searchPositionResponseArrayList.size() > 0 && multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
            recyclerView.setPadding(
                    (int) Tools.INSTANCE.pxFromDp(requireActivity(), 12),
                    0,
                    10,
                    (int) Tools.INSTANCE.pxFromDp(requireActivity(), 16));
        } else if (multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
            // The cast requires the ERROR view to be a LinearLayout; the null check covers a
            // container that returns no error view.
            LinearLayout errorLayout = (LinearLayout) multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR);
            multiStateFrameLayout.setErrorText("Sonuç bulunamadı.");
            multiStateFrameLayout.setErrorTextColor(R.color.title_primary_color);
            multiStateFrameLayout.setBackground(null);
            multiStateFrameLayout.setErrorIcon(0);
            goOn.setEnabled(false);
            if (errorLayout != null) {
                errorLayout.setGravity(Gravity.TOP);
            }
        }
    }

    /**
     * Downloads the position list for this login's type and saves it in JobPositionsHelper, which
     * showSearchResults searches. Nothing is requested when shouldFetchJobPositions returns false.
     * A progress dialog covers the request and is hidden on both success and error.
     */
    private void getJobPositionList() {
        int positionType = PositionJobType.ALL.getType();
        if (!UserHelper.getInstance().isCompanyLogin()) {
            positionType = PositionJobType.NORMAL.getType();
        }
        boolean shouldFetch = JobPositionsHelper.INSTANCE.shouldFetchJobPositions(positionType);
        if (shouldFetch) {
            // Copied into a final local because the anonymous observer can only capture
            // effectively final variables, and positionType may be reassigned above.
            final int finalPositionType = positionType;
            DialogUtils.showProgressDialog(requireContext());
            TalreNiaApp.getInstance()
                    .getCommonService()
                    .getPositionList(positionType)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<GlobalResponseNew<ArrayList<SearchPositionResponse>>>() {
                        @Override
                        public void onComplete(GlobalResponseNew<ArrayList<SearchPositionResponse>> result) {
                            // A null result saves nothing, so the cache keeps whatever it held
                            // before and searches keep using it.
                            if (result.getResult() != null)
                                JobPositionsHelper.INSTANCE.saveJobPositionList(result.getResult(), finalPositionType);
                            DialogUtils.hideProgressDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUtils.hideProgressDialog();
                        }
                    });
        }
    }

    @Override
    protected CompanyCreateJobSearchPositionStepAdapter createListAdapter(List<SearchPositionResponse> list) {
        return new CompanyCreateJobSearchPositionStepAdapter(list);
    }

    /**
     * Clearing the text also fires the text watcher, which empties the adapter and hides the list;
     * continue stays disabled until a position is picked again.
     */
    @OnClick(R.id.search_clear_button)
    void clearClicked(){
        searchText.setText("");
        clearSearch.setVisibility(View.GONE);
        goOn.setEnabled(false);
    }

    /**
     * Hands back the activity's own launch intent with the edited job under "key_edited_job" as an
     * OK result, then closes the activity.
     */
    @OnClick(R.id.goOn)
    void continueClicked() {

        Intent intent = requireActivity().getIntent();
        intent.putExtra("key_edited_job", jobToEdit);
        requireActivity().setResult(Activity.RESULT_OK, intent);
        requireActivity().finish();
    }

    @Override
    protected void fetchList(int currentPage) {
        // A page request from the base class only stops the refresh spinner; the rows come from
        // showSearchResults instead.
        swipeRefreshLayout.post(this::hideSwipeRefresh);
    }

    @OnCheckedChanged(R.id.disabledJobSb)
    public void onCheckedChanged(SwitchCompat view, boolean isChecked) {
        // Also runs when onViewCreated calls setChecked with the job's stored flag, which just
        // writes the same value back.
        if (isChecked) {
            jobToEdit.setDisabled(true);
        } else {
            jobToEdit.setDisabled(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so jobToEdit is already set for anything the base onCreate
        // triggers.
        jobToEdit = requireArguments().getParcelable("editableJob");
        super.onCreate(savedInstanceState);
    }

    /**
     * Because the subscription is sticky, the most recent selection is delivered as soon as
     * onStart registers, so a pick posted while the fragment was stopped still arrives.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSelectedEvent(JobPositionSelectedEvent jobPositionSelectedEvent) {
        // setText fires the text watcher first, which disables continue and opens the result list;
        // the lines after it undo both, so this order must be kept.
        searchText.setText(jobPositionSelectedEvent.getPositionName());
        goOn.setEnabled(true);
        jobToEdit.setJobName(jobPositionSelectedEvent.getPositionName());
        jobToEdit.setJobId(jobPositionSelectedEvent.getPositionId());
        multiStateFrameLayout.setVisibility(View.GONE);
        multiStateFrameLayout.setBackground(null);
        searchView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_grey_border_all_radious));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so selection events reach this fragment only while
        // it is started and its views are bound.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Falls back to an empty profile when none is stored, so the company type check below
        // needs no null check.
        CompanyProfileResponse cr = Hawk.get("key_company_profile", new CompanyProfileResponse());

        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);
        swipeRefreshLayout.post(this::hideSwipeRefreshOnCreate);

        multiStateFrameLayout.setVisibility(View.GONE);
        // The text is set before the watcher is added below, so the job's current name appears
        // without starting a search or disabling continue.
        searchText.setText(jobToEdit.getJobName());
        disabledJobSb.setChecked(jobToEdit.isDisabled());
        //Set montserrat
        disabledJobSb.setSwitchTypeface(Typeface.createFromAsset(requireActivity().getAssets(), "fonts/Montserrat-Regular.ttf"));
        // Called on every view creation; getJobPositionList itself decides whether a network
        // request is needed.
        getJobPositionList();

        ((EditText) view.findViewById(R.id.search_edit_text_input)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, whether typed or set in code, disables continue, so it becomes usable
                // again only when onSelectedEvent enables it after its own setText.
                goOn.setEnabled(false);
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    multiStateFrameLayout.setVisibility(View.VISIBLE);
                    clearSearch.setVisibility(View.VISIBLE);
                    searchView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_grey_border_top_radious));
                    // The page counter is reset before each new search so the inherited list
                    // starts from its first page.
                    pageNumber = getFirstPageNumber();
                    showSearchResults(s.toString().trim());
                } else {
                    // Blank or whitespace-only text empties the list, hides the results and the
                    // clear button, and removes the search box border.
                    clearSearch.setVisibility(View.GONE);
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
        // Company type 4 cannot change the disabled state
        if (cr.getCompanyTypeId() == 4) {
            disabledJobSb.setEnabled(false);
            // Because the switch is locked, a disabled job gets the activated thumb colour so that
            // its state stays visible.
            if (jobToEdit.isDisabled()) {
                disabledJobSb.setThumbTintList(
                        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.disable_toggle_activated)));
            }
        }
    }

    @OnClick(R.id.toolbarClose)
    void toolbarCloseClicked() {
        // Finishes without setting a result, so the caller gets the default canceled result and no
        // edited job.
        requireActivity().finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_edit_job;
    }

    @Override
    public String getScreenName() {
        return null;
    }
}
