/*
 * Holds two LiveData streams for the interviews fragment. Each is filled by one PhoneUseCase call
 * that runs in viewModelScope and is cancelled when the view model is cleared.
 */
package com.welrero.app.newarchitecture.feature.company.ui.interviews.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource
import com.welrero.app.newarchitecture.utils.doOnSuccess

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The company's unanswered call count for the calls tab, and marking the call history as seen.
 */
class CompanyInterviewsViewModel(
    private val companyDataSource: CompanyDataSource,
    private val phoneUseCase: PhoneUseCase
) : ViewModel() {

    private val phoneCallHistoryUnansweredCountLiveData = MutableLiveData<Int>()
    /**
     * The fragment shown never reads its Int value; any emission only triggers badge removal.
     */
    private val updateCallHistoryLastSeenLiveData = MutableLiveData<Int>()

    val phoneCallHistoryUnansweredCountObservable: LiveData<Int>
        get() = phoneCallHistoryUnansweredCountLiveData

    val updateCallHistoryLastSeenObservable: LiveData<Int>
        get() = updateCallHistoryLastSeenLiveData

    fun getPhoneCallHistoryUnansweredCount() {
        // Each call starts a new collection; onEach does nothing, launchIn starts collecting, and
        // the doOnSuccess block writes the count.
        phoneUseCase.getCompanyPhoneCallHistoryUnansweredCount().doOnSuccess {
            phoneCallHistoryUnansweredCountLiveData.value = it
        }.onEach { }.launchIn(viewModelScope)
    }

    /**
     * Each selection of the calls tab starts its own request; nothing cancels an earlier one.
     */
    fun updateCallHistoryLastSeen() {
        phoneUseCase.updateCompanyPhoneCallHistoryLastSeen().doOnSuccess {
            updateCallHistoryLastSeenLiveData.value = it
        }.onEach { }.launchIn(viewModelScope)
    }
}
