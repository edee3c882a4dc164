package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account

/**
 * Server response model for account status types
 */
data class TalreNiaAccountStatusManagementTypeResponse(
    val accountStatusManagementTypeId: Int? = null,
    val name: String? = null,
    val description: String? = null
)
