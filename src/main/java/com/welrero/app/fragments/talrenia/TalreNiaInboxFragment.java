/*
 * Shows the paged inbox list, a header with total and unread counts, and a notification-permission
 * banner. fetchList requests one page of 20 items and hands it to setListAdapter. It also fills
 * the header, stores the unread message count, posts it as a sticky event and applies it as the
 * launcher badge. setListAdapter switches between the list and a blank state. On resume the list
 * is reloaded once after a one-second delay, the notification counts are refreshed for a logged-in
 * user, and screen-view analytics are sent. onStop rearms that reload for the next resume.
 */
package com.welrero.app.fragments.talrenia;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.ButterKnife;

import events.NotificationCountEvent;
import events.UnreadCountEvent;

import com.welrero.app.R;
import com.welrero.app.adapters.TalreNiaInboxAdapter;
import com.welrero.app.model.raw.TalreNiaInboxItem;
import com.welrero.app.model.response.BaseListResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.NotificationCountResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.extensions.NotificationPermissionBannerHelper;
import com.welrero.app.newarchitecture.utils.fromspace.IOTextViewUtils;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DengageAnalytics;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.utils.UserHelper;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import observers.ResponseObserver;

public class TalreNiaInboxFragment extends TalreNiaInboxFragmentBase {

    /**
     * Total item count from the last page response; the resume reload happens only when it is
     * above zero.
     */
    private int total;
    /**
     * Becomes true after the first successful page, so the first resume, before any data, does not
     * trigger a reload.
     */
    private boolean dataLoaded;
    /**
     * Limits the delayed reload to one per visible period: onResume clears it, and onStop sets it
     * again.
     */
    private boolean canRefresh = true;

    @BindView(R.id.notification_permission_banner)
    LinearLayout notificationPermissionBanner;

    @BindView(R.id.message_info_title)
    TextView messageCountTitle;

    @BindView(R.id.message_info_title_unread)
    TextView unreadCount;

    @BindView(R.id.layoutMessageInfo)
    LinearLayout layoutMessageInfo;

    /**
     * Fetches the notification counts off the main thread and handles the result on the main
     * thread, where the stores and the event post happen.
     */
    private void fetchNotificationCount() {
        TalreNiaApp.getInstance().getCommonService().getNotificationCount()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<NotificationCountResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<NotificationCountResponse> response) {
                        // Login is checked again on completion because the user can log out while
                        // the request is in flight; then the counts are neither stored nor posted.
                        if (UserHelper.getInstance().isTalreNiaLogin()) {
                            Hawk.put("blue_collar_unread_notification_count", response.getResult().getUnreadCount());
                            Hawk.put("blue_collar_total_notification_count", response.getResult().getTotalCount());
                            // A sticky post keeps the latest count, so a subscriber that registers
                            // later still receives it.
                            EventBus.getDefault().postSticky(new NotificationCountEvent(response.getResult().getUnreadCount()));
                        }
                    }
                });
    }

    /**
     * Resets the page and empties the adapter before refreshing, so the reload starts from the
     * first page rather than appending to stale items.
     */
    private void resetAndReload() {
        resetPageNumber();
        ((TalreNiaInboxAdapter) adapter).clearData();
        onRefresh();
    }

    public static TalreNiaInboxFragment newInstance() {
        return new TalreNiaInboxFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_blue_collar_inbox;
    }

    @Override
    protected TalreNiaInboxAdapter createListAdapter(List dataList) {
        return new TalreNiaInboxAdapter(dataList);
    }

    /**
     * Pages are counted from 0 here and sent as pageNumber + 1, so page 0 requests page 1 with 20
     * items.
     */
    @Override
    protected void fetchList(int pageNumber) {
        ServiceManager.getTalreNiaInbox(pageNumber + 1, 20)
                .subscribe(new ResponseObserver<GlobalResponse<BaseListResponse<TalreNiaInboxItem>>>() {
                    @Override
                    public void onComplete(GlobalResponse<BaseListResponse<TalreNiaInboxItem>> response) {
                        ArrayList list = response.getResult().getList();
                        // An empty adapter is cleared before the page is added.
                        if (adapter != null && ((TalreNiaInboxAdapter) adapter).getItemCount() < 1) {
                            ((TalreNiaInboxAdapter) adapter).clearData();
                        }
                        setListAdapter(list);
                        total = response.getResult().getTotal();
                        // The count is placed between two string resources with single spaces,
                        // e.g. a total of 7 gives part1 + " 7 " + part2.
                        String totalMessage = getString(R.string.talrenia_inbox_total_message_part1) + " " + total + " " + getString(R.string.talrenia_inbox_total_message_part2);
                        messageCountTitle.setText(totalMessage);
                        IOTextViewUtils.checkAndSetTextGone(unreadCount, response.getResult().getUnreadCount());
                        // The unread message count is stored under a fixed key, posted as a sticky
                        // event and applied as the launcher icon badge, so all three reflect the
                        // same response.
                        Hawk.put("key_chat_unread_count", response.getResult().getUnreadMsgCount());
                        dataLoaded = true;
                        EventBus.getDefault().postSticky(new UnreadCountEvent(response.getResult().getUnreadMsgCount()));
                        me.leolin.shortcutbadger.ShortcutBadger.applyCount(getContext(), response.getResult().getUnreadMsgCount());
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

        NotificationPermissionBannerHelper.INSTANCE.updateBannerVisibility(this, notificationPermissionBanner);

        // Reload only when data was already shown, the list was not empty and no reload has run
        // since the last onStop; canRefresh is cleared first so another resume in the same period
        // does nothing.
        if (dataLoaded && total > 0 && canRefresh) {
            canRefresh = false;
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.LOADING);
            // The loading state is shown at once, and resetAndReload runs one second later on the
            // main thread's handler.
            new Handler().postDelayed(this::resetAndReload, 1000);
        }

        if (UserHelper.getInstance().isTalreNiaLogin()) {
            fetchNotificationCount();
        }

        // Screen-view parameters are sent on every resume, with fixed values for content group,
        // screen name and site type.
        Bundle bundle = new Bundle();
        bundle.putString("content_group", "mesajlar");
        bundle.putString("screen_name", "mesajlar");
        bundle.putString("site_type", "aday");
        FirebaseAnalytics.sendScreenViewEvents(bundle);

        // A page_view event with the same page type goes to the second analytics helper.
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("page_type", "mesajlar");
        DengageAnalytics.INSTANCE.sendDengageEvent("page_view", parameters);
    }

    @Override
    public void onStop() {
        super.onStop();
        canRefresh = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bind after super so the base class has set up its views; the fields below, such as
        // notificationPermissionBanner, are null until this call.
        ButterKnife.bind(this, view);

        // Adds 5dp of bottom padding to the list, converted to pixels for the current density.
        recyclerView.setPadding(0, 0, 0, (int) Tools.INSTANCE.pxFromDp(requireContext(), 5F));

        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);

        View actionButton = notificationPermissionBanner.findViewById(R.id.tv_notification_permission_action);
        NotificationPermissionBannerHelper helper = NotificationPermissionBannerHelper.INSTANCE;
        // The banner's text and action view are built from the context and passed to the helper,
        // with null as the fourth argument.
        android.text.SpannableString spannable = helper.createTalreNiaBannerSpannable(requireContext());
        helper.setupBanner(this, notificationPermissionBanner, actionButton, null, spannable);
    }

    @Override
    protected void setListAdapter(ArrayList dataList) {
        // super is called first so the base adapter gets the items; then the view state is chosen
        // from the same list.
        super.setListAdapter(dataList);
        // Only an empty first page counts as an empty inbox; an empty later page keeps the list
        // shown.
        if (dataList.isEmpty() && pageNumber == 0) {
            layoutMessageInfo.setVisibility(View.GONE);
            // The blank layout is registered as the view for the ERROR state, so the empty inbox
            // uses that state to show it instead of an error.
            multiStateFrameLayout.setViewForState(R.layout.layout_talrenia_inbox_blank_view, MultiStateFrameLayout.ViewState.ERROR);
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);
            adjustTopMargin(multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR));
        } else {
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
            layoutMessageInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing if the state view or its image is missing.
     */
    private void adjustTopMargin(View view) {
        if (view == null) return;
        View imageView = view.findViewById(R.id.image);
        if (imageView == null) return;

        // The cast requires the image's parent to be a LinearLayout.
        android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) imageView.getLayoutParams();
        // The top margin is 0 when notification permission is granted, otherwise the dp64_margin
        // dimension in pixels.
        params.topMargin = NotificationPermissionBannerHelper.INSTANCE.isNotificationPermissionGranted(this) ? 0 : (int) getResources().getDimension(R.dimen.dp64_margin);
        imageView.setLayoutParams(params);
    }
}
