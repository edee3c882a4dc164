/*
 * Whether a salary is given, as string codes "0" to "2".
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SalarySpecifyType {
    /**
     * NONE ("0") is separate from NOTSPECIFIED ("2"), so a missing choice and an explicit one keep
     * distinct codes.
     */
    NONE("0"),
    SPECIFIED("1"),
    NOTSPECIFIED("2");

    public static EnumEntries<SalarySpecifyType> getEntries() {
        return entries;
    }

    private static final EnumEntries<SalarySpecifyType> entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    SalarySpecifyType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
