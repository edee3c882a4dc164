/*
 * Builds one Compose FontFamily from four Montserrat font resources, each paired with its weight
 * through MontserratFontsKt.montserratFont, and keeps it in a static field filled once when the
 * class loads so every caller of the getter shares that single family.
 */
package com.welrero.app.newarchitecture.core.ui.theme;

import com.welrero.app.R;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

public final class MontserratFontFamilyKt {
    // The font style and loading strategy stay at their defaults.
    private static final FontFamily MontserratFontFamily = FontFamilyKt.FontFamily(MontserratFontsKt.montserratFont(R.font.montserrat_regular, FontWeight.Companion.getNormal()), MontserratFontsKt.montserratFont(R.font.montserrat_medium, FontWeight.Companion.getMedium()), MontserratFontsKt.montserratFont(R.font.montserrat_bold, FontWeight.Companion.getBold()), MontserratFontsKt.montserratFont(R.font.montserrat_semi_bold, FontWeight.Companion.getSemiBold()));

    /**
     * Returns the stored instance; nothing is rebuilt per call, so text styles comparing families
     * see the same object.
     */
    public static final FontFamily getMontserratFontFamily() {
        return MontserratFontFamily;
    }
}
