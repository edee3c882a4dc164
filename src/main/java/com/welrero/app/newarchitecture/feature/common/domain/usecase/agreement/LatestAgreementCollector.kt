/*
 * Maps each upstream envelope State to an AgreementModel State before handing it on. The value is
 * cast, run through LatestAgreementMapper with mapOnState, then emitted to the wrapped collector.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.agreement.AgreementResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.AgreementModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

class LatestAgreementCollector<T>(
    private val collector: FlowCollector<State<AgreementModel>>,
    private val imp: AgreementUseCaseImp
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This cast throws ClassCastException when T is not a State. Creating
        // LatestAgreementMapper per value is cheap since it holds only imp.
        val response =
            (value as State<GlobalResponseNew<AgreementResponse>>).mapOnState(
                LatestAgreementMapper(imp)
            )
        // Downstream receives one State for each upstream value, in the same order.
        collector.emit(response)
    }
}
