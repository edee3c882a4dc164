/*
 * Work arrangement kinds mapped to string codes "0" to "4".
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorkType {
    NONE("0"),
    FULL_TIME("1"),
    PART_TIME("2"),
    ORDINARY_JOB("3"),
    SERVE_JOB("4");

    public static EnumEntries<WorkType> getEntries() {
        return entries;
    }

    private static final EnumEntries<WorkType> entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    WorkType(String type) {
        this.type = type;
    }

    /**
     * Returns the code, so PART_TIME gives "2"; the codes are Strings, so a parsed int must be
     * turned back into text before matching.
     */
    public final String getType() {
        return type;
    }
}
