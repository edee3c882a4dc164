/*
 * Turns one chat side effect into its UI action. Navigation and badge effects go straight to the
 * caller's callbacks, the keyboard effect clears focus and hides the keyboard, and an invalid
 * character makes the device vibrate. Both snackbar effects run in a coroutine started in the
 * given scope, so waiting for a snackbar does not hold up the caller.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

import android.content.Context
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.BaseChatSideEffect
import com.welrero.app.newarchitecture.utils.extensions.vibrate
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

suspend fun handleChatSideEffect(
    effect: BaseChatSideEffect,
    onNavigateBack: () -> Unit,
    onNavigateToJobDetail: (String) -> Unit,
    onUpdateAppBadge: (Int) -> Unit,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    scope: CoroutineScope,
    context: Context,
    snackbarHostState: SnackbarHostState,
) {
    when (effect) {
        is BaseChatSideEffect.NavigateBack -> {
            onNavigateBack()
        }

        is BaseChatSideEffect.NavigateToJobDetailScreen -> {
            onNavigateToJobDetail(effect.jobId)
        }

        is BaseChatSideEffect.UpdateAppBadge -> {
            onUpdateAppBadge(effect.count)
        }

        is BaseChatSideEffect.ClearFocusAndHideKeyboard -> {
            focusManager.clearFocus()
            // The controller may be null; focus is then still cleared and only the hide step is
            // skipped.
            keyboardController?.hide()
        }

        is BaseChatSideEffect.ShowSuccessSnackbar -> {
            // showSnackbar waits for any snackbar already on screen, so dismissing the current one
            // first lets this message appear at once. showSnackbar only returns once the snackbar
            // is dismissed or times out.
            scope.launch {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    message = effect.message,
                    duration = SnackbarDuration.Short,
                )
            }
        }

        is BaseChatSideEffect.ShowErrorSnackbar -> {
            // Same display as the success case: the current snackbar is replaced and the duration
            // is short.
            scope.launch {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    message = effect.message,
                    duration = SnackbarDuration.Short,
                )
            }
        }

        is BaseChatSideEffect.VibrateForInvalidChar -> {
            context.vibrate()
        }
    }
}
