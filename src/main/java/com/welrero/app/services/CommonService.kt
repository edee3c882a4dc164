/*
 * Declares, as a Retrofit interface, the shared HTTP calls under common/v2/api. They cover SMS
 * grant codes, account lookup and state, push-notification registration, profanity checks,
 * reference lists, agreement texts, position and place search, feedback texts, app settings and
 * token requests. Retrofit builds the implementation from the annotations and resolves relative
 * paths against its base URL. Most methods return an RxJava Observable of GlobalResponse, so the
 * request is made on subscription and the payload arrives wrapped. getAdUnits and the three token
 * methods return their types unwrapped.
 */
package com.welrero.app.services

import io.reactivex.Observable

import com.welrero.app.model.raw.TalreNiaRateUs
import com.welrero.app.model.raw.CommonBenefits
import com.welrero.app.model.raw.CommonCheckChatState
import com.welrero.app.model.raw.DisplayTypes
import com.welrero.app.model.raw.Education
import com.welrero.app.model.raw.EducationStatus
import com.welrero.app.model.raw.FeedbackPopupTexts
import com.welrero.app.model.raw.MilitaryStatus
import com.welrero.app.model.raw.PlaceAutocomplete
import com.welrero.app.model.request.AccountState
import com.welrero.app.model.request.ChangePhoneRequest
import com.welrero.app.model.request.CommonBlacklistRequest
import com.welrero.app.model.request.CommonNotification
import com.welrero.app.model.request.CommonSmsRequest
import com.welrero.app.model.response.AccountStateResponse
import com.welrero.app.model.response.AdUnitsResponse
import com.welrero.app.model.response.BaseListResponse
import com.welrero.app.model.response.CommonBlacklistResponse
import com.welrero.app.model.response.CommonForceUpdateNew
import com.welrero.app.model.response.CompanyAgreementResponse
import com.welrero.app.model.response.CompanySmsActivationResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.model.response.PlaceDetails
import com.welrero.app.model.response.SearchPositionResponse
import com.welrero.app.model.response.TokenResponse

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface CommonService {

    /**
     * sendSmsNewPhone below uses the same grantcodes path with PUT and a ChangePhoneRequest body,
     * so only the HTTP method and body type differ between the two calls.
     */
    @POST("common/v2/api/account/grantcodes")
    fun sendSms(@Body body: CommonSmsRequest): Observable<GlobalResponse<CompanySmsActivationResponse>>

    @PUT("common/v2/api/account/grantcodes")
    fun sendSmsNewPhone(@Body body: ChangePhoneRequest): Observable<GlobalResponse<CompanySmsActivationResponse>>

    /**
     * The phone is sent as three separate query parameters with dotted names, e.g. countryCode
     * "A", areaCode "B", number "C" and type 2 give
     * ?phone.countryCallingCode=A&phone.areaCode=B&phone.number=C&accountType=2; all four are
     * non-null, so none is dropped.
     */
    @GET("common/v2/api/accounts")
    fun getAccountInfo(@Query("phone.countryCallingCode") countryCode: String, @Query("phone.areaCode") areaCode: String, @Query("phone.number") number: String, @Query("accountType") type: Int): Observable<GlobalResponse<AccountStateResponse>>

    @PUT("common/v2/api/accounts/states")
    fun accountState(@Body body: AccountState): Observable<GlobalResponse<AccountState>>

    @POST("common/v2/api/accounts/notifications")
    fun sendIdForNotification(@Body body: CommonNotification): Observable<GlobalResponse<CommonNotification>>

    @HTTP(method = "DELETE", path = "common/v2/api/accounts/notifications", hasBody = true)
    fun deleteNotificationSetting(@Body body: CommonNotification): Observable<GlobalResponse<CommonNotification>>

    @POST("common/v2/api/contents/profanity")
    fun checkBlacklist(@Body body: CommonBlacklistRequest): Observable<GlobalResponse<CommonBlacklistResponse>>

    /**
     * These reference-list calls take no parameters and return the whole list as an ArrayList, not
     * a paged BaseListResponse.
     */
    @GET("common/v2/api/educations/levels")
    fun getEducationLevel(): Observable<GlobalResponse<ArrayList<Education>>>

    @GET("common/v2/api/educations/statuses")
    fun getEducationStatusLevel(): Observable<GlobalResponse<ArrayList<EducationStatus>>>

    @GET("common/v2/api/military/statuses")
    fun getMilitaryStatusLevel(): Observable<GlobalResponse<ArrayList<MilitaryStatus>>>

    @GET("common/v2/api/fringebenefits")
    fun benefits(): Observable<GlobalResponse<ArrayList<CommonBenefits>>>

    /**
     * The four agreement calls differ only by path (company or candidate, personaldatas or
     * general) and all return the latest text as CompanyAgreementResponse.
     */
    @GET("common/v2/api/agreements/companies/personaldatas/latest")
    fun getCompanyKvkkAgreement(): Observable<GlobalResponse<CompanyAgreementResponse>>

    @GET("common/v2/api/agreements/companies/latest")
    fun getCompanyAgreement(): Observable<GlobalResponse<CompanyAgreementResponse>>

    @GET("common/v2/api/agreements/candidates/personaldatas/latest")
    fun getCandidateKvkkAgreement(): Observable<GlobalResponse<CompanyAgreementResponse>>

    @GET("common/v2/api/agreements/candidates/latest")
    fun getCandidateLatestAgreement(): Observable<GlobalResponse<CompanyAgreementResponse>>

    @GET("common/v2/api/agreements")
    fun getCandidateAgreementWithId(@Query("agreementId") agreementId: Int): Observable<GlobalResponse<CompanyAgreementResponse>>

    /**
     * pageNumber and pageSize go straight into the query and results come back in a
     * BaseListResponse; nothing here fixes whether pages start at zero or one.
     */
    @GET("common/v2/api/positions/search")
    fun searchPosition(@Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int, @Query("searchKeyword") query: String): Observable<GlobalResponse<BaseListResponse<SearchPositionResponse>>>

    @GET("common/v2/api/places/search")
    fun searchPlace(@Query("keyword") query: String): Observable<GlobalResponse<BaseListResponse<PlaceAutocomplete>>>

    @GET("common/v2/api/places")
    fun getPlaceDetails(@Query("id") placeId: String): Observable<GlobalResponse<PlaceDetails>>

    @GET("common/v2/api/feedbacks/jobs/passivations")
    fun getPassivationTextList(): Observable<GlobalResponse<ArrayList<FeedbackPopupTexts>>>

    @GET("common/v2/api/feedbacks/jobs/complaints")
    fun getTalreNiaFeedbackTextList(): Observable<GlobalResponse<ArrayList<FeedbackPopupTexts>>>

    /**
     * Unlike the other calls here, the ad-unit response is not wrapped in GlobalResponse.
     */
    @GET("common/v2/api/settings/adunits")
    fun getAdUnits(): Observable<AdUnitsResponse>

    @GET("common/v2/api/settings/applications/versionstates")
    fun checkForceUpdate(): Observable<GlobalResponse<CommonForceUpdateNew>>

    @POST("common/v2/api/settings/applications/rates")
    fun rateUs(@Body body: TalreNiaRateUs): Observable<GlobalResponse<TalreNiaRateUs>>

    @GET("common/v2/api/settings/applications/chats")
    fun checkChatState(): Observable<GlobalResponse<CommonCheckChatState>>

    @GET("common/v2/api/settings/jobs/displaytypes")
    fun displayTypes(@Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int): Observable<GlobalResponse<BaseListResponse<DisplayTypes>>>

    @FormUrlEncoded
    @POST
    fun getUserToken(@Url loginUrl: String, @Field("client_id") clientId: String, @Field("client_secret") clientSecret: String, @Field("client_type") clientType: Int, @Field("grant_type") grantType: String, @Field("username") username: String, @Field("password") password: String, @Field("device_id") deviceId: String, @Field("account_type") accountType: Int): Observable<TokenResponse>

    /**
     * This returns a Call instead of an Observable, so the caller can run it with execute() and read the
     * TokenResponse on its own thread, blocking until it finishes.
     */
    @FormUrlEncoded
    @POST
    fun getUserTokenSync(@Url loginUrl: String, @Field("client_id") clientId: String, @Field("client_secret") clientSecret: String, @Field("client_type") clientType: Int, @Field("grant_type") grantType: String, @Field("username") username: String, @Field("password") password: String, @Field("device_id") deviceId: String, @Field("account_type") accountType: Int): Call<TokenResponse>

    /**
     * Sends only client id, secret, client type and grant type, without username, password, device
     * id or account type, and returns a Call for blocking execution.
     */
    @FormUrlEncoded
    @POST
    fun getPublicTokenSync(@Url loginUrl: String, @Field("client_id") clientId: String, @Field("client_secret") clientSecret: String, @Field("client_type") clientType: Int, @Field("grant_type") grantType: String): Call<TokenResponse>
}
