/*
 * Lets a user search for and pick the location of a job being edited, then returns the edited job
 * to the hosting activity. Typed text of three or more characters is sent to the place search
 * service, and the results fill the list inherited from the base list fragment. Picking a
 * suggestion arrives as a sticky event, which either loads place details by id or asks
 * AddressManager for the current location. Both routes end in setAddress, which writes the address
 * into the search field while addressSelected suppresses a new search. The continue button stores
 * the chosen address and its text into the job and finishes the activity with RESULT_OK.
 */
package com.welrero.app.fragments.company.companyeditfield;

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

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import events.AddressSelectedEvent;

import com.welrero.app.R;
import com.welrero.app.adapters.CompanyCreateJobSearchPlaceStepAdapter;
import com.welrero.app.model.raw.EditCompanyJob;
import com.welrero.app.model.raw.PlaceAutocomplete;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.PlaceDetails;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOListFragment;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.utils.AddressManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ScreenUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.ThreadMode;

import observers.ResponseObserver;

/**
 * Implements IAddressCallback so AddressManager can deliver a device address through
 * onAddressResult or report a refusal through onDenyAddressResult.
 */
public class CompanyEditLocationFragment extends AppIOListFragment<PlaceAutocomplete, CompanyCreateJobSearchPlaceStepAdapter> implements AddressManager.IAddressCallback {
    @BindView(R.id.searchView)
    LinearLayout searchView;
    @BindView(R.id.generalView)
    RelativeLayout generalView;
    @BindView(R.id.search_edit_text_input)
    AppCompatEditText searchEditText;
    @BindView(R.id.goOn)
    Button goOn;
    @BindView(R.id.search_clear_button)
    FrameLayout clearSearch;

    /**
     * Address last chosen by the user; it stays null until onAddressResult or loadPlaceDetails
     * sets it, and continueClicked writes it into the job.
     */
    private Address selectedAddress;
    /**
     * Text form of the address last passed to setAddress, including the job's starting address
     * filled in by init.
     */
    private String addressText;
    /**
     * True only between picking an address and the text change that setAddress causes; the
     * TextWatcher reads it to skip searching for that text and then resets it to false.
     */
    public boolean addressSelected = false;
    /**
     * Chooses the list behaviour: ATS users see no list until results arrive, while other users
     * always get one extra empty row.
     */
    private boolean atsUser;
    private EditCompanyJob editJob;
    /**
     * Holds only the running place search, so a new query or onDestroyView can cancel it.
     */
    private final CompositeDisposable searchDisposables = new CompositeDisposable();

    public CompanyEditLocationFragment() {

    }

    private void stopListRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    private void stopInitialRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Sets the fields directly and also stores them in the arguments, because a fragment recreated
     * through the empty constructor gets them back only in onViewCreated.
     */
    public static CompanyEditLocationFragment newInstance(EditCompanyJob editJob, boolean atsUser) {
        CompanyEditLocationFragment companyEditLocationFragment = new CompanyEditLocationFragment();
        companyEditLocationFragment.editJob = editJob;
        companyEditLocationFragment.atsUser = atsUser;
        Bundle args = new Bundle();
        args.putParcelable("key_edited_job", editJob);
        args.putBoolean("key_ats_user", atsUser);
        companyEditLocationFragment.setArguments(args);
        return companyEditLocationFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_edit_location;
    }

    @Override
    protected CompanyCreateJobSearchPlaceStepAdapter createListAdapter(List<PlaceAutocomplete> list) {
        // The adapter is told the user type before it renders any rows; the widget and site type
        // strings are passed through unchanged.
        CompanyCreateJobSearchPlaceStepAdapter adapter = new CompanyCreateJobSearchPlaceStepAdapter(list);
        adapter.setIsAtsUser(atsUser);
        adapter.setWidget("ilan-duzenle");
        adapter.setSiteType("isveren");

        return adapter;
    }

    @Override
    protected void fetchList(int page) {
        // No pages are loaded here, since results come only from searchPlace; a pull or scroll
        // just ends the refresh indicator.
        swipeRefreshLayout.post(this::stopListRefresh);
    }

    private void searchPlace(final String query) {
        // Clearing first disposes any search still running, so a slower answer for older text
        // cannot overwrite the list. Queries of two or fewer characters after trimming stop here
        // and leave the list unchanged: "ab" sends nothing, while " abc " trims to "abc" and sends
        // a request.
        searchDisposables.clear();
        if (query.trim().length() > 2) {
            // Runs on the io scheduler and delivers on the main thread because onComplete touches
            // views; the subscription joins searchDisposables as soon as it starts.
            TalreNiaApp.getInstance().getCommonService()
                    .searchPlace(query)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(searchDisposables::add)
                    .subscribe(new ResponseObserver<GlobalResponse<ArrayList<PlaceAutocomplete>>>() {
                        @Override
                        public void onComplete(GlobalResponse<ArrayList<PlaceAutocomplete>> globalResponse) {
                            final ArrayList<PlaceAutocomplete> addressArrayList = globalResponse.getResult();
                            // Non-ATS users get an extra empty item appended to the results
                            if (!atsUser) {
                                // With this item the list is never empty for non-ATS users, so
                                // only ATS users can reach the no-results branch below.
                                addressArrayList.add(new PlaceAutocomplete());
                            } else {
                                multiStateFrameLayout.setVisibility(View.VISIBLE);
                            }
                            setListAdapter(addressArrayList);
                            if (!addressArrayList.isEmpty()) {
                                multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);

                                // Fit the list height to up to six rows, otherwise wrap the content
                                if (addressArrayList.size() == 1) {
                                    // Each row adds 50dp to a 46dp first row: one item gives 46,
                                    // two give 96, and six give 296, while seven or more wrap the
                                    // content. For a non-ATS user with three results, the extra
                                    // item makes four, so the height is 196dp.
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
                                } else if (addressArrayList.size() == 2) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 96);
                                } else if (addressArrayList.size() == 3) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 146);
                                } else if (addressArrayList.size() == 4) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 196);
                                } else if (addressArrayList.size() == 5) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 246);
                                } else if (addressArrayList.size() == 6) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 296);
                                } else {
                                    multiStateFrameLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                }
                            } else {
                                // The no-results state shows a text message in the primary title
                                // colour, with no icon and no background.
                                multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);
                                multiStateFrameLayout.setErrorText("Sonu\u00e7 bulunamad\u0131.");
                                multiStateFrameLayout.setErrorTextColor(R.color.title_primary_color);
                                multiStateFrameLayout.setErrorIcon(0);
                                multiStateFrameLayout.setBackground(null);
                            }
                            if (addressArrayList.size() > 0 && multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
                                multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                                // Same sizing as above: 46dp for one item, plus 50dp per further
                                // item up to six, then wrap content.
                                if (addressArrayList.size() == 1) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
                                } else if (addressArrayList.size() == 2) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 96);
                                } else if (addressArrayList.size() == 3) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 146);
                                } else if (addressArrayList.size() == 4) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 196);
                                } else if (addressArrayList.size() == 5) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 246);
                                } else if (addressArrayList.size() == 6) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 296);
                                } else {
                                    multiStateFrameLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                }
                            } else {
                                // When the error state stands, the message, colour, background and
                                // icon are set again and the error content is pinned to the top.
                                if (multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
                                    // The error view is cast to LinearLayout, and the gravity is
                                    // set only when getView returns a view.
                                    LinearLayout view = (LinearLayout) multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR);
                                    multiStateFrameLayout.setErrorText("Sonu\u00e7 bulunamad\u0131.");
                                    multiStateFrameLayout.setErrorTextColor(R.color.title_primary_color);
                                    multiStateFrameLayout.setBackground(null);
                                    multiStateFrameLayout.setErrorIcon(0);
                                    if (view != null) {
                                        view.setGravity(Gravity.TOP);
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Runs on each view creation after the fields are restored; it sets up the starting list,
     * fills in the job's address and then installs the text listener.
     */
    private void init() {
        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);

        swipeRefreshLayout.post(this::stopInitialRefresh);

        // ATS users start with no list, while others start with a single empty row 46dp high, the
        // same height used for one result.
        if (atsUser) {
            multiStateFrameLayout.setVisibility(View.GONE);
            multiStateFrameLayout.setBackground(null);
        } else {
            multiStateFrameLayout.setVisibility(View.VISIBLE);
            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
            final ArrayList<PlaceAutocomplete> pa = new ArrayList<>();
            pa.add(new PlaceAutocomplete());
            setListAdapter(pa);
        }

        searchView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_grey_border_top_radious));

        // Called before the TextWatcher is added, so filling in the job's saved address starts no
        // search; a null address leaves the field empty.
        setAddress(editJob.getAddress());

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit disables continue. It is enabled again only after an address is chosen,
                // which is why onAddressResult and loadPlaceDetails enable it after calling
                // setAddress.
                goOn.setEnabled(false);
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    clearSearch.setVisibility(View.VISIBLE);

                    adapter.setSearchText(s.toString().trim());

                    if (!atsUser) {
                        // The non-ATS list becomes visible once the trimmed text is long enough to
                        // search, three characters or more.
                        if (s.toString().trim().length() > 2) {
                            multiStateFrameLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    searchView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_grey_border_top_radious));
                    // Text set from a chosen address does not trigger a new search
                    if (!addressSelected) {
                        searchPlace(s.toString().trim());
                    } else {
                        // Instead of showing results, the list is reset: ATS users see it hidden,
                        // and others see the single empty row at 46dp.
                        multiStateFrameLayout.setVisibility(View.VISIBLE);
                        adapter.clearData();
                        adapter.hideFooter();
                        final ArrayList<PlaceAutocomplete> placeAutoCompletes = new ArrayList<>();
                        if (atsUser) {
                            multiStateFrameLayout.setVisibility(View.GONE);
                            multiStateFrameLayout.setBackground(null);
                        } else {
                            placeAutoCompletes.add(new PlaceAutocomplete());
                            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
                            setListAdapter(placeAutoCompletes);
                        }
                    }
                    // Reset after every non-empty change, so the next edit by the user searches
                    // again.
                    addressSelected = false;
                } else {
                    // Empty or blank text hides the clear button and resets the list the same way
                    // init sets it up.
                    clearSearch.setVisibility(View.GONE);
                    adapter.clearData();
                    adapter.hideFooter();
                    if (atsUser) {
                        multiStateFrameLayout.setVisibility(View.GONE);
                        multiStateFrameLayout.setBackground(null);
                    } else {
                        final ArrayList<PlaceAutocomplete> placeAutoCompletes = new ArrayList<>();
                        placeAutoCompletes.add(new PlaceAutocomplete());
                        multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
                        setListAdapter(placeAutoCompletes);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 103 is handled. On RESULT_OK, AddressManager is asked for the address
        // with this fragment as callback; on RESULT_CANCELED, onDenyAddressResult runs; any other
        // result code is ignored.
        switch (requestCode) {
            case 103:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        AddressManager.getInstance().getAddress(requireActivity(), this);
                        break;
                    case Activity.RESULT_CANCELED:
                        onDenyAddressResult();
                        break;
                }
                break;
        }
    }

    @Override
    public void onAddressResult(Address address) {
        selectedAddress = address;

        // The flag is set before setAddress so the text change it causes does not start a search,
        // and continue is enabled after setAddress because that text change disables it.
        addressSelected = true;
        setAddress(address);
        goOn.setEnabled(true);
    }

    @Override
    public void onDenyAddressResult() {

    }

    public void setAddress(Address address) {
        if (address != null) {
            // Joins the first four address lines with single spaces, with null lines becoming
            // empty. For example, lines "A", "B" and two nulls give "A B" followed by two trailing
            // spaces.
            String strAddress = nullToEmpty(address.getAddressLine(0)) + " " + nullToEmpty(address.getAddressLine(1)) + " " + nullToEmpty(address.getAddressLine(2)) + " " + nullToEmpty(address.getAddressLine(3));
            searchEditText.setText(strAddress);
            addressText = strAddress;
        }
    }

    private String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * Sticky so that an event posted before registration in onStart is still delivered, and on the
     * main thread because the handlers touch views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSelectedEvent(AddressSelectedEvent event) {
        // Removing the sticky event makes it handled once; otherwise each later onStart
        // registration would deliver it again.
        EventBus.getDefault().removeStickyEvent(event);
        if (!event.isCurrentLocation()) {
            loadPlaceDetails(event.getPlaceId());
        } else {
            AddressManager.getInstance().getAddress(requireActivity(), this);
        }
    }

    protected void loadPlaceDetails(final String placeId) {
        // The progress dialog is hidden in both onComplete and onError.
        DialogUtils.showProgressDialog(requireActivity());
        TalreNiaApp.getInstance().getCommonService()
                .getPlaceDetails(placeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<PlaceDetails>>() {
                    @Override
                    public void onComplete(GlobalResponse<PlaceDetails> ljPlaceDetailsResponse) {
                        DialogUtils.hideProgressDialog();
                        final PlaceDetails placeDetails = ljPlaceDetailsResponse.getResult();
                        // AddressManager turns the place details into an Address. The remaining
                        // steps follow onAddressResult, in the same order and for the same
                        // reasons.
                        final Address address = AddressManager.getInstance().fillAddressWithPlaceDetails(placeDetails);

                        selectedAddress = address;
                        addressSelected = true;
                        setAddress(address);
                        goOn.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideProgressDialog();
                        Tools.INSTANCE.showSnackBar(getView(), "Adres bulunamad\u0131");
                    }
                });
    }

    @OnClick
    void clearClicked() {
        // Setting empty text runs the TextWatcher's empty branch, which also resets the list;
        // selectedAddress and addressText keep their values.
        searchEditText.setText("");
        clearSearch.setVisibility(View.GONE);
        goOn.setEnabled(false);
    }

    @OnClick
    void continueClicked() {
        // Writes the selection into the job and returns it on the activity's own intent, under the
        // same key used for the arguments, then finishes with RESULT_OK.
        editJob.setAddress(selectedAddress);
        editJob.setStrAddress(addressText);
        Intent intent = requireActivity().getIntent();
        intent.putExtra("key_edited_job", editJob);
        requireActivity().setResult(Activity.RESULT_OK, intent);
        requireActivity().finish();
    }

    @OnClick
    void toolbarCloseClicked() {
        requireActivity().finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so a selection posted while stopped waits as a sticky
        // event until the next onStart.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Cancels a running search so its result does not touch views after they are destroyed.
        searchDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The fields are null only when the fragment was created without newInstance, so they are
        // read back from the arguments; init needs editJob to be non-null because it reads its
        // address.
        if (editJob == null && getArguments() != null) {
            editJob = getArguments().getParcelable("key_edited_job");
            atsUser = getArguments().getBoolean("key_ats_user");
        }
        init();
    }

    @Override
    public String getScreenName() {
        return null;
    }
}
