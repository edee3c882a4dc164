/*
 * Holds the full detail record of one company job posting as a plain immutable data model with no
 * logic of its own. Every property is nullable, so a field that is absent or null in the source
 * data is stored as null rather than given a default, and callers must handle null for each one.
 * Related sub-objects are grouped as nested data classes: phone, work days, fringe benefits,
 * quality checks and images. As data classes they get value-based equals, hashCode and copy.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.response

/**
 * Tam iş ilanı detayları (60+ alan)
 */
data class CompanyJobDetailsResponse(
    val address: String?,
    val applicationType: String?,
    val cityName: String?,
    val companyDescription: String?,
    val companyName: String?,
    val companyShortAddress: String?,
    val contactPhone: ContactPhone?,
    val countryCode: String?,
    val countryName: String?,
    val currentlyVisibleImageUrl: String?,
    val currentlyVisibleLargeImageUrl: String?,
    val description: String?,
    val durationDay: Int?,
    val durationDayText: String?,
    val endDate: String?,
    val expireDayText: String?,
    val fringeBenefitList: List<FringeBenefit>?,
    val hasLatitude: Boolean?,
    val hasLongitude: Boolean?,
    val imageUrl: String?,
    val isDisabled: Boolean?,
    val isImageUploaded: Boolean?,
    val isModifiable: Boolean?,
    val isReactivatable: Boolean?,
    val isRepublish: Boolean?,
    val isSeeApplications: Boolean?,
    val jobDisplayPlaceType: List<Int>?,
    val jobDisplayType: List<Int>?,
    val jobId: String?,
    val jobImageApprovalType: Int?,
    val jobQualityDetails: JobQualityDetails?,
    val jobStatusDescription: String?,
    val jobStatusText: String?,
    val largeImageUrl: String?,
    val latitude: Double?,
    val longitude: Double?,
    val onAirDayText: String?,
    val positionId: Int?,
    val positionName: String?,
    val postalCode: Int?,
    val publishDate: String?,
    val qualityDetails: QualityDetails?,
    val qualityType: String?,
    val salaryRangeId: Int?,
    val salarySpecifyType: String?,
    val salaryValue: String?,
    val shareUrl: String?,
    val shortAddress: String?,
    val showCount: String?,
    val status: Int?,
    val totalApplicationCount: Int?,
    val totalApplicationCountText: String?,
    val totalFavoriteCandidateCount: Int?,
    val totalJobFavoriteCount: Int?,
    val totalJobFavoriteCountText: String?,
    val totalShowCount: Int?,
    val townName: String?,
    val waitingApprovalReasonTypeList: List<String>?,
    val workConditionId: Int?,
    val workConditionText: String?,
    val workDayList: List<WorkDay>?,
    val workHourFinish: Int?,
    val workHourStart: Int?,
    val workType: String?,
    val workingAreaId: Int?,
    val workingAreaName: String?,
    val imageUrlList: List<JobImage>?,
    val durationDayStatusType: Int?
) {
    // One entry of workDayList, pairing a numeric id with its display text; the working hours are
    // kept separately in workHourStart and workHourFinish.
    data class WorkDay(
        val id: Int?,
        val text: String?
    )

    // One entry of fringeBenefitList, an id paired with its display text.
    data class FringeBenefit(
        val fringeBenefitId: Int?,
        val fringeBenefitText: String?
    )

    // Keeps the phone number split into three String parts, so leading zeros or a plus sign are
    // not lost as they would be in a numeric type.
    data class ContactPhone(
        val areaCode: String?,
        val countryCallingCode: String?,
        val number: String?
    )

    // Quality verdict for the posting as a type code, its text and description, and the
    // per-criterion results in criteriaList.
    data class JobQualityDetails(
        val criteriaList: List<Criteria>?,
        val jobQualityType: String?,
        val jobQualityTypeDescription: String?,
        val jobQualityTypeText: String?
    )

    // Its id is a String, unlike the Int ids elsewhere, and isValid being null is distinct from
    // false.
    data class Criteria(
        val description: String?,
        val isValid: Boolean?,
        val jobQualityCriteriaTypeId: String?,
        val title: String?
    )

    // Three separate validity flags, unrelated by code to jobQualityDetails.
    data class QualityDetails(
        val descriptionIsValid: Boolean?,
        val fringeBenefitIsValid: Boolean?,
        val pictureIsValid: Boolean?
    )

    // Nothing here sorts by sortOrderNumber or enforces a single cover image, so imageUrlList
    // keeps whatever order and flags it was given.
    data class JobImage(
        val imageUrl: String?,
        val largeImageUrl: String?,
        val isCoverImage: Boolean?,
        val sortOrderNumber: Int?
    )
}
