/*
 * Request body pairing a numeric candidate id with a string job id.
 */
package com.welrero.app.model.request

class CandidateReviewRequest(
    val candidateId: Int,
    val jobId: String
)
