/*
 * Chat contract covering chat deletion, paged message loading, company blocking and message
 * complaints. Every call returns a Flow of State around a GlobalResponseNew, so callers handle
 * loading and results the same way for each operation.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.chat;

import com.welrero.app.model.raw.TalreNiaBlockUser;
import com.welrero.app.model.raw.DeleteChat;
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage;

import kotlinx.coroutines.flow.Flow;

public interface TalreNiaChatRepository {
    Flow<State<GlobalResponseNew<DeleteChat>>> deleteChat(DeleteChat deleteChat);

    /**
     * Pages by message id: the id of the last message already held, the number of messages wanted,
     * and the chat identified by a string id.
     */
    Flow<State<GlobalResponseNew<BaseListResponseNew<ChatMessage>>>> getTalreNiaOldMessages(int lastChatMessageId, int pageSize, String chatId);

    /**
     * Takes the same paging arguments as the old-message call, so both can share one paging
     * helper.
     */
    Flow<State<GlobalResponseNew<BaseListResponseNew<ChatMessage>>>> getTalreNiaPendingMessages(int lastChatMessageId, int pageSize, String chatId);

    /**
     * Identifies the company by an integer id and returns the block state as a TalreNiaBlockUser.
     */
    Flow<State<GlobalResponseNew<TalreNiaBlockUser>>> checkIsBlockedCompanyNew(int companyId);

    /**
     * Block and unblock take and return the same TalreNiaBlockUser type, so one object can be sent
     * and then refreshed from the reply.
     */
    Flow<State<GlobalResponseNew<TalreNiaBlockUser>>> blockCompany(TalreNiaBlockUser talreNiaBlockUser);

    Flow<State<GlobalResponseNew<TalreNiaBlockUser>>> unblockCompany(TalreNiaBlockUser talreNiaBlockUser);

    /**
     * The Boolean result is tied to a single message given by its id.
     */
    Flow<State<GlobalResponseNew<Boolean>>> checkChatComplaint(int chatMessageId);
}
