/*
 * Forwards company-side requests, one suspend function each, to the injected CompanyService and
 * hands back its GlobalResponseNew result unchanged. The areas covered are account activation and
 * registration, candidate blocking, chats and message paging, job rights, serve jobs and their
 * applicants, bills and payments, tax offices, documents, masked phone calls and a banner. The
 * only state is the service reference given at construction, so calls need no set order and
 * nothing is kept between them. Most methods pass their arguments straight through. A few fix some
 * arguments themselves or choose between two service calls. Nothing here catches errors, so
 * whatever a service call throws reaches the caller.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote

import com.welrero.app.model.raw.CompanyBlockUser
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.raw.DeleteChat
import com.welrero.app.model.request.CommonSmsRequest
import com.welrero.app.model.request.CompanyCreateBillOrderRequest
import com.welrero.app.model.request.CompanyCreateImagesInfoRequest
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest
import com.welrero.app.model.request.CompanyMakePayment3DRequest
import com.welrero.app.model.request.CompanyMakePaymentCreditCardRequest
import com.welrero.app.model.request.CompanyRegisterRequest
import com.welrero.app.model.request.CompanyServeStartChatRequest
import com.welrero.app.model.request.CompanyStartChatRequest
import com.welrero.app.model.request.CompanyUpdateBillOrderRequest
import com.welrero.app.model.response.CompanyBillPackageTypesResponse
import com.welrero.app.model.response.CompanyCityListResponse
import com.welrero.app.model.response.CompanyCreateBillOrderResponse
import com.welrero.app.model.response.CompanyCreateImagesInfoResponse
import com.welrero.app.model.response.CompanyCreateOrUpdateJobResponse
import com.welrero.app.model.response.CompanyLastBillInformationsResponse
import com.welrero.app.model.response.CompanyMakePayment3DResponse
import com.welrero.app.model.response.CompanyMakePaymentCreditCardResponse
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.model.response.CompanyRegisterResponse
import com.welrero.app.model.response.CompanySmsActivationResponse
import com.welrero.app.model.response.CompanyStartChatResponse
import com.welrero.app.model.response.CompanyTaxDepartmentListResponse
import com.welrero.app.model.response.CompanyUpdateBillOrderResponse
import com.welrero.app.model.response.CompanyUpdateGibInformationResponse
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage
import com.welrero.app.newarchitecture.feature.common.data.remote.model.phone.PhoneMaskingCallHistoryLastSeenResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.phone.PhoneMaskingCallHistoryUnansweredCountResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.phone.PhoneMaskingCallResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.request.PhoneCallRequest
import com.welrero.app.newarchitecture.feature.company.data.remote.model.CompanyPhoneCallHistoryResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.ChooseServeJobRequest
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.DemandJobRightRequest
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.GarderexBannerRedirectRequest
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.SaveCompanyDocumentsRequest
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.ServeApplicantFavoriteOperationRequest
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.UpdateServeJobStatusRequest
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.AtsCompanyProfileResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CheckGarderexBannerResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.ChooseServeResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyAppliedUserPhoneItemResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyDocumentPreviewResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyJobApplicantListItemResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyJobDetailsResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyJobRightDetailResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyJobRightResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyRemoveDocumentResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyRightActiveResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanySaveDocumentsResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyUploadDocumentResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyUploadedDocumentsResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.DemandJobRightResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.GarderexBannerDescriptionResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.GarderexBannerRedirectResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.ServeApplicantFavoriteOperationResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.UpdateServeJobStatusResponse
import okhttp3.MultipartBody

/**
 * CompanyDataSource — CompanyService'e erişim sağlar.
 */
class CompanyDataSource(
    private val companyService: CompanyService
) {
    /**
     * Sends the SMS activation request to activateCompanyNew and returns the service's wrapped
     * response as it is; no check on the request happens here.
     */
    suspend fun activateCompanyNew(request: CommonSmsRequest): GlobalResponseNew<CompanySmsActivationResponse> {
        return companyService.activateCompanyNew(request)
    }

    /**
     * Goes to blockCandidateNew. The same CompanyBlockUser type is both the input and the payload
     * of the result, as in unblockCandidate.
     */
    suspend fun blockCandidate(user: CompanyBlockUser): GlobalResponseNew<CompanyBlockUser> {
        return companyService.blockCandidateNew(user)
    }

    /**
     * Looks up by candidate account id and returns the same CompanyStartChatResponse type that
     * startChat and startServeChat return.
     */
    suspend fun checkCompanyHasChat(candidateAccountId: Int): GlobalResponseNew<CompanyStartChatResponse> {
        return companyService.checkCompanyHasChatNew(candidateAccountId)
    }

    /**
     * Takes a bare candidate id rather than a CompanyBlockUser, unlike blockCandidate and
     * unblockCandidate, yet returns the same CompanyBlockUser payload type.
     */
    suspend fun checkIsBlockedCandidate(candidateId: Int): GlobalResponseNew<CompanyBlockUser> {
        return companyService.checkIsBlockedCandidateNew(candidateId)
    }

    /**
     * Takes no input. This is one of three banner calls, along with getGarderexBannerDescription
     * and saveGarderexBannerRedirection.
     */
    suspend fun checkGarderexBanner(): GlobalResponseNew<CheckGarderexBannerResponse> {
        return companyService.checkGarderexBanner()
    }

    suspend fun chooseServeJobOffer(request: ChooseServeJobRequest): GlobalResponseNew<ChooseServeResponse> {
        return companyService.chooseServeJobOffer(request)
    }

    /**
     * Takes no arguments; getAtsCompanyProfiles is a separate call with its own response type.
     */
    suspend fun companyProfileNew(): GlobalResponseNew<CompanyProfileResponse> {
        return companyService.companyProfileNew()
    }

    /**
     * Bill creation; updateBillNew is its counterpart and takes a different request type.
     */
    suspend fun createBillNew(request: CompanyCreateBillOrderRequest): GlobalResponseNew<CompanyCreateBillOrderResponse> {
        return companyService.createBillNew(request)
    }

    /**
     * Despite the serve-job name, this calls the service's createJobNew, while updateServeJob
     * calls updateServeJob. Both take CompanyCreateOrUpdateJobRequest and return the same response
     * type, so renaming either side means checking the service method it maps to.
     */
    suspend fun createServeJob(request: CompanyCreateOrUpdateJobRequest): GlobalResponseNew<CompanyCreateOrUpdateJobResponse> {
        return companyService.createJobNew(request)
    }

    /**
     * The DeleteChat passed in is sent as is, and the result carries the same type.
     */
    suspend fun deleteChat(chat: DeleteChat): GlobalResponseNew<DeleteChat> {
        return companyService.deleteChatNew(chat)
    }

    suspend fun demandCompanyJobRight(request: DemandJobRightRequest): GlobalResponseNew<DemandJobRightResponse> {
        return companyService.demandCompanyJobRight(request)
    }

    /**
     * Returns one page wrapped in BaseListResponseNew. The caller supplies page and size, and this
     * method sets no default or range on them.
     */
    suspend fun getAppliedUserPhoneNumbers(
        candidateId: Int,
        page: Int,
        size: Int
    ): GlobalResponseNew<BaseListResponseNew<CompanyAppliedUserPhoneItemResponse>> {
        // candidateId, page and size are all Int and go across by position, so their order here must
        // match the service call.
        return companyService.getAppliedUserPhoneNumbers(candidateId, page, size)
    }

    /**
     * Takes no paging input: the service is always called with the fixed values 1 and 10, so every
     * caller gets the same result shape. To let callers choose, these values would have to become
     * parameters here.
     */
    suspend fun getAtsCompanyProfiles(): GlobalResponseNew<AtsCompanyProfileResponse> {
        return companyService.getAtsCompanyProfiles(1, 10)
    }

    suspend fun getCompanyJobRightActives(): GlobalResponseNew<CompanyRightActiveResponse> {
        return companyService.getCompanyJobRightActives()
    }

    suspend fun getCompanyJobRightDetails(): GlobalResponseNew<CompanyJobRightDetailResponse> {
        return companyService.getCompanyJobRightDetails()
    }

    /**
     * Unlike the paged calls, the payload is a plain ArrayList inside GlobalResponseNew, not a
     * BaseListResponseNew, so it carries only the list itself.
     */
    suspend fun getCompanyJobRights(): GlobalResponseNew<ArrayList<CompanyJobRightResponse>> {
        return companyService.getCompanyJobRights()
    }

    /**
     * bidSortingType is a free String that goes through unchanged, and no allowed values are
     * checked here. Sorting and favourite filtering are left to the service.
     */
    suspend fun getCompanyServeJobApplicantList(
        jobId: String,
        page: Int,
        size: Int,
        isDescSortEnabled: Boolean,
        isOnlyFavorite: Boolean,
        bidSortingType: String
    ): GlobalResponseNew<BaseListResponseNew<CompanyJobApplicantListItemResponse>> {
        // The arguments are passed by position. page and size are both Int and isDescSortEnabled and
        // isOnlyFavorite are both Boolean, so swapping either pair in the signature would still compile
        // but send wrong values.
        return companyService.getServeJobApplicantList(
            jobId,
            page,
            size,
            isDescSortEnabled,
            isOnlyFavorite,
            bidSortingType
        )
    }

    /**
     * Returns CompanyJobDetailsResponse. getJobDetail also takes a String job id but calls
     * getJobDetailNew and returns CompanyJob, so the two are not interchangeable.
     */
    suspend fun getCompanyServeJobDetails(jobId: String): GlobalResponseNew<CompanyJobDetailsResponse> {
        return companyService.getCompanyServeJobDetails(jobId)
    }

    /**
     * Takes the same Int document id type that removeDocument uses.
     */
    suspend fun getDocumentPreview(documentId: Int): GlobalResponseNew<CompanyDocumentPreviewResponse> {
        return companyService.getDocumentPreview(documentId)
    }

    suspend fun getJobDetail(jobId: String): GlobalResponseNew<CompanyJob> {
        return companyService.getJobDetailNew(jobId)
    }

    suspend fun getGarderexBannerDescription(): GlobalResponseNew<GarderexBannerDescriptionResponse> {
        return companyService.getGarderexBannerDescription()
    }

    /**
     * Takes no arguments and returns the service's last bill information as is.
     */
    suspend fun getLastBillInformationNew(): GlobalResponseNew<CompanyLastBillInformationsResponse> {
        return companyService.getLastBillInformationNew()
    }

    /**
     * The argument order is the same as in getPendingMessages (last message id, page size, chat
     * id), with the deleted-candidate flag added at the end.
     */
    suspend fun getOldMessages(
        lastMessageId: Int,
        pageSize: Int,
        chatId: String,
        isDeletedCandidate: Boolean
    ): GlobalResponseNew<BaseListResponseNew<ChatMessage>> {
        // The chat id and deleted-candidate flag go to the service as given. This method adds no
        // default and no check on an empty chat id.
        return companyService.getCompanyOldMessagesNew(lastMessageId, pageSize, chatId, isDeletedCandidate)
    }

    /**
     * Unlike getOldMessages, this takes no deleted-candidate flag, so the service call has three
     * arguments.
     */
    suspend fun getPendingMessages(lastMessageId: Int, pageSize: Int, chatId: String): GlobalResponseNew<BaseListResponseNew<ChatMessage>> {
        // lastMessageId and pageSize are both Int and go across by position, as does the chat id.
        return companyService.getCompanyPendingMessagesNew(lastMessageId, pageSize, chatId)
    }

    /**
     * Paged history of masked calls. It returns the same item type as
     * getPhoneCallHistoryUnanswered but calls a different service method.
     */
    suspend fun getPhoneCallHistory(
        page: Int,
        size: Int
    ): GlobalResponseNew<BaseListResponseNew<CompanyPhoneCallHistoryResponse>> {
        return companyService.getPhoneCallHistory(page, size)
    }

    /**
     * Same signature and result type as getPhoneCallHistory, so a mix-up between the two would
     * still compile; only the service call differs.
     */
    suspend fun getPhoneCallHistoryUnanswered(
        page: Int,
        size: Int
    ): GlobalResponseNew<BaseListResponseNew<CompanyPhoneCallHistoryResponse>> {
        return companyService.getPhoneCallHistoryUnanswered(page, size)
    }

    /**
     * Returns only a count, with no paging. postPhoneCallHistoryLastSeen is the related write
     * call.
     */
    suspend fun getPhoneCallHistoryUnansweredCount(): GlobalResponseNew<PhoneMaskingCallHistoryUnansweredCountResponse> {
        return companyService.getPhoneCallHistoryUnansweredCount()
    }

    /**
     * Returns package types for a group and job. The caller supplies all four values, and none of
     * them is checked here.
     */
    suspend fun getProductsGroupsNew(
        pageNumber: Int,
        pageSize: Int,
        groupType: String,
        jobId: String
    ): GlobalResponseNew<BaseListResponseNew<CompanyBillPackageTypesResponse>> {
        // pageNumber and pageSize are both Int, and groupType and jobId are both String, so
        // each pair keeps its order only by position.
        return companyService.getProductsGroupsNew(pageNumber, pageSize, groupType, jobId)
    }

    /**
     * Looks up one applicant by bid id through getServeSelectedApplicantProfile and returns a
     * single item, not a list.
     */
    suspend fun getServeApplicantProfile(bidId: String): GlobalResponseNew<CompanyJobApplicantListItemResponse> {
        return companyService.getServeSelectedApplicantProfile(bidId)
    }

    /**
     * After candidateId and jobId, the service always gets the fixed values 0 and 20, which
     * callers cannot change. The result is a list of the same item type that
     * getServeApplicantProfile returns singly.
     */
    suspend fun getServeApplicantProfileWithCandidateAndJobId(
        candidateId: Int,
        jobId: String
    ): GlobalResponseNew<BaseListResponseNew<CompanyJobApplicantListItemResponse>> {
        return companyService.getServeApplicantProfileWithCandidateAndJobId(candidateId, jobId, 0, 20)
    }

    /**
     * Takes no arguments. The city id type it lists matches the Int cityId that
     * getTaxOfficeListNew and updateGibInformationNew take.
     */
    suspend fun getTaxOfficeCityListNew(): GlobalResponseNew<BaseListResponseNew<CompanyCityListResponse>> {
        return companyService.getTaxOfficeCityListNew()
    }

    /**
     * Sends cityId as given; no check on zero or negative values happens here.
     */
    suspend fun getTaxOfficeListNew(cityId: Int): GlobalResponseNew<BaseListResponseNew<CompanyTaxDepartmentListResponse>> {
        return companyService.getTaxOfficeListNew(cityId)
    }

    /**
     * Takes no arguments. removeDocument and getDocumentPreview work on single documents by id.
     */
    suspend fun getUploadedDocuments(): GlobalResponseNew<CompanyUploadedDocumentsResponse> {
        return companyService.getUploadedDocuments()
    }

    /**
     * The 3D payment and the plain card payment use separate request and response types and
     * separate service calls, so the caller picks the path.
     */
    suspend fun makePaymentWith3dNew(request: CompanyMakePayment3DRequest): GlobalResponseNew<CompanyMakePayment3DResponse> {
        return companyService.makePaymentWith3dNew(request)
    }

    /**
     * Card payment without the 3D step; the request goes unchanged to
     * makePaymentWithCreditCardNew.
     */
    suspend fun makePaymentWithCreditCardNew(request: CompanyMakePaymentCreditCardRequest): GlobalResponseNew<CompanyMakePaymentCreditCardResponse> {
        return companyService.makePaymentWithCreditCardNew(request)
    }

    /**
     * A POST with no body arguments. Its result type differs from
     * getPhoneCallHistoryUnansweredCount.
     */
    suspend fun postPhoneCallHistoryLastSeen(): GlobalResponseNew<PhoneMaskingCallHistoryLastSeenResponse> {
        return companyService.postPhoneCallHistoryLastSeen()
    }

    /**
     * Sends the PhoneCallRequest unchanged to postPhoneMaskingCall.
     */
    suspend fun postPhoneMaskingCall(request: PhoneCallRequest): GlobalResponseNew<PhoneMaskingCallResponse> {
        return companyService.postPhoneMaskingCall(request)
    }

    /**
     * Registration request passed straight through. activateCompanyNew handles the SMS activation
     * step separately.
     */
    suspend fun registerCompany(request: CompanyRegisterRequest): GlobalResponseNew<CompanyRegisterResponse> {
        return companyService.registerCompany(request)
    }

    /**
     * Takes the same Int document id type as getDocumentPreview.
     */
    suspend fun removeDocument(documentId: Int): GlobalResponseNew<CompanyRemoveDocumentResponse> {
        return companyService.removeDocument(documentId)
    }

    /**
     * Shares its request and response types with saveServeApplicantToFavorite; only the service
     * call differs.
     */
    suspend fun removeServeApplicantFromFavorite(request: ServeApplicantFavoriteOperationRequest): GlobalResponseNew<ServeApplicantFavoriteOperationResponse> {
        return companyService.removeServeApplicantFromFavorite(request)
    }

    /**
     * Sends the save request to saveCompanyDocuments. uploadDocument sends single files
     * separately.
     */
    suspend fun saveCompanyDocuments(request: SaveCompanyDocumentsRequest): GlobalResponseNew<CompanySaveDocumentsResponse> {
        return companyService.saveCompanyDocuments(request)
    }

    /**
     * Records a banner redirection through the request passed in.
     */
    suspend fun saveGarderexBannerRedirection(request: GarderexBannerRedirectRequest): GlobalResponseNew<GarderexBannerRedirectResponse> {
        return companyService.saveGarderexBannerRedirection(request)
    }

    /**
     * Counterpart of removeServeApplicantFromFavorite, with the same request type.
     */
    suspend fun saveServeApplicantToFavorite(request: ServeApplicantFavoriteOperationRequest): GlobalResponseNew<ServeApplicantFavoriteOperationResponse> {
        return companyService.saveServeApplicantToFavorite(request)
    }

    /**
     * startServeChat takes CompanyServeStartChatRequest instead, but both return
     * CompanyStartChatResponse.
     */
    suspend fun startChat(request: CompanyStartChatRequest): GlobalResponseNew<CompanyStartChatResponse> {
        return companyService.startChatNew(request)
    }

    suspend fun startServeChat(request: CompanyServeStartChatRequest): GlobalResponseNew<CompanyStartChatResponse> {
        return companyService.startServeChatNew(request)
    }

    /**
     * Mirrors blockCandidate: it calls unblockCandidateNew with the same CompanyBlockUser type.
     */
    suspend fun unblockCandidate(user: CompanyBlockUser): GlobalResponseNew<CompanyBlockUser> {
        return companyService.unblockCandidateNew(user)
    }

    /**
     * Counterpart of createBillNew. Its request and response types differ from the create call.
     */
    suspend fun updateBillNew(request: CompanyUpdateBillOrderRequest): GlobalResponseNew<CompanyUpdateBillOrderResponse> {
        return companyService.updateBillNew(request)
    }

    /**
     * taxNumber is a String between the two Int ids and reaches the service unchanged.
     */
    suspend fun updateGibInformationNew(cityId: Int, taxNumber: String, taxOfficeId: Int): GlobalResponseNew<CompanyUpdateGibInformationResponse> {
        // cityId and taxOfficeId are both Int and are passed by position, so reordering them would
        // still compile.
        return companyService.updateGibInformationNew(cityId, taxNumber, taxOfficeId)
    }

    /**
     * Calls the service's updateServeJob, while createServeJob calls createJobNew, although both
     * share one request type.
     */
    suspend fun updateServeJob(request: CompanyCreateOrUpdateJobRequest): GlobalResponseNew<CompanyCreateOrUpdateJobResponse> {
        return companyService.updateServeJob(request)
    }

    /**
     * Sends the status request unchanged; no transition rules are checked here.
     */
    suspend fun updateServeJobStatus(request: UpdateServeJobStatusRequest): GlobalResponseNew<UpdateServeJobStatusResponse> {
        return companyService.updateServeJobStatus(request)
    }

    /**
     * companyDocumentOtherTypeId defaults to null and reaches the service as null. Because it comes before the
     * required file, a caller that skips it must pass file by name.
     */
    suspend fun uploadDocument(
        companyDocumentTypeDetailId: Int,
        companyDocumentOtherTypeId: Int? = null,
        file: MultipartBody.Part
    ): GlobalResponseNew<CompanyUploadDocumentResponse> {
        // The three values go across in their declared order, with the nullable id in the middle.
        return companyService.uploadDocument(companyDocumentTypeDetailId, companyDocumentOtherTypeId, file)
    }

    /**
     * The flag picks the service call. For example, true with jobId "a1" calls
     * uploadServeJobImages("a1", ...), and false calls updateServeJobImages. images and request
     * are both nullable and go through as given, so a null reaches the service.
     */
    suspend fun uploadServeImages(isJobInCreateMode: Boolean, jobId: String, images: List<MultipartBody.Part>?, request: CompanyCreateImagesInfoRequest?): GlobalResponseNew<CompanyCreateImagesInfoResponse> {
        return if (isJobInCreateMode) {
            companyService.uploadServeJobImages(jobId, images, request)
        } else {
            companyService.updateServeJobImages(jobId, images, request)
        }
    }
}
