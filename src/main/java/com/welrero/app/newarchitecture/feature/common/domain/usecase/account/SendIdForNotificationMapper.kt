/*
 * Stateless singleton function that unwraps a GlobalResponseNew by returning its result unchanged.
 * It is used as the mapOnState argument for notification-ID states.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.model.request.CommonNotification
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew

internal object SendIdForNotificationMapper :
    Function1<GlobalResponseNew<CommonNotification>, CommonNotification> {
  override fun invoke(response: GlobalResponseNew<CommonNotification>): CommonNotification = response.result
}
