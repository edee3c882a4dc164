/*
 * Describes a position with its address, location names, job id and work type; every field
 * defaults to null, so any subset may be supplied.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.response

data class CompanyAppliedUserPhoneItemResponse(
    val positionId: Int? = null,
    val positionName: String? = null,
    val address: String? = null,
    val jobId: String? = null,
    val workType: String? = null,
    val countryName: String? = null,
    val townName: String? = null,
    val cityName: String? = null
)
