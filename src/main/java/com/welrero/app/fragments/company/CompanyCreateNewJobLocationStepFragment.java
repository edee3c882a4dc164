/*
 * Runs one step of a job-creation stepper in which the user searches for an address, picks a
 * suggestion or the current location, and the result is written into the hosting activity. The
 * isServe argument decides whether that host is the full-time job stepper or the serve stepper,
 * and every host call goes through one of the two casting getters. Typing drives searchPlaces
 * through the text watcher, and picks arrive as sticky AddressSelectedEvents. A picked place is
 * resolved by loadPlaceDetails, while the current location comes back through the AddressManager
 * callbacks, and both paths end in setAddress. The go-on button and a chosen flag on the host
 * track whether an address is set, and the addressSelected field stops the fragment's own setText
 * calls from starting a new search.
 */
package com.welrero.app.fragments.company;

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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import events.AddressSelectedEvent;

import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyCreateNewFullTimeJobStepActivity;
import com.welrero.app.adapters.CompanyCreateJobSearchPlaceStepAdapter;
import com.welrero.app.model.raw.PlaceAutocomplete;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.PlaceDetails;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOListFragment;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.feature.company.ui.serve.step.CompanyCreateNewServeStepActivity;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.utils.AddressManager;
import com.welrero.app.utils.DengageAnalytics;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.utils.KeyboardUtils;
import com.welrero.app.utils.ReminderHelper;
import com.welrero.app.utils.ScreenUtils;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.ResponseObserver;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * List fragment over PlaceAutocomplete rows that also serves as a Stepstone Step, which the
 * stepper drives through onSelected and verifyStep. It is also the AddressManager callback for
 * current-location lookups.
 */
public class CompanyCreateNewJobLocationStepFragment extends AppIOListFragment<PlaceAutocomplete, CompanyCreateJobSearchPlaceStepAdapter> implements Step, AddressManager.IAddressCallback {
    /**
     * isServe must match the host activity type, since the two getters cast requireActivity()
     * without checking. isAtsUser hides the suggestion container and drops the extra blank row
     * that other users get.
     */
    private boolean isServe, isAtsUser;
    /**
     * Kept so onDestroyView can dispose an in-flight search or details request. searchPlaces also
     * disposes the previous search before it starts a new one.
     */
    private Disposable searchDisposable, placeDetailsDisposable;
    // go-on and the chosen-address flag as they were before a search result was picked, put back
    // when that result's details fail to load
    private boolean goOnBeforePick, chosenBeforePick;
    // set when an address was just picked, so the next text change does not start a new search
    public boolean addressSelected = false;

    /**
     * These views are null until ButterKnife.bind runs in onViewCreated.
     */
    @BindView(R.id.searchView)
    LinearLayout searchView;
    @BindView(R.id.search_clear_button)
    FrameLayout clearSearch;
    @BindView(R.id.search_edit_text_input)
    AppCompatEditText searchEditText;
    @BindView(R.id.relativeLayoutCreateJobLocationStepContainer)
    RelativeLayout relativeLayoutCreateJobLocationStepContainer;
    @BindView(R.id.generalView)
    RelativeLayout generalView;

    /**
     * Passes isServe straight through, so createServeInstance(false) gives a non-serve instance;
     * the ATS flag is false either way.
     */
    public static CompanyCreateNewJobLocationStepFragment createServeInstance(boolean isServe) {
        return createInstance(isServe, false);
    }

    /**
     * The two argument keys written here are read back in onViewCreated.
     */
    public static CompanyCreateNewJobLocationStepFragment createInstance(boolean isServe, boolean isAtsUser) {
        CompanyCreateNewJobLocationStepFragment fragment = new CompanyCreateNewJobLocationStepFragment();
        Bundle args = new Bundle();
        args.putBoolean("serve_param", isServe);
        args.putBoolean("ats_user_param", isAtsUser);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_create_new_job_location_step;
    }

    /**
     * Precondition: isServe is false and the host is the full-time stepper, otherwise the cast
     * throws ClassCastException.
     */
    private CompanyCreateNewFullTimeJobStepActivity getStepperActivity() {
        return (CompanyCreateNewFullTimeJobStepActivity) requireActivity();
    }

    /**
     * Precondition: isServe is true and the host is the serve stepper activity.
     */
    private CompanyCreateNewServeStepActivity getServeActivity() {
        return (CompanyCreateNewServeStepActivity) requireActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Without arguments, both flags fall back to false, which selects the full-time stepper
        // path.
        if (getArguments() != null) {
            isServe = getArguments().getBoolean("serve_param");
            isAtsUser = getArguments().getBoolean("ats_user_param", false);
        } else {
            isServe = false;
            isAtsUser = false;
        }


        if (isServe) {
            searchEditText.setHint("Hizmetin alınacağı adresi yaz");
        }

        // Tapping empty space in the step container hides the soft keyboard.
        relativeLayoutCreateJobLocationStepContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(requireActivity());
            }
        });


        // Sets the inherited endless-scroll listener's loading flag. fetchList makes no request,
        // so rows come only from the search and selection code below.
        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);
        // Posted so the inherited swipe-refresh spinner is switched off after layout.
        swipeRefreshLayout.post(this::stopRefreshOnCreate);
        // The watcher is attached last. onSelected detaches and re-attaches this same instance
        // around its programmatic setText, so restoring saved text does not start a search.
        searchEditText.addTextChangedListener(searchTextWatcher);

    }

    /**
     * Field-initialised once per fragment, so removeTextChangedListener in onSelected finds the
     * same object that addTextChangedListener registered.
     */
    TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Every text change disables go-on, including the setText inside setAddress. For that
            // reason the success paths re-enable the button only after setAddress returns.
            if (isServe) {
                getServeActivity().findViewById(R.id.goOn).setEnabled(false);
            } else {
                getStepperActivity().goOn.setEnabled(false);
            }

            // Whitespace-only input counts as empty because of the trim and falls through to the
            // reset branch.
            if (!TextUtils.isEmpty(s.toString().trim())) {
                clearSearch.setVisibility(View.VISIBLE);
                adapter.setSearchText(s.toString().trim());
                // Matches the threshold in searchPlaces: for non-ATS users the suggestion
                // container appears only once the trimmed text has 3 or more characters, for
                // example "ank" but not "an".
                if (!isAtsUser && s.toString().trim().length() > 2) {
                    multiStateFrameLayout.setVisibility(View.VISIBLE);
                }

                searchView.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.background_grey_border_top_radious));
                // When addressSelected is true, the text came from setAddress rather than from
                // typing. No search runs; the list is reset to the single blank row, or hidden for
                // ATS users.
                if (!addressSelected) {
                    searchPlaces(s.toString().trim());
                } else {
                    multiStateFrameLayout.setVisibility(View.VISIBLE);

                    adapter.clearData();
                    adapter.hideFooter();
                    ArrayList<PlaceAutocomplete> placeAutocompleteArrayList = new ArrayList<>();
                    if (isAtsUser) {
                        multiStateFrameLayout.setVisibility(View.GONE);
                        multiStateFrameLayout.setBackground(null);
                    } else {
                        PlaceAutocomplete currentLocationPlace = new PlaceAutocomplete();
                        placeAutocompleteArrayList.add(currentLocationPlace);
                        // A height of 46dp fits exactly one row.
                        multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
                        setListAdapter(placeAutocompleteArrayList);
                    }
                }
                // Reset on every non-empty change, so the user's next edit after a pick searches
                // again.
                addressSelected = false;
            } else {
                // An emptied field cancels any in-flight search so its results cannot refill the
                // cleared list.
                if (searchDisposable != null) {
                    searchDisposable.dispose();
                }
                clearSearch.setVisibility(View.GONE);
                adapter.clearData();
                adapter.hideFooter();
                if (isAtsUser) {
                    multiStateFrameLayout.setVisibility(View.GONE);
                    multiStateFrameLayout.setBackground(null);
                } else {
                    ArrayList<PlaceAutocomplete> placeAutocompleteArrayList = new ArrayList<>();
                    PlaceAutocomplete currentLocationPlace = new PlaceAutocomplete();
                    placeAutocompleteArrayList.add(currentLocationPlace);
                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
                    setListAdapter(placeAutocompleteArrayList);
                }
            }
        }
    };

    /**
     * setText("") fires the watcher with empty text, which disables go-on and resets the list
     * before the host state below is cleared.
     */
    @OnClick(R.id.search_clear_button)
    void clearClicked() {
        searchEditText.setText("");
        clearSearch.setVisibility(View.GONE);
        addressSelected = false;

        if (isServe) {
            Button goOn = getServeActivity().findViewById(R.id.goOn);
            goOn.setEnabled(false);
            // Serve host: the chosen flag is cleared, and the stored address string is blanked
            // only in create mode. The button label depends on whether an address edit is in
            // progress.
            getServeActivity().addressChoosed = false;
            if(getServeActivity().isJobInCreateMode)
                getServeActivity().setServeJobAddressAsString("");
            if (getServeActivity().isAddressEditSelected)
                goOn.setText(getString(R.string.company_create_new_job_go_on_text_save));
            else
                goOn.setText(getString(R.string.company_create_new_job_go_on_text));
        } else {
            // Full-time host: the chosen flag and the address text are cleared. The Address object
            // passed earlier through setAddress is not touched here.
            getStepperActivity().goOn.setEnabled(false);
            getStepperActivity().draftSavedFlag = false;
            getStepperActivity().setAddressText("");
        }


    }

    /**
     * Disposes the previous search first, so only the latest query's results reach the list.
     * Inputs of 1 or 2 trimmed characters make no request, but they still cancel the earlier one.
     */
    private void searchPlaces(String input) {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        if (input.trim().length() > 2) {
            // doOnSubscribe stores the disposable at subscribe time, before any result arrives, so
            // a newer query or onDestroyView can cancel it.
            TalreNiaApp.getInstance().getCommonService().searchPlace(input)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> searchDisposable = d)
                    .subscribe(new ResponseObserver<GlobalResponse<ArrayList<PlaceAutocomplete>>>(){

                        @Override
                        public void onComplete(GlobalResponse<ArrayList<PlaceAutocomplete>> value) {
                            // The server's list is changed in place. For non-ATS users the blank
                            // row is appended, so the row count includes it and the list is not
                            // empty here.
                            ArrayList<PlaceAutocomplete> placeAutocompleteArrayList = value.getResult();
                            if (!isAtsUser) {
                                PlaceAutocomplete currentLocationPlace = new PlaceAutocomplete();
                                placeAutocompleteArrayList.add(currentLocationPlace);
                            } else {
                                multiStateFrameLayout.setVisibility(View.VISIBLE);
                            }

                            setListAdapter(placeAutocompleteArrayList);

                            // Each row adds 50dp to a 46dp first row: 1 row gives 46dp, 3 rows
                            // give 46 + 2×50 = 146dp, and 6 rows give 296dp. With 7 or more rows
                            // the container wraps its content.
                            if (!placeAutocompleteArrayList.isEmpty()) {
                                multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                                if (placeAutocompleteArrayList.size() == 1) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
                                } else if (placeAutocompleteArrayList.size() == 2) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 96);
                                } else if (placeAutocompleteArrayList.size() == 3) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 146);
                                } else if (placeAutocompleteArrayList.size() == 4) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 196);
                                } else if (placeAutocompleteArrayList.size() == 5) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 246);
                                } else if (placeAutocompleteArrayList.size() == 6) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 296);
                                } else {
                                    multiStateFrameLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                }
                            } else {
                                // Empty results show the error state with a fixed message, the
                                // primary title colour, no icon (0) and no background.
                                multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);
                                multiStateFrameLayout.setErrorText("Sonuç bulunamadı.");
                                multiStateFrameLayout.setErrorTextColor(R.color.title_primary_color);
                                multiStateFrameLayout.setErrorIcon(0);
                                multiStateFrameLayout.setBackground(null);

                            }

                            // Checks the view state again after the block above. A non-empty list
                            // still in the error state is switched to content, with the same
                            // height table.
                            if (placeAutocompleteArrayList.size() > 0 && multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
                                multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                                if (placeAutocompleteArrayList.size() == 1) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
                                } else if (placeAutocompleteArrayList.size() == 2) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 96);
                                } else if (placeAutocompleteArrayList.size() == 3) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 146);
                                } else if (placeAutocompleteArrayList.size() == 4) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 196);
                                } else if (placeAutocompleteArrayList.size() == 5) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 246);
                                } else if (placeAutocompleteArrayList.size() == 6) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 296);
                                } else {
                                    multiStateFrameLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                }
                            } else if (multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
                                LinearLayout view = (LinearLayout) multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR);
                                multiStateFrameLayout.setErrorText("Sonuç bulunamadı.");
                                multiStateFrameLayout.setErrorTextColor(R.color.title_primary_color);
                                multiStateFrameLayout.setBackground(null);
                                multiStateFrameLayout.setErrorIcon(0);
                                if (view != null)
                                    view.setGravity(Gravity.TOP);
                            }
                        }
                    });


        }
    }

    /**
     * Every adapter is built with the current ATS flag and two fixed tag strings. isAtsUser is set
     * in onViewCreated, so adapters built after that see the right value.
     */
    @Override
    protected CompanyCreateJobSearchPlaceStepAdapter createListAdapter(List<PlaceAutocomplete> list) {
        CompanyCreateJobSearchPlaceStepAdapter searchPlaceStepAdapter = new CompanyCreateJobSearchPlaceStepAdapter(list);
        searchPlaceStepAdapter.setIsAtsUser(isAtsUser);
        searchPlaceStepAdapter.setWidget("ilan-yayinla");
        searchPlaceStepAdapter.setSiteType("isveren");
        return searchPlaceStepAdapter;
    }

    /**
     * Returning null tells Stepstone the step is valid, so the stepper is never blocked here;
     * progress is gated by the go-on button's enabled state instead.
     */
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    /**
     * Called by the stepper each time this step is shown. It logs serve screen-view analytics,
     * shows the step indicator views, resets the list to its one-row state, and then restores any
     * address the host already holds.
     */
    @Override
    public void onSelected() {
        if (isServe) {
            Bundle firebaseBundle = new Bundle();
            firebaseBundle.putString("content_group", "ilan-ver");
            firebaseBundle.putString("screen_name", "ilan-ver/hizmet/adres-bilgileri");
            firebaseBundle.putString("site_type", "isveren");
            FirebaseAnalytics.sendScreenViewEvents(firebaseBundle);
            HashMap<String, Object> data = new HashMap<>();
            data.put("page_type", "isveren-hizmet-yayinlama-adres");
            DengageAnalytics.INSTANCE.sendDengageEvent("isveren_page_view", data);

            getServeActivity().findViewById(R.id.stepTv).setVisibility(View.VISIBLE);
            getServeActivity().findViewById(R.id.stepPb).setVisibility(View.VISIBLE);
        } else {
            getStepperActivity().goOn.setText(getString(R.string.company_create_new_job_go_on_text));
            getStepperActivity().stepTv.setVisibility(View.VISIBLE);
            getStepperActivity().stepPb.setVisibility(View.VISIBLE);
        }

        if (isAtsUser) {
            multiStateFrameLayout.setVisibility(View.GONE);
            multiStateFrameLayout.setBackground(null);
        } else {
            multiStateFrameLayout.setVisibility(View.VISIBLE);
            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);

            ArrayList<PlaceAutocomplete> placeAutocompleteArrayList = new ArrayList<>();
            PlaceAutocomplete currentLocationPlace = new PlaceAutocomplete();
            placeAutocompleteArrayList.add(currentLocationPlace);
            setListAdapter(placeAutocompleteArrayList);
        }

        searchView.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.background_grey_border_top_radious));

        if (isServe) {
            // A non-empty saved string marks the serve address as chosen. The watcher is detached
            // so putting the text back does not disable go-on or start a search.
            if (getServeActivity().getServeJobAddressAsString().length() > 0) {
                getServeActivity().addressChoosed = true;
                searchEditText.removeTextChangedListener(searchTextWatcher);
                searchEditText.setText(getServeActivity().getServeJobAddressAsString());
                if (getServeActivity().getServeJobAddressAsString().length() > 0) {
                    clearSearch.setVisibility(View.VISIBLE);
                }
                searchEditText.addTextChangedListener(searchTextWatcher);
                getServeActivity().findViewById(R.id.goOn).setEnabled(true);
            } else {
                getServeActivity().findViewById(R.id.goOn).setEnabled(false);
            }
        } else {
            // Full-time host: a non-empty saved text sets draftSavedFlag and enables go-on; null
            // or empty text leaves go-on disabled.
            if (getStepperActivity().getAddressText() != null && !getStepperActivity().getAddressText().isEmpty()) {
                getStepperActivity().draftSavedFlag = true;
                searchEditText.removeTextChangedListener(searchTextWatcher);
                searchEditText.setText(getStepperActivity().getAddressText());
                searchEditText.addTextChangedListener(searchTextWatcher);
                getStepperActivity().goOn.setEnabled(true);
            } else {
                getStepperActivity().goOn.setEnabled(false);
            }
        }
    }

    /**
     * Left empty because verifyStep never returns an error.
     */
    @Override
    public void onError(@NonNull VerificationError error) {

    }

    /**
     * Registering in onStart lets EventBus deliver a sticky AddressSelectedEvent posted while the
     * fragment was stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onStart, so no event is handled while the fragment is stopped.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The search is disposed unconditionally. The details request is disposed only if still
     * running, so the progress dialog is hidden just when no callback will hide it.
     */
    @Override
    public void onDestroyView() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        // A details request still loading is dropped with its progress dialog.
        if (placeDetailsDisposable != null && !placeDetailsDisposable.isDisposed()) {
            placeDetailsDisposable.dispose();
            DialogUtils.hideProgressDialog();
        }
        super.onDestroyView();
    }

    /**
     * The sticky event is removed first, so re-registering in the next onStart does not handle the
     * same pick twice.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSelectedEvent(AddressSelectedEvent addressSelectedEvent) {
        EventBus.getDefault().removeStickyEvent(addressSelectedEvent);
        // A place pick saves the host's go-on and chosen state, sets both optimistically and loads
        // the details. A current-location pick goes to AddressManager, which answers through
        // onAddressResult or onDenyAddressResult.
        if (!addressSelectedEvent.isCurrentLocation()) {
            if (isServe) {
                // Example: if go-on was disabled and the flag false before the pick, a failed
                // details load puts both back to disabled and false.
                goOnBeforePick = getServeActivity().findViewById(R.id.goOn).isEnabled();
                chosenBeforePick = getServeActivity().addressChoosed;
                getServeActivity().findViewById(R.id.goOn).setEnabled(true);
                getServeActivity().addressChoosed = true;
            } else {
                goOnBeforePick = getStepperActivity().goOn.isEnabled();
                chosenBeforePick = getStepperActivity().draftSavedFlag;
                getStepperActivity().goOn.setEnabled(true);
                getStepperActivity().draftSavedFlag = true;
            }
            loadPlaceDetails(addressSelectedEvent.getPlaceId());

        } else {
            AddressManager.getInstance().getAddress(requireActivity(), CompanyCreateNewJobLocationStepFragment.this);
        }
    }


    /**
     * A progress dialog is shown while details load. Both onComplete and onError hide it, and
     * onDestroyView does when it drops the request.
     */
    protected void loadPlaceDetails(String placeId) {
        DialogUtils.showProgressDialog(requireActivity());
        // The disposable is recorded at subscribe time so onDestroyView can drop the request while
        // it is still loading.
        TalreNiaApp.getInstance().getCommonService().getPlaceDetails(placeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> placeDetailsDisposable = d)
                .subscribe(new ResponseObserver<GlobalResponse<PlaceDetails>>(){

                    @Override
                    public void onComplete(GlobalResponse<PlaceDetails> response) {
                        DialogUtils.hideProgressDialog();
                        // The place details are turned into an android.location.Address, the same
                        // type that the current-location path produces.
                        Address address = AddressManager.getInstance().fillAddressWithPlaceDetails(response.getResult());

                        ReminderHelper.getInstance().setCompanyLocation(address);

                        // Set before setAddress so the setText inside it does not start a search.
                        // The watcher resets it to false on that same change.
                        addressSelected = true;
                        setAddress(address);
                        // Re-enabled after setAddress because that call's setText went through the
                        // watcher, which disabled go-on.
                        if (isServe) {
                            getServeActivity().findViewById(R.id.goOn).setEnabled(true);
                            getServeActivity().addressChoosed = true;
                        } else {
                            getStepperActivity().goOn.setEnabled(true);
                            getStepperActivity().draftSavedFlag = true;
                        }
                    }

                    @Override
                    public void onError(Throwable exception) {
                        // Shows an error snackbar, hides the dialog and restores the go-on and
                        // chosen state saved in onSelectedEvent.
                        Tools.INSTANCE.showSnackBar(getView(),"Adres bulunamadı");
                        DialogUtils.hideProgressDialog();
                        if (isServe) {
                            getServeActivity().findViewById(R.id.goOn).setEnabled(goOnBeforePick);
                            getServeActivity().addressChoosed = chosenBeforePick;
                        } else {
                            getStepperActivity().goOn.setEnabled(goOnBeforePick);
                            getStepperActivity().draftSavedFlag = chosenBeforePick;
                        }
                    }
                });

    }

    /**
     * The host receives the Address even when it is null, but the field text and the host's
     * address string change only for a non-null address.
     */
    public void setAddress(Address address) {
        if (isServe) {
            getServeActivity().setServeJobAddress(address);
        } else {
            getStepperActivity().setAddress(address);
        }

        if (address != null) {
            // Joins the first four address lines with single spaces and turns null lines into
            // empty text. For example, lines "A", "B", null, null give "A B  " with two trailing
            // spaces.
            String fullAddress = nullToEmpty(address.getAddressLine(0)) + " " + nullToEmpty(address.getAddressLine(1)) +
                  " " + nullToEmpty(address.getAddressLine(2)) + " " + nullToEmpty(address.getAddressLine(3));
            // This setText goes through the watcher, so callers set addressSelected first and
            // re-enable go-on afterwards.
            searchEditText.setText(fullAddress);

            if (isServe) {
                getServeActivity().setServeJobAddressAsString(fullAddress);
            } else {
                getStepperActivity().setAddressText(fullAddress);
            }
        }
    }

    private String nullToEmpty(String addressLID){
        if(addressLID == null) return "";
        return addressLID;
    }

    /**
     * Paging and refresh hook of the base list. It only stops the refresh spinner and loads
     * nothing.
     */
    @Override
    protected void fetchList(int page_no) {
        swipeRefreshLayout.post(this::stopRefreshOnFetch);
    }

    private void stopRefreshOnFetch() {
        swipeRefreshLayout.setRefreshing(false);
    }

    private void stopRefreshOnCreate() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Handles only request code 103. RESULT_OK retries the address lookup, RESULT_CANCELED shows
     * the deny message, and other result codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 103) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    AddressManager.getInstance().getAddress(requireActivity(), CompanyCreateNewJobLocationStepFragment.this);
                    break;
                case Activity.RESULT_CANCELED:
                    onDenyAddressResult();
                    break;
            }
        }
    }

    /**
     * Current-location counterpart of the details success path: it stores the address with
     * ReminderHelper.setLocationAll, then runs the same flag, setAddress and re-enable sequence.
     */
    @Override
    public void onAddressResult(Address address) {
        ReminderHelper.getInstance().setLocationAll(address);

        addressSelected = true;
        setAddress(address);
        if (isServe) {
            getServeActivity().findViewById(R.id.goOn).setEnabled(true);
            getServeActivity().addressChoosed = true;
        } else {
            getStepperActivity().goOn.setEnabled(true);
            getStepperActivity().draftSavedFlag = true;
        }
    }

    /**
     * Prompts the user to type an address instead. go-on is not changed here.
     */
    @Override
    public void onDenyAddressResult() {
        Tools.INSTANCE.showSnackBar(getView(),"Konum bilgisi alınamadı. Lütfen adres girin.");
    }

    /**
     * Returns null; this fragment supplies no screen name.
     */
    @Override
    public String getScreenName() {
        return null;
    }
}
