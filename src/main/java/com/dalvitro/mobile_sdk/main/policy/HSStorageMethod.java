/*
 * Storage backend choice, either shared preferences or DataStore; getEntries returns a Kotlin
 * EnumEntries list built once from values() in declaration order.
 */
package com.dalvitro.mobile_sdk.main.policy;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum HSStorageMethod {
    /**
     * Shared preferences for storage.
     */
    SHARED_PREFERENCES,
    /**
     * DataStore for storage.
     */
    DATA_STORE;

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
