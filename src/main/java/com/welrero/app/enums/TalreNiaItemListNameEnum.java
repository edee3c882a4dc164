/*
 * List names mapped to string slugs that getType returns.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TalreNiaItemListNameEnum {
    /**
     * NONE uses "0", while the other constants use hyphenated text slugs.
     */
    NONE("0"),
    LISTING("ilan-listeleme"),
    SEARCH_RESULT("arama-sonuclari"),
    COMPANY_PROFILE("firma-profil"),
    JOB_DETAIL("ilan-detay"),
    /**
     * SUGGESTED_JOBS nests under the JOB_DETAIL slug with a slash, so its value begins with
     * "ilan-detay/".
     */
    SUGGESTED_JOBS("ilan-detay/benzer-ilanlar");

    public static EnumEntries<TalreNiaItemListNameEnum> getEntries() {
        return entries;
    }

    private static final EnumEntries<TalreNiaItemListNameEnum> entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    TalreNiaItemListNameEnum(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
