/*
 * Holds a driving license type's display text and id, defaulting to empty text and 0.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response

data class DrivingLicenseTypesResponse(
    var text: String = "",
    var driverLicenseTypeId: Int = 0
)
