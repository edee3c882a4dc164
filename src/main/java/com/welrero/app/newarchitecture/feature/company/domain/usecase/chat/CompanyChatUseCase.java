package com.welrero.app.newarchitecture.feature.company.domain.usecase.chat;

import com.welrero.app.model.raw.CompanyBlockUser;
import com.welrero.app.model.raw.DeleteChat;
import com.welrero.app.model.request.CompanyServeStartChatRequest;
import com.welrero.app.model.request.CompanyStartChatRequest;
import com.welrero.app.model.response.CompanyStartChatResponse;
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage;

import xo.e_2;

/**
 * Mirrors CompanyChatRepository method for method. Results drop the GlobalResponseNew layer, so
 * callers get the payload type directly inside State.
 */
public interface CompanyChatUseCase {

    /* CHAT FUNCTIONS */
    e_2<State<BaseListResponseNew<ChatMessage>>> getCompanyPendingMessages(
            int chatId, int participantId, String userType
    );

    e_2<State<BaseListResponseNew<ChatMessage>>> getCompanyOldMessages(
            int chatId, int participantId, String userType, boolean withFilter
    );

    /**
     * Keyed by welreRoUserId only, while blockCandidate and unblockCandidate take a full
     * CompanyBlockUser.
     */
    e_2<State<CompanyBlockUser>> checkIsBlockedCandidate(int welreRoUserId);

    e_2<State<CompanyBlockUser>> unblockCandidate(CompanyBlockUser request);

    e_2<State<CompanyBlockUser>> blockCandidate(CompanyBlockUser request);

    e_2<State<CompanyStartChatResponse>> checkCompanyHasChat(int jobPostUniversalId);

    e_2<State<CompanyStartChatResponse>> startChat(CompanyStartChatRequest request);

    e_2<State<CompanyStartChatResponse>> startServeChat(CompanyServeStartChatRequest request);

    e_2<State<DeleteChat>> deleteChat(DeleteChat request);

}
