/*
 * Builds a Parcelable chat request around a ChatMessage, with methodType defaulting to 1; both
 * secondary constructors create a TEXT-type message from the text, sender and recipient, leaving
 * two other fields null.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request

import android.os.Parcelable
import com.welrero.app.enums.ChatMessageType
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary constructor's properties, data and methodType, into the
 * Parcel.
 */
@Parcelize
data class ChatUserMessageRequest(
    var data: ChatMessage,
    var methodType: Int = 1,
) : Parcelable {

    constructor(message: String, fromUser: String?, toUser: String?) : this(
        ChatMessage(message, null, ChatMessageType.TEXT.type, fromUser, null, toUser)
    )

    constructor(message: String, fromUser: String?, toUser: String?, status: Int) :
            this(ChatMessage(message, null, ChatMessageType.TEXT.type, fromUser, null, toUser))
}
