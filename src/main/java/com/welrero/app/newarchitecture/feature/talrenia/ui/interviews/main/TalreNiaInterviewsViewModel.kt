/*
 * Loads the unanswered call count and records when the call history was last seen, publishing each
 * successful result through its own LiveData. Each call starts a new flow collection in
 * viewModelScope.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase
import com.welrero.app.newarchitecture.utils.doOnSuccess

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TalreNiaInterviewsViewModel(
    private val talreNiaDataSource: TalreNiaDataSource,
    private val phoneUseCase: PhoneUseCase
) : ViewModel() {

    /**
     * The fragment uses an emission here only as a signal to clear the badge.
     */
    private val updateCallHistoryLastSeenLiveData = MutableLiveData<Int>()
    private val phoneCallHistoryUnansweredCountLiveData = MutableLiveData<Int>()

    val phoneCallHistoryUnansweredCountObservable: LiveData<Int>
        get() = phoneCallHistoryUnansweredCountLiveData

    fun getPhoneCallHistoryUnansweredCount() {
        // launchIn starts collecting in viewModelScope, so the work is cancelled when the
        // ViewModel is cleared.
        phoneUseCase.getTalreNiaPhoneCallHistoryUnansweredCount().doOnSuccess {
            phoneCallHistoryUnansweredCountLiveData.value = it
        }.onEach { }.launchIn(viewModelScope)
    }

    val updateCallHistoryLastSeenObservable: LiveData<Int>
        get() = updateCallHistoryLastSeenLiveData

    /**
     * Each selection of the calls tab starts another update.
     */
    fun updateCallHistoryLastSeen() {
        phoneUseCase.updateTalreNiaPhoneCallHistoryLastSeen().doOnSuccess {
            updateCallHistoryLastSeenLiveData.value = it
        }.onEach { }.launchIn(viewModelScope)
    }


}
