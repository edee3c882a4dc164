/*
 * Bid states, each carrying an int code that here equals its ordinal, from NONE at 0 to SUSPENDED
 * at 3.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BidStatusType {
    NONE(0),
    BIDDEN(1),
    CHOSEN(2),
    SUSPENDED(3);

    public static EnumEntries<BidStatusType> getEntries() {
        return entries;
    }

    private static final EnumEntries<BidStatusType> entries = EnumEntriesKt.enumEntries(values());
    private final int type;

    BidStatusType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored code, so SUSPENDED yields 3.
     */
    public final int getType() {
        return type;
    }
}
