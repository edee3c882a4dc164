/*
 * Four filter kinds with no attached codes; callers switch on the constants, and getEntries lists
 * them in declaration order.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FilterType {
    HOME,
    LOCATION,
    NEWS_OLD,
    DEFAULT;

    public static EnumEntries<FilterType> getEntries() {
        return entries;
    }

    private static final EnumEntries<FilterType> entries = EnumEntriesKt.enumEntries(values());
}
