/*
 * Fetches the company register firm types for the register-type screen and reports the outcome
 * through three one-shot SingleLiveEvent streams. getCompanyRegisterType collects the use case's
 * flow in viewModelScope. A success sets the response stream and a success layout state, and an
 * error sets the error stream. Every emission also updates the layout state, so the screen should
 * observe all three streams.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.registertype

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.model.response.CompanyRegisterFirmTypeResponse
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase
import com.welrero.app.newarchitecture.utils.SingleLiveEvent
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NAVCompanyRegisterTypeViewModel(private val accountUseCase: AccountUseCase) : ViewModel() {

    /**
     * Each private stream and its public field refer to the same SingleLiveEvent instance.
     */
    private val _layoutErrorStateLiveData = SingleLiveEvent<Throwable>()
    val layoutErrorStateLiveData: SingleLiveEvent<Throwable> = _layoutErrorStateLiveData

    private val _layoutViewStateLiveData = SingleLiveEvent<LayoutViewState>()
    val layoutViewStateLiveData: SingleLiveEvent<LayoutViewState> = _layoutViewStateLiveData

    private val _getCompanyRegisterTypeLiveData = SingleLiveEvent<CompanyRegisterFirmTypeResponse>()
    val getCompanyRegisterTypeLiveData: SingleLiveEvent<CompanyRegisterFirmTypeResponse> = _getCompanyRegisterTypeLiveData

    /**
     * Every call starts a new collection in viewModelScope without cancelling earlier ones; all of
     * them stop when the ViewModel is cleared.
     */
    fun getCompanyRegisterType() {
        accountUseCase.getCompanyRegisterTypeNew()
            .doOnSuccess {
                _getCompanyRegisterTypeLiveData.value = it
                _layoutViewStateLiveData.value =
                    LayoutViewState(State.Success(data = it))
            }
            .doOnError { _layoutErrorStateLiveData.value = it }
            .onEach { _layoutViewStateLiveData.value = LayoutViewState(it) }
            .launchIn(viewModelScope)
    }
}
