/*
 * Adapts a cold flow of wrapped remove-or-freeze account responses into domain model states by
 * passing each one's result through the mapper owned by AccountUseCaseImp. Upstream is collected
 * only when this flow is collected, once per collector.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account.TalreNiaRemoveOrFreezeAccountResponse
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove.TalreNiaRemoveOrFreezeAccountModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream response state to a [TalreNiaRemoveOrFreezeAccountModel] state.
 */
class RemoveAccountFlow(private val upstream: Flow<State<GlobalResponseNew<TalreNiaRemoveOrFreezeAccountResponse>>>,
                        private val accountUseCaseImp: AccountUseCaseImp
): Flow<State<TalreNiaRemoveOrFreezeAccountModel>> {

    /**
     * Emission happens inside the upstream lambda, so collector.emit suspends upstream until
     * downstream has taken the value, and upstream is never pulled ahead.
     */
    override suspend fun collect(collector: FlowCollector<State<TalreNiaRemoveOrFreezeAccountModel>>) {
        upstream.collect {
            collector.emit(it.mapOnState { state ->
                accountUseCaseImp.accountMapper.mapOnTalreNiaRemoveOrFreezeAccountRaw(state.result)
            })
        }
    }
}
