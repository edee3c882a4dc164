/*
 * Holds only a title and a description, both empty by default.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove

data class TalreNiaRemoveOrFreezeAccountModel(
    val title: String = "",
    val description: String = "",
)
