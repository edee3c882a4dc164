package com.welrero.app.model.response

/**
 * The bill details of the company's previous order, used to prefill the bill form.
 */
class CompanyLastBillInformationsResponse(
    var billType: String? = null,
    var name: String? = null,
    var surname: String? = null,
    var phoneNumber: String? = null,
    var email: String? = null,
    var companyName: String? = null,
    var cityId: Int? = null,
    var taxOfficeId: Int? = null,
    var taxNumber: String? = null,
    var address: String? = null
)
