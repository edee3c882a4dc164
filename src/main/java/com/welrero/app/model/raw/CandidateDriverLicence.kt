/*
 * Parceler-annotated data holder for a licence's text and type id.
 */
package com.welrero.app.model.raw

import org.parceler.Parcel

@Parcel()
data class CandidateDriverLicence(
    var text: String? = "",
    var driverLicenseTypeId: Int? = 0
)
