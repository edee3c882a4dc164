/*
 * Backs the sign-up screen with three independent requests: the latest candidate agreement, place
 * details for an address, and the registration itself. Each method takes a flow from a use case,
 * attaches success and error handlers, and collects it in viewModelScope, so collection stops when
 * the ViewModel is cleared. Results go out as one-shot events: each request has its own success
 * event, and all three share the error and layout-state events. No call order is required.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.model.request.TalreNiaRegisterRequest
import com.welrero.app.model.response.TalreNiaRegisterResponse
import com.welrero.app.model.response.PlaceDetails
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.AgreementModel
import com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement.AgreementUseCase
import com.welrero.app.newarchitecture.feature.common.domain.usecase.places.PlacesUseCase
import com.welrero.app.newarchitecture.utils.SingleLiveEvent
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.FirebaseAnalytics
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NAVTalreNiaRegisterViewModel(
    private val profileUseCase: ProfileUseCase,
    private val agreementUseCase: AgreementUseCase,
    private val placesUseCase: PlacesUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    var shouldOpenMain = false

    /**
     * Errors from all three requests land here, so an observer cannot tell which request failed
     * from this event alone.
     */
    private val _layoutErrorStateLiveData =
        SingleLiveEvent<Throwable>()
    val layoutErrorStateLiveData: SingleLiveEvent<Throwable> = _layoutErrorStateLiveData

    private val _layoutViewStateLiveData = SingleLiveEvent<LayoutViewState>()
    val layoutViewStateLiveData: SingleLiveEvent<LayoutViewState> = _layoutViewStateLiveData

    private val _registerTalreNiaLiveData = SingleLiveEvent<TalreNiaRegisterResponse>()
    val registerTalreNiaLiveData: SingleLiveEvent<TalreNiaRegisterResponse> =
        _registerTalreNiaLiveData

    private val _talreNiaAgreementContentLiveData =
        SingleLiveEvent<AgreementModel>()
    val talreNiaAgreementContentLiveData: SingleLiveEvent<AgreementModel> =
        _talreNiaAgreementContentLiveData

    private val _talreNiaPlaceDetailsLiveData = SingleLiveEvent<PlaceDetails>()
    val talreNiaPlaceDetailsLiveData: SingleLiveEvent<PlaceDetails> =
        _talreNiaPlaceDetailsLiveData

    /**
     * Fires the sign-up analytics (Firebase sign-up with phone method, login and user-type
     * properties, and a Dengage success event); it is called only from a successful registration.
     */
    private fun sendNewMemberEvents() {
        val dataLayer = Bundle()
        dataLayer.putString("method", "phone")
        dataLayer.putString("site_type", "aday")
        FirebaseAnalytics.sendTalreNiaRegisterWithPhone("sign_up", dataLayer)
        FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("login", "yes")
        FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("user_type", "aday")
        DengageAnalytics.sendDengageEvent("sign_up_success_event", null)
    }

    /**
     * On success the agreement is published twice, raw and wrapped in a Success layout state; on
     * error only the error event fires and the layout state is left unchanged.
     */
    fun getTalreNiaAgreement() {
        agreementUseCase.fetchCandidateLatestAgreement().doOnSuccess {
            _talreNiaAgreementContentLiveData.value = it
            _layoutViewStateLiveData.value = LayoutViewState(State.Success(it))
        }.doOnError {
            _layoutErrorStateLiveData.value = it
        }.launchIn(viewModelScope)
    }

    fun getPlaceDetails(placeAddress: String) {
        placesUseCase.getPlaceDetails(placeAddress).doOnSuccess {
            _talreNiaPlaceDetailsLiveData.value = it
        }.doOnError {
            _layoutErrorStateLiveData.value = it
        }.onEach {
            _layoutViewStateLiveData.value = LayoutViewState(it)
        }.launchIn(viewModelScope)
    }

    fun registerTalreNia(request: TalreNiaRegisterRequest) {
        profileUseCase.registerTalreNia(request).doOnSuccess {
            _registerTalreNiaLiveData.value = it
            _layoutViewStateLiveData.value = LayoutViewState(State.Success(it))
            // Runs after both events are set, so analytics fire only once the response has been
            // delivered to observers.
            sendNewMemberEvents()
            // The account ID from the response is turned into a string to serve as the Firebase
            // user ID.
            FirebaseAnalytics.sendFirebaseUserID(it.accountId.toString())
        }.doOnError {
            _layoutErrorStateLiveData.value = it
        }.launchIn(viewModelScope)
    }
}
