/*
 * Carries one remote account confirmation notification; missing fields stay null, and the enabled
 * flag defaults to false.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.model.response.accountconfirmation

data class AccountConfirmationNotificationResponse(
        var accountConfirmationTypeId: Int? = null,
        val text: String? = null,
        var isEnabled: Boolean = false
)
