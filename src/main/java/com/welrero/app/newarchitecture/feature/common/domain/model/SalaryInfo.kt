/*
 * Mutable record for one salary choice, whose salaryValue may be null or blank.
 */
package com.welrero.app.newarchitecture.feature.common.domain.model

data class SalaryInfo(
    var id: Int = 0,
    var salaryValue: String? = "",
    var isDefault: Boolean = false
)
