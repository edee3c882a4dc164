/*
 * Declares agreement operations: saving a serve-agreement approval, fetching agreement texts for
 * candidate and company users, and sending, reading and checking a user's agreement approval. Each
 * method returns a Flow of State wrapping GlobalResponseNew, which callers collect asynchronously.
 * All eight fetch methods yield AgreementResponse, so one consumer can render any of them. Only
 * fetchCandidateApplicationForm and fetchCandidateAgreementWithId take an id.
 * AgreementRepositoryImp, built from a CommonDataSource, implements this interface.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.agreement;

import com.welrero.app.model.raw.ApproveServeAgreementResponse;
import com.welrero.app.model.request.ApproveServeAgreementRequest;
import com.welrero.app.model.request.TalreNiaAgreementsLatestRequest;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaApproveAgreementResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaCheckUserApproveAgreementResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaSendApproveAgreementResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.agreement.AgreementResponse;

import kotlinx.coroutines.flow.Flow;

public interface AgreementRepository {
    Flow<State<GlobalResponseNew<ApproveServeAgreementResponse>>> saveServeAgreementApprovedNew(ApproveServeAgreementRequest approveServeAgreementRequest);

    Flow<State<GlobalResponseNew<AgreementResponse>>> fetchCandidateKvkkAgreement();

    Flow<State<GlobalResponseNew<AgreementResponse>>> fetchCompanyAgreement();

    Flow<State<GlobalResponseNew<AgreementResponse>>> fetchCandidateServeAgreement();

    Flow<State<GlobalResponseNew<AgreementResponse>>> fetchCompanyKvkkAgreement();

    /**
     * requestedObjectId here and objectId on the next method are both plain ints, so passing an id
     * meant for one call to the other still compiles.
     */
    Flow<State<GlobalResponseNew<AgreementResponse>>> fetchCandidateApplicationForm(int requestedObjectId);

    Flow<State<GlobalResponseNew<AgreementResponse>>> fetchCandidateAgreementWithId(int objectId);

    Flow<State<GlobalResponseNew<AgreementResponse>>> fetchCompanyServeAgreement();

    Flow<State<GlobalResponseNew<AgreementResponse>>> fetchCandidateLatestAgreement();

    Flow<State<GlobalResponseNew<TalreNiaSendApproveAgreementResponse>>> sendUserApproveAgreement(TalreNiaAgreementsLatestRequest body);

    /**
     * getUserApproveAgreement and checkUserApproveAgreement take the same candidateId then
     * agreementType pair, in that order, yet return different response types; swapping the two
     * ints compiles without error.
     */
    Flow<State<GlobalResponseNew<TalreNiaApproveAgreementResponse>>> getUserApproveAgreement(int candidateId, int agreementType);

    Flow<State<GlobalResponseNew<TalreNiaCheckUserApproveAgreementResponse>>> checkUserApproveAgreement(int candidateId, int agreementType);
}
