/*
 * Exposes an untyped source flow as a flow of approval-response states; each collect collects the
 * source again through a fresh SaveServeAgreementApprovedCollector, so the flow stays cold and
 * holds no shared state.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement

import com.welrero.app.model.raw.ApproveServeAgreementResponse
import com.welrero.app.newarchitecture.core.data.base.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveServeAgreementApprovedFlow(
    private val sourceFlow: Flow<*>
) : Flow<State<ApproveServeAgreementResponse>> {

    override suspend fun collect(collector: FlowCollector<State<ApproveServeAgreementResponse>>) {
        sourceFlow.collect(
            SaveServeAgreementApprovedCollector(
                flowCollector = collector
            )
        )
    }
}
