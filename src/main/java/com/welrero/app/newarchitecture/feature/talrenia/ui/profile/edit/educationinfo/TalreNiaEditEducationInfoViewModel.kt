/*
 * Exposes the education edit screen's data to the UI as LiveData. Each public method asks
 * EducationInfoEditUseCase for a flow, stores a successful result in its own LiveData and wraps
 * every emitted state into a LayoutViewState for loading and error display. The flows are
 * collected in viewModelScope, so they stop when the ViewModel is cleared and the LiveData writes
 * run on the main thread.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.educationinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.EducationPostRequest
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.education.EducationLevelModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.education.EducationPostModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.EducationInfoEditUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TalreNiaEditEducationInfoViewModel(private val educationInfoEditUseCase: EducationInfoEditUseCase) : ViewModel() {

    /**
     * All three requests write to this one LiveData, so the last state emitted by any of them
     * wins.
     */
    private val _layoutViewStateLiveData = MutableLiveData<LayoutViewState>()
    private val educationLevelInfoLiveData = MutableLiveData<List<EducationLevelModel>>()
    private val addEducationInfoLiveData = MutableLiveData<EducationPostModel>()
    private val updateEducationInfoLiveData = MutableLiveData<EducationPostModel>()

    val layoutViewStateLiveData: LiveData<LayoutViewState> = _layoutViewStateLiveData
    val addEducationInfoObservable: LiveData<EducationPostModel> = addEducationInfoLiveData
    val educationLevelInfoObservable: LiveData<List<EducationLevelModel>> = educationLevelInfoLiveData
    val updateEducationInfoObservable: LiveData<EducationPostModel> = updateEducationInfoLiveData

    /**
     * The result arrives on addEducationInfoObservable, and each call launches a new collection,
     * so two quick calls run side by side.
     */
    fun addEducationInfo(educationPostRequest: EducationPostRequest) {
        educationInfoEditUseCase.addEducation(educationPostRequest)
            .doOnSuccess { addEducationInfoLiveData.value = it }
            .onEach { _layoutViewStateLiveData.value = LayoutViewState(it) }
            .launchIn(viewModelScope)
    }

    /**
     * The level list feeds the adapter, and errors are also wrapped as State.Error into the layout
     * state, next to the onEach step that posts every emitted state.
     */
    fun getEducationLevelInfo() {
        educationInfoEditUseCase.getEducationLevelInfo()
            .doOnSuccess { educationLevelInfoLiveData.value = it }
            .doOnError { _layoutViewStateLiveData.value = LayoutViewState(State.Error(it)) }
            .onEach { _layoutViewStateLiveData.value = LayoutViewState(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Same shape as addEducationInfo but reports on updateEducationInfoObservable, so the screen
     * can tell an edit from a new entry.
     */
    fun updateEducationInfo(educationPostRequest: EducationPostRequest) {
        educationInfoEditUseCase.updateEducation(educationPostRequest)
            .doOnSuccess { updateEducationInfoLiveData.value = it }
            .onEach { _layoutViewStateLiveData.value = LayoutViewState(it) }
            .launchIn(viewModelScope)
    }

}
