/*
 * Turns a wrapped notification-count response into a NotificationCountModel, using 0 for a missing
 * unread or total count.
 */
package com.welrero.app.newarchitecture.feature.common.domain.mapper

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.common.data.remote.model.NotificationsCountResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.NotificationCountModel

class NotificationsMapper {

    fun mapOnNotificationCountResponse(notificationCountResponse: GlobalResponseNew<NotificationsCountResponse>): NotificationCountModel {
        val unReadCount = notificationCountResponse.result.unreadCount ?: 0
        val totalCount = notificationCountResponse.result.totalCount ?: 0

        // The arguments are positional, unread first and then total, so swapping them would
        // exchange the counts without any error.
        return NotificationCountModel(unReadCount, totalCount)
    }
}
