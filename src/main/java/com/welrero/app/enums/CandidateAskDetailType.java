/*
 * Candidate detail categories mapped to int codes that start at 1, so getType differs from the
 * ordinal by one.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CandidateAskDetailType {
    EXPERIENCE(1),
    EDUCATION(2),
    MILITARY(3),
    DRIVING_LICENCE(4);

    public static EnumEntries<CandidateAskDetailType> getEntries() {
        return entries;
    }

    private static final EnumEntries<CandidateAskDetailType> entries = EnumEntriesKt.enumEntries(values());
    private final int type;

    CandidateAskDetailType(int type) {
        this.type = type;
    }

    /**
     * EXPERIENCE has ordinal 0 but returns 1; DRIVING_LICENCE returns 4.
     */
    public final int getType() {
        return type;
    }
}
