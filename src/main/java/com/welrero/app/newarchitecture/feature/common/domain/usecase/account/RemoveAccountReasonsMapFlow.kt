/*
 * Converts states wrapping TalreNiaRemoveAccountReasonResponse envelopes into states holding
 * TalreNiaRemoveAccountReasonModel. Work starts only on collect, which collects transformFlow once
 * and sends each item through RemoveAccountReasonsMapCollector, whose mapping calls
 * accountUseCaseImp.accountMapper.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account.TalreNiaRemoveAccountReasonResponse
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove.TalreNiaRemoveAccountReasonModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveAccountReasonsMapFlow(
    private val transformFlow: Flow<State<GlobalResponseNew<TalreNiaRemoveAccountReasonResponse>>>,
    private val accountUseCaseImp: AccountUseCaseImp
) : Flow<State<out TalreNiaRemoveAccountReasonModel>> {

    override suspend fun collect(collector: FlowCollector<State<out TalreNiaRemoveAccountReasonModel>>) {
        // Wrapping the caller's collector makes every upstream emission pass through the mapping
        // before the caller sees it.
        transformFlow.collect(RemoveAccountReasonsMapCollector(collector, accountUseCaseImp))
    }
}
