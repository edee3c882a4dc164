/*
 * Shows the home job list: the search state in searchParams is turned into paged getJobs requests,
 * and the results are decorated with a marker row and ad slots before being shown. Sort tabs,
 * filter chips, bottom sheets and the full filter screen all edit searchParams and filterParams,
 * then call onRefresh. onRefresh runs updateLocationParams, then saveFiltersAndFetch, then
 * loadJobs, then processJobListResponse, then setListAdapter. The search state is saved to Hawk
 * after each change and read back in onCreate, before onViewCreated restores chip styles from it.
 * EventBus subscribers are registered in onStart and removed in onDetach; several of them consume
 * sticky events that other screens post for this fragment.
 */
package com.welrero.app.fragments.talrenia;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import events.ApplyRecommendedJobEvent;
import events.TalreNiaLoginEvent;
import events.TalreNiaNearHomeEvent;
import events.CompanyBlockedEvent;
import events.EvaluateCompanyEvent;
import events.FavoriteChangeEvent;
import events.JobBlockedEvent;
import events.KeywordSearchEvent;
import events.Knet360Event;
import events.LoginRefreshEvent;
import events.MapFavoriteStateChangeEvent;
import events.PermissionSettingsEvent;
import events.ProfileChangedEvent;
import events.SearchRefreshEvent;
import events.SeoSearchEvent;
import events.SuitableJobsEvent;
import events.UnreadCountEvent;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.welrero.app.R;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.talrenia.TalreNiaJobSearchActivity;
import com.welrero.app.activities.talrenia.TalreNiaJobSearchFilterActivityNew;
import com.welrero.app.activities.talrenia.TalreNiaNotificationCenterActivity;
import com.welrero.app.activities.talrenia.TalreNiaNotificationSettingsActivity;
import com.welrero.app.activities.talrenia.TalreNiaSearchResultActivity;
import com.welrero.app.adapters.TalreNiaHomeSuggestedPositionsAdapter;
import com.welrero.app.adapters.TalreNiaJobsAdapterNew;
import com.welrero.app.dialog.BaseDialogFragment;
import com.welrero.app.dialog.talrenia.TalreNiaInfoDialog;
import com.welrero.app.dialog.talrenia.TalreNiaWorkTypeBottomSheetDialog;
import com.welrero.app.dialog.talrenia.PublishedDateBottomSheetDialog;
import com.welrero.app.dialog.talrenia.ReferenceTypeBottomSheetDialog;
import com.welrero.app.dialog.talrenia.SortOrderBottomSheetDialog;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.enums.TalreNiaInfoDialogTypeEnum;
import com.welrero.app.enums.FilterType;
import com.welrero.app.enums.Knet360JobsType;
import com.welrero.app.enums.WorkType;
import com.welrero.app.enums.WorkTypeKt;
import com.welrero.app.listener.DialogViewClickListener;
import com.welrero.app.listener.RetryClickListener;
import com.welrero.app.model.raw.AdUnit;
import com.welrero.app.model.raw.TalreNiaHomeSuggestedPosition;
import com.welrero.app.model.raw.TalreNiaJob;
import com.welrero.app.model.raw.TalreNiaPopularPosition;
import com.welrero.app.model.raw.TalreNiaSearchParams;
import com.welrero.app.model.raw.CommonCheckChatState;
import com.welrero.app.model.raw.CommonHasChat;
import com.welrero.app.model.raw.EvaluationBannerInfo;
import com.welrero.app.model.raw.JobSearchFilterParams;
import com.welrero.app.model.response.BaseListResponse;
import com.welrero.app.model.response.TalreNiaCompanyEvaluationResponse;
import com.welrero.app.model.response.TalreNiaJobListResponse;
import com.welrero.app.model.response.TalreNiaPopularPositionsResponse;
import com.welrero.app.model.response.TalreNiaProfileResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.NotificationCountResponse;
import com.welrero.app.model.response.SuggestedJobsResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOListFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.seosearchjobdeeplink.TalreNiaSeoSearchParamsResponse;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.main.NAVEvaluateCompanyActivity;
import com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap.TalreNiaShowJobsInMapActivity;
import com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.main.TalreNiaSuitableJobsActivity;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.main.NAVCommonLoginAndRegisterActivity;
import com.welrero.app.newarchitecture.utils.SearchIdManager;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.extensions.ContextExtensionsKt;
import com.welrero.app.newarchitecture.utils.extensions.DengageExtensionsKt;
import com.welrero.app.newarchitecture.utils.extensions.FirebaseOpsKt;
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt;
import com.welrero.app.newarchitecture.utils.extensions.ViewExtensionsKt;
import com.welrero.app.newarchitecture.utils.push.DengageDeeplinkHandler;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.AddressManager;
import com.welrero.app.utils.DengageAnalytics;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.utils.ReminderHelper;
import com.welrero.app.utils.SnackBarUtils;
import com.welrero.app.utils.UserHelper;
import com.welrero.app.widget.SpacingItemDecoration;
import com.welrero.app.widget.search.SearchEditText;
import com.orhanobut.hawk.Hawk;

import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.ResponseObserver;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import static androidx.core.content.ContextCompat.getColor;

/**
 * Combines a paged list fragment with the callbacks it registers for: tab selection,
 * popular-position clicks, info-dialog buttons, location results and banner clicks. The list item
 * type is TalreNiaJob. The marker and ad rows inserted into the list are also TalreNiaJob
 * instances.
 */
public class TalreNiaHomeFragment extends AppIOListFragment<TalreNiaJob, TalreNiaJobsAdapterNew> implements
        TabLayout.OnTabSelectedListener, TalreNiaHomeSuggestedPositionsAdapter.TalreNiaSuggestedPositionOnClickListener,
        DialogViewClickListener, AddressManager.ICurrentLocationCallback, TalreNiaJobsAdapterNew.ServeBannerItemClickListener {

    @BindView(R.id.job_score_count)
    IOTextView totalCountJobScore;
    @BindView(R.id.notification_badge)
    IOTextView notificationBadge;
    @BindView(R.id.searchEditText)
    SearchEditText searchEditText;
    @BindView(R.id.whatsnew_container)
    FrameLayout whatsnewContainer;
    @BindView(R.id.linearLayoutHomePageContainer)
    LinearLayout linearLayoutHomePageContainer;
    @BindView(R.id.whatsnew_ok)
    TextView whatsnewOk;
    @BindView(R.id.whatsnew_ok_hua)
    ImageView whatsnewOkHua;
    @BindView(R.id.whatsnew_text)
    TextView whatsnewText;
    @BindView(R.id.filter_layout_sv)
    HorizontalScrollView filterLayoutSv;
    @BindView(R.id.filter_badge)
    IOTextView filterBadge;
    @BindView(R.id.cardViewShowInMap)
    CardView cardViewShowInMap;
    @BindView(R.id.main_filter_tv)
    IOTextView mainFilterTV;
    @BindView(R.id.sort_order_tv)
    IOTextView sortOrderTV;
    @BindView(R.id.work_type_filter_cv)
    FrameLayout workTypeCardView;
    @BindView(R.id.reference_type_filter_cv)
    FrameLayout cardViewReferenceType;
    @BindView(R.id.published_date_filter_cv)
    FrameLayout cardViewPublishedDate;
    @BindView(R.id.sort_order_cv)
    FrameLayout cardViewSortOrder;

    @BindView(R.id.main_view)
    CoordinatorLayout mainView;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.main_constraint)
    ConstraintLayout mainConstraint;
    @BindView(R.id.main_filter_im)
    AppCompatImageView mainFilterImage;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.sort_order_iv)
    AppCompatImageView sortOrderImage;
    @BindView(R.id.notificationsLl)
    LinearLayout notificationLl;

    /**
     * Holds the ButterKnife binding created in onViewCreated; onDestroyView releases it, so the
     * bound view fields can only be used while the view exists.
     */
    Unbinder unbinder;

    /**
     * Taken from the host context in onAttach, invoked once from setupTabs, and cleared in
     * onDetach.
     */
    private RetryClickListener infoClickListener;
    /**
     * Mirrors searchParams.isOnlyUrgentJobs; it is toggled by the urgent chip and copied into
     * filterParams before the filter screen or sheets open, and buildSearchEventBundle reports it
     * directly.
     */
    private boolean urgentJobOnly = false;
    /**
     * Mirrors searchParams.isCompanyEarnBadge in the same way the urgent flag mirrors its field,
     * and is kept in sync by the approved-employer chip and the filter screen result.
     */
    private boolean approvedEmployerOnly = false;
    private boolean nearHomeSelected;
    private boolean initialLoadPending = true;
    /**
     * Last page number handed to requestJobs; loadJobs ignores a repeat request for the same page.
     * -1 means no page is blocked, and it is reset by a swipe refresh and by a filter result.
     */
    private int lastRequestedPage = -1;

    /**
     * Search ids for the current result set: created when page 0 arrives with searchId null,
     * reused by later pages, and nulled by onRefresh, so each refresh gets a fresh pair.
     */
    private String searchId;
    private String secondarySearchId;
    /**
     * Set by ProfileChangedEvent and consumed in onResume, which refreshes only when the home tab
     * is selected and the user is logged in.
     */
    private boolean profileChanged;
    /**
     * Current sort mode; the sort setters change it together with searchParams.setFilterType, and
     * selectCurrentTab and the location callbacks branch on it.
     */
    private FilterType filterType = FilterType.DEFAULT;
    private FilterType selectedFilterType = FilterType.DEFAULT;
    private String allAdsLabel = "Tüm İlanlar";
    private String allLocationsLabel = "Tüm Konumlar";

    /**
     * The request state sent to getJobs and persisted to Hawk; mapFilterClearEvent replaces the
     * whole object, so other code must read the field each time rather than keep a reference.
     */
    private TalreNiaSearchParams searchParams;
    private TalreNiaInfoDialog infoDialog;
    /**
     * Created in onViewCreated; every permission check in this class runs after that point.
     */
    private RxPermissions permissionHelper;
    /**
     * True while a page request is in flight; the chip and sheet handlers return early on it, and
     * doFinally in loadJobs clears it on success, error or disposal.
     */
    private boolean loading = false;
    /**
     * Copied from the base pageNumber in saveFiltersAndFetch; setListAdapter shows the empty state
     * only when this is 0 and the result is empty.
     */
    private int currentPage = 0;
    /**
     * Filled asynchronously by loadRecommendedJobCount from onCreate, so the first page may be
     * processed while it is still 0. Above 2 it enables the marker row and the search-id event,
     * and it is passed to the adapter.
     */
    private int recommendedJobCount = 0;
    /**
     * Filter state shared with the filter screen, the bottom sheets and the map screen;
     * onViewCreated creates it if needed and fills it from searchParams, and the filter result
     * replaces it.
     */
    private JobSearchFilterParams filterParams;
    /**
     * Total job count from the last page-0 response, shown in the header and reported as
     * item_count in the screen view event.
     */
    private int totalJobCount = 0;
    private TalreNiaPopularPositionsResponse popularPositionsResponse;
    /**
     * Created in onViewCreated; fetchEvaluationBanner fills and shows it, and EvaluateCompanyEvent
     * dismisses it.
     */
    private BottomSheetDialog evaluationDialog;
    /**
     * Each flag makes its analytics event fire at most once per refresh; onRefresh resets both.
     */
    private boolean analyticsSent = false;
    private boolean searchIdEventSent = false;
    /**
     * References to the three tabs created in setupTabs, kept so selectCurrentTab can select one
     * directly.
     */
    private TabLayout.Tab locationTab;
    private TabLayout.Tab newToOldTab;
    private TabLayout.Tab homeTab;

    /**
     * Icons indexed by tab position; the order matches the order setupTabs adds tabs (new-to-old,
     * nearby, near home), and updateTabIcons and applyTabFonts index this array by child position.
     */
    int[] tabIcons = {
            R.drawable.ic_filter_tab_new,
            R.drawable.ic_filter_tab_locationfab,
            R.drawable.ic_filter_tab_home
    };

    /**
     * Fetches the profile only when none is cached under the profile key. A successful response is
     * written under both the profile key and the profile-information key, so later screens find it
     * without another call.
     */
    private void fetchTalreNiaProfile() {
        TalreNiaProfileResponse profileResponse = Hawk.get("key_blue_collar_profile");
        if (profileResponse == null) {
            ServiceManager.getTalreNiaProfile().subscribe(new ResponseObserver<GlobalResponse<TalreNiaProfileResponse>>() {
                @Override
                public void onComplete(GlobalResponse<TalreNiaProfileResponse> response) {
                    Hawk.put("key_blue_collar_profile_information", response.getResult());
                    Hawk.put("key_blue_collar_profile", response.getResult());
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }
    }

    /**
     * Resolves a web search deeplink into search parameters and opens the search result screen
     * with them. A progress dialog is shown first and is hidden on both the success and the error
     * path.
     */
    private void fetchSeoSearchParams(String deeplink) {
        DialogUtils.showProgressDialog(requireContext());
        TalreNiaApp.getInstance().getCommonService()
                .getSeoDeeplinkSearchParams(deeplink)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponseNew<TalreNiaSeoSearchParamsResponse>>() {
                    @Override
                    public void onComplete(GlobalResponseNew<TalreNiaSeoSearchParamsResponse> response) {
                        DialogUtils.hideProgressDialog();
                        // A null result hides the dialog and stops here, so nothing is opened for
                        // an unresolved link.
                        if (response.getResult() == null) {
                            return;
                        }
                        // Missing text fields fall back to empty strings, missing flags to false
                        // through orFalse, and missing viewport corners to 0 through orZero, so
                        // the new params object never holds nulls for these fields.
                        String keyword = "";
                        String keywordLocation = "";
                        TalreNiaSearchParams seoSearchParams = new TalreNiaSearchParams();

                        if (response.getResult().getKeyword() != null) {
                            keyword = response.getResult().getKeyword();
                        }
                        if (response.getResult().getKeywordLocation() != null) {
                            keywordLocation = response.getResult().getKeywordLocation();
                        }

                        boolean isOnlyDisabledJobs = IntExtensionsKt.orFalse(response.getResult().isOnlyDisabledJobs());
                        IntExtensionsKt.orFalse(response.getResult().isOnlyPartTimeJobs());
                        double viewPortBottomRightLatitude = IntExtensionsKt.orZero(response.getResult().getViewPortBottomRightLatitude());
                        double viewPortBottomRightLongitude = IntExtensionsKt.orZero(response.getResult().getViewPortBottomRightLongitude());
                        double viewPortTopLeftLatitude = IntExtensionsKt.orZero(response.getResult().getViewPortTopLeftLatitude());
                        double viewPortTopLeftLongitude = IntExtensionsKt.orZero(response.getResult().getViewPortTopLeftLongitude());

                        // Work types are converted only when the list is non-empty; otherwise the
                        // new params object keeps its own default work type.
                        if (response.getResult().getWorkTypeList() != null && response.getResult().getWorkTypeList().size() > 0) {
                            seoSearchParams.setWorkType(WorkTypeKt.convertToWorkTypeEnums(response.getResult().getWorkTypeList()));
                        }

                        seoSearchParams.setKeyword(keyword);
                        seoSearchParams.setKeywordLocation(keywordLocation);
                        seoSearchParams.setOnlyDisabledJobs(isOnlyDisabledJobs);
                        seoSearchParams.setViewportBottomRightLatitude(viewPortBottomRightLatitude);
                        seoSearchParams.setViewportBottomRightLongitude(viewPortBottomRightLongitude);
                        seoSearchParams.setViewportTopLeftLatitude(viewPortTopLeftLatitude);
                        seoSearchParams.setViewportTopLeftLongitude(viewPortTopLeftLongitude);

                        TalreNiaSearchResultActivity.startFromWebDeeplink(requireActivity(), seoSearchParams);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideProgressDialog();
                        super.onError(e);
                    }
                });
    }

    /**
     * Refreshes the notification badge and cached counts; a response is ignored entirely when the
     * user is no longer logged in by the time it arrives.
     */
    private void fetchNotificationCount() {
        TalreNiaApp.getInstance().getCommonService().getNotificationCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<NotificationCountResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<NotificationCountResponse> response) {
                        if (UserHelper.getInstance().isTalreNiaLogin()) {
                            // Starts the chat unread check on every logged-in notification
                            // response, so the two counts are refreshed together.
                            checkHasChat();
                            // The null checks guard the bound badge view, which is null once the
                            // view has been unbound. The badge shows the unread count only when it
                            // is above 0 and is hidden otherwise.
                            if (notificationBadge != null && response.getResult().getUnreadCount() > 0) {
                                notificationBadge.setVisibility(View.VISIBLE);
                                notificationBadge.setText(String.valueOf(response.getResult().getUnreadCount()));
                            } else if (notificationBadge != null) {
                                notificationBadge.setVisibility(View.GONE);
                            }
                            // Both counts are cached even when the badge view is gone.
                            Hawk.put("blue_collar_unread_notification_count", response.getResult().getUnreadCount());
                            Hawk.put("blue_collar_total_notification_count", response.getResult().getTotalCount());
                        }
                    }
                });
    }

    /**
     * Each filter chip opens its bottom sheet through a 500 ms debounced click, so a double tap
     * opens a single sheet. The handlers return Unit to fit the Kotlin function type.
     */
    private void setupFilterClickListeners() {
        ViewExtensionsKt.setOnDebouncingClick(workTypeCardView, 500L, this::showWorkTypeDialog);
        ViewExtensionsKt.setOnDebouncingClick(cardViewReferenceType, 500L, this::showReferenceTypeDialog);
        ViewExtensionsKt.setOnDebouncingClick(cardViewPublishedDate, 500L, this::showPublishedDateDialog);
        ViewExtensionsKt.setOnDebouncingClick(cardViewSortOrder, 500L, this::showSortOrderDialog);
    }

    /**
     * Called at the start of setupTabs, so every new view starts with an empty keyword in
     * searchParams.
     */
    private void setupFlexboxManager() {
        clearKeyword();
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
    }

    /**
     * Receives the notification-permission result from RxPermissions and only shows a short toast
     * when it is denied.
     */
    private void handlePermissionResult(Boolean isGranted) {
        if (!isGranted) {
            Toast.makeText(requireContext(),
                    getString(R.string.notification_permission_denied),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Used from doFinally in loadJobs, so the in-flight flag is cleared whether the request
     * completes, fails or is disposed.
     */
    private void clearLoadingFlag() {
        loading = false;
    }

    /**
     * Runs on the main thread inside loadJobs before the observer. On page 0 it updates the header
     * count, may insert a marker row and creates search ids, then returns the bare job list.
     */
    private GlobalResponse processJobListResponse(int pageNumber, GlobalResponse response) {
        if (pageNumber == 0 && !((TalreNiaJobListResponse) response.getResult())
                .getJobList()
                .getList()
                .isEmpty()) {
            // A marker row with uiType 96 goes in at index 2, but only on page 0 with at least 6
            // jobs and more than 2 recommended jobs. For example, 20 jobs with recommendedJobCount
            // 5 become 21 rows; setListAdapter then adds 3 ad rows, giving 24.
            if (((TalreNiaJobListResponse) response.getResult())
                    .getJobList()
                    .getList()
                    .size() >= 6 &&
                    recommendedJobCount > 2) {
                TalreNiaJob talreNiaJob = new TalreNiaJob();
                talreNiaJob.setUiType(96);
                ((TalreNiaJobListResponse) response.getResult()).getJobList()
                        .getList()
                        .add(2, talreNiaJob);
            }

            // The header shows the server total, not the page size; with 20 rows shown and a total
            // of 137, it reads 137.
            totalJobCount = ((TalreNiaJobListResponse) response.getResult())
                    .getJobList()
                    .getTotal();
            totalCountJobScore.setText(String.valueOf(totalJobCount));
        } else if (pageNumber == 0 && ((TalreNiaJobListResponse) response.getResult())
                .getJobList()
                .getTotal() == 0) {
            // Reached only for an empty page 0 whose total is 0. An empty page 0 with a non-zero
            // total matches neither branch and leaves the header unchanged.
            totalJobCount = 0;
            totalCountJobScore.setText("0");
        }

        // Ids are generated only for page 0 while searchId is null; onRefresh clears both the
        // field and SearchIdManager first, so every refresh starts a new pair and later pages keep
        // it.
        if (pageNumber == 0 && searchId == null) {
            SearchIdManager searchIdManager = SearchIdManager.INSTANCE;

            searchIdManager.generateSearchIds();

            Pair targetIds = searchIdManager.getTargetElementValues();
            // When SearchIdManager has no target values, both ids stay null; the screen-view event
            // in loadJobs then does not fire, because it needs a non-null searchId.
            if (targetIds != null) {
                this.searchId = (String) targetIds.getFirst();
                this.secondarySearchId = (String) targetIds.getSecond();
            } else {
                this.searchId = null;
                this.secondarySearchId = null;
            }
            Log.d("paginationSearchId", "Generated new searchId: " + this.searchId);
        } else {
            Log.d("paginationSearchId", "Reusing existing searchId: " + searchId);
        }
        return extractJobList(response);
    }

    /**
     * Wraps the inner job list in a new GlobalResponse whose only set field is the result. The
     * same list object is passed on, so rows inserted earlier are kept.
     */
    private GlobalResponse extractJobList(GlobalResponse response) {
        GlobalResponse<List<TalreNiaJob>> jobListResponse = new GlobalResponse<>();
        jobListResponse.setResult(((TalreNiaJobListResponse) response.getResult()).getJobList().getList());
        return jobListResponse;
    }

    public static TalreNiaHomeFragment newInstance() {
        return new TalreNiaHomeFragment();
    }

    /**
     * Builds the page request from searchParams with a fixed page size of 20. Priority is sent as
     * "4" only when the urgent-only flag is set and as null otherwise. The request is subscribed
     * on the io scheduler and observed on the main thread.
     */
    private Observable requestJobs(int page) {
        String priority = null;
        if (searchParams.isOnlyUrgentJobs()) {
            priority = "4";
        }

        return TalreNiaApp.getInstance().getTalreNiaService().getJobs(
                        page,
                        20,
                        searchParams.getKeyword(),
                        searchParams.getLatLng().latitude,
                        searchParams.getLatLng().longitude,
                        searchParams.isHasLatitude(),
                        searchParams.isHasLongitude(),
                        searchParams.isDistanceSortEnabled(),
                        searchParams.isShowNativeJobsOnly(),
                        searchParams.isNearByCandidateSortEnabled(),
                        searchParams.isSmartSortingEnabled(),
                        searchParams.isNewJobFilteredEnabled(),
                        searchParams.getFavoritePositionId(),
                        priority,
                        searchParams.isOnlyDisabledJobs(),
                        searchParams.getStartDate(),
                        searchParams.getEndDate(),
                        searchParams.getApplicationTypeList(),
                        searchParams.getWorkType(),
                        searchParams.isSalarySpecified(),
                        searchParams.isCompanyEarnBadge(),
                        searchParams.isDealerFilterEnabled(),
                        searchParams.isAtsFilterEnabled()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Opens the published-date sheet, but not while a page is loading. The current filter count is
     * copied into filterParams first so the sheet shows it. Request code 192 is the same one
     * onActivityResult handles for the full filter screen.
     */
    private Unit showPublishedDateDialog(View view) {
        if (loading) {
            return null;
        }
        filterParams.setFilterCount(searchParams.getFilterCount());

        PublishedDateBottomSheetDialog dialog =
                PublishedDateBottomSheetDialog.Companion.newInstance(filterParams, TalreNiaHomeFragment.class.getSimpleName());
        dialog.setTargetFragment(this, 192);
        dialog.show(requireActivity().getSupportFragmentManager(), "PublishedDateBottomSheetDialog");
        return null;
    }

    /**
     * Same flow as the published-date sheet for the reference-type sheet, with the same guard and
     * request code.
     */
    private Unit showReferenceTypeDialog(View view) {
        if (loading) {
            return null;
        }
        filterParams.setFilterCount(searchParams.getFilterCount());

        ReferenceTypeBottomSheetDialog dialog =
                ReferenceTypeBottomSheetDialog.Companion.newInstance(filterParams, TalreNiaHomeFragment.class.getSimpleName());
        dialog.setTargetFragment(this, 192);
        dialog.show(requireActivity().getSupportFragmentManager(), "ReferenceTypeBottomSheetDialog");
        return null;
    }

    /**
     * Selects the tab for the restored sort mode. DEFAULT and HOME select nothing here, so the
     * first added tab, new-to-old, stays selected from addTab. Because setupTabs attaches the
     * listener first, selecting the nearby tab runs onTabSelected. Selecting new-to-old again only
     * reaches the empty onTabReselected.
     */
    private void selectCurrentTab() {
        switch (FilterType.values()[filterType.ordinal()]) {
            case NEWS_OLD:
                newToOldTab.select();
                break;
            case LOCATION:
                locationTab.select();
                break;
        }
    }

    /**
     * Recolours every tab label and icon: the selected position gets the primary colour and all
     * others the default text colour. SRC_IN tints only the opaque pixels of the icon.
     */
    private void updateTabIcons(int selectedPosition) {
        ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);

        // Walks the tab strip's children by index and uses that index into tabIcons, so the strip
        // must not hold more tabs than the array has icons.
        for (int i = 0; i < slidingTabStrip.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup) slidingTabStrip.getChildAt(i);

            for (int j = 0; j < tab.getChildCount(); j++) {
                View tabViewChild = tab.getChildAt(j);

                if (tabViewChild instanceof TextView) {
                    TextView textView = (TextView) tabViewChild;
                    textView.setCompoundDrawablesWithIntrinsicBounds(tabIcons[i], 0, 0, 0);
                    textView.setCompoundDrawablePadding(15);

                    int color;
                    if (i != selectedPosition)
                        color = R.color.stpi_default_text_color;
                    else
                        color = R.color.stpi_default_primary_color;

                    textView.getCompoundDrawables()[0].setColorFilter(new PorterDuffColorFilter(getColor(requireContext(), color), PorterDuff.Mode.SRC_IN));
                    textView.setTextColor(getColor(getContext(), color));
                }
            }
        }
    }

    /**
     * Sends the search-id view event at most once per refresh; loadJobs posts this call to the
     * RecyclerView after page 0, so it runs after that layout pass.
     */
    private void sendSearchIdEvent() {
        if (searchIdEventSent) return;

        searchIdEventSent = true;

        Bundle params = buildSearchEventBundle("view");
        FirebaseAnalytics.sendSearchIdEvents("widget", params);
    }

    /**
     * Chooses the distance parameters before each refresh. With a cached user location it uses
     * that point and a 0–3 radius, and turns on distance sort for LOCATION. Without one, logged-in
     * users keep a 3 radius only in DEFAULT, and 0 elsewhere. Anonymous users get 0 in every mode
     * except HOME. In both no-location cases HOME calls setHomeSort, and every other mode clears
     * the has-latitude and has-longitude flags.
     */
    private void updateLocationParams() {
        Location location = ReminderHelper.getInstance().getUserLatLong();

        if (location != null) {
            searchParams.setLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
            searchParams.setDistanceTo(3.0);
            searchParams.setDistanceFrom(0);

            // LOCATION turns on distance sort only here and in saveFiltersAndFetch;
            // setLocationSort itself leaves that flag alone.
            if (filterType == FilterType.LOCATION) {
                searchParams.setDistanceSortEnabled(true);
            }
        } else if (UserHelper.getInstance().isTalreNiaLogin()) {
            if (filterType == FilterType.DEFAULT) {
                searchParams.setDistanceTo(3.0);
            } else {
                searchParams.setDistanceTo(0);
            }
            searchParams.setDistanceFrom(0);

            if (filterType != FilterType.HOME) {
                searchParams.setHasLatitude(false);
                searchParams.setHasLongitude(false);
            } else {
                setHomeSort();
            }
        } else {
            if (filterType != FilterType.HOME) {
                searchParams.setDistanceTo(0);
                searchParams.setDistanceFrom(0);
                searchParams.setHasLatitude(false);
                searchParams.setHasLongitude(false);
            } else {
                setHomeSort();
            }
        }
    }

    /**
     * Hides the map button while the list is dragged or settling and shows it again when scrolling
     * stops.
     */
    private void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    cardViewShowInMap.setVisibility(View.GONE);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    cardViewShowInMap.setVisibility(View.GONE);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    cardViewShowInMap.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Maps the sort value from the filter screen: 0 is smart (default) sorting, 1 is nearby, 2 is
     * near home and 3 is new-to-old. Any other value leaves the sort unchanged. This is the
     * inverse of the mapping onViewCreated writes into filterParams.
     */
    private void applySortingValue(int sortingValue) {
        if (sortingValue == 0) {
            setFilterSelected(
                    requireActivity().findViewById(R.id.sort_order_cv),
                    requireActivity().findViewById(R.id.sort_order_tv),
                    false
            );
            filterType = FilterType.DEFAULT;
            searchParams.setDistanceSortEnabled(false);
            searchParams.setNewJobFilteredEnabled(false);
            searchParams.setNearByCandidateSortEnabled(false);
            searchParams.setNearBySearch(false);
            searchParams.setSmartSortingEnabled(true);
            searchParams.setFilterType(filterType);
        } else if (sortingValue == 2) {
            setHomeSort();
        } else if (sortingValue == 3) {
            setNewToOldSort();
        } else if (sortingValue == 1) {
            setLocationSort();
            // For nearby sorting without the fine-location permission, a location request is
            // started; its result arrives in onCurrentLocationResult or
            // onDenyCurrentLocationResult.
            if (!permissionHelper.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
                AddressManager.getInstance().getCurrentLocation(requireActivity(), this);
            } else {
                // With the permission granted, the cached location is used. A new request is still
                // made when location services are off or nothing is cached.
                Location location = ReminderHelper.getInstance().getUserLatLong();
                if (location != null) {
                    searchParams.setLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
                    if (!AddressManager.getInstance().isLocationEnabled(requireContext())) {
                        AddressManager.getInstance().getCurrentLocation(requireActivity(), this);
                    }
                } else {
                    AddressManager.getInstance().getCurrentLocation(requireActivity(), this);
                }
            }
        }
    }

    /**
     * Opens the sort-order sheet under the same loading guard and request code as the other filter
     * sheets.
     */
    private Unit showSortOrderDialog(View view) {
        if (loading) {
            return null;
        }
        filterParams.setFilterCount(searchParams.getFilterCount());

        SortOrderBottomSheetDialog dialog =
                SortOrderBottomSheetDialog.Companion.newInstance(filterParams, TalreNiaHomeFragment.class.getSimpleName());
        dialog.setTargetFragment(this, 192);
        dialog.show(requireActivity().getSupportFragmentManager(), "SortOrderBottomSheetDialog");
        return null;
    }

    /**
     * Switches to nearby sorting and turns off the other sort flags. Distance sort itself is
     * enabled later, in updateLocationParams or saveFiltersAndFetch, once coordinates are known.
     */
    private void setLocationSort() {
        setFilterSelected(
                requireActivity().findViewById(R.id.sort_order_cv),
                requireActivity().findViewById(R.id.sort_order_tv),
                true
        );
        filterType = FilterType.LOCATION;
        searchParams.setFilterType(filterType);
        searchParams.setNearByCandidateSortEnabled(false);
        searchParams.setNewJobFilteredEnabled(false);
        searchParams.setSmartSortingEnabled(false);
    }

    /**
     * Restores smart sorting and, unlike the other sort setters, also clears the work type filter.
     */
    private void resetSortToDefault() {
        setFilterSelected(requireActivity().findViewById(R.id.sort_order_cv),
                requireActivity().findViewById(R.id.sort_order_tv),
                false);
        filterType = FilterType.DEFAULT;
        searchParams.setFilterType(filterType);
        searchParams.setNearByCandidateSortEnabled(false);
        searchParams.setNewJobFilteredEnabled(false);
        searchParams.setSmartSortingEnabled(true);
        searchParams.setWorkType(null);
    }

    /**
     * Near-home sorting sends coordinates with a 0–3 radius, turns on distance and
     * nearby-candidate sorting and turns smart sorting off.
     */
    private void setHomeSort() {
        setFilterSelected(
                requireActivity().findViewById(R.id.sort_order_cv),
                requireActivity().findViewById(R.id.sort_order_tv),
                true
        );

        filterType = FilterType.HOME;
        searchParams.setNewJobFilteredEnabled(false);
        searchParams.setNearByCandidateSortEnabled(true);
        searchParams.setSmartSortingEnabled(false);
        searchParams.setDistanceTo(3.0);
        searchParams.setDistanceFrom(0.0);
        searchParams.setDistanceSortEnabled(true);
        searchParams.setHasLatitude(true);
        searchParams.setHasLongitude(true);
        searchParams.setFilterType(filterType);
    }

    /**
     * New-to-old sorting turns on the new-job filter and turns off distance, nearby-candidate and
     * smart sorting.
     */
    private void setNewToOldSort() {
        setFilterSelected(
                requireActivity().findViewById(R.id.sort_order_cv),
                requireActivity().findViewById(R.id.sort_order_tv),
                true
        );
        filterType = FilterType.NEWS_OLD;
        searchParams.setNearByCandidateSortEnabled(false);
        searchParams.setSmartSortingEnabled(false);
        searchParams.setNewJobFilteredEnabled(true);
        searchParams.setDistanceSortEnabled(false);
        searchParams.setFilterType(filterType);
    }

    /**
     * Sends the favourite change to the server without waiting for the result; the third argument
     * is not used.
     */
    private void addOrRemoveFavorite(String jobId, boolean isFavorite, String ignored) {
        if (isFavorite) {
            ServiceManager.addJobToFavorite(jobId).subscribe();
        } else {
            ServiceManager.deleteFavoriteJob(jobId).subscribe();
        }
    }

    /**
     * Opens the work-type sheet under the same loading guard and request code as the other filter
     * sheets.
     */
    private Unit showWorkTypeDialog(View view) {
        if (loading) {
            return null;
        }
        filterParams.setFilterCount(searchParams.getFilterCount());

        TalreNiaWorkTypeBottomSheetDialog dialog =
                TalreNiaWorkTypeBottomSheetDialog.Companion.newInstance(filterParams, TalreNiaHomeFragment.class.getSimpleName());
        dialog.setTargetFragment(this, 192);
        dialog.show(requireActivity().getSupportFragmentManager(), "TalreNiaWorkTypeBottomSheetDialog");
        return null;
    }

    /**
     * Asks the in-app message helper to check messages for the "anasayfa" screen key. Its result
     * comes back with request code 3652, which onActivityResult sends to the deeplink handler.
     */
    private void checkDengageInAppMessages() {
        DengageExtensionsKt.checkDengageInAppMessageWithDeeplink(this, "anasayfa", 3652);
    }

    /**
     * Inserts empty TalreNiaJob rows as ad slots at indexes 6, 12 and 18. Each insert shifts
     * later items, so each index refers to the list after the earlier inserts. With 20 items the
     * result has 23, with 6 rows before the first slot and 5 between the others. The size
     * thresholds keep every index in bounds. For example, 13 items become 14 after the first
     * insert, so index 12 is valid. Fewer than 6 items get no slot. A marker row already inserted
     * at index 2 counts toward these positions.
     */
    private void addAdItems(List<TalreNiaJob> list) {
        if (list != null && list.size() > 0) {
            if (list.size() >= 20) {
                list.add(6, new TalreNiaJob());
                list.add(12, new TalreNiaJob());
                list.add(18, new TalreNiaJob());
            } else if (list.size() >= 13) {
                list.add(6, new TalreNiaJob());
                list.add(12, new TalreNiaJob());
            } else if (list.size() >= 6) {
                list.add(6, new TalreNiaJob());
            }
        }
    }

    /**
     * Empties the keyword, so the home list is never filtered by text from a previous search.
     */
    private void clearKeyword() {
        searchParams.setKeyword("");
        searchParams.setFavoritePositionId(searchParams.getFavoritePositionId());
    }

    /**
     * Builds the screen view analytics bundle from the current filters; loadJobs sends it once per
     * refresh for page 0.
     */
    private Bundle buildScreenViewBundle(int totalJobCount) {
        Bundle bundle = new Bundle();

        bundle.putString("content_group", "ilan-listeleme");
        bundle.putString("screen_name", "ilan-listeleme||ana-sayfa");

        bundle.putString("search_id", searchId);
        bundle.putString("site_type", "aday");

        bundle.putString("item_count", String.valueOf(totalJobCount));

        if (searchParams.getWorkType() != null && !searchParams.getWorkType().isEmpty()) {
            String combinedText = FirebaseOpsKt.getCombinedJobTypeText(searchParams.getWorkType());
            bundle.putString("job_type", combinedText);
        }

        if (filterParams != null) {
            // Selected dates 0, 1 and 2 map to three release-date labels; any other value leaves
            // the key out.
            if (filterParams.getSelectedDate() == 0) {
                bundle.putString("release_date", "tum-zamanlar");
            } else if (filterParams.getSelectedDate() == 1) {
                bundle.putString("release_date", "bugun");
            } else if (filterParams.getSelectedDate() == 2) {
                bundle.putString("release_date", "bu-hafta");
            }
        }

        // Only a non-empty application type list adds the key. "Application" wins when both
        // "Application" and "Phone" are present; a list with neither adds nothing.
        if (filterParams != null && !(filterParams.getApplicationTypeList() == null) && !filterParams.getApplicationTypeList().isEmpty()) {
            if (filterParams.getApplicationTypeList() == null) {
                bundle.putString("application_type", "");
            } else if (filterParams.getApplicationTypeList().contains("Application")) {
                bundle.putString("application_type", "app-uzerinden");
            } else if (filterParams.getApplicationTypeList().contains("Phone")) {
                bundle.putString("application_type", "call-basvuru");
            }
        }

        if (searchParams.isOnlyUrgentJobs()) {
            bundle.putString("urgent", "yes");
        } else {
            bundle.putString("urgent", "no");
        }

        // Sort is reported from the filter type, unlike buildSearchEventBundle, which reports it
        // from the individual sort flags.
        if (searchParams.getFilterType() == FilterType.DEFAULT) {
            bundle.putString("sort", "akilli");
        } else if (searchParams.getFilterType() == FilterType.LOCATION) {
            bundle.putString("sort", "konum");
        } else if (searchParams.getFilterType() == FilterType.NEWS_OLD) {
            bundle.putString("sort", "yeniden-eskiye");
        } else if (searchParams.getFilterType() == FilterType.HOME) {
            bundle.putString("sort", "evime-yakin");
        }

        if (searchParams.isOnlyDisabledJobs()) {
            bundle.putString("disabled_advert", "yes");
        } else {
            bundle.putString("disabled_advert", "not_selected");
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
        // The keyword is lower-cased and passed through purifyTurkishLetterNoSpace before it is
        // stored.
        if (searchParams.getKeyword() != null && !searchParams.getKeyword().isEmpty()) {
            bundle.putString("keyword",
                    FirebaseOpsKt.purifyTurkishLetterNoSpace(searchParams.getKeyword().toLowerCase()));
        }

        // HOME and LOCATION decide the two location keys directly. Other modes fall back to the
        // sort flags: nearby-candidate sort counts as home location, distance sort as current
        // location, and neither gives not-selected for both.
        if (searchParams.getFilterType() == FilterType.HOME) {
            bundle.putString("use_home_location", "yes");
            bundle.putString("use_current_location", "not-selected");
        } else if (searchParams.getFilterType() == FilterType.LOCATION) {
            bundle.putString("use_home_location", "not-selected");
            bundle.putString("use_current_location", "yes");
        } else {
            if (searchParams.isNearByCandidateSortEnabled()) {
                bundle.putString("use_home_location", "yes");
                bundle.putString("use_current_location", "not-selected");
            } else if (searchParams.isDistanceSortEnabled()) {
                bundle.putString("use_home_location", "not-selected");
                bundle.putString("use_current_location", "yes");
            } else {
                bundle.putString("use_home_location", "not-selected");
                bundle.putString("use_current_location", "not-selected");
            }
        }

        return bundle;
    }

    /**
     * Applies the regular font asset and icons to every tab label. Labels after the first are
     * greyed, since the first added tab starts selected; updateTabIcons recolours them on later
     * selections.
     */
    private void applyTabFonts() {
        Typeface font = Typeface.createFromAsset(requireContext().getAssets(), "fonts/Montserrat-Regular.ttf");

        ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);
        final int tabCount = slidingTabStrip.getChildCount();

        for (int i = 0; i < tabCount; ++i) {
            ViewGroup tab = (ViewGroup) slidingTabStrip.getChildAt(i);
            final int tabChildCount = tab.getChildCount();

            for (int j = 0; j < tabChildCount; ++j) {
                View tabViewChild = tab.getChildAt(j);

                if (tabViewChild instanceof TextView) {
                    TextView textView = (TextView) tabViewChild;
                    textView.setCompoundDrawablesWithIntrinsicBounds(tabIcons[i], 0, 0, 0);
                    textView.setTypeface(font, Typeface.NORMAL);
                    // Sets the text to its own string value again after the typeface change.
                    textView.setText(textView.getText().toString());
                    textView.setCompoundDrawablePadding(15);

                    if (i != 0) {
                        textView.getCompoundDrawables()[0].setColorFilter(new PorterDuffColorFilter(getColor(getContext(), R.color.stpi_default_text_color), PorterDuff.Mode.SRC_IN));
                        textView.setTextColor(getColor(getContext(), R.color.stpi_default_text_color));
                    }
                }
            }
        }
    }

    /**
     * Caches whether the chat socket is enabled; it is called only for logged-in users from
     * onViewCreated.
     */
    private void checkChatState() {
        ServiceManager.checkChatState()
                .subscribe(new ResponseObserver<GlobalResponse<CommonCheckChatState>>() {
                    @Override
                    public void onComplete(GlobalResponse<CommonCheckChatState> result) {
                        Hawk.put("key_chat_is_enabled", result.getResult().isChatSocketEnabled());
                    }
                });
    }

    /**
     * Shows the company evaluation bottom sheet on resume, but only when the server asks for it
     * and the cached evaluation flag is true. fetchCompanyEvaluations writes that flag, and until
     * it has, the read falls back to false.
     */
    private void fetchEvaluationBanner() {
        TalreNiaApp.getInstance().getTalreNiaService().getEvaluationBannerInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<EvaluationBannerInfo>>() {
                    @Override
                    public void onComplete(GlobalResponse<EvaluationBannerInfo> result) {
                        boolean isEvaluationEnabled = Hawk.get("key_is_company_evaluation_enabled", false);

                        if (IntExtensionsKt.orFalse(result.getResult().isShowEvaluationBanner()) && isEvaluationEnabled) {
                            // The content view is set again each time the banner is shown, so the
                            // lookups below always find views from the current layout.
                            evaluationDialog.setContentView(R.layout.layout_talrenia_vote_company_bottom);

                            ImageView buttonClose = evaluationDialog.findViewById(R.id.imageViewClose);
                            TextView textViewDescription = evaluationDialog.findViewById(R.id.textViewVoteDesc);
                            TextView buttonVoteNow = evaluationDialog.findViewById(R.id.buttonVoteNow);

                            buttonClose.setOnClickListener(vv -> dismissEvaluationBanner(vv));
                            evaluationDialog.show();

                            // A missing company name becomes an empty string before it is
                            // formatted into the HTML description.
                            String buttonClick = "";

                            if (result.getResult().getCompanyName() != null) {
                                buttonClick = result.getResult().getCompanyName();
                            } else {
                                buttonClick = "";
                            }

                            String html = String.format(requireActivity().getString(R.string.company_evaluation_description), buttonClick);

                            textViewDescription.setText(Html.fromHtml(html));

                            // The vote button opens the evaluation screen with the company id, or
                            // 0 when it is missing. The close button cancels the sheet.
                            buttonVoteNow.setOnClickListener(vv -> openEvaluateCompany(result, vv));
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    private void openEvaluateCompany(GlobalResponse<EvaluationBannerInfo> result, View vv) {
                        NAVEvaluateCompanyActivity.Companion.start(requireActivity(), IntExtensionsKt.orZero(result.getResult().getCompanyId()));
                    }

                    private void dismissEvaluationBanner(View vv) {
                        evaluationDialog.cancel();
                    }
                });
    }

    /**
     * On Android 13 and later, asks for the notification permission once it is not granted;
     * earlier versions grant it at install time, so nothing is requested there.
     */
    private void requestNotificationPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (!permissionHelper.isGranted("android.permission.POST_NOTIFICATIONS")) {
                permissionHelper.request("android.permission.POST_NOTIFICATIONS").subscribe(
                        this::handlePermissionResult
                );
            }
        }
    }

    /**
     * Caches the unread chat count and posts it as an UnreadCountEvent so other screens can update
     * their badges.
     */
    private void checkHasChat() {
        ServiceManager.checkTalreNiaHasChat()
                .subscribe(new ResponseObserver<GlobalResponse<CommonHasChat>>() {
                    @Override
                    public void onComplete(GlobalResponse<CommonHasChat> result) {
                        Hawk.put("key_chat_unread_count", result.getResult().getUnreadMessageCount());
                        EventBus.getDefault().post(new UnreadCountEvent(result.getResult().getUnreadMessageCount()));
                    }
                });
    }

    /**
     * Builds the bundle for the search-id event, using the given action.
     */
    private Bundle buildSearchEventBundle(String action) {
        Bundle bundle = new Bundle();

        bundle.putString("content_group", "ilan-listeleme");
        bundle.putString("screen_name", "ilan-listeleme||ana-sayfa");
        bundle.putString("action", action);
        bundle.putString("label", "toplu-basvuru-modulu");
        bundle.putString("site_type", "aday");

        // The keyword goes under position and the keyword location under city, each passed through
        // purifyTurkishLetter and added only when non-empty.
        if (searchParams != null && searchParams.getKeyword() != null && !searchParams.getKeyword().isEmpty()) {
            bundle.putString("position", FirebaseOpsKt.purifyTurkishLetter(searchParams.getKeyword()));
        }

        if (searchParams != null && searchParams.getKeywordLocation() != null && !searchParams.getKeywordLocation().isEmpty()) {
            bundle.putString("city", FirebaseOpsKt.purifyTurkishLetter(searchParams.getKeywordLocation()));
        }

        if (searchParams != null) {
            String city = searchParams.getKeywordLocation() != null ? searchParams.getKeywordLocation() : "";
            String addressText = searchParams.getAddressText() != null ? searchParams.getAddressText() : "";

            // Address detail is the address text with the city text removed and then trimmed, sent
            // only if the address is longer than the city and something remains. For example,
            // address "A B" and city "B" give "A"; address and city both "B" send nothing.
            if (!addressText.isEmpty() && addressText.length() > city.length()) {
                String addressDetail = addressText.replace(city, "").trim();
                if (!addressDetail.isEmpty()) {
                    bundle.putString("address_detail", FirebaseOpsKt.purifyTurkishLetter(addressDetail));
                }
            }
        }


        if (searchParams != null && searchParams.getWorkType() != null && !searchParams.getWorkType().isEmpty()) {
            ArrayList<String> workTypeList = searchParams.getWorkType();
            StringBuilder jobTypeBuilder = new StringBuilder();

            // Work type codes "1" and "2" become the two job type labels, joined with commas;
            // ["1","2"] gives "tam-zamanli,part-time". Null codes are skipped.
            for (int i = 0; i < workTypeList.size(); i++) {
                String workType = workTypeList.get(i);
                if (workType != null) {
                    if (jobTypeBuilder.length() > 0) {
                        jobTypeBuilder.append(",");
                    }

                    if (workType.equals("1")) {
                        jobTypeBuilder.append("tam-zamanli");
                    } else if (workType.equals("2")) {
                        jobTypeBuilder.append("part-time");
                    }
                }
            }

            if (jobTypeBuilder.length() > 0) {
                bundle.putString("job_type", jobTypeBuilder.toString());
            }
        }

        // Urgent and approved-employer flags come from the fragment's mirror fields, while salary
        // comes from searchParams.
        bundle.putString("urgent", urgentJobOnly ? "yes" : "no");
        bundle.putString("approved_employer", approvedEmployerOnly ? "yes" : "no");
        bundle.putString("salary", searchParams != null && searchParams.isSalarySpecified() ? "yes" : "no");

        if (searchParams != null) {
            // Sort is chosen by flag precedence: distance sort first, then nearby-candidate, then
            // smart, then the new-to-old filter type; otherwise smart sorting is reported.
            if (searchParams.isDistanceSortEnabled()) {
                bundle.putString("sort", "konum");
            } else if (searchParams.isNearByCandidateSortEnabled()) {
                bundle.putString("sort", "evime-yakin");
            } else if (searchParams.isSmartSortingEnabled()) {
                bundle.putString("sort", "akilli");
            } else if (searchParams.getFilterType() == FilterType.NEWS_OLD) {
                bundle.putString("sort", "yeniden-eskiye");
            } else {
                bundle.putString("sort", "akilli");
            }
        } else {
            bundle.putString("sort", "akilli");
        }

        return bundle;
    }

    /**
     * Turns on the latitude and longitude flags only when both coordinates are non-zero. The (0,0)
     * set in onCreate is skipped, while (41.0, 29.0) sets both flags and, in LOCATION mode,
     * distance sort. It then loads the base class's current page and saves the combined filter.
     */
    private void saveFiltersAndFetch() {
        if (!(searchParams.getLatLng().latitude == 0 || searchParams.getLatLng().longitude == 0)) {
            searchParams.setHasLatitude(true);
            searchParams.setHasLongitude(true);
            if (filterType == FilterType.LOCATION) {
                searchParams.setDistanceSortEnabled(true);
            }
        }
        // currentPage follows the base pageNumber so setListAdapter can tell a first-page result
        // from a later one.
        currentPage = pageNumber;
        loadJobs(pageNumber);
        Hawk.put("key_last_combined_filter", searchParams);
    }

    /**
     * Styles the main filter chip from the filter count. Any count above 0 shows the badge with
     * that number and the selected look; 0 hides the badge and restores the plain look. It returns
     * early when the fragment is not attached.
     */
    private void setFilterBadge() {

        if (getActivity() == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }

        if (searchParams.getFilterCount() > 0) {
            if (filterBadge != null) {
                filterBadge.setVisibility(View.VISIBLE);
                filterBadge.setText(String.valueOf(searchParams.getFilterCount()));
            }
            // These views are looked up through the activity rather than the bound fields, so the
            // chip is restyled even when a bound field is not used.
            requireActivity().<FrameLayout>findViewById(R.id.main_filter_cv).setBackgroundResource(R.drawable.ic_modal_selected);
            requireActivity().<IOTextView>findViewById(R.id.main_filter_tv).setTextColor(getColor(requireActivity(), R.color.company_create_job_current_position_blue));
            requireActivity().<AppCompatImageView>findViewById(R.id.main_filter_im).setImageResource(R.drawable.ic_filter_selected);
        } else {
            if (filterBadge != null) {
                filterBadge.setVisibility(View.GONE);
            }
            requireActivity().<FrameLayout>findViewById(R.id.main_filter_cv).setBackgroundResource(R.drawable.ic_modal_non_selected);
            requireActivity().<IOTextView>findViewById(R.id.main_filter_tv).setTextColor(getColor(requireActivity(), R.color.black));
            requireActivity().<AppCompatImageView>findViewById(R.id.main_filter_im).setImageResource(R.drawable.ic_filter_non_selected);
        }
    }

    /**
     * Applies the selected or plain look to one chip: background and text colour always change.
     * Sort and main filter chips also change their icon, and the three sheet chips change their
     * arrow drawable. The guard makes calls after detach do nothing.
     */
    private void setFilterSelected(FrameLayout cardView, IOTextView tv, boolean isSelected) {

        if (getActivity() == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }

        if (isSelected) {
            cardView.setBackgroundResource(R.drawable.ic_modal_selected);
            tv.setTextColor(getColor(requireActivity(), R.color.company_create_job_current_position_blue));
            if (cardView.getId() == R.id.sort_order_cv) {
                ViewExtensionsKt.setTint(sortOrderImage, R.color.company_create_job_current_position_blue);
            } else if (cardView.getId() == R.id.main_filter_cv) {
                mainFilterImage.setImageResource(R.drawable.ic_filter_selected);
            } else if (cardView.getId() == R.id.work_type_filter_cv) {
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selected_arrow, 0);
            } else if (cardView.getId() == R.id.reference_type_filter_cv) {
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selected_arrow, 0);
            } else if (cardView.getId() == R.id.published_date_filter_cv) {
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selected_arrow, 0);
            } else if (cardView.getId() == R.id.urgent_job_filter_cv) {

            } else if (cardView.getId() == R.id.job_type_approved_company_cv) {
            }
        } else {
            cardView.setBackgroundResource(R.drawable.ic_modal_non_selected);
            tv.setTextColor(getColor(requireActivity(), R.color.black));
            if (cardView.getId() == R.id.sort_order_cv) {
                ViewExtensionsKt.setTint(sortOrderImage, R.color.black);
            } else if (cardView.getId() == R.id.main_filter_cv) {
                mainFilterImage.setImageResource(R.drawable.ic_filter_non_selected);
            } else if (cardView.getId() == R.id.work_type_filter_cv) {
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_non_selected_arrow, 0);
            } else if (cardView.getId() == R.id.reference_type_filter_cv) {
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_non_selected_arrow, 0);
            } else if (cardView.getId() == R.id.published_date_filter_cv) {
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_non_selected_arrow, 0);
            } else if (cardView.getId() == R.id.urgent_job_filter_cv) {

            } else if (cardView.getId() == R.id.job_type_approved_company_cv) {
            }
        }
    }

    /**
     * Caches the survey id and question id, and only when both are present.
     */
    private void fetchEvaluationSurvey() {

        TalreNiaApp.getInstance().getTalreNiaService().getTalreNiaEvaluationSurvey()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<TalreNiaCompanyEvaluationResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<TalreNiaCompanyEvaluationResponse> result) {
                        if (result.getResult() != null) {
                            if (result.getResult().getSurveyId() != null && result.getResult().getSurveyQuestionId() != null) {
                                Hawk.put("key_is_company_evaluation_survey_id", result.getResult().getSurveyId());
                                Hawk.put("key_is_company_evaluation_survey_question_id", result.getResult().getSurveyQuestionId());
                            }
                        }
                    }
                });
    }

    /**
     * Caches the company-evaluation flag and then fetches the survey. fetchEvaluationBanner reads
     * this flag, so the banner cannot appear before this call has stored it.
     */
    private void fetchCompanyEvaluations() {
        TalreNiaApp.getInstance().getCommonService().getCompanyEvaluations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<TalreNiaCompanyEvaluationResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<TalreNiaCompanyEvaluationResponse> result) {
                        if (result.getResult() != null) {
                            Hawk.put("key_is_company_evaluation_enabled", result.getResult().isCompanyEvaluationEnabled());
                            fetchEvaluationSurvey();
                        }
                    }
                });
    }

    /**
     * First step of the profile data chain started from setListAdapter: on success it loads
     * working experiences. Errors are passed on only while the observer is not disposed.
     */
    private void fetchEducations() {
        ServiceManager.getEducations()
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse result) {
                        fetchWorkingExperiences();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isDisposed())
                            super.onError(e);
                    }
                });
    }

    /**
     * Last step of the chain: records that the profile info dialog was shown, which stops
     * setListAdapter from starting the chain again.
     */
    private void fetchWorkingExperiences() {
        ServiceManager.workingExperiences()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse response) {
                        ReminderHelper.getInstance().setData("key_blue_collar_is_profile_info_dialog_showed", true);
                    }
                });
    }

    /**
     * Screen height in dp is pixels divided by density; 1920 px at density 3.0 gives 640 dp.
     */
    private float getScreenHeightDp(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels / displayMetrics.density;
    }

    /**
     * Loads one page with two guards: a repeat of the last requested page is ignored, and so is
     * any request while another is in flight. A page whose request failed stays recorded, so
     * asking for it again is ignored until a swipe refresh or a filter result resets the guard.
     */
    private void loadJobs(int pageNumber) {
        // During a swipe refresh the duplicate guard is cleared, so page 0 can be requested again
        // after it was the last page loaded.
        if (swipeRefreshLayout.isRefreshing()) {
            lastRequestedPage = -1;
        }

        if (lastRequestedPage == pageNumber) {
            return;
        }

        if (loading) {
            return;
        }

        // The page is recorded and the flag set before subscribing, so a second scroll callback
        // for the same page returns early.
        lastRequestedPage = pageNumber;
        loading = true;

        // map is chained after the observeOn(AndroidSchedulers) in requestJobs, so
        // processJobListResponse can write to views. It also runs before onComplete. totalJobCount
        // and searchId are already updated when the analytics below read them.
        requestJobs(pageNumber)
                .doFinally(this::clearLoadingFlag)
                .map(response -> processJobListResponse(pageNumber, (GlobalResponse) response))
                .subscribe(new ResponseObserver<GlobalResponse<ArrayList<TalreNiaJob>>>() {
                    @Override
                    public void onComplete(GlobalResponse<ArrayList<TalreNiaJob>> response) {
                        // Any earlier error or empty state is replaced with the content view
                        // before the new rows are applied.
                        if (multiStateFrameLayout.getViewState() != MultiStateFrameLayout.ViewState.CONTENT) {
                            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                        }

                        setListAdapter(response.getResult());

                        if (adapter != null) {
                            adapter.hideFooter();
                            // The adapter receives the ids that processJobListResponse may have
                            // just created for page 0.
                            adapter.updateSearchIds(searchId, secondarySearchId);
                        }

                        if (adapter != null) {
                            adapter.hideFooter();
                        }

                        // The screen view event goes out once per refresh, for page 0, and only
                        // after a search id exists.
                        if (!analyticsSent && searchId != null && pageNumber == 0) {
                            FirebaseAnalytics.sendScreenViewEvents(buildScreenViewBundle(totalJobCount));
                            analyticsSent = true;
                        }

                        if (pageNumber == 0 && recommendedJobCount > 2) {
                            // The size checked here already includes the marker and any ad rows
                            // added earlier, so a page that got the marker always passes the 6-row
                            // check.
                            if (response.getResult() != null && response.getResult().size() >= 6) {
                                recyclerView.post(() -> TalreNiaHomeFragment.this.sendSearchIdEvent());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to the base network-error handling, and the error view gets
                        // its margin adjustment.
                        onNetworkError(e);
                        setMarginForErrorView(true);
                    }
                });
    }

    /**
     * Loads the first page of popular positions and turns each one into a name and id pair for the
     * suggested positions adapter. The cached response is cleared first and set again only when
     * the list is non-empty.
     */
    private void fetchPopularPositions() {
        if (popularPositionsResponse != null) {
            popularPositionsResponse = null;
        }

        TalreNiaApp.getInstance().getTalreNiaService().getPopularPositions(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<TalreNiaPopularPositionsResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<TalreNiaPopularPositionsResponse> response) {
                        List<TalreNiaHomeSuggestedPosition> positions = new ArrayList<>();

                        if (response.getResult() != null &&
                                response.getResult().getPopularPositionResponseList() != null &&
                                !response.getResult().getPopularPositionResponseList().isEmpty()) {

                            for (int i = 0; i < response.getResult().getPopularPositionResponseList().size(); i++) {
                                TalreNiaPopularPosition resultPosition = response.getResult().getPopularPositionResponseList().get(i);
                                positions.add(new TalreNiaHomeSuggestedPosition(resultPosition.getPositionName(), resultPosition.getPositionId()));
                            }

                            popularPositionsResponse = response.getResult();

                            TalreNiaHomeSuggestedPositionsAdapter adapter = new TalreNiaHomeSuggestedPositionsAdapter(positions);
                            adapter.onClickListener(TalreNiaHomeFragment.this);
                        } else {
                            LinearLayout.LayoutParams paramsBottom = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            paramsBottom.setMargins((int) Tools.INSTANCE.pxFromDp(requireActivity(), 16), (int) Tools.INSTANCE.pxFromDp(requireActivity(), 24),
                                    (int) Tools.INSTANCE.pxFromDp(requireActivity(), 16), (int) Tools.INSTANCE.pxFromDp(requireActivity(), 12));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        LinearLayout.LayoutParams paramsBottom = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        paramsBottom.setMargins((int) Tools.INSTANCE.pxFromDp(requireActivity(), 16), (int) Tools.INSTANCE.pxFromDp(requireActivity(), 24),
                                (int) Tools.INSTANCE.pxFromDp(requireActivity(), 16), (int) Tools.INSTANCE.pxFromDp(requireActivity(), 12));
                    }
                });
    }

    /**
     * Exposes the list so the host activity can work with it directly.
     */
    public @NonNull RecyclerView getRecyclerView() {
        return recyclerView;
    }

    // Filtre çubuğu kaydırıldıkça sıralama ve filtre yazılarını gizler ya da tekrar gösterir.
    public void setupFilterScrollTouch() {
        if (filterLayoutSv != null) {
            filterLayoutSv.setOnTouchListener(new View.OnTouchListener() {
                // Raw X of the previous touch event, used to tell the swipe direction.
                private int lastX;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            lastX = (int) event.getRawX();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            int currentX = (int) event.getRawX();
                            // Kaydırma yönünü belirle
                            if (lastX - currentX > 0) {
                                // Kullanıcı sağa kaydırıyor
                                sortOrderTV.setVisibility(View.GONE);
                                mainFilterTV.setVisibility(View.GONE);
                            } else {
                                // Labels come back only when the finger moves right and the bar
                                // cannot scroll further left. The bar is snapped to its start 50
                                // ms later so the restored labels are fully in view.
                                if (!filterLayoutSv.canScrollHorizontally(-1)) {
                                    filterLayoutSv.postDelayed(() -> scrollToStart(), 50);
                                    sortOrderTV.setVisibility(View.VISIBLE);
                                    mainFilterTV.setVisibility(View.VISIBLE);
                                }
                            }
                            lastX = currentX;
                            break;
                    }
                    // Returning false leaves the event to the scroll view, so the bar still
                    // scrolls normally.
                    return false;
                }

                private void scrollToStart() {
                    filterLayoutSv.fullScroll(View.FOCUS_LEFT);
                }
            });
        }
    }

    /**
     * Handles favourite changes from screens other than search and sends them to the server. Any
     * sticky copy is removed so it is not delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addFavoriteEvent(FavoriteChangeEvent event) {
        if (!event.isSearch()) {
            EventBus.getDefault().removeStickyEvent(FavoriteChangeEvent.class);
            addOrRemoveFavorite(event.getJobId(), event.isFavorite(), event.getPositionName());
        }
    }

    /**
     * Replaces the items and resets view tracking on the first page when distanceFrom is 0, and
     * appends on later pages. The handlers in this class always set distanceFrom to 0, so the
     * first page always replaces.
     */
    @Override
    protected void addItemsToAdapter(ArrayList<TalreNiaJob> result) {
        if (pageNumber == getFirstPageNumber() && searchParams.getDistanceFrom() == 0) {
            adapter.resetViewItemListTracking();
            adapter.setItems(result);
        } else {
            adapter.addItems(result);
        }
    }

    /**
     * Tab 0 sorts new-to-old, tab 1 nearby and tab 2 near home. Each path either refreshes at once
     * or leaves the refresh to a later callback.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int tabPosition = tab.getPosition();
        updateTabIcons(tabPosition);

        if (tabPosition == 0) {
            setNewToOldSort();
            onRefresh();
        } else if (tabPosition == 1) {
            setLocationSort();
            // Without the location permission, no refresh happens here; the location callbacks
            // call onRefresh once a result or denial arrives.
            if (permissionHelper.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
                onRefresh();
            } else {
                AddressManager.getInstance().getCurrentLocation(requireActivity(), this);
            }
        } else {
            // Anonymous users cannot sort by home. Only searchParams' filter type is set to HOME
            // and saved, while the filterType field is unchanged, and the info dialog offers
            // login. onDialogViewClick then moves the tab away again.
            if (!UserHelper.getInstance().isTalreNiaLogin()) {
                searchParams.setFilterType(FilterType.HOME);
                Hawk.put("key_last_combined_filter", searchParams);
                infoDialog = TalreNiaInfoDialog.newInstance(TalreNiaInfoDialogTypeEnum.NEAR_HOME.ordinal());
                BaseDialogFragment dialog = infoDialog.setListener(this);
                dialog.show(getChildFragmentManager(), "Home");
            } else {
                setHomeSort();
                onRefresh();
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // No-op
    }

    /**
     * This sticky event is not removed, so EventBus delivers it again each time onStart registers
     * the fragment, and the adapter reapplies the same state.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void favoriteStateChangeEventFromMap(MapFavoriteStateChangeEvent event) {
        adapter.favoriteStateChangedFromOtherScreens(event.getJobId(), event.getFavoriteState());
    }

    /**
     * Removes the sticky event and closes the banner after a company has been evaluated.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void successEvaluateCompany(EvaluateCompanyEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (evaluationDialog != null)
            evaluationDialog.dismiss();
    }

    /**
     * Only pages above 0 are fetched here; page 0 is always loaded through onRefresh.
     */
    @Override
    protected void fetchList(int pageNumber) {
        if (pageNumber > 0) {
            saveFiltersAndFetch();
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Screen name used for analytics.
     */
    @Override
    public String getScreenName() {
        return "aday_ana";
    }

    /**
     * Lets the host activity start a location request whose result comes back to this fragment.
     */
    public void requestCurrentLocation() {
        AddressManager.getInstance().getCurrentLocation(requireActivity(), this);
    }

    /**
     * Toggles the approved-employer chip: the filter count changes by one, the flag is mirrored
     * into filterParams, and the list refreshes. Enabling scrolls the chip bar to its right end.
     * For example, a count of 2 becomes 3 and the badge shows "3".
     */
    @OnClick(R.id.job_type_approved_company_cv)
    void jobTypeApprovedCompanyFilterClicked() {
        if (loading) {
            return;
        }
        // Each chip toggle resets the radius to 0–3 before refreshing.
        searchParams.setDistanceFrom(0);
        searchParams.setDistanceTo(3.0);
        if (approvedEmployerOnly) {
            approvedEmployerOnly = false;
            searchParams.setFilterCount(searchParams.getFilterCount() - 1);
            searchParams.setCompanyEarnBadge(false);
            if (filterParams != null) {
                filterParams.setCompanyEarnBadge(false);
            }

            setFilterSelected(
                    requireActivity().findViewById(R.id.job_type_approved_company_cv),
                    requireActivity().findViewById(R.id.job_type_approved_company_tv),
                    false
            );
            onRefresh();
        } else {
            approvedEmployerOnly = true;
            searchParams.setFilterCount(searchParams.getFilterCount() + 1);
            searchParams.setCompanyEarnBadge(true);

            if (filterParams != null) {
                filterParams.setCompanyEarnBadge(true);
            }

            filterLayoutSv.fullScroll(HorizontalScrollView.FOCUS_RIGHT);

            setFilterSelected(
                    requireActivity().findViewById(R.id.job_type_approved_company_cv),
                    requireActivity().findViewById(R.id.job_type_approved_company_tv),
                    true
            );
            onRefresh();
        }
        // The save runs right after onRefresh starts the request, and it already includes the
        // changed flag.
        Hawk.put("key_last_filter_params", searchParams);
        setFilterBadge();
    }

    /**
     * Opens the full filter screen, which returns through request code 192. filterParams is
     * created if needed and given the chip flags and current count, so the screen opens with the
     * state the chips show.
     */
    @OnClick(R.id.main_filter_cv)
    void mainFilterClicked() {
        if (loading) {
            return;
        }
        if (filterParams == null) {
            filterParams = new JobSearchFilterParams();
        }
        filterParams.setOnlyUrgentJobs(urgentJobOnly);
        filterParams.setCompanyEarnBadge(approvedEmployerOnly);
        filterParams.setFilterCount(searchParams.getFilterCount());
        Intent intent = new Intent(requireActivity(), TalreNiaJobSearchFilterActivityNew.class);
        intent.putExtra("hasFilter", filterParams);
        intent.putExtra("screen_name", "anasayfa");
        startActivityForResult(intent, 192);
    }

    /**
     * Clears every filter after the map screen asks for it: filterParams is reset, the mirror
     * flags are cleared, searchParams is replaced and all chips are unselected. The list then
     * refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mapFilterClearEvent(SearchRefreshEvent event) {
        filterParams.setFilterCount(0);
        filterParams.setStartDate(null);
        filterParams.setEndDate(null);

        setFilterSelected(
                requireActivity().findViewById(R.id.sort_order_cv),
                requireActivity().findViewById(R.id.sort_order_tv),
                false
        );

        filterParams.setSortingValue(0);
        filterParams.setApplicationTypeList(new ArrayList<>());
        filterParams.setOnlyDisabledJobs(false);
        filterParams.setOnlyUrgentJobs(false);
        filterParams.setCompanyEarnBadge(false);

        urgentJobOnly = false;
        approvedEmployerOnly = false;
        nearHomeSelected = false;

        // searchParams is replaced before resetSortToDefault, so the default sort flags are
        // written into the new object.
        searchParams = new TalreNiaSearchParams();

        resetSortToDefault();

        // The new object's work type was just cleared, so filterParams ends up with the cleared
        // value too.
        filterParams.setWorkType(searchParams.getWorkType());
        setFilterSelected(
                requireActivity().findViewById(R.id.urgent_job_filter_cv),
                requireActivity().findViewById(R.id.urgent_job_filter_tv),
                false
        );

        setFilterSelected(
                requireActivity().findViewById(R.id.job_type_approved_company_cv),
                requireActivity().findViewById(R.id.job_type_approved_company_tv),
                false
        );
        setFilterSelected(requireActivity().findViewById(R.id.work_type_filter_cv),
                requireActivity().findViewById(R.id.work_type_filter_tv),
                false
        );

        setFilterSelected(requireActivity().findViewById(R.id.reference_type_filter_cv),
                requireActivity().findViewById(R.id.reference_type_filter_tv),
                false
        );

        setFilterSelected(requireActivity().findViewById(R.id.published_date_filter_cv),
                requireActivity().findViewById(R.id.published_date_filter_tv),
                false
        );
        setFilterBadge();
        onRefresh();
    }

    /**
     * Applies a near-home choice made on another screen, removing the sticky event so it is
     * handled once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void nearHomeFilter(TalreNiaNearHomeEvent event) {
        EventBus.getDefault().removeStickyEvent(TalreNiaNearHomeEvent.class);
        // A stored false for the main-page key stops handling here, while a missing key lets it
        // continue.
        if (Hawk.contains("key_blue_collar_filter_near_home_from_main_page")) {
            if (!Hawk.get("key_blue_collar_filter_near_home_from_main_page", false)) {
                return;
            }
        }
        Hawk.put("key_blue_collar_filter_near_home", false);

        // Turning near home off reverts to smart sorting, unselects the sort chip, resets the sort
        // value to 0 and lowers the filter count by one, never below 0.
        if (!event.isNearHomeSelected()) {
            nearHomeSelected = false;
            allLocationsLabel = "Tüm Konumlar";
            filterType = FilterType.DEFAULT;
            if (filterParams == null) {
                filterParams = new JobSearchFilterParams();
            }
            searchParams.setDistanceSortEnabled(false);
            searchParams.setNewJobFilteredEnabled(false);
            searchParams.setNearByCandidateSortEnabled(false);
            searchParams.setNearBySearch(false);
            searchParams.setSmartSortingEnabled(true);
            searchParams.setFilterType(filterType);

            setFilterSelected(
                    requireActivity().findViewById(R.id.sort_order_cv),
                    requireActivity().findViewById(R.id.sort_order_tv),
                    false
            );
            filterParams.setSortingValue(0);
            if (searchParams.getFilterCount() > 0) {
                searchParams.setFilterCount(searchParams.getFilterCount() - 1);
            }
            setFilterBadge();
        } else {
            // Turning near home on changes no sort flags here; it only marks the selection and
            // refreshes the badge.
            nearHomeSelected = true;
            allLocationsLabel = "Tüm Konumlar";
            if (filterParams == null) {
                filterParams = new JobSearchFilterParams();
            }
            setFilterBadge();
        }
        searchParams.setFilterType(filterType);
        Hawk.put("key_last_filter_params", searchParams);
    }

    @OnClick(R.id.btn_notification)
    void notificationItemClicked() {
        TalreNiaNotificationCenterActivity.Companion.launch(requireActivity());
    }

    /**
     * Handles three request codes: 192 for the filter screen and sheets, 103 for the
     * location-settings resolution and 3652 for in-app message deeplinks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 192 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A filter result first resets the duplicate-page guard, so the refreshed first
                // page is not skipped.
                lastRequestedPage = -1;
                filterParams = data.getParcelableExtra("filterParams");
                // The mirror flags are taken from the returned filterParams before the rest of its
                // fields are copied into searchParams.
                urgentJobOnly = filterParams.isOnlyUrgentJobs();
                approvedEmployerOnly = filterParams.isCompanyEarnBadge();

                searchParams.setOnlyDisabledJobs(filterParams.isOnlyDisabledJobs());
                searchParams.setOnlyUrgentJobs(urgentJobOnly);
                searchParams.setCompanyEarnBadge(approvedEmployerOnly);
                searchParams.setStartDate(filterParams.getStartDate());
                searchParams.setEndDate(filterParams.getEndDate());
                searchParams.setApplicationTypeList(filterParams.getApplicationTypeList());
                searchParams.setWorkType(filterParams.getWorkType());
                searchParams.setSalarySpecified(filterParams.isSalarySpecified());
                searchParams.setSelectedDate(filterParams.getSelectedDate());

                setFilterSelected(
                        requireActivity().findViewById(R.id.urgent_job_filter_cv),
                        requireActivity().findViewById(R.id.urgent_job_filter_tv),
                        urgentJobOnly
                );
                setFilterSelected(requireActivity().findViewById(R.id.job_type_approved_company_cv),
                        requireActivity().findViewById(R.id.job_type_approved_company_tv),
                        approvedEmployerOnly
                );
                // The chip styles below follow the copied values: work type and application type
                // chips are selected when their list is non-empty, and the date chip when the
                // selected date is not 0.
                searchParams.setFilterCount(filterParams.getFilterCount());
                if (searchParams.getWorkType() == null || searchParams.getWorkType().size() == 0) {
                    setFilterSelected(requireActivity().findViewById(R.id.work_type_filter_cv),
                            requireActivity().findViewById(R.id.work_type_filter_tv),
                            false
                    );
                } else {
                    setFilterSelected(requireActivity().findViewById(R.id.work_type_filter_cv),
                            requireActivity().findViewById(R.id.work_type_filter_tv),
                            true
                    );
                }

                if (searchParams.getApplicationTypeList() == null || searchParams.getApplicationTypeList().size() == 0) {
                    setFilterSelected(requireActivity().findViewById(R.id.reference_type_filter_cv),
                            requireActivity().findViewById(R.id.reference_type_filter_tv),
                            false
                    );
                } else {
                    setFilterSelected(requireActivity().findViewById(R.id.reference_type_filter_cv),
                            requireActivity().findViewById(R.id.reference_type_filter_tv),
                            true
                    );
                }

                if (searchParams.getSelectedDate() == 0) {
                    setFilterSelected(requireActivity().findViewById(R.id.published_date_filter_cv),
                            requireActivity().findViewById(R.id.published_date_filter_tv),
                            false
                    );
                } else {
                    setFilterSelected(requireActivity().findViewById(R.id.published_date_filter_cv),
                            requireActivity().findViewById(R.id.published_date_filter_tv),
                            true
                    );
                }

                // The sort is applied after the filters. For nearby sorting this may also start a
                // location request, and that request's callback refreshes again.
                applySortingValue(filterParams.getSortingValue());
                setFilterBadge();
                searchParams.setDistanceFrom(0);
                searchParams.setDistanceTo(3.0);
                Hawk.put("key_last_filter_params", searchParams);
                onRefresh();
            }
        } else if (requestCode == 103) {
            // After the location-settings dialog, OK retries the location request and cancel takes
            // the denial path. Other result codes do nothing.
            if (resultCode == Activity.RESULT_OK) {
                AddressManager.getInstance().getCurrentLocation(requireActivity(), this);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                onDenyCurrentLocationResult();
            }
        } else if (requestCode == 3652 && resultCode == Activity.RESULT_OK) {
            // The deeplink is parsed from the returned intent data and opened by the deeplink
            // handler; any exception, including missing data, is ignored.
            try {
                DengageDeeplinkHandler deeplinkHandler = DengageDeeplinkHandler.INSTANCE;
                deeplinkHandler.handleInAppDeeplink(Uri.parse(data.getData().toString()), requireActivity());
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Removes the sticky event and starts building job suggestions for the applied-job deeplink.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onApplyRecommendedJobDeepLink(ApplyRecommendedJobEvent event) {
        EventBus.getDefault().removeStickyEvent(ApplyRecommendedJobEvent.class);
        TalreNiaApp.getInstance().createSuggestions();
    }

    /**
     * The host must implement RetryClickListener unless a listener is already held. Otherwise
     * attaching throws IllegalArgumentException naming the host class.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof RetryClickListener && infoClickListener == null) {
            infoClickListener = (RetryClickListener) context;
        } else {
            if (infoClickListener == null) {
                throw new IllegalArgumentException("instanceOf exception TalreNiaInfoClickListener " + context.getClass().getSimpleName());
            }
        }
    }

    /**
     * Confirms a company block with a snackbar, removes the sticky event and refreshes so that
     * company's jobs are reloaded.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCompanyBlockedEvent(CompanyBlockedEvent event) {
        SnackBarUtils.showSnackBar(requireView(), getString(R.string.talrenia_job_detail_block_company_success_message));
        EventBus.getDefault().removeStickyEvent(CompanyBlockedEvent.class);
        onRefresh();
    }

    /**
     * Restores the last saved filters from Hawk before any view exists, so onViewCreated can style
     * the chips from them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Hawk.get("key_last_filter_params", null) != null) {
            searchParams = Hawk.get("key_last_filter_params", new TalreNiaSearchParams());
            urgentJobOnly = searchParams.isOnlyUrgentJobs();
            approvedEmployerOnly = searchParams.isCompanyEarnBadge();
        } else {
            searchParams = new TalreNiaSearchParams();
        }
        // Coordinates start at (0,0), which saveFiltersAndFetch treats as having no location,
        // until a location callback sets real ones.
        searchParams.setLatLng(new LatLng(0.0, 0.0));
        filterType = searchParams.getFilterType();
        // A restored DEFAULT mode always gets smart sorting, whatever flag was saved.
        if (filterType == FilterType.DEFAULT) {
            searchParams.setSmartSortingEnabled(true);
        }
        searchParams.setFavoritePositionId(0);
        // Started here so the count has the best chance to arrive before page 0 is processed; the
        // request is asynchronous and may still finish later.
        loadRecommendedJobCount();
    }

    /**
     * Handles a location failure that needs the user to change settings. Only when isItAboutHMS is
     * true is the resolution intent started with code 103. A missing intent or a failed start
     * takes the denial path.
     */
    @Override
    public void onCurrentLocationResolution(Exception e) {
        try {
            if (AddressManager.getInstance().isItAboutHMS()) {
                IntentSender intentSender = AddressManager.Companion.getInstance().getIntentSender(e);
                if (intentSender != null) {
                    startIntentSenderForResult(intentSender, 103, null, 0, 0, 0, null);
                } else {
                    onDenyCurrentLocationResult();
                }
            }
        } catch (IntentSender.SendIntentException | IllegalStateException ee) {
            onDenyCurrentLocationResult();
        }

    }

    /**
     * Saves the new coordinates in searchParams and caches them in ReminderHelper, both as a
     * Location and as an Address. updateLocationParams reads that cache on the refresh that
     * follows.
     */
    @Override
    public void onCurrentLocationResult(double latitude, double longitude) {
        searchParams.setLatLng(new LatLng(latitude, longitude));
        Location userLatLong = new Location("");
        userLatLong.setLatitude(latitude);
        userLatLong.setLongitude(longitude);
        Address address = new Address(Locale.getDefault());
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        ReminderHelper.getInstance().setTalreNiaLocation(address);
        ReminderHelper.getInstance().setUserLatLong(userLatLong);

        onRefresh();
    }

    /**
     * Only LOCATION mode changes on denial: it falls back to smart sorting, unselects the sort
     * chip and shows a snackbar. Every other mode just refreshes. Calls after detach are ignored.
     */
    @Override
    public void onDenyCurrentLocationResult() {

        if (getActivity() == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }

        if (filterType == FilterType.LOCATION) {
            filterType = FilterType.DEFAULT;
            if (filterParams == null) {
                filterParams = new JobSearchFilterParams();
            }
            searchParams.setDistanceSortEnabled(false);
            searchParams.setNewJobFilteredEnabled(false);
            searchParams.setNearByCandidateSortEnabled(false);
            searchParams.setNearBySearch(false);
            searchParams.setSmartSortingEnabled(true);
            searchParams.setFilterType(filterType);

            filterParams.setSortingValue(0);

            setFilterSelected(
                    requireActivity().findViewById(R.id.sort_order_cv),
                    requireActivity().findViewById(R.id.sort_order_tv),
                    false
            );

            setFilterBadge();
            onRefresh();
            if (getView() != null) {
                Tools.INSTANCE.showSnackBar(getView(), getString(R.string.job_detail_location_permission));
            }
        } else {
            onRefresh();
        }
    }

    /**
     * Releases the ButterKnife binding, after which the bound view fields are null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * EventBus registration starts in onStart but ends only here, so the fragment keeps receiving
     * events while stopped; the isRegistered check in onStart prevents double registration.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        infoClickListener = null;
    }

    /**
     * Handles the near-home info dialog: close and unknown buttons return to the new-to-old tab
     * when that is the mode, and to the nearby tab otherwise. Login and register open the login
     * screen. Every path then clears the applied job id and resets the application type.
     */
    @Override
    public void onDialogViewClick(int viewId) {
        if (viewId != R.id.close) {
            if (viewId != R.id.login && viewId != R.id.register) {
                int tabPosition;
                if (filterType == FilterType.NEWS_OLD) {
                    tabPosition = 0;
                } else {
                    tabPosition = 1;
                }
                // Selecting the tab runs onTabSelected, so going to the nearby tab switches the
                // sort and may ask for location.
                tabLayout.getTabAt(tabPosition).select();
                nearHomeSelected = false;
                allLocationsLabel = "Tüm Konumlar";
            } else {
                infoDialog.dismiss();
                NAVCommonLoginAndRegisterActivity.Companion.start(requireActivity(), false, false, "");
            }
        } else {
            int tabPosition;
            if (filterType == FilterType.NEWS_OLD) {
                tabPosition = 0;
            } else {
                tabPosition = 1;
            }
            tabLayout.getTabAt(tabPosition).select();
            infoDialog.dismiss();
            nearHomeSelected = false;
            allLocationsLabel = "Tüm Konumlar";
        }
        Hawk.delete("key_blue_collar_applied_job_id");
        ReminderHelper.getInstance().setApplicationType(ApplicationType.NONE);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onJobBlockedEvent(JobBlockedEvent event) {
        SnackBarUtils.showSnackBar(requireView(), getString(R.string.talrenia_job_detail_block_job_success_message));
        EventBus.getDefault().removeStickyEvent(JobBlockedEvent.class);
        onRefresh();
    }

    /**
     * Opens search results for a suggested position using a new params object, which leaves the
     * home filters unchanged. The keyword is the position name, the other filters are copied, and
     * distance and nearby sorting are turned off. The local variable shadows the field, so the
     * current values are read through this.searchParams.
     */
    @Override
    public void onPositionClick(TalreNiaHomeSuggestedPosition position, int index) {
        TalreNiaSearchParams searchParams = new TalreNiaSearchParams();
        searchParams.setKeyword(position.getPositionName());
        searchParams.setLatLng(this.searchParams.getLatLng());
        searchParams.setDistanceFrom(0);
        searchParams.setDistanceTo(3.0);
        searchParams.setHasLatitude(this.searchParams.isHasLatitude());
        searchParams.setHasLongitude(this.searchParams.isHasLongitude());
        searchParams.setDistanceSortEnabled(false);
        searchParams.setSelectedDate(this.searchParams.getSelectedDate());
        searchParams.setShowNativeJobsOnly(this.searchParams.isShowNativeJobsOnly());
        searchParams.setNearByCandidateSortEnabled(false);
        searchParams.setNewJobFilteredEnabled(false);
        searchParams.setFavoritePositionId(this.searchParams.getFavoritePositionId());
        searchParams.setOnlyUrgentJobs(urgentJobOnly);
        searchParams.setCompanyEarnBadge(approvedEmployerOnly);
        searchParams.setFilterType(this.searchParams.getFilterType());
        searchParams.setOnlyDisabledJobs(this.searchParams.isOnlyDisabledJobs());
        searchParams.setStartDate(this.searchParams.getStartDate());
        searchParams.setEndDate(this.searchParams.getEndDate());
        searchParams.setApplicationTypeList(this.searchParams.getApplicationTypeList());
        searchParams.setWorkType(this.searchParams.getWorkType());
        searchParams.setFilterCount(this.searchParams.getFilterCount());
        searchParams.setSalarySpecified(this.searchParams.isSalarySpecified());
        TalreNiaSearchResultActivity.startWithPopularJobs(requireActivity(), searchParams, false);
    }

    /**
     * Restarts the list from page 0. The location parameters are rebuilt, the spinner is shown,
     * the search ids and analytics flags are cleared, and the first page is requested before the
     * list scrolls to the top.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        // Cleared before the attach guard, so even a refresh that stops early allows the next
        // search-id event.
        searchIdEventSent = false;

        if (getActivity() == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }

        updateLocationParams();

        swipeRefreshLayout.setRefreshing(true);
        searchId = null;
        analyticsSent = false;

        // SearchIdManager is cleared before the fetch, so processJobListResponse builds new ids
        // for this refresh.
        SearchIdManager.INSTANCE.clearAllElements();
        saveFiltersAndFetch();
        recyclerView.scrollToPosition(0);
    }

    /**
     * Brings the screen up to date on resume. An anonymous user left on the home tab is moved to
     * tab 0, which runs a new-to-old refresh. A changed profile on the home tab resets paging and
     * refreshes once.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (tabLayout.getSelectedTabPosition() == 2 && !UserHelper.getInstance().isTalreNiaLogin()) {
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            tab.select();
        }

        if (tabLayout.getSelectedTabPosition() == 2 && UserHelper.getInstance().isTalreNiaLogin() && profileChanged) {
            iOEndlessRecyclerOnScrollListener.reset();
            onRefresh();
            profileChanged = false;
        }

        // Notification counts and the evaluation banner are fetched on every resume, but only for
        // logged-in users.
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            notificationLl.setVisibility(View.VISIBLE);
            fetchNotificationCount();
            fetchEvaluationBanner();
        } else {
            notificationLl.setVisibility(View.GONE);
        }

        adapter.updateSingleItem();
        // The touch listener on the filter bar is set again on each resume and replaces the
        // previous one.
        setupFilterScrollTouch();
    }

    /**
     * The map screen gets both the request params and the filter params, so it can show the same
     * filters.
     */
    @OnClick(R.id.cardViewShowInMap)
    void onShowInMapClicked() {
        TalreNiaShowJobsInMapActivity.start(requireContext(), searchParams, filterParams);
    }

    /**
     * Registers for EventBus here, which makes any pending sticky events arrive on each start.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Sets up the view, restores the chip state from the saved searchParams, builds the tabs and
     * starts the first location request and background fetches.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ContextExtensionsKt.wisExecute(requireActivity(), "Aday Anasayfa", "", 0);

        // Views must be bound before any of the bound fields below are used.
        unbinder = ButterKnife.bind(this, view);
        linearLayoutHomePageContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        cardViewShowInMap.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        // The banner sheet is created here, so fetchEvaluationBanner, which runs from onResume,
        // always finds it.
        evaluationDialog = new BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme);

        setupFilterClickListeners();

        // The search field cannot take focus, so tapping it opens the search screen instead of the
        // keyboard.
        searchEditText.setFocusable(false);

        searchEditText.setHint(String.format(getString(R.string.blue_collar_home_search_hint_text), allAdsLabel, allLocationsLabel));

        permissionHelper = new RxPermissions(requireActivity());

        // The base endless scroll listener is marked as loading, so it does not request more pages
        // before the first load.
        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);

        recyclerView.addItemDecoration(new SpacingItemDecoration((int) Tools.INSTANCE.pxFromDp(requireContext(), 0)));
        recyclerView.setPadding(0, 0, 0, (int) Tools.INSTANCE.pxFromDp(getContext(), 5));

        setupScrollListener();

        // The mirror flags restored in onCreate are written back into searchParams before anything
        // reads it.
        searchParams.setOnlyUrgentJobs(urgentJobOnly);
        searchParams.setCompanyEarnBadge(approvedEmployerOnly);
        if (filterParams == null) {
            filterParams = new JobSearchFilterParams();
        }

        if (getScreenHeightDp(requireActivity()) < 600) {
            LinearLayout.LayoutParams paramsBottom = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsBottom.setMargins((int) Tools.INSTANCE.pxFromDp(requireActivity(), 16), (int) Tools.INSTANCE.pxFromDp(requireActivity(), 24),
                    (int) Tools.INSTANCE.pxFromDp(requireActivity(), 16), (int) Tools.INSTANCE.pxFromDp(requireActivity(), 12));
        }

        if (searchParams.getFilterType() == FilterType.HOME) {
            nearHomeSelected = true;
        }

        if (searchParams.getWorkType() != null && searchParams.getWorkType().size() > 0) {
            setFilterSelected(requireActivity().findViewById(R.id.work_type_filter_cv),
                    requireActivity().findViewById(R.id.work_type_filter_tv),
                    true
            );
            filterParams.setWorkType(searchParams.getWorkType());
        }

        // When saved filters exist, filterParams is rebuilt from searchParams and the matching
        // chips are restyled. The main filter chip is set to its selected look directly through
        // the activity's views.
        if (searchParams.getFilterCount() > 0) {
            filterBadge.setVisibility(View.VISIBLE);
            filterBadge.setText(String.valueOf(searchParams.getFilterCount()));
            filterParams.setOnlyDisabledJobs(searchParams.isOnlyDisabledJobs());
            filterParams.setStartDate(searchParams.getStartDate());
            filterParams.setEndDate(searchParams.getEndDate());
            filterParams.setFilterCount(searchParams.getFilterCount());
            filterParams.setApplicationTypeList(searchParams.getApplicationTypeList());
            filterParams.setSelectedDate(searchParams.getSelectedDate());
            filterParams.setOnlyUrgentJobs(searchParams.isOnlyUrgentJobs());
            filterParams.setCompanyEarnBadge(searchParams.isCompanyEarnBadge());

            if (searchParams.getSelectedDate() == 0) {
                setFilterSelected(requireActivity().findViewById(R.id.published_date_filter_cv),
                        requireActivity().findViewById(R.id.published_date_filter_tv),
                        false
                );
            } else {
                setFilterSelected(requireActivity().findViewById(R.id.published_date_filter_cv),
                        requireActivity().findViewById(R.id.published_date_filter_tv),
                        true
                );
            }

            if (searchParams.getApplicationTypeList() == null || searchParams.getApplicationTypeList().size() == 0) {
                setFilterSelected(requireActivity().findViewById(R.id.reference_type_filter_cv),
                        requireActivity().findViewById(R.id.reference_type_filter_tv),
                        false
                );
            } else {
                setFilterSelected(requireActivity().findViewById(R.id.reference_type_filter_cv),
                        requireActivity().findViewById(R.id.reference_type_filter_tv),
                        true
                );
            }

            setFilterSelected(
                    requireActivity().findViewById(R.id.urgent_job_filter_cv),
                    requireActivity().findViewById(R.id.urgent_job_filter_tv),
                    urgentJobOnly
            );

            setFilterSelected(
                    requireActivity().findViewById(R.id.job_type_approved_company_cv),
                    requireActivity().findViewById(R.id.job_type_approved_company_tv),
                    approvedEmployerOnly
            );

            requireActivity().<FrameLayout>findViewById(R.id.main_filter_cv).setBackgroundResource(R.drawable.ic_modal_selected);
            requireActivity().<IOTextView>findViewById(R.id.main_filter_tv).setTextColor(getColor(requireActivity(), R.color.company_create_job_current_position_blue));
            requireActivity().<AppCompatImageView>findViewById(R.id.main_filter_im).setImageResource(R.drawable.ic_filter_selected);
        }

        // Restores filterParams' sort value from the saved mode: DEFAULT 0, LOCATION 1, NEWS_OLD
        // 3, HOME 2, which is the inverse of applySortingValue.
        if (searchParams.getFilterType() == FilterType.DEFAULT) {
            setFilterSelected(requireActivity().findViewById(R.id.sort_order_cv),
                    requireActivity().findViewById(R.id.sort_order_tv),
                    false
            );
            filterParams.setSortingValue(0);
        } else if (searchParams.getFilterType() == FilterType.LOCATION) {
            setFilterSelected(requireActivity().findViewById(R.id.sort_order_cv),
                    requireActivity().findViewById(R.id.sort_order_tv),
                    true
            );
            filterParams.setSortingValue(1);
        } else if (searchParams.getFilterType() == FilterType.NEWS_OLD) {
            setFilterSelected(requireActivity().findViewById(R.id.sort_order_cv),
                    requireActivity().findViewById(R.id.sort_order_tv),
                    true
            );
            filterParams.setSortingValue(3);
        } else if (searchParams.getFilterType() == FilterType.HOME) {
            setFilterSelected(requireActivity().findViewById(R.id.sort_order_cv),
                    requireActivity().findViewById(R.id.sort_order_tv),
                    true
            );
            filterParams.setSortingValue(2);
        }

        // The first location request is made here and its callbacks call onRefresh. The cast that
        // follows requires the host to be MainActivity.
        AddressManager.getInstance().getCurrentLocation(requireActivity(), this);
        ((MainActivity) requireActivity()).needsHomeRefresh = false;

        // Tabs are built after the chip state is restored, because selecting the nearby tab there
        // immediately changes the sort.
        setupTabs();

        fetchPopularPositions();

        scrollListener.setPageSize(0);

        // Chat state, company evaluations and the cached profile are loaded only for logged-in
        // users.
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            checkChatState();
            fetchCompanyEvaluations();
            fetchTalreNiaProfile();
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("page_type", "anasayfa-aday");
        DengageAnalytics.INSTANCE.sendDengageEvent("page_view", params);

        // User properties are sent only when logged in; the user id is added only when the cached
        // account id is an Integer.
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            Object userId = Hawk.get("key_blue_collar_account_id");
            FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("login", "yes");
            FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("user_type", "aday");
            if (userId instanceof Integer)
                FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("userId", userId.toString());
        }

        // Back finishes the activity and clears SearchIdManager. The callback is bound to the view
        // lifecycle and is removed when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(
                getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        if (getActivity() != null) {
                            getActivity().finish();
                            SearchIdManager.INSTANCE.clearAllElements();
                        }
                    }
                }
        );

        checkDengageInAppMessages();
        requestNotificationPermission();
    }

    /**
     * Opens the suitable jobs screen for a sticky event from another screen. It enables the
     * position and maximum-application filters on the fragment's own searchParams, which is then
     * passed to that screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void openK360Jobs(Knet360Event event) {
        EventBus.getDefault().removeStickyEvent(Knet360Event.class);
        searchParams.setKnet360FilterEnabled(true);
        searchParams.setPositionIdList(event.getPositionIdList());
        searchParams.setMaxApplicationCountFilterEnabled(true);

        // The maximum application count is parsed only when the event's value is not an empty
        // string.
        if (!event.getMaxApplicationCount().equals(""))
            searchParams.setMaxApplicationCount(Integer.parseInt(event.getMaxApplicationCount()));

        if (event.getPositionIdList() != null) {
            ArrayList<String> positionIdList = event.getPositionIdList();
            try {
                searchParams.setPositionIdList(positionIdList);
            } catch (NumberFormatException ignored) {

            }
        }

        // For these two job types the maximum application count is forced to 0, overriding any
        // value parsed above.
        final List<Integer> knetK360FromOf = Arrays.asList(
                Knet360JobsType.KNET_WITH_POSTION_AND_APPLICATION_FILTER.getType(),
                Knet360JobsType.KNET_NO_APPLICATION_AND_DATE_FILTER.getType()
        );

        if (knetK360FromOf.contains(event.getJobsType()))
            searchParams.setMaxApplicationCount(0);

        TalreNiaSuitableJobsActivity.Companion.start(requireActivity(), "", event.getJobsType(), searchParams);
    }

    /**
     * Opens notification settings for a sticky event and removes the event so it is handled once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void openPermissionSettings(PermissionSettingsEvent event) {
        EventBus.getDefault().removeStickyEvent(PermissionSettingsEvent.class);
        TalreNiaNotificationSettingsActivity.Companion.start(requireActivity());
    }

    /**
     * Opens search results for a keyword from another screen, using new params with new-to-old
     * sorting and no location, so the home filters are not applied.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void openSearchResultWithKeywordEvent(KeywordSearchEvent event) {
        EventBus.getDefault().removeStickyEvent(KeywordSearchEvent.class);
        TalreNiaSearchParams searchParams = new TalreNiaSearchParams();
        searchParams.setHasLatitude(false);
        searchParams.setHasLongitude(false);
        searchParams.setNearByCandidateSortEnabled(false);
        searchParams.setNewJobFilteredEnabled(true);
        searchParams.setDistanceSortEnabled(false);
        searchParams.setFilterType(FilterType.NEWS_OLD);
        searchParams.setKeyword(event.getKeyword());
        TalreNiaSearchResultActivity.startWithSearchParams(requireActivity(), searchParams);
    }

    /**
     * Removes the sticky event first, then resolves the deeplink into search params.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void openSeoSearchResultEvent(SeoSearchEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        fetchSeoSearchParams(event.getDeeplink());
    }

    /**
     * Opens the suitable jobs screen with the current home params and no special job type.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void openSuitableJobs(SuitableJobsEvent event) {
        EventBus.getDefault().removeStickyEvent(SuitableJobsEvent.class);
        TalreNiaSuitableJobsActivity.Companion.start(requireActivity(), "suitableJobs", Knet360JobsType.NONE.getType(), searchParams);
    }

    /**
     * Creates the adapter with the cached ad units, falling back to an empty AdUnit, plus the
     * recommended job count and the search ids current at creation; loadJobs pushes newer ids
     * through updateSearchIds.
     */
    @Override
    protected TalreNiaJobsAdapterNew createListAdapter(List<TalreNiaJob> result) {
        AdUnit adUnit = Hawk.get("key_dfp_home_items", new AdUnit());
        return new TalreNiaJobsAdapterNew(result, TalreNiaHomeFragment.class.getSimpleName(), adUnit.getAdUnitList(),
                recommendedJobCount, searchId, secondarySearchId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_talrenia_homepage;
    }

    /**
     * Only marks the profile as changed; onResume does the refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void profileUpdated(ProfileChangedEvent event) {
        EventBus.getDefault().removeStickyEvent(ProfileChangedEvent.class);
        profileChanged = true;
    }

    /**
     * Loads the recommended job count for the last applied job, falling back to the anonymous
     * applied job id. Nothing is requested for anonymous users or when neither id is set. The
     * stored value is the server total, not the page size, so a total of 14 gives 14 even though
     * only 10 rows are requested.
     */
    public void loadRecommendedJobCount() {
        String positionId = Hawk.get("blue_collar_last_applied_job_id", null);
        String anonimousJobId = Hawk.get("blue_collar_last_anonimous_applied_job_id", null);
        if (UserHelper.getInstance().isTalreNiaLogin() && positionId != null && positionId.length() > 0) {
            ServiceManager.getRecommendedJobs(positionId, 1, 10)
                    .subscribe(new ResponseObserver<GlobalResponse<BaseListResponse<SuggestedJobsResponse>>>() {
                        @Override
                        public void onComplete(@NonNull GlobalResponse<BaseListResponse<SuggestedJobsResponse>> response) {
                            if (response.isSuccess() && response.getResult() != null && response.getResult().getList() != null && response.getResult().getList().size() > 0) {
                                recommendedJobCount = response.getResult().getTotal();
                            }
                        }
                    });
        } else if (UserHelper.getInstance().isTalreNiaLogin() && anonimousJobId != null && anonimousJobId.length() > 0) {
            ServiceManager.getRecommendedJobs(anonimousJobId, 1, 10)
                    .subscribe(new ResponseObserver<GlobalResponse<BaseListResponse<SuggestedJobsResponse>>>() {
                        @Override
                        public void onComplete(@NonNull GlobalResponse<BaseListResponse<SuggestedJobsResponse>> response) {
                            if (response.isSuccess() && response.getResult() != null && response.getResult().getList() != null && response.getResult().getList().size() > 0) {
                                recommendedJobCount = response.getResult().getTotal();
                            }
                        }
                    });
        }
    }

    /**
     * Starts building job suggestions when the recommended jobs row is tapped.
     */
    @Override
    public void recommendedJobsClicked() {
        TalreNiaApp.getInstance().createSuggestions();
    }

    /**
     * Refreshes the list after a login so the new user's results are loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshListForLoginEvent(LoginRefreshEvent event) {
        onRefresh();
    }


    /**
     * Exposes the app bar so the host activity can work with it directly.
     */
    public @NonNull AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    /**
     * Opens the search screen with the current params.
     */
    @OnClick(R.id.search_edit_text_input)
    void searchClicked() {
        TalreNiaJobSearchActivity.startWithParamsAndFlag(requireActivity(), searchParams, true);
    }

    /**
     * Runs the base adapter logic, then adds ad rows only when cached ad units exist. It switches
     * between the empty state and content and may start the profile data chain.
     */
    @Override
    protected void setListAdapter(ArrayList<TalreNiaJob> result) {
        super.setListAdapter(result);

        AdUnit adUnit = Hawk.get("key_dfp_home_items", new AdUnit());

        if (adUnit != null) {
            if (adUnit.getAdUnitList() != null && adUnit.getAdUnitList().size() > 0) {
                // Ad slots go into the same list after the marker row. For example, 21 rows (20
                // jobs plus the marker) get slots at 6, 12 and 18.
                addAdItems(result);
            }
        }

        // An empty first page shows an error view with the no-content text, no icon and no retry
        // action, and hides the map button.
        if (currentPage == 0 && result.size() == 0) {
            currentPage = 0;
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);
            multiStateFrameLayout.setErrorText(R.string.error_no_content_space);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 10, 10, 800);

            multiStateFrameLayout.getErrorView().setLayoutParams(params);
            multiStateFrameLayout.setErrorIconVisibility(View.GONE);
            multiStateFrameLayout.setRetryListener(null);
            cardViewShowInMap.setVisibility(View.GONE);
        } else {
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
            cardViewShowInMap.setVisibility(View.VISIBLE);
        }
        // The profile data chain runs only for logged-in users whose profile-info dialog has not
        // been shown from the splash screen or recorded as shown; fetchWorkingExperiences records
        // it.
        if (UserHelper.getInstance().isTalreNiaLogin()
                && !ReminderHelper.getInstance().getDataOneTime("key_blue_collar_profile_information_dialog_show_state_is_splash", false)
                && !ReminderHelper.getInstance().getData("key_blue_collar_is_profile_info_dialog_showed", false)) {
            fetchEducations();
        }

        // The listener is set after every list update, so the adapter always reports banner clicks
        // to this fragment.
        adapter.setServeBannerItemClickListener(this);
    }

    /**
     * Lets the adapter show the map button again.
     */
    @Override
    public void showCardViewShowInMap() {
        cardViewShowInMap.setVisibility(View.VISIBLE);
    }

    /**
     * Marks the job from a login event as applied and changes its tag text, stopping at the first
     * match. Despite their names, the two booleans are true when the job id and event id are
     * present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateJob(TalreNiaLoginEvent event) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            TalreNiaJob talreNiaJob = adapter.getItem(i);
            boolean isTalreNiaJobNull = talreNiaJob != null && talreNiaJob.getJobId() != null;
            boolean isEventJobIdNull = event != null && event.getJobId() != null;
            if (isTalreNiaJobNull && isEventJobIdNull && talreNiaJob.getJobId().equals(event.getJobId())) {
                talreNiaJob.setCandidateApplied(true);
                // Jobs whose work type contains the SERVE_JOB type get the offered tag; all others
                // get the applied tag.
                if (talreNiaJob.getWorkType().contains(WorkType.SERVE_JOB.getType())) {
                    talreNiaJob.setTagDescription(getString(R.string.job_detail_blue_collar_offered));
                } else {
                    talreNiaJob.setTagDescription(getString(R.string.job_detail_blue_collar_applied));
                }
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Toggles the urgent-only chip the same way as the approved-employer chip. The flag reaches
     * the request as priority "4" in requestJobs.
     */
    @OnClick(R.id.urgent_job_filter_cv)
    void urgentJobFilterClicked() {
        if (loading) {
            return;
        }
        searchParams.setDistanceFrom(0);
        searchParams.setDistanceTo(3.0);
        if (urgentJobOnly) {
            urgentJobOnly = false;
            searchParams.setFilterCount(searchParams.getFilterCount() - 1);
            searchParams.setOnlyUrgentJobs(false);
            if (filterParams != null) {
                filterParams.setOnlyUrgentJobs(false);
            }
            setFilterSelected(
                    requireActivity().findViewById(R.id.urgent_job_filter_cv),
                    requireActivity().findViewById(R.id.urgent_job_filter_tv),
                    false
            );
            onRefresh();
        } else {
            urgentJobOnly = true;
            searchParams.setFilterCount(searchParams.getFilterCount() + 1);
            searchParams.setOnlyUrgentJobs(true);
            if (filterParams != null) {
                filterParams.setOnlyUrgentJobs(true);
            }
            filterLayoutSv.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
            setFilterSelected(
                    requireActivity().findViewById(R.id.urgent_job_filter_cv),
                    requireActivity().findViewById(R.id.urgent_job_filter_tv),
                    true
            );
            onRefresh();
        }
        Hawk.put("key_last_filter_params", searchParams);
        setFilterBadge();
    }

    /**
     * Builds the three sort tabs in the order new-to-old, nearby, near home. This order must match
     * tabIcons and the tab positions onTabSelected and onDialogViewClick use.
     */
    private void setupTabs() {

        setupFlexboxManager();

        // The host's retry callback runs once each time tabs are built.
        if (infoClickListener != null) {
            infoClickListener.onRetry();
        }

        locationTab = tabLayout.newTab();
        locationTab.setText(getString(R.string.talrenia_filter_nearby));

        newToOldTab = tabLayout.newTab();
        newToOldTab.setText(getString(R.string.talrenia_fab_sorting_new_to_old));

        homeTab = tabLayout.newTab();
        homeTab.setText(getString(R.string.talrenia_fab_sorting_nearby_home));


        // When the strip is a LinearLayout, a 2×1 px divider in the indicator colour is drawn
        // between tabs.
        View slidingTabStrip = tabLayout.getChildAt(0);
        if (slidingTabStrip instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) slidingTabStrip;
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

            GradientDrawable dividerDrawable = new GradientDrawable();
            dividerDrawable.setColor(getColor(requireContext(), R.color.stpi_tab_indicator_color));
            dividerDrawable.setSize(2, 1);

            linearLayout.setDividerDrawable(dividerDrawable);
        }

        // The first addTab selects new-to-old before the listener exists, so building the tabs
        // does not trigger a refresh.
        tabLayout.addTab(newToOldTab);
        tabLayout.addTab(locationTab);
        tabLayout.addTab(homeTab);

        // The listener is attached before selectCurrentTab, so restoring nearby mode goes through
        // onTabSelected.
        tabLayout.addOnTabSelectedListener(this);

        applyTabFonts();
        selectCurrentTab();
    }
}
