/*
 * Mutable nullable city name and id; as a plain class, equality compares references.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

class CompanyCityListModel(
    var name: String? = "",
    var cityId: Int? = 0,
)
