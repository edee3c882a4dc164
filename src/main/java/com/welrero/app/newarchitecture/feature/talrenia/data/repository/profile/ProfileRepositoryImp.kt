/*
 * Serves profile, education, driving licence, registration, SMS activation and company profile
 * requests by forwarding each one to one of four injected data sources. Each method hands its
 * data-source call, as a lambda, to either the apiCall or the apiCallNew helper from
 * BaseRepository, and returns that helper's Flow of State wrapping GlobalResponseNew. The choice
 * of helper is fixed per method, not made at runtime, so moving a method to the other helper
 * changes only that endpoint. The class keeps no state beyond the data-source references, so its
 * methods need no call order and can be repeated.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.profile

import com.welrero.app.model.request.TalreNiaDisasterInformationUpdateRequest
import com.welrero.app.model.request.TalreNiaRegisterRequest
import com.welrero.app.model.request.CommonSmsRequest
import com.welrero.app.model.request.CompanyRegisterRequest
import com.welrero.app.model.response.TalreNiaActivationResponse
import com.welrero.app.model.response.TalreNiaDisasterInformationResponse
import com.welrero.app.model.response.TalreNiaJobDetailCompanyProfileResponse
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.model.response.TalreNiaRegisterResponse
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.model.response.CompanyRegisterResponse
import com.welrero.app.model.response.CompanySmsActivationResponse
import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.ProfileDataSource
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.DrivingLicenseUpdateRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.EducationPostRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.ProfileUpdate
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaHasChatResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.CandidateUpdateProfileImageResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.DrivingLicenseTypesResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.DrivingLicenseUpdateResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.EducationLevelResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.EducationPostResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.EducationStatusLevelResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.ProfileUpdateResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import java.util.ArrayList

/**
 * The data sources are the only fields and are never reassigned, so every Flow built here reads
 * through the same four instances.
 */
class ProfileRepositoryImp(
    private val profileDataSource: ProfileDataSource,
    private val commonDataSource: CommonDataSource,
    private val talreNiaDataSource: TalreNiaDataSource,
    private val companyDataSource: CompanyDataSource
) : BaseRepository(), ProfileRepository {

    /**
     * Chat status comes from talreNiaDataSource, not profileDataSource, even though the other
     * profile reads below go through profileDataSource.
     */
    override fun checkTalreNiaHasChat(): Flow<State<GlobalResponseNew<TalreNiaHasChatResponse>>> {
        return apiCall {
            talreNiaDataSource.checkTalreNiaHasChat()
        }
    }

    /**
     * Only companyId is required; a null companyProfileId is forwarded unchanged, so how a missing
     * id is treated is up to talreNiaDataSource.
     */
    override fun getTalreNiaCompanyProfile(
        companyId: Int,
        companyProfileId: Long?
    ): Flow<State<GlobalResponseNew<TalreNiaJobDetailCompanyProfileResponse>>> {
        // Uses apiCallNew, while the plain profile read below uses apiCall.
        return apiCallNew {
            talreNiaDataSource.getTalreNiaCompanyProfile(companyId, companyProfileId)
        }
    }

    /**
     * Because the call sits inside the lambda, the data source is not touched when this method
     * returns, only when apiCall invokes the block.
     */
    override fun getProfileInfo(): Flow<State<GlobalResponseNew<TalreNiaProfileResponse>>> {
        return apiCall {
            profileDataSource.getProfileInfo()
        }
    }

    /**
     * Shares its request and response types with updateEducation; the two differ only in which
     * profileDataSource method they reach.
     */
    override fun addEducation(educationPostRequest: EducationPostRequest): Flow<State<GlobalResponseNew<EducationPostResponse>>> {
        return apiCall {
            profileDataSource.addEducation(educationPostRequest)
        }
    }

    /**
     * The list type is java.util.ArrayList, imported explicitly, so implementations of the
     * interface must match it rather than Kotlin's List.
     */
    override fun getEducationLevel(): Flow<State<GlobalResponseNew<ArrayList<EducationLevelResponse>>>> {
        return apiCall {
            profileDataSource.getEducationLevel()
        }
    }

    override fun getEducationStatusLevel(): Flow<State<GlobalResponseNew<ArrayList<EducationStatusLevelResponse>>>> {
        return apiCall {
            profileDataSource.getEducationStatusLevel()
        }
    }

    /**
     * Licence types come from commonDataSource, which this repository shares with other features,
     * while updating a licence goes through profileDataSource.
     */
    override fun getDrivingLicenseTypes(): Flow<State<GlobalResponseNew<ArrayList<DrivingLicenseTypesResponse>>>> {
        return apiCall {
            commonDataSource.getDrivingLicenseTypes()
        }
    }

    override fun updateTalreNiaDrivingLicense(drivingLicenseUpdateRequest: DrivingLicenseUpdateRequest): Flow<State<GlobalResponseNew<DrivingLicenseUpdateResponse>>> {
        return apiCall {
            profileDataSource.updateTalreNiaDrivingLicense(drivingLicenseUpdateRequest)
        }
    }

    /**
     * The request type comes from the app model package rather than this feature's remote model
     * package, unlike the other profile edits.
     */
    override fun updateDisasterInformation(talreNiaDisasterInformationUpdateRequest: TalreNiaDisasterInformationUpdateRequest): Flow<State<GlobalResponseNew<TalreNiaDisasterInformationResponse>>> {
        return apiCall {
            profileDataSource.updateDisasterInformation(talreNiaDisasterInformationUpdateRequest)
        }
    }

    override fun updateEducation(educationPostRequest: EducationPostRequest): Flow<State<GlobalResponseNew<EducationPostResponse>>> {
        return apiCall {
            profileDataSource.updateEducation(educationPostRequest)
        }
    }

    /**
     * Unlike the other profile edits in this class, this one goes through apiCallNew.
     */
    override fun updateProfile(profileUpdate: ProfileUpdate): Flow<State<GlobalResponseNew<ProfileUpdateResponse>>> {
        return apiCallNew {
            profileDataSource.updateProfile(profileUpdate)
        }
    }

    /**
     * A null image part is passed on as-is; this method adds no check of its own.
     */
    override fun updateProfileImage(image: MultipartBody.Part?): Flow<State<GlobalResponseNew<CandidateUpdateProfileImageResponse>>> {
        return apiCall {
            profileDataSource.updateProfileImage(image)
        }
    }

    /**
     * Registration for both sides uses apiCallNew, with the TalreNia request routed to
     * talreNiaDataSource and the company request to companyDataSource.
     */
    override fun registerTalreNia(request: TalreNiaRegisterRequest): Flow<State<GlobalResponseNew<TalreNiaRegisterResponse>>> {
        return apiCallNew {
            talreNiaDataSource.registerTalreNia(request)
        }
    }

    override fun registerCompany(request: CompanyRegisterRequest): Flow<State<GlobalResponseNew<CompanyRegisterResponse>>> {
        return apiCallNew {
            companyDataSource.registerCompany(request)
        }
    }

    /**
     * Both activation methods take the same CommonSmsRequest and differ only in the data source
     * and the response type.
     */
    override fun activateTalreNiaNew(request: CommonSmsRequest): Flow<State<GlobalResponseNew<TalreNiaActivationResponse>>> {
        return apiCallNew {
            talreNiaDataSource.activateTalreNiaNew(request)
        }
    }

    override fun activateCompanyNew(request: CommonSmsRequest): Flow<State<GlobalResponseNew<CompanySmsActivationResponse>>> {
        return apiCallNew {
            companyDataSource.activateCompanyNew(request)
        }
    }

    /**
     * Takes no arguments, so which company profile is returned is decided entirely by
     * companyDataSource.
     */
    override fun companyProfileNew(): Flow<State<GlobalResponseNew<CompanyProfileResponse>>> {
        return apiCallNew {
            companyDataSource.companyProfileNew()
        }
    }
}
