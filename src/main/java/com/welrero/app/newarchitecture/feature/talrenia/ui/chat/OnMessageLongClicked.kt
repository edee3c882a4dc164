/*
 * Exposes the view model's long-click handler as a one-argument callback that passes the pressed
 * message through unchanged.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage

private class OnMessageLongClicked(private val viewModel: TalreNiaChatViewModel) : (ChatMessage) -> Unit {
    override fun invoke(message: ChatMessage) = viewModel.onMessageLongClicked(message)
}
