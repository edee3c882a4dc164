/*
 * Billing kinds, each carrying a capitalised string label that getType reads back.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BillType {
    NONE("None"),
    ENTERPRISE("Enterprise"),
    PERSONAL("Personal");

    public static EnumEntries<BillType> getEntries() {
        return entries;
    }

    private static final EnumEntries<BillType> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Labels are Strings, so compare them with equals; ENTERPRISE yields "Enterprise".
     */
    private final String type;

    BillType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
