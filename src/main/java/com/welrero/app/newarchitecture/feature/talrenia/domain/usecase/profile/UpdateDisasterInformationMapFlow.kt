/*
 * Wraps a flow of disaster-information update states holding GlobalResponseNew envelopes so that
 * collectors receive states of the bare TalreNiaDisasterInformationResponse.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.model.response.TalreNiaDisasterInformationResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateDisasterInformationMapFlow(private val upstream: Flow<State<GlobalResponseNew<TalreNiaDisasterInformationResponse>>>) :
    Flow<State<TalreNiaDisasterInformationResponse>> {

    /**
     * Each collect call builds a fresh UpdateDisasterInformationMapCollector around the caller's
     * collector and starts its own collection of upstream, so two collectors run two upstream
     * collections.
     */
    override suspend fun collect(collector: FlowCollector<State<TalreNiaDisasterInformationResponse>>) {
        upstream.collect(UpdateDisasterInformationMapCollector(collector))
    }
}
