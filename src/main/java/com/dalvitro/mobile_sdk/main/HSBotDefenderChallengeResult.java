/*
 * Two-value outcome of a bot-defender challenge, solved or cancelled, with a Kotlin EnumEntries
 * list built once from values() and returned by getEntries.
 */
package com.dalvitro.mobile_sdk.main;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum HSBotDefenderChallengeResult {
    /**
     * Challenge was solved.
     */
    SOLVED,
    /**
     * Challenge was cancelled.
     */
    CANCELLED;

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
