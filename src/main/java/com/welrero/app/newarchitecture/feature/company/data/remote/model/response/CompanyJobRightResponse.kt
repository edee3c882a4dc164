/*
 * Carries job-right totals and the contract end date as parsed by Gson; every field is nullable,
 * so callers must cope with keys missing from the response.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class CompanyJobRightResponse(
    @SerializedName("totalJobRight")
    val totalJobRight: Double?,
    @SerializedName("remainingJobRight")
    val remainingJobRight: Double?,
    @SerializedName("contractEndDate")
    val contractEndDate: String?,
    @SerializedName("companyRightActivationTypeId")
    val companyRightActivationTypeId: Int?,
)
