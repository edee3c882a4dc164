package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.contactUs

/**
 * Response holding two integer ids, both defaulting to 0 when absent.
 */
data class TalreNiaContactUsResponse(
    val supportId: Int = 0,
    val subjectId: Int = 0
)
