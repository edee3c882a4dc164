/*
 * Exposes a flow of states carrying GlobalResponseNew envelopes as a flow of states carrying bare
 * CompanyRegisterFirmTypeResponse values. Nothing runs until collect is called, and each call then
 * collects transformFlow once through a fresh CompanyRegisterTypeNewMapCollector.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.model.response.CompanyRegisterFirmTypeResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CompanyRegisterTypeNewMapFlow(
    private val transformFlow : Flow<State<GlobalResponseNew<CompanyRegisterFirmTypeResponse>>>
) : Flow<State<out CompanyRegisterFirmTypeResponse>> {

    override suspend fun collect(collector: FlowCollector<State<out CompanyRegisterFirmTypeResponse>>) {
        transformFlow.collect(CompanyRegisterTypeNewMapCollector(collector))
    }
}
