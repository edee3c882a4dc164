/*
 * Maps a stream of remove-or-freeze account response states to states holding the matching domain
 * model, using the mapper held by accountUseCaseImp. Every collect triggers a new collection of
 * upstream. Each upstream state produces exactly one emitted state, in the same order.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account.TalreNiaRemoveOrFreezeAccountResponse
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove.TalreNiaRemoveOrFreezeAccountModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each upstream state's freeze-account response to its domain model. */
internal class FreezeAccountFlow(
    private val upstream: Flow<State<GlobalResponseNew<TalreNiaRemoveOrFreezeAccountResponse>>>,
    private val accountUseCaseImp: AccountUseCaseImp,
) : Flow<State<TalreNiaRemoveOrFreezeAccountModel>> {
    override suspend fun collect(collector: FlowCollector<State<TalreNiaRemoveOrFreezeAccountModel>>) {
        // Because emit is called inside upstream's collect block, an error thrown by the mapper or
        // the collector stops upstream collection and propagates to the caller.
        upstream.collect { value ->
            collector.emit(value.mapOnState { response: GlobalResponseNew<TalreNiaRemoveOrFreezeAccountResponse> ->
                accountUseCaseImp.accountMapper.mapOnTalreNiaRemoveOrFreezeAccountRaw(response.result)
            })
        }
    }
}
