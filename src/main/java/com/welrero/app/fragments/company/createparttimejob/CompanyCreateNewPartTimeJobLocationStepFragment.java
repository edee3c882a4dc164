/*
 * Runs the location step of a part-time job creation wizard. The user types in a search box, the
 * common service returns place suggestions that fill a list, and a chosen place arrives as a
 * sticky AddressSelectedEvent. That event is resolved into an Address and stored on the host
 * activity. The text watcher, the event handler and the network callbacks share addressSelected
 * and searchRequestId; together they tell code-written text apart from typing and drop stale
 * responses. The step marks itself complete by enabling the host's goOn button. ATS users get no
 * placeholder row, and their list stays hidden until search results arrive.
 */
package com.welrero.app.fragments.company.createparttimejob;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import events.AddressSelectedEvent;

import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyCreateNewPartTimeJobStepActivity;
import com.welrero.app.adapters.CompanyCreateJobSearchPlaceStepAdapter;
import com.welrero.app.model.raw.PlaceAutocomplete;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.PlaceDetails;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOListFragment;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.utils.AddressManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ReminderHelper;
import com.welrero.app.utils.ScreenUtils;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import observers.ResponseObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * As a list fragment it holds PlaceAutocomplete rows in its adapter. As a Step it is driven by the
 * stepper, and as an address callback it receives current-location lookups from AddressManager.
 */
public class CompanyCreateNewPartTimeJobLocationStepFragment extends AppIOListFragment<PlaceAutocomplete, CompanyCreateJobSearchPlaceStepAdapter> implements Step, AddressManager.IAddressCallback {

    @BindView(R.id.searchView)
    LinearLayout searchView;
    @BindView(R.id.generalView)
    RelativeLayout generalView;
    @BindView(R.id.search_edit_text_input)
    AppCompatEditText searchEditText;
    @BindView(R.id.search_clear_button)
    FrameLayout clearSearch;
    /**
     * Set to true just before code writes an address into the search box, so the next
     * onTextChanged shows the placeholder row instead of searching; the watcher sets it back to
     * false after every non-empty change.
     */
    public boolean addressSelected = false;
    private boolean isAtsUser = false;
    /**
     * Bumped on every text change. Network callbacks capture the value when they start and ignore
     * their result if it has moved on, e.g. a response taken at id 4 arriving after the user typed
     * again (id 5) is dropped.
     */
    private int searchRequestId = 0;
    /**
     * Holds the in-flight search subscription so that a newer search, or onDestroyView, can
     * dispose it.
     */
    private io.reactivex.disposables.Disposable searchDisposable;

    /**
     * Throws IllegalStateException when the fragment is detached, and ClassCastException when the
     * host is another activity type.
     */
    private CompanyCreateNewPartTimeJobStepActivity getStepActivity() {
        return (CompanyCreateNewPartTimeJobStepActivity) requireActivity();
    }

    private void hideRefreshIndicator() {
        swipeRefreshLayout.setRefreshing(false);

    }

    private void hideRefreshIndicatorOnCreate() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Loads nothing and only posts a call that stops the refresh spinner, so a pull-to-refresh
     * ends at once.
     */
    @Override
    protected void fetchList(int page) {
        swipeRefreshLayout.post(this::hideRefreshIndicator);
    }

    /**
     * The flag stored here is read back in onViewCreated under the same key.
     */
    public static CompanyCreateNewPartTimeJobLocationStepFragment newInstance(boolean isAtsUser) {
        CompanyCreateNewPartTimeJobLocationStepFragment fragment = new CompanyCreateNewPartTimeJobLocationStepFragment();
        Bundle args = new Bundle();
        args.putBoolean("ats_user_param", isAtsUser);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // Missing arguments fall back to a non-ATS user.
        if (getArguments() != null) {
            isAtsUser = getArguments().getBoolean("ats_user_param", false);
        } else {
            isAtsUser = false;
        }
        // Set once at creation. fetchList loads nothing, so list content comes only from
        // searchPlace and the placeholder lists built in this class.
        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);

        // Posted so that the spinner is stopped after the pending layout pass.
        swipeRefreshLayout.post(this::hideRefreshIndicatorOnCreate);
        // Attached after binding. onSelected detaches and reattaches it so it can restore text
        // without side effects.
        searchEditText.addTextChangedListener(searchTextWatcher);
    }

    TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every text change, including a setText done by code, invalidates pending search and
            // place-detail responses and disables goOn until an address is confirmed again.
            searchRequestId++;
            getStepActivity().goOn.setEnabled(false);
            // For non-empty trimmed text, this either starts a search or, when the change came
            // from a chosen address, shows only the placeholder row.
            if (!TextUtils.isEmpty(s.toString().trim())) {
                adapter.setSearchText(s.toString().trim());
                if (!isAtsUser) {
                    // Non-ATS users see the list only from three characters on, which matches the
                    // minimum in searchPlace.
                    if (s.toString().trim().length() > 2) {
                        multiStateFrameLayout.setVisibility(View.VISIBLE);
                    }
                }
                clearSearch.setVisibility(View.VISIBLE);
                searchView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_grey_border_top_radious));
                // Typing starts a search. A change written by fetchPlaceDetails or onAddressResult
                // (addressSelected is true) must not, or the chosen address would be searched
                // again.
                if (!addressSelected) {
                    searchPlace(s.toString().trim());
                } else {
                    multiStateFrameLayout.setVisibility(View.VISIBLE);
                    adapter.clearData();
                    adapter.hideFooter();
                    ArrayList<PlaceAutocomplete> list = new ArrayList<>();
                    // ATS users get no placeholder row and a hidden list; other users get one
                    // empty PlaceAutocomplete row at 46 dp.
                    if (isAtsUser) {
                        multiStateFrameLayout.setVisibility(View.GONE);
                        multiStateFrameLayout.setBackground(null);
                    } else {
                        list.add(new PlaceAutocomplete());
                        multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
                        setListAdapter(list);
                    }
                }
                // Reset so that the next keystroke after a chosen address searches again.
                addressSelected = false;
            } else {
                // For empty text, clear the results and fall back to the same per-user-type
                // placeholder that onSelected builds.
                clearSearch.setVisibility(View.GONE);
                adapter.clearData();
                adapter.hideFooter();

                if (isAtsUser) {
                    multiStateFrameLayout.setVisibility(View.GONE);
                    multiStateFrameLayout.setBackground(null);
                } else {
                    ArrayList<PlaceAutocomplete> list = new ArrayList<>();
                    list.add(new PlaceAutocomplete());
                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
                    setListAdapter(list);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Setting empty text runs the watcher's empty branch first. The remaining lines reset the
     * step, so the activity holds no address and cannot advance.
     */
    @OnClick(R.id.search_clear_button)
    void clearClicked() {
        searchEditText.setText("");
        clearSearch.setVisibility(View.GONE);
        addressSelected = false;
        getStepActivity().goOn.setEnabled(false);
        getStepActivity().addressStepCompleted = false;
        getStepActivity().setAddress("");
    }

    /**
     * Returning null tells the stepper the step is valid; progress is gated by goOn's enabled
     * state instead.
     */
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    /**
     * Runs when the stepper shows this step. It restyles the host's shared controls, rebuilds the
     * placeholder list and restores any address the activity already holds.
     */
    @Override
    public void onSelected() {
        getStepActivity().goOn.setText(getString(R.string.company_create_new_job_go_on_text));
        getStepActivity().stepTv.setVisibility(View.VISIBLE);
        getStepActivity().stepPb.setVisibility(View.VISIBLE);
        if (isAtsUser) {
            multiStateFrameLayout.setVisibility(View.GONE);
            multiStateFrameLayout.setBackground(null);
        } else {
            multiStateFrameLayout.setVisibility(View.VISIBLE);
            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
            ArrayList<PlaceAutocomplete> list = new ArrayList<>();
            list.add(new PlaceAutocomplete());
            setListAdapter(list);
        }
        searchView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_grey_border_top_radious));
        // A stored address marks the step complete again.
        if (getStepActivity().getAddress() != null && !getStepActivity().getAddress().isEmpty()) {
            getStepActivity().addressStepCompleted = true;
            // The watcher is removed around setText, so restoring the text does not bump
            // searchRequestId, start a search or disable goOn.
            searchEditText.removeTextChangedListener(searchTextWatcher);
            searchEditText.setText(getStepActivity().getAddress());
            searchEditText.addTextChangedListener(searchTextWatcher);
            getStepActivity().goOn.setEnabled(true);
        } else {
            getStepActivity().goOn.setEnabled(false);
        }
    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering delivers any sticky AddressSelectedEvent that was posted while the fragment
        // was stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Disposed before the views are torn down, so an in-flight search response is not
        // delivered.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread. Because it is sticky, a selection posted before registration
     * still arrives.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSelectedEvent(AddressSelectedEvent addressSelectedEvent) {
        // Removed at once so the same selection is not handled again at the next onStart.
        EventBus.getDefault().removeStickyEvent(addressSelectedEvent);

        // A picked suggestion is resolved by place id, and goOn is enabled right away;
        // fetchPlaceDetails' onError disables it again. The current-location entry asks
        // AddressManager instead, which answers through onAddressResult or onDenyAddressResult.
        if (!addressSelectedEvent.isCurrentLocation()) {
            getStepActivity().goOn.setEnabled(true);
            getStepActivity().addressStepCompleted = true;
            fetchPlaceDetails(addressSelectedEvent.getPlaceId());
        } else {
            AddressManager.getInstance().getAddress(requireActivity(), this);
        }
    }

    /**
     * Cancels the previous request first, so only the latest keyword's results can arrive. A
     * keyword of two characters or fewer only cancels: 'an' sends nothing, while 'ank' sends a
     * request.
     */
    private void searchPlace(String keyword) {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        if (keyword.trim().length() > 2) {
            // Captured before subscribing and compared in onComplete, so results for text that has
            // since changed are discarded.
            final int requestId = searchRequestId;
            TalreNiaApp.getInstance().getCommonService().searchPlace(keyword)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> searchDisposable = d)
                    .subscribe(new ResponseObserver<GlobalResponse<ArrayList<PlaceAutocomplete>>>() {
                        @Override
                        public void onComplete(GlobalResponse<ArrayList<PlaceAutocomplete>> globalResponse) {
                            // Also skips all updates once the view is gone.
                            if (requestId != searchRequestId || getView() == null) {
                                return;
                            }
                            ArrayList<PlaceAutocomplete> autocompleteArrayList = globalResponse.getResult();
                            // For non-ATS users an empty PlaceAutocomplete is appended, so it
                            // counts toward the size used for the height below. For ATS users the
                            // hidden list is made visible here.
                            if (!isAtsUser) {
                                autocompleteArrayList.add(new PlaceAutocomplete());
                            } else {
                                multiStateFrameLayout.setVisibility(View.VISIBLE);
                            }
                            setListAdapter(autocompleteArrayList);
                            if (!autocompleteArrayList.isEmpty()) {
                                // Heights grow by 50 dp per row from 46 dp. For example, two
                                // results plus the appended empty row make size 3, which gives 146
                                // dp; seven or more rows wrap their content.
                                multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                                // Fit the list height to up to six rows, otherwise wrap the content
                                if (autocompleteArrayList.size() == 1) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
                                } else if (autocompleteArrayList.size() == 2) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 96);
                                } else if (autocompleteArrayList.size() == 3) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 146);
                                } else if (autocompleteArrayList.size() == 4) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 196);
                                } else if (autocompleteArrayList.size() == 5) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 246);
                                } else if (autocompleteArrayList.size() == 6) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 296);
                                } else {
                                    multiStateFrameLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                }
                            } else {
                                // An empty result switches to the error state, with the text
                                // below, no icon and no background.
                                multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);
                                multiStateFrameLayout.setErrorText("Sonuç bulunamadı.");
                                multiStateFrameLayout.setErrorTextColor(R.color.title_primary_color);
                                multiStateFrameLayout.setErrorIcon(0);
                                multiStateFrameLayout.setBackground(null);
                            }
                            // A second pass: a non-empty list still in ERROR is switched to
                            // CONTENT with the same height table. Otherwise, an ERROR state is
                            // restyled and its view is pinned to the top.
                            if (autocompleteArrayList.size() > 0 && multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
                                multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                                if (autocompleteArrayList.size() == 1) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
                                } else if (autocompleteArrayList.size() == 2) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 96);
                                } else if (autocompleteArrayList.size() == 3) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 146);
                                } else if (autocompleteArrayList.size() == 4) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 196);
                                } else if (autocompleteArrayList.size() == 5) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 246);
                                } else if (autocompleteArrayList.size() == 6) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 296);
                                } else {
                                    multiStateFrameLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                }
                            } else {
                                if (multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
                                    // Cast to LinearLayout so its gravity can be set; the null
                                    // check covers a layout without an error view.
                                    LinearLayout errorView = (LinearLayout) multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR);
                                    multiStateFrameLayout.setErrorText("Sonuç bulunamadı.");
                                    multiStateFrameLayout.setErrorTextColor(R.color.title_primary_color);
                                    multiStateFrameLayout.setBackground(null);
                                    multiStateFrameLayout.setErrorIcon(0);
                                    if (errorView != null) {
                                        errorView.setGravity(Gravity.TOP);
                                    }
                                }

                            }
                        }
                    });
        }


    }

    /**
     * Stores the Address on the host even when it is null, but only a non-null address updates the
     * text and the host's address string.
     */
    public void setAddress(Address address) {
        getStepActivity().setLocationAddress(address);
        if (address != null) {
            // Joins the first four address lines with single spaces and turns null lines into
            // empty ones, e.g. 'A', 'B', null, null gives 'A B  ' with trailing spaces.
            String addressString = nullToEmpty(address.getAddressLine(0)) +
                    " " + nullToEmpty(address.getAddressLine(1)) +
                    " " + nullToEmpty(address.getAddressLine(2)) +
                    " " + nullToEmpty(address.getAddressLine(3));
            // This setText passes through the watcher, which bumps searchRequestId and disables
            // goOn. Callers therefore set addressSelected before it and enable goOn after it.
            searchEditText.setText(addressString);
            getStepActivity().setAddress(addressString);
        }
    }

    private String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * Passes the current isAtsUser flag to every adapter it builds.
     */
    @Override
    protected CompanyCreateJobSearchPlaceStepAdapter createListAdapter(List<PlaceAutocomplete> commentList) {
        CompanyCreateJobSearchPlaceStepAdapter adapter = new CompanyCreateJobSearchPlaceStepAdapter(commentList);
        adapter.setIsAtsUser(isAtsUser);
        return adapter;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_create_new_job_location_step;
    }

    /**
     * Shows a progress dialog until either callback runs. Both callbacks hide it before any other
     * check, so it is dismissed even when the view is gone.
     */
    protected void fetchPlaceDetails(String placeId) {
        DialogUtils.showProgressDialog(requireActivity());
        // Captured so that a detail response is ignored if the user typed after making the
        // selection.
        final int requestId = searchRequestId;
        TalreNiaApp.getInstance().getCommonService().getPlaceDetails(placeId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<PlaceDetails>>() {
                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideProgressDialog();
                        if (getView() == null) {
                            return;
                        }
                        // On failure the step is marked incomplete and cannot advance.
                        Tools.INSTANCE.showSnackBar(getView(), "Adres bulunamadı");
                        getStepActivity().goOn.setEnabled(false);
                        getStepActivity().addressStepCompleted = false;
                    }

                    @Override
                    public void onComplete(GlobalResponse<PlaceDetails> globalResponse) {
                        DialogUtils.hideProgressDialog();
                        if (requestId != searchRequestId || getView() == null) {
                            return;
                        }
                        // The details are turned into an Address, which is also saved as the
                        // company location in ReminderHelper.
                        Address address = AddressManager.getInstance().fillAddressWithPlaceDetails(globalResponse.getResult());
                        ReminderHelper.getInstance().setCompanyLocation(address);
                        // Order matters here. addressSelected must be true before setAddress so
                        // the watcher shows the placeholder instead of searching, and goOn is
                        // enabled afterwards because the watcher disables it.
                        addressSelected = true;
                        setAddress(address);
                        getStepActivity().goOn.setEnabled(true);
                        getStepActivity().addressStepCompleted = true;
                    }
                });
    }

    @Override
    public void onDenyAddressResult() {

    }

    /**
     * The current-location answer from AddressManager. A null address writes no text, keeps
     * addressSelected false and leaves goOn as it was.
     */
    @Override
    public void onAddressResult(Address address) {
        ReminderHelper.getInstance().setLocationAll(address);
        addressSelected = address != null;
        setAddress(address);
        if (address != null) {
            getStepActivity().goOn.setEnabled(true);
            getStepActivity().addressStepCompleted = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 103 is handled. RESULT_OK repeats the AddressManager lookup with this
        // fragment as the callback, RESULT_CANCELED goes to onDenyAddressResult, and any other
        // result is ignored.
        switch (requestCode) {
            case 103:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        AddressManager.getInstance().getAddress(requireActivity(), this);
                        break;
                    case Activity.RESULT_CANCELED:
                        onDenyAddressResult();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public String getScreenName() {
        // Reports no screen name (null).
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
