/*
 * Runs the address step of a company registration stepper. Text typed in the search field goes
 * through the watcher to a place-search request, and the results fill the suggestion list, which
 * is sized by its row count. A picked suggestion arrives as a sticky AddressSelectedEvent. It
 * either loads place details by id or asks AddressManager for the device address. Both paths end
 * in setAddress, which stores the location and the joined address line on the host activity and
 * enables its goOn button. The addressResolved flag ties setAddress to the watcher, so the text
 * that setAddress writes does not start a new search.
 */
package com.welrero.app.fragments.company.companyregisterpage;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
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
import com.welrero.app.activities.company.CompanyCreateEnterpriseAccountStepperActivity;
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

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.ResponseObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class CompanyRegisterAddressInfoStep extends AppIOListFragment<PlaceAutocomplete, CompanyCreateJobSearchPlaceStepAdapter> implements Step, AddressManager.IAddressCallback {

    @BindView(R.id.searchView)
    LinearLayout searchView;

    @BindView(R.id.generalView)
    RelativeLayout generalView;

    @BindView(R.id.search_edit_text_input)
    AppCompatEditText searchEditText;

    @BindView(R.id.search_clear_button)
    FrameLayout clearSearch;

    /**
     * Set true just before setAddress writes text into the field, so the watcher shows only the
     * placeholder row instead of searching. The watcher sets it back to false after each non-empty
     * change.
     */
    public boolean addressResolved = false;
    /**
     * Handles of the running search and details requests, captured in doOnSubscribe so that a
     * newer search or onDestroyView can dispose them.
     */
    private Disposable searchDisposable, placeDetailsDisposable;
    // goOn's state before a suggestion was picked, put back when its details fail to load
    private boolean goOnBeforePick;


    /**
     * Reacts to every edit, whether typed or set by code, and disables goOn each time. Code that
     * sets text and wants goOn enabled must therefore enable it afterwards, as the setAddress
     * callers do. Non-empty text searches unless addressResolved is set. Empty text hides the
     * clear button and collapses the list to one 46 dp placeholder row.
     */
    TextWatcher searchTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {}
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            getStepperActivity().goOn.setEnabled(false);

            if(!TextUtils.isEmpty(s.toString().trim())) {
                clearSearch.setVisibility(View.VISIBLE);
                adapter.setSearchText(s.toString().trim());
                multiStateFrameLayout.setVisibility(View.VISIBLE);
                searchView.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.background_grey_border_top_radious));
                // addressResolved being true means this change came from setAddress, so the field
                // already holds a chosen address and no suggestions are requested.
                if(!addressResolved) {
                    searchPlaces(s.toString().trim());
                }else {
                    multiStateFrameLayout.setVisibility(View.VISIBLE);
                    adapter.clearData();
                    adapter.hideFooter();
                    ArrayList<PlaceAutocomplete> placeAutocompleteList = new ArrayList<>();
                    placeAutocompleteList.add(new PlaceAutocomplete());
                    multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
                    setListAdapter(placeAutocompleteList);
                }
                // Reset after use so the user's next edit searches again.
                addressResolved = false;
            }else {
                clearSearch.setVisibility(View.GONE);
                adapter.clearData();
                adapter.hideFooter();
                ArrayList<PlaceAutocomplete> placeAutocompleteList = new ArrayList<>();
                placeAutocompleteList.add(new PlaceAutocomplete());
                multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
                setListAdapter(placeAutocompleteList);
            }

        }
    };

    /**
     * Throws ClassCastException if the fragment is hosted by another activity, and requireActivity
     * throws IllegalStateException when the fragment is detached.
     */
    private CompanyCreateEnterpriseAccountStepperActivity getStepperActivity() {
        return (CompanyCreateEnterpriseAccountStepperActivity) requireActivity();
    }

    private void hideRefreshIndicator() {
        swipeRefreshLayout.setRefreshing(false);
    }

    private void resetRefreshIndicator() {
        swipeRefreshLayout.setRefreshing(false);
    }

    public static CompanyRegisterAddressInfoStep newInstance() {
        CompanyRegisterAddressInfoStep companyRegisterAddressInfoStep =
                new CompanyRegisterAddressInfoStep();

        return companyRegisterAddressInfoStep;
    }

    /**
     * Setting empty text runs the watcher's empty branch. Clearing the activity's location and
     * address line keeps goOn disabled until a new address is set.
     */
    @OnClick(R.id.search_clear_button)
    void clearClicked(){
        searchEditText.setText("");
        clearSearch.setVisibility(View.GONE);
        getStepperActivity().goOn.setEnabled(false);
        getStepperActivity().setLocation(null);
        getStepperActivity().setAddressLine("");
    }

    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onSelected() {
        getStepperActivity().stepTv.setVisibility(View.VISIBLE);
        getStepperActivity().stepPb.setVisibility(View.VISIBLE);

        if(getStepperActivity().getAccountType() == 2) {
            searchEditText.setHint(R.string.company_onboarding_page_register_enterprise_address_header_hint);
        }else {
            searchEditText.setHint(R.string.company_onboarding_page_register_personal_address_header_hint);
        }
        multiStateFrameLayout.setVisibility(View.VISIBLE);
        multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
        searchView.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.background_grey_border_top_radious));

        ArrayList<PlaceAutocomplete> placeAutocompleteList = new ArrayList<>();

        placeAutocompleteList.add(new PlaceAutocomplete());
        setListAdapter(placeAutocompleteList);

        if(getStepperActivity().getAddressLine().length() > 0) {
            // The watcher is detached while the saved text is restored, so it neither searches nor
            // disables goOn. goOn is then enabled because an address was already chosen.
            searchEditText.removeTextChangedListener(searchTextWatcher);
            searchEditText.setText(getStepperActivity().getAddressLine());
            searchEditText.addTextChangedListener(searchTextWatcher);
            getStepperActivity().goOn.setEnabled(true);
        }else {
            getStepperActivity().goOn.setEnabled(false);
        }

    }

    @Override
    public void onError(VerificationError error) {

    }

    /**
     * Sticky, so an event posted while the fragment is stopped is delivered when onStart registers
     * again. Removing it at once keeps it from being delivered again on later registrations.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSelectedEvent(AddressSelectedEvent addressSelectedEvent) {
        EventBus.getDefault().removeStickyEvent(addressSelectedEvent);

        if(!addressSelectedEvent.isCurrentLocation()) {
            // Saved before goOn is forced on, so a failed details load can put it back.
            goOnBeforePick = getStepperActivity().goOn.isEnabled();
            getStepperActivity().goOn.setEnabled(true);
            fetchPlaceDetails(addressSelectedEvent.getPlaceId());
        } else {
            // A current-location pick skips the details request, and AddressManager answers
            // through onAddressResult or onDenyAddressResult.
            AddressManager.getInstance().getAddress(requireActivity(), this);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 103, RESULT_OK retries the device address lookup and RESULT_CANCELED
        // goes to onDenyAddressResult, whose body is empty. Other codes are ignored.
        switch (requestCode) {
            case 103:
                if(resultCode == Activity.RESULT_OK) {
                    AddressManager.getInstance().getAddress(requireActivity(), this);
                }else if(resultCode == Activity.RESULT_CANCELED) {
                    onDenyAddressResult();
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration follows onStart and onStop, so events reach this fragment only while it is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // fetchList only stops the refresh indicator, so the list content comes from the watcher,
        // onSelected and searchPlaces.
        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);

        swipeRefreshLayout.post(this::resetRefreshIndicator);

        searchEditText.addTextChangedListener(searchTextWatcher);

    }

    /**
     * Disposes any earlier search first, so only the latest query's results reach the list, even
     * when the new text is too short to search.
     */
    private void searchPlaces(String newText) {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        // Needs at least three characters after trimming: "An" sends nothing, while "Ank" sends a
        // request.
        if(newText.trim().length() > 2) {

            TalreNiaApp.getInstance().getCommonService().searchPlace(newText).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(d -> searchDisposable = d).subscribe(new ResponseObserver<GlobalResponse<ArrayList<PlaceAutocomplete>>>() {
                @Override
                public void onComplete(GlobalResponse<ArrayList<PlaceAutocomplete>> result) {
                    // A blank PlaceAutocomplete is appended to the results as the same placeholder
                    // row used elsewhere, so the displayed list holds at least one entry.
                    ArrayList<PlaceAutocomplete> placeAutocompleteList = result.getResult();

                    placeAutocompleteList.add(new PlaceAutocomplete());
                    setListAdapter(placeAutocompleteList);

                    if(!placeAutocompleteList.isEmpty()) {
                        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);

                        // Height starts at 46 dp and grows by 50 dp per row: a size n from 1 to 6
                        // gives 46 + 50×(n−1) dp. For example, two results plus the placeholder
                        // make size 3 and 146 dp. Seven or more rows use WRAP_CONTENT.
                        if(placeAutocompleteList.size() == 1) {
                            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
                        }else if(placeAutocompleteList.size() == 2) {
                            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 96);
                        }else if(placeAutocompleteList.size() == 3) {
                            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 146);
                        }else if(placeAutocompleteList.size() == 4) {
                            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 196);
                        }else if(placeAutocompleteList.size() == 5) {
                            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 246);
                        }else if(placeAutocompleteList.size() == 6) {
                            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 296);
                        }else {
                            multiStateFrameLayout.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        }

                    }else {
                        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);
                        multiStateFrameLayout.setErrorText("Sonuç bulunamadı.");
                        multiStateFrameLayout.setErrorTextColor(R.color.title_primary_color);
                        multiStateFrameLayout.setErrorIcon(0);
                        multiStateFrameLayout.setBackground(null);
                    }

                    // If the view is still in the error state while entries are present, it
                    // switches to content and applies the same sizing again. If it is in the error
                    // state with no entries, the error view is styled with its text aligned to the
                    // top.
                    if(placeAutocompleteList.size() > 0 && multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
                        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                        if(placeAutocompleteList.size() == 1) {
                            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 46);
                        }else if(placeAutocompleteList.size() == 2) {
                            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 96);
                        }else if(placeAutocompleteList.size() == 3) {
                            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 146);
                        }else if(placeAutocompleteList.size() == 4) {
                            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 196);
                        }else if(placeAutocompleteList.size() == 5) {
                            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 246);
                        }else if(placeAutocompleteList.size() == 6) {
                            multiStateFrameLayout.getLayoutParams().height = ScreenUtils.Companion.dpToPx(requireActivity(), 296);
                        }else {
                            multiStateFrameLayout.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        }

                    }else if(multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR) {
                        LinearLayout errorView = (LinearLayout) multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR);
                        multiStateFrameLayout.setErrorText("Sonuç bulunamadı.");
                        multiStateFrameLayout.setErrorTextColor(R.color.title_primary_color);
                        multiStateFrameLayout.setBackground(null);
                        multiStateFrameLayout.setErrorIcon(0);
                        if(errorView != null) {
                            errorView.setGravity(Gravity.TOP);
                        }
                    }

                }
            });

        }
    }

    /**
     * Used by setAddress so that missing address lines join as empty text; string concatenation
     * would otherwise write "null".
     */
    private String nullToEmpty(String str) {
        return str != null ? str : "";
    }

    @Override
    public void onDenyAddressResult() { }

    @Override
    public void onAddressResult(Address address) {
        ReminderHelper.getInstance().setLocationAll(address);
        addressResolved = true;
        setAddress(address);
        getStepperActivity().goOn.setEnabled(true);
    }

    @Override
    protected void fetchList(int index) {
        swipeRefreshLayout.post(this::hideRefreshIndicator);
    }

    @Override
    protected CompanyCreateJobSearchPlaceStepAdapter createListAdapter(List<PlaceAutocomplete> placeAutocompleteList) {
        CompanyCreateJobSearchPlaceStepAdapter companyCreateJobSearchPlaceStepAdapter = new CompanyCreateJobSearchPlaceStepAdapter(placeAutocompleteList);
        companyCreateJobSearchPlaceStepAdapter.setWidget("uye-ol-kisisel-bilgiler");
        companyCreateJobSearchPlaceStepAdapter.setSiteType("isveren");
        return companyCreateJobSearchPlaceStepAdapter;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_register_address_info_step;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * Stores the location on the activity even when it is null. For a non-null address, the
     * address lines at indices 0 to 3 are joined with single spaces: "A", "B", null, null gives "A
     * B  ". The result is shown in the field and saved as the activity's address line.
     */
    public void setAddress(Address address) {
        getStepperActivity().setLocation(address);
        if (address != null) {

            String fullAddress = nullToEmpty(address.getAddressLine(0)) + " " +
                    nullToEmpty(address.getAddressLine(1)) + " " +
                    nullToEmpty(address.getAddressLine(2)) + " " +
                    nullToEmpty(address.getAddressLine(3));

            searchEditText.setText(fullAddress);
            getStepperActivity().setAddressLine(fullAddress);

        }
    }

    /**
     * The progress dialog is hidden on both success and error, and by onDestroyView when it drops
     * the request. On error a snackbar is shown, goOn is put back as it was before the pick, and
     * the activity's location is left unchanged.
     */
    protected void fetchPlaceDetails(String placeId) {
        DialogUtils.showProgressDialog(requireActivity());
        // doOnSubscribe keeps the handle so onDestroyView can drop a request that is still
        // running.
        TalreNiaApp.getInstance().getCommonService().getPlaceDetails(placeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(d -> placeDetailsDisposable = d).subscribe(new ResponseObserver<GlobalResponse<PlaceDetails>>() {
            @Override
            public void onComplete(GlobalResponse<PlaceDetails> result) {
                DialogUtils.hideProgressDialog();
                // The place details become an Address, which is stored through ReminderHelper as
                // the company location. addressResolved is set before setAddress so the resulting
                // text change does not search.
                Address address = AddressManager.getInstance().fillAddressWithPlaceDetails(result.getResult());
                ReminderHelper.getInstance().setCompanyLocation(address);
                addressResolved = true;
                setAddress(address);
                getStepperActivity().goOn.setEnabled(true);
            }

            @Override
            public void onError(Throwable error) {
                Tools.INSTANCE.showSnackBar(getView(),"Adres bulunamadı");
                DialogUtils.hideProgressDialog();
                getStepperActivity().goOn.setEnabled(goOnBeforePick);
            }
        });

    }


}
