package com.welrero.app.fragments.company;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.ButterKnife;

import events.NotificationCountEvent;
import events.UnreadCountEvent;

import com.welrero.app.R;
import com.welrero.app.adapters.CompanyInboxAdapter;
import com.welrero.app.model.raw.CompanyInboxItem;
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

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import me.leolin.shortcutbadger.ShortcutBadger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import observers.ResponseObserver;

/**
 * Paged company message list. The fields below are assigned by CompanyInboxFragment_ViewBinding
 * through ButterKnife.bind in onViewCreated, so they are null before that call.
 */
public class CompanyInboxFragment extends InjectableIOListFragment {
    @BindView(R.id.message_info_title)
    TextView title;
    @BindView(R.id.message_info_title_unread)
    TextView unreadCount;
    @BindView(R.id.notification_permission_banner)
    LinearLayout notificationPermissionBanner;
    @BindView(R.id.layoutMessageInfo)
    LinearLayout layoutMessageInfo;

    /** Loads the notification count, stores it and publishes the unread count. */
    private void loadNotificationCount() {

        // The request runs on the IO scheduler and the result is handled on the main thread.
        // Company login is checked again when the response arrives, so a reply that comes after
        // company login has ended stores and posts nothing.
        TalreNiaApp.getInstance()
                .getCommonService()
                .getNotificationCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<NotificationCountResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<NotificationCountResponse> response) {
                        if (UserHelper.getInstance().isCompanyLogin()) {
                            Hawk.put("company_unread_notification_count", response.getResult().getUnreadCount());
                            Hawk.put("company_total_notification_count", response.getResult().getTotalCount());
                            EventBus.getDefault().postSticky(new NotificationCountEvent(response.getResult().getUnreadCount()));

                        }
                    }
                });
    }

    /**
     * Set once the first page arrives; until then onResume does not reload.
     */
    private boolean listLoaded;
    /**
     * Starts true and is set again in onStop. After a first load, this makes each return from a
     * stopped state reload the list.
     */
    private boolean refreshPending = true;

    /** Reloads list. */
    private void reloadList() {
        // Order matters: the page number and items are reset before onRefresh, so the reload
        // starts at the first page with an empty list.
        resetPageNumber();
        ((CompanyInboxAdapter) adapter).clearData();
        onRefresh();
    }

    public static CompanyInboxFragment newInstance() {
        return new CompanyInboxFragment();
    }

    /**
     * A null view or a missing image leaves the layout untouched.
     */
    private void adjustTopMargin(View view) {
        if (view == null) return;

        View imageView = view.findViewById(R.id.image);
        if (imageView == null) return;

        // The image's parent must be a LinearLayout, or this cast throws.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        boolean isPermissionGranted = NotificationPermissionBannerHelper.INSTANCE.isNotificationPermissionGranted(this);

        // getDimension returns pixels, so the margin is in px despite the name. It is 0 once
        // notification permission is granted.
        int topMarginDp = isPermissionGranted ? 0 : (int) getResources().getDimension(R.dimen.dp64_margin);
        params.topMargin = topMarginDp;
        imageView.setLayoutParams(params);
    }


    @Override
    protected CompanyInboxAdapter createListAdapter(List items) {
        return new CompanyInboxAdapter(items);
    }

    @Override
    protected void fetchList(int pageNumber) {
        // Sends pageNumber + 1 with 20 items per page; for example, local page 0 is sent as 1.
        ServiceManager.getCompanyInbox(pageNumber + 1, 20)
                .subscribe(new ResponseObserver<GlobalResponse<BaseListResponse<CompanyInboxItem>>>() {

                    @Override
                    public void onComplete(GlobalResponse<BaseListResponse<CompanyInboxItem>> response) {
                        ArrayList inboxResponses = response.getResult().getList();
                        if (adapter != null) {
                            int size = ((CompanyInboxAdapter) adapter).getItemCount();
                            if (size < 1) {
                                ((CompanyInboxAdapter) adapter).clearData();
                            }
                        }
                        setListAdapter(inboxResponses);
                        title.setText(getString(R.string.talrenia_inbox_total_message_part1) + " " + response.getResult().getTotal() + " " + getString(R.string.talrenia_inbox_total_message_part2));
                        IOTextViewUtils.checkAndSetTextGone(unreadCount, response.getResult().getUnreadCount());
                        // Enables the delayed reload in onResume.
                        listLoaded = true;
                        EventBus.getDefault().postSticky(new UnreadCountEvent(response.getResult().getUnreadMsgCount()));
                        // requireContext throws if the fragment has been detached by the time the
                        // response arrives.
                        ShortcutBadger.applyCount(requireContext(), response.getResult().getUnreadMsgCount());
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();


        // refreshPending is cleared before posting, so a further resume before the next onStop
        // queues no second reload. The loading state covers the 1100 ms delay.
        if (listLoaded && refreshPending) {
            refreshPending = false;
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.LOADING);
            new Handler().postDelayed(this::reloadList, 1100L);
        }

        if (UserHelper.getInstance().isCompanyLogin()) {
            loadNotificationCount();
        }

        Bundle parameters = new Bundle();
        parameters.putString("content_group", "mesajlar");
        parameters.putString("screen_name", "mesajlar");
        parameters.putString("site_type", "isveren");
        FirebaseAnalytics.sendScreenViewEvents(parameters);

        HashMap<String, Object> params = new HashMap<>();
        params.put("page_type", "mesajlar");
        DengageAnalytics.INSTANCE.sendDengageEvent("isveren_page_view", params);

    }

    @Override
    public void onStop() {
        super.onStop();
        refreshPending = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        recyclerView.setPadding(0, 0, 0, (int) Tools.INSTANCE.pxFromDp(requireContext(), 5));
        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);
        // Looked up after bind, because notificationPermissionBanner is null before it.
        View permissionButton = notificationPermissionBanner.findViewById(R.id.tv_notification_permission_action);

        NotificationPermissionBannerHelper.INSTANCE.setupBanner(
                this,
                notificationPermissionBanner,
                permissionButton, R.string.notification_permission_banner_description_company,
                null
        );


    }

    @Override
    protected void setListAdapter(ArrayList items) {
        super.setListAdapter(items);
        // Only an empty list, while the error state is shown and has a view, replaces that view
        // with the blank inbox layout. The message info header is hidden, and the method returns
        // without switching to content.
        if (items.isEmpty() && multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR && multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR) != null) {
            layoutMessageInfo.setVisibility(View.GONE);
            multiStateFrameLayout.setViewForState(R.layout.layout_company_inbox_blank_view, MultiStateFrameLayout.ViewState.ERROR);
            adjustTopMargin(multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR));
            return;
        }
        // Any other result, including an empty list outside the error state, shows the header and
        // the content state.
        layoutMessageInfo.setVisibility(View.VISIBLE);
        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_inbox;
    }
}
