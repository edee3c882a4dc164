package com.welrero.app.newarchitecture.utils.fromspace;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled down to within VISIBLE_THRESHOLD items of its
 * end. isLoadingMore stays true until the item count grows or reset is called, so one page is
 * asked for at a time. Pull-to-refresh is enabled only while the first item is fully visible.
 */
public abstract class IOEndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;
    private boolean isLoadingMore;
    private int previousTotal;
    private int currentPage;

    public IOEndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        onEnableRefresh(layoutManager.findFirstCompletelyVisibleItemPosition() <= 0);
        if (dy <= 0) {
            return;
        }
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        if (isLoadingMore && totalItemCount > previousTotal) {
            isLoadingMore = false;
            previousTotal = totalItemCount;
        }
        if (!isLoadingMore && (totalItemCount - visibleItemCount) <= (firstVisibleItem + VISIBLE_THRESHOLD)) {
            currentPage++;
            isLoadingMore = true;
            onLoadMore(currentPage);
        }
    }

    public abstract void onLoadMore(int currentPage);

    public void onEnableRefresh(boolean status) {
    }

    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    public void setIsLoadingMore(boolean isLoadingMore) {
        this.isLoadingMore = isLoadingMore;
    }

    public void reset() {
        previousTotal = 0;
        currentPage = 0;
        isLoadingMore = false;
    }
}
