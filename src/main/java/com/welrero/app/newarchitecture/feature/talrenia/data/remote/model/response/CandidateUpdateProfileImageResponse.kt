/*
 * Pairs a candidate id with a nullable image URL, defaulting to 0 and an empty string.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response

data class CandidateUpdateProfileImageResponse(
    var candidateId: Int = 0,
    var imageUrl: String? = ""
)
