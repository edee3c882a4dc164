/*
 * Searches job positions locally as the user types, backed by a position list that is cached in
 * JobPositionsHelper. When the view is created, getJobPositionList fills that cache from the
 * common service if the helper says a fetch is needed. It asks for all position types for a
 * company login and only normal ones otherwise. Each text change runs searchPositions, which
 * filters the cached list and switches the multi-state layout between loading, content and error.
 * fetchList makes no server calls; it only stops the refresh spinner, because results never come
 * from paging.
 */
package app.activation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welrero.app.R;
import com.welrero.app.adapters.CompanySearchPositionAdapter;
import com.welrero.app.enums.PositionJobType;
import com.welrero.app.model.response.SearchPositionResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOListFragment;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.JobPositionsHelper;
import com.welrero.app.utils.UserHelper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import observers.ResponseObserver;

import io.reactivex.schedulers.Schedulers;

public class CompanySearchPositionFragment extends AppIOListFragment<SearchPositionResponse, CompanySearchPositionAdapter> {

    /**
     * Turns off the pull-to-refresh spinner; fetchList posts it so it runs after any refresh start
     * already queued.
     */
    private void stopRefreshingIndicator() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The back button closes the hosting activity outright instead of popping a fragment.
     */
    private void onBackClicked(View v) {
        requireActivity().finish();
    }

    /**
     * Same spinner shutdown, used once from onViewCreated through post so it runs after the
     * initial layout.
     */
    private void hideRefreshIndicator() {
        swipeRefreshLayout.setRefreshing(false);
    }

    public static CompanySearchPositionFragment newInstance() {
        return new CompanySearchPositionFragment();
    }

    /**
     * Filters the cached positions synchronously and shows the result. The second argument is 1
     * when the user is not logged in as a company and 0 otherwise. The view moves to LOADING, then
     * to CONTENT for a non-empty result or ERROR for an empty one. Only the empty case reaches the
     * gravity change below, because a non-empty result has already switched to CONTENT.
     */
    private void searchPositions(String text) {
        boolean isNormalPosition = UserHelper.getInstance().isCompanyLogin() ? false : true;

        adapter.clearData();
        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.LOADING);
        ArrayList<SearchPositionResponse> searchPositionResponses = JobPositionsHelper.INSTANCE.searchJobPosition(text, isNormalPosition ? 1 : 0);
        setListAdapter(searchPositionResponses);

        if (!searchPositionResponses.isEmpty()) {
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
        } else {
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);
        }

        if (searchPositionResponses.size() > 0 && multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
        } else if (multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
            // The error view must be a LinearLayout for this cast to succeed; aligning it to the
            // top keeps the empty message right under the search field.
            LinearLayout errorContainer = (LinearLayout) multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR);
            if (errorContainer != null) {
                errorContainer.setGravity(Gravity.TOP);
            }
        }
    }

    private void getJobPositionList() {
        // Company logins get ALL position types; any other login falls back to NORMAL types only.
        int positionType = PositionJobType.ALL.getType();
        if (!UserHelper.getInstance().isCompanyLogin()) {
            positionType = PositionJobType.NORMAL.getType();
        }
        // The network call and progress dialog happen only when the helper reports that this
        // type's cached list needs fetching; otherwise the existing cache is searched as is.
        if (JobPositionsHelper.INSTANCE.shouldFetchJobPositions(positionType)) {
            DialogUtils.showProgressDialog(requireContext());
            // A separate final copy is needed because positionType is reassigned above, and the
            // anonymous observer can only capture an effectively final local.
            int finalPositionType = positionType;
            TalreNiaApp.getInstance().getCommonService().getPositionList(positionType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver() {

                        public void handleResponse(GlobalResponseNew globalResponseNew) {
                            // A null result leaves the cache untouched; in both outcomes the
                            // progress dialog is hidden.
                            if (globalResponseNew.getResult() != null) {
                                JobPositionsHelper.INSTANCE.saveJobPositionList((ArrayList) globalResponseNew.getResult(), finalPositionType);
                            }
                            DialogUtils.hideProgressDialog();
                        }

                        @Override
                        public void onComplete(Object response) {
                            handleResponse((GlobalResponseNew) response);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Errors only close the progress dialog; searches then run against
                            // whatever the cache already holds.
                            DialogUtils.hideProgressDialog();
                        }
                    });
        }
    }

    @Override
    protected CompanySearchPositionAdapter createListAdapter(List<SearchPositionResponse> list) {
        return new CompanySearchPositionAdapter(list);
    }

    /**
     * No paging: results come from local search, so a page request just stops the refresh spinner
     * once the posted call runs.
     */
    @Override
    protected void fetchList(int page) {
        swipeRefreshLayout.post(() -> stopRefreshingIndicator());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_search_positions;
    }

    @Override
    public String getScreenName() {
        // Returns the screen-name string as written.
        return "company_position_searh";
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.back).setOnClickListener(v -> onBackClicked(v));
        // Sets the endless-scroll listener's loading flag up front, since this screen has no
        // further server pages to fetch.
        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);
        swipeRefreshLayout.post(() -> hideRefreshIndicator());

        // The position cache is filled here, before the text watcher is attached, so the dialog
        // appears before the user can type.
        getJobPositionList();

        EditText searchEditText = view.findViewById(R.id.search);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed first, so whitespace-only input clears the list instead of
                // searching; for example "  dev " searches for "dev". Each change runs a full
                // search.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    searchPositions(s.toString().trim());
                } else {
                    adapter.clearData();
                    adapter.hideFooter();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
