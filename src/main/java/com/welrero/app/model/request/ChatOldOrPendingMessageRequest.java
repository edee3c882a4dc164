/*
 * Wraps a chat id and message in a new ChatMessage, alongside a method type integer, and exposes
 * only that ChatMessage through getData.
 */
package com.welrero.app.model.request;

import com.welrero.app.model.raw.ChatMessage;

public class ChatOldOrPendingMessageRequest {
    private ChatMessage data;
    private int methodType;

    public ChatOldOrPendingMessageRequest(int methodType, String chatId, String message) {
        this.methodType = methodType;
        this.data = new ChatMessage(chatId, message);
    }

    public ChatMessage getData() {
        return data;
    }
}
