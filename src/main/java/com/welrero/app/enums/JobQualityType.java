/*
 * Job quality levels mapped to string codes "0" to "4".
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum JobQualityType {
    NONE("0"),
    VERY_LOW_QUALITY("1"),
    LOW_QUALITY("2"),
    MEDIUM_QUALITY("3"),
    /**
     * Levels rise with the code: VERY_LOW_QUALITY is "1" and GOOD_QUALITY is "4", with NONE at
     * "0".
     */
    GOOD_QUALITY("4");

    public static EnumEntries<JobQualityType> getEntries() {
        return entries;
    }

    private static final EnumEntries<JobQualityType> entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    JobQualityType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
