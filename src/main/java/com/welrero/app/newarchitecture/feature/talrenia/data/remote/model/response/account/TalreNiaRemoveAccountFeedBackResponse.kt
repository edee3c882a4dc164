package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account

/**
 * Server response model for remove account feedback
 */
data class TalreNiaRemoveAccountFeedBackResponse(
    val id: Int? = null,
    val feedbackText: String? = null
)
