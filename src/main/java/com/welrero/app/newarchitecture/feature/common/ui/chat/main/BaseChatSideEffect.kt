/*
 * Lists the one-off effects a chat screen can trigger: snackbars, navigation, an app badge count,
 * vibration and hiding the keyboard.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main

sealed interface BaseChatSideEffect {
    data class ShowErrorSnackbar(val message: String) : BaseChatSideEffect
    data class ShowSuccessSnackbar(val message: String) : BaseChatSideEffect
    data class NavigateToJobDetailScreen(val jobId: String) : BaseChatSideEffect
    data class UpdateAppBadge(val count: Int) : BaseChatSideEffect
    /**
     * Effects that carry no data are single shared objects rather than data classes.
     */
    object VibrateForInvalidChar : BaseChatSideEffect
    object ClearFocusAndHideKeyboard : BaseChatSideEffect
    object NavigateBack : BaseChatSideEffect
}
