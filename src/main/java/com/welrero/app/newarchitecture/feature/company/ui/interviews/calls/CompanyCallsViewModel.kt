/*
 * Feeds the company calls screen with two paged streams of call history, one for all calls and one
 * for unanswered calls, both built on CompanyDataSource and PhoneMapper. It also runs a one-shot
 * lookup of a candidate's phone numbers through PhoneUseCase. The lookup writes into three private
 * MutableLiveData fields that the screen reads through the read-only getters, so only this class
 * changes them.
 */
package com.welrero.app.newarchitecture.feature.company.ui.interviews.calls

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.common.domain.mapper.PhoneMapper
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource
import com.welrero.app.newarchitecture.feature.company.domain.model.AppliedUserPhones
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyPhoneCallHistoryItem
import com.welrero.app.newarchitecture.feature.company.domain.source.CompanyPhoneCallHistoryPagingSource
import com.welrero.app.newarchitecture.feature.company.domain.source.CompanyPhoneCallHistoryUnansweredPagingSource
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CompanyCallsViewModel constructor(
    private val companyDataSource: CompanyDataSource,
    private val phoneUseCase: PhoneUseCase,
    private val phoneMapper: PhoneMapper
) : ViewModel() {


    private val appliedUserPhonesLiveData = MutableLiveData<AppliedUserPhones>()
    private val layoutViewStateLiveData = MutableLiveData<LayoutViewState>()
    private val layoutErrorState = MutableLiveData<Throwable>()

    /**
     * Each call builds a new Pager with its own paging state, loading 20 items per page and using
     * null placeholders for rows that have not loaded yet.
     */
    fun getAllPhoneCallHistoryData(): Flow<PagingData<CompanyPhoneCallHistoryItem>> =
        Pager(
            PagingConfig(pageSize = 20, enablePlaceholders = true)
        ) {
            // Paging calls this factory for a fresh source on every refresh or invalidation.
            CompanyPhoneCallHistoryPagingSource(companyDataSource, phoneMapper)
        }.flow


    fun getAppliedUserPhones(candidateId: Int) {
        // Collected in viewModelScope, which runs on the main thread as the LiveData value setters
        // require. Collection ends when the ViewModel is cleared, and each call starts another
        // collection.
        phoneUseCase.getCompanyAppliedUserPhoneNumbers(candidateId)
            .doOnSuccess { appliedUserPhones -> appliedUserPhonesLiveData.value = appliedUserPhones }
            .doOnError { error -> layoutErrorState.value = error }
            .onEach { state -> layoutViewStateLiveData.value = LayoutViewState(state) }
            .launchIn(viewModelScope)
    }

    fun getAppliedUserPhonesObservable(): LiveData<AppliedUserPhones> = appliedUserPhonesLiveData

    fun getLayoutErrorState(): LiveData<Throwable> = layoutErrorState

    fun getLayoutViewStateLiveData(): LiveData<LayoutViewState> = layoutViewStateLiveData

    fun getMissedPhoneCallHistoryData(): Flow<PagingData<CompanyPhoneCallHistoryItem>> =
        Pager(
            PagingConfig(pageSize = 20, enablePlaceholders = true)
        ) {
            // Same paging setup as the full history, but over unanswered calls only.
            CompanyPhoneCallHistoryUnansweredPagingSource(companyDataSource, phoneMapper)
        }.flow
}
