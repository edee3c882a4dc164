/*
 * Fringe benefit entry with an id, text, optional language code and a selection flag that defaults
 * to false.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.model.response

data class CommonBenefitsResponse(
    var fringeBenefitId: Int = 0,
    var fringeBenefitText: String = "",
    var languageCode: String? = null,
    var isSelected: Boolean = false
)
