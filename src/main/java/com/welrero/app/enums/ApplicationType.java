/*
 * Four labels with no attached code; callers compare the constants themselves, and getEntries
 * lists them in declaration order.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApplicationType {
    PHONE,
    APPLICATION,
    NONE,
    SPECIAL_ENTERPRISE;

    public static EnumEntries<ApplicationType> getEntries() {
        return entries;
    }

    private static final EnumEntries<ApplicationType> entries = EnumEntriesKt.enumEntries(values());
}
