/*
 * Groups a title and description with a list of feedback entries, which is empty by default.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove

data class TalreNiaRemoveAccountReasonModel(
    val title: String = "",
    val description: String = "",
    val feedbackList: List<TalreNiaRemoveAccountFeedBackModel> = arrayListOf(),
)
