/*
 * Yes, no or unset answers mapped to int codes 1 to 3.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisasterInformationAnswerType {
    YES(1),
    NO(2),
    /**
     * NotSet comes last with code 3 rather than 0, so the unset answer has the highest code.
     */
    NotSet(3);

    public static EnumEntries<DisasterInformationAnswerType> getEntries() {
        return entries;
    }

    private static final EnumEntries<DisasterInformationAnswerType> entries = EnumEntriesKt.enumEntries(values());
    private final int type;

    DisasterInformationAnswerType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
