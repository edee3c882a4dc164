/*
 * Serves phone-masking and call-history data by forwarding each repository call to one of three
 * remote data sources and returning whatever the inherited apiCall helper builds from that call as
 * a Flow of State-wrapped responses. The common source covers the masking feature and the
 * number-sharing settings. The TalreNia and company sources expose parallel sets of call-history,
 * unanswered-count, last-seen and masking-call operations. The repository keeps no state of its
 * own beyond the injected sources, so calls are independent and no call order is enforced here.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.phone

import com.welrero.app.model.request.TalreNiaShareNumberConfirmationRequest
import com.welrero.app.model.response.TalreNiaShareNumberConfirmationResponse
import com.welrero.app.model.response.TalreNiaShareNumberConfirmationTypesResponse
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew
import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaPhoneCallHistoryResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource
import com.welrero.app.newarchitecture.feature.common.data.remote.model.phone.PhoneMaskingCallHistoryLastSeenResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.phone.PhoneMaskingCallHistoryUnansweredCountResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.phone.PhoneMaskingCallResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.phone.PhoneMaskingFeatureResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.request.PhoneCallRequest
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource
import com.welrero.app.newarchitecture.feature.company.data.remote.model.CompanyPhoneCallHistoryResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyAppliedUserPhoneItemResponse
import kotlinx.coroutines.flow.Flow

/**
 * The three data sources are injected and only read. Each method uses exactly one of them, chosen
 * by the method's prefix, so a new operation belongs with the source that owns its endpoint.
 */
class PhoneRepositoryImp(
    private val commonDataSource: CommonDataSource,
    private val talreNiaDataSource: TalreNiaDataSource,
    private val companyDataSource: CompanyDataSource,
) : BaseRepository(), PhoneRepository {

    override fun getPhoneMaskingFeature(): Flow<State<GlobalResponseNew<PhoneMaskingFeatureResponse>>> = apiCall {
        commonDataSource.getPhoneMaskingFeature()
    }

    /**
     * accountConfirmationType is forwarded unchanged, with no check here on empty or unexpected
     * values.
     */
    override fun getPhoneNumberShareConfirmationTypes(accountConfirmationType: String): Flow<State<GlobalResponseNew<TalreNiaShareNumberConfirmationTypesResponse>>> = apiCall {
        commonDataSource.getPhoneNumberShareConfirmationTypes(accountConfirmationType)
    }

    /**
     * The request object is passed through as the caller built it, so any field validation has to
     * happen before this call.
     */
    override fun savePhoneNumberShareSettings(request: TalreNiaShareNumberConfirmationRequest): Flow<State<GlobalResponseNew<TalreNiaShareNumberConfirmationResponse>>> = apiCall {
        commonDataSource.savePhoneNumberShareSettings(request)
    }

    /**
     * pageNumber and pageSize reach the data source unchanged. This method neither clamps them nor
     * rejects zero or negative values, and the page comes back inside BaseListResponseNew.
     */
    override fun getTalreNiaPhoneCallHistory(
        pageNumber: Int,
        pageSize: Int
    ): Flow<State<GlobalResponseNew<BaseListResponseNew<TalreNiaPhoneCallHistoryResponse>>>> = apiCall {
        talreNiaDataSource.getPhoneCallHistory(pageNumber, pageSize)
    }

    override fun getTalreNiaPhoneCallHistoryUnanswered(
        pageNumber: Int,
        pageSize: Int
    ): Flow<State<GlobalResponseNew<BaseListResponseNew<TalreNiaPhoneCallHistoryResponse>>>> = apiCall {
        talreNiaDataSource.getPhoneCallHistoryUnanswered(pageNumber, pageSize)
    }

    /**
     * Uses the same count response type as the company variant, so callers can share handling
     * between both call-history sources.
     */
    override fun getTalreNiaPhoneCallHistoryUnansweredCount(): Flow<State<GlobalResponseNew<PhoneMaskingCallHistoryUnansweredCountResponse>>> = apiCall {
        talreNiaDataSource.getPhoneCallHistoryUnansweredCount()
    }

    /**
     * Takes no arguments at this layer, so nothing here decides which calls count as seen.
     */
    override fun updateTalreNiaPhoneCallHistoryLastSeen(): Flow<State<GlobalResponseNew<PhoneMaskingCallHistoryLastSeenResponse>>> = apiCall {
        talreNiaDataSource.postPhoneCallHistoryLastSeen()
    }

    /**
     * Shares PhoneCallRequest and PhoneMaskingCallResponse with postCompanyPhoneMaskingCall; only
     * the data source differs.
     */
    override fun postTalreNiaPhoneMaskingCall(phoneCallRequest: PhoneCallRequest): Flow<State<GlobalResponseNew<PhoneMaskingCallResponse>>> = apiCall {
        talreNiaDataSource.postPhoneMaskingCall(phoneCallRequest)
    }

    override fun getCompanyPhoneCallHistory(
        pageNumber: Int,
        pageSize: Int
    ): Flow<State<GlobalResponseNew<BaseListResponseNew<CompanyPhoneCallHistoryResponse>>>> = apiCall {
        companyDataSource.getPhoneCallHistory(pageNumber, pageSize)
    }

    override fun getCompanyPhoneCallHistoryUnanswered(
        pageNumber: Int,
        pageSize: Int
    ): Flow<State<GlobalResponseNew<BaseListResponseNew<CompanyPhoneCallHistoryResponse>>>> = apiCall {
        companyDataSource.getPhoneCallHistoryUnanswered(pageNumber, pageSize)
    }

    override fun getCompanyPhoneCallHistoryUnansweredCount(): Flow<State<GlobalResponseNew<PhoneMaskingCallHistoryUnansweredCountResponse>>> = apiCall {
        companyDataSource.getPhoneCallHistoryUnansweredCount()
    }

    override fun updateCompanyPhoneCallHistoryLastSeen(): Flow<State<GlobalResponseNew<PhoneMaskingCallHistoryLastSeenResponse>>> = apiCall {
        companyDataSource.postPhoneCallHistoryLastSeen()
    }

    /**
     * candidateId is passed first, ahead of the paging values. All three parameters are Int, so
     * swapping them would still compile: for example, candidateId 42 with page 1 would silently
     * become a request for candidate 1. Keep the order matching the data source signature.
     */
    override fun getCompanyAppliedUserPhoneNumbers(
        candidateId: Int,
        pageNumber: Int,
        pageSize: Int
    ): Flow<State<GlobalResponseNew<BaseListResponseNew<CompanyAppliedUserPhoneItemResponse>>>> = apiCall {
        companyDataSource.getAppliedUserPhoneNumbers(candidateId, pageNumber, pageSize)
    }

    override fun postCompanyPhoneMaskingCall(phoneCallRequest: PhoneCallRequest): Flow<State<GlobalResponseNew<PhoneMaskingCallResponse>>> = apiCall {
        companyDataSource.postPhoneMaskingCall(phoneCallRequest)
    }
}
