/*
 * Draws the company chat's message input bar from the text and sending flag in the ui state. Edits
 * and send taps go to the view model through handler objects, and focus changes are written into a
 * flag the caller owns.
 */
package com.welrero.app.newarchitecture.feature.company.ui.chat

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welrero.app.newarchitecture.feature.talrenia.ui.chat.MessageInputSection
import androidx.compose.foundation.layout.ime

@Composable
internal fun CompanyChatInputContent(
    viewModel: CompanyChatViewModel,
    uiState: State<CompanyChatUiState>,
    isInputFocused: MutableState<Boolean>,
) {
    // The handlers are remembered per view model, so recomposition reuses them until the view
    // model changes. The ime insets padding lifts the bar above the on-screen keyboard.
    MessageInputSection(
        messageInputText = uiState.value.messageInputText,
        isSendingMessage = uiState.value.isSendingMessage,
        onMessageInputChanged = remember(viewModel) { MessageInputChangedHandler(viewModel) },
        onSendMessageClicked = remember(viewModel) { SendMessageClickHandler(viewModel) },
        onInputFocusChanged = { focused -> isInputFocused.value = focused },
        modifier =
            Modifier.windowInsetsPadding(WindowInsets.ime),
    )
}
