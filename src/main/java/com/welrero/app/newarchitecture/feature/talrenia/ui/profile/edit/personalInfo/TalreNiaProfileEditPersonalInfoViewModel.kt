/*
 * Backs the personal-info edit screen: it loads military status and disabled options, looks up
 * place details from an address, and sends disaster-information and profile updates. Each public
 * method collects a use-case flow in viewModelScope, puts a success result in its own LiveData and
 * puts any failure in one shared error LiveData. Only the place lookup and the profile update also
 * wrap each emitted value in LayoutViewState. The methods share no state and need no call order.
 * The Job from launchIn is not kept, so calling a method again starts another collection and
 * leaves the earlier one running.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.personalInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welrero.app.model.request.TalreNiaDisasterInformationUpdateRequest
import com.welrero.app.model.response.TalreNiaDisasterInformationResponse
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.model.response.PlaceDetails
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.ProfileUpdate
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.DisabledOptionsResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.MilitaryStatusResponse
import com.welrero.app.newarchitecture.feature.common.domain.usecase.disabled.DisabledUseCase
import com.welrero.app.newarchitecture.feature.common.domain.usecase.military.MilitaryUseCase
import com.welrero.app.newarchitecture.feature.common.domain.usecase.places.PlacesUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Depends only on the four injected use cases. All other state lives in the LiveData pairs below,
 * each a private mutable holder behind a read-only getter.
 */
class TalreNiaProfileEditPersonalInfoViewModel(
    private val militaryUseCase: MilitaryUseCase,
    private val disabledUseCase: DisabledUseCase,
    private val placesUseCase: PlacesUseCase,
    private val profileUseCase: ProfileUseCase,
) : ViewModel() {

    /**
     * Only getPlaceDetails and updateProfile write this, so the other three requests never change
     * the layout state.
     */
    private val mutableLayoutViewStateLiveData: MutableLiveData<LayoutViewState> = MutableLiveData()
    val layoutViewStateLiveData: LiveData<LayoutViewState> get() = mutableLayoutViewStateLiveData

    /**
     * All five requests write to this one holder, so an observer cannot tell from the value alone
     * which request failed.
     */
    private val mutableLayoutErrorStateLiveData: MutableLiveData<Throwable> = MutableLiveData()
    val layoutErrorStateLiveData: LiveData<Throwable> get() = mutableLayoutErrorStateLiveData

    private val mutableMilitaryTypesObserver: MutableLiveData<ArrayList<MilitaryStatusResponse>> =
        MutableLiveData()
    val militaryTypesObserver: LiveData<ArrayList<MilitaryStatusResponse>> get() = mutableMilitaryTypesObserver

    private val mutableDisabledTypesObserver: MutableLiveData<DisabledOptionsResponse> =
        MutableLiveData()
    val disabledTypesObserve: LiveData<DisabledOptionsResponse> get() = mutableDisabledTypesObserver

    private val mutablePlaceDetailsObserver: MutableLiveData<PlaceDetails> = MutableLiveData()
    val placeDetailsObserver: LiveData<PlaceDetails> get() = mutablePlaceDetailsObserver

    private val mutableUpdateProfileObserver: MutableLiveData<ProfileUpdate> = MutableLiveData()
    val updateProfileObserver: LiveData<ProfileUpdate> get() = mutableUpdateProfileObserver

    private val mutableUpdateDisasterInfoObserver: MutableLiveData<TalreNiaDisasterInformationResponse> = MutableLiveData()
    val updateDisasterInfoObserver: LiveData<TalreNiaDisasterInformationResponse> get() = mutableUpdateDisasterInfoObserver

    /**
     * Starts a fresh fetch on each call, even if options are already loaded.
     */
    fun getDisabledOptions() {
        disabledUseCase.getDisabledDetails()
            .doOnSuccess { response -> mutableDisabledTypesObserver.value = response }
            .doOnError { exception -> mutableLayoutErrorStateLiveData.value = exception }
            .launchIn(viewModelScope)
    }

    /**
     * Same success and error pattern as getDisabledOptions, but the success value is a list and
     * goes into mutableMilitaryTypesObserver.
     */
    fun getMilitaryStatus() {
        militaryUseCase.militaryStatus()
            .doOnSuccess { response -> mutableMilitaryTypesObserver.value = response }
            .doOnError { exception -> mutableLayoutErrorStateLiveData.value = exception }
            .launchIn(viewModelScope)
    }

    /**
     * The address string goes to the use case unchanged. onEach comes after the success and error
     * hooks, so every value the flow emits also becomes a LayoutViewState for the screen.
     */
    fun getPlaceDetails(placeAddress: String) {
        placesUseCase.getPlaceDetails(placeAddress)
            .doOnSuccess { response -> mutablePlaceDetailsObserver.value = response }
            .doOnError { exception -> mutableLayoutErrorStateLiveData.value = exception }
            .onEach { state -> mutableLayoutViewStateLiveData.value = LayoutViewState(state) }
            .launchIn(viewModelScope)
    }

    /**
     * A null request launches nothing and sets no error or state, so the caller gets no callback
     * at all.
     */
    fun updateDisasterInformation(request: TalreNiaDisasterInformationUpdateRequest?) {
        request?.let { nonNullRequest ->
            profileUseCase.updateDisasterInformation(nonNullRequest)
                .doOnSuccess { response -> mutableUpdateDisasterInfoObserver.value = response }
                .doOnError { exception -> mutableLayoutErrorStateLiveData.value = exception }
                .launchIn(viewModelScope)
        }
    }

    /**
     * A null profile is ignored silently. selectedPositionIds, even an empty list, goes to the use
     * case as is, and each emission also updates the layout state, as in getPlaceDetails.
     */
    fun updateProfile(response: TalreNiaProfileResponse?, selectedPositionIds: List<Int>) {
        response?.let { profile ->
            profileUseCase.updateProfileWithPosition(profile, selectedPositionIds)
                .doOnSuccess { update -> mutableUpdateProfileObserver.value = update }
                .doOnError { exception -> mutableLayoutErrorStateLiveData.value = exception }
                .onEach { state -> mutableLayoutViewStateLiveData.value = LayoutViewState(state) }
                .launchIn(viewModelScope)
        }
    }
}
