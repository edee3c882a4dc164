/*
 * Holds the job-right detail payload that Gson fills from JSON, binding each property to its key
 * with @SerializedName. The JSON key redirectPage lands in mapRedirectPage, a string-to-string
 * map.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class CompanyJobRightDetailResponse(
    @SerializedName("totalJobRight")
    val totalJobRight: Double?,
    @SerializedName("paidJobRight")
    val paidJobRight: Double?,
    @SerializedName("giftJobRight")
    val giftJobRight: Int?,
    @SerializedName("informationMessage")
    val informationMessage: String?,
    @SerializedName("isGetOfferEnabled")
    val isGetOfferEnabled: Boolean?,
    @SerializedName("isShowInformation")
    val isShowInformation: Boolean?,
    @SerializedName("redirectPage")
    val mapRedirectPage: Map<String, String>?,
)
