/*
 * Supplies the company chat screen with fixed composable lambdas: a snackbar host that renders
 * ChatSnackbar, animated support-info content, and the app bar's back and menu icons. Because they
 * are vals of a singleton object, each lambda is created once and then reused. Both icons draw in
 * black and carry the content descriptions "Back" and "Menu" for accessibility services.
 */
package com.welrero.app.newarchitecture.feature.company.ui.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.welrero.app.R
import com.welrero.app.newarchitecture.feature.talrenia.ui.chat.ChatSnackbar
import com.welrero.app.newarchitecture.feature.talrenia.ui.chat.SupportInfoSection

/**
 * Being internal, these lambdas can be reached only from within the same module.
 */
internal object CompanyChatScreenComposableSingletons {
    // Snackbar host content
    val snackbar: @Composable (SnackbarData) -> Unit = { snackbarData ->
        ChatSnackbar(snackbarData)
    }

    // Animated support info content
    val supportInfo: @Composable AnimatedVisibilityScope.() -> Unit = {
        SupportInfoSection()
    }

    // Back navigation icon
    val backIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_black_back_arrow),
            "Back",
            tint = Color.Black,
        )
    }

    // Menu icon
    val menuIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Menu, "Menu", tint = Color.Black)
    }
}
