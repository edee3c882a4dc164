/*
 * Holds a candidate id and a nullable image URL, defaulting to zero and empty.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui

data class CandidateUpdateProfileImageUI(
    var candidateId: Int = 0,
    var imageUrl: String? = ""
)
