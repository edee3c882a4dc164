/*
 * Gives this feature one class through which its network calls pass: registration and SMS
 * activation, chat history and deletion, contact-us and support images, phone call history,
 * company blocking, reporting and evaluation, job search, detail, application and favourites, and
 * profile entries such as experience, education and certificates. Each method forwards its
 * arguments to a single service call, and only the two job-search methods reshape their input
 * first. The class keeps no state beyond the two injected services, so calls need no set order,
 * and each is a suspend function that must run inside a coroutine.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote

import com.welrero.app.model.raw.TalreNiaBlockUser
import com.welrero.app.model.raw.TalreNiaJob
import com.welrero.app.model.raw.TalreNiaSearchParams
import com.welrero.app.model.raw.DeleteChat
import com.welrero.app.model.raw.Experience
import com.welrero.app.model.request.ApplyMultipleSuggestedJobsRequest
import com.welrero.app.model.request.TalreNiaApplicationRequest
import com.welrero.app.model.request.TalreNiaBlockCompany
import com.welrero.app.model.request.TalreNiaEvaluateCompanyAnswersRequest
import com.welrero.app.model.request.TalreNiaRegisterRequest
import com.welrero.app.model.request.TalreNiaReportJob
import com.welrero.app.model.request.CommonSmsRequest
import com.welrero.app.model.response.TalreNiaJobListResponse
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaComplainCompanyChatRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaContactUsRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaMakeOfferToServeRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificateDeleteRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificatePostRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificateUpdateRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.EducationPostRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.ProfileUpdate
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage
import com.welrero.app.newarchitecture.feature.common.data.remote.ApiCacheService
import com.welrero.app.newarchitecture.feature.common.data.remote.model.request.PhoneCallRequest

import retrofit2.http.Part

import okhttp3.MultipartBody

/**
 * Thin pass-through over two services: suggested jobs are read through apiCacheService and
 * everything else through talreNiaService. No method here catches errors, retries or changes a
 * response, so failures reach the caller unchanged.
 */
class TalreNiaDataSource(
    private val talreNiaService: TalreNiaService,
    private val apiCacheService: ApiCacheService
) {

    suspend fun registerTalreNia(request: TalreNiaRegisterRequest) = talreNiaService.registerTalreNia(request)

    suspend fun activateTalreNiaNew(request: CommonSmsRequest) = talreNiaService.activateTalreNiaNew(request)

    /**
     * Takes no arguments, so which chat is checked is decided inside checkHasChatNew.
     */
    suspend fun checkTalreNiaHasChat() = talreNiaService.checkHasChatNew()

    /**
     * Pages by the id of the last message the caller holds plus a page size, not by a page number
     * as the phone history and job lists do. getPendingMessages has the same arguments and return
     * type but reaches a different service call, so the two cannot be swapped.
     */
    suspend fun getOldMessages(
        lastChatMessageId: Int,
        pageSize: Int,
        chatId: String
    ): GlobalResponseNew<BaseListResponseNew<ChatMessage>> {
        return talreNiaService.getTalreNiaOldMessagesNew(lastChatMessageId, pageSize, chatId)
    }

    suspend fun getPendingMessages(
        lastChatMessageId: Int,
        pageSize: Int,
        chatId: String
    ): GlobalResponseNew<BaseListResponseNew<ChatMessage>> {
        return talreNiaService.getTalreNiaPendingMessagesNew(lastChatMessageId, pageSize, chatId)
    }

    suspend fun deleteChatNew(chat: DeleteChat) = talreNiaService.deleteChatNew(chat)

    suspend fun getContactUsComplementTypes() = talreNiaService.getContactUsComplementTypes()

    suspend fun sendContactUsMessage(request: TalreNiaContactUsRequest) = talreNiaService.sendContactUsMessage(request)

    /**
     * The image must already be a built multipart part; nothing is added to it here, so its field
     * name and media type come from the caller.
     */
    suspend fun sendSupportImage(supportId: Int,
                                 @Part image: MultipartBody.Part
    ) = talreNiaService.sendSupportImage(supportId, image)

    /**
     * Pages by page number and page size, unlike the chat message methods.
     */
    suspend fun getPhoneCallHistory(
        pageNumber: Int,
        pageSize: Int
    ) = talreNiaService.getPhoneCallHistory(pageNumber, pageSize)

    suspend fun postPhoneMaskingCall(request: PhoneCallRequest) = talreNiaService.postPhoneMaskingCall(request)

    /**
     * blockCompany and unblockCompany take the same TalreNiaBlockUser value; only the service call
     * differs.
     */
    suspend fun blockCompany(user: TalreNiaBlockUser) = talreNiaService.blockCompanyNew(user)

    suspend fun unblockCompany(user: TalreNiaBlockUser) = talreNiaService.unblockCompanyNew(user)

    suspend fun reportCompany(company: TalreNiaBlockCompany) = talreNiaService.reportCompanyNew(company)

    /**
     * Passes every filter by position to searchJobNew, so this order must match that method's
     * parameters; swapping two arguments of the same type would still compile and send values in
     * the wrong slots. pageSize is 20 when omitted, and a fixed 2 fills one slot. A null keyword
     * is sent as an empty string, and the urgent-only flag becomes "4" when true and null when
     * false. Other nullable fields pass through unchanged, unlike getSearchNearestJobs, which
     * leaves them out.
     */
    suspend fun getJobsNew(
        pageNumber: Int,
        pageSize: Int = 20,
        params: TalreNiaSearchParams
    ) = talreNiaService.searchJobNew(
        pageNumber,
        pageSize,
        params.isViewPortEnabled,
        params.viewportBottomRightLatitude,
        params.viewportBottomRightLongitude,
        params.viewportTopLeftLatitude,
        params.viewportTopLeftLongitude,
        2,
        params.keyword ?: "",
        params.latLng.latitude,
        params.latLng.longitude,
        params.isHasLatitude,
        params.isHasLongitude,
        params.isDistanceSortEnabled,
        params.isShowNativeJobsOnly,
        params.isNearByCandidateSortEnabled,
        params.isSmartSortingEnabled,
        params.isNewJobFilteredEnabled,
        params.favoritePositionId,
        "4".takeIf { params.isOnlyUrgentJobs },
        params.isOnlyDisabledJobs,
        params.startDate,
        params.endDate,
        params.applicationTypeList,
        params.workType,
        params.isSalarySpecified,
        params.isCompanyEarnBadge,
        params.isMaxApplicationCountFilterEnabled,
        params.maxApplicationCount,
        params.isKnet360FilterEnabled,
        params.positionIdList,
        params.isDealerFilterEnabled,
        params.isAtsFilterEnabled,
        params.isMonetizationFilterEnabled
    )


    /**
     * Sends the search as one map rather than separate arguments, and carries fewer filters than
     * getJobsNew: no urgent, favourite-position or position-list filters. It alone can send
     * keywordLocation and displayType.
     */
    suspend fun getSearchNearestJobs(
        pageNumber: Int,
        pageSize: Int,
        params: TalreNiaSearchParams,
        displayType: String?
    ): GlobalResponseNew<TalreNiaJobListResponse> {
        // The map's value type is non-null Any, so the entries listed here go out on every call,
        // and the optional ones are added below only when present.
        val requestParams = hashMapOf<String, Any>(
            "pageNumber" to pageNumber,
            "pageSize" to pageSize,
            "latitude" to params.latLng.latitude,
            "longitude" to params.latLng.longitude,
            "hasLatitude" to params.isHasLatitude,
            "hasLongitude" to params.isHasLongitude,
            "isNewJobFilterEnabled" to params.isNewJobFilteredEnabled,
            "isDistanceSortEnabled" to params.isDistanceSortEnabled,
            "isViewportEnabled" to params.isViewPortEnabled,
            "isNearByCandidateSortEnabled" to params.isNearByCandidateSortEnabled,
            "isSmartSortingEnabled" to params.isSmartSortingEnabled,
            "viewportBottomRightLatitude" to params.viewportBottomRightLatitude,
            "viewportBottomRightLongitude" to params.viewportBottomRightLongitude,
            "viewportTopLeftLatitude" to params.viewportTopLeftLatitude,
            "viewportTopLeftLongitude" to params.viewportTopLeftLongitude,
            "isOnlyDisabledJobs" to params.isOnlyDisabledJobs,
            "isSalarySpecified" to params.isSalarySpecified,
            "isCompanyEarnBadge" to params.isCompanyEarnBadge
        ).apply {
            // Each optional value becomes a key only when non-null, so an absent filter is missing
            // from the map rather than sent as null or empty. For example, keyword = null with
            // startDate set gives a startDate key and no keyword key, where getJobsNew would send
            // an empty keyword.
            if(displayType != null) put("displayType", displayType)
            params.keyword?.let { put("keyword", it) }
            params.keywordLocation?.let { put("keywordLocation", it) }
            params.startDate?.let { put("startDate", it) }
            params.endDate?.let { put("endDate", it) }
            params.workType?.let { put("workType", it) }
            params.applicationTypeList?.let { put("applicationTypeList", it) }
        }
        return talreNiaService.searchNearestJobs(requestParams)
    }

    suspend fun checkIsBlockedCompanyNew(companyId: Int) = talreNiaService.checkIsBlockedCompanyNew(companyId)

    suspend fun getSuggestedJobs(
        positionId: String,
        pageNumber: Int,
        pageSize: Int
    ): GlobalResponseNew<BaseListResponseNew<TalreNiaJob>> {
        // Goes through apiCacheService rather than talreNiaService. getSuggestedJobsTestEnv
        // takes the same arguments but calls talreNiaService directly, so the two can return
        // different results for the same input.
        return apiCacheService.getSuggestedJobsNew(positionId, pageNumber, pageSize)
    }

    /**
     * Same arguments and paging as getSuggestedJobs, but the request goes straight to
     * talreNiaService.
     */
    suspend fun getSuggestedJobsTestEnv(
        positionId: String,
        pageNumber: Int,
        pageSize: Int
    ) = talreNiaService.getSuggestedJobsNew(positionId, pageNumber, pageSize)

    suspend fun applyRecommendedJobs(request: ApplyMultipleSuggestedJobsRequest) = talreNiaService.applyRecommendedJobsNew(request)

    /**
     * The count, the unanswered page and the last-seen post reach three separate service calls.
     * Nothing here links them, so any order between reading and marking as seen is left to the
     * caller.
     */
    suspend fun getPhoneCallHistoryUnansweredCount() = talreNiaService.getPhoneCallHistoryUnansweredCount()

    suspend fun getPhoneCallHistoryUnanswered(
        pageNumber: Int,
        pageSize: Int
    ) = talreNiaService.getPhoneCallHistoryUnanswered(pageNumber, pageSize)

    suspend fun postPhoneCallHistoryLastSeen() = talreNiaService.postPhoneCallHistoryLastSeen()

    suspend fun getJobDetail(jobId: String) = talreNiaService.getJobDetailNew(jobId)

    suspend fun applyJob(request: TalreNiaApplicationRequest) = talreNiaService.applyJobNew(request)

    /**
     * Has the same shape as getSuggestedJobs but calls talreNiaService directly, never
     * apiCacheService.
     */
    suspend fun getRecommendationJobs(
        id: String,
        pageNumber: Int,
        pageSize: Int
    ) = talreNiaService.getRecommendationJobs(id, pageNumber, pageSize)

    suspend fun checkChatComplaintNew(chatMessageId: Int) = talreNiaService.checkChatComplaintNew(chatMessageId)

    /**
     * The name reads as a getter, but it forwards to isReportedJobNew, so the result is that
     * check's answer for jobId. postReportJob is the call that files a report.
     */
    suspend fun getReportedJob(jobId: String) = talreNiaService.isReportedJobNew(jobId)

    suspend fun postReportJob(job: TalreNiaReportJob) = talreNiaService.reportJobNew(job)

    /**
     * This and blockCompany both call blockCompanyNew. The argument type picks which one runs:
     * TalreNiaBlockCompany here, TalreNiaBlockUser in blockCompany. The same
     * TalreNiaBlockCompany type is also what reportCompany sends.
     */
    suspend fun blockJob(company: TalreNiaBlockCompany) = talreNiaService.blockCompanyNew(company)

    suspend fun postJobFavorite(jobId: String) = talreNiaService.addJobToFavoriteNew(jobId)

    suspend fun deleteJobFavorite(jobId: String) = talreNiaService.deleteFavoriteJobNew(jobId)

    /**
     * Forwards to withdrawnJobFromDetailNew; no separate delete call is made.
     */
    suspend fun deleteJobWithDrawn(jobId: String) = talreNiaService.withdrawnJobFromDetailNew(jobId)

    /**
     * Put, post and delete all take the same Experience value, and only the method chosen decides
     * which change is requested.
     */
    suspend fun putWorkingExperience(experience: Experience) = talreNiaService.putWorkingExperienceNew(experience)

    suspend fun postWorkingExperience(experience: Experience) = talreNiaService.postWorkingExperienceNew(experience)

    suspend fun deleteWorkingExperience(experience: Experience) = talreNiaService.deleteWorkingExperienceNew(experience)

    /**
     * Education add and update share EducationPostRequest, while certificates use separate post,
     * update and delete request types.
     */
    suspend fun addEducation(request: EducationPostRequest) = talreNiaService.postEducationNew(request)

    suspend fun addCertificate(request: CertificatePostRequest) = talreNiaService.postCertificateNew(request)

    suspend fun updateEducation(request: EducationPostRequest) = talreNiaService.putEducationNew(request)

    suspend fun deleteCertificate(request: CertificateDeleteRequest) = talreNiaService.deleteCertificateNew(request)

    suspend fun updateCertificate(request: CertificateUpdateRequest) = talreNiaService.updateCertificateNew(request)

    suspend fun updateProfile(update: ProfileUpdate) = talreNiaService.updateProfileNew(update)

    /**
     * A null positionId is forwarded unchanged.
     */
    suspend fun getTalreNiaCompanyProfile(
        companyId: Int,
        positionId: Long?
    ) = talreNiaService.getTalreNiaCompanyProfile(companyId, positionId)

    suspend fun getTalreNiaEvaluateOtherCompanies(pageNumber: Int, pageSize: Int) = talreNiaService.getTalreNiaEvaluateOtherCompanies(pageNumber, pageSize)

    /**
     * questionCommunicationType is passed through without checks; answers go out separately
     * through setTalreNiaEvaluationCompanyAnswers.
     */
    suspend fun getTalreNiaEvaluateCompanyQuestions(questionCommunicationType: String) = talreNiaService.getTalreNiaEvaluateCompanyQuestions(questionCommunicationType)

    suspend fun setTalreNiaEvaluationCompanyAnswers(request: TalreNiaEvaluateCompanyAnswersRequest) = talreNiaService.setTalreNiaEvaluationCompanyAnswers(request)

    suspend fun getSuitableJobs(
        pageNumber: Int,
        pageSize: Int,
    ) = talreNiaService.getSuitableJobs(pageNumber, pageSize)

    suspend fun makeOfferToServeJob(request: TalreNiaMakeOfferToServeRequest) = talreNiaService.makeOfferToServeJob(request)

    suspend fun getEvaluationScores(companyId: Int) = talreNiaService.getEvaluationScores(companyId)

    /**
     * checkChatComplaintNew takes only a chat message id, while this sends a full complaint
     * request; the two reach different service calls.
     */
    suspend fun complainCompanyChat(request: TalreNiaComplainCompanyChatRequest) = talreNiaService.complainCompanyChat(request)
}
