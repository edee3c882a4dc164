/*
 * Sends each message in order, waiting 200 ms between consecutive sends but not after the last
 * one.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main

import kotlinx.coroutines.delay

private suspend fun BaseChatViewModel.sendMessagesWithDelay(messagesToSend: List<String>) {
    messagesToSend.forEachIndexed { index, message ->
        sendMessageInternal(message)
        if (index < messagesToSend.size - 1) delay(200L)
    }
}
