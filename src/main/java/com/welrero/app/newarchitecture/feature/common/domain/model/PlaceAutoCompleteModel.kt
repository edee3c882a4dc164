/*
 * Place suggestion: nullable name and address, plus uiType defaulting to 0.
 */
package com.welrero.app.newarchitecture.feature.common.domain.model

data class PlaceAutoCompleteModel(
    var name: String?,
    var address: String?,
    val uiType: Int = 0
)
