/*
 * Runs a two-field job search screen: one field takes a position keyword and the other a location,
 * and each offers history lists, live suggestions and, for location, shortcuts for the device
 * position, the profile's home address and a map search. Typing reaches onQueryTextChange, which
 * matches positions synchronously through JobPositionsHelper and looks up places remotely. Picks
 * from suggestions arrive as EventBus events and picks from history through adapter callbacks.
 * Each path either runs onSearch or moves the user to the field that is still empty. performSearch
 * merges the keyword, position IDs, coordinates and place details into currentSearchParams, saves
 * history and opens the result screen. Static fields and Hawk keys keep state across instances, so
 * onCreate resets some of them and onDestroy clears the cached address search.
 */
package com.welrero.app.activities.talrenia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import events.SearchKeywordEvent;
import events.SearchTitleEvent;

import com.google.android.gms.maps.model.LatLng;
import com.welrero.app.R;
import com.welrero.app.adapters.TalreNiaSearchJobPopularPositionsAdapter;
import com.welrero.app.adapters.SearchHistoryAdapter;
import com.welrero.app.adapters.SearchLastPositionLocationAdapter;
import com.welrero.app.adapters.SearchPlaceSuggestionAdapter;
import com.welrero.app.adapters.SearchPositionSuggestionAdapter;
import com.welrero.app.enums.FilterType;
import com.welrero.app.enums.PositionJobType;
import com.welrero.app.model.raw.TalreNiaHomeSuggestedPosition;
import com.welrero.app.model.raw.TalreNiaPopularPosition;
import com.welrero.app.model.raw.TalreNiaSearchParams;
import com.welrero.app.model.raw.PlaceAutocomplete;
import com.welrero.app.model.response.TalreNiaPopularPositionsResponse;
import com.welrero.app.model.response.TalreNiaProfileResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.PlaceDetails;
import com.welrero.app.model.response.SearchPositionResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceState;
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceViewModel;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.extensions.FirebaseOpsKt;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.AddressManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.utils.JobPositionsHelper;
import com.welrero.app.utils.ReminderHelper;
import com.welrero.app.utils.SearchUtils;
import com.welrero.app.utils.StringUtils;
import com.welrero.app.utils.UserHelper;
import com.welrero.app.widget.DividerItemDecoration;
import com.welrero.app.widget.search.SearchView;
import com.orhanobut.hawk.Hawk;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.ResponseObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * Activity class that allows the user to perform a search.
 */
public class TalreNiaJobSearchActivity extends Hilt_TalreNiaJobSearchActivity implements SearchView.OnQueryTextListener, TextView.OnEditorActionListener,
        View.OnFocusChangeListener,
        SearchView.OnSearchCancelListener, TalreNiaSearchJobPopularPositionsAdapter.TalreNiaSuggestedPositionOnClickListener,
        SearchLastPositionLocationAdapter.OnLastPositionLocationClickListener, AddressManager.IAddressCallback {

    /**
     * Static, so the selected place outlives this instance and is shared with any other instance.
     * fetchPlaceDetails, history clicks and the deep-link path in onCreate set it. performSearch
     * copies it into the params only when locationSelected is true.
     */
    public static PlaceDetails selectedPlaceDetails;
    /**
     * Mirrors the location field text through the watcher in setupSearchView. Paths that settle on
     * a concrete location reset it to null, and onDestroy clears it.
     */
    public static String lastSearchText;
    /**
     * True when the location came from the stored user location, the profile home or a map-search
     * launch. performSearch then turns off the viewport and turns on distance sorting, and
     * onQueryTextChange skips remote place lookups while it is set. onCreate resets it to false
     * because the static value would otherwise carry over from an earlier screen.
     */
    public static boolean homeSearchEnabled;
    /**
     * Which history list is on screen: 0 for full past searches, 1 for past position keywords, 2
     * for past addresses, as set by loadSearchHistory, showLastPositionHistory and
     * showLastAddressSearches. -1 means none has been shown yet. onClearHistoryClick and both
     * clear buttons branch on it.
     */
    public static int historyMode = -1;
    public static boolean clearedByUser;
    /**
     * Decides whether performSearch attaches selectedPlaceDetails and the fixed distance range.
     * Location picks, the nearby and home shortcuts and the address callback set it. The location
     * clear button, history clicks and onCreate clear it.
     */
    public static boolean locationSelected;

    /**
     * Params passed in the intent under searchParamsKey. When present without the main-page flag,
     * onCreate searches with them at once and performSearch skips saving history.
     */
    private TalreNiaSearchParams deepLinkSearchParams;

    private LinearLayout searchHistoryContainer;
    private LinearLayout popularJobsContainer;
    private RecyclerView popularJobsList;

    private SearchView searchView;

    private RecyclerView searchHistoryList;
    private TextView searchHistoryClear;

    private RecyclerView suggestionList;
    private CardView suggestionCardView;
    private CardView searchHistoryCardView;
    private MultiStateFrameLayout suggestionStateLayout;

    private LinearLayout cardNearby;
    private CardView cardMapsSearch;
    private LinearLayout cardHome;
    private View currentLocationDivider;

    private CardView searchLocationOptionsContainer;

    private TextView toolbarSearch;
    private AppCompatImageView toolbarBack;

    private Animation fadeInAnimation;

    private Address selectedAddress;

    /**
     * Title of the last position picked from suggestions. onQueryTextChange clears positionId and
     * positionCategoryId as soon as the field text differs from it, so the IDs only travel with an
     * unedited pick.
     */
    private String lastPositionKeyword = "";

    /**
     * Zero means no specific position was picked. A suggestion pick sets both IDs, and
     * performSearch copies them into the params.
     */
    private int positionId = 0;
    private int positionCategoryId = 0;

    private boolean positionSelected = false;

    private SearchPositionSuggestionAdapter positionSuggestionAdapter;
    private SearchPlaceSuggestionAdapter placeSuggestionAdapter;

    private TalreNiaPopularPositionsResponse popularPositionsResponse;
    private DividerItemDecoration dividerDecoration;

    /**
     * Latest place-search subscriber, kept so onQueryTextChange can dispose it before starting a
     * new lookup. This stops an older, slower response from replacing the suggestions for newer
     * text.
     */
    private ResponseObserver placeSearchObserver;

    /**
     * Intent extra names read in onCreate: searchParamsKey carries the parcelable params,
     * fromMainPageKey a boolean, and searchTypeKey the map-search flag.
     */
    public static String searchParamsKey = "search_params";
    public static String fromMainPageKey = "from_main_page";
    private static String searchTypeKey = "search_type";

    /**
     * Set by history, suggestion and location picks. The next position or place result that has
     * items then leaves the suggestion list hidden, and the flag is cleared again.
     */
    private boolean skipNextSearch = false;
    /**
     * Set when the location request is refused, so onResume reopens location suggestions instead
     * of the history view. A later address result clears it.
     */
    private boolean addressDenied = false;

    private boolean openedFromMainPage = false;
    /**
     * Coordinates from the profile response, written in fetchTalreNiaProfile. It stays at 0,0
     * until that response arrives.
     */
    private LatLng profileLatLng = new LatLng(0d, 0d);

    private MaintenanceViewModel maintenanceViewModel;
    /**
     * Set when the maintenance overlay is shown, so onBackPressed closes the whole task.
     */
    private boolean maintenanceMode = false;

    /**
     * Working params that performSearch fills and hands to the result screen. onClearLocationClick
     * and onHistoryItemClick carry its filter settings over. It is replaced by the intent params
     * for main-page launches and deep links.
     */
    TalreNiaSearchParams currentSearchParams = new TalreNiaSearchParams();

    /**
     * Read from the searchTypeKey extra. When it is true, onCreate loads the profile and
     * fetchTalreNiaProfile searches as soon as the profile arrives, even with an empty keyword.
     */
    boolean mapSearchRequested = false;
    /**
     * True only during the applyUserLocation call inside onMapSearchClick, so that call does not
     * start a second search.
     */
    private boolean mapSearchPending = false;

    /**
     * Last text reported by onQueryTextChange while each field had focus. The place observer and
     * searchJobPositions only update the suggestion views when the matching value is non-empty.
     */
    private String locationQuery = "";
    private String positionQuery = "";

    /**
     * Opens the screen with params. Without the main-page flag, onCreate treats them as a deep
     * link and searches at once.
     */
    public static void startWithParams(Context context, TalreNiaSearchParams params) {
        Intent i = new Intent(context, TalreNiaJobSearchActivity.class);
        i.putExtra(searchParamsKey, params);
        context.startActivity(i);
    }

    /**
     * With the flag true, onCreate uses the params as the starting state but waits for user input,
     * and performSearch still saves history.
     */
    public static void startWithParamsAndFlag(Context context, TalreNiaSearchParams params,
                                              boolean flag) {
        Intent i = new Intent(context, TalreNiaJobSearchActivity.class);
        i.putExtra(searchParamsKey, params);
        i.putExtra(fromMainPageKey, flag);
        context.startActivity(i);
    }

    /**
     * The flag is stored under searchTypeKey and becomes mapSearchRequested, which loads the
     * profile location and searches when it arrives.
     */
    public static void startWithFlag(Context context, boolean flag) {
        Intent i = new Intent(context, TalreNiaJobSearchActivity.class);
        i.putExtra(searchTypeKey, flag);
        context.startActivity(i);
    }

    /**
     * Opens an empty search with no preset params.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, TalreNiaJobSearchActivity.class));
    }

    /**
     * Runs when the search view opens. In mode 0 it prefers past searches and falls back to
     * popular jobs only if the position field is empty. In other modes it hides popular jobs and
     * shows history for the focused field; the address list shows only while the location field is
     * empty. Suggestions are hidden in every case.
     */
    private void updateHistoryVisibility() {
        if (historyMode == 0) {
            if (SearchUtils.getInstance().getLastSearchList().size() > 0) {
                searchHistoryContainer.setVisibility(View.VISIBLE);
                popularJobsContainer.setVisibility(View.GONE);
            } else {
                searchHistoryContainer.setVisibility(View.GONE);
                if (Objects.requireNonNull(searchView.getEditText().getText()).toString().length() <= 0)
                    popularJobsContainer.setVisibility(View.VISIBLE);
            }
        } else {
            popularJobsContainer.setVisibility(View.GONE);
            if (searchView.getEditText().hasFocus()) {
                if (SearchUtils.getInstance().getLastPositionSearch().size() > 0) {
                    searchHistoryContainer.setVisibility(View.VISIBLE);
                }
            } else if (searchView.getLocationEditText().hasFocus()
                    && searchView.getLocationEditText().getText().toString().length() == 0) {

                if (ReminderHelper.getInstance().getTalreNiaLastAddressSearch().size() > 0) {
                    searchHistoryContainer.setVisibility(View.VISIBLE);
                }
            }
        }
        suggestionList.setVisibility(View.GONE);
        suggestionCardView.setVisibility(View.GONE);
    }

    /**
     * Registers the observer before starting the check. LiveData then delivers the state to
     * showMaintenanceState only while this activity is at least started.
     */
    private void setupMaintenanceCheck() {
        maintenanceViewModel.getMaintenanceState().observe(this, this::showMaintenanceState);

        maintenanceViewModel.checkMaintenance();
    }

    /**
     * Only the maintenance state changes the screen: it shows the overlay with the state's title
     * and message, hides the update button and sets maintenanceMode. Any other state leaves the
     * screen unchanged.
     */
    private void showMaintenanceState(MaintenanceState state) {
        if (state instanceof MaintenanceState.MaintenanceMode) {
            maintenanceMode = true;
            MaintenanceState.MaintenanceMode maintenanceMode = (MaintenanceState.MaintenanceMode) state;
            String title = maintenanceMode.getTitle();
            String message = maintenanceMode.getMessage();
            IOTextView tvTitle = findViewById(R.id.title_force);
            IOTextView tvMessage = findViewById(R.id.content);
            IOTextView btnUpdate = findViewById(R.id.force_update_btn_update);

            btnUpdate.setVisibility(View.GONE);
            tvTitle.setText(title);
            tvMessage.setText(message);
            findViewById(R.id.layoutMaintenance).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches the view to location mode. For non-empty text it looks up places; for an empty
     * field it shows past addresses together with the location shortcuts.
     */
    private void searchLocationSuggestions() {
        searchView.showLocationMode();

        if (searchView.getLocationEditText().getText().toString().length() > 0) {
            suggestionList.setAdapter(placeSuggestionAdapter);

            searchPlaces(searchView.getLocationEditText().getText().toString());
        } else {
            showLastAddressSearches();
        }
    }

    /**
     * Hides the location shortcuts and switches to position mode. It then matches the current text
     * against positions or, if the field is empty, shows past position keywords.
     */
    private void searchPositionSuggestions() {
        searchLocationOptionsContainer.setVisibility(View.GONE);

        searchView.showSearchMode();
        if (searchView.getEditText().getText().toString().length() > 0) {
            suggestionList.setAdapter(positionSuggestionAdapter);

            searchJobPositions(searchView.getEditText().getText().toString());
        } else
            showLastPositionHistory();
    }

    /*
     *	Fills the current search params and opens the result screen.
     */
    private void performSearch(String keyword, boolean isNearBySearch, boolean isMapSearch, String address) {
        // Position IDs are copied as they stand. A keyword edited after a pick therefore goes out
        // with IDs 0, because onQueryTextChange has already reset them.
        currentSearchParams.setKeyword(keyword);
        currentSearchParams.setAddressText(address);
        currentSearchParams.setMapSearch(isMapSearch);
        currentSearchParams.setNearBySearch(isNearBySearch);
        currentSearchParams.setPositionId(positionId);
        currentSearchParams.setPositionCategoryId(positionCategoryId);

        // Both callers in this file pass false for isNearBySearch, so this block always runs
        // there. The viewport is used for map searches or when location text exists, and the
        // address is built from selectedAddress through ReminderHelper.
        if (!isNearBySearch) {
            currentSearchParams.setViewPortEnabled((isMapSearch || !TextUtils.isEmpty(searchView.getLocationText())));
            currentSearchParams.setAddress(ReminderHelper.getInstance().getTempAddress(selectedAddress));

            // Fixed range of 0 to 3. The same values are written again for picked locations and
            // for history searches.
            currentSearchParams.setDistanceTo(3.0);
            currentSearchParams.setDistanceFrom(0.0);
        }

        // A chosen location overrides the viewport choice above. Example: with a location picked
        // from suggestions, homeSearchEnabled false, no deep link and location text X,
        // keywordLocation becomes X and the viewport is on. With homeSearchEnabled true, the
        // viewport is off, distance sort is on and keywordLocation is null.
        if (locationSelected) {
            currentSearchParams.setPlaceDetails(selectedPlaceDetails);
            currentSearchParams.setDistanceFrom(0.0);
            currentSearchParams.setDistanceTo(3.0);

            if (homeSearchEnabled) {
                currentSearchParams.setViewPortEnabled(false);
                currentSearchParams.setDistanceSortEnabled(true);
                currentSearchParams.setKeywordLocation(null);
            } else
            {
                currentSearchParams.setKeywordLocation(address);
                // Deep-link params keep the viewport flag they arrived with.
                if(deepLinkSearchParams == null)
                    currentSearchParams.setViewPortEnabled(true);
            }
        }

        // An empty location field resets the stored search option to 0, whichever shortcut set it
        // earlier.
        if(searchView.getLocationEditText().getText().toString().isEmpty()) Hawk.put("key_search_options", 0);

        // History is written only for normal and main-page launches. A plain deep link searches
        // without touching saved searches.
        if (deepLinkSearchParams == null || openedFromMainPage) {
            SearchUtils.getInstance().saveCacheAddressSearch(currentSearchParams);
            ReminderHelper.getInstance().setTalreNiaLastAddressSearch(currentSearchParams);

            SearchUtils.getInstance().saveLastPositionSearch(keyword);

            SearchUtils.getInstance().saveLastSearch(currentSearchParams);
        }

        TalreNiaSearchResultActivity.startWithSearchParams(this, currentSearchParams);
    }

    /*
    *	Requests place suggestions for the typed text once it is longer than two characters.
    */
    private void searchPlaces(String query) {
        // Two characters or fewer after trimming start no request: " ab " trims to length 2 and
        // returns, while "abc" goes to the service. The previous suggestions stay on screen.
        if (query.trim().length() <= 2) {
            return;
        }

        // The network call runs on the io scheduler and delivers its result on the main thread,
        // where the observer updates the adapter and the views.
        TalreNiaApp.getInstance()
                .getCommonService()
                .searchPlace(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createPlaceSearchObserver(query));
    }

    /**
     * Builds the place-result observer and stores it in placeSearchObserver so a newer query can
     * dispose it. The adapter always gets the items and the keyword, but the views change only if
     * locationQuery is non-empty. An empty result shows the error state with a fixed message and
     * hides history. A non-empty result shows the list unless skipNextSearch is set, then clears
     * that flag.
     */
    private ResponseObserver createPlaceSearchObserver(String keyword) {
        return placeSearchObserver = new ResponseObserver<GlobalResponse<List<PlaceAutocomplete>>>() {
            @Override
            public void onComplete(GlobalResponse<List<PlaceAutocomplete>> globalResponse) {
                placeSuggestionAdapter.setKeyword(keyword);
                placeSuggestionAdapter.setItems(globalResponse.getResult());
                placeSuggestionAdapter.notifyDataSetChanged();

                if (locationQuery.length() > 0) {
                    // Any response for typed location text marks a location as selected, including
                    // one with no results.
                    locationSelected = true;
                    if (globalResponse.getResult().isEmpty()) {
                        suggestionList.setVisibility(View.VISIBLE);
                        suggestionCardView.setVisibility(View.VISIBLE);

                        if (keyword.length() == 0) {
                            showLastAddressSearches();
                        }

                        suggestionStateLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);

                        // The error view is left-aligned with no margins and 16 dp side and 12 dp
                        // top and bottom padding, converted to pixels for the screen density.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, 0, 0);
                        layoutParams.gravity = Gravity.START;

                        suggestionStateLayout.getErrorView().setPadding(
                                (int) Tools.INSTANCE.pxFromDp(TalreNiaJobSearchActivity.this, 16),
                                (int) Tools.INSTANCE.pxFromDp(TalreNiaJobSearchActivity.this, 12),
                                (int) Tools.INSTANCE.pxFromDp(TalreNiaJobSearchActivity.this, 16),
                                (int) Tools.INSTANCE.pxFromDp(TalreNiaJobSearchActivity.this, 12));
                        suggestionStateLayout.getErrorView().setLayoutParams(layoutParams);
                        suggestionStateLayout.setErrorIconVisibility(View.GONE);
                        suggestionStateLayout.setErrorText("Aramanız için sonuç bulunamadı.");
                        searchHistoryContainer.setVisibility(View.GONE);
                    } else {
                        suggestionStateLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                        // A pick that set skipNextSearch suppresses the list once, so the
                        // suggestions do not pop back over the chosen value.
                        if (!skipNextSearch) {
                            searchHistoryContainer.setVisibility(View.GONE);
                            popularJobsContainer.setVisibility(View.GONE);
                            suggestionList.setVisibility(View.VISIBLE);
                            suggestionCardView.setVisibility(View.VISIBLE);
                        }
                        skipNextSearch = false;
                    }
                }
            }
        };
    }

    /**
     * Applies the stored user location only if its Hawk key exists; otherwise nothing changes. It
     * sets home mode with option 2, fills the location field with the first address line and
     * stores the coordinates. It then resets place details and history mode before searching or
     * prompting.
     */
    private void applyUserLocation() {
        if (Hawk.contains("key_user_location")) {
            homeSearchEnabled = true;
            Hawk.put("key_search_options", 2);
            selectedAddress = new Address(Locale.getDefault());
            selectedAddress = ReminderHelper.getInstance().getTalreNiaLocation();
            // An address without a first line leaves the location field text as it was, but its
            // coordinates are still used.
            if (selectedAddress.getAddressLine(0) != null) {
                searchView.getLocationEditText().setText(selectedAddress.getAddressLine(0));
            }
            setLocationCoordinates(selectedAddress.getLatitude(), selectedAddress.getLongitude());
            searchView.restoreDefaults();
            selectedPlaceDetails = null;
            lastSearchText = null;
            historyMode = 0;

            // The search runs at once if a position keyword is already typed, unless a map search
            // follows. Otherwise the position field is prompted next.
            if (searchView.getEditText().getText() != null && searchView.getEditText().getText().toString() != null && searchView.getEditText().getText().toString().length() != 0) {
                if (!mapSearchPending)
                    onSearch();
            } else {
                searchPositionSuggestions();
            }
        }
    }

    /**
     * Fetches the full position list only when JobPositionsHelper reports it is needed, and stores
     * it there for searchJobPositions to match against. The progress dialog is shown before the
     * call and hidden on both success and error. A null result saves nothing.
     */
    private void fetchJobPositions() {
        if (JobPositionsHelper.INSTANCE.shouldFetchJobPositions(PositionJobType.ALL.getType())) {
            DialogUtils.showProgressDialog(this);
            TalreNiaApp.getInstance()
                    .getCommonService()
                    .getPositionList(PositionJobType.ALL.getType()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<GlobalResponseNew<ArrayList<SearchPositionResponse>>>() {
                        @Override
                        public void onComplete(GlobalResponseNew<ArrayList<SearchPositionResponse>> globalResponse) {
                            if (globalResponse.getResult() != null) {
                                JobPositionsHelper.INSTANCE
                                        .saveJobPositionList(globalResponse.getResult(), PositionJobType.ALL.getType());
                            }
                            DialogUtils.hideProgressDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUtils.hideProgressDialog();
                        }
                    });
        }
    }

    /*
     *	Shows the user's previous searches and returns them.
     */
    private ArrayList loadSearchHistory() {
        // Mode 0 is set before the list is shown, so the clear button then empties every history
        // list.
        historyMode = 0;
        ArrayList<TalreNiaSearchParams> lastSearchList = SearchUtils.getInstance().getLastSearchList();
        showSearchHistory();
        return lastSearchList;
    }

    /**
     * Requests popular positions and retries up to two more times on error. Success builds one
     * entry per server item, or uses the default list when the server list is null or empty. An
     * error also uses the default list. Both paths install a new adapter with this activity as the
     * click listener.
     */
    private void fetchPopularPositions() {
        if (popularPositionsResponse != null) {
            popularPositionsResponse = null;
        }

        TalreNiaApp.getInstance()
                .getTalreNiaService()
                .getPopularPositions(1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(2L)
                .subscribe(new ResponseObserver<GlobalResponse<TalreNiaPopularPositionsResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<TalreNiaPopularPositionsResponse> globalResponse) {
                        List<TalreNiaHomeSuggestedPosition> popularPositionList = new ArrayList<>();
                        popularPositionsResponse = globalResponse.getResult();
                        // A null or empty server list falls back to the default positions from
                        // TalreNiaHomeSuggestedPosition, so this section is never empty.
                        if (globalResponse.getResult().getPopularPositionResponseList() != null && !globalResponse.getResult().getPopularPositionResponseList().isEmpty()) {
                            for (int i = 0; i < globalResponse.getResult().getPopularPositionResponseList().size(); i++) {
                                TalreNiaPopularPosition popularPosition = globalResponse.getResult().getPopularPositionResponseList().get(i);
                                popularPositionList.add(new TalreNiaHomeSuggestedPosition(popularPosition.getPositionName(), popularPosition.getPositionId()));
                            }
                        } else {
                            TalreNiaHomeSuggestedPosition talreNiaHomeSuggestedPosition = new TalreNiaHomeSuggestedPosition();
                            popularPositionList.addAll(talreNiaHomeSuggestedPosition.getList());
                        }

                        // The adapter is rebuilt on each response and routes taps to
                        // onPositionClick.
                        TalreNiaSearchJobPopularPositionsAdapter searchQuestionsAdapter = new TalreNiaSearchJobPopularPositionsAdapter(popularPositionList);
                        popularJobsList.setAdapter(searchQuestionsAdapter);
                        popularJobsList.addItemDecoration(dividerDecoration);
                        popularJobsList.setLayoutManager(
                                new LinearLayoutManager(TalreNiaJobSearchActivity.this));
                        searchQuestionsAdapter.onClickListener(TalreNiaJobSearchActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        TalreNiaSearchJobPopularPositionsAdapter searchQuestionsAdapter = new TalreNiaSearchJobPopularPositionsAdapter(new TalreNiaHomeSuggestedPosition().getList());
                        popularJobsList.setAdapter(searchQuestionsAdapter);
                        popularJobsList.addItemDecoration(dividerDecoration);
                        searchQuestionsAdapter.onClickListener(TalreNiaJobSearchActivity.this);
                    }
                });
    }

    /**
     * Loads the profile for the home shortcut and for map-search launches. On success it caches
     * the profile in Hawk, puts the profile address in the location field, takes its coordinates
     * and resets place details. It then searches at once for map launches or typed keywords, and
     * otherwise shows position suggestions.
     */
    private void fetchTalreNiaProfile() {
        ServiceManager.getTalreNiaProfile()
                .subscribe(new ResponseObserver<GlobalResponse<TalreNiaProfileResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<TalreNiaProfileResponse> globalResponse) {
                        Hawk.put("key_blue_collar_profile", globalResponse.getResult());
                        searchView.setLocation(globalResponse.getResult().getAddress());
                        profileLatLng = new LatLng(globalResponse.getResult().getLatitude(), globalResponse.getResult().getLongitude());
                        setLocationCoordinates(globalResponse.getResult().getLatitude(), globalResponse.getResult().getLongitude());
                        lastSearchText = null;
                        searchView.restoreDefaults();
                        historyMode = 0;
                        selectedPlaceDetails = null;

                        if (mapSearchRequested) {
                            onSearch();
                        } else if (searchView.getEditText().getText() != null && searchView.getEditText().getText().toString() != null && searchView.getEditText().getText().toString().length() != 0) {
                            onSearch();
                        } else {
                            searchPositionSuggestions();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors that arrive after disposal are dropped; all others go to the base
                        // observer.
                        if (!isDisposed()) {
                            super.onError(e);
                        }
                    }
                });
    }

    /**
     * Resolves a place ID chosen from suggestions into place details. On success it stores them as
     * selectedPlaceDetails and in currentSearchParams, takes their coordinates and logs the city,
     * town and address. It then hides the progress dialog the caller opened and either searches,
     * if a keyword exists, or shows position suggestions.
     */
    private void fetchPlaceDetails(String placeId) {
        TalreNiaApp.getInstance()
                .getCommonService()
                .getPlaceDetails(placeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<PlaceDetails>>() {
                    @Override
                    public void onComplete(GlobalResponse<PlaceDetails> globalResponse) {
                        selectedPlaceDetails = globalResponse.getResult();
                        lastSearchText = null;

                        setLocationCoordinates(selectedPlaceDetails.getLatitude(), selectedPlaceDetails.getLongitude());

                        currentSearchParams.setPlaceDetails(selectedPlaceDetails);

                        FirebaseAnalytics.sendSearchIdEvents("search_criteria", buildSearchBundle(selectedPlaceDetails.getCity(),
                                selectedPlaceDetails.getTownName(), selectedPlaceDetails.getAddress()));

                        DialogUtils.hideProgressDialog();

                        if (searchView.getEditText().getText() != null && searchView.getEditText().getText().toString() != null && searchView.getEditText().getText().toString().length() != 0) {
                            onSearch();
                        } else {
                            searchPositionSuggestions();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.hideProgressDialog();
                    }
                });
    }

    /**
     * The location shortcuts appear only while the location field is empty. The home card and its
     * divider show only for a logged-in user.
     */
    private void showLocationOptions() {
        if (searchView.getLocationEditText().getText().toString().length() == 0) {
            searchLocationOptionsContainer.setVisibility(View.VISIBLE);
        }

        if (UserHelper.getInstance().isTalreNiaLogin()) {
            cardHome.setVisibility(View.VISIBLE);
            currentLocationDivider.setVisibility(View.VISIBLE);
        } else {
            cardHome.setVisibility(View.GONE);
            currentLocationDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the full search history list from SearchUtils and fills missing titles with fixed
     * labels before display. The click lambda captures this same list object, so
     * onHistoryItemClick sees those labels. Popular jobs appear only when both the list and the
     * position field are empty.
     */
    private void showSearchHistory() {
        suggestionList.setVisibility(View.GONE);
        suggestionCardView.setVisibility(View.GONE);

        final ArrayList<TalreNiaSearchParams> lastSearchList = SearchUtils.getInstance().getLastSearchList();

        // Labels are written into keyword and address text, where getFirstTitle and getSecondTitle
        // are checked. onHistoryItemClick later compares the address text with the same label.
        for(int i=0; i<lastSearchList.size(); i++)
        {
            if(lastSearchList.get(i).getFirstTitle() == null || lastSearchList.get(i).getFirstTitle().length() == 0)
                lastSearchList.get(i).setKeyword("Tüm Pozisyonlar");
            if(lastSearchList.get(i).getSecondTitle() == null || lastSearchList.get(i).getSecondTitle().length() == 0)
                lastSearchList.get(i).setAddressText("Tüm Türkiye");
        }

        // Removes all decorations before adding one, so repeated calls never stack dividers. The
        // loop ends when getItemDecorationAt throws for index 0 on an empty list, and the catch
        // absorbs that exception.
        if (searchHistoryList.getItemDecorationCount() > 0) {
            try {
                RecyclerView.ItemDecoration decoration;
                while ((decoration = searchHistoryList.getItemDecorationAt(0)) != null)
                    searchHistoryList.removeItemDecoration(decoration);
            } catch (Exception e) {

            }
        }

        searchHistoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        searchHistoryList.addItemDecoration(dividerDecoration);
        SearchHistoryAdapter lastSearchAdapter = new SearchHistoryAdapter(lastSearchList);
        searchHistoryList.setAdapter(lastSearchAdapter);
        lastSearchAdapter.notifyDataSetChanged();
        lastSearchAdapter.onClickListener(position -> onHistoryItemClick(lastSearchList, position));

        if (lastSearchList.size() > 0) {
            popularJobsContainer.setVisibility(View.GONE);
            searchHistoryContainer.setVisibility(View.VISIBLE);
        } else {
            if (Objects.requireNonNull(searchView.getEditText().getText()).toString().length() <= 0)
                popularJobsContainer.setVisibility(View.VISIBLE);
            searchHistoryContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows past addresses with a location adapter that takes this activity as its click listener.
     * If the adapter reports no items, both history and popular jobs are hidden.
     */
    private void showLastLocationSearches(ArrayList lastSearchList, boolean showMapsIcon) {
        searchHistoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Same decoration reset as in showSearchHistory, so only one divider remains.
        if (searchHistoryList.getItemDecorationCount() > 0) {
            try {
                RecyclerView.ItemDecoration decoration;
                while ((decoration = searchHistoryList.getItemDecorationAt(0)) != null)
                    searchHistoryList.removeItemDecoration(decoration);
            } catch (Exception e) {

            }
        }

        searchHistoryList.addItemDecoration(dividerDecoration);
        SearchLastPositionLocationAdapter lastSearchAdapter = new SearchLastPositionLocationAdapter(lastSearchList, this, showMapsIcon, 0);
        searchHistoryList.setAdapter(lastSearchAdapter);
        lastSearchAdapter.notifyDataSetChanged();

        // Visibility here follows the adapter's item count, not the list size. Popular jobs stay
        // hidden for addresses.
        if (searchHistoryList.getAdapter() != null && searchHistoryList.getAdapter().getItemCount() <= 0) {
            searchHistoryContainer.setVisibility(View.GONE);
            popularJobsContainer.setVisibility(View.GONE);
        } else {
            searchHistoryContainer.setVisibility(View.VISIBLE);

            popularJobsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows past position keywords, passing the remove icon flag through. When the adapter is
     * empty, popular jobs return if the position field is also empty.
     */
    private void showLastPositionSearches(ArrayList lastSearchList, boolean showRemoveIcon) {
        suggestionList.setVisibility(View.GONE);
        suggestionCardView.setVisibility(View.GONE);

        searchHistoryList.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        if (searchHistoryList.getItemDecorationCount() > 0) {
            try {
                RecyclerView.ItemDecoration decoration;
                while ((decoration = searchHistoryList.getItemDecorationAt(0)) != null)
                    searchHistoryList.removeItemDecoration(decoration);
            } catch (Exception e) {

            }
        }

        searchHistoryList.addItemDecoration(dividerDecoration);
        SearchLastPositionLocationAdapter lastSearchAdapter = new SearchLastPositionLocationAdapter(lastSearchList, this, showRemoveIcon);
        searchHistoryList.setAdapter(lastSearchAdapter);
        lastSearchAdapter.notifyDataSetChanged();

        if (searchHistoryList.getAdapter() != null && searchHistoryList.getAdapter().getItemCount() <= 0) {
            searchHistoryContainer.setVisibility(View.GONE);

            if (Objects.requireNonNull(searchView.getEditText().getText()).toString().length() <= 0)
                popularJobsContainer.setVisibility(View.VISIBLE);
        } else {
            searchHistoryContainer.setVisibility(View.VISIBLE);

            popularJobsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Sets mode 2 and shows past addresses from ReminderHelper together with the location
     * shortcuts. The list size check after the call sets the final history visibility, and popular
     * jobs are always hidden.
     */
    private void showLastAddressSearches() {
        suggestionList.setVisibility(View.GONE);
        suggestionCardView.setVisibility(View.GONE);

        showLocationOptions();

        historyMode = 2;
        ArrayList<TalreNiaSearchParams> lastSearchList = ReminderHelper.getInstance().getTalreNiaLastAddressSearch();
        showLastLocationSearches(lastSearchList, false);

        if (lastSearchList.size() > 0) {
            searchHistoryContainer.setVisibility(View.VISIBLE);
        } else {
            searchHistoryContainer.setVisibility(View.GONE);
        }

        popularJobsContainer.setVisibility(View.GONE);
    }

    /**
     * Sets mode 1 and shows past position keywords. Visibility is set again from the list size
     * after the call, with popular jobs shown only for an empty list and an empty field.
     */
    private void showLastPositionHistory() {
        suggestionList.setVisibility(View.GONE);
        suggestionCardView.setVisibility(View.GONE);

        historyMode = 1;
        ArrayList<String> lastSearchList = SearchUtils.getInstance().getLastPositionSearch();
        showLastPositionSearches(lastSearchList, true);

        if (lastSearchList.size() > 0) {
            searchHistoryContainer.setVisibility(View.VISIBLE);

            popularJobsContainer.setVisibility(View.GONE);
        } else {
            searchHistoryContainer.setVisibility(View.GONE);

            if (Objects.requireNonNull(searchView.getEditText().getText()).toString().length() <= 0)
                popularJobsContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires the search view: cancel and editor listeners, fixed version and theme values, a scroll
     * listener, open and close handling, the location text watcher and the click handlers for the
     * clear buttons and fields. It does nothing if the view was not found. onCreate calls it after
     * the adapters exist.
     */
    private void setupSearchView() {
        if (searchView != null) {
            TalreNiaJobSearchActivity v = TalreNiaJobSearchActivity.this;
            searchView.setOnSearchCancelListener(this);
            searchView.setOnEditorListener(this);
            searchView.setVersion(1001);

            searchView.applyTheme(3001, true);
            suggestionList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Each change in the suggestions' scroll state lets the search view update its
                    // own state.
                    searchView.onStateChanged();
                }
            });
            searchView.setOnOpenCloseListener(new SearchView.OnOpenCloseListener() {
                @Override
                public void onOpen() {
                    updateHistoryVisibility();
                }

                @Override
                public void onClose() {
                    // Closing the search view ends the activity.
                    finish();
                }
            });
            searchView.locationEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Every edit of the location field, including programmatic setText calls, is
                    // mirrored into lastSearchText.
                    lastSearchText = editable.toString();
                }
            });
            searchView.setVisibleWithoutItem(true);

            searchView.getClearLocationView().setOnClickListener(v::onClearLocationClick);
            searchView.getClearPositionView().setOnClickListener(v::onClearPositionClick);

            searchView.getEditText().setOnClickListener(v::onSearchFieldClick);
            searchView.getEditText().setOnTouchListener(v::onSearchFieldTouch);
            searchView.getLocationEditText().setOnClickListener(v::onLocationFieldClick);
        }
    }

    /**
     * A tap on the position field switches to position mode and then repeats the empty-or-match
     * decision, so history or matches show even when focus did not change.
     */
    private void onSearchFieldClick(View v) {
        searchPositionSuggestions();

        if (searchView.getEditText().getText().toString().length() == 0) {
            showLastPositionHistory();
        } else {
            suggestionList.setAdapter(positionSuggestionAdapter);

            searchJobPositions(searchView.getEditText().getText().toString());
        }
    }

    /**
     * Does the same as the click handler but on touch. Returning false lets the event continue, so
     * the field still takes focus and places the cursor.
     */
    private boolean onSearchFieldTouch(View v, MotionEvent event) {
        searchPositionSuggestions();

        if (searchView.getEditText().getText().toString().length() == 0) {
            showLastPositionHistory();
        } else {
            suggestionList.setAdapter(positionSuggestionAdapter);

            searchJobPositions(searchView.getEditText().getText().toString());
        }
        return false;
    }

    /**
     * Switches to location mode and, for an empty field, shows past addresses and the shortcuts
     * again after searchLocationSuggestions.
     */
    private void onLocationFieldClick(View v) {
        searchLocationSuggestions();

        if (searchView.getLocationEditText().getText().toString().length() == 0) {
            showLastAddressSearches();
            showLocationOptions();
        }
    }

    /**
     * The tag on the current-location view decides the action: with the remove icon it clears the
     * location, and with the position icon it asks for the device address. Clearing replaces
     * currentSearchParams with new params that keep only the filter type and count. It also resets
     * the static location state and the cached address search, and switches the icon back to the
     * position icon.
     */
    private void onClearLocationClick(View v) {

        if ((Integer) searchView.getCurrentLocationView().getTag() == com.welrero.app.R.drawable.ic_remove_search_text) {
            clearedByUser = true;

            FilterType filterType = FilterType.DEFAULT;
            int filterCount = 0;
            // The filter type defaults to DEFAULT and the count to 0 when nothing is set.
            if (currentSearchParams != null) {
                if (currentSearchParams.getFilterType() != null)
                    filterType = currentSearchParams.getFilterType();
                if (currentSearchParams.getFilterCount() != 0)
                    filterCount = currentSearchParams.getFilterCount();
            }

            currentSearchParams = new TalreNiaSearchParams();
            currentSearchParams.setFilterType(filterType);
            currentSearchParams.setFilterCount(filterCount);

            lastSearchText = null;
            selectedAddress = null;
            selectedPlaceDetails = null;
            skipNextSearch = false;
            homeSearchEnabled = false;
            locationSelected = false;

            searchView.getLocationEditText().setText("");

            if (historyMode == 0) {
                searchView.restoreDefaults();
            }

            SearchUtils.getInstance().clearCachedAddressSearch();

            searchView.setSmallLocationIcon(com.welrero.app.R.drawable.ic_current_position_blue);
            Hawk.put("key_search_options", 0);

            // The position icon stays hidden while the location field still has focus.
            if (searchView.getLocationEditText().hasFocus()) {
                searchView.getCurrentLocationView().setVisibility(View.GONE);
            }else searchView.getCurrentLocationView().setVisibility(View.VISIBLE);

            suggestionList.setVisibility(View.GONE);
            suggestionCardView.setVisibility(View.GONE);

            // After clearing, the history for whichever field has focus is shown.
            if (searchView.getEditText().hasFocus()) {
                showLastPositionHistory();
            } else if (searchView.getLocationEditText().hasFocus()) {
                showLocationOptions();
                showLastAddressSearches();
            }
        } else if ((Integer) searchView.getCurrentLocationView().getTag() == com.welrero.app.R.drawable.ic_current_position_blue) {
            // Requests the device address. The result arrives in onAddressResult or
            // onDenyAddressResult.
            FirebaseAnalytics.sendUseMyLocationEvent("search", "aday");

            searchView.locationEditText.requestFocus();

            AddressManager.getInstance().getAddress(this, this);
            Bundle bundle = new Bundle();
            bundle.putString("search_term", searchView.getEditText().getText().toString());
            bundle.putString("search_type", "aday_yakinimda");

            Tools.INSTANCE.hideSoftKeyboard(this);

            locationSelected = true;
        }
    }

    /**
     * Empties the position field and drops any picked position IDs. In mode 1 it shows position
     * history again; otherwise it restores the search view defaults.
     */
    private void onClearPositionClick(View v) {
        clearedByUser = true;
        searchView.getEditText().setText("");
        positionId = 0;
        positionCategoryId = 0;

        if (historyMode == 1) {
            showLastPositionHistory();
            suggestionList.setVisibility(View.GONE);
            suggestionCardView.setVisibility(View.GONE);
        } else {
            searchView.restoreDefaults();
        }

        searchView.getClearPositionView().setVisibility(View.GONE);
    }

    /**
     * Logs use of the shortcut, then asks AddressManager for the device address with this activity
     * as the callback. onAddressResult continues the flow.
     */
    private void onNearbyClick(View v) {
        FirebaseAnalytics.sendUseMyLocationEvent("search", "aday");

        Bundle bundle2 = new Bundle();
        bundle2.putString("event_name", "search_criteria");
        bundle2.putString("content_type", "su-anki-konum");
        bundle2.putString("content_group", "arama");
        bundle2.putString("screen_name", "arama");
        bundle2.putString("site_type", "aday");
        FirebaseAnalytics.sendSearchIdEvents("search_criteria", bundle2);

        AddressManager.getInstance().getAddress(this, this);
        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchView.getEditText().getText().toString());
        bundle.putString("search_type", "aday_yakinimda");

        Tools.INSTANCE.hideSoftKeyboard(this);

        locationSelected = true;
        searchView.getCurrentLocationView().setVisibility(View.VISIBLE);
    }

    /**
     * Starts a map search with the current keyword and location text. If a user location is
     * stored, applyUserLocation first fills the field and coordinates. The search then runs with
     * isMapSearch true, which also enables the viewport in performSearch.
     */
    private void onMapSearchClick(View v) {
        //search job function, that shows map
        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchView.getEditText().getText().toString());
        bundle.putString("search_type", "aday_arama_haritada");

        Tools.INSTANCE.hideSoftKeyboard(this);

        // applyUserLocation skips its own search here, so only the map search below starts.
        mapSearchPending = true;
        applyUserLocation();
        mapSearchPending = false;

        performSearch(searchView.getEditText().getText().toString(), false, true, searchView.locationEditText.getText().toString());
    }

    /**
     * The home location comes from the profile, and fetchTalreNiaProfile searches or prompts
     * once it arrives.
     */
    private void onHomeClick(View v) {

        Bundle bundle = new Bundle();
        bundle.putString("event_name", "search_criteria");
        bundle.putString("content_type", "evimin-konumu");
        bundle.putString("content_group", "arama");
        bundle.putString("screen_name", "arama");
        bundle.putString("site_type", "aday");
        FirebaseAnalytics.sendSearchIdEvents("search_criteria", bundle);

        // Home mode and option 1 are set before the profile request, so the profile callback
        // searches with home settings.
        homeSearchEnabled = true;
        Hawk.put("key_search_options", 1);
        fetchTalreNiaProfile();
        locationSelected = true;
        searchView.getCurrentLocationView().setVisibility(View.VISIBLE);
    }

    /**
     * Clears the list that matches historyMode and redraws it. Mode 0 clears the full, position
     * and location histories; mode 1 clears only positions. Mode 2 clears the location history in
     * SearchUtils and redisplays addresses from ReminderHelper. Any other mode does nothing.
     */
    private void onClearHistoryClick(View v) {
        if (historyMode == 0) {
            SearchUtils.getInstance().clearLastSearchList();
            SearchUtils.getInstance().clearLastPositionSearch();
            SearchUtils.getInstance().clearLastLocationSearch();
            showSearchHistory();
        } else if (historyMode == 1) {
            SearchUtils.getInstance().clearLastPositionSearch();
            showLastPositionSearches(SearchUtils.getInstance().getLastPositionSearch(), true);
        } else if (historyMode == 2) {
            SearchUtils.getInstance().clearLastLocationSearch();
            showLastLocationSearches(ReminderHelper.getInstance().getTalreNiaLastAddressSearch(), false);
        }
    }

    private void onSearchButtonClick(View v) {
        onSearch();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Posted with a delay from onResume; it only asks the search view to update its state.
     */
    private void showKeyboard() {
        searchView.onStateChanged();
    }

    /**
     * Replays a saved search. It marks the next suggestion result to be skipped, restores the
     * stored place details and coordinates, and overlays the current filter settings onto the
     * saved params. The saved list element itself is changed and then handed to the result screen.
     */
    private void onHistoryItemClick(ArrayList<TalreNiaSearchParams> lastSearchList, int position) {
        skipNextSearch = true;
        locationSelected = false;
        Tools.INSTANCE.hideSoftKeyboard(this);

        TalreNiaSearchParams params = lastSearchList.get(position);
        selectedPlaceDetails = params.getPlaceDetails();

        Address talreNiaLocation = ReminderHelper.getInstance().getTalreNiaLocation();
        // An exact coordinate match with the stored user location marks the search as option 2,
        // the same value applyUserLocation writes.
        if (talreNiaLocation != null && params.getAddress() != null
                && talreNiaLocation.getLatitude() == params.getAddress().getLatitude()
                && talreNiaLocation.getLongitude() == params.getAddress().getLongitude()) {
            Hawk.put("key_search_options", 2);
        }

        if (params.getAddress() != null) {
            setLocationCoordinates(params.getAddress().getLatitude(), params.getAddress().getLongitude());
        }

        // The saved range is replaced by the fixed 0 to 3 range that performSearch uses.
        params.setDistanceFrom(0.0);
        params.setDistanceTo(3.0);
        // Filters come from the current params, so a saved search runs with the filters now chosen
        // on screen rather than those saved with it.
        params.setSelectedDate(currentSearchParams.getSelectedDate());
        params.setShowNativeJobsOnly(currentSearchParams.isShowNativeJobsOnly());
        params.setNearByCandidateSortEnabled(currentSearchParams.isNearByCandidateSortEnabled());
        params.setNewJobFilteredEnabled(currentSearchParams.isNewJobFilteredEnabled());
        params.setFavoritePositionId(params.getFavoritePositionId());
        params.setOnlyUrgentJobs(currentSearchParams.isOnlyUrgentJobs());
        params.setOnlyDisabledJobs(currentSearchParams.isOnlyDisabledJobs());
        params.setSmartSortingEnabled(currentSearchParams.isSmartSortingEnabled());
        params.setDistanceSortEnabled(currentSearchParams.isDistanceSortEnabled());
        params.setSalarySpecified(currentSearchParams.isSalarySpecified());
        params.setCompanyEarnBadge(currentSearchParams.isCompanyEarnBadge());
        params.setStartDate(currentSearchParams.getStartDate());
        params.setEndDate(currentSearchParams.getEndDate());
        params.setApplicationTypeList(currentSearchParams.getApplicationTypeList());
        params.setWorkType(currentSearchParams.getWorkType());
        params.setFilterCount(currentSearchParams.getFilterCount());
        params.setFilterType(currentSearchParams.getFilterType());

        // Keyword location is taken from the address text only when the current params have one
        // and the entry does not carry the fixed label that showSearchHistory writes for empty
        // addresses. An entry with that label keeps its saved keyword location.
        if (currentSearchParams.getKeywordLocation() != null && !params.getAddressText().equalsIgnoreCase("Tüm Türkiye")) {
            params.setKeywordLocation(params.getAddressText());
        }

        Bundle bundle = new Bundle();
        bundle.putString("search_term", params.getKeyword() != null ? params.getKeyword() : "");
        bundle.putString("search_location", params.getAddress() != null ? params.getAddress().toString() : "");
        bundle.putString("search_type", "aday_arama_son_aramalarim");

        TalreNiaSearchResultActivity.startWithSearchParams(this, params);
    }

    /**
     * Builds analytics parameters. City, district and address are turned into slugs with
     * createSlug before sending.
     */
    private Bundle buildSearchBundle(String city, String district, String address) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "autocomplete-location");
        bundle.putString("content_group", "arama");
        bundle.putString("screen_name", "arama");
        bundle.putString("site_type", "aday");
        bundle.putString("city", FirebaseOpsKt.createSlug(city));
        bundle.putString("district", FirebaseOpsKt.createSlug(district));
        bundle.putString("address_detail", FirebaseOpsKt.createSlug(address));
        return bundle;
    }

    /**
     * Replaces selectedAddress with a new Address that holds only these coordinates, so earlier
     * address lines are lost. performSearch builds the request address from it.
     */
    private void setLocationCoordinates(double latitude, double longitude) {
        selectedAddress = new Address(Locale.getDefault());
        selectedAddress.setLatitude(latitude);
        selectedAddress.setLongitude(longitude);
    }

    /**
     * Matches the query synchronously against the position list from JobPositionsHelper and always
     * refreshes the adapter. Views change only while positionQuery is non-empty. No matches show
     * the error state with a fixed message and hide history and popular jobs. Matches show the
     * list and set mode 1, unless skipNextSearch suppresses this once.
     */
    protected void searchJobPositions(String query) {
        ArrayList<SearchPositionResponse> list = JobPositionsHelper.INSTANCE
                .searchJobPosition(query, PositionJobType.ALL.getType());

        positionSuggestionAdapter.setKeyword(query);
        positionSuggestionAdapter.setItems(list);
        positionSuggestionAdapter.notifyDataSetChanged();

        if (positionQuery.length() > 0) {
            if (list.isEmpty()) {
                suggestionList.setVisibility(View.VISIBLE);
                suggestionCardView.setVisibility(View.VISIBLE);
                if (query.length() == 0) {
                    showLastPositionHistory();
                }

                suggestionStateLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, 0);
                layoutParams.gravity = Gravity.START;

                suggestionStateLayout.getErrorView().setPadding(
                        (int) Tools.INSTANCE.pxFromDp(TalreNiaJobSearchActivity.this, 16),
                        (int) Tools.INSTANCE.pxFromDp(TalreNiaJobSearchActivity.this, 12),
                        (int) Tools.INSTANCE.pxFromDp(TalreNiaJobSearchActivity.this, 16),
                        (int) Tools.INSTANCE.pxFromDp(TalreNiaJobSearchActivity.this, 12));
                suggestionStateLayout.getErrorView().setLayoutParams(layoutParams);
                suggestionStateLayout.setErrorIconVisibility(View.GONE);
                suggestionStateLayout.setErrorText("Aramanız için sonuç bulunamadı.");
                popularJobsContainer.setVisibility(View.GONE);
                searchHistoryContainer.setVisibility(View.GONE);
            } else {
                suggestionStateLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                if (!skipNextSearch) {
                    historyMode = 1;
                    searchHistoryContainer.setVisibility(View.GONE);
                    popularJobsContainer.setVisibility(View.GONE);
                    suggestionList.setVisibility(View.VISIBLE);
                    suggestionCardView.setVisibility(View.VISIBLE);
                }
                skipNextSearch = false;
            }
        }
    }

    @Override
    public boolean onQueryTextChange(String s) {

        // Any text that differs from the last picked title drops the position IDs. For example,
        // editing a picked title by one letter sends IDs 0 in the next search.
        if (!s.equals(lastPositionKeyword)) {
            positionId = 0;
            positionCategoryId = 0;
        }

        // Stores the text for the focused field. The result handlers check these values before
        // touching views.
        if(searchView.locationEditText.hasFocus())
            locationQuery = s;
        else if(searchView.getEditText().hasFocus())
            positionQuery = s;

        if (s.length() > 0 && !StringUtils.isEspecialCharacter(s)) {

            if (searchView.getEditText().hasFocus()) {
                suggestionList.setAdapter(positionSuggestionAdapter);

                searchJobPositions(s);
                searchView.getCurrentLocationView().setVisibility(View.VISIBLE);
            } else if (searchView.locationEditText.hasFocus()) {
                if (s.length() > 0)
                    searchView.getCurrentLocationView().setVisibility(View.VISIBLE);
                else
                    searchView.getCurrentLocationView().setVisibility(View.GONE);

                searchLocationOptionsContainer.setVisibility(View.GONE);

                // Old place suggestions are cleared before the new lookup, so stale items never
                // show under new text.
                placeSuggestionAdapter.clearData();
                suggestionList.setAdapter(placeSuggestionAdapter);

                // In home mode no remote lookup runs, and the cleared adapter stays empty.
                if (TextUtils.isEmpty(s) || TextUtils
                        .isEmpty(searchView.locationEditText.getText()) || homeSearchEnabled) {
                    return false;
                }

                // Disposing the running lookup means only the result for the newest text can
                // update the list.
                if (placeSearchObserver != null && !placeSearchObserver.isDisposed()) {
                    placeSearchObserver.dispose();
                }

                searchPlaces(s);
            }
        } else {

            if (searchView.locationEditText.hasFocus())
                if(s.length() > 0)
                    searchView.getCurrentLocationView().setVisibility(View.VISIBLE);
                else
                    searchView.getCurrentLocationView().setVisibility(View.GONE);
            suggestionList.setVisibility(View.GONE);
            suggestionCardView.setVisibility(View.GONE);
            if (searchView.getEditText().hasFocus()) {
                showLastPositionHistory();
            } else if (searchView.getLocationEditText().hasFocus()) {
                showLocationOptions();
                showLastAddressSearches();
            }
        }

        return false;
    }

    /**
     * With both fields filled it searches. Otherwise it moves to the first empty field that is not
     * focused, checking position first. An empty field that already has focus gets no action.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        if (searchView.getEditText().getText().toString().length() > 0 && searchView.getLocationEditText().getText().toString().length() > 0) {
            onSearch();
        } else if (!searchView.getEditText().hasFocus() && searchView.getEditText().getText().toString().length() == 0) {
            searchPositionSuggestions();
        } else if (!searchView.getLocationEditText().hasFocus() && searchView.getLocationEditText().getText().toString().length() == 0) {
            searchLocationSuggestions();
        }

        return false;
    }

    /**
     * Both status bar colour hooks resolve to white.
     */
    @Override
    protected int get5xStatusBarColorResId() {
        return get6xStatusBarColorResId();
    }

    @Override
    protected int get6xStatusBarColorResId() {
        return android.R.color.white;
    }

    @Override
    protected int getLayoutResId() {
        return com.welrero.app.R.layout.activity_talrenia_search;
    }

    @Override
    public String getScreenName() {
        return "aday_arama";
    }

    /*
     * OnClick method to perform the search
     */
    @Override
    public void onSearch() {
        // Reads the position text, logs a search event, then runs a non-map search with the
        // location text from the search view.
        String query = searchView.getEditText().getText().toString();

        Bundle bundle2 = new Bundle();
        bundle2.putString("event_name", "search");
        bundle2.putString("content_group", "arama");
        bundle2.putString("screen_name", "arama");
        bundle2.putString("site_type", "aday");
        FirebaseAnalytics.sendSearchIdEvents("search", bundle2);

        performSearch(query, false, false, searchView.getLocationText());

        Bundle bundle = new Bundle();
        bundle.putString("search_term", query);
        bundle.putString("search_location", searchView.getLocationText());
        bundle.putString("search_type", "aday_arama");
        bundle.putInt("search_id", positionId);
        bundle.putInt("search_category_id", positionCategoryId);
    }

    @Subscribe
    public void getSearchTitle(SearchTitleEvent searchTitleEvent) {
        searchView.getEditText();
        // Always ends in a NullPointerException.
        throw null;
    }

    /*
     * Resets the screen to the search history when the search is cancelled.
     */
    @Override
    public void onCancel() {
        if (SearchUtils.getInstance().getLastSearchList().size() > 0) {
            searchHistoryContainer.setVisibility(View.VISIBLE);
            popularJobsContainer.setVisibility(View.GONE);
        } else {
            searchHistoryContainer.setVisibility(View.GONE);
            if (Objects.requireNonNull(searchView.getEditText().getText()).toString().length() <= 0)
                popularJobsContainer.setVisibility(View.VISIBLE);
        }

        suggestionList.setVisibility(View.GONE);
        suggestionCardView.setVisibility(View.GONE);
        showSearchHistory();
        searchLocationOptionsContainer.setVisibility(View.GONE);

        searchView.onStateChanged();
        // Mode 0 is set last, after the location shortcuts are hidden, so the clear button then
        // empties every list.
        historyMode = 0;
    }

    /**
     * Only request code 103 is handled. OK asks AddressManager for the address again, cancel goes
     * to onDenyAddressResult, and other results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 103:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        AddressManager.getInstance().getAddress(this, this);
                        break;
                    case Activity.RESULT_CANCELED:
                        onDenyAddressResult();
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void onAddressResult(Address address) {
        // Stores the address through ReminderHelper before applyUserLocation runs. That method
        // then fills the field and either searches or prompts for a position.
        ReminderHelper.getInstance().setTalreNiaLocation(address);

        Tools.INSTANCE.hideSoftKeyboard(this);
        locationSelected = true;
        addressDenied = false;
        applyUserLocation();
    }

    @Override
    public void onDenyAddressResult() {
        // Remembers the refusal for onResume and shows location suggestions so the user can type a
        // location instead.
        addressDenied = true;
        searchLocationSuggestions();
    }

    @Override
    public void onBackPressed() {
        // In maintenance mode, finishAffinity closes the activities of the task before the normal
        // back handling runs.
        if (maintenanceMode) {
            finishAffinity();
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. The maintenance observer starts first, intent extras are read before
        // views so currentSearchParams is set, adapters exist before setupSearchView, and the
        // static location flags are reset before a map-search or deep-link launch sets them again.
        super.onCreate(savedInstanceState);

        maintenanceViewModel = new ViewModelProvider(this).get(MaintenanceViewModel.class);
        setupMaintenanceCheck();

        fadeInAnimation = AnimationUtils.loadAnimation(this, com.welrero.app.R.anim.fade_in);

        // Map-search launch flag from startWithFlag.
        mapSearchRequested = getIntent().getBooleanExtra(searchTypeKey, false);

        deepLinkSearchParams = getIntent().getParcelableExtra(searchParamsKey);
        openedFromMainPage = getIntent().getBooleanExtra(fromMainPageKey, false);

        // A main-page launch uses the passed params as the working state.
        if(openedFromMainPage)
            currentSearchParams = getIntent().getParcelableExtra(searchParamsKey);

        // One divider instance is shared by the suggestion, history and popular lists.
        if (dividerDecoration == null)
            dividerDecoration = new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.popular_jobs_divider_row));

        searchHistoryContainer = findViewById(R.id.search_history_container);
        popularJobsContainer = findViewById(R.id.popular_jobs_container);
        popularJobsList = findViewById(R.id.popular_jobs_list);
        searchView = findViewById(R.id.searchView);
        cardNearby = findViewById(R.id.card_nearby);
        cardMapsSearch = findViewById(R.id.card_maps_search);
        suggestionList = findViewById(com.welrero.app.R.id.search_suggestion_list);
        suggestionStateLayout = findViewById(com.welrero.app.R.id.multi_state_frame_layout);
        suggestionCardView = findViewById(com.welrero.app.R.id.search_suggestion_card_view);
        searchHistoryList = findViewById(R.id.search_history_list);
        searchHistoryCardView = findViewById(R.id.search_history_card_view);
        searchHistoryClear = findViewById(R.id.search_history_clear);
        toolbarSearch = findViewById(R.id.toolbarSearch);
        toolbarBack = findViewById(R.id.toolbarBack);
        searchLocationOptionsContainer = findViewById(R.id.search_location_options_container);
        cardHome = findViewById(R.id.card_home);
        currentLocationDivider = findViewById(R.id.current_location_divider);

        suggestionList.setLayoutManager(
                new LinearLayoutManager(this));
        suggestionList.addItemDecoration(dividerDecoration);

        positionSuggestionAdapter = new SearchPositionSuggestionAdapter(new ArrayList<>());
        placeSuggestionAdapter = new SearchPlaceSuggestionAdapter(new ArrayList<>());

        // Both fetches start before the views are wired. Their results arrive later on the main
        // thread.
        fetchJobPositions();
        fetchPopularPositions();

        setupSearchView();

        if (searchView != null) {
            searchView.setOnQueryTextListener(this);
            // The focus listener is set only on the location field. Its focus changes also cover
            // moves into the position field.
            searchView.locationEditText.setOnFocusChangeListener(this);
        }

        cardNearby.setOnClickListener(this::onNearbyClick);
        cardMapsSearch.setOnClickListener(this::onMapSearchClick);
        cardHome.setOnClickListener(this::onHomeClick);
        searchHistoryClear.setOnClickListener(this::onClearHistoryClick);
        toolbarSearch.setOnClickListener(this::onSearchButtonClick);
        toolbarBack.setOnClickListener(this::onBackClick);

        // Resets static state that an earlier instance may have left set.
        homeSearchEnabled = false;
        Hawk.put("key_search_options", 0);
        locationSelected = false;

        // A map-search launch switches to home mode and loads the profile, whose callback then
        // searches.
        if (mapSearchRequested) {
            homeSearchEnabled = true;
            Hawk.put("key_search_options", 1);
            fetchTalreNiaProfile();
            locationSelected = true;
        }

        // For a deep link, the passed params become the working params and the keyword fills the
        // field. The viewport's bottom-right corner serves as the location coordinates, and a
        // PlaceDetails with the four viewport values is attached before the search runs at once.
        // Hawk keeps the deep-link params, or null for other launches.
        if (deepLinkSearchParams != null && !openedFromMainPage) {
            Hawk.put("deepLinkSearchParams", deepLinkSearchParams);
            currentSearchParams = deepLinkSearchParams;
            searchView.getEditText().setText(deepLinkSearchParams.getKeyword());
            setLocationCoordinates(currentSearchParams.getViewportBottomRightLatitude(), currentSearchParams.getViewportBottomRightLongitude());

            currentSearchParams.setAddress(ReminderHelper.getInstance().getTempAddress(selectedAddress));

            selectedPlaceDetails = new PlaceDetails();
            selectedPlaceDetails.setViewportBottomRightLatitude(currentSearchParams.getViewportBottomRightLatitude());
            selectedPlaceDetails.setViewportBottomRightLongitude(currentSearchParams.getViewportBottomRightLongitude());
            selectedPlaceDetails.setViewportTopLeftLatitude(currentSearchParams.getViewportTopLeftLatitude());
            selectedPlaceDetails.setViewportTopLeftLongitude(currentSearchParams.getViewportTopLeftLongitude());

            currentSearchParams.setPlaceDetails(selectedPlaceDetails);

            onSearch();
        } else Hawk.put("deepLinkSearchParams", null);
    }

    @Override
    protected void onDestroy() {
        // Clears the cached address search, resets the search option to 0 and forgets
        // lastSearchText, so the next screen does not inherit them.
        super.onDestroy();
        SearchUtils.getInstance().clearCachedAddressSearch();
        Hawk.put("key_search_options", 0);
        lastSearchText = null;
    }

    /**
     * Handles only the keyboard Done action, restoring defaults and showing the full history. In
     * the position field it sets mode 0. In the location field the typed text becomes a free-text
     * location with coordinates 0,0, no place details and the viewport off. It returns true to
     * consume Done and false for other actions.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            searchHistoryContainer.setVisibility(View.VISIBLE);
            searchView.restoreDefaults();

            loadSearchHistory();
            showSearchHistory();

            if (searchView.getEditText().hasFocus()) {
                searchView.getEditText().setSelection(0);
                historyMode = 0;
            } else if (searchView.getLocationEditText().hasFocus()) {
                locationSelected = true;
                homeSearchEnabled = false;
                selectedPlaceDetails = null;
                setLocationCoordinates(0d, 0d);
                currentSearchParams.setPlaceDetails(selectedPlaceDetails);
                currentSearchParams.setViewPortEnabled(false);
                lastSearchText = searchView.getLocationEditText().getText().toString();
                Hawk.put("key_search_options", 0);
                searchView.getLocationEditText().setSelection(0);
            }

            return true;
        }

        return false;
    }

    /**
     * Registered on the location field. Gaining focus clears position matches and hides
     * suggestions. The field that now has focus then gets its history or suggestions, and an empty
     * location field also gets the location shortcuts.
     */
    @Override
    public void onFocusChange(View view, boolean focused) {
        if (focused) {
            if (positionSuggestionAdapter != null) {
                positionSuggestionAdapter.clearData();
            }
            if (suggestionList.getVisibility() == View.VISIBLE) {
                suggestionList.setVisibility(View.GONE);
                suggestionCardView.setVisibility(View.GONE);
            }
        }

        if (searchView.getEditText().isFocused()) {
            if (searchView.getEditText().getText().toString().length() == 0) {
                showLastPositionHistory();
            }

            searchPositionSuggestions();
        } else if (searchView.getLocationEditText().isFocused()) {
            if (searchView.getLocationEditText().getText().toString().length() == 0) {
                showLastAddressSearches();
            }

            searchLocationSuggestions();

            if (searchView.getLocationEditText().getText().toString().length() == 0) {
                showLocationOptions();
            }
        }
    }

    /*
     * Handles the user clicking an item in the address history: the selected
     * location is applied to the current search params.
     */
    @Override
    public void onLocationClicked(TalreNiaSearchParams address) {
        // A history address is not a fresh pick, so locationSelected goes false. performSearch
        // then keeps the place details copied into currentSearchParams below instead of
        // overwriting them.
        locationSelected = false;
        selectedPlaceDetails = address.getPlaceDetails();
        // Coordinates come from the place details when present, otherwise from the saved address.
        // With neither, selectedAddress is left unchanged.
        if (selectedPlaceDetails != null) {
            setLocationCoordinates(selectedPlaceDetails.getLatitude(), selectedPlaceDetails.getLongitude());
        }else
        {
            if(address.getAddress() != null)
                setLocationCoordinates(address.getAddress().getLatitude(), address.getAddress().getLongitude());
        }

        Hawk.put("key_search_options", 0);

        searchView.getLocationEditText().setSelection(searchView.getLocationEditText().getText().toString().length());

        // A null address text becomes empty before it is shown in the field.
        if (address.getAddressText() == null) {
            address.setAddressText("");
        }
        searchView.setLocation(address.getAddressText());
        skipNextSearch = true;

        searchView.getLocationEditText().setSelection(0);

        Hawk.put("key_search_options", 0);

        // The viewport flag, address, keyword location and distance range are copied from the
        // saved entry.
        currentSearchParams.setPlaceDetails(address.getPlaceDetails());
        currentSearchParams.setViewPortEnabled(address.isViewPortEnabled());
        currentSearchParams.setAddress(address.getAddress());
        currentSearchParams.setKeywordLocation(address.getKeywordLocation());
        currentSearchParams.setDistanceFrom(address.getDistanceFrom());
        currentSearchParams.setDistanceTo(address.getDistanceTo());

        historyMode = 0;

        // With a keyword present the search runs; otherwise position suggestions are shown.
        if (searchView.getEditText().getText().toString().length() > 0) {
            onSearch();
        } else {
            searchPositionSuggestions();
        }
    }

    @Override
    public void onPositionClick(TalreNiaHomeSuggestedPosition suggestedPosition, int position) {
        // Logs the popular position tap with the name passed through purifyTurkishLetter. Both
        // branches fill the position field through onPositionClicked. With an empty location field
        // the popular list is also hidden, because onPositionClicked then moves on to location
        // suggestions.
        Bundle bundle = new Bundle();
        bundle.putString("event_name", "search_criteria");
        bundle.putString("position",
                FirebaseOpsKt.purifyTurkishLetter(suggestedPosition.getPositionName()));
        bundle.putString("content_type", "populer-meslekler");
        bundle.putString("content_group", "arama");
        bundle.putString("screen_name", "arama");
        bundle.putString("site_type", "aday");
        FirebaseAnalytics.sendSearchIdEvents("search_criteria", bundle);

        if (Objects.requireNonNull(searchView.locationEditText.getText()).toString().length() > 0) {
            onPositionClicked(suggestedPosition.getFirstTitle());
        } else {
            onPositionClicked(suggestedPosition.getFirstTitle());
            popularJobsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPositionClicked(String position) {
        // Fills the position field with the chosen title and sets skipNextSearch, so the next
        // match result does not reopen the list. It then searches if a location is present, or
        // moves to location suggestions.
        searchView.getEditText().setText(position);
        searchView.getEditText().setSelection(0);
        skipNextSearch = true;
        historyMode = 0;

        if (searchView.getLocationEditText().getText().toString().length() > 0) {
            onSearch();
        } else {
            searchLocationSuggestions();
        }
    }

    @Override
    protected void onResume() {
        // On each resume it posts showKeyboard after 100 ms on a handler for the main thread and
        // logs a screen view. After a refused address it reopens location suggestions. Otherwise
        // it hides suggestions, shows the full history or popular jobs and restores the search
        // view defaults.
        super.onResume();

        new Handler().postDelayed(this::showKeyboard, 100);

        if (addressDenied) {
            searchLocationSuggestions();
        } else {
            suggestionList.setVisibility(View.GONE);
            suggestionCardView.setVisibility(View.GONE);

            if (SearchUtils.getInstance().getLastSearchList().size() > 0) {
                searchHistoryContainer.setVisibility(View.VISIBLE);

                popularJobsContainer.setVisibility(View.GONE);
            } else {
                searchHistoryContainer.setVisibility(View.GONE);
                if (Objects.requireNonNull(searchView.getEditText().getText()).toString().length() <= 0)
                    popularJobsContainer.setVisibility(View.VISIBLE);
            }

            loadSearchHistory();
            searchView.restoreDefaults();
        }

        Bundle bundle = new Bundle();
        bundle.putString("content_group", "arama");
        bundle.putString("screen_name", "arama");

        bundle.putString("site_type", "aday");
        FirebaseAnalytics.sendScreenViewEvents(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus delivery is tied to the started state, so suggestion clicks and keyword events
        // reach this activity only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onclickSuggestionItem(IOFeedItemClickEvent event) {
        // Handles a suggestion tap posted on EventBus, on the main thread. The focused field
        // decides how the feed item is cast. Position picks store the title and IDs, fill the
        // field, and then search or move to the location field. Place picks fill the location
        // field and resolve the place ID through fetchPlaceDetails.
        skipNextSearch = true;
        homeSearchEnabled = false;
        searchHistoryContainer.setVisibility(View.VISIBLE);
        suggestionList.setVisibility(View.GONE);
        suggestionCardView.setVisibility(View.GONE);

        if (searchView.getEditText().hasFocus()) {
            historyMode = 0;
            // The keyword is stored before setText, so if the text change reaches
            // onQueryTextChange the titles match and the IDs are kept.
            lastPositionKeyword = ((SearchPositionResponse) event.getFeedItem()).getFirstTitle();
            positionId = ((SearchPositionResponse) event.getFeedItem()).getId();
            positionCategoryId = ((SearchPositionResponse) event.getFeedItem()).getPositionServiceCategoryId();
            positionSelected = true;

            searchView.getEditText().setText(lastPositionKeyword);
            searchView.getEditText().setSelection(0);

            if (searchView.locationEditText.getText() != null && searchView.locationEditText.getText().toString() != null && searchView.locationEditText.getText().toString().length() != 0) {
                onSearch();
            } else {
                searchLocationSuggestions();
                searchView.getCurrentLocationView().setVisibility(View.VISIBLE);
            }
        } else if (searchView.locationEditText.hasFocus()) {
            historyMode = 0;

            searchView.setLocation(((PlaceAutocomplete) event.getFeedItem()).getFirstTitle());
            searchView.getLocationEditText().setSelection(0);

            // The second title is passed as the place ID that fetchPlaceDetails resolves.
            fetchPlaceDetails(((PlaceAutocomplete) event.getFeedItem()).getSecondTitle());
            Hawk.put("key_search_options", 0);
            locationSelected = true;
            // The dialog is shown after the request starts. The response comes back later on the
            // main thread, and fetchPlaceDetails hides the dialog then.
            DialogUtils.showProgressDialog(this);
        }
    }

    @Subscribe
    public void setSearchTitle(SearchKeywordEvent searchKeywordEvent) {
        // A keyword event from EventBus sets the position field. With no thread mode given, it
        // runs on the thread that posted the event.
        searchView.getEditText().setText(searchKeywordEvent.getKeyword());
    }
}
