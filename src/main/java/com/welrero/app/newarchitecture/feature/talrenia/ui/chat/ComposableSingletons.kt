/*
 * Keeps the chat screen's fixed slot content as composable lambdas stored in vals of one object:
 * icons, the input placeholder and send label, a loading spinner, a snackbar renderer and a
 * support section. Because they are vals of an object, each lambda is built once and the same
 * instance is handed out wherever it is used. The receiver type of each val decides where it can
 * go. AnimatedVisibilityScope ones fit only AnimatedVisibility content, and the RowScope one fits
 * row-scoped content such as a button body. None holds state, and the string and painter resources
 * are resolved when the lambda is composed.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrero.app.R

object ComposableSingletons {
    /**
     * Forwards each SnackbarData it receives to ChatSnackbar, so it matches the per-snackbar
     * content slot of a snackbar host.
     */
    internal val snackbar: @Composable (SnackbarData) -> Unit =
        { snackbarData ->
            ChatSnackbar(snackbarData)
        }

    internal val supportInfo: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            SupportInfoSection()
        }

    internal val backIcon: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(R.drawable.ic_black_back_arrow),
                contentDescription = "Back",
                tint = Color.Black,
            )
        }

    internal val menuIcon: @Composable () -> Unit =
        {
            Icon(
                imageVector = Icons.Filled.Menu,
                contentDescription = "Menu",
                tint = Color.Black,
            )
        }

    /**
     * Draws a 24dp spinner with a 2dp stroke and 8dp top padding; whether it appears is decided by
     * the enclosing AnimatedVisibility.
     */
    internal val olderMessagesLoadingIndicator: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            CircularProgressIndicator(
                modifier =
                    Modifier
                        .padding(top = 8.dp)
                        .size(24.dp),
                strokeWidth = 2.dp,
            )
        }

    internal val evaluationBannerCloseIcon: @Composable () -> Unit =
        {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = "Close",
                modifier = Modifier.size(24.dp),
                tint = Color.Black,
            )
        }

    internal val messageInputPlaceholder: @Composable () -> Unit =
        {
            Text(
                text = stringResource(R.string.company_chat_write_message_here),
                color = Color.Gray,
                fontSize = 14.sp,
            )
        }

    /**
     * Draws a white 12sp label, and its RowScope receiver lets it be passed directly as row-scoped
     * button content.
     */
    internal val sendButtonText: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(R.string.company_chat_send_message),
                color = Color.White,
                fontSize = 12.sp,
            )
        }

    /**
     * Sets no tint, so Icon's default tint applies instead of the black used by the other icons.
     */
    internal val complainWarningCloseIcon: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(R.drawable.ic_create_job_step_cross),
                contentDescription = "Kapat",
            )
        }
}
