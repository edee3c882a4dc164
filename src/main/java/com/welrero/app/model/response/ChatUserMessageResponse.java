/*
 * Declares its own ChatMessage data field, which getData reads.
 */
package com.welrero.app.model.response;

import com.welrero.app.model.raw.ChatMessage;

public class ChatUserMessageResponse extends ChatMessageResponse {

    private ChatMessage data;

    public ChatMessage getData() {
        return data;
    }
}
