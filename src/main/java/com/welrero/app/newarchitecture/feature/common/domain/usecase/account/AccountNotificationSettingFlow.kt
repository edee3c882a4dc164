/*
 * Converts a stream of states holding a list of notification setting responses into states holding
 * the matching list of domain models. Each collect starts a fresh collection of upstream and emits
 * exactly one mapped state per upstream state, in order. The whole list goes to the mapper in one
 * call rather than item by item.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.accountconfirmation.AccountConfirmationNotificationResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.account.AccountConfirmationNotificationModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each upstream state's notification setting responses to domain models. */
internal class AccountNotificationSettingFlow(
    private val upstream: Flow<State<GlobalResponseNew<List<AccountConfirmationNotificationResponse>>>>,
    private val accountUseCaseImp: AccountUseCaseImp,
) : Flow<State<List<AccountConfirmationNotificationModel>>> {
    override suspend fun collect(collector: FlowCollector<State<List<AccountConfirmationNotificationModel>>>) {
        // The mapper is read from accountUseCaseImp on every emission rather than captured once.
        upstream.collect { value ->
            collector.emit(value.mapOnState { response: GlobalResponseNew<List<AccountConfirmationNotificationResponse>> ->
                accountUseCaseImp.accountMapper.mapOnAccountConfirmationNotificationResponse(response.result)
            })
        }
    }
}
