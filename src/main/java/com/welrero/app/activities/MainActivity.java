/*
 * Runs the main screen for both kinds of account and routes navigation from tab taps,
 * notifications and deeplinks. A blue-collar user, anonymous or logged in, gets the top BottomBar,
 * and a company login gets the AHBottomNavigation. Either bar's tab callback swaps a fragment into
 * fragment_container through replaceMainFragment. onCreate picks the bar from UserHelper, applies
 * a starting tab taken from the intent, starts the maintenance and agreement checks, and for
 * companies loads work types. Every sticky EventBus subscriber removes its event first, then
 * switches a tab, opens an activity or posts a further sticky event for the next screen. Company
 * tab 2 runs a chain of calls: publish suitability, then membership, then products, then an order.
 * Error and cancel endings use currentTabPosition to put the highlight back.
 */
package com.welrero.app.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.company.dialog.JobNonLimitPopupDialog;

import events.AtsJobDraftEvent;
import events.AtsJobPublishedEvent;
import events.TalreNiaCompanyProfileEvent;
import events.TalreNiaJobSearchEvent;
import events.TalreNiaJobSearchResultEvent;
import events.TalreNiaMonetizationEvent;
import events.TalreNiaNearHomeEvent;
import events.TalreNiaSearchWithAddressEvent;
import events.CandidateGiveMoreInfoEvent;
import events.CompanyNavigateProfileEvent;
import events.DeviceNotificationSettingsEvent;
import events.FailedRefreshTokenEvent;
import events.GoMessagesTabEvent;
import events.GoMyJobsEvent;
import events.HomePageEvent;
import events.HomeTabEvent;
import events.JobDetailEvent;
import events.LoggedInProfileTabEvent;
import events.MessagesTabEvent;
import events.MissingCallsEvent;
import events.AppliedJobDeeplinkEvent;
import events.StartToSurveyPushEvent;
import events.MyJobsPageEvent;
import events.NonLoginProfileTabEvent;
import events.NotificationCenterTabEvent;
import events.NotificationCountEvent;
import events.OpenCandidateProfileEvent;
import events.OpenCompanyJobApplicationEvent;
import events.RelatedJobsEvent;
import events.RemoveOrFreezeEvent;
import events.SearchRequestEvent;
import events.SearchResultEvent;
import events.SearchResultSeoDeeplinkEvent;
import events.SeoSearchEvent;
import events.ServeJobOffersEvent;
import events.ShouldUploadDocumentEvent;
import events.SavedJobDeeplinkEvent;
import events.ShowNearHomeEvent;
import events.TcknProfileEvent;
import events.UnreadCountEvent;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter;
import com.bumptech.glide.Glide;
import com.dengage.sdk.Dengage;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welrero.app.R;
import com.welrero.app.activities.talrenia.TalreNiaJobCompanyProfileActivity;
import com.welrero.app.activities.talrenia.TalreNiaJobDetailActivity;
import com.welrero.app.activities.talrenia.TalreNiaJobSearchActivity;
import com.welrero.app.activities.talrenia.TalreNiaNotificationCenterActivity;
import com.welrero.app.activities.talrenia.TalreNiaSearchResultActivity;
import com.welrero.app.activities.talrenia.TalreNiaSettingsActivity;
import com.welrero.app.activities.company.CompanyCreateNewFullTimeJobStepActivity;
import com.welrero.app.activities.company.CompanyCreateNewPartTimeJobStepActivity;
import com.welrero.app.activities.company.candidateprofile.CompanyApplicantUserProfileActivityNew;
import com.welrero.app.dialog.HtmlErrorDialog;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.enums.TalreNiaInfoDialogTypeEnum;
import com.welrero.app.enums.TalreNiaItemListNameEnum;
import com.welrero.app.enums.FilterType;
import com.welrero.app.enums.Knet360JobsType;
import com.welrero.app.enums.WorkType;
import com.welrero.app.fragments.talrenia.TalreNiaHomeFragment;
import com.welrero.app.fragments.talrenia.TalreNiaMyJobsFragment;
import com.welrero.app.fragments.talrenia.TalreNiaProfileDialogFragment;
import com.welrero.app.fragments.company.CompanyHomeFragment;
import com.welrero.app.fragments.company.companyprofile.CompanyProfileFragmentNew;
import com.welrero.app.listener.DialogViewClickListener;
import com.welrero.app.listener.RetryClickListener;
import com.welrero.app.listener.SearchQueryListener;
import com.welrero.app.model.raw.TalreNiaSearchParams;
import com.welrero.app.model.raw.CompanyApplicantItem;
import com.welrero.app.model.raw.CompanyOrder;
import com.welrero.app.model.response.AgreementClarificationResponse;
import com.welrero.app.model.response.BaseListResponse;
import com.welrero.app.model.response.CompanyProductsResponse;
import com.welrero.app.model.response.CompanyProfileResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.MemberShipInfoResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.data.base.SharedViewModel;
import com.welrero.app.network.WebSocketManager;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.main.NAVTalreNiaServeDetailActivity;
import com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.main.TalreNiaSuitableJobsActivity;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.main.NAVCommonLoginAndRegisterActivity;
import com.welrero.app.newarchitecture.feature.common.ui.main.MainViewModel;
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceState;
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.advert.create.CompanyAdvertCreateActivity;
import com.welrero.app.newarchitecture.feature.company.ui.document.main.NAVCompanyDocumentActivity;
import com.welrero.app.newarchitecture.feature.company.ui.interviews.main.CompanyInterviewsFragment;
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.CompanyJobDetailComposeActivity;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.main.CompanyServeJobDetailActivity;
import com.welrero.app.newarchitecture.utils.MapUtils;
import com.welrero.app.newarchitecture.utils.extensions.ViewExtensionsKt;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.ReminderHelper;
import com.welrero.app.utils.SnackBarUtils;
import com.welrero.app.utils.UserHelper;
import com.orhanobut.hawk.Hawk;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabReselectListener;
import com.roughike.bottombar.OnTabSelectListener;
import com.roughike.bottombar.TabSelectionInterceptor;

import io.reactivex.schedulers.Schedulers;
import app.activation.NotificationCenterFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.ResponseObserver;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMainActivity implements OnTabSelectListener, TabSelectionInterceptor, OnTabReselectListener,
        DialogViewClickListener, RetryClickListener, AHBottomNavigation.OnTabSelectedListener, SearchQueryListener {

    /**
     * Obtained in onCreate and only written here, by onMessageEvent, which pushes the
     * unread-message badge counts into it for each account kind.
     */
    private SharedViewModel sharedViewModel;

    /**
     * The company position whose fragment was last swapped in by onTabSelected(int, boolean).
     * Position 2 never writes it, because that tab starts the create-job flow instead of showing a
     * screen. Error and cancel endings of that flow call setCurrentItem(currentTabPosition) to
     * move the highlight back.
     */
    public int currentTabPosition = 0;

    /**
     * Filled from the key_tab_position extra in onCreate and 0 otherwise. For a logged-in
     * blue-collar user, values 1 to 3 pick that BottomBar tab. For a company login, 4 picks the
     * profile item.
     */
    public int initialTabPosition;

    /**
     * Blue-collar bar (top_navigation_view). configureBottomBar attaches this activity as its
     * listeners, and most event handlers below move it with selectTabAtPosition.
     */
    public BottomBar bottomBar;

    /**
     * The work-type sheet, built in loadCompanyWorkTypes once work types arrive. It stays null if
     * that call fails or has not finished, and orderProduct checks for that null.
     */
    public BottomSheetDialog bottomSheetDialog;


    /**
     * Looked up for every user, but only a company login makes it visible and registers this
     * activity as its listener.
     */
    public AHBottomNavigation bottomNavigation;

    public AHBottomNavigationAdapter bottomNavigationAdapter;

    /**
     * One-shot request read in onResume. When TalreNiaHomeFragment is showing and this is true,
     * its onRefresh runs. The flag is cleared in that case whether or not it was set.
     */
    public boolean needsHomeRefresh = false;
    // Set by the application when the UI is hidden under memory pressure.
    public boolean isMemoryTrimmed = false;
    /**
     * Raw list from getCompanyWorkTypes, null until that call completes. It is handed to
     * CompanyAdvertCreateActivity and to the sheet adapter as it stands.
     */
    public ArrayList workTypes = null;
    /**
     * Its check runs once in setupMaintenanceCheck and again on every tab selection of either bar.
     */
    private MaintenanceViewModel maintenanceViewModel;
    /**
     * Set by showMaintenance and never cleared here. While it is true, back calls finishAffinity
     * instead of navigating.
     */
    private boolean inMaintenanceMode = false;

    /**
     * Set when the intent carries key_favorite_position. updateFavoriteFlag clears it, and onRetry
     * re-checks it while it stays true.
     */
    private boolean shouldOpenFavorites;

    /**
     * True only when the key_from_where extra equals "1". It is passed to CompanyHomeFragment in
     * addMainFragment.
     */
    private boolean fromWhereFlag;

    private MainViewModel mainViewModel;
    /**
     * Divider shown with the blue-collar bar. It is hidden for company logins and by the
     * maintenance overlay.
     */
    public View greyLineView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected boolean isDrawerActive() {
        return false;
    }

    @Override
    protected boolean isToolbarActive() {
        return false;
    }

    @Override
    protected int get5xStatusBarColorResId() {
        // Defers to the 6x variant, so both status bar hooks resolve to the same color.
        return get6xStatusBarColorResId();
    }

    @Override
    protected int get6xStatusBarColorResId() {
        // Each of the three branches returns android.R.color.white, so the color is the same for
        // every account state.
        if (UserHelper.getInstance().isAnonymousTalreNia())
            return android.R.color.white;

        if (UserHelper.getInstance().isTalreNiaLogin()) {
            return android.R.color.white;
        }
        return android.R.color.white;
    }

    /**
     * Registers this activity as select listener, selection interceptor and reselect listener.
     * resetBottomBarTabs removes the same three, and the callers that reset call this again
     * afterwards. isDefault goes straight to setOnTabSelectListener, and every call in this class
     * passes false.
     */
    private void configureBottomBar(boolean isDefault) {
        bottomBar.setOnTabSelectListener(this, isDefault);
        // shouldInterceptTabSelection always answers false, so the interceptor lets every tab
        // change through.
        bottomBar.setTabSelectionInterceptor(this);
        bottomBar.setOnTabReselectListener(this);
    }

    /**
     * Only a company login gets the company home. Anonymous and logged-in blue-collar users both
     * start on TalreNiaHomeFragment.
     */
    @Override
    protected Fragment addMainFragment() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            return CompanyHomeFragment.newInstance(fromWhereFlag);
        }
        return TalreNiaHomeFragment.newInstance();
    }

    /**
     * End of the create-job chain when membership reports no job count and the product list is
     * empty.
     */
    private void showNonLimitJobDialog() {
        JobNonLimitPopupDialog popupDialog = JobNonLimitPopupDialog.Companion.create();
        popupDialog.show(getSupportFragmentManager(), "company_non_limit_job");
    }

    private void showExitDialog() {
        // Shown by onBackPressed when no login applies, or for an anonymous user already on the
        // home fragment. Cancelable, so tapping outside dismisses it like the negative button.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.IOAppTheme_Dialog));
        builder.setTitle(getString(R.string.talrenia_exit_dialog_title));
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.common_dialog_yes_button), this::onExitConfirmed);
        builder.setNegativeButton(getString(R.string.common_dialog_no_button), MainActivity::onExitCancelled);
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void onExitConfirmed(DialogInterface dialogInterface, int which) {
        // The chooser starts before finish(), so the user leaves this screen for the account-type
        // choice instead of closing the task.
        UserTypeChooserActivity.start(this);
        finish();
        dialogInterface.cancel();
    }

    private static void onExitCancelled(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with NEW_TASK clears any activities above an existing MainActivity in its
        // task. Extras are read only in onCreate, and onNewIntent here does nothing beyond super.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startWithTabPosition(Context context, int position) {
        Intent intent = new Intent(context, MainActivity.class);
        // The position ends up in initialTabPosition. For example, 3 opens the profile tab for a
        // logged-in blue-collar user, and 4 opens the profile item for a company.
        intent.putExtra("key_tab_position", position);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startWithSource(Context context, String fromWhereFlag) {
        Intent intent = new Intent(context, MainActivity.class);
        // Only the exact string "1" turns fromWhereFlag on. Any other value leaves it false.
        intent.putExtra("key_from_where", fromWhereFlag);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void showJobPublishSuitableDialog() {
        String message = getString(R.string.company_job_publish_suitable_dialog_message);

        // Reached when the publish-suitability call fails or returns an unsuccessful response.
        // Approve opens the company profile, and close moves the highlight back.
        HtmlErrorDialog htmlErrorDialog = HtmlErrorDialog.Companion.create(message, getString(R.string.company_job_publish_suitable_dialog_title))
                .withCloseListener(new HtmlErrorDialog.CloseListener() {
            @Override
            public void approveBtnClicked() {
                openCompanyProfile();
            }

            @Override
            public void closeClicked() {
                // The tap on create-job left the highlight on item 2. A stored position of 2 maps
                // to home (0), because item 2 has no screen of its own.
                if (currentTabPosition == 2) {
                    // The one-argument setCurrentItem also calls onTabSelected(int, boolean),
                    // unlike the calls below that pass false. The chosen position's fragment is
                    // therefore replaced again.
                    bottomNavigation.setCurrentItem(0);
                } else {
                    bottomNavigation.setCurrentItem(currentTabPosition);
                }
            }
        });
        // Not cancelable, so one of the two listener methods always decides where the highlight
        // ends up.
        htmlErrorDialog.setCancelable(false);
        htmlErrorDialog.setStripBold(false);
        htmlErrorDialog.show(getSupportFragmentManager(), "suggestion_success_dialog");
    }

    private void checkAgreementApproval(boolean isTalrenia) {
        // Asks whether the latest serve agreement is approved for UserHelper's account type. Only
        // a non-null result with approval false opens CommonAgreementActivity, and isTalrenia
        // picks the blue-collar or company agreement. This observer does not override onError.
        TalreNiaApp.getInstance().getCommonService().checkServeAgreementApproveState(UserHelper.getInstance().getAccountType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<AgreementClarificationResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<AgreementClarificationResponse> response) {
                        if (response.getResult() != null) {
                            if (!response.getResult().isApprovedLatestAgreement()) {
                                CommonAgreementActivity.AgreementType agreementType;
                                if (isTalrenia)
                                    agreementType = CommonAgreementActivity.AgreementType.BLUE_COLLAR_SERVE_AGREEMENT;
                                else
                                    agreementType = CommonAgreementActivity.AgreementType.COMPANY_SERVE_AGREEMENT;

                                CommonAgreementActivity.start(MainActivity.this, agreementType);
                            }
                        }
                    }
                });
    }

    @Override
    public boolean shouldInterceptTabSelection(int position, int itemId) {
        return false;
    }

    private void logout() {
        // Code 1000 is the WebSocket normal-closure status. The socket is closed before the
        // session is cleared, for every account type.
        WebSocketManager.getInstance().closeConnection(1000, "logout");
        // A company session is checked first. If neither login applies, no session is cleared, but
        // the chooser still opens.
        if (UserHelper.getInstance().isCompanyLogin())
            UserHelper.getInstance().logoutCompany();
        else if (UserHelper.getInstance().isTalreNiaLogin())
            UserHelper.getInstance().logoutTalreNia();

        UserTypeChooserActivity.start(this);
        // finishAffinity drops this activity and the ones beneath it with the same affinity, so
        // back cannot return to the logged-in screens.
        finishAffinity();
    }

    /**
     * Completion and error both call logout(), so a failing cache clear never keeps the user
     * signed in.
     */
    private void logoutOnCompletion(Observable observable) {
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onComplete(String result) {
                        logout();
                    }

                    @Override
                    public void onError(Throwable t) {
                        logout();
                    }
                });
    }

    private void showProfileTab() {
        // A logged-in blue-collar user gets TalreNiaProfileMainFragment, committed straight into
        // fragment_container. Everyone else gets TalreNiaProfileDialogFragment of type PROFILE.
        // onResume calls this again while the dialog fragment shows, so a user who logged in
        // elsewhere sees the real profile on return.
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            if (!UserHelper.getInstance().isTalreNiaLogin())
                replaceMainFragment(TalreNiaProfileDialogFragment.newInstance(TalreNiaInfoDialogTypeEnum.PROFILE.ordinal()));
            else {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, TalreNiaProfileMainFragment.newInstance())
                        .commit();
            }
        } else {
            replaceMainFragment(TalreNiaProfileDialogFragment.newInstance(TalreNiaInfoDialogTypeEnum.PROFILE.ordinal()));
        }
    }

    @Override
    public void onRetry() {
        // Retry only re-runs the favorites check, and it does nothing once shouldOpenFavorites is
        // false.
        if (shouldOpenFavorites)
            updateFavoriteFlag();
    }

    private void openCompanyProfile() {
        // Uses the navigation variant of the profile fragment, unlike redirectToProfileTab and
        // onTabSelected, which use newInstance().
        replaceMainFragment(CompanyProfileFragmentNew.Companion.newInstanceFromNavigation());
        // Passing false moves the highlight without calling onTabSelected. Otherwise position 4
        // would replace the fragment just set with a plain CompanyProfileFragmentNew.
        bottomNavigation.setCurrentItem(4, false);
    }

    /**
     * Handles the four blue-collar menu ids. Each one stores its index, 0 to 3, under
     * key_blue_collar_selected_tab_position, and redirectToProfileTab and
     * saveAndSelectTalreNiaTab read that key back.
     */
    @Override
    public void onTabSelected(int menuItemId) {
        // Makes the same removeBadge() call that onMessageEvent makes when the stored unread count is
        // zero.
        if (Hawk.get("key_chat_unread_count", 0) == 0) {
            bottomBar.getTabWithId(R.id.action_messages).removeBadge();
        }
        // Re-checking on every tap means maintenance that starts mid-session shows the overlay on
        // the next tab change.
        maintenanceViewModel.checkMaintenance();
        switch (menuItemId) {
            case R.id.action_all_jobs:
                Hawk.put("key_blue_collar_selected_tab_position", 0);
                replaceMainFragment(TalreNiaHomeFragment.newInstance());
                break;
            // Tabs 1 and 2 need a blue-collar login. Anonymous users get
            // TalreNiaProfileDialogFragment with the ordinal of TAB_FAVORITE or TAB_MESSAGES, so
            // the fragment knows which tab asked.
            case R.id.action_my_jobs:
                Hawk.put("key_blue_collar_selected_tab_position", 1);
                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    replaceMainFragment(TalreNiaMyJobsFragment.newInstance());
                } else
                    replaceMainFragment(TalreNiaProfileDialogFragment.newInstance(TalreNiaInfoDialogTypeEnum.TAB_FAVORITE.ordinal()));
                break;
            case R.id.action_messages:
                Hawk.put("key_blue_collar_selected_tab_position", 2);
                if (UserHelper.getInstance().isTalreNiaLogin())
                    replaceMainFragment(TalreNiaInterviewsFragment.Companion.newInstance());
                else
                    replaceMainFragment(TalreNiaProfileDialogFragment.newInstance(TalreNiaInfoDialogTypeEnum.TAB_MESSAGES.ordinal()));
                break;
            case R.id.action_profile:
                // Profile shows for any user. showProfileTab itself picks the full profile or the
                // dialog fragment.
                Hawk.put("key_blue_collar_selected_tab_position", 3);
                showProfileTab();
                break;
        }
    }

    private void checkJobPublishSuitable() {
        // First step of the create-job chain started by company item 2. A successful response goes
        // on to the membership check. An unsuccessful response or an error shows the suitability
        // dialog instead.
        ServiceManager.checkJobPublishSuitable().subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showJobPublishSuitableDialog();
            }

            @Override
            public void onComplete(GlobalResponse response) {
                if (response.isSuccess()) {
                    checkMembershipAndCreateAdvert();
                } else {
                    showJobPublishSuitableDialog();
                }
            }
        });
    }

    /**
     * Only the first product of page 0 is ordered, even though up to 20 are requested. The
     * progress dialog shown by checkMembershipAndCreateAdvert stays up until one of these branches
     * or orderProduct hides it.
     */
    private void checkCompanyProducts() {
        // A single page, index 0, of up to 20 products is requested.
        int page = 0;
        int size = 20;
        TalreNiaApp.getInstance().getCompanyService().getProducts(page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<BaseListResponse<CompanyProductsResponse>>>() {
                    @Override
                    public void onError(Throwable t) {
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(findViewById(R.id.drawer_layout), t);
                        bottomNavigation.setCurrentItem(currentTabPosition, false);
                    }

                    @Override
                    public void onComplete(GlobalResponse<BaseListResponse<CompanyProductsResponse>> response) {
                        ArrayList<CompanyProductsResponse> listCategoryResponses = response.getResult().getList();
                        // A null or empty list means there is nothing to order. The chain then
                        // ends with the non-limit dialog and the highlight goes back to
                        // currentTabPosition.
                        if (listCategoryResponses != null && !listCategoryResponses.isEmpty()) {
                            CompanyProductsResponse response2 = listCategoryResponses.get(0);
                            // The product id is narrowed with intValue() for the order request.
                            CompanyOrder request = new CompanyOrder(response2.getProductId().intValue());
                            orderProduct(request);
                        } else {
                            DialogUtils.hideProgressDialog();
                            showNonLimitJobDialog();
                            bottomNavigation.setCurrentItem(currentTabPosition, false);
                        }
                    }
                });
    }

    private void loadCompanyWorkTypes() {
        // Called from onCreate for company logins only. A failure keeps only the default onError
        // handling, so workTypes and the sheet both stay null.
        ServiceManager.getCompanyWorkTypes().subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);

            }

            @Override
            public void onComplete(GlobalResponse response) {
                // Unchecked cast of the result to a raw ArrayList. Nothing here checks the element
                // type.
                workTypes = (ArrayList) response.getResult();
                // The create-job sheet that a product order opens (orderProduct, CompanyHomeFragment.placeOrder): the work types, chosen in onQueryChanged.
                bottomSheetDialog = new BottomSheetDialog(MainActivity.this, R.style.AppBottomSheetDialogTheme);
                View sheet = getLayoutInflater().inflate(R.layout.layout_edit_job_bottom_sheet_dialog, null);
                ((androidx.recyclerview.widget.RecyclerView) sheet.findViewById(R.id.createJobListRv)).setAdapter(new com.welrero.app.adapters.CompanyCreateNewJobBottomSheetAdapter(MainActivity.this, workTypes, MainActivity.this));
                sheet.findViewById(R.id.closeButton).setOnClickListener(v -> bottomSheetDialog.dismiss());
                bottomSheetDialog.setContentView(sheet);
            }
        });
    }

    // Clears the memory cache here; the disk cache is cleared when the returned source is subscribed
    private Observable clearGlideCacheObservable() {
        // Glide requires clearMemory on the main thread and clearDiskCache off it. This method
        // runs on the caller's thread, and the deferred disk clear then runs on the IO scheduler
        // chosen in logoutOnCompletion.
        Glide.get(this).clearMemory();
        return Observable.defer(MainActivity::clearGlideCache);
    }

    private static ObservableSource clearGlideCache() {
        // Static, so it reaches Glide through the application instance. Emitting one "Glide" item
        // is what drives the observer's onComplete and so the logout.
        Glide.get(TalreNiaApp.getInstance()).clearDiskCache();
        return Observable.just("Glide");
    }

    /**
     * Because the event is sticky, it is also delivered if it was posted before this activity
     * registered. It passes 0 to the same me.leolin.shortcutbadger.ShortcutBadger.applyCount call that the unread handlers use, then clears
     * the cache and logs out.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void failedRefreshToken(FailedRefreshTokenEvent failedRefreshTokenEvent) {
        EventBus.getDefault().removeStickyEvent(failedRefreshTokenEvent);
        me.leolin.shortcutbadger.ShortcutBadger.applyCount(this, 0);
        // The memory cache is cleared at this call. The disk cache and the logout follow
        // asynchronously.
        logoutOnCompletion(clearGlideCacheObservable());
    }

    private void checkMembershipAndCreateAdvert() {
        // Every ending of the chain hides this dialog: the error and job-count branches here, both
        // branches of checkCompanyProducts, and both callbacks of orderProduct.
        DialogUtils.showProgressDialog(this);
        TalreNiaApp.getInstance().getCompanyService().memberShipInformation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<MemberShipInfoResponse>>() {
                    @Override
                    public void onError(Throwable t) {
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(findViewById(R.id.drawer_layout), t);
                        bottomNavigation.setCurrentItem(currentTabPosition, false);
                    }

                    @Override
                    public void onComplete(GlobalResponse<MemberShipInfoResponse> memberShipInfoResponseGlobalResponse) {
                        MemberShipInfoResponse memberShipInfoResponse = memberShipInfoResponseGlobalResponse.getResult();
                        // Example: a job count of 3 opens CompanyAdvertCreateActivity with the
                        // loaded work types. A count of 0, or a negative one, goes on to the
                        // product lookup.
                        if (memberShipInfoResponse.getJobCount() > 0) {
                            DialogUtils.hideProgressDialog();
                            CompanyAdvertCreateActivity.Companion.start(MainActivity.this, workTypes);
                            // Without the callback, the highlight leaves item 2 and the fragment
                            // that was already showing stays in place.
                            bottomNavigation.setCurrentItem(currentTabPosition, false);
                        } else if (memberShipInfoResponse.getJobCount() <= 0) {
                            checkCompanyProducts();
                        }
                    }
                });
    }

    /**
     * Last step of the chain, ordering the first product found by checkCompanyProducts. A network
     * error shows a snackbar on drawer_layout and restores the highlight.
     */
    private void orderProduct(CompanyOrder companyOrder) {
        TalreNiaApp.getInstance().getCompanyService().orderProduct(companyOrder).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onError(Throwable t) {
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(findViewById(R.id.drawer_layout), t);
                        bottomNavigation.setCurrentItem(currentTabPosition, false);
                    }

                    @Override
                    public void onComplete(GlobalResponse globalResponse) {
                        DialogUtils.hideProgressDialog();
                        // When the sheet exists, this is the only ending of the flow that keeps the
                        // tab highlight on tab 2 and does not restore currentTabPosition.
                        if (bottomSheetDialog != null) {
                            bottomSheetDialog.show();
                        } else {
                            bottomNavigation.setCurrentItem(currentTabPosition, false);
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Maintenance mode ignores the tab logic entirely and closes the app's activities.
        if (inMaintenanceMode) {
            finishAffinity();
        } else {
            IOBaseFragment currentFragment = getActiveFragment();
            if (UserHelper.getInstance().isCompanyLogin() || UserHelper.getInstance().isTalreNiaLogin()) {
                // A logged-in blue-collar user goes back to tab 0 first. super.onBackPressed runs
                // only from TalreNiaHomeFragment.
                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    if (currentFragment instanceof TalreNiaHomeFragment) {
                        super.onBackPressed();
                    } else {
                        bottomBar.selectTabAtPosition(0);
                    }
                } else if (UserHelper.getInstance().isCompanyLogin()) {
                    if (currentFragment instanceof CompanyHomeFragment) {
                        // From the company home, this sends the user to the launcher instead of
                        // finishing, so MainActivity stays in the back stack.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        // One-argument setCurrentItem, so onTabSelected replaces the fragment with
                        // a fresh CompanyHomeFragment.
                        bottomNavigation.setCurrentItem(0);
                    }
                } else
                    super.onBackPressed();
            } else if (!(currentFragment instanceof TalreNiaHomeFragment) && UserHelper.getInstance().isAnonymousTalreNia()) {
                bottomBar.selectTabAtPosition(0);
            } else {
                showExitDialog();
            }
        }
    }

    /**
     * Acts only for the all-jobs id, and only while TalreNiaHomeFragment is in the container.
     * getRecyclerView can return null and is checked, but getAppBarLayout is not.
     */
    @Override
    public void onTabReSelected(int menuItemId) {
        if (menuItemId == R.id.action_all_jobs) {
            Fragment mainFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // The lookup goes through fragment_container, so a reselect while another fragment
            // sits there does nothing.
            if (mainFragment instanceof TalreNiaHomeFragment) {
                TalreNiaHomeFragment homeFragment = (TalreNiaHomeFragment) mainFragment;
                if (homeFragment.getRecyclerView() != null)
                    homeFragment.getRecyclerView().smoothScrollToPosition(0);
                homeFragment.getAppBarLayout().setExpanded(true, true);

            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void goNotificationCenterTab(NotificationCenterTabEvent notificationCenterTabEvent) {
        EventBus.getDefault().removeStickyEvent(notificationCenterTabEvent);
        // Account strings are compared case-insensitively. "aday" opens the blue-collar
        // notification center activity, "isveren" selects company item 3, and any other value is
        // ignored.
        if (notificationCenterTabEvent.getAccount().equalsIgnoreCase("aday")) {
            TalreNiaNotificationCenterActivity.Companion.launch(this);
        } else if (notificationCenterTabEvent.getAccount().equalsIgnoreCase("isveren")) {
            bottomNavigation.setCurrentItem(3);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void goMessagesTab(GoMessagesTabEvent messagesTabEvent) {
        EventBus.getDefault().removeStickyEvent(messagesTabEvent);
        String account = messagesTabEvent.getAccount();
        // "aday" selects BottomBar tab 2 and "isveren" selects company item 1. MessagesTabEvent is
        // posted for every account value, matched or not.
        if (account.equalsIgnoreCase("aday")) {
            bottomBar.selectTabAtPosition(2);
        } else if (account.equalsIgnoreCase("isveren")) {
            bottomNavigation.setCurrentItem(1);
        }
        // Posted sticky, so the fragment the tab switch just started still gets it when it
        // registers later.
        EventBus.getDefault().postSticky(new MessagesTabEvent());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void redirectTcknProfileEvent(TcknProfileEvent tcknProfileEvent) {
        EventBus.getDefault().removeStickyEvent(tcknProfileEvent);
        // The handler only delegates to redirectToProfileTab, which handles both account kinds.
        redirectToProfileTab();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void removeOrFreezeAccount(RemoveOrFreezeEvent removeOrFreezeEvent) {
        EventBus.getDefault().removeStickyEvent(removeOrFreezeEvent);
        // Only an anonymous blue-collar user is moved to tab 0. Other sessions are left as they
        // are.
        if (UserHelper.getInstance().isAnonymousTalreNia())
            bottomBar.selectTabAtPosition(0);
    }

    private void requestLocationIfGranted() {
        // No permission prompt here. Without the location permission nothing happens.
        if (MapUtils.INSTANCE.isLocationPermissionGranted()) {
            l8.CurrentLocationHelper.Companion.requestCurrentLocation();
        }
    }

    public void selectLastTab() {
        // The last index is the tab count minus one. For example, a bar of four tabs selects
        // position 3.
        bottomBar.selectTabAtPosition(bottomBar.getTabCount() - 1);
    }

    public void redirectToProfileTab() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            // The stored 3 is read back at once, so the selection is always index 3, and
            // onTabSelected then stores 3 again for the profile id.
            Hawk.put("key_blue_collar_selected_tab_position", 3);
            bottomBar.selectTabAtPosition((Integer) Hawk.get("key_blue_collar_selected_tab_position"));
        } else if (UserHelper.getInstance().isCompanyLogin()) {
            replaceMainFragment(CompanyProfileFragmentNew.Companion.newInstance());
            // Passing false keeps onTabSelected from replacing the fragment set just above.
            bottomNavigation.setCurrentItem(4, false);
        }
    }

    public void saveAndSelectTalreNiaTab(int tabPosition) {
        // The value goes through Hawk before selection. For example, 2 is stored, read back as an
        // Integer and selects the messages tab.
        Hawk.put("key_blue_collar_selected_tab_position", tabPosition);
        bottomBar.selectTabAtPosition((Integer) Hawk.get("key_blue_collar_selected_tab_position"));
    }

    public void selectCompanyTab(int tabPosition) {
        // The one-argument form runs onTabSelected(int, boolean). Position 2 here therefore starts
        // the create-job chain instead of showing a screen.
        bottomNavigation.setCurrentItem(tabPosition);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void goMyJobs(GoMyJobsEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // 0 posts AppliedJobDeeplinkEvent, 1 posts nothing, and any other value posts SavedJobDeeplinkEvent.
        // N(1) runs in every case.
        if (event.getTab() == 0) {
            EventBus.getDefault().postSticky(new AppliedJobDeeplinkEvent());
        } else if (event.getTab() == 1) {
        } else {
            EventBus.getDefault().postSticky(new SavedJobDeeplinkEvent());
        }
        // The sticky event is posted before the tab switch, so whatever subscribes after the
        // switch still receives it.
        bottomBar.selectTabAtPosition(1);
    }

    @Override
    public void onQueryChanged(String workType) {
        // Compared against WorkType type strings. Full-time and part-time each open their step
        // activity, close the sheet and move the highlight to item 0 without calling
        // onTabSelected. The ORDINARY_JOB value only shows a toast and leaves the sheet open. Any
        // other value does nothing.
        if (workType.equals(WorkType.FULL_TIME.getType())) {
            startActivity(new Intent(this, CompanyCreateNewFullTimeJobStepActivity.class));
            bottomSheetDialog.dismiss();
            bottomNavigation.setCurrentItem(0, false);
        } else if (workType.equals(WorkType.PART_TIME.getType())) {
            startActivity(new Intent(this, CompanyCreateNewPartTimeJobStepActivity.class));
            bottomSheetDialog.dismiss();
            bottomNavigation.setCurrentItem(0, false);
        } else if (workType.equals(WorkType.ORDINARY_JOB.getType())) {
            Toast.makeText(this, "Geçici iş", Toast.LENGTH_SHORT).show();
        }
    }

    private void setupMaintenanceCheck() {
        // Observing ties delivery to this activity's lifecycle. checkMaintenance then requests the
        // first state, which reaches showMaintenance.
        maintenanceViewModel.getMaintenanceState().observe(this, this::showMaintenance);
        maintenanceViewModel.checkMaintenance();
    }

    /**
     * The initialization status is received and ignored.
     */
    private static void onAdsInitialized(InitializationStatus initializationStatus) {

    }

    public void selectHomeTab() {
        bottomBar.selectTabAtPosition(0);
    }

    private void initAds() {
        MobileAds.initialize(this, MainActivity::onAdsInitialized);
    }

    private void showMaintenance(MaintenanceState state) {
        // Only MaintenanceMode has an effect. Any other state leaves the screen, and an overlay
        // already shown, unchanged.
        if (state instanceof MaintenanceState.MaintenanceMode) {
            inMaintenanceMode = true;
            MaintenanceState.MaintenanceMode mode = (MaintenanceState.MaintenanceMode) state;
            String title = mode.getTitle();
            String message = mode.getMessage();
            IOTextView title_force = findViewById(R.id.title_force);
            IOTextView contentTextView = findViewById(R.id.content);
            IOTextView updateButton = findViewById(R.id.force_update_btn_update);
            // The update button in the shared layout is hidden. Only the title and message from
            // the state are shown, and both bars and the divider are hidden.
            updateButton.setVisibility(View.GONE);
            title_force.setText(title);
            contentTextView.setText(message);
            findViewById(R.id.layoutMaintenance).setVisibility(View.VISIBLE);
            findViewById(R.id.top_navigation_view).setVisibility(View.GONE);
            findViewById(R.id.bottomNavigationCompany).setVisibility(View.GONE);
            findViewById(R.id.greyLineView).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDialogViewClick(int id) {
        // Click ids come from the dialog views. login passes 1 and register passes 0 to
        // openLoginAndRegister, and profileUpdate selects the last BottomBar tab. Any other id
        // falls back to tab 0.
        switch (id) {
            case R.id.settings:
                TalreNiaSettingsActivity.start(this);
                break;
            case R.id.login:
                openLoginAndRegister(1);
                break;
            case R.id.register:
                openLoginAndRegister(0);
                break;
            case R.id.profileUpdate:
                bottomBar.selectTabAtPosition(bottomBar.getTabCount() - 1);
                break;
            default:
                bottomBar.selectTabAtPosition(0);
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSearchResulEvent(SearchResultEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // An empty query is dropped after removal. Otherwise the handler switches to tab 0 and
        // re-posts the query as a sticky SearchRequestEvent for the home screen.
        if (event.getQuery().isEmpty())
            return;
        bottomBar.selectTabAtPosition(0);
        EventBus.getDefault().postSticky(new SearchRequestEvent(event.getQuery()));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSearchResultSeoDeeplinkEvent(SearchResultSeoDeeplinkEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Same shape as the search handler. An empty deeplink is dropped, and a non-empty one is
        // re-posted as a sticky SeoSearchEvent after selecting tab 0.
        if (event.getDeeplink().isEmpty())
            return;
        bottomBar.selectTabAtPosition(0);
        EventBus.getDefault().postSticky(new SeoSearchEvent(event.getDeeplink()));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onShowNearHomeEvent(ShowNearHomeEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Tab 0 is selected first, and the sticky TalreNiaNearHomeEvent(true) then waits for the
        // home screen.
        bottomBar.selectTabAtPosition(0);
        EventBus.getDefault().postSticky(new TalreNiaNearHomeEvent(true));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UnreadCountEvent unreadCountEvent) {
        EventBus.getDefault().removeStickyEvent(unreadCountEvent);
        // The blue-collar count is stored under key_chat_unread_count, which onTabSelected reads
        // before every tab change. Zero goes through removeBadge() instead of a badge count of zero.
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            com.roughike.bottombar.BottomBarTab badgeProvider = bottomBar.getTabWithId(R.id.action_messages);
            Hawk.put("key_chat_unread_count", unreadCountEvent.getCount());
            me.leolin.shortcutbadger.ShortcutBadger.applyCount(this, unreadCountEvent.getCount());
            if (unreadCountEvent.getCount() == 0) {
                sharedViewModel.setTalreNiaUnreadMessageBadgeCount(0);
                badgeProvider.removeBadge();
            } else {
                sharedViewModel.setTalreNiaUnreadMessageBadgeCount(unreadCountEvent.getCount());
                badgeProvider.setBadgeCount(unreadCountEvent.getCount());
                badgeProvider.setBadgeBackgroundColor(ContextCompat.getColor(this, R.color.title_blue_color));
            }
        } else if (UserHelper.getInstance().isCompanyLogin()) {
            // A company count goes both to the launcher icon and to item 1 as text. For example, 5
            // shows "5" on a title_blue_color background, while 0 sets an empty string, which
            // clears it.
            me.leolin.shortcutbadger.ShortcutBadger.applyCount(this, unreadCountEvent.getCount());
            EventBus.getDefault().removeStickyEvent(unreadCountEvent);
            if (unreadCountEvent.getCount() != 0) {
                sharedViewModel.setCompanyUnreadMessageBadgeCount(unreadCountEvent.getCount());
                bottomNavigation.setNotification(String.valueOf(unreadCountEvent.getCount()), 1);
                bottomNavigation.setNotificationBackgroundColor(ContextCompat.getColor(this, R.color.title_blue_color));
            } else {
                sharedViewModel.setCompanyUnreadMessageBadgeCount(0);
                bottomNavigation.setNotification("", 1);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeTabEvent homeTabEvent) {
        EventBus.getDefault().removeStickyEvent(homeTabEvent);
        // The home tab event only selects BottomBar tab 0.
        bottomBar.selectTabAtPosition(0);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTalreNiaJobSearchEvent(TalreNiaJobSearchEvent searchEvent) {
        EventBus.getDefault().removeStickyEvent(searchEvent);
        // The event's search params are handed on unchanged to the search activity.
        TalreNiaJobSearchActivity.startWithParams(this, searchEvent.getSearchParams());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTalreNiaJobSearchResultEvent(TalreNiaJobSearchResultEvent searchResultEvent) {
        EventBus.getDefault().removeStickyEvent(searchResultEvent);
        TalreNiaSearchResultActivity.startWithSearchParams(this, searchResultEvent.getSearchParams());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTalreNiaMonetizationJobSearchResultEvent(TalreNiaMonetizationEvent talreNiaMonetizationEvent) {
        EventBus.getDefault().removeStickyEvent(talreNiaMonetizationEvent);
        // The handler opens the suitable-jobs list with an empty second argument, the
        // position-and-application filter type, and the event's params.
        TalreNiaSuitableJobsActivity
                .Companion
                .start(this, "", Knet360JobsType.KNET_WITH_POSTION_AND_APPLICATION_FILTER.getType(), talreNiaMonetizationEvent.getSearchParams());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTalreNiaSearchWithAddressEvent(TalreNiaSearchWithAddressEvent talreNiaSearchWithAddressEvent) {
        EventBus.getDefault().removeStickyEvent(talreNiaSearchWithAddressEvent);
        // Passing true opens the search screen in the mode this flag selects.
        TalreNiaJobSearchActivity.startWithFlag(this, true);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTalreNiaCompanyProfileEvent(TalreNiaCompanyProfileEvent companyProfileEvent) {
        EventBus.getDefault().removeStickyEvent(companyProfileEvent);
        bottomBar.selectTabAtPosition(0);
        // getCompanyId() must hold a decimal integer, otherwise parseInt throws NumberFormatException.
        TalreNiaJobCompanyProfileActivity.startWithCompany(this, Integer.parseInt(companyProfileEvent.getCompanyId()));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCompanyNavigateProfileEvent(CompanyNavigateProfileEvent companyNavigateProfileEvent) {
        EventBus.getDefault().removeStickyEvent(companyNavigateProfileEvent);
        // Uses the navigation profile variant with item 4 highlighted, as openCompanyProfile does.
        openCompanyProfile();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void openCompanyJobApplicationPage(OpenCompanyJobApplicationEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Job id and tab position pass through unchanged.
        CompanyJobDetailComposeActivity.Companion.start(this, event.getJobId(), event.getTabPosition());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onOpenCompanyCandidateProfileEvent(OpenCandidateProfileEvent openCandidateProfileEvent) {
        EventBus.getDefault().removeStickyEvent(openCandidateProfileEvent);
        // Only the candidate id comes from the event. Every other field is built as an empty
        // string, false or 0.
        CompanyApplicantItem companyApplicantItem = new CompanyApplicantItem(openCandidateProfileEvent.getCandidateId(), "", false, false, "", 0, "");
        CompanyApplicantUserProfileActivityNew.Companion.start(this, companyApplicantItem);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onOpenServeJobOffersNotification(ServeJobOffersEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Both the position name and the job id must be non-empty. If either is empty, the event
        // is dropped.
        if (!event.getPositionName().isEmpty()) {
            if (!event.getJobId().isEmpty())
                CompanyServeJobDetailActivity.start(this, event.getJobId(), event.getPositionName(), false, true, false);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRelatedJobsNotification(RelatedJobsEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // An empty id list is ignored. Otherwise the handler switches to tab 0, then opens the
        // search results for those ids.
        if (!event.getPositionIdList().isEmpty()) {
            bottomBar.selectTabAtPosition(0);
            TalreNiaSearchResultActivity.start(this, event.getPositionIdList());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void openMissingCallsPage(MissingCallsEvent missingCallsEvent) {
        EventBus.getDefault().removeStickyEvent(missingCallsEvent);
        String account = missingCallsEvent.getAccount();
        // The key_missing_calls_tab_should_open flag is stored before the tab switch, so the
        // messages or interviews screen can find it when it opens. An unmatched account stores
        // nothing.
        if (account.equalsIgnoreCase("aday")) {
            Hawk.put("key_missing_calls_tab_should_open", true);
            bottomBar.selectTabAtPosition(2);
        } else if (account.equalsIgnoreCase("isveren")) {
            Hawk.put("key_missing_calls_tab_should_open", true);
            bottomNavigation.setCurrentItem(1);
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void openMyJobsPage(MyJobsPageEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // An empty company name drops the event. Otherwise tab 1 is selected and a sticky
        // StartToSurveyPushEvent carries the application id, company name and position name.
        if (!event.getCompanyName().isEmpty()) {
            bottomBar.selectTabAtPosition(1);
            EventBus.getDefault().postSticky(new StartToSurveyPushEvent(event.getApplicationId(), event.getCompanyName(), event.getPositionName()));
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void openHomePage(HomePageEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        String account = event.getAccount();
        // "aday" selects BottomBar tab 0 and "isveren" selects company item 0. Other values are
        // ignored.
        if (account.equalsIgnoreCase("aday")) {
            bottomBar.selectTabAtPosition(0);
        } else if (account.equalsIgnoreCase("isveren")) {
            bottomNavigation.setCurrentItem(0);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAtsJobPublished(AtsJobPublishedEvent atsJobPublishedEvent) {
        EventBus.getDefault().removeStickyEvent(atsJobPublishedEvent);
        // A fixed message is shown in the green snackbar anchored to fragment_container.
        SnackBarUtils.showSnackBarGreen(findViewById(R.id.fragment_container),
                "\u0130lan\u0131n\u0131z\u0131 ba\u015far\u0131yla yay\u0131nlad\u0131n\u0131z.", true);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAtsJobDraft(AtsJobDraftEvent atsJobDraftEvent) {
        EventBus.getDefault().removeStickyEvent(atsJobDraftEvent);
        // Same snackbar, with the draft text taken from resources.
        SnackBarUtils.showSnackBarGreen(findViewById(R.id.fragment_container),
                getString(R.string.ATS_saved_draft_snackbar), true);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void openShouldUploadDocumentPage(ShouldUploadDocumentEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Opens the document screen with all six flags false.
        NAVCompanyDocumentActivity.Companion.start(this, false, false, false, false, false, false);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onJobDetailEvent(JobDetailEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Tab 0 is selected before launching, so leaving the detail screen returns to home.
        // isServeJob picks the serve detail or the regular detail, both with the NONE list name.
        bottomBar.selectTabAtPosition(0);
        if (event.isServeJob())
            NAVTalreNiaServeDetailActivity.Companion.start(this, event.getJobId(), TalreNiaItemListNameEnum.NONE.getType(), "");
        else
            TalreNiaJobDetailActivity.Launcher.startFromSource(this, event.getJobId(), TalreNiaItemListNameEnum.NONE.getType());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void openLoggedInTalreNiaProfileTab(LoggedInProfileTabEvent tabEvent) {
        EventBus.getDefault().removeStickyEvent(tabEvent);
        // Selects tab 3, which onTabSelected turns into the profile screen for the current
        // session.
        bottomBar.selectTabAtPosition(3);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void openNonLoginTalreNiaProfileTab(NonLoginProfileTabEvent tabEvent) {
        EventBus.getDefault().removeStickyEvent(tabEvent);
        bottomBar.selectTabAtPosition(3);
        // Selects the profile tab, then opens login/register, which finishes this activity.
        openLoginAndRegister(0);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void candidateGiveMoreInfoEvent(CandidateGiveMoreInfoEvent candidateEvent) {
        EventBus.getDefault().removeStickyEvent(candidateEvent);
        // The listeners are removed first, so selecting tab 3 only moves the bar and does not run
        // showProfileTab. The profile fragment with the event's question type is set directly, and
        // the listeners are attached again afterwards.
        resetBottomBarTabs();
        bottomBar.selectTabAtPosition(3);
        replaceMainFragment(TalreNiaProfileMainFragment.newInstance(candidateEvent.getQuestionType()));
        configureBottomBar(false);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void openDeviceNotificationSettings(DeviceNotificationSettingsEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // The intent opens the system app-details settings screen. The URI is built as a package
        // URI from this app's package name.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNotificationEvent(NotificationCountEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Only a company session that is not also a blue-collar session reacts. The count is
        // stored under company_unread_notification_count and shown on item 3, and 0 clears that
        // item.
        if (!UserHelper.getInstance().isTalreNiaLogin() && UserHelper.getInstance().isCompanyLogin()) {
            me.leolin.shortcutbadger.ShortcutBadger.applyCount(this, event.getCount());
            Hawk.put("company_unread_notification_count", event.getCount());
            if (event.getCount() != 0) {
                bottomNavigation.setNotification(String.valueOf(event.getCount()), 3);
                bottomNavigation.setNotificationBackgroundColor(ContextCompat.getColor(this, R.color.title_blue_color));
            } else {
                bottomNavigation.setNotification("", 3);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mobile Ads initialization starts here, and its completion status is ignored.
        initAds();
        TalreNiaApp.getInstance().setApplicationStarted();
        // Opens the chat socket while there are unread messages; TalreNiaApp closes it when this activity goes.
        WebSocketManager.getInstance();

        // Both view models exist before setupMaintenanceCheck uses the maintenance one.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        maintenanceViewModel = new ViewModelProvider(this).get(MaintenanceViewModel.class);
        setupMaintenanceCheck();

        if (UserHelper.getInstance().isTalreNiaLogin()) {
            // Auto-login info is sent, and the Dengage contact key set, only when a non-zero
            // account id is stored. A NullPointerException from either call is swallowed, so
            // onCreate continues.
            if (Hawk.get("key_blue_collar_account_id") != null && Hawk.get("key_blue_collar_account_id", 0) != 0) {
                try {
                    mainViewModel.sendAutoLoginInfo();
                    Dengage.INSTANCE.setContactKey(Hawk.get("key_blue_collar_account_id").toString());
                } catch (NullPointerException e) {
                }
            }
        } else if (UserHelper.getInstance().isCompanyLogin()) {
            if (Hawk.get("key_company_account_id") != null && Hawk.get("key_company_account_id", 0) != 0) {
                try {
                    mainViewModel.sendAutoLoginInfo();
                    Dengage.INSTANCE.setContactKey(Hawk.get("key_company_account_id").toString());
                } catch (NullPointerException e) {
                }
            }
        }

        // The default 2 applies only when the extra exists but is not an int.
        if (getIntent().hasExtra("key_tab_position"))
            initialTabPosition = getIntent().getIntExtra("key_tab_position", 2);

        if (getIntent().hasExtra("key_favorite_position")) {
            shouldOpenFavorites = true;
            updateFavoriteFlag();
        }

        if (getIntent().hasExtra("key_from_where")) {
            // For example, "1" gives true and any other string gives false.
            fromWhereFlag = getIntent().getStringExtra("key_from_where").equals(String.valueOf(1));
        }

        sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);

        bottomBar = findViewById(R.id.top_navigation_view);

        bottomBar.setTabTitleTextAppearance(R.style.bottomBarTextViewNew);

        greyLineView = findViewById(R.id.greyLineView);
        bottomNavigation = findViewById(R.id.bottomNavigationCompany);

        String selectedTab = (String) ReminderHelper.getInstance().getDataOneTime("candidate_search_result");

        if (UserHelper.getInstance().isAnonymousTalreNia() || UserHelper.getInstance().isTalreNiaLogin()) {
            // Listeners are attached before the selections below, so a starting tab also runs
            // onTabSelected and swaps the fragment.
            configureBottomBar(false);

            bottomBar.setVisibility(View.VISIBLE);
            greyLineView.setVisibility(View.VISIBLE);
            bottomNavigation.setVisibility(View.GONE);
            // Tabs 1 to 3 are honoured only for a logged-in user. An anonymous user with 3 stays
            // put, while 1 or 2 fall into the final branch. There, an explicit key_tab_position
            // resets the stored combined filter's type to HOME.
            if (initialTabPosition == 3) {
                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    bottomBar.selectTabAtPosition(3);
                }
            } else if (initialTabPosition == 2 && UserHelper.getInstance().isTalreNiaLogin()) {
                bottomBar.selectTabAtPosition(2);
            } else if (initialTabPosition == 1 && UserHelper.getInstance().isTalreNiaLogin()) {
                bottomBar.selectTabAtPosition(1);
            } else {
                if (getIntent().hasExtra("key_tab_position")) {
                    // With nothing stored yet, the reset starts from new TalreNiaSearchParams().
                    TalreNiaSearchParams filterParams = Hawk.get("key_last_combined_filter",
                            new TalreNiaSearchParams());
                    filterParams.setFilterType(FilterType.HOME);
                    Hawk.put("key_last_combined_filter", filterParams);
                }
            }

            requestLocationIfGranted();
        } else if (UserHelper.getInstance().isCompanyLogin()) {
            bottomBar.setVisibility(View.GONE);
            greyLineView.setVisibility(View.GONE);
            bottomNavigation.setVisibility(View.VISIBLE);
            bottomNavigation.setBehaviorTranslationEnabled(false);
            // Items come from company_bottom_bar_tabs. The adapter must be attached before items
            // can be disabled or selected.
            bottomNavigationAdapter = new AHBottomNavigationAdapter(this, R.menu.company_bottom_bar_tabs);
            bottomNavigationAdapter.setupWithBottomNavigation(bottomNavigation);
            // A stored profile with company type id 5 gets item 2, the create-job action, disabled
            // and greyed out.
            if (Hawk.get("key_company_profile", new CompanyProfileResponse()).getCompanyTypeId() == 5) {
                bottomNavigation.disableItemAtPosition(2);
                bottomNavigation.setItemDisableColor(ViewExtensionsKt.getColorRes(this, R.color.activation_send_button_text));
            }

            // The initial item is set before the listener is registered, so this does not replace
            // the CompanyHomeFragment supplied by addMainFragment.
            bottomNavigation.setCurrentItem(0);
            bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
            bottomNavigation.setOnTabSelectedListener(this);

            // Runs after the listener is registered, so selecting item 4 shows the profile
            // fragment through onTabSelected.
            if (initialTabPosition == 4 && UserHelper.getInstance().isCompanyLogin()) {
                bottomNavigation.setCurrentItem(4);
            }

            // Work types are loaded only for company logins, so the sheet exists only there.
            loadCompanyWorkTypes();
        }

        // Both logins check agreement approval. Anonymous users skip the check.
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            checkAgreementApproval(true);
        } else if (UserHelper.getInstance().isCompanyLogin()) {
            checkAgreementApproval(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marked on every resume, not only the first.
        TalreNiaApp.getInstance().setCameFromMainActivity(true);


        IOBaseFragment currentFragment = getActiveFragment();
        if (currentFragment instanceof TalreNiaHomeFragment) {
            if (needsHomeRefresh)
                ((TalreNiaHomeFragment) currentFragment).onRefresh();
            needsHomeRefresh = false;

        } else if (currentFragment instanceof TalreNiaProfileDialogFragment) {
            showProfileTab();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Neither setIntent nor any extra reading happens here, so getIntent() keeps returning the
        // intent from onCreate.
        super.onNewIntent(intent);
    }

    private void resetBottomBarTabs() {
        // Removes the three listeners configureBottomBar set. Until they are attached again,
        // selectTabAtPosition only moves the bar.
        bottomBar.removeOnTabSelectListener();
        bottomBar.removeOnTabReselectListener();
        bottomBar.removeOverrideTabSelectionListener();
    }

    public void openLoginAndRegister(int loginUsageType) {
        // Listeners are off while the applied-job id and application type are reset and login
        // opens. They are then attached again before this activity finishes.
        resetBottomBarTabs();
        Hawk.delete("key_blue_collar_applied_job_id");
        ReminderHelper.getInstance().setApplicationType(ApplicationType.NONE);
        NAVCommonLoginAndRegisterActivity.Companion.start(this, true, false, "");
        configureBottomBar(false);
        finish();
    }

    /**
     * The flag turns false only once TalreNiaHomeFragment is in the container and added. In
     * every other case it stays true, and onRetryClick checks again.
     */
    public void updateFavoriteFlag() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null && fragment instanceof TalreNiaHomeFragment) {
            // Being in the container is not enough. The fragment must also be added before the
            // flag clears.
            if (fragment.isAdded()) {
                shouldOpenFavorites = false;
                return;
            }
        }
        shouldOpenFavorites = true;
    }

    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        // The company counterpart of the blue-collar callback. A re-tap, where wasSelected is
        // true, does nothing.
        maintenanceViewModel.checkMaintenance();
        if (position == 0 && !wasSelected) {
            currentTabPosition = position;
            replaceMainFragment(CompanyHomeFragment.newInstance(false));
        } else if (position == 1 && !wasSelected) {
            currentTabPosition = position;
            replaceMainFragment(CompanyInterviewsFragment.newInstance());
        } else if (position == 2 && !wasSelected) {
            // Item 2 neither sets currentTabPosition nor swaps the fragment. It only starts the
            // create-job chain, and the chain moves the highlight afterwards.
            checkJobPublishSuitable();
        } else if (position == 3 && !wasSelected) {
            currentTabPosition = position;
            replaceMainFragment(NotificationCenterFragment.newInstance());
        } else if (position == 4 && !wasSelected) {
            currentTabPosition = position;
            replaceMainFragment(CompanyProfileFragmentNew.Companion.newInstance());
        }

        // Returning true lets AHBottomNavigation apply every selection, including item 2, so the
        // highlight sits on create-job until the chain ends.
        return true;
    }
}
