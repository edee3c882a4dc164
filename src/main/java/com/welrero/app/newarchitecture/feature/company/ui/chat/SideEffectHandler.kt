/*
 * Routes a base chat side effect to its action: callbacks for navigation and badge count, focus
 * and keyboard clearing, a snackbar shown in the given scope, or a vibration.
 */
package com.welrero.app.newarchitecture.feature.company.ui.chat

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.BaseChatSideEffect
import com.welrero.app.newarchitecture.utils.extensions.vibrate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun handleSideEffect(
    effect: BaseChatSideEffect,
    onNavigateBack: () -> Unit,
    onUpdateAppBadge: (Int) -> Unit,
    onNavigateToJobDetail: (String) -> Unit,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    scope: CoroutineScope,
    context: Context,
    snackbarHostState: SnackbarHostState,
) {
    when (effect) {
        is BaseChatSideEffect.NavigateBack -> onNavigateBack()
        is BaseChatSideEffect.UpdateAppBadge -> onUpdateAppBadge.invoke(effect.count)
        is BaseChatSideEffect.NavigateToJobDetailScreen -> onNavigateToJobDetail.invoke(effect.jobId)
        is BaseChatSideEffect.ClearFocusAndHideKeyboard -> {
            focusManager.clearFocus()
            // The controller may be null, in which case only focus is cleared.
            keyboardController?.hide()
        }
        is BaseChatSideEffect.ShowSuccessSnackbar, is BaseChatSideEffect.ShowErrorSnackbar -> {
            // Both snackbar kinds carry a message; the else branch casts because only
            // ShowErrorSnackbar reaches it.
            val message = if (effect is BaseChatSideEffect.ShowSuccessSnackbar) {
                effect.message
            } else {
                (effect as BaseChatSideEffect.ShowErrorSnackbar).message
            }
            // showSnackbar suspends, so it is launched in the scope and handleSideEffect returns
            // without waiting.
            scope.launch {
                // Dismisses any current snackbar first so the new message is not queued behind it.
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(message)
            }
        }
        is BaseChatSideEffect.VibrateForInvalidChar -> {
            context.vibrate()
        }
    }
}
