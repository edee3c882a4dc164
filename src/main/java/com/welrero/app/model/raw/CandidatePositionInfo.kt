/*
 * Parceler-annotated data holder for a position's id and name.
 */
package com.welrero.app.model.raw

import org.parceler.Parcel

@Parcel()
data class CandidatePositionInfo(
    var positionId: Int? = 0,
    var positionName: String? = ""
)
