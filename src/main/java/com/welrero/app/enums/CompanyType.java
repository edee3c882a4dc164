/*
 * Company kinds, each carrying a capitalised string label.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CompanyType {
    NONE("None"),
    PRIVATE("Private"),
    ENTERPRISE("Enterprise");

    public static EnumEntries<CompanyType> getEntries() {
        return entries;
    }

    private static final EnumEntries<CompanyType> entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    CompanyType(String type) {
        this.type = type;
    }

    /**
     * Returns the label, so PRIVATE gives "Private"; ENTERPRISE has the same label as
     * BillType.ENTERPRISE but belongs to a different type.
     */
    public final String getType() {
        return type;
    }
}
