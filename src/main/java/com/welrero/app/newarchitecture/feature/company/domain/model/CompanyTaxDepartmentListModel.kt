/*
 * Holds one tax office entry: nullable ids and a name, defaulting to zero or empty.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

class CompanyTaxDepartmentListModel(
    var taxOfficeId: Int? = 0,
    var cityId: Int? = 0,
    var name: String? = ""
)
