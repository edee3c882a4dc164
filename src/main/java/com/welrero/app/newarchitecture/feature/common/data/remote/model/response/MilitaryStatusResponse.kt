/*
 * Mutable, nullable pairing of a military status id with its text.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.model.response

data class MilitaryStatusResponse(
    var militaryStatusText: String? = null,
    var militaryStatusId: Int? = null
)
