/*
 * Lists three chat menu actions. getEntries returns one shared EnumEntries list, built once from
 * values().
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatMenuItem {
    BLOCK_USER,
    UNBLOCK_USER,
    DELETE_CHAT;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
