package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account

/**
 * Server response model for account removal/freeze
 */
data class TalreNiaRemoveOrFreezeAccountResponse(
    val title: String? = null,
    val description: String? = null
)
