/*
 * Loads a job's applicants as two paged lists, all applicants and favorites, each exposed through
 * its own StateFlow. The job id, position name and favorite flag come from SavedStateHandle, and
 * init starts both loads. Each load function cancels its previous collection, builds a Pager whose
 * source reads the current job id and filter, and copies every emitted PagingData into its UI
 * state. Changing the filter only stores it, so the lists reflect it only after a reload or
 * refresh.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.container

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource
import com.welrero.app.newarchitecture.feature.company.domain.mapper.ServeMapper
import com.welrero.app.newarchitecture.feature.company.domain.model.ServeApplicantFilterType
import com.welrero.app.newarchitecture.feature.company.domain.source.CompanyServeApplicantListPagingSource
import com.welrero.app.newarchitecture.feature.company.domain.usecase.serve.ServeUseCase
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.applicants.NavCompanyServeApplicantsUiState
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.favoriteapplicants.NavCompanyServeFavoriteApplicantsUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NAVCompanyServeApplicantsViewModel @Inject constructor(
    private val companyDataSource: CompanyDataSource,
    private val serveUseCase: ServeUseCase,
    private val serveMapper: ServeMapper,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _containerUiState =
        MutableStateFlow(NavCompanyServeApplicantsContainerUiState())
    val uiState: StateFlow<NavCompanyServeApplicantsContainerUiState> = _containerUiState

    private val _serveApplicantsUiState =
        MutableStateFlow(NavCompanyServeApplicantsUiState())
    val serveApplicantsUiState: StateFlow<NavCompanyServeApplicantsUiState> = _serveApplicantsUiState

    private val _favoriteServeApplicantsUiState =
        MutableStateFlow(NavCompanyServeFavoriteApplicantsUiState())
    val favoriteServeApplicantsUiState: StateFlow<NavCompanyServeFavoriteApplicantsUiState> =
        _favoriteServeApplicantsUiState

    /**
     * Handles to the running collections, kept so a reload cancels the old collector instead of
     * letting two collectors write to the same state.
     */
    private var pagerJobServeApplicants: Job? = null
    private var pagerJobFavoriteServeApplicants: Job? = null

    /**
     * Navigation arguments fall back to an empty id, an empty name and false when absent; the
     * private setters leave changes to this class alone.
     */
    var serveJobId: String = savedStateHandle["serveJobId"] ?: ""
        private set
    var servePositionName: String = savedStateHandle["servePositionName"] ?: ""
        private set
    var isComingFromFavorite: Boolean = savedStateHandle["isComingFromFavorite"] ?: false
        private set

    private var selectedServeApplicantFilter = ServeApplicantFilterType()

    private val _addedFavoritePositionLiveData = MutableLiveData<Any>()
    val addedFavoritePositionLiveData: LiveData<Any> = _addedFavoritePositionLiveData

    private val _removedFavoritePositionLiveData = MutableLiveData<Any>()
    val removedFavoritePositionLiveData: LiveData<Any> = _removedFavoritePositionLiveData

    /**
     * Runs after the property initializers above, so serveJobId and the filter are already set
     * when the first pagers are built; placed above them, the loads would start before those
     * values are assigned.
     */
    init {
        getServeJobApplicantList()
        getServeFavoriteJobApplicantList()
    }

    fun getServeFavoriteJobApplicantList() {
        // Stopping the old collection first means only the newest pager's data reaches the
        // favorites state.
        pagerJobFavoriteServeApplicants?.cancel()
        pagerJobFavoriteServeApplicants = viewModelScope.launch {
            // Favorites disable placeholders and pass true as an extra final argument to the
            // paging source, which the full list leaves at its default.
            Pager(
                config = PagingConfig(
                    pageSize = 20,
                    enablePlaceholders = false
                ),
                pagingSourceFactory = {
                    CompanyServeApplicantListPagingSource(
                        companyDataSource,
                        serveMapper,
                        serveJobId,
                        selectedServeApplicantFilter,
                        true
                    )
                })
                .flow
                .collect { result ->
                    _favoriteServeApplicantsUiState.update {
                        // copy replaces only the paging data and keeps every other field of the
                        // favorites state.
                        it.copy(
                            favoriteServeApplicants = result
                        )
                    }
                }
        }
    }

    fun getServeJobApplicantList() {
        pagerJobServeApplicants?.cancel()
        pagerJobServeApplicants = viewModelScope.launch {
            // The factory reads serveJobId and selectedServeApplicantFilter each time Paging asks
            // for a new source, so a refresh of this pager also picks up the latest filter.
            Pager(
                config = PagingConfig(
                    pageSize = 20,
                    enablePlaceholders = true
                ),
                pagingSourceFactory = {
                    CompanyServeApplicantListPagingSource(
                        companyDataSource,
                        serveMapper,
                        serveJobId,
                        selectedServeApplicantFilter
                    )
                })
                .flow
                .collect { result ->
                    _serveApplicantsUiState.update {
                        it.copy(
                            serveApplicants = result
                        )
                    }
                }
        }
    }

    /**
     * Stores the filter without reloading; it takes effect when a new paging source is created,
     * either through one of the load functions or a refresh.
     */
    fun setSelectedFilterType(serveApplicantFilterType: ServeApplicantFilterType) {
        selectedServeApplicantFilter = serveApplicantFilterType
    }

}
