/*
 * Holds job, anonymous and bid identifiers from a response, each nullable.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.serve

data class TalreNiaMakeOfferToServeResponse(
    val jobId: String?,
    val anonymousId: String?,
    val bidId: String?
)
