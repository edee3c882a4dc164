/*
 * Turns a flow of envelope States into a flow of AgreementModel States. It wraps the downstream
 * collector in LatestAgreementCollector each time it is collected.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.agreement.AgreementResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.AgreementModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LatestAgreementFlow(
    private val upstream: Flow<State<GlobalResponseNew<AgreementResponse>>>,
    private val imp: AgreementUseCaseImp
) : Flow<State<AgreementModel>> {
    /**
     * Upstream is collected anew on every call. Exceptions from upstream or mapping reach the
     * caller.
     */
    override suspend fun collect(collector: FlowCollector<State<AgreementModel>>) =
        upstream.collect(LatestAgreementCollector(collector, imp))
}
