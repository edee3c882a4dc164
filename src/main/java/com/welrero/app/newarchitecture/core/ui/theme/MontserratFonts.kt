package com.welrero.app.newarchitecture.core.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/** A resource font in the normal style; Font(resId, weight) has a JVM name that Java cannot call. */
fun montserratFont(resId: Int, weight: FontWeight): Font = Font(resId, weight)
