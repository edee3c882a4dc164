/*
 * A stateless singleton that implements the function type from envelope to agreement clarification
 * result, so it can be passed as a plain function value. Invoking it returns the envelope's result
 * unchanged.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.model.response.AgreementClarificationResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew

/** Unwraps the agreement clarification result from the response envelope. */
internal object CheckServeAgreementApproveStateNewMapper : (GlobalResponseNew<AgreementClarificationResponse>) -> AgreementClarificationResponse {
    override fun invoke(response: GlobalResponseNew<AgreementClarificationResponse>): AgreementClarificationResponse {
        return response.result
    }
}
