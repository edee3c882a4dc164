/*
 * Holds one reassignable, nullable document id, shaped like CompanyRemoveDocumentResponse.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.response

data class CompanyUploadDocumentResponse(
    var companyDocumentId: Int?,
)
