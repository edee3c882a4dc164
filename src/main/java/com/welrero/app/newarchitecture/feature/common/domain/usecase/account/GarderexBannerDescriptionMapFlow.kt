/*
 * Adapts a flow of GarderexBannerDescriptionResponse envelope states into a flow of
 * CompanyGarderexBannerDescriptionModel states. Each collect call collects transformFlow once, and
 * GarderexBannerDescriptionMapCollector converts every item with the accountMapper reached through
 * accountUseCaseImp.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.GarderexBannerDescriptionResponse
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyGarderexBannerDescriptionModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GarderexBannerDescriptionMapFlow(
    private val transformFlow: Flow<State<GlobalResponseNew<GarderexBannerDescriptionResponse>>>,
    private val accountUseCaseImp: AccountUseCaseImp
) : Flow<State<out CompanyGarderexBannerDescriptionModel>>{

    override suspend fun collect(collector: FlowCollector<State<out CompanyGarderexBannerDescriptionModel>>) {
        // accountMapper is read from accountUseCaseImp for each item, not captured when the
        // collector is built.
        transformFlow.collect(GarderexBannerDescriptionMapCollector(collector,accountUseCaseImp))
    }
}
