/*
 * Account-removal reason data: a title, a description and id-and-text feedback items, with JSON
 * keys matching the property names.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.model.response

data class CompanyRemoveAccountReasonResponse(
    val title: String? = null,
    val description: String? = null,
    val feedbackList: List<CompanyRemoveAccountFeedbackItem>? = null
) {
    data class CompanyRemoveAccountFeedbackItem(
        val id: Int? = null,
        val feedbackText: String? = null
    )
}
