/*
 * Holds one optional bid id, which defaults to null when omitted.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.response

data class ServeApplicantFavoriteOperationResponse(
    val bidId: String? = null
)
