/*
 * Turns the account use case's notification-setting calls into LiveData for the settings screen.
 * getNotificationSettings posts the loaded list and a layout state for each emission, while the
 * add and remove calls report only failures. All three calls post failures to the same error
 * LiveData, so an observer can't tell which call failed. Each call starts a new collection in
 * viewModelScope, which ends when the view model is cleared. Nothing cancels an earlier call when
 * a new one starts.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.settings.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.common.data.remote.model.request.AccountConfirmationNotificationRequest
import com.welrero.app.newarchitecture.feature.common.domain.model.account.AccountConfirmationNotificationModel
import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TalreNiaNotificationSettingsViewModel(
    private val accountUseCase: AccountUseCase
) : ViewModel() {

    private val _notificationSettingsObserver = MutableLiveData<List<AccountConfirmationNotificationModel>>()
    val notificationSettingsObserve: LiveData<List<AccountConfirmationNotificationModel>>
        get() = _notificationSettingsObserver

    private val _layoutErrorStateLiveData = MutableLiveData<Throwable>()
    val layoutErrorStateLiveData: LiveData<Throwable>
        get() = _layoutErrorStateLiveData

    /**
     * Set for every emission of the load flow.
     */
    private val _layoutViewStateLiveData = MutableLiveData<LayoutViewState>()
    val layoutViewStateLiveData: LiveData<LayoutViewState>
        get() = _layoutViewStateLiveData

    fun getNotificationSettings() {
        val flow = accountUseCase.getAccountNotificationSetting()
        flow.doOnSuccess {
            // Assigning value directly works because viewModelScope collects on the main
            // dispatcher.
            _notificationSettingsObserver.value = it
        }.doOnError {
            _layoutErrorStateLiveData.value = it
        }.onEach {
            _layoutViewStateLiveData.value = LayoutViewState(it)
        }.launchIn(viewModelScope)
    }

    /**
     * A successful removal posts nothing. On failure the switch keeps the user's new state and the
     * error is shown instead.
     */
    fun removeNotificationSettings(type: Int) {
        val flow = accountUseCase.removeAccountNotificationSetting(type)
        flow.doOnError {
            _layoutErrorStateLiveData.value = it
        }.launchIn(viewModelScope)
    }

    /**
     * As with removal, only failure is reported, and the switch is not turned back.
     */
    fun sendNotificationSetting(accountConfirmationNotificationRequest: AccountConfirmationNotificationRequest) {
        val flow = accountUseCase.updateAccountNotificationSetting(accountConfirmationNotificationRequest)
        flow.doOnError {
            _layoutErrorStateLiveData.value = it
        }.launchIn(viewModelScope)
    }
}
