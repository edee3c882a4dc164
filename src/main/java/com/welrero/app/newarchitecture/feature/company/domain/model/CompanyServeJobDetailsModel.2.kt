package com.welrero.app.newarchitecture.feature.company.domain.model

import com.welrero.app.model.raw.CommonBenefits
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.raw.JobImage
import com.welrero.app.model.raw.JobQualityDetails
import com.welrero.app.model.raw.Phone
import com.welrero.app.model.response.CompanyJobQualityCriteriaListResponse
import com.welrero.app.model.response.CompanyJobQualityNewResponse

/**
 * Builds a legacy CompanyJob by copying this model field by field through its setters.
 */
fun CompanyServeJobDetailsModel.toLegacyCompanyJobModel(): CompanyJob {
    // Explicit reference so the legacy objects' own getters don't shadow the model's properties
    val model = this
    return CompanyJob().apply {
        setJobId(model.jobId)
        setPositionId(model.positionId)
        setPositionName(model.positionName)
        setCompanyName(model.companyName)
        // Distance is always blank in the result. No value from the model is used.
        setDistance("")
        setImageUrl(model.imageUrl)
        setCurrentlyVisibleImageUrl(model.currentlyVisibleImageUrl)
        setCurrentlyVisibleLargeImageUrl(model.currentlyVisibleLargeImageUrl)
        setLargeImageUrl(model.largeImageUrl)
        setWorkingAreaName(model.workingAreaName)
        setWorkingAreaId(model.workingAreaId)
        setCountryCode(model.countryCode)
        setCountryName(model.countryName)
        setCityName(model.cityName)
        setTownName(model.townName)
        setAddress(model.address)
        setShortAddress(model.shortAddress)
        setWorkType(model.workType)
        setQualityType(model.qualityType)
        setTotalApplicationCountText(model.totalApplicationCountText)
        setTotalJobFavoriteCountText(model.totalJobFavoriteCountText)
        // Phone and ContactPhone are both filled from contactPhone, as two separate instances.
        // Null parts become empty strings.
        setPhone(Phone().apply {
            setCountryCallingCode(model.contactPhone.countryCallingCode.orEmpty())
            setAreaCode(model.contactPhone.areaCode.orEmpty())
            setNumber(model.contactPhone.number.orEmpty())
        })
        setContactPhone(Phone().apply {
            setCountryCallingCode(model.contactPhone.countryCallingCode.orEmpty())
            setAreaCode(model.contactPhone.areaCode.orEmpty())
            setNumber(model.contactPhone.number.orEmpty())
        })
        setQualityDetails(JobQualityDetails().apply {
            setDescriptionIsValid(model.qualityDetails.descriptionIsValid)
            setFringeBenefitIsValid(model.qualityDetails.fringeBenefitIsValid)
            setPictureIsValid(model.qualityDetails.pictureIsValid)
        })
        setJobQualityDetails(CompanyJobQualityNewResponse().apply {
            setJobQualityType(model.jobQualityDetails.jobQualityType)
            setJobQualityTypeText(model.jobQualityDetails.jobQualityTypeText)
            setJobQualityTypeDescription(model.jobQualityDetails.jobQualityTypeDescription)
            // Each criterion is copied into a new response object. The result is converted to a
            // MutableList for the setter.
            setCriteriaList(model.jobQualityDetails.criteriaList.map {
                CompanyJobQualityCriteriaListResponse().apply {
                    setDescription(it.description)
                    setValid(it.isValid)
                    setTitle(it.title)
                    setJobQualityCriteriaTypeId(it.jobQualityCriteriaTypeId)
                }
            }.toMutableList())
        })
        setDescription(model.description)
        setShareUrl(model.shareUrl)
        setApplicationType(model.applicationType)
        setPostalCode(model.postalCode)
        setDurationDay(model.durationDay)
        setDurationDayText(model.durationDayText)
        setExpireDayText(model.expireDayText)
        setLatitude(model.latitude)
        setLongitude(model.longitude)
        // Status is passed as its .type code, not as the enum. Image approval type on line 87 is
        // passed the same way.
        setStatus(model.status.type)
        setShowCount(model.showCount)
        setTotalShowCount(model.totalShowCount)
        setOnAirDayText(model.onAirDayText)
        setJobStatusText(model.jobStatusText)
        setHasLatitude(model.hasLatitude)
        setHasLongitude(model.hasLongitude)
        setRepublish(model.isRepublish)
        setSeeApplications(model.isSeeApplications)
        setReactivatable(model.isReactivatable)
        setModifiable(model.isModifiable)
        setTotalApplicationCount(model.totalApplicationCount)
        setTotalJobFavoriteCount(model.totalJobFavoriteCount)
        setJobImageApprovalType(model.jobImageApprovalType.type)
        setDisabled(model.isDisabled)
        setFringeBenefitList(model.fringeBenefitList.map {
            CommonBenefits().apply {
                setFringeBenefitId(it.fringeBenefitId)
                setFringeBenefitText(it.fringeBenefitText)
            }
        })
        // The list is copied, so the legacy object does not share it with the model.
        setJobDisplayType(model.jobDisplayType.toMutableList())
        setJobStatusDescription(model.jobStatusDescription)
        setImageUploaded(model.isImageUploaded)
        setSalaryRangeId(model.salaryRangeId)
        setSalaryValue(model.salaryValue)
        setWaitingApprovalReasonTypeList(model.waitingApprovalReasonTypeList)
        // Images are rebuilt one by one, in the model's order. sortOrderNumber carries over
        // unchanged.
        setImages(model.images.map {
            JobImage().apply {
                setImageUrl(it.imageUrl)
                setLargeImageUrl(it.largeImageUrl)
                setCoverImage(it.isCoverImage)
                setSortOrderNumber(it.sortOrderNumber)
                setWaitingApprove(it.isWaitingApprove)
            }
        })
    }
}
