package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account.TalreNiaRemoveAccountSelectionResponse
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove.TalreNiaRemoveAccountSelectionModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream response state to the domain model before passing it downstream.
class RemoveAccountSelectionsMapCollector<T>(
    private val unsafeFlow: FlowCollector<State<out TalreNiaRemoveAccountSelectionModel>>,
    private val accountUseCaseImp: AccountUseCaseImp
) : FlowCollector<T> {

    /**
     * Callers must emit only State<GlobalResponseNew<TalreNiaRemoveAccountSelectionResponse>>.
     * Erased type arguments mean the cast verifies State alone, not the payload type.
     */
    override suspend fun emit(value: T) {
        unsafeFlow.emit(
            (value as State<GlobalResponseNew<TalreNiaRemoveAccountSelectionResponse>>).mapOnState {
                // accountMapper is fetched from accountUseCaseImp per emission, so whichever
                // mapper it holds at emit time applies.
                accountUseCaseImp.accountMapper.mapOnTalreNiaRemoveAccountSelectionResponse(it.result)
            }
        )
    }
}
