/*
 * Shows a notification list that merges inbox messages from the Dengage SDK with pages of
 * notifications from the app's server, plus a maintenance banner and a rate-us check.
 * onViewCreated clears the unread count, starts the maintenance check and asks the SDK for inbox
 * messages. onResult converts those messages into NotificationCenterResponse items and then calls
 * fetchList, which loads server pages through loadNotifications. The shared notifications list
 * gathers both sources for the first page, and the resultReceived and lastFetchedPage flags decide
 * whether a server request is sent. Network failures and empty results fall back to an empty-state
 * layout.
 */
package com.welrero.app.fragments.talrenia;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dengage.sdk.DengageManager;
import com.dengage.sdk.callback.DengageCallback;
import com.dengage.sdk.callback.DengageError;
import com.dengage.sdk.domain.inboxmessage.model.InboxMessage;
import com.dengage.sdk.domain.inboxmessage.model.InboxMessageData;
import com.welrero.app.R;
import com.welrero.app.adapters.TalreNiaNotificationCenterAdapter;
import com.welrero.app.listener.NotificationClickListener;
import com.welrero.app.model.response.BaseListResponse;
import com.welrero.app.model.response.TalreNiaRatingStatesResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.NotificationCenterResponse;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceState;
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceViewModel;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.extensions.DengageExtensionsKt;
import com.welrero.app.newarchitecture.utils.push.DengageUtils;
import com.welrero.app.utils.DengageAnalytics;
import com.welrero.app.utils.NotificationCenterUtils;
import com.welrero.app.utils.RateUsTimer;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

import events.NotificationCountEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import observers.ResponseObserver;

import io.reactivex.schedulers.Schedulers;

public class TalreNiaNotificationCenterFragment extends TalreNiaNotificationCenterFragmentBase implements NotificationClickListener, DengageCallback<List<InboxMessage>> {

    Unbinder unbinder;
    private boolean initialized = false;
    /**
     * notifications holds the merged items of the first page; init creates it, and it must exist
     * before onResult or loadNotifications add to it. newMessages is rebuilt on every inbox
     * result.
     */
    ArrayList notifications, newMessages;
    /**
     * Set once inbox messages arrive; until then fetchList ignores every request, and it stays
     * false when the SDK reports an error.
     */
    private boolean resultReceived = false;
    /**
     * Last page passed to loadNotifications; starting at -1 means page 0 is never taken as already
     * fetched.
     */
    private int lastFetchedPage = -1;
    NotificationCenterResponse notificationItem = new NotificationCenterResponse();
    private MaintenanceViewModel maintenanceViewModel;

    @Override
    protected boolean isToolbarCustomized() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.notification_center_toolbar_title);
    }

    @NonNull
    @Override
    protected TalreNiaNotificationCenterAdapter createListAdapter(@NonNull List notifications) {
        return new TalreNiaNotificationCenterAdapter(notifications).setListener(this);
    }

    /**
     * Calls candidateReviewed, stores the returned rating state in Hawk and starts the rate-us
     * timer only when that state says the form may be shown; the result is handled on the main
     * thread.
     */
    private void checkRateUs() {
        TalreNiaApp.getInstance().getTalreNiaService().candidateReviewed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<TalreNiaRatingStatesResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<TalreNiaRatingStatesResponse> response) {
                        Hawk.put("key_blue_collar_rate_us_state", response.getResult());
                        if (response.getResult().isRatingFormDisplayable()) {
                            RateUsTimer.INSTANCE.createAndStart();
                        }
                    }
                });
    }

    /**
     * Requests server page currentPage + 1 with 20 items, so the fragment's page 0 is API page 1.
     * For page 0 the server items are appended to the inbox items already in notifications, the
     * whole list is sorted and given to the adapter; later pages pass only their own items. An
     * adapter with no items afterwards resets paging and shows the empty screen.
     */
    private void loadNotifications(int currentPage) {
        TalreNiaApp.getInstance().getCommonService().getNotifications(currentPage + 1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<BaseListResponse<NotificationCenterResponse>>>() {
                    @Override
                    public void onComplete(GlobalResponse<BaseListResponse<NotificationCenterResponse>> response) {
                        if (currentPage == 0) {
                            notifications.addAll(response.getResult().getList());
                            // Newest first
                            Collections.sort(notifications, new Comparator() {
                                @Override
                                public int compare(Object obj1, Object obj2) {
                                    return compareSendDates((NotificationCenterResponse) obj1, (NotificationCenterResponse) obj2);
                                }

                                // Parses send dates to the second with no zone; one instance
                                // serves the whole sort.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

                                // Items whose date is null or does not parse go after the dated
                                // ones, and the stable sort keeps them in their current order.
                                public int compareSendDates(NotificationCenterResponse n1, NotificationCenterResponse n2) {
                                    int result = 0;
                                    Date first = parseSendDate(n1);
                                    Date second = parseSendDate(n2);

                                    // Example: both dates parse and second is later, so
                                    // second.compareTo(first) is positive and the later item comes
                                    // first. If only n1 has a date the result is -1 and n1 goes
                                    // ahead; if neither has one the result is 0.
                                    if (first != null && second != null)
                                        result = second.compareTo(first);
                                    else if (first != null || second != null)
                                        result = first == null ? 1 : -1;
                                    return result;
                                }

                                private Date parseSendDate(NotificationCenterResponse n) {
                                    try {
                                        // A null date skips parsing, and a malformed one logs its
                                        // stack trace and yields null, so both count as undated.
                                        return n.getSendDate() != null ? dateFormat.parse(n.getSendDate()) : null;
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                        return null;
                                    }
                                }
                            });
                            setListAdapter(notifications);
                        } else {
                            ArrayList<NotificationCenterResponse> listItems = response.getResult().getList();

                            setListAdapter(listItems);
                        }

                        // Checked on the adapter's item count after the list was set, not on the
                        // size of the response.
                        if (((TalreNiaNotificationCenterAdapter) adapter).getItemCount() == 0) {
                            resetPageNumber();
                            showEmptyScreen();
                        } else {
                            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // The qualified call reaches the fragment's own onNetworkError rather than
                        // a method of the observer.
                        TalreNiaNotificationCenterFragment.this.onNetworkError(e);
                    }
                });
    }

    /**
     * Only MaintenanceMode states change the screen; other states leave the layout as it is. The
     * update button is hidden, the title and message come from the state, and the maintenance
     * layout is then made visible.
     */
    private void showMaintenanceState(MaintenanceState state) {
        if (state instanceof MaintenanceState.MaintenanceMode) {
            MaintenanceState.MaintenanceMode maintenanceModeState = (MaintenanceState.MaintenanceMode) state;

            String title = maintenanceModeState.getTitle();
            String content = maintenanceModeState.getMessage();

            IOTextView titleTextView = requireView().findViewById(R.id.title_force);
            IOTextView contentTextView = requireView().findViewById(R.id.content);
            IOTextView updateButton = requireView().findViewById(R.id.force_update_btn_update);

            updateButton.setVisibility(View.GONE);
            titleTextView.setText(title);
            contentTextView.setText(content);

            requireView().findViewById(R.id.layoutMaintenance).setVisibility(View.VISIBLE);
        }
    }

    public TalreNiaNotificationCenterFragment() {
    }

    public static TalreNiaNotificationCenterFragment newInstance() {
        return new TalreNiaNotificationCenterFragment();
    }

    private void checkDengageInAppMessages() {
        // Uses the same page name as the page-view event sent in onViewCreated.
        DengageExtensionsKt.checkDengageInAppMessageWithDeeplink(this, "bildirimler", 3652);
    }

    /**
     * Stores 0 as the unread count and posts a zero count on EventBus, then creates the list that
     * onResult and loadNotifications fill.
     */
    private void init() {
        Hawk.put("blue_collar_unread_notification_count", 0);
        EventBus.getDefault().post(new NotificationCountEvent(0));
        notifications = new ArrayList();
    }

    private void setupMaintenanceCheck() {
        // The observer is tied to the view lifecycle, so it stops receiving states once the view
        // is destroyed; checkMaintenance then starts the check whose result it shows.
        maintenanceViewModel.getMaintenanceState().observe(getViewLifecycleOwner(), state -> {
            showMaintenanceState(state);
        });
        maintenanceViewModel.checkMaintenance();
    }

    /**
     * Does nothing once the fragment is detached, and acts only when pageNumber is 0: it puts the
     * empty-notification layout into the ERROR state and fills its header, body and image.
     */
    private void showEmptyScreen() {
        if (getActivity() == null || !isAdded()) {
            return;
        }

        if (pageNumber == 0) {
            multiStateFrameLayout.setViewForState(R.layout.layout_talrenia_notification_center_empty_page, MultiStateFrameLayout.ViewState.ERROR, true);
            multiStateFrameLayout.setErrorIconVisibility(View.VISIBLE);

            TextView tvEmptyListHeader = requireView().findViewById(R.id.txt_empty_list_message_header);
            tvEmptyListHeader.setText(getString(R.string.no_notification_text));

            TextView tvEmptyListBody = requireView().findViewById(R.id.txt_empty_list_message_body);
            tvEmptyListBody.setText(getString(R.string.no_notification_text_body));

            ImageView ivEmpty = requireView().findViewById(R.id.ic_empty_logo);
            GlideApp.with(this)
                    .load(R.drawable.ic_no_notification)
                    .fitCenter()
                    .into(ivEmpty);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Views are bound before the base setup runs; onDestroyView releases this binding.
        unbinder = ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
        // Top padding of 8dp and bottom padding of 5dp, converted to pixels for the screen
        // density.
        recyclerView.setPadding(0, (int) Tools.INSTANCE.pxFromDp(requireContext(), 8f), 0, (int) Tools.INSTANCE.pxFromDp(requireContext(), 5f));
        // Marks the scroll listener as already loading while the first inbox request is
        // outstanding.
        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);
        // init must run before loadInboxMessages, whose callback adds to notifications.
        init();
        maintenanceViewModel = new ViewModelProvider(TalreNiaNotificationCenterFragment.this).get(MaintenanceViewModel.class);
        setupMaintenanceCheck();

        HashMap<String, Object> params = new HashMap<>();
        params.put("page_type", "bildirimler");
        DengageAnalytics.INSTANCE.sendDengageEvent("page_view", params);

        // Starts the chain: the inbox result first, then the server list through fetchList.
        loadInboxMessages();

        checkDengageInAppMessages();
    }

    public void loadInboxMessages() {
        // Requests 20 inbox messages for page pageNumber + 1, and the SDK reports back to onResult
        // or onError on this fragment.
        DengageManager.getInstance(requireActivity().getApplicationContext()).getInboxMessages(20, pageNumber + 1, this);
    }

    @Override
    public void onResult(List<InboxMessage> messages) {
        // Each inbox message becomes a NotificationCenterResponse, and messages without data are
        // dropped. The read flag comes from isClicked after the message has been marked clicked;
        // any failure of that marking is ignored.
        newMessages = new ArrayList();
        for (InboxMessage inboxMessage : messages) {
            String id = inboxMessage.getId();
            NotificationCenterResponse notificationItem = new NotificationCenterResponse();
            try {
                DengageManager.getInstance(requireContext()).setInboxMessageAsClicked(id);
            } catch (Exception e) {
            }
            notificationItem.setRead(inboxMessage.isClicked());
            InboxMessageData inboxMessageData = inboxMessage.getData();
            if (inboxMessageData != null) {
                notificationItem.setText(inboxMessageData.getMessage());
                notificationItem.setTargetButtonText(inboxMessageData.getTitle());
                notificationItem.setSendDate(inboxMessageData.getReceiveDate());
                notificationItem.setDuration(DengageUtils.INSTANCE.calculateDifference(inboxMessageData.getReceiveDate()));
                try {
                    // The target is the host of the Android target URL; when parsing fails the
                    // target stays null and the click is routed without one.
                    Uri parseUrl = Uri.parse(inboxMessageData.getAndroidTargetUrl());
                    notificationItem.setTarget(parseUrl.getHost());
                } catch (Exception e) {
                }
                newMessages.add(notificationItem);
            }
        }
        // Inbox items enter the shared list first, so on page 0 the server items are added after
        // them and the sort mixes both.
        notifications.addAll(newMessages);
        resultReceived = true;
        // The stored total count defaults to 1 when absent, so the server list is fetched unless a
        // count of 0 was saved; with 0 the empty screen is shown and no server request is made.
        if (Hawk.get("blue_collar_total_notification_count", 1) != 0) {
            resetPageNumber();
            fetchList(pageNumber);
        } else {
            resetPageNumber();
            showEmptyScreen();
        }
    }

    @OnClick(R.id.back)
    void backClicked() {
        requireActivity().finish();
    }

    @Override
    protected void fetchList(int currentPage) {
        // The server list is loaded only after the inbox messages have arrived
        if (!resultReceived) {
            return;
        }

        // A page equal to lastFetchedPage is dropped, so repeated calls for the same page send a
        // single request.
        if (currentPage == lastFetchedPage) {
            return;
        }

        lastFetchedPage = currentPage;
        loadNotifications(currentPage);
    }

    @Override
    public String getScreenName() {
        return "aday_bildirim_merkezi";
    }

    @Override
    protected void onNetworkError(Throwable e) {
        ((TalreNiaNotificationCenterAdapter) adapter).hideFooter();

        if (getActivity() == null || !isAdded()) {
            return;
        }

        if (pageNumber == 0) {
            super.onNetworkError(e);
            showEmptyScreen();
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_talrenia_notification_center;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setListAdapter(ArrayList notificationCenterResponses) {
        super.setListAdapter(notificationCenterResponses);

        // Switches to the content state after every list update, even an empty one;
        // loadNotifications then replaces it with the empty screen when the adapter has no items.
        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
    }

    @Override
    public void onNotificationClicked(NotificationCenterResponse notificationCenterResponse, View viewRoot, int currentPosition) {

        // A target equal to firmaprofil, ignoring case, first runs the rate-us check; every click
        // is then routed through deepLinkControl with the item's target and params.
        if (notificationCenterResponse.getTarget() != null && notificationCenterResponse.getTarget().equalsIgnoreCase("firmaprofil")) {
            checkRateUs();
        }
        NotificationCenterUtils.getInstance().deepLinkControl(requireActivity(), notificationCenterResponse.getTarget(), notificationCenterResponse.getParams());

    }

    @Override
    public void onError(DengageError dengageError) {
        // Only logs; resultReceived stays false, so no server page is loaded after an inbox
        // failure.
        Log.d("DengageError", "error");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onViewCreated; a second unbind would throw.
        unbinder.unbind();
    }
}
