/*
 * All fields are nullable: bidPrice defaults to 0 and the others default to null.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request

data class TalreNiaMakeOfferToServeRequest(
    val jobId: String? = null,
    val anonymousId: String? = null,
    val bidPrice: Int? = 0,
    val bidDescription: String? = null
)
