package com.welrero.app.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore near the end of the list. isLoadingMore is cleared only by
 * setIsLoadingMore(false) or reset(), so no further page loads until a caller clears it.
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public static String TAG = "l";

    private boolean isLoadingMore;

    private int previousTotal = 0; // The total number of items in the dataset after the last load
    private boolean loading = true; // True if we are still waiting for the last set of data to load.

    private int visibleThreshold = 5; // The minimum amount of items to have below your current scroll position before loading more.
    int firstVisibleItem, visibleItemCount, totalItemCount;

    private int pageSize = 15;
    private int current_page = 1;

    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = recyclerView.getLayoutManager().getItemCount();
        // The cast needs a LinearLayoutManager or a subclass of it; any other layout manager
        // throws ClassCastException.
        firstVisibleItem = (((LinearLayoutManager) recyclerView.getLayoutManager())).findFirstVisibleItemPosition();

        // A rise in item count marks the last load as finished.
        if (totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // Example: 30 items, 10 visible, first visible 16 gives 20 <= 21, so a load fires. A list
        // of fewer than pageSize items (15 by default), or an empty one, never loads more.
        if (!isLoadingMore && !loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && totalItemCount >= pageSize && totalItemCount > 0) {
            // End has been reached
            current_page++;

            // The page advances before the callback, so the first load requests page 2.
            onLoadMore(current_page);

            isLoadingMore = true;
            loading = true;
        }
    }

    /**
     * The next load after reset requests page 1. loading keeps its value until the item count
     * grows.
     */
    public void reset() {
        previousTotal = 0;
        current_page = 0;
        isLoadingMore = false;
    }

    public abstract void onLoadMore(int current_page);

    public void setIsLoadingMore(boolean isLoadingMore) {
        this.isLoadingMore = isLoadingMore;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
