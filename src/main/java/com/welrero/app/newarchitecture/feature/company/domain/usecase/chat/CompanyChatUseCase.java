/*
 * Gives callers above the repository layer the company chat operations, with the same nine method
 * names and parameters as CompanyChatRepository. Each State here carries the payload directly,
 * such as a BaseListResponseNew of ChatMessage or a CompanyBlockUser, instead of nesting it in
 * GlobalResponseNew.
 */
package com.welrero.app.newarchitecture.feature.company.domain.usecase.chat;

import com.welrero.app.model.raw.CompanyBlockUser;
import com.welrero.app.model.raw.DeleteChat;
import com.welrero.app.model.request.CompanyServeStartChatRequest;
import com.welrero.app.model.request.CompanyStartChatRequest;
import com.welrero.app.model.response.CompanyStartChatResponse;
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage;

import kotlinx.coroutines.flow.Flow;

public interface CompanyChatUseCase {

    /* CHAT FUNCTIONS */
    Flow<State<BaseListResponseNew<ChatMessage>>> getCompanyPendingMessages(
            int lastMessageId, int pageSize, String chatId
    );

    /**
     * Beyond the pending call's lastMessageId, pageSize and chatId, this takes only
     * isDeletedCandidate.
     */
    Flow<State<BaseListResponseNew<ChatMessage>>> getCompanyOldMessages(
            int lastMessageId, int pageSize, String chatId, boolean isDeletedCandidate
    );

    /**
     * Keyed by candidateId only, while blockCandidate and unblockCandidate take a full
     * CompanyBlockUser.
     */
    Flow<State<CompanyBlockUser>> checkIsBlockedCandidate(int candidateId);

    Flow<State<CompanyBlockUser>> unblockCandidate(CompanyBlockUser request);

    Flow<State<CompanyBlockUser>> blockCandidate(CompanyBlockUser request);

    /**
     * Takes the candidate's account id, not the candidateId that checkIsBlockedCandidate uses.
     */
    Flow<State<CompanyStartChatResponse>> checkCompanyHasChat(int candidateAccountId);

    Flow<State<CompanyStartChatResponse>> startChat(CompanyStartChatRequest request);

    Flow<State<CompanyStartChatResponse>> startServeChat(CompanyServeStartChatRequest request);

    /**
     * The emitted payload has the same DeleteChat type as the request.
     */
    Flow<State<DeleteChat>> deleteChat(DeleteChat request);

}
