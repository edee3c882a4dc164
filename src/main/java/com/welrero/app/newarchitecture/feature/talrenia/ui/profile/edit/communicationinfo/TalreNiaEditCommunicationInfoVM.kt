/*
 * Sends a profile update through the profile use case and passes its outcome to the UI through
 * three LiveData streams: the returned ProfileUpdate on success, the Throwable on failure, and a
 * LayoutViewState for each state other than State.Loading. updateProfile collects the use case's
 * flow in viewModelScope, so collection ends when the ViewModel is cleared. getPhoneNumber only
 * delegates to the communication-info use case.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.communicationinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.welrero.app.model.raw.Phone
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.ProfileUpdate
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.CommunicationInfoEditUseCase
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class TalreNiaEditCommunicationInfoVM @Inject constructor(
    private val communicationInfoEditUseCase: CommunicationInfoEditUseCase,
    private val profileUseCase: ProfileUseCase
) : ViewModel() {

    private val _updateProfileLiveData = MutableLiveData<ProfileUpdate>()
    private var _updateProfileFailObserver = MutableLiveData<Throwable>()

    private val _layoutViewStateLiveData = MutableLiveData<LayoutViewState>()
    val layoutViewStateLiveData: LiveData<LayoutViewState>
        get() = _layoutViewStateLiveData

    val updateProfileFailObserver: LiveData<Throwable>
        get() = _updateProfileFailObserver

    val updateProfileObservable: LiveData<ProfileUpdate>
        get() = _updateProfileLiveData

    fun getPhoneNumber(phone: Phone?): String? {
        return communicationInfoEditUseCase.getPhoneNumberFromPhone(phone)
    }

    /**
     * Each call starts a new collection without cancelling earlier ones, so overlapping calls all
     * write into the same LiveData objects and the last emission wins.
     */
    fun updateProfile(profileResponse: TalreNiaProfileResponse) {
        profileUseCase
            .updateProfile(profileResponse)
            .doOnSuccess {
                // Assigning value rather than using postValue means these callbacks must run on
                // the main thread.
                _updateProfileLiveData.value = it
            }
            .doOnError {
                _updateProfileFailObserver.value = it
            }
            .onEach {
                // Loading states are skipped, so the layout state is replaced only by states other
                // than State.Loading.
                if (it != State.Loading) {
                    _layoutViewStateLiveData.value = LayoutViewState(it)
                }
            }
            .launchIn(viewModelScope)
    }

}
