package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement;

import com.welrero.app.model.raw.ApproveServeAgreementResponse;
import com.welrero.app.model.request.ApproveServeAgreementRequest;
import com.welrero.app.model.request.TalreNiaAgreementsLatestRequest;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.AgreementModel;
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.TalreNiaCheckUserApproveAgreementModel;
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.TalreNiaGetAgreementsModel;
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.TalreNiaSendApproveAgreementModel;

import xo.e_2;

/**
 * Agreement fetch and approval operations. Every method returns its result wrapped in State inside
 * e_2.
 */
public interface AgreementUseCase {
    e_2<State<AgreementModel>> fetchCompanyServeAgreement();

    e_2<State<AgreementModel>> fetchCandidateServeAgreement();

    e_2<State<AgreementModel>> fetchCandidateLatestAgreement();

    e_2<State<AgreementModel>> fetchCandidateAgreementWithId(int id);

    e_2<State<AgreementModel>> fetchCandidateKvkkAgreement();

    e_2<State<AgreementModel>> fetchCompanyKvkkAgreement();

    /**
     * type comes before userId here, but getUserApproveAgreement takes the agreement id before
     * userId. All of these are ints, so swapped arguments compile.
     */
    e_2<State<TalreNiaCheckUserApproveAgreementModel>> checkUserApproveAgreement(int type, int userId);

    e_2<State<ApproveServeAgreementResponse>> saveServeAgreementApproved(ApproveServeAgreementRequest request);

    e_2<State<TalreNiaGetAgreementsModel>> getUserApproveAgreement(int agrementId, int userId);

    /**
     * type is a plain int code, so any value is accepted at compile time.
     */
    e_2<State<AgreementModel>> fetchCandidateApplicationForm(int type);

    e_2<State<TalreNiaSendApproveAgreementModel>> sendUserApproveAgreement(TalreNiaAgreementsLatestRequest request);

    e_2<State<AgreementModel>> fetchCompanyAgreement();

}
