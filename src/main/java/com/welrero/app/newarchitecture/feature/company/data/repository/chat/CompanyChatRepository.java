/*
 * Declares the company-side chat data operations: paging a chat's pending and older messages,
 * checking, blocking and unblocking a candidate, checking for or starting a chat in plain or serve
 * form, and deleting a chat. Every method returns a Flow of State around the raw GlobalResponseNew
 * envelope, so callers collect the flow to get each result.
 */
package com.welrero.app.newarchitecture.feature.company.data.repository.chat;

import com.welrero.app.model.raw.CompanyBlockUser;
import com.welrero.app.model.raw.DeleteChat;
import com.welrero.app.model.request.CompanyServeStartChatRequest;
import com.welrero.app.model.request.CompanyStartChatRequest;
import com.welrero.app.model.response.CompanyStartChatResponse;
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage;

import kotlinx.coroutines.flow.Flow;

public interface CompanyChatRepository {

    /**
     * Pages through the chat named by chatId using lastMessageId as the cursor and pageSize as the
     * page length; CompanyChatUseCase exposes a method with the same name and parameters whose
     * State holds the list without the GlobalResponseNew layer.
     */
    Flow<State<GlobalResponseNew<BaseListResponseNew<ChatMessage>>>> getCompanyPendingMessages(
            int lastMessageId, int pageSize, String chatId
    );

    /**
     * Takes the same lastMessageId, pageSize and chatId as getCompanyPendingMessages, plus an
     * isDeletedCandidate flag.
     */
    Flow<State<GlobalResponseNew<BaseListResponseNew<ChatMessage>>>> getCompanyOldMessages(
            int lastMessageId, int pageSize, String chatId, boolean isDeletedCandidate
    );

    /**
     * The block check is keyed by candidateId alone, while block and unblock send a whole
     * CompanyBlockUser.
     */
    Flow<State<GlobalResponseNew<CompanyBlockUser>>> checkIsBlockedCandidate(int candidateId);

    Flow<State<GlobalResponseNew<CompanyBlockUser>>> unblockCandidate(CompanyBlockUser request);

    Flow<State<GlobalResponseNew<CompanyBlockUser>>> blockCandidate(CompanyBlockUser request);

    /**
     * Keyed by candidateAccountId, a different key from the candidateId that the block check
     * takes.
     */
    Flow<State<GlobalResponseNew<CompanyStartChatResponse>>> checkCompanyHasChat(int candidateAccountId);

    /**
     * Returns the same CompanyStartChatResponse type as checkCompanyHasChat and startServeChat.
     */
    Flow<State<GlobalResponseNew<CompanyStartChatResponse>>> startChat(CompanyStartChatRequest request);

    /**
     * Differs from startChat only in taking a CompanyServeStartChatRequest.
     */
    Flow<State<GlobalResponseNew<CompanyStartChatResponse>>> startServeChat(CompanyServeStartChatRequest request);

    /**
     * DeleteChat serves as both the request type and the response payload type.
     */
    Flow<State<GlobalResponseNew<DeleteChat>>> deleteChat(DeleteChat request);
}
