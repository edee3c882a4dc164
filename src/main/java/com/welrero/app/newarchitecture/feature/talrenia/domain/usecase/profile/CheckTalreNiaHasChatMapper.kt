/*
 * Turns a wrapped has-chat response into a TalreNiaHasChatModel by handing its result to the chat
 * mapper held by the given use case; as a Function1 it can be passed wherever a mapping function
 * is expected.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaHasChatResponse
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaHasChatModel

/** Maps a has-chat response to its domain model through the use case's chat mapper. */
internal class CheckTalreNiaHasChatMapper(private val useCase: ProfileUseCaseImp) :
    Function1<GlobalResponseNew<TalreNiaHasChatResponse>, TalreNiaHasChatModel> {

    override fun invoke(
        talreNiaHasChatResponse: GlobalResponseNew<TalreNiaHasChatResponse>,
    ): TalreNiaHasChatModel {
        // Only result is read, so any other fields of the wrapper are dropped before the chat
        // mapper sees the payload.
        return useCase.chatMapper.mapOnTalreNiaHasChatResponse(
            talreNiaHasChatResponse.result,
        )
    }
}
