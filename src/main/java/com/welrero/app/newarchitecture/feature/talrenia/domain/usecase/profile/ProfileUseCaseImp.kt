/*
 * Adapts profile, registration, activation, chat-check and disaster-information calls from
 * ProfileRepository into flows that callers can collect. Each override calls one repository
 * method. It then maps every State the returned Flow emits through mapOnState, whose lambda either
 * returns the response's result as it is or passes it through ProfileMapper or ChatMapper. The
 * class keeps no state between calls; the injected repository and the two mappers are all it
 * holds. Profile-update requests are built when the method is called, while result mapping runs
 * only as the flow is collected.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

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
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.ProfileUpdate
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.CandidateUpdateProfileImageUI
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.profile.ProfileRepository
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.ChatMapper
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.ProfileMapper
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaHasChatModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.MultipartBody

/**
 * Holds one repository and two mappers from the constructor. profileMapper handles both the
 * request and response side of profile updates, while chatMapper is used only by
 * checkTalreNiaHasChat.
 */
class ProfileUseCaseImp(
    private val profileRepository: ProfileRepository,
    internal val profileMapper: ProfileMapper,
    internal val chatMapper: ChatMapper
) : ProfileUseCase {

    /**
     * Returns the repository's profile payload unchanged as TalreNiaProfileResponse.
     * getProfileInfo reads the same repository call and differs only in the lambda given to
     * mapOnState.
     */
    override fun getProfileInfoResponse(): Flow<State<TalreNiaProfileResponse>> {
        return profileRepository.getProfileInfo()
            .map { state ->
                state.mapOnState { response ->
                    response.result
                }
            }
    }

    override fun getTalreNiaCompanyProfile(
        companyId: Int,
        jobAdvertId: Long?
    ): Flow<State<TalreNiaJobDetailCompanyProfileResponse>> {
        // jobAdvertId is nullable and is handed to the repository as it is; this method neither
        // checks it nor substitutes a default.
        return profileRepository.getTalreNiaCompanyProfile(companyId, jobAdvertId)
            .map { state ->
                state.mapOnState { response ->
                    response.result
                }
            }
    }

    override fun companyProfileNew(): Flow<State<CompanyProfileResponse>> {
        return profileRepository.companyProfileNew()
            .map { state -> state.mapOnState { response -> response.result } }
    }

    /**
     * Takes the same TalreNiaProfileResponse type that getProfileInfoResponse emits, so a fetched
     * profile can be edited and passed straight back here.
     */
    override fun updateProfile(profileResponse: TalreNiaProfileResponse): Flow<State<ProfileUpdate>> {
        // This mapping runs eagerly when updateProfile is called, before anything collects the
        // flow. An exception from the mapper is therefore thrown to the caller here rather than
        // emitted through the flow.
        val profileUpdate = profileMapper.mapOnProfileUpdateRequest(profileResponse)
        return profileRepository.updateProfile(profileUpdate)
            .map { state ->
                state.mapOnState { response ->
                    profileMapper.mapOnProfileUpdateResponse(response.result)
                }
            }
    }

    /**
     * Follows the same path as updateProfile, except the mapper also receives selectedPositionIds.
     * An empty list is passed on unchanged, and how it shapes the request is decided by the
     * mapper.
     */
    override fun updateProfileWithPosition(
        profileResponse: TalreNiaProfileResponse,
        selectedPositionIds: List<Int>
    ): Flow<State<ProfileUpdate>> {
        // Like updateProfile, the request is built at call time, not when the flow is collected.
        val profileUpdate =
            profileMapper.mapOnProfileUpdateRequest(profileResponse, selectedPositionIds)

        return profileRepository.updateProfile(profileUpdate)
            .map { state ->
                state.mapOnState { response ->
                    profileMapper.mapOnProfileUpdateResponse(response.result)
                }
            }
    }

    /**
     * image is nullable and goes to the repository without a check. The result is converted by the
     * profile mapper rather than returned raw.
     */
    override fun updateProfileImage(image: MultipartBody.Part?): Flow<State<CandidateUpdateProfileImageUI>> {
        return profileRepository.updateProfileImage(image)
            .map { state ->
                state.mapOnState { response ->
                    profileMapper.mapOnUpdateProfileImageResponse(response.result)
                }
            }
    }

    /**
     * This uses the same repository call as getProfileInfoResponse, but maps response.result to
     * the profile's UI model.
     */
    override fun getProfileInfo(): Flow<State<TalreNiaProfileInfoUI>> {
        return profileRepository.getProfileInfo()
            .map { state ->
                state.mapOnState { response ->
                    profileMapper.mapOnProfileInfoResponse(response.result)
                }
            }
    }

    /**
     * This and the registration and activation methods below pass the request to the repository
     * untouched and surface only response.result.
     */
    override fun registerCompany(request: CompanyRegisterRequest): Flow<State<CompanyRegisterResponse>> {
        return profileRepository.registerCompany(request)
            .map { state ->
                state.mapOnState { response ->
                    response.result
                }
            }
    }

    override fun registerTalreNia(request: TalreNiaRegisterRequest): Flow<State<TalreNiaRegisterResponse>> {
        return profileRepository.registerTalreNia(request)
            .map { state ->
                state.mapOnState { response ->
                    response.result
                }
            }
    }

    /**
     * The only method that uses chatMapper; it turns the repository's result into
     * TalreNiaHasChatModel.
     */
    override fun checkTalreNiaHasChat(): Flow<State<TalreNiaHasChatModel>> {
        return profileRepository.checkTalreNiaHasChat()
            .map { state ->
                state.mapOnState { response ->
                    chatMapper.mapOnTalreNiaHasChatResponse(response.result)
                }
            }
    }

    /**
     * The request object goes straight to the repository, and nothing is mapped on either side
     * beyond extracting result.
     */
    override fun updateDisasterInformation(
        talreNiaDisasterInformationUpdateRequest: TalreNiaDisasterInformationUpdateRequest
    ): Flow<State<TalreNiaDisasterInformationResponse>> {
        return profileRepository.updateDisasterInformation(talreNiaDisasterInformationUpdateRequest)
            .map { state ->
                state.mapOnState { response ->
                    response.result
                }
            }
    }

    override fun activateCompanyNew(request: CommonSmsRequest): Flow<State<CompanySmsActivationResponse>> {
        return profileRepository.activateCompanyNew(request)
            .map { state ->
                state.mapOnState { response ->
                    response.result
                }
            }
    }

    /**
     * Takes the same CommonSmsRequest type as activateCompanyNew but calls a different repository
     * method and yields a different response type.
     */
    override fun activateTalreNiaNew(request: CommonSmsRequest): Flow<State<TalreNiaActivationResponse>> {
        return profileRepository.activateTalreNiaNew(request)
            .map { state ->
                state.mapOnState { response ->
                    response.result
                }
            }
    }
}
