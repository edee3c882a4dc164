/*
 * Backs a served job's applicant list by paging applicants and adding or removing them as
 * favorites. The list comes from a Pager whose factory builds a
 * CompanyServeApplicantListPagingSource from the current job id and filter. Favorite calls run as
 * use-case flows in viewModelScope. On success they post the row position so the screen can update
 * that item, and on error they set the layout error state. Set serveJobId and the filter before
 * paging starts.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantlist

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

class CompanyServeJobDetailApplicantListViewModel(
    private val companyDataSource: CompanyDataSource,
    private val serveUseCase: ServeUseCase,
    private val serveMapper: ServeMapper,
) : BaseViewModel() {

    /**
     * Starts empty and is read only when the paging source factory runs, so it must be set before
     * the list is collected or refreshed.
     */
    var serveJobId: String = ""

    /**
     * A new value is seen only by paging sources created after the change, such as after a
     * refresh, because setSelectedFilterType does not reload the list.
     */
    private var selectedServeApplicantFilter = ServeApplicantFilterType()

    private val _addedFavoritePositionLiveData = MutableLiveData<Int>()
    val addedFavoritePositionLiveData: LiveData<Int> = _addedFavoritePositionLiveData

    private val _removedFavoritePositionLiveData = MutableLiveData<Int>()
    val removedFavoritePositionLiveData: LiveData<Int> = _removedFavoritePositionLiveData

    fun addServeApplicantToFavorite(
        position: Int,
        bidId: String,
    ) {
        // The collection is tied to viewModelScope, so a request still running is cancelled when
        // the ViewModel is cleared.
        serveUseCase.addApplicantToFavorite(ServeApplicantFavoriteOperationRequest(bidId))
            .doOnSuccess {
                // Posts the caller's adapter position rather than the bid id, so the UI can update
                // that row in place.
                _addedFavoritePositionLiveData.value = position
            }.doOnError {
                setLayoutErrorState(it)
            }.launchIn(viewModelScope)
    }

    /**
     * Each call builds a new Pager and flow with pages of 20 and placeholders enabled.
     */
    fun getServeJobApplicantList() = Pager(
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = true,
        ),
        pagingSourceFactory = {
            CompanyServeApplicantListPagingSource(
                companyDataSource = companyDataSource,
                serveMapper = serveMapper,
                serveJobId = serveJobId,
                selectedFilterType = selectedServeApplicantFilter,
            )
        },
    ).flow

    fun removeServeApplicantFromFavorite(
        position: Int,
        bidId: String,
    ) {
        serveUseCase.removeApplicantFromFavorite(ServeApplicantFavoriteOperationRequest(bidId))
            .doOnSuccess {
                _removedFavoritePositionLiveData.value = position
            }.doOnError {
                setLayoutErrorState(it)
            }.launchIn(viewModelScope)
    }

    fun setSelectedFilterType(serveApplicantFilterType: ServeApplicantFilterType) {
        selectedServeApplicantFilter = serveApplicantFilterType
    }
}
