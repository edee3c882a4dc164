/*
 * Converts the network responses for company payments, billing and job management into domain
 * models, and builds the multipart request that uploads job images. Each response mapper reads
 * `result` from a `GlobalResponseNew` or `items` from a `BaseListResponseNew` and replaces every
 * null with a neutral default: an empty string, 0, 0.0, false, an empty list or a
 * default-constructed nested object. Null elements inside mapped lists become default entries
 * rather than being dropped, so list sizes match the response. The job-details mapper also derives
 * display text, edit permissions and image approval flags from other fields. The image-request
 * builder is the only method that changes its input, since it trims the caller's image list.
 */
package com.welrero.app.newarchitecture.feature.company.domain.mapper

import com.welrero.app.model.raw.ImageInfoList
import com.welrero.app.model.raw.Phone
import com.welrero.app.model.request.CompanyCreateImagesInfoRequest
import com.welrero.app.model.response.CompanyBillPackageTypesResponse
import com.welrero.app.model.response.CompanyCityListResponse
import com.welrero.app.model.response.CompanyCreateBillOrderResponse
import com.welrero.app.model.response.CompanyCreateImagesInfoResponse
import com.welrero.app.model.response.CompanyCreateOrUpdateJobResponse
import com.welrero.app.model.response.CompanyLastBillInformationsResponse
import com.welrero.app.model.response.CompanyMakePayment3DResponse
import com.welrero.app.model.response.CompanyMakePaymentCreditCardResponse
import com.welrero.app.model.response.CompanyTaxDepartmentListResponse
import com.welrero.app.model.response.CompanyUpdateBillOrderResponse
import com.welrero.app.model.response.CompanyUpdateGibInformationResponse
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyJobDetailsResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.UpdateServeJobStatusResponse
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyCreateBillOrderResultModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyCreateServeJobImagesModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyCreateServeJobImagesRequest
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyCreateServeJobImagesRequestModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyCreateServeJobResultModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyGetLastBillInformationModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyMakePayment3DModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyMakePaymentCreditCardModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobDetailsModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyUpdateBillOrderModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyUpdateGibInformationModel
import com.welrero.app.newarchitecture.feature.company.domain.model.UpdateServeJobStatusResultModel
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Has no fields, so each method's result depends only on its argument.
 */
class JobMapper {

    // region MAKE PAYMENT

    fun mapOnMakePaymentWith3dNew(companyMakePayment3DResponse: GlobalResponseNew<CompanyMakePayment3DResponse>): CompanyMakePayment3DModel {
        // A null `content` becomes "", so callers check for an empty string rather than null.
        return CompanyMakePayment3DModel(content = companyMakePayment3DResponse.result.content ?: "")
    }

    fun mapOnMakePaymentWithCreditCard(companyMakePaymentCreditCardResponse: GlobalResponseNew<CompanyMakePaymentCreditCardResponse>): CompanyMakePaymentCreditCardModel {
        // A missing payment id turns into "", which callers cannot tell apart from an id the
        // server sent as empty.
        return CompanyMakePaymentCreditCardModel(paymentId = companyMakePaymentCreditCardResponse.result.paymentId ?: "")
    }

    // endregion

    // region BILL

    fun mapOnCompanyPaymentPackageTypesResponse(companyBillPackageTypesResponse: BaseListResponseNew<CompanyBillPackageTypesResponse>): ArrayList<CompanyBillPackageTypesResponse> {
        // Copies the response items into a new `ArrayList` in the same order, adding the element
        // objects as they are rather than mapping them to a domain type. A null `items` gives an
        // empty list, never null.
        val list = arrayListOf<CompanyBillPackageTypesResponse>()
        companyBillPackageTypesResponse.items?.forEach { item -> list.add(item) }
        return list
    }

    /**
     * Both ids fall back to 0 when absent, so 0 stands for both a zero id and a missing one.
     */
    fun mapOnCreateBillOrderResponse(createBillOrderResponse: GlobalResponseNew<CompanyCreateBillOrderResponse>): CompanyCreateBillOrderResultModel {
        return CompanyCreateBillOrderResultModel(
            productId = createBillOrderResponse.result.productId ?: 0,
            orderId = createBillOrderResponse.result.orderId ?: 0,
        )
    }

    fun mapOnUpdateBillOrderResponse(updateBillOrderResponse: GlobalResponseNew<CompanyUpdateBillOrderResponse>): CompanyUpdateBillOrderModel {
        // A missing `companyOrderId` becomes 0, as with the ids above.
        return CompanyUpdateBillOrderModel(companyOrderId = updateBillOrderResponse.result.companyOrderId ?: 0)
    }

    fun mapOnGetTaxOfficeCityListNew(getTaxOfficeCityListNew: BaseListResponseNew<CompanyCityListResponse>): ArrayList<CompanyCityListResponse> {
        // Uses the same copy pattern as the package-type list: order is kept, elements are reused,
        // and a null `items` gives an empty list.
        val list = arrayListOf<CompanyCityListResponse>()
        getTaxOfficeCityListNew.items?.forEach { item -> list.add(item) }
        return list
    }

    fun mapOnGetTaxOfficeListNew(getTaxOfficeListNew: BaseListResponseNew<CompanyTaxDepartmentListResponse>): ArrayList<CompanyTaxDepartmentListResponse> {
        // Uses the same copy pattern for tax departments, with the same empty-list result when
        // `items` is null.
        val list = arrayListOf<CompanyTaxDepartmentListResponse>()
        getTaxOfficeListNew.items?.forEach { item -> list.add(item) }
        return list
    }

    fun mapOnGetLastBillInformation(getLastBillInformation: GlobalResponseNew<CompanyLastBillInformationsResponse>): CompanyGetLastBillInformationModel {
        // Every text field falls back to "" and both numeric ids (`cityId`, `taxOfficeId`) fall
        // back to 0, so the model never holds nulls.
        return CompanyGetLastBillInformationModel(
            name = getLastBillInformation.result.name ?: "",
            surname = getLastBillInformation.result.surname ?: "",
            phoneNumber = getLastBillInformation.result.phoneNumber ?: "",
            email = getLastBillInformation.result.email ?: "",
            companyName = getLastBillInformation.result.companyName ?: "",
            cityId = getLastBillInformation.result.cityId ?: 0,
            taxOfficeId = getLastBillInformation.result.taxOfficeId ?: 0,
            taxNumber = getLastBillInformation.result.taxNumber ?: "",
            address = getLastBillInformation.result.address ?: "",
        )
    }

    fun mapOnUpdateGibInformationNew(updateGibInformationResponse: GlobalResponseNew<CompanyUpdateGibInformationResponse>): CompanyUpdateGibInformationModel {
        // Each of the two strings defaults to "" on its own, so one can be filled while the other
        // is empty.
        return CompanyUpdateGibInformationModel(
            companyName = updateGibInformationResponse.result.companyName ?: "",
            address = updateGibInformationResponse.result.address ?: "",
        )
    }

    // endregion

    // region SERVE

    fun mapOnJobDetailsResponse(jobDetailsResponse: GlobalResponseNew<CompanyJobDetailsResponse>): CompanyServeJobDetailsModel {
        // Several values here are derived rather than copied. `durationDayAsText` appends " GÜN"
        // to the day count, so 30 gives "30 GÜN" and null gives "0 GÜN". `editJobOptions` follows
        // `status`: `Passive` allows activation only, while `Active` allows deactivation, plus
        // editing only while `totalApplicationCount` (null counts as 0) is 0. For example,
        // `Active` with 3 applications can be deactivated but not edited. Every image takes its
        // approval flags from the job-level `jobImageApprovalType`, so all images carry identical
        // flags and at most one of the three is true.
        return CompanyServeJobDetailsModel(
            address = jobDetailsResponse.result.address ?: "",
            applicationType = jobDetailsResponse.result.applicationType ?: "",
            cityName = jobDetailsResponse.result.cityName ?: "",
            companyDescription = jobDetailsResponse.result.companyDescription ?: "",
            companyName = jobDetailsResponse.result.companyName ?: "",
            companyShortAddress = jobDetailsResponse.result.companyShortAddress ?: "",
            contactPhone = if (jobDetailsResponse.result.contactPhone != null) {
                // Built only when the response has a phone; even then, each of the three parts
                // falls back to "" separately.
                CompanyServeJobDetailsModel.ContactPhone(
                    areaCode = jobDetailsResponse.result.contactPhone?.areaCode ?: "",
                    countryCallingCode = jobDetailsResponse.result.contactPhone?.countryCallingCode ?: "",
                    number = jobDetailsResponse.result.contactPhone?.number ?: "",
                )
            } else {
                // With no phone in the response, the model gets `ContactPhone`'s no-argument
                // defaults instead of null.
                CompanyServeJobDetailsModel.ContactPhone()
            },
            countryCode = jobDetailsResponse.result.countryCode ?: "",
            countryName = jobDetailsResponse.result.countryName ?: "",
            currentlyVisibleImageUrl = jobDetailsResponse.result.currentlyVisibleImageUrl ?: "",
            currentlyVisibleLargeImageUrl = jobDetailsResponse.result.currentlyVisibleLargeImageUrl ?: "",
            description = jobDetailsResponse.result.description ?: "",
            durationDay = jobDetailsResponse.result.durationDay ?: 0,
            durationDayAsText = "${jobDetailsResponse.result.durationDay?:0} GÜN",
            durationDayText = jobDetailsResponse.result.durationDayText ?: "",
            endDate = jobDetailsResponse.result.endDate ?: "",
            expireDayText = jobDetailsResponse.result.expireDayText ?: "",
            fringeBenefitList = jobDetailsResponse.result.fringeBenefitList?.map { item ->
                CompanyServeJobDetailsModel.FringeBenefit(
                    fringeBenefitId = item?.fringeBenefitId ?: 0,
                    fringeBenefitText = item?.fringeBenefitText ?: "",
                )
            } ?: emptyList(),
            hasLatitude = jobDetailsResponse.result.hasLatitude ?: false,
            hasLongitude = jobDetailsResponse.result.hasLongitude ?: false,
            imageUrl = jobDetailsResponse.result.imageUrl ?: "",
            isDisabled = jobDetailsResponse.result.isDisabled ?: false,
            isImageUploaded = jobDetailsResponse.result.isImageUploaded ?: false,
            isModifiable = jobDetailsResponse.result.isModifiable ?: false,
            isReactivatable = jobDetailsResponse.result.isReactivatable ?: false,
            isRepublish = jobDetailsResponse.result.isRepublish ?: false,
            isSeeApplications = jobDetailsResponse.result.isSeeApplications ?: false,
            jobDisplayPlaceType = jobDetailsResponse.result.jobDisplayPlaceType?.map { item -> item ?: 0 } ?: emptyList() ,
            jobDisplayType = (jobDetailsResponse.result.jobDisplayType?.ifEmpty { emptyList() } ?: emptyList()) as List<Int>,
            jobId = jobDetailsResponse.result.jobId ?: "",
            jobImageApprovalType = CompanyServeJobDetailsModel.JobImageApprovalStatus.fromInt(jobDetailsResponse.result.jobImageApprovalType ?: 0),
            jobQualityDetails = if (jobDetailsResponse.result.jobQualityDetails != null) {
                // Maps criteria one for one. A null criterion becomes one with empty strings and
                // `isValid` false, and a null `criteriaList` becomes an empty list.
                CompanyServeJobDetailsModel.JobQualityDetails(
                    criteriaList = jobDetailsResponse.result.jobQualityDetails?.criteriaList?.map { item ->
                        CompanyServeJobDetailsModel.Criteria(
                            description = item?.description ?: "",
                            isValid = item?.isValid ?: false,
                            jobQualityCriteriaTypeId = item?.jobQualityCriteriaTypeId ?: "",
                            title = item?.title ?: "",
                        )
                    } ?: emptyList(),
                    jobQualityType = jobDetailsResponse.result.jobQualityDetails?.jobQualityType ?: "",
                    jobQualityTypeDescription = jobDetailsResponse.result.jobQualityDetails?.jobQualityTypeDescription ?: "",
                    jobQualityTypeText = jobDetailsResponse.result.jobQualityDetails?.jobQualityTypeText ?: "",
                )
            } else {
                // Absent quality details give the default-constructed object, so this field is
                // never null.
                CompanyServeJobDetailsModel.JobQualityDetails()
            },
            jobStatusDescription = jobDetailsResponse.result.jobStatusDescription ?: "",
            jobStatusText = jobDetailsResponse.result.jobStatusText ?: "",
            largeImageUrl = jobDetailsResponse.result.largeImageUrl ?: "",
            latitude = jobDetailsResponse.result.latitude ?: 0.0,
            longitude = jobDetailsResponse.result.longitude ?: 0.0,
            onAirDayText = jobDetailsResponse.result.onAirDayText ?: "",
            positionId = jobDetailsResponse.result.positionId ?: 0,
            positionName = jobDetailsResponse.result.positionName ?: "",
            postalCode = jobDetailsResponse.result.postalCode ?: 0,
            publishDate = jobDetailsResponse.result.publishDate ?: "",
            qualityDetails = if (jobDetailsResponse.result.qualityDetails != null) {
                // Each validity flag defaults to false on its own, so a partly filled object reads
                // as not valid for the missing parts.
                CompanyServeJobDetailsModel.QualityDetails(
                    descriptionIsValid = jobDetailsResponse.result.qualityDetails?.descriptionIsValid ?: false,
                    fringeBenefitIsValid = jobDetailsResponse.result.qualityDetails?.fringeBenefitIsValid ?: false,
                    pictureIsValid = jobDetailsResponse.result.qualityDetails?.pictureIsValid ?: false,
                )
            } else {
                // Falls back to the default instance when `qualityDetails` is missing from the
                // response.
                CompanyServeJobDetailsModel.QualityDetails()
            },
            qualityType = jobDetailsResponse.result.qualityType ?: "",
            salaryRangeId = jobDetailsResponse.result.salaryRangeId ?: 0,
            salarySpecifyType = jobDetailsResponse.result.salarySpecifyType ?: "",
            salaryValue = jobDetailsResponse.result.salaryValue ?: "",
            shareUrl = jobDetailsResponse.result.shareUrl ?: "",
            shortAddress = jobDetailsResponse.result.shortAddress ?: "",
            showCount = jobDetailsResponse.result.showCount ?: "",
            status = CompanyServeJobDetailsModel.JobStatus.fromInt(jobDetailsResponse.result.status ?: 0),
            totalApplicationCount = jobDetailsResponse.result.totalApplicationCount ?: 0,
            totalApplicationCountText = jobDetailsResponse.result.totalApplicationCountText ?: "",
            totalFavoriteCandidateCount = jobDetailsResponse.result.totalFavoriteCandidateCount ?: 0,
            totalJobFavoriteCount = jobDetailsResponse.result.totalJobFavoriteCount ?: 0,
            totalJobFavoriteCountText = jobDetailsResponse.result.totalJobFavoriteCountText ?: "",
            totalShowCount = jobDetailsResponse.result.totalShowCount ?: 0,
            totalShowCountAsText = "${jobDetailsResponse.result.totalShowCount?:0}",
            townName = jobDetailsResponse.result.townName ?: "",
            waitingApprovalReasonTypeList = jobDetailsResponse.result.waitingApprovalReasonTypeList?.map { item -> item ?: "" } ?: emptyList(),
            workConditionId = jobDetailsResponse.result.workConditionId ?: 0,
            workConditionText = jobDetailsResponse.result.workConditionText ?: "",
            workDayList = jobDetailsResponse.result.workDayList?.map { item ->
                CompanyServeJobDetailsModel.WorkDay(
                    id = item?.id ?: 0,
                    text = item?.text ?: "",
                )
            } ?: emptyList(),
            workHourFinish = jobDetailsResponse.result.workHourFinish ?: 0,
            workHourStart = jobDetailsResponse.result.workHourStart ?: 0,
            workType = jobDetailsResponse.result.workType ?: "",
            workingAreaId = jobDetailsResponse.result.workingAreaId ?: 0,
            workingAreaName = jobDetailsResponse.result.workingAreaName ?: "",

            editJobOptions = CompanyServeJobDetailsModel.EditJobOptions(
                canBeActivated = CompanyServeJobDetailsModel.JobStatus.fromInt(jobDetailsResponse.result.status ?: 0) == CompanyServeJobDetailsModel.JobStatus.Passive,
                canBeDeactivated = CompanyServeJobDetailsModel.JobStatus.fromInt(jobDetailsResponse.result.status ?: 0) == CompanyServeJobDetailsModel.JobStatus.Active,
                canEditable = CompanyServeJobDetailsModel.JobStatus.fromInt(jobDetailsResponse.result.status ?: 0) == CompanyServeJobDetailsModel.JobStatus.Active && ((jobDetailsResponse.result.totalApplicationCount
                    ?: 0) == 0),
            ),
            images = jobDetailsResponse.result.imageUrlList?.map { imageUrl ->
                CompanyServeJobDetailsModel.JobImageModel(
                    imageUrl = imageUrl.imageUrl ?: "",
                    largeImageUrl = imageUrl.largeImageUrl ?: "",
                    isCoverImage = imageUrl.isCoverImage ?: false,
                    sortOrderNumber = imageUrl.sortOrderNumber ?: 0,
                    isWaitingApprove = CompanyServeJobDetailsModel.JobImageApprovalStatus.fromInt(jobDetailsResponse.result.jobImageApprovalType ?: 0) == CompanyServeJobDetailsModel.JobImageApprovalStatus.Waiting,
                    isAccepted = CompanyServeJobDetailsModel.JobImageApprovalStatus.fromInt(jobDetailsResponse.result.jobImageApprovalType ?: 0) == CompanyServeJobDetailsModel.JobImageApprovalStatus.Accepted,
                    isDeclined = CompanyServeJobDetailsModel.JobImageApprovalStatus.fromInt(jobDetailsResponse.result.jobImageApprovalType ?: 0) == CompanyServeJobDetailsModel.JobImageApprovalStatus.Decline,
                )
            }?.toMutableList() ?: arrayListOf(),
            durationDayStatusType = CompanyServeJobDetailsModel.DurationDayStatus.fromInt(jobDetailsResponse.result.durationDayStatusType ?: 0),
        )
    }

    fun mapOnCreateServeJobImagesResponse(companyCreateImagesInfoResponse: GlobalResponseNew<CompanyCreateImagesInfoResponse>): CompanyCreateServeJobImagesModel {
        // A missing `accountId` becomes 0.
        return CompanyCreateServeJobImagesModel(
            accountId = companyCreateImagesInfoResponse.result.accountId ?: 0
        )
    }

    fun mapOnCreateServeJobImagesRequest(companyCreateServeJobImagesRequestModel: CompanyCreateServeJobImagesRequestModel): CompanyCreateServeJobImagesRequest {
        // Starts from a default-constructed request. When the image list is null or empty, only
        // `jobId` and an empty image-info wrapper are set, and `pictures` keeps its default.
        val request = CompanyCreateServeJobImagesRequest()
        // This wrapper is attached to the request whether or not any images were processed.
        val imageInfoRequest = CompanyCreateImagesInfoRequest()

        // The list is modified in place below, so the caller's own list loses its last entry when
        // that entry is not a holder.
        val imageRealMultiPart = companyCreateServeJobImagesRequestModel.imageMultiParts

        // Requiring at least one element keeps the last-index access below within bounds.
        if (imageRealMultiPart != null && imageRealMultiPart.size >= 1) {
            // Only the final entry is checked. A non-holder entry elsewhere stays in the list; it
            // is skipped for image info but still yields an upload part if it is marked new.
            if (!imageRealMultiPart[imageRealMultiPart.size - 1].isHolder) {
                // For example, [holder, holder, non-holder] becomes [holder, holder], and a single
                // non-holder entry leaves the list empty.
                imageRealMultiPart.removeAt(imageRealMultiPart.size - 1)
            }

            val imageInfoList = ArrayList<ImageInfoList>()
            // Index `i` is the position after trimming, so the numbering and file names below
            // refer to the trimmed list.
            for (i in imageRealMultiPart.indices) {
                if (imageRealMultiPart[i].isHolder) {
                    // Existing images send their current `imageUrl`, while new ones send
                    // "image$i.jpg". That is the same name the matching upload part gets below,
                    // which links the two. The first argument is the 1-based position and the
                    // third is true only at index 0. For example, [existing with url u, new] gives
                    // (1, u, true, false) and (2, "image1.jpg", false, true).
                    imageInfoList.add(ImageInfoList(i + 1, if (!imageRealMultiPart[i].isNewImage) imageRealMultiPart[i].imageUrl else "image$i.jpg", i == 0, imageRealMultiPart[i].isNewImage))
                }
            }

            // Stays null when the trimmed list is empty, so `pictures` is then null rather than an
            // empty list.
            var multiBuilder: ArrayList<MultipartBody.Part>? = null

            // Trimming can empty a one-element list, which is why emptiness is checked again here.
            if (imageRealMultiPart.isNotEmpty()) {
                multiBuilder = arrayListOf()
                for (i in imageRealMultiPart.indices) {
                    // Only new images are uploaded; existing ones appear solely by URL in the info
                    // list.
                    if (imageRealMultiPart[i].isNewImage) {
                        // OkHttp reads the file when the request body is written, not here; the
                        // media type is the wildcard image type.
                        val reqFile = imageRealMultiPart[i].fileReal.asRequestBody("image/*".toMediaTypeOrNull())
                        // Every part uses the form field "picture" and is told apart by file name.
                        // With [existing, new], a single part named image1.jpg is sent.
                        multiBuilder.add(MultipartBody.Part.createFormData("picture", "image$i.jpg", reqFile))
                    }
                }
            }

            // The info list may be empty if no entry is a holder, even when upload parts exist.
            imageInfoRequest.ImageInfoList = imageInfoList
            // Assigned only inside the non-empty branch, so for a null or empty input `pictures`
            // keeps the request's default.
            request.pictures = multiBuilder
        }

        // Set on every path, so `imageInfoList` is never left unassigned.
        request.imageInfoList = imageInfoRequest
        // `jobId` is copied with no default, unlike the response mappers.
        request.jobId = companyCreateServeJobImagesRequestModel.jobId

        return request
    }

    fun mapOnCreateServeJobResponse(createServeJobResponse: GlobalResponseNew<CompanyCreateOrUpdateJobResponse>): CompanyCreateServeJobResultModel {
        // Unlike the job-details mapping, `status` stays a raw Int, and `hasLatitude` and
        // `hasLongitude` pass through without a default. A missing `contactPhone` becomes an empty
        // `Phone()`, a missing `waitingApprovalReasonTypeList` becomes an empty list, and
        // `isFirstJobForDocumentUpload` goes through `orFalse`.
        return CompanyCreateServeJobResultModel(
            jobId = createServeJobResponse.result.jobId ?: "",
            positionId = createServeJobResponse.result.positionId ?: 0,
            workingAreaId = createServeJobResponse.result.workingAreaId ?: 0,
            description = createServeJobResponse.result.description ?: "",
            status = createServeJobResponse.result.status ?: 0,
            countryCode = createServeJobResponse.result.countryCode ?: "",
            countryName = createServeJobResponse.result.countryName ?: "",
            cityName = createServeJobResponse.result.cityName ?: "",
            townName = createServeJobResponse.result.townName ?: "",
            address = createServeJobResponse.result.address ?: "",
            postalCode = createServeJobResponse.result.postalCode ?: 0,
            hasLatitude = createServeJobResponse.result.hasLatitude,
            hasLongitude = createServeJobResponse.result.hasLongitude,
            latitude = createServeJobResponse.result.latitude ?: 0.0,
            longitude = createServeJobResponse.result.longitude ?: 0.0,
            contactPhone = createServeJobResponse.result.contactPhone ?: Phone(),
            waitingApprovalReasonTypeList = createServeJobResponse.result.waitingApprovalReasonTypeList ?: emptyList(),
            isFirstJobForDocumentUpload = orFalse(createServeJobResponse.result.isFirstJobForDocumentUpload),
        )
    }

    // endregion

    fun mapOnUpdateServeJobStatusResponse(updateServeJobStatusResponse: GlobalResponseNew<UpdateServeJobStatusResponse>): UpdateServeJobStatusResultModel {
        // A missing `status` is mapped through `fromInt(0)` and a missing `jobId` becomes "", so
        // the model never holds nulls.
        return UpdateServeJobStatusResultModel(
            jobId = updateServeJobStatusResponse.result.jobId ?: "",
            status = UpdateServeJobStatusResultModel.JobStatus.fromInt(updateServeJobStatusResponse.result.status ?: 0)
        )
    }

}
