/*
 * Carries a list of company document ids and one enterprise company type id, and both must be
 * given.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.request

data class SaveCompanyDocumentsRequest(

    var companyDocumentIdList: List<Int>,

    var enterpriseCompanyTypeId: Int
)
