/*
 * Holds unread and total notification counts. Both are nullable and default to 0.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.model

data class NotificationsCountResponse(
    val unreadCount: Int? = 0,
    val totalCount: Int? = 0
)
