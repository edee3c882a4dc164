/*
 * Shows a paged list of company promotions that can start from a list passed in through the
 * fragment arguments, or from the server. The promotions field does two jobs: it holds the passed
 * list, and it marks whether the first server page has arrived yet. fetchList reads that field and
 * loadedFromServer to decide whether a page request is made at all. loadPromotions runs the
 * request off the main thread and hands each page to the base list fragment on the main thread.
 * onRefresh clears the field so the next response replaces the adapter contents instead of
 * extending them.
 */
package app.activation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyCampaignActivity;
import com.welrero.app.adapters.CompanyPromotionAdapter;
import com.welrero.app.model.raw.CompanyPromotion;
import com.welrero.app.model.response.BaseListResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOListFragment;
import com.welrero.app.newarchitecture.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import observers.ResponseObserver;

import io.reactivex.schedulers.Schedulers;

public class CompanyPromotionFragment extends AppIOListFragment<CompanyPromotion, CompanyPromotionAdapter> {
    /**
     * List read from the "data" argument in onCreate; null after a refresh or when no list was
     * passed, which sends the next response down the replace-adapter path.
     */
    private ArrayList promotions;
    /**
     * Becomes true once the first server response has been stored; after that, fetchList always
     * requests further pages.
     */
    private boolean loadedFromServer;

    private void setupRecyclerView() {
        DividerItemDecoration decoration = new DividerItemDecoration(recyclerView.getContext(), RecyclerView.VERTICAL);
        // 15 dp converted to pixels and used as bottom padding only, so the last row clears the
        // list edge.
        int padding = (int) Tools.INSTANCE.pxFromDp(requireContext(), 15F);
        recyclerView.setPadding(0, 0, 0, padding);
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * Stores the list under "data", the same key onCreate reads back, so the passed promotions
     * survive fragment recreation through the arguments bundle.
     */
    public static CompanyPromotionFragment newInstance(ArrayList promotions) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", promotions);
        CompanyPromotionFragment fragment = new CompanyPromotionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests a page of 20 promotions on the IO scheduler and delivers the result on the main
     * thread, where adapter and view access happen.
     */
    private void loadPromotions(int pageNumber) {
        TalreNiaApp.getInstance().getCompanyService().getPromotions(pageNumber, 20)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<>() {
                    @Override
                    public void onComplete(GlobalResponse globalResponse) {
                        // Only the first response after a refresh, or one with no passed list,
                        // clears the adapter and records that the data now comes from the server.
                        if (promotions == null) {
                            adapter.clearData();
                            promotions = ((BaseListResponse) globalResponse.getResult()).getList();
                            loadedFromServer = true;
                        }
                        // Every successful page, first or later, is handed to the base list
                        // handling, and then the loading footer is removed.
                        setListAdapter(((BaseListResponse) globalResponse.getResult()).getList());
                        adapter.hideFooter();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure both the footer and the pull-to-refresh spinner are stopped,
                        // so neither stays visible after an error.
                        adapter.hideFooter();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    protected CompanyPromotionAdapter createListAdapter(List<CompanyPromotion> list) {
        return new CompanyPromotionAdapter(list);
    }

    /**
     * Decides whether a server request is needed: with no stored list it always loads; with a
     * passed list it loads only if the server has already answered or the passed list is longer
     * than one page. Example: 12 passed items with no server load yet means no request, and only
     * the footer is hidden; 25 passed items means page requests go out.
     */
    @Override
    protected void fetchList(int page) {
        if (promotions == null) {
            loadPromotions(page);
        } else {
            if (loadedFromServer || promotions.size() > 20) {
                loadPromotions(page);
            } else {
                adapter.hideFooter();
            }
        }
    }

    @Override
    public String getScreenName() {
        // No screen name is reported for this screen.
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was created without arguments; use newInstance so the bundle
        // exists.
        promotions = requireArguments().getParcelableArrayList("data");
    }

    @Override
    public void onRefresh() {
        // Nulling the list before the base refresh makes fetchList request from the server and
        // makes onComplete replace, not extend, the adapter data.
        promotions = null;
        super.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((CompanyCampaignActivity) requireActivity()).getToolbar().setTitle(R.string.register_company_campaign_title);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated because it uses recyclerView and adapter; the passed
        // list, possibly null, is shown at once, before any network call.
        setupRecyclerView();
        adapter.setItems(promotions);
    }
}
