/*
 * Turns chat and profile repository flows into the domain results the chat feature consumes. Each
 * method forwards its arguments to one repository call and maps every emitted State through
 * mapOnState, pulling the result field out of the payload. Block, complaint, message-paging and
 * delete calls go to chatRepository. The has-chat check goes to profileRepository, and its result
 * is also converted by chatMapper. No state is kept between calls, and nothing here collects the
 * flows it returns.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.chat

import com.welrero.app.model.raw.TalreNiaBlockUser
import com.welrero.app.model.raw.DeleteChat
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.chat.TalreNiaChatRepository
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.profile.ProfileRepository
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.ChatMapper
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaHasChatModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * All three collaborators come from the constructor, and the class keeps no mutable state of its
 * own.
 */
class TalreNiaChatUseCaseImp(private val chatRepository: TalreNiaChatRepository, private val profileRepository: ProfileRepository, private val chatMapper: ChatMapper):TalreNiaChatUseCase {
    /**
     * Flow.map only adds a lazy step, so the repository work runs when the caller collects the
     * returned flow.
     */
    override fun checkIsBlockedCompanyNew(companyId: Int): Flow<State<TalreNiaBlockUser>> = chatRepository.checkIsBlockedCompanyNew(companyId).map { state ->
        state.mapOnState { it.result }
    }

    override fun blockCompany(talreNiaBlockUser: TalreNiaBlockUser): Flow<State<TalreNiaBlockUser>> = chatRepository.blockCompany(talreNiaBlockUser).map { state ->
        state.mapOnState { it.result }
    }

    /**
     * The Boolean taken from result is passed on as is, with no mapping.
     */
    override fun checkChatComplaint(chatMessageId: Int): Flow<State<Boolean>> = chatRepository.checkChatComplaint(chatMessageId).map { state ->
        state.mapOnState { it.result }
    }

    override fun unblockCompany(talreNiaBlockUser: TalreNiaBlockUser): Flow<State<TalreNiaBlockUser>> = chatRepository.unblockCompany(talreNiaBlockUser).map { state ->
        state.mapOnState { it.result }
    }

    /**
     * Message id, page size and chat id reach the repository unchanged; nothing here checks their range.
     */
    override fun getTalreNiaOldMessages(lastChatMessageId: Int, pageSize: Int, chatId: String): Flow<State<BaseListResponseNew<ChatMessage>>> = chatRepository.getTalreNiaOldMessages(lastChatMessageId, pageSize, chatId).map { state ->
        state.mapOnState { it.result }
    }

    /**
     * Same arguments and mapping as the old-message call; only the repository method differs.
     */
    override fun getTalreNiaPendingMessages(lastChatMessageId: Int, pageSize: Int, chatId: String): Flow<State<BaseListResponseNew<ChatMessage>>> = chatRepository.getTalreNiaPendingMessages(lastChatMessageId, pageSize, chatId).map { state ->
        state.mapOnState { it.result }
    }

    override fun deleteChat(deleteChat: DeleteChat): Flow<State<DeleteChat>> = chatRepository.deleteChat(deleteChat).map { state ->
        state.mapOnState { it.result }
    }

    /**
     * Unlike the other methods, this one converts the result through chatMapper, so the shape of
     * TalreNiaHasChatModel depends on that mapper.
     */
    override fun checkTalreNiaHasChat(): Flow<State<TalreNiaHasChatModel>> = profileRepository.checkTalreNiaHasChat().map { state ->
        state.mapOnState { chatMapper.mapOnTalreNiaHasChatResponse(it.result) }
    }
}
