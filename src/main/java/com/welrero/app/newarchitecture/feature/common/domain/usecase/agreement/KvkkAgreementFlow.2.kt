/*
 * Wraps an untyped source flow as a flow of agreement-model states; collecting it collects the
 * source once, routing every value through a new KvkkAgreementCollector that maps and forwards it.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.AgreementModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KvkkAgreementFlow(
    private val sourceFlow: Flow<*>,
    private val useCase: AgreementUseCaseImp
) : Flow<State<AgreementModel>> {

    override suspend fun collect(collector: FlowCollector<State<AgreementModel>>) {
        // Suspends until sourceFlow completes, and exceptions from the source or the collector
        // reach the caller.
        sourceFlow.collect(
            KvkkAgreementCollector(
                flowCollector = collector,
                useCase = useCase
            )
        )
    }
}
