/*
 * Asks the auto-login use case to send its info and collects the resulting flow in viewModelScope,
 * so the work is cancelled when this ViewModel is cleared.
 */
package com.welrero.app.newarchitecture.feature.common.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welrero.app.newarchitecture.feature.common.domain.usecase.autologin.AutoLoginUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MainViewModel(private val autoLoginUseCase: AutoLoginUseCase) : ViewModel() {

    /**
     * Each call starts another independent collection of a new flow from the use case.
     */
    fun sendAutoLoginInfo() {
        autoLoginUseCase.sendAutoLoginInfo().doOnSuccess {

        }.doOnError {

        }.onEach {

        }.launchIn(viewModelScope)
    }

}
