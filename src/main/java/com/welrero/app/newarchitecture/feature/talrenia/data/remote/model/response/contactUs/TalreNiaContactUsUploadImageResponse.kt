package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.contactUs

/**
 * Response carrying only a supportId, which defaults to 0 when absent.
 */
data class TalreNiaContactUsUploadImageResponse(
    val supportId: Int = 0
)
