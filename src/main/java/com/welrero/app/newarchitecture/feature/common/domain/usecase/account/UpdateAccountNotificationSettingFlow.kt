/*
 * Adapts the upstream notification-setting response flow into a flow of State<Int>. collect passes
 * the caller's collector, together with accountUseCaseImp, to an
 * UpdateAccountNotificationSettingCollector that performs the conversion for each emission.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.accountconfirmation.AccountConfirmationNotificationSettingResponse
import com.welrero.app.newarchitecture.core.data.base.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps every state of the upstream flow to the notification setting value. */
class UpdateAccountNotificationSettingFlow(
    private val upstream: Flow<State<GlobalResponseNew<AccountConfirmationNotificationSettingResponse>>>,
    private val accountUseCaseImp: AccountUseCaseImp
) : Flow<State<Int>> {
  override suspend fun collect(collector: FlowCollector<State<Int>>) {
    // accountUseCaseImp is only forwarded here; the mapper later reads its accountMapper.
    upstream.collect(UpdateAccountNotificationSettingCollector(collector, accountUseCaseImp))
  }
}
