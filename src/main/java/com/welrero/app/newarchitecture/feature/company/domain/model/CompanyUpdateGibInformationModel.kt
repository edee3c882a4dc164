/*
 * Holds a nullable company name and address, both defaulting to empty strings.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

class CompanyUpdateGibInformationModel(
    var companyName: String? = "",
    var address: String? = ""
)
