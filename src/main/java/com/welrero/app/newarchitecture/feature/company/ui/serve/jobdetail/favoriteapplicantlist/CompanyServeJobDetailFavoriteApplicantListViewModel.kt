/*
 * Backs a paged list of the applicants marked as favorite for one serve job and lets the user
 * remove applicants from that list. The view model keeps the latest paging source so callers can
 * force a reload. When a removal succeeds, it posts the removed row's position through LiveData,
 * and when it fails, the error goes to the base layout error state. Set serveJobId and the filter
 * before collecting the flow, because each new source reads them at the moment it is created.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.favoriteapplicantlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.welrero.app.newarchitecture.core.ui.BaseViewModel
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.ServeApplicantFavoriteOperationRequest
import com.welrero.app.newarchitecture.feature.company.domain.mapper.ServeMapper
import com.welrero.app.newarchitecture.feature.company.domain.model.ServeApplicantFilterType
import com.welrero.app.newarchitecture.feature.company.domain.source.CompanyServeApplicantListPagingSource
import com.welrero.app.newarchitecture.feature.company.domain.usecase.serve.ServeUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess

import kotlinx.coroutines.flow.launchIn

class CompanyServeJobDetailFavoriteApplicantListViewModel(private val companyDataSource: CompanyDataSource, private val serveUseCase: ServeUseCase, private val serveMapper: ServeMapper) : BaseViewModel() {

    /**
     * Holds only the most recently created source, since Pager builds a new one after each
     * invalidation.
     */
    private var companyServeApplicantListPagingSource: CompanyServeApplicantListPagingSource? = null

    /**
     * Each call returns a new Pager flow of 20-item pages without placeholders. Changes to
     * serveJobId or the filter take effect only after invalidatePagingSource forces a new source.
     */
    fun getServeFavoriteJobApplicantList() = Pager(
        PagingConfig(20, enablePlaceholders = false),
        pagingSourceFactory = {
            CompanyServeApplicantListPagingSource(companyDataSource = companyDataSource, serveMapper = serveMapper, serveJobId = serveJobId, selectedFilterType = selectedServeApplicantFilter, isOnlyFavorite = true).also {
                companyServeApplicantListPagingSource = it
            }
        }
    ).flow

    fun invalidatePagingSource() {
        companyServeApplicantListPagingSource?.invalidate()
    }

    var serveJobId: String = ""

    private var selectedServeApplicantFilter: ServeApplicantFilterType =
        ServeApplicantFilterType()

    private val _removedFavoritePositionLiveData = MutableLiveData<Int>()
    val removedFavoritePositionLiveData: LiveData<Int> = _removedFavoritePositionLiveData

    fun removeServeApplicantFromFavorite(position: Int, bidId: String) {
        serveUseCase.removeApplicantFromFavorite(
            ServeApplicantFavoriteOperationRequest(
                bidId = bidId
            )
        ).doOnSuccess {
            // Only the position passed in is posted, so it must still point at the same row when
            // the request finishes.
            _removedFavoritePositionLiveData.value = position
        }.doOnError {
            setLayoutErrorState(it)
        }.launchIn(viewModelScope)
    }

    fun setSelectedFilterType(serveApplicantFilterType: ServeApplicantFilterType) {
        selectedServeApplicantFilter = serveApplicantFilterType
    }

}
