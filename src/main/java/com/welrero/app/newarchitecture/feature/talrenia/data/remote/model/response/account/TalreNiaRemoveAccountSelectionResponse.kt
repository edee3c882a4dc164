package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account

/**
 * Server response model for account removal selection options
 */
data class TalreNiaRemoveAccountSelectionResponse(
    val title: String? = null,
    val description: String? = null,
    val accountStatusManagementTypeList: List<TalreNiaAccountStatusManagementTypeResponse>? = null
)
