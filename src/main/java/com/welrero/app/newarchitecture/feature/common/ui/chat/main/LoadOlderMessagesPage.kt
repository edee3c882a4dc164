/*
 * Loads one page of up to 10 messages older than the given id, then up to 10 pending messages
 * after the newest id in that page. It merges both into the view model's message list, dropping
 * duplicate ids and sorting by id ascending. An auth failure clears the loading flag and emits
 * navigation to login. Any other failure of the older fetch emits an error effect, and a failure
 * of the pending fetch is ignored.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage

private suspend fun BaseChatViewModel.loadOlderMessagesPage(currentState: BaseChatUiState, chatId: String, currentOldestId: Int) {
    var olderMessages = emptyList<ChatMessage>()
    var pendingMessages = emptyList<ChatMessage>()
    // Starts from the current state's value and becomes false once a successful fetch returns an
    // empty page.
    var hasMore = currentState.hasMoreOldMessages
    fetchOlderMessages(chatId, currentOldestId, 10).collect { result ->
        result.fold(
            onSuccess = {
                olderMessages = it
                hasMore = it.isNotEmpty()
            },
            onFailure = { error ->
                if (handleAuthError(error)) {
                    updateBaseState { it.copy(isLoadingOlder = false) }
                    emitEffect(BaseChatEffect.NavigateToLogin)
                } else {
                    emitEffect(BaseChatEffect.ShowError(error.appMessage ?: "Eski mesajlar yüklenirken hata"))
                }
            }
        )
    }
    // The highest id in the older page, so ids 31 to 40 give 40. An empty page, or one with only
    // null ids, gives 0 and skips the pending fetch.
    val maxOlderId = olderMessages.mapNotNull { it.chatMessageId }.maxOrNull() ?: 0
    if (maxOlderId > 0) {
        fetchPendingMessages(chatId, maxOlderId, 10).collect { result ->
            result.fold(
                onSuccess = { pendingMessages = it },
                onFailure = { }
            )
        }
    }
    if (olderMessages.isNotEmpty() || pendingMessages.isNotEmpty()) {
        val combined = olderMessages.reversed() + pendingMessages
        updateBaseState { state ->
            val merged = (combined + state.messages).distinctBy { it.chatMessageId }.sortedBy { it.chatMessageId }
            // The oldest loaded id moves only when the older page had messages, and it moves to
            // that page's smallest id.
            if (olderMessages.isNotEmpty()) setOldestLoadedApiMessageId(olderMessages.mapNotNull { it.chatMessageId }.minOrNull() ?: currentOldestId)
            state.copy(messages = merged, hasMoreOldMessages = hasMore)
        }
    }
    // The loading flag is cleared on every path, even when nothing was merged.
    updateBaseState { state -> state.copy(isLoadingOlder = false) }
}
