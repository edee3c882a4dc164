/*
 * Defines eight confirmation types with None first (ordinal 0); getEntries returns one Kotlin
 * EnumEntries list, built from values() when the class loads, and reuses it.
 */
package com.welrero.app.newarchitecture.feature.common.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PhoneNumberConfirmationTypes {
    None, ApplyWithPhone, ApplyWithApp, EmailPermission, SmsPermission, PushNotificationPermission, CallPermission, BidPermission;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
