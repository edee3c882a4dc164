/*
 * Settings screen state holder that runs two account operations (updating the account state and
 * removing a push notification setting) and publishes their results through LiveData. Each
 * operation collects a flow from AccountUseCase in viewModelScope: the doOnSuccess callback posts
 * the result model, the doOnError callback posts to a shared error LiveData, and onEach posts a
 * LayoutViewState for every emitted State. Removing a notification first waits for the Firebase
 * push token and sends the request only once it arrives.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.settings.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.messaging.FirebaseMessaging
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.AccountStateRaw
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.CommonNotificationRaw
import com.welrero.app.newarchitecture.feature.common.domain.model.CommonNotificationModel
import com.welrero.app.newarchitecture.feature.common.domain.model.account.AccountStateModel
import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TalreNiaSettingsViewModel constructor(
    private val accountUseCase: AccountUseCase
) : ViewModel() {

    /**
     * Both removeNotification and updateAccountState post their doOnError failures here, so this
     * value alone does not show which operation failed.
     */
    private val _layoutErrorStateLiveData = MutableLiveData<Throwable>()
    val layoutErrorStateLiveData: LiveData<Throwable> get() = _layoutErrorStateLiveData

    private val _accountStateObserver = MutableLiveData<AccountStateModel>()
    val accountStateObserver: LiveData<AccountStateModel> get() = _accountStateObserver

    /**
     * Receives one LayoutViewState for each State the updateAccountState flow emits.
     */
    private val _accountViewStateLiveData = MutableLiveData<LayoutViewState>()
    val accountViewStateLiveData: LiveData<LayoutViewState>
        get() = _accountViewStateLiveData

    private val _removeNotificationObserver = MutableLiveData<CommonNotificationModel>()
    val removeNotificationObserver: LiveData<CommonNotificationModel>
        get() = _removeNotificationObserver

    /**
     * Set from the removal flow's emissions and also set directly with State.Error when no token
     * is available, in which case layoutErrorStateLiveData is left unchanged.
     */
    private val _removeNotificationViewStateLiveData =
        MutableLiveData<LayoutViewState>()
    val removeNotificationViewStateLiveData: LiveData<LayoutViewState>
        get() = _removeNotificationViewStateLiveData

    fun removeNotification(pushType: Int) {

        try {
            // Token retrieval is asynchronous and the request is sent only from this listener. A
            // failed task or a null token sends nothing and posts an error state, so the exit goes
            // on. Without an executor the listener runs on the main thread, where LiveData `value`
            // may be set.
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                // The null check here and the elvis on the next line both guard the result, so a
                // null token never reaches CommonNotificationRaw.
                if (it.isSuccessful && it.result != null) {
                    val firebaseToken = it.result ?: return@addOnCompleteListener
                    // The token is paired with the caller's pushType, so removal is scoped to this
                    // device's token.
                    CommonNotificationRaw(firebaseToken, pushType).let { params ->
                        accountUseCase.removeNotificationSetting(params)
                            .doOnSuccess { notification ->
                                _removeNotificationObserver.value = notification
                            }.doOnError { error ->
                                _layoutErrorStateLiveData.value = error
                            }.onEach { state ->
                                _removeNotificationViewStateLiveData.value =
                                    LayoutViewState(state = state)
                            }.launchIn(viewModelScope)
                    }
                } else {
                    // A failed task uses its own exception; a successful task with a null token
                    // falls back to an IllegalStateException, so the observer always gets a
                    // non-null cause.
                    _removeNotificationViewStateLiveData.value =
                        LayoutViewState(State.Error(it.exception ?: IllegalStateException("No push token")))
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Each call launches a separate collection in viewModelScope, so overlapping calls are not
     * merged and are cancelled only when the ViewModel is cleared.
     */
    fun updateAccountState(request: AccountStateRaw) {
        accountUseCase.updateAccountState(request).doOnSuccess {
            _accountStateObserver.value = it
        }.doOnError {
            _layoutErrorStateLiveData.value = it
        }.onEach {
            _accountViewStateLiveData.value = LayoutViewState(state = it)
        }.launchIn(viewModelScope)
    }
}
