package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

import androidx.compose.ui.e_2
import r.d_2
import t0.a4_2
import t0.n_2
import t0.q_2
import t0.x1_2
import y.p0_2
import y.s0_2
import y.v0_2

/**
 * Draws the message input. Its text and sending flag always come from uiState, and each edit goes
 * to viewModel.onMessageInputChanged rather than being kept locally.
 */
internal class TalreNiaChatScreenInput(
    private val viewModel: TalreNiaChatViewModel,
    private val uiStateDelegate: a4_2,
    private val isInputFocusedDelegate: x1_2,
) : (d_2, n_2, Int) -> Unit {
    override fun invoke(
        animatedVisibilityScope: d_2,
        composer: n_2,
        changed: Int,
    ) {
        if (q_2.H()) {
            q_2.Q(
                695753684,
                changed,
                -1,
                "com.welrero.app.newarchitecture.feature.talrenia.ui.chat.TalreNiaChatScreen.<anonymous>.<anonymous>.<anonymous> (TalreNiaChatScreen.kt:312)",
            )
        }
        // Focus changes go to isInputFocusedDelegate through setInputFocused, not to viewModel.
        MessageInputSection(
            messageInputText = uiState(uiStateDelegate).messageInputText,
            isSending = uiState(uiStateDelegate).isSendingMessage,
            onTextChanged = { text -> viewModel.onMessageInputChanged(text) },
            onSendClicked = viewModel::onSendMessageClicked,
            onFocusChanged = { focused -> setInputFocused(isInputFocusedDelegate, focused) },
            // Pads the input section by the given window insets
            modifier = s0_2.c(
                e_2.a_5,
                v0_2.b(p0_2.a, composer, 6),
            ),
            composer, 24576, 0,
        )
        if (q_2.H()) {
            q_2.P()
        }
    }
}
