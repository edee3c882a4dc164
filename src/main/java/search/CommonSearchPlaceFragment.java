/*
 * Place-search screen: text typed into the search field is trimmed and, once longer than two
 * characters, sent to the common service's searchPlace call. The result replaces the list adapter
 * on the main thread. Each new search disposes the previous subscription held in searchDisposable,
 * and onDestroyView disposes it as well, so a late response is not delivered. fetchList only stops
 * the refresh spinner, because results come from the search call alone.
 */
package search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.welrero.app.R;
import com.welrero.app.adapters.CommonSearchPlaceAdapter;
import com.welrero.app.model.raw.PlaceAutocomplete;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOListFragment;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.utils.ErrorUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.ResponseObserver;

public class CommonSearchPlaceFragment extends AppIOListFragment<PlaceAutocomplete, CommonSearchPlaceAdapter> implements TextWatcher {

    /**
     * Holds the latest search subscription, captured in doOnSubscribe. It is null until the first
     * search.
     */
    private Disposable searchDisposable;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_common_search;
    }

    @Override
    protected CommonSearchPlaceAdapter createListAdapter(List list) {
        return new CommonSearchPlaceAdapter(list);
    }

    public static CommonSearchPlaceFragment newInstance() {
        return new CommonSearchPlaceFragment();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {

        // Old results are cleared before the length check, so a query that is too short leaves the
        // list empty.
        adapter.clearData();
        onRefresh();
        // A search needs at least three characters after trimming. For example, "ab " trims to
        // "ab" (length 2), so it only stops the spinner.
        if (!s.toString().trim().isEmpty() && s.toString().trim().length() > 2) {
            swipeRefreshLayout.setRefreshing(true);

            searchPlaces(s.toString().trim());
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void searchPlaces(String s) {
        // Cancelling first stops an older, slower response from overwriting the results for the
        // newer query.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        TalreNiaApp.getInstance().getCommonService().searchPlace(s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> searchDisposable = d)
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        // getView is null once the view has been destroyed, and the snackbar is
                        // skipped in that case.
                        if(getView() != null) {
                            ErrorUtils.showSnackBarNetworkError(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete(GlobalResponse globalResponse) {

                        // The result is cast to ArrayList<PlaceAutocomplete>; a result of any
                        // other type throws ClassCastException here.
                        setListAdapter((ArrayList<PlaceAutocomplete>) globalResponse.getResult());

                        // The screen leaves the error state only when there are results. With no
                        // results, the error view stays and is aligned to the top.
                        if (((ArrayList<PlaceAutocomplete>) globalResponse.getResult()).size() > 0 && multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
                            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                        } else if (multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
                            LinearLayout linearLayout = (LinearLayout) multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR);
                            if (linearLayout != null) {
                                linearLayout.setGravity(Gravity.TOP);
                            }
                        }

                    }
                });
    }


    @Override
    protected void fetchList(int pageNo) {
        // Paging brings no new data on this screen, so a pull or scroll only clears the spinner.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatEditText appCompatEditText = view.findViewById(R.id.common_search_edt_search);
        // The keyboard is forced visible only when the field actually takes focus.
        if (view.findViewById(R.id.common_search_edt_search).requestFocus()) {
            requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        view.findViewById(R.id.back).setOnClickListener(this::closeSearch);
        appCompatEditText.addTextChangedListener(this);
        appCompatEditText.setHint(getString(R.string.search_location_hint));

        // Posted, so the spinner is cleared on a later pass of the message loop rather than
        // immediately.
        swipeRefreshLayout.post(this::stopRefreshing);

    }

    private void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    private void closeSearch(View view) {
        // The keyboard is hidden before the activity finishes, so it does not stay on screen.
        Tools.INSTANCE.hideSoftKeyboard(requireActivity());
        requireActivity().finish();
    }

    @Override
    public void onDestroyView() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public String getScreenName() {
        return null;
    }
}
