/*
 * Turns each state of wrapped account-confirmation notification-setting responses into a
 * State<Int> for the downstream collector. It uses mapOnState with an
 * UpdateAccountNotificationSettingMapper built from the shared accountUseCaseImp. The converted
 * state is emitted before emit returns, so upstream waits for downstream.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.accountconfirmation.AccountConfirmationNotificationSettingResponse
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

class UpdateAccountNotificationSettingCollector(
    private val downstream: FlowCollector<State<Int>>,
    private val accountUseCaseImp: AccountUseCaseImp
) : FlowCollector<State<GlobalResponseNew<AccountConfirmationNotificationSettingResponse>>> {
  override suspend fun emit(value:
      State<GlobalResponseNew<AccountConfirmationNotificationSettingResponse>>) {
    val it = value
    // A new mapper is created per state; it is a thin wrapper around accountUseCaseImp.
    val value = it.mapOnState(
      UpdateAccountNotificationSettingMapper(accountUseCaseImp),
    )
    downstream.emit(value)
  }
}
