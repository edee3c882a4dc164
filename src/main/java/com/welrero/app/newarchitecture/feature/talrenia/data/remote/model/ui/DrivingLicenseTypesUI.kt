/*
 * Describes one driving licence option: its text, type id, and whether it is checked.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui

data class DrivingLicenseTypesUI(
    var drivingLicenseText: String = "",
    var driverLicenseTypeId: Int = 0,
    var isChecked: Boolean = false
)
