/*
 * Wraps a list of ChatMessage objects under the JSON key data, together with an integer
 * methodType. The list may be null.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat

import com.google.gson.annotations.SerializedName

data class ChatOldOrPendingMessageResponse(
    @SerializedName("methodType") var methodType: Int = 0,
    @SerializedName("data") val messages: List<ChatMessage>? = null
)
