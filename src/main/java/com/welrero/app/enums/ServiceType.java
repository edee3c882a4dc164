/*
 * Two mobile service providers with no attached codes; callers compare the constants directly, and
 * getEntries lists them in declaration order.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceType {
    GOOGLE_SERVICES,
    HUAWEI_SERVICES;

    public static EnumEntries<ServiceType> getEntries() {
        return entries;
    }

    private static final EnumEntries<ServiceType> entries = EnumEntriesKt.enumEntries(values());
}
