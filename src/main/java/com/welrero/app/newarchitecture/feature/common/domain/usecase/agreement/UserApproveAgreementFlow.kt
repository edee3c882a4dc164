/*
 * Wraps an untyped source flow so that collectors receive TalreNiaGetAgreementsModel states, each
 * source value being mapped by a UserApproveAgreementCollector built around the caller's
 * collector.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.TalreNiaGetAgreementsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow: each collect re-collects sourceFlow, yielding TalreNiaGetAgreementsModel states.
 */
class UserApproveAgreementFlow(
    private val sourceFlow: Flow<*>,
    private val useCase: AgreementUseCaseImp
) : Flow<State<TalreNiaGetAgreementsModel>> {

    override suspend fun collect(collector: FlowCollector<State<TalreNiaGetAgreementsModel>>) {
        // sourceFlow is Flow<*>, so a type mismatch surfaces only at the collector's cast or in
        // the mapper.
        sourceFlow.collect(
            UserApproveAgreementCollector(
                flowCollector = collector,
                useCase = useCase
            )
        )
    }
}
