/*
 * Declares two chat operations, each returning a Flow of State: complainCompanyChat takes a
 * TalreNiaComplainCompanyChatRequest and emits a TalreNiaComplainCompanyChatResponse, and
 * getChatComplainReasons takes no input and emits an ArrayList of ChatComplainReasonsResponse.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.chat;

import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaComplainCompanyChatRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaComplainCompanyChatResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.ChatComplainReasonsResponse;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

public interface ChatUseCase {

    Flow<State<TalreNiaComplainCompanyChatResponse>>  complainCompanyChat(TalreNiaComplainCompanyChatRequest  request);

    Flow<State<ArrayList<ChatComplainReasonsResponse>>>  getChatComplainReasons();
}
