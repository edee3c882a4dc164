/*
 * Holds a title, description and list of feedback options for removing a company account; every
 * field defaults to empty.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

data class CompanyRemoveAccountReasonModel(
    val title: String = "",
    val description: String = "",
    val feedbackList: List<CompanyRemoveAccountFeedBackModel> = arrayListOf()
) {
    data class CompanyRemoveAccountFeedBackModel(
        val id: Int = 0,
        val feedbackText: String = ""
    )
}
