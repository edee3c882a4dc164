/*
 * Declares the HTTP calls the app makes to a utils-service backend, plus one maintenance check
 * sent to configuration-service and four token calls sent to a URL the caller supplies. Retrofit
 * builds each request from the annotations: the method and path, query strings from @Query, a
 * serialized body from @Body, or form fields from @Field. It then parses the response into the
 * declared type. Most replies are wrapped in GlobalResponse or GlobalResponseNew, but the token
 * calls and getAdUnits parse the payload directly. The methods share no state and need no call
 * order.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote;

import kotlin.coroutines.Continuation;

import com.welrero.app.model.raw.ApproveServeAgreementResponse;
import com.welrero.app.model.raw.CommonBenefits;
import com.welrero.app.model.raw.CommonCheckChatState;
import com.welrero.app.model.raw.DisplayTypes;
import com.welrero.app.model.raw.Education;
import com.welrero.app.model.raw.EducationStatus;
import com.welrero.app.model.raw.FeedbackPopupTexts;
import com.welrero.app.model.raw.PlaceAutocomplete;
import com.welrero.app.model.request.AccountState;
import com.welrero.app.model.request.ApproveServeAgreementRequest;
import com.welrero.app.model.request.TalreNiaAccountConfirmationNotificationRequest;
import com.welrero.app.model.request.TalreNiaAgreementsLatestRequest;
import com.welrero.app.model.request.TalreNiaShareNumberConfirmationRequest;
import com.welrero.app.model.request.ChangePhoneRequest;
import com.welrero.app.model.request.CommonBlacklistRequest;
import com.welrero.app.model.request.CommonNotification;
import com.welrero.app.model.request.CommonSmsRequest;
import com.welrero.app.model.request.SendClarificationAgreementRequest;
import com.welrero.app.model.response.AccountStateResponse;
import com.welrero.app.model.response.AdUnitsResponse;
import com.welrero.app.model.response.AgreementClarificationResponse;
import com.welrero.app.model.response.AnonymousAccountResponse;
import com.welrero.app.model.response.BaseListResponse;
import com.welrero.app.model.response.TalreNiaAccountConfirmationNotificationResponse;
import com.welrero.app.model.response.TalreNiaAccountConfirmationNotificationSettingResponse;
import com.welrero.app.model.response.TalreNiaCompanyEvaluationResponse;
import com.welrero.app.model.response.TalreNiaRateUsStatusResponse;
import com.welrero.app.model.response.TalreNiaShareNumberConfirmationResponse;
import com.welrero.app.model.response.TalreNiaShareNumberConfirmationTypesResponse;
import com.welrero.app.model.response.CommonBlacklistResponse;
import com.welrero.app.model.response.CommonForceUpdateNew;
import com.welrero.app.model.response.CompanyAgreementResponse;
import com.welrero.app.model.response.CompanyRegisterFirmTypeResponse;
import com.welrero.app.model.response.CompanySmsActivationResponse;
import com.welrero.app.model.response.CompanyWorkConditionResponse;
import com.welrero.app.model.response.CompanyWorkTypeResponse;
import com.welrero.app.model.response.DownloadCountResponse;
import com.welrero.app.model.response.GeneralClarificationAgreementResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.NotificationCenterResponse;
import com.welrero.app.model.response.NotificationCountResponse;
import com.welrero.app.model.response.PlaceDetails;
import com.welrero.app.model.response.SalaryInfoResponse;
import com.welrero.app.model.response.SearchPositionResponse;
import com.welrero.app.model.response.SendClarificationAgreementResponse;
import com.welrero.app.model.response.ServeCategoryIdResponse;
import com.welrero.app.model.response.TcknTooltipDisplayResponse;
import com.welrero.app.model.response.TokenResponse;
import com.welrero.app.model.response.WorkingDaysResponse;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaRemoveOrFreezeAccountRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaApproveAgreementResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaCheckUserApproveAgreementResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaSendApproveAgreementResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.DrivingLicenseTypesResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.EducationLevelResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.EducationStatusLevelResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account.TalreNiaRemoveAccountReasonResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account.TalreNiaRemoveAccountSelectionResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account.TalreNiaRemoveOrFreezeAccountResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.seosearchjobdeeplink.TalreNiaSeoSearchParamsResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.NotificationsCountResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.phone.PhoneMaskingFeatureResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.AccountStateRaw;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.CommonNotificationRaw;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.request.AccountConfirmationNotificationRequest;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.AutoLoginResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.ChatComplainReasonsResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.CheckMaintenanceResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.CommonBenefitsResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.CompanyDocumentTypesResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.CompanyRemoveAccountReasonResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.DisabledOptionsResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.MilitaryStatusResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.accountconfirmation.AccountConfirmationNotificationResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.accountconfirmation.AccountConfirmationNotificationSettingResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.agreement.AgreementResponse;
import com.welrero.app.newarchitecture.feature.common.domain.model.PlaceAutoCompleteModel;
import com.welrero.app.newarchitecture.feature.common.domain.model.SearchPositionResponseModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

import annotation.ScreenView;

/**
 * Retrofit endpoint declarations for the utils service, in two call styles. Methods returning Observable
 * or Call are plain Retrofit methods. Methods whose last parameter is a Continuation and that
 * return Object are treated by Retrofit as coroutine suspend calls. Many paths are declared in
 * both styles, so a path change must be made in every method that uses it. Paths have no leading
 * slash, so Retrofit resolves them against the base URL's path rather than its host root.
 */
public interface CommonService {
    /**
     * PUTs the AccountState and parses the same type back from the envelope. The suspend overload
     * of accountState further down uses this path with AccountStateRaw. Java tells the two apart
     * by their parameter lists, so adding or removing a parameter here can make a call site bind
     * to the other overload.
     */
    @PUT("utils-service/accounts/states")
    @ScreenView
    Observable<GlobalResponse<AccountState>> accountState(@Body AccountState body);

    /**
     * Fetches the fringe-benefit list as CommonBenefits. getSideRightsNew reads the same path but
     * parses each element as CommonBenefitsResponse, so a field change in the server reply must be
     * mirrored in both model classes.
     */
    @GET("utils-service/fringebenefits")
    Observable<GlobalResponse<ArrayList<CommonBenefits>>> benefits();

    /**
     * The Observable and suspend profanity checks post the same CommonBlacklistRequest. Only the response
     * envelope differs.
     */
    @POST("utils-service/contents/profanity")
    @ScreenView
    Observable<GlobalResponse<CommonBlacklistResponse>> checkBlacklist(@Body CommonBlacklistRequest body);

    /**
     * Takes no arguments, so the request carries only the path and whatever headers the shared
     * Retrofit client adds.
     */
    @GET("utils-service/settings/applications/chats")
    Observable<GlobalResponse<CommonCheckChatState>> checkChatState();

    /**
     * Reads the application version state into CommonForceUpdateNew, which is the only type this
     * interface uses for that path.
     */
    @GET("utils-service/settings/applications/versionstates")
    Observable<GlobalResponse<CommonForceUpdateNew>> checkForceUpdate();

    /**
     * GETs the approval state on the same path that saveServeAgreementApproved POSTs to, so the
     * two differ only by HTTP method. For accountTypeId 2, Retrofit requests
     * agreements/user/accounts?accountTypeId=2.
     */
    @GET("utils-service/agreements/user/accounts")
    @ScreenView
    Observable<GlobalResponse<AgreementClarificationResponse>> checkServeAgreementApproveState(@Query("accountTypeId") int accountTypeId);

    @POST("utils-service/accounts/identity-number-information/display")
    Observable<GlobalResponse<TcknTooltipDisplayResponse>> checkTcknTooltipDisplay();

    /**
     * Paging is left to the caller. displayTypes(1, 20) sends ?pageNumber=1&pageSize=20, and the
     * items arrive inside a BaseListResponse rather than as a bare list.
     */
    @GET("utils-service/settings/jobs/displaytypes")
    Observable<GlobalResponse<BaseListResponse<DisplayTypes>>> displayTypes(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    @GET("utils-service/accounts")
    @ScreenView
    Observable<GlobalResponse<AccountStateResponse>> getAccountInfo(@Query("phone.countryCallingCode") String countryCode, @Query("phone.areaCode") String areaCode, @Query("phone.number") String number, @Query("accountType") int type);

    /**
     * Unlike its neighbours, the reply is parsed straight into AdUnitsResponse with no
     * GlobalResponse envelope, so the model must match the top-level JSON.
     */
    @GET("utils-service/settings/adunits")
    Observable<AdUnitsResponse> getAdUnits();

    /**
     * The Java parameter is called accountType, but it goes out under the query name
     * accountTypeId. POSTing to this path is done by sendAggrementClarification.
     */
    @GET("utils-service/agreements/clarification/accounts")
    @ScreenView
    Observable<GlobalResponse<AgreementClarificationResponse>> getAgreementClarification(@Query("accountTypeId") int accountType);

    /**
     * The path uses the singular segment account, as the grantcodes calls do, while most account
     * calls use accounts. Copy it exactly when editing. A null anonymousId omits the query
     * entirely.
     */
    @GET("utils-service/account/anonymous")
    Observable<GlobalResponse<AnonymousAccountResponse>> getAnonymousUser(@Query("anonymousId") String anonymousId);

    /**
     * This is one of four feedback lists that all parse into ArrayList<FeedbackPopupTexts>;
     * getTalreNiaFeedbackTextList, getPassivationTextList and getReportCompanyReasons are the
     * other three. Only the path decides which reason set is returned.
     */
    @GET("utils-service/feedbacks/jobs/company-hints/reasons")
    Observable<GlobalResponse<ArrayList<FeedbackPopupTexts>>> getTalreNiaBlockCompanyFeedbackTextList();

    /**
     * As a suspend call, a non-2xx reply surfaces as a thrown HttpException from Retrofit rather
     * than an onError emission. Callers wrap it accordingly.
     */
    @GET("utils-service/candidates/driver-licenses-type")
    Object getTalreNiaDrivingLicenseTypes(Continuation<? super GlobalResponseNew<ArrayList<DrivingLicenseTypesResponse>>> continuation);

    /**
     * This path serves job complaints. Swapping it with the company complaints path in
     * getReportCompanyReasons would still parse but return the wrong reasons.
     */
    @GET("utils-service/feedbacks/jobs/complaints")
    Observable<GlobalResponse<ArrayList<FeedbackPopupTexts>>> getTalreNiaFeedbackTextList();

    /**
     * This is the candidate counterpart of getCompanyAgreementClarification. Both parse
     * GeneralClarificationAgreementResponse and differ only in the path segment candidates versus
     * company.
     */
    @GET("utils-service/agreements/clarification/candidates/latest")
    Observable<GlobalResponse<GeneralClarificationAgreementResponse>> getCandidateAgreementClarification();

    /**
     * Looks up one agreement by id, for example ?agreementId=7. getCandidateAgreementWithIdNew
     * queries the same path but parses AgreementResponse instead of CompanyAgreementResponse.
     */
    @GET("utils-service/agreements")
    @ScreenView
    Observable<GlobalResponse<CompanyAgreementResponse>> getCandidateAgreementWithId(@Query("agreementId") int agreementId);

    /**
     * Although the method is for candidates, the reply type is CompanyAgreementResponse, which all
     * the Observable agreement getters here share. getCandidateKvkkAgreementNew is the suspend
     * twin.
     */
    @GET("utils-service/agreements/candidates/personaldatas/latest")
    @ScreenView
    Observable<GlobalResponse<CompanyAgreementResponse>> getCandidateKvkkAgreement();

    /**
     * The same path is also declared by both getCandidateLatestAgreementNew and
     * getCandidateServeAgreement, so three methods must change together if it moves.
     */
    @GET("utils-service/agreements/candidates/latest")
    @ScreenView
    Observable<GlobalResponse<CompanyAgreementResponse>> getCandidateLatestAgreement();

    /**
     * getCompanyAgreementNew and getCompanyServeAgreement declare this same companies/latest path
     * as suspend calls.
     */
    @GET("utils-service/agreements/companies/latest")
    @ScreenView
    Observable<GlobalResponse<CompanyAgreementResponse>> getCompanyAgreement();

    /**
     * Uses the singular segment company in its path, while the companies/latest agreement paths
     * use the plural.
     */
    @GET("utils-service/agreements/clarification/company/latest")
    Observable<GlobalResponse<GeneralClarificationAgreementResponse>> getCompanyAgreementClarification();

    /**
     * Reads a single settings object, not a list, into TalreNiaCompanyEvaluationResponse.
     */
    @GET("utils-service/settings/applications/companyevaluations")
    Observable<GlobalResponse<TalreNiaCompanyEvaluationResponse>> getCompanyEvaluations();

    /**
     * getCompanyKvkkAgreementNew is the suspend form of this path and parses AgreementResponse.
     */
    @GET("utils-service/agreements/companies/personaldatas/latest")
    @ScreenView
    Observable<GlobalResponse<CompanyAgreementResponse>> getCompanyKvkkAgreement();

    /**
     * getCompanyRegisterTypeNew reads this path with the same CompanyRegisterFirmTypeResponse
     * type, only in the newer envelope.
     */
    @GET("utils-service/companytype")
    @ScreenView
    Observable<GlobalResponse<CompanyRegisterFirmTypeResponse>> getCompanyRegisterType();

    /**
     * Returns a List rather than the ArrayList most neighbours use. Gson fills either from a JSON
     * array.
     */
    @GET("utils-service/worktype")
    Observable<GlobalResponse<List<CompanyWorkTypeResponse>>> getCompanyWorkType();

    /**
     * The result is a single DisabledOptionsResponse, not a list, inside GlobalResponseNew.
     */
    @GET("utils-service/disabledoptions")
    Object getDisabledDetails(Continuation<? super GlobalResponseNew<DisabledOptionsResponse>> continuation);

    /**
     * Reads the download counter setting. The call has no parameters and no suspend twin.
     */
    @GET("utils-service/settings/applications/downloads")
    Observable<GlobalResponse<DownloadCountResponse>> getDownloadsCount();

    /**
     * getEducationLevelNew reads the same path but parses elements as EducationLevelResponse
     * instead of Education.
     */
    @GET("utils-service/educations/levels")
    Observable<GlobalResponse<ArrayList<Education>>> getEducationLevel();

    /**
     * The suspend twin getEducationStatusLevelNew parses elements as EducationStatusLevelResponse.
     */
    @GET("utils-service/educations/statuses")
    Observable<GlobalResponse<ArrayList<EducationStatus>>> getEducationStatusLevel();

    /**
     * Reads the latest candidate proposals agreement, parsed like the other agreement getters into
     * CompanyAgreementResponse.
     */
    @GET("utils-service/agreements/candidates/proposals/latest")
    @ScreenView
    Observable<GlobalResponse<CompanyAgreementResponse>> getLatestSuggestionAgreement();

    /**
     * Both this method and getMilitaryStatusLevelNew use MilitaryStatusResponse for the elements,
     * so one model change affects both.
     */
    @GET("utils-service/military/statuses")
    Observable<GlobalResponse<ArrayList<MilitaryStatusResponse>>> getMilitaryStatusLevel();

    /**
     * getNotificationCountNew reads the same count path into NotificationsCountResponse, a
     * different class from NotificationCountResponse.
     */
    @GET("utils-service/notificationcenter/notifications/count")
    @ScreenView
    Observable<GlobalResponse<NotificationCountResponse>> getNotificationCount();

    /**
     * The path segment is in mixed case, unlike the lowercase paths around it. Keep its spelling
     * exactly. getNotificationSettingsNew uses the same path.
     */
    @GET("utils-service/AccountConfirmationNotification")
    @ScreenView
    Observable<GlobalResponse<List<TalreNiaAccountConfirmationNotificationResponse>>> getNotificationSettings();

    /**
     * Paging works as in displayTypes: the caller chooses pageNumber and pageSize, and items come
     * back inside BaseListResponse.
     */
    @GET("utils-service/notificationcenter/notifications")
    Observable<GlobalResponse<BaseListResponse<NotificationCenterResponse>>> getNotifications(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * Returns the job passivation reasons in the same FeedbackPopupTexts shape as the other
     * feedback lists.
     */
    @GET("utils-service/feedbacks/jobs/passivations")
    Observable<GlobalResponse<ArrayList<FeedbackPopupTexts>>> getPassivationTextList();

    /**
     * accountConfirmationType is a String here. removeNotificationSetting sends a query with the
     * same name as an int. Retrofit writes both with toString, so 3 and "3" produce the same URL.
     */
    @GET("utils-service/accountconfirmations/types")
    @ScreenView
    Observable<GlobalResponse<TalreNiaShareNumberConfirmationTypesResponse>> getPhoneNumberShareConfirmationTypes(@Query("accountConfirmationType") String accountConfirmationType);

    /**
     * The parameter is called placeId but is sent as the query address, for example ?address=abc.
     * getPlaceDetailsNew uses the same query name.
     */
    @GET("utils-service/places/details/addresses")
    Observable<GlobalResponse<PlaceDetails>> getPlaceDetails(@Query("address") String placeId);

    /**
     * Doubles are turned into text with toString, so 41.0 and 29.5 produce
     * ?latitude=41.0&longitude=29.5.
     */
    @GET("utils-service/places/details/geo")
    Observable<GlobalResponse<PlaceDetails>> getPlaceDetailsFromGeo(@Query("latitude") double lat, @Query("longitude") double lng);

    /**
     * This Observable method reads GlobalResponseNew, not GlobalResponse like the other Observable methods
     * around it. Its parsed envelope matches the suspend methods.
     */
    @GET("utils-service/positions")
    @ScreenView
    Observable<GlobalResponseNew<ArrayList<SearchPositionResponse>>> getPositionList(@Query("positionJobType") int positionJobType);

    @FormUrlEncoded
    @POST
    Call<TokenResponse> getPublicTokenSync(@Url String url, @Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("client_type") int clientType, @Field("grant_type") String grantType);

    /**
     * Reads the rate-us setting into TalreNiaRateUsStatusResponse.
     */
    @GET("utils-service/settings/applications/rateus")
    Observable<GlobalResponse<TalreNiaRateUsStatusResponse>> getRateUsStatus();

    /**
     * Company complaint reasons use the companies path, while getTalreNiaFeedbackTextList uses the
     * jobs path. Both parse the same list type.
     */
    @GET("utils-service/feedbacks/companies/complaints")
    Observable<GlobalResponse<ArrayList<FeedbackPopupTexts>>> getReportCompanyReasons();

    /**
     * getSalaryRangeNew reads the same path with the same SalaryInfoResponse element type in the
     * newer envelope.
     */
    @GET("utils-service/salaryrange")
    Observable<GlobalResponse<List<SalaryInfoResponse>>> getSalaryInfo();

    /**
     * The query name Url is capitalized and carries the deeplink as a value. Retrofit
     * percent-encodes reserved characters such as ? and & inside it.
     */
    @GET("utils-service/seo/urls/mobile")
    Observable<GlobalResponseNew<TalreNiaSeoSearchParamsResponse>> getSeoDeeplinkSearchParams(@Query("Url") String deeplinkUrl);

    /**
     * Sends one categoryId, for example ?categoryId=12, and reads ServeCategoryIdResponse from the
     * newer envelope.
     */
    @GET("utils-service/positions/service/category")
    Observable<GlobalResponseNew<ServeCategoryIdResponse>> getServeCategoryIdList(@Query("categoryId") int categoryId);

    /**
     * Adds username, password, device_id and account_type to the public token form fields.
     * getUserTokenNew and getUserTokenSync send the same nine fields, so a renamed field must
     * change in all three.
     */
    @FormUrlEncoded
    @POST
    @ScreenView
    Observable<TokenResponse> getUserToken(@Url String url, @Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("client_type") int clientType, @Field("grant_type") String grantType, @Field("username") String userName, @Field("password") String password, @Field("device_id") String deviceId, @Field("account_type") int accountType);

    /**
     * The suspend twin of getUserToken. It resolves directly to TokenResponse, and Retrofit throws
     * HttpException on a non-2xx status.
     */
    @FormUrlEncoded
    @POST
    Object getUserTokenNew(@Url String url, @Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("client_type") int clientType, @Field("grant_type") String grantType, @Field("username") String userName, @Field("password") String password, @Field("device_id") String deviceId, @Field("account_type") int accountType, Continuation<? super TokenResponse> continuation);

    /**
     * The blocking-capable twin of getUserToken. It suits code that must get a token before
     * continuing on the current thread.
     */
    @FormUrlEncoded
    @POST
    Call<TokenResponse> getUserTokenSync(@Url String url, @Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("client_type") int clientType, @Field("grant_type") String grantType, @Field("username") String userName, @Field("password") String password, @Field("device_id") String deviceId, @Field("account_type") int accountType);

    /**
     * jobWorkType is a String query, so a null value drops it from the URL.
     */
    @GET("utils-service/workcondition")
    Observable<GlobalResponse<List<CompanyWorkConditionResponse>>> getWorkCondition(@Query("jobWorkType") String jobWorkType);

    /**
     * Returns the working-day options as ArrayList<WorkingDaysResponse>.
     */
    @GET("utils-service/workday")
    Observable<GlobalResponse<ArrayList<WorkingDaysResponse>>> getWorkingDays();

    @HTTP(method = "DELETE", path = "utils-service/accounts/notifications", hasBody = true)
    @ScreenView
    Observable<GlobalResponse<CommonNotification>> deleteNotificationSetting(@Body CommonNotification body);

    /**
     * POST and the DELETE above share this path and the CommonNotification body type, so only the
     * HTTP method separates the two actions.
     */
    @POST("utils-service/accounts/notifications")
    @ScreenView
    Observable<GlobalResponse<CommonNotification>> sendIdForNotification(@Body CommonNotification body);

    /**
     * accounts/confirmations takes POSTs from four methods: this one,
     * savePhoneNumberShareConfirmationTypes, the suspend sendNotificationSetting and
     * savePhoneNumberShareSettings. Only the body and reply types differ between them.
     */
    @POST("utils-service/accounts/confirmations")
    @ScreenView
    Observable<GlobalResponse<TalreNiaAccountConfirmationNotificationSettingResponse>> sendNotificationSetting(@Body TalreNiaAccountConfirmationNotificationRequest notificationRequest);

    /**
     * hasBody = false sends no body, so the type travels in the query:
     * removeNotificationSetting(2) requests accounts/confirmations?accountConfirmationType=2.
     * removeNotificationSettingNew uses the same request shape.
     */
    @HTTP(method = "DELETE", path = "utils-service/accounts/confirmations", hasBody = false)
    @ScreenView
    Observable<GlobalResponse<TalreNiaAccountConfirmationNotificationSettingResponse>> removeNotificationSetting(@Query("accountConfirmationType") int accountConfirmationType);

    /**
     * This POST reuses the confirmations path from sendNotificationSetting with a different
     * request type. savePhoneNumberShareSettings is its suspend twin.
     */
    @POST("utils-service/accounts/confirmations")
    @ScreenView
    Observable<GlobalResponse<TalreNiaShareNumberConfirmationResponse>> savePhoneNumberShareConfirmationTypes(@Body TalreNiaShareNumberConfirmationRequest talreNiaShareNumberConfirmationRequest);

    /**
     * The POST side of agreements/user/accounts, while checkServeAgreementApproveState GETs it.
     * saveServeAgreementApprovedNew sends the same request type.
     */
    @POST("utils-service/agreements/user/accounts")
    Observable<GlobalResponse<ApproveServeAgreementResponse>> saveServeAgreementApproved(@Body ApproveServeAgreementRequest approveAgreementRequest);

    /**
     * Each call sends one keyword, for example ?keyword=Ankara. searchPlaceNew does the same but
     * parses PlaceAutoCompleteModel items.
     */
    @GET("utils-service/places/suggests")
    @ScreenView
    Observable<GlobalResponse<ArrayList<PlaceAutocomplete>>> searchPlace(@Query("keyword") String keyword);

    /**
     * POSTs the clarification approval to the path that getAgreementClarification reads with GET.
     */
    @POST("utils-service/agreements/clarification/accounts")
    Observable<GlobalResponse<SendClarificationAgreementResponse>> sendAggrementClarification(@Body SendClarificationAgreementRequest body);

    /**
     * POST on account/grantcodes sends a CommonSmsRequest. sendSmsNewPhone uses PUT on the same
     * path, and sendSmsNewArchitecture is the suspend POST twin.
     */
    @POST("utils-service/account/grantcodes")
    @ScreenView
    Observable<GlobalResponse<CompanySmsActivationResponse>> sendSms(@Body CommonSmsRequest smsRequest);

    /**
     * Only the PUT method and the ChangePhoneRequest body separate this from sendSms. Both parse
     * CompanySmsActivationResponse.
     */
    @PUT("utils-service/account/grantcodes")
    Observable<GlobalResponse<CompanySmsActivationResponse>> sendSmsNewPhone(@Body ChangePhoneRequest smsRequest);

    //NEW STRUCTURE END POINTS

    @PUT("utils-service/accounts/states")
    Object accountState(@Body AccountStateRaw body, Continuation<? super GlobalResponseNew<AccountStateRaw>> continuation);

    /**
     * The suspend twin of the DELETE-with-body call above. It uses CommonNotificationRaw for both
     * the body and the reply.
     */
    @HTTP(method = "DELETE", path = "utils-service/accounts/notifications", hasBody = true)
    Object deleteNotificationSetting(@Body CommonNotificationRaw body, Continuation<? super GlobalResponseNew<CommonNotificationRaw>> continuation);

    /**
     * Freezing is a PUT to accounts/suspended, while removal goes through removeAccount. Both
     * share TalreNiaRemoveOrFreezeAccountRequest, so any change to that body affects both calls.
     */
    @PUT("utils-service/accounts/suspended")
    Object freezeAccount(@Body TalreNiaRemoveOrFreezeAccountRequest body,Continuation<? super GlobalResponseNew<TalreNiaRemoveOrFreezeAccountResponse>> continuation);

    /**
     * Builds the same dotted query as getAccountInfo, but it suspends and reads GlobalResponseNew.
     */
    @GET("utils-service/accounts")
    Object getAccountInfoNew(@Query("phone.countryCallingCode") String countryCode, @Query("phone.areaCode") String areaCode, @Query("phone.number") String number, @Query("accountType") int type,Continuation<? super GlobalResponseNew<AccountStateResponse>> continuation);

    //Blacklist
    @POST("utils-service/contents/profanity")
    Object checkBlacklistNew(@Body CommonBlacklistRequest body,Continuation<? super GlobalResponseNew<CommonBlacklistResponse>> continuation);

    //Activate/Deactivate Notification
    @POST("utils-service/accounts/notifications")
    Object sendIdForNotificationNew(@Body CommonNotification body,Continuation<? super GlobalResponseNew<CommonNotification>> continuation);

    /**
     * Same path as the Observable sendNotificationSetting, but it takes
     * AccountConfirmationNotificationRequest and returns the newer response type.
     */
    @POST("utils-service/accounts/confirmations")
    Object sendNotificationSetting(@Body AccountConfirmationNotificationRequest notificationRequest, Continuation<? super GlobalResponseNew<AccountConfirmationNotificationSettingResponse>> continuation);
    /**
     * Like removeNotificationSetting, the int goes into the query and no body is sent. The reply
     * type matches the suspend sendNotificationSetting.
     */
    @HTTP(method = "DELETE", path = "utils-service/accounts/confirmations", hasBody = false)
    Object removeNotificationSettingNew(@Query("accountConfirmationType") int accountConfirmationType, Continuation<? super GlobalResponseNew<AccountConfirmationNotificationSettingResponse>> continuation);

    //Kvkk
    @GET("utils-service/agreements/candidates/personaldatas/latest")
    Object getCandidateKvkkAgreementNew(Continuation<? super GlobalResponseNew<AgreementResponse>> continuation);

    //Common Service
    @GET("utils-service/educations/levels")
    Object getEducationLevelNew(Continuation<? super GlobalResponseNew<ArrayList<EducationLevelResponse>>> continuation);
    /**
     * Reads the education statuses into EducationStatusLevelResponse elements.
     */
    @GET("utils-service/educations/statuses")
    Object getEducationStatusLevelNew(Continuation<? super GlobalResponseNew<ArrayList<EducationStatusLevelResponse>>> continuation);
    /**
     * Reuses MilitaryStatusResponse, the same element type as the Observable
     * getMilitaryStatusLevel.
     */
    @GET("utils-service/military/statuses")
    Object getMilitaryStatusLevelNew(Continuation<? super GlobalResponseNew<ArrayList<MilitaryStatusResponse>>> continuation);
    /**
     * The newer NotificationsCountResponse model replaces NotificationCountResponse for this path.
     */
    @GET("utils-service/notificationcenter/notifications/count")
    Object getNotificationCountNew(Continuation<? super GlobalResponseNew<NotificationsCountResponse>> continuation);
    /**
     * Uses the same mixed-case path as getNotificationSettings, with
     * AccountConfirmationNotificationResponse elements.
     */
    @GET("utils-service/AccountConfirmationNotification")
    Object getNotificationSettingsNew(Continuation<? super GlobalResponseNew<List<AccountConfirmationNotificationResponse>>> continuation);
    /**
     * Reads the fringebenefits path that benefits() also uses.
     */
    @GET("utils-service/fringebenefits")
    Object getSideRightsNew(Continuation<? super GlobalResponseNew<ArrayList<CommonBenefitsResponse>>> continuation);
    /**
     * Reads the candidate chat complaint reasons as a list. The call has no Observable twin.
     */
    @GET("utils-service/feedbacks/candidate-chat-complaint")
    Object getChatComplainReasons(Continuation<? super GlobalResponseNew<ArrayList<ChatComplainReasonsResponse>>> continuation);
    /**
     * Returns company document types as ArrayList<CompanyDocumentTypesResponse>.
     */
    @GET("utils-service/companies/document-types")
    Object getCompanyDocumentTypes(Continuation<? super GlobalResponseNew<ArrayList<CompanyDocumentTypesResponse>>> continuation);
    /**
     * The path segment is mixed case like AccountConfirmationNotification. Keep it exactly as
     * written.
     */
    @GET("utils-service/FeaturePhoneMasking")
    Object getPhoneMaskingFeature(Continuation<? super GlobalResponseNew<PhoneMaskingFeatureResponse>> continuation);

    //Position
    @GET("utils-service/positions")
    Object getPositionListNew(@Query("positionJobType") int positionJobType,Continuation<? super GlobalResponseNew<List<SearchPositionResponseModel>>> continuation);

    //Place
    @GET("utils-service/places/suggests")
    Object searchPlaceNew(@Query("keyword") String keyword,Continuation<? super GlobalResponseNew<List<PlaceAutoCompleteModel>>> continuation);

    //PlaceDetails
    @GET("utils-service/places/details/addresses")
    Object getPlaceDetailsNew(@Query("address") String address,Continuation<? super GlobalResponseNew<PlaceDetails>> continuation);

    //Remove Reason
    @GET("utils-service/feedbacks/companies/status/managements")
    Object getRemoveCompanyAccountReasons(Continuation<? super GlobalResponseNew<CompanyRemoveAccountReasonResponse>> continuation);

    //SALARY RANGE
    @GET("utils-service/salaryrange")
    Object getSalaryRangeNew(Continuation<? super GlobalResponseNew<List<SalaryInfoResponse>>> continuation);

    //GET CANDIDATE APPLICATION FORM
    @GET("utils-service/agreements/userapplicationform/latest")
    Object getCandidateApplicationForm(@Query("accountTypeId") int accountTypeId,Continuation<? super GlobalResponseNew<AgreementResponse>> continuation);

    //MAINTENANCE MODE
    @GET("configuration-service/maintenance-mode")
    Object checkMaintenanceMode(Continuation<? super GlobalResponseNew<CheckMaintenanceResponse>> continuation);

    //SMS VALIDATION
    @POST("utils-service/account/grantcodes")
    Object sendSmsNewArchitecture(@Body CommonSmsRequest smsRequest,Continuation<? super GlobalResponseNew<CompanySmsActivationResponse>> continuation);

    //Serve agreement
    @POST("utils-service/agreements/user/accounts")
    Object saveServeAgreementApprovedNew(@Body ApproveServeAgreementRequest approveAgreementRequest,Continuation<? super GlobalResponseNew<ApproveServeAgreementResponse>> continuation);

    /**
     * The suspend twin of checkServeAgreementApproveState, sharing the path and query name.
     */
    @GET("utils-service/agreements/user/accounts")
    Object checkServeAgreementApproveStateNew(@Query("accountTypeId") int accountTypeId,Continuation<? super GlobalResponseNew<AgreementClarificationResponse>> continuation);

    //Kvkkk&Terms&Explicit
    @GET("utils-service/agreements/candidates/latest")
    Object getCandidateLatestAgreementNew(Continuation<? super GlobalResponseNew<AgreementResponse>> continuation);

    /**
     * Here the Java parameter name matches the accountTypeId query, unlike
     * getAgreementClarification.
     */
    @GET("utils-service/agreements/clarification/accounts")
    Object getAgreementClarificationNew(@Query("accountTypeId") int accountTypeId,Continuation<? super GlobalResponseNew<AgreementClarificationResponse>> continuation);

    /**
     * One of two suspend methods on companies/latest; getCompanyServeAgreement declares the
     * identical request and reply.
     */
    @GET("utils-service/agreements/companies/latest")
    Object getCompanyAgreementNew(Continuation<? super GlobalResponseNew<AgreementResponse>> continuation);

    /**
     * Reads company personal-data agreements into AgreementResponse.
     */
    @GET("utils-service/agreements/companies/personaldatas/latest")
    Object getCompanyKvkkAgreementNew(Continuation<? super GlobalResponseNew<AgreementResponse>> continuation);

    /**
     * Parses CompanyRegisterFirmTypeResponse in the newer envelope.
     */
    @GET("utils-service/companytype")
    Object getCompanyRegisterTypeNew(Continuation<? super GlobalResponseNew<CompanyRegisterFirmTypeResponse>> continuation);

    /**
     * The request and reply are identical to getCandidateLatestAgreementNew.
     */
    @GET("utils-service/agreements/candidates/latest")
    Object getCandidateServeAgreement(Continuation<? super GlobalResponseNew<AgreementResponse>> continuation);

    /**
     * The request and reply are identical to getCompanyAgreementNew.
     */
    @GET("utils-service/agreements/companies/latest")
    Object getCompanyServeAgreement(Continuation<? super GlobalResponseNew<AgreementResponse>> continuation);

    /**
     * Sends agreementId as the query, for example ?agreementId=7, and parses AgreementResponse.
     */
    @GET("utils-service/agreements")
    Object getCandidateAgreementWithIdNew(@Query("agreementId") int agreementId,Continuation<? super GlobalResponseNew<AgreementResponse>> continuation);

    /**
     * Like getPhoneNumberShareConfirmationTypes, the type is sent as a String query.
     */
    @GET("utils-service/accountconfirmations/types")
    Object getPhoneNumberShareConfirmationTypesNew(@Query("accountConfirmationType") String accountConfirmationType,Continuation<? super GlobalResponseNew<TalreNiaShareNumberConfirmationTypesResponse>> continuation);

    /**
     * A POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("utils-service/accounts/login/log")
    Object sendAutoLoginInfo(Continuation<? super GlobalResponseNew<AutoLoginResponse>> continuation);

    /**
     * POSTs to agreements/latest/approve, which checkUserApproveAgreement reads with GET.
     */
    @POST("utils-service/agreements/latest/approve")
    Object sendUserApproveAgreement(@Body TalreNiaAgreementsLatestRequest agreementRequestBody,Continuation<? super GlobalResponseNew<TalreNiaSendApproveAgreementResponse>> continuation);

    /**
     * Takes no parameters. The reply lists the account status options.
     */
    @GET("utils-service/accounts/status/managements")
    Object getRemoveAccountSelections(Continuation<? super GlobalResponseNew<TalreNiaRemoveAccountSelectionResponse>> continuation);

    /**
     * The int chooses the reason set, for example ?accountStatusManagementType=1.
     */
    @GET("utils-service/feedbacks/accounts/status/managements")
    Object getRemoveAccountReasons(@Query("accountStatusManagementType") int accountStatusManagementType, Continuation<? super GlobalResponseNew<TalreNiaRemoveAccountReasonResponse>> continuation);

    /**
     * The query names are capitalized, for example getUserApproveAgreement(1, 2) sends
     * ?AgreementType=1&AccountType=2.
     */
    @GET("utils-service/agreements/latest")
    Object getUserApproveAgreement(@Query("AgreementType") int agreementType, @Query("AccountType") int accountType,Continuation<? super GlobalResponseNew<TalreNiaApproveAgreementResponse>> continuation);

    /**
     * The suspend twin of savePhoneNumberShareConfirmationTypes, using the same path and body.
     */
    @POST("utils-service/accounts/confirmations")
    Object savePhoneNumberShareSettings(@Body TalreNiaShareNumberConfirmationRequest talreNiaShareNumberConfirmationRequest,Continuation<? super GlobalResponseNew<TalreNiaShareNumberConfirmationResponse>> continuation);

    @HTTP(method = "DELETE", path = "utils-service/accounts", hasBody = true)
    Object removeAccount(@Body TalreNiaRemoveOrFreezeAccountRequest body,Continuation<? super GlobalResponseNew<TalreNiaRemoveOrFreezeAccountResponse>> continuation);

    /**
     * Uses the same capitalized query names as getUserApproveAgreement, but on the approve path.
     */
    @GET("utils-service/agreements/latest/approve")
    Object checkUserApproveAgreement(@Query("AgreementType") int agreementType, @Query("AccountType") int accountType, Continuation<? super GlobalResponseNew<TalreNiaCheckUserApproveAgreementResponse>> continuation);
}
