/*
 * Request model carrying one confirmation type, which defaults to 3 when not given.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.model.request

data class AccountConfirmationNotificationRequest(
    var accountConfirmationType: Int = 3
)
