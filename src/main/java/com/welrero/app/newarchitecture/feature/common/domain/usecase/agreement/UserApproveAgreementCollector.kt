/*
 * Converts approval response states from a source flow into TalreNiaGetAgreementsModel states:
 * each value's TalreNiaApproveAgreementResponse result is passed to the use case's agreement
 * mapper, and the resulting state is emitted to the downstream collector in the same coroutine.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaApproveAgreementResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.TalreNiaGetAgreementsModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

class UserApproveAgreementCollector<T>(
    private val flowCollector: FlowCollector<State<TalreNiaGetAgreementsModel>>,
    private val useCase: AgreementUseCaseImp
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values must be State<GlobalResponseNew<TalreNiaApproveAgreementResponse>>; only State
        // is checked at runtime, so a wrong payload fails in the mapper.
        val response = (value as State<GlobalResponseNew<TalreNiaApproveAgreementResponse>>).mapOnState { responseResult ->
            useCase.agreementMapper.mapOnAgreementResponse(responseResult.result)
        }
        // Emission suspends until the downstream collector has handled the value, so the source
        // cannot run ahead of it.
        flowCollector.emit(response)
    }
}
