/*
 * Filter modes held as int codes 0 to 7, each equal to the constant's ordinal.
 */
package com.welrero.app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * KNET 360 iş ilanları için filtre tipleri
 */
public enum Knet360JobsType {
    NONE(0),
    KNET_NO_FILTER(1),
    KNET_APPLICATION_FILTER(2),
    KNET_WITH_POSITION_FILTER(3),
    KNET_WORK_TYPE_FILTER(4),
    KNET_WITH_DATE(5),
    /**
     * Combined filters have their own codes rather than being built from the single-filter codes,
     * so position plus application is 6, not 2 and 3 together.
     */
    KNET_WITH_POSTION_AND_APPLICATION_FILTER(6),
    KNET_NO_APPLICATION_AND_DATE_FILTER(7);

    public static EnumEntries<Knet360JobsType> getEntries() {
        return entries;
    }

    private static final EnumEntries<Knet360JobsType> entries = EnumEntriesKt.enumEntries(values());
    private final int type;

    Knet360JobsType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored code, so KNET_WITH_DATE yields 5.
     */
    public final int getType() {
        return type;
    }
}
