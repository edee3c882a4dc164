/*
 * Converts company job-applicant response objects into CompanyServeJobApplicantModel instances for
 * display, replacing every missing value with an empty string, zero, false or a "-" placeholder. A
 * private helper maps one response item, and the two list mappers run each item through it. The
 * two single-item mappers repeat the same field rules: one reads the item wrapped in a
 * GlobalResponseNew, the other reads the first entry of a paged list. The class keeps no state, so
 * any method can be called in any order.
 */
package com.welrero.app.newarchitecture.feature.company.domain.mapper

import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.PhoneModel
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyJobApplicantListItemResponse
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobApplicantModel
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import com.welrero.app.utils.DateUtils

/**
 * Holds no fields; each call builds new models only from its argument.
 */
class ServeMapper {

    /**
     * Shared by both list mappers, and the field rules match the two public single-item mappers,
     * so a change to one field's default or format has to be repeated in all three places to keep
     * the screens consistent.
     */
    private fun getCompanyServeJobApplicantModel(response:  CompanyJobApplicantListItemResponse): CompanyServeJobApplicantModel {
        // Location text is built as "Town, City" when the town is non-empty: town "TownA" with
        // city "CityB" gives "TownA, CityB". An empty town gives "CityB", and a null town falls
        // back to the city alone, so a null city also yields "".
        return CompanyServeJobApplicantModel(
            accountCode = response.accountCode.orEmpty(),
            positionId = orZero(response.positionId),
            bidDate = response.bidDate?.let {
                // Formatting runs only for a non-null bidDate; a null date becomes the literal "-"
                // instead of reaching DateUtils.
                DateUtils.formatDate(it)
            } ?: "-",
            bidDescription = response.bidDescription.orEmpty(),
            bidId = response.bidId.orEmpty(),
            bidPrice = response.bidPrice?.let {
                "$it TL"
            } ?: "- TL",
            bidStatusType = orZero(response.bidStatusType),
            candidateId = orZero(response.candidateId),
            candidateAccountId = orZero(response.candidateAccountId),
            candidateActivityCount = orZero(response.candidateActivityCount),
            candidateActivityText = response.candidateActivityText.orEmpty(),
            candidateCityName = response.candidateCityName.orEmpty(),
            candidateImageUrl = response.candidateImageUrl.orEmpty(),
            candidateLargeImageUrl = response.candidateLargeImageUrl.orEmpty(),
            candidateNameSurname = response.candidateNameSurname.orEmpty(),
            candidatePositionName = response.candidatePositions?.joinToString(", ") {
                // A null entry in candidatePositions still adds an empty segment, so [A, null, B]
                // becomes "A, , B"; a null list yields "".
                it?.positionName.orEmpty()
            }.orEmpty(),
            candidateTownName = response.candidateTownName.orEmpty(),
            candidateLocationInfo = response.candidateTownName?.let {
                (if (it.isEmpty()) "" else "$it, ") + response.candidateCityName.orEmpty()
            } ?: response.candidateCityName.orEmpty(),
            distance = response.distance.orEmpty(),
            distanceMainValue = response.distanceMainValue.orEmpty(),
            isFavoriteCandidate = response.isFavoriteCandidate ?: false,
            jobId = response.jobId.orEmpty(),
            phone = PhoneModel(areaCode = response.phone?.areaCode.orEmpty(), countryCallingCode = response.phone?.countryCallingCode.orEmpty(), number = response.phone?.number.orEmpty()),
            workType = orZero(response.workType),
        )
    }

    /**
     * Applies the same rules as the private helper to response.result. isJobCompleted is not
     * passed here, so the model keeps its constructor default for that field.
     */
    fun mapOnGetServeJobApplicantInfoResponse(
        response: GlobalResponseNew<CompanyJobApplicantListItemResponse>,
    ): CompanyServeJobApplicantModel =
        CompanyServeJobApplicantModel(
            accountCode = response.result.accountCode.orEmpty(),
            positionId = orZero(response.result.positionId),
            bidDate = response.result.bidDate?.let {
                // Price follows the same pattern as the date: 150 becomes "150 TL", and a null
                // price becomes "- TL".
                DateUtils.formatDate(it)
            } ?: "-",
            bidDescription = response.result.bidDescription.orEmpty(),
            bidId = response.result.bidId.orEmpty(),
            bidPrice = response.result.bidPrice?.let {
                "$it TL"
            } ?: "- TL",
            bidStatusType = orZero(response.result.bidStatusType),
            candidateId = orZero(response.result.candidateId),
            candidateAccountId = orZero(response.result.candidateAccountId),
            candidateActivityCount = orZero(response.result.candidateActivityCount),
            candidateActivityText = response.result.candidateActivityText.orEmpty(),
            candidateCityName = response.result.candidateCityName.orEmpty(),
            candidateImageUrl = response.result.candidateImageUrl.orEmpty(),
            candidateLargeImageUrl = response.result.candidateLargeImageUrl.orEmpty(),
            candidateNameSurname = response.result.candidateNameSurname.orEmpty(),
            candidatePositionName = response.result.candidatePositions?.joinToString(", ") {
                // Positions are joined with ", ", and any null entry contributes an empty string.
                it?.positionName.orEmpty()
            }.orEmpty(),
            candidateTownName = response.result.candidateTownName.orEmpty(),
            candidateLocationInfo = response.result.candidateTownName?.let {
                (if (it.isEmpty()) "" else "$it, ") + response.result.candidateCityName.orEmpty()
            } ?: response.result.candidateCityName.orEmpty(),
            distance = response.result.distance.orEmpty(),
            distanceMainValue = response.result.distanceMainValue.orEmpty(),
            isFavoriteCandidate = response.result.isFavoriteCandidate ?: false,
            jobId = response.result.jobId.orEmpty(),
            phone = PhoneModel(
                areaCode = response.result.phone?.areaCode.orEmpty(),
                countryCallingCode = response.result.phone?.countryCallingCode.orEmpty(),
                number = response.result.phone?.number.orEmpty()
            ),
            workType = orZero(response.result.workType),
        )

    /**
     * Only the first item of the paged result is used and any further items are ignored. Unlike
     * the other mappers, this path also fills isJobCompleted, falling back to false.
     */
    fun mapOnGetServeJobApplicantInfoWithCandidateIdResponse(response: GlobalResponseNew<BaseListResponseNew<CompanyJobApplicantListItemResponse>>): CompanyServeJobApplicantModel {
        // A null items list counts as size 0, so both a null list and an empty list take the
        // default-model branch below.
        return if ((response.result.items?.size ?: 0) > 0) {
            // "Town, City" when a town is present, otherwise only the city
            val locationValue: String =
                response.result.items?.get(0)?.candidateTownName?.let {
                    (if (it.isEmpty()) "" else "$it, ") + response.result.items?.get(0)?.candidateCityName.orEmpty()
                } ?: response.result.items?.get(0)?.candidateCityName.orEmpty()
            // Each field re-reads items?.get(0); the size check above guarantees index 0 exists,
            // so these calls do not throw for an out-of-range index.
            CompanyServeJobApplicantModel(
                accountCode = response.result.items?.get(0)?.accountCode.orEmpty(),
                positionId = orZero(response.result.items?.get(0)?.positionId),
                bidDate = response.result.items?.get(0)?.bidDate?.let {
                    // Null bidDate gives "-", as in the other mappers.
                    DateUtils.formatDate(it)
                } ?: "-",
                bidDescription = response.result.items?.get(0)?.bidDescription.orEmpty(),
                bidId = response.result.items?.get(0)?.bidId.orEmpty(),
                bidPrice = response.result.items?.get(0)?.bidPrice?.let {
                    "$it TL"
                } ?: "- TL",
                bidStatusType = orZero(response.result.items?.get(0)?.bidStatusType),
                candidateId = orZero(response.result.items?.get(0)?.candidateId),
                candidateAccountId = orZero(response.result.items?.get(0)?.candidateAccountId),
                candidateActivityCount = orZero(response.result.items?.get(0)?.candidateActivityCount),
                candidateActivityText = response.result.items?.get(0)?.candidateActivityText.orEmpty(),
                candidateCityName = response.result.items?.get(0)?.candidateCityName.orEmpty(),
                candidateImageUrl = response.result.items?.get(0)?.candidateImageUrl.orEmpty(),
                candidateLargeImageUrl = response.result.items?.get(0)?.candidateLargeImageUrl.orEmpty(),
                candidateNameSurname = response.result.items?.get(0)?.candidateNameSurname.orEmpty(),
                candidatePositionName = response.result.items?.get(0)?.candidatePositions?.joinToString(", ") {
                    // Same joining rule as the other mappers: a null position list gives "".
                    it?.positionName.orEmpty()
                }.orEmpty(),
                candidateTownName = response.result.items?.get(0)?.candidateTownName.orEmpty(),
                candidateLocationInfo = locationValue,
                distance = response.result.items?.get(0)?.distance.orEmpty(),
                distanceMainValue = response.result.items?.get(0)?.distanceMainValue.orEmpty(),
                isFavoriteCandidate = response.result.items?.get(0)?.isFavoriteCandidate ?: false,
                jobId = response.result.items?.get(0)?.jobId.orEmpty(),
                phone = PhoneModel(
                    areaCode = response.result.items?.get(0)?.phone?.areaCode.orEmpty(),
                    countryCallingCode = response.result.items?.get(0)?.phone?.countryCallingCode.orEmpty(),
                    number = response.result.items?.get(0)?.phone?.number.orEmpty()
                ),
                workType = response.result.items?.get(0)?.workType ?: 0,
                isJobCompleted = response.result.items?.get(0)?.isJobCompleted ?: false
            )
        } else {
            // An empty result yields a model built entirely from its constructor defaults rather
            // than null, so callers always receive an object.
            CompanyServeJobApplicantModel()
        }
    }

    /**
     * Returns one model per input item in the same order. A null or empty input returns an empty
     * list instead of null.
     */
    fun mapOnGetServeJobApplicantListResponse(
        list: List<CompanyJobApplicantListItemResponse>?,
    ): List<CompanyServeJobApplicantModel> {
        // This list is returned only when the input is null or empty, because a non-empty input
        // returns early from inside the let block.
        val resultList: MutableList<CompanyServeJobApplicantModel> =
            mutableListOf<CompanyServeJobApplicantModel>()
        list?.let {
            if (list.isNotEmpty()) {
                // The early return exits the whole function, not just the lambda, because let is
                // inline; the mapped list replaces resultList.
                return list.map { response ->
                    getCompanyServeJobApplicantModel(response)
                }
            }
        }
        return resultList
    }

    /**
     * Keeps only items whose isFavoriteCandidate is exactly true; false and null are both dropped,
     * and the original order is preserved.
     */
    fun mapOnGetServeJobFavoriteApplicantListResponse(
        list: List<CompanyJobApplicantListItemResponse>?,
    ): List<CompanyServeJobApplicantModel> {
        val resultList = mutableListOf<CompanyServeJobApplicantModel>()
        list?.let {
            list.forEach { response ->
                if (response.isFavoriteCandidate==true) {
                    // Each kept item goes through the same helper, so favorites get the same
                    // defaults and formatting as the full applicant list.
                    resultList.add(getCompanyServeJobApplicantModel(response))
                }
            }
        }
        // This list is empty when the input is null or when no item is marked as a favorite.
        return resultList
    }
}
