/*
 * Unwraps approval states from a source flow: each value is cast to a State of a global response
 * holding an ApproveServeAgreementResponse, and the state carrying just that inner result is
 * emitted downstream, with no mapper involved.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement

import com.welrero.app.model.raw.ApproveServeAgreementResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

class SaveServeAgreementApprovedCollector<T>(
    private val flowCollector: FlowCollector<State<ApproveServeAgreementResponse>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Generic arguments are erased, so this cast checks only that the value is a State.
        val response = (value as State<GlobalResponseNew<ApproveServeAgreementResponse>>).mapOnState { responseResult ->
            responseResult.result
        }
        flowCollector.emit(response)
    }
}
