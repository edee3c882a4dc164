/*
 * Holds one feedback entry, an integer id paired with its text.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove

data class TalreNiaRemoveAccountFeedBackModel(
    val id: Int = 0,
    val feedbackText: String = "",
)
