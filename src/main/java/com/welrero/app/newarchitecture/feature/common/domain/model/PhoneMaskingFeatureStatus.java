/*
 * Defines three feature states and caches them once, at class load, as a Kotlin EnumEntries list
 * returned by getEntries.
 */
package com.welrero.app.newarchitecture.feature.common.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PhoneMaskingFeatureStatus {
    KOBIKOM_DISABLED, KOBIKOM_ENABLED, KOBIKOM_ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
