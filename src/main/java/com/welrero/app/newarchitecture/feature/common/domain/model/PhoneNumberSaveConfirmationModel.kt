/*
 * Mutable result of saving a phone number: an integer confirmation type and flags for earlier
 * phone, app and bid-permission applications, with a nested enum naming the confirmation kinds.
 */
package com.welrero.app.newarchitecture.feature.common.domain.model

data class PhoneNumberSaveConfirmationModel(
    var accountConfirmationType: Int = 0,
    var isAppliedOverPhoneBefore: Boolean = false,
    var isAppliedOverApplicationBefore: Boolean = false,
    var isBidPermissionApplicationBefore: Boolean = false,
) {
    enum class PhoneNumberConfirmationTypes {
        None,
        ApplyWithPhone,
        ApplyWithApp,
        EmailPermission,
        SmsPermission,
        PushNotificationPermission,
        CallPermission,
        BidPermission
    }
}
