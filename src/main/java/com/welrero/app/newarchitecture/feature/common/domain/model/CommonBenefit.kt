/*
 * Mutable benefit entry: id, text, nullable language code and selection flag.
 */
package com.welrero.app.newarchitecture.feature.common.domain.model

data class CommonBenefit(
    var fringeBenefitId: Int = 0,
    var fringeBenefitText: String = "",
    var languageCode: String? = "",
    var isSelected: Boolean = false
)
