/*
 * Defines five fixed Compose colors for the company job-detail screen. Each color is built once
 * when the class loads and is exposed through a getter that returns the stored long.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail;

import androidx.compose.ui.graphics.ColorKt;

public final class CompanyJobDetailActivityComposeKt {
    /**
     * Each long is a packed color value, not an ordinary count, so changing one changes that color
     * everywhere its getter is used.
     */
    private static final long GreyLineColor = ColorKt.Color(4293059298L);
    private static final long CompanyBlue = ColorKt.Color(4279408870L);
    private static final long TitleHeaderColor = ColorKt.Color(4281545523L);
    private static final long TitlePrimaryColor = ColorKt.Color(4284900966L);
    private static final long BackgroundGrey = ColorKt.Color(4293914607L);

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
