/*
 * Maintenance status with an active flag that is false by default, plus an optional title and
 * message.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.model.response

data class CheckMaintenanceResponse(
    var isActive: Boolean = false,
    var title: String? = null,
    val message: String? = null
)
