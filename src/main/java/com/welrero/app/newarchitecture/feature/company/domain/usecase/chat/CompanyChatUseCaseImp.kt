/*
 * Adapts the company chat repository for callers by forwarding each call unchanged and reshaping
 * what comes back. Every method takes the repository's flow and passes each emitted state through
 * mapOnState with a lambda that reads the result property. The class holds no state apart from the
 * repository, so calls need no particular order.
 */
package com.welrero.app.newarchitecture.feature.company.domain.usecase.chat

import com.welrero.app.model.raw.CompanyBlockUser
import com.welrero.app.model.raw.DeleteChat
import com.welrero.app.model.request.CompanyServeStartChatRequest
import com.welrero.app.model.request.CompanyStartChatRequest
import com.welrero.app.newarchitecture.feature.company.data.repository.chat.CompanyChatRepository
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.map

/**
 * Each repository method runs as soon as its use case method is called, but the mapping runs per
 * emission only once the returned flow is collected.
 */
class CompanyChatUseCaseImp(private val repository: CompanyChatRepository) :
    CompanyChatUseCase {

    /**
     * The inner it shadows the outer one, so result is read from the value mapOnState supplies,
     * not from the emitted state.
     */
    override fun blockCandidate(request: CompanyBlockUser) =
        repository.blockCandidate(request).map { it.mapOnState { it.result } }

    override fun checkCompanyHasChat(candidateAccountId: Int) =
        repository.checkCompanyHasChat(candidateAccountId).map { it.mapOnState { it.result } }

    override fun checkIsBlockedCandidate(candidateId: Int) =
        repository.checkIsBlockedCandidate(candidateId).map { it.mapOnState { it.result } }

    override fun deleteChat(request: DeleteChat) =
        repository.deleteChat(request).map { it.mapOnState { it.result } }

    /**
     * lastMessageId, pageSize, chatId and isDeletedCandidate reach the repository exactly as given, with no range
     * checks here.
     */
    override fun getCompanyOldMessages(
        lastMessageId: Int,
        pageSize: Int,
        chatId: String,
        isDeletedCandidate: Boolean
    ) = repository.getCompanyOldMessages(lastMessageId, pageSize, chatId, isDeletedCandidate)
        .map { it.mapOnState { it.result } }

    /**
     * Unlike getCompanyOldMessages, this method takes no isDeletedCandidate flag.
     */
    override fun getCompanyPendingMessages(lastMessageId: Int, pageSize: Int, chatId: String) =
        repository.getCompanyPendingMessages(lastMessageId, pageSize, chatId)
            .map { it.mapOnState { it.result } }

    override fun startChat(request: CompanyStartChatRequest) =
        repository.startChat(request).map { it.mapOnState { it.result } }

    override fun startServeChat(request: CompanyServeStartChatRequest) =
        repository.startServeChat(request).map { it.mapOnState { it.result } }

    /**
     * This method takes the same CompanyBlockUser request type as blockCandidate.
     */
    override fun unblockCandidate(request: CompanyBlockUser) =
        repository.unblockCandidate(request).map { it.mapOnState { it.result } }
}
