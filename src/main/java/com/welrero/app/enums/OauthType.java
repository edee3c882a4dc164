/*
 * Account and login kinds, each carrying an int id equal to its ordinal.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OauthType {
    ANONYMOUS(0),
    COMPANY(1),
    BLUE_COLLAR(2),
    ANONYMOUS_BLUE(3),
    ANONYMOUS_COMPANY(4);

    public static EnumEntries<OauthType> getEntries() {
        return entries;
    }

    private static final EnumEntries<OauthType> entries = EnumEntriesKt.enumEntries(values());
    private final int id;

    OauthType(int id) {
        this.id = id;
    }

    /**
     * Unlike the type-coded enums in this package, the code is read through getId;
     * ANONYMOUS_COMPANY returns 4.
     */
    public final int getId() {
        return id;
    }
}
