/*
 * Shows the company notification list in pages of 20 from the common service and opens a deep link
 * when an item is tapped. Subscriptions are collected in a CompositeDisposable that is cleared
 * when the view is destroyed. Empty results and first-page failures swap the error state for a
 * custom empty-page layout. Between onStart and onStop the fragment is registered on EventBus and
 * handles a sticky identity-verification event. Each resume reloads from the first page once a
 * load has succeeded, and it also sends screen-view analytics and checks for in-app messages.
 */
package app.activation;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welrero.app.R;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.company.CompanyProfileConfirmInformationActivity;
import com.welrero.app.adapters.TalreNiaNotificationCenterAdapter;
import com.welrero.app.listener.NotificationClickListener;
import com.welrero.app.model.response.BaseListResponse;
import com.welrero.app.model.response.CompanyProfileResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.NotificationCenterResponse;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOListFragment;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.extensions.DengageExtensionsKt;
import com.welrero.app.utils.DengageAnalytics;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.utils.NotificationCenterUtils;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.IdentityVerificationEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import observers.ResponseObserver;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

public class NotificationCenterFragment extends AppIOListFragment<NotificationCenterResponse, TalreNiaNotificationCenterAdapter> implements NotificationClickListener {
    /**
     * Set after the first successful response; onResume uses it to reload from page zero, so no
     * reload happens on resume before any data arrived.
     */
    private boolean dataLoaded = false;

    /**
     * ButterKnife binding created in onViewCreated before super and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Holds every notification request so that clearing it in onDestroyView stops callbacks from
     * touching views that are gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private void loadNotifications(int page) {
        // The local page number is zero-based while the request adds one; page 0 asks for server
        // page 1 with 20 items.
        TalreNiaApp.getInstance().getCommonService().getNotifications(page + 1, 20)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> disposables.add(disposable))
                .subscribe(new ResponseObserver<>() {
                    @Override
                    public void onComplete(GlobalResponse globalResponse) {
                        dataLoaded = true;
                        ArrayList<NotificationCenterResponse> data = ((BaseListResponse<NotificationCenterResponse>) globalResponse.getResult()).getList();
                        setListAdapter(data);

                        // Checks the adapter's total, not this page's size, so an empty later page
                        // does not blank out earlier items; only a completely empty list resets
                        // paging and shows the empty screen.
                        if (adapter.getItemCount() == 0) {
                            resetPageNumber();
                            showEmptyScreen();
                        } else {
                            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Base observer handling runs first, then the fragment's own handling,
                        // which shows an error layout only on the first page.
                        super.onError(throwable);
                        onNetworkError(throwable);
                    }
                });
    }

    public static NotificationCenterFragment newInstance() {
        return new NotificationCenterFragment();
    }

    private void checkDengageInAppMessages() {
        // Passes this fragment, a page tag and a numeric argument to the in-app message check; it
        // is called on every resume.
        DengageExtensionsKt.checkDengageInAppMessageWithDeeplink(this, "bildirimler",
                3652
        );
    }

    private void init() {
        // Stores zero as the unread-notification count each time the view is created, because
        // opening this screen counts as reading the notifications.
        Hawk.put("blue_collar_unread_notification_count", 0);
    }

    private void showEmptyScreen() {
        // Only acts while attached and on the first page, so a failure or empty result on a later
        // page leaves the loaded list in place.
        if (isAdded() && pageNumber == 0) {
            // Swaps the ERROR state's view for the empty-page layout before looking up its text
            // and image views, which exist only in that layout.
            multiStateFrameLayout.setViewForState(R.layout.layout_talrenia_notification_center_empty_page, MultiStateFrameLayout.ViewState.ERROR, true);
            multiStateFrameLayout.setErrorIconVisibility(View.VISIBLE);
            TextView txtEmptyListMessageHeader = requireView().findViewById(R.id.txt_empty_list_message_header);
            txtEmptyListMessageHeader.setText(getString(R.string.no_notification_text));
            TextView txtEmptyListMessageBody = requireView().findViewById(R.id.txt_empty_list_message_body);
            txtEmptyListMessageBody.setText(getString(R.string.no_notification_text_body));

            GlideApp.with(this)
                    .load(R.drawable.ic_no_notification)
                    .fitCenter().into((ImageView) requireView().findViewById(R.id.ic_empty_logo));
        }
    }

    @Override
    protected TalreNiaNotificationCenterAdapter createListAdapter(List<NotificationCenterResponse> list) {
        return new TalreNiaNotificationCenterAdapter(list).setListener(this);
    }

    @Override
    protected void fetchList(int page) {
        loadNotifications(page);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_notification_center;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * Sticky and delivered on the main thread, so an event posted before onStart arrives as soon
     * as the fragment registers. When the stored verification flag is true, company type 1
     * switches MainActivity to tab 4; other types open the confirm-information screen with the
     * stored company profile. The sticky event is removed in all cases so a later register does
     * not deliver it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void isIdentityNumberNotVerified(IdentityVerificationEvent event) {
        if (Hawk.get("key_is_identity_verification_enabled", false)) {
            // The cast requires the host to be MainActivity whenever the company type is 1.
            if (event.getCompanyTypeId() == 1) {
                ((MainActivity) getActivity()).selectCompanyTab(4);
            } else {
                CompanyProfileConfirmInformationActivity.Launcher.launch(
                        requireActivity(),
                        (CompanyProfileResponse) Hawk.get("key_company_profile")
                );
            }
        }
        EventBus.getDefault().removeStickyEvent(IdentityVerificationEvent.class);
    }

    /**
     * Every target ends in deepLinkControl with the target and its params; for the
     * candidate-profile target the stored company profile is read first. The comparison needs a
     * non-null target.
     */
    @Override
    public void onNotificationClicked(NotificationCenterResponse notificationCenterResponse, View view, int notificationId) {
        if (notificationCenterResponse.getTarget().equalsIgnoreCase("applicantcandidateprofile")) {
            CompanyProfileResponse companyProfileResponse = Hawk.get("key_company_profile");
            NotificationCenterUtils.getInstance().deepLinkControl(requireActivity(), notificationCenterResponse.getTarget(), notificationCenterResponse.getParams());
        } else {
            NotificationCenterUtils.getInstance().deepLinkControl(requireActivity(), notificationCenterResponse.getTarget(), notificationCenterResponse.getParams());
        }
    }

    @Override
    public void onDestroyView() {
        // Pending requests are dropped before the base view teardown, and the ButterKnife unbind
        // comes last.
        disposables.clear();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void onNetworkError(Throwable throwable) {
        // The footer is always hidden; the base error handling and the empty screen apply only to
        // a first-page failure while attached.
        adapter.hideFooter();

        if (isAdded() && pageNumber == 0) {
            super.onNetworkError(throwable);
            showEmptyScreen();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resets to page zero and refetches, so returning to the screen shows fresh notifications
        // instead of the pages loaded before.
        if (dataLoaded) {
            resetPageNumber();
            fetchList(pageNumber);
        }

        // Screen-view parameters are sent to Firebase Analytics on every resume, followed by a
        // page-view event carrying the same page tag.
        Bundle b = new Bundle();
        b.putString("content_group", "bildirimler");
        b.putString("screen_name", "bildirimler");
        b.putString("site_type", "isveren");
        FirebaseAnalytics.sendScreenViewEvents(b);

        HashMap<String, Object> params = new HashMap<>();
        params.put("page_type", "bildirimler");
        DengageAnalytics.INSTANCE.sendDengageEvent("isveren_page_view", params);
        checkDengageInAppMessages();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop; registering is what triggers delivery of a pending
        // sticky event.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding happens before super.onViewCreated, so bound views already exist while the base
        // class sets up the list.
        unbinder = ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
        // Adds 8 dp at the top and 5 dp at the bottom of the list, converted to pixels.
        recyclerView.setPadding(0, (int) Tools.INSTANCE.pxFromDp(requireContext(), 8F), 0, (int) Tools.INSTANCE.pxFromDp(requireContext(), 5F));
        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);
        init();
    }

    @Override
    protected void setListAdapter(ArrayList<NotificationCenterResponse> data) {
        super.setListAdapter(data);
        // Forces CONTENT after every list update; loadNotifications then switches to the empty
        // screen when the adapter has no items.
        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
    }

}
