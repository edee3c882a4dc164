/*
 * Gender options mapped to string codes "0" to "3".
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GenderType {
    /**
     * NONE ("0") and NOTSPECIFIED ("1") are separate constants with distinct codes.
     */
    NONE("0"),
    NOTSPECIFIED("1"),
    MALE("2"),
    FEMALE("3");

    public static EnumEntries<GenderType> getEntries() {
        return entries;
    }

    private static final EnumEntries<GenderType> entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    GenderType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
