/*
 * Maps a flow of states around TalreNiaRemoveAccountSelectionResponse envelopes to a flow of
 * TalreNiaRemoveAccountSelectionModel states. Each collect collects transformFlow once via
 * RemoveAccountSelectionsMapCollector, which converts the envelope's result with
 * accountUseCaseImp.accountMapper.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account.TalreNiaRemoveAccountSelectionResponse
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove.TalreNiaRemoveAccountSelectionModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveAccountSelectionsMapFlow(
    private val transformFlow: Flow<State<GlobalResponseNew<TalreNiaRemoveAccountSelectionResponse>>>,
    private val accountUseCaseImp: AccountUseCaseImp
) : Flow<State<out TalreNiaRemoveAccountSelectionModel>> {

    override suspend fun collect(collector: FlowCollector<State<out TalreNiaRemoveAccountSelectionModel>>) {
        // Nothing is cached between calls: collecting this flow twice collects transformFlow twice
        // and maps every item again.
        transformFlow.collect(RemoveAccountSelectionsMapCollector(collector,accountUseCaseImp))
    }
}
