/*
 * Holds unread and total notification counts, both defaulting to zero.
 */
package com.welrero.app.newarchitecture.feature.common.domain.model

data class NotificationCountModel(
    val unreadCount: Int = 0,
    val totalCount: Int = 0
)
