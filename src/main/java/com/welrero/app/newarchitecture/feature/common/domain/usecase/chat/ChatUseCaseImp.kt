/*
 * Passes chat complaint calls through to the repository and unwraps each response's result inside
 * the State wrapper. Callers get the payload rather than the response envelope. Neither method
 * keeps state between calls.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.chat

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaComplainCompanyChatRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaComplainCompanyChatResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.ChatComplainReasonsResponse
import com.welrero.app.newarchitecture.feature.common.data.repository.chat.ChatRepository
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.ArrayList

class ChatUseCaseImp(
    private val chatRepository: ChatRepository,
) : ChatUseCase {
    override fun complainCompanyChat(request: TalreNiaComplainCompanyChatRequest): Flow<State<TalreNiaComplainCompanyChatResponse>> {
        return chatRepository.complainCompanyChat(request).map { state ->
            state.mapOnState {
                // Only the result field is kept, so other fields of the repository's response are
                // dropped here.
                it.result
            }
        }
    }

    override fun getChatComplainReasons(): Flow<State<ArrayList<ChatComplainReasonsResponse>>> {
        return chatRepository.getChatComplainReasons().map { state ->
            state.mapOnState {
                // Same unwrapping as complainCompanyChat, yielding the list of complaint reasons.
                it.result
            }
        }
    }
}
