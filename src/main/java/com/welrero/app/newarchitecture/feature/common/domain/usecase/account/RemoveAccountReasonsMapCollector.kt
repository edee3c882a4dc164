package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account.TalreNiaRemoveAccountReasonResponse
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove.TalreNiaRemoveAccountReasonModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream response state to the domain model before passing it downstream.
class RemoveAccountReasonsMapCollector<T>(
    private val unsafeFlow: FlowCollector<State<out TalreNiaRemoveAccountReasonModel>>,
    private val accountUseCaseImp: AccountUseCaseImp
) : FlowCollector<T> {

    /**
     * Callers must emit only State<GlobalResponseNew<TalreNiaRemoveAccountReasonResponse>>.
     * Erased type arguments mean the cast verifies State alone, not the payload type.
     */
    override suspend fun emit(value: T) {
        unsafeFlow.emit(
            (value as State<GlobalResponseNew<TalreNiaRemoveAccountReasonResponse>>).mapOnState {
                // accountMapper is fetched from accountUseCaseImp per emission, so whichever
                // mapper it holds at emit time applies.
                accountUseCaseImp.accountMapper.mapOnTalreNiaRemoveAccountReasonResponse(it.result)
            }
        )
    }
}
