/*
 * Ten info dialog kinds with no attached codes, so callers identify a dialog by the constant
 * itself or by its ordinal, which changes if entries are reordered.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TalreNiaInfoDialogTypeEnum {
    NEAR_HOME,
    PROFILE,
    APPLY_OR_CALL,
    SAVE_FAVORITE,
    TAB_FAVORITE,
    REPORT_JOB,
    TAB_MESSAGES,
    FOLLOW_COMPANY,
    BLOCK_COMPANY,
    REPORT_COMPANY;

    public static EnumEntries<TalreNiaInfoDialogTypeEnum> getEntries() {
        return entries;
    }

    private static final EnumEntries<TalreNiaInfoDialogTypeEnum> entries = EnumEntriesKt.enumEntries(values());
}
