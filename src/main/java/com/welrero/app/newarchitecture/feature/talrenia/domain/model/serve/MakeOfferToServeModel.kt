/*
 * Carries three string ids for an offer, each empty when omitted.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model.serve

data class MakeOfferToServeModel(
    val jobId: String = "",
    val anonymousId: String = "",
    val bidId: String = ""
)
