/*
 * Lists which company profile field is editable, each constant tied to a fixed int code.
 */
package com.welrero.app.model.raw;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CompanyProfileEditableFieldType {
    NONE(0),
    COMPANY_NAME(1);

    private final int value;

    CompanyProfileEditableFieldType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries<CompanyProfileEditableFieldType> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values() when the enum loads, so getEntries returns this same list every
     * time.
     */
    private static final EnumEntries<CompanyProfileEditableFieldType> ENTRIES = EnumEntriesKt.enumEntries(values());
}
