package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account

/**
 * Server response model for remove account reasons
 */
data class TalreNiaRemoveAccountReasonResponse(
    val title: String? = null,
    val description: String? = null,
    val feedbackList: List<TalreNiaRemoveAccountFeedBackResponse>? = null
)
