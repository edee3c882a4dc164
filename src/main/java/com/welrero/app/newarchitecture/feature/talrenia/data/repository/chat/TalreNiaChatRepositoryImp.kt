/*
 * Exposes chat operations to callers: blocking and unblocking a company, checking block and
 * complaint status, deleting a chat, and paging old or pending messages. Each method hands a
 * lambda wrapping one data-source call to apiCallNew, so BaseRepository decides when that call
 * runs and how its outcome becomes State. The class holds no state of its own beyond the injected
 * data source, and its methods do not depend on one another or on call order.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.chat

import com.welrero.app.model.raw.TalreNiaBlockUser
import com.welrero.app.model.raw.DeleteChat
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew
import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage
import kotlinx.coroutines.flow.Flow

/**
 * Every method passes its arguments unchanged to TalreNiaDataSource and returns what
 * BaseRepository.apiCallNew builds, so callers get a Flow of State, not a direct value.
 */
class TalreNiaChatRepositoryImp(private val talreNiaDataSource: TalreNiaDataSource) : TalreNiaChatRepository,
    BaseRepository() {

    /**
     * Takes the same TalreNiaBlockUser type and returns the same response type as unblockCompany,
     * so the two differ only in which data-source method they reach.
     */
    override fun blockCompany(talreNiaBlockUser: TalreNiaBlockUser): Flow<State<GlobalResponseNew<TalreNiaBlockUser>>> {
        return apiCallNew(call = { talreNiaDataSource.blockCompany(talreNiaBlockUser) })
    }

    /**
     * Routed to checkChatComplaintNew, not a method named checkChatComplaint.
     */
    override fun checkChatComplaint(chatMessageId: Int): Flow<State<GlobalResponseNew<Boolean>>> {
        return apiCallNew(call = { talreNiaDataSource.checkChatComplaintNew(chatMessageId) })
    }

    override fun checkIsBlockedCompanyNew(companyAccountId: Int): Flow<State<GlobalResponseNew<TalreNiaBlockUser>>> {
        return apiCallNew(call = { talreNiaDataSource.checkIsBlockedCompanyNew(companyAccountId) })
    }

    override fun deleteChat(deleteChat: DeleteChat): Flow<State<GlobalResponseNew<DeleteChat>>> {
        return apiCallNew(call = { talreNiaDataSource.deleteChatNew(deleteChat) })
    }

    /**
     * lastChatMessageId and pageSize are both Int, so swapping them in the forwarded call would
     * still compile but send each value in the other's place.
     */
    override fun getTalreNiaOldMessages(
        lastChatMessageId: Int,
        pageSize: Int,
        chatId: String
    ): Flow<State<GlobalResponseNew<BaseListResponseNew<ChatMessage>>>> {
        return apiCallNew(call = { talreNiaDataSource.getOldMessages(lastChatMessageId, pageSize, chatId)})
    }

    /**
     * Takes the same parameters and returns the same response type as getTalreNiaOldMessages, but
     * the call goes to getPendingMessages.
     */
    override fun getTalreNiaPendingMessages(
        lastChatMessageId: Int,
        pageSize: Int,
        chatId: String
    ): Flow<State<GlobalResponseNew<BaseListResponseNew<ChatMessage>>>> {
        return apiCallNew(call = {talreNiaDataSource.getPendingMessages(lastChatMessageId, pageSize, chatId)})
    }

    override fun unblockCompany(talreNiaBlockUser: TalreNiaBlockUser): Flow<State<GlobalResponseNew<TalreNiaBlockUser>>> {
        return apiCallNew(call = {talreNiaDataSource.unblockCompany(talreNiaBlockUser)})
    }
}
