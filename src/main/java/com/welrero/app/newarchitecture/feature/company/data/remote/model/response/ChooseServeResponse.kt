/*
 * Wraps one optional bid id string, which is null when not supplied.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.response

data class ChooseServeResponse(
    val bidId: String? = null
)
