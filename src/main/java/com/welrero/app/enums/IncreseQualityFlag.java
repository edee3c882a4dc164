/*
 * Two origins for a quality-raising action, each carrying a string code.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * @field FROM_JOB_DETAIL 0,
 * @field FROM_ANIMATION 1
 */
public enum IncreseQualityFlag {
    FROM_JOB_DETAIL("0"),
    FROM_ANIMATION("1");

    public static EnumEntries<IncreseQualityFlag> getEntries() {
        return entries;
    }

    private static final EnumEntries<IncreseQualityFlag> entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    IncreseQualityFlag(String type) {
        this.type = type;
    }

    /**
     * Returns the String code, not an int, so compare it with equals; the values listed in the
     * type comment match the constructor arguments.
     */
    public final String getType() {
        return type;
    }
}
