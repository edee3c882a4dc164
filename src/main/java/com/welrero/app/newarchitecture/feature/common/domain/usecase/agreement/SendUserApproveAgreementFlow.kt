/*
 * Presents an upstream flow of raw agreement-response states as a cold flow of model states.
 * Nothing runs until collect is called, and each collection subscribes to the upstream once
 * through a fresh SendUserApproveAgreementCollector.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaSendApproveAgreementResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.TalreNiaSendApproveAgreementModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SendUserApproveAgreementFlow(
    private val upstream: Flow<State<GlobalResponseNew<TalreNiaSendApproveAgreementResponse>>>,
    private val useCase: AgreementUseCaseImp
) : Flow<State<TalreNiaSendApproveAgreementModel>> {
    /**
     * This suspends for as long as the upstream collection runs, and exceptions from the upstream
     * or the mapping reach the caller of collect.
     */
    override suspend fun collect(collector: FlowCollector<State<TalreNiaSendApproveAgreementModel>>) =
        upstream.collect(SendUserApproveAgreementCollector(collector, useCase))
}
