/*
 * Turns agreement repository flows into domain-model flows for callers of AgreementUseCase. Each
 * method asks AgreementRepository for a Flow of State-wrapped responses. It then maps every
 * emission through mapOnState, whose lambda takes the response's result field and hands it to an
 * AgreementMapper method. The class keeps no mutable state, so its methods can be called in any
 * order and independently of each other.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement

import com.welrero.app.model.raw.ApproveServeAgreementResponse
import com.welrero.app.model.request.ApproveServeAgreementRequest
import com.welrero.app.model.request.TalreNiaAgreementsLatestRequest
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.repository.agreement.AgreementRepository
import com.welrero.app.newarchitecture.feature.common.domain.mapper.AgreementMapper
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.AgreementModel
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.TalreNiaCheckUserApproveAgreementModel
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.TalreNiaGetAgreementsModel
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.TalreNiaSendApproveAgreementModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The mapper is internal rather than private, so code in the same module can reach it through an
 * instance.
 */
class AgreementUseCaseImp(
    private val agreementRepository: AgreementRepository,
    internal val agreementMapper: AgreementMapper
) : AgreementUseCase {

    override fun fetchCandidateServeAgreement(): Flow<State<AgreementModel>> {
        // Flow.map is cold: the mapper runs once per emitted State, and only while the returned
        // flow is being collected.
        return agreementRepository.fetchCandidateServeAgreement()
            .map { state -> state.mapOnState { agreementMapper.mapOnAgreementResponse(it.result) } }
    }

    override fun fetchCandidateKvkkAgreement(): Flow<State<AgreementModel>> {
        return agreementRepository.fetchCandidateKvkkAgreement()
            .map { state -> state.mapOnState { agreementMapper.mapOnAgreementResponse(it.result) } }
    }

    /**
     * The id is passed to the repository unchanged, with no range or validity check at this layer.
     */
    override fun fetchCandidateApplicationForm(id: Int): Flow<State<AgreementModel>> {
        return agreementRepository.fetchCandidateApplicationForm(id)
            .map { state -> state.mapOnState { agreementMapper.mapOnAgreementResponse(it.result) } }
    }

    override fun fetchCandidateLatestAgreement(): Flow<State<AgreementModel>> {
        return agreementRepository.fetchCandidateLatestAgreement()
            .map { state -> state.mapOnState { agreementMapper.mapOnAgreementResponse(it.result) } }
    }

    /**
     * As with the application form, the id is forwarded as given, so an invalid value is handled
     * only by the repository or the backend.
     */
    override fun fetchCandidateAgreementWithId(id: Int): Flow<State<AgreementModel>> {
        return agreementRepository.fetchCandidateAgreementWithId(id)
            .map { state -> state.mapOnState { agreementMapper.mapOnAgreementResponse(it.result) } }
    }

    /**
     * The company agreements use the same mapOnAgreementResponse as the candidate ones, so both
     * produce the same AgreementModel shape.
     */
    override fun fetchCompanyServeAgreement(): Flow<State<AgreementModel>> {
        return agreementRepository.fetchCompanyServeAgreement()
            .map { state -> state.mapOnState { agreementMapper.mapOnAgreementResponse(it.result) } }
    }

    override fun fetchCompanyKvkkAgreement(): Flow<State<AgreementModel>> {
        return agreementRepository.fetchCompanyKvkkAgreement()
            .map { state -> state.mapOnState { agreementMapper.mapOnAgreementResponse(it.result) } }
    }

    override fun fetchCompanyAgreement(): Flow<State<AgreementModel>> {
        return agreementRepository.fetchCompanyAgreement()
            .map { state -> state.mapOnState { agreementMapper.mapOnAgreementResponse(it.result) } }
    }

    /**
     * This uses a dedicated mapper method that returns TalreNiaSendApproveAgreementModel instead
     * of AgreementModel.
     */
    override fun sendUserApproveAgreement(request: TalreNiaAgreementsLatestRequest): Flow<State<TalreNiaSendApproveAgreementModel>> {
        return agreementRepository.sendUserApproveAgreement(request)
            .map { state -> state.mapOnState { agreementMapper.mapOnSendUserApproveAgreement(it.result) } }
    }

    /**
     * Both arguments are Int, so swapping agreementId and candidateId would still compile; the
     * order must match the repository signature.
     */
    override fun getUserApproveAgreement(
        agreementId: Int,
        candidateId: Int
    ): Flow<State<TalreNiaGetAgreementsModel>> {
        // The mapper name matches the fetch methods, but here the call must resolve to the variant
        // that returns TalreNiaGetAgreementsModel, because the declared flow type requires it.
        return agreementRepository.getUserApproveAgreement(agreementId, candidateId)
            .map { state -> state.mapOnState { agreementMapper.mapOnAgreementResponse(it.result) } }
    }

    override fun checkUserApproveAgreement(
        agreementId: Int,
        candidateId: Int
    ): Flow<State<TalreNiaCheckUserApproveAgreementModel>> {
        // A separate mapper method turns the check response into
        // TalreNiaCheckUserApproveAgreementModel.
        return agreementRepository.checkUserApproveAgreement(agreementId, candidateId)
            .map { state -> state.mapOnState { agreementMapper.mapOnCheckApproveAgreementResponse(it.result) } }
    }

    override fun saveServeAgreementApproved(request: ApproveServeAgreementRequest): Flow<State<ApproveServeAgreementResponse>> {
        // The repository method called here is saveServeAgreementApprovedNew. Its result goes
        // through without a mapper, so callers receive the raw ApproveServeAgreementResponse type.
        return agreementRepository.saveServeAgreementApprovedNew(request)
            .map { state -> state.mapOnState { it.result } }
    }
}
