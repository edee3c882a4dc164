/*
 * The set of states that handlePagingLoadState emits. Only the two error variants carry a message.
 */
package com.welrero.app.newarchitecture.utils.extensions

sealed interface PagingLoadState {
    object PagingDataLoaded : PagingLoadState
    class PagingError(var message: String = "") : PagingLoadState
    class PagingErrorItem(var message: String = "") : PagingLoadState
    object PagingLoadingItem : PagingLoadState
    object Refresh : PagingLoadState
    object PagingNoData : PagingLoadState
}
