/*
 * Adds a second pagination listener to the paged list screen and uses it in place of the one the
 * parent attached. After the parent's view setup, onViewCreated clears the RecyclerView's scroll
 * listeners and installs scrollListener. That listener advances pageNumber, calls fetchList and
 * then shows the footer. Results arriving in setListAdapter and failures in onNetworkError clear
 * the listener's loading-more flag, and onRefresh resets the listener. Two helpers adjust the
 * layout params of the content and error views inside the multi-state container.
 */
package com.welrero.app.newarchitecture.core.ui.fromspace;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrero.app.R;
import com.welrero.app.adapters.base.IOBaseRecyclerAdapter;
import com.welrero.app.listener.PaginationScrollListener;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.utils.ScreenUtils;

import java.util.ArrayList;

public abstract class AppIOListFragment<T extends IOListInterface, A extends IOBaseRecyclerAdapter> extends IOListFragment<T, A> {

    /**
     * The page argument is ignored: the fragment's own pageNumber decides which page is fetched,
     * e.g. pageNumber 2 becomes 3 and fetchList(3) is called.
     */
    public PaginationScrollListener scrollListener = new PaginationScrollListener() {
        @Override public void onLoadMore(int page) {
            // A pageNumber of INVALID_PAGE_INDEX stops paging, so there is no fetch and no footer.
            if (pageNumber != INVALID_PAGE_INDEX) {
                pageNumber++;
                fetchList(pageNumber);

                if (adapter != null) {
                    // Posted to the RecyclerView so the footer change runs on a later main-thread
                    // pass, outside the scroll callback that triggered it.
                    recyclerView.post(new Runnable() {
                        @Override public void run() {
                            adapter.showFooter();
                        }
                    });
                }
            }
        }

        public void onEnableRefresh(boolean status) {
            swipeRefreshLayout.setEnabled(status);
        }
    };

    public abstract String getScreenName();

    @Override
    protected void onNetworkError(Throwable e) {
        super.onNetworkError(e);
        // Runs after the parent's handling, so when there is no connectivity the no-connection
        // text replaces whatever error text the parent chose.
        if (!Tools.INSTANCE.isConnectingToInternet())
            multiStateFrameLayout.setErrorText(R.string.error_no_connection_space);

        // Resets the listener's loading-more flag so a failed page request does not leave it
        // marked as in progress.
        scrollListener.setIsLoadingMore(false);

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The parent has already reset pageNumber and cleared the list; resetting this listener
        // keeps its state in line with the restarted first page.
        scrollListener.reset();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the layout manager the parent installed, then drops the parent's endless
        // listener so that only scrollListener drives paging.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(scrollListener);
    }

    protected void setHeightForContentView() {
        View contentView = multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.CONTENT);
        if (contentView != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            // Fixes the content view's height at 46dp converted to pixels; the cast requires the
            // view to sit in a FrameLayout.
            params.height = ScreenUtils.Companion.dpToPx(getContext(), 46);
            contentView.setLayoutParams(params);
        }
    }

    @Override
    protected void setListAdapter(ArrayList<T> list) {
        super.setListAdapter(list);
        // The loading flag is cleared only when items arrived, while the loading-more flag is
        // cleared for every result, including an empty one.
        if (!list.isEmpty()) scrollListener.setLoading(false);
        scrollListener.setIsLoadingMore(false);
    }

    protected void setMarginForErrorView(boolean top) {
        // Returns while detached, because getResources needs an attached host.
        if (!isAdded()) return;

        final View errorView = multiStateFrameLayout.getView(MultiStateFrameLayout.ViewState.ERROR);
        if (errorView != null) {
            FrameLayout.LayoutParams errorViewParams = (FrameLayout.LayoutParams) errorView.getLayoutParams();
            if (top) {
                errorViewParams.gravity = Gravity.TOP;
                // Offsets by a quarter of the screen height: on a 2000px-tall display the view is
                // pinned to the top and moved up 500px; otherwise it is pushed down 500px and its
                // gravity is left unchanged.
                errorViewParams.topMargin = -(getResources().getDisplayMetrics().heightPixels / 4);
            } else {
                errorViewParams.topMargin = getResources().getDisplayMetrics().heightPixels / 4;
            }
            errorView.setLayoutParams(errorViewParams);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
