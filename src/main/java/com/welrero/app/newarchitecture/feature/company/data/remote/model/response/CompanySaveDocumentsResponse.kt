/*
 * Holds the nullable company id read from a save-documents response.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.response

data class CompanySaveDocumentsResponse(
    val companyId: Int?,
)
