/*
 * App update states mapped to string codes "0" to "3".
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ForceUpdateType {
    NONE("0"),
    AVAILABLE("1"),
    MAINTENANCE("2"),
    FORCE_UPDATE("3");

    public static EnumEntries<ForceUpdateType> getEntries() {
        return entries;
    }

    private static final EnumEntries<ForceUpdateType> entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    ForceUpdateType(String type) {
        this.type = type;
    }

    /**
     * Returns the code; FORCE_UPDATE gives "3" and MAINTENANCE gives "2", so a received "2"
     * matches MAINTENANCE.
     */
    public final String getType() {
        return type;
    }
}
