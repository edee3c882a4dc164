/*
 * Pairs an optional notification id and platform type, both defaulting to null.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.model.raw

data class CommonNotificationRaw(
    val notificationId: String? = null,
    val platformType: Int? = null,
)
