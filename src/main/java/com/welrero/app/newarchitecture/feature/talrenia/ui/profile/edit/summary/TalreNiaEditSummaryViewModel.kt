/*
 * A ViewModel for editing a profile summary runs two flows, a blacklist check on submitted content
 * and a profile update, each launched in viewModelScope so they are cancelled when the ViewModel
 * is cleared. Valid blacklist results and updated profiles go to their own LiveData streams, and
 * errors go to two separate Throwable streams. Non-loading states are also mirrored into a shared
 * layout-state LiveData. The profileResponse property only stores a profile; nothing in this class
 * reads it.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welrero.app.model.request.CommonBlacklistRequest
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.ProfileUpdate
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase
import com.welrero.app.newarchitecture.feature.common.domain.model.Blacklist
import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TalreNiaEditSummaryViewModel(
    private val checkBlacklistUseCase: CheckBlacklistUseCase,
    private val profileUseCase: ProfileUseCase,
) : ViewModel() {

    /**
     * Receives errors emitted by the checkBlacklist flow.
     */
    private var talreNiaCheckSummaryValidFailObserver = MutableLiveData<Throwable>()
    val checkSummaryValidFailObserve: LiveData<Throwable>
        get() = talreNiaCheckSummaryValidFailObserver

    /**
     * Receives errors emitted by the updateProfile flow.
     */
    private var talreNiaCheckPhoneNumberExistingObserver = MutableLiveData<Throwable>()
    val checkPhoneNumberExistingFailObserve: LiveData<Throwable>
        get() = talreNiaCheckPhoneNumberExistingObserver

    private val checkBlacklistLiveData = MutableLiveData<Blacklist>()
    val checkBlacklistObserve: LiveData<Blacklist>
        get() = checkBlacklistLiveData

    private val updateProfileLiveData = MutableLiveData<ProfileUpdate>()
    val updateProfileObservable: LiveData<ProfileUpdate>
        get() = updateProfileLiveData

    private val layoutViewStateLiveData = MutableLiveData<LayoutViewState>()
    fun getLayoutViewStateLiveData(): LiveData<LayoutViewState> = layoutViewStateLiveData

    private var _profileResponse: TalreNiaProfileResponse? = null
    var profileResponse: TalreNiaProfileResponse?
        get() = _profileResponse
        set(value) {
            _profileResponse = value
        }

    fun checkBlacklist(request: CommonBlacklistRequest) {
        // Local to a single call. Because doOnSuccess sits upstream of onEach, the flag is already
        // set when onEach sees the same success emission.
        var invalidContent = false
        checkBlacklistUseCase.checkBlacklist(request)
            .doOnSuccess {
                if (it.isValidContent) checkBlacklistLiveData.value = it
                else {
                    invalidContent = true
                    // For rejected content, the layout state carries the success result together
                    // with the use case's error message instead of a plain state.
                    layoutViewStateLiveData.value = LayoutViewState(State.Success(it), checkBlacklistUseCase.checkBlacklistErrorMessage)
                }
            }.doOnError {
                talreNiaCheckSummaryValidFailObserver.value = it
            }
            .onEach {
                // Loading is skipped. For example, Loading then Success(valid) yields one
                // LayoutViewState(Success). Success(invalid) leaves only the message-bearing state
                // set above, because the flag blocks this overwrite.
                if (it != State.Loading && !invalidContent) layoutViewStateLiveData.value = LayoutViewState(it)
            }.launchIn(viewModelScope)
    }

    fun updateProfile(profileResponse: TalreNiaProfileResponse) {
        profileUseCase.updateProfile(profileResponse)
            .doOnSuccess {
                updateProfileLiveData.value = it
            }.doOnError {
                talreNiaCheckPhoneNumberExistingObserver.value = it
            }
            .onEach {
                // This flow has no flag, so every non-loading state, errors included, replaces the
                // layout state.
                if (it != State.Loading) layoutViewStateLiveData.value = LayoutViewState(it)
            }.launchIn(viewModelScope)
    }
}
