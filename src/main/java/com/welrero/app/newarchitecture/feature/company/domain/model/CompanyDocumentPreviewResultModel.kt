/*
 * Mutable pair of strings holding file content and its content type, both empty by default.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

data class CompanyDocumentPreviewResultModel(
    var base64File: String = "",
    var contentType: String = ""
)
