/*
 * Holds the state for the chat complaint reasons screen. It loads complaint reasons, checks a
 * blacklist request and sends a company chat complaint. Each request method collects a use case
 * flow in viewModelScope. Successes go to a result LiveData, a LayoutViewState or both, and
 * failures go to layoutErrorStateLiveData. The caller sets feedBackId, description and email, then
 * calls setTalreNiaComplainCompanyChatRequest and passes the result to complainCompanyChat.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.complain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.model.request.CommonBlacklistRequest
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaComplainCompanyChatRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaComplainCompanyChatResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.ChatComplainReasonsResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.Blacklist
import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCase
import com.welrero.app.newarchitecture.feature.common.domain.usecase.chat.ChatUseCase
import com.welrero.app.newarchitecture.utils.SingleLiveEvent
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import kotlinx.coroutines.flow.launchIn

class NAVComplainChatReasonsViewModel(
    private val chatUseCase: ChatUseCase,
    private val checkBlacklistUseCase: CheckBlacklistUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read when setTalreNiaComplainCompanyChatRequest builds the request.
     */
    var feedBackId = 0
    var isDescriptionExist = false
    /**
     * Description and email are copied into the request as they stand at build time, so empty
     * strings are sent if they were never set.
     */
    var description = ""
    var email = ""

    /**
     * All three request methods report failures here, so this value alone does not show which call
     * failed.
     */
    private val _layoutErrorStateLiveData = SingleLiveEvent<Throwable>()
    val layoutErrorStateLiveData: SingleLiveEvent<Throwable>
        get() = _layoutErrorStateLiveData

    private val _layoutViewStateLiveData = SingleLiveEvent<LayoutViewState>()
    val layoutViewStateLiveData: SingleLiveEvent<LayoutViewState>
        get() = _layoutViewStateLiveData

    private val _getChatComplainReasonsLiveData = SingleLiveEvent<ArrayList<ChatComplainReasonsResponse>>()
    val getChatComplainReasonsLiveData: SingleLiveEvent<ArrayList<ChatComplainReasonsResponse>>
        get() = _getChatComplainReasonsLiveData

    private val _complainCompanyChatLiveData = SingleLiveEvent<TalreNiaComplainCompanyChatResponse>()
    val complainCompanyChatLiveData: SingleLiveEvent<TalreNiaComplainCompanyChatResponse>
        get() = _complainCompanyChatLiveData

    /**
     * Unlike the other outputs, this is a plain MutableLiveData, and it only receives responses
     * whose isValidContent is true.
     */
    private val _checkBlacklistLiveData = MutableLiveData<Blacklist>()
    val checkBlacklistLiveData: LiveData<Blacklist>
        get() = _checkBlacklistLiveData

    var chatMassageId = 0

    var companyAccountId = 0

    init {
        // A missing key falls back to 0, so a screen opened without these arguments builds
        // requests with id 0 instead of failing.
        chatMassageId = savedStateHandle.get<Int>("chatMassageId") ?: 0
        companyAccountId = savedStateHandle.get<Int>("companyAccountId") ?: 0
    }

    fun checkBlacklist(request: CommonBlacklistRequest) {
        // launchIn binds collection to viewModelScope, so the request is cancelled when the
        // ViewModel is cleared.
        checkBlacklistUseCase.checkBlacklist(request)
            .doOnSuccess { response ->
                if (response.isValidContent) {
                    _checkBlacklistLiveData.value = response
                } else {
                    // Invalid content is still wrapped as State.Success, paired with the use
                    // case's error message for the layout to show, and checkBlacklistLiveData
                    // keeps its previous value.
                    layoutViewStateLiveData.value = LayoutViewState(
                        State.Success(response),
                        checkBlacklistUseCase.checkBlacklistErrorMessage
                    )
                }
            }.doOnError {
                _layoutErrorStateLiveData.value = it
            }.launchIn(viewModelScope)
    }

    fun complainCompanyChat(request: TalreNiaComplainCompanyChatRequest) {
        chatUseCase.complainCompanyChat(request)
            .doOnSuccess {
                // Each success emits the raw response and also a success LayoutViewState wrapping
                // the same object.
                _complainCompanyChatLiveData.value = it
                _layoutViewStateLiveData.value = LayoutViewState(State.Success(it))
            }.doOnError {
                _layoutErrorStateLiveData.value = it
            }.launchIn(viewModelScope)
    }

    fun getChatComplainReasons() {
        chatUseCase.getChatComplainReasons()
            .doOnSuccess {
                _getChatComplainReasonsLiveData.value = it
                _layoutViewStateLiveData.value = LayoutViewState(State.Success(it))
            }.doOnError {
                _layoutErrorStateLiveData.value = it
            }.launchIn(viewModelScope)
    }

    /**
     * Each call builds a new request from the current field values in constructor order: chat
     * message id, feedback id, description, email, company account id. With nothing set, this
     * gives 0, 0, "", "", 0.
     */
    fun setTalreNiaComplainCompanyChatRequest(): TalreNiaComplainCompanyChatRequest {
        return TalreNiaComplainCompanyChatRequest(
            chatMassageId,
            feedBackId,
            description,
            email,
            companyAccountId
        )
    }
}
