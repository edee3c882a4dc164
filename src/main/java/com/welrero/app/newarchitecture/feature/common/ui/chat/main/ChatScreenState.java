package com.welrero.app.newarchitecture.feature.common.ui.chat.main;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

public enum ChatScreenState {
    Loading,
    Content,
    Error,
    Blocked,
    ChatDisabled;

    /**
     * Built once from values() in declaration order, and getEntries always returns this instance.
     */
    private static final EnumEntries ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
