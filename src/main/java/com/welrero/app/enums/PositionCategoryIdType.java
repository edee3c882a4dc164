/*
 * Position categories mapped to lowercase string ids.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PositionCategoryIdType {
    CLEANING("cleaning"),
    LESSON("lesson"),
    TRANSPORT("transport"),
    RENOVATION("renovation");

    public static EnumEntries<PositionCategoryIdType> getEntries() {
        return entries;
    }

    private static final EnumEntries<PositionCategoryIdType> entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    PositionCategoryIdType(String type) {
        this.type = type;
    }

    /**
     * Returns the id, which is the constant name in lowercase, so RENOVATION gives "renovation";
     * renaming a constant does not change its id.
     */
    public final String getType() {
        return type;
    }
}
