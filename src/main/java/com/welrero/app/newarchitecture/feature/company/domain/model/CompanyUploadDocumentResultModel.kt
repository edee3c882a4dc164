/*
 * Data class with one non-null document id, zero unless given; equality compares that id.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

data class CompanyUploadDocumentResultModel(
    var companyDocumentId: Int = 0
)
