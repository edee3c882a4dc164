/*
 * Maps raw response states from a source flow to agreement-model states for the serve-agreement
 * path: the value is cast, the AgreementResponse inside its result is converted by the use case's
 * agreement mapper, and the mapped state goes downstream.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.agreement.AgreementResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.AgreementModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

class ServeAgreementCollector<T>(
    private val flowCollector: FlowCollector<State<AgreementModel>>,
    private val useCase: AgreementUseCaseImp
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Non-State values fail with ClassCastException here; the payload type inside State is not
        // checked.
        val response = (value as State<GlobalResponseNew<AgreementResponse>>).mapOnState { responseResult ->
            useCase.agreementMapper.mapOnAgreementResponse(responseResult.result)
        }
        flowCollector.emit(response)
    }
}
