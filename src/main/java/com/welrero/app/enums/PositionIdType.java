/*
 * Position kinds mapped to lowercase string ids separated by underscores.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PositionIdType {
    HOME_CLEANING("home_cleaning"),
    PAINT("paint"),
    REPAIR("repair");

    public static EnumEntries<PositionIdType> getEntries() {
        return entries;
    }

    private static final EnumEntries<PositionIdType> entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    PositionIdType(String type) {
        this.type = type;
    }

    /**
     * Returns the id, so HOME_CLEANING gives "home_cleaning"; the id is a separate field, so
     * renaming the constant leaves it unchanged.
     */
    public final String getType() {
        return type;
    }
}
