/*
 * Shows the candidate's applied jobs and saved jobs in two tabs, fetching pages from
 * ServiceManager and handing them to the list adapter managed by TalreNiaMyJobsFragmentBase. The
 * selected tab decides which endpoint fetchList calls. Each response updates the shared totalCount
 * and listLoaded fields and the multi-state container. An empty first page swaps in an empty
 * layout and loads suitable-job suggestions below it. Item clicks toggle the favorite state
 * through add and remove requests, and EventBus subscriptions, registered in onResume and
 * unregistered in onPause, react to deeplinks, surveys, blocked companies and favorite changes
 * made on other screens.
 */
package com.welrero.app.fragments.talrenia;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import events.AppliedJobDeeplinkEvent;
import events.CompanyBlockedEvent;
import events.EvaluateCompanyEvent;
import events.FavoriteStateChangedEvent;
import events.SavedJobDeeplinkEvent;
import events.StartToSurveyPushEvent;
import events.SurveyCompletedEvent;
import events.UnreadCountEvent;

import com.google.android.material.tabs.TabLayout;
import com.welrero.app.R;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.talrenia.TalreNiaNotificationCenterActivity;
import com.welrero.app.adapters.TalreNiaMyJobsAdapterNew;
import com.welrero.app.dialog.talrenia.TalreNiaFirmFeedbackChooserDialog;
import com.welrero.app.listener.TalreNiaMyJobsClickListener;
import com.welrero.app.listener.TalreNiaMyJobsLongClickListener;
import com.welrero.app.model.raw.TalreNiaAppliedJob;
import com.welrero.app.model.raw.TalreNiaMyJobsBaseItem;
import com.welrero.app.model.raw.TalreNiaSavedJobsItem;
import com.welrero.app.model.raw.CommonHasChat;
import com.welrero.app.model.response.BaseListResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.NotificationCountResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaSuitableJobsOldResponse;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.main.NAVEvaluateCompanyActivity;
import com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.detail.TalreNiaSuitableJobsAdapter;
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceState;
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceViewModel;
import com.welrero.app.newarchitecture.utils.SearchIdManager;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.extensions.DengageExtensionsKt;
import com.welrero.app.newarchitecture.utils.extensions.NotificationPermissionBannerHelper;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DengageAnalytics;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.utils.SnackBarUtils;
import com.welrero.app.utils.UserHelper;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import observers.ResponseObserver;

import kotlin.Pair;

/**
 * Acts as its own tab listener and as the item click and long-click listener; pageNumber, adapter,
 * recyclerView, scroll listeners and multiStateFrameLayout are inherited from
 * TalreNiaMyJobsFragmentBase.
 */
public class TalreNiaMyJobsFragment extends TalreNiaMyJobsFragmentBase implements TabLayout.OnTabSelectedListener,
        TalreNiaMyJobsClickListener,
        TalreNiaMyJobsLongClickListener {

    /**
     * Holds the ButterKnife binding created in onViewCreated and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Total item count for the active list, taken from the first page of a response; the favorite
     * callbacks decrement it locally so the empty screen can appear without refetching, and
     * loadSuitableJobs overwrites it with the suggestion total.
     */
    private int totalCount;
    /**
     * Adapter position of the last clicked item, stored by onItemClick and read by the favorite
     * callbacks to remove that row after the request succeeds.
     */
    private int selectedItemPosition;
    /**
     * Becomes true after any list or suggestion response arrives; onResume refetches the first
     * page only once this is set.
     */
    private boolean listLoaded;
    /**
     * Set once a non-empty suggestion list is shown; it gates updateEmptyState and stops
     * onNetworkError from rebuilding the empty screen.
     */
    private boolean suitableJobsShown = false;
    private int lastRequestedPage = 0;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.notification_badge)
    IOTextView notificationBadge;

    @BindView(R.id.notification_ll)
    LinearLayout notificationLl;

    /**
     * Called by the base class to build the list adapter; this fragment is passed as both the
     * click listener and the feedback listener.
     */
    @Override
    protected TalreNiaMyJobsAdapterNew createListAdapter(List objects) {
        return new TalreNiaMyJobsAdapterNew(objects).setListener(this).setFeedbackListener(this);
    }
    @BindView(R.id.notification_permission_banner)
    LinearLayout notificationPermissionBanner;
    /**
     * Search id and source read from SearchIdManager in onViewCreated; searchId is attached to
     * every screen-view analytics bundle.
     */
    String searchId;
    String searchSource;
    private MaintenanceViewModel maintenanceViewModel;

    /**
     * Triggers the in-app message check for the given page key; the numeric argument is passed to
     * the extension unchanged.
     */
    private void checkDengageInAppMessage(String page) {
        DengageExtensionsKt.checkDengageInAppMessageWithDeeplink(this, page, 3652);
    }

    /**
     * Fetches the chat unread count, stores it in Hawk and posts it as a sticky UnreadCountEvent,
     * so subscribers that register later still receive the latest value.
     */
    private void checkTalreNiaChat() {
        ServiceManager.checkTalreNiaHasChat().subscribe(new ResponseObserver<GlobalResponse<CommonHasChat>>() {
            @Override
            public void onComplete(GlobalResponse<CommonHasChat> response) {
                Hawk.put("key_chat_unread_count", Objects.requireNonNull(response.getResult()).getUnreadMessageCount());
                EventBus.getDefault().postSticky(new UnreadCountEvent(response.getResult().getUnreadMessageCount()));
            }
        });
    }

    /**
     * Requests one page of 20 applied jobs and feeds the result into the shared list.
     */
    private void loadAppliedJobs(int page) {
        ServiceManager.getAppliedJobs(page, 20).subscribe(new ResponseObserver<GlobalResponse<BaseListResponse<TalreNiaAppliedJob>>>() {
            @Override
            public void onComplete(GlobalResponse<BaseListResponse<TalreNiaAppliedJob>> response) {

                listLoaded = true;

                ArrayList<TalreNiaAppliedJob> items = response.getResult().getList();

                // Stores the first job id only when none is stored yet, so the saved value stays
                // the first one seen rather than following later responses.
                if (Hawk.get("blue_collar_last_applied_job_id") == null
                        && response.getResult().getList().get(0).getJobId() != null) {

                    Hawk.put("blue_collar_last_applied_job_id", response.getResult().getList().get(0).getJobId());
                }

                setListAdapter(items);

                // The total is read only from page 0, so later pages append without changing
                // totalCount or the tab titles.
                if (page == 0) {
                    totalCount = response.getResult().getTotal();
                    updateTabTitles(totalCount);
                }

                // Closes the progress dialog that onTabSelected or the favorite actions opened.
                DialogUtils.hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // After the observer's own error handling, onNetworkError hides the loading footer
                // and may show the empty screen.
                super.onError(e);
                onNetworkError(e);
                DialogUtils.hideProgressDialog();
            }
        });
    }

    /**
     * Same flow as loadAppliedJobs, with pages of 20 saved jobs and no last-job bookkeeping.
     */
    private void loadSavedJobs(int page) {
        ServiceManager.getSavedJobs(page, 20).subscribe(new ResponseObserver<GlobalResponse<BaseListResponse<TalreNiaSavedJobsItem>>>() {
            @Override
            public void onComplete(GlobalResponse<BaseListResponse<TalreNiaSavedJobsItem>> response) {
                listLoaded = true;

                ArrayList<TalreNiaSavedJobsItem> items = response.getResult().getList();
                setListAdapter(items);

                if (page == 0) {
                    totalCount = response.getResult().getTotal();
                    updateTabTitles(totalCount);
                }
                DialogUtils.hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onNetworkError(e);
                DialogUtils.hideProgressDialog();
            }
        });
    }

    /**
     * Loads notification counts off the main thread and observes on the main thread, because the
     * callback updates the badge view.
     */
    private void loadNotificationCount() {
        TalreNiaApp.getInstance().getCommonService().getNotificationCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<NotificationCountResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<NotificationCountResponse> response) {
                        // Login is checked again in the callback; when the user is logged out the
                        // result is ignored and the chat check is skipped.
                        if (UserHelper.getInstance().isTalreNiaLogin()) {

                            checkTalreNiaChat();

                            // A positive count shows the badge with the number, for example an
                            // unread count of 3 shows "3"; zero hides the badge.
                            if (Objects.requireNonNull(response.getResult().getUnreadCount()) > 0) {
                                notificationBadge.setVisibility(View.VISIBLE);
                                notificationBadge.setText(String.valueOf(response.getResult().getUnreadCount()));
                            } else {
                                notificationBadge.setVisibility(View.GONE);
                            }

                            // Both counts are stored in Hawk for other screens to read.
                            Hawk.put("blue_collar_unread_notification_count", response.getResult().getUnreadCount());
                            Hawk.put("blue_collar_total_notification_count", response.getResult().getTotalCount());

                        }
                    }
                });
    }

    /**
     * The tabs are created saved-first but added applied-first, so position 0 is applied jobs and
     * position 1 is saved jobs; fetchList, updateTabTitles, the empty-screen texts and the
     * deeplink handlers all rely on that order.
     */
    private void setupTabs() {
        TabLayout.Tab tabItemFirst = tabLayout.newTab();
        tabItemFirst.setText(getString(R.string.saved_jobs_tab_title));

        TabLayout.Tab tabItemSecond = tabLayout.newTab();
        tabItemSecond.setText(getString(R.string.applied_jobs_tab_title));

        tabLayout.addTab(tabItemSecond);
        tabLayout.addTab(tabItemFirst);

        // The listener is attached only after both tabs exist, so the automatic selection of the
        // first added tab does not reach onTabSelected.
        tabLayout.addOnTabSelectedListener(this);
    }
    /**
     * Acts only on the MaintenanceMode state and ignores any other state. It reuses the
     * force-update layout with its update button hidden and fills in the title and message.
     */
    private void showMaintenance(MaintenanceState bakimMod) {
        if (bakimMod instanceof MaintenanceState.MaintenanceMode) {
            MaintenanceState.MaintenanceMode maintenance = (MaintenanceState.MaintenanceMode) bakimMod;
            String title = maintenance.getTitle();
            String body = maintenance.getMessage();

            TextView txtTitle = requireView().findViewById(R.id.title_force);
            TextView txtBody = requireView().findViewById(R.id.content);
            requireView().findViewById(R.id.force_update_btn_update)
                    .setVisibility(View.GONE);

            txtTitle.setText(title);
            txtBody.setText(body);
            requireView().findViewById(R.id.layoutMaintenance)
                    .setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the fragment without arguments; all setup happens in onViewCreated.
     */
    public static TalreNiaMyJobsFragment newInstance() {
        return new TalreNiaMyJobsFragment();
    }

    /**
     * Sends the add-favorite request behind a progress dialog. On success, a saved-job item is
     * removed locally and the count is decremented; any other item type makes the list reload
     * instead.
     */
    private void addToFavorite(TalreNiaMyJobsBaseItem baseItem) {
        DialogUtils.showProgressDialog(getContext());
        ServiceManager.addJobToFavorite(baseItem.getJobId()).subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onComplete(GlobalResponse response) {
                SnackBarUtils.showSnackBar(multiStateFrameLayout, getString(R.string.add_job_to_favorite_new));
                DialogUtils.hideProgressDialog();
                if (baseItem instanceof TalreNiaSavedJobsItem) {
                    ((TalreNiaMyJobsAdapterNew) adapter).removeItem(selectedItemPosition);

                    // For example, with 3 saved jobs one successful call leaves totalCount at 2
                    // and the content view stays visible; at 0 the page number is reset and the
                    // empty screen replaces the list.
                    totalCount = totalCount - 1;
                    updateTabTitles(totalCount);
                    if (totalCount == 0) {
                        resetPageNumber();
                        showEmptyScreen();
                    } else {
                        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                    }
                } else {
                    // Non-saved items reload the first page, then onRefresh runs.
                    fetchList(0);
                    onRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                DialogUtils.hideProgressDialog();
                // Errors only close the dialog and show a snackbar; the list and totalCount stay
                // unchanged.
                ErrorUtils.showSnackBarNetworkError(multiStateFrameLayout, e);
            }
        });
    }

    /**
     * Builds the banner text with the helper and wires the banner view and its action view.
     */
    private void setupNotificationPermissionBanner() {
        View closeButton = notificationPermissionBanner.findViewById(R.id.tv_notification_permission_action);
        SpannableString spannableString = NotificationPermissionBannerHelper.INSTANCE.createTalreNiaBannerSpannable(requireContext());
        NotificationPermissionBannerHelper.INSTANCE.setupBanner(this, notificationPermissionBanner, closeButton, null, spannableString);
    }

    /**
     * Mirror of addToFavorite that sends the delete-favorite request; the local removal, count
     * decrement and empty-screen rules are the same.
     */
    private void removeFromFavorite(TalreNiaMyJobsBaseItem baseItem) {
        DialogUtils.showProgressDialog(getContext());
        ServiceManager.deleteFavoriteJob(baseItem.getJobId()).subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onComplete(GlobalResponse response) {
                SnackBarUtils.showSnackBar(multiStateFrameLayout, getString(R.string.remove_job_to_favorite));
                DialogUtils.hideProgressDialog();
                if (baseItem instanceof TalreNiaSavedJobsItem) {
                    ((TalreNiaMyJobsAdapterNew) adapter).removeItem(selectedItemPosition);

                    totalCount = totalCount - 1;
                    updateTabTitles(totalCount);
                    if (totalCount == 0) {
                        resetPageNumber();
                        showEmptyScreen();
                    } else {
                        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                    }
                } else {
                    fetchList(0);
                    onRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                DialogUtils.hideProgressDialog();
                ErrorUtils.showSnackBarNetworkError(multiStateFrameLayout, e);
            }
        });
    }

    /**
     * Fills the suggestion card on the empty screen and creates a fresh adapter on each call.
     * Request page 1 with 20 items; the card's visibility and the application layout's bottom
     * constraint depend on whether any suggestions come back.
     */
    private void loadSuitableJobs() {
        RecyclerView recyclerViewSuitableJobs = requireView().findViewById(R.id.recyclerViewSuitableJobs);
        TalreNiaSuitableJobsAdapter suitableJobsAdapter = new TalreNiaSuitableJobsAdapter(this);
        recyclerViewSuitableJobs.setAdapter(suitableJobsAdapter);

        CardView cardViewSuitableJobs = requireView().findViewById(R.id.cardViewSuitableJobs);
        ConstraintLayout constraintLayout = requireView().findViewById(R.id.constraintLayout);
        View applicationLayout = requireView().findViewById(R.id.layoutApplication);

        ServiceManager.getSuitableJobsOld(1, 20).subscribe(new ResponseObserver<GlobalResponse<TalreNiaSuitableJobsOldResponse>>() {
            private static void showCard(CardView cardViewSuitableJobs) {
                cardViewSuitableJobs.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete(GlobalResponse<TalreNiaSuitableJobsOldResponse> response) {
                listLoaded = true;

                // totalCount is replaced by the suggestion total, so a later favorite decrement
                // counts down from this value.
                totalCount = response.getResult().getJobSuggestionForCandidateResponse().getTotal();

                // With no suggestions, the card is hidden and the application layout is pinned to
                // the parent's bottom with an 8-pixel margin.
                if (totalCount == 0) {
                    cardViewSuitableJobs.setVisibility(View.GONE);

                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(constraintLayout);

                    // pin the application layout to the bottom of the parent
                    constraintSet.connect(applicationLayout.getId(), ConstraintSet.BOTTOM, constraintLayout.getId(), ConstraintSet.BOTTOM, 8);

                    constraintSet.applyTo(constraintLayout);
                } else {
                    suitableJobsAdapter.submitList(response.getResult().getJobSuggestionForCandidateResponse().getList());
                    // This flag makes later empty-state updates and network errors keep the
                    // suggestion card instead of rebuilding the empty screen.
                    suitableJobsShown = true;

                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(constraintLayout);

                    // Clearing the bottom constraint lets the application layout rise to make room
                    // for the card.
                    constraintSet.clear(applicationLayout.getId(), ConstraintSet.BOTTOM);

                    Transition transition = new AutoTransition();
                    transition.setDuration(300);

                    // The delayed transition must start before applyTo so that the constraint
                    // change is animated over 300 ms.
                    TransitionManager.beginDelayedTransition(constraintLayout, transition);

                    // The card becomes visible after the same 300 ms, once the layout animation
                    // has finished.
                    new Handler().postDelayed(() -> showCard(cardViewSuitableJobs), 300);

                    constraintSet.applyTo(constraintLayout);
                }

                DialogUtils.hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onNetworkError(e);
                DialogUtils.hideProgressDialog();
            }
        });
    }

    /**
     * Resets the selected tab's label to its plain title string, applied at position 0 and saved
     * at position 1; it does nothing before the views are bound.
     */
    private void updateTabTitles(int totalCount) {
        if (tabLayout != null) {
            if (tabLayout.getSelectedTabPosition() == 0) {
                Objects.requireNonNull(tabLayout.getTabAt(0)).setText(getString(R.string.applied_jobs_tab_title));
            } else if (tabLayout.getSelectedTabPosition() == 1) {
                Objects.requireNonNull(tabLayout.getTabAt(1)).setText(getString(R.string.saved_jobs_tab_title));
            }
        }
    }

    /**
     * Runs only after suggestions have been shown and rewrites the empty-state texts for the
     * current tab; fetchList calls it right after issuing the request, before any response.
     */
    private void updateEmptyState() {
        if (suitableJobsShown) {
            if (tabLayout.getSelectedTabPosition() == 0) {
                ((TextView) requireView().findViewById(R.id.txt_empty_list_message)).setText(getString(R.string.no_applied_job_text_new));
                ((TextView) requireView().findViewById(R.id.txt_empty_list_description)).setText(getString(R.string.no_favorite_job_description_new));
            } else {
                ((TextView) requireView().findViewById(R.id.txt_empty_list_message)).setText(getString(R.string.no_favorite_job_text_new));
                ((TextView) requireView().findViewById(R.id.txt_empty_list_description)).setText(getString(R.string.no_favorite_job_description_new));
                updateTabTitles(0);
            }
        }
    }

    /**
     * Shows or hides the permission banner on each resume, so it follows permission changes made
     * outside the app.
     */
    private void updateNotificationPermissionBanner() {
        NotificationPermissionBannerHelper.INSTANCE.updateBannerVisibility(this, notificationPermissionBanner);
    }

    private void setupMaintenanceCheck() {
        // Uses the view lifecycle owner so the observation ends with the view, because
        // showMaintenance calls requireView.
        maintenanceViewModel.getMaintenanceState().observe(getViewLifecycleOwner(), this::showMaintenance);
    }

    /**
     * Clears the list and opens a progress dialog, which the load callbacks close. Each case
     * resets the other tab's title, sends screen-view and page-view analytics, calls onRefresh,
     * then runs the in-app message and maintenance checks.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((TalreNiaMyJobsAdapterNew) adapter).clearData();
        DialogUtils.showProgressDialog(getContext());
        switch (tab.getPosition()) {
            case 0:
                Objects.requireNonNull(tabLayout.getTabAt(1)).setText(getString(R.string.saved_jobs_tab_title));
                Bundle bundle2 = new Bundle();
                bundle2.putString("content_group", "basvurular");
                bundle2.putString("screen_name", "basvurular");
                bundle2.putString("site_type", "aday");
                bundle2.putString("search_id", searchId);
                FirebaseAnalytics.sendScreenViewEvents(bundle2);
                HashMap<String, Object> params = new HashMap<>();
                params.put("page_type", "basvurular");
                DengageAnalytics.INSTANCE.sendDengageEvent("page_view", params);
                onRefresh();
                checkDengageInAppMessage("basvurular");
                maintenanceViewModel.checkMaintenance();

                break;
            case 1:
                Objects.requireNonNull(tabLayout.getTabAt(0)).setText(getString(R.string.applied_jobs_tab_title));
                Bundle bundle = new Bundle();
                bundle.putString("content_group", "kaydedilenler");
                bundle.putString("screen_name", "kaydedilenler");
                bundle.putString("site_type", "aday");
                bundle.putString("search_id", searchId);
                FirebaseAnalytics.sendScreenViewEvents(bundle);
                HashMap<String, Object> params2 = new HashMap<>();
                params2.put("page_type", "kaydedilenler");
                DengageAnalytics.INSTANCE.sendDengageEvent("page_view", params2);
                onRefresh();
                checkDengageInAppMessage("kaydedilenler");
                maintenanceViewModel.checkMaintenance();
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * The position is stored before toggling because the asynchronous favorite callbacks need it
     * to remove the row.
     */
    @Override
    public void onItemClick(TalreNiaMyJobsBaseItem item, View view, int pos) {
        selectedItemPosition = pos;
        toggleFavorite(item);
    }

    /**
     * A long click opens the company evaluation screen for the item's company.
     */
    @Override
    public void onItemLongClick(TalreNiaMyJobsBaseItem item, View view, int pos) {
        NAVEvaluateCompanyActivity.Companion.start(requireActivity(), item.getCompanyId());
    }

    /**
     * Sticky events are removed once handled; otherwise the register call in each onResume would
     * deliver them again and reselect the tab.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void observeAppliedJobDeeplinkEvent(AppliedJobDeeplinkEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        tabLayout.selectTab(tabLayout.getTabAt(0));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void observeSavedJobDeeplinkEvent(SavedJobDeeplinkEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Selecting position 1 opens the saved-jobs tab, which fires onTabSelected when that tab
        // was not already selected.
        tabLayout.selectTab(tabLayout.getTabAt(1));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void observeStartToSurveyPushEvent(StartToSurveyPushEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Builds the feedback chooser for the pushed application, combining the position and
        // company names into the question text.
        TalreNiaFirmFeedbackChooserDialog talreNiaFirmFeedbackChooserDialog = TalreNiaFirmFeedbackChooserDialog.newInstance(event.getApplicationId(), event.getPositionName() + " pozisyonu i\u00e7in " + event.getCompanyName() + " firmas\u0131yla i\u015f g\u00f6r\u00fc\u015fme yapt\u0131n m\u0131?");
        talreNiaFirmFeedbackChooserDialog.show(requireActivity().getSupportFragmentManager(), "blue_collar_job_feedback_dialog");
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCompanyBlockedEvent(CompanyBlockedEvent event) {
        SnackBarUtils.showSnackBar(requireView(), getString(R.string.talrenia_job_detail_block_company_success_message));
        // Removal by class drops the stored sticky event of this type so it is not shown again on
        // the next resume.
        EventBus.getDefault().removeStickyEvent(CompanyBlockedEvent.class);

        onRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings after the base view teardown.
        unbinder.unbind();
    }

    /**
     * Always hides the loading footer, so a failed next page simply stops loading.
     */
    @Override
    protected void onNetworkError(Throwable e) {
        ((TalreNiaMyJobsAdapterNew) adapter).hideFooter();

        // Full error handling runs only for a first-page failure while the fragment is attached;
        // later pages keep the rows already shown.
        if (getActivity() != null && isAdded() && pageNumber == 0) {
            super.onNetworkError(e);


            if (!suitableJobsShown) {
                showEmptyScreen();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with register in onResume; non-sticky events posted while paused are missed,
        // while sticky ones arrive when the fragment registers again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering delivers any pending sticky deeplink, survey, block or evaluation events
        // right away.
        EventBus.getDefault().register(this);

        // Reloads the first page on return from other screens, but only after some load has
        // completed.
        if (listLoaded) {
            resetPageNumber();
            fetchList(pageNumber);
        }

        // The notification area is visible and refreshed only for logged-in users.
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            notificationLl.setVisibility(View.VISIBLE);

            loadNotificationCount();
        } else {
            notificationLl.setVisibility(View.GONE);
        }

        updateNotificationPermissionBanner();
    }

    @OnClick
    void notificationItemClicked() {
        TalreNiaNotificationCenterActivity.Companion.launch(requireActivity());
    }

    @OnClick
    public void onViewClick(View v) {
        // The inbox link switches MainActivity's bottom bar to index 3; the cast requires the host
        // activity to be MainActivity.
        switch (v.getId()) {
            case R.id.go_inbox_text:
                MainActivity activity = (MainActivity) requireActivity();
                Objects.requireNonNull(activity).bottomBar.selectTabAtPosition(3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound and the maintenance view model is created before the tabs are built and
        // before the base setup runs, because fetchList and the listeners use the bound views.
        unbinder = ButterKnife.bind(this, view);

        maintenanceViewModel = new ViewModelProvider(this).get(MaintenanceViewModel.class);
        setupMaintenanceCheck();

        setupTabs();

        super.onViewCreated(view, savedInstanceState);

        // Adds a 5 dp bottom padding to the list and no top padding.
        recyclerView.setPadding(0, (int) Tools.INSTANCE.pxFromDp(getContext(), 0), 0, (int) Tools.INSTANCE.pxFromDp(getContext(), 5));

        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);
        scrollListener.setPageSize(0);

        // The pair holds the search id first and the source second; without a pair both fields are
        // cleared.
        Pair savedJobsSearchIds = SearchIdManager.INSTANCE.getTargetElementValues();

        if (savedJobsSearchIds != null) {
            searchId = (String) savedJobsSearchIds.getFirst();
            searchSource = (String) savedJobsSearchIds.getSecond();
        } else {
            searchId = null;
            searchSource = null;
        }

        // The applied tab is selected at start without passing through onTabSelected, so its
        // screen view is reported here.
        Bundle bundle = new Bundle();
        bundle.putString("content_group", "basvurular");
        bundle.putString("screen_name", "basvurular");
        bundle.putString("site_type", "aday");
        bundle.putString("search_id", searchId);
        FirebaseAnalytics.sendScreenViewEvents(bundle);
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_type", "basvurular");
        DengageAnalytics.INSTANCE.sendDengageEvent("page_view", params);

        setupNotificationPermissionBanner();
    }

    /**
     * Refreshes after a survey and drops any sticky survey event so it is not redelivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPageAfterSurvey(SurveyCompletedEvent event) {
        onRefresh();
        EventBus.getDefault().removeStickyEvent(SurveyCompletedEvent.class);
    }

    @Override
    protected void setListAdapter(ArrayList items) {
        // After each page is added, the container switches back to CONTENT, which replaces an
        // error or empty view.
        super.setListAdapter(items);

        multiStateFrameLayout.setViewState(MultiStateFrameLayout
                .ViewState.CONTENT);
    }

    /**
     * After a company is evaluated, the first page is reloaded and the sticky event is removed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void successEvaluateCompany(EvaluateCompanyEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        fetchList(0);
        onRefresh();
    }

    /**
     * The item's current favorite flag picks the request: favorites are removed, and other items
     * are added.
     */
    public void toggleFavorite(TalreNiaMyJobsBaseItem baseItem) {
        if (baseItem.isJobFavorite()) {
            removeFromFavorite(baseItem);
        } else {
            addToFavorite(baseItem);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void favoriteStateChangeEvent(FavoriteStateChangedEvent event) {
        ((TalreNiaMyJobsAdapterNew) adapter).jobRemovedFromFavoriteFromOtherScreens(event.getJobId());
    }

    /**
     * Position 0 loads applied jobs and any other position loads saved jobs, for the requested
     * page.
     */
    @Override
    protected void fetchList(int page) {
        if (tabLayout.getSelectedTabPosition() == 0) {
            loadAppliedJobs(page);
        } else {
            loadSavedJobs(page);
        }
        updateEmptyState();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_talrenia_my_jobs;
    }

    @Override
    protected boolean isToolbarCustomized() {
        return false;
    }

    /**
     * Only acts when the fragment is attached and on the first page. It swaps the ERROR state's
     * view for the empty layout, loads suggestions in both tabs and sets tab-specific texts.
     */
    private void showEmptyScreen() {

        if (getActivity() != null && isAdded()) {

            if (pageNumber == 0) {
                multiStateFrameLayout.setViewForState(R.layout.layout_talrenia_my_jobs_empty_page_new
                        , MultiStateFrameLayout.ViewState.ERROR, true);

                multiStateFrameLayout.setErrorIconVisibility(View.VISIBLE);
                ((TextView) requireView().findViewById(R.id.textViewSuitableJobsHeader)).setText(getString(R.string.blue_collar_suitable_jobs_title2_caps_true));

                if (tabLayout.getSelectedTabPosition() == 0) {
                    loadSuitableJobs();
                    ((TextView) requireView().findViewById(R.id.txt_empty_list_message)).setText(getString(R.string.no_applied_job_text_new));
                    ((TextView) requireView().findViewById(R.id.txt_empty_list_description)).setText(getString(R.string.no_favorite_job_description_new));
                } else {
                    loadSuitableJobs();
                    ((TextView) requireView().findViewById(R.id.txt_empty_list_message)).setText(getString(R.string.no_favorite_job_text_new));
                    ((TextView) requireView().findViewById(R.id.txt_empty_list_description)).setText(getString(R.string.no_favorite_job_description_new));
                    updateTabTitles(0);
                }
            }
        }
    }

    @Override
    public String getScreenName() {
        // Constant screen name reported for analytics, whichever tab is selected.
        return "aday_kaydettigim_isler";
    }
}
