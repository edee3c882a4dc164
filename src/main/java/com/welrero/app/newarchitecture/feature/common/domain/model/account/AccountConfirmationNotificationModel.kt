/*
 * Describes one account confirmation notice; its type id defaults to -1 and it starts disabled.
 */
package com.welrero.app.newarchitecture.feature.common.domain.model.account

data class AccountConfirmationNotificationModel(
    var accountConfirmationTypeId: Int = -1,
    val text: String = "",
    var isEnabled: Boolean = false
)
