package com.welrero.app.newarchitecture.feature.common.domain.usecase.chat;

import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaComplainCompanyChatRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaComplainCompanyChatResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.ChatComplainReasonsResponse;

import java.util.ArrayList;

import xo.e_2;

public interface ChatUseCase {

    /**
     * Sends a complaint about a company chat and returns the server response wrapped in State.
     */
    e_2<State<TalreNiaComplainCompanyChatResponse>>  complainCompanyChat(TalreNiaComplainCompanyChatRequest  request);

    /**
     * Loads the chat complaint reasons as an ArrayList wrapped in State.
     */
    e_2<State<ArrayList<ChatComplainReasonsResponse>>>  getChatComplainReasons();
}
