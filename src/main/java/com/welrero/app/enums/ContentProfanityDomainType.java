/*
 * Content domains, each tagged with a numeric code held as a String.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentProfanityDomainType {
    JOB("1"),
    COMPANY("2"),
    CHAT("3");

    public static EnumEntries<ContentProfanityDomainType> getEntries() {
        return entries;
    }

    private static final EnumEntries<ContentProfanityDomainType> entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    ContentProfanityDomainType(String type) {
        this.type = type;
    }

    /**
     * Returns "1", "2" or "3"; because these are Strings, match them with equals and parse them
     * before any arithmetic.
     */
    public final String getType() {
        return type;
    }
}
