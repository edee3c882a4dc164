/*
 * Adapts a list of chat messages into the per-index item content of a lazy list. The message at
 * each index, along with the shared user id, company flag and click callbacks, is handed to
 * ChatMessageItem.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage

// Item content of the chat message list: renders the message at the given index.
internal class ChatMessageItemLambda(
    private val items: List<ChatMessage>,
    private val currentUserId: Int?,
    private val onMessageLongClick: (ChatMessage) -> Unit,
    private val onSystemMessageClick: (ChatMessage) -> Unit,
    private val isCurrentUserCompany: Boolean,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list, so its item count must not exceed items.size, or
        // this throws IndexOutOfBoundsException.
        val message = items[index]
        ChatMessageItem(
            message = message,
            currentUserId = currentUserId,
            onMessageLongClick = onMessageLongClick,
            onSystemMessageClick = onSystemMessageClick,
            isCurrentUserCompany = isCurrentUserCompany,
        )
    }
}
