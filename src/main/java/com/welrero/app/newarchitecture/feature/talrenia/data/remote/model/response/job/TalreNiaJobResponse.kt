/*
 * Holds one job listing as received from a remote response, with company, location, pay, tag and
 * application details, plus helpers that turn raw codes into decisions. The application type
 * string is converted to an ApplicationType value. The integer status is compared with fixed codes
 * to tell whether the job is active or whether another candidate's bid was chosen. The helpers
 * only read properties and change no state.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.job

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.welrero.app.enums.ApplicationType
import com.welrero.app.newarchitecture.feature.common.data.remote.model.phone.PhoneResponse

/**
 * Every property is nullable with a null default, so a key missing from the payload stays null and
 * each caller must handle that. The JSON key companyEvaluationBannerActivity fills
 * evaluationBannerInfoResponse through its SerializedName annotation.
 */
data class TalreNiaJobResponse(
        val jobId: String? = null,
        val positionName: String? = null,
        val positionId: Int? = null,
        val companyName: String? = null,
        val companyDescription: String? = null,
        val companyShortAddress: String? = null,
        val durationDay: String? = null,
        val durationDayText: String? = null,
        val distance: String? = null,
        val imageUrl: String? = null,
        val largeImageUrl: String? = null,
        val workingAreaName: String? = null,
        val countryCode: String? = null,
        val countryName: String? = null,
        val cityName: String? = null,
        val townName: String? = null,
        val address: String? = null,
        val postalCode: Int? = null,
        val hasLatitude: Boolean? = null,
        val hasLongitude: Boolean? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val description: String? = null,
        val status: Int? = null,
        val jobDisplayType: List<Int>? = null,
        val shareUrl: String? = null,
        val applicationType: String? = null,
        val isCandidateApplied: Boolean? = null,
        val isJobFavorite: Boolean? = null,
        val fringeBenefitList: List<TalreNiaFringeBenefitResponse>? = null,
        val totalShowCount: Int? = null,
        val totalApplicationCount: Int? = null,
        val isDisabled: Boolean? = null,
        val companyId: Int? = null,
        val companyProfileUrl: String? = null,
        val shortAddress: String? = null,
        val workType: String? = null,
        val displayType: Int? = null,
        val tagText: String? = null,
        val tagDescription: String? = null,
        val tagColor: String? = null,
        val salaryValue: String? = null,
        val fringeBenefitListText: String? = null,
        val bidPrice: String? = null,
        val companyVerificationStateType: Int? = null,
        val isCandidateBidChosen: Boolean? = null,
        val contactPhone: PhoneResponse? = null,
        val imageUrlList: List<ServeJobImage>? = null,
        val positionCategoryId: Int? = null,
        val companyEvaluationInfo: CompanyEvaluationInfo? = null,
        val isUrgentJob: Boolean? = null,
        val isSponsoredJob: Boolean? = null,
        val isLastDay: Boolean? = null,
        val isNew: Boolean? = null,
        val outgoingRedirectUrl: String? = null,
        val agreementTypeId: Int? = null,
        val viewableAgreementTypeId: Int? = null,
        @SerializedName("companyEvaluationBannerActivity")
        val evaluationBannerInfoResponse: EvaluationBannerInfoResponse? = null
) {

    // Maps the raw type code: "1" phone, "3" special enterprise, anything else a regular application.
    fun getApplicationTypeEnum(): ApplicationType {
        // A null or empty string yields NONE before any code is matched. For example, "2" falls to
        // the else branch and gives APPLICATION, while "" gives NONE.
        return if (applicationType == null || TextUtils.isEmpty(applicationType)) ApplicationType.NONE
        else when (applicationType) {
            "1" -> ApplicationType.PHONE
            "3" -> ApplicationType.SPECIAL_ENTERPRISE
            else -> ApplicationType.APPLICATION
        }
    }

    // True only when status equals 9 and the bid flag is explicitly false. A null flag or any
    // other status gives false.
    fun isAnotherCandidateChosen() = status == 9 && isCandidateBidChosen == false

    // Only status 1 counts as active, so a null status returns false.
    fun isJobActive() = status == 1
}
