/*
 * Shows one employer job as two tabs in a ViewPager: applicants at position 0 and favourites at
 * position 1. The job arrives either as a parcel in the intent or as an id. For an id, it is
 * fetched with a progress dialog, and only then are the tabs built and the active products queried
 * to set hasProductGroups. Selecting a tab tells that tab's fragment to initialise and sends a
 * screen-view event. The applicant fragment reports its count back through updateApplicantCount,
 * and showJob rebuilds the pager for a different job.
 */
package com.welrero.app.activities.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.welrero.app.R;
import com.welrero.app.adapters.CompanyDetailTabAdapter;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.fragments.company.companyjobdetail.CompanyApplicantListFragmentNew;
import com.welrero.app.fragments.company.companyjobdetail.CompanyFavouritesListFragmentNew;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.response.BaseListResponse;
import com.welrero.app.model.response.CompanyProductGroupsResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseDetailActivity;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.FirebaseAnalytics;
import com.orhanobut.hawk.Hawk;

import observers.ResponseObserver;

/**
 * Implements the applicant list's TabChangeListener so that fragment can push a fresh count into
 * the first tab's title.
 */
public class CompanyJobDetailActivity extends IOBaseDetailActivity implements CompanyApplicantListFragmentNew.TabChangeListener {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.mytoolbar)
    Toolbar toolbar;

    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindView(R.id.toolbarTitle)
    IOTextView toolbarTitle;

    /**
     * hasProductGroups is changed only by getProductGroupList, which runs only after a job is
     * fetched by id. isJobDetailPage comes from the job_detail_page extra, and neither start
     * method puts that extra.
     */
    public boolean hasProductGroups = false;
    public boolean isJobDetailPage = false;

    /**
     * Null until onCreate reads it from the intent or the fetch completes. setupTabs,
     * getApplicantsTabTitle, updateApplicantCount and the tab listener all dereference it.
     */
    private CompanyJob job;

    /**
     * Opens the job by id; its detail is fetched before the tabs are built.
     */
    public static void start(Context context, String jobId, int tabPosition) {
        Intent intent = new Intent(context, CompanyJobDetailActivity.class);
        intent.putExtra("company_job_id", jobId);
        intent.putExtra("key_tab_position", tabPosition);
        context.startActivity(intent);
    }

    /**
     * Passing the whole job skips the network fetch and the product lookup. No tab position is put
     * either, so initialTabPosition keeps its default of 0.
     */
    public static void start(Context context, CompanyJob job) {
        Intent intent = new Intent(context, CompanyJobDetailActivity.class);
        intent.putExtra("company_job", job);
        context.startActivity(intent);
    }

    private int initialTabPosition = 0;
    String[] tabTitles;
    CompanyDetailTabAdapter tabAdapter;

    private void setupTabs(int tabPositionWhenFinished) {

        // The favourites title shows a count only when the count is non-zero. With 3 favourites it
        // becomes the favourites string plus " (3)"; with 0 it is the bare string.
        if (job.getTotalJobFavoriteCount() == 0) {
            tabTitles = new String[]{getApplicantsTabTitle(0), getString(R.string.company_tab_favourites)};
        } else {
            String tabTitle = getString(R.string.company_tab_favourites);
            Integer count = job.getTotalJobFavoriteCount();
            tabTitles = new String[]{getApplicantsTabTitle(0), String.format("%s (%d)", tabTitle, count)};
        }
        // A fresh adapter is made on each call, built from the titles, the job and the page flag.
        tabAdapter = new CompanyDetailTabAdapter(getSupportFragmentManager(), tabTitles, job, isJobDetailPage);
        viewPager.setAdapter(tabAdapter);

        // The pager's page is set before setupWithViewPager, so the tab strip starts on that page.
        // On the id path this is the key_tab_position extra.
        viewPager.setCurrentItem(initialTabPosition);
        tabLayout.setupWithViewPager(viewPager);
        toolbarTitle.setText(job.getFirstTitle());

        // Added after the tabs exist, so it fires on later selections and not for the page shown
        // first.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CompanyDetailTabAdapter adapter = (CompanyDetailTabAdapter) viewPager.getAdapter();

                if (adapter == null) return;

                // The adapter is asked for the fragment at the selected position. The casts rely
                // on the favourites list being at index 1 and the applicant list at index 0.
                if (tab.getPosition() == 1) {
                    CompanyFavouritesListFragmentNew favouritesListFragmentNew = (CompanyFavouritesListFragmentNew) adapter.instantiateItem(viewPager, 1);
                    favouritesListFragmentNew.initFragment();
                } else if (tab.getPosition() == 0) {
                    CompanyApplicantListFragmentNew applicantListFragmentNew = (CompanyApplicantListFragmentNew) adapter.instantiateItem(viewPager, 0);
                    applicantListFragmentNew.initializeFragment();
                }

                // The pager's current item, which the tab strip keeps in step with the selected
                // tab, drives the analytics event.
                int tabPosition = viewPager.getCurrentItem();
                sendTabAnalytics(tabPosition);

                // For the favourites tab the item id is fixed. For the applicants tab it depends
                // on whether applications come by phone.
                Bundle bundle = new Bundle();
                if (tabPosition == 1) {
                    bundle.putString("item_id", "isveren_ilan_detay");
                } else {
                    if (job.getApplicationType() == ApplicationType.PHONE) {
                        bundle.putString("item_id", "isveren_ilan_arayanlar");
                    } else {
                        bundle.putString("item_id", "isveren_ilan_basvuran");
                    }
                }
            }
        });
    }

    private void sendTabAnalytics(int tabPosition) {

        // The account type comes from Hawk storage and defaults to 0. Only 1 and 2 add
        // employer_type, so any other value sends the event without that key.
        int accountType = Hawk.get("key_company_account_type", 0);
        Bundle bundle = new Bundle();
        bundle.putString("content_group", "ilanlar");
        // Position 0 maps to the "ilanlar/basvurular" names; every other position maps to
        // "ilanlar/kaydedilenler".
        bundle.putString("screen_name", tabPosition == 0 ? "ilanlar/basvurular" : "ilanlar/kaydedilenler");
        bundle.putString("tab_main", tabPosition == 0 ? "ilanlar/basvurular" : "ilanlar/kaydedilenler");
        bundle.putString("site_type", "isveren");
        if (accountType == 1) {
            bundle.putString("employer_type", "bireysel");
        } else if (accountType == 2) {
            bundle.putString("employer_type", "kurumsal");
        }
        FirebaseAnalytics.sendScreenViewEvents(bundle);
    }

    /**
     * For APPLICATION jobs the title embeds the job's stored total: 12 applications gives the
     * applicants string plus " (12)". Phone and special-enterprise jobs get plain strings. Any
     * other type takes the first page title from the current tabAdapter.
     */
    private String getApplicantsTabTitle(int count) {
        String applicantsTabTitle;
        switch (job.getApplicationType()) {
            case PHONE:
                applicantsTabTitle = getString(R.string.company_tab_applicants);
                break;
            case SPECIAL_ENTERPRISE:
                applicantsTabTitle = getString(R.string.company_tab_special);
                break;
            case APPLICATION:
                applicantsTabTitle = String.format("%s (%d)", getString(R.string.company_tab_applicants), job.getTotalApplicationCount());
                break;
            default:
                applicantsTabTitle = tabAdapter.getPageTitle(0).toString();
                break;
        }

        return applicantsTabTitle;
    }

    private void getJobInfo(String jobId) {
        // The dialog is hidden in both callbacks. On success the tabs are built from the fetched
        // job before the product list is requested, so that request can read the job.
        DialogUtils.showProgressDialog(this);
        ServiceManager.getCompanyJobDetail(jobId).subscribe(new ResponseObserver<GlobalResponse<CompanyJob>>() {
            @Override
            public void onError(Throwable e) {
                DialogUtils.hideProgressDialog();
                // On error no tabs are built and job keeps its previous value.
                ErrorUtils.showSnackBarNetworkError(getWindow().getDecorView().getRootView(), e);
            }

            @Override
            public void onComplete(GlobalResponse<CompanyJob> companyJobGlobalResponse) {
                DialogUtils.hideProgressDialog();
                job = companyJobGlobalResponse.getResult();
                setupTabs(1);
                getProductGroupList();
            }
        });
    }

    private void getProductGroupList() {
        // Requests page 1 with up to 20 entries. The network call runs on the io scheduler and the
        // result arrives on the main thread, where the flag and the dialog are changed.
        TalreNiaApp.getInstance().getCompanyService().getActiveProduct(1, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<BaseListResponse<CompanyProductGroupsResponse>>>() {
                    @Override
                    public void onComplete(GlobalResponse<BaseListResponse<CompanyProductGroupsResponse>> baseListResponseGlobalResponse) {
                        DialogUtils.hideProgressDialog();
                        // hasProductGroups is set only when the list holds an applicable urgent product.
                        if (baseListResponseGlobalResponse.isSuccess()) {
                            // Reset before the scan, so the flag reflects only this response. An
                            // unsuccessful response leaves the previous value.
                            hasProductGroups = false;
                            // Look for an active urgent product that applies to this job
                            for (CompanyProductGroupsResponse groupsResponse : baseListResponseGlobalResponse.getResult().getList()) {
                                // isActive() returns a Boolean, so it is checked for null before
                                // being unboxed. Example: an active "Urgent" entry with an active
                                // job that is already urgent leaves the flag false.
                                if (groupsResponse != null && groupsResponse.getName() != null && groupsResponse.getName().equals("Urgent") && groupsResponse.isActive() != null) {
                                    boolean isActive = groupsResponse.isActive();
                                    if (isActive && job.isActive() && !job.isUrgentJob()) {
                                        hasProductGroups = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getCurrentFocus(), e);
                    }
                });
    }

    @OnClick(R.id.back)
    void backClicked() {
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_company_job_detail;
    }

    @Override
    protected int getToolbarElevation() {
        return R.dimen.toolbar_elevation_0dp;
    }

    @Override
    protected boolean isToolbarActive() {
        return true;
    }

    @Override
    public Toolbar getToolbar() {
        return this.toolbar;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void updateApplicantCount(int count) {
        // Only the first tab is renamed, and nothing happens while no tabs exist yet. For
        // APPLICATION jobs the pushed count replaces the stored total, so a count of 7 gives the
        // applicants string plus " (7)".
        TabLayout.Tab tabAt = tabLayout.getTabAt(0);
        if (tabAt != null) {
            tabAt.setText(job.getApplicationType() == ApplicationType.APPLICATION
                    ? String.format("%s (%d)", getString(R.string.company_tab_applicants), count)
                    : getApplicantsTabTitle(count));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound right after super.onCreate. setupTabs, which uses them, runs later on
        // both paths.
        ButterKnife.bind(this);
        setTheme(R.style.AppTheme);

        this.initialTabPosition = getIntent().getIntExtra("key_tab_position", 0);
        this.isJobDetailPage = getIntent().getBooleanExtra("job_detail_page", false);
        // An id extra takes precedence over a parcelled job. With an id, the tabs appear only
        // after the fetch returns; otherwise they are built straight away from the parcel.
        if (getIntent().hasExtra("company_job_id")) {
            getJobInfo(getIntent().getStringExtra("company_job_id"));
        } else {
            job = getIntent().getParcelableExtra("company_job");
            setupTabs(0);
        }
    }

    /**
     * Rebuilds titles and the adapter for a new job in the same way as setupTabs. Unlike
     * setupTabs, it leaves the toolbar title alone and adds no selection listener.
     */
    public void showJob(CompanyJob job, int position) {
        this.job = job;

        if (this.job.getTotalJobFavoriteCount() == 0) {
            tabTitles = new String[]{getApplicantsTabTitle(0), getString(R.string.company_tab_favourites)};
        } else {
            String tabTitle = getString(R.string.company_tab_favourites);
            Integer count = this.job.getTotalJobFavoriteCount();
            tabTitles = new String[]{getApplicantsTabTitle(0), String.format("%s (%d)", tabTitle, count)};
        }


        tabAdapter = new CompanyDetailTabAdapter(getSupportFragmentManager(), tabTitles, this.job, isJobDetailPage);

        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Here the page is set after the tab strip is wired. The explicit select makes sure tab
        // position is marked as chosen in the strip.
        viewPager.setCurrentItem(position);
        TabLayout.Tab tabAt = tabLayout.getTabAt(position);
        if (tabAt != null) {
            tabAt.select();
        }

    }
}
