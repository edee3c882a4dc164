/*
 * Two outcomes of a company communication check, each carrying a string code.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EvaluateCompanyCommunicationTypeEnum {
    COMMUNICATED("1"),
    NOTCOMMUNICATED("2");

    public static EnumEntries<EvaluateCompanyCommunicationTypeEnum> getEntries() {
        return entries;
    }

    private static final EnumEntries<EvaluateCompanyCommunicationTypeEnum> entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    EvaluateCompanyCommunicationTypeEnum(String type) {
        this.type = type;
    }

    /**
     * COMMUNICATED returns "1" and NOTCOMMUNICATED returns "2"; the codes are Strings, so match
     * them with equals, not ==.
     */
    public final String getType() {
        return type;
    }
}
