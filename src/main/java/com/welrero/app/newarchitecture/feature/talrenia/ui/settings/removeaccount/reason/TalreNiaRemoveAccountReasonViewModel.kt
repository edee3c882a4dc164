/*
 * Backs the account-removal reason screen: it loads removal reasons, sends freeze or remove
 * requests, and runs a logout chain. Results from AccountUseCase flows are written to LiveData
 * fields that the UI observes. Errors go to layoutErrorStateLiveData, and request states go to
 * layoutViewStateLiveData. The logout chain runs in a fixed order: account state update, push
 * token removal, Glide cache clearing, then UserHelper logout. Each step after the state update
 * starts whether the previous one succeeded or failed.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.reason

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging
import com.welrero.app.enums.PushNotificationPlatformType
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaRemoveOrFreezeAccountRequest
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove.TalreNiaRemoveAccountReasonModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove.TalreNiaRemoveOrFreezeAccountModel
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.AccountStateRaw
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.CommonNotificationRaw
import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import com.welrero.app.utils.UserHelper

import io.reactivex.Observable
import observers.ResponseObserver

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TalreNiaRemoveAccountReasonViewModel(
    private val accountUseCase: AccountUseCase
) : ViewModel() {

    private val _layoutErrorStateLiveData: MutableLiveData<Throwable> = MutableLiveData()
    val layoutErrorStateLiveData: LiveData<Throwable> = _layoutErrorStateLiveData

    private val _layoutViewStateLiveData: MutableLiveData<LayoutViewState> = MutableLiveData()
    val layoutViewStateLiveData: LiveData<LayoutViewState> = _layoutViewStateLiveData

    private val _removeAccountReasonsLiveData: MutableLiveData<TalreNiaRemoveAccountReasonModel> =
        MutableLiveData()
    val removeAccountReasonsLiveData: LiveData<TalreNiaRemoveAccountReasonModel> =
        _removeAccountReasonsLiveData

    private val _freezeOrRemoveAccountLiveData: MutableLiveData<TalreNiaRemoveOrFreezeAccountModel> =
        MutableLiveData()
    val freezeOrRemoveAccountLiveData: LiveData<TalreNiaRemoveOrFreezeAccountModel> =
        _freezeOrRemoveAccountLiveData

    /**
     * Both start at -1. Only selectionType is read in this class, as the argument to
     * getRemoveAccountReasons, so its value at call time decides which reasons are requested.
     */
    var feedBackId = -1
    var selectionType = -1

    private fun clearAndLogout() {
        UserHelper.getInstance().logoutTalreNia()
    }

    /**
     * Unless a request is passed, AccountStateRaw(2) is sent. deleteNotification runs on both
     * success and error, so the rest of the chain does not depend on the server accepting the
     * state change.
     */
    fun clearUserAndLogout(
        request: AccountStateRaw = AccountStateRaw(2),
        platformType: PushNotificationPlatformType
    ) {
        accountUseCase
            .updateAccountState(request)
            .doOnSuccess {
                deleteNotification(platformType)
            }.doOnError {
                deleteNotification(platformType)
            }.launchIn(viewModelScope)
    }

    private fun deleteNotification(type: PushNotificationPlatformType) {
        try {
            val firebaseInstanceId = FirebaseMessaging.getInstance()
            // The token arrives asynchronously, so everything below runs later in the listener,
            // not within this call. A failed task is handled like a missing token.
            firebaseInstanceId.token.addOnCompleteListener { task ->
                val token: String? = if (task.isSuccessful) task.result else null
                // Without a token there is nothing to unregister, so only the cache clear and logout run.
                if (token == null) {
                    clearGlideCache(glideObservable)
                    return@addOnCompleteListener
                }
                // The token is paired with the platform's type value so the server can drop this
                // device's registration. Cache clearing and logout follow either outcome.
                accountUseCase.removeNotificationSetting(
                    CommonNotificationRaw(token, type.type)
                )
                    .doOnSuccess {
                        clearGlideCache(glideObservable)
                    }.doOnError {
                        clearGlideCache(glideObservable)
                    }.launchIn(viewModelScope)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Work runs on the io scheduler and results are delivered on the main thread. Both onComplete
     * and onError end in clearAndLogout, so a failed disk-cache clear still logs the user out.
     * onError calls super first to keep ResponseObserver's own error handling.
     */
    private fun clearGlideCache(observable: Observable<String>) {
        observable
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<String>() {
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    clearAndLogout()
                }

                override fun onComplete(response: String) {
                    clearAndLogout()
                }
            })
    }

    /**
     * Each read builds a new Observable. clearMemory runs immediately, on the thread reading the
     * property, while clearDiskCache waits for subscription. That lets clearGlideCache's
     * subscribeOn(io) keep disk work off the main thread, as Glide requires.
     */
    private val glideObservable: Observable<String>
        get() {
            Glide.get(TalreNiaApp.instance).clearMemory()
            // The disk cache is cleared on the subscribing thread
            return Observable.defer {
                Glide.get(TalreNiaApp.instance)
                    .clearDiskCache()
                Observable.just("Glide")
            }
        }

    /**
     * Only the reasons and error LiveData are updated here; layoutViewStateLiveData is untouched,
     * so this fetch shows no loading state.
     */
    fun fetchRemoveAccountReasons() {
        accountUseCase.getRemoveAccountReasons(selectionType)
            .doOnSuccess {
                _removeAccountReasonsLiveData.value = it
            }.doOnError {
                _layoutErrorStateLiveData.value = it
            }.launchIn(viewModelScope)
    }

    fun freezeAccount(request: TalreNiaRemoveOrFreezeAccountRequest) {
        accountUseCase.freezeAccount(request)
            .doOnSuccess {
                _freezeOrRemoveAccountLiveData.value = it
            }.doOnError {
                _layoutErrorStateLiveData.value = it
            }.onEach {
                _layoutViewStateLiveData.value = LayoutViewState(it)
            }.launchIn(viewModelScope)
    }

    fun removeAccount(request: TalreNiaRemoveOrFreezeAccountRequest) {
        accountUseCase.removeAccount(request)
            .doOnSuccess {
                _freezeOrRemoveAccountLiveData.value = it
            }.doOnError {
                _layoutErrorStateLiveData.value = it
            }.onEach {
                // Unlike freezeAccount, Loading is filtered out, so the view state changes only
                // when a non-loading state arrives.
                if (it != State.Loading) {
                    _layoutViewStateLiveData.value = LayoutViewState(it)
                }
            }.launchIn(viewModelScope)
    }
}
