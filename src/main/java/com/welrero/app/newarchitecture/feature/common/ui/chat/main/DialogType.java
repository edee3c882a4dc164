/*
 * Names the chat dialogs: NONE, three CONFIRM_ entries and three INFO_ entries. getEntries returns
 * one EnumEntries list, built once from values().
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DialogType {
    NONE,
    CONFIRM_BLOCK_USER,
    CONFIRM_UNBLOCK_USER,
    CONFIRM_DELETE_CHAT,
    INFO_PHONE_DETECTED,
    INFO_SLEEP_MODE,
    INFO_CHAT_WARNING;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
