/*
 * Checks a job description against a blacklist and reports the outcome to the screen through two
 * LiveData streams. checkBlacklist collects the use case's flow in viewModelScope, so collection
 * stops when the view model is cleared. A result whose content is valid goes to
 * checkBlacklistObserve, and an invalid one is turned into a layout state carrying the use case's
 * error message. Every emitted state is also written to layoutViewStateLiveData.
 */
package com.welrero.app.newarchitecture.feature.company.ui.editJob.description

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.model.request.CommonBlacklistRequest
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.common.domain.model.Blacklist
import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCase
import com.welrero.app.newarchitecture.utils.doOnSuccess
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CompanyEditDescriptionVM @Inject constructor(
    private val checkBlacklistUseCase: CheckBlacklistUseCase
) : ViewModel() {

    /**
     * Receives only results whose isValidContent is true, so observers can treat any value here as
     * content that passed the check.
     */
    private val mutableCheckBlacklist = MutableLiveData<Blacklist>()
    val checkBlacklistObserve: LiveData<Blacklist>
        get() = mutableCheckBlacklist

    private val mutableLayoutViewState = MutableLiveData<LayoutViewState>()
    val layoutViewStateLiveData: LiveData<LayoutViewState>
        get() = mutableLayoutViewState


    /**
     * Each call starts a new collection, and earlier collections keep running until they finish or
     * viewModelScope is cancelled. The success branch decides between the two LiveData streams
     * based on result.isValidContent.
     */
    fun checkBlacklist(request: CommonBlacklistRequest) {
        checkBlacklistUseCase.checkBlacklist(request)
            .doOnSuccess { result ->
                if (result.isValidContent)
                    mutableCheckBlacklist.value = result
                else
                    mutableLayoutViewState.value = LayoutViewState(
                        errorMessage = checkBlacklistUseCase.getCheckBlacklistErrorMessage(),
                        state = State.Success(result)
                    )
            }.onEach { state ->
                mutableLayoutViewState.value = LayoutViewState(state = state)
            }.launchIn(viewModelScope)
    }
}
