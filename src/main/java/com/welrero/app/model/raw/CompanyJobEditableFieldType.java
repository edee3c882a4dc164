/*
 * Lists which job field is editable, each constant tied to a fixed int code.
 */
package com.welrero.app.model.raw;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum  CompanyJobEditableFieldType{
    NONE(0),
    POSITION_NAME(1);
    private final int value;

    CompanyJobEditableFieldType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries<CompanyJobEditableFieldType> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values() when the enum loads, so getEntries hands back the same list on
     * every call.
     */
    private static final EnumEntries<CompanyJobEditableFieldType> ENTRIES = EnumEntriesKt.enumEntries(values());
}
