/*
 * Adapts states carrying raw send-approve-agreement responses into states carrying the domain
 * model. Each state is passed through mapOnState with a mapping built around the use case, and the
 * result is emitted to the wrapped collector. SendUserApproveAgreementFlow creates one of these
 * per collection.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaSendApproveAgreementResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.TalreNiaSendApproveAgreementModel
import com.welrero.app.newarchitecture.utils.mapOnState

import kotlinx.coroutines.flow.FlowCollector

/** Maps each upstream state to the agreement model and forwards it downstream. */
class SendUserApproveAgreementCollector(
    private val downstream: FlowCollector<State<TalreNiaSendApproveAgreementModel>>,
    private val useCase: AgreementUseCaseImp
) : FlowCollector<State<GlobalResponseNew<TalreNiaSendApproveAgreementResponse>>> {
    /**
     * A new mapping object is built on every emit. It holds only the use case reference, so
     * nothing carries over between states.
     */
    override suspend fun emit(value: State<GlobalResponseNew<TalreNiaSendApproveAgreementResponse>>) =
        downstream.emit(value.mapOnState(SendUserApproveAgreementMapping(useCase)))
}
