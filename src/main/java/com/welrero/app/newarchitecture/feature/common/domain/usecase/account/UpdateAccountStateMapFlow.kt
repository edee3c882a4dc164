/*
 * Exposes a flow of State-wrapped raw account responses as a flow of State<AccountStateModel>;
 * nothing runs until collect subscribes upstream.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.AccountStateRaw
import com.welrero.app.newarchitecture.feature.common.domain.model.account.AccountStateModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream emission through UpdateAccountStateCollector before handing it to the collector.
class UpdateAccountStateMapFlow(
    private val upstream: Flow<State<GlobalResponseNew<AccountStateRaw>>>, private val accountUseCaseImp: AccountUseCaseImp,
) : Flow<State<AccountStateModel>> {
    /**
     * Each collect call builds its own UpdateAccountStateCollector, so separate collectors never
     * share one wrapper instance.
     */
    override suspend fun collect(collector: FlowCollector<State<AccountStateModel>>) {
        // Suspends until upstream completes, and any upstream exception propagates to the caller.
        upstream.collect(UpdateAccountStateCollector(collector, accountUseCaseImp))
    }
}
