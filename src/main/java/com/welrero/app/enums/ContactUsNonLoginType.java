/*
 * Contact entry points with int codes that start at 1.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactUsNonLoginType {
    LOGIN(1),
    REGISTER(2),
    CONTACT_NOW(3);

    public static EnumEntries<ContactUsNonLoginType> getEntries() {
        return entries;
    }

    private static final EnumEntries<ContactUsNonLoginType> entries = EnumEntriesKt.enumEntries(values());
    private final int type;

    ContactUsNonLoginType(int type) {
        this.type = type;
    }

    /**
     * Codes run one above the ordinal: LOGIN gives 1 and CONTACT_NOW gives 3, and no constant has
     * code 0.
     */
    public final int getType() {
        return type;
    }
}
