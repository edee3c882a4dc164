/*
 * Declares how agreement texts are fetched and how a user's approval is checked, read and sent;
 * most fetch methods return the same AgreementModel whichever candidate or company variant is
 * requested.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement;

import com.welrero.app.model.raw.ApproveServeAgreementResponse;
import com.welrero.app.model.request.ApproveServeAgreementRequest;
import com.welrero.app.model.request.TalreNiaAgreementsLatestRequest;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.AgreementModel;
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.TalreNiaCheckUserApproveAgreementModel;
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.TalreNiaGetAgreementsModel;
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.TalreNiaSendApproveAgreementModel;

import kotlinx.coroutines.flow.Flow;

/**
 * Agreement fetch and approval operations. Every method returns its result wrapped in State inside
 * Flow.
 */
public interface AgreementUseCase {
    Flow<State<AgreementModel>> fetchCompanyServeAgreement();

    Flow<State<AgreementModel>> fetchCandidateServeAgreement();

    Flow<State<AgreementModel>> fetchCandidateLatestAgreement();

    Flow<State<AgreementModel>> fetchCandidateAgreementWithId(int id);

    Flow<State<AgreementModel>> fetchCandidateKvkkAgreement();

    Flow<State<AgreementModel>> fetchCompanyKvkkAgreement();

    /**
     * Takes type first and userId second, while getUserApproveAgreement takes the agreement id
     * first, then userId; all are plain ints, so swapped arguments still compile.
     */
    Flow<State<TalreNiaCheckUserApproveAgreementModel>> checkUserApproveAgreement(int type, int userId);

    /**
     * Unlike the other approval calls, this one passes older request and response types through
     * unchanged instead of domain models.
     */
    Flow<State<ApproveServeAgreementResponse>> saveServeAgreementApproved(ApproveServeAgreementRequest request);

    Flow<State<TalreNiaGetAgreementsModel>> getUserApproveAgreement(int agrementId, int userId);

    /**
     * Asks for an application form by int type but returns it as the same AgreementModel used for
     * agreements.
     */
    Flow<State<AgreementModel>> fetchCandidateApplicationForm(int type);

    Flow<State<TalreNiaSendApproveAgreementModel>> sendUserApproveAgreement(TalreNiaAgreementsLatestRequest request);

    Flow<State<AgreementModel>> fetchCompanyAgreement();

}
