/*
 * Disabled state stored as string codes "0" to "2".
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisabledType {
    /**
     * NONE ("0") is a separate constant from NOT_DISABLED ("2"), so the two codes never match each
     * other.
     */
    NONE("0"),
    DISABLED("1"),
    NOT_DISABLED("2");

    public static EnumEntries<DisabledType> getEntries() {
        return entries;
    }

    private static final EnumEntries<DisabledType> entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    DisabledType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
