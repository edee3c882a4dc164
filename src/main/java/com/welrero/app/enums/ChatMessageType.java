/*
 * Chat message kinds mapped to int codes 0 to 8 in declaration order, so each code equals the
 * constant's ordinal.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatMessageType {
    NONE(0),
    TEXT(1),
    SYSTEM(2),
    WARNING(3),
    SUPPORT_AGENT_DEFAULT_MESSAGE(4),
    SUPPORT_DEMAND_MESSAGE(5),
    INFORMATION(6),
    SLEEP_MODE(7),
    NOT_DELIVERED(8);

    public static EnumEntries<ChatMessageType> getEntries() {
        return entries;
    }

    /**
     * Built from values(), so getEntries lists NONE first and NOT_DELIVERED last; index i holds
     * the constant whose code is i.
     */
    private static final EnumEntries<ChatMessageType> entries = EnumEntriesKt.enumEntries(values());
    private final int type;

    ChatMessageType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
