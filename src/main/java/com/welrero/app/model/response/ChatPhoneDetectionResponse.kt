/*
 * Data class whose nullable success flag defaults to true when omitted.
 */
package com.welrero.app.model.response

data class ChatPhoneDetectionResponse(
        var isSuccess: Boolean? = true
)
