package com.welrero.app.newarchitecture.feature.common.ui.chat.main;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

public enum ChatMenuItem {
    BLOCK_USER,
    UNBLOCK_USER,
    DELETE_CHAT;

    /**
     * Built once from values(), and getEntries always returns this same instance.
     */
    private static final EnumEntries ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
