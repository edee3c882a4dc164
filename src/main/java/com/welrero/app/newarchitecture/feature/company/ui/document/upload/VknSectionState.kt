/*
 * Models the Vkn section as hidden, filled with optional tax number, office and city, or not
 * filled with an optional error flag.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.upload

sealed class VknSectionState {
    object Hidden : VknSectionState()

    data class Filled(
        val taxNumber: String?,
        val taxOfficeName: String?,
        val cityName: String?,
    ) : VknSectionState()

    data class NotFilled(
        val shouldShowError: Boolean = false,
    ) : VknSectionState()
}
