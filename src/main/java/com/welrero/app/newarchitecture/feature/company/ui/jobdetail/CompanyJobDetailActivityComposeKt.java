package com.welrero.app.newarchitecture.feature.company.ui.jobdetail;

import m1.ColorKt;

public final class CompanyJobDetailActivityComposeKt {
    /**
     * These color values are computed once at class load. Each getter returns the same stored
     * value on every call.
     */
    private static final long GreyLineColor = ColorKt.d(4293059298L);
    private static final long CompanyBlue = ColorKt.d(4279408870L);
    private static final long TitleHeaderColor = ColorKt.d(4281545523L);
    private static final long TitlePrimaryColor = ColorKt.d(4284900966L);
    private static final long BackgroundGrey = ColorKt.d(4293914607L);

    public static final long getBackgroundGrey() {
        return BackgroundGrey;
    }

    public static final long getCompanyBlue() {
        return CompanyBlue;
    }

    public static final long getGreyLineColor() {
        return GreyLineColor;
    }

    public static final long getTitleHeaderColor() {
        return TitleHeaderColor;
    }

    public static final long getTitlePrimaryColor() {
        return TitlePrimaryColor;
    }
}
