/*
 * Shows a company's profile and its jobs. Each onResume fetches the profile, binds it into the
 * header views, and only then asks for the first page of jobs. That page is cut to a two-job
 * preview with a footer until onLoadMoreClicked() runs initJobList(). initJobList() sets
 * jobsLoaded and re-attaches the endless-scroll listener that onViewCreated() removed, and from
 * then on fetchList() asks for later pages through the same loadJobs(). The profile, jobs and
 * jobsLoaded fields are shared by the network callbacks, the share menu and the chat click, which
 * all run on the main thread.
 */
package com.welrero.app.fragments.talrenia;

import android.graphics.Typeface;
import android.location.Address;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welrero.app.R;
import com.welrero.app.adapters.CompanyActiveAndSuggestedJobsOnAdapter;
import com.welrero.app.model.raw.TalreNiaInboxItem;
import com.welrero.app.model.raw.TalreNiaJob;
import com.welrero.app.model.response.TalreNiaJobDetailCompanyProfileResponse;
import com.welrero.app.model.response.TalreNiaJobListResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOListFragment;
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.NAVCommonChatActivity;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.ReminderHelper;
import com.welrero.app.utils.ShareUtils;
import com.welrero.app.widget.CollapseScaleListener;
import com.welrero.app.widget.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import observers.ResponseObserver;

/**
 * Company profile screen: the profile header is filled first, then the company's jobs, shown as a
 * short preview on page 0 and as a paged list once onLoadMoreClicked() has run.
 */
public class TalreNiaJobCompanyProfileFragment extends AppIOListFragment<TalreNiaJob, CompanyActiveAndSuggestedJobsOnAdapter>
        implements CompanyActiveAndSuggestedJobsOnAdapter.ActionListener {

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.company_name)
    TextView cName;
    @BindView(R.id.chat_container)
    View chatContainer;
    @BindView(R.id.job_location)
    TextView location;
    @BindView(R.id.readmore_text)
    TextView readMoreDefinition;
    @BindView(R.id.company_user_image)
    ImageView image;
    @BindView(R.id.job_count)
    TextView jobCountTitle;

    /**
     * Null until the first profile response arrives, which is why the share item returns early
     * when it is null.
     */
    private TalreNiaJobDetailCompanyProfileResponse profile;
    /**
     * False until onLoadMoreClicked(). While it is false, page 0 is shown as a preview and
     * fetchList() ignores later pages; nothing in this class sets it back to false.
     */
    private boolean jobsLoaded;
    /**
     * Read from the "key_company_id" argument in onViewCreated(), with 0 as the default, and sent
     * with both the profile request and the jobs request.
     */
    private int companyId;
    /**
     * Holds the list from the most recent jobs response, whatever its page; initJobList() hands
     * this list to the adapter.
     */
    private ArrayList<TalreNiaJob> jobs;

    /**
     * Copies profile into the header and is called only after profile has been set. An empty
     * description hides the text view, though the text is still set. An empty image URL is
     * replaced by the placeholder drawable before the circle crop.
     */
    private void bindProfile() {
        if (TextUtils.isEmpty(profile.getDescription())) {
            readMoreDefinition.setVisibility(View.GONE);
        }
        readMoreDefinition.setText(profile.getDescription());

        cName.setText(profile.getCompanyName());
        location.setText(profile.getShortAddress());

        // The chat entry shows only when the company has a chat id, which onViewClick() then
        // passes on.
        if (!TextUtils.isEmpty(profile.getChatId())) {
            chatContainer.setVisibility(View.VISIBLE);
        } else {
            chatContainer.setVisibility(View.GONE);
        }

        GlideApp
                .with(this)
                .load(TextUtils.isEmpty(profile.getImageUrl()) ? R.drawable.profile_placeholder : profile.getImageUrl())
                .circleCrop()
                .into(image);
    }

    private void loadJobs() {
        // With no stored location, the request sends 0 for latitude and longitude and false for
        // the two flags that follow, so real coordinates are sent only together with true flags.
        Address addressObject = ReminderHelper.getInstance().getTalreNiaLocation();
        // pageNumber is the base-class field, so one method serves both page 0 from loadProfile()
        // and later pages from fetchList(); 20 is the page size. The request runs on the IO
        // scheduler and its result arrives on the main thread, where the views may be touched.
        TalreNiaApp.getInstance().getTalreNiaService()
                .getCompanyJobs(companyId, null, pageNumber, 20,
                        addressObject != null ? addressObject.getLatitude() : 0,
                        addressObject != null ? addressObject.getLongitude() : 0,
                        addressObject != null,
                        addressObject != null,
                        true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<TalreNiaJobListResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<TalreNiaJobListResponse> globalResponse) {
                        // The field takes the raw page, and the local list below shadows it, which
                        // is why the field is named through
                        // TalreNiaJobCompanyProfileFragment.this.
                        jobs = globalResponse.getResult().getJobList().getList();
                        ArrayList<TalreNiaJob> jobs = new ArrayList<>();

                        // Page 0 also sets the title from the total count. With 5 jobs, the first
                        // two are kept and adapter.showFooter() is called, unless onLoadMoreClicked()
                        // has already run. With 2 jobs, both are kept and adapter.hideFooter() is called.
                        if (pageNumber == 0) {
                            setJobCount(globalResponse.getResult().getJobList().getTotal());
                            // The first page only previews two jobs; the full list is shown via onLoadMoreClicked()
                            if (jobsLoaded || TalreNiaJobCompanyProfileFragment.this.jobs.size() < 3) {
                                jobs.addAll(TalreNiaJobCompanyProfileFragment.this.jobs);
                                adapter.hideFooter();
                            } else {
                                jobs.add(TalreNiaJobCompanyProfileFragment.this.jobs.get(0));
                                jobs.add(TalreNiaJobCompanyProfileFragment.this.jobs.get(1));
                                adapter.showFooter();
                            }
                            if (TalreNiaJobCompanyProfileFragment.this.jobs.isEmpty()) {
                                adapter.hideFooter();
                            }
                            // setListAdapter gets the trimmed local list, not the field, so jobs
                            // still holds the full page for initJobList().
                            setListAdapter(jobs);
                        } else {
                            // Later pages arrive only through fetchList after onLoadMoreClicked() has run, and are
                            // passed on whole.
                            adapter.hideFooter();
                            setListAdapter(TalreNiaJobCompanyProfileFragment.this.jobs);
                        }
                    }
                });
    }

    /**
     * Chains the two requests: the jobs request is only made from this callback, after the header
     * is bound, so page 0 of jobs never appears before the profile.
     */
    private void loadProfile() {
        TalreNiaApp.getInstance().getTalreNiaService().getTalreNiaJobDetailCompanyProfile(companyId, null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<TalreNiaJobDetailCompanyProfileResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<TalreNiaJobDetailCompanyProfileResponse> globalResponse) {
                        profile = globalResponse.getResult();
                        bindProfile();
                        loadJobs();
                    }
                });
    }

    /**
     * Runs at most once. It sets jobsLoaded so fetchList starts loading further pages. It adds
     * back the endless-scroll listener that onViewCreated removed, and hands the whole first page
     * to adapter.setUpdatedList.
     */
    private void initJobList() {
        jobsLoaded = true;
        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(false);
        recyclerView.addOnScrollListener(iOEndlessRecyclerOnScrollListener);
        // jobs is the latest page from loadJobs(), so the full page replaces the two preview rows.
        adapter.setUpdatedList(jobs);
    }

    private void setJobCount(int jobCount) {
        // With a count of 7, the text is part 1, a space, 7, a space and part 2. The bold span
        // starts at the first "aktif" and ends 5 characters after the start of "ilanı", which is
        // that word's length. Both words must appear in the resources, or indexOf returns -1.
        String formatted = getString(R.string.talrenia_company_profile_job_count_part_1) + " " + jobCount + " " + getString(R.string.talrenia_company_profile_job_count_part_2);
        SpannableStringBuilder str = new SpannableStringBuilder(formatted);
        str.setSpan(new StyleSpan(Typeface.BOLD), formatted.indexOf("aktif"), formatted.indexOf("ilanı") + 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        jobCountTitle.setText(str);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_talrenia_job_detail_company_profile;
    }

    @Override
    protected boolean isToolbarCustomized() {
        return true;
    }

    @Override
    protected CompanyActiveAndSuggestedJobsOnAdapter createListAdapter(List<TalreNiaJob> list) {
        // The fragment registers itself as the adapter's ActionListener, so the adapter's
        // load-more action reaches onLoadMoreClicked().
        return new CompanyActiveAndSuggestedJobsOnAdapter(list, this, false);
    }

    @Override
    public void onLoadMoreClicked() {
        // Repeat clicks do nothing once jobsLoaded is set, so the scroll listener is never added
        // twice.
        if (!jobsLoaded) {
            initJobList();
        }
    }

    /**
     * Page 0 comes from loadProfile, so it is not requested here. Other pages wait until onLoadMoreClicked() has
     * set jobsLoaded.
     */
    @Override
    protected void fetchList(int pageNumber) {
        if (pageNumber != 0 && jobsLoaded) {
            loadJobs();
        }
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.talrenia_company_profile_title);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The inflated menu holds the share item that onOptionsItemSelected() handles.
        inflater.inflate(R.menu.talrenia_job_detail_company_profile_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share item is consumed even before the profile has loaded, so nothing else handles
        // it then. Once loaded, the image URL and a fixed string are passed to ShareUtils.
        if (item.getItemId() == R.id.share) {
            if (profile == null) {
                return true;
            }
            ShareUtils.shareWithVia(requireContext(), profile.getImageUrl(), getString(R.string.job_detail_share_other));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume fetches the profile again, which in turn reloads jobs for the current
        // pageNumber, so the screen refreshes after coming back from the chat screen.
        loadProfile();
    }

    @OnClick
    public void onViewClick(View view) {
        // Builds the chat target from the loaded profile, so profile must be non-null before this
        // runs.
        if (view.getId() == R.id.show_chats) {
            TalreNiaInboxItem item = new TalreNiaInboxItem();
            item.setChatId(profile.getChatId());
            item.setCompanyName(profile.getCompanyName());
            item.setCompanyNameSurname(profile.getNameSurname());
            item.setCompanyAccountId(profile.getAccountId());
            NAVCommonChatActivity.Companion.start(getContext(), item);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding comes after super.onViewCreated() and before any use of a bound field below;
        // appBarLayout and image would still be null without it.
        ButterKnife.bind(this, view);
        // Without this call, onCreateOptionsMenu() would not be called and the share item would
        // not appear.
        setHasOptionsMenu(true);

        // Pull-to-refresh is off, so the data is refreshed only from onResume().
        swipeRefreshLayout.setEnabled(false);
        // The endless listener is marked as loading, and clearOnScrollListeners() below detaches
        // every scroll listener. No automatic paging happens until initJobList() clears the flag
        // and attaches the endless listener again.
        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true);
        scrollListener.setPageSize(0);

        // The image is handed to CollapseScaleListener, which receives every offset change of the
        // app bar.
        appBarLayout.addOnOffsetChangedListener(new CollapseScaleListener(image));

        recyclerView.clearOnScrollListeners();
        // 10 dp is converted to pixels for the current display before being passed to SpacingItemDecoration.
        recyclerView.addItemDecoration(new SpacingItemDecoration((int) Tools.INSTANCE.pxFromDp(requireContext(), 10)));

        // A missing key yields 0, while requireArguments() throws if the fragment has no arguments
        // at all.
        companyId = requireArguments().getInt("key_company_id", 0);
    }

    @Override
    public String getScreenName() {
        return "aday_ilan_detay_isveren_profili";
    }

    /**
     * Favorite changes on the job rows are not acted on here.
     */
    @Override
    public void onFavorite(boolean isAdding, String jobId, String jobTitle) {
    }
}
