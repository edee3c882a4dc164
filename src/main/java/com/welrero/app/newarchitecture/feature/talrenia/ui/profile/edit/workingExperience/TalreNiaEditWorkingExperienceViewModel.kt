/*
 * Runs save, delete and update calls for a single Experience through ExperienceUseCase and
 * collects each returned flow in viewModelScope. Each emission passes through doOnSuccess and
 * doOnError handlers that write to experienceObserver or layoutErrorStateLiveData. Every raw
 * emission is also wrapped in a LayoutViewState for layoutViewStateLiveData. All three operations
 * share these streams, so observers get results without knowing which call produced them.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.workingExperience

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.model.raw.Experience
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.experience.ExperienceUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TalreNiaEditWorkingExperienceViewModel(
    private val experienceUseCase: ExperienceUseCase
) : ViewModel() {

    private val _layoutViewStateLiveData = MutableLiveData<LayoutViewState>()
    private val _layoutErrorStateLiveData = MutableLiveData<Throwable>()

    private val _experienceObserver = MutableLiveData<Experience>()

    val experienceObserver: LiveData<Experience>
        get() = _experienceObserver

    val layoutErrorStateLiveData: LiveData<Throwable>
        get() = _layoutErrorStateLiveData

    val layoutViewStateLiveData: LiveData<LayoutViewState>
        get() = _layoutViewStateLiveData



    /**
     * Each call starts its own collection and keeps no Job, so overlapping calls run at the same
     * time and stop only when the ViewModel is cleared.
     */
    fun addExperience(experience: Experience){
        // The .value setters must run on the main thread; this holds because viewModelScope
        // collects on the main dispatcher.
        experienceUseCase.saveExperience(experience)
            .doOnSuccess { _experienceObserver.value = it }
            .doOnError { _layoutErrorStateLiveData.value = it }
            .onEach { _layoutViewStateLiveData.value = LayoutViewState(it) }
            .launchIn(viewModelScope)

    }

    /**
     * A deletion also publishes its result through experienceObserver, the same way a save does.
     */
    fun removeExperience(experience: Experience){
        experienceUseCase.deleteExperience(experience)
            .doOnSuccess { _experienceObserver.value = it }
            .doOnError { _layoutErrorStateLiveData.value = it }
            .onEach { _layoutViewStateLiveData.value = LayoutViewState(it) }
            .launchIn(viewModelScope)

    }

    fun updateExperience(experience: Experience){
        experienceUseCase.updateExperience(experience)
            .doOnSuccess { _experienceObserver.value = it }
            .doOnError { _layoutErrorStateLiveData.value = it }
            .onEach { _layoutViewStateLiveData.value = LayoutViewState(it) }
            .launchIn(viewModelScope)


    }

}
