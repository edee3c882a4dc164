/*
 * Holds one account status option as an integer id, name and description, each with a default.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove

data class TalreNiaAccountStatusManagementTypeModel(
    val accountStatusManagementTypeId: Int = -1,
    val name: String = "",
    val description: String = "",
)
