/*
 * Exposes a flow of wrapped profile states as states of the bare TalreNiaProfileResponse by
 * handing each value to ProfileInfoResponseMappedCollector, which applies
 * ProfileInfoResponseMapper.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that unwraps each emitted profile state to the response's result.
 */
internal class ProfileInfoResponseMappedFlow(
    private val source: Flow<State<GlobalResponseNew<TalreNiaProfileResponse>>>,
) : Flow<State<TalreNiaProfileResponse>> {
    override suspend fun collect(collector: FlowCollector<State<TalreNiaProfileResponse>>) {
        // Every collect starts a fresh collection of the source with its own collector instance,
        // and nothing is cached between collectors.
        source.collect(ProfileInfoResponseMappedCollector(collector))
    }
}
