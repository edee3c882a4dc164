/*
 * Error categories a bot-defender flow can report: unknown, blocked request, solved challenge or
 * cancelled challenge. The static entries list is built once from values() in declaration order,
 * and getEntries returns that same list on every call.
 */
package com.dalvitro.mobile_sdk.main;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum HSBotDefenderErrorType {
    /**
     * Unknown error.
     */
    UNKNOWN,
    /**
     * Request was blocked.
     */
    REQUEST_WAS_BLOCKED,
    /**
     * Challenge was solved.
     */
    CHALLENGE_WAS_SOLVED,
    /**
     * Challenge was cancelled.
     */
    CHALLENGE_WAS_CANCELLED;

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
