/*
 * Shows paged job search results with a row of filter chips, a sort control and a show-on-map
 * card. onCreate reads the search parameters from the arguments, and onViewCreated wires the views
 * and starts the first load: directly through applySearchParams, after an address lookup, or not
 * at all when a near-by search lacks location permission. applySearchParams turns the current
 * filterType into request flags and calls loadJobs, whose responses get a header row and reach
 * setListAdapter, which shows either the list or an empty state with suggested jobs. Chips,
 * dialogs, activity results and EventBus events change searchParams in place and reload through
 * onRefresh.
 */
package app.talrenia.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import events.TalreNiaLoginEvent;
import events.TalreNiaNearHomeEvent;
import events.SearchResultCompanyBlockedEvent;
import events.FavoriteChangeEvent;
import events.MapFavoriteStateChangeEvent;
import events.FavoriteStateChangedEvent;
import events.SearchResultJobBlockedEvent;
import events.SearchKeywordEvent;
import events.SearchRefreshEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.model.LatLng;
import com.welrero.app.R;
import com.welrero.app.activities.talrenia.TalreNiaJobSearchActivity;
import com.welrero.app.activities.talrenia.TalreNiaJobSearchFilterActivityNew;
import com.welrero.app.adapters.TalreNiaJobsAdapterNew;
import com.welrero.app.dialog.talrenia.TalreNiaInfoDialog;
import com.welrero.app.dialog.talrenia.TalreNiaWorkTypeBottomSheetDialog;
import com.welrero.app.dialog.talrenia.PublishedDateBottomSheetDialog;
import com.welrero.app.dialog.talrenia.ReferenceTypeBottomSheetDialog;
import com.welrero.app.dialog.talrenia.SortOrderBottomSheetDialog;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.enums.DisasterInformationType;
import com.welrero.app.enums.FilterType;
import com.welrero.app.enums.Knet360JobsType;
import com.welrero.app.listener.DialogViewClickListener;
import com.welrero.app.model.raw.AdUnit;
import com.welrero.app.model.raw.TalreNiaJob;
import com.welrero.app.model.raw.TalreNiaSearchParams;
import com.welrero.app.model.raw.JobSearchFilterParams;
import com.welrero.app.model.request.TalreNiaDisasterInformationRequest;
import com.welrero.app.model.response.TalreNiaDisasterSurveyResponse;
import com.welrero.app.model.response.TalreNiaJobListResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.PlaceDetails;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOListFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaSuitableJobsOldResponse;
import com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap.TalreNiaShowJobsInMapActivity;
import com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.detail.TalreNiaSuitableJobsAdapter;
import com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.main.TalreNiaSuitableJobsActivity;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.main.NAVCommonLoginAndRegisterActivity;
import com.welrero.app.newarchitecture.utils.SearchIdManager;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.extensions.DengageExtensionsKt;
import com.welrero.app.newarchitecture.utils.extensions.FirebaseOpsKt;
import com.welrero.app.newarchitecture.utils.extensions.ViewExtensionsKt;
import com.welrero.app.newarchitecture.utils.fromspace.IOTextViewUtils;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.AddressManager;
import com.welrero.app.utils.DengageAnalytics;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.EmailNotificationHelper;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.utils.ReminderHelper;
import com.welrero.app.utils.SnackBarUtils;
import com.welrero.app.utils.UserHelper;
import com.welrero.app.widget.SpacingItemDecoration;
import com.orhanobut.hawk.Hawk;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import observers.ResponseObserver;

import kotlin.Pair;
import kotlin.Unit;

import timber.log.Timber;

/**
 * Acts as the address callback for location lookups, as the click listener for the info dialog,
 * and as the similar-item and serve-banner listener of the jobs adapter. EventBus subscriptions
 * are registered in onAttach and again in onResume when missing, and are dropped in onPause and
 * onDetach.
 */
public class TalreNiaSearchResultFragment
        extends AppIOListFragment<TalreNiaJob, TalreNiaJobsAdapterNew>
        implements AddressManager.IAddressCallback, DialogViewClickListener, TalreNiaJobsAdapterNew.SimilarViewItemClickListener, TalreNiaJobsAdapterNew.ServeBannerItemClickListener {

    /**
     * The single mutable source for every search request. Filter, sort and location handlers
     * change it in place, and buildSearchRequest and buildFirstPageRequest read it on each call.
     * onCreate replaces a missing argument with an empty instance, so later code reads it without
     * null checks.
     */
    private TalreNiaSearchParams searchParams;
    /**
     * Read from the Hawk store under "deepLinkSearchParams" in onViewCreated; nothing else in this
     * class reads it.
     */
    private TalreNiaSearchParams deepLinkSearchParams;

    private TalreNiaInfoDialog infoDialog;
    /**
     * Set by loadJobs and cleared when the request finishes or when setListAdapter shows the empty
     * state. While it is true, every filter dialog, chip toggle and the filter activity ignore
     * clicks, so searchParams cannot change under a running request.
     */
    private boolean isLoading = false;
    /**
     * True while the near-home sort is chosen, whether it came from the arguments (filterType
     * HOME) or from a TalreNiaNearHomeEvent. Both analytics builders report "use_home_location" as
     * yes while it is set, even if the request flags say otherwise.
     */
    private boolean nearHomeActive = false;
    private boolean urgentJobFilterActive = false;
    private boolean approvedCompanyFilterActive = false;
    /**
     * Reflects the last suggested-jobs response: true when its total was 0. setListAdapter reads
     * it to pick the empty-state description before the new suggestions arrive, so that text
     * follows the previous fetch until loadSuitableJobs overwrites it.
     */
    private boolean noSuggestedJobs = true;

    /**
     * The active sort. applySearchParams maps it to the request flags, its ordinal is stored in
     * the list header row, and it picks between the two response paths in loadJobs.
     * previousFilterType holds the value it had when applySearchParams last ran.
     */
    private FilterType filterType = FilterType.DEFAULT;
    private FilterType previousFilterType = FilterType.DEFAULT;

    private CardView showOnMapCard;
    private TalreNiaSearchResultFragment.MapBackListener mapBackListener;

    private String searchId;
    private String overrideSearchId;
    /**
     * Mirrors the keepItems argument of the last loadJobs call. applySearchParams passes this
     * field back to loadJobs, so a refresh reuses whatever the last load used.
     */
    private boolean keepItems = false;
    private boolean refreshPending = false;

    public interface MapBackListener {
        void onMapBack();
    }

    private JobSearchFilterParams filterParams;
    private ArrayList relatedPositionIds;
    /**
     * Sent as the job-type query value. loadJobs sets it to "4" while the urgent chip is active
     * and to null otherwise, just before it builds any request.
     */
    private String jobTypeFilterValue = null;
    private RxPermissions permissionChecker;
    private View gifContainer;
    private Address currentLocation;
    /**
     * The unfiltered total of the current search, set once per screen by the response preparers
     * and sent as "item_count" in both analytics bundles.
     */
    private int itemCount;
    /**
     * Set by onRefresh and consumed by the next non-empty setListAdapter call, which then scrolls
     * the list to the top once.
     */
    private boolean scrollToTopPending = false;
    /**
     * Cleared by onRefresh and set by any load that returns items. setListAdapter shows the empty
     * state only while it is still false, so an empty later page never hides results already on
     * screen.
     */
    private boolean hasResults = false;
    private boolean loadingMore = false;
    private boolean fromMap = false;
    private boolean fromServeBanner = false;
    private boolean fromWebDeeplink = false;
    /**
     * Guards the empty-result branch of prepareFirstPageResponse so the zero total is recorded and
     * reported at most once between refreshes.
     */
    private boolean emptyResultReported = false;
    private boolean analyticsEnabled = false;

    /**
     * Marks a load triggered by a sort change. It is copied into the header row and cleared when
     * the load completes.
     */
    private boolean sortRequested;
    HorizontalScrollView filterScrollView;
    private IOTextView filterBadge;
    private IOTextView sortOrderText;
    private IOTextView mainFilterText;

    /**
     * Shared across calls and never cleared. applySearchParams writes its "sort" entry and
     * buildScreenViewAnalytics adds the rest, so keys from earlier refreshes stay until
     * overwritten.
     */
    Bundle analyticsBundle = new Bundle();

    /**
     * Builds the fragment with only the search parameters and the popular-jobs flag. The map,
     * serve-banner and web-deeplink flags are then missing, and onCreate reads them as false;
     * related position ids stay null.
     */
    public static TalreNiaSearchResultFragment newInstanceFromPopular(
            TalreNiaSearchParams searchParams,
            boolean fromPopularJobs
    ) {
        Bundle args = new Bundle();
        args.putParcelable("key_search_params", searchParams);
        args.putBoolean("key_from_popular_jobs", fromPopularJobs);
        TalreNiaSearchResultFragment fragment = new TalreNiaSearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Packs all entry flags into the arguments read back in onCreate. relatedPositionIds goes in
     * as an integer list; when it is non-empty, setupFilters hides the work-type chip and every
     * request sends the ids.
     */
    public static TalreNiaSearchResultFragment newInstanceWithFlags(
            TalreNiaSearchParams searchParams,
            boolean fromPopularJobs,
            boolean fromMap,
            boolean fromServeBanner,
            boolean fromWebDeeplink,
            ArrayList relatedPositionIds
    ) {
        Bundle args = new Bundle();
        args.putParcelable("key_search_params", searchParams);
        args.putBoolean("key_from_popular_jobs", fromPopularJobs);
        args.putBoolean("key_from_map", fromMap);
        args.putBoolean("key_from_serve_banner", fromServeBanner);
        args.putBoolean("key_from_web_deeplink", fromWebDeeplink);
        args.putIntegerArrayList("related_position_ids", relatedPositionIds);
        TalreNiaSearchResultFragment fragment = new TalreNiaSearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns a new response that carries only the job list; no other field of the original is
     * copied. The result must be a TalreNiaJobListResponse, or the cast throws.
     */
    private GlobalResponse extractJobList(GlobalResponse response) {
        GlobalResponse convertedResponse = new GlobalResponse();

        convertedResponse.setResult(((TalreNiaJobListResponse) response.getResult()).getJobList().getList());

        return convertedResponse;
    }

    private Observable buildSearchRequest(int pageNumber) {
        // Both literal comparisons ignore case and replace the matching text with an empty string
        // in searchParams itself. The change persists, so later requests, the back event and the
        // analytics keyword all see the emptied value.
        if ("Tüm Pozisyonlar".equalsIgnoreCase(searchParams.getKeyword())) {
            searchParams.setKeyword("");
        }
        if ("Tüm Türkiye".equalsIgnoreCase(searchParams.getKeywordLocation())) {
            searchParams.setKeywordLocation("");
        }
        // Requests one page of 20 jobs built from the current searchParams. A position or category
        // id of 0 is sent as null rather than 0. Work runs on the IO scheduler and results are
        // delivered on the main thread, where the observers touch views.
        return TalreNiaApp.getInstance().getTalreNiaService().searchJobs(
                pageNumber,
                20,
                searchParams.getLatLng().latitude,
                searchParams.getLatLng().longitude,
                searchParams.isHasLatitude(),
                searchParams.isHasLongitude(),
                searchParams.getKeyword(),
                searchParams.getKeywordLocation(),
                searchParams.isNewJobFilteredEnabled(),
                searchParams.isDistanceSortEnabled(),
                searchParams.isViewPortEnabled(),
                searchParams.isNearByCandidateSortEnabled(),
                searchParams.isSmartSortingEnabled(),
                searchParams.getViewportBottomRightLatitude(),
                searchParams.getViewportBottomRightLongitude(),
                searchParams.getViewportTopLeftLatitude(),
                searchParams.getViewportTopLeftLongitude(),
                searchParams.isOnlyDisabledJobs(),
                jobTypeFilterValue,
                searchParams.getStartDate(),
                searchParams.getEndDate(),
                searchParams.getWorkType(),
                searchParams.getApplicationTypeList(),
                relatedPositionIds,
                searchParams.getPositionCategoryId() == 0 ? null : searchParams.getPositionCategoryId(),
                searchParams.getPositionId() == 0 ? null : searchParams.getPositionId(),
                searchParams.isSalarySpecified(),
                searchParams.isCompanyEarnBadge(),
                searchParams.isDealerFilterEnabled(),
                searchParams.isAtsFilterEnabled(),
                searchParams.isMonetizationFilterEnabled())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private GlobalResponse prepareFirstPageResponse(
            int pageNumber,
            int[] totalHolder,
            boolean isFilterRequest,
            GlobalResponse response
    ) {
        // Takes the total from totalHolder, which copyTotalCount filled from the one-item count
        // request. On later pages the holder stays {0}, so only page 0 builds a header. Example:
        // page 0 returns 20 jobs and the count request reports 57, so the list becomes 21 rows,
        // led by a type-14 header whose description is 57.
        if (pageNumber == 0 && !((TalreNiaJobListResponse) response.getResult()).getJobList().getList().isEmpty()) {
            TalreNiaJob headerItem = new TalreNiaJob();
            headerItem.setUiType(14);
            headerItem.setTitleText(filterType.ordinal());
            headerItem.setDescText(totalHolder[0]);
            headerItem.setFilterRequest(isFilterRequest);
            headerItem.setSortRequest(sortRequested);
            // onViewCreated deletes this key, so the first unfiltered load on a screen stores the
            // total and sends the screen-view analytics once. Filter requests and later loads find
            // a non-zero value and skip this step. A stored 0 does not block a later write.
            int storedTotalCount = Hawk.get("key_search_total_count", 0);
            if (!isFilterRequest && storedTotalCount == 0) {
                Hawk.put("key_search_total_count", ((TalreNiaJobListResponse) response.getResult()).getJobList().getTotal());
                itemCount = ((TalreNiaJobListResponse) response.getResult()).getJobList().getTotal();
                FirebaseAnalytics.sendScreenViewEvents(buildAnalyticsBundle(itemCount));
            }
            ((TalreNiaJobListResponse) response.getResult()).getJobList().getList().add(0, headerItem);
        } else if (totalHolder[0] == 0 && ((TalreNiaJobListResponse) response.getResult()).getJobList().getList().isEmpty() && !emptyResultReported) {
            int storedTotalCount = Hawk.get("key_search_total_count", 0);
            emptyResultReported = true;
            if (!isFilterRequest && storedTotalCount == 0) {
                Hawk.put("key_search_total_count", 0);
                itemCount = 0;
                FirebaseAnalytics.sendScreenViewEvents(buildAnalyticsBundle(itemCount));
            }
        }

        return extractJobList(response);
    }

    private GlobalResponse prepareResponseWithHeader(
            int pageNumber,
            boolean isFilterRequest,
            GlobalResponse response
    ) {
        // Used for every sort except DEFAULT, where no count request runs. The header total comes
        // from the page response itself, and the empty case is handled only on page 0, with no
        // once-only guard.
        if (pageNumber == 0 && !((TalreNiaJobListResponse) response.getResult()).getJobList().getList().isEmpty()) {
            TalreNiaJob headerItem = new TalreNiaJob();
            headerItem.setUiType(14);
            headerItem.setTitleText(filterType.ordinal());
            headerItem.setDescText(((TalreNiaJobListResponse) response.getResult()).getJobList().getTotal());
            headerItem.setFilterRequest(isFilterRequest);
            headerItem.setSortRequest(sortRequested);
            int storedTotalCount = Hawk.get("key_search_total_count", 0);
            if (!isFilterRequest && storedTotalCount == 0) {
                Hawk.put("key_search_total_count", ((TalreNiaJobListResponse) response.getResult()).getJobList().getTotal());
                itemCount = ((TalreNiaJobListResponse) response.getResult()).getJobList().getTotal();
                FirebaseAnalytics.sendScreenViewEvents(buildAnalyticsBundle(itemCount));
            }
            ((TalreNiaJobListResponse) response.getResult()).getJobList().getList().add(0, headerItem);
        } else if (pageNumber == 0 && ((TalreNiaJobListResponse) response.getResult()).getJobList().getList().isEmpty()) {
            int storedTotalCount = Hawk.get("key_search_total_count", 0);
            if (!isFilterRequest && storedTotalCount == 0) {
                Hawk.put("key_search_total_count", 0);
                itemCount = 0;
                FirebaseAnalytics.sendScreenViewEvents(buildAnalyticsBundle(itemCount));
            }
        }

        return extractJobList(response);
    }

    private void clearLoadingFlag() {
        isLoading = false;
    }

    private void clearLoadingFlagOnFinish() {
        isLoading = false;
    }

    /**
     * Called by the list base class for further pages. Page 0 is never loaded here: it comes from
     * applySearchParams, through onViewCreated or onRefresh. Pages above 0 are loaded without
     * keeping items and as filter requests, so they never record the stored total.
     */
    @Override
    protected void fetchList(int fetchPageNumber) {
        if (fetchPageNumber > 0) {
            loadJobs(fetchPageNumber, false, true, false);
        }
    }

    @Override
    protected void addItemsToAdapter(ArrayList items) {
        // Replaces the adapter contents only for the first page of a search whose distanceFrom is
        // 0. applySearchParams sets that to 0 on every call, and every other page is appended.
        if (pageNumber == getFirstPageNumber() && searchParams.getDistanceFrom() == 0.0D) {
            adapter.setItems(items);
        } else {
            adapter.addItems(items);
        }
    }

    @Override
    protected TalreNiaJobsAdapterNew createListAdapter(List items) {
        // The ad units come from the Hawk store, with an empty AdUnit as the fallback. The current
        // search ids are passed in so the adapter can tag the rows it shows.
        AdUnit dfpItems = Hawk.get("key_dfp_search_items", new AdUnit());
        return new TalreNiaJobsAdapterNew(items, TalreNiaSearchResultFragment.class.getSimpleName(), dfpItems.getAdUnitList(), 0, searchId, overrideSearchId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_talrenia_search_result;
    }

    @Override
    public String getScreenName() {
        return "aday_arama_is_konum";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The endless-scroll listener and the page size come from the base class. They are set
        // here before any load begins.
        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);
        Tools tools = Tools.INSTANCE;
        recyclerView.addItemDecoration(new SpacingItemDecoration((int) (tools.pxFromDp(requireContext(), 0.0f))));
        recyclerView.setPadding(0, 0, 0, (int) (tools.pxFromDp(requireContext(), 5.0f)));
        // Order matters: setupRecyclerScrollListener assigns showOnMapCard, which
        // setupShowInMapClick needs, and setupFilters assigns filterScrollView, which
        // setupScrollTouchListener checks for null.
        setupRecyclerScrollListener(view);
        setupShowInMapClick();
        gifContainer = view.findViewById(R.id.gif_container);
        scrollListener.setPageSize(0);
        view.findViewById(R.id.search_card_position).setVisibility(View.GONE);
        view.findViewById(R.id.search_card_location).setVisibility(View.GONE);
        view.findViewById(R.id.filter_layout_sv).setVisibility(View.VISIBLE);
        view.findViewById(R.id.totalJobCountConstraint).setVisibility(View.GONE);
        setToolbarView(view);
        setupFilters(view);
        setupScrollTouchListener(view);
        checkDengageInAppMessages();
        showEmailNotificationPopup();
        view.findViewById(R.id.main_filter_cv).setOnClickListener(this::openFilterActivity);
        deepLinkSearchParams = Hawk.get("deepLinkSearchParams", null);
        // Clearing the stored total lets the first unfiltered response of this screen record its
        // count and send the screen-view event.
        Hawk.delete("key_search_total_count");

        // A near-by search without fine-location permission shows the location prompt and loads
        // nothing until onAddressResult. With permission it waits for the address, and any other
        // search loads at once.
        if (searchParams != null && searchParams.isNearBySearch() && !permissionChecker.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            showLocationPermissionEmpty(view);
        } else if (searchParams != null && searchParams.isNearBySearch()) {
            AddressManager.getInstance().getAddress(requireActivity(), this);
        } else {
            applySearchParams(false);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_type", "search_result");
        DengageAnalytics.INSTANCE.sendDengageEvent("page_view", params);

    }

    /**
     * Runs only when setupFilters has already found the horizontal filter strip. The sort and
     * main-filter labels are looked up here because the touch handler hides and shows them.
     */
    public void setupScrollTouchListener(View view) {
        if (filterScrollView != null) {
            sortOrderText = view.findViewById(R.id.sort_order_tv);
            mainFilterText = view.findViewById(R.id.main_filter_tv);
            filterScrollView.setOnTouchListener(new View.OnTouchListener() {
                private int lastRawX;

                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Holds the raw X coordinate, despite the name. Moving the finger left (the X
                    // value falls) hides both labels. Moving right while the strip is already at
                    // its left edge shows them again and snaps the strip fully left after 50 ms.
                    int y = (int) event.getRawX();
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_MOVE:
                            if (lastRawX - y > 0) {
                                sortOrderText.setVisibility(View.GONE);
                                mainFilterText.setVisibility(View.GONE);
                            } else {
                                if (!filterScrollView.canScrollHorizontally(-1)) {
                                    filterScrollView.postDelayed(() -> filterScrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT), 50);
                                    sortOrderText.setVisibility(View.VISIBLE);
                                    mainFilterText.setVisibility(View.VISIBLE);
                                }
                            }
                            lastRawX = y;
                            break;
                        case MotionEvent.ACTION_DOWN:
                            lastRawX = y;
                            break;
                    }
                    // Returning false leaves the event to the scroll view, so the strip still
                    // scrolls normally.
                    return false;
                }
            });
        }
    }

    private void setupRecyclerScrollListener(View view) {
        showOnMapCard = (CardView) view.findViewById(R.id.cardViewShowInMap);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The map card is hidden while the list is dragged or settling and reappears once
                // scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    showOnMapCard.setVisibility(View.GONE);
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    showOnMapCard.setVisibility(View.GONE);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showOnMapCard.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void setupShowInMapClick() {
        showOnMapCard.setOnClickListener(this::openMap);
    }

    @SuppressLint("CheckResult")
    private void loadSuitableJobs() {
        // Builds the suggested-jobs card shown in the empty state and fetches the first 20
        // suggestions. The adapter gets the override search id so suggestion rows carry it.
        RecyclerView listSuitableJobs = requireView().findViewById(R.id.recyclerViewSuitableJobs);
        TalreNiaSuitableJobsAdapter suitableJobsAdapter = new TalreNiaSuitableJobsAdapter(this);
        suitableJobsAdapter.setOverrideSearchId(overrideSearchId);
        listSuitableJobs.setAdapter(suitableJobsAdapter);
        CardView cardViewSuitableJobs = requireView().findViewById(R.id.cardViewSuitableJobs);
        ConstraintLayout constraintLayout = requireView().findViewById(R.id.constraintLayout);
        View layoutApplication = requireView().findViewById(R.id.layoutApplication);
        TextView emptyDescription = requireView().findViewById(R.id.txt_empty_list_description);
        ServiceManager.getSuitableJobsOld(1, 20)
                .subscribe(new ResponseObserver<GlobalResponse<TalreNiaSuitableJobsOldResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<TalreNiaSuitableJobsOldResponse> talreNiaSuitableJobsResponseGlobalResponse) {
                        // With no suggestions, the card stays hidden and the application layout is
                        // pinned to the bottom of its parent with an 8-pixel margin, so the empty
                        // message fills the space.
                        if (talreNiaSuitableJobsResponseGlobalResponse.getResult().getJobSuggestionForCandidateResponse().getTotal() == 0) {
                            noSuggestedJobs = true;
                            emptyDescription.setText(getString(R.string.smart_sort_no_job_empty_desc));
                            cardViewSuitableJobs.setVisibility(View.GONE);
                            ConstraintSet constraintSet = new ConstraintSet();
                            constraintSet.clone(constraintLayout);
                            constraintSet.connect(layoutApplication.getId(), ConstraintSet.BOTTOM, constraintLayout.getId(), ConstraintSet.BOTTOM, 8);
                            constraintSet.applyTo(constraintLayout);
                        } else {
                            noSuggestedJobs = false;
                            emptyDescription.setText(getString(R.string.smart_sort_no_job_desc));
                            suitableJobsAdapter.submitList(talreNiaSuitableJobsResponseGlobalResponse.getResult().getJobSuggestionForCandidateResponse().getList());
                            // With suggestions, the bottom constraint is cleared under a 300 ms
                            // auto transition, and the card is made visible only after the same
                            // 300 ms, once the layout has moved.
                            ConstraintSet constraintSet = new ConstraintSet();
                            constraintSet.clone(constraintLayout);
                            constraintSet.clear(layoutApplication.getId(), ConstraintSet.BOTTOM);
                            Transition transition = new AutoTransition();
                            transition.setDuration(300);
                            TransitionManager.beginDelayedTransition(constraintLayout, transition);
                            new Handler().postDelayed(() -> {
                                showCard(cardViewSuitableJobs);
                            }, 300);
                            constraintSet.applyTo(constraintLayout);
                        }
                        // Both outcomes close the progress dialog, including the error path below.
                        DialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        onNetworkError(throwable);
                        DialogUtils.hideProgressDialog();
                    }

                    private void showCard(CardView cardViewSuitableJobs) {
                        cardViewSuitableJobs.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Replaces the list with an animated prompt. Its button starts an address lookup, and
     * onAddressResult restores the list and refreshes it.
     */
    private void showLocationPermissionEmpty(View view) {
        multiStateFrameLayout.setVisibility(View.GONE);
        gifContainer.setVisibility(View.VISIBLE);
        LottieAnimationView animationView = view.findViewById(R.id.animation_view);
        animationView.playAnimation();
        view.findViewById(R.id.open_location).setOnClickListener(this::openAddressPicker);
    }

    private void openAddressPicker(View view) {
        AddressManager.getInstance().getAddress(requireActivity(), this);
    }

    @Override
    public void recommendedJobsClicked() {

    }

    @SuppressLint("CheckResult")
    private void addOrRemoveFavorite(String jobId, boolean isAdding, String logo) {
        // The request is fired without an observer, so its result and any error are ignored. The
        // adapter state is not changed here.
        if (isAdding) {
            ServiceManager.addJobToFavorite(jobId)
                    .subscribe();
        } else {
            ServiceManager.deleteFavoriteJob(jobId)
                    .subscribe();
        }
    }

    private void showEmailNotificationPopup() {
        EmailNotificationHelper.INSTANCE.checkAndShowEmailNotificationPopup(requireActivity(), true);
    }

    private void checkDengageInAppMessages() {
        DengageExtensionsKt.checkDengageInAppMessageWithDeeplink(this, "search-result", 3652);
    }

    private void getLocationFromCache() {
        // Fills in the cached location only when searchParams holds a LatLng of exactly (0, 0). A
        // null LatLng is left for applySearchParams, which replaces it with (0, 0).
        currentLocation = ReminderHelper.getInstance().getTalreNiaLocation();

        if (searchParams != null && searchParams.getLatLng() != null && searchParams.getLatLng().latitude == 0 && searchParams.getLatLng().longitude == 0 && currentLocation != null) {
            searchParams.setLatLng(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
        }
    }

    // Empty jobs are inserted as ad slots.
    private void addAdPlaceholders(List<TalreNiaJob> jobs) {
        // The insert positions count rows already shifted by earlier inserts. With 21 rows (a
        // header and 20 jobs), slots land at 6, 12 and 18, each after five rows. Lists of 13 to 19
        // rows get two slots, lists of 7 to 12 get one at index 7, and shorter lists get none.
        if (jobs != null && jobs.size() > 0) {
            if (jobs.size() >= 20) {
                jobs.add(6, new TalreNiaJob());
                jobs.add(12, new TalreNiaJob());
                jobs.add(18, new TalreNiaJob());
            } else if (jobs.size() >= 13) {
                jobs.add(6, new TalreNiaJob());
                jobs.add(12, new TalreNiaJob());
            } else if (jobs.size() >= 7) {
                jobs.add(7, new TalreNiaJob());
            }
        }
    }

    @SuppressLint("CheckResult")
    private void checkDisasterSurvey() {
        // Runs only for a logged-in user. When the server asks for it, a dialog is shown, and the
        // chosen answer goes to sendDisasterInformation.
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            ServiceManager.getDisasterSurvey().subscribe(new ResponseObserver<GlobalResponse<TalreNiaDisasterSurveyResponse>>() {
                @Override
                public void onComplete(GlobalResponse<TalreNiaDisasterSurveyResponse> talreNiaDisasterSurveyResponseGlobalResponse) {
                    if (talreNiaDisasterSurveyResponseGlobalResponse.getResult().isShow()) {
                        ViewExtensionsKt.showDisasterSurveyDialog(TalreNiaSearchResultFragment.this, answerId -> {
                            sendDisasterInformation(answerId);
                            return null;
                        });
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are shown only while the observer is still live; a disposed observer
                    // stays silent.
                    if (!isDisposed()) {
                        SnackBarUtils.showSnackBar(requireView(), ErrorUtils.getErrorMessage(e));
                        super.onError(e);
                    }
                }
            });
        }
    }

    @SuppressLint("CheckResult")
    private void sendDisasterInformation(int answerId) {
        // Sends the chosen answer with the earthquake information type. A success needs no further
        // action.
        ServiceManager.setDisasterInformation(new TalreNiaDisasterInformationRequest(answerId, DisasterInformationType.AFFECTED_BY_EARTHQUAKE.getType()))
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse globalResponse) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isDisposed()) {
                            SnackBarUtils.showSnackBar(requireView(), ErrorUtils.getErrorMessage(e));
                            super.onError(e);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void loadJobs(int pageNumber, boolean keepItems, boolean isFilterRequest, boolean calledFromRefresh) {
        // Stores the flag for later reuse by applySearchParams and marks a load in flight, which
        // blocks the filter controls until doFinally runs.
        this.keepItems = keepItems;
        isLoading = true;
        if (urgentJobFilterActive) {
            jobTypeFilterValue = "4";
        } else {
            jobTypeFilterValue = null;
        }

        // The DEFAULT sort on page 0 combines two requests. zip emits only after both succeed and
        // fails if either fails, so the header total and the page always come from the same pair.
        if (filterType == FilterType.DEFAULT) {
            int[] totalHolder = {0};

            Observable request;
            if (pageNumber == 0) {
                // The page request is built first because buildSearchRequest clears the literal
                // keyword values in searchParams, and the count request built next reuses them.
                Observable pageRequest = buildSearchRequest(pageNumber);
                // A one-item request supplies the total count for the header item.
                Observable countRequest = buildFirstPageRequest();

                request = Observable.zip(
                        pageRequest,
                        countRequest,
                        (pageResponse, countResponse) -> copyTotalCount(totalHolder, (GlobalResponse) pageResponse, (GlobalResponse) countResponse)
                );
            } else {
                request = buildSearchRequest(pageNumber);
            }

            // doFinally clears isLoading after success, error or disposal. The map runs before the
            // observer, so the header row is already in the list the observer receives.
            request
                    .doFinally(this::clearLoadingFlag)
                    .map(response -> prepareFirstPageResponse(pageNumber, totalHolder, keepItems, (GlobalResponse) response))
                    .subscribe(new ResponseObserver<GlobalResponse<ArrayList<TalreNiaJob>>>() {
                        @Override
                        public void onComplete(GlobalResponse<ArrayList<TalreNiaJob>> listGlobalResponse) {
                            // Success resets sortRequested, records that results exist, and hands
                            // the list to setListAdapter. It then refreshes the adapter's search
                            // ids, which the analytics builders may have replaced since the
                            // adapter was built.
                            sortRequested = false;
                            if (listGlobalResponse.getResult() != null && listGlobalResponse.getResult().size() > 0) {
                                hasResults = true;
                            }

                            setListAdapter(listGlobalResponse.getResult());

                            if (adapter != null) {
                                adapter.hideFooter();
                                adapter.updateSearchIds(searchId, overrideSearchId);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            onNetworkError(e);
                        }
                    });
        } else {
            // Non-default sorts use one request, because prepareResponseWithHeader reads the total
            // from the page response itself. This path also closes the progress dialog on both
            // outcomes.
            buildSearchRequest(pageNumber)
                    .doFinally(this::clearLoadingFlagOnFinish)
                    .map(response -> prepareResponseWithHeader(pageNumber, keepItems, (GlobalResponse) response))
                    .subscribe(new ResponseObserver<GlobalResponse<ArrayList<TalreNiaJob>>>() {
                        @Override
                        public void onComplete(GlobalResponse<ArrayList<TalreNiaJob>> listGlobalResponse) {
                            DialogUtils.hideProgressDialog();

                            Timber.d("Item size observableJobList: %s", String.valueOf(listGlobalResponse.getResult().size()));
                            sortRequested = false;
                            if (listGlobalResponse.getResult() != null && listGlobalResponse.getResult().size() > 0) {
                                hasResults = true;
                            }

                            setListAdapter(listGlobalResponse.getResult());

                            if (adapter != null) {
                                adapter.hideFooter();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUtils.hideProgressDialog();
                            onNetworkError(e);
                        }
                    });
        }
    }

    /**
     * Requests a single job with the same parameters as the page request, so its total equals the
     * search's total. It uses the base class's pageNumber field rather than an argument.
     */
    private Observable buildFirstPageRequest() {
        return TalreNiaApp.getInstance().getTalreNiaService().searchJobs(
                pageNumber,
                1,
                searchParams.getLatLng().latitude,
                searchParams.getLatLng().longitude,
                searchParams.isHasLatitude(),
                searchParams.isHasLongitude(),
                searchParams.getKeyword(),
                searchParams.getKeywordLocation(),
                searchParams.isNewJobFilteredEnabled(),
                searchParams.isDistanceSortEnabled(),
                searchParams.isViewPortEnabled(),
                searchParams.isNearByCandidateSortEnabled(),
                searchParams.isSmartSortingEnabled(),
                searchParams.getViewportBottomRightLatitude(),
                searchParams.getViewportBottomRightLongitude(),
                searchParams.getViewportTopLeftLatitude(),
                searchParams.getViewportTopLeftLongitude(),
                searchParams.isOnlyDisabledJobs(),
                jobTypeFilterValue,
                searchParams.getStartDate(),
                searchParams.getEndDate(),
                searchParams.getWorkType(),
                searchParams.getApplicationTypeList(),
                relatedPositionIds,
                searchParams.getPositionCategoryId() == 0 ? null : searchParams.getPositionCategoryId(),
                searchParams.getPositionId() == 0 ? null : searchParams.getPositionId(),
                searchParams.isSalarySpecified(),
                searchParams.isCompanyEarnBadge(),
                searchParams.isDealerFilterEnabled(),
                searchParams.isAtsFilterEnabled(),
                searchParams.isMonetizationFilterEnabled())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Used as the zip combiner. It copies the count response's total into the shared one-element
     * holder and passes the page response through unchanged.
     */
    private static GlobalResponse copyTotalCount(
            int[] totalHolder,
            GlobalResponse pageResponse,
            GlobalResponse countResponse
    ) {
        totalHolder[0] = ((TalreNiaJobListResponse) countResponse.getResult()).getJobList().getTotal();
        return pageResponse;
    }

    private void applySearchParams(boolean isFilterRequest) {
        // Recorded before anything else so the value survives a later filterType change.
        previousFilterType = filterType;
        Bundle workTypeBundle = new Bundle();

        // Any non-default sort first resets the sort flags to the smart-sort baseline, and the
        // switch below then turns on the one flag its sort needs.
        if (filterType != FilterType.DEFAULT) {
            searchParams.setDistanceSortEnabled(false);
            searchParams.setNewJobFilteredEnabled(false);
            searchParams.setNearByCandidateSortEnabled(false);
            searchParams.setNearBySearch(false);
            searchParams.setSmartSortingEnabled(true);
        }

        switch (filterType) {
            case NEWS_OLD:
                searchParams.setNewJobFilteredEnabled(true);
                searchParams.setSmartSortingEnabled(false);
                analyticsBundle.putString("sort", "yeniden-eskiye");
                break;
            case LOCATION:
                searchParams.setDistanceSortEnabled(true);
                searchParams.setNearBySearch(true);
                searchParams.setSmartSortingEnabled(false);
                analyticsBundle.putString("sort", "konum");
                break;
            case HOME:
                searchParams.setNearByCandidateSortEnabled(true);
                searchParams.setSmartSortingEnabled(false);
                analyticsBundle.putString("sort", "evime-yakin");
                break;
            case DEFAULT:
                workTypeBundle.putString("search_term", searchParams.getKeyword());

                // Builds the search-term details for the DEFAULT sort; the location text is added
                // only for a non-map search with an address.
                if (!searchParams.isMapSearch() && searchParams.getAddress() != null) {
                    workTypeBundle.putString("search_location", searchParams.getAddressText());
                }
                workTypeBundle.putString("search_type", searchParams.isMapSearch() ? "aday_haritada" : "aday_is_konum");
                analyticsBundle.putString("sort", "akilli");
                searchParams.setDistanceSortEnabled(false);
                searchParams.setNewJobFilteredEnabled(false);
                searchParams.setNearByCandidateSortEnabled(false);
                searchParams.setNearBySearch(false);
                searchParams.setSmartSortingEnabled(true);
                break;
        }
        PlaceDetails placeDetails = searchParams.getPlaceDetails();

        // A chosen place supplies the viewport bounds unless the screen came from the map.
        // Otherwise the viewport filter is on only when all four corner values are non-zero, so a
        // single 0 coordinate turns it off.
        if (placeDetails != null && !fromMap) {
            searchParams.setViewportBottomRightLatitude(placeDetails.getViewportBottomRightLatitude());
            searchParams.setViewportBottomRightLongitude(placeDetails.getViewportBottomRightLongitude());
            searchParams.setViewportTopLeftLatitude(placeDetails.getViewportTopLeftLatitude());
            searchParams.setViewportTopLeftLongitude(placeDetails.getViewportTopLeftLongitude());
        } else {
            searchParams.setViewPortEnabled(
                    (searchParams.getViewportTopLeftLongitude() != 0
                            && searchParams.getViewportTopLeftLatitude() != 0
                            && searchParams.getViewportBottomRightLongitude() != 0
                            && searchParams.getViewportBottomRightLatitude() != 0)
            );
        }

        boolean hasLocationPermission = permissionChecker.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        LatLng latLng = searchParams.getLatLng();

        if (latLng == null) {
            latLng = new LatLng(0.0, 0.0);
            searchParams.setLatLng(latLng);
        }

        searchParams.setHasLatitude(hasLocationPermission && latLng.latitude != 0.0);
        searchParams.setHasLongitude(hasLocationPermission && latLng.longitude != 0.0);

        // A known current location switches a near-by search to distance sort, replacing smart
        // sort.
        if (currentLocation != null) {
            if (searchParams.isNearBySearch()) {
                searchParams.setDistanceSortEnabled(true);
                searchParams.setSmartSortingEnabled(false);
            }
        }

        // An explicit address in searchParams overrides the coordinates chosen above.
        if (searchParams.getAddress() != null) {
            latLng = new LatLng(searchParams.getAddress().getLatitude(), searchParams.getAddress().getLongitude());
            searchParams.setLatLng(latLng);
        }

        // Unless the search activity's static home-search flag is set, the cached user location
        // replaces the coordinates for the DEFAULT, LOCATION and NEWS_OLD sorts whenever the
        // "key_user_location" key exists, even over an explicit address.
        if (!TalreNiaJobSearchActivity.homeSearchEnabled) {
            if ((filterType == FilterType.DEFAULT || filterType == FilterType.LOCATION || filterType == FilterType.NEWS_OLD) && Hawk.contains("key_user_location")) {
                Address address = ReminderHelper.getInstance().getTalreNiaLocation();
                if (address != null) {
                    searchParams.setLatLng(new LatLng(address.getLatitude(), address.getLongitude()));
                }
            }
        }

        latLng = searchParams.getLatLng();

        if (latLng == null) {
            latLng = new LatLng(0.0, 0.0);
            searchParams.setLatLng(latLng);
        }

        // The DEFAULT sort sends a distance range of 0 to 3, but 0 to 0 when the user is logged
        // out and either coordinate is 0. Every other sort sends 0 to 0.
        if (filterType == FilterType.DEFAULT) {
            if (!UserHelper.getInstance().isTalreNiaLogin() && (latLng.latitude == 0.0 || latLng.longitude == 0.0)) {
                searchParams.setDistanceTo(0.0D);
            } else {
                searchParams.setDistanceTo(3.0D);
            }
            searchParams.setDistanceFrom(0.0D);
        } else {
            searchParams.setDistanceFrom(0.0D);
            searchParams.setDistanceTo(0.0D);
        }

        // The HOME sort always claims both coordinates. Other sorts claim each coordinate only
        // with location permission and a non-zero value, checked against the final LatLng.
        if (filterType == FilterType.HOME) {
            searchParams.setHasLatitude(true);
            searchParams.setHasLongitude(true);
        } else {
            searchParams.setHasLatitude(hasLocationPermission && latLng.latitude != 0.0);
            searchParams.setHasLongitude(hasLocationPermission && latLng.longitude != 0.0);
        }
        // Loads the base class's current page and reuses the keepItems field from the previous
        // load.
        loadJobs(pageNumber, keepItems, isFilterRequest, false);
    }

    private void openFilterActivity(View view) {
        // Ignored while a load runs. The activity is given the current filter count and the state
        // of both chips, and returns its result to onActivityResult under request code 192.
        if (isLoading) {
            return;
        }
        Intent intent = new Intent(requireActivity(), TalreNiaJobSearchFilterActivityNew.class);
        filterParams.setFilterCount(searchParams.getFilterCount());
        filterParams.setOnlyUrgentJobs(urgentJobFilterActive);
        filterParams.setCompanyEarnBadge(approvedCompanyFilterActive);
        intent.putExtra("hasFilter", filterParams);
        intent.putExtra("screen_name", "search-result");
        startActivityForResult(intent, 192);
    }

    private Unit openPublishedDateDialog(View view) {
        // Every bottom sheet is given the current filter count and targets this fragment with
        // request code 192, the same code onActivityResult handles for the filter activity.
        if (isLoading) return null;
        filterParams.setFilterCount(searchParams.getFilterCount());
        PublishedDateBottomSheetDialog dialog = PublishedDateBottomSheetDialog.Companion.newInstance(filterParams, TalreNiaSearchResultFragment.class.getSimpleName());
        dialog.setTargetFragment(TalreNiaSearchResultFragment.this, 192);
        dialog.show(requireActivity().getSupportFragmentManager(), "PublishedDateBottomSheetDialog");
        return null;
    }

    /**
     * Flips the urgent filter and keeps the filter count in step. The count is only lowered while
     * it is above 0, so it never goes negative. setFilterSelected on the urgent card calls
     * onRefresh, so this reloads the list; the approved-company card keeps its own state.
     */
    private Unit toggleUrgentFilter(View view) {
        if (isLoading) return null;
        if (urgentJobFilterActive) {
            urgentJobFilterActive = false;
            if (searchParams.getFilterCount() > 0) {
                searchParams.setFilterCount(searchParams.getFilterCount() - 1);
            }
            searchParams.setOnlyUrgentJobs(false);
            filterParams.setOnlyUrgentJobs(false);
            setFilterBadge();
            setFilterSelected(requireActivity().findViewById(R.id.urgent_job_filter_cv), requireActivity().findViewById(R.id.urgent_job_filter_tv), false);
            setFilterChipState(requireActivity().findViewById(R.id.job_type_approved_company_cv), requireActivity().findViewById(R.id.job_type_approved_company_tv), approvedCompanyFilterActive);
        } else {
            urgentJobFilterActive = true;
            searchParams.setFilterCount(searchParams.getFilterCount() + 1);
            searchParams.setOnlyUrgentJobs(true);
            filterParams.setOnlyUrgentJobs(true);
            filterScrollView.fullScroll(View.FOCUS_RIGHT);
            setFilterBadge();
            setFilterSelected(requireActivity().findViewById(R.id.urgent_job_filter_cv), requireActivity().findViewById(R.id.urgent_job_filter_tv), true);
            setFilterChipState(requireActivity().findViewById(R.id.job_type_approved_company_cv), requireActivity().findViewById(R.id.job_type_approved_company_tv), approvedCompanyFilterActive);
        }
        return null;
    }

    private Unit toggleApprovedCompanyFilter(View view) {
        // Mirrors toggleUrgentFilter. setFilterSelected on the approved-company card calls
        // onRefresh, so each toggle reloads; the count is lowered only while it is above 0, so it
        // never goes negative.
        if (isLoading) return null;
        if (approvedCompanyFilterActive) {
            approvedCompanyFilterActive = false;
            if (searchParams.getFilterCount() > 0) {
                searchParams.setFilterCount(searchParams.getFilterCount() - 1);
            }
            searchParams.setCompanyEarnBadge(false);
            filterParams.setCompanyEarnBadge(false);
            setFilterBadge();
            setFilterSelected(requireActivity().findViewById(R.id.job_type_approved_company_cv), requireActivity().findViewById(R.id.job_type_approved_company_tv), false);
        } else {
            approvedCompanyFilterActive = true;
            searchParams.setFilterCount(searchParams.getFilterCount() + 1);
            searchParams.setCompanyEarnBadge(true);
            filterParams.setCompanyEarnBadge(true);
            filterScrollView.fullScroll(View.FOCUS_RIGHT);
            setFilterBadge();
            setFilterSelected(requireActivity().findViewById(R.id.job_type_approved_company_cv), requireActivity().findViewById(R.id.job_type_approved_company_tv), true);
        }
        return null;
    }

    private Unit openReferenceTypeDialog(View view) {
        if (isLoading) return null;
        filterParams.setFilterCount(searchParams.getFilterCount());
        ReferenceTypeBottomSheetDialog dialog = ReferenceTypeBottomSheetDialog.Companion.newInstance(filterParams, TalreNiaSearchResultFragment.class.getSimpleName());
        dialog.setTargetFragment(TalreNiaSearchResultFragment.this, 192);
        dialog.show(requireActivity().getSupportFragmentManager(), "ReferenceTypeBottomSheetDialog");
        return null;
    }

    private Unit showWorkTypeFilter(View view) {
        if (isLoading) return null;
        filterParams.setFilterCount(searchParams.getFilterCount());
        TalreNiaWorkTypeBottomSheetDialog dialog = TalreNiaWorkTypeBottomSheetDialog.Companion.newInstance(filterParams, TalreNiaSearchResultFragment.class.getSimpleName());
        dialog.setTargetFragment(TalreNiaSearchResultFragment.this, 192);
        dialog.show(requireActivity().getSupportFragmentManager(), "TalreNiaWorkTypeBottomSheetDialog");
        return null;
    }

    private Unit showSortOrderFilter(View view) {
        if (isLoading) return null;
        filterParams.setFilterCount(searchParams.getFilterCount());
        SortOrderBottomSheetDialog dialog = SortOrderBottomSheetDialog.Companion.newInstance(filterParams, TalreNiaSearchResultFragment.class.getSimpleName());
        dialog.setTargetFragment(TalreNiaSearchResultFragment.this, 192);
        dialog.show(requireActivity().getSupportFragmentManager(), "SortOrderBottomSheetDialog");
        return null;
    }

    private void openMap(View view) {
        TalreNiaShowJobsInMapActivity.start(requireContext(), searchParams, filterParams);
    }

    private void applySortOrder(int sortingValue) {
        // Sorting values are 0 for DEFAULT, 1 for LOCATION, 2 for HOME and 3 for NEWS_OLD, the
        // same mapping setupFilters writes into filterParams. Only DEFAULT resets the request
        // flags here; the others rely on applySearchParams during the next refresh.
        if (sortingValue == 0) {
            setFilterSelected(requireActivity().findViewById(R.id.sort_order_cv), requireActivity().findViewById(R.id.sort_order_tv), false);
            ViewExtensionsKt.setTint((AppCompatImageView) requireActivity().findViewById(R.id.sort_order_im), R.color.black);
            filterType = FilterType.DEFAULT;
            searchParams.setDistanceSortEnabled(false);
            searchParams.setNewJobFilteredEnabled(false);
            searchParams.setNearByCandidateSortEnabled(false);
            searchParams.setNearBySearch(false);
            searchParams.setSmartSortingEnabled(true);
            searchParams.setFilterType(filterType);
            sortRequested = true;
        } else if (sortingValue == 2) {
            setFilterSelected(requireActivity().findViewById(R.id.sort_order_cv), requireActivity().findViewById(R.id.sort_order_tv), true);
            ViewExtensionsKt.setTint((AppCompatImageView) requireActivity().findViewById(R.id.sort_order_im), R.color.company_create_job_current_position_blue);
            filterType = FilterType.HOME;
            searchParams.setFilterType(filterType);
            sortRequested = true;
            // The HOME sort claims coordinates at once when an address is set. applySearchParams
            // sets both flags for HOME anyway.
            if (searchParams.getAddress() != null) {
                searchParams.setHasLatitude(true);
                searchParams.setHasLongitude(true);
            }
        } else if (sortingValue == 3) {
            setFilterSelected(requireActivity().findViewById(R.id.sort_order_cv), requireActivity().findViewById(R.id.sort_order_tv), true);
            ViewExtensionsKt.setTint((AppCompatImageView) requireActivity().findViewById(R.id.sort_order_im), R.color.company_create_job_current_position_blue);
            filterType = FilterType.NEWS_OLD;
            searchParams.setFilterType(filterType);
            sortRequested = true;
        } else if (sortingValue == 1) {
            setFilterSelected(requireActivity().findViewById(R.id.sort_order_cv), requireActivity().findViewById(R.id.sort_order_tv), true);
            ViewExtensionsKt.setTint((AppCompatImageView) requireActivity().findViewById(R.id.sort_order_im), R.color.company_create_job_current_position_blue);
            filterType = FilterType.LOCATION;
            searchParams.setFilterType(filterType);

            // LOCATION without permission starts an address lookup. With permission it uses the
            // cached location, or looks one up when none is cached. sortRequested is set only on
            // the cached path.
            if (!permissionChecker.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                AddressManager.getInstance().getAddress(requireActivity(), TalreNiaSearchResultFragment.this);
            } else {
                Address talreNiaLocation = ReminderHelper.getInstance().getTalreNiaLocation();
                if (talreNiaLocation != null) {
                    searchParams.setLatLng(new LatLng(talreNiaLocation.getLatitude(), talreNiaLocation.getLongitude()));
                    sortRequested = true;
                } else {
                    AddressManager.getInstance().getAddress(requireActivity(), TalreNiaSearchResultFragment.this);
                }
            }
        }
    }

    public void bindUrgentJobClick() {
        View urgentFilter = requireActivity().findViewById(R.id.urgent_job_filter_cv);
        // Clicks are debounced to 500 ms so a quick double tap cannot toggle the filter twice.
        ViewExtensionsKt.setOnDebouncingClick(urgentFilter, 500, this::toggleUrgentFilter);
    }

    public void bindApprovedCompanyClick() {
        View approvedCompanyFilter = requireActivity().findViewById(R.id.job_type_approved_company_cv);
        ViewExtensionsKt.setOnDebouncingClick(approvedCompanyFilter, 500, this::toggleApprovedCompanyFilter);
    }

    private void onToolbarBackClick(View v) {
        // The keyword goes out before leaving so other screens can show it. A map search hands
        // back to the host through mapBackListener; otherwise the activity finishes, after asking
        // for a refresh when the screen was opened from the map. Either way the latest search id
        // entry is dropped.
        EventBus.getDefault().post(new SearchKeywordEvent(searchParams.getKeyword()));
        if (searchParams.isMapSearch()) {
            mapBackListener.onMapBack();
        } else {
            if (fromMap) {
                EventBus.getDefault().post(new SearchRefreshEvent());
            }
            requireActivity().finish();
        }
        SearchIdManager.INSTANCE.removeLastElement();
    }


    private void bindReferenceTypeFilter() {
        View referenceTypeFilter = requireActivity().findViewById(R.id.reference_type_filter_cv);
        ViewExtensionsKt.setOnDebouncingClick(referenceTypeFilter, 500, this::openReferenceTypeDialog);
    }

    private void bindPublishedDateFilter() {
        View publishedDateFilter = requireActivity().findViewById(R.id.published_date_filter_cv);
        ViewExtensionsKt.setOnDebouncingClick(publishedDateFilter, 500, this::openPublishedDateDialog);
    }

    private void bindSortOrderClick() {
        View sortOrderFilter = requireActivity().findViewById(R.id.sort_order_cv);
        ViewExtensionsKt.setOnDebouncingClick(sortOrderFilter, 500, this::showSortOrderFilter);
    }

    private void openJobSearch(View v) {
        EventBus.getDefault().post(new SearchKeywordEvent(searchParams.getKeyword()));
        TalreNiaJobSearchActivity.start(requireContext());
        requireActivity().finish();
    }

    private void setToolbarView(View view) {
        ConstraintLayout titleContainer = view.findViewById(R.id.title_container);
        TextView toolbarTitle = view.findViewById(R.id.toolbar_title);
        IOTextViewUtils.checkAndSetTextGone(toolbarTitle, getString(R.string.job_sort_result_header));
        ImageView backButton = view.findViewById(R.id.back);
        // Clearing first leaves exactly one click listener even when onRefresh calls this method
        // again.
        backButton.setOnClickListener(null);
        backButton.setOnClickListener(this::onToolbarBackClick);
        // System back finishes the activity and drops the latest search id, without the keyword
        // event the toolbar button posts. The callback is tied to the view lifecycle, so it goes
        // away with the view.
        requireActivity()
                .getOnBackPressedDispatcher()
                .addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        if (getActivity() != null) {
                            getActivity().finish();
                            SearchIdManager.INSTANCE.removeLastElement();
                        }
                    }
                });

        titleContainer.setOnClickListener(null);
        titleContainer.setOnClickListener(this::openJobSearch);
    }

    private void setWorkTypeFilterClickListener() {
        View workTypeFilter = requireActivity().findViewById(R.id.work_type_filter_cv);
        ViewExtensionsKt.setOnDebouncingClick(workTypeFilter, 500, this::showWorkTypeFilter);
    }

    private void setupFilters(View view) {
        filterBadge = view.findViewById(R.id.filter_badge);
        filterScrollView = view.findViewById(R.id.filter_layout_sv);

        // A search that arrives with filters copies each of them into filterParams, so the dialogs
        // and the filter activity open with the same selections.
        if (searchParams.getFilterCount() > 0) {
            if (filterParams == null) {
                filterParams = new JobSearchFilterParams();
            }
            filterParams.setOnlyDisabledJobs(searchParams.isOnlyDisabledJobs());
            filterParams.setStartDate(searchParams.getStartDate());
            filterParams.setEndDate(searchParams.getEndDate());
            filterParams.setFilterCount(searchParams.getFilterCount());
            filterParams.setApplicationTypeList(searchParams.getApplicationTypeList());
            filterParams.setSelectedDate(searchParams.getSelectedDate());
            filterParams.setWorkType(searchParams.getWorkType());
            filterParams.setCompanyEarnBadge(searchParams.isCompanyEarnBadge());
            filterParams.setSalarySpecified(searchParams.isSalarySpecified());
        }

        if (filterParams == null) {
            filterParams = new JobSearchFilterParams();
        }

        // Hide work type filter if related positions exist
        if (relatedPositionIds != null && relatedPositionIds.size() > 0) {
            requireActivity().findViewById(R.id.work_type_filter_cv).setVisibility(View.GONE);
        }

        // Entries from a serve banner or a web deep link show the badge from searchParams' count;
        // the block below then restyles the main filter card from filterParams' count.
        if (fromServeBanner || fromWebDeeplink) {
            setFilterBadge();
        }

        if (filterParams.getFilterCount() > 0) {
            filterBadge.setVisibility(View.VISIBLE);
            filterBadge.setText(String.valueOf(filterParams.getFilterCount()));
            requireActivity().findViewById(R.id.main_filter_cv).setBackgroundResource(R.drawable.ic_modal_selected);
            ((IOTextView) requireActivity().findViewById(R.id.main_filter_tv)).setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
            ((AppCompatImageView) requireActivity().findViewById(R.id.main_filter_im)).setImageResource(R.drawable.ic_filter_selected);
        } else {
            filterBadge.setVisibility(View.GONE);
            requireActivity().findViewById(R.id.main_filter_cv).setBackgroundResource(R.drawable.ic_modal_non_selected);
            ((IOTextView) requireActivity().findViewById(R.id.main_filter_tv)).setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            ((AppCompatImageView) requireActivity().findViewById(R.id.main_filter_im)).setImageResource(R.drawable.ic_filter_non_selected);
        }

        // The urgent and approved chips are styled through applyFilterSelectedStyle because
        // setFilterSelected would call onRefresh for these two cards and start a second load
        // during setup.
        if (urgentJobFilterActive) {
            applyFilterSelectedStyle((FrameLayout) view.findViewById(R.id.urgent_job_filter_cv), (IOTextView) view.findViewById(R.id.urgent_job_filter_tv));
        }

        if (approvedCompanyFilterActive) {
            applyFilterSelectedStyle((FrameLayout) view.findViewById(R.id.job_type_approved_company_cv), (IOTextView) view.findViewById(R.id.job_type_approved_company_tv));
        }

        if (searchParams.getWorkType() != null && searchParams.getWorkType().size() > 0) {
            applyFilterSelectedStyle((FrameLayout) requireActivity().findViewById(R.id.work_type_filter_cv), (IOTextView) requireActivity().findViewById(R.id.work_type_filter_tv));
            if (filterParams == null) {
                filterParams = new JobSearchFilterParams();
            }
            filterParams.setWorkType(searchParams.getWorkType());
        }
        if (searchParams.getApplicationTypeList() != null && searchParams.getApplicationTypeList().size() > 0) {
            applyFilterSelectedStyle((FrameLayout) requireActivity().findViewById(R.id.reference_type_filter_cv), (IOTextView) requireActivity().findViewById(R.id.reference_type_filter_tv));
            if (filterParams == null) {
                filterParams = new JobSearchFilterParams();
            }
            filterParams.setApplicationTypeList(searchParams.getApplicationTypeList());
        }
        if (searchParams.getSelectedDate() != 0) {
            applyFilterSelectedStyle((FrameLayout) requireActivity().findViewById(R.id.published_date_filter_cv), (IOTextView) requireActivity().findViewById(R.id.published_date_filter_tv));
            if (filterParams == null) {
                filterParams = new JobSearchFilterParams();
            }
            filterParams.setSelectedDate(searchParams.getSelectedDate());
        }
        // Maps the incoming sort to the dialog's sorting value, the reverse of applySortOrder. A
        // null filter type leaves the value unset.
        if (searchParams.getFilterType() == FilterType.HOME) {
            filterParams.setSortingValue(2);
        } else if (searchParams.getFilterType() == FilterType.LOCATION) {
            filterParams.setSortingValue(1);
        } else if (searchParams.getFilterType() == FilterType.NEWS_OLD) {
            filterParams.setSortingValue(3);
        } else if (searchParams.getFilterType() == FilterType.DEFAULT) {
            filterParams.setSortingValue(0);
        }

        // The sort card is not one of the two refreshing cards, so setFilterSelected only restyles
        // it here.
        if (searchParams.getFilterType() != FilterType.DEFAULT) {
            ViewExtensionsKt.setTint((AppCompatImageView) requireActivity().findViewById(R.id.sort_order_im), R.color.company_create_job_current_position_blue);
            setFilterSelected(requireActivity().findViewById(R.id.sort_order_cv), requireActivity().findViewById(R.id.sort_order_tv), true);
        } else {
            ViewExtensionsKt.setTint((AppCompatImageView) requireActivity().findViewById(R.id.sort_order_im), R.color.black);
            setFilterSelected(requireActivity().findViewById(R.id.sort_order_cv), requireActivity().findViewById(R.id.sort_order_tv), false);
        }

        setWorkTypeFilterClickListener();
        bindUrgentJobClick();
        bindApprovedCompanyClick();
        bindReferenceTypeFilter();
        bindPublishedDateFilter();
        bindSortOrderClick();
    }

    /**
     * Styles any filter card as selected without the refresh that setFilterSelected triggers. The
     * arrow icon applies only to the work-type, reference-type and published-date cards.
     */
    private void applyFilterSelectedStyle(FrameLayout filterCard, IOTextView filterText) {
        filterCard.setBackgroundResource(R.drawable.ic_modal_selected);
        filterText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
        if (filterCard.getId() == R.id.main_filter_cv) {
            ((AppCompatImageView) requireActivity().findViewById(R.id.main_filter_im)).setImageResource(R.drawable.ic_filter_selected);
        } else if (filterCard.getId() == R.id.work_type_filter_cv) {
            filterText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selected_arrow, 0);
        } else if (filterCard.getId() == R.id.reference_type_filter_cv) {
            filterText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selected_arrow, 0);
        } else if (filterCard.getId() == R.id.published_date_filter_cv) {
            filterText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selected_arrow, 0);
        } else if (filterCard.getId() == R.id.urgent_job_filter_cv) {

        } else if (filterCard.getId() == R.id.job_type_approved_company_cv) {

        }
    }

    private void setFilterBadge() {
        // Reads the count from searchParams, while setupFilters reads filterParams, so the two
        // must agree for the badge to stay consistent.
        if (searchParams.getFilterCount() > 0) {
            filterBadge.setVisibility(View.VISIBLE);
            filterBadge.setText(String.valueOf(searchParams.getFilterCount()));
            requireActivity().findViewById(R.id.main_filter_cv).setBackgroundResource(R.drawable.ic_modal_selected);
            ((IOTextView) requireActivity().findViewById(R.id.main_filter_tv)).setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
            ((AppCompatImageView) requireActivity().findViewById(R.id.main_filter_im)).setImageResource(R.drawable.ic_filter_selected);
        } else {
            filterBadge.setVisibility(View.GONE);
            requireActivity().findViewById(R.id.main_filter_cv).setBackgroundResource(R.drawable.ic_modal_non_selected);
            ((IOTextView) requireActivity().findViewById(R.id.main_filter_tv)).setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            ((AppCompatImageView) requireActivity().findViewById(R.id.main_filter_im)).setImageResource(R.drawable.ic_filter_non_selected);
        }
    }

    /**
     * Besides the styling, selecting or clearing the urgent or approved-company card calls
     * onRefresh and reloads the list. Use setFilterChipState or applyFilterSelectedStyle to
     * restyle those cards without a reload.
     */
    private void setFilterSelected(FrameLayout filterCard, IOTextView filterText, boolean isSelected) {
        if (isSelected) {
            filterCard.setBackgroundResource(R.drawable.ic_modal_selected);
            filterText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
            if (filterCard.getId() == R.id.main_filter_cv) {
                ((AppCompatImageView) requireActivity().findViewById(R.id.main_filter_im)).setImageResource(R.drawable.ic_filter_selected);
            } else if (filterCard.getId() == R.id.work_type_filter_cv) {
                filterText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selected_arrow, 0);
            } else if (filterCard.getId() == R.id.reference_type_filter_cv) {
                filterText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selected_arrow, 0);
            } else if (filterCard.getId() == R.id.published_date_filter_cv) {
                filterText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selected_arrow, 0);
            } else if (filterCard.getId() == R.id.urgent_job_filter_cv) {
                onRefresh();
            } else if (filterCard.getId() == R.id.job_type_approved_company_cv) {
                onRefresh();
            }
        } else {
            filterCard.setBackgroundResource(R.drawable.ic_modal_non_selected);
            filterText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            if (filterCard.getId() == R.id.main_filter_cv) {
                ((AppCompatImageView) requireActivity().findViewById(R.id.main_filter_im)).setImageResource(R.drawable.ic_filter_non_selected);
            } else if (filterCard.getId() == R.id.work_type_filter_cv) {
                filterText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_non_selected_arrow, 0);
            } else if (filterCard.getId() == R.id.reference_type_filter_cv) {
                filterText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_non_selected_arrow, 0);
            } else if (filterCard.getId() == R.id.published_date_filter_cv) {
                filterText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_non_selected_arrow, 0);
            } else if (filterCard.getId() == R.id.urgent_job_filter_cv) {
                onRefresh();
            } else if (filterCard.getId() == R.id.job_type_approved_company_cv) {
                onRefresh();
            }
        }
    }

    /**
     * The same styling as setFilterSelected without the refresh. onActivityResult uses it for the
     * urgent and approved chips so that its single onRefresh at the end is the only reload.
     */
    private void setFilterChipState(FrameLayout filterCard, IOTextView filterText, boolean isSelected) {
        if (isSelected) {
            filterCard.setBackgroundResource(R.drawable.ic_modal_selected);
            filterText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
            if (filterCard.getId() == R.id.main_filter_cv) {
                ((AppCompatImageView) requireActivity().findViewById(R.id.main_filter_im)).setImageResource(R.drawable.ic_filter_selected);
            } else if (filterCard.getId() == R.id.work_type_filter_cv) {
                filterText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selected_arrow, 0);
            } else if (filterCard.getId() == R.id.reference_type_filter_cv) {
                filterText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selected_arrow, 0);
            } else if (filterCard.getId() == R.id.published_date_filter_cv) {
                filterText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selected_arrow, 0);
            } else if (filterCard.getId() == R.id.urgent_job_filter_cv) {

            } else if (filterCard.getId() == R.id.job_type_approved_company_cv) {

            }
        } else {
            filterCard.setBackgroundResource(R.drawable.ic_modal_non_selected);
            filterText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            if (filterCard.getId() == R.id.main_filter_cv) {
                ((AppCompatImageView) requireActivity().findViewById(R.id.main_filter_im)).setImageResource(R.drawable.ic_filter_non_selected);
            } else if (filterCard.getId() == R.id.work_type_filter_cv) {
                filterText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_non_selected_arrow, 0);
            } else if (filterCard.getId() == R.id.reference_type_filter_cv) {
                filterText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_non_selected_arrow, 0);
            } else if (filterCard.getId() == R.id.published_date_filter_cv) {
                filterText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_non_selected_arrow, 0);
            } else if (filterCard.getId() == R.id.urgent_job_filter_cv) {

            } else if (filterCard.getId() == R.id.job_type_approved_company_cv) {

            }
        }
    }

    public Bundle buildScreenViewAnalytics() {
        // Refreshes both search id fields from the id manager's current pair, or sets them to null
        // when there is none. The adapter receives the new ids on the next successful DEFAULT
        // load.
        Pair targetElementValues = SearchIdManager.INSTANCE.getTargetElementValues();
        String district = null;
        if (targetElementValues != null) {
            searchId = (String) targetElementValues.getFirst();
            overrideSearchId = (String) targetElementValues.getSecond();
        } else {
            searchId = null;
            overrideSearchId = null;
        }
        // Writes into the shared analyticsBundle, so the "sort" value set by applySearchParams
        // travels with these keys.
        analyticsBundle.putString("content_group", "ilan-listeleme");
        analyticsBundle.putString("screen_name", "ilan-listeleme||arama-sonuclari");
        analyticsBundle.putString("site_type", "aday");
        analyticsBundle.putString("search_id", searchId);
        PlaceDetails placeDetails = searchParams.getPlaceDetails();
        String city;
        if (placeDetails != null) {
            city = placeDetails.getCity();
        } else {
            city = null;
        }
        if (placeDetails != null) {
            district = placeDetails.getTownName();
        }
        if (city != null) {
            analyticsBundle.putString("city", FirebaseOpsKt.purifyTurkishLetter(city));
        }
        if (district != null) {
            analyticsBundle.putString("district", FirebaseOpsKt.purifyTurkishLetter(district));
        }
        ArrayList<String> workType = searchParams.getWorkType();
        if (workType != null) {
            analyticsBundle.putString("job_type", FirebaseOpsKt.getCombinedJobTypeText(workType));
        } else {
            analyticsBundle.putString("job_type", "null");
        }
        if (searchParams.getKeyword() == null) {
            analyticsBundle.putString("position", "null");
        } else {
            analyticsBundle.putString("position", FirebaseOpsKt.purifyTurkishLetter(searchParams.getKeyword()));
        }
        analyticsBundle.putInt("item_count", itemCount);
        // Release dates 0, 1 and 2 map to fixed labels; any other value leaves the previous entry
        // in the shared bundle.
        if (filterParams.getSelectedDate() == 0) {
            analyticsBundle.putString("release_date", "tum-zamanlar");
        } else if (filterParams.getSelectedDate() == 1) {
            analyticsBundle.putString("release_date", "bugun");
        } else if (filterParams.getSelectedDate() == 2) {
            analyticsBundle.putString("release_date", "bu-hafta");
        }
        // An application list that contains "Application" wins over "Phone". A list with neither
        // leaves the entry unchanged.
        if (filterParams.getApplicationTypeList() == null) {
            analyticsBundle.putString("application_type", "");
        } else if (filterParams.getApplicationTypeList().contains("Application")) {
            analyticsBundle.putString("application_type", "app-uzerinden");
        } else if (filterParams.getApplicationTypeList().contains("Phone")) {
            analyticsBundle.putString("application_type", "call-basvuru");
        }
        if (searchParams.isOnlyUrgentJobs()) {
            analyticsBundle.putString("urgent", "yes");
        } else {
            analyticsBundle.putString("urgent", "no");
        }
        if (searchParams.isOnlyDisabledJobs()) {
            analyticsBundle.putString("disabled_advert", "yes");
        } else {
            analyticsBundle.putString("disabled_advert", "not-selected");
        }
        if (searchParams.isSalarySpecified()) {
            analyticsBundle.putString("salary", "yes");
        } else {
            analyticsBundle.putString("salary", "no");
        }
        if (searchParams.isCompanyEarnBadge()) {
            analyticsBundle.putString("approved_employer", "yes");
        } else {
            analyticsBundle.putString("approved_employer", "no");
        }
        if (searchParams.getKeyword() != null) {
            analyticsBundle.putString("keyword", FirebaseOpsKt.purifyTurkishLetter(searchParams.getKeyword()));
        } else {
            analyticsBundle.putString("keyword", "not-selected");
        }
        // Home location is reported when the sort is HOME, the near-home flag is set in the
        // request, or nearHomeActive is true. Failing that, current location is reported for the
        // LOCATION sort or for distance sort.
        if (filterType != FilterType.HOME && !searchParams.isNearByCandidateSortEnabled() && !nearHomeActive) {
            if (filterType != FilterType.LOCATION && !searchParams.isDistanceSortEnabled()) {
                analyticsBundle.putString("use_home_location", "not-selected");
                analyticsBundle.putString("use_current_location", "not-selected");
            } else {
                analyticsBundle.putString("use_home_location", "not-selected");
                analyticsBundle.putString("use_current_location", "yes");
            }
        } else {
            analyticsBundle.putString("use_home_location", "yes");
            analyticsBundle.putString("use_current_location", "not-selected");
        }
        return analyticsBundle;
    }

    /**
     * Builds a fresh bundle for each screen-view event, with totalCount as the item count and the
     * override search id as "search_id". Null filterParams or searchParams skips their entries
     * instead of failing.
     */
    public Bundle buildAnalyticsBundle(int totalCount) {
        Pair targetElementValues = SearchIdManager.INSTANCE.getTargetElementValues();
        String district = null;
        if (targetElementValues != null) {
            searchId = (String) targetElementValues.getFirst();
            overrideSearchId = (String) targetElementValues.getSecond();
        } else {
            searchId = null;
            overrideSearchId = null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("content_group", "ilan-listeleme");
        bundle.putString("screen_name", "ilan-listeleme||arama-sonuclari");
        bundle.putString("search_id", overrideSearchId);
        bundle.putString("site_type", "aday");
        PlaceDetails placeDetails = searchParams.getPlaceDetails();
        String city;
        if (placeDetails != null) {
            city = placeDetails.getCity();
        } else {
            city = null;
        }
        if (placeDetails != null) {
            district = placeDetails.getTownName();
        }
        if (city != null) {
            bundle.putString("city", FirebaseOpsKt.purifyTurkishLetter(city));
        }
        if (district != null) {
            bundle.putString("district", FirebaseOpsKt.purifyTurkishLetter(district));
        }
        ArrayList<String> workType = searchParams.getWorkType();
        if (workType != null) {
            bundle.putString("job_type", FirebaseOpsKt.getCombinedJobTypeText(workType));
        } else {
            bundle.putString("job_type", "null");
        }
        bundle.putInt("item_count", totalCount);
        if (filterParams != null) {
            if (filterParams.getSelectedDate() == 0) {
                bundle.putString("release_date", "tum-zamanlar");
            } else if (filterParams.getSelectedDate() == 1) {
                bundle.putString("release_date", "bugun");
            } else if (filterParams.getSelectedDate() == 2) {
                bundle.putString("release_date", "bu-hafta");
            }
            if (filterParams.getApplicationTypeList() == null) {
                bundle.putString("application_type", "");
            } else if (filterParams.getApplicationTypeList().contains("Application")) {
                bundle.putString("application_type", "app-uzerinden");
            } else if (filterParams.getApplicationTypeList().contains("Phone")) {
                bundle.putString("application_type", "call-basvuru");
            }
        }
        if (searchParams != null) {
            if (searchParams.getKeyword() == null) {
                bundle.putString("position", "null");
            } else {
                bundle.putString("position", FirebaseOpsKt.purifyTurkishLetter(searchParams.getKeyword()));
            }
            if (searchParams.isOnlyUrgentJobs()) {
                bundle.putString("urgent", "yes");
            } else {
                bundle.putString("urgent", "no");
            }
            // The sort label comes from the request flags in priority order: distance, near-home,
            // smart, then NEWS_OLD. After applySearchParams for NEWS_OLD, only the new-jobs flag
            // is on, so the last branch yields "yeniden-eskiye".
            if (searchParams.isDistanceSortEnabled()) {
                bundle.putString("sort", "konum");
            } else if (searchParams.isNearByCandidateSortEnabled()) {
                bundle.putString("sort", "evime-yakin");
            } else if (searchParams.isSmartSortingEnabled()) {
                bundle.putString("sort", "akilli");
            } else if (searchParams.getFilterType() == FilterType.NEWS_OLD) {
                bundle.putString("sort", "yeniden-eskiye");
            }
            if (searchParams.isOnlyDisabledJobs()) {
                bundle.putString("disabled_advert", "yes");
            } else {
                bundle.putString("disabled_advert", "not-selected");
            }
            if (searchParams.isSalarySpecified()) {
                bundle.putString("salary", "yes");
            } else {
                bundle.putString("salary", "no");
            }
            if (searchParams.isCompanyEarnBadge()) {
                bundle.putString("approved_employer", "yes");
            } else {
                bundle.putString("approved_employer", "no");
            }
            if (searchParams.getKeyword() != null) {
                bundle.putString("keyword", FirebaseOpsKt.purifyTurkishLetter(searchParams.getKeyword()));
            } else {
                bundle.putString("keyword", "not-selected");
            }
        }
        if (searchParams != null) {
            if (filterType != FilterType.HOME && !searchParams.isNearByCandidateSortEnabled() && !nearHomeActive) {
                if (filterType != FilterType.LOCATION && !searchParams.isDistanceSortEnabled()) {
                    bundle.putString("use_home_location", "not-selected");
                    bundle.putString("use_current_location", "not-selected");
                } else {
                    bundle.putString("use_home_location", "not-selected");
                    bundle.putString("use_current_location", "yes");
                }
            } else {
                bundle.putString("use_home_location", "yes");
                bundle.putString("use_current_location", "not-selected");
            }
        } else {
            bundle.putString("use_home_location", "not-selected");
            bundle.putString("use_current_location", "not-selected");
        }
        return bundle;
    }

    @Override
    protected void setListAdapter(ArrayList items) {
        // Ad slots are inserted only after the base class has received the list, and only when the
        // stored ad unit list is non-empty.
        super.setListAdapter(items);
        AdUnit dfpItems = Hawk.get("key_dfp_search_items", new AdUnit());
        if (dfpItems != null && dfpItems.getAdUnitList() != null && dfpItems.getAdUnitList().size() > 0) {
            addAdPlaceholders(items);
        }
        // With no results since the last refresh, the error state shows the empty page, the map
        // card is hidden and suggestions are fetched. isLoading is cleared here as well, so the
        // filters stay usable.
        if (!hasResults) {
            isLoading = false;
            multiStateFrameLayout.setViewForState(R.layout.layout_talrenia_my_jobs_empty_page_new, MultiStateFrameLayout.ViewState.ERROR, true);
            multiStateFrameLayout.setErrorIconVisibility(View.VISIBLE);
            TextView emptyMessage = requireView().findViewById(R.id.txt_empty_list_message);
            TextView emptyDescription = requireView().findViewById(R.id.txt_empty_list_description);
            ImageView emptyImage = requireView().findViewById(R.id.imageViewApplication);
            emptyMessage.setText(getString(R.string.smart_sort_no_job_header));
            emptyImage.setImageResource(R.drawable.ic_empty_suitable_search_result);
            showOnMapCard.setVisibility(View.GONE);
            loadSuitableJobs();
            if (noSuggestedJobs) {
                emptyDescription.setText(getString(R.string.smart_sort_no_job_empty_desc));
            } else {
                emptyDescription.setText(getString(R.string.smart_sort_no_job_desc));
            }
        } else {
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
            // The scroll to the top happens only on the first non-empty list after a refresh; the
            // flag is cleared either way.
            if (scrollToTopPending) {
                recyclerView.scrollToPosition(0);
            }
            scrollToTopPending = false;
            showOnMapCard.setVisibility(View.VISIBLE);
        }
        if (adapter != null) {
            adapter.setServeBannerItemClickListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Events posted while the screen is paused are not delivered. Sticky ones arrive when
        // onResume registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onRefresh() {
        // Clears the adapter before the base class refresh, resets the paging and reporting flags,
        // shows the spinner and reloads through applySearchParams as a filter request.
        if (adapter != null) {
            adapter.clearData();
        }
        super.onRefresh();
        scrollToTopPending = true;
        hasResults = false;
        loadingMore = false;
        emptyResultReported = false;
        swipeRefreshLayout.setRefreshing(true);
        applySearchParams(true);
        refreshPending = false;
        if (getView() != null) {
            // Re-runs the toolbar setup when a view exists; setToolbarView clears the click
            // listeners before adding new ones, so they stay single.
            setToolbarView(getView());
        }
        // Sent after the load has started. buildScreenViewAnalytics updates the search ids that
        // the load's success handler then passes to the adapter.
        FirebaseAnalytics.sendSearchIdEvents("screen_view", buildScreenViewAnalytics());
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateJob(TalreNiaLoginEvent event) {
        // Marks the first row whose job id matches the login event as applied and redraws the
        // whole list; later matches are not checked.
        if (adapter == null) return;

        for (int i = 0; i < adapter.getItemCount(); i++) {
            TalreNiaJob job = adapter.getItem(i);

            if (job.getJobId() != null && job.getJobId().equals(event.getJobId())) {
                job.setCandidateApplied(true);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onAddressResult(Address address) {
        // Caches the address for later searches and stores it as the current location, so
        // applySearchParams can turn on distance sort for a near-by search. It then leaves the
        // permission prompt and reloads.
        ReminderHelper.getInstance().setTalreNiaLocation(address);
        searchParams.setLatLng(new LatLng(address.getLatitude(), address.getLongitude()));
        currentLocation = address;
        multiStateFrameLayout.setVisibility(View.VISIBLE);
        gifContainer.setVisibility(View.GONE);
        onRefresh();
    }

    @Override
    public void onDenyAddressResult() {
        if (filterType == FilterType.LOCATION) {
            filterType = previousFilterType;
        }
        // Whatever sort was chosen, a denied lookup leaves the DEFAULT sort with smart-sort flags
        // and sorting value 0. No reload happens here; the next refresh uses these values.
        filterType = FilterType.DEFAULT;
        if (filterParams == null) {
            filterParams = new JobSearchFilterParams();
        }
        filterParams.setSortingValue(0);
        setFilterBadge();
        searchParams.setDistanceSortEnabled(false);
        searchParams.setNewJobFilteredEnabled(false);
        searchParams.setNearByCandidateSortEnabled(false);
        searchParams.setNearBySearch(false);
        searchParams.setSmartSortingEnabled(true);
        Tools.INSTANCE.showSnackBar(requireView(), getString(R.string.job_detail_location_permission));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addFavoriteEvent(FavoriteChangeEvent event) {
        // The favorite change is forwarded to the server without updating the list. Any sticky
        // copy is removed so it is not delivered again.
        EventBus.getDefault().removeStickyEvent(FavoriteChangeEvent.class);
        addOrRemoveFavorite(event.getJobId(), event.isFavorite(), event.getPositionName());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void favoriteStateChangeEvent(FavoriteStateChangedEvent event) {
        if (adapter != null) {
            adapter.favoriteStateChangedFromOtherScreens(event.getJobId(), event.isFavoriteState());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void favoriteStateChangeEventFromMap(MapFavoriteStateChangeEvent event) {
        if (adapter != null) {
            adapter.favoriteStateChangedFromOtherScreens(event.getJobId(), event.getFavoriteState());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCompanyBlockedEvent(SearchResultCompanyBlockedEvent event) {
        if (getView() == null) {
            // The first load in onViewCreated already fetches fresh results.
            EventBus.getDefault().removeStickyEvent(SearchResultCompanyBlockedEvent.class);
            return;
        }
        // The sticky event is removed before the reload so a later registration does not show the
        // message or refresh again.
        SnackBarUtils.showSnackBar(requireView(), getString(R.string.talrenia_job_detail_block_company_success_message));
        EventBus.getDefault().removeStickyEvent(SearchResultCompanyBlockedEvent.class);
        onRefresh();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onJobBlockedEvent(SearchResultJobBlockedEvent event) {
        // Shows the job-blocked message, removes the sticky event so it is not replayed, and
        // reloads the list.
        SnackBarUtils.showSnackBar(getView(), getString(R.string.talrenia_job_detail_block_job_success_message));
        EventBus.getDefault().removeStickyEvent(SearchResultJobBlockedEvent.class);
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void nearHomeFilter(TalreNiaNearHomeEvent event) {
        // Resets the stored near-home flag to false on every event. Neither branch reloads, so the
        // new sort takes effect on the next refresh.
        EventBus.getDefault().removeStickyEvent(TalreNiaNearHomeEvent.class);
        Hawk.put("key_blue_collar_filter_near_home", false);
        if (!event.isNearHomeSelected()) {
            nearHomeActive = false;
            filterType = FilterType.DEFAULT;
            filterParams.setSortingValue(0);
            // Turning near-home off lowers the filter count only while it is above 0.
            if (searchParams.getFilterCount() > 0) {
                searchParams.setFilterCount(searchParams.getFilterCount() - 1);
            }
            setFilterBadge();
            if (filterParams == null) {
                filterParams = new JobSearchFilterParams();
            }
            filterParams.setSortingValue(0);
            searchParams.setDistanceSortEnabled(false);
            searchParams.setNewJobFilteredEnabled(false);
            searchParams.setNearByCandidateSortEnabled(false);
            searchParams.setNearBySearch(false);
            searchParams.setSmartSortingEnabled(true);
            searchParams.setFilterType(filterType);
        } else {
            nearHomeActive = true;
            filterType = FilterType.HOME;
            // The count rises only when searchParams still holds the DEFAULT sort, so a sort
            // already counted is not counted twice.
            if (searchParams.getFilterType() == FilterType.DEFAULT) {
                searchParams.setFilterCount(searchParams.getFilterCount() + 1);
            }
            filterParams.setSortingValue(2);
            setFilterBadge();
        }
    }

    @Override
    public void onDialogViewClick(int id) {
        // The close button and any unknown id clear nearHomeActive, while login and register open
        // the login screen. Every click removes the stored applied job id and resets the
        // application type.
        if (id == R.id.close) {
            infoDialog.dismiss();
            nearHomeActive = false;
        } else if (id == R.id.login) {
            infoDialog.dismiss();
            NAVCommonLoginAndRegisterActivity.Companion.start(requireActivity(), false, false, "");
        } else if (id == R.id.register) {
            infoDialog.dismiss();
            NAVCommonLoginAndRegisterActivity.Companion.start(requireActivity(), false, false, "");
        } else {
            nearHomeActive = false;
        }
        Hawk.delete("key_blue_collar_applied_job_id");
        ReminderHelper.getInstance().setApplicationType(ApplicationType.NONE);
    }

    @Override
    public void similarItemViewClicked() {
        Timber.d("Similar item clicked.");
        // Opens the suggested-jobs screen with the current search parameters so it can base its
        // list on them.
        TalreNiaSuitableJobsActivity.Companion.start(requireActivity(), "", Knet360JobsType.NONE.getType(), searchParams);
    }

    @Override
    public void showCardViewShowInMap() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers for events as soon as the fragment is attached. The host becomes the map-back
        // listener only if it implements the interface; otherwise mapBackListener stays null.
        EventBus.getDefault().register(this);
        if (context instanceof TalreNiaSearchResultFragment.MapBackListener) {
            mapBackListener = (TalreNiaSearchResultFragment.MapBackListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mapBackListener = null;
        // Clears the host reference and unregisters, ending all event delivery.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The permission checker is created here because onViewCreated and applySearchParams read
        // it.
        permissionChecker = new RxPermissions(requireActivity());
        if (getArguments() != null) {
            searchParams = getArguments().getParcelable("key_search_params");
            fromMap = getArguments().getBoolean("key_from_map", false);
            fromServeBanner = getArguments().getBoolean("key_from_serve_banner", false);
            fromWebDeeplink = getArguments().getBoolean("key_from_web_deeplink", false);
            relatedPositionIds = getArguments().getIntegerArrayList("related_position_ids");
            if (searchParams == null) {
                searchParams = new TalreNiaSearchParams();
            }
            // The cached location and the disaster survey are handled only when arguments exist; a
            // fragment without them keeps the default sort and null searchParams.
            getLocationFromCache();
            checkDisasterSurvey();
            if (searchParams != null && searchParams.getFilterType() != null) {
                filterType = searchParams.getFilterType();
            } else {
                filterType = FilterType.DEFAULT;
            }
            if (searchParams != null) {
                // Both chip flags start from the incoming parameters, so setupFilters can style
                // the chips to match.
                urgentJobFilterActive = searchParams.isOnlyUrgentJobs();
                approvedCompanyFilterActive = searchParams.isCompanyEarnBadge();
            }
            nearHomeActive = filterType == FilterType.HOME;
        }

        // searchId is set only by the analytics builders, so a new instance always finds it null
        // here and asks the id manager for fresh ids.
        if (searchId == null) {
            SearchIdManager.INSTANCE.generateSearchIds();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 192) {
            // Handles results from the filter activity and from the bottom sheets. The returned
            // parameters replace filterParams, every filter field is copied into searchParams, the
            // sort is applied, and the chips and badge are restyled before a single onRefresh
            // reloads the list.
            if (resultCode == Activity.RESULT_OK && data != null) {
                filterParams = data.getParcelableExtra("filterParams");
                searchParams.setOnlyDisabledJobs(filterParams.isOnlyDisabledJobs());
                searchParams.setOnlyUrgentJobs(filterParams.isOnlyUrgentJobs());
                searchParams.setStartDate(filterParams.getStartDate());
                searchParams.setEndDate(filterParams.getEndDate());
                searchParams.setApplicationTypeList(filterParams.getApplicationTypeList());
                searchParams.setWorkType(filterParams.getWorkType());
                searchParams.setFilterCount(filterParams.getFilterCount());
                searchParams.setSelectedDate(filterParams.getSelectedDate());
                searchParams.setCompanyEarnBadge(filterParams.isCompanyEarnBadge());
                searchParams.setSalarySpecified(filterParams.isSalarySpecified());
                applySortOrder(filterParams.getSortingValue());
                // Uses setFilterChipState for these two chips because setFilterSelected on them
                // would reload before the remaining fields are set.
                if (filterParams.isOnlyUrgentJobs()) {
                    urgentJobFilterActive = true;
                    setFilterChipState(requireActivity().findViewById(R.id.urgent_job_filter_cv), requireActivity().findViewById(R.id.urgent_job_filter_tv), true);
                } else {
                    urgentJobFilterActive = false;
                    setFilterChipState(requireActivity().findViewById(R.id.urgent_job_filter_cv), requireActivity().findViewById(R.id.urgent_job_filter_tv), false);
                }
                if (filterParams.isCompanyEarnBadge()) {
                    approvedCompanyFilterActive = true;
                    setFilterChipState(requireActivity().findViewById(R.id.job_type_approved_company_cv), requireActivity().findViewById(R.id.job_type_approved_company_tv), true);
                } else {
                    approvedCompanyFilterActive = false;
                    setFilterChipState(requireActivity().findViewById(R.id.job_type_approved_company_cv), requireActivity().findViewById(R.id.job_type_approved_company_tv), false);
                }
                // The work-type, reference-type and date cards are not refreshing cards, so
                // setFilterSelected only restyles them here.
                if (searchParams.getWorkType() != null && searchParams.getWorkType().size() != 0) {
                    setFilterSelected(requireActivity().findViewById(R.id.work_type_filter_cv), requireActivity().findViewById(R.id.work_type_filter_tv), true);
                } else {
                    setFilterSelected(requireActivity().findViewById(R.id.work_type_filter_cv), requireActivity().findViewById(R.id.work_type_filter_tv), false);
                }

                if (searchParams.getApplicationTypeList() != null && searchParams.getApplicationTypeList().size() != 0) {
                    setFilterSelected(requireActivity().findViewById(R.id.reference_type_filter_cv), requireActivity().findViewById(R.id.reference_type_filter_tv), true);
                } else {
                    setFilterSelected(requireActivity().findViewById(R.id.reference_type_filter_cv), requireActivity().findViewById(R.id.reference_type_filter_tv), false);
                }

                if (searchParams.getSelectedDate() == 0) {
                    setFilterSelected(requireActivity().findViewById(R.id.published_date_filter_cv), requireActivity().findViewById(R.id.published_date_filter_tv), false);
                } else {
                    setFilterSelected(requireActivity().findViewById(R.id.published_date_filter_cv), requireActivity().findViewById(R.id.published_date_filter_tv), true);
                }
                setFilterBadge();
                onRefresh();
            }
        }
        // Request 103 either repeats the address lookup after success or falls back to the DEFAULT
        // sort through onDenyAddressResult when cancelled.
        if (requestCode == 103) {
            if (resultCode == Activity.RESULT_OK) {
                AddressManager.getInstance().getAddress(requireActivity(), TalreNiaSearchResultFragment.this);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                onDenyAddressResult();
            }
        }
    }
}
