/*
 * Job quality criteria, each identified by a string code from "0" to "6".
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum JobQualityCriteriaType {
    NONE("0"),
    FRINGE_BENEFIT("1"),
    DESCRIPTION("2"),
    PICTURE("3"),
    SALARY("4"),
    WORK_DAY("5"),
    WORK_HOUR("6");

    public static EnumEntries<JobQualityCriteriaType> getEntries() {
        return entries;
    }

    private static final EnumEntries<JobQualityCriteriaType> entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    JobQualityCriteriaType(String type) {
        this.type = type;
    }

    /**
     * Returns the code, so WORK_HOUR gives "6"; every code is a single digit, so string order
     * matches numeric order.
     */
    public final String getType() {
        return type;
    }
}
