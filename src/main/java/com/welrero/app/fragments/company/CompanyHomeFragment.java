/*
 * Shows a company's job listings in status tabs with filter chips, and routes the user into
 * creating, copying or reactivating jobs. Selecting a tab or chip sets jobStatusCode and the three
 * filter fields, clears the adapter and calls fetchList. fetchList pages jobs from ServiceManager,
 * inserts a header row and an optional banner row, and hands the list to setListAdapter, which
 * picks an empty view for the tab and filter or shows the content. Job creation goes through
 * checkMembershipAndCreateJob, which opens the create screen, places an order or shows a limit
 * dialog depending on membership and products. EventBus subscribers, live between onStart and
 * onStop, open document, settings or verification screens and update the chat badge, and many
 * steps read the company profile cached in Hawk under key_company_profile, whose company type id
 * decides which tabs exist and which chip and create button show.
 */
package com.welrero.app.fragments.company;

import com.welrero.app.BuildConfig;
import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import app.company.dialog.JobNonLimitPopupDialog;

import me.leolin.shortcutbadger.ShortcutBadger;

import io.reactivex.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import events.EmailPermissionSuccessEvent;
import events.IdentityVerificationEvent;
import events.NotificationCountEvent;
import events.OpenPublishedJobsTabEvent;
import events.JobReleaseSuccessEvent;
import events.MissingDocumentNotificationEvent;
import events.ReCreateJobEvent;
import events.ShouldUploadDocumentNotificationEvent;
import events.WaitingApprovalDocumentEvent;
import events.PermissionSettingsEvent;
import events.UnreadCountEvent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.welrero.app.R;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.company.CompanyCreateNewFullTimeJobStepActivity;
import com.welrero.app.activities.company.CompanyCreateNewPartTimeJobStepActivity;
import com.welrero.app.activities.company.CompanyInboxActivity;
import com.welrero.app.activities.company.CompanyNotificationSettingsActivity;
import com.welrero.app.activities.company.CompanyProfileActivity;
import com.welrero.app.activities.company.CompanyProfileConfirmInformationActivity;
import com.welrero.app.adapters.CompanyHomeAdapterNew;
import com.welrero.app.dialog.BaseInfoDialog;
import com.welrero.app.dialog.HtmlErrorDialog;
import com.welrero.app.enums.WorkType;
import com.welrero.app.fragments.company.companyprofile.CompanyProfileFragmentNew;
import com.welrero.app.model.raw.CommonCheckChatState;
import com.welrero.app.model.raw.CommonHasChat;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.raw.CompanyOrder;
import com.welrero.app.model.raw.Phone;
import com.welrero.app.model.request.TokenRequest;
import com.welrero.app.model.response.BaseListResponse;
import com.welrero.app.model.response.CompanyProductsResponse;
import com.welrero.app.model.response.CompanyProfileResponse;
import com.welrero.app.model.response.ExistedPublishJobCountResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.MemberShipInfoResponse;
import com.welrero.app.model.response.NotificationCountResponse;
import com.welrero.app.model.response.TokenResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceState;
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.main.CompanyProfileAddNameSurnameActivity;
import com.welrero.app.newarchitecture.feature.company.ui.advert.create.CompanyAdvertCreateActivity;
import com.welrero.app.newarchitecture.feature.company.ui.document.main.NAVCompanyDocumentActivity;
import com.welrero.app.newarchitecture.feature.company.ui.jobrightactive.CompanyRightActiveViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.kariyerbanner.CompanyGarderexBannerViewModel;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.extensions.DengageExtensionsKt;
import com.welrero.app.newarchitecture.utils.extensions.ViewExtensionsKt;
import com.welrero.app.newarchitecture.utils.push.DengageDeeplinkHandler;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DengageAnalytics;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.EmailNotificationHelper;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.utils.ReminderHelper;
import com.welrero.app.utils.SingleFABInstance;
import com.welrero.app.utils.SnackBarUtils;
import com.welrero.app.utils.UserHelper;
import com.welrero.app.widget.SpacingItemDecoration;
import com.orhanobut.hawk.Hawk;

import com.tbruyelle.rxpermissions2.RxPermissions;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import observers.ResponseObserver;

import kotlin.Unit;

/**
 * Acts as its own tab listener and as both adapter callbacks; createListAdapter passes this
 * fragment to setAdapterItemListener for the banner click and the copy click.
 */
public class CompanyHomeFragment extends InjectableListFragment
        implements TabLayout.OnTabSelectedListener, CompanyHomeAdapterNew.GarderexBannerClickListener, CompanyHomeAdapterNew.CopyJobClickListener {

    /**
     * Chat unread badge; onMessageEvent hides it at a count of zero and shows the number
     * otherwise.
     */
    @BindView(R.id.chat_badge)
    TextView badge;

    /**
     * Create-job button; animateFabOut detaches it from rootView when an empty view shows, and the
     * content branch of setListAdapter re-attaches it.
     */
    @BindView(R.id.create_job)
    FloatingActionButton fab;

    @BindView(R.id.imageViewToolbar)
    ImageView imageViewToolbar;

    @BindView(R.id.jobsTabLayout)
    TabLayout jobsTabLayout;

    /**
     * Parent the fab is removed from and re-added to, so the fab must stay a direct child of this
     * layout.
     */
    @BindView(R.id.root_view)
    CoordinatorLayout rootView;

    /**
     * Horizontal row holding the sort chips; resetSortStyles scrolls it when a tab changes.
     */
    @BindView(R.id.scrollView)
    HorizontalScrollView scrollView;

    @BindView(R.id.sort_applicant_all)
    TextView sort_applicant_all;

    @BindView(R.id.sort_applicant_disabled)
    TextView sort_applicant_disabled;

    @BindView(R.id.sort_applicant_full_time)
    TextView sort_applicant_full_time;

    @BindView(R.id.sort_applicant_part_time)
    TextView sort_applicant_part_time;

    @BindView(R.id.sort_applicant_urgent)
    TextView sort_applicant_urgent;

    /**
     * Card around the urgent chip; updateUrgentCardVisibility hides it for company type 4
     * profiles.
     */
    @BindView(R.id.sort_applicant_urgent_card_view)
    CardView sort_applicant_urgent_card_view;

    /**
     * Its visibility gates the showWhatsNew call in setListAdapter's content branch.
     */
    @BindView(R.id.whats_new_container)
    FrameLayout whatsnewContainer;

    @BindView(R.id.whats_new_ok_btn)
    TextView whatsnewOk;

    @BindView(R.id.whats_new_ok_btn_hua)
    ImageView whatsnewOkHua;

    /**
     * Created in onViewCreated and used by submitGarderexBannerRequest to record the chosen
     * redirection.
     */
    private CompanyGarderexBannerViewModel garderexBannerViewModel;
    /**
     * All five tab fields are always created in setupJobsTabs, even when a tab is not added,
     * because setListAdapter calls isSelected on each of them and a null field would throw.
     */
    private TabLayout.Tab deniedTab;
    private TabLayout.Tab draftsTab;
    /**
     * Copied from the isFromRegister argument in onViewCreated.
     */
    private boolean fromRegister;
    /**
     * Built in onViewCreated before requestNotificationPermission, which needs it to check and
     * request the permission.
     */
    private RxPermissions permissionHelper;
    private TabLayout.Tab publishedTab;
    private TabLayout.Tab controllingTab;
    private TabLayout.Tab closedTab;
    /**
     * Created in onViewCreated; onTabSelected calls checkMaintenance on it, so it must exist
     * before any tab selection is dispatched.
     */
    private MaintenanceViewModel maintenanceViewModel;
    private CompanyRightActiveViewModel rightActiveViewModel;
    /**
     * Becomes true after the first successful fetch; onResume only calls onRefresh once a list has
     * loaded.
     */
    private boolean listLoaded;
    /**
     * Set to a fresh job by the create-job click and to the event's job by reCreateJob.
     */
    private CompanyJob selectedJob;
    /**
     * These four are filled by checkExistingPublishJobs from the entries with status 7 and status
     * 1; a status left at zero means no such entry came back.
     */
    private int controllingStatus;
    private int controllingCount;
    private int publishedStatus;
    private int publishedCount;
    /**
     * Accumulates every response of checkExistingPublishJobs; the loop there reads all entries
     * collected so far.
     */
    private ArrayList existedPublishJobs = new ArrayList();
    /**
     * Analytics label for the current tab, updated by onTabSelected and sent with every
     * screen-view event.
     */
    String statusFilter = "yayinda";
    /**
     * Analytics label for the current chip; only the sort handlers change it, so it survives tab
     * changes even though the filters reset.
     */
    String sortLabel = "tumu";
    /**
     * Status sent to getDetailedFilteredJobs; the start value 1 matches the first tab, which
     * setupJobsTabs selects.
     */
    private int jobStatusCode = 1;
    /**
     * These three filter fields go with every fetch; the chip handlers set them, while
     * onTabSelected and sortAllClicked reset them to the values isDefaultFilter tests for.
     */
    private boolean disabledOnly = false;
    private String workType = WorkType.NONE.getType();
    private int filterFlags = 0;
    /**
     * Filled by collectSortViews in the order all, full time, part time, urgent, disabled, which
     * are the indices highlightSortTab receives.
     */
    private List sortViews = new ArrayList();

    /**
     * The flag is stored under isFromRegister, the key onViewCreated reads back.
     */
    public static CompanyHomeFragment newInstance(boolean fromRegister) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromRegister", fromRegister);
        CompanyHomeFragment fragment = new CompanyHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shrinks and fades the fab over 200 ms, then detaches it from rootView. setListAdapter adds
     * it back when a list is shown.
     */
    private void animateFabOut() {
        // Cancelling first stops any running show or hide animation on the fab before the new
        // listener is attached.
        fab.animate().cancel();
        fab.animate().scaleX(0.0f).scaleY(0.0f).alpha(0.0f)
                .setDuration(200)
                .setInterpolator(new FastOutLinearInInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Runs only when the fade completes; the restore in setListAdapter sets
                        // the listener to null, so a finished restore never detaches the fab.
                        rootView.removeView(fab);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
    }

    /**
     * Must run before highlightSortTab, which indexes this list; the add order fixes each chip's
     * index.
     */
    private void collectSortViews() {
        sortViews.add(sort_applicant_all);
        sortViews.add(sort_applicant_full_time);
        sortViews.add(sort_applicant_part_time);
        sortViews.add(sort_applicant_urgent);
        sortViews.add(sort_applicant_disabled);
    }

    /**
     * Builds the tab set from the cached company profile, falling back to an empty profile when
     * none is stored, so the tab count depends on the type id.
     */
    private void setupJobsTabs() {
        CompanyProfileResponse profile = Hawk.get("key_company_profile", new CompanyProfileResponse());
        boolean isDisabled = profile.getCompanyTypeId() == 5;
        boolean isIndividual = profile.getCompanyTypeId() == 4;

        // Clears tabs so the layout always matches the profile just read.
        jobsTabLayout.removeAllTabs();

        if (isIndividual) {
            publishedTab = jobsTabLayout.newTab();
            publishedTab.setText("Yayındakiler");
            closedTab = jobsTabLayout.newTab();
            closedTab.setText("Pasifler");
            draftsTab = jobsTabLayout.newTab();
            draftsTab.setText("Taslaklar");
            // Not added, as for type 5, so the empty states can ask whether they are selected.
            controllingTab = jobsTabLayout.newTab();
            // Created without text and never added, like controllingTab above, so isSelected on it
            // stays false.
            deniedTab = jobsTabLayout.newTab();
            jobsTabLayout.addTab(publishedTab);
            jobsTabLayout.addTab(closedTab);
            jobsTabLayout.addTab(draftsTab);
        } else {
            publishedTab = jobsTabLayout.newTab();
            publishedTab.setText("Yayında");
            controllingTab = jobsTabLayout.newTab();
            controllingTab.setText("Kontrolde");
            closedTab = jobsTabLayout.newTab();
            closedTab.setText("Kapalı");
            deniedTab = jobsTabLayout.newTab();
            deniedTab.setText("Reddedildi");

            // Type 5 profiles get two tabs, published then closed; other non-4 types get four, in
            // the order that the position mapping in onTabSelected expects.
            jobsTabLayout.addTab(publishedTab);
            if (isDisabled) {
                jobsTabLayout.addTab(closedTab);
            } else {
                jobsTabLayout.addTab(controllingTab);
                jobsTabLayout.addTab(closedTab);
                jobsTabLayout.addTab(deniedTab);
            }
        }

        // The listener is attached only after the tabs are added, so adding them does not call
        // onTabSelected.
        jobsTabLayout.addOnTabSelectedListener(this);
        // Must come after the listener is attached; applyTabFont then runs once the tab views
        // exist.
        publishedTab.select();
        applyTabFont();
    }

    /**
     * True only when no chip other than the all chip is active: not disabled-only, work type NONE
     * and no flags, as left by onTabSelected and sortAllClicked.
     */
    private boolean isDefaultFilter() {
        return !disabledOnly && workType.equals(WorkType.NONE.getType()) && filterFlags == 0;
    }

    /**
     * Returns Unit so it can serve as the Kotlin callback in checkGarderexBanner. It saves the
     * redirection, confirms to the user, then refetches the current page.
     */
    private Unit submitGarderexBannerRequest(String redirectionUrl) {
        // Order matters: the redirection is saved before the snackbar and the reload of the
        // current page.
        garderexBannerViewModel.saveGarderexBannerRedirection(redirectionUrl);
        SnackBarUtils.showSnackBarGreen(getView(), "Talebini aldık! Yakında sana ulaşacağız.", false);
        fetchList(pageNumber);
        // The Kotlin caller ignores the result, so null is returned in place of the Unit instance.
        return null;
    }

    /**
     * Called with the RxPermissions grant result; a toast appears only on denial and nothing
     * happens on grant.
     */
    private void showNotificationPermissionDenied(Boolean isGranted) {
        if (!isGranted) {
            Toast.makeText(requireContext(), getString(R.string.notification_permission_denied), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * view is the ERROR state view that holds btn_create_job; the button is disabled before the
     * suitability check so it cannot be tapped again while the request is open.
     */
    private void onCreateJobClick(View view, View selectedView) {
        Objects.requireNonNull(view);
        view.findViewById(R.id.btn_create_job).setEnabled(false);
        // CreateJobCheckCallback either continues to checkMembershipAndCreateJob on success or
        // shows the suggestion dialog.
        ServiceManager.checkJobPublishSuitable().subscribe(new CreateJobCheckCallback(this, view));
    }

    /**
     * Turns the paged response into a list response; on page 0 with at least one job it first puts
     * a header row at index 0 whose status description carries the total count.
     */
    private GlobalResponse insertGarderexBanner(int pageNumber, GlobalResponse response) {
        if (pageNumber == 0 && !((BaseListResponse) response.getResult()).getList().isEmpty()) {
            CompanyJob bannerJob = new CompanyJob();
            // Example: a total of 57 becomes the text 57 in the header row's job status
            // description.
            bannerJob.setJobStatusDescription(String.valueOf(((BaseListResponse) response.getResult()).getTotal()));
            ((BaseListResponse) response.getResult()).getList().add(0, bannerJob);

            // On the status 1 list, when the cached banner flag is true, a uiType 88 row goes to
            // index 2, just after the header and the first job: [header, job1, job2] becomes
            // [header, job1, banner, job2].
            if (jobStatusCode == 1 && ((BaseListResponse) response.getResult()).getList().size() > 1) {
                boolean showBanner = Hawk.get("GARDEREX_BANNER_VISIBILITY", false);
                if (showBanner) {
                    CompanyJob suggestionBanner = new CompanyJob();
                    suggestionBanner.setUiType(88);
                    ((BaseListResponse) response.getResult()).getList().add(2, suggestionBanner);
                }
            }
        }
        // Later pages and empty first pages pass through unchanged apart from being unwrapped.
        return toListResponse(response);
    }

    /**
     * Only MaintenanceMode states act; any other state leaves the maintenance overlay as it is,
     * and nothing here hides it again.
     */
    private void showMaintenanceMode(MaintenanceState state) {
        if (!(state instanceof MaintenanceState.MaintenanceMode)) return;

        String title = ((MaintenanceState.MaintenanceMode) state).getTitle();
        String message = ((MaintenanceState.MaintenanceMode) state).getMessage();

        IOTextView titleText = requireView().findViewById(R.id.title_force);
        IOTextView contentText = requireView().findViewById(R.id.content);
        IOTextView updateBtn = requireView().findViewById(R.id.force_update_btn_update);
        // The update button in this shared layout is hidden, as maintenance offers no update
        // action.
        updateBtn.setVisibility(View.GONE);

        titleText.setText(title);
        contentText.setText(message);
        requireView().findViewById(R.id.layoutMaintenance).setVisibility(View.VISIBLE);
    }

    /**
     * Drops the paging wrapper, so the result of the returned response is the bare list fetchList
     * casts to ArrayList.
     */
    private GlobalResponse toListResponse(GlobalResponse response) {
        GlobalResponse listResponse = new GlobalResponse();
        listResponse.setResult(((BaseListResponse) response.getResult()).getList());
        return listResponse;
    }

    /**
     * Swaps in the profile fragment and moves the bottom navigation to item 4 so the bar matches
     * the shown screen.
     */
    private void openProfileTab() {
        ((MainActivity) requireActivity()).replaceMainFragment(CompanyProfileFragmentNew.Companion.newInstance());
        ((MainActivity) requireActivity()).bottomNavigation.setCurrentItem(4, false);
    }

    /**
     * Only full-time and part-time jobs can be copied; any other work type returns without sending
     * analytics or opening a screen.
     */
    @Override
    public void copyJobClick(CompanyJob job) {
        Intent intent;
        if (WorkType.FULL_TIME.getType().equals(job.getWorkType())) {
            sendCopyJobEvent(statusFilter, sortLabel);
            intent = new Intent(requireContext(), CompanyCreateNewFullTimeJobStepActivity.class);
        } else if (WorkType.PART_TIME.getType().equals(job.getWorkType())) {
            sendCopyJobEvent(statusFilter, sortLabel);
            intent = new Intent(requireContext(), CompanyCreateNewPartTimeJobStepActivity.class);
        } else {
            return;
        }
        // The copy screen receives only the source job's id under KEY_COPY_JOB_ID.
        intent.putExtra("KEY_COPY_JOB_ID", job.getJobId());
        startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_homepage;
    }

    /**
     * Every tab change resets the chip filters to the defaults, rechecks maintenance and restyles
     * the chips so the all chip looks selected.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        disabledOnly = false;
        workType = WorkType.NONE.getType();
        filterFlags = 0;
        maintenanceViewModel.checkMaintenance();
        resetSortStyles();

        // Position mapping: 0 gives status 1. Position 1 gives 3 for type 4 and 5 profiles and 7
        // otherwise. Position 2 gives 13 (drafts) for type 4 profiles and 3 otherwise, and
        // position 3 gives 4. Any other position keeps the previous status code.
        if (tab.getPosition() == 0) {
            jobStatusCode = 1;
            statusFilter = "yayinda";
            FirebaseAnalytics.sendCompanyHomeScreenViewEvents(statusFilter, sortLabel);
        } else if (tab.getPosition() == 1) {
            CompanyProfileResponse profile = Hawk.get("key_company_profile", new CompanyProfileResponse());
            if (profile.getCompanyTypeId() == 5 || profile.getCompanyTypeId() == 4) {
                jobStatusCode = 3;
                statusFilter = "kapali";
                FirebaseAnalytics.sendCompanyHomeScreenViewEvents(statusFilter, sortLabel);
            } else {
                jobStatusCode = 7;
                statusFilter = "kontrolde";
                FirebaseAnalytics.sendCompanyHomeScreenViewEvents(statusFilter, sortLabel);
            }
        } else if (tab.getPosition() == 2) {
            CompanyProfileResponse profile = Hawk.get("key_company_profile", new CompanyProfileResponse());
            if (profile.getCompanyTypeId() == 4) {
                jobStatusCode = 13;
                statusFilter = "taslak";
                FirebaseAnalytics.sendCompanyHomeScreenViewEvents(statusFilter, sortLabel);
            } else {
                jobStatusCode = 3;
                statusFilter = "kapali";
                FirebaseAnalytics.sendCompanyHomeScreenViewEvents(statusFilter, sortLabel);
            }
        } else if (tab.getPosition() == 3) {
            jobStatusCode = 4;
            statusFilter = "reddedildi";
            FirebaseAnalytics.sendCompanyHomeScreenViewEvents(statusFilter, sortLabel);
        }

        // Clearing the old rows and footer before fetching keeps another tab's jobs from showing
        // while the new page loads.
        if (adapter != null) {
            ((CompanyHomeAdapterNew) adapter).hideFooter();
            ((CompanyHomeAdapterNew) adapter).clearData();
        }
        // Resets paging so the fetch starts at the first page of the new status.
        resetPageNumber();
        showRefreshingAtFirstLaunch();
        fetchList(pageNumber);
    }

    /**
     * Requests pages of 20 jobs with the current status and filters; the map step inserts the
     * header and banner rows before the observer sees the list.
     */
    @Override
    protected void fetchList(int pageNumber) {
        // Content state is set up front so an earlier empty view does not stay while the request
        // runs.
        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
        ServiceManager.getDetailedFilteredJobs(pageNumber, 20, jobStatusCode, disabledOnly, workType, filterFlags)
                .map(response -> insertGarderexBanner(pageNumber, (GlobalResponse) response))
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onError(Throwable error) {
                        CompanyHomeFragment.this.onNetworkError(error);
                        // After reporting the error, a new access token is requested.
                        getUserToken();
                    }

                    @Override
                    public void onComplete(GlobalResponse response) {
                        ArrayList list = (ArrayList) response.getResult();
                        // An adapter with no items is cleared again before the new page is added.
                        if (adapter != null && ((CompanyHomeAdapterNew) adapter).getItemCount() < 1) {
                            ((CompanyHomeAdapterNew) adapter).clearData();
                        }

                        // Only the first page decides the state: an empty first page sets ERROR,
                        // which setListAdapter needs in order to choose an empty view, and an
                        // empty later page changes nothing here.
                        if (!list.isEmpty() && pageNumber == getFirstPageNumber()) {
                            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                        } else if (list.isEmpty() && pageNumber == getFirstPageNumber()) {
                            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);
                        }
                        // setListAdapter reads the view state set just above to pick its branch.
                        setListAdapter(list);
                        listLoaded = true;
                    }
                });
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public String getScreenName() {
        return "isveren_ana";
    }

    /**
     * Acts only when the identity verification flag in Hawk is on; company type 1 is sent to
     * MainActivity tab 4, and other types open the confirm screen with the cached profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void isIdentityNumberNotVerified(IdentityVerificationEvent event) {
        if (Hawk.get("key_is_identity_verification_enabled", false)) {
            if (event.getCompanyTypeId() == 1) {
                MainActivity companyMainActivity = (MainActivity) getActivity();
                Objects.requireNonNull(companyMainActivity);
                companyMainActivity.selectCompanyTab(4);
            } else {
                CompanyProfileConfirmInformationActivity.Launcher.launch(requireActivity(), (CompanyProfileResponse) Hawk.get("key_company_profile"));
            }
        }
        // Removed on every path so the sticky event is not delivered again on the next
        // registration.
        EventBus.getDefault().removeStickyEvent(IdentityVerificationEvent.class);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 3652 is the request code checkDengageInAppMessages passes; only an OK result is handled.
        if (requestCode == 3652 && resultCode == Activity.RESULT_OK) {
            try {
                // A missing intent or data throws here and the exception is dropped, so the result
                // is ignored.
                DengageDeeplinkHandler.INSTANCE.handleInAppDeeplink(Uri.parse(intent.getData().toString()), requireActivity());
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SingleFABInstance.removeInstance();
    }

    /**
     * Sticky subscribers also receive the last sticky event of their type when onStart registers
     * this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEmailPermissionSuccessEvent(EmailPermissionSuccessEvent event) {
        showEmailNotificationPopup();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onJobReleaseSuccessEvent(JobReleaseSuccessEvent event) {
        // Removes every sticky event of every type, not only this one, so any other pending sticky
        // event is dropped too.
        EventBus.getDefault().removeAllStickyEvents();
        showWhatsNew();
    }

    @Override
    public void onGarderexBannerClick(String redirectionUrl) {
        checkGarderexBanner(redirectionUrl);
    }

    /**
     * Also receives the UnreadCountEvent that fetchCompanyChatStatus posts, so the badge follows
     * each notification refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(UnreadCountEvent event) {
        // Updates the launcher icon count, then removes this sticky event so a re-registration
        // does not replay it.
        ShortcutBadger.applyCount(requireContext(), event.getCount());
        EventBus.getDefault().removeStickyEvent(event);

        if (event.getCount() == 0) {
            badge.setVisibility(View.GONE);
        } else {
            badge.setText(String.valueOf(event.getCount()));
            badge.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMissingDocumentNotificationEvent(MissingDocumentNotificationEvent event) {
        // Clears all sticky events before opening the document screen with only its first flag
        // set.
        EventBus.getDefault().removeAllStickyEvents();
        NAVCompanyDocumentActivity.Companion.start(requireContext(), true, false, false, false, false, false);
    }

    /**
     * Set by onRefresh and cleared at the end of each setListAdapter, so the list shown after a
     * refresh skips showWhatsNew.
     */
    private boolean needsRefresh = false;

    @Override
    public void onRefresh() {
        super.onRefresh();
        needsRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only after a list has loaded once, so the first resume does not start a second
        // load.
        if (listLoaded) {
            onRefresh();
        }
        // Notification and chat counts are fetched only for a company login.
        if (UserHelper.getInstance().isCompanyLogin()) {
            refreshNotificationCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onShouldUploadDocumentNotificationEvent(ShouldUploadDocumentNotificationEvent event) {
        // Opens the document screen with all flags false, after dropping every sticky event.
        EventBus.getDefault().removeAllStickyEvents();
        NAVCompanyDocumentActivity.Companion.start(requireContext(), false, false, false, false, false, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so subscribers run only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first; everything below touches bound views.
        ButterKnife.bind(this, view);
        garderexBannerViewModel = new ViewModelProvider(this).get(CompanyGarderexBannerViewModel.class);
        maintenanceViewModel = new ViewModelProvider(this).get(MaintenanceViewModel.class);
        // The view models exist before setupMaintenanceCheck and setupJobsTabs, which observe and
        // call them.
        rightActiveViewModel = new ViewModelProvider(this).get(CompanyRightActiveViewModel.class);
        setupMaintenanceCheck();
        FirebaseAnalytics.sendCompanyHomeScreenViewEvents(statusFilter, sortLabel);
        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);
        permissionHelper = new RxPermissions(requireActivity());

        // Tabs are built before updateUrgentCardVisibility and before any fetch, and both read the
        // cached profile.
        setupJobsTabs();
        updateUrgentCardVisibility();
        checkNameSurnameMissing();

        if (getArguments() != null) {
            fromRegister = getArguments().getBoolean("isFromRegister");
        }

        setupRecyclerDecoration();
        // Fills sortViews so later chip clicks can highlight by index.
        collectSortViews();
        fetchChatState();
        checkDengageInAppMessages();
        requestNotificationPermission();
        // Refreshes the cached profile in the background; code above this line already read the
        // older cached copy.
        fetchCompanyProfile();

        if (UserHelper.getInstance().isCompanyLogin()) {
            Object accountId = Hawk.get("key_company_account_id");
            FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("login", "yes");
            FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("user_type", "isveren");
            // The user id property is sent only when the stored account id is an Integer.
            if (accountId instanceof Integer) {
                FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("userId", accountId.toString());
            }
        }

        // May switch to tab 1 once the counts return; it does nothing after its Hawk flag is set.
        checkExistingPublishJobs();

        HashMap<String, Object> params = new HashMap<>();
        params.put("page_type", "anasayfa-isveren");
        DengageAnalytics.INSTANCE.sendDengageEvent("isveren_page_view", params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onWaitingApprovalDocumentEvent(WaitingApprovalDocumentEvent event) {
        EventBus.getDefault().removeAllStickyEvents();
        // Opens the document screen with only its fifth flag set, after dropping every sticky
        // event.
        NAVCompanyDocumentActivity.Companion.start(requireContext(), false, false, false, false, true, false);
    }

    /**
     * Sends a copy-click analytics event; employer_type is added only for account types 1 and 2,
     * and any other stored value leaves the key out.
     */
    public static void sendCopyJobEvent(String tabMain, String tabSub) {
        int accountType = Hawk.get("key_company_account_type", 0);
        Bundle params = new Bundle();
        params.putString("content_group", "ilanlar");
        params.putString("screen_name", "ilanlar");
        params.putString("site_type", "isveren");
        params.putString("action", "click");
        params.putString("label", "ilan-kopyala");
        if (accountType == 1) {
            params.putString("employer_type", "bireysel");
        } else if (accountType == 2) {
            params.putString("employer_type", "kurumsal");
        }
        params.putString("tab_main", tabMain);
        params.putString("tab_sub", tabSub);
        FirebaseAnalytics.sendSearchIdEvents("button", params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void openPermissionSettings(PermissionSettingsEvent event) {
        // Removes the sticky event before launching so it is not delivered again.
        EventBus.getDefault().removeStickyEvent(PermissionSettingsEvent.class);
        CompanyNotificationSettingsActivity.Launcher.launch(requireActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void openPublishedJobsTab(OpenPublishedJobsTabEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Position 0 is always publishedTab, whatever the profile type.
        TabLayout.Tab tab = jobsTabLayout.getTabAt(0);
        Objects.requireNonNull(tab);
        tab.select();
    }

    /**
     * Shown after reCreateJob stores the event's job; the dialog cannot be dismissed by touch, and
     * approving starts checkMembershipAndCreateJob.
     */
    private void showReactivateDialog() {
        BaseInfoDialog dialog = BaseInfoDialog.newInstance()
                .setBodyText(getString(R.string.reactivate_job_body))
                .setDismissible(false)
                .setCloseVisibility(View.VISIBLE)
                .setApproveText("Devam Et")
                .setApproveListener(() -> checkMembershipAndCreateJob());
        dialog.show(getChildFragmentManager(), "info_dialog");
    }

    private void hideLoading() {
    }

    /**
     * Fetches the profile again and caches it before binding the published empty state into the
     * three views.
     */
    private void fillWelcomeEmptyState(ImageView welcomeImage, TextView welcomeText, TextView subText) {
        ServiceManager.getCompanyProfile().subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onError(Throwable error) {
                ErrorUtils.showSnackBarNetworkError(getView(), error);
            }

            @Override
            public void onComplete(GlobalResponse response) {
                Hawk.put("key_company_profile", (CompanyProfileResponse) response.getResult());
                // Reads key_from_where from the host activity's intent; every branch binds the
                // same published empty state.
                if (requireActivity().getIntent() != null && requireActivity().getIntent().hasExtra("key_from_where")) {
                    String source = requireActivity().getIntent().getStringExtra("key_from_where");
                    if (source.equals("1")) {
                        bindPublishedEmptyState(welcomeImage, welcomeText, subText);
                    } else {
                        bindPublishedEmptyState(welcomeImage, welcomeText, subText);
                    }
                } else {
                    bindPublishedEmptyState(welcomeImage, welcomeText, subText);
                }
            }
        });
    }

    /**
     * Fetches company products; the first product is ordered, and an empty or null list shows the
     * non-limit dialog instead.
     */
    private void fetchProductsAndOrder() {
        TalreNiaApp.getInstance().getCompanyService()
                .getProducts(pageNumber, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onError(Throwable error) {
                        // Each ending of this chain hides the progress dialog that
                        // checkMembershipAndCreateJob opened.
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), error);
                        hideLoading();
                    }

                    @Override
                    public void onComplete(GlobalResponse response) {
                        ArrayList products = ((BaseListResponse) response.getResult()).getList();
                        if (products != null && !products.isEmpty()) {
                            placeOrder(new CompanyOrder(((CompanyProductsResponse) products.get(0)).getProductId()));
                        } else {
                            DialogUtils.hideProgressDialog();
                            showCompanyNonLimitDialog();
                            hideLoading();
                        }
                    }
                });
    }

    /**
     * Shows a progress dialog, then branches on the membership job count: above zero opens the
     * advert create screen with MainActivity's work types, zero or below continues to
     * fetchProductsAndOrder.
     */
    final void checkMembershipAndCreateJob() {
        DialogUtils.showProgressDialog(requireContext());
        TalreNiaApp.getInstance().getCompanyService()
                .memberShipInformation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onError(Throwable error) {
                        DialogUtils.hideProgressDialog();
                        hideLoading();
                        // The snackbar is skipped when the fragment is no longer attached.
                        if (isAdded()) {
                            ErrorUtils.showSnackBarNetworkError(getView(), error);
                        }
                    }

                    @Override
                    public void onComplete(GlobalResponse response) {
                        MemberShipInfoResponse membershipInfo = (MemberShipInfoResponse) response.getResult();

                        // Without an activity the flow stops here after hiding the dialog, as the
                        // branches below call requireActivity.
                        if (getActivity() == null) {
                            DialogUtils.hideProgressDialog();
                            hideLoading();
                            return;
                        }

                        if (membershipInfo.getJobCount() > 0) {
                            if (selectedJob == null) {
                                selectedJob = new CompanyJob();
                            }
                            DialogUtils.hideProgressDialog();
                            CompanyAdvertCreateActivity.Companion.start(
                                    requireContext(),
                                    ((MainActivity) requireActivity()).workTypes);
                        } else if (membershipInfo.getJobCount() <= 0) {
                            // The progress dialog stays open; fetchProductsAndOrder or placeOrder
                            // hides it.
                            fetchProductsAndOrder();
                        }
                    }
                });
    }

    private void requestNotificationPermission() {
        // The notification permission is requested only on API 33 and above, and only when not
        // already granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return;
        if (permissionHelper.isGranted("android.permission.POST_NOTIFICATIONS")) return;

        permissionHelper.request("android.permission.POST_NOTIFICATIONS")
                .subscribe(this::showNotificationPermissionDenied);
    }

    /**
     * Observed with the view lifecycle owner so updates stop when the view is destroyed.
     */
    private void setupMaintenanceCheck() {
        maintenanceViewModel.getMaintenanceState()
                .observe(getViewLifecycleOwner(), this::showMaintenanceMode);
    }

    /**
     * Stores the socket flag under key_chat_is_enabled; no error handler is given here.
     */
    private void fetchChatState() {
        ServiceManager.checkChatState().subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onComplete(GlobalResponse response) {
                CommonCheckChatState chatState = (CommonCheckChatState) response.getResult();
                Hawk.put("key_chat_is_enabled", chatState.isChatSocketEnabled());
            }
        });
    }

    /**
     * Opens the name and surname screen when the cached profile reports them missing.
     */
    private void checkNameSurnameMissing() {
        CompanyProfileResponse profile = Hawk.get("key_company_profile", new CompanyProfileResponse());
        if (profile.isNameSurnameMissing()) {
            CompanyProfileAddNameSurnameActivity.Companion.start(requireActivity());
        }
    }

    private void showEmailNotificationPopup() {
        EmailNotificationHelper.INSTANCE.checkAndShowEmailNotificationPopup(requireActivity(), false);
    }

    /**
     * The Hawk flag makes this a one-time switch: once tab 1 has been selected it is set and the
     * request is not made again.
     */
    private void checkExistingPublishJobs() {
        if (!Hawk.get("key_company_published_is_shown", false)) {
            ServiceManager.checkExistedPublishJobs().subscribe(new ResponseObserver<GlobalResponse>() {
                @Override
                public void onComplete(GlobalResponse response) {
                    existedPublishJobs.addAll((Collection) response.getResult());

                    // Keeps the last entry seen for status 1 and for status 7; entries with other
                    // statuses are ignored.
                    for (ExistedPublishJobCountResponse jobCount : (ArrayList<ExistedPublishJobCountResponse>) existedPublishJobs) {
                        if (jobCount.getStatus() == 1) {
                            publishedStatus = jobCount.getStatus();
                            publishedCount = jobCount.getCount();
                        } else if (jobCount.getStatus() == 7) {
                            controllingStatus = jobCount.getStatus();
                            controllingCount = jobCount.getCount();
                        }
                    }

                    // Nothing published but jobs waiting in control: open the controlling tab once
                    if (publishedStatus != 0 && controllingStatus != 0 && publishedCount == 0 && controllingCount != 0) {
                        // Position 1 is controllingTab only when the profile type is neither 4 nor
                        // 5; for those types setupJobsTabs puts closedTab there.
                        TabLayout.Tab tab = jobsTabLayout.getTabAt(1);
                        if (tab != null) {
                            tab.select();
                            Hawk.put("key_company_published_is_shown", true);
                        }
                    }
                }

                @Override
                public void onError(Throwable error) {
                }
            });
        }
    }

    private void showWhatsNew() {
    }

    /**
     * Non-final callers such as CreateJobCheckCallback use this; approving opens the profile tab
     * and closing does nothing.
     */
    final void showSuggestionDialog() {
        String body = getString(R.string.company_job_publish_suitable_dialog_message);
        HtmlErrorDialog dialog = HtmlErrorDialog.Companion.create(
                body,
                getString(R.string.company_job_publish_suitable_dialog_title))
                .withCloseListener(new HtmlErrorDialog.CloseListener() {
                    @Override
                    public void approveBtnClicked() {
                        openProfileTab();
                    }

                    @Override
                    public void closeClicked() {
                    }
                });
        dialog.setCancelable(true);
        dialog.setStripBold(false);
        dialog.show(getChildFragmentManager(), "suggestion_success_dialog");
    }

    /**
     * Restores every chip to the unselected look except the all chip, matching the filters that
     * onTabSelected resets.
     */
    private void resetSortStyles() {
        sort_applicant_all.setTextColor(Color.parseColor("#FF1298E6"));
        sort_applicant_full_time.setTextColor(ContextCompat.getColor(requireActivity(), R.color.search_history_location_text));
        sort_applicant_part_time.setTextColor(ContextCompat.getColor(requireActivity(), R.color.search_history_location_text));
        sort_applicant_urgent.setTextColor(ContextCompat.getColor(requireActivity(), R.color.search_history_location_text));
        sort_applicant_disabled.setTextColor(ContextCompat.getColor(requireActivity(), R.color.search_history_location_text));

        sort_applicant_all.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.blue_border));
        sort_applicant_full_time.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.company_home_unselected_sort));
        sort_applicant_part_time.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.company_home_unselected_sort));
        sort_applicant_urgent.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.company_home_unselected_sort));
        sort_applicant_disabled.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.company_home_unselected_sort));

        // Scrolls the chip row so the all chip is in view again after the reset.
        scrollView.fullScroll(17);
    }

    /**
     * Reads the cached profile, so it reflects whatever profile was stored before
     * fetchCompanyProfile completes.
     */
    private void updateUrgentCardVisibility() {
        CompanyProfileResponse profile = Hawk.get("key_company_profile", new CompanyProfileResponse());
        if (profile.getCompanyTypeId() == 4) {
            sort_applicant_urgent_card_view.setVisibility(View.GONE);
        } else {
            sort_applicant_urgent_card_view.setVisibility(View.VISIBLE);
        }
    }

    private void checkDengageInAppMessages() {
        // Its request code 3652 routes the result back through onActivityResult.
        DengageExtensionsKt.checkDengageInAppMessageWithDeeplink(this, "isveren-anasayfa", 3652);
    }

    private void bindPublishedEmptyState(ImageView welcomeImage, TextView welcomeText, TextView subText) {
        welcomeImage.setImageResource(R.drawable.ic_ilan_yayinla_new);
        welcomeText.setText(R.string.company_job_published_new_text);
        subText.setText(R.string.company_job_published_new_subtext);
    }

    /**
     * Highlights the chip at index and unstyles all others; for example, sortUrgentJobClicked
     * passes 3, the urgent chip in collectSortViews order.
     */
    private void highlightSortTab(int index) {
        for (int i = 0; i < sortViews.size(); i++) {
            if (i == index) {
                ((TextView) sortViews.get(i)).setTextColor(Color.parseColor("#FF1298E6"));
                ((TextView) sortViews.get(i)).setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.blue_border));
            } else {
                ((TextView) sortViews.get(i)).setTextColor(ContextCompat.getColor(requireActivity(), R.color.search_history_location_text));
                ((TextView) sortViews.get(i)).setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.company_home_unselected_sort));
            }
        }
    }

    /**
     * Stores unread and total counts in Hawk, posts a NotificationCountEvent and starts the chat
     * status check.
     */
    private void refreshNotificationCount() {
        TalreNiaApp.getInstance().getCommonService()
                .getNotificationCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse response) {
                        // Login is checked again in the callback, as the user may have logged out
                        // while the request was running.
                        if (UserHelper.getInstance().isCompanyLogin()) {
                            fetchCompanyChatStatus();
                            Hawk.put("company_unread_notification_count",
                                    ((NotificationCountResponse) response.getResult()).getUnreadCount());
                            Hawk.put("company_total_notification_count",
                                    ((NotificationCountResponse) response.getResult()).getTotalCount());
                            EventBus.getDefault().post(new NotificationCountEvent(
                                    ((NotificationCountResponse) response.getResult()).getUnreadCount()));
                        }
                    }
                });
    }

    private void fetchCompanyProfile() {
        ServiceManager.getCompanyProfile().subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onComplete(GlobalResponse response) {
                Hawk.put("key_company_profile", (CompanyProfileResponse) response.getResult());
            }
        });
    }

    /**
     * The UnreadCountEvent posted here reaches onMessageEvent, which updates both badges.
     */
    private void fetchCompanyChatStatus() {
        ServiceManager.checkCompanyHasChat().subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onComplete(GlobalResponse response) {
                CommonHasChat chatStatus = (CommonHasChat) response.getResult();
                Objects.requireNonNull(chatStatus);
                Hawk.put("key_chat_unread_count", chatStatus.getUnreadMessageCount());
                EventBus.getDefault().post(new UnreadCountEvent(
                        ((CommonHasChat) response.getResult()).getUnreadMessageCount()));
            }
        });
    }

    /**
     * Requests a token from the backend's api/token path with the values TokenRequest supplies and
     * the device id; a non-empty access token is handed to ReminderHelper.
     */
    private void getUserToken() {
        TokenRequest tokenRequest = new TokenRequest();
        Phone phone = tokenRequest.getUsername();
        TalreNiaApp.getInstance().getCommonService()
                .getUserToken(
                        BuildConfig.BACKEND_URL + "api/token",
                        tokenRequest.getUserClientId(),
                        tokenRequest.getUserClientSecret(),
                        tokenRequest.getUserClientType(),
                        tokenRequest.getGrantType(),
                        phone.getPhoneString(phone),
                        tokenRequest.getPassword(),
                        Tools.INSTANCE.getDeviceId(),
                        1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<TokenResponse>() {
                    @Override
                    public void onComplete(TokenResponse response) {
                        if (!TextUtils.isEmpty(response.getAccessToken())) {
                            ReminderHelper.getInstance().setAccessToken(response.getAccessToken());
                        }
                    }
                });
    }

    private void setupRecyclerDecoration() {
        // 10 dp are converted to pixels once and used as both the bottom padding and the item
        // spacing.
        int spacing = (int) Tools.INSTANCE.pxFromDp(requireContext(), 10.0f);
        recyclerView.setPadding(0, 0, 0, spacing);
        recyclerView.setBackgroundColor(Color.parseColor("#FDFDFD"));
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
    }

    /**
     * Walks TabLayout's first child, the strip of tab views, and sets the font on every TextView
     * inside each tab, so it must run after the tabs are added.
     */
    private void applyTabFont() {
        Typeface tabFont = Typeface.createFromAsset(requireContext().getAssets(), "fonts/Montserrat-Regular.ttf");
        ViewGroup tabStrip = (ViewGroup) jobsTabLayout.getChildAt(0);
        int tabCount = tabStrip.getChildCount();

        for (int i = 0; i < tabCount; i++) {
            ViewGroup tabView = (ViewGroup) tabStrip.getChildAt(i);
            int childCount = tabView.getChildCount();

            for (int j = 0; j < childCount; j++) {
                View child = tabView.getChildAt(j);
                if (child instanceof TextView) {
                    TextView tabLabel = (TextView) child;
                    tabLabel.setTypeface(tabFont, Typeface.NORMAL);
                    // Sets the same text again after the typeface change.
                    tabLabel.setText(tabLabel.getText().toString());
                    tabLabel.setCompoundDrawablePadding(15);
                }
            }
        }
    }

    @Override
    protected CompanyHomeAdapterNew createListAdapter(List dataList) {
        return new CompanyHomeAdapterNew(dataList)
                .setAdapterItemListener(this, this);
    }

    /**
     * Reads the current ERROR view, so it must run after setViewForState has installed the layout
     * that contains btn_create_job.
     */
    public void setupCreateJobButton() {
        View view = multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR);
        Objects.requireNonNull(view);
        view.findViewById(R.id.btn_create_job).setOnClickListener(v -> onCreateJobClick(view, v));
    }

    /**
     * On success it hides the progress dialog, shows MainActivity's bottom sheet and moves the
     * bottom navigation to item 2.
     */
    private void placeOrder(CompanyOrder order) {
        TalreNiaApp.getInstance().getCompanyService()
                .orderProduct(order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onError(Throwable error) {
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), error);
                        hideLoading();
                    }

                    @Override
                    public void onComplete(GlobalResponse response) {
                        DialogUtils.hideProgressDialog();
                        ((MainActivity) requireActivity()).bottomSheetDialog.show();
                        ((MainActivity) requireActivity()).bottomNavigation.setCurrentItem(2, false);
                        hideLoading();
                    }
                });
    }

    private void showCompanyNonLimitDialog() {
        JobNonLimitPopupDialog
                .Companion.create()
                .show(getChildFragmentManager(), "company_non_limit_job");
    }

    /**
     * Chooses an empty view by selected tab and filter state; the first matching case wins and
     * jumps to the end of the done block, and the last part shows the content.
     */
    @Override
    protected void setListAdapter(ArrayList data) {
        super.setListAdapter(data);

        // Each case requires an empty list and the ERROR state that fetchList set for an empty
        // first page; with data present, only the content part runs.
        done:
        {
            // Published tab empty with no filter applied — welcome state
            if (data.isEmpty()
                    && multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR
                    && multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR) != null
                    && publishedTab.isSelected()
                    && workType.equalsIgnoreCase(WorkType.NONE.getType())
                    && filterFlags != 4
                    && isDefaultFilter()) {

                // Hides the fab, as the empty view carries its own create button.
                animateFabOut();
                multiStateFrameLayout.setViewForState(
                        R.layout.layout_company_without_job_empty_view,
                        MultiStateFrameLayout.ViewState.ERROR);

                View emptyView = multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR);
                Objects.requireNonNull(emptyView);

                RelativeLayout welcomeLayout = emptyView.findViewById(R.id.company_empty_register_welcome);
                fillWelcomeEmptyState(
                        emptyView.findViewById(R.id.company_empty_welcome_image),
                        emptyView.findViewById(R.id.company_empty_welcome_text),
                        emptyView.findViewById(R.id.company_empty_candidates_text));

                // Called before the type check, so the click listener is attached even when the
                // button row is hidden below.
                setupCreateJobButton();

                CompanyProfileResponse profile = Hawk.get("key_company_profile", new CompanyProfileResponse());
                // Company type 5 profiles get the published empty view without its create-job row.
                if (profile.getCompanyTypeId() == 5) {
                    emptyView.findViewById(R.id.relativeLayoutCreateJob).setVisibility(View.GONE);
                    break done;
                } else {
                    emptyView.findViewById(R.id.relativeLayoutCreateJob).setVisibility(View.VISIBLE);
                }
                break done;
            }

            // Published tab empty with a filter applied
            if (data.isEmpty()
                    && multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR
                    && multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR) != null
                    && publishedTab.isSelected()) {

                animateFabOut();
                multiStateFrameLayout.setViewForState(
                        R.layout.layout_company_without_job_empty_view,
                        MultiStateFrameLayout.ViewState.ERROR);

                View emptyView = multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR);
                Objects.requireNonNull(emptyView);

                ImageView imageView = emptyView.findViewById(R.id.company_empty_welcome_image);
                TextView textView = emptyView.findViewById(R.id.company_empty_welcome_text);
                TextView subTextView = emptyView.findViewById(R.id.company_empty_candidates_text);

                // The profile request finishes later and binds the same three resources that are
                // set directly below.
                fillWelcomeEmptyState(imageView, textView, subTextView);

                imageView.setImageResource(R.drawable.ic_ilan_yayinla_new);
                textView.setText(R.string.company_job_published_new_text);
                subTextView.setText(R.string.company_job_published_new_subtext);
                emptyView.findViewById(R.id.relativeLayoutCreateJob).setVisibility(View.VISIBLE);

                CompanyProfileResponse profile = Hawk.get("key_company_profile", new CompanyProfileResponse());
                // As in the case above, type 5 hides the create-job row; other types show it and
                // get the click listener.
                if (profile.getCompanyTypeId() == 5) {
                    emptyView.findViewById(R.id.relativeLayoutCreateJob).setVisibility(View.GONE);
                } else {
                    emptyView.findViewById(R.id.relativeLayoutCreateJob).setVisibility(View.VISIBLE);
                    setupCreateJobButton();
                }
                setupCreateJobButton();
                break done;
            }

            // Controlling tab empty
            if (data.isEmpty()
                    && multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR
                    && multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR) != null
                    && controllingTab.isSelected()
                    && isDefaultFilter()) {

                // The controlling, closed and denied cases use the shared tabs layout and differ
                // only in image and texts.
                animateFabOut();
                multiStateFrameLayout.setViewForState(
                        R.layout.layout_company_empty_tabs_view,
                        MultiStateFrameLayout.ViewState.ERROR);

                View emptyView = multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR);
                Objects.requireNonNull(emptyView);

                ImageView imageView = emptyView.findViewById(R.id.company_empty_welcome_image_tabs);
                TextView textView = emptyView.findViewById(R.id.headerTextView);
                TextView subTextView = emptyView.findViewById(R.id.infoTxtView);

                imageView.setImageResource(R.drawable.ic_ilan_kontrolde_new);
                textView.setText(R.string.company_job_controlling_text);
                subTextView.setText(R.string.company_job_controlling_subtext);
                break done;
            }

            // Controlling tab empty with a filter applied
            if (data.isEmpty()
                    && multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR
                    && multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR) != null
                    && controllingTab.isSelected()) {

                animateFabOut();
                multiStateFrameLayout.setViewForState(
                        R.layout.layout_company_empty_tabs_view,
                        MultiStateFrameLayout.ViewState.ERROR);

                View emptyView = multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR);
                Objects.requireNonNull(emptyView);

                ImageView imageView = emptyView.findViewById(R.id.company_empty_welcome_image_tabs);
                TextView textView = emptyView.findViewById(R.id.headerTextView);
                TextView subTextView = emptyView.findViewById(R.id.infoTxtView);

                imageView.setImageResource(R.drawable.ic_ilan_kontrolde_new);
                textView.setText(R.string.company_job_controlling_text);
                subTextView.setText(R.string.company_job_controlling_subtext);
                break done;
            }

            // Closed tab empty
            if (data.isEmpty()
                    && multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR
                    && multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR) != null
                    && closedTab.isSelected()
                    && isDefaultFilter()) {

                animateFabOut();
                multiStateFrameLayout.setViewForState(
                        R.layout.layout_company_empty_tabs_view,
                        MultiStateFrameLayout.ViewState.ERROR);

                View emptyView = multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR);
                Objects.requireNonNull(emptyView);

                ImageView imageView = emptyView.findViewById(R.id.company_empty_welcome_image_tabs);
                TextView textView = emptyView.findViewById(R.id.headerTextView);
                TextView subTextView = emptyView.findViewById(R.id.infoTxtView);

                imageView.setImageResource(R.drawable.ic_ilan_kapali_new);
                textView.setText(R.string.company_job_closed_text);
                subTextView.setText(R.string.company_job_closed_subtext);
                break done;
            }

            // Closed tab empty with a filter applied
            if (data.isEmpty()
                    && multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR
                    && multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR) != null
                    && closedTab.isSelected()) {

                animateFabOut();
                multiStateFrameLayout.setViewForState(
                        R.layout.layout_company_empty_tabs_view,
                        MultiStateFrameLayout.ViewState.ERROR);

                View emptyView = multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR);
                Objects.requireNonNull(emptyView);

                ImageView imageView = emptyView.findViewById(R.id.company_empty_welcome_image_tabs);
                TextView textView = emptyView.findViewById(R.id.headerTextView);
                TextView subTextView = emptyView.findViewById(R.id.infoTxtView);

                imageView.setImageResource(R.drawable.ic_ilan_kapali_new);
                textView.setText(R.string.company_job_closed_text);
                subTextView.setText(R.string.company_job_closed_subtext);
                break done;
            }

            // Denied tab empty
            if (data.isEmpty()
                    && multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR
                    && multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR) != null
                    && deniedTab.isSelected()
                    && isDefaultFilter()) {

                animateFabOut();
                multiStateFrameLayout.setViewForState(
                        R.layout.layout_company_empty_tabs_view,
                        MultiStateFrameLayout.ViewState.ERROR);

                View emptyView = multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR);
                Objects.requireNonNull(emptyView);

                ImageView imageView = emptyView.findViewById(R.id.company_empty_welcome_image_tabs);
                TextView textView = emptyView.findViewById(R.id.headerTextView);
                TextView subTextView = emptyView.findViewById(R.id.infoTxtView);

                imageView.setImageResource(R.drawable.ic_ilan_denied_new);
                textView.setText(R.string.company_job_denied_text);
                subTextView.setText(R.string.company_job_denied_subtext);
                break done;
            }

            // Denied tab empty with a filter applied
            if (data.isEmpty()
                    && multiStateFrameLayout.getViewState() == MultiStateFrameLayout.ViewState.ERROR
                    && multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR) != null
                    && deniedTab.isSelected()) {

                animateFabOut();
                multiStateFrameLayout.setViewForState(
                        R.layout.layout_company_empty_tabs_view,
                        MultiStateFrameLayout.ViewState.ERROR);

                View emptyView = multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR);
                Objects.requireNonNull(emptyView);

                ImageView imageView = emptyView.findViewById(R.id.company_empty_welcome_image_tabs);
                TextView textView = emptyView.findViewById(R.id.headerTextView);
                TextView subTextView = emptyView.findViewById(R.id.infoTxtView);

                imageView.setImageResource(R.drawable.ic_ilan_denied_new);
                textView.setText(R.string.company_job_denied_text);
                subTextView.setText(R.string.company_job_denied_subtext);
                break done;
            }

            // Otherwise show the list content
            if (whatsnewContainer.getVisibility() != View.VISIBLE && !needsRefresh) {
                showWhatsNew();
            }
            // Brings back the fab that an empty view shrank and detached.
            fab.animate().setListener(null).scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(200);
            // Re-added only when detached; adding a view that already has a parent throws.
            if (fab.getParent() == null) rootView.addView(fab);
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
        }

        // Runs after every path through the block, including each break.
        needsRefresh = false;
    }

    /**
     * The create_job fab starts with an empty selectedJob and runs the membership check.
     */
    @OnClick({R.id.create_job, R.id.profile, R.id.btn_chat})
    public void viewClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_chat) {
            CompanyInboxActivity.Launcher.launch(requireContext());
        } else if (id == R.id.create_job) {
            selectedJob = new CompanyJob();
            checkMembershipAndCreateJob();
        } else if (id == R.id.profile) {
            CompanyProfileActivity.Launcher.launch(requireContext());
        }
    }

    /**
     * The five chip handlers share one pattern: set the analytics label and the three filter
     * fields, clear the adapter, fetch from the first page, then highlight the chip at its
     * collectSortViews index.
     */
    @OnClick(R.id.sort_applicant_all)
    void sortAllClicked() {
        sortLabel = "tumu";
        FirebaseAnalytics.sendCompanyHomeScreenViewEvents(statusFilter, "tumu");
        // These are the defaults isDefaultFilter expects, so an empty result here shows the
        // default empty views.
        disabledOnly = false;
        workType = WorkType.NONE.getType();
        filterFlags = 0;

        if (adapter != null) {
            ((CompanyHomeAdapterNew) adapter).hideFooter();
            ((CompanyHomeAdapterNew) adapter).clearData();
        }
        resetPageNumber();
        showRefreshingAtFirstLaunch();
        fetchList(pageNumber);
        highlightSortTab(0);
    }

    @OnClick(R.id.sort_applicant_disabled)
    void sortDisabledClicked() {
        sortLabel = "engelli";
        FirebaseAnalytics.sendCompanyHomeScreenViewEvents(statusFilter, "engelli");
        // Disabled-only also sets filterFlags to 32; the urgent chip uses 4. These values are
        // passed to the job request as they are.
        disabledOnly = true;
        workType = WorkType.NONE.getType();
        filterFlags = 32;

        if (adapter != null) {
            ((CompanyHomeAdapterNew) adapter).hideFooter();
            ((CompanyHomeAdapterNew) adapter).clearData();
        }
        resetPageNumber();
        showRefreshingAtFirstLaunch();
        fetchList(pageNumber);
        highlightSortTab(4);
    }

    @OnClick(R.id.sort_applicant_full_time)
    void sortFullTimeClicked() {
        sortLabel = "tam_zamanli";
        FirebaseAnalytics.sendCompanyHomeScreenViewEvents(statusFilter, "tam_zamanli");
        disabledOnly = false;
        // Full time and part time leave the flags at zero but set a work type, which makes
        // isDefaultFilter false.
        workType = WorkType.FULL_TIME.getType();
        filterFlags = 0;

        if (adapter != null) {
            ((CompanyHomeAdapterNew) adapter).hideFooter();
            ((CompanyHomeAdapterNew) adapter).clearData();
        }
        resetPageNumber();
        showRefreshingAtFirstLaunch();
        fetchList(pageNumber);
        highlightSortTab(1);
    }

    @OnClick(R.id.sort_applicant_part_time)
    void sortPartTimeClicked() {
        sortLabel = "part_time";
        FirebaseAnalytics.sendCompanyHomeScreenViewEvents(statusFilter, "part_time");
        disabledOnly = false;
        workType = WorkType.PART_TIME.getType();
        filterFlags = 0;

        if (adapter != null) {
            ((CompanyHomeAdapterNew) adapter).hideFooter();
            ((CompanyHomeAdapterNew) adapter).clearData();
        }
        resetPageNumber();
        showRefreshingAtFirstLaunch();
        fetchList(pageNumber);
        highlightSortTab(2);
    }

    @OnClick(R.id.sort_applicant_urgent)
    void sortUrgentJobClicked() {
        sortLabel = "acil-ilan";
        FirebaseAnalytics.sendCompanyHomeScreenViewEvents(statusFilter, "acil-ilan");
        disabledOnly = false;
        workType = WorkType.NONE.getType();
        filterFlags = 4;

        if (adapter != null) {
            ((CompanyHomeAdapterNew) adapter).hideFooter();
            ((CompanyHomeAdapterNew) adapter).clearData();
        }
        resetPageNumber();
        showRefreshingAtFirstLaunch();
        fetchList(pageNumber);
        highlightSortTab(3);
    }

    /**
     * Shows the banner dialog, and its Kotlin callback records the redirection and reloads the
     * current page.
     */
    public void checkGarderexBanner(String redirectionUrl) {
        ViewExtensionsKt.checkGarderexBannerDialog(this, () -> submitGarderexBannerRequest(redirectionUrl));
    }

    /**
     * A normal subscriber, not sticky: a ReCreateJobEvent is handled only if posted while the
     * fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reCreateJob(ReCreateJobEvent event) {
        selectedJob = event.getJob();
        showReactivateDialog();
    }
}
