/*
 * Declares the data-layer contract for phone features: paged call history, unanswered calls and
 * their count, marking history as seen, number-sharing settings and placing a masked call. Every
 * method returns a Flow of State wrapping a GlobalResponseNew, so callers collect results over
 * time rather than receive a value directly. Most operations come in two parallel sets, one with
 * TalreNia types and one for companies, and both sets share the unanswered-count, last-seen, call
 * request and call response types.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.phone

import com.welrero.app.model.request.TalreNiaShareNumberConfirmationRequest
import com.welrero.app.model.response.TalreNiaShareNumberConfirmationResponse
import com.welrero.app.model.response.TalreNiaShareNumberConfirmationTypesResponse
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaPhoneCallHistoryResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.phone.PhoneMaskingCallHistoryLastSeenResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.phone.PhoneMaskingCallHistoryUnansweredCountResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.phone.PhoneMaskingCallResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.phone.PhoneMaskingFeatureResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.request.PhoneCallRequest
import com.welrero.app.newarchitecture.feature.company.data.remote.model.CompanyPhoneCallHistoryResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyAppliedUserPhoneItemResponse
import kotlinx.coroutines.flow.Flow

interface PhoneRepository {

    /**
     * page and size are handed to the implementation as given; the interface sets no range for
     * them, and the items come wrapped in BaseListResponseNew.
     */
    fun getTalreNiaPhoneCallHistory(
        page: Int,
        size: Int,
    ): Flow<State<GlobalResponseNew<BaseListResponseNew<TalreNiaPhoneCallHistoryResponse>>>>

    /**
     * Takes the same paging arguments and yields the same item type as the full history above, so
     * both lists can share one item mapping.
     */
    fun getTalreNiaPhoneCallHistoryUnanswered(
        page: Int,
        size: Int,
    ): Flow<State<GlobalResponseNew<BaseListResponseNew<TalreNiaPhoneCallHistoryResponse>>>>

    fun getTalreNiaPhoneCallHistoryUnansweredCount(): Flow<State<GlobalResponseNew<PhoneMaskingCallHistoryUnansweredCountResponse>>>

    /**
     * Takes no arguments, and its result type matches updateCompanyPhoneCallHistoryLastSeen.
     */
    fun updateTalreNiaPhoneCallHistoryLastSeen(): Flow<State<GlobalResponseNew<PhoneMaskingCallHistoryLastSeenResponse>>>

    fun getPhoneMaskingFeature(): Flow<State<GlobalResponseNew<PhoneMaskingFeatureResponse>>>

    /**
     * type is a plain String, and the interface puts no limit on its values.
     */
    fun getPhoneNumberShareConfirmationTypes(type: String): Flow<State<GlobalResponseNew<TalreNiaShareNumberConfirmationTypesResponse>>>

    fun savePhoneNumberShareSettings(request: TalreNiaShareNumberConfirmationRequest): Flow<State<GlobalResponseNew<TalreNiaShareNumberConfirmationResponse>>>

    fun postTalreNiaPhoneMaskingCall(request: PhoneCallRequest): Flow<State<GlobalResponseNew<PhoneMaskingCallResponse>>>

    fun getCompanyPhoneCallHistory(
        page: Int,
        size: Int,
    ): Flow<State<GlobalResponseNew<BaseListResponseNew<CompanyPhoneCallHistoryResponse>>>>

    fun getCompanyPhoneCallHistoryUnanswered(
        page: Int,
        size: Int,
    ): Flow<State<GlobalResponseNew<BaseListResponseNew<CompanyPhoneCallHistoryResponse>>>>

    fun getCompanyPhoneCallHistoryUnansweredCount(): Flow<State<GlobalResponseNew<PhoneMaskingCallHistoryUnansweredCountResponse>>>

    fun updateCompanyPhoneCallHistoryLastSeen(): Flow<State<GlobalResponseNew<PhoneMaskingCallHistoryLastSeenResponse>>>

    /**
     * This is the only method with default paging, page 0 and size 20. Kotlin forbids overriding
     * methods from restating defaults, so a caller that omits them always gets these values.
     */
    fun getCompanyAppliedUserPhoneNumbers(
        id: Int,
        page: Int = 0,
        size: Int = 20,
    ): Flow<State<GlobalResponseNew<BaseListResponseNew<CompanyAppliedUserPhoneItemResponse>>>>

    fun postCompanyPhoneMaskingCall(request: PhoneCallRequest): Flow<State<GlobalResponseNew<PhoneMaskingCallResponse>>>
}
