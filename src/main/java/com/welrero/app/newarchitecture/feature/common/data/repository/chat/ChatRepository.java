package com.welrero.app.newarchitecture.feature.common.data.repository.chat;

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaComplainCompanyChatRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaComplainCompanyChatResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.ChatComplainReasonsResponse;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

/**
 * Every call returns its result as Flow of State of GlobalResponseNew, so callers unwrap the state
 * before reading the payload.
 */
public interface ChatRepository {

    Flow<State<GlobalResponseNew<ArrayList<ChatComplainReasonsResponse>>>> getChatComplainReasons();

    /**
     * The complaint is built entirely from request; the result comes back in the same State and
     * GlobalResponseNew wrapping.
     */
    Flow<State<GlobalResponseNew<TalreNiaComplainCompanyChatResponse>>> complainCompanyChat(TalreNiaComplainCompanyChatRequest request);

}
