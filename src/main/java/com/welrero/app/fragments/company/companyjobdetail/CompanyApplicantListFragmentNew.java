/*
 * Shows the applicants of one job as a paged list, with chips for a call filter, a chat filter, a
 * main filter screen and a sort choice, and lets the user favourite candidates or open their
 * profiles. Filter choices come back through onActivityResult as a CompanyFilterParams object,
 * which becomes the shared state that loadApplicants, the chip styling and the empty state read
 * from. Sort choices arrive through onSortOptionSelected, are persisted in Hawk and reach the
 * applicant request as the distance flag. Each successful non-empty load hands the items to the
 * inherited list machinery and reports the total to the hosting TabChangeListener, which onAttach
 * insists on.
 */
package com.welrero.app.fragments.company.companyjobdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.company.dialog.SortOptionsDialog;
import app.company.dialog.CallFilterDialog;
import app.company.dialog.ChatFilterDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import events.FavoriteEvent;
import events.IdentityVerificationEvent;
import events.BlueCollarIdentityNumberNotVerifiedEvent;

import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyApplicantFilterActivityNew;
import com.welrero.app.activities.company.CompanyJobDetailActivity;
import com.welrero.app.activities.company.candidateprofile.CompanyApplicantUserProfileActivityNew;
import com.welrero.app.adapters.CompanyApplicantListAdapterNew;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.listener.ItemEventListener;
import com.welrero.app.model.raw.CompanyAddRemoveTalreNiaToFavorite;
import com.welrero.app.model.raw.CompanyApplicantItem;
import com.welrero.app.model.raw.CompanyFilterParams;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.response.BaseListResponse;
import com.welrero.app.model.response.CompanyProfileResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOListFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.extensions.ViewExtensionsKt;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DengageAnalytics;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.utils.UserHelper;
import com.welrero.app.widget.guide.TooltipBuilder;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function0;
import observers.ResponseObserver;
import kotlin.Unit;

/**
 * List fragment whose paging, refresh and state views come from AppIOListFragment; it also acts as
 * the row listener for favourite and open actions and as the callback target of the sort dialog.
 */
public class CompanyApplicantListFragmentNew extends AppIOListFragment<CompanyApplicantItem, CompanyApplicantListAdapterNew> implements ItemEventListener, SortOptionsDialog.SortOptionListener {

    /**
     * Views bound by ButterKnife in onViewCreated; they are null until then, so methods that touch
     * them must only run after the view exists.
     */
    @BindView(R.id.filter_call_bottom_sheet)
    FrameLayout filterCallBottomSheet;

    @BindView(R.id.filter_chat_bottom_sheet_dialog)
    FrameLayout filterChatBottomSheet;

    @BindView(R.id.sortOrderBottomSheetDialog)
    CardView sortOrderBottomSheetDialog;

    @BindView(R.id.filterBottomSheetDialog)
    CardView filterBottomSheetDialog;

    @BindView(R.id.filterLayoutSv)
    HorizontalScrollView filterLayoutSv;

    @BindView(R.id.sortOrderTV)
    IOTextView sortOrderTV;

    @BindView(R.id.mainFilterTV)
    IOTextView mainFilterTV;

    @BindView(R.id.mainFilterImage)
    AppCompatImageView mainFilterImage;

    @BindView(R.id.main_filter_c_v)
    FrameLayout mainFilterCV;

    @BindView(R.id.filter_call_tv)
    IOTextView filterCallTV;

    @BindView(R.id.filter_chat_tv)
    IOTextView filterChatTV;

    @BindView(R.id.filterBadge)
    IOTextView filterBadge;

    @BindView(R.id.filter_sort_container)
    ConstraintLayout filterSortContainer;

    /**
     * Typed handle on the adapter built in createListAdapter, kept so loads can hide its footer;
     * null until the first adapter is created.
     */
    private CompanyApplicantListAdapterNew applicantAdapter;
    /**
     * Company profile read from Hawk in onCreate; its type id decides the expired state in
     * fetchList and the employer type sent with favourite analytics.
     */
    private CompanyProfileResponse companyProfile;
    /**
     * Job whose applicants are listed, taken from the arguments and replaced by refreshJobDetail
     * after a favourite change.
     */
    private CompanyJob job;
    private boolean hasActiveFilter = false;
    /**
     * sortNewest only preselects the sort dialog, while sortDistance is what the request carries;
     * every sort change sets them together so exactly one is true.
     */
    private boolean sortNewest;
    private boolean sortDistance;

    /**
     * Whether a filter counts as active; it picks between the no-result-by-filter and plain empty
     * layouts and is passed as the refresh flag by onRefresh.
     */
    private boolean filtered;
    /**
     * Current filter selection shared with the call, chat and main filter screens; null until
     * initializeFragment or a filter result sets it.
     */
    private CompanyFilterParams filterParams;

    /**
     * Call and chat filter strings sent to the request; they stay empty until initializeFragment,
     * a filter result or clearFilters sets them, and the chips treat "All" as not selected.
     */
    private String callFilter = "";
    private String chatFilter = "";

    private boolean sortUpdated = false;
    private boolean jobDetailPage;

    /**
     * Host callback set in onAttach, told the total count after each non-empty load.
     */
    private TabChangeListener tabChangeListener;
    private boolean loaded;
    Unbinder unbinder;

    /**
     * Builds the fragment with the job and the job-detail-page flag stored under the argument keys
     * that onAttach and initializeFragment read back.
     */
    public static CompanyApplicantListFragmentNew newInstance(CompanyJob job, boolean jobDetailPage) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_job", job);
        bundle.putBoolean("job_detail_page", jobDetailPage);
        CompanyApplicantListFragmentNew companyApplicantListFragmentNew = new CompanyApplicantListFragmentNew();
        companyApplicantListFragmentNew.setArguments(bundle);
        return companyApplicantListFragmentNew;
    }

    /**
     * Sets the inherited endless-scroll listener's loading-more flag; called once in onViewCreated
     * after binding.
     */
    private void startLoadingMore() {
        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);
    }

    /**
     * Shows the filter hint at most once: the Hawk flag is written right after showing, so later
     * loads skip it, and only a logged-in company account passes the check.
     */
    private void showFilterTooltip() {
        if (!Hawk.get("company_filter_option", false) && UserHelper.getInstance().isCompanyLogin()) {
            new TooltipBuilder.Builder(requireActivity())
                    .setContentText("Başvuran adaylar arasında\nfiltreleme yapmak istediğinde\nbu alanı kullanabilirsin.")
                    .setTargetView(filterSortContainer)
                    .setContentTextSize(14)
                    .setDismissType(TooltipBuilder.DismissType.anywhere)
                    .build()
                    .show();
            Hawk.put("company_filter_option", true);
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_applicant_list;
    }

    /**
     * Called by the base list for a page; a job with status 5 shows the expired layout instead of
     * loading unless the company type id is 4. Otherwise filtered is cleared before loading,
     * though loadApplicants sets it again from filterParams when that exists.
     */
    @Override
    protected void fetchList(int pageNumber) {
        if (job.getStatus() == 5 && companyProfile.getCompanyTypeId() != 4) {
            showExpiredState();
        } else {
            filtered = false;
            loadApplicants(pageNumber, false);
        }
    }

    /**
     * Builds the request with a fixed page size of 20; the page comes from the inherited
     * pageNumber field, and the sort order reaches the server only through sortDistance.
     */
    private Observable fetchApplicants() {
        int page = pageNumber;
        return ServiceManager.getApplicantList(job.getJobId(), page, 20, hasActiveFilter, sortDistance, callFilter, chatFilter);
    }

    /**
     * Thin click handlers wired in onViewCreated, each opening one of the filter or sort screens.
     */
    private void onCallFilterClick(View v) {
        showCallFilterSheet();
    }

    private void onChatFilterClick(View v) {
        showChatFilterSheet();
    }

    private void onSortClick(View v) {
        showSortOrderSheet();
    }

    private void onMainFilterClick(View v) {
        openFilterActivity();
    }

    /**
     * Handler for the clear link on the filtered empty state: resets call and chat to "All" both
     * in the fields and in filterParams and zeroes the count, so later loadApplicants calls read
     * back the cleared values.
     */
    private void clearFilters(View v) {
        recyclerView.scrollToPosition(0);
        callFilter = "All";
        chatFilter = "All";
        filterParams.setChatFilter("All");
        filterParams.setCallFilter("All");
        filterParams.setFilterCount(0);
        // The chips are restyled by hand to their non-selected look, matching what updateFilterUi
        // draws for a zero count and "All" values.
        filterBadge.setVisibility(View.GONE);
        mainFilterCV.setBackgroundResource(R.drawable.ic_modal_non_selected);
        mainFilterTV.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
        mainFilterImage.setImageResource(R.drawable.ic_filter_non_selected);

        filterCallBottomSheet.setBackgroundResource(R.drawable.ic_modal_non_selected);
        filterCallTV.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
        filterCallTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_non_selected_arrow, 0);

        filterChatBottomSheet.setBackgroundResource(R.drawable.ic_modal_non_selected);
        filterChatTV.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
        filterChatTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_non_selected_arrow, 0);

        // Reloads from page 0 with the refresh flag off; the empty state or new content replaces
        // the current view when the response arrives.
        hasActiveFilter = false;
        filtered = false;
        loadApplicants(0, false);

    }

    /**
     * Switches to newest-first: the page counter is reset and the adapter emptied before loading
     * so old rows are dropped before the re-sorted page arrives; the choice is also persisted in
     * Hawk.
     */
    private void sortByNewest() {
        resetPageNumber();
        sortUpdated = true;
        sortNewest = true;
        sortDistance = false;
        Hawk.put("company_sort_distance", false);
        Hawk.put("company_sort_new", true);
        adapter.clearData();
        // Marked as filtered before loading, but loadApplicants overwrites this from filterParams
        // whenever filterParams is non-null; for example a filter count of 0 turns it back to
        // false.
        filtered = true;
        loadApplicants(0, true);
    }

    /**
     * Same steps as sortByNewest with the flags swapped, so the request carries sortDistance true.
     */
    private void sortByDistance() {
        resetPageNumber();
        sortUpdated = true;
        Hawk.put("company_sort_distance", true);
        sortNewest = false;
        Hawk.put("company_sort_new", false);
        sortDistance = true;
        adapter.clearData();
        filtered = true;
        loadApplicants(0, true);
    }

    /**
     * The sheet gets the current filterParams and registers this fragment as its target with
     * request code 192, the code that onActivityResult handles.
     */
    private void showCallFilterSheet() {
        CallFilterDialog callFilterDialog = CallFilterDialog.Factory.newInstance(filterParams);
        callFilterDialog.setTargetFragment(this, 192);
        callFilterDialog.show(getParentFragmentManager(), "CompanyCallFilterBottomSheetDialog");
    }

    /**
     * Same as showCallFilterSheet for the chat filter, sharing request code 192.
     */
    private void showChatFilterSheet() {
        ChatFilterDialog chatFilterDialog = ChatFilterDialog.Factory.newInstance(filterParams);
        chatFilterDialog.setTargetFragment(this, 192);
        chatFilterDialog.show(getParentFragmentManager(), "CompanyChatFilterBottomSheetDialog");
    }

    /**
     * Opens the full filter screen with the current filterParams under "hasFilter"; its result
     * comes back with request code 192.
     */
    private void openFilterActivity() {
        Intent intent = new Intent(requireActivity(), CompanyApplicantFilterActivityNew.class);
        intent.putExtra("hasFilter", filterParams);
        startActivityForResult(intent, 192);
    }

    /**
     * Opens the sort sheet preselected from sortNewest; the choice returns through
     * onSortOptionSelected.
     */
    private void showSortOrderSheet() {
        SortOptionsDialog sortDialog = SortOptionsDialog.create(sortNewest);
        sortDialog.setListener(this);
        sortDialog.show(getParentFragmentManager(), "SortOrderBottomSheet");
    }

    /**
     * Row callback for adding a candidate to favourites: shows a progress dialog, calls the
     * service, and only on success flips the row's favourite flag, redraws, refreshes the job
     * header and logs an analytics event. On failure the row is left as it was and a snackbar
     * reports the error.
     */
    @Override
    public void onItemAdded(int position, final String accountCode) {

        DialogUtils.showProgressDialog(requireActivity());

        ServiceManager.addTalreNiaToFavorite(new CompanyAddRemoveTalreNiaToFavorite(accountCode)).subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onComplete(GlobalResponse result) {
                adapter.getItem(position).setFavoriteCandidate(true);
                adapter.notifyDataSetChanged();
                DialogUtils.hideProgressDialog();
                refreshJobDetail();
                // Analytics bundle; employer_type is set for company type ids 1, 2 and 4 only, so
                // any other type sends the event without that key.
                Bundle bundle = new Bundle();
                bundle.putString("content_group", "ilanlar");
                bundle.putString("screen_name", "ilanlar/basvurular");
                bundle.putString("tab_main", "basvurular");
                bundle.putString("site_type", "isveren");
                if (companyProfile.getCompanyTypeId() == 1) {
                    bundle.putString("employer_type", "bireysel");
                } else if (companyProfile.getCompanyTypeId() == 2) {
                    bundle.putString("employer_type", "kurumsal");
                } else if (companyProfile.getCompanyTypeId() == 4) {
                    bundle.putString("employer_type", "kurumsal-360");
                }
                FirebaseAnalytics.sendSearchIdEvents("add_to_favorites", bundle);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                DialogUtils.hideProgressDialog();
                Tools.INSTANCE.showSnackBar(requireActivity().getCurrentFocus(), getString(R.string.company_favorite_add_error));
            }
        });

    }

    /**
     * Re-fetches the job only when hosted by CompanyJobDetailActivity and a job is known, then
     * replaces the local job and passes it to the activity's showJob so the header reflects the
     * favourite change. A failed request only shows a network snackbar.
     */
    private void refreshJobDetail() {
        if (getActivity() instanceof CompanyJobDetailActivity && job != null) {
            ServiceManager.getCompanyJobDetail(job.getJobId()).subscribe(new ResponseObserver<GlobalResponse>() {
                @Override
                public void onComplete(GlobalResponse result) {
                    // A successful response without a result leaves the current job untouched.
                    if (result.isSuccess() && result.getResult() != null) {
                        job = (CompanyJob) result.getResult();

                        ((CompanyJobDetailActivity) getActivity()).showJob(job, 0);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ErrorUtils.showSnackBarNetworkError(getView(), e);
                }
            });
        }
    }

    /**
     * Mirror of onItemAdded for removal, with the row flag set to false on success and no
     * analytics event.
     */
    @Override
    public void onItemRemoved(int position, String accountCode) {
        DialogUtils.showProgressDialog(requireActivity());

        ServiceManager.removeTalreNiaFromFavorite(new CompanyAddRemoveTalreNiaToFavorite(accountCode)).subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onComplete(GlobalResponse result) {
                adapter.getItem(position).setFavoriteCandidate(false);
                adapter.notifyDataSetChanged();
                DialogUtils.hideProgressDialog();
                refreshJobDetail();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                DialogUtils.hideProgressDialog();
                Tools.INSTANCE.showSnackBar(requireActivity().getCurrentFocus(), getString(R.string.company_favorite_remove_error));
            }
        });
    }

    /**
     * Row callback for opening a candidate: the profile is read fresh from Hawk, not from the
     * companyProfile field. Type 1 companies need a verified identity number to open the profile;
     * types 2, 4 and 5 open it directly; any other type id does nothing.
     */
    @Override
    public void onItemUpdated(int position, String accountCode, int applicationId, boolean isFavorite) {
        CompanyProfileResponse companyProfileResponse = Hawk.get("key_company_profile", new CompanyProfileResponse());

        if (companyProfileResponse.getCompanyTypeId() == 1) {

            if (companyProfileResponse.isIdentityNumberVerified()) {
                CompanyApplicantItem companyApplicantItem = new CompanyApplicantItem(position, accountCode, applicationId, false, false, job.getJobId(), job.getPositionId(), job.getWorkType(), isFavorite);
                CompanyApplicantUserProfileActivityNew.Companion.start(requireContext(), companyApplicantItem);
            } else {
                // Unverified type 1 companies get the add-identity dialog; its callback posts a
                // sticky event, chosen by jobDetailPage, and then finishes the host activity, so
                // the event waits for a subscriber that registers later.
                ViewExtensionsKt.showAddIdentityNumberForCompanyDialog(this, companyProfileResponse.getCompanyTypeId(), new Function0() {
                    @Override
                    public Unit invoke() {
                        if (jobDetailPage) {
                            EventBus.getDefault().postSticky(new BlueCollarIdentityNumberNotVerifiedEvent(companyProfileResponse.getCompanyTypeId()));
                        } else {
                            EventBus.getDefault().postSticky(new IdentityVerificationEvent(companyProfileResponse.getCompanyTypeId()));
                        }

                        requireActivity().finish();
                        return null;
                    }
                });
            }

        } else if (companyProfileResponse.getCompanyTypeId() == 2) {
            CompanyApplicantItem companyApplicantItem = new CompanyApplicantItem(position, accountCode, applicationId, false, false, job.getJobId(), job.getPositionId(), job.getWorkType(), isFavorite);
            CompanyApplicantUserProfileActivityNew.Companion.start(requireContext(), companyApplicantItem);
        } else if (companyProfileResponse.getCompanyTypeId() == 5 || companyProfileResponse.getCompanyTypeId() == 4) {
            CompanyApplicantItem companyApplicantItem = new CompanyApplicantItem(position, accountCode, applicationId, false, false, job.getJobId(), job.getPositionId(), job.getWorkType(), isFavorite);
            CompanyApplicantUserProfileActivityNew.Companion.start(requireContext(), companyApplicantItem);
        }

    }

    /**
     * Handles results from the filter activity and the filter sheets; a null intent keeps the old
     * filters. For code 192 the returned params replace filterParams, null call or chat values
     * fall back to "All", the chips are restyled, the list scrolls up and a refresh from the first
     * page starts.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        sortUpdated = false;
        if (intent != null) {
            if (requestCode == 192) {
                resetPageNumber();
                filterParams = (CompanyFilterParams) intent.getParcelableExtra("filterParams");
                callFilter = filterParams.getCallFilter() != null ? filterParams.getCallFilter() : "All";
                chatFilter = filterParams.getChatFilter() != null ? filterParams.getChatFilter() : "All";

                updateFilterUi();

                recyclerView.scrollToPosition(0);
                // Example: a result with filter count 3 sets filtered true, so an empty response
                // then shows the clear-filters layout.
                filtered = filterParams.getFilterCount() > 0;
                onRefresh();
            }
        }
    }

    /**
     * Called by the base class with the initial list; the adapter gets this fragment as its
     * listener and is kept in applicantAdapter.
     */
    @Override
    protected CompanyApplicantListAdapterNew createListAdapter(List<CompanyApplicantItem> list) {
        applicantAdapter = new CompanyApplicantListAdapterNew(list).setListener(this);
        applicantAdapter.updateItems(list);
        return applicantAdapter;
    }

    /**
     * Reads the job and page flag from the arguments, then requires the host to implement
     * TabChangeListener; any other host throws TypeNotPresentException here, before the fragment
     * is created.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            job = getArguments().getParcelable("key_job");
            jobDetailPage = getArguments().getBoolean("job_detail_page");
        }

        if (context instanceof TabChangeListener) {
            tabChangeListener = (TabChangeListener) context;
        } else {
            TypeNotPresentException exception = new TypeNotPresentException("TabChange", new Throwable("context"));
            throw exception;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The profile snapshot is taken once per creation, so changes stored later are not seen by
        // fetchList or the analytics mapping.
        companyProfile = Hawk.get("key_company_profile", new CompanyProfileResponse());
    }

    /**
     * Binds the views and resets the sort to newest on every view creation, overwriting the Hawk
     * sort keys, so a recreated view starts newest-first.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        sortNewest = true;
        Hawk.put("company_sort_new", true);
        Hawk.put("company_sort_distance", false);
        sortDistance = false;

        startLoadingMore();
        filterCallBottomSheet.setOnClickListener(this::onCallFilterClick);
        filterChatBottomSheet.setOnClickListener(this::onChatFilterClick);
        sortOrderBottomSheetDialog.setOnClickListener(this::onSortClick);
        filterBottomSheetDialog.setOnClickListener(this::onMainFilterClick);
        // Page view analytics event, sent each time the view is created.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_type", "isveren-basvurular");
        DengageAnalytics.INSTANCE.sendDengageEvent("isveren_page_view", map);
    }

    /**
     * Shows the empty layout in the ERROR slot of the state layout, only while the fragment is
     * attached. With a filter active it offers the clear link and a no-result-by-filter message;
     * otherwise message and icon depend on whether the job's application type is APPLICATION.
     */
    private void showEmptyState() {
        if (isAdded()) {
            multiStateFrameLayout.setViewForState(R.layout.layout_company_applicant_empty_list, MultiStateFrameLayout.ViewState.ERROR, true);
            multiStateFrameLayout.setErrorIconVisibility(View.VISIBLE);
            TextView emptyMessage = (TextView) requireView().findViewById(R.id.txt_empty_list_message);
            TextView clearFilterView = (TextView) requireView().findViewById(R.id.empty_list_clear_filter);
            clearFilterView.setOnClickListener(this::clearFilters);
            if (filtered) {
                clearFilterView.setVisibility(View.VISIBLE);
                ((ImageView) requireView().findViewById(R.id.ic_empty_logo)).setImageResource(R.drawable.ic_filter_no_result);
                emptyMessage.setText(getString(R.string.talrenia_search_result_no_result_by_filter));
            } else {
                String emptyText;
                if (job.getApplicationType() == ApplicationType.APPLICATION) {
                    emptyText = getString(R.string.company_applicant_list_empty_text);
                } else {
                    emptyText = getString(R.string.company_applicant_list_empty_text_phone);
                }
                ((TextView) requireView().findViewById(R.id.txt_empty_list_message)).setText(emptyText);

                if (job.getApplicationType() == ApplicationType.APPLICATION) {
                    ((ImageView) requireView().findViewById(R.id.ic_empty_logo)).setImageResource(R.drawable.ic_company_application_no_candidate);
                } else {
                    ((ImageView) requireView().findViewById(R.id.ic_empty_logo)).setImageResource(R.drawable.ic_company_applicant_no_called_user);
                }
            }
        }
    }

    /**
     * Reuses the empty layout with the expired message; unlike showEmptyState it does not check
     * isAdded and leaves the icon and clear link as the layout defines them.
     */
    private void showExpiredState() {
        multiStateFrameLayout.setViewForState(R.layout.layout_company_applicant_empty_list, MultiStateFrameLayout.ViewState.ERROR, true);
        TextView emptyText = (TextView) requireView().findViewById(R.id.txt_empty_list_message);
        emptyText.setText(R.string.message_refferal_duratin_expired);
    }

    /**
     * Unregistered on pause and registered again on resume, so sticky events posted while paused
     * are delivered on the next resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Restarts paging and reloads with the current filtered flag as the refresh argument.
     */
    @Override
    public void onRefresh() {
        resetPageNumber();
        loadApplicants(pageNumber, filtered);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Restores the selected chip styling on return to the screen when a filter selection
        // exists.
        if (filterParams != null) {
            restoreFilterUi();
        }
        // The touch listener is set again on each resume, replacing the previous one.
        attachFilterScrollListener();
    }

    /**
     * Sticky subscription, so a FavoriteEvent posted before this fragment registers is delivered
     * on register; removing it keeps it from being delivered again on the next resume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onFavoriteEvent(FavoriteEvent event) {
        EventBus.getDefault().removeStickyEvent(event);

        // The rows are rebound so their favourite state is redrawn
        adapter.notifyDataSetChanged();
    }

    /**
     * Loads one page: first syncs the call and chat strings and the filtered flag from
     * filterParams when it exists, then requests the page and routes the response.
     */
    private void loadApplicants(int pageNumber, final boolean isRefresh) {
        if (filterParams != null) {
            callFilter = filterParams.getCallFilter();
            chatFilter = filterParams.getChatFilter();

            filtered = filterParams.getFilterCount() > 0;
        }

        fetchApplicants().subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onComplete(GlobalResponse result) {
                loaded = true;
                // On a non-empty page the filter bar is shown and the content state selected; on
                // page 0 a header row carrying the total goes to index 0. Example: total 37 with
                // 20 rows on page 0 gives 21 items, the header first.
                ArrayList<CompanyApplicantItem> items = ((BaseListResponse) result.getResult()).getList();
                if (!items.isEmpty()) {
                    showFilterTooltip();
                    filterSortContainer.setVisibility(View.VISIBLE);
                    multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                    // The first page starts with a header item that carries the total count
                    if (CompanyApplicantListFragmentNew.this.pageNumber == 0) {
                        CompanyApplicantItem companyApplicantItem = new CompanyApplicantItem();
                        companyApplicantItem.setTotalApplicantCount(String.valueOf(((BaseListResponse) result.getResult()).getTotal()));
                        items.add(0, companyApplicantItem);
                    }


                    setListAdapter(items);
                    // The server total, not the page size, is reported to the host.
                    tabChangeListener.updateApplicantCount(((BaseListResponse) result.getResult()).getTotal());

                } else {
                    // An empty page 0 shows the empty state; an empty later page changes nothing
                    // but the footer.
                    if (CompanyApplicantListFragmentNew.this.pageNumber == 0) {
                        showEmptyState();
                    }
                }

                // The loading footer is hidden after every successful response, empty or not.
                if (applicantAdapter != null) {
                    applicantAdapter.hideFooter();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Base error handling runs first, then the error text is replaced with the message
                // parsed from the throwable.
                onNetworkError(e);
                multiStateFrameLayout.setErrorText(ErrorUtils.getThrowParseMessage(e));
            }
        });
    }


    /**
     * Restyles all chips from filterParams: the main filter gets a badge with the count when it is
     * above zero, and each of the chat and call chips is drawn selected unless its value is "All".
     * A null chat or call value leaves that chip as it was.
     */
    private void updateFilterUi() {
        if (filterParams != null) {
            if (filterParams.getFilterCount() > 0) {
                filterBadge.setVisibility(View.VISIBLE);
                filterBadge.setText(String.valueOf(filterParams.getFilterCount()));
                mainFilterCV.setBackgroundResource(R.drawable.ic_modal_selected);
                mainFilterTV.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
                mainFilterImage.setImageResource(R.drawable.ic_filter_selected);
            } else {
                filterBadge.setVisibility(View.GONE);
                mainFilterCV.setBackgroundResource(R.drawable.ic_modal_non_selected);
                mainFilterTV.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
                mainFilterImage.setImageResource(R.drawable.ic_filter_non_selected);
            }

            if (filterParams.getChatFilter() != null) {
                if (filterParams.getChatFilter().equals("All")) {
                    filterChatBottomSheet.setBackgroundResource(R.drawable.ic_modal_non_selected);
                    filterChatTV.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
                    filterChatTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_non_selected_arrow, 0);

                } else {
                    filterChatBottomSheet.setBackgroundResource(R.drawable.ic_modal_selected);
                    filterChatTV.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
                    filterChatTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selected_arrow, 0);
                }
            }

            if (filterParams.getCallFilter() != null) {
                if (filterParams.getCallFilter().equals("All")) {
                    filterCallBottomSheet.setBackgroundResource(R.drawable.ic_modal_non_selected);
                    filterCallTV.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
                    filterCallTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_non_selected_arrow, 0);

                } else {
                    filterCallBottomSheet.setBackgroundResource(R.drawable.ic_modal_selected);
                    filterCallTV.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
                    filterCallTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selected_arrow, 0);
                }
            }
        }
    }

    /**
     * Callback from the sort sheet; true selects newest-first, false selects distance.
     */
    @Override
    public void onSortOptionSelected(boolean sortNewest) {
        if (sortNewest) {
            sortByNewest();
        } else {
            sortByDistance();
        }
    }

    /**
     * Public entry that resets the list for a fresh showing: it seeds filterParams with "All"
     * values and a zero count only if none exists, so an earlier selection survives, resets the
     * sort to newest, clears rows and starts the refreshing indicator before reloading. The view
     * must already exist, since it scrolls the list and restyles chips.
     */
    public void initializeFragment() {
        recyclerView.scrollToPosition(0);

        if (filterParams == null) {
            filterParams = new CompanyFilterParams();
            filterParams.setCallFilter("All");
            filterParams.setChatFilter("All");
            filterParams.setFilterCount(0);
            callFilter = "All";
            chatFilter = "All";
            filtered = false;
        }
        sortUpdated = true;
        sortNewest = true;
        sortDistance = false;
        Hawk.put("company_sort_distance", false);
        Hawk.put("company_sort_new", true);

        adapter.clearData();
        showRefreshingAtFirstLaunch();
        if (job == null && getArguments() != null) {
            job = getArguments().getParcelable("key_job");
            jobDetailPage = getArguments().getBoolean("job_detail_page");
        }

        restoreFilterUi();

        onRefresh();
    }


    /**
     * Only switches chips to their selected look and sets filtered for a positive count; it never
     * resets them, so the non-selected look has to come from updateFilterUi or clearFilters.
     */
    private void restoreFilterUi() {

        if (filterParams != null) {
            if (filterParams.getFilterCount() > 0) {
                filtered = true;
                updateFilterUi();
            }

            if (filterParams.getChatFilter() != null && !filterParams.getChatFilter().equals("All")) {
                filterChatBottomSheet.setBackgroundResource(R.drawable.ic_modal_selected);
                filterChatTV.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
                filterChatTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selected_arrow, 0);
            }

            if (filterParams.getCallFilter() != null && !filterParams.getCallFilter().equals("All")) {
                filterCallBottomSheet.setBackgroundResource(R.drawable.ic_modal_selected);
                filterCallTV.setTextColor(ContextCompat.getColor(requireActivity(), R.color.company_create_job_current_position_blue));
                filterCallTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selected_arrow, 0);
            }
        }
    }

    /**
     * Collapses or expands the filter bar labels as the user drags the horizontal chip row; the
     * listener returns false so the scroll view still scrolls normally.
     */
    public void attachFilterScrollListener() {
        if (filterLayoutSv != null) {
            filterLayoutSv.setOnTouchListener(new View.OnTouchListener() {

                private int lastX;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Example: a press at raw x 300 then a move to 280 gives 300 - 280 = 20 > 0, a
                    // drag to the left, so the sort and main filter labels hide. A drag to the
                    // right shows them again only once the row cannot scroll further left, and a
                    // scroll to the left edge is posted 50 ms later.
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {

                        case MotionEvent.ACTION_DOWN:
                            lastX = (int) event.getRawX();
                            break;

                        case MotionEvent.ACTION_MOVE:

                            final int x = (int) event.getRawX();
                            if (lastX - x > 0) {
                                sortOrderTV.setVisibility(View.GONE);
                                mainFilterTV.setVisibility(View.GONE);
                            } else {
                                boolean canScrollAgain = filterLayoutSv.canScrollHorizontally(-1);
                                if (!canScrollAgain) {
                                    filterLayoutSv.postDelayed(() -> scrollToStart(), 50);
                                    sortOrderTV.setVisibility(View.VISIBLE);
                                    mainFilterTV.setVisibility(View.VISIBLE);
                                }
                            }
                            // Storing the last x makes each move compare with the previous move,
                            // not with the press position.
                            lastX = x;
                            break;
                    }
                    return false;
                }

                private void scrollToStart() {
                    filterLayoutSv.fullScroll(View.FOCUS_LEFT);
                }
            });
        }
    }

    /**
     * No screen name is reported for this fragment.
     */
    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * Implemented by the host activity to receive the total applicant count after each non-empty
     * load.
     */
    public interface TabChangeListener {
        void updateApplicantCount(int count);
    }
}
