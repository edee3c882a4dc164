/*
 * Loads the data for a profile main screen (profile info, suitable jobs, unread notification
 * count, chat status) from use cases that return flows of State, and publishes each result on its
 * own LiveData for the view to observe. Each flow is collected with launchIn(viewModelScope), so
 * collection stops when the ViewModel is cleared. The doOnSuccess and doOnError callbacks write
 * into the LiveData fields. Profile info is also cached in Hawk under a fixed key, which
 * updateProfileDataLocally writes to as well. One RxJava call reports that a tooltip was shown.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welrero.app.model.raw.TalreNiaJob
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.model.response.TcknTooltipDisplayResponse
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.CandidateUpdateProfileImageUI
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaHasChatModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCase
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService
import com.welrero.app.newarchitecture.feature.common.domain.model.NotificationCountModel
import com.welrero.app.newarchitecture.feature.common.domain.usecase.notification.NotificationUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import com.welrero.app.newarchitecture.utils.extensions.ProfileModelConverterExtensionsKt.toProfileResponse
import com.orhanobut.hawk.Hawk

import observers.ResponseObserver
import okhttp3.MultipartBody

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The use cases supply the flows this class collects; commonService is used only for the RxJava
 * tooltip report.
 */
class TalreNiaProfileMainViewModel(
    private val profileUseCase: ProfileUseCase,
    private val notificationUseCase: NotificationUseCase,
    private val commonService: CommonService,
    private val jobUseCase: JobUseCase,
) : ViewModel() {
    /**
     * Shared layout state that getProfileInfo errors, getSuitableJobs and updateProfilePicture all
     * write to, so the most recent write from any of them is what observers see.
     */
    private val _layoutViewStateLiveData = MutableLiveData<LayoutViewState>()
    private val _layoutErrorStateLiveData = MutableLiveData<Throwable>()
    private val profileInfoErrorLiveData = MutableLiveData<Throwable>()
    /**
     * Holds the loaded profile; updateProfileDataLocally mutates this same instance in place.
     */
    private val profileInfoLiveData = MutableLiveData<TalreNiaProfileInfoUI>()
    private val updateProfileImageErrorLiveData = MutableLiveData<Throwable>()
    private val updateProfileImageLiveData = MutableLiveData<CandidateUpdateProfileImageUI>()

    // Handle notification count
    private val notificationCountLiveData = MutableLiveData<NotificationCountModel>()

    // Handle tckn added
    private val isTcknAdded = MutableLiveData<Boolean>()

    // Handle has chat
    private val hasChatLiveData = MutableLiveData<TalreNiaHasChatModel>()

    // Suitable Jobs LiveData
    private val suggestedJobsLiveData = MutableLiveData<ArrayList<TalreNiaJob>>()
    /**
     * Read-only view of the suggested jobs, so only this class can change the value.
     */
    val getSuggestedJobsLiveData: LiveData<ArrayList<TalreNiaJob>> = suggestedJobsLiveData

    val layoutViewStateLiveData: LiveData<LayoutViewState>
        get() = _layoutViewStateLiveData

    val layoutErrorStateLiveData: LiveData<Throwable>
        get() = _layoutErrorStateLiveData

    fun checkHasChat() {
        profileUseCase.checkTalreNiaHasChat().doOnSuccess {
            hasChatLiveData.value = it
        }.launchIn(viewModelScope)
    }

    fun getProfileInfo() {
        profileUseCase.getProfileInfo()
            .doOnSuccess {
                // The Hawk cache uses the same key as updateProfileDataLocally, so both paths
                // overwrite one entry.
                profileInfoLiveData.value = it
                // True only for a non-empty identity number: both null and "" give false, and
                // "123" gives true.
                isTcknAdded.value = !it.tcIdentityNumber.isNullOrEmpty()

                // Save info to cache
                Hawk.put("key_blue_collar_profile", toProfileResponse(it))
            }.doOnError {
                profileInfoErrorLiveData.value = it
                // A failed profile load also puts the layout into an error state, alongside the
                // dedicated error LiveData.
                _layoutViewStateLiveData.value = LayoutViewState(State.Error(it))
            }.launchIn(viewModelScope)
    }

    fun getSuitableJobs() {
        // Always requests with the fixed arguments 1 and 20, whatever has been loaded before.
        jobUseCase.getSuitableJobs(1, 20)
            .doOnSuccess { jobs ->
                suggestedJobsLiveData.value = jobs
                // Success sets the layout state here, and the onEach below sets it again from the
                // emitted State.
                _layoutViewStateLiveData.value = LayoutViewState(
                    State.Success(jobs)
                )
            }
            .doOnError { error ->
                _layoutErrorStateLiveData.value = error
            }
            .onEach { state: State<ArrayList<TalreNiaJob>> ->
                _layoutViewStateLiveData.value = LayoutViewState(state)
            }
            .launchIn(viewModelScope)
    }

    fun getUnreadNotificationCount() {
        notificationUseCase.getUnreadNotificationCount().doOnSuccess {
            notificationCountLiveData.value = it
        }.launchIn(viewModelScope)
    }

    // Reports to the backend that the TCKN tooltip was displayed; the response is ignored.
    fun notifyFirstMissingToolTipDisplayed() {
        commonService.checkTcknTooltipDisplay()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object :
                ResponseObserver<GlobalResponse<TcknTooltipDisplayResponse>>() {
                // Both callbacks are empty, so neither success nor failure reaches any LiveData.
                override fun onComplete(response: GlobalResponse<TcknTooltipDisplayResponse>) {}
                override fun onError(throwable: Throwable) {}
            })
    }

    /**
     * The public getters return the mutable fields typed as LiveData, so observers cannot set
     * values.
     */
    fun getHasChatObservable(): LiveData<TalreNiaHasChatModel> {
        return hasChatLiveData
    }

    fun getNotificationCountObservable(): LiveData<NotificationCountModel> {
        return notificationCountLiveData
    }

    fun getProfileInfoErrorObservable(): LiveData<Throwable> {
        return profileInfoErrorLiveData
    }

    fun getProfileInfoObservable(): LiveData<TalreNiaProfileInfoUI> {
        return profileInfoLiveData
    }

    fun getTcknAddedObservable(): LiveData<Boolean> {
        return isTcknAdded
    }

    fun getUpdateProfileImageErrorObservable(): LiveData<Throwable> {
        return updateProfileImageErrorLiveData
    }

    fun getUpdateProfileImageObservable(): LiveData<CandidateUpdateProfileImageUI> {
        return updateProfileImageLiveData
    }

    fun updateProfileDataLocally(updatedResponse: TalreNiaProfileResponse) {
        // When a profile is already loaded, only summary is copied from updatedResponse, but the
        // cache receives the whole updatedResponse. When nothing is loaded yet, it falls back to a
        // full getProfileInfo, which fetches and caches the profile itself.
        profileInfoLiveData.value?.let {
            it.summary = updatedResponse.summary
            // Reassigning the same instance is what notifies observers, because changing summary
            // alone triggers no LiveData update.
            profileInfoLiveData.value = it
            Hawk.put("key_blue_collar_profile", updatedResponse)
        } ?: getProfileInfo()
    }

    /**
     * The nullable part is passed to the use case unchanged.
     */
    fun updateProfilePicture(body: MultipartBody.Part?) {
        profileUseCase.updateProfileImage(body)
            .doOnSuccess {
                updateProfileImageLiveData.value = it
            }
            .doOnError {
                // Errors go to their own LiveData, and onEach also mirrors every State of this
                // upload into the shared layout state.
                updateProfileImageErrorLiveData.value = it
            }.onEach { state: State<CandidateUpdateProfileImageUI> ->
                _layoutViewStateLiveData.value = LayoutViewState(state)
            }
            .launchIn(viewModelScope)
    }
}
