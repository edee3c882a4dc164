/*
 * Declares its own data field, typed SystemMessage, which getData reads.
 */
package com.welrero.app.model.response;

import com.welrero.app.model.raw.SystemMessage;

public class ChatSystemMessageResponse extends ChatMessageResponse {

    /**
     * A separate field from the data field in ChatMessageResponse.
     */
    private SystemMessage data;

    public SystemMessage getData() {
        return data;
    }
}
