/*
 * Drives the phone-number step of login and registration by looking up an account for a number and
 * sending an SMS request through AccountUseCase. Each outcome is posted on a SingleLiveEvent field
 * that the screen observes. Both calls collect their flow in viewModelScope, so collection stops
 * when the ViewModel is cleared. Failures are sorted by a numeric key parsed from the error's
 * cause message.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.phonenumber

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.model.request.CommonSmsRequest
import com.welrero.app.model.response.CompanySmsActivationResponse
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.common.domain.model.account.AccountStateResponseModel
import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase
import com.welrero.app.newarchitecture.utils.SingleLiveEvent
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnLoading
import com.welrero.app.newarchitecture.utils.doOnSuccess
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import kotlinx.coroutines.flow.launchIn

class NAVCommonLoginAndRegisterPhoneNumberViewModel(
    private val accountUseCase: AccountUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Fed only by sendSmsNewArchitecture, when its error key is neither 1282 nor 1523.
     */
    private val _layoutErrorStateLiveData = SingleLiveEvent<Throwable>()
    val layoutErrorStateLiveData: SingleLiveEvent<Throwable> = _layoutErrorStateLiveData

    private val _layoutViewStateLiveData = SingleLiveEvent<LayoutViewState>()
    val layoutViewStateLiveData: SingleLiveEvent<LayoutViewState> = _layoutViewStateLiveData

    private val _accountInfoLiveData = SingleLiveEvent<AccountStateResponseModel>()
    val accountInfoLiveData: SingleLiveEvent<AccountStateResponseModel> = _accountInfoLiveData

    private val _notExistAccountInfoLiveData = SingleLiveEvent<Throwable>()
    val notExistAccountInfoLiveData: SingleLiveEvent<Throwable> = _notExistAccountInfoLiveData

    private val _sendSmsNewArchitectureLiveData = SingleLiveEvent<CompanySmsActivationResponse>()
    val sendSmsNewArchitectureLiveData: SingleLiveEvent<CompanySmsActivationResponse> =
        _sendSmsNewArchitectureLiveData

    private val _showNonLoginDialogLiveData = SingleLiveEvent<Int>()
    val showNonLoginDialogLiveData: SingleLiveEvent<Int> = _showNonLoginDialogLiveData

    private val _showBlacklistDialogLiveData = SingleLiveEvent<String>()
    val showBlacklistDialogLiveData: SingleLiveEvent<String> = _showBlacklistDialogLiveData

    /**
     * Read once from the saved-state key shouldOpenMain at construction; later writes to this var
     * do not reach SavedStateHandle.
     */
    var shouldOpenMain: Boolean = orFalse(savedStateHandle.get<Boolean>("shouldOpenMain"))

    fun clearAccountInfo() {
        // Posts null, so observers of notExistAccountInfoLiveData must accept a null value.
        _notExistAccountInfoLiveData.value = null
    }

    /**
     * Loading posts a Loading layout state, while success posts only the account model and sets no
     * layout state.
     */
    fun getAccountInfo(countryCallingCode: String, areaCode: String, number: String, type: Int) {
        accountUseCase.getAccountInfo(countryCallingCode, areaCode, number, type)
            .doOnLoading {
                _layoutViewStateLiveData.value = LayoutViewState(
                    state = State.Loading
                )
            }
            .doOnSuccess { result ->
                _accountInfoLiveData.value = result
            }
            .doOnError { throwable ->
                val errorKey = throwable.cause?.message.orEmpty().toIntOrNull() ?: 0
                val displayMessage = throwable.message.orEmpty()
                // The key comes from the cause's message. A cause message of "1557" gives 1557 and
                // takes this branch, while a missing cause or a non-numeric message such as "abc"
                // gives 0 and goes to the else branch.
                if (errorKey == 1557) {
                    _showBlacklistDialogLiveData.value = displayMessage
                    _layoutViewStateLiveData.value = LayoutViewState(
                        state = State.Error(
                            throwable
                        )
                    )
                } else {
                    // Any other key, including 0, is reported as a missing account, with the
                    // throwable itself as the event value.
                    _notExistAccountInfoLiveData.value = throwable
                    _layoutViewStateLiveData.value = LayoutViewState(
                        state = State.Error(
                            throwable
                        )
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Success posts the response event and a Success layout state carrying the same response; no
     * loading state is posted here.
     */
    fun sendSmsNewArchitecture(request: CommonSmsRequest) {
        accountUseCase.sendSmsNewArchitecture(request)
            .doOnSuccess { response ->
                _sendSmsNewArchitectureLiveData.value = response
                _layoutViewStateLiveData.value = LayoutViewState(
                    state = State.Success(response)
                )
            }
            .doOnError { throwable ->
                val errorKey = throwable.cause?.message.orEmpty().toIntOrNull() ?: 0
                // Parsing matches getAccountInfo, so an absent or non-numeric cause message gives
                // 0 and lands in else. Keys 1282 and 1523 post the key itself, not the throwable.
                when (errorKey) {
                    1282,
                    1523 -> {
                        _showNonLoginDialogLiveData.value = errorKey
                    }

                    else -> {
                        _layoutErrorStateLiveData.value = throwable
                    }
                }
                // Runs after the when for every key, so each failure ends with an Error layout
                // state whichever event was posted.
                _layoutViewStateLiveData.value = LayoutViewState(
                    state = State.Error(
                        throwable
                    )
                )
            }
            .launchIn(viewModelScope)
    }
}
