package com.welrero.app.newarchitecture.feature.common.domain.model;

import do_.a_2;
import do_.b_2;

/**
 * KOBIKOM_DISABLED, KOBIKOM_ENABLED and KOBIKOM_ERROR are the only status values.
 */
public enum PhoneMaskingFeatureStatus {
    KOBIKOM_DISABLED, KOBIKOM_ENABLED, KOBIKOM_ERROR;

    /**
     * Built once from values() when the class loads, so getEntries returns the same object on
     * every call.
     */
    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
