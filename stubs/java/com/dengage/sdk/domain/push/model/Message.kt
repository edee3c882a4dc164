// Stand-in for the Dengage SDK: a push message, read from the push's data fields.
package com.dengage.sdk.domain.push.model

import android.os.Bundle
import com.google.gson.Gson

class Message(
    val messageId: Int,
    val messageSource: String?,
    val title: String?,
    val message: String?,
    val carouselContent: List<CarouselItem>
) {
    companion object {
        /** Data fields: messageId, messageSource, title, message, carouselContent (JSON array of {title, description, mediaUrl}). */
        fun fromExtras(extras: Bundle?): Message {
            val carousel = extras?.getString("carouselContent")?.let {
                runCatching { Gson().fromJson(it, Array<CarouselItem>::class.java).toList() }.getOrNull()
            }
            return Message(
                extras?.getString("messageId")?.toIntOrNull() ?: 0,
                extras?.getString("messageSource"),
                extras?.getString("title"),
                extras?.getString("message"),
                carousel.orEmpty()
            )
        }
    }
}
