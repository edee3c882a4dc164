/*
 * Runs data-loading flows for subclasses and reports their progress through the shared layoutState
 * event. launchAsync turns a Flow of State values into Loading, Success and Error events on
 * layoutState and hands successful data to the caller. launchPagingAsync produces a plain flow
 * inside viewModelScope and gives it to the caller. It writes to layoutState only if producing or
 * handing over the flow throws. Two separate LiveData channels hold a layout error and a layout
 * view state, which are set only by the public setters.
 */
package com.welrero.app.newarchitecture.core.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.utils.SingleLiveEvent
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnLoading
import com.welrero.app.newarchitecture.utils.doOnSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    private val _layoutErrorStateLiveData = MutableLiveData<Throwable>()
    val layoutErrorStateLiveData: LiveData<Throwable> = _layoutErrorStateLiveData

    private val _layoutViewStateLiveData = MutableLiveData<LayoutViewState>()
    val layoutViewStateLiveData: LiveData<LayoutViewState> = _layoutViewStateLiveData

    /**
     * Shared sink that both launch methods write their Loading, Success and Error states to.
     */
    var layoutState = SingleLiveEvent<State<*>>()

    fun <T> launchAsync(
        execute: () -> Flow<State<T>>,
        onSuccess: (data: T) -> Unit,
        showLoading: Boolean = true
    ) {
        // Loading is posted before execute is called, so with showLoading = false observers see
        // nothing until the flow emits.
        if (showLoading) {
            layoutState.setValue(State.Loading)
        }
        // The try covers only building the flow and attaching the hooks; anything thrown later
        // while collecting in viewModelScope does not reach this catch.
        try {
            val flow = execute.invoke()
            flow.doOnSuccess {
                layoutState.setValue(State.Success(it))
                // layoutState receives Success before the callback runs, so observers see it
                // first.
                onSuccess(it)
            }
                .doOnError {
                    layoutState.setValue(State.Error(it))
                }
                .doOnLoading {
                    layoutState.setValue(State.Loading)
                }.launchIn(viewModelScope)

        } catch (e: Exception) {
            layoutState.setValue(State.Error(e))
        }
    }

    fun <T> launchPagingAsync(
        execute: suspend () -> Flow<T>,
        onSuccess: (data: Flow<T>) -> Unit
    ) {
        // Because execute is a suspend function, it must run inside this coroutine; the catch
        // covers both execute and onSuccess.
        viewModelScope.launch {
            try {
                execute.invoke().let(onSuccess)
            } catch (e: Exception) {
                layoutState.setValue(State.Error(e))
            }
        }
    }

    fun setLayoutErrorState(errorState: Throwable) {
        _layoutErrorStateLiveData.value = errorState
    }

    fun setLayoutViewState(viewState: LayoutViewState) {
        _layoutViewStateLiveData.value = viewState
    }
}
