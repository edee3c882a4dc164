package com.welrero.app.model.response

/**
 * The company name and address registered for a tax number at the revenue administration.
 */
class CompanyUpdateGibInformationResponse(
    var companyName: String? = null,
    var address: String? = null
)
