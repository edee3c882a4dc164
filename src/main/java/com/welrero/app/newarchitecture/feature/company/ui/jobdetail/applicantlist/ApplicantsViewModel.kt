package com.welrero.app.newarchitecture.feature.company.ui.jobdetail.applicantlist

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

class ApplicantsViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(ApplicantsUiState())
    val uiState: StateFlow<ApplicantsUiState> = _uiState.asStateFlow()

    private val _isSwipeRefreshing = MutableStateFlow(false)
    val isSwipeRefreshing: StateFlow<Boolean> = _isSwipeRefreshing.asStateFlow()

    private val _totalCount = MutableStateFlow(0)
    val totalCount: StateFlow<Int> = _totalCount.asStateFlow()

    private var currentPage = 0
    private var hasMoreData = true
    private var latestRequestId = 0

    // Job data
    var job: CompanyJob? = null
        set(value) {
            field = value
            // The total starts from the job's own count and is replaced by the server total once a
            // page arrives.
            _totalCount.value = value?.totalApplicationCount ?: 0
        }

    var isComingFromJobDetail = false

    /**
     * Sort choices come from the values saved by newSortEnabled and sortDistanceEnabled. Without
     * saved values, 'New' is on and 'Distance' is off.
     */
    init {
        hasMoreData = true

        // Initialize sort preferences
        val initialSortNew = Hawk.get<Boolean>("company_sort_new", true)
        val initialSortDistance = Hawk.get<Boolean>("company_sort_distance", false)
        
        _uiState.update { state ->
            state.copy(
                isSortNew = initialSortNew,
                isSortDistance = initialSortDistance
            )
        }
    }

    /**
     * Fetches the applicant list with the current filter values.
     * This method is responsible for making the API call and updating the UI state.
     *
     * @param page The page number to fetch (0-based)
     * @param isFilterRequest Whether this request is triggered by a filter change
     */
    fun fetchApplicantList(
        page: Int,
        isFilterRequest: Boolean,
        isRefresh: Boolean = false,
        showSwipeRefresh: Boolean = false
    ) {
        // A job with status 5 shows the no-applicant state without a request
        if (job?.status == 5) {
            _uiState.update { it.copy(isLoading = false, isJobInactive = true) }
            _isSwipeRefreshing.value = false
            return
        }

        // Show the swipe indicator only when asked for and not refreshing
        if (!isRefresh && showSwipeRefresh) {
            _isSwipeRefreshing.value = true
        }

        // The stored isFilterRequest always comes from filterCount > 0, whatever value was passed
        // in.
        _uiState.update {
            // Null filters are sent to the server as "All".
            val callFilter = it.filterParams.callFilter ?: "All"
            val chatFilter = it.filterParams.chatFilter ?: "All"
            it.copy(
                isLoading = true,
                pageNumber = page,
                isFilterRequest = it.filterParams.filterCount > 0,
                applicationCallFilter = callFilter, // Set this before the API call
                applicationChatFilter = chatFilter // Set this before the API call
            )
        }

        val requestId = ++latestRequestId
        job?.let { job ->
            ServiceManager.getApplicantList(
                job.jobId ?: return,
                page,
                20,
                false,
                _uiState.value.isSortDistance,
                _uiState.value.applicationCallFilter,
                _uiState.value.applicationChatFilter,
            ).subscribe(object :
                ResponseObserver<GlobalResponse<BaseListResponse<CompanyApplicantItem>>>() {
                override fun onError(throwable: Throwable) {
                    if (requestId != latestRequestId) return
                    if (page > 0) currentPage = page - 1
                    _uiState.update { it.copy(
                        isLoading = false,
                        error = throwable.message
                    ) }
                    _isSwipeRefreshing.value = false
                }

                override fun onComplete(response: GlobalResponse<BaseListResponse<CompanyApplicantItem>>) {
                    if (requestId != latestRequestId) return
                    val newApplicants = response.result?.list ?: arrayListOf()
                    val totalCount = response.result?.total ?: 0

                    // Update total count from server response
                    _totalCount.value = totalCount

                    // Check if we have more data to load
                    hasMoreData = newApplicants.isNotEmpty() && (newApplicants.size == 20)

                    if (newApplicants.isNotEmpty()) {
                        _uiState.update {
                            // Page 0 puts a header item first that carries only the total, so
                            // applicantList indices run one ahead of server items. For example, 20
                            // applicants become a list of 21 with the first applicant at index 1.
                            val updatedList = if (page == 0) {
                                // For first page, add a header item with the total count
                                val headerItem = CompanyApplicantItem().apply {
                                    this.totalApplicantCount = totalCount.toString()
                                }
                                listOf(headerItem) + newApplicants
                            } else {
                                // Later pages are appended after the existing list, so the header
                                // from page 0 stays at index 0.
                                it.applicantList + newApplicants
                            }
                            it.copy(
                                isLoading = false,
                                isEmpty = false,
                                isJobInactive = false,
                                applicantList = updatedList,
                                showFilterSortContainer = true
                            )
                        }
                    } else if (page == 0) {
                        // An empty first page sets noResultsText. The no-applicant text is used
                        // only for status 5.
                        _uiState.update { it.copy(
                            isLoading = false,
                            isEmpty = true,
                            isJobInactive = false,
                            applicantList = emptyList()
                        ) }
                    } else {
                        // An empty later page keeps the rows already shown and only clears the
                        // loading flag.
                        _uiState.update { it.copy(isLoading = false) }
                    }

                    _isSwipeRefreshing.value = false
                }
            })
        }
    }

    /**
     * Loads more applicants when scrolling.
     */
    fun loadMoreApplicants() {
        // Skipping while isLoading is set keeps two page loads from running at once. The page
        // number is advanced before the request is made.
        if (!_uiState.value.isLoading && hasMoreData) {
            currentPage++
            fetchApplicantList(
                currentPage, _uiState.value.isFilterRequest
            )
        }
    }

    /**
     * Resets the pagination state.
     */
    fun resetPage() {
        currentPage = 0
        hasMoreData = true

        // Default filters are built only when none are set, so a refresh keeps any filters the
        // user chose.
        if (_uiState.value.filterParams.callFilter == null) {
            _uiState.update {
                it.copy(
                    filterParams = CompanyFilterParams().apply {
                        this.callFilter = "All"
                        this.chatFilter = "All"
                        this.filterCount = 0
                    },
                    isFilterRequest = false,
                    applicationCallFilter = "All",
                    applicationChatFilter = "All"
                )
            }
        }

        // Sort is read again from storage so that a choice saved since init applies to this
        // reload.
        val initialSortNew = Hawk.get("company_sort_new", true)
        val initialSortDistance = Hawk.get<Boolean>("company_sort_distance", false)

        // The swipe indicator is cleared only by fetchApplicantList, on completion, on error or
        // for status 5.
        _isSwipeRefreshing.value = true
        _uiState.update { it.copy(
            applicantList = emptyList(),
            isLoading = true,
            isEmpty = false,
            pageNumber = 0,
            isSortNew = initialSortNew,
            isSortDistance = initialSortDistance
        ) }
        fetchApplicantList(currentPage, _uiState.value.isFilterRequest, isRefresh = false, showSwipeRefresh = true)
    }

    /**
     * Updates the filter parameters and refreshes the list.
     * @param filterParams The new filter parameters to apply
     */
    fun updateFilterParams(filterParams: CompanyFilterParams) {
        // The old list stays visible until the page 0 response replaces it.
        currentPage = 0
        hasMoreData = true
        val callFilter = filterParams.callFilter ?: "All"
        val chatFilter = filterParams.chatFilter ?: "All"
        
        _uiState.update { it.copy(
            pageNumber = 0,
            filterParams = filterParams,
            applicationCallFilter = callFilter,
            applicationChatFilter = chatFilter,
            isFilterRequest = filterParams.filterCount > 0
        ) }
        fetchApplicantList(0, _uiState.value.isFilterRequest)
    }

    /**
     * Clears all filters and refreshes the list.
     */
    fun clearFilters() {
        currentPage = 0
        hasMoreData = true
        _uiState.update { it.copy(
            pageNumber = 0,
            filterParams = CompanyFilterParams().apply {
                this.callFilter = "All"
                this.chatFilter = "All"
                this.filterCount = 0
            },
            applicationCallFilter = "All",
            applicationChatFilter = "All",
            isFilterRequest = false
        ) }
        fetchApplicantList(0, false)
    }

    /**
     * Adds an applicant to favorites
     * @param position The position of the item in the list
     * @param applicationId The application ID
     * @param onSuccess Callback to execute on success
     * @param onError Callback to execute on error with the error message
     */
    fun addFavorite(
        position: Int,
        applicationId: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch {
            val request = CompanyAddRemoveTalreNiaToFavorite(applicationId)

            ServiceManager.addTalreNiaToFavorite(request)
                .subscribe(object : ResponseObserver<GlobalResponse<CompanyAddRemoveTalreNiaToFavorite>>() {
                    override fun onError(throwable: Throwable) {
                        onError(throwable.message ?: "Error adding to favorites")
                    }

                    override fun onComplete(response: GlobalResponse<CompanyAddRemoveTalreNiaToFavorite>) {
                        // Update the local list and notify UI
                        _uiState.update { currentState ->
                            val updatedList = ArrayList(currentState.applicantList)
                            // The position indexes applicantList including the header. If the list
                            // was reloaded since the tap, an out-of-range position marks nothing,
                            // but onSuccess still runs.
                            if (position in updatedList.indices) {
                                // Items are changed in place, so the old and new lists hold the
                                // same objects and would compare equal. Bumping
                                // favoriteUpdateCounter makes the new state differ, so the
                                // StateFlow emits it.
                                updatedList[position].setFavoriteCandidate(true)
                            }
                            currentState.copy(
                                applicantList = updatedList,
                                favoriteUpdateCounter = currentState.favoriteUpdateCounter + 1
                            )
                        }
                        onSuccess()
                    }
                })
        }
    }

    /**
     * Removes an applicant from favorites
     * @param position The position of the item in the list
     * @param applicationId The application ID
     * @param onSuccess Callback to execute on success
     * @param onError Callback to execute on error with the error message
     */
    fun removeFavorite(
        position: Int,
        applicationId: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch {
            val request = CompanyAddRemoveTalreNiaToFavorite(applicationId)

            ServiceManager.removeTalreNiaFromFavorite(request)
                .subscribe(object : ResponseObserver<GlobalResponse<CompanyAddRemoveTalreNiaToFavorite>>() {
                    override fun onError(throwable: Throwable) {
                        onError(throwable.message ?: "Error removing from favorites")
                    }

                    override fun onComplete(response: GlobalResponse<CompanyAddRemoveTalreNiaToFavorite>) {
                        // Update the local list and notify UI
                        _uiState.update { currentState ->
                            val updatedList = ArrayList(currentState.applicantList)
                            // Same rule as in addFavorite: an out-of-range position changes
                            // nothing, but the counter still advances and onSuccess still runs.
                            if (position in updatedList.indices) {
                                updatedList[position].setFavoriteCandidate(false)
                            }
                            currentState.copy(
                                applicantList = updatedList,
                                favoriteUpdateCounter = currentState.favoriteUpdateCounter + 1
                            )
                        }
                        onSuccess()
                    }
                })
        }
    }

    /**
     * Enable 'New' sort option and trigger data loading
     */
    fun newSortEnabled() {
        currentPage = 0
        hasMoreData = true

        // The sort flags must be updated before fetching, because the request reads isSortDistance
        // from uiState. 'New' is sent as distance = false.
        _uiState.update { it.copy(
            pageNumber = 0,
            isSortNew = true,
            isSortDistance = false,
            isFilterRequest = true
        ) }

        // Save preferences
        Hawk.put("company_sort_distance", false)
        // Saving both keys keeps init and resetPage in line with this choice.
        Hawk.put("company_sort_new", true)

        // Fetch with the new sort parameter
        fetchApplicantList(
            page = 0,
            isFilterRequest = true,
            isRefresh = false,
            showSwipeRefresh = false
        )
    }

    /**
     * Enable 'Distance' sort option and trigger data loading
     */
    fun sortDistanceEnabled() {
        currentPage = 0
        hasMoreData = true

        // The sort flags must be updated before fetching, because the request reads isSortDistance
        // from uiState.
        _uiState.update { it.copy(
            pageNumber = 0,
            isSortDistance = true,
            isSortNew = false,
            isFilterRequest = true
        ) }

        // Save preferences
        Hawk.put("company_sort_distance", true)
        // Saving both keys keeps init and resetPage in line with this choice.
        Hawk.put("company_sort_new", false)

        // Fetch with the distance sort parameter
        fetchApplicantList(
            page = 0,
            isFilterRequest = true,
            isRefresh = false,
            showSwipeRefresh = false
        )
    }

}
