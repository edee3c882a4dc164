/*
 * Carries the id of a removed company document; the reassignable id defaults to 0.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

data class CompanyRemoveDocumentResultModel(
    var companyDocumentId: Int = 0,
)
