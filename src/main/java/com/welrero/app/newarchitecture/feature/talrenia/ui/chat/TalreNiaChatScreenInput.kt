/*
 * Draws the message input as the content of an animated-visibility block, feeding it the current
 * text and sending flag from the UI state. Typed text goes to viewModel.onMessageInputChanged and
 * the send action goes to onSendMessageClicked. Focus changes are written into
 * isInputFocusedDelegate through setInputFocused, so any code holding that MutableState can read
 * the focus. Trace calls bracket the work only while tracing is active.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

import androidx.compose.ui.Modifier
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.WindowInsets
import y.s0_2
import y.v0_2

internal class TalreNiaChatScreenInput(
    private val viewModel: TalreNiaChatViewModel,
    private val uiStateDelegate: State<TalreNiaChatUiState>,
    private val isInputFocusedDelegate: MutableState<Boolean>,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                695753684,
                changed,
                -1,
                "com.welrero.app.newarchitecture.feature.talrenia.ui.chat.TalreNiaChatScreen.<anonymous>.<anonymous>.<anonymous> (TalreNiaChatScreen.kt:312)",
            )
        }
        // messageInputText and isSending are read through separate uiState(uiStateDelegate) calls
        // each time this block runs.
        MessageInputSection(
            messageInputText = uiState(uiStateDelegate).messageInputText,
            isSending = uiState(uiStateDelegate).isSendingMessage,
            onTextChanged = { text -> viewModel.onMessageInputChanged(text) },
            onSendClicked = viewModel::onSendMessageClicked,
            onFocusChanged = { focused -> setInputFocused(isInputFocusedDelegate, focused) },
            // Pads the input section by the given window insets
            modifier = s0_2.c(
                Modifier,
                v0_2.b(WindowInsets.a, composer, 6),
            ),
            composer, 24576, 0,
        )
        // Mirrors the check at the start, so traceEventEnd runs only when traceEventStart did.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
