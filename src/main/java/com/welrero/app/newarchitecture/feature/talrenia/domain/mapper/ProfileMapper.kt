/*
 * Turns the network models of a candidate profile into the UI and domain models the feature shows,
 * and turns a loaded profile back into the update request it sends. Most fields are copied with
 * null replaced by an empty string or 0, so the UI models never see missing values from the
 * response. The public map methods call private per-section helpers for the phone, lists,
 * education, military status and disability data. The request path works the other way: it
 * rebuilds a ProfileUpdate from the last loaded TalreNiaProfileResponse and blanks out fields that
 * the chosen gender or disability state does not use. The class holds no state, so its methods can
 * be called in any order.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.mapper

import com.welrero.app.enums.DisabledType
import com.welrero.app.enums.GenderType
import com.welrero.app.model.raw.AccountConfirmationResponse
import com.welrero.app.model.raw.TalreNiaCertificate
import com.welrero.app.model.raw.TalreNiaEducation
import com.welrero.app.model.raw.TalreNiaMilitary
import com.welrero.app.model.raw.CandidateDriverLicence
import com.welrero.app.model.raw.DisabledCategory
import com.welrero.app.model.raw.DisabledPercentage
import com.welrero.app.model.raw.Experience
import com.welrero.app.model.raw.Phone
import com.welrero.app.model.request.TalreNiaDisasterInformationRequest
import com.welrero.app.model.response.TalreNiaDisasterInformationResponse
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.ProfileUpdate
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.CandidateUpdateProfileImageResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.EducationLevelResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.EducationPostResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.EducationStatusLevelResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.ProfileUpdateResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI.AccountConfirmationUI
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI.TalreNiaCertificateUI
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI.TalreNiaEducationUI
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI.TalreNiaMilitaryUI
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI.CandidatePositionInfoUI
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI.DisabledCategoryUI
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI.DisabledPercentageUI
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI.DriverLicenseUI
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI.ExperienceUI
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI.PhoneUI
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.CandidateUpdateProfileImageUI
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.education.EducationLevelModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.education.EducationPostModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.education.EducationStatusLevelModel
import com.welrero.app.newarchitecture.utils.extensions.birthDayUiFormatted
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero

/**
 * Stateless mapper; each call builds fresh result objects and keeps nothing between calls.
 */
class ProfileMapper {
    /**
     * Returns an empty list, not null, when the response has no confirmations, so callers can
     * iterate without a null check.
     */
    private fun getCandidateAccountConfirmationList(
            respCandidateAccountConfirmationList: List<AccountConfirmationResponse>?
    ): List<AccountConfirmationUI> {
        val candidateAccountConfirmationList = mutableListOf<AccountConfirmationUI>()

        // A null list and an empty list both give the same empty result; each present entry maps
        // one to one, with null type or date becoming "".
        if (respCandidateAccountConfirmationList != null) {
            for (confirmation in respCandidateAccountConfirmationList) {
                candidateAccountConfirmationList.add(
                        AccountConfirmationUI(
                                accountConfirmationType = confirmation.accountConfirmationType ?: "",
                                confirmationDate = confirmation.confirmationDate ?: ""
                        )
                )
            }
        }

        return candidateAccountConfirmationList
    }

    /**
     * The input list may hold null elements; each null still yields one certificate whose ids are
     * 0 and whose texts are "", so the output size always equals the input size.
     */
    private fun getCandidateCertificateList(
            respCandidateCertificateList: List<TalreNiaCertificate?>
    ): List<TalreNiaCertificateUI> {
        val candidateCertificateList = mutableListOf<TalreNiaCertificateUI>()
        // Safe calls on each field are what let a null element pass through instead of being
        // skipped.
        for (certificate in respCandidateCertificateList) {
            candidateCertificateList.add(
                    TalreNiaCertificateUI(
                            candidateCertificateId = certificate?.candidateCertificateId
                                    ?: 0,
                            candidateId = certificate?.candidateId ?: 0,
                            certificateName = certificate?.certificateName ?: "",
                            certificateInstitutionName = certificate?.certificateInstitutionName
                                    ?: "",
                            certificateIssueDate = certificate?.certificateIssueDate ?: "",
                            description = certificate?.description ?: ""
                    )
            )
        }
        return candidateCertificateList
    }

    /**
     * A missing category becomes id 0 with empty text, so the UI always receives an object it can
     * read.
     */
    private fun getCandidateDisabledCategoryUI(respDisabledCategoryResponse: DisabledCategory?): DisabledCategoryUI {
        return DisabledCategoryUI(
                id = respDisabledCategoryResponse?.id
                        ?: 0,
                text = respDisabledCategoryResponse?.text ?: ""
        )
    }

    /**
     * Same default rule as the category: a null percentage maps to id 0 and "".
     */
    private fun getCandidateDisabledPercentageUI(disabledPercentageResponse: DisabledPercentage?): DisabledPercentageUI {
        return DisabledPercentageUI(
                id = disabledPercentageResponse?.id
                        ?: 0,
                text = disabledPercentageResponse?.text ?: ""
        )
    }

    /**
     * The list itself must be non-null; only the text and licence type id of each entry are
     * defaulted, to "" and 0.
     */
    private fun getCandidateDrivingLicenseList(
            respCandidateDrivingLicenseList: List<CandidateDriverLicence>
    ): List<DriverLicenseUI> {
        val candidateDrivingLicenceList = mutableListOf<DriverLicenseUI>()
        for (cdl in respCandidateDrivingLicenseList) {
            candidateDrivingLicenceList.add(
                    DriverLicenseUI(text = cdl.text ?: "", driverLicenseTypeId = cdl.driverLicenseTypeId ?: 0)
            )
        }
        return candidateDrivingLicenceList
    }

    /**
     * A null education gives a model with every id 0 and every text empty; candidateEducationId
     * defaults to "" because it is a string here, not a number.
     */
    private fun getCandidateEducationUI(education: TalreNiaEducation?): TalreNiaEducationUI {
        return TalreNiaEducationUI(
                candidateEducationId = education?.candidateEducationId ?: "",
                educationLevelId = education?.educationLevelId ?: 0,
                educationLevelText = education?.educationLevelText ?: "",
                educationStatusId = education?.educationStatusId ?: 0,
                educationStatusText = education?.educationStatusText ?: "",
                candidateEducationText = education?.candidateEducationText ?: ""
        )
    }

    /**
     * A null military status maps to ids 0 and empty text; mapOnProfileUpdateRequest reads the raw
     * response instead and does not use this model.
     */
    private fun getCandidateMilitaryStatusUI(respCandidateMilitaryStatus: TalreNiaMilitary?): TalreNiaMilitaryUI {
        return TalreNiaMilitaryUI(
                candidateId = respCandidateMilitaryStatus?.candidateId ?: 0,
                militaryStatusId = respCandidateMilitaryStatus?.militaryStatusId ?: 0,
                militaryStatusText = respCandidateMilitaryStatus?.militaryStatusText ?: ""
        )
    }

    /**
     * positionId, workingExperienceId and isStillWorking are copied without defaults, so they keep
     * whatever nullability the Experience model gives them; only the text fields fall back to "".
     */
    private fun getCandidateWorkingExperienceList(respCandidateWorkingExperienceList: List<Experience>): List<ExperienceUI> {
        val candidateWorkingExperienceList = mutableListOf<ExperienceUI>()
        for (experienceDetail in respCandidateWorkingExperienceList) {
            candidateWorkingExperienceList.add(
                    ExperienceUI(
                            positionId = experienceDetail.positionId,
                            workingExperienceId = experienceDetail.workingExperienceId,
                            positionName = experienceDetail.positionName ?: "",
                            beginDate = experienceDetail.beginDate ?: "",
                            endDate = experienceDetail.endDate ?: "",
                            isStillWorking = experienceDetail.isStillWorking,
                            companyName = experienceDetail.companyName ?: "",
                            durationText = experienceDetail.durationText ?: ""
                    )
            )
        }
        return candidateWorkingExperienceList
    }

    /**
     * Despite the UI suffix this builds the domain EducationPostModel, passing only the level and
     * status ids; mapOnAddEducationInfoResponse and mapOnUpdateEducationInfoResponse both share
     * it.
     */
    private fun getEducationPostUI(educationPostResponse: EducationPostResponse) =
            EducationPostModel(educationPostResponse.educationLevelId, educationPostResponse.educationStatusId)

    /**
     * The two combined numbers are plain concatenations with no separators: for calling code
     * "+44", area "212" and number "5551234", fullPhoneNumber is "+442125551234" and
     * phoneNumberWithoutCallingCode is "2125551234". A null phone gives all five fields as "".
     */
    private fun getPhoneUI(respCountryPhone: Phone?): PhoneUI {
        return PhoneUI(
                countryCallingCode = respCountryPhone?.countryCallingCode ?: "",
                areaCode = respCountryPhone?.areaCode ?: "",
                number = respCountryPhone?.number ?: "",
                fullPhoneNumber = "${respCountryPhone?.countryCallingCode ?: ""}${respCountryPhone?.areaCode ?: ""}${respCountryPhone?.number ?: ""}",
                phoneNumberWithoutCallingCode = "${respCountryPhone?.areaCode ?: ""}${respCountryPhone?.number ?: ""}"
        )
    }

    /**
     * Formats the area code and first seven digits of the number as "(area) ddd dddd" and ignores
     * the calling code; a null phone returns "".
     */
    fun mapPhoneNumber(respCountryPhone: Phone?): String {
        var mappedPhone: String? = ""
        respCountryPhone?.let {
            // The three substring calls need a number at least seven characters long, and any
            // characters past the seventh are dropped. Trace for area "212" and number "5551234":
            // "(212) " + "555" + " 12" + "34" gives "(212) 555 1234". A null number leaves only
            // "(212)  " with the spaces.
            mappedPhone = "(${respCountryPhone.areaCode ?: ""}) " + "${
                respCountryPhone.number?.substring(
                    0,
                    3
                ) ?: ""
            }" + " ${respCountryPhone.number?.substring(3, 5) ?: ""}" + "${
                respCountryPhone.number?.substring(
                    5,
                    7
                ) ?: ""
            }"
        }
        // mappedPhone only becomes non-null strings, so the elvis fallback is reached only in
        // form; a null phone keeps the initial "".
        return mappedPhone ?: ""
    }

    /**
     * Builds one list of education levels in which every level carries the full status list, so
     * any status can pair with any level.
     */
    fun combineEducationInfoResults(
            educationLevelList: ArrayList<EducationLevelResponse>,
            educationStatusLevelList: ArrayList<EducationStatusLevelResponse>):
            List<EducationLevelModel> {
        // This single status list is built once and the same instance is handed to every level.
        // For 3 levels and 2 statuses the result is 3 models that each reference one shared
        // 2-entry list, so changing it through one level changes it for all.
        val educationStatusLevelModelList = arrayListOf<EducationStatusLevelModel>()
        educationStatusLevelList.forEach {
            educationStatusLevelModelList.add(
                    EducationStatusLevelModel(
                            educationStatusText = it.text,
                            educationStatusId = it.id
                    )
            )
        }
        // Output order follows educationLevelList, and ids and texts are copied without defaults.
        val educationLevelModelList = arrayListOf<EducationLevelModel>()
        educationLevelList.forEach {
            educationLevelModelList.add(
                    EducationLevelModel(
                            educationId = it.id,
                            educationText = it.text,
                            educationStatusLevelList = educationStatusLevelModelList
                    )
            )
        }
        return educationLevelModelList
    }

    /**
     * Wraps the shared helper so callers on the add path get an EducationPostModel holding just
     * the level and status ids.
     */
    fun mapOnAddEducationInfoResponse(educationPostResponse: EducationPostResponse): EducationPostModel =
            getEducationPostUI(educationPostResponse)

    /**
     * The response argument is not read; the request is built only from the two selected ids, with
     * the disaster id going to the answer field and the work-status id to the type field.
     */
    fun mapOnDisasterInformationRequest(
            talreNiaDisasterInformationResponse: TalreNiaDisasterInformationResponse,
            selectedDisasterId: Int,
            selectedWorkStatusId: Int
    ): TalreNiaDisasterInformationRequest = TalreNiaDisasterInformationRequest(
            disasterInformationAnswerId = selectedDisasterId,
            disasterInformationTypeId = selectedWorkStatusId
    )

    /**
     * Gives exactly the same result as mapOnDisasterInformationRequest for the same arguments, and
     * likewise ignores the response object.
     */
    fun mapOnDisasterInformationResponse(
            talreNiaDisasterInformationResponse: TalreNiaDisasterInformationResponse,
            selectedDisasterId: Int, selectedWorkStatusId: Int
    ): TalreNiaDisasterInformationRequest = TalreNiaDisasterInformationRequest(
            disasterInformationAnswerId = selectedDisasterId,
            disasterInformationTypeId = selectedWorkStatusId
    )

    /**
     * Builds the full profile screen model in one constructor call, delegating each nested section
     * to the private helpers above and defaulting nullable strings to "".
     */
    fun mapOnProfileInfoResponse(talreNiaProfileResponse: TalreNiaProfileResponse): TalreNiaProfileInfoUI {
        // Each block written as { ... }.invoke() is a lambda run immediately, so it only scopes
        // its temporary variables; its value is the argument passed to the constructor.
        val talreNiaProfileInfo = TalreNiaProfileInfoUI(
                name = talreNiaProfileResponse.name ?: "",
                surname = talreNiaProfileResponse.surname ?: "",
                phone = getPhoneUI(talreNiaProfileResponse.phone),
                candidatePositionList = {
                    val respCandidatePositionList = talreNiaProfileResponse.candidatePositionList
                    val candidateCandidatePositionList =
                            mutableListOf<CandidatePositionInfoUI>()
                    respCandidatePositionList?.let { list ->
                        for (candidatePositionInfo in list) {
                            // orZero turns a missing position id into 0, and a null position name
                            // becomes "", so every response entry yields one UI entry; a null
                            // position list gives an empty one.
                            candidateCandidatePositionList.add(
                                    CandidatePositionInfoUI(
                                            orZero(candidatePositionInfo.positionId),
                                            candidatePositionInfo.positionName ?: ""
                                    )
                            )
                        }
                    }
                    candidateCandidatePositionList
                }.invoke(),
                positionNamesWithComma =
                        talreNiaProfileResponse.candidatePositionNamesWithComma ?: "",
                countryCode = talreNiaProfileResponse.countryCode ?: "",
                countryName = talreNiaProfileResponse.countryName ?: "",
                cityName = talreNiaProfileResponse.cityName ?: "",
                townName = talreNiaProfileResponse.townName ?: "",
                address = talreNiaProfileResponse.address ?: "",
                shortAddress = talreNiaProfileResponse.shortAddress ?: "",
                postalCode = talreNiaProfileResponse.postalCode,
                ageAsString = talreNiaProfileResponse.age ?: "",
                ageAsInt = talreNiaProfileResponse.intAge,
                hasLatitude = talreNiaProfileResponse.hasLatitude,
                hasLongitude = talreNiaProfileResponse.hasLongitude,
                latitude = talreNiaProfileResponse.latitude,
                longitude = talreNiaProfileResponse.longitude,
                imageUrl = talreNiaProfileResponse.imageUrl ?: "",
                largeImageUrl = talreNiaProfileResponse.largeImageUrl ?: "",
                summary = talreNiaProfileResponse.summary ?: "",
                emailAddress = talreNiaProfileResponse.emailAddress ?: "",
                hasChat = talreNiaProfileResponse.isHasChat,
                candidateMilitaryStatus = {
                    val respCandidateMilitaryStatus =
                            talreNiaProfileResponse.candidateMilitaryStatus
                    val candidateMilitaryStatus =
                            getCandidateMilitaryStatusUI(respCandidateMilitaryStatus)
                    candidateMilitaryStatus
                }.invoke(),
                candidateEducation = {
                    val respCandidateEducation = talreNiaProfileResponse.candidateEducation
                    val candidateEducation = getCandidateEducationUI(respCandidateEducation)
                    candidateEducation
                }.invoke(),
                candidateCertificateList = {
                    val respCandidateCertificateList: List<TalreNiaCertificate?> =
                            talreNiaProfileResponse.candidateCertificateList
                    val candidateCertificateList = getCandidateCertificateList(
                            respCandidateCertificateList
                    )
                    candidateCertificateList
                }.invoke(),
                candidateWorkingExperienceList = {
                    val respCandidateWorkingExperienceList: List<Experience> =
                            talreNiaProfileResponse.candidateWorkingExperienceList
                    val candidateWorkingExperienceList =
                            getCandidateWorkingExperienceList(
                                    respCandidateWorkingExperienceList
                            )
                    candidateWorkingExperienceList
                }.invoke(),
                candidateDriverLicenseList = {
                    val respCandidateDrivingLicenseList =
                            talreNiaProfileResponse.candidateDriverLicenceList
                    val candidateDrivingLicenseList =
                            getCandidateDrivingLicenseList(respCandidateDrivingLicenseList)
                    candidateDrivingLicenseList
                }.invoke(),
                genderType = talreNiaProfileResponse.genderType
                        ?: "",
                genderTypeText = talreNiaProfileResponse.genderTypeText
                        ?: "",
                disabledType = talreNiaProfileResponse.disabledType
                        ?: "",
                disabledCategory =
                        getCandidateDisabledCategoryUI(talreNiaProfileResponse.disabledCategoryResponse),
                disabledPercentage =
                        getCandidateDisabledPercentageUI(talreNiaProfileResponse.disabledPercentageResponse),
                tcIdentityNumber =
                        talreNiaProfileResponse.tcIdentityNumber ?: "",
                isIdentityNumberVerified =
                talreNiaProfileResponse.isIdentityNumberVerified,
                isAffectedByEarthquake =
                        talreNiaProfileResponse.isAffectedByEarthquake,
                isVolunteer =
                        talreNiaProfileResponse.isVolunteer,
                birthDate = talreNiaProfileResponse.birthDate
                        ?: "",
                birthDayUiFormatted = birthDayUiFormatted(talreNiaProfileResponse.birthDate),
                confirmationList =
                        getCandidateAccountConfirmationList(talreNiaProfileResponse.confirmationList),
                candidateAccountId = talreNiaProfileResponse.candidateAccountId
        )
        // postalCode, latitude, longitude, the has-flags, intAge and candidateAccountId above are
        // passed through unchanged, while birthDayUiFormatted receives the raw birthDate even when
        // it is null.
        return talreNiaProfileInfo
    }

    /**
     * Rebuilds the profile update body from the last loaded profile so unchanged fields are sent
     * back as they were. A null position list is sent as an empty list, the same as leaving the
     * parameter at its default.
     */
    fun mapOnProfileUpdateRequest(
            profileResponse: TalreNiaProfileResponse,
            newSelectedCitiesPositionList: List<Int>? = arrayListOf()
    ): ProfileUpdate {
        // The military id is kept only when genderType equals GenderType.MALE.type, falling back
        // to 0 if the status is null; for any other gender, including null, 0 is sent. Disabled
        // type is set to DISABLED only on an exact match, so null or any other value becomes
        // NOT_DISABLED. The category and percentage ids are read only in the disabled case and are
        // 0 otherwise.
        val profileUpdate = ProfileUpdate(
                positionIdList = newSelectedCitiesPositionList?.toMutableList() ?: arrayListOf(),
                name = profileResponse.name ?: "",
                surname = profileResponse.surname ?: "",
                countryCode = profileResponse.countryCode ?: "",
                countryName = profileResponse.countryName ?: "",
                tcIdentityNumber = profileResponse.tcIdentityNumber ?: "",
                birthdayDate = profileResponse.birthDate ?: "",
                cityName = profileResponse.cityName ?: "",
                townName = profileResponse.townName ?: "",
                address = profileResponse.address ?: "",
                postalCode = profileResponse.postalCode,
                latitude = profileResponse.latitude,
                longitude = profileResponse.longitude,
                hasLatitude = profileResponse.hasLatitude,
                hasLongitude = profileResponse.hasLongitude,
                emailAddress = profileResponse.emailAddress ?: "",
                summary = profileResponse.summary ?: "",
                genderType = profileResponse.genderType ?: "",
                militaryStatusId = if (profileResponse.genderType == GenderType.MALE.type) profileResponse.candidateMilitaryStatus?.militaryStatusId
                        ?: 0 else 0,
                disabledType = if (profileResponse.disabledType == DisabledType.DISABLED.type) DisabledType.DISABLED.type else DisabledType.NOT_DISABLED.type,
                disabledCategoryId = if (profileResponse.disabledType == DisabledType.DISABLED.type) profileResponse.disabledCategoryResponse.id else 0,
                disabledPercentageId = if (profileResponse.disabledType == DisabledType.DISABLED.type) profileResponse.disabledPercentageResponse.id else 0
        )
        // These two calls run on the already-built object and receive the raw response values, not
        // the defaulted ones, so a null tcIdentityNumber or age reaches them as null.
        // isIdentityNumberVerified, isAffectedByEarthquake, isVolunteer, shortAddress and age are
        // not passed to the constructor on this path.
        profileUpdate.setTcknNullIfContainsStars(profileResponse.tcIdentityNumber)
        profileUpdate.setAgeStringToInt(profileResponse.age)
        return profileUpdate
    }

    /**
     * Copies the server echo of an update field for field, without defaults or gender and
     * disability rules, so nullability follows the ProfileUpdateResponse types. Unlike the request
     * path, it also carries the verification, earthquake, volunteer, short address, age and
     * email-permission message fields.
     */
    fun mapOnProfileUpdateResponse(profileUpdateResponse: ProfileUpdateResponse): ProfileUpdate {
        return ProfileUpdate(
                positionIdList = profileUpdateResponse.positionIdList.toMutableList(),
                name = profileUpdateResponse.name,
                surname = profileUpdateResponse.surname,
                tcIdentityNumber = profileUpdateResponse.tcIdentityNumber,
                isIdentityNumberVerified = profileUpdateResponse.isIdentityNumberVerified,
                isAffectedByEarthquake = profileUpdateResponse.isAffectedByEarthquake,
                isVolunteer = profileUpdateResponse.isVolunteer,
                birthdayDate = profileUpdateResponse.birthdayDate,
                countryCode = profileUpdateResponse.countryCode,
                countryName = profileUpdateResponse.countryName,
                cityName = profileUpdateResponse.cityName,
                townName = profileUpdateResponse.townName,
                address = profileUpdateResponse.address,
                postalCode = profileUpdateResponse.postalCode,
                latitude = profileUpdateResponse.latitude,
                longitude = profileUpdateResponse.longitude,
                hasLatitude = profileUpdateResponse.hasLatitude,
                hasLongitude = profileUpdateResponse.hasLongitude,
                shortAddress = profileUpdateResponse.shortAddress,
                emailAddress = profileUpdateResponse.emailAddress,
                summary = profileUpdateResponse.summary,
                age = profileUpdateResponse.age,
                genderType = profileUpdateResponse.genderType,
                militaryStatusId = profileUpdateResponse.militaryStatusId,
                disabledType = profileUpdateResponse.disabledType,
                emailPermissionAddedInfoMessage = profileUpdateResponse.emailPermissionAddedInfoMessage,
                disabledPercentageId = profileUpdateResponse.disabledPercentageId,
                disabledCategoryId = profileUpdateResponse.disabledCategoryId
        )
    }

    /**
     * Same mapping as mapOnAddEducationInfoResponse, used for the education update result.
     */
    fun mapOnUpdateEducationInfoResponse(educationPostResponse: EducationPostResponse) =
            getEducationPostUI(educationPostResponse)

    /**
     * Keeps the candidate id as received and turns a null image URL into "", so the UI can always
     * hand it a string.
     */
    fun mapOnUpdateProfileImageResponse(
            candidateUpdateProfileImageResponse: CandidateUpdateProfileImageResponse
    ) = CandidateUpdateProfileImageUI(
            candidateId = candidateUpdateProfileImageResponse.candidateId,
            imageUrl = candidateUpdateProfileImageResponse.imageUrl ?: ""
    )
}
