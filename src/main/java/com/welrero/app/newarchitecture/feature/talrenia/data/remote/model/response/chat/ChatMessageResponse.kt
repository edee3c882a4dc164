/*
 * Wraps a single ChatMessage under the JSON key data, together with an integer methodType.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat

import com.google.gson.annotations.SerializedName

data class ChatMessageResponse(
    @SerializedName("methodType") var methodType: Int = 0,
    @SerializedName("data") val chatMessage: ChatMessage? = null
)
