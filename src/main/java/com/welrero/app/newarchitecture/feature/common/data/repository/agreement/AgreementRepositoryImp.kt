/*
 * Exposes agreement reads and approval writes as flows by forwarding each call to
 * CommonDataSource. Every method follows one pattern: it hands apiCall, inherited from
 * BaseRepository, a lambda that calls the matching data source method, and returns the resulting
 * Flow of State wrapping a GlobalResponseNew. The repository keeps no state between calls, so
 * callers may invoke the methods in any order. Ids, types and request objects pass through
 * unchanged, with no checks in this layer.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.agreement

import com.welrero.app.model.raw.ApproveServeAgreementResponse
import com.welrero.app.model.request.ApproveServeAgreementRequest
import com.welrero.app.model.request.TalreNiaAgreementsLatestRequest
import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaApproveAgreementResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaCheckUserApproveAgreementResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaSendApproveAgreementResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.agreement.AgreementResponse
import kotlinx.coroutines.flow.Flow

/**
 * The constructor-supplied data source is the only collaborator; the real fetching happens behind
 * it, while apiCall supplies the wrapping into State.
 */
class AgreementRepositoryImp(private val commonDataSource: CommonDataSource) :
    BaseRepository(), AgreementRepository {

    override fun fetchCandidateServeAgreement(): Flow<State<GlobalResponseNew<AgreementResponse>>> {
        return apiCall {
            commonDataSource.getCandidateServeAgreement()
        }
    }

    override fun fetchCompanyServeAgreement(): Flow<State<GlobalResponseNew<AgreementResponse>>> {
        return apiCall {
            commonDataSource.getCompanyServeAgreement()
        }
    }

    override fun fetchCompanyKvkkAgreement(): Flow<State<GlobalResponseNew<AgreementResponse>>> {
        return apiCall {
            commonDataSource.getCompanyKvkkAgreement()
        }
    }

    override fun fetchCompanyAgreement(): Flow<State<GlobalResponseNew<AgreementResponse>>> {
        return apiCall {
            commonDataSource.getCompanyAgreement()
        }
    }

    /**
     * accountTypeId is handed on untouched, so its accepted values are decided by the data source,
     * not here.
     */
    override fun fetchCandidateApplicationForm(accountTypeId: Int): Flow<State<GlobalResponseNew<AgreementResponse>>> {
        return apiCall {
            commonDataSource.getCandidateApplicationForm(accountTypeId)
        }
    }

    override fun fetchCandidateLatestAgreement(): Flow<State<GlobalResponseNew<AgreementResponse>>> {
        return apiCall {
            commonDataSource.getCandidateLatestAgreement()
        }
    }

    /**
     * No validation of agreementId happens here; zero or negative ids reach the data source as
     * given.
     */
    override fun fetchCandidateAgreementWithId(agreementId: Int): Flow<State<GlobalResponseNew<AgreementResponse>>> {
        return apiCall {
            commonDataSource.getCandidateAgreementWithId(agreementId)
        }
    }

    override fun fetchCandidateKvkkAgreement(): Flow<State<GlobalResponseNew<AgreementResponse>>> {
        return apiCall {
            commonDataSource.getCandidateKvkkAgreement()
        }
    }

    /*
    region Blue Collar Agreement
     */
    override fun checkUserApproveAgreement(
        AgreementType: Int,
        AccountType: Int,
    ): Flow<State<GlobalResponseNew<TalreNiaCheckUserApproveAgreementResponse>>> {
        // Both arguments are Int, so passing them in swapped order would still compile; the order
        // here mirrors this method's own parameters.
        return apiCall {
            commonDataSource.checkUserApproveAgreement(AgreementType, AccountType)
        }
    }

    override fun sendUserApproveAgreement(request: TalreNiaAgreementsLatestRequest):
            Flow<State<GlobalResponseNew<TalreNiaSendApproveAgreementResponse>>> {
        return apiCall {
            commonDataSource.sendUserApproveAgreement(request)
        }
    }

    override fun getUserApproveAgreement(
        AgreementType: Int,
        AccountType: Int,
    ): Flow<State<GlobalResponseNew<TalreNiaApproveAgreementResponse>>> {
        // Takes the same Int pair as checkUserApproveAgreement in the same order, but yields a
        // TalreNiaApproveAgreementResponse instead of a check result.
        return apiCall {
            commonDataSource.getUserApproveAgreement(AgreementType, AccountType)
        }
    }

    override fun saveServeAgreementApprovedNew(request: ApproveServeAgreementRequest):
            Flow<State<GlobalResponseNew<ApproveServeAgreementResponse>>> {
        // The request is forwarded exactly as the caller built it; like sendUserApproveAgreement,
        // this method adds no fields of its own.
        return apiCall {
            commonDataSource.saveServeAgreementApprovedNew(request)
        }
    }
    /*
    endregion Blue Collar Agreement
     */
}
