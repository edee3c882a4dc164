/*
 * Presents an untyped source flow as agreement-model states for the serve-agreement path,
 * collecting the source once per collect call through a new ServeAgreementCollector that maps each
 * value.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.AgreementModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServeAgreementFlow(
    private val sourceFlow: Flow<*>,
    private val useCase: AgreementUseCaseImp
) : Flow<State<AgreementModel>> {

    override suspend fun collect(collector: FlowCollector<State<AgreementModel>>) {
        // Suspends until sourceFlow completes, and its exceptions reach the caller.
        sourceFlow.collect(
            ServeAgreementCollector(
                flowCollector = collector,
                useCase = useCase
            )
        )
    }
}
