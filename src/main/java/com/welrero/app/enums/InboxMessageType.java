/*
 * Inbox message direction with int codes equal to the ordinals.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InboxMessageType {
    NONE(0),
    INCOMING(1),
    OUTGOING(2);

    public static EnumEntries<InboxMessageType> getEntries() {
        return entries;
    }

    private static final EnumEntries<InboxMessageType> entries = EnumEntriesKt.enumEntries(values());
    private final int type;

    InboxMessageType(int type) {
        this.type = type;
    }

    /**
     * Returns the code (NONE 0, INCOMING 1, OUTGOING 2), so a code can index getEntries()
     * directly.
     */
    public final int getType() {
        return type;
    }
}
