/*
 * Lets the user pick a new location for a job being edited, either by typing into a search field
 * or by receiving a place choice through an event, and returns the edited job to the calling
 * activity. Text changes drive searchPlaces, whose results fill the list and set the height of the
 * result panel. A chosen place arrives as a sticky AddressSelectedEvent or through
 * onActivityResult, and loadPlaceDetails or AddressManager turns it into an Address. Both paths
 * end in the same steps: store selectedAddress, set addressSelected, write the text with
 * setAddress and enable the continue button. continueClicked then copies the address and its text
 * into the job and finishes the activity with RESULT_OK.
 */
package com.welrero.app.fragments.company.companyeditparttime;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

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

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import observers.ResponseObserver;

public class CompanyEditPartTimeLocationFragment extends AppIOListFragment<PlaceAutocomplete, CompanyCreateJobSearchPlaceStepAdapter>
        implements AddressManager.IAddressCallback {

    @BindView(R.id.searchView) LinearLayout searchView;
    @BindView(R.id.search_edit_text_input) AppCompatEditText searchEditText;
    @BindView(R.id.search_clear_button) FrameLayout clearSearch;
    @BindView(R.id.goOn) Button goOn;

    /**
     * Address from the last successful lookup; continueClicked copies it into the job.
     */
    private Address selectedAddress;
    /**
     * Text last written by setAddress, saved into the job as its string address.
     */
    private String addressText;
    /**
     * Read from the arguments; for these users no placeholder row is added and the result panel is
     * hidden while the field is empty.
     */
    private boolean isAtsUser;
    private EditCompanyJob editedJob;
    /**
     * Set just before setAddress writes a chosen address, so the text watcher knows the change
     * came from code and does not search; the watcher sets it back to false afterwards.
     */
    public boolean addressSelected = false;
    /**
     * Handle of the latest search request; it is disposed before each new search, when the field
     * is emptied and in onDestroyView, so stale results do not reach the list.
     */
    private Disposable searchDisposable;

    /**
     * The argument keys here must match the ones read in onCreate.
     */
    public static CompanyEditPartTimeLocationFragment newInstance(EditCompanyJob editableJob, boolean isAtsUser) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("editableJob", editableJob);
        bundle.putBoolean("key_ats_user", isAtsUser);

        CompanyEditPartTimeLocationFragment fragment = new CompanyEditPartTimeLocationFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Nothing is fetched by paging or refresh, since results come only from searchPlaces; this
     * posts a call that stops the refresh spinner.
     */
    @Override protected void fetchList(int listOffset) {
        swipeRefreshLayout.post(this::stopListRefresh);
    }

    /**
     * Each new list gets an adapter that carries the ATS flag and the two fixed values set here.
     */
    @Override protected CompanyCreateJobSearchPlaceStepAdapter createListAdapter(List<PlaceAutocomplete> items) {
        CompanyCreateJobSearchPlaceStepAdapter adapter = new CompanyCreateJobSearchPlaceStepAdapter(items);
        adapter.setIsAtsUser(isAtsUser);
        adapter.setWidget("ilan-duzenle");
        adapter.setSiteType("isveren");
        return adapter;
    }

    @Override protected int getLayoutResId() {
        return R.layout.fragment_company_edit_location;
    }

    private void stopListRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    private void stopInitRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Both arguments are read before super.onCreate runs, so they are already set during
     * base-class setup.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        editedJob = requireArguments().getParcelable("editableJob");
        isAtsUser = requireArguments().getBoolean("key_ats_user");
        super.onCreate(savedInstanceState);
    }

    @Override public String getScreenName() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before init, because init uses the bound views.
        ButterKnife.bind(this, view);
        init();
    }

    /**
     * Cancels any earlier request, then searches only when the trimmed query is longer than two
     * characters. A query of "ab" sends no request, but it still cancels the pending one.
     */
    private void searchPlaces(final String query) {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        if (query.trim().length() > 2) {
            // The request runs on the io scheduler and delivers on the main thread, where the
            // callback touches views; doOnSubscribe stores the handle so the next call can cancel
            // it.
            TalreNiaApp.getInstance().getCommonService().searchPlace(query)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> searchDisposable = d)
                    .subscribe(new ResponseObserver<GlobalResponse>() {
                        @Override public void onComplete(GlobalResponse globalResponse) {
                            // Non-ATS users get an empty PlaceAutocomplete appended, so their list
                            // always has at least one row; for ATS users the panel is made visible
                            // instead.
                            ArrayList<PlaceAutocomplete> autocompletes = (ArrayList<PlaceAutocomplete>) globalResponse.getResult();
                            if (!isAtsUser) {
                                autocompletes.add(new PlaceAutocomplete());
                            } else {
                                multiStateFrameLayout.setVisibility(View.VISIBLE);
                            }
                            setListAdapter(autocompletes);
                            // The panel grows by 50dp per row, starting at 46dp. For example, a
                            // non-ATS user with two results has three rows, which gives 146dp.
                            // Sizes one to six each have a fixed height, and seven or more rows
                            // use WRAP_CONTENT.
                            if (!autocompletes.isEmpty()) {
                                multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                                if (autocompletes.size() == 1) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
                                } else if (autocompletes.size() == 2) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 96);
                                } else if (autocompletes.size() == 3) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 146);
                                } else if (autocompletes.size() == 4) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 196);
                                } else if (autocompletes.size() == 5) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 246);
                                } else if (autocompletes.size() == 6) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 296);
                                } else if (autocompletes.size() >= 6) {
                                    multiStateFrameLayout.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                }
                            } else {
                                // An empty list happens only for ATS users, because the appended
                                // row keeps other lists non-empty. It shows a text-only error with
                                // no icon and no background.
                                multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);
                                multiStateFrameLayout.setErrorText("Sonuç bulunamadı.");
                                multiStateFrameLayout.setErrorTextColor(R.color.title_primary_color);
                                multiStateFrameLayout.setErrorIcon(0);
                                multiStateFrameLayout.setBackground((Drawable) null);
                            }
                            // If the panel is still in ERROR while rows exist, the same height
                            // table is applied again. For an empty result, the error styling is
                            // applied again and the error view is pinned to the top.
                            if (autocompletes.size() > 0 && multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
                                multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                                if (autocompletes.size() == 1) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
                                } else if (autocompletes.size() == 2) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 96);
                                } else if (autocompletes.size() == 3) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 146);
                                } else if (autocompletes.size() == 4) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 196);
                                } else if (autocompletes.size() == 5) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 246);
                                } else if (autocompletes.size() == 6) {
                                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 296);
                                } else if (autocompletes.size() >= 6) {
                                    multiStateFrameLayout.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                }
                            } else if (multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR){
                                MultiStateFrameLayout.ViewState state = MultiStateFrameLayout.ViewState.ERROR;
                                // The error view is cast to LinearLayout and null-checked before
                                // its gravity is changed.
                                LinearLayout errorFrame = (LinearLayout) multiStateFrameLayout.getView(state);
                                multiStateFrameLayout.setErrorText("Sonuç bulunamadı.");
                                multiStateFrameLayout.setErrorTextColor(R.color.title_primary_color);
                                multiStateFrameLayout.setBackground((Drawable)null);
                                multiStateFrameLayout.setErrorIcon(0);
                                if (errorFrame != null) {
                                    errorFrame.setGravity(Gravity.TOP);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Sets up the starting panel: hidden for ATS users, otherwise a single 46dp placeholder row.
     * The job's current address is written into the field before the text watcher is attached, so
     * this first fill starts no search.
     */
    private void init() {
        // Flags the endless-scroll listener as already loading.
        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);
        swipeRefreshLayout.post(this::stopInitRefresh);
        if (isAtsUser) {
            multiStateFrameLayout.setVisibility(View.GONE);
            multiStateFrameLayout.setBackground((Drawable) null);
        } else {
            multiStateFrameLayout.setVisibility(View.VISIBLE);
            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
            ArrayList<PlaceAutocomplete> adresses = new ArrayList<>();
            adresses.add(new PlaceAutocomplete());
            setListAdapter(adresses);
        }

        searchView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_grey_border_top_radious));
        setAddress(editedJob.getAddress());
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit, typed or set from code, disables the continue button. Only a finished
                // lookup enables it again, which is why onAddressResult and loadPlaceDetails
                // enable it after calling setAddress.
                goOn.setEnabled(false);

                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    clearSearch.setVisibility(View.VISIBLE);
                    adapter.setSearchText(charSequence.toString().trim());

                    if (!isAtsUser && charSequence.toString().trim().length() > 2) {
                        multiStateFrameLayout.setVisibility(View.VISIBLE);
                    }

                    searchView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_grey_border_top_radious));

                    // When the address was set from code (addressSelected true), the results are
                    // replaced by the placeholder row, or the panel is hidden for ATS users,
                    // instead of searching. Clearing the flag afterwards makes the next typed
                    // change search again.
                    if (!addressSelected) {
                        searchPlaces(charSequence.toString().trim());
                    } else {
                        multiStateFrameLayout.setVisibility(View.VISIBLE);
                        adapter.clearData();
                        adapter.hideFooter();
                        ArrayList<PlaceAutocomplete> adresses = new ArrayList<>();
                        if (!isAtsUser) {
                            adresses.add(new PlaceAutocomplete());
                            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
                            setListAdapter(adresses);
                        } else {
                            multiStateFrameLayout.setVisibility(View.GONE);
                            multiStateFrameLayout.setBackground((Drawable) null);
                        }
                    }

                    addressSelected = false;
                } else {
                    // When the field is emptied, the pending search is cancelled and the list goes
                    // back to the same state init creates.
                    if (searchDisposable != null) {
                        searchDisposable.dispose();
                    }
                    clearSearch.setVisibility(View.GONE);
                    adapter.clearData();
                    adapter.hideFooter();
                    if (isAtsUser) {
                        multiStateFrameLayout.setVisibility(View.GONE);
                        multiStateFrameLayout.setBackground((Drawable) null);
                    } else {
                        ArrayList<PlaceAutocomplete> adresses = new ArrayList<>();
                        adresses.add(new PlaceAutocomplete());
                        multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
                        setListAdapter(adresses);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private String nullToEmpty(String param) {
        return param == null ? "" : param;
    }

    /**
     * Setting empty text runs the watcher's empty branch, which cancels any search and resets the
     * list.
     */
    @OnClick(R.id.search_clear_button)
    void clearClicked() {
        searchEditText.setText("");
        clearSearch.setVisibility(View.GONE);
        goOn.setEnabled(false);
    }

    /**
     * Puts the job into the hosting activity's own Intent under key_edited_job and returns it with
     * RESULT_OK.
     */
    @OnClick(R.id.goOn)
    void continueClicked() {
        editedJob.setAddress(selectedAddress);
        editedJob.setStrAddress(addressText);

        Intent intent = requireActivity().getIntent();
        intent.putExtra("key_edited_job", editedJob);
        requireActivity().setResult(Activity.RESULT_OK, intent);
        requireActivity().finish();
    }

    /**
     * Finishes without setting a result here.
     */
    @OnClick(R.id.toolbarClose)
    void toolbarCloseClicked() {
        requireActivity().finish();
    }

    /**
     * Only request code 103 is handled. An OK result asks AddressManager for an address, with this
     * fragment as the callback that receives it in onAddressResult; a cancel goes to
     * onDenyAddressResult, which does nothing.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 103) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    AddressManager.getInstance().getAddress(requireActivity(), this);
                    break;
                case Activity.RESULT_CANCELED:
                    onDenyAddressResult();
                    break;
            }
        }
    }

    @Override public void onDenyAddressResult() {

    }

    /**
     * addressSelected is set before setAddress, so the watcher that setAddress triggers does not
     * search. goOn is enabled last because that watcher disables it.
     */
    @Override public void onAddressResult(Address address) {
        selectedAddress = address;
        addressSelected = true;
        setAddress(address);
        goOn.setEnabled(true);
    }

    /**
     * Joins the first four address lines with single spaces and turns null lines into empty
     * strings. For example, lines "A", "B", null, null give "A B  " with two trailing spaces. A
     * null address leaves both the field and addressText unchanged.
     */
    public void setAddress(Address address) {
        if (address != null) {
            String location = nullToEmpty(address.getAddressLine(0)) + " " + nullToEmpty(address.getAddressLine(1))
                    + " " + nullToEmpty(address.getAddressLine(2)) + " " + nullToEmpty(address.getAddressLine(3));
            searchEditText.setText(location);
            addressText = location;
        }
    }

    /**
     * Registering delivers any pending sticky AddressSelectedEvent straight away; unregistering in
     * onStop stops deliveries while the fragment is stopped.
     */
    @Override public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Disposes the in-flight search so its callback does not touch views that are being destroyed.
     */
    @Override public void onDestroyView() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * The sticky event is removed first so it is not delivered again on the next onStart. A place
     * id is resolved by loadPlaceDetails, and a current-location choice goes to AddressManager.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSelectedEvent(AddressSelectedEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (!event.isCurrentLocation()) {
            loadPlaceDetails(event.getPlaceId());
        } else {
            AddressManager.getInstance().getAddress(requireActivity(), this);
        }
    }

    /**
     * A progress dialog stays up until the request ends either way. On success the details become
     * an Address and go through the same steps as onAddressResult. On error a snackbar is shown
     * and the current selection stays.
     */
    protected void loadPlaceDetails(String id) {
        DialogUtils.showProgressDialog(requireActivity());
        TalreNiaApp.getInstance().getCommonService().getPlaceDetails(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse globalResponse) {
                        DialogUtils.hideProgressDialog();
                        PlaceDetails details = (PlaceDetails) globalResponse.getResult();
                        Address address = AddressManager.getInstance().fillAddressWithPlaceDetails(details);
                        selectedAddress = address;
                        addressSelected = true;
                        setAddress(address);
                        goOn.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable error) {
                        DialogUtils.hideProgressDialog();
                        Tools.INSTANCE.showSnackBar(getView(), "Adres bulunamadı");
                    }
                });
    }
}
