/*
 * Holds one chat message and an int method type; the field is named data but is reached through
 * getChatMessage and setChatMessage.
 */
package com.welrero.app.model.response;

import com.welrero.app.model.raw.ChatMessage;

public class ChatMessageResponse {

    private ChatMessage data;
    private int methodType;

    public ChatMessage getChatMessage() {
        return data;
    }

    public int getMethodType() {
        return methodType;
    }

    public void setChatMessage(ChatMessage data) {
        this.data = data;
    }

    public void setMethodType(int methodType) {
        this.methodType = methodType;
    }
}
