/*
 * Holds one phone-call history entry in which every field defaults to null, plus an optional
 * nested banner object.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class TalreNiaPhoneCallHistoryResponse(
    val callTime: String? = null,
    val imageUrl: String? = null,
    val jobId: String? = null,
    val nameSurname: String? = null,
    val phoneCallHistoryType: Int? = null,
    val positionName: String? = null,
    val workType: Int? = null,
    @SerializedName("companyEvaluationBannerActivity")
    val companyEvaluationBannerInfo : CompanyEvaluationBannerInfo? = null

) {
    /**
     * isShowEvaluationBanner defaults to false, and the company id and name default to null.
     */
    data class CompanyEvaluationBannerInfo(
        val isShowEvaluationBanner : Boolean = false,
        val companyId : Int? = null,
        val companyName : String? = null
    )
}
