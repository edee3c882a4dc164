/*
 * Drives the screen for making an offer to serve a job: it checks content against a blacklist,
 * submits the offer, loads the phone-masking feature, and fetches or saves how the user's phone
 * number may be shared. Use-case flows are collected in viewModelScope, while the share-number
 * calls go through RxJava on the io scheduler and return to the main thread. Results reach the
 * view through LiveData, and failures through the base class's layout state.
 * getPhoneMaskingFeature reads a field that only a successful getPhoneMaskingFeatureCheck fills,
 * so that call has to finish first.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.makeoffer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welrero.app.model.request.TalreNiaShareNumberConfirmationRequest
import com.welrero.app.model.request.CommonBlacklistRequest
import com.welrero.app.model.response.TalreNiaShareNumberConfirmationResponse
import com.welrero.app.model.response.TalreNiaShareNumberConfirmationTypesResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.BaseViewModel
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaMakeOfferToServeRequest
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.serve.MakeOfferToServeModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.serve.ServeJobUseCase
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService
import com.welrero.app.newarchitecture.feature.common.domain.model.Blacklist
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneMaskingFeatureModel
import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCase
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import com.welrero.app.utils.ReminderHelper

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import observers.ResponseObserver

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TalreNiaMakeOfferToServeViewModel(
    private val serveJobUseCase: ServeJobUseCase,
    private val checkBlackListUseCase: CheckBlacklistUseCase,
    private val phoneUseCase: PhoneUseCase,
    private val commonService: CommonService
) : BaseViewModel() {

    /**
     * Set only in the success path of getPhoneMaskingFeatureCheck. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var phoneMaskingFeatureModel: PhoneMaskingFeatureModel

    private val makeOfferToServeObservableData = MutableLiveData<MakeOfferToServeModel>()
    val makeOfferToServeObservable: LiveData<MakeOfferToServeModel>
        get() = makeOfferToServeObservableData

    private val checkBlacklistLiveData = MutableLiveData<Blacklist>()
    val checkBlacklistObserve: LiveData<Blacklist>
        get() = checkBlacklistLiveData

    private val talreNiaCheckSummaryValidFailObserver = MutableLiveData<Throwable>()
    val checkSummaryValidFailObserve: LiveData<Throwable>
        get() = talreNiaCheckSummaryValidFailObserver

    /**
     * Unlike the other streams, these two are public and reassignable. Only the Rx callbacks below
     * write to them.
     */
    var shareNumberConfirmationTypeObserver = MutableLiveData<TalreNiaShareNumberConfirmationTypesResponse>()
    var shareNumberConfirmationObserver = MutableLiveData<TalreNiaShareNumberConfirmationResponse>()

    private val phoneCallTalreNiaLiveData = MutableLiveData<Any>()
    val callPhoneTalreNiaLiveData: LiveData<Any>
        get() = phoneCallTalreNiaLiveData

    /**
     * Valid content goes to checkBlacklistLiveData. Invalid content is shown as a success state
     * that carries the use case's error message instead.
     */
    fun checkBlacklist(request: CommonBlacklistRequest) {
        // When this flag is set, the later onEach skips the generic layout state so it does not
        // overwrite the error message. This depends on doOnSuccess running before onEach for the
        // same emission. Once the flag is true it stays true for the rest of this flow, so every
        // later emission is suppressed as well.
        var invalidContent = false
        checkBlackListUseCase.checkBlacklist(request)
            .doOnSuccess {
                if (it.isValidContent) checkBlacklistLiveData.value = it
                else {
                    invalidContent = true
                    setLayoutViewState(LayoutViewState(State.Success(it), checkBlackListUseCase.checkBlacklistErrorMessage))
                }
            }
            .doOnError { talreNiaCheckSummaryValidFailObserver.value = it }
            .onEach { if (!invalidContent) setLayoutViewState(LayoutViewState(it)) }
            .launchIn(viewModelScope)
    }

    /**
     * The result is delivered on the main thread, which lets the callback assign LiveData.value
     * directly.
     */
    fun getNumberShareConfirmationType(confirmationType : String) {
        commonService.getPhoneNumberShareConfirmationTypes(confirmationType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<TalreNiaShareNumberConfirmationTypesResponse>>() {
                override fun onComplete(response: GlobalResponse<TalreNiaShareNumberConfirmationTypesResponse>) {
                    shareNumberConfirmationTypeObserver.value = response.result
                }

                override fun onError(throwable: Throwable) {
                    // ResponseObserver's own error handling runs before the screen is switched to
                    // its error state.
                    super.onError(throwable)
                    setLayoutErrorState(throwable)
                }
            })
    }

    /**
     * A failure only sets the error state and leaves phoneMaskingFeatureModel unset, so any later
     * read of it still throws.
     */
    fun getPhoneMaskingFeatureCheck() {
        phoneUseCase.getPhoneMaskingFeature()
            .doOnSuccess { phoneMaskingFeatureModel = it }
            .doOnError { setLayoutErrorState(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Every emitted state is passed to the layout, and the success value is also published to
     * makeOfferToServeObservable.
     */
    fun makeOfferToServe(talreNiaMakeOfferToServeRequest: TalreNiaMakeOfferToServeRequest) {
        serveJobUseCase.makeOfferToServeJob(talreNiaMakeOfferToServeRequest)
            .doOnSuccess { makeOfferToServeObservableData.value = it }
            .doOnError { setLayoutErrorState(it) }
            .onEach { setLayoutViewState(LayoutViewState(it)) }
            .launchIn(viewModelScope)
    }

    /**
     * The chosen type is sent to the server as an Int, and the server's echoed type decides which
     * reminder flag gets stored.
     */
    fun saveNumberShareConfirmationType(accountConfirmationType:Int) {
        commonService.savePhoneNumberShareConfirmationTypes(TalreNiaShareNumberConfirmationRequest(accountConfirmationType))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<TalreNiaShareNumberConfirmationResponse>>() {
                override fun onComplete(response: GlobalResponse<TalreNiaShareNumberConfirmationResponse>) {
                    // Remember which way of sharing the number was chosen
                    when (response.result.accountConfirmationType) {
                        1 -> ReminderHelper.getInstance().setTalreNiaAppliedOverPhoneBefore()
                        2 -> ReminderHelper.getInstance().setTalreNiaAppliedOverApplicationBefore()
                        7 -> ReminderHelper.getInstance().setTalreNiaBidPermissionApplicationBefore()
                    }
                    shareNumberConfirmationObserver.value = response.result
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    setLayoutErrorState(throwable)
                }
            })
    }

    /**
     * The return type is nullable, but the function never returns null. It either gives back the
     * loaded model or throws if getPhoneMaskingFeatureCheck has not yet succeeded.
     */
    fun getPhoneMaskingFeature(): PhoneMaskingFeatureModel? {
        return phoneMaskingFeatureModel
    }

}
