package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.contactUs

/**
 * Response item with an integer id, defaulting to 0, and an optional name.
 */
data class TalreNiaContactUsComplementTypesResponse(
    val id: Int = 0,
    val name: String? = null
)
