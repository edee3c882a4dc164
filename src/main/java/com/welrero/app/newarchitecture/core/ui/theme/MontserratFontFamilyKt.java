package com.welrero.app.newarchitecture.core.ui.theme;

import com.welrero.app.R;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;

/**
 * The family is built once when the class loads, and every caller shares it. It maps normal,
 * medium, bold and semi-bold weights to one font resource each.
 */
public final class MontserratFontFamilyKt {
    // Default mask 12 keeps the font style and loading strategy at their defaults.
    private static final FontFamily MontserratFontFamily = FontFamilyKt.FontFamily(FontKt.b(R.font.montserrat_regular, FontWeight.Companion.getNormal(), 0, 0, 12, (Object) null), FontKt.b(R.font.montserrat_medium, FontWeight.Companion.getMedium(), 0, 0, 12, (Object) null), FontKt.b(R.font.montserrat_bold, FontWeight.Companion.getBold(), 0, 0, 12, (Object) null), FontKt.b(R.font.montserrat_semi_bold, FontWeight.Companion.getSemiBold(), 0, 0, 12, (Object) null));

    public static final FontFamily getMontserratFontFamily() {
        return MontserratFontFamily;
    }
}
