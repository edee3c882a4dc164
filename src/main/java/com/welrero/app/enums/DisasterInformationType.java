/*
 * Two disaster-related categories carrying int codes 1 and 2.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisasterInformationType {
    AFFECTED_BY_EARTHQUAKE(1),
    VOLUNTEER(2);

    public static EnumEntries<DisasterInformationType> getEntries() {
        return entries;
    }

    private static final EnumEntries<DisasterInformationType> entries = EnumEntriesKt.enumEntries(values());
    private final int type;

    DisasterInformationType(int type) {
        this.type = type;
    }

    /**
     * Returns the code, which is one above the ordinal: VOLUNTEER has ordinal 1 and code 2.
     */
    public final int getType() {
        return type;
    }
}
