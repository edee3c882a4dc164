/*
 * Stores fetched pending chat messages into a Ref shared with the caller after applying
 * fillSystemMessage to each one. Loading, Idle and Error states leave the ref unchanged and show
 * nothing to the user.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class PendingMessagesCollector(
    private val fetchedPendingMessages: Ref.ObjectRef<List<ChatMessage?>>,
) : FlowCollector<State<List<ChatMessage>>> {
    override suspend fun emit(value: State<List<ChatMessage>>) {
        when (value) {
            is State.Success<List<ChatMessage>> -> {
                value.data.forEach { it.fillSystemMessage() }
                // Assigned only after filling, so the caller sees messages already prepared.
                fetchedPendingMessages.element = value.data
            }

            is State.Error -> {}

            else -> {}
        }
    }
}
