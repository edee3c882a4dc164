/*
 * Declares, as a Retrofit interface, the company-side HTTP calls. They cover registration and SMS
 * activation, profile and images, jobs, applicants and candidate data, chats and blocks,
 * campaigns, and the e-commerce flow of products, orders, billing details and payments. All paths
 * except deleteChat's sit under ats/v2/api. Every method returns an RxJava Observable of
 * GlobalResponse, so each request is sent on subscription and its payload arrives wrapped. Several
 * methods share a path and differ only in HTTP method, query parameters or body type, so the
 * method chosen is what selects the request. Image uploads send a multipart part alongside an id
 * in the query string.
 */
package com.welrero.app.services

import io.reactivex.Observable

import com.welrero.app.model.raw.TalreNiaEducation
import com.welrero.app.model.raw.TalreNiaMilitary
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
import com.welrero.app.model.request.CommonSmsRequest
import com.welrero.app.model.request.CompanyCreateBillOrderRequest
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest
import com.welrero.app.model.request.CompanyJobQualityRequest
import com.welrero.app.model.request.CompanyJobUpdateRequest
import com.welrero.app.model.request.CompanyMakePayment3DRequest
import com.welrero.app.model.request.CompanyMakePaymentCreditCardRequest
import com.welrero.app.model.request.CompanyProfileUpdateRequest
import com.welrero.app.model.response.CompanyPromotionSendResponse
import com.welrero.app.model.request.CompanyRegisterRequest
import com.welrero.app.model.request.CompanyStartChatRequest
import com.welrero.app.model.request.CompanyUpdateBillOrderRequest
import com.welrero.app.model.response.BaseListResponse
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.model.response.CallTalreNiaEventResponse
import com.welrero.app.model.response.CandidatesCountResponse
import com.welrero.app.model.response.CompanyAgreementResponse
import com.welrero.app.model.response.CompanyBillPackageTypesResponse
import com.welrero.app.model.response.CompanyCityListResponse
import com.welrero.app.model.response.CompanyCreateBillOrderResponse
import com.welrero.app.model.response.CompanyCreateOrUpdateJobResponse
import com.welrero.app.model.response.CompanyJobQualityResponse
import com.welrero.app.model.response.CompanyJobUpdateResponse
import com.welrero.app.model.response.CompanyLastBillInformationsResponse
import com.welrero.app.model.response.CompanyMakePayment3DResponse
import com.welrero.app.model.response.CompanyMakePaymentCreditCardResponse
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
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.model.response.MemberShipInfoResponse

import okhttp3.MultipartBody

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

interface CompanyService {

    @POST("ats/v2/api/registrations")
    fun register(@Body companyRegisterRequest: CompanyRegisterRequest): Observable<GlobalResponse<CompanyRegisterResponse>>

    /**
     * Sends the same CommonSmsRequest type as CommonService.sendSms, but to the ats registration
     * activation path.
     */
    @POST("ats/v2/api/registration/activations")
    fun activateCompany(@Body smsRequest: CommonSmsRequest): Observable<GlobalResponse<CompanySmsActivationResponse>>

    @POST("ats/v2/api/jobs/applications/calls")
    fun callTalreNiaEvent(@Body callTalreNiaEventRequest: CallTalreNiaEventRequest): Observable<GlobalResponse<CallTalreNiaEventResponse>>

    @POST("ats/v2/api/candidates/reviews")
    fun candidateReview(@Body body: CandidateReviewRequest): Observable<GlobalResponse<CandidateReviewRequest>>

    @Multipart
    @POST("ats/v2/api/registration/images")
    fun uploadImage(@Query("accountId") accountId: Int, @Part image: MultipartBody.Part): Observable<GlobalResponse<CompanyRegisterResponse>>

    @GET("ats/v2/api/companies")
    fun companyProfile(): Observable<GlobalResponse<CompanyProfileResponse>>

    /**
     * getInformationAgreement and getPreliminaryAgreement both take a companyOrderId as a Long and
     * differ only in path (services or informations), so each reads an agreement text tied to one
     * order.
     */
    @GET("ats/v2/api/services/agreements")
    fun getInformationAgreement(@Query("companyOrderId") orderId: Long): Observable<GlobalResponse<CompanyAgreementResponse>>

    @GET("ats/v2/api/informations/agreements")
    fun getPreliminaryAgreement(@Query("companyOrderId") orderId: Long): Observable<GlobalResponse<CompanyAgreementResponse>>

    @PUT("ats/v2/api/companies")
    fun updateProfile(@Body companyProfileUpdateRequest: CompanyProfileUpdateRequest): Observable<GlobalResponse<CompanyProfileUpdateResponse>>

    /**
     * Despite the update-like name this is a GET: city id, tax number and tax office id all travel
     * as query values, and the billing details come back in CompanyUpdateGibInformationResponse.
     */
    @GET("ats/v2/api/ecommerce/billings/details")
    fun updateGibInformation(@Query("cityId") cityId: Int, @Query("taxNumber") taxNumber: String, @Query("taxOffice") taxOfficeId: Int): Observable<GlobalResponse<CompanyUpdateGibInformationResponse>>

    /**
     * A multipart PUT keyed by companyId; uploadImage instead POSTs with accountId on the
     * registration path.
     */
    @Multipart
    @PUT("ats/v2/api/profiles/images")
    fun updateProfileImage(@Query("companyId") companyId: Int, @Part image: MultipartBody.Part): Observable<GlobalResponse<CompanyProfileUpdateResponse>>

    /**
     * updateJob and updateJobStatus both PUT to ats/v2/api/jobs; only the body type
     * (CompanyCreateOrUpdateJobRequest or CompanyJobUpdateRequest) and the response type differ,
     * so the body decides which update is sent.
     */
    @PUT("ats/v2/api/jobs")
    fun updateJob(@Body request: CompanyCreateOrUpdateJobRequest): Observable<GlobalResponse<CompanyCreateOrUpdateJobResponse>>

    /**
     * updateJobImage uses PUT and uploadImageNewJob uses POST on the same jobs/images path, both
     * with jobId as a String query value.
     */
    @Multipart
    @PUT("ats/v2/api/jobs/images")
    fun updateJobImage(@Query("jobId") jobId: String, @Part image: MultipartBody.Part): Observable<GlobalResponse<CompanyCreateOrUpdateJobResponse>>

    @PUT("ats/v2/api/jobs")
    fun updateJobStatus(@Body request: CompanyJobUpdateRequest): Observable<GlobalResponse<CompanyJobUpdateResponse>>

    /**
     * getJobDetail and getJobs share GET ats/v2/api/jobs: an id query returns one CompanyJob,
     * while pageNumber and pageSize return a page of them in BaseListResponse.
     */
    @GET("ats/v2/api/jobs")
    fun getJobDetail(@Query("id") jobId: String): Observable<GlobalResponse<CompanyJob>>

    @GET("ats/v2/api/jobs")
    fun getJobs(@Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int): Observable<GlobalResponse<BaseListResponse<CompanyJob>>>

    @GET("ats/v2/api/companies/membershipinformation")
    fun memberShipInformation(): Observable<GlobalResponse<MemberShipInfoResponse>>

    /**
     * getProductsGroups below adds groupType and jobId filters to the same paging and returns
     * CompanyBillPackageTypesResponse items instead.
     */
    @GET("ats/v2/api/ecommerce/productgroups")
    fun getActiveProduct(@Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int):
            Observable<GlobalResponse<BaseListResponse<CompanyProductGroupsResponse>>>

    /**
     * orderProduct and createBill both POST to ecommerce/orders with different body and response
     * types, and updateBill PUTs a CompanyUpdateBillOrderRequest to the same path.
     */
    @POST("ats/v2/api/ecommerce/orders")
    fun orderProduct(@Body companyOrder: CompanyOrder): Observable<GlobalResponse<ProductOrderResponse>>

    @GET("ats/v2/api/ecommerce/products/groups")
    fun getProductsGroups(@Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int,
                          @Query("groupType") groupType: String, @Query("jobId") jobId: String):
            Observable<GlobalResponse<BaseListResponse<CompanyBillPackageTypesResponse>>>

    @GET("ats/v2/api/ecommerce/products")
    fun getProducts(@Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int):
            Observable<GlobalResponse<BaseListResponse<CompanyProductsResponse>>>

    @POST("ats/v2/api/ecommerce/orders")
    fun createBill(@Body request: CompanyCreateBillOrderRequest): Observable<GlobalResponse<CompanyCreateBillOrderResponse>>

    /**
     * Takes no parameters; getTaxOfficeList needs a cityId Int to list the offices of one city.
     */
    @GET("ats/v2/api/ecommerce/billings/taxofficecities")
    fun getTaxOfficeCityList(): Observable<GlobalResponse<BaseListResponse<CompanyCityListResponse>>>

    @GET("ats/v2/api/ecommerce/billings/taxoffices")
    fun getTaxOfficeList(@Query("cityId") cityId: Int): Observable<GlobalResponse<BaseListResponse<CompanyTaxDepartmentListResponse>>>

    /**
     * makePaymentWith3d posts to orders/payments/3d and makePaymentWithCreditCard to
     * orders/payments, each with its own request and response type.
     */
    @POST("ats/v2/api/ecommerce/orders/payments/3d")
    fun makePaymentWith3d(@Body request: CompanyMakePayment3DRequest): Observable<GlobalResponse<CompanyMakePayment3DResponse>>

    @POST("ats/v2/api/ecommerce/orders/payments")
    fun makePaymentWithCreditCard(@Body request: CompanyMakePaymentCreditCardRequest):
            Observable<GlobalResponse<CompanyMakePaymentCreditCardResponse>>

    @GET("ats/v2/api/ecommerce/billings/latest")
    fun getLastBillInformation(): Observable<GlobalResponse<CompanyLastBillInformationsResponse>>

    @PUT("ats/v2/api/ecommerce/orders")
    fun updateBill(@Body request: CompanyUpdateBillOrderRequest): Observable<GlobalResponse<CompanyUpdateBillOrderResponse>>

    /**
     * All seven query values are non-null, so each is always sent; Booleans go out as "true" or
     * "false" and the two filters are free-form Strings, e.g. jobId "J", page 1, size 20, no
     * favorites-only gives ?jobId=J&pageNumber=1&pageSize=20&isOnlyFavorite=false followed by the
     * remaining three.
     */
    @GET("ats/v2/api/jobs/applications")
    fun getApplicantList(@Query("jobId") jobId: String, @Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int, @Query("isOnlyFavorite") isOnlyFavorite: Boolean, @Query("isCandidateDistanceSortEnabled") isCandidateDistanceSortEnabled: Boolean, @Query("applicationCallFilter") applicationCallFilter: String, @Query("applicationChatFilter") applicationChatFilter: String): Observable<GlobalResponse<BaseListResponse<CompanyApplicantItem>>>

    /**
     * Overloaded name: this version GETs ats/v2/api/chats for one candidateAccountId and returns
     * CompanyStartChatResponse, while the no-argument version GETs chats/exists and returns
     * CommonHasChat; getInbox GETs the same chats path with paging instead.
     */
    @GET("ats/v2/api/chats")
    fun checkHasChat(@Query("candidateAccountId") candidateAccountId: Int): Observable<GlobalResponse<CompanyStartChatResponse>>

    @GET("ats/v2/api/chats/exists")
    fun checkHasChat(): Observable<GlobalResponse<CommonHasChat>>

    @GET("ats/v2/api/campaigns/referencecodes")
    fun sendPromotionCode(@Query("campaignId") campaignId: Int, @Query("referenceCode") referenceCode: String): Observable<GlobalResponse<CompanyPromotionSendResponse>>

    @GET("ats/v2/api/chats")
    fun getInbox(@Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int): Observable<GlobalResponse<BaseListResponse<CompanyInboxItem>>>

    @GET("ats/v2/api/campaigns")
    fun getPromotions(@Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int): Observable<GlobalResponse<BaseListResponse<CompanyPromotion>>>

    @HTTP(method = "DELETE", path = "jb/v2/api/chats", hasBody = true)
    fun deleteChat(@Body body: DeleteChat): Observable<GlobalResponse<DeleteChat>>

    @POST("ats/v2/api/chats")
    fun startChat(@Body companyStartChatRequest: CompanyStartChatRequest): Observable<GlobalResponse<CompanyStartChatResponse>>

    @POST("ats/v2/api/jobs")
    fun createJob(@Body companyCreateOrUpdateJobRequest: CompanyCreateOrUpdateJobRequest): Observable<GlobalResponse<CompanyCreateOrUpdateJobResponse>>

    @POST("ats/v2/api/jobs/quality")
    fun getJobQuality(@Body companyJobQualityRequest: CompanyJobQualityRequest): Observable<GlobalResponse<CompanyJobQualityResponse>>

    @Multipart
    @POST("ats/v2/api/jobs/images")
    fun uploadImageNewJob(@Query("jobId") jobId: String, @Part image: MultipartBody.Part): Observable<GlobalResponse<CompanyCreateOrUpdateJobResponse>>

    @GET("ats/v2/api/candidates/count")
    fun getCandidatesCount(): Observable<GlobalResponse<CandidatesCountResponse>>

    /**
     * Candidate data is split over several calls keyed by candidateId: profile, military status,
     * education and working experiences, the last returning an ArrayList rather than a single
     * object.
     */
    @GET("ats/v2/api/candidates")
    fun candidateProfile(@Query("candidateId") candidateId: Int): Observable<GlobalResponse<TalreNiaProfileResponse>>

    /**
     * checkIsBlockedCandidate GETs the block state by candidateId, blocksCandidate POSTs a
     * CompanyBlockUser, and unblockCandidate DELETEs the same body type on the same path.
     */
    @GET("ats/v2/api/chats/blocks")
    fun checkIsBlockedCandidate(@Query("candidateId") candidateId: Int): Observable<GlobalResponse<CompanyBlockUser>>

    @POST("ats/v2/api/chats/blocks")
    fun blocksCandidate(@Body body: CompanyBlockUser): Observable<GlobalResponse<CompanyBlockUser>>

    @HTTP(method = "DELETE", path = "ats/v2/api/chats/blocks", hasBody = true)
    fun unblockCandidate(@Body body: CompanyBlockUser): Observable<GlobalResponse<CompanyBlockUser>>

    @GET("ats/v2/api/candidates/militarystatuses")
    fun candidateMilitaryStatus(@Query("candidateId") candidateId: Int): Observable<GlobalResponse<TalreNiaMilitary>>

    @GET("ats/v2/api/candidates/educations")
    fun candidateEducation(@Query("candidateId") candidateId: Int): Observable<GlobalResponse<TalreNiaEducation>>

    @GET("ats/v2/api/candidates/workingexperinces")
    fun candidateWorkingExperiences(@Query("candidateId") candidateId: Int): Observable<GlobalResponse<ArrayList<Experience>>>

    @POST("ats/v2/api/jobs/applications/favorites")
    fun addTalreNiaToFavorite(@Body request: CompanyAddRemoveTalreNiaToFavorite): Observable<GlobalResponse<CompanyAddRemoveTalreNiaToFavorite>>

    /**
     * This is the counterpart of addTalreNiaToFavorite. It sends the same body type with DELETE,
     * which needs hasBody = true.
     */
    @HTTP(method = "DELETE", path = "ats/v2/api/jobs/applications/favorites", hasBody = true)
    fun removeTalreNiaFromFavorite(@Body request: CompanyAddRemoveTalreNiaToFavorite): Observable<GlobalResponse<CompanyAddRemoveTalreNiaToFavorite>>
}
