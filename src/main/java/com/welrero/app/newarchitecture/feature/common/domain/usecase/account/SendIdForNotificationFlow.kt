/*
 * Exposes the notification-ID request flow with its response wrapper removed. Collecting it
 * collects upstream through a SendIdForNotificationCollector that wraps the caller's collector.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.model.request.CommonNotification
import com.welrero.app.newarchitecture.core.data.base.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Unwraps the notification result of every upstream state. */
class SendIdForNotificationFlow(
    private val upstream: Flow<State<GlobalResponseNew<CommonNotification>>>
) : Flow<State<CommonNotification>> {
  override suspend fun collect(collector: FlowCollector<State<CommonNotification>>) {
    // No state is kept between calls, and each collect re-collects upstream with a new collector.
    upstream.collect(SendIdForNotificationCollector(collector))
  }
}
