/*
 * Holds a file as a Base64 string with its content type, both mutable and nullable.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.response

data class CompanyDocumentPreviewResponse(
    var base64File: String?,
    var contentType: String?
)
