/*
 * Holds one nullable, reassignable company document id, with no explicit JSON key annotation.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.response

data class CompanyRemoveDocumentResponse(
    var companyDocumentId: Int?,
)
