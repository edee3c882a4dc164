/*
 * Data class wrapping one mutable chat id, with generated equality, hashing and copy.
 */
package com.welrero.app.model.request

data class ChatPhoneDetectionRequest(
    var chatId: String
)
