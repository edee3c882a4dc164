/*
 * One complaint reason: an integer id and feedback text, defaulting to zero and empty.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.model.response

data class ChatComplainReasonsResponse(
    var id: Int = 0,
    var feedbackText: String = ""
)
