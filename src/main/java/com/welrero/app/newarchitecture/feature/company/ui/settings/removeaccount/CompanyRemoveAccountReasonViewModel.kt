/*
 * Backs the company's account-removal screen. It loads the removal reasons, checks whether an
 * urgent job exists, submits the removal request and records which reason the user picked. Results
 * go out through LiveData. The logout chain runs in a fixed order: clearUserAndLogout updates the
 * account state, then deleteNotification fetches the push token and removes the notification
 * setting, then clearGlideCache clears the image caches and logs out. A failure at any step still
 * moves on to the next step, so logout is reached even when a server call fails.
 */
package com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging
import com.welrero.app.enums.PushNotificationPlatformType
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaRemoveOrFreezeAccountRequest
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove.TalreNiaRemoveOrFreezeAccountModel
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.AccountStateRaw
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.CommonNotificationRaw
import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.UrgentExistResponse
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyRemoveAccountReasonModel
import com.welrero.app.newarchitecture.utils.SingleLiveEvent
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import com.welrero.app.utils.UserHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import io.reactivex.Observable
import observers.ResponseObserver

class CompanyRemoveAccountReasonViewModel(private val accountUseCase: AccountUseCase) : ViewModel() {

    companion object {
        /**
         * When the selected feedback id equals this value, setSelectedFeedbackId emits true on the
         * banner event.
         */
        const val REASON_ID_GARDEREX = 53
    }

    /**
     * Errors from both fetchRemoveAccountReasons and removeAccount land here, so an observer
     * cannot tell which call failed from this value alone.
     */
    private val _layoutErrorStateLiveData =
        MutableLiveData<Throwable>()
    val layoutErrorStateLiveData =
        _layoutErrorStateLiveData as LiveData<Throwable>

    private val _layoutViewStateLiveData = MutableLiveData<LayoutViewState>()
    val layoutViewStateLiveData = _layoutViewStateLiveData as LiveData<LayoutViewState>

    private val _removeAccountReasonsLiveData =
        MutableLiveData<CompanyRemoveAccountReasonModel>()
    val removeAccountReasonsLiveData =
        _removeAccountReasonsLiveData as LiveData<CompanyRemoveAccountReasonModel>

    private val _removeAccountLiveData =
        MutableLiveData<TalreNiaRemoveOrFreezeAccountModel>()
    val removeAccountLiveData = _removeAccountLiveData as LiveData<TalreNiaRemoveOrFreezeAccountModel>

    private val _getUrgentExistData = MutableLiveData<UrgentExistResponse>()
    val getUrgentExistLiveData = _getUrgentExistData as LiveData<UrgentExistResponse>

    /**
     * Emits once per setSelectedFeedbackId call: true only for REASON_ID_GARDEREX, false for every
     * other id.
     */
    private val _shouldObserveGarderexBannerLiveData = SingleLiveEvent<Boolean>()
    val shouldObserveGarderexBannerLiveData =
        _shouldObserveGarderexBannerLiveData as SingleLiveEvent<Boolean>

    /**
     * Stays -1 until a reason is selected. It is public and writable, so assigning it directly
     * skips the banner event that setSelectedFeedbackId emits.
     */
    var feedBackId: Int = -1

    /**
     * Last step of every logout path in this class, reached only through clearGlideCache.
     */
    private fun clearAndLogout() {
        UserHelper.getInstance().logoutCompany()
    }

    /**
     * Runs the cache-clearing work on the io scheduler and handles the result on the main thread.
     * Both the success and the error callback call clearAndLogout, so a failed disk-cache clear
     * still logs the company out.
     */
    internal fun clearGlideCache(observable: Observable<String>) {
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<String>() {
                override fun onComplete(response: String) {
                    clearAndLogout()
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    clearAndLogout()
                }
            })
    }

    /**
     * Both outcomes of the account-state update go to deleteNotification, so the rest of the
     * logout chain runs even if this call fails. The flow is launched in viewModelScope, so this
     * coroutine stage stops if the ViewModel is cleared first.
     */
    fun clearUserAndLogout(
        request: AccountStateRaw = AccountStateRaw(2),
        platformType: PushNotificationPlatformType
    ) {
        accountUseCase.updateAccountState(request).doOnSuccess {
            deleteNotification(platformType)
        }
            .doOnError {
                deleteNotification(platformType)
            }
            .launchIn(viewModelScope)
    }

    private fun deleteNotification(type: PushNotificationPlatformType) {
        try {
            // Logout is reached only from inside this listener: a failed token task or a null
            // token skips the notification removal but still clears the cache and logs out.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                val token = if (task.isSuccessful) task.result else null

                if (token == null) {
                    clearGlideCache(glideObservable)
                    return@addOnCompleteListener
                }

                // The token and the platform type's value are sent together to remove this
                // device's notification setting. Success and error both continue to cache
                // clearing.
                accountUseCase.removeNotificationSetting(
                    CommonNotificationRaw(
                        token,
                        type.type
                    )
                )
                    .doOnSuccess {
                        clearGlideCache(glideObservable)
                    }.doOnError {
                        clearGlideCache(glideObservable)
                    }.launchIn(viewModelScope)
            }
        } catch (e: Exception) {
        }
    }

    // Memory cache is cleared right away; the disk cache is cleared only once subscribed, off the main thread.
    internal val glideObservable: Observable<String>
        get() {
            // This clearMemory call runs on whatever thread reads the property, each time
            // glideObservable is accessed.
            Glide.get(TalreNiaApp.instance).clearMemory()
            val observable = Observable.defer {
                Glide.get(TalreNiaApp.instance).clearDiskCache()
                Observable.just("Glide")
            }
            return observable
        }

    /**
     * On success the reasons model replaces any earlier value. On failure only the shared error
     * LiveData changes.
     */
    fun fetchRemoveAccountReasons() {
        accountUseCase.getRemoveCompanyAccountReasons()
            .doOnSuccess { removeAccountReasonsLiveData ->
                _removeAccountReasonsLiveData.value = removeAccountReasonsLiveData
            }.doOnError { error ->
                _layoutErrorStateLiveData.value = error
            }
            .launchIn(viewModelScope)
    }

    /**
     * Uses the company service directly through RxJava rather than the use case. A value is posted
     * only when isUrgentJobExist is true, so observers receive nothing when no urgent job exists
     * or when the call fails.
     */
    fun getUrgentExistInformation() {
        TalreNiaApp.instance.companyService.getUrgentExistInformation()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object :
                ResponseObserver<GlobalResponse<UrgentExistResponse>>() {
                override fun onComplete(response: GlobalResponse<UrgentExistResponse>) {
                    if (response.result.isUrgentJobExist) {
                        _getUrgentExistData.value = response.result
                    }
                }

                // Only the base ResponseObserver handling runs here, so a failure never reaches
                // any LiveData of this class.
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                }
            })
    }


    fun removeAccount(
        request: TalreNiaRemoveOrFreezeAccountRequest,
    ) {
        accountUseCase.removeAccount(request)
            .doOnSuccess { removeAccountModel ->
                _removeAccountLiveData.value = removeAccountModel
            }
            .doOnError { error ->
                _layoutErrorStateLiveData.value = error
            }
            .onEach { state ->
                if (state == State.Loading) return@onEach
                // Loading is filtered out just above, so the layout view state receives only
                // non-Loading states from the removal flow.
                _layoutViewStateLiveData.value = LayoutViewState(
                    state = state
                )
            }
            .launchIn(viewModelScope)

    }

    /**
     * For example, an argument of 53 stores 53 and emits true, while 12 stores 12 and emits false.
     */
    fun setSelectedFeedbackId(feedBackId: Int) {
        this.feedBackId = feedBackId
        _shouldObserveGarderexBannerLiveData.value = feedBackId == REASON_ID_GARDEREX
    }


}
