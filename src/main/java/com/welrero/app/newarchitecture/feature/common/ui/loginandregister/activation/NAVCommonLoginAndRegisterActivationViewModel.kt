/*
 * Drives the login and registration activation screen by calling account and profile use cases:
 * sending SMS codes, activating company and TalreNia accounts, checking and clarifying agreements,
 * loading the company profile, fetching a login token and registering the push token. Each request
 * is a flow launched in viewModelScope, so it ends when the ViewModel is cleared. A success goes
 * to that request's own SingleLiveEvent and then to the shared layoutViewStateLiveData. A failure
 * goes to layoutErrorStateLiveData. A successful token fetch also sends login analytics and the
 * Firebase user id.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.activation

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.messaging.FirebaseMessaging
import com.welrero.app.enums.PushNotificationPlatformType
import com.welrero.app.model.request.CommonNotification
import com.welrero.app.model.request.CommonSmsRequest
import com.welrero.app.model.response.AgreementClarificationResponse
import com.welrero.app.model.response.TalreNiaActivationResponse
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.model.response.CompanySmsActivationResponse
import com.welrero.app.model.response.TokenResponse
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase
import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase
import com.welrero.app.newarchitecture.utils.SingleLiveEvent
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.UserHelper
import com.orhanobut.hawk.Hawk

import java.util.HashMap

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The two use cases supply every flow this class runs, and savedStateHandle is read only once,
 * during construction, for shouldOpenMain.
 */
class NAVCommonLoginAndRegisterActivationViewModel(
    private val accountUseCase: AccountUseCase,
    private val profileUseCase: ProfileUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * All request methods share this error sink, so one observer sees the Throwable from whichever
     * flow fails.
     */
    val layoutErrorStateLiveData = SingleLiveEvent<Throwable>()
    /**
     * Each request writes State.Success here on success, so when calls overlap the one that
     * finishes last sets the state. The two activate methods also forward every State their flows
     * emit.
     */
    val layoutViewStateLiveData = SingleLiveEvent<LayoutViewState>()
    /**
     * The public property below takes this instance at construction, so reassigning this var would
     * leave observers of sendSmsNewArchitectureLiveData on the old object.
     */
    var _sendSmsNewArchitectureLiveData = SingleLiveEvent<CompanySmsActivationResponse>()
    val sendSmsNewArchitectureLiveData: SingleLiveEvent<CompanySmsActivationResponse> = _sendSmsNewArchitectureLiveData
    val activateTalreNiaLiveData = SingleLiveEvent<TalreNiaActivationResponse>()
    val activateCompanyLiveData = SingleLiveEvent<CompanySmsActivationResponse>()
    val companyProfileLiveData = SingleLiveEvent<CompanyProfileResponse>()
    val getUserTokenLiveData = SingleLiveEvent<TokenResponse>()
    val getAgreementClarificationLiveData = SingleLiveEvent<AgreementClarificationResponse>()
    val checkServeAgreementApproveLiveData = SingleLiveEvent<AgreementClarificationResponse>()
    val sendNotificationLiveData = SingleLiveEvent<CommonNotification>()

    /**
     * Read once from the saved state key "shouldOpenMain" and passed through orFalse. It is a var,
     * so later changes stay in memory and are not written back to savedStateHandle.
     */
    var shouldOpenMain: Boolean = orFalse(savedStateHandle.get<Boolean>("shouldOpenMain"))

    /**
     * Sends the approval state and publishes the server's response for that agreement check.
     */
    fun checkServeAgreementApproveStateNew(approvedState: Int) {
        accountUseCase.checkServeAgreementApproveStateNew(approvedState)
            .doOnSuccess {
                checkServeAgreementApproveLiveData.value = it
                layoutViewStateLiveData.value = LayoutViewState(State.Success(it))
            }
            .doOnError { throwable ->
                layoutErrorStateLiveData.value = throwable
            }
            .launchIn(viewModelScope)
    }

    /**
     * Loads the clarification text for agreementId and publishes it to its own event before the
     * shared success state.
     */
    fun getAgreementClarificationNew(agreementId: Int) {
        accountUseCase.getAgreementClarificationNew(agreementId)
            .doOnSuccess {
                getAgreementClarificationLiveData.value = it
                layoutViewStateLiveData.value = LayoutViewState(State.Success(it))
            }
            .doOnError { throwable ->
                layoutErrorStateLiveData.value = throwable
            }
            .launchIn(viewModelScope)
    }

    /**
     * Takes no input and publishes the current company profile.
     */
    fun getCompanyProfileNew() {
        profileUseCase.companyProfileNew()
            .doOnSuccess {
                companyProfileLiveData.value = it
                layoutViewStateLiveData.value = LayoutViewState(State.Success(it))
            }
            .doOnError { throwable ->
                layoutErrorStateLiveData.value = throwable
            }
            .launchIn(viewModelScope)
    }

    /**
     * Unlike the other calls, onEach passes every emitted State on to the layout, not only
     * successes. A success therefore sets layoutViewStateLiveData twice: first from doOnSuccess,
     * then from onEach.
     */
    fun activateCompanyNew(request: CommonSmsRequest) {
        profileUseCase.activateCompanyNew(request)
            .doOnSuccess {
                activateCompanyLiveData.value = it
                layoutViewStateLiveData.value = LayoutViewState(State.Success(it))
            }
            .doOnError { throwable ->
                layoutErrorStateLiveData.value = throwable
            }
            .onEach {
                layoutViewStateLiveData.value = LayoutViewState(it)
            }.launchIn(viewModelScope)
    }

    /**
     * Same chain as activateCompanyNew, for a TalreNia activation request. Every emitted State
     * reaches layoutViewStateLiveData too.
     */
    fun activateTalreNiaNew(request: CommonSmsRequest) {
        profileUseCase.activateTalreNiaNew(request)
            .doOnSuccess {
                activateTalreNiaLiveData.value = it
                layoutViewStateLiveData.value = LayoutViewState(State.Success(it))
            }
            .doOnError { throwable ->
                layoutErrorStateLiveData.value = throwable
            }
            .onEach {
                layoutViewStateLiveData.value = LayoutViewState(it)
            }.launchIn(viewModelScope)
    }

    /**
     * All credentials are passed unchanged to the use case. On success the steps run in this
     * order: publish the token, set the layout state, send login analytics, then set the Firebase
     * user id.
     */
    fun getUserTokenNew(
        url: String,
        clientId: String,
        secret: String,
        clientType: Int,
        grantType: String,
        username: String,
        password: String,
        deviceId: String,
        accountType: Int
    ) {
        accountUseCase.getUserTokenNew(
            url,
            clientId,
            secret,
            clientType,
            grantType,
            username,
            password,
            deviceId,
            accountType
        )
            .doOnSuccess {
                getUserTokenLiveData.value = it
                layoutViewStateLiveData.value = LayoutViewState(State.Success(it))
                // sendLoginEvents reads the account type from UserHelper, not from this method's
                // accountType parameter.
                sendLoginEvents()

                // Account type 1 is an employer (company) account
                if (accountType == 1)
                    // Only accountType 1 reads the company id key. Any other value, including 0,
                    // reads the blue-collar key.
                    FirebaseAnalytics.sendFirebaseUserID(Hawk.get<Int>("key_company_account_id").toString())
                else
                    FirebaseAnalytics.sendFirebaseUserID(Hawk.get<Int>("key_blue_collar_account_id").toString())
            }
            .doOnError { throwable ->
                layoutErrorStateLiveData.value = throwable
            }
            .launchIn(viewModelScope)
    }

    private fun sendLoginEvents() {
        // In the bundle and properties below, an account type of 1 gives the label "isveren" and
        // any other value gives "aday".
        val accountType = UserHelper.getInstance().getAccountType()
        val bundle = Bundle().apply {
            putString("method", "phone")
            putString(
                "site_type",
                if (accountType == 1)
                    "isveren"
                else
                    "aday"
            )
        }

        // Logs the login event with the method and site_type bundle, then sets the login and
        // user_type user properties.
        FirebaseAnalytics.sendTalreNiaLoginWithPhone("login", bundle)
        FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("login", "yes")
        FirebaseAnalytics.sendUserTypeAndCheckLoginProperty(
            "user_type",
            if (accountType == 1)
                "isveren"
            else
                "aday"
        )

        val packageBundle = Bundle().apply {
            val packageTypes = Hawk.get("key_company_package_types", "0")
            putString("method", "phone")
            putString(
                "site_type", if (accountType == 1)
                    "isveren"
                else
                    "aday"
            )
            putString("package_type", packageTypes)
        }

        // Sets employer_type with the same label rule as user_type.
        FirebaseAnalytics.sendUserTypeAndCheckLoginProperty(
            "employer_type",
            if (accountType == 1)
                "isveren"
            else
                "aday"
        )

        // This label uses isUserCompany instead of getAccountType, so the two checks give the same
        // label only when UserHelper keeps them consistent.
        val map: HashMap<String, Any> = HashMap()
        map["user_type"] =
            if (UserHelper.getInstance().isUserCompany) "isveren" else "aday"
        DengageAnalytics.sendDengageEvent("login_success_event", map)
        if (UserHelper.getInstance().isUserCompany)
            // The welcome event is sent only for company users, and it carries no attribute map.
            DengageAnalytics.sendDengageEvent("isveren_welcome_event", null)
    }

    /**
     * Sends the SMS request and publishes the response to the private backing event, which
     * observers read through sendSmsNewArchitectureLiveData.
     */
    fun sendSmsNewArchitecture(commonSmsRequest: CommonSmsRequest) {
        accountUseCase.sendSmsNewArchitecture(commonSmsRequest)
            .doOnSuccess {
                _sendSmsNewArchitectureLiveData.value = it
                layoutViewStateLiveData.value = LayoutViewState(State.Success(it))
            }
            .doOnError { throwable ->
                layoutErrorStateLiveData.value = throwable
            }
            .launchIn(viewModelScope)
    }

    /**
     * Fetches the FCM registration token asynchronously. Only when that task succeeds does it send
     * the token and platform type to the server, from inside the completion listener.
     */
    fun sendIdForNotificationNew(pushNotificationPlatformType: PushNotificationPlatformType) {
        // The catch covers only the synchronous calls that start the token fetch. Code in the
        // listener runs later, outside this try.
        try {
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful)
                        return@addOnCompleteListener
                    val token = task.result ?: return@addOnCompleteListener

                    val data = CommonNotification(
                        token,
                        pushNotificationPlatformType
                    )

                    // This flow is launched from the listener callback but still uses
                    // viewModelScope, so clearing the ViewModel cancels it.
                    accountUseCase.sendIdForNotificationNew(data)
                        .doOnSuccess {
                            sendNotificationLiveData.value = it
                            layoutViewStateLiveData.value = LayoutViewState(State.Success(it))
                        }
                        .doOnError { throwable ->
                            layoutErrorStateLiveData.value = throwable
                        }
                        .launchIn(viewModelScope)
                }
        } catch (exception: Exception) {
            // Do nothing
        }
    }
}
