/*
 * Declares the Retrofit HTTP API for the company side of the app: registration, profile and tax
 * data, candidate details, chats and blocking, jobs and their applicants or bids, orders and
 * payments, documents, job rights and masked phone calls. Retrofit builds the implementation at
 * runtime from the annotations. Each method becomes one request: its path plus its @Query keys
 * form the URL, and its @Body or @Part arguments form the body. Observable methods send nothing
 * until subscribed, then emit the parsed GlobalResponse once, or an error for a non-2xx status.
 * Suspend methods run the request when called from a coroutine and throw on a non-2xx status.
 * Several paths are shared by methods that differ only in body, HTTP verb or parsed type, so the
 * server tells those calls apart.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote

import com.welrero.app.model.raw.TalreNiaEducation
import com.welrero.app.model.raw.TalreNiaMilitary
import com.welrero.app.model.raw.ChatMessage
import com.welrero.app.model.raw.CommonHasChat
import com.welrero.app.model.raw.CompanyAddRemoveTalreNiaToFavorite
import com.welrero.app.model.raw.CompanyApplicantItem
import com.welrero.app.model.raw.CompanyBlockUser
import com.welrero.app.model.raw.CompanyInboxItem
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.raw.CompanyOrder
import com.welrero.app.model.raw.CompanyPromotion
import com.welrero.app.model.raw.DeleteChat
import com.welrero.app.model.raw.Experience
import com.welrero.app.model.raw.ProductOrderResponse
import com.welrero.app.model.request.CallTalreNiaEventRequest
import com.welrero.app.model.request.CandidateReviewRequest
import com.welrero.app.model.request.ChatPhoneDetectionRequest
import com.welrero.app.model.request.CommonSmsRequest
import com.welrero.app.model.request.CompanyAskDetailFromCandidateRequestModel
import com.welrero.app.model.request.CompanyCreateBillOrderRequest
import com.welrero.app.model.request.CompanyCreateGrantCodeForNewJobRequest
import com.welrero.app.model.request.CompanyCreateImagesInfoRequest
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest
import com.welrero.app.model.request.CompanyGetJobQualityRequest
import com.welrero.app.model.request.CompanyJobLimitLeadRequest
import com.welrero.app.model.request.CompanyJobQualityRequest
import com.welrero.app.model.request.CompanyJobUpdateRequest
import com.welrero.app.model.request.CompanyMakePayment3DRequest
import com.welrero.app.model.request.CompanyMakePaymentCreditCardRequest
import com.welrero.app.model.request.CompanyProfileUpdateRequest
import com.welrero.app.model.response.CompanyPromotionSendResponse
import com.welrero.app.model.request.CompanyRegisterRequest
import com.welrero.app.model.request.CompanyServeStartChatRequest
import com.welrero.app.model.request.CompanyStartChatRequest
import com.welrero.app.model.request.CompanyUpdateBillOrderRequest
import com.welrero.app.model.request.CompanyValidateGrantCodeForNewJobRequest
import com.welrero.app.model.request.UpdatePartialRequest
import com.welrero.app.model.response.BaseListResponse
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.model.response.CallTalreNiaEventResponse
import com.welrero.app.model.response.CandidatesCountResponse
import com.welrero.app.model.response.ChatPhoneDetectionResponse
import com.welrero.app.model.response.CompanyAgreementResponse
import com.welrero.app.model.response.CompanyAskDetailFromCandidateResponseModel
import com.welrero.app.model.response.CompanyBillPackageTypesResponse
import com.welrero.app.model.response.CompanyCityListResponse
import com.welrero.app.model.response.CompanyCreateBillOrderResponse
import com.welrero.app.model.response.CompanyCreateGrantCodeForNewJobResponse
import com.welrero.app.model.response.CompanyCreateImagesInfoResponse
import com.welrero.app.model.response.CompanyCreateOrUpdateJobResponse
import com.welrero.app.model.response.CompanyDetailInfoFromCandidateResponseModel
import com.welrero.app.model.response.CompanyDocumentProcessStateResponse
import com.welrero.app.model.response.CompanyJobLimitLeadResponse
import com.welrero.app.model.response.CompanyJobQualityNewResponse
import com.welrero.app.model.response.CompanyJobQualityResponse
import com.welrero.app.model.response.CompanyJobUpdateResponse
import com.welrero.app.model.response.CompanyLastBillInformationsResponse
import com.welrero.app.model.response.CompanyMakePayment3DResponse
import com.welrero.app.model.response.CompanyMakePaymentCreditCardResponse
import com.welrero.app.model.response.CompanyNameSuitableResponse
import com.welrero.app.model.response.CompanyProductGroupsResponse
import com.welrero.app.model.response.CompanyProductsResponse
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.model.response.CompanyProfileUpdateResponse
import com.welrero.app.model.response.CompanyRegisterResponse
import com.welrero.app.model.response.CompanySmsActivationResponse
import com.welrero.app.model.response.CompanyStartChatResponse
import com.welrero.app.model.response.CompanyTaxDepartmentListResponse
import com.welrero.app.model.response.CompanyUpdateBillOrderResponse
import com.welrero.app.model.response.CompanyUpdateGibInformationResponse
import com.welrero.app.model.response.CompanyValidateGrantCodeForNewJobResponse
import com.welrero.app.model.response.EarnBadgeFirstDisplayResponse
import com.welrero.app.model.response.ExistedPublishJobCountResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.model.response.LostBadgeFirstDisplayResponse
import com.welrero.app.model.response.MemberShipInfoResponse
import com.welrero.app.model.response.ProfileJobPublishSuitableResponse
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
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
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.UrgentExistResponse

import java.util.ArrayList

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import annotation.ScreenView

import okhttp3.MultipartBody

/**
 * Every path here lacks a leading slash, so Retrofit resolves it against the base URL's own path.
 * Adding a leading "/" would drop any path segments of the base URL. Most methods come in pairs on
 * one endpoint: a Observable form wrapping GlobalResponse, and a suspend form returning
 * GlobalResponseNew. A change to a path or query key has to be made in both.
 */
interface CompanyService {

    // Account Process
    @ScreenView
    @POST("ats-service/registrations")
    fun register(@Body companyRegisterRequest: CompanyRegisterRequest): Observable<GlobalResponse<CompanyRegisterResponse>>

    /**
     * Same request as register. As a suspend function it returns the parsed GlobalResponseNew
     * directly, and a non-2xx status is thrown as an exception rather than emitted through
     * onError.
     */
    @POST("ats-service/registrations")
    suspend fun registerCompany(@Body companyRegisterRequest: CompanyRegisterRequest): GlobalResponseNew<CompanyRegisterResponse>

    @ScreenView
    @POST("ats-service/registration/activations")
    fun activateCompany(@Body body: CommonSmsRequest): Observable<GlobalResponse<CompanySmsActivationResponse>>

    /**
     * Same request as activateCompany. A change to the activation path or body type must be made
     * in both.
     */
    @POST("ats-service/registration/activations")
    suspend fun activateCompanyNew(@Body body: CommonSmsRequest): GlobalResponseNew<CompanySmsActivationResponse>

    @Multipart
    @POST("ats-service/registration/images")
    fun uploadImage(@Query("accountId") accountId: Int, @Part file: MultipartBody.Part): Observable<GlobalResponse<CompanyRegisterResponse>>

    /**
     * The GET has no parameters, so the server identifies the company from the request itself, not
     * from any argument.
     */
    @GET("ats-service/companies")
    fun companyProfile(): Observable<GlobalResponse<CompanyProfileResponse>>

    /**
     * Suspend counterpart of companyProfile, parsing into the same CompanyProfileResponse.
     */
    @GET("ats-service/companies")
    suspend fun companyProfileNew(): GlobalResponseNew<CompanyProfileResponse>
    /**
     * Has no suspend counterpart here. Callers on coroutines have to adapt the Observable.
     */
    @GET("ats-service/profiles/job-publish-suitable")
    fun checkJobPublishSuitable(): Observable<GlobalResponse<ProfileJobPublishSuitableResponse>>

    /**
     * A parameterless GET that reads the document process type of the current company.
     */
    @GET("ats-service/companies/document/process-type")
    fun getCompanyDocumentProcessState(): Observable<GlobalResponse<CompanyDocumentProcessStateResponse>>

    /**
     * Uses PUT where uploadImage uses POST. The company id goes in the query, and the image goes
     * in the single multipart part.
     */
    @Multipart
    @PUT("ats-service/profiles/images")
    fun updateProfileImage(@Query("companyId") companyId: Int, @Part file: MultipartBody.Part): Observable<GlobalResponse<CompanyProfileUpdateResponse>>

    /**
     * The explicit Content-Type marks the body as a JSON Patch document, which is a JSON array of
     * operations, so the list argument is sent as that array rather than as plain
     * application/json. Removing the header changes how the server reads the body.
     */
    @Headers("Content-Type: application/json-patch+json")
    @PATCH("ats-service/profiles")
    fun updateProfilePatch(@Body body: List<UpdatePartialRequest>): Observable<GlobalResponse<CompanyProfileUpdateResponse>>

    /**
     * Full update with PUT on ats-service/companies, the same path companyProfile reads with GET.
     */
    @PUT("ats-service/companies")
    fun updateProfile(@Body body: CompanyProfileUpdateRequest): Observable<GlobalResponse<CompanyProfileUpdateResponse>>

    /**
     * A DELETE with hasBody = false and no parameters. The path sits in the annotation's path
     * attribute, and the leading-slash rule applies there too.
     */
    @HTTP(hasBody = false, method = "DELETE", path = "ats-service/profiles/tax-identification-number")
    fun deleteVKNInfo(): Observable<GlobalResponse<CompanyProfileUpdateResponse>>

    /**
     * Both city-list methods wrap the items in a list response inside the global response, so
     * callers unwrap two levels to reach the cities.
     */
    @GET("ats-service/ecommerce/billings/taxofficecities")
    fun getTaxOfficeCityList(): Observable<GlobalResponse<BaseListResponse<CompanyCityListResponse>>>

    /**
     * Suspend counterpart using the new-architecture wrappers BaseListResponseNew and
     * GlobalResponseNew.
     */
    @GET("ats-service/ecommerce/billings/taxofficecities")
    suspend fun getTaxOfficeCityListNew(): GlobalResponseNew<BaseListResponseNew<CompanyCityListResponse>>

    /**
     * The cityId normally comes from an item of the city list above. The office list is fetched
     * per city.
     */
    @GET("ats-service/ecommerce/billings/taxoffices")
    fun getTaxOfficeList(@Query("cityId") cityId: Int): Observable<GlobalResponse<BaseListResponse<CompanyTaxDepartmentListResponse>>>

    /**
     * Suspend counterpart of getTaxOfficeList, sending the same cityId key.
     */
    @GET("ats-service/ecommerce/billings/taxoffices")
    suspend fun getTaxOfficeListNew(@Query("cityId") cityId: Int): GlobalResponseNew<BaseListResponseNew<CompanyTaxDepartmentListResponse>>

    /**
     * Despite the method name this is a GET, so nothing is sent in a body. The Kotlin parameter
     * vkn goes out under the wire key taxNumber, and taxOffice carries an Int id, not a name.
     */
    @GET("ats-service/ecommerce/billings/details")
    fun updateGibInformation(
            @Query("cityId") cityId: Int,
            @Query("taxNumber") vkn: String,
            @Query("taxOffice") taxOffice: Int
    ): Observable<GlobalResponse<CompanyUpdateGibInformationResponse>>

    @GET("ats-service/ecommerce/billings/details")
    suspend fun updateGibInformationNew(
            @Query("cityId") cityId: Int,
            @Query("taxNumber") vkn: String,
            @Query("taxOffice") taxOffice: Int
    ): GlobalResponseNew<CompanyUpdateGibInformationResponse>

    /**
     * The candidate fetches in this group all take the same candidateId query key and each return
     * one slice of the candidate's data.
     */
    @GET("ats-service/candidates")
    fun candidateProfile(@Query("candidateId") candidateId: Int): Observable<GlobalResponse<TalreNiaProfileResponse>>

    /**
     * No parameters. The count is computed server side for the calling company.
     */
    @GET("ats-service/candidates/count")
    fun getCandidatesCount(): Observable<GlobalResponse<CandidatesCountResponse>>

    /**
     * The path segment must match the server route character for character, because Retrofit sends
     * it unchanged.
     */
    @GET("ats-service/candidates/workingexperinces")
    fun candidateWorkingExperiences(@Query("candidateId") candidateId: Int): Observable<GlobalResponse<ArrayList<Experience>>>

    /**
     * Education is parsed as a single TalreNiaEducation object, not a list.
     */
    @GET("ats-service/candidates/educations")
    fun candidateEducation(@Query("candidateId") candidateId: Int): Observable<GlobalResponse<TalreNiaEducation>>

    /**
     * Military status for the same candidateId, parsed into TalreNiaMilitary.
     */
    @GET("ats-service/candidates/militarystatuses")
    fun candidateMilitaryStatus(@Query("candidateId") candidateId: Int): Observable<GlobalResponse<TalreNiaMilitary>>

    /**
     * The chats/blocks path is shared by verb: POST blocks a candidate here, GET checks the block
     * state, and DELETE with a body unblocks. The request and response are both CompanyBlockUser.
     */
    @ScreenView
    @POST("ats-service/chats/blocks")
    fun blocksCandidate(@Body profileBlocksRequest: CompanyBlockUser): Observable<GlobalResponse<CompanyBlockUser>>

    /**
     * Suspend counterpart of blocksCandidate, sending the same body.
     */
    @POST("ats-service/chats/blocks")
    suspend fun blockCandidateNew(@Body profileBlocksRequest: CompanyBlockUser): GlobalResponseNew<CompanyBlockUser>

    /**
     * GET on ats-service/chats with paging keys returns the inbox list. The same path with
     * candidateAccountId instead returns one chat, so the query keys decide which result the
     * server gives.
     */
    @GET("ats-service/chats")
    fun getInbox(@Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int): Observable<GlobalResponse<BaseListResponse<CompanyInboxItem>>>

    /**
     * Both name checks send the text under the key name and parse into
     * CompanyNameSuitableResponse. Only the path tells them apart.
     */
    @GET("ats-service/suitable-companyname")
    fun checkCompanyName(@Query("name") companyName: String): Observable<GlobalResponse<CompanyNameSuitableResponse>>

    @GET("ats-service/suitable-namesurname")


    fun checkCompanySupervisorName(@Query("name") companySupervisorName: String): Observable<GlobalResponse<CompanyNameSuitableResponse>>

    /**
     * Parameterless GET for membership information of the calling company.
     */
    @GET("ats-service/companies/membershipinformation")
    fun memberShipInformation(): Observable<GlobalResponse<MemberShipInfoResponse>>

    /**
     * The banner endpoints here exist only in suspend form.
     */
    @GET("ats-service/companies/organizer/garderex-banner-description")
    suspend fun getGarderexBannerDescription(): GlobalResponseNew<GarderexBannerDescriptionResponse>

    /**
     * Reads whether the banner applies. getGarderexBannerDescription reads its text from a sibling
     * path.
     */
    @GET("ats-service/companies/organizer/garderex-banner")
    suspend fun checkGarderexBanner(): GlobalResponseNew<CheckGarderexBannerResponse>

    /**
     * The three company-rights reads take no parameters and differ in path and result. The detail
     * list comes back as an ArrayList, not a paged wrapper.
     */
    @GET("ats-service/company-rights/jobs/detail")
    suspend fun getCompanyJobRights(): GlobalResponseNew<ArrayList<CompanyJobRightResponse>>

    /**
     * A single detail object from company-rights/job, singular, unlike the plural jobs/detail path
     * above.
     */
    @GET("ats-service/company-rights/job")
    suspend fun getCompanyJobRightDetails(): GlobalResponseNew<CompanyJobRightDetailResponse>

    /**
     * Reads the active rights as one CompanyRightActiveResponse.
     */
    @GET("ats-service/company-rights/active")
    suspend fun getCompanyJobRightActives(): GlobalResponseNew<CompanyRightActiveResponse>

    /**
     * The document methods share ats-service/companies/documents: GET lists, POST with multipart
     * uploads, DELETE removes. Preview and status saving use their own sub-paths.
     */
    @GET("ats-service/companies/documents")
    suspend fun getUploadedDocuments(): GlobalResponseNew<CompanyUploadedDocumentsResponse>

    /**
     * Retrofit puts documentId in place of {id} in the path. For example, 42 requests
     * ats-service/companies/documents/42.
     */
    @GET("ats-service/companies/documents/{id}")
    suspend fun getDocumentPreview(
        @Path("id") documentId: Int
    ): GlobalResponseNew<CompanyDocumentPreviewResponse>

    /**
     * PUT with a JSON body on a separate documents-status path, not on the documents collection.
     */
    @PUT("ats-service/companies/documents-status")
    suspend fun saveCompanyDocuments(@Body request: SaveCompanyDocumentsRequest):
            GlobalResponseNew<CompanySaveDocumentsResponse>

    /**
     * POST that records a banner redirection on the banner-queue path.
     */
    @POST("ats-service/companies/organizer/garderex-banner-queue")
    suspend fun saveGarderexBannerRedirection(@Body request: GarderexBannerRedirectRequest):
            GlobalResponseNew<GarderexBannerRedirectResponse>

    @Multipart
    @POST("ats-service/companies/documents")
    suspend fun uploadDocument(
        @Query("companyDocumentTypeDetailId") companyDocumentTypeDetailId: Int,
        @Query("companyDocumentOtherTypeId") companyDocumentOtherTypeId: Int? = null,
        @Part file: MultipartBody.Part
    ): GlobalResponseNew<CompanyUploadDocumentResponse>

    @HTTP(
        method = "DELETE",
        path = "ats-service/companies/documents",
        hasBody = false
    )
    /**
     * The key is companyDocumentId, while getDocumentPreview uses an {id} path segment. The two
     * identify documents differently on the wire.
     */
    suspend fun removeDocument(
        @Query("companyDocumentId") documentId: Int
    ): GlobalResponseNew<CompanyRemoveDocumentResponse>

    /**
     * This path starts with job-service rather than ats-service and resolves against the same base
     * URL. The result is a bare List, not a paged list wrapper.
     */
    @GET("job-service/companies/jobs/status/count")
    fun checkExistedPublishJobs(): Observable<GlobalResponse<List<ExistedPublishJobCountResponse>>>

    // Job Process
    @GET("ats-service/ecommerce/productgroups")
    fun getActiveProduct(
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int
    ): Observable<GlobalResponse<BaseListResponse<CompanyProductGroupsResponse>>>

    /**
     * The query keys here start with capitals (JobStatusType, IsOnlyDisabledJobs, WorkType,
     * DisplayType), unlike most keys in this interface, and must keep that exact case. WorkType is
     * nullable, and a null value omits the key.
     */
    @GET("ats-service/jobs")
    fun getFilteredJobDetailed(
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int,
            @Query("JobStatusType") filterType: Int,
            @Query("IsOnlyDisabledJobs") isDisabled: Boolean,
            @Query("WorkType") workTypeList: String?,
            @Query("DisplayType") displayType: Int
    ): Observable<GlobalResponse<BaseListResponse<CompanyJob>>>

    /**
     * Same GET ats-service/jobs?id= as getJobDetail and getJobDetailNew, but it parses into
     * CompanyJobDetailsResponse. The response type, not the request, is what differs.
     */
    @GET("ats-service/jobs")
    suspend fun getCompanyServeJobDetails(
        @Query("id") id: String
    ): GlobalResponseNew<CompanyJobDetailsResponse>

    /**
     * Every parameter is non-null, so all seven keys are sent on each call, including both filter
     * strings even when a caller means no filter.
     */
    @GET("ats-service/jobs/applications")
    fun getApplicantList(
            @Query("jobId") jobId: String,
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int,
            @Query("isOnlyFavorite") isOnlyFavorite: Boolean,
            @Query("isCandidateDistanceSortEnabled") isDistanceEnabled: Boolean,
            @Query("applicationCallFilter") applicationCallFilter: String,
            @Query("applicationChatFilter") applicationChatFilter: String
    ): Observable<GlobalResponse<BaseListResponse<CompanyApplicantItem>>>

    /**
     * Selects a bid for a service job by POSTing to bids/choose.
     */
    @POST("ats-service/jobs/bids/choose")
    suspend fun chooseServeJobOffer(
        @Body requestModel: ChooseServeJobRequest
    ): GlobalResponseNew<ChooseServeResponse>

    /**
     * The Kotlin parameter isDescSortEnabledRating is sent as isDescSortEnabled, and isFavorite as
     * isOnlyFavorite. Use the wire keys when checking requests.
     */
    @GET("ats-service/jobs/bids")
    suspend fun getServeJobApplicantList(
        @Query("jobId") jobId: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("isDescSortEnabled") isDescSortEnabledRating: Boolean,
        @Query("isOnlyFavorite") isFavorite: Boolean,
        @Query("bidSortingType") bidSortingType: String
    ): GlobalResponseNew<BaseListResponseNew<CompanyJobApplicantListItemResponse>>

    /**
     * Pages through phone items of jobs a candidate applied to, keyed by candidateId.
     */
    @GET("ats-service/jobs/applied")
    suspend fun getAppliedUserPhoneNumbers(
        @Query("candidateId") candidateId: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): GlobalResponseNew<BaseListResponseNew<CompanyAppliedUserPhoneItemResponse>>

    /**
     * Takes paging keys but parses into a plain AtsCompanyProfileResponse rather than a list
     * wrapper.
     */
    @GET("ats-service/company-profile")
    suspend fun getAtsCompanyProfiles(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): GlobalResponseNew<AtsCompanyProfileResponse>

    /**
     * Filters bids by both candidateId and jobId. The result uses the same paged item type as
     * getServeJobApplicantList, so one list UI can show either.
     */
    @GET("ats-service/jobs/bids/search")
    suspend fun getServeApplicantProfileWithCandidateAndJobId(
        @Query("candidateId") candidateId: Int,
        @Query("jobId") jobId: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): GlobalResponseNew<BaseListResponseNew<CompanyJobApplicantListItemResponse>>

    /**
     * Fetches one bid by bidId, returning a single item of the list type above.
     */
    @GET("ats-service/jobs/bids/details")
    suspend fun getServeSelectedApplicantProfile(
        @Query("bidId") bidId: String
    ): GlobalResponseNew<CompanyJobApplicantListItemResponse>

    /**
     * Adding and removing a bid favorite send the same request type to the same path. Only the
     * verb differs: POST adds, DELETE removes.
     */
    @POST("ats-service/jobs/bids/favorites")
    suspend fun saveServeApplicantToFavorite(
        @Body requestModel: ServeApplicantFavoriteOperationRequest
    ): GlobalResponseNew<ServeApplicantFavoriteOperationResponse>

    @HTTP(hasBody = true, method = "DELETE", path = "ats-service/jobs/bids/favorites")
    suspend fun removeServeApplicantFromFavorite(
        @Body requestModel: ServeApplicantFavoriteOperationRequest
    ): GlobalResponseNew<ServeApplicantFavoriteOperationResponse>

    /**
     * GET ats-service/jobs?id= parsed into CompanyJob. getFilteredJobDetailed hits the same path
     * with paging keys and gets a list back.
     */
    @ScreenView
    @GET("ats-service/jobs")
    fun getJobDetail(@Query("id") id: String): Observable<GlobalResponse<CompanyJob>>

    /**
     * Suspend counterpart of getJobDetail, parsing into the same CompanyJob.
     */
    @GET("ats-service/jobs")
    suspend fun getJobDetailNew(@Query("id") id: String): GlobalResponseNew<CompanyJob>

    /**
     * PUT ats-service/jobs is shared by four methods with different bodies: updateJobStatus,
     * updateServeJobStatus, updateJob and updateServeJob. The server tells them apart by body
     * content.
     */
    @PUT("ats-service/jobs")
    fun updateJobStatus(@Body jobUpdateRequest: CompanyJobUpdateRequest): Observable<GlobalResponse<CompanyJobUpdateResponse>>

    /**
     * Sends UpdateServeJobStatusRequest to the shared PUT jobs path and parses its own response
     * type.
     */
    @PUT("ats-service/jobs")
    suspend fun updateServeJobStatus(
        @Body requestModel: UpdateServeJobStatusRequest
    ):GlobalResponseNew<UpdateServeJobStatusResponse>

    /**
     * POST ecommerce/orders is shared with createBill and createBillNew. Each sends a different
     * body type and parses a different response.
     */
    @POST("ats-service/ecommerce/orders")
    fun orderProduct(@Body orderRequest: CompanyOrder): Observable<GlobalResponse<ProductOrderResponse>>

    @GET("ats-service/ecommerce/products/groups")
    @ScreenView
    fun getProductsGroups(
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int,
            @Query("groupType") groupType: String, @Query("jobId") jobId: String
    ): Observable<GlobalResponse<BaseListResponse<CompanyBillPackageTypesResponse>>>

    /**
     * Suspend counterpart with the same four query keys.
     */
    @GET("ats-service/ecommerce/products/groups")
    suspend fun getProductsGroupsNew(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("groupType") groupType: String,
        @Query("jobId") jobId: String
    ): GlobalResponseNew<BaseListResponseNew<CompanyBillPackageTypesResponse>>

    /**
     * Application favorites mirror the bid favorites: the same body type on POST to add and DELETE
     * to remove. The response echoes the request type.
     */
    @POST("ats-service/jobs/applications/favorites")
    fun addTalreNiaToFavorite(@Body request: CompanyAddRemoveTalreNiaToFavorite): Observable<GlobalResponse<CompanyAddRemoveTalreNiaToFavorite>>

    @HTTP(hasBody = true, method = "DELETE", path = "ats-service/jobs/applications/favorites")
    fun removeTalreNiaFromFavorite(@Body request: CompanyAddRemoveTalreNiaToFavorite): Observable<GlobalResponse<CompanyAddRemoveTalreNiaToFavorite>>

    /**
     * Paged product list. Product groups come from separate productgroups and products/groups
     * paths.
     */
    @GET("ats-service/ecommerce/products")
    fun getProducts(
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int
    ): Observable<GlobalResponse<BaseListResponse<CompanyProductsResponse>>>

    /**
     * Paged campaign list. The campaignId for sendPromotionCode is taken from these items.
     */
    @GET("ats-service/campaigns")
    fun getPromotions(
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int
    ): Observable<GlobalResponse<BaseListResponse<CompanyPromotion>>>

    /**
     * The response is parsed into CompanyPromotionSendResponse.
     */
    @GET("ats-service/campaigns/referencecodes")
    fun sendPromotionCode(
            @Query("campaignId") campaignId: Int,
            @Query("referenceCode") referenceCode: String
    ): Observable<GlobalResponse<CompanyPromotionSendResponse>>

    /**
     * This overload takes no arguments and reads chats/exists. The overload below takes
     * candidateAccountId and reads chats. The argument count picks both the endpoint and the
     * response type.
     */
    @GET("ats-service/chats/exists")
    fun checkHasChat(): Observable<GlobalResponse<CommonHasChat>>

    /**
     * The result type is CompanyStartChatResponse, the same as startChat, so an existing chat and
     * a new one are handled the same way by callers.
     */
    @ScreenView
    @GET("ats-service/chats")
    fun checkHasChat(
        @Query("candidateAccountId") candidateAccountId: Int
    ): Observable<GlobalResponse<CompanyStartChatResponse>>

    /**
     * Suspend counterpart of the one-argument checkHasChat, under a different name.
     */
    @GET("ats-service/chats")
    suspend fun checkCompanyHasChatNew(
        @Query("candidateAccountId") candidateAccountId: Int
    ): GlobalResponseNew<CompanyStartChatResponse>

    /**
     * The GET form of chats/blocks, keyed by candidateId, reports the block state as
     * CompanyBlockUser.
     */
    @GET("ats-service/chats/blocks")
    @ScreenView
    fun checkIsBlockedCandidate(@Query("candidateId") candidateId: Int): Observable<GlobalResponse<CompanyBlockUser>>

    /**
     * Suspend counterpart of checkIsBlockedCandidate.
     */
    @GET("ats-service/chats/blocks")
    suspend fun checkIsBlockedCandidateNew(
        @Query("candidateId") candidateId: Int
    ): GlobalResponseNew<CompanyBlockUser>

    /**
     * Unblocking sends the same CompanyBlockUser body that blocksCandidate POSTs, but with DELETE.
     */
    @ScreenView
    @HTTP(hasBody = true, method = "DELETE", path = "ats-service/chats/blocks")
    fun unblockCandidate(@Body companyBlockUser: CompanyBlockUser): Observable<GlobalResponse<CompanyBlockUser>>

    /**
     * Suspend counterpart of unblockCandidate, also a DELETE with a body.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "ats-service/chats/blocks")
    suspend fun unblockCandidateNew(
        @Body companyBlockUser: CompanyBlockUser
    ): GlobalResponseNew<CompanyBlockUser>

    /**
     * Deletes a chat by DELETE with a body on ats-service/chats. It exists only in suspend form,
     * and the response echoes the DeleteChat type.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "ats-service/chats")
    suspend fun deleteChatNew(@Body deleteChat: DeleteChat): GlobalResponseNew<DeleteChat>

    /**
     * PUT to phone-detection with a ChatPhoneDetectionRequest body.
     */
    @PUT("ats-service/chats/phone-detection")
    fun notifyServicePhoneDetectWarningClose(@Body body: ChatPhoneDetectionRequest): Observable<GlobalResponse<ChatPhoneDetectionResponse>>

    /**
     * Starting a chat with a job applicant POSTs to chats/messaging. Bid chats use
     * chats/bids/messaging, and both parse into CompanyStartChatResponse.
     */
    @ScreenView
    @POST("ats-service/chats/messaging")
    fun startChat(@Body chatStartRequest: CompanyStartChatRequest): Observable<GlobalResponse<CompanyStartChatResponse>>

    /**
     * Suspend counterpart of startChat.
     */
    @POST("ats-service/chats/messaging")
    suspend fun startChatNew(
        @Body companyStartChatRequest: CompanyStartChatRequest
    ): GlobalResponseNew<CompanyStartChatResponse>

    /**
     * Suspend bid-chat start. Its Observable counterpart, startServeChat, follows it.
     */
    @POST("ats-service/chats/bids/messaging")
    suspend fun startServeChatNew(
        @Body companyServeStartChatRequest: CompanyServeStartChatRequest
    ): GlobalResponseNew<CompanyStartChatResponse>

    /**
     * Observable form of the bid-chat start, on the same path and body as startServeChatNew.
     */
    @ScreenView
    @POST("ats-service/chats/bids/messaging")
    fun startServeChat(
        @Body companyServeStartChatRequest: CompanyServeStartChatRequest
    ): Observable<GlobalResponse<CompanyStartChatResponse>>

    /**
     * These calls page by message id plus pageSize, not by pageNumber. The chat is chosen by the
     * chatId query key. isDeletedCandidate is always sent.
     */
    @GET("ats-service/chats/old-messages")
    @ScreenView
    fun getCompanyOldMessages(
        @Query("lastChatMessageId") lastMessageId: Int,
        @Query("pageSize") pageSize: Int,
        @Query("chatId") chatId: String,
        @Query("isDeletedCandidate") isDeletedCandidate: Boolean
    ): Observable<GlobalResponse<BaseListResponse<ChatMessage>>>

    /**
     * The item type is written fully qualified because the imported ChatMessage name already
     * refers to the model.raw type used by the observable version. This version parses into the
     * talrenia chat model instead.
     */
    @GET("ats-service/chats/old-messages")
    suspend fun getCompanyOldMessagesNew(
        @Query("lastChatMessageId") lastMessageId: Int,
        @Query("pageSize") pageSize: Int,
        @Query("chatId") chatId: String,
        @Query("isDeletedCandidate") isDeletedCandidate: Boolean
    ): GlobalResponseNew<BaseListResponseNew<com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage>>

    /**
     * Pending messages page by lastChatMessageId and pageSize like old-messages, but send no
     * isDeletedCandidate key.
     */
    @GET("ats-service/chats/pending-messages")
    @ScreenView
    fun getCompanyPendingMessages(
        @Query("lastChatMessageId") lastMessageId: Int,
            @Query("pageSize") pageSize: Int, @Query("chatId") chatId: String): Observable<GlobalResponse<BaseListResponse<ChatMessage>>>

    /**
     * Like getCompanyOldMessagesNew, the item type is the fully qualified talrenia chat model,
     * which differs from the imported ChatMessage used by the Observable form.
     */
    @GET("ats-service/chats/pending-messages")
    suspend fun getCompanyPendingMessagesNew(@Query("lastChatMessageId") lastMessageId: Int,
                                             @Query("pageSize") pageSize: Int, @Query("chatId") chatId: String): GlobalResponseNew<BaseListResponseNew<com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage>>

    /**
     * Creates a bill order with POST on ecommerce/orders. updateBill changes it with PUT on the
     * same path.
     */
    @POST("ats-service/ecommerce/orders")
    fun createBill(@Body requestModel: CompanyCreateBillOrderRequest): Observable<GlobalResponse<CompanyCreateBillOrderResponse>>

    /**
     * Suspend counterpart of createBill.
     */
    @POST("ats-service/ecommerce/orders")
    suspend fun createBillNew(@Body requestModel: CompanyCreateBillOrderRequest): GlobalResponseNew<CompanyCreateBillOrderResponse>

    /**
     * PUT with CompanyUpdateBillOrderRequest updates an existing order.
     */
    @PUT("ats-service/ecommerce/orders")
    fun updateBill(@Body requestModel: CompanyUpdateBillOrderRequest): Observable<GlobalResponse<CompanyUpdateBillOrderResponse>>

    /**
     * Suspend counterpart of updateBill.
     */
    @PUT("ats-service/ecommerce/orders")
    suspend fun updateBillNew(@Body requestModel: CompanyUpdateBillOrderRequest): GlobalResponseNew<CompanyUpdateBillOrderResponse>

    /**
     * Direct card payment POSTs to orders/payments. The 3D flow below uses the payments/3d
     * sub-path with its own request and response types.
     */
    @POST("ats-service/ecommerce/orders/payments")
    fun makePaymentWithCreditCard(@Body requestModel: CompanyMakePaymentCreditCardRequest): Observable<GlobalResponse<CompanyMakePaymentCreditCardResponse>>

    /**
     * Suspend counterpart of makePaymentWithCreditCard.
     */
    @POST("ats-service/ecommerce/orders/payments")
    suspend fun makePaymentWithCreditCardNew(@Body requestModel: CompanyMakePaymentCreditCardRequest): GlobalResponseNew<CompanyMakePaymentCreditCardResponse>

    /**
     * Starts a 3D payment with its own request and response types.
     */
    @POST("ats-service/ecommerce/orders/payments/3d")
    fun makePaymentWith3d(@Body requestModel: CompanyMakePayment3DRequest): Observable<GlobalResponse<CompanyMakePayment3DResponse>>

    /**
     * Suspend counterpart of makePaymentWith3d.
     */
    @POST("ats-service/ecommerce/orders/payments/3d")
    suspend fun makePaymentWith3dNew(@Body requestModel: CompanyMakePayment3DRequest): GlobalResponseNew<CompanyMakePayment3DResponse>

    /**
     * Both agreement reads take companyOrderId as a Long, unlike the Int ids elsewhere, and parse
     * into CompanyAgreementResponse. Only the path differs.
     */
    @GET("ats-service/services/agreements")
    fun getInformationAgreement(@Query("companyOrderId") companyOrderId: Long): Observable<GlobalResponse<CompanyAgreementResponse>>

    /**
     * Fetched by the same Long companyOrderId as getInformationAgreement, from the
     * informations/agreements path.
     */
    @GET("ats-service/informations/agreements")
    fun getPreliminaryAgreement(@Query("companyOrderId") companyOrderId: Long): Observable<GlobalResponse<CompanyAgreementResponse>>

    /**
     * Reads the latest billing details with no parameters.
     */
    @GET("ats-service/ecommerce/billings/latest")
    fun getLastBillInformation(): Observable<GlobalResponse<CompanyLastBillInformationsResponse>>

    /**
     * Suspend counterpart of getLastBillInformation.
     */
    @GET("ats-service/ecommerce/billings/latest")
    suspend fun getLastBillInformationNew(): GlobalResponseNew<CompanyLastBillInformationsResponse>

    @POST("ats-service/company-verification/earn-badge/displayed")
    fun earnBadgeFirstDisplayed(): Observable<GlobalResponse<EarnBadgeFirstDisplayResponse>>

    /**
     * Same empty-body POST pattern as earnBadgeFirstDisplayed, on the lost-badge path.
     */
    @POST("ats-service/company-verification/lost-badge/displayed")
    fun lostBadgeFirstDisplayed(): Observable<GlobalResponse<LostBadgeFirstDisplayResponse>>

    /**
     * Parameterless GET on jobs/urgent-exist, parsed into UrgentExistResponse.
     */
    @GET("ats-service/jobs/urgent-exist")
    fun getUrgentExistInformation(): Observable<GlobalResponse<UrgentExistResponse>>

    /**
     * Update and create send the same CompanyCreateOrUpdateJobRequest type. PUT updates and POST
     * creates on ats-service/jobs.
     */
    @PUT("ats-service/jobs")
    fun updateJob(@Body jobRequest: CompanyCreateOrUpdateJobRequest): Observable<GlobalResponse<CompanyCreateOrUpdateJobResponse>>

    /**
     * Suspend update on the shared PUT jobs path.
     */
    @PUT("ats-service/jobs")
    suspend fun updateServeJob(
        @Body requestModel: CompanyCreateOrUpdateJobRequest
    ): GlobalResponseNew<CompanyCreateOrUpdateJobResponse>

    /**
     * POST on ats-service/jobs creates a job from the shared request type.
     */
    @ScreenView
    @POST("ats-service/jobs")
    fun createJob(@Body createRequest: CompanyCreateOrUpdateJobRequest): Observable<GlobalResponse<CompanyCreateOrUpdateJobResponse>>

    /**
     * Suspend counterpart of createJob.
     */
    @POST("ats-service/jobs")
    suspend fun createJobNew(
        @Body createRequest: CompanyCreateOrUpdateJobRequest
    ): GlobalResponseNew<CompanyCreateOrUpdateJobResponse>

    /**
     * Replaces a job image with PUT on jobs/images. uploadImageNewJob adds one with POST on the
     * same path.
     */
    @Multipart
    @PUT("ats-service/jobs/images")
    fun updateJobImage(@Query("jobId") jobId: String, @Part file: MultipartBody.Part): Observable<GlobalResponse<CompanyCreateOrUpdateJobResponse>>

    /**
     * Each element of photoInfo becomes its own multipart part. imageInfo is converted into a part
     * named imageInfo. A null list or null info is skipped, so either can be sent alone.
     */
    @Multipart
    @POST("ats-service/jobs/images/service")
    suspend fun updateServeJobImages(
        @Query("jobId") jobId: String,
        @Part photoInfo: List<MultipartBody.Part>?,
        @Part("imageInfo") jobRequest: CompanyCreateImagesInfoRequest?
    ): GlobalResponseNew<CompanyCreateImagesInfoResponse>

    /**
     * Same parts as updateServeJobImages, but sent with PUT instead of POST on the same path.
     */
    @Multipart
    @PUT("ats-service/jobs/images/service")
    suspend fun uploadServeJobImages(
        @Query("jobId") jobId: String,
        @Part photoInfo: List<MultipartBody.Part>?,
        @Part("imageInfo") jobRequest: CompanyCreateImagesInfoRequest?
    ): GlobalResponseNew<CompanyCreateImagesInfoResponse>

    /**
     * POST with a single image part for a job identified by the jobId query key.
     */
    @Multipart
    @POST("ats-service/jobs/images")
    fun uploadImageNewJob(@Query("jobId") jobId: String, @Part file: MultipartBody.Part): Observable<GlobalResponse<CompanyCreateOrUpdateJobResponse>>

    /**
     * Contact-phone grant codes: POST creates a code and PUT on the same path validates it. The
     * validate call is expected to follow a create.
     */
    @POST("ats-service/jobs/contactphones/grantcodes")
    fun createGrantCodeForNewJob(@Body request: CompanyCreateGrantCodeForNewJobRequest): Observable<GlobalResponse<CompanyCreateGrantCodeForNewJobResponse>>

    /**
     * The validation PUT sends CompanyValidateGrantCodeForNewJobRequest to the grant-code path.
     */
    @PUT("ats-service/jobs/contactphones/grantcodes")
    fun validateGrantCodeForNewJob(@Body request: CompanyValidateGrantCodeForNewJobRequest): Observable<GlobalResponse<CompanyValidateGrantCodeForNewJobResponse>>

    /**
     * POST with no body, so Retrofit sends an empty request body.
     */
    @POST("ats-service/phone-masking/history/last-seen")
    suspend fun postPhoneCallHistoryLastSeen(): GlobalResponseNew<PhoneMaskingCallHistoryLastSeenResponse>

    /**
     * Full call history and its unanswered subset are paged the same way and share the item type
     * CompanyPhoneCallHistoryResponse.
     */
    @GET("ats-service/phone-masking/history")
    suspend fun getPhoneCallHistory(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): GlobalResponseNew<BaseListResponseNew<CompanyPhoneCallHistoryResponse>>

    /**
     * Returns only a count, without paging keys.
     */
    @GET("ats-service/phone-masking/history/unanswered/count")
    suspend fun getPhoneCallHistoryUnansweredCount(): GlobalResponseNew<PhoneMaskingCallHistoryUnansweredCountResponse>

    /**
     * The paged unanswered subset of the call history.
     */
    @GET("ats-service/phone-masking/history/unanswered")
    suspend fun getPhoneCallHistoryUnanswered(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): GlobalResponseNew<BaseListResponseNew<CompanyPhoneCallHistoryResponse>>

    /**
     * Starts a masked phone call from a PhoneCallRequest body.
     */
    @POST("ats-service/phone-masking/call")
    suspend fun postPhoneMaskingCall(
        @Body requestModel: PhoneCallRequest
    ): GlobalResponseNew<PhoneMaskingCallResponse>

    /**
     * GET and POST share the details/questions path: GET reads by candidateAccountId and POST
     * submits a request body.
     */
    @GET("ats-service/candidates/profiles/details/questions")
    fun getCandidateAskDetailInfo(
        @Query("candidateAccountId") candidateAccountId: Int
    ): Observable<GlobalResponse<CompanyDetailInfoFromCandidateResponseModel>>

    /**
     * Submits the question request and parses its own response model.
     */
    @POST("ats-service/candidates/profiles/details/questions")
    fun askToCandidateForDetail(
        @Body body: CompanyAskDetailFromCandidateRequestModel
    ): Observable<GlobalResponse<CompanyAskDetailFromCandidateResponseModel>>

    /**
     * POSTs a call event on jobs/applications/calls.
     */
    @POST("ats-service/jobs/applications/calls")
    fun callTalreNiaEvent(
        @Body body: CallTalreNiaEventRequest
    ): Observable<GlobalResponse<CallTalreNiaEventResponse>>

    /**
     * The response is parsed into the request type CandidateReviewRequest.
     */
    @POST("ats-service/candidates/reviews")
    fun candidateReview(
        @Body body: CandidateReviewRequest
    ): Observable<GlobalResponse<CandidateReviewRequest>>

    /**
     * Both methods POST to company-rights/jobs/offer with different request types. The body
     * decides what the server receives.
     */
    @POST("ats-service/company-rights/jobs/offer")
    fun companyJobLimitLead(
        @Body companyJobLimitLeadRequest: CompanyJobLimitLeadRequest
    ): Observable<GlobalResponse<CompanyJobLimitLeadResponse>>

    /**
     * Suspend method on the same offer path, using DemandJobRightRequest.
     */
    @POST("ats-service/company-rights/jobs/offer")
    suspend fun demandCompanyJobRight(
        @Body demandJobRightRequest: DemandJobRightRequest
    ): GlobalResponseNew<DemandJobRightResponse>

    // Get Job Quality
    @POST("ats-service/jobs/quality")
    fun getJobQualityNew(
        @Body getJobQualityRequest: CompanyGetJobQualityRequest
    ): Observable<GlobalResponse<CompanyJobQualityNewResponse>>

    @GET("ats-service/jobs/quality")
    fun getJobQuality(
        @Query("fringeBenefitIdList") fringeBenefitIdList: List<Int>,
        @Query("description") description: String,
        @Query("isPicture") isPicture: Boolean?,
        @Query("jobWorkType") jobWorkType: String?,
        @Query("salarySpecifyType") salarySpecifyType: String,
        @Query("workDayList") workDayList: List<Int>?,
        @Query("workHourStart") workHourStart: Int?,
        @Query("workHourFinish") workHourFinish: Int?
    ): Observable<GlobalResponse<CompanyJobQualityNewResponse>>

    /**
     * Overloads the GET getJobQuality by parameter type. It POSTs a body to the same path and
     * parses into CompanyJobQualityResponse, while the GET form and getJobQualityNew parse into
     * CompanyJobQualityNewResponse.
     */
    @POST("ats-service/jobs/quality")
    fun getJobQuality(
        @Body request: CompanyJobQualityRequest
    ): Observable<GlobalResponse<CompanyJobQualityResponse>>

}
