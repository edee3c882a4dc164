/*
 * Holds one call-history entry: the candidate's id, name and image, the call time, the position,
 * and the job and application ids. Every field is nullable and defaults to null, so any value that
 * is not supplied stays null.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model

data class CompanyPhoneCallHistoryResponse(

    val callTime: String? = null,

    val candidateId: Int? = null,

    val imageUrl: String? = null,

    val nameSurname: String? = null,

    val phoneCallHistoryType: Int? = null,

    val positionName: String? = null,

    val workType: Int? = null,

    val jobId: String? = null,

    val applicationId: String? = null
)
