/*
 * Push notification platforms mapped to int codes that start at 1.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PushNotificationPlatformType {
    ANDROID(1),
    IOS(2),
    WEB(3),
    HUAWEI(4);

    public static EnumEntries<PushNotificationPlatformType> getEntries() {
        return entries;
    }

    private static final EnumEntries<PushNotificationPlatformType> entries = EnumEntriesKt.enumEntries(values());
    private final int type;

    PushNotificationPlatformType(int type) {
        this.type = type;
    }

    /**
     * Returns the code, which is one above the ordinal: ANDROID is 1 and HUAWEI is 4, and no
     * constant has code 0.
     */
    public final int getType() {
        return type;
    }
}
