/*
 * Holds one account confirmation type id, which defaults to 0 rather than null.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.model.response.accountconfirmation

data class AccountConfirmationNotificationSettingResponse(var accountConfirmationTypeId: Int? = 0)
