/*
 * Pairs a title and description with the account status options to choose from, defaulting to an
 * empty list.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove

data class TalreNiaRemoveAccountSelectionModel(
    val title: String = "",
    val description: String = "",
    val accountStatusManagementTypeList: List<TalreNiaAccountStatusManagementTypeModel> = arrayListOf(),
)
