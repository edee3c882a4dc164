/*
 * Sits between an upstream of envelope States and a downstream collector. It casts each value,
 * maps it with KvkkAgreementMapper through mapOnState, and forwards the resulting AgreementModel
 * State.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.agreement.AgreementResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.AgreementModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

class KvkkAgreementCollector<T>(
    private val collector: FlowCollector<State<AgreementModel>>,
    private val imp: AgreementUseCaseImp
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a State fails this cast with ClassCastException. The mapper is
        // rebuilt per value because it only wraps imp.
        val response =
            (value as State<GlobalResponseNew<AgreementResponse>>).mapOnState(KvkkAgreementMapper(imp))
        // Forwarding happens once per incoming value, keeping the upstream order.
        collector.emit(response)
    }
}
