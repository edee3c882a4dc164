/*
 * Strips the response envelope from each agreement clarification state and keeps the inner result
 * in the same State wrapper. Unlike the sibling flows it needs no mapper, because the lambda does
 * the same unwrapping as CheckServeAgreementApproveStateNewMapper.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.model.response.AgreementClarificationResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each upstream state by unwrapping the agreement clarification result. */
internal class AgreementClarificationNewFlow(
    private val upstream: Flow<State<GlobalResponseNew<AgreementClarificationResponse>>>
) : Flow<State<AgreementClarificationResponse>> {
    override suspend fun collect(collector: FlowCollector<State<AgreementClarificationResponse>>) {
        // Emission happens inside the upstream collect, so a slow collector holds back the
        // upstream.
        upstream.collect { value ->
            collector.emit(value.mapOnState { response: GlobalResponseNew<AgreementClarificationResponse> ->
                response.result
            })
        }
    }
}
