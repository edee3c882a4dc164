/*
 * Position-search screen that filters a locally held job-position list instead of calling the
 * network on each keystroke. onViewCreated reads positionType from the arguments. When
 * JobPositionsHelper says it should, it fetches that type's list once, behind a progress dialog,
 * and saves it. Each text change trims the query, clears the list and filters through
 * searchJobPosition, and fetchList repeats that filter for later pages. The fetch subscription is
 * disposed in onDestroy.
 */
package search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.welrero.app.R;
import com.welrero.app.adapters.CompanySearchPositionAdapter;
import com.welrero.app.model.response.SearchPositionResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOListFragment;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.JobPositionsHelper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.ResponseObserver;

public class CompanySearchPositionFragment extends AppIOListFragment<SearchPositionResponse, CompanySearchPositionAdapter> implements TextWatcher {

    /**
     * Set both directly in newInstance and through the arguments bundle. The bundle is kept across
     * fragment recreation, while the field is not.
     */
    private int positionType;
    /**
     * subscribeWith returns the observer itself, so this field is the handle onDestroy uses to
     * cancel the position-list fetch.
     */
    private ResponseObserver disposable;
    /**
     * The last trimmed query. It is null before the first keystroke, which the isEmpty guard in
     * fetchList covers.
     */
    private String query;

    private void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    private void closeSearch(View view) {
        Tools.INSTANCE.hideSoftKeyboard(requireActivity());
        requireActivity().finish();
    }

    public static CompanySearchPositionFragment newInstance(int positionType) {
        CompanySearchPositionFragment companySearchPositionFragment = new CompanySearchPositionFragment();
        companySearchPositionFragment.positionType = positionType;
        Bundle args = new Bundle();
        args.putInt("positionType", positionType);
        companySearchPositionFragment.setArguments(args);
        return companySearchPositionFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_common_search;
    }

    @Override
    protected CompanySearchPositionAdapter createListAdapter(List list) {
        return new CompanySearchPositionAdapter(list);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores positionType from the arguments after recreation, when the value assigned in
        // newInstance is gone.
        if (getArguments() != null) {
            positionType = getArguments().getInt("positionType");
        }
        final AppCompatEditText appCompatEditText = view.findViewById(R.id.common_search_edt_search);
        appCompatEditText.addTextChangedListener(this);
        if (view.findViewById(R.id.common_search_edt_search).requestFocus()) {
            requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        view.findViewById(R.id.back).setOnClickListener(this::closeSearch);
        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);
        swipeRefreshLayout.post(this::stopRefreshing);

        getJobPositionList();
    }

    private void getJobPositionList() {

        // The fetch is skipped when the helper reports no need, and searches then use the list it
        // already holds.
        if (JobPositionsHelper.INSTANCE.shouldFetchJobPositions(positionType)) {
            DialogUtils.showProgressDialog(requireContext());

            disposable = TalreNiaApp.getInstance().getCommonService().getPositionList(positionType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ResponseObserver<GlobalResponseNew>() {

                        @Override
                        public void onComplete(GlobalResponseNew globalResponse) {
                            // A null result saves nothing, but the dialog is still hidden.
                            if (globalResponse.getResult() != null) {
                                JobPositionsHelper.INSTANCE.saveJobPositionList((ArrayList<SearchPositionResponse>) globalResponse.getResult(), positionType);
                            }
                            DialogUtils.hideProgressDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure nothing is saved, and the dialog is closed so it does not
                            // stay up.
                            DialogUtils.hideProgressDialog();
                        }
                    });
        }

    }

    @Override
    public void onDestroy() {
        // The isDisposed check avoids disposing an already finished or cancelled fetch again.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Stored so that fetchList can re-run the same search for later pages.
        query = s.toString().trim();
        adapter.clearData();
        onRefresh();
        // Any non-empty trimmed query searches; for example, " a " becomes "a" and is searched.
        if (query.length() > 0) {
            searchPositions(query);
            swipeRefreshLayout.setRefreshing(true);
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    protected void searchPositions(String query) {
        // Filters the saved list for this positionType and puts the matches into the adapter. With
        // matches, the error state switches to content; otherwise an existing error view is
        // aligned to the top.
        ArrayList<SearchPositionResponse> matchingPositionList = JobPositionsHelper.INSTANCE.searchJobPosition(query, positionType);
        setListAdapter(matchingPositionList);

        if (matchingPositionList.size() > 0 && multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
        } else if (multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
            LinearLayout linearLayout = (LinearLayout) multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR);
            if (linearLayout != null) {
                linearLayout.setGravity(Gravity.TOP);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void fetchList(int pageNo) {
        // Only pages after the first re-run the search. Page 0, or an empty or null query, does
        // nothing.
        if (!TextUtils.isEmpty(query) && pageNo > 0 && query.length() > 0) {
            searchPositions(query);
        }
    }

    @Override
    public String getScreenName() {
        return null;
    }
}
