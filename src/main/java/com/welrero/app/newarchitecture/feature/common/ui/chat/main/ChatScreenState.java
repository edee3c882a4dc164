/*
 * Names five chat screen states. getEntries returns a single EnumEntries list, built once from
 * values() in declaration order.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatScreenState {
    Loading,
    Content,
    Error,
    Blocked,
    ChatDisabled;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
