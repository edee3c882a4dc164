/*
 * Runs the company registration screen's three requests: the company agreement, place details for
 * an address, and the registration itself. Each method collects a use-case flow in viewModelScope
 * and pushes its results into SingleLiveEvent streams that the screen observes. Failures from all
 * three go to one shared error stream, and the layout stream receives view states. A successful
 * registration also sends analytics events.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welrero.app.model.request.CompanyRegisterRequest
import com.welrero.app.model.response.CompanyRegisterResponse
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

class NAVCompanyRegisterViewModel(
    private val profileUseCase: ProfileUseCase,
    private val agreementUseCase: AgreementUseCase,
    private val placesUseCase: PlacesUseCase
) : ViewModel() {

    /**
     * All three requests post their failures here, so an observer cannot tell from the value alone
     * which call failed.
     */
    private val _layoutErrorStateLiveData = SingleLiveEvent<Throwable>()
    val layoutErrorStateLiveData get() = _layoutErrorStateLiveData

    private val _layoutViewStateLiveData = SingleLiveEvent<LayoutViewState>()
    val layoutViewStateLiveData get() = _layoutViewStateLiveData

    private val _registerCompanyLiveData = SingleLiveEvent<CompanyRegisterResponse>()
    val registerCompanyLiveData get() = _registerCompanyLiveData

    private val _companyPlaceDetailsLiveData = SingleLiveEvent<PlaceDetails>()
    val companyPlaceDetailsLiveData get() = _companyPlaceDetailsLiveData

    private val _companyAgreementContentLiveData = SingleLiveEvent<AgreementModel>()
    val companyAgreementContentLiveData get() = _companyAgreementContentLiveData

    /**
     * Each call launches a new collector in viewModelScope, which is cancelled when the ViewModel
     * is cleared; calling this twice runs two fetches side by side.
     */
    fun getCompanyAgreement() {
        agreementUseCase.fetchCompanyAgreement()
            .doOnSuccess {
                _companyAgreementContentLiveData.value = it
                // Only success reaches the layout stream here; a failure is posted only to the
                // error stream.
                _layoutViewStateLiveData.value =
                    LayoutViewState(State.Success(it))
            }
            .doOnError {
                _layoutErrorStateLiveData.value = it
            }
            .launchIn(viewModelScope)
    }

    fun getPlaceDetails(placeAddress: String) {
        placesUseCase.getPlaceDetails(placeAddress)
            .doOnSuccess {
                _companyPlaceDetailsLiveData.value = it
            }
            .doOnError {
                _layoutErrorStateLiveData.value = it
            }
            .onEach {
                _layoutViewStateLiveData.value =
                    LayoutViewState(it)
            }
            .launchIn(viewModelScope)
    }

    fun registerCompany(request: CompanyRegisterRequest) {
        profileUseCase.registerCompany(request)
            .doOnSuccess {
                _registerCompanyLiveData.value = it
                _layoutViewStateLiveData.value =
                    LayoutViewState(State.Success(it))
                // Runs only inside the success block, after the response and layout state are
                // posted, so each successful emission sends one set of events.
                sendNewMemberEvents()
            }
            .doOnError {
                _layoutErrorStateLiveData.value = it
            }
            .launchIn(viewModelScope)
    }

    /**
     * Analytics Events
     */
    private fun sendNewMemberEvents() {
        // The bundle values and event names are fixed strings, so every registration from this
        // screen reports the same method and site type.
        val bundle = Bundle()
        bundle.putString("method", "phone")
        bundle.putString("site_type", "isveren")
        FirebaseAnalytics.sendTalreNiaRegisterWithPhone("sign_up", bundle)
        FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("login", "yes")
        FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("user_type", "isveren")
        DengageAnalytics.sendDengageEvent("sign_up_success_event", null)
    }
}
