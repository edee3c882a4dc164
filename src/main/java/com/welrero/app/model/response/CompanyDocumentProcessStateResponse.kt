/*
 * Pairs a nullable company id with a nullable document process type.
 */
package com.welrero.app.model.response

data class CompanyDocumentProcessStateResponse(
        val companyId: Int?,
        val companyDocumentProcessType: Int?
)
