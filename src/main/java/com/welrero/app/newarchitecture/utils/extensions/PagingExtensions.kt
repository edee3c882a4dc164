/*
 * Converts Paging's combined load states into a single PagingLoadState and passes it to a callback
 * on every load-state change. The checks run in a fixed priority, so the first matching branch
 * decides the state.
 */
package com.welrero.app.newarchitecture.utils.extensions

import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

fun <T : Any, VH : RecyclerView.ViewHolder> PagingDataAdapter<T, VH>.handlePagingLoadState(handlePagingLoadStates: (PagingLoadState) -> Unit) {
    addLoadStateListener { loadState ->

        val pagingLoadState = when {
            // An empty list after a finished refresh reports PagingNoData, even if prepend or
            // append is still loading.
            loadState.refresh is LoadState.NotLoading && snapshot().isEmpty() -> {
                PagingLoadState.PagingNoData
            }

            // Loading at either edge outranks a refresh that is loading, so both loading at once
            // gives PagingLoadingItem, not Refresh.
            loadState.prepend is LoadState.Loading || loadState.append is LoadState.Loading -> {
                PagingLoadState.PagingLoadingItem
            }

            loadState.refresh is LoadState.Loading -> {
                PagingLoadState.Refresh
            }

            loadState.prepend is LoadState.Error -> {
                // A null error message becomes an empty string, here and for refresh errors.
                PagingLoadState.PagingErrorItem((loadState.prepend as LoadState.Error).error.message ?: "")
            }

            loadState.refresh is LoadState.Error -> {
                PagingLoadState.PagingError((loadState.refresh as LoadState.Error).error.message ?: "")

            }

            loadState.refresh is LoadState.NotLoading && snapshot().size > 0 -> {
                PagingLoadState.PagingDataLoaded
            }
            else -> PagingLoadState.PagingLoadingItem
        }

        handlePagingLoadStates(pagingLoadState)
    }
}
