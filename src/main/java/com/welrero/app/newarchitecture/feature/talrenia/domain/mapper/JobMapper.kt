/*
 * Turns job-related network responses for the talrenia feature into domain models, request bodies
 * and list rows, with one independent function per response type. Most mappers build fresh objects
 * field by field, replacing a null string with "" via orEmpty and passing numbers and flags
 * through orZero and orFalse. The suggestion mappers differ: they copy values as they arrive, and
 * the suggested-job mapper reuses the incoming TalreNiaJob objects. No call order is required
 * because the class keeps no state between calls.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.mapper

import android.text.TextUtils
import com.welrero.app.enums.ApplicationType
import com.welrero.app.model.raw.TalreNiaJob
import com.welrero.app.model.raw.EvaluationBannerInfo
import com.welrero.app.model.request.TalreNiaBlockCompany
import com.welrero.app.model.response.ApplyMultipleSuggestedJobsResponse
import com.welrero.app.model.response.SuggestedJobsResponse
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaRecommendationJobsResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaSuitableJobsResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.job.TalreNiaJobListResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.job.TalreNiaJobResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.serve.TalreNiaMakeOfferToServeResponse
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaJobItem
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaJobItemWithFooter
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.PhoneModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobDetailModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobMapModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.serve.MakeOfferToServeModel
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero

/**
 * Has no fields, so calls share nothing and each result depends only on the arguments passed in.
 */
class JobMapper {

    /**
     * Builds the list shown to the user: an optional count footer followed by one row per job.
     */
    fun mapOnTalreNiaJob(list: ArrayList<TalreNiaJob>, totalCount: Int): List<TalreNiaJobItemWithFooter> {
        val jobItemList = mutableListOf<TalreNiaJobItemWithFooter>()
        // The footer depends only on totalCount, not on the list size. Example: totalCount 12 with
        // three jobs yields four entries, the footer at index 0 and the jobs at 1 to 3. totalCount
        // 0 with three jobs yields only the three job rows. totalCount 5 with an empty list yields
        // just the footer.
        if (totalCount != 0) {
            // Added before any job row, so the footer is the first element whenever it is present;
            // the text embeds totalCount verbatim, negative values included.
            jobItemList.add(TalreNiaJobItemWithFooter.JobItemFooterModel("$totalCount sonuç bulundu."))
        }
        // The parameter type is non-null, so this check only skips an empty list, which leaves
        // just the optional footer.
        if (!list.isNullOrEmpty()) {
            // Each job becomes one row in input order; null strings become "" here, durationDay
            // goes through orZero, and the two Boolean flags are passed through as they are.
            list.map {
                jobItemList.add(
                    TalreNiaJobItemWithFooter.JobItemModel(
                        TalreNiaJobItem(
                            it.positionName ?: "",
                            it.companyName ?: "",
                            it.durationDayText ?: "",
                            orZero(it.durationDay),
                            it.imgUrl ?: "",
                            it.jobId ?: "",
                            it.distance ?: "",
                            it.isJobFavorite,
                            it.evaluationScore ?: "",
                            it.isDisabledJob,
                            it.tagDescription ?: "",
                            it.tagColor ?: "",
                            it.tagText ?: "",
                            it.shortAddress ?: "",
                            it.description ?: "",
                            it.workType ?: ""
                        )
                    )
                )
            }
        }
        return jobItemList
    }

    /**
     * Creates a new request object instead of editing the argument; a null request, or any null
     * field in it, gives companyId 0, feedbackId 0 and description "".
     */
    fun mapTalreNiaBlockJobRequest(requestData: TalreNiaBlockCompany?): TalreNiaBlockCompany =
        TalreNiaBlockCompany().apply {
            companyId = requestData?.companyId ?: 0
            feedbackId = requestData?.feedbackId ?: 0
            description = requestData?.description ?: ""
        }

    /**
     * A null response or a null collection yields an empty list or map, so callers can iterate
     * jobIdList, applicationList and appliedResultList without null checks. The non-null
     * collections are assigned by reference, so the new object shares them with the response.
     */
    fun mapApplyRecommendedJobsResponse(
        response: ApplyMultipleSuggestedJobsResponse?
    ): ApplyMultipleSuggestedJobsResponse = ApplyMultipleSuggestedJobsResponse().apply {
        jobIdList = response?.jobIdList ?: emptyList()
        applicationList = response?.applicationList ?: emptyList()
        appliedResultList = response?.appliedResultList ?: emptyMap()
    }

    /**
     * Converts each item of jobList.items into a TalreNiaJob by setting properties on a
     * default-constructed instance. Every property gets a fallback except evaluationScore, which
     * stays null when companyEvaluationInfo or its companyScore is null.
     */
    fun mapOnTalreNiaJobListResponseToJobAtsModelList(
        talreNiaJobListResponse: TalreNiaJobListResponse
    ): ArrayList<TalreNiaJob> {
        val list = ArrayList<TalreNiaJob>()
        val jobList = talreNiaJobListResponse.jobList
        // A null jobList, null items or an empty items list all return an empty ArrayList, never
        // null.
        if (!jobList?.items.isNullOrEmpty()) {
            talreNiaJobListResponse.jobList?.items?.forEach { item ->
                list.add(
                    TalreNiaJob().apply {
                        jobId = item.jobId.orEmpty()
                        positionName = item.positionName.orEmpty()
                        positionId = orZero(item.positionId)
                        companyName = item.companyName.orEmpty()
                        companyDescription = item.companyDescription.orEmpty()
                        companyShortAddress = item.companyShortAddress.orEmpty()
                        // durationDay is converted with toInt before the fallback; the safe call
                        // skips the conversion when it is null, leaving orZero to handle that
                        // case.
                        durationDay = orZero(item.durationDay?.toInt())
                        durationDayText = item.durationDayText.orEmpty()
                        distance = item.distance.orEmpty()
                        imageUrl = item.imageUrl.orEmpty()
                        evaluationScore = item.companyEvaluationInfo?.companyScore
                        largeImageUrl = item.largeImageUrl.orEmpty()
                        workingAreaName = item.workingAreaName.orEmpty()
                        countryCode = item.countryCode.orEmpty()
                        countryName = item.countryName.orEmpty()
                        cityName = item.cityName.orEmpty()
                        townName = item.townName.orEmpty()
                        address = item.address.orEmpty()
                        postalCode = orZero(item.postalCode)
                        latitude = orZero(item.latitude)
                        longitude = orZero(item.longitude)
                        description = item.description.orEmpty()
                        status = orZero(item.status)
                        shareUrl = item.shareUrl.orEmpty()
                        isCandidateApplied = orFalse(item.isCandidateApplied)
                        isJobFavorite = orFalse(item.isJobFavorite)
                        totalShowCount = orZero(item.totalShowCount)
                        totalApplicationCount = orZero(item.totalApplicationCount)
                        isDisabled = orFalse(item.isDisabled)
                        companyId = orZero(item.companyId)
                        shortAddress = item.shortAddress.orEmpty()
                        workType = item.workType.orEmpty()
                        tagText = item.tagText.orEmpty()
                        tagDescription = item.tagDescription.orEmpty()
                        tagColor = item.tagColor.orEmpty()
                        salaryValue = item.salaryValue.orEmpty()
                        fringeBenefitListText = item.fringeBenefitListText.orEmpty()
                        companyVerificationStateType = orZero(item.companyVerificationStateType)
                        isUrgentJob = orFalse(item.isUrgentJob)
                        isSponsoredJob = orFalse(item.isSponsoredJob)
                        isLastDay = orFalse(item.isLastDay)
                        isNew = orFalse(item.isNew)
                        outgoingRedirectUrl = item.outgoingRedirectUrl.orEmpty()
                    }
                )
            }
        }
        return list
    }

    /**
     * Uses the same empty guard as the TalreNiaJob mapping; no JobMapModel is produced unless
     * jobList.items has entries.
     */
    fun mapOnTalreNiaJobListResponseToJobMapModelList(
        talreNiaJobListResponse: TalreNiaJobListResponse
    ): ArrayList<JobMapModel> {
        // Result order follows jobList.items. The arguments below are positional up to the named
        // isUrgentJob, so their order must match the JobMapModel constructor exactly, and
        // inserting a parameter in the middle would shift every later one.
        val list = ArrayList<JobMapModel>()
        val jobList = talreNiaJobListResponse.jobList
        if (!jobList?.items.isNullOrEmpty()) {
            // Every model built here carries the list-level jobList.total, so all items share that
            // value. Each model also gets a flag that is true only when workType is exactly the
            // text "4"; a null workType becomes "" and yields false.
            talreNiaJobListResponse.jobList?.items?.forEach { item ->
                list.add(
                    JobMapModel(
                        item.jobId.orEmpty(),
                        item.positionName.orEmpty(),
                        orZero(item.positionId),
                        item.companyName.orEmpty(),
                        item.companyDescription.orEmpty(),
                        item.companyShortAddress.orEmpty(),
                        item.durationDay.orEmpty(),
                        item.durationDayText.orEmpty(),
                        item.distance.orEmpty(),
                        item.isJobActive(),
                        item.imageUrl.orEmpty(),
                        item.largeImageUrl.orEmpty(),
                        item.workingAreaName.orEmpty(),
                        item.countryCode.orEmpty(),
                        item.countryName.orEmpty(),
                        item.cityName.orEmpty(),
                        item.townName.orEmpty(),
                        item.address.orEmpty(),
                        orZero(item.postalCode),
                        orFalse(item.hasLatitude),
                        orFalse(item.hasLongitude),
                        orZero(item.latitude),
                        orZero(item.longitude),
                        item.description.orEmpty(),
                        orZero(item.status),
                        item.shareUrl.orEmpty(),
                        when {
                            // applicationType is read as text: null or empty gives NONE, "1" gives
                            // PHONE, "3" gives SPECIAL_ENTERPRISE, and any other non-empty text,
                            // such as "2" or a single space, gives APPLICATION.
                            item.applicationType != null && !TextUtils.isEmpty(item.applicationType) -> {
                                when (item.applicationType) {
                                    "1" -> ApplicationType.PHONE
                                    "3" -> ApplicationType.SPECIAL_ENTERPRISE
                                    else -> ApplicationType.APPLICATION
                                }
                            }
                            else -> ApplicationType.NONE
                        },
                        orFalse(item.isCandidateApplied),
                        orFalse(item.isJobFavorite),
                        orZero(item.totalShowCount),
                        orZero(item.totalApplicationCount),
                        orFalse(item.isDisabled),
                        orZero(item.companyId),
                        item.companyProfileUrl.orEmpty(),
                        item.shortAddress.orEmpty(),
                        item.workType.orEmpty(),
                        orZero(item.displayType),
                        item.tagText.orEmpty(),
                        item.tagDescription.orEmpty(),
                        item.tagColor.orEmpty(),
                        item.salaryValue.orEmpty(),
                        item.fringeBenefitListText.orEmpty(),
                        item.bidPrice.orEmpty(),
                        orZero(item.companyVerificationStateType),
                        orFalse(item.isCandidateBidChosen),
                        item.isAnotherCandidateChosen(),
                        PhoneModel(
                            item.contactPhone?.areaCode.orEmpty(),
                            item.contactPhone?.countryCallingCode.orEmpty(),
                            item.contactPhone?.number.orEmpty()
                        ),
                        item.imageUrlList?.map {
                            // Each image keeps its list position; a missing isCoverImage becomes
                            // false and a missing sortOrderNumber becomes 0. A null imageUrlList
                            // yields an empty list instead of null.
                            JobDetailModel.ServeJobImageModel(
                                it.imageUrl.orEmpty(),
                                it.largeImageUrl.orEmpty(),
                                it.isCoverImage ?: false,
                                it.sortOrderNumber ?: 0
                            )
                        } ?: arrayListOf(),
                        orZero(item.positionCategoryId),
                        item.workType.orEmpty() == "4",
                        orZero(talreNiaJobListResponse.jobList?.total),
                        isUrgentJob = orFalse(item.isUrgentJob),
                        isSponsoredJob = orFalse(item.isSponsoredJob),
                        isLastDay = orFalse(item.isLastDay),
                        isNew = orFalse(item.isNew),
                        outgoingRedirectUrl = item.outgoingRedirectUrl.orEmpty()
                    )
                )
            }
        }

        return list
    }

    /**
     * Only jobId and bidId are taken from the response, and either one becomes "" when null.
     */
    fun mapOnTalreNiaMakeOfferToServeJobResponse(
        makeOfferToServeJobResponse: TalreNiaMakeOfferToServeResponse
    ): MakeOfferToServeModel = MakeOfferToServeModel(
        makeOfferToServeJobResponse.jobId.orEmpty(),
        bidId = makeOfferToServeJobResponse.bidId.orEmpty()
    )

    /**
     * Builds suggestion rows from jobSuggestionForCandidateResponse.items without applying
     * defaults, so nulls in the response reach SuggestedJobsResponse unchanged. Every row starts
     * with isChecked set to true. A null wrapper or null items return an empty list, and so does
     * an empty items list, because forEach then runs zero times.
     */
    fun mapOnTalreNiaSuitableJobListToJobList(
        talreNiaJobResponse: TalreNiaSuitableJobsResponse
    ): ArrayList<SuggestedJobsResponse> {
        val list = ArrayList<SuggestedJobsResponse>()
        if (talreNiaJobResponse.jobSuggestionForCandidateResponse?.items != null) {
            talreNiaJobResponse.jobSuggestionForCandidateResponse?.items?.forEach {
                // applicationType and companyId are turned into text with toString; for a null
                // receiver Kotlin yields the text "null" rather than "". The two "" arguments and
                // the null arguments are the same for every row.
                SuggestedJobsResponse(
                    it.jobId,
                    it.positionName,
                    it.companyName,
                    it.description,
                    it.imageUrl,
                    it.largeImageUrl,
                    it.shortAddress,
                    it.applicationType.toString(),
                    it.distance,
                    "",
                    "",
                    it.durationDayText,
                    it.isJobFavorite,
                    it.shareUrl,
                    null,
                    null,
                    companyVerificationStateType = it.companyVerificationStateType,
                    cityName = it.cityName,
                    companyId = it.companyId.toString(),
                    townName = it.townName,
                    isChecked = true,
                    isUrgentJob = it.isUrgentJob,
                    isSponsoredJob = it.isSponsoredJob,
                    isLastDay = it.isLastDay,
                    isNew = it.isNew,
                    isDisabled = it.isDisabledJob,
                    null,
                    evaluationScore = it.evaluationScore,
                    workType = it.workType,
                ).apply {
                    // apply returns the new object after adding it, so rows keep the order of
                    // items.
                    list.add(this)
                }
            }
        }
        return list
    }

    /**
     * Mirrors the suitable-jobs mapper but reads jobSuggestionToSimilarJobResponse. The tenth
     * argument carries jobDisplayType as text where the suitable mapper passes "". A change to the
     * shared argument list has to be made in both mappers.
     */
    fun mapOnTalreNiaRecommendationJobListToJobList(
        talreNiaJobResponse: TalreNiaRecommendationJobsResponse
    ): ArrayList<SuggestedJobsResponse> {
        val list = ArrayList<SuggestedJobsResponse>()
        if (talreNiaJobResponse.jobSuggestionToSimilarJobResponse?.items != null) {
            talreNiaJobResponse.jobSuggestionToSimilarJobResponse?.items?.forEach {
                SuggestedJobsResponse(
                    it.jobId,
                    it.positionName,
                    it.companyName,
                    it.description,
                    it.imageUrl,
                    it.largeImageUrl,
                    it.shortAddress,
                    it.applicationType.toString(),
                    it.distance,
                    it.jobDisplayType.toString(),
                    "",
                    it.durationDayText,
                    it.isJobFavorite,
                    it.shareUrl,
                    null,
                    null,
                    companyVerificationStateType = it.companyVerificationStateType,
                    cityName = it.cityName,
                    companyId = it.companyId.toString(),
                    townName = it.townName,
                    isChecked = true,
                    isUrgentJob = it.isUrgentJob,
                    isSponsoredJob = it.isSponsoredJob,
                    isLastDay = it.isLastDay,
                    isNew = it.isNew,
                    isDisabled = it.isDisabledJob,
                    null,
                    evaluationScore = it.evaluationScore,
                    workType = it.workType,
                ).apply {
                    list.add(this)
                }
            }
        }
        return list
    }

    /**
     * The output list is new, but it holds the same TalreNiaJob instances the response holds,
     * with no per-field defaults applied.
     */
    fun mapOnTalreNiaSuggestedJobListToJobList(
        talreNiaJobResponse: BaseListResponseNew<TalreNiaJob>
    ): ArrayList<TalreNiaJob> {
        val list = ArrayList<TalreNiaJob>()
        // A null items list yields an empty result; otherwise the order and any duplicates are
        // kept as they are.
        if (talreNiaJobResponse.items != null) {
            talreNiaJobResponse.items?.forEach {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Builds the detail-screen model in one constructor call that mixes positional and named
     * arguments, so the positional order must match JobDetailModel. Company evaluation texts fall
     * back to "", and the banner passes isShowEvaluationBanner and companyId through orFalse and
     * orZero even when evaluationBannerInfoResponse is null. The application type comes from
     * response.getApplicationTypeEnum instead of the string mapping used for map models.
     */
    fun mapOnTalreNiaJobResponseToJobDetailModel(
        response: TalreNiaJobResponse
    ): JobDetailModel = JobDetailModel(
        response.jobId.orEmpty(),
        response.positionName.orEmpty(),
        orZero(response.positionId),
        response.durationDayText.orEmpty(),
        response.companyName.orEmpty(),
        orZero(response.companyId),
        response.tagText.orEmpty(),
        response.tagDescription.orEmpty(),
        response.tagColor.orEmpty(),
        response.shortAddress.orEmpty(),
        response.companyShortAddress.orEmpty(),
        orZero(response.latitude),
        orZero(response.longitude),
        response.description.orEmpty(),
        response.distance.orEmpty(),
        response.isJobActive(),
        orFalse(response.isCandidateApplied),
        response.address.orEmpty(),
        response.shareUrl.orEmpty(),
        response.cityName.orEmpty(),
        response.townName.orEmpty(),
        response.getApplicationTypeEnum(),
        orFalse(response.isJobFavorite),
        PhoneModel(
            response.contactPhone?.areaCode.orEmpty(),
            response.contactPhone?.countryCallingCode.orEmpty(),
            response.contactPhone?.number.orEmpty()
        ),
        response.bidPrice.orEmpty(),
        orFalse(response.isCandidateBidChosen),
        response.isAnotherCandidateChosen(),
        response.imageUrlList?.map {
            // Same image conversion as the map models: list position kept, false and 0 for a
            // missing cover flag and sort order, and an empty list when imageUrlList is null.
            JobDetailModel.ServeJobImageModel(
                it.imageUrl.orEmpty(),
                it.largeImageUrl.orEmpty(),
                it.isCoverImage ?: false,
                it.sortOrderNumber ?: 0
            )
        } ?: arrayListOf(),
        orZero(response.companyVerificationStateType),
        orZero(response.totalApplicationCount),
        JobDetailModel.CompanyEvaluationInfo(
            companyScore = response.companyEvaluationInfo?.companyScore.orEmpty(),
            candidateCountText = response.companyEvaluationInfo?.candidateCountText.orEmpty()
        ),
        EvaluationBannerInfo(
            isShowEvaluationBanner = orFalse(response.evaluationBannerInfoResponse?.isShowEvaluationBanner),
            companyId = orZero(response.evaluationBannerInfoResponse?.companyId)
        ),
        response.companyDescription.orEmpty(),
        isUrgentJob = orFalse(response.isUrgentJob),
        isSponsoredJob = orFalse(response.isSponsoredJob),
        isLastDay = orFalse(response.isLastDay),
        isNew = orFalse(response.isNew),
        companyProfileImageUrl = response.companyProfileUrl.orEmpty(),
        response.imageUrl.orEmpty(),
        response.outgoingRedirectUrl.orEmpty(),
        orZero(response.agreementTypeId),
        orZero(response.viewableAgreementTypeId)
    )
}
