/*
 * Turns phone-related repository calls into flows of domain models for callers above this layer.
 * Each method calls one PhoneRepository method and gets back a Flow of State-wrapped responses. It
 * then uses Flow.map and mapOnState to hand each response's result field to one PhoneMapper
 * method. The class keeps no state of its own beyond the two constructor dependencies, so the
 * methods do not depend on each other or on any call order. The repository method runs when the
 * use-case method is called, while the mapping runs only as the returned Flow is collected.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.phone

import com.welrero.app.model.request.TalreNiaShareNumberConfirmationRequest
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaPhoneMaskingCallModel
import com.welrero.app.newarchitecture.feature.common.data.remote.model.request.PhoneCallRequest
import com.welrero.app.newarchitecture.feature.common.data.repository.phone.PhoneRepository
import com.welrero.app.newarchitecture.feature.common.domain.mapper.PhoneMapper
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneMaskingFeatureModel
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneNumberConfirmationTypesModel
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneNumberSaveConfirmationModel
import com.welrero.app.newarchitecture.feature.company.domain.model.AppliedUserPhones
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Both dependencies are fixed at construction and shared by every method, so swapping the mapper
 * changes every result type's conversion at once.
 */
class PhoneUseCaseImp(
    private val phoneRepository: PhoneRepository,
    private val phoneMapper: PhoneMapper
) : PhoneUseCase {

    /**
     * Shares mapOnPhoneMaskingCallHistoryUnansweredCountResponse with the company count below, so
     * both sides produce their Int the same way.
     */
    override fun getTalreNiaPhoneCallHistoryUnansweredCount(): Flow<State<Int>> {
        // mapOnState receives the whole State, and only the payload it passes to the lambda is
        // converted. How non-payload states travel through is decided by mapOnState, not here.
        return phoneRepository.getTalreNiaPhoneCallHistoryUnansweredCount().map { state ->
            state.mapOnState { talreNiaPhoneMaskingCallHistoryUnansweredCountResponse ->
                phoneMapper.mapOnPhoneMaskingCallHistoryUnansweredCountResponse(
                    talreNiaPhoneMaskingCallHistoryUnansweredCountResponse.result
                )
            }
        }
    }

    /**
     * candidateId, pageNumber and pageSize are passed on unchecked and in this order. No range or zero
     * check is done here.
     */
    override fun getCompanyAppliedUserPhoneNumbers(
        candidateId: Int,
        pageNumber: Int,
        pageSize: Int
    ): Flow<State<AppliedUserPhones>> {
        // Each emission's result is converted by mapOnCompanyAppliedUserPhonesResponse, so paging
        // through more pages means calling again with a new pageNumber and collecting a new Flow.
        return phoneRepository.getCompanyAppliedUserPhoneNumbers(
            candidateId, pageNumber, pageSize
        ).map { state ->
            state.mapOnState { companyAppliedUserPhonesResponse ->
                phoneMapper.mapOnCompanyAppliedUserPhonesResponse(
                    companyAppliedUserPhonesResponse.result
                )
            }
        }
    }

    /**
     * Same pipeline as the TalreNia unansweredCount method, differing only in the repository
     * source, so any change to the shared mapper affects both counts.
     */
    override fun getCompanyPhoneCallHistoryUnansweredCount(): Flow<State<Int>> {
        return phoneRepository.getCompanyPhoneCallHistoryUnansweredCount().map { state ->
            state.mapOnState { companyPhoneMaskingCallHistoryUnansweredCountResponse ->
                phoneMapper.mapOnPhoneMaskingCallHistoryUnansweredCountResponse(
                    companyPhoneMaskingCallHistoryUnansweredCountResponse.result
                )
            }
        }
    }

    /**
     * Maps through the same last-seen mapper as updateTalreNiaPhoneCallHistoryLastSeen, so its
     * Int result follows whatever that mapper produces.
     */
    override fun updateCompanyPhoneCallHistoryLastSeen(): Flow<State<Int>> {
        // The repository call starts when this method is called, even if the Flow is collected
        // later or never.
        return phoneRepository.updateCompanyPhoneCallHistoryLastSeen().map { state ->
            state.mapOnState { companyPhoneMaskingCallHistoryLastSeenResponse ->
                phoneMapper.mapOnPhoneMaskingCallHistoryLastSeenResponse(
                    companyPhoneMaskingCallHistoryLastSeenResponse.result
                )
            }
        }
    }

    /**
     * The feature response's result is the only part read; any other fields on the response are
     * dropped before reaching callers.
     */
    override fun getPhoneMaskingFeature(): Flow<State<PhoneMaskingFeatureModel>> {
        return phoneRepository.getPhoneMaskingFeature().map { state ->
            state.mapOnState { phoneMaskingFeatureResponse ->
                phoneMapper.mapOnPhoneMaskingFeatureResponse(
                    phoneMaskingFeatureResponse.result
                )
            }
        }
    }

    /**
     * accountConfirmationType is forwarded as the raw String, and any checking of its value is
     * left to the repository.
     */
    override fun getPhoneNumberShareConfirmationTypes(accountConfirmationType: String): Flow<State<PhoneNumberConfirmationTypesModel>> {
        return phoneRepository.getPhoneNumberShareConfirmationTypes(
            accountConfirmationType
        ).map { state ->
            state.mapOnState { talreNiaShareNumberConfirmationTypesResponse ->
                phoneMapper.mapOnPhoneNumberShareConfirmationTypesResponse(
                    talreNiaShareNumberConfirmationTypesResponse.result
                )
            }
        }
    }

    /**
     * The request object is handed to the repository unchanged, so every field the caller sets
     * reaches the repository as given.
     */
    override fun savePhoneNumberShareSettings(request: TalreNiaShareNumberConfirmationRequest): Flow<State<PhoneNumberSaveConfirmationModel>> {
        return phoneRepository.savePhoneNumberShareSettings(request)
            .map { state ->
                state.mapOnState { talreNiaShareNumberConfirmationResponse ->
                    phoneMapper.mapOnPhoneNumberSaveConfirmationResponse(
                        talreNiaShareNumberConfirmationResponse.result
                    )
                }
            }
    }

    /**
     * Despite the update name, this returns a Flow like the getters, and its Int comes from
     * mapOnPhoneMaskingCallHistoryLastSeenResponse, which the company method also uses.
     */
    override fun updateTalreNiaPhoneCallHistoryLastSeen(): Flow<State<Int>> {
        return phoneRepository.updateTalreNiaPhoneCallHistoryLastSeen().map { state ->
            state.mapOnState { talreNiaPhoneMaskingCallHistoryLastSeenResponse ->
                phoneMapper.mapOnPhoneMaskingCallHistoryLastSeenResponse(
                    talreNiaPhoneMaskingCallHistoryLastSeenResponse.result
                )
            }
        }
    }

    /**
     * Routes to postTalreNiaPhoneMaskingCall, which selects the calling direction. The
     * PhoneCallRequest is the same type used for company-initiated calls.
     */
    override fun callTalreNiaToCompany(phoneCallRequest: PhoneCallRequest): Flow<State<TalreNiaPhoneMaskingCallModel>> {
        return phoneRepository.postTalreNiaPhoneMaskingCall(
            phoneCallRequest
        ).map { state ->
            state.mapOnState { talreNiaPhoneMaskingCallResponse ->
                phoneMapper.mapOnPhoneMaskingCallResponse(
                    talreNiaPhoneMaskingCallResponse.result
                )
            }
        }
    }

    /**
     * Company-initiated calls also yield TalreNiaPhoneMaskingCallModel, because both call
     * directions share mapOnPhoneMaskingCallResponse. Changing that mapper changes both
     * directions.
     */
    override fun callCompanyToTalreNia(phoneCallRequest: PhoneCallRequest): Flow<State<TalreNiaPhoneMaskingCallModel>> {
        // Only the repository method differs from callTalreNiaToCompany. The request type, mapper
        // and result model are shared.
        return phoneRepository.postCompanyPhoneMaskingCall(
            phoneCallRequest
        ).map { state ->
            state.mapOnState { companyPhoneMaskingCallResponse ->
                phoneMapper.mapOnPhoneMaskingCallResponse(
                    companyPhoneMaskingCallResponse.result
                )
            }
        }
    }
}
