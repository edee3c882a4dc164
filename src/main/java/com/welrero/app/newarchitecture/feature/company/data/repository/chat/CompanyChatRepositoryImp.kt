/*
 * Implements the company-side chat repository by passing each call to CompanyDataSource inside
 * apiCallNew, inherited from BaseRepository. Arguments pass through unchanged, and each return
 * type is inferred from apiCallNew, so any wrapping of results or errors happens there. No state
 * is kept beyond the data source, and no call order between methods is needed.
 */
package com.welrero.app.newarchitecture.feature.company.data.repository.chat

import com.welrero.app.model.raw.CompanyBlockUser
import com.welrero.app.model.raw.DeleteChat
import com.welrero.app.model.request.CompanyServeStartChatRequest
import com.welrero.app.model.request.CompanyStartChatRequest
import com.welrero.app.model.response.CompanyStartChatResponse
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew
import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource

/**
 * The injected data source is the only dependency.
 */
class CompanyChatRepositoryImp(
    private val companyDataSource: CompanyDataSource
) : CompanyChatRepository, BaseRepository() {

    /**
     * Arguments go by position, and lastMessageId and pageSize are both Int, so swapping them would
     * still compile. Keep the order matching getOldMessages.
     */
    override fun getCompanyOldMessages(
        lastMessageId: Int,
        pageSize: Int,
        chatId: String,
        isDeletedCandidate: Boolean
    ) = apiCallNew { companyDataSource.getOldMessages(lastMessageId, pageSize, chatId, isDeletedCandidate) }

    /**
     * Takes the same paging arguments as the old-messages call but has no deleted-candidate flag,
     * and passes them in the same positional order.
     */
    override fun getCompanyPendingMessages(
        lastMessageId: Int,
        pageSize: Int,
        chatId: String
    ) = apiCallNew { companyDataSource.getPendingMessages(lastMessageId, pageSize, chatId) }

    /**
     * Blocking and unblocking take the same CompanyBlockUser request and differ only in which
     * data-source method is called.
     */
    override fun blockCandidate(request: CompanyBlockUser) =
        apiCallNew { companyDataSource.blockCandidate(request) }

    override fun unblockCandidate(request: CompanyBlockUser) =
        apiCallNew { companyDataSource.unblockCandidate(request) }

    override fun checkIsBlockedCandidate(candidateId: Int) =
        apiCallNew { companyDataSource.checkIsBlockedCandidate(candidateId) }

    override fun deleteChat(request: DeleteChat) =
        apiCallNew { companyDataSource.deleteChat(request) }

    override fun checkCompanyHasChat(
        candidateAccountId: Int,
    ) = apiCallNew { companyDataSource.checkCompanyHasChat(candidateAccountId) }

    /**
     * There are two ways to start a chat: a plain CompanyStartChatRequest here, and a
     * CompanyServeStartChatRequest in startServeChat below.
     */
    override fun startChat(request: CompanyStartChatRequest) =
        apiCallNew { companyDataSource.startChat(request) }

    override fun startServeChat(request: CompanyServeStartChatRequest) =
        apiCallNew { companyDataSource.startServeChat(request) }
}
