/*
 * Collects one page of older chat messages into Ref holders shared with the caller instead of
 * returning them. On success each message gets fillSystemMessage, the page is stored, and hasMore
 * follows from the page size, while an error only shows a message.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class OlderMessagesCollector(
    private val fetchedOldMessages: Ref.ObjectRef<List<ChatMessage?>>,
    private val hasMore: Ref.BooleanRef,
    private val viewModel: BaseChatViewModel,
) : FlowCollector<State<List<ChatMessage>>> {
    override suspend fun emit(value: State<List<ChatMessage>>) {
        when (value) {
            is State.Loading -> {}
            is State.Success<List<ChatMessage>> -> {
                // Each message is filled before the list is published to the ref.
                value.data.forEach { it.fillSystemMessage() }
                // The new page replaces whatever the ref held before rather than appending to it.
                fetchedOldMessages.element = value.data
                // A full page of 10 means more messages may remain
                hasMore.element = value.data.size == 10
            }

            is State.Error -> {
                // On error both refs are left untouched, so the caller keeps their earlier values.
                viewModel.updateBaseState {
                    it.copy(showMessage = "Eski mesajlar yüklenemedi.")
                }
            }

            State.Idle -> {}
        }
    }
}
