/*
 * Turns a stream of account info states carrying response envelopes into a stream of states
 * carrying the account domain model, one output per input. Each collect starts a new collection of
 * upstream, and each upstream state is mapped and emitted before the next one is read.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.model.response.AccountStateResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.domain.model.account.AccountStateResponseModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each upstream state's account info response to its domain model. */
internal class AccountInfoFlow(
    private val upstream: Flow<State<GlobalResponseNew<AccountStateResponse>>>,
    private val accountUseCaseImp: AccountUseCaseImp,
) : Flow<State<AccountStateResponseModel>> {
    override suspend fun collect(collector: FlowCollector<State<AccountStateResponseModel>>) {
        // Nothing here catches exceptions, so a failure in upstream or in the mapper reaches the
        // collector.
        upstream.collect { value ->
            collector.emit(value.mapOnState { response: GlobalResponseNew<AccountStateResponse> ->
                accountUseCaseImp.accountMapper.mapOnAccountInfoResponse(response.result)
            })
        }
    }
}
