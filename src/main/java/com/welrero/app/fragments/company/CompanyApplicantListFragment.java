/*
 * Shows a company's paged list of applicants for one job, loaded from the service with the current
 * sort and filter state. Fields such as onlyFavorite, callFilter, chatFilter and sortByDistance
 * are read by requestApplicants on every call of loadApplicants. The sort buttons, the filter
 * screen's result and the clear-filter link change those fields, move back to the first page and
 * reload. Each response either updates the total-count banner and hands the page to the base list
 * fragment, or shows an empty state. The job must arrive in the arguments under "key_job" before
 * any load, because requests and empty states read its id, status and application type.
 */
package com.welrero.app.fragments.company;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyApplicantFilterActivity;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.model.raw.CompanyApplicantItem;
import com.welrero.app.model.raw.CompanyFilterParams;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.response.BaseListResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOListFragment;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.GoogleAnalyticsUtils;
import com.welrero.app.utils.UserHelper;
import com.welrero.app.widget.guide.GuideOverlay;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import com.welrero.app.adapters.CompanyApplicantListAdapterNew;

import observers.ResponseObserver;

public class CompanyApplicantListFragment extends AppIOListFragment<CompanyApplicantItem, CompanyApplicantListAdapterNew> {

    public interface ApplicantListCallback {
    }

    @BindView(R.id.sort_applicant_new)
    TextView sortNew;
    @BindView(R.id.sort_applicant_distance)
    TextView sortDistance;
    @BindView(R.id.filter_with_count)
    LinearLayout filterCountContainer;
    @BindView(R.id.filter_count_text)
    TextView filterCountText;
    @BindView(R.id.filter_text)
    TextView filterText;
    @BindView(R.id.total_filter_count_text)
    TextView totalFilterCountText;
    @BindView(R.id.sort_options_container)
    LinearLayout sortOptionsContainer;
    @BindView(R.id.filter_sort_container)
    RelativeLayout filterSortContainer;
    private boolean fetching;

    private CompanyJob job;
    private boolean sortByDistance;
    private CompanyFilterParams filterParams;
    /**
     * Total from the last unfiltered load, used as the first number in the filtered banner.
     */
    private int totalCount;
    private boolean sortByNew;
    private boolean onlyFavorite = false;
    /**
     * The call and chat filters come from the filter screen's result; the clear-filter link sets
     * both to "All".
     */
    private String callFilter = "";
    private String chatFilter = "";
    /**
     * True when the last load ran as a search (filter or sort). Paging, the banner and the
     * empty-state text follow this mode.
     */
    private boolean filtering = false;
    /**
     * Set by either sort button and cleared when a filter result arrives; while true, loads leave
     * the total-count banner as it is.
     */
    private boolean sortChanged = false;
    private CompanyApplicantListAdapterNew listAdapter;
    Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments, job stays null; the analytics calls check for that, but loading and
        // empty states read job without a check.
        if (getArguments() != null) {
            job = getArguments().getParcelable("key_job");
        }

    }

    @Override
    public void onRefresh() {
        // Reloads with the mode of the last load. Because onResume calls this, every return to the
        // fragment reloads the list.
        loadApplicants(pageNumber, filtering);
    }

    @OnClick(R.id.filter_text)
    public void onFilterClicked() {
        if (job != null) {
            if (job.getApplicationType() == ApplicationType.APPLICATION) {
                GoogleAnalyticsUtils.sendCompanyAppFilterScreenOpened();
            } else {
                GoogleAnalyticsUtils.sendCompanyCallFilterScreenOpened();
            }
        }
        Intent intent = new Intent(requireActivity(), CompanyApplicantFilterActivity.class);
        // onActivityResult does not check this request code: any result that carries data is
        // handled as filter output.
        startActivityForResult(intent, 192);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Each new view starts sorted by newest. The same Hawk keys the sort handlers write are
        // reset to match.
        sortByNew = true;
        Hawk.put("company_sort_new", true);
        Hawk.put("company_sort_distance", false);
        sortByDistance = false;
        // Lets the base class's scroll listener request further pages as the user scrolls.
        enableLoadingMore();
        sortNew.setOnClickListener(this::onSortNewClicked);
        sortDistance.setOnClickListener(this::onSortDistanceClicked);
        filterCountContainer.setOnClickListener(this::onFilterCountClicked);
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_applicant_list;
    }

    @Override
    protected void fetchList(int pageNumber) {
        fetching = true;
        // A job with status 5 shows the expired-referral message and fetches nothing.
        if (job.getStatus() == 5) {
            showReferralExpired();
        } else {
            // Paging keeps the filtered or unfiltered mode of the last load.
            loadApplicants(pageNumber, filtering);
        }
    }

    @Override
    protected CompanyApplicantListAdapterNew createListAdapter(List<CompanyApplicantItem> data) {
        listAdapter = new CompanyApplicantListAdapterNew(data);
        return listAdapter;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    private void enableLoadingMore() {
        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);
    }

    private void showFilterGuide() {
        // The guide shows at most once, and only to a company login. The Hawk flag written after
        // show() keeps it from appearing again.
        if (!((boolean) Hawk.get("company_filter_option", false)) && UserHelper.getInstance().isCompanyLogin()) {
            (new GuideOverlay.Builder(requireActivity())).setContentText("Başvuran adaylar arasında\n" +
                    "filtreleme yapmak istediğinde\n" +
                    "bu alanı kullanabilirsin.").setTargetView(filterSortContainer).setContentTextSize(14).setPosition(GuideOverlay.Position.anywhere).build().show();
            Hawk.put("company_filter_option", true);
        }
    }

    private Observable<GlobalResponse<BaseListResponse<CompanyApplicantItem>>> requestApplicants() {
        // Requests 20 items for the base class's pageNumber field, not for the pageNumber argument
        // of loadApplicants. The request sends sortByDistance but not sortByNew.
        return ServiceManager.getApplicantList(job.getJobId(), pageNumber, 20, onlyFavorite, sortByDistance, callFilter, chatFilter);
    }

    private void onSortNewClicked(View view) {
        handleSortNewClick();
    }

    private void onSortDistanceClicked(View view) {
        handleSortDistanceClick();
    }

    private void onFilterCountClicked(View view) {
        Intent intent = new Intent(requireActivity(), CompanyApplicantFilterActivity.class);
        // Sends the current filterParams so the filter screen can show them; this is null until a
        // filter result has arrived.
        intent.putExtra("hasFilter", filterParams);
        startActivityForResult(intent, 192);
    }

    private void onClearFilterClicked(View view) {
        recyclerView.scrollToPosition(0);
        filterCountContainer.setVisibility(View.GONE);
        filterText.setVisibility(View.VISIBLE);
        // Clearing sets both filters to "All", turns off the favorites-only flag and reloads in
        // unfiltered mode.
        callFilter = "All";
        chatFilter = "All";
        onlyFavorite = false;
        loadApplicants(0, false);
    }

    private void applySortNew() {
        // Resets paging and clears the adapter before the load, so the new order never mixes with
        // the old pages. The load runs in search mode, and sortChanged keeps the banner unchanged.
        resetPageNumber();
        sortChanged = true;
        sortByNew = true;
        sortByDistance = false;
        Hawk.put("company_sort_distance", false);
        Hawk.put("company_sort_new", true);
        sortNew.setTextColor(Color.parseColor("#FF1298E6"));
        sortNew.setBackground(requireActivity().getResources().getDrawable(R.drawable.blue_border));
        sortDistance.setTextColor(Color.parseColor("#FF666666"));
        sortDistance.setBackground(requireActivity().getResources().getDrawable(R.drawable.company_sort_unselected_sort));
        adapter.clearData();
        loadApplicants(0, true);
    }

    private void handleSortDistanceClick() {
        applySortDistance();
    }

    private void handleSortNewClick() {
        applySortNew();
    }

    private void loadApplicants(final int pageNumber, final boolean isSearching) {
        // Stored before the request so that later paging through fetchList or onRefresh repeats
        // the same mode.
        filtering = isSearching;
        requestApplicants().subscribe(new ResponseObserver<GlobalResponse<BaseListResponse<CompanyApplicantItem>>>() {
            @Override
            public void onError(Throwable throwable) {
                onNetworkError(throwable);
                multiStateFrameLayout.setErrorText(ErrorUtils.getThrowParseMessage(throwable));
            }

            @Override
            public void onComplete(GlobalResponse<BaseListResponse<CompanyApplicantItem>> response) {
                List<CompanyApplicantItem> list = response.getResult().getList();
                // Only the first page of a search scrolls to the top; later pages leave the scroll
                // position alone.
                if (isSearching && pageNumber == 0) {
                    recyclerView.scrollToPosition(0);
                }
                // For example, an unfiltered load with total 40 stores totalCount = 40 and hides
                // the banner. A filtered load with total 7 then shows the banner formatted with 40
                // and 7, and a filtered total of 0 hides it.
                if (!sortChanged) {
                    if (!isSearching) {
                        totalCount = response.getResult().getTotal();
                        totalFilterCountText.setVisibility(View.GONE);
                    } else {
                        if (response.getResult().getTotal() > 0) {
                            totalFilterCountText.setVisibility(View.VISIBLE);
                            totalFilterCountText.setText(Html.fromHtml(String.format(requireActivity().getString(R.string.company_total_filter_count_text), totalCount, response.getResult().getTotal())));
                        } else {
                            totalFilterCountText.setVisibility(View.GONE);
                        }
                    }
                }

                if (list.isEmpty()) {
                    // Reads the base class's page field, so an empty later page only hides the
                    // footer and keeps the rows already shown.
                    if (CompanyApplicantListFragment.this.pageNumber == 0) {
                        showEmptyState();
                    }
                    if (listAdapter != null) {
                        listAdapter.hideFooter();
                    }
                } else {
                    showFilterGuide();
                    filterSortContainer.setVisibility(View.VISIBLE);
                    multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                    // Hands the base class a fresh copy of the page rather than the response's own
                    // list.
                    setListAdapter(new ArrayList<>(list));
                    response.getResult().getTotal();
                }
            }
        });
    }

    private void showEmptyState() {
        // The response may arrive after the fragment has been detached, when requireView and
        // getString would fail.
        if (!isAdded()) return;
        // The empty layout is placed in the ERROR state, so it replaces the list.
        multiStateFrameLayout.setViewForState(R.layout.layout_company_applicant_empty_list, MultiStateFrameLayout.ViewState.ERROR, true);
        multiStateFrameLayout.setErrorIconVisibility(View.VISIBLE);

        TextView textView = requireView().findViewById(R.id.txt_empty_list_message);
        TextView clearFilter = requireView().findViewById(R.id.empty_list_clear_filter);
        clearFilter.setOnClickListener(this::onClearFilterClicked);

        // When filtering, the user is offered the clear-filter link. Otherwise the job simply has
        // no applicants: the filter bar is hidden and the message and icon depend on the
        // application type.
        if (filtering) {
            clearFilter.setVisibility(View.VISIBLE);
            ImageView logo = requireView().findViewById(R.id.ic_empty_logo);
            logo.setImageResource(2131231237);
            textView.setText(getString(R.string.talrenia_search_result_no_result_by_filter));
        } else {
            clearFilter.setVisibility(View.GONE);
            filterSortContainer.setVisibility(View.GONE);
            String message = job.getApplicationType() == ApplicationType.APPLICATION ?
                    getString(R.string.company_applicant_list_empty_text) :
                    getString(R.string.company_applicant_list_empty_text_phone);

            TextView emptyMessage = requireView().findViewById(R.id.txt_empty_list_message);
            emptyMessage.setText(message);

            if (job.getApplicationType() == ApplicationType.APPLICATION) {
                ImageView logo = requireView().findViewById(R.id.ic_empty_logo);
                logo.setImageResource(2131231130);
            } else {
                ImageView logo = requireView().findViewById(R.id.ic_empty_logo);
                logo.setImageResource(2131231129);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Analytics are sent only for a known job and a result that carries data; a cancelled
        // screen returns no data.
        if (job != null && data != null) {
            if (job.getApplicationType() == ApplicationType.APPLICATION) {
                GoogleAnalyticsUtils.sendCompanyAppFilterApplyClicked();
            } else {
                GoogleAnalyticsUtils.sendCompanyCallFilterApplyClicked();
            }
        }
        // A filter result makes later loads update the banner again.
        sortChanged = false;
        if (data != null) {
            resetPageNumber();
            filterParams = data.getParcelableExtra("filterParams");
            // When data is present, the "filterParams" extra is read as non-null.
            callFilter = filterParams.getCallFilter();
            chatFilter = filterParams.getChatFilter();
            onlyFavorite = filterParams.isOnlyFavorite();
            // For example, a count of 3 shows the badge "3" instead of the plain filter text and
            // loads page 0 in search mode. A count of 0 restores the plain text and loads in
            // unfiltered mode.
            if (filterParams.getFilterCount() > 0) {
                filterCountText.setText(String.valueOf(filterParams.getFilterCount()));
                filterCountContainer.setVisibility(View.VISIBLE);
                filterText.setVisibility(View.GONE);
            } else {
                filterCountContainer.setVisibility(View.GONE);
                filterText.setVisibility(View.VISIBLE);
            }
            recyclerView.scrollToPosition(0);
            if (filterParams.getFilterCount() == 0)
                loadApplicants(0, false);
            else
                loadApplicants(0, true);
        }
    }

    private void showReferralExpired() {
        // Reuses the empty-list layout in the ERROR state, with the expired-referral text.
        multiStateFrameLayout.setViewForState(R.layout.layout_company_applicant_empty_list, MultiStateFrameLayout.ViewState.ERROR, true);
        TextView textView = requireView().findViewById(R.id.txt_empty_list_message);
        textView.setText(R.string.message_refferal_duratin_expired);
    }

    /**
     * Mirrors applySortNew: paging is reset, the adapter cleared and page 0 loaded in search mode,
     * but with distance selected.
     */
    private void applySortDistance() {
        resetPageNumber();
        sortChanged = true;
        Hawk.put("company_sort_distance", true);
        sortByNew = false;
        Hawk.put("company_sort_new", false);
        sortByDistance = true;
        sortDistance.setTextColor(Color.parseColor("#FF1298E6"));
        sortDistance.setBackground(requireActivity().getResources().getDrawable(R.drawable.blue_border));
        sortNew.setTextColor(Color.parseColor("#FF666666"));
        sortNew.setBackground(requireActivity().getResources().getDrawable(R.drawable.company_sort_unselected_sort));
        adapter.clearData();
        loadApplicants(0, true);
    }
}
