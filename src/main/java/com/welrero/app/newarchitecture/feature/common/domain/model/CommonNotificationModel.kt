/*
 * Wraps a single notification identifier, which is empty by default.
 */
package com.welrero.app.newarchitecture.feature.common.domain.model

data class CommonNotificationModel(
    val notificationId: String = "",
)
