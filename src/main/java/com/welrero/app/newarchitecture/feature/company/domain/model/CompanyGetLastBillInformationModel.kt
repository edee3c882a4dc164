/*
 * Plain class, not a data class, so it has no generated equals or copy; each billing field is
 * nullable but defaults to empty or zero.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

class CompanyGetLastBillInformationModel(
    var name: String? = "",
    var surname: String? = "",
    var phoneNumber: String? = "",
    var email: String? = "",
    var companyName: String? = "",
    var cityId: Int? = 0,
    var taxOfficeId: Int? = 0,
    var taxNumber: String? = "",
    var address: String? = ""
)
