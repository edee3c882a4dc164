/*
 * Declares chat operations that each return a Kotlin Flow of State: checking for a chat, paging
 * pending and older messages, checking, setting and clearing a company block, checking a complaint
 * for a message, and deleting a chat.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.chat;

import com.welrero.app.model.raw.TalreNiaBlockUser;
import com.welrero.app.model.raw.DeleteChat;
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage;
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaHasChatModel;

import kotlinx.coroutines.flow.Flow;

public interface TalreNiaChatUseCase {
    Flow<State<TalreNiaHasChatModel>> checkTalreNiaHasChat();

    /**
     * Pending and old message lookups take the same arguments, a message id, a page size and a
     * chat id, and both return a BaseListResponseNew of ChatMessage.
     */
    Flow<State<BaseListResponseNew<ChatMessage>>> getTalreNiaPendingMessages(final int lastChatMessageId, final int pageSize, final String chatId);

    Flow<State<BaseListResponseNew<ChatMessage>>> getTalreNiaOldMessages(int lastChatMessageId, int pageSize, final String chatId);

    Flow<State<TalreNiaBlockUser>> checkIsBlockedCompanyNew(final int companyId);

    Flow<State<TalreNiaBlockUser>> blockCompany(final TalreNiaBlockUser blockUser);

    Flow<State<TalreNiaBlockUser>> unblockCompany(final TalreNiaBlockUser blockUser);

    Flow<State<Boolean>> checkChatComplaint(final int chatMessageId);

    Flow<State<DeleteChat>> deleteChat(final DeleteChat deleteChat);
}
