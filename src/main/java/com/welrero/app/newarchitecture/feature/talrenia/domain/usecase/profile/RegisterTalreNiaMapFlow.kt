/*
 * Wraps a flow of TalreNia-registration states holding GlobalResponseNew envelopes so that
 * collectors receive states of the bare TalreNiaRegisterResponse instead.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.model.response.TalreNiaRegisterResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RegisterTalreNiaMapFlow(private val upstream: Flow<State<GlobalResponseNew<TalreNiaRegisterResponse>>>) :
    Flow<State<TalreNiaRegisterResponse>> {

    /**
     * Each collect call builds a fresh RegisterTalreNiaMapCollector around the caller's collector
     * and starts its own collection of upstream.
     */
    override suspend fun collect(collector: FlowCollector<State<TalreNiaRegisterResponse>>) {
        upstream.collect(RegisterTalreNiaMapCollector(collector))
    }
}
