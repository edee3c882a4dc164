/*
 * Declares phone operations that each return a Flow of State around their result. They cover
 * share-number confirmation types and settings, paged phone lists of applied users, unanswered
 * call-history counts with last-seen updates for both the company and TalreNia sides, the phone
 * masking feature, and masked calls in either direction.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.phone

import com.welrero.app.model.request.TalreNiaShareNumberConfirmationRequest
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaPhoneMaskingCallModel
import com.welrero.app.newarchitecture.feature.common.data.remote.model.request.PhoneCallRequest
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneMaskingFeatureModel
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneNumberConfirmationTypesModel
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneNumberSaveConfirmationModel
import com.welrero.app.newarchitecture.feature.company.domain.model.AppliedUserPhones
import kotlinx.coroutines.flow.Flow

interface PhoneUseCase {
    /**
     * phoneType is taken as a plain String, so its allowed values are not limited by this type.
     */
    fun getPhoneNumberShareConfirmationTypes(phoneType: String): Flow<State<PhoneNumberConfirmationTypesModel>>
    fun savePhoneNumberShareSettings(request: TalreNiaShareNumberConfirmationRequest): Flow<State<PhoneNumberSaveConfirmationModel>>
    /**
     * Without explicit paging arguments, a call requests page 0 with size 20.
     */
    fun getCompanyAppliedUserPhoneNumbers(candidateId: Int, pageNumber: Int = 0, pageSize: Int = 20): Flow<State<AppliedUserPhones>>
    /**
     * The company and TalreNia sides each have an unanswered count and a last-seen update, and all
     * four yield a State of Int.
     */
    fun getCompanyPhoneCallHistoryUnansweredCount(): Flow<State<Int>>
    fun updateCompanyPhoneCallHistoryLastSeen(): Flow<State<Int>>
    fun getTalreNiaPhoneCallHistoryUnansweredCount(): Flow<State<Int>>
    fun updateTalreNiaPhoneCallHistoryLastSeen(): Flow<State<Int>>
    fun getPhoneMaskingFeature(): Flow<State<PhoneMaskingFeatureModel>>
    /**
     * Both call directions take the same PhoneCallRequest type and yield the same
     * TalreNiaPhoneMaskingCallModel, so only the method chosen tells them apart here.
     */
    fun callCompanyToTalreNia(request: PhoneCallRequest): Flow<State<TalreNiaPhoneMaskingCallModel>>
    fun callTalreNiaToCompany(request: PhoneCallRequest): Flow<State<TalreNiaPhoneMaskingCallModel>>
}
