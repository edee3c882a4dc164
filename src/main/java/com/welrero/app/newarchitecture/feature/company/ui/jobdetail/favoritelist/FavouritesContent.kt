/*
 * Composable UI for a job's favourited applicants, backed by FavoriteListViewModel.
 * FavouritesContent collects the view model's uiState and isSwipeRefreshing flows and passes the
 * job and entry flag into the view model. It then shows one of four things: a document upload
 * prompt, a full-screen spinner, an empty state, or a swipe-refreshable list. FavouritesList
 * renders that list and calls onLoadMore when scrolling nears the end. Removing a favourite blocks
 * input with a progress dialog until the view model reports success or failure, which is then
 * shown through the caller's suspend snackbar callbacks.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail.favoritelist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.welrero.app.R
import com.welrero.app.enums.CompanyDocumentProcessType
import com.welrero.app.model.raw.CompanyApplicantItem
import com.welrero.app.model.raw.CompanyFilterParams
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.CompanyJobDetailActivityComposeKt.getCompanyBlue
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.DocumentUploadView
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.EmptyApplicantsList
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.applicantlist.ApplicantListItem
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.applicantlist.FilterSortContainer
import com.welrero.app.utils.DialogUtils
import kotlinx.coroutines.launch

@Composable
fun FavouritesContent(
    job: CompanyJob,
    isComingFromJobDetail: Boolean,
    needsRefresh: Boolean,
    onRefreshed: () -> Unit,
    onFavoriteRemoved: () -> Unit,
    documentProcessState: CompanyDocumentProcessType,
    onAddDocuments: (Boolean) -> Unit,
    onShowSortOptionsRequest: () -> Unit,
    onApplicantClick: (CompanyApplicantItem) -> Unit,
    viewModel: FavoriteListViewModel = viewModel(),
    onShowFiltersScreenRequest: (CompanyFilterParams) -> Unit,
    onShowCallFilterDialogRequest: (CompanyFilterParams) -> Unit,
    onShowChatFilterDialogRequest: (CompanyFilterParams) -> Unit,
    onShowSuccessSnackbar: suspend (String) -> Unit,
    onShowErrorSnackbar: suspend (String) -> Unit
){

    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsState()
    val isSwipeRefreshing by viewModel.isSwipeRefreshing.collectAsState()
    // The pull-to-refresh indicator follows the view model's isSwipeRefreshing flag, so it stays
    // visible until the view model clears that flag.
    val swipeRefreshState = rememberSwipeRefreshState(isSwipeRefreshing)
    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()
    // Applicants are shown only when no document action is pending
    val showDocumentProcessView =
        documentProcessState == CompanyDocumentProcessType.NONE ||
        documentProcessState == CompanyDocumentProcessType.APPROVED

    // Restarts whenever job or needsRefresh changes. Both properties are set before resetPage, so
    // the reload uses the current job. With needsRefresh false and items already loaded, only the
    // properties are updated and no reload happens. onRefreshed lets the parent clear its refresh
    // request.
    LaunchedEffect(job, needsRefresh) {
        viewModel.job = job
        viewModel.isComingFromJobDetail = isComingFromJobDetail
        if (needsRefresh || uiState.applicantList.isEmpty()) {
            viewModel.resetPage()
            onRefreshed()
        }
    }

    // Runs on first composition and again whenever a filter or sort option changes. It jumps back
    // to the top only when the current list already has items, because scrolling an empty list has
    // no target.
    LaunchedEffect(uiState.filterParams, uiState.isSortNew, uiState.isSortDistance) {
        if (uiState.applicantList.isNotEmpty()) {
            lazyListState.animateScrollToItem(0)
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // The filter and sort bar appears only together with the applicant views. Each lambda
        // reads filterParams when tapped, so the parent receives the current filters.
        if (uiState.showFilterSortContainer && showDocumentProcessView) {
            FilterSortContainer(
                uiState.filterParams,
                { onShowSortOptionsRequest() },
                { onShowFiltersScreenRequest(uiState.filterParams) },
                { onShowCallFilterDialogRequest(uiState.filterParams) },
                { onShowChatFilterDialogRequest(uiState.filterParams) })
        }

        Box(modifier = Modifier.fillMaxSize().background(Color(0xFFF9F9F9))) {
            // Branch order matters. A pending document state hides everything else. The spinner
            // shows only while the list is empty, so loading a further page keeps the existing
            // list on screen. An inactive job is checked only after isEmpty.
            if (!showDocumentProcessView) {
                DocumentUploadView(
                    documentProcessState,
                    {
                        // The flag is true only for DECLINED, which tells the caller whether
                        // documents are being resubmitted.
                        onAddDocuments(documentProcessState == CompanyDocumentProcessType.DECLINED)
                    }
                )
            } else if (uiState.isLoading && uiState.applicantList.isEmpty()) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(getCompanyBlue().toULong())
                )
            } else if (uiState.isEmpty) {
                EmptyApplicantsList(job, uiState.isFilterRequest, uiState.isJobInactive, { viewModel.clearFilters() })
            } else if (uiState.isJobInactive) {
                // When the job is inactive but the list has items, the empty view is still shown,
                // with the inactive flag forced to true.
                EmptyApplicantsList(job, uiState.isFilterRequest, true, { viewModel.clearFilters() })
            } else {
                // Pull-to-refresh uses the same reset-and-notify path as an external refresh
                // request.
                SwipeRefresh(
                    state = swipeRefreshState,
                    onRefresh = {
                        viewModel.resetPage()
                        onRefreshed()
                    }
                ) {
                    FavouritesList(
                        favorites = uiState.applicantList,
                        onItemClick = { applicant, _ -> onApplicantClick(applicant) },
                        onFavoriteClick = { applicant, index ->
                            if (applicant.isFavoriteCandidate) {
                                // Taps on applicants not marked as favourite do nothing. For
                                // favourites, the progress dialog stays up until either the
                                // success or the error callback hides it.
                                DialogUtils.showProgressDialog(context)
                                // Passes the list position together with the application id, using
                                // an empty string when the id is null.
                                viewModel.removeFavorite(
                                    index,
                                    applicant.applicationId ?: "",
                                    {
                                        DialogUtils.hideProgressDialog()
                                        onFavoriteRemoved()
                                        // The snackbar callbacks are suspend functions, so they
                                        // are launched in a scope tied to this composition rather
                                        // than called from the plain callback.
                                        coroutineScope.launch {
                                            onShowSuccessSnackbar(context.getString(R.string.company_favorite_removed))
                                        }
                                    },
                                    { _ ->
                                        DialogUtils.hideProgressDialog()
                                        coroutineScope.launch {
                                            onShowErrorSnackbar(context.getString(R.string.company_favorite_remove_error))
                                        }
                                    }
                                )
                            }
                        },
                        onLoadMore = { viewModel.loadMoreFavorites() },
                        isLoading = uiState.isLoading,
                        lazyListState = lazyListState
                    )
                }
            }
        }
    }

}

/**
 * Lazy list of favourites with a trailing loading row. It requests the next page when the last
 * visible row comes within three positions of the end of the list.
 */
@Composable
private fun FavouritesList(
    favorites: List<CompanyApplicantItem>,
    onItemClick: (CompanyApplicantItem, Int) -> Unit,
    onFavoriteClick: (CompanyApplicantItem, Int) -> Unit,
    onLoadMore: () -> Unit,
    isLoading: Boolean,
    lazyListState: LazyListState = rememberLazyListState(),
    modifier: Modifier = Modifier
){
    // Keyed only on the list state, so the collector is started once and reads the latest
    // favorites and isLoading through these updated states.
    val latestFavorites by rememberUpdatedState(favorites)
    val latestIsLoading by rememberUpdatedState(isLoading)
    LaunchedEffect(lazyListState) {
        // Emits every time the set of visible rows changes. For example, with 20 favourites and
        // row 17 as the last visible one, 17 >= 20 - 3 holds, so onLoadMore is called unless a
        // load is already running. The footer row's index is at least favourites.size, so it also
        // counts as near the end.
        snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo }
            .collect { visibleItemsInfo ->
                val lastVisibleItem = visibleItemsInfo.lastOrNull()
                if (lastVisibleItem != null &&
                    lastVisibleItem.index >= latestFavorites.size - 3 &&
                    !latestIsLoading
                ) {
                    onLoadMore()
                }
            }
    }
    LazyColumn(modifier = modifier.fillMaxSize(), state = lazyListState) {
        // Every element gets a list slot, but entries with a non-null totalApplicantCount render
        // no content. The index passed to the callbacks comes from indexOf, which returns the
        // position of the first element equal to this one.
        items(favorites) { favoriteCandidate ->
            if (favoriteCandidate.totalApplicantCount == null) {
                ApplicantListItem(
                    favoriteCandidate,
                    { onItemClick(favoriteCandidate, favorites.indexOf(favoriteCandidate)) },
                    { onFavoriteClick(favoriteCandidate, favorites.indexOf(favoriteCandidate)) }
                )
            }
        }
        // Footer spinner used only while a further page loads. When the list is empty,
        // FavouritesContent shows its own full-screen spinner instead.
        if (isLoading && favorites.isNotEmpty()) {
            item {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = Color(getCompanyBlue().toULong()))
                }
            }
        }

    }
}
