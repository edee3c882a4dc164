/*
 * Converts a cold flow of wrapped account-confirmation notification setting responses into a flow
 * of integer states. The integer comes from the mapper on AccountUseCaseImp, and upstream is
 * collected only when a collector collects this flow.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.accountconfirmation.AccountConfirmationNotificationSettingResponse
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream notification setting response state to an integer state.
 */
class RemoveAccountNotificationSettingFlow(private val upstream: Flow<State<GlobalResponseNew<AccountConfirmationNotificationSettingResponse>>>,
                                           private val accountUseCaseImp: AccountUseCaseImp
): Flow<State<Int>> {

    override suspend fun collect(collector: FlowCollector<State<Int>>) {
        upstream.collect{
            // The integer is derived entirely by the mapper from the response's result; this class
            // adds no defaults or checks of its own.
            collector.emit(it.mapOnState { state ->
                accountUseCaseImp.accountMapper.mapOnAccountConfirmationNotificationSettingResponse(state.result)
            })
        }
    }
}
