/*
 * Converts each state of wrapped notification responses into a state of the bare
 * CommonNotification by running it through mapOnState with SendIdForNotificationMapper. It then
 * forwards the result to the downstream collector in the same call.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.model.request.CommonNotification
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

class SendIdForNotificationCollector(
    private val downstream: FlowCollector<State<CommonNotification>>
) : FlowCollector<State<GlobalResponseNew<CommonNotification>>> {
  override suspend fun emit(value: State<GlobalResponseNew<CommonNotification>>) {
    val it = value
    val value = it.mapOnState(
      SendIdForNotificationMapper,
    )
    downstream.emit(value)
  }
}
