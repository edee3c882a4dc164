/*
 * Immutable holder pairing a list of phone items with four boolean flags; every field has a
 * default, so AppliedUserPhones() gives an empty list with all flags false.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

data class AppliedUserPhones(
    val userPhones: List<UserPhoneItem> = mutableListOf(),
    val shouldCallDirectly: Boolean = false,
    val shouldShowPopup: Boolean = false,
    val shouldShowInPage: Boolean = false,
    val dataAlreadyExist: Boolean = false,
) {
    /**
     * Each item holds position and location text, defaulting to 0 or empty strings.
     */
    data class UserPhoneItem(
        val positionId: Int = 0,
        val positionName: String = "",
        val address: String = "",
        val jobId: String = "",
        val workType: String = "",
        val countryName: String = "",
        val townName: String = "",
        val cityName: String = "",
    )
}
