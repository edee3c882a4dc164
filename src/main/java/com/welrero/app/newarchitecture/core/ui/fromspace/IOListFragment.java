/*
 * Base fragment for a paged list with pull-to-refresh. onViewCreated wires the multi-state
 * container, swipe layout and RecyclerView, builds the adapter through createListAdapter and
 * requests the first page through the subclass's fetchList. Subclasses deliver results through the
 * Observer from itemListSubscriber, which passes data to setListAdapter and failures to
 * onNetworkError; both stop the spinner and update the footer or error state. pageNumber is shared
 * by the endless scroll listener, onRefresh and addItemsToAdapter, which uses it to choose between
 * replacing and appending items.
 */
package com.welrero.app.newarchitecture.core.ui.fromspace;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrero.app.R;
import com.welrero.app.adapters.base.IOBaseRecyclerAdapter;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.utils.fromspace.IOEndlessRecyclerOnScrollListener;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public abstract class IOListFragment<T extends IOListInterface, A extends IOBaseRecyclerAdapter> extends IOBaseFragment
        implements MultiStateFrameLayout.RetryListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * As a pageNumber value, this stops further page requests from the scroll listener.
     */
    protected static final int INVALID_PAGE_INDEX = -1;
    protected static final int FIRST_PAGE_INDEX = 0;

    /**
     * Current page: advanced on each load-more and set back to getFirstPageNumber on refresh.
     */
    protected int pageNumber = FIRST_PAGE_INDEX;

    protected SwipeRefreshLayout swipeRefreshLayout;
    protected RecyclerView recyclerView;
    protected LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    protected A adapter;
    protected List<T> list = new ArrayList<>();
    protected MultiStateFrameLayout multiStateFrameLayout;
    protected boolean isRefreshing = true;


    /**
     * Field initializers run in declaration order, so layoutManager already exists when this
     * listener is constructed with it.
     */
    protected IOEndlessRecyclerOnScrollListener iOEndlessRecyclerOnScrollListener = new IOEndlessRecyclerOnScrollListener(layoutManager) {
        @Override
        public void onLoadMore(int _loadMorePageNumber) {
            // Continues only when isLoadingMore already reports true; otherwise nothing is
            // fetched.
            if (!isLoadingMore())
                return;

            if (pageNumber == INVALID_PAGE_INDEX)
                return;


            // Order: advance the page, show the footer, mark loading, then request the page; e.g.
            // pageNumber 0 leads to fetchList(1).
            pageNumber++;
            showLoadingMoreFooter();
            setIsLoadingMore(true);
            fetchList(pageNumber);
        }

        @Override
        public void onEnableRefresh(boolean status) {
            swipeRefreshLayout.setEnabled(status);
        }
    };


    @Override
    protected @LayoutRes
    int getLayoutResId() {
        return R.layout.fragment_io_list_view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        multiStateFrameLayout = view.findViewById(R.id.multi_state_frame_layout);
        multiStateFrameLayout.setRetryListener(this);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.color_primary));
        recyclerView = view.findViewById(R.id.recycler_view);
        // The endless listener is attached before the adapter exists; subclasses may clear it and
        // attach their own.
        recyclerView.addOnScrollListener(iOEndlessRecyclerOnScrollListener);

        // On a first launch the adapter is still null, so this does nothing; on a recreated view
        // it acts on the adapter kept from before.
        addLoadingMoreFooter();
        // The adapter is built over the fragment's own list field, which is empty at first launch.
        adapter = createListAdapter(list);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Posted so it runs after layout; the spinner shows only while the adapter is null or has
        // no items.
        showRefreshingAtFirstLaunch();
        // A fresh fragment starts at FIRST_PAGE_INDEX, which is 0.
        fetchList(pageNumber);
    }

    protected abstract A createListAdapter(List<T> list);

    protected abstract void fetchList(int _pageNumber);

    protected void showRefreshingAtFirstLaunch() {
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(adapter == null || adapter.getItemCount() == 0);
            }
        });
    }

    private boolean isListViewEmpty() {
        // Checks the adapter currently set on the RecyclerView, which setListAdapter may have
        // swapped for a new one.
        return recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0;
    }

    protected final void runLoadingView(boolean status) {
        swipeRefreshLayout.setRefreshing(status);
    }

    /**
     * Each emission is cast unchecked to ArrayList<T> and passed to setListAdapter, and any error
     * is passed to onNetworkError.
     */
    protected Observer itemListSubscriber() {
        return new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
                onNext((ArrayList<T>) o);
            }

            // This is an overload rather than an Observer override; it is reached only through the
            // cast in onNext(Object).
            public void onNext(ArrayList<T> list) {
                setListAdapter(list);
            }

            @Override
            public void onError(Throwable e) {
                onNetworkError(e);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    protected void onNetworkError(Throwable throwable) {
        // The error state is shown only when the list is empty or a refresh was running; a failed
        // next page with items on screen only drops the footer and the spinner.
        if (isListViewEmpty() || swipeRefreshLayout.isRefreshing()) {

            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);

            // ConnectException is a SocketException, so it has to be tested before the
            // SocketException branch to get the no-connection text instead of the timeout text.
            if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
                onConnectionError();
            } else if (throwable instanceof SocketException) {
                onTimeoutError();
            } else {
                multiStateFrameLayout.setErrorText(R.string.error_service_space);
            }

            // INVISIBLE keeps the list's layout space, and setListAdapter makes the list VISIBLE
            // again when data arrives.
            recyclerView.setVisibility(View.INVISIBLE);
        }
        removeLoadingMoreFooter();
        swipeRefreshLayout.setRefreshing(false);
    }

    private void onConnectionError() {
        multiStateFrameLayout.setErrorText(R.string.error_no_connection_space);
    }

    private void onTimeoutError() {
        multiStateFrameLayout.setErrorText(R.string.error_timeout_space);
    }

    /**
     * Subclasses whose pages start elsewhere override this; resetPageNumber and addItemsToAdapter
     * both rely on it.
     */
    protected int getFirstPageNumber() {
        return FIRST_PAGE_INDEX;
    }

    protected void resetPageNumber() {
        pageNumber = getFirstPageNumber();
    }

    @Override
    public void onDestroy() {
        // Stops a running spinner before the fragment is destroyed.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);

        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onRefresh() {
        isRefreshing = true;

        // The endless listener is reset only if it reports a load in progress.
        if (iOEndlessRecyclerOnScrollListener.isLoadingMore()) {
            iOEndlessRecyclerOnScrollListener.reset();
        }

        removeLoadingMoreFooter();

        // Resetting the page before fetching makes addItemsToAdapter replace rather than append
        // the first result.
        resetPageNumber();
        list.clear();
        fetchList(pageNumber);
    }

    @Override
    public void onRetry() {
        // Clears stale rows and shows CONTENT with the spinner running, then onRefresh restarts
        // from the first page.
        this.list.clear();
        adapter.notifyDataSetChanged();
        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    protected void setListAdapter(ArrayList<T> receivedList) {
        if (recyclerView.getVisibility() != View.VISIBLE)
            recyclerView.setVisibility(View.VISIBLE);

        swipeRefreshLayout.setRefreshing(false);
        if (receivedList != null && !receivedList.isEmpty()) {

            // When the RecyclerView shows nothing, a new adapter is built over receivedList and
            // installed; otherwise the items are set or appended according to pageNumber.
            if (isListViewEmpty()) {
                this.adapter = createListAdapter(receivedList);
                recyclerView.setAdapter(this.adapter);
            } else {
                addItemsToAdapter(receivedList);
            }

            adapter.notifyDataSetChanged();

        } else {
            // A null or empty result clears an adapter that has no items and hides the footer.
            if (adapter != null && adapter.getItemCount() < 1) adapter.clearData();

            removeLoadingMoreFooter();

            // With nothing shown, an iconless no-content message appears and the retry listener is
            // removed, so retry is unavailable from this state.
            if (isListViewEmpty()) {
                multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);
                multiStateFrameLayout.setErrorText(R.string.error_no_content_space);
                multiStateFrameLayout.setErrorIconVisibility(View.GONE);
                multiStateFrameLayout.setRetryListener(null);
            }
        }

    }

    private void removeLoadingMoreFooter() {
        if (adapter != null) adapter.hideFooter();
    }

    private void addLoadingMoreFooter() {
        if (adapter != null) {
            adapter.hideFooter();
        }
    }

    private void showLoadingMoreFooter() {
        if (adapter != null) {
            adapter.showFooter();
        }
    }

    @SuppressWarnings("unchecked")
    protected void addItemsToAdapter(ArrayList<T> receivedList) {

        // A page equal to the first page replaces the adapter contents and later pages append,
        // e.g. page 0 after a refresh calls setItems and page 2 calls addItems.
        if (pageNumber == getFirstPageNumber())
            adapter.setItems(receivedList);
        else adapter.addItems(receivedList);

    }
}
