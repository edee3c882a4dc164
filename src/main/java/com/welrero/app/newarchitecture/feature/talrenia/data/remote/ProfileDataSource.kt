/*
 * Passes profile reads and updates straight through to two injected services, with no mapping,
 * caching or error handling of its own: the two education lookups go to commonService and every
 * other call goes to talreNiaService. Each method suspends and returns whatever its service call
 * returns, so callers must run it from a coroutine and handle any failure the service raises.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote

import com.welrero.app.model.request.TalreNiaDisasterInformationUpdateRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.DrivingLicenseUpdateRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.EducationPostRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.ProfileUpdate
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService
import okhttp3.MultipartBody

class ProfileDataSource(
    private val talreNiaService: TalreNiaService,
    private val commonService: CommonService
) {
    suspend fun getProfileInfo() = talreNiaService.getProfileNew()


    suspend fun getEducationLevel() = commonService.getEducationLevelNew()

    suspend fun getEducationStatusLevel() = commonService.getEducationStatusLevelNew()

    suspend fun addEducation(educationPostRequest: EducationPostRequest) = talreNiaService.postEducationNew(educationPostRequest)

    /**
     * Takes the same EducationPostRequest type as addEducation, and only the service call it
     * forwards to differs.
     */
    suspend fun updateEducation(educationPutRequest: EducationPostRequest) = talreNiaService.putEducationNew(educationPutRequest)

    suspend fun updateDisasterInformation(
        talreNiaDisasterInformationUpdateRequest: TalreNiaDisasterInformationUpdateRequest
    ) = talreNiaService.updateDisasterInformation(talreNiaDisasterInformationUpdateRequest)

    suspend fun updateProfile(
        profileRequest: ProfileUpdate
    ) = talreNiaService.updateProfileNew(profileRequest)

    /**
     * The part is nullable and handed on unchanged, so a null reaches the service as null.
     */
    suspend fun updateProfileImage(request: MultipartBody.Part?) = talreNiaService.updateCandidateProfilePhotoNew(request)

    suspend fun updateTalreNiaDrivingLicense(
        drivingLicenseUpdateRequest: DrivingLicenseUpdateRequest
    ) = talreNiaService.updateTalreNiaDrivingLicense(drivingLicenseUpdateRequest)
}
