/*
 * Loads, pages and edits the favourite applicants of one job, and exposes three flows: the list
 * state, a swipe-refresh flag and a total count. job must be set before any fetch, since
 * fetchFavouritesList reads its status and jobId. Filter, sort and refresh actions each reset
 * paging and request page 0, and loadMoreFavorites then asks for the following pages of 20. Each
 * response is checked against a generation counter, so only the newest request may change state.
 * Sort choices are stored in Hawk under two keys that are read at creation and on every reset.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail.favoritelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.model.raw.CompanyAddRemoveTalreNiaToFavorite
import com.welrero.app.model.raw.CompanyApplicantItem
import com.welrero.app.model.raw.CompanyFilterParams
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.response.BaseListResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.ApplicantsUiState
import com.welrero.app.services.ServiceManager
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import observers.ResponseObserver

class FavoriteListViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(ApplicantsUiState())
    val uiState: StateFlow<ApplicantsUiState> = _uiState.asStateFlow()

    private val _isSwipeRefreshing = MutableStateFlow(false)
    val isSwipeRefreshing: StateFlow<Boolean> = _isSwipeRefreshing.asStateFlow()

    private val _totalCount = MutableStateFlow(0)
    val totalCount: StateFlow<Int> = _totalCount.asStateFlow()

    /**
     * The last page requested through loadMoreFavorites. It is zero after any reset.
     */
    private var currentPage = 0
    /**
     * Set to false once a page comes back with fewer than 20 items, which blocks loadMoreFavorites
     * until the next reset.
     */
    private var hasMoreData = true
    /**
     * Incremented by every fetch. A response whose captured id no longer matches is dropped, so a
     * slow page-0 reply cannot overwrite the list from a newer filter or sort request.
     */
    private var requestGeneration = 0
    /**
     * Assigning a job seeds totalCount from its favourite count, or 0 for null, until a response
     * supplies the server total.
     */
    var job: CompanyJob? = null
        set(value) {
            field = value
            _totalCount.update { value?.totalJobFavoriteCount ?: 0 }
        }
    var isComingFromJobDetail = false

    /**
     * Restores the persisted sort order, defaulting to newest first with distance off.
     */
    init {
        val isSortDate = Hawk.get("favorite_company_sort_new", true)
        val isSortDistance = Hawk.get("favorite_company_sort_distance", false)
        _uiState.update {
            it.copy(
                isSortNew = isSortDate,
                isSortDistance = isSortDistance
            )
        }
    }

    fun fetchFavouritesList(
        page: Int,
        isFilterRequest: Boolean,
        scrollToZero: Boolean = false,
        refreshList: Boolean = false
    ) {
        // A job with status 5 gets no request. The state is marked inactive and any refresh
        // indicator is stopped.
        if (job?.status == 5) {
            _uiState.update { it.copy(isLoading = false, isJobInactive = true) }
            _isSwipeRefreshing.value = false
            return
        }

        // Captured by both callbacks and compared with requestGeneration when the response
        // arrives.
        val requestId = ++requestGeneration

        // Only a pull-to-refresh (refreshList without scrollToZero) shows the swipe indicator.
        // Other fetches rely on isLoading.
        if (!scrollToZero && refreshList) _isSwipeRefreshing.value = true

        // The call and chat filters are derived from filterParams here, with null meaning "All".
        // isFilterRequest follows filterCount.
        _uiState.update {
            it.copy(
                isLoading = true,
                pageNumber = page,
                applicationCallFilter = it.filterParams.callFilter ?: "All",
                applicationChatFilter = it.filterParams.chatFilter ?: "All",
                isFilterRequest = it.filterParams.filterCount > 0
            )
        }

        // The page size of 20 must match the hasMoreData check below. Of the two sort flags, only
        // isSortDistance is sent with the request.
        job?.jobId?.let { jobId ->
            ServiceManager.getApplicantList(
                jobId,
                page,
                20,
                true,
                _uiState.value.isSortDistance,
                _uiState.value.applicationCallFilter,
                _uiState.value.applicationChatFilter
            ).subscribe(object : ResponseObserver<GlobalResponse<BaseListResponse<CompanyApplicantItem>>>() {
                override fun onError(throwable: Throwable) {
                    if (requestId != requestGeneration) return
                    // Stepping currentPage back makes the next loadMoreFavorites ask for the
                    // failed page again. For example, a failed page 3 leaves currentPage at 2, and
                    // the next call requests 3.
                    if (page > 0) currentPage = page - 1
                    _uiState.update { 
                        it.copy(isLoading = false, error = throwable.message)
                    }
                    _isSwipeRefreshing.value = false
                }

                override fun onComplete(response: GlobalResponse<BaseListResponse<CompanyApplicantItem>>) {
                    if (requestId != requestGeneration) return
                    val applicantList = response.result?.list ?: arrayListOf()
                    val totalApplicantCount = response.result?.total ?: 0
                    _totalCount.update { totalApplicantCount }
                    
                    // A full page of 20 may have more after it. A page of 13 items ends paging.
                    hasMoreData = applicantList.isNotEmpty() && applicantList.size == 20
                    
                    if (applicantList.isNotEmpty()) {
                        _uiState.update {
                            // Page 0 replaces the list and gets a header row, while later pages
                            // append. For example, 20 items on page 0 give 21 rows, and page 1
                            // then brings the list to 41.
                            val list = if (page == 0) {
                                // The first page starts with a header item carrying the total count
                                val totalCountItem = CompanyApplicantItem().apply {
                                    this.totalApplicantCount = totalApplicantCount.toString()
                                }
                                val newList = applicantList.toMutableList()
                                newList.add(0, totalCountItem)
                                newList
                            } else {
                                it.applicantList + applicantList
                            }
                            it.copy(
                                isLoading = false,
                                isEmpty = false,
                                isJobInactive = false,
                                applicantList = list,
                                showFilterSortContainer = true
                            )
                        }
                    } else if (page == 0) {
                        // An empty first page clears the list and flags the empty state.
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                isEmpty = true,
                                isJobInactive = false,
                                applicantList = emptyList()
                            )
                        }
                    } else {
                        // An empty later page keeps the current list and only ends loading.
                        _uiState.update { it.copy(isLoading = false) }
                    }
                    _isSwipeRefreshing.value = false
                }
            })
        }
    }

    /**
     * Applies new filters, resets paging and reloads page 0 without the swipe indicator.
     */
    fun updateFilterParams(filterParams: CompanyFilterParams) {
        currentPage = 0
        hasMoreData = true
        _uiState.update {
            it.copy(
                pageNumber = 0,
                filterParams = filterParams,
                applicationCallFilter = filterParams.callFilter ?: "All",
                applicationChatFilter = filterParams.chatFilter ?: "All",
                isFilterRequest = filterParams.filterCount > 0
            )
        }
        fetchFavouritesList(0, _uiState.value.isFilterRequest, false, false)
    }

    fun loadMoreFavorites() {
        // This stops a second page request while one is in flight and stops requests after the
        // last page. currentPage is only advanced here; every reset sets it back to 0, and a
        // failed page request moves it back so the page is requested again.
        if (_uiState.value.isLoading || !hasMoreData) return
        val nextPage = ++currentPage
        fetchFavouritesList(nextPage, _uiState.value.isFilterRequest)
    }

    /**
     * Resets to the "All" filters with a count of 0 and reloads page 0.
     */
    fun clearFilters() {
        currentPage = 0
        hasMoreData = true
        val emptyFilter = CompanyFilterParams().apply {
            callFilter = "All"
            chatFilter = "All"
            filterCount = 0
        }
        _uiState.update { 
            it.copy(
                pageNumber = 0,
                filterParams = emptyFilter,
                isFilterRequest = false,
                applicationCallFilter = "All",
                applicationChatFilter = "All"
            )
        }
        fetchFavouritesList(0, isFilterRequest = false)
    }

    /**
     * Removes one applicant from favourites on the server, then drops the row at position locally.
     * position indexes applicantList, which holds the header at index 0 once page 0 has loaded.
     */
    fun removeFavorite(position: Int, applicationId: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch {
            ServiceManager.removeTalreNiaFromFavorite(
                CompanyAddRemoveTalreNiaToFavorite(applicationId)
            ).subscribe(object : ResponseObserver<GlobalResponse<CompanyAddRemoveTalreNiaToFavorite>>() {
                override fun onError(throwable: Throwable) {
                    onError(throwable.message ?: "Error removing from favorites")
                }

                override fun onComplete(response: GlobalResponse<CompanyAddRemoveTalreNiaToFavorite>) {
                    _uiState.update { 
                        val currentList = it.applicantList.toMutableList()
                        // An out-of-range position leaves the list unchanged, but the count is
                        // still decremented below.
                        if (position in currentList.indices) {
                            currentList.removeAt(position)
                        }
                        // Empty when nothing but the header item is left
                        val isEmpty = currentList.all { item -> item.totalApplicantCount != null }
                        it.copy(
                            isEmpty = isEmpty,
                            applicantList = currentList
                        ) 
                    }
                    // totalCount drops by one. The header item's stored count text is not changed.
                    updateFavoriteCount(false)
                    onSuccess()
                }
            })
        }
    }

    /**
     * Adjusts totalCount by one locally, with no bound. The next successful response overwrites it
     * with the server total.
     */
    fun updateFavoriteCount(isAdded: Boolean) {
        if (isAdded) {
            _totalCount.update { it + 1 }
        } else {
            _totalCount.update { it - 1 }
        }
    }

    /**
     * Full reload for pull-to-refresh. It resets paging, clears the rows and re-reads the sort
     * order, then requests page 0 with the swipe indicator on.
     */
    fun resetPage() {
        currentPage = 0
        hasMoreData = true
        // The default "All" filter is installed only when callFilter is null. A filter that is
        // already set survives the reset.
        if (_uiState.value.filterParams.callFilter == null) {
            _uiState.update {
                it.copy(
                    filterParams = CompanyFilterParams().apply {
                        callFilter = "All"
                        chatFilter = "All"
                        filterCount = 0
                    },
                    isFilterRequest = false,
                    applicationCallFilter = "All",
                    applicationChatFilter = "All"
                )
            }
        }
        // Sort flags are re-read from Hawk, so the values written by sortDistanceEnabled or
        // newSortEnabled take effect.
        val isSortDate = Hawk.get("favorite_company_sort_new", true)
        val isSortDistance = Hawk.get("favorite_company_sort_distance", false)
        _isSwipeRefreshing.value = true
        // The list is cleared before the request so the old rows are not shown during the reload.
        _uiState.update { it.copy(isLoading = true, isEmpty = false, applicantList = emptyList(), pageNumber = 0, isSortNew = isSortDate, isSortDistance = isSortDistance) }
        fetchFavouritesList(0, _uiState.value.isFilterRequest, false, true)
    }

    /**
     * Switches to distance order and keeps the two sort flags exclusive. It stores them under the
     * keys that init and resetPage read, then reloads page 0.
     */
    fun sortDistanceEnabled() {
        currentPage = 0
        hasMoreData = true
        _uiState.update {
            it.copy(pageNumber = 0, isSortDistance = true, isSortNew = false, isFilterRequest = true)
        }
        Hawk.put("favorite_company_sort_distance", true)
        Hawk.put("favorite_company_sort_new", false)
        fetchFavouritesList(0, true)
    }

    /**
     * Mirrors sortDistanceEnabled for newest-first order, storing the opposite pair of flags.
     */
    fun newSortEnabled() {
        currentPage = 0
        hasMoreData = true
        _uiState.update {
            it.copy(pageNumber = 0, isSortNew = true, isSortDistance = false, isFilterRequest = true)
        }
        Hawk.put("favorite_company_sort_distance", false)
        Hawk.put("favorite_company_sort_new", true)
        fetchFavouritesList(0, true)
    }
}
