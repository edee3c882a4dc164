/*
 * Each constant holds an int code from 0 to 2 that equals its ordinal.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Source page parameter for job detail suggestion
 */
public enum JobSuggestionSourcePage {
    NONE(0),
    FORCANDIDATE(1),
    TOSIMILARJOB(2);

    public static EnumEntries<JobSuggestionSourcePage> getEntries() {
        return entries;
    }

    private static final EnumEntries<JobSuggestionSourcePage> entries = EnumEntriesKt.enumEntries(values());
    private final int type;

    JobSuggestionSourcePage(int type) {
        this.type = type;
    }

    /**
     * Returns the code: NONE gives 0, FORCANDIDATE 1 and TOSIMILARJOB 2.
     */
    public final int getType() {
        return type;
    }
}
