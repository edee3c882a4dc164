/*
 * Models a company's uploaded documents as nested data classes: a required-other flag, a list of
 * document items, and one extra required document. Each item carries an id, an integer status, a
 * type detail and an optional flag. Every property is nullable, so readers must null-check.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.response

import java.util.ArrayList

data class CompanyUploadedDocumentsResponse(
    val isOtherDocumentRequired: Boolean?,
    val companyDocuments: ArrayList<CompanyUploadedDocumentItemResponse>?,
    val requiredOtherDocumentDto: RequiredOtherDocument?
) {
    /**
     * One element of companyDocuments; companyDocumentStatusType is a raw integer code, not an
     * enum.
     */
    data class CompanyUploadedDocumentItemResponse(
        val companyDocumentId: Int?,
        val companyDocumentStatusType: Int?,
        val companyDocumentTypeDetail: CompanyDocumentTypeDetail?,
        val isOptional: Boolean?
    ) {
        data class CompanyDocumentTypeDetail(
            val companyDocumentTypeDetailId: Int?,
            val name: String?
        )
    }

    data class RequiredOtherDocument(
        val companyDocumentTypeDetailId: Int?,
        val name: String?,
        val documentDescription: String?,
        val companyDocumentOtherTypeId: Int?
    )
}
