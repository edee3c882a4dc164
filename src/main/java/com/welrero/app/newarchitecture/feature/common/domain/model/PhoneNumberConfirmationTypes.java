package com.welrero.app.newarchitecture.feature.common.domain.model;

import do_.a_2;
import do_.b_2;

/**
 * Declaration order sets each constant's ordinal() and the order of values(). None is ordinal 0,
 * so inserting or reordering constants shifts every later ordinal.
 */
public enum PhoneNumberConfirmationTypes {
    None, ApplyWithPhone, ApplyWithApp, EmailPermission, SmsPermission, PushNotificationPermission, CallPermission, BidPermission;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
