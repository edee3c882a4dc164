/*
 * Callback receiving a chat message together with a tag and its TextView.
 */
package com.welrero.app.listener;

import android.widget.TextView;

import com.welrero.app.model.raw.ChatMessage;

public interface ChatMessageClickListener {
    void onChatMessageClicked(String tag, TextView textView, ChatMessage chatMessage);
}
