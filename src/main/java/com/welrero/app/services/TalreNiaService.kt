/*
 * Maps candidate actions to HTTP calls: profile and photo, registration and activation, job search
 * and detail, favorites, applications and recommendations, complaints, chats and company blocks,
 * and the education, military status and working experience sections. Many paths serve more than
 * one verb, so the HTTP method alone picks the action, as with favorites (GET, POST, DELETE) or
 * workingexperinces (GET, POST, PUT, DELETE). Most paged lists take pageNumber and pageSize as
 * query parameters and return a BaseListResponse. The three calls on the search path instead
 * return TalreNiaJobListResponse.
 */
package com.welrero.app.services

import io.reactivex.Observable

import com.welrero.app.model.raw.TalreNiaAppliedJob
import com.welrero.app.model.raw.TalreNiaBlockUser
import com.welrero.app.model.raw.TalreNiaEducation
import com.welrero.app.model.raw.TalreNiaInboxItem
import com.welrero.app.model.raw.TalreNiaJob
import com.welrero.app.model.raw.TalreNiaMilitary
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.raw.TalreNiaProfileUpdate
import com.welrero.app.model.raw.TalreNiaSavedJobsItem
import com.welrero.app.model.raw.CommonHasChat
import com.welrero.app.model.raw.DeleteChat
import com.welrero.app.model.raw.EducationPost
import com.welrero.app.model.raw.Experience
import com.welrero.app.model.raw.JobCounter
import com.welrero.app.model.raw.MilitaryStatus
import com.welrero.app.model.request.ApplyMultipleSuggestedJobsRequest
import com.welrero.app.model.request.TalreNiaApplicationRequest
import com.welrero.app.model.request.TalreNiaRegisterRequest
import com.welrero.app.model.request.TalreNiaReportJob
import com.welrero.app.model.request.CommonSmsRequest
import com.welrero.app.model.response.ApplyMultipleSuggestedJobsResponse
import com.welrero.app.model.response.BaseListResponse
import com.welrero.app.model.response.TalreNiaActivationResponse
import com.welrero.app.model.response.TalreNiaApplicationResponse
import com.welrero.app.model.response.TalreNiaImageUploadResponse
import com.welrero.app.model.response.TalreNiaJobDetailCompanyProfileResponse
import com.welrero.app.model.response.TalreNiaJobListResponse
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.model.response.TalreNiaRegisterResponse
import com.welrero.app.model.response.CandidateProfileImageResponse
import com.welrero.app.model.response.FavoriteJobResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.model.response.SuggestedJobsResponse

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit declarations for candidate endpoints. Paths are relative and resolve against the base
 * URL the service is built with. Every call returns Observable wrapping a GlobalResponse.
 */
interface TalreNiaService {

    /**
     * Takes no parameters, so the candidate is not named in the path or query. The same path takes
     * a PUT in updateProfile().
     */
    @GET("jb/v2/api/candidates")
    fun getProfile(): Observable<GlobalResponse<TalreNiaProfileResponse>>

    /**
     * Registration is a POST with a body. activateTalreNia() posts to the
     * registrations/activations sub-path, and uploadImage() PUTs to registrations/images with a
     * candidateId.
     */
    @POST("jb/v2/api/registrations")
    fun register(@Body body: TalreNiaRegisterRequest): Observable<GlobalResponse<TalreNiaRegisterResponse>>

    /**
     * Paging values go out as decimal text next to jobId, e.g. jobId=...&pageNumber=2&pageSize=20.
     */
    @GET("jb/v2/api/jobs/suggestions")
    fun getSuggestedJobs(
        @Query("jobId") jobId: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<GlobalResponse<BaseListResponse<TalreNiaJob>>>

    /**
     * The job is looked up by id in the query string rather than in the path, so the path stays
     * jb/v2/api/jobs for every id.
     */
    @GET("jb/v2/api/jobs")
    fun getJobDetail(
        @Query("id") id: String
    ): Observable<GlobalResponse<TalreNiaJob>>

    /**
     * GET and POST share this path. This call lists recommendations for jobId one page at a time,
     * and applyRecommendedJobs() sends an ApplyMultipleSuggestedJobsRequest body.
     */
    @GET("jb/v2/api/jobs/applications/recommendations")
    fun getRecommendedJobs(
        @Query("jobId") jobId: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<GlobalResponse<BaseListResponse<SuggestedJobsResponse>>>

    @POST("jb/v2/api/jobs/applications/recommendations")
    fun applyRecommendedJobs(@Body applyRecommendedJobs: ApplyMultipleSuggestedJobsRequest): Observable<GlobalResponse<ApplyMultipleSuggestedJobsResponse>>

    /**
     * Favorites use one path with three verbs: GET pages through the list, POST adds and DELETE
     * removes. The last two name the job only through the jobId query parameter and send no body.
     */
    @GET("jb/v2/api/jobs/favorites")
    fun getSavedJobs(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<GlobalResponse<BaseListResponse<TalreNiaSavedJobsItem>>>

    @POST("jb/v2/api/jobs/favorites")
    fun addJobToFavorite(@Query("jobId") jobId: String): Observable<GlobalResponse<FavoriteJobResponse>>

    @DELETE("jb/v2/api/jobs/favorites")
    fun deleteFavoriteJob(@Query("jobId") jobId: String): Observable<GlobalResponse<FavoriteJobResponse>>

    /**
     * Same path as applyJob(): GET pages through applications, and POST creates one.
     */
    @GET("jb/v2/api/jobs/applications")
    fun getAppliedJobs(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<GlobalResponse<BaseListResponse<TalreNiaAppliedJob>>>

    /**
     * The inbox is paged like the job lists, and deleteChat() sends a DELETE with a body to this
     * same path.
     */
    @GET("jb/v2/api/chats")
    fun getInbox(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<GlobalResponse<BaseListResponse<TalreNiaInboxItem>>>

    /**
     * Withdrawal is a POST to a sub-path that carries the whole TalreNiaAppliedJob as the body and
     * gets one back.
     */
    @POST("jb/v2/api/jobs/applications/withdrawn")
    fun withdrawnJob(@Body job: TalreNiaAppliedJob): Observable<GlobalResponse<TalreNiaAppliedJob>>

    @POST("jb/v2/api/jobs/complaints")
    fun reportJob(@Body job: TalreNiaReportJob): Observable<GlobalResponse<TalreNiaReportJob>>

    /**
     * Shares its path with getJobs() and getCompanyJobs(), and the three differ only in which
     * query parameters they send. Every parameter is non-null, so each one always goes out:
     * hasLatitude=false is still sent along with a latitude value. Booleans and doubles are
     * written as their string forms, such as true or 41.0. "distanceRange.from" is a literal
     * dotted name. applicationTypeList is repeated once per element, so an empty list sends no
     * such parameter.
     */
    @GET("jb/v2/api/jobs/search/details")
    fun searchJobs(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("hasLatitude") hasLatitude: Boolean,
        @Query("hasLongitude") hasLongitude: Boolean,
        @Query("keyword") keyword: String,
        @Query("keywordLocation") keywordLocation: String,
        @Query("isNewJobFilterEnabled") isNewJobFilterEnabled: Boolean,
        @Query("isDistanceSortEnabled") isDistanceSortEnabled: Boolean,
        @Query("isViewportEnabled") isViewportEnabled: Boolean,
        @Query("isNearByCandidateSortEnabled") isNearByCandidateSortEnabled: Boolean,
        @Query("viewportBottomRightLatitude") viewportBottomRightLatitude: Double,
        @Query("viewportBottomRightLongitude") viewportBottomRightLongitude: Double,
        @Query("viewportTopLeftLatitude") viewportTopLeftLatitude: Double,
        @Query("viewportTopLeftLongitude") viewportTopLeftLongitude: Double,
        @Query("distanceRange.from") distanceFrom: Double,
        @Query("distanceRange.to") distanceTo: Double,
        @Query("isOnlyDisabledJobs") isOnlyDisabledJobs: Boolean,
        @Query("displayType") displayType: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("workType") workType: String,
        @Query("applicationTypeList") applicationTypeList: ArrayList<String>
    ): Observable<GlobalResponse<TalreNiaJobListResponse>>

    /**
     * Looked up by companyAccountId in the query string. Blocking and unblocking send a
     * TalreNiaBlockUser body to the same path.
     */
    @GET("jb/v2/api/chats/blocks")
    fun checkIsBlockedCompany(@Query("companyAccountId") companyAccountId: Int): Observable<GlobalResponse<TalreNiaBlockUser>>

    @POST("jb/v2/api/chats/blocks")
    fun blocksCompany(@Body talreNiaBlockUser: TalreNiaBlockUser): Observable<GlobalResponse<TalreNiaBlockUser>>

    @HTTP(method = "DELETE", path = "jb/v2/api/chats/blocks", hasBody = true)
    fun unblockCompany(@Body talreNiaBlockUser: TalreNiaBlockUser): Observable<GlobalResponse<TalreNiaBlockUser>>

    @HTTP(method = "DELETE", path = "jb/v2/api/chats", hasBody = true)
    fun deleteChat(@Body deleteChat: DeleteChat): Observable<GlobalResponse<DeleteChat>>

    @POST("jb/v2/api/registrations/activations")
    fun activateTalreNia(@Body body: CommonSmsRequest): Observable<GlobalResponse<TalreNiaActivationResponse>>

    /**
     * Multipart PUT: the Part supplies its own form name, headers and content, while candidateId
     * travels in the query string.
     */
    @Multipart
    @PUT("jb/v2/api/registrations/images")
    fun uploadImage(
        @Query("candidateId") candidateId: Int,
        @Part part: MultipartBody.Part
    ): Observable<GlobalResponse<TalreNiaImageUploadResponse>>

    /**
     * Company profile, keyed by the integer companyId in the query string.
     */
    @GET("jb/v2/api/companies")
    fun getTalreNiaJobDetailCompanyProfile(@Query("companyId") companyId: Int): Observable<GlobalResponse<TalreNiaJobDetailCompanyProfileResponse>>

    @GET(" jb/v2/api/candidates/educations")
    fun getTalreNiaEducations(): Observable<GlobalResponse<TalreNiaEducation>>

    /**
     * PUT to the same path getProfile() reads, sending and returning TalreNiaProfileUpdate.
     */
    @PUT("jb/v2/api/candidates")
    fun updateProfile(@Body body: TalreNiaProfileUpdate): Observable<GlobalResponse<TalreNiaProfileUpdate>>

    /**
     * Unlike uploadImage(), this sends no candidateId; only the multipart part goes out, to
     * candidates/images.
     */
    @Multipart
    @PUT("jb/v2/api/candidates/images")
    fun updateCandidateProfilePhoto(@Part part: MultipartBody.Part): Observable<GlobalResponse<CandidateProfileImageResponse>>

    /**
     * Military status uses one path: GET reads, POST creates and PUT replaces. The writes take a
     * MilitaryStatus body but answer with TalreNiaMilitary.
     */
    @GET("jb/v2/api/candidates/militarystatuses")
    fun military(): Observable<GlobalResponse<TalreNiaMilitary>>

    @POST("jb/v2/api/candidates/militarystatuses")
    fun postMilitary(@Body postMilitary: MilitaryStatus): Observable<GlobalResponse<TalreNiaMilitary>>

    @PUT("jb/v2/api/candidates/militarystatuses")
    fun putMilitary(@Body putMilitary: MilitaryStatus): Observable<GlobalResponse<TalreNiaMilitary>>

    /**
     * Education writes send and receive EducationPost, while the read in getTalreNiaEducations()
     * returns TalreNiaEducation instead.
     */
    @POST("jb/v2/api/candidates/educations")
    fun postEducation(@Body educationPost: EducationPost): Observable<GlobalResponse<EducationPost>>

    @PUT("jb/v2/api/candidates/educations")
    fun putEducation(@Body educationPut: EducationPost): Observable<GlobalResponse<EducationPost>>

    /**
     * The only path here that takes all four verbs. The read returns a plain List of Experience,
     * not a BaseListResponse page.
     */
    @GET("jb/v2/api/candidates/workingexperinces")
    fun workingExperiences(): Observable<GlobalResponse<List<Experience>>>

    @POST("jb/v2/api/candidates/workingexperinces")
    fun postWorkingExperience(@Body postExperinces: Experience): Observable<GlobalResponse<Experience>>

    @PUT("jb/v2/api/candidates/workingexperinces")
    fun putWorkingExperience(@Body putExperinces: Experience): Observable<GlobalResponse<Experience>>

    /**
     * The Experience to remove is sent as the body, and no id appears in the URL.
     */
    @HTTP(method = "DELETE", path = "jb/v2/api/candidates/workingexperinces", hasBody = true)
    fun deleteWorkingExperience(@Body deleteExperinces: Experience): Observable<GlobalResponse<Experience>>

    @POST("jb/v2/api/jobs/applications")
    fun applyJob(@Body body: TalreNiaApplicationRequest): Observable<GlobalResponse<TalreNiaApplicationResponse>>

    /**
     * PUT carrying a JobCounter body, with the same type coming back.
     */
    @PUT("jb/v2/api/jobs/showcounts")
    fun increaseCounter(@Body body: JobCounter): Observable<GlobalResponse<JobCounter>>

    @GET("jb/v2/api/chats/exists")
    fun checkHasChat(): Observable<GlobalResponse<CommonHasChat>>

    /**
     * Search variant that sends positionId and showOnlyNativeJobs, neither of which searchJobs()
     * sends, and leaves out the viewport, date and work-type filters. The Kotlin parameter
     * keywords still goes out as keyword.
     */
    @GET("jb/v2/api/jobs/search/details")
    fun getJobs(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("keyword") keywords: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("distanceRange.from") distanceFrom: Double,
        @Query("distanceRange.to") distanceTo: Double,
        @Query("hasLatitude") hasLatitude: Boolean,
        @Query("hasLongitude") hasLongitude: Boolean,
        @Query("isDistanceSortEnabled") isDistanceSortEnabled: Boolean,
        @Query("showOnlyNativeJobs") showOnlyNativeJobs: Boolean,
        @Query("isNearByCandidateSortEnabled") isNearByCandidateSortEnabled:Boolean,
        @Query("isNewJobFilterEnabled") isNewJobFilterEnabled: Boolean,
        @Query("positionId") positionId: Int
    ): Observable<GlobalResponse<TalreNiaJobListResponse>>

    /**
     * Narrowest of the three search calls: companyId plus paging, position and the new-job flag.
     * It sends no keyword or distance range.
     */
    @GET("jb/v2/api/jobs/search/details")
    fun getCompanyJobs(
        @Query("companyId") companyId: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("hasLatitude") hasLatitude: Boolean,
        @Query("hasLongitude") hasLongitude: Boolean,
        @Query("isNewJobFilterEnabled") isNewJobFilterEnabled: Boolean
    ): Observable<GlobalResponse<TalreNiaJobListResponse>>
}
