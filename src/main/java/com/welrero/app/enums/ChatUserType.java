/*
 * Chat participant roles with int codes NONE 0, COMPANY 1 and CANDIDATE 2, read through getType.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatUserType {
    NONE(0),
    COMPANY(1),
    CANDIDATE(2);

    public static EnumEntries<ChatUserType> getEntries() {
        return entries;
    }

    private static final EnumEntries<ChatUserType> entries = EnumEntriesKt.enumEntries(values());
    private final int type;

    ChatUserType(int type) {
        this.type = type;
    }

    /**
     * The returned code equals the constant's ordinal.
     */
    public final int getType() {
        return type;
    }
}
