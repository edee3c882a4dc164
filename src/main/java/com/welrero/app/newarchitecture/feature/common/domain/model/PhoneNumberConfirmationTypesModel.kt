/*
 * Mutable pair of a confirmation type string and its description.
 */
package com.welrero.app.newarchitecture.feature.common.domain.model

data class PhoneNumberConfirmationTypesModel(
    var accountConfirmationType: String = "",
    var description: String = ""
)
