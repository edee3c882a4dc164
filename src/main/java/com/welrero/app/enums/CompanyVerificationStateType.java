/*
 * Verification badge states for a company, each holding an int code from 0 to 11 that equals its
 * ordinal.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CompanyVerificationStateType {
    NONE(0),
    MISSING_PROFILE_INFORMATION(1),
    CREATE_JOB_FOR_VERIFIED_BADGE(2),
    ON_REVIEW(3),
    ON_FILLED(4),
    CANNOT_GET_BADGE(5),
    EARN_BADGE_FIRST_DISPLAY(6),
    EARN_BADGE(7),
    LOST_BADGE_FIRST_DISPLAY(8),
    LOST_BADGE(9),
    /**
     * RE_ON_REVIEW and CREATE_JOB_FOR_RE_ON_REVIEW come last with codes 10 and 11, so codes follow
     * declaration order rather than sitting next to ON_REVIEW at 3.
     */
    RE_ON_REVIEW(10),
    CREATE_JOB_FOR_RE_ON_REVIEW(11);

    public static EnumEntries<CompanyVerificationStateType> getEntries() {
        return entries;
    }

    private static final EnumEntries<CompanyVerificationStateType> entries = EnumEntriesKt.enumEntries(values());
    private final int type;

    CompanyVerificationStateType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored code, so EARN_BADGE yields 7.
     */
    public final int getType() {
        return type;
    }
}
