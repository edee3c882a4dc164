/*
 * Models an envelope of version, status code and result, where the result maps string keys to
 * right items holding credit, usage, remaining and detail.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class CompanyRightActiveResponse(
    @SerializedName("version")
    val version: String?,
    @SerializedName("statusCode")
    val statusCode: Int?,
    @SerializedName("result")
    val result: CompanyRightResult?,
) {
    data class CompanyRightResult(
        @SerializedName("companyRightList")
        val companyRightList: Map<String, CompanyRightItem>?,
    )

    /**
     * Credit, usage and remaining are separate nullable Doubles, and none of them is computed here
     * from the others.
     */
    data class CompanyRightItem(
        @SerializedName("credit")
        val credit: Double?,
        @SerializedName("usage")
        val usage: Double?,
        @SerializedName("remaining")
        val remaining: Double?,
        @SerializedName("detail")
        val detail: CompanyRightDetail?
    )

    /**
     * These JSON keys begin with an uppercase letter, unlike the properties, and the day counts
     * arrive as strings.
     */
    data class CompanyRightDetail(
        @SerializedName("JobPublishDay")
        val jobPublishDay: String?,
        @SerializedName("JobMembershipDurationDay")
        val jobMembershipDurationDay: String?,
    )
}
