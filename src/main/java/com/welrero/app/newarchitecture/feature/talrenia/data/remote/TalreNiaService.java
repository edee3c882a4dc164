/*
 * Declares the Retrofit HTTP API for a candidate's side of a job service. It covers registration
 * and SMS activation, the profile and its sections, chat inbox and blocking, job search,
 * favourites and applications, company evaluation surveys, support messages, screenshot logs and
 * masked phone calls. Retrofit turns each annotated method into a request: the annotation gives
 * the verb and the relative path, @Query and @QueryMap add URL parameters, @Body is serialized by
 * the instance's converter, and @Part builds a multipart body. The interface holds no state and
 * enforces no call order; any sequencing between calls is left to the callers.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote;

import kotlin.coroutines.Continuation;

import com.welrero.app.model.raw.TalreNiaAppliedJob;
import com.welrero.app.model.raw.TalreNiaBlockUser;
import com.welrero.app.model.raw.TalreNiaEducation;
import com.welrero.app.model.raw.TalreNiaInboxItem;
import com.welrero.app.model.raw.TalreNiaJob;
import com.welrero.app.model.raw.TalreNiaMilitary;
import com.welrero.app.model.raw.TalreNiaOfferedJobsItem;
import com.welrero.app.model.raw.TalreNiaSavedJobsItem;
import com.welrero.app.model.raw.ChatMessage;
import com.welrero.app.model.raw.CommonHasChat;
import com.welrero.app.model.raw.DeleteChat;
import com.welrero.app.model.raw.EducationPost;
import com.welrero.app.model.raw.EvaluationBannerInfo;
import com.welrero.app.model.raw.Experience;
import com.welrero.app.model.raw.JobCounter;
import com.welrero.app.model.request.ApplyMultipleSuggestedJobsRequest;
import com.welrero.app.model.request.TalreNiaApplicationRequest;
import com.welrero.app.model.request.TalreNiaBlockCompany;
import com.welrero.app.model.request.TalreNiaCompanyEvaluationSurveyRequest;
import com.welrero.app.model.request.TalreNiaDisasterInformationRequest;
import com.welrero.app.model.request.TalreNiaDisasterInformationUpdateRequest;
import com.welrero.app.model.request.TalreNiaDrawnJobRequest;
import com.welrero.app.model.request.TalreNiaEvaluateCompanyAnswersRequest;
import com.welrero.app.model.request.TalreNiaFollowCompanyRequest;
import com.welrero.app.model.request.TalreNiaRateUsRequest;
import com.welrero.app.model.request.TalreNiaRegisterRequest;
import com.welrero.app.model.request.TalreNiaReportJob;
import com.welrero.app.model.request.ChatPhoneDetectionRequest;
import com.welrero.app.model.request.CommonSmsRequest;
import com.welrero.app.model.request.ScreenShotLogRequest;
import com.welrero.app.model.response.ApplyMultipleSuggestedJobsResponse;
import com.welrero.app.model.response.BaseListResponse;
import com.welrero.app.model.response.TalreNiaActivationResponse;
import com.welrero.app.model.response.TalreNiaApplicationResponse;
import com.welrero.app.model.response.TalreNiaBlockCompanyResponse;
import com.welrero.app.model.response.TalreNiaCompanyEvaluationResponse;
import com.welrero.app.model.response.TalreNiaCompanyEvaluationSurveyQuestionAnswerResponse;
import com.welrero.app.model.response.TalreNiaCompanyEvaluationSurveyQuestionResponse;
import com.welrero.app.model.response.TalreNiaCompanyEvaluationSurveyResponse;
import com.welrero.app.model.response.TalreNiaCompanyScoreDetailResponseModel;
import com.welrero.app.model.response.TalreNiaDisasterInformationResponse;
import com.welrero.app.model.response.TalreNiaDisasterSurveyResponse;
import com.welrero.app.model.response.TalreNiaEvaluateCompanyQuestionsResponse;
import com.welrero.app.model.response.TalreNiaEvaluateOtherCompaniesResponse;
import com.welrero.app.model.response.TalreNiaFollowCompanyResponse;
import com.welrero.app.model.response.TalreNiaImageUploadResponse;
import com.welrero.app.model.response.TalreNiaIsJobReportedResponse;
import com.welrero.app.model.response.TalreNiaJobDetailCompanyProfileResponse;
import com.welrero.app.model.response.TalreNiaJobListResponse;
import com.welrero.app.model.response.TalreNiaPopularPositionsResponse;
import com.welrero.app.model.response.TalreNiaProfileResponse;
import com.welrero.app.model.response.TalreNiaRateUsResponse;
import com.welrero.app.model.response.TalreNiaRatingStatesResponse;
import com.welrero.app.model.response.TalreNiaRegisterResponse;
import com.welrero.app.model.response.CandidateProfileImageResponse;
import com.welrero.app.model.response.ChatPhoneDetectionResponse;
import com.welrero.app.model.response.FavoriteJobResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.ScreenShotLogResponse;
import com.welrero.app.model.response.SuggestedJobsResponse;
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.raw.TalreNiaProfileUpdate;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaComplainCompanyChatRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaContactUsRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaMakeOfferToServeRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificateDeleteRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificatePostRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificateUpdateRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.DrivingLicenseUpdateRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.EducationPostRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.ProfileUpdate;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaComplainCompanyChatResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaHasChatResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaPhoneCallHistoryResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaRecommendationJobsResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaSuitableJobsOldResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaSuitableJobsResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.CandidateUpdateProfileImageResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.CertificateDeleteResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.CertificateResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.DrivingLicenseUpdateResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.EducationPostResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.FavoriteJobResponseNew;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.ProfileUpdateResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.contactUs.TalreNiaContactUsComplementTypesResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.contactUs.TalreNiaContactUsResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.contactUs.TalreNiaContactUsUploadImageResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.job.TalreNiaJobResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.serve.TalreNiaMakeOfferToServeResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.phone.PhoneMaskingCallHistoryLastSeenResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.phone.PhoneMaskingCallHistoryUnansweredCountResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.phone.PhoneMaskingCallResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.request.PhoneCallRequest;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.MilitaryStatusResponse;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyEvaluationScoresResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import annotation.ScreenView;

/**
 * Most endpoints appear twice. One is an RxJava method returning Observable<GlobalResponse<T>>.
 * The other is a Kotlin suspend function, seen from Java as a method returning Object with a
 * trailing Continuation, which Retrofit detects to resume the coroutine with the parsed body.
 * These suspend forms mostly expect GlobalResponseNew. withdrawnJobFromDetailNew and reportJobNew
 * declare GlobalResponse instead, so callers must match whichever wrapper each method names.
 * withdrawnJobFromDetail is overloaded: the body form POSTs to applications/withdrawn, and the
 * String form sends DELETE to applications with jobId in the query.
 */
public interface TalreNiaService {
    // region Register
    /**
     * POST    job-service/registrations
     */
    @POST("job-service/registrations")
    @ScreenView
    Observable<GlobalResponse<TalreNiaRegisterResponse>> register(@Body TalreNiaRegisterRequest talreNiaRegisterRequest);

    /**
     * POST    job-service/registrations
     */
    @POST("job-service/registrations")
    Object registerTalreNia(@Body TalreNiaRegisterRequest talreNiaRegisterRequest, Continuation<? super GlobalResponseNew<TalreNiaRegisterResponse>> continuation);

    /**
     * PUT job-service/registrations/images
     */
    @Multipart
    @PUT("job-service/registrations/images")
    Observable<GlobalResponse<TalreNiaImageUploadResponse>> uploadImage(@Query("candidateId") int candidateId, @Part MultipartBody.Part photo);
    // endregion

    // region Activation

    /**
     * POST job-service/registrations/activations
     */
    @POST("job-service/registrations/activations")
    @ScreenView
    Observable<GlobalResponse<TalreNiaActivationResponse>> activateTalreNia(@Body CommonSmsRequest commonSmsRequest);

    /**
     * POST job-service/registrations/activations
     */
    @POST("job-service/registrations/activations")
    Object activateTalreNiaNew(@Body CommonSmsRequest commonSmsRequest, Continuation<? super GlobalResponseNew<TalreNiaActivationResponse>> continuation);

    // endregion

    // region Profile

    /**
     * GET  job-service/candidates
     */
    @GET("job-service/candidates")
    Observable<GlobalResponse<TalreNiaProfileResponse>> getProfile();

    /**
     * GET  job-service/candidates
     */
    @GET("job-service/candidates")
    Object getProfileNew(Continuation<? super GlobalResponseNew<TalreNiaProfileResponse>> continuation);


    /**
     * PUT job-service/candidates
     */
    @PUT("job-service/candidates")
    Observable<GlobalResponse<TalreNiaProfileUpdate>> updateProfile(@Body TalreNiaProfileUpdate talreNiaProfileUpdate);

    /**
     * PUT job-service/candidates
     */
    @PUT("job-service/candidates")
    Object updateProfileNew(@Body ProfileUpdate talreNiaProfileUpdate, Continuation<? super GlobalResponseNew<ProfileUpdateResponse>> continuation);

    /**
     * PUT job-service/candidates/certificates
     */
    @PUT("job-service/candidates/certificates")
    Object updateCertificateNew(@Body CertificateUpdateRequest certificateUpdateRequest, Continuation<? super GlobalResponseNew<CertificateResponse>> continuation);

    /**
     * PUT job-service/candidates/disasters-informations
     */
    @PUT("job-service/candidates/disasters-informations")
    Object updateDisasterInformation(@Body TalreNiaDisasterInformationUpdateRequest talreNiaDisasterInformationUpdateRequest, Continuation<? super GlobalResponseNew<TalreNiaDisasterInformationResponse>> continuation);

    // endregion

    // region Inbox

    /**
     * GET job-service/chats?pageNumber={pageNumber}&pageSize={pageSize}
     */
    @GET("job-service/chats")
    Observable<GlobalResponse<BaseListResponse<TalreNiaInboxItem>>> getInbox(
            @Query("pageNumber") int page, @Query("pageSize") int pageSize);

    /**
     * GET job-service/chats/old-messages
     */
    @GET("job-service/chats/old-messages")
    @ScreenView
    Observable<GlobalResponse<BaseListResponse<ChatMessage>>> getTalreNiaOldMessages(
            @Query("lastChatMessageId") int lastChatMessageId, @Query("pageSize") int pageSize, @Query("chatId") String chatId);

    /**
     * GET job-service/chats/old-messages
     */
    @GET("job-service/chats/old-messages")
    Object getTalreNiaOldMessagesNew(
            @Query("lastChatMessageId") int lastChatMessageId, @Query("pageSize") int pageSize,
            @Query("chatId") String chatId, Continuation<? super GlobalResponseNew<BaseListResponseNew<com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage>>> continuation);


    /**
     * GET job-service/chats/pending-messages
     */
    @GET("job-service/chats/pending-messages")
    @ScreenView
    Observable<GlobalResponse<BaseListResponse<ChatMessage>>> getTalreNiaPendingMessages(
            @Query("lastChatMessageId") int lastChatMessageId, @Query("pageSize") int pageSize, @Query("chatId") String chatId);

    /**
     * GET job-service/chats/pending-messages
     */
    @GET("job-service/chats/pending-messages")
    Object getTalreNiaPendingMessagesNew(
            @Query("lastChatMessageId") int lastChatMessageId, @Query("pageSize") int pageSize,
            @Query("chatId") String chatId, Continuation<? super GlobalResponseNew<BaseListResponseNew<com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage>>> continuation);

    /**
     * PUT job-service/chats/phone-detection
     */
    @PUT("job-service/chats/phone-detection")
    Observable<GlobalResponse<ChatPhoneDetectionResponse>> notifyServicePhoneDetectWarningClose(@Body ChatPhoneDetectionRequest request);

    /**
     * GET job-service/chats/exists
     */
    @GET("job-service/chats/exists")
    @ScreenView
    Observable<GlobalResponse<CommonHasChat>> checkHasChat();

    /**
     * GET job-service/chats/exists
     */
    @GET("job-service/chats/exists")
    Object checkHasChatNew(Continuation<? super GlobalResponseNew<TalreNiaHasChatResponse>> continuation);

    /**
     * DELETE  job-service/chats
     */
    @HTTP(method = "DELETE", path = "job-service/chats", hasBody = true)
    @ScreenView
    Observable<GlobalResponse<DeleteChat>> deleteChat(@Body DeleteChat body);

    /**
     * DELETE  job-service/chats
     */
    @HTTP(method = "DELETE", path = "job-service/chats", hasBody = true)
    Object deleteChatNew(@Body DeleteChat body, Continuation<? super GlobalResponseNew<DeleteChat>> continuation);

    /**
     * GET  job-service/chats/blocks
     */
    @GET("job-service/chats/blocks")
    @ScreenView
    Observable<GlobalResponse<TalreNiaBlockUser>> checkIsBlockedCompany(@Query("companyAccountId") int companyAccountId);

    /**
     * Suspend version of checkIsBlockedCompany. It queries the same chats/blocks path with the
     * same companyAccountId key. Because the id is a primitive int, it is always sent and 0 goes
     * out as a real value. The response reuses TalreNiaBlockUser, the same type the block and
     * unblock calls send as their body, now wrapped in GlobalResponseNew.
     */
    @GET("job-service/chats/blocks")
    Object checkIsBlockedCompanyNew(@Query("companyAccountId") int companyAccountId, Continuation<? super GlobalResponseNew<TalreNiaBlockUser>> continuation);

    /**
     * POST job-service/chats/blocks
     */
    @POST("job-service/chats/blocks")
    @ScreenView
    Observable<GlobalResponse<TalreNiaBlockUser>> blocksCompany(@Body TalreNiaBlockUser body);


    /**
     * POST job-service/chats/blocks
     */
    @POST("job-service/chats/blocks")
    Object blockCompanyNew(@Body TalreNiaBlockUser body, Continuation<? super GlobalResponseNew<TalreNiaBlockUser>> continuation);

    @HTTP(method = "DELETE", path = "job-service/chats/blocks", hasBody = true)
    @ScreenView
    Observable<GlobalResponse<TalreNiaBlockUser>> unblockCompany(@Body TalreNiaBlockUser body);

    @HTTP(method = "DELETE", path = "job-service/chats/blocks", hasBody = true)
    Object unblockCompanyNew(@Body TalreNiaBlockUser body, Continuation<? super GlobalResponseNew<TalreNiaBlockUser>> continuation);

    /**
     * GET on candidates/chat-complaint, the same path that complainCompanyChat POSTs a complaint
     * to, but here only a chatMessageId query is sent and the payload is a bare Boolean. Because
     * the id is a primitive int, Retrofit always appends it, so a default of 0 is sent as
     * chatMessageId=0 and is not left out. The Boolean is boxed, so code reading it should allow
     * for a missing value.
     */
    @GET("job-service/candidates/chat-complaint")
    @ScreenView
    Observable<GlobalResponse<Boolean>> checkChatComplaint(@Query("chatMessageId") int chatMessageId);

    /**
     * Coroutine twin of checkChatComplaint, with the same path and the same always-present int
     * chatMessageId. Its result is a Boolean inside GlobalResponseNew rather than GlobalResponse,
     * so its callers unwrap a different envelope even though the server route is the same.
     */
    @GET("job-service/candidates/chat-complaint")
    Object checkChatComplaintNew(@Query("chatMessageId") int chatMessageId, Continuation<? super GlobalResponseNew<Boolean>> continuation);

    /**
     * POST /job-service/candidates/chat-complaint
     */
    @POST("job-service/candidates/chat-complaint")
    Object complainCompanyChat(@Body TalreNiaComplainCompanyChatRequest body, Continuation<? super GlobalResponseNew<TalreNiaComplainCompanyChatResponse>> continuation);


    // endregion

    // region Job

    /**
     * POST    job-service/jobs/applications
     */
    @POST("job-service/jobs/applications")
    @ScreenView
    Observable<GlobalResponse<TalreNiaApplicationResponse>> applyJob(@Body TalreNiaApplicationRequest talreNiaApplicationRequest);

    /**
     * POST    job-service/jobs/applications
     */
    @POST("job-service/jobs/applications")
    Object applyJobNew(@Body TalreNiaApplicationRequest talreNiaApplicationRequest, Continuation<? super GlobalResponseNew<TalreNiaApplicationResponse>> continuation);

    /**
     * GET     job-service/jobs?id={id}
     */
    @GET("job-service/jobs")
    @ScreenView
    Observable<GlobalResponse<TalreNiaJob>> getJobDetail(@Query("id") String id);

    /**
     * GET     job-service/jobs?id={id}
     */
    @GET("job-service/jobs")
    Object getJobDetailNew(@Query("id") String id, Continuation<? super GlobalResponseNew<TalreNiaJobResponse>> continuation);

    /**
     * PUT to jobs/showcounts. Despite its name, the id parameter is a whole JobCounter object
     * serialized as the request body, not a query value, and the same JobCounter type comes back
     * wrapped in GlobalResponse. There is no suspend counterpart, so coroutine code must reach
     * this route through the Observable.
     */
    @PUT("job-service/jobs/showcounts")
    Observable<GlobalResponse<JobCounter>> increaseCounter(@Body JobCounter id);


    /**
     * GET job-service/jobs/search/details?pageNumber={pageNumber}&pageSize={pageSize}&keyword={keyword}&latitude={latitude}&longitude={longitude}&hasLatitude={hasLatitude}&hasLongitude={hasLongitude}&isDistanceSortEnabled={isDistanceSortEnabled}&showOnlyNativeJobs={showOnlyNativeJobs}&isNearByCandidateSortEnabled={isNearByCandidateSortEnabled}&isSmartSortingEnabled={isSmartSortingEnabled}&isNewJobFilterEnabled={isNewJobFilterEnabled}
     */
    @GET("job-service/jobs/search/details")
    Observable<GlobalResponse<TalreNiaJobListResponse>> getJobs(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("keyword") String keyword,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude,
            @Query("hasLatitude") boolean hasLatitude,
            @Query("hasLongitude") boolean hasLongitude,
            @Query("isDistanceSortEnabled") boolean isDistanceSortEnabled,
            @Query("showOnlyNativeJobs") boolean showOnlyNativeJobs,
            @Query("isNearByCandidateSortEnabled") boolean isNearByCandidateSortEnabled,
            @Query("isSmartSortingEnabled") boolean isSmartSortingEnabled,
            @Query("isNewJobFilterEnabled") boolean isNewJobFilterEnabled,
            @Query("positionId") int positionId,
            @Query("displayType") String displayType,
            @Query("isOnlyDisabledJobs") boolean workTypeEnabled,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("applicationTypeList") ArrayList<String> applicatinoFilterList,
            @Query("workType") ArrayList<String> workTypeList,
            @Query("isSalarySpecified") boolean isSalarySpecified,
            @Query("isCompanyEarnBadge") boolean isCompanyEarnBadge,
            @Query("isDealerFilterEnabled") boolean isDealerFilterEnabled,
            @Query("isAtsFilterEnabled") boolean isAtsFilterEnabled
    );

    /**
     * GET job-service/jobs/search/details?pageNumber={pageNumber}&pageSize={pageSize}&keyword={keyword}&latitude={latitude}&longitude={longitude}&hasLatitude={hasLatitude}&hasLongitude={hasLongitude}&isDistanceSortEnabled={isDistanceSortEnabled}&showOnlyNativeJobs={showOnlyNativeJobs}&isNearByCandidateSortEnabled={isNearByCandidateSortEnabled}&isSmartSortingEnabled={isSmartSortingEnabled}&isNewJobFilterEnabled={isNewJobFilterEnabled}
     */
    @GET("job-service/jobs/search/details")
    Object searchJobNew(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("isViewportEnabled") boolean isViewportEnabled,
            @Query("viewportBottomRightLatitude") double viewportBottomRightLatitude,
            @Query("viewportBottomRightLongitude") double viewportBottomRightLongitude,
            @Query("viewportTopLeftLatitude") double viewportTopLeftLatitude,
            @Query("viewportTopLeftLongitude") double viewportTopLeftLongitude,
            @Query("listType") int listType,
            @Query("keyword") String keyword,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude,
            @Query("hasLatitude") boolean hasLatitude,
            @Query("hasLongitude") boolean hasLongitude,
            @Query("isDistanceSortEnabled") boolean isDistanceSortEnabled,
            @Query("showOnlyNativeJobs") boolean showOnlyNativeJobs,
            @Query("isNearByCandidateSortEnabled") boolean isNearByCandidateSortEnabled,
            @Query("isSmartSortingEnabled") boolean isSmartSortingEnabled,
            @Query("isNewJobFilterEnabled") boolean isNewJobFilterEnabled,
            @Query("positionId") int positionId,
            @Query("displayType") String displayType,
            @Query("isOnlyDisabledJobs") boolean workTypeEnabled,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("applicationTypeList") ArrayList<String> applicatinoFilterList,
            @Query("workType") ArrayList<String> workTypeList,
            @Query("isSalarySpecified") boolean isSalarySpecified,
            @Query("isCompanyEarnBadge") boolean isCompanyEarnBadge,
            @Query("isMaxApplicationCountFilterEnabled") boolean isMaxApplicationCountFilterEnabled,
            @Query("maxApplicationCount") int maxApplicationCount,
            @Query("isKnet360FilterEnabled") boolean isKnet360FilterEnabled,
            @Query("positionIdList") ArrayList<String> positionIdList,
            @Query("isDealerFilterEnabled") boolean isDealerFilterEnabled,
            @Query("isAtsFilterEnabled") boolean isAtsFilterEnabled,
            @Query("isMonetizationFilterEnabled") boolean isMonetizationFilterEnabled,
            Continuation<? super GlobalResponseNew<com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.job.TalreNiaJobListResponse>> continuation
    );

    /**
     * A third client for jobs/search/details, beside getJobs and searchJobNew, with its own
     * parameter set. Here positionId and positionCategoryId are boxed Integers, so passing null
     * makes Retrofit leave the key out, whereas the int positionId in the other two is always
     * sent. List parameters expand into repeated keys: positionIdList [3, 7] with positionId null
     * yields positionIdList=3&positionIdList=7 and no positionId key. An empty list adds nothing.
     * Primitive doubles always go out, so unset viewport corners are sent as 0.0.
     */
    @GET("job-service/jobs/search/details")
    Observable<GlobalResponse<TalreNiaJobListResponse>> searchJobs(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude,
            @Query("hasLatitude") boolean hasLatitude,
            @Query("hasLongitude") boolean hasLongitude,
            @Query("keyword") String keyword,
            @Query("keywordLocation") String keywordLocation,
            @Query("isNewJobFilterEnabled") boolean isNewJobFilterEnabled,
            @Query("isDistanceSortEnabled") boolean isDistanceSortEnabled,
            @Query("isViewportEnabled") boolean isViewportEnabled,
            @Query("isNearByCandidateSortEnabled") boolean isNearByCandidateSortEnabled,
            @Query("isSmartSortingEnabled") boolean isSmartSortingEnabled,
            @Query("viewportBottomRightLatitude") double viewportBottomRightLatitude,
            @Query("viewportBottomRightLongitude") double viewportBottomRightLongitude,
            @Query("viewportTopLeftLatitude") double viewportTopLeftLatitude,
            @Query("viewportTopLeftLongitude") double viewportTopLeftLongitude,
            @Query("isOnlyDisabledJobs") boolean isOnlyDisabledJobs,
            @Query("displayType") String displayType,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("workType") ArrayList<String> workType,
            @Query("applicationTypeList") ArrayList<String> applicationTypeList,
            @Query("positionIdList") ArrayList<Integer> positionIdList,
            @Query("positionCategoryId") Integer positionCategoryId,
            @Query("positionId") Integer positionId,
            @Query("isSalarySpecified") boolean isSalarySpecified,
            @Query("isCompanyEarnBadge") boolean isCompanyEarnBadge,
            @Query("isDealerFilterEnabled") boolean isDealerFilterEnabled,
            @Query("isAtsFilterEnabled") boolean isAtsFilterEnabled,
            @Query("isMonetizationFilterEnabled") boolean isMonetizationFilterEnabled
    );


    /**
     * GET job-service/jobs/search/details/nearest
     */
    @GET("job-service/jobs/search/details/nearest")
    Observable<GlobalResponse<TalreNiaJobListResponse>> searchNearestJobs(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude,
            @Query("hasLatitude") boolean hasLatitude,
            @Query("hasLongitude") boolean hasLongitude,
            @Query("keyword") String keyword,
            @Query("keywordLocation") String keywordLocation,
            @Query("isNewJobFilterEnabled") boolean isNewJobFilterEnabled,
            @Query("isDistanceSortEnabled") boolean isDistanceSortEnabled,
            @Query("isViewportEnabled") boolean isViewportEnabled,
            @Query("isNearByCandidateSortEnabled") boolean isNearByCandidateSortEnabled,
            @Query("isSmartSortingEnabled") boolean isSmartSortingEnabled,
            @Query("viewportBottomRightLatitude") double viewportBottomRightLatitude,
            @Query("viewportBottomRightLongitude") double viewportBottomRightLongitude,
            @Query("viewportTopLeftLatitude") double viewportTopLeftLatitude,
            @Query("viewportTopLeftLongitude") double viewportTopLeftLongitude,
            @Query("isOnlyDisabledJobs") boolean isOnlyDisabledJobs,
            @Query("displayType") String displayType,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("workType") ArrayList<String> workType,
            @Query("applicationTypeList") ArrayList<String> applicationTypeList,
            @Query("isSalarySpecified") boolean isSalarySpecified,
            @Query("isCompanyEarnBadge") boolean isCompanyEarnBadge
    );

    /**
     * GET job-service/jobs/search/details/nearest
     */
    @GET("job-service/jobs/search/details/nearest")
    Object searchNearestJobs(@QueryMap HashMap<String, Object> hashMap, Continuation<? super GlobalResponseNew<TalreNiaJobListResponse>> continuation);

    /**
     * GET job-service/jobs/suggestions?jobId={id}&pageNumber={pageNumber}&pageSize={pageSize}
     */
    @GET("job-service/jobs/suggestions")
    Observable<GlobalResponse<BaseListResponse<TalreNiaJob>>> getSuggestedJobs(@Query("jobId") String id, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * GET job-service/jobs/suggestions?jobId={id}&pageNumber={pageNumber}&pageSize={pageSize}
     */
    @GET("job-service/jobs/suggestions")
    Object getSuggestedJobsNew(@Query("jobId") String id, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, Continuation<? super GlobalResponseNew<BaseListResponseNew<TalreNiaJob>>> continuation);

    /**
     * POST /job-service/jobs/applications/withdrawn
     */
    @POST("job-service/jobs/applications/withdrawn")
    Observable<GlobalResponse<TalreNiaAppliedJob>> withdrawnJob(@Body TalreNiaAppliedJob body);

    /**
     * POST /job-service/jobs/applications/withdrawn
     */
    @POST("job-service/jobs/applications/withdrawn")
    Observable<GlobalResponse<TalreNiaAppliedJob>> withdrawnJobFromDetail(@Body TalreNiaDrawnJobRequest body);

    /**
     * DELETE /job-service/jobs/applications
     */
    @DELETE("job-service/jobs/applications")
    Observable<GlobalResponse<TalreNiaAppliedJob>> withdrawnJobFromDetail(@Query("jobId") String jobId);

    /**
     * DELETE /job-service/jobs/applications
     */
    @DELETE("job-service/jobs/applications")
    Object withdrawnJobFromDetailNew(@Query("jobId") String jobId, Continuation<? super GlobalResponse<TalreNiaAppliedJob>> continuation);

    /**
     * DELETE job-service/jobs/favorites ?jobId={jobId}
     */
    @DELETE("job-service/jobs/favorites")
    @ScreenView
    Observable<GlobalResponse<FavoriteJobResponse>> deleteFavoriteJob(@Query("jobId") String jobId);

    /**
     * DELETE job-service/jobs/favorites ?jobId={jobId}
     */
    @DELETE("job-service/jobs/favorites")
    Object deleteFavoriteJobNew(@Query("jobId") String jobId, Continuation<? super GlobalResponseNew<FavoriteJobResponseNew>> continuation);

    /**
     * POST job-service/jobs/favorites ?jobId={jobId}
     */
    @POST("job-service/jobs/favorites")
    @ScreenView
    Observable<GlobalResponse<FavoriteJobResponse>> addJobToFavorite(@Query("jobId") String jobId);

    /**
     * POST job-service/jobs/favorites ?jobId={jobId}
     */
    @POST("job-service/jobs/favorites")
    Object addJobToFavoriteNew(@Query("jobId") String jobId, Continuation<? super GlobalResponseNew<FavoriteJobResponseNew>> continuation);

    /**
     * GET job-service/jobs/bids?pageNumber={pageNumber}&pageSize={pageSize}
     */
    @GET("job-service/jobs/bids")
    Observable<GlobalResponse<BaseListResponse<TalreNiaOfferedJobsItem>>> getOfferedJobs(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * GET job-service/jobs/favorites
     */
    @GET("job-service/jobs/favorites")
    Observable<GlobalResponse<BaseListResponse<TalreNiaSavedJobsItem>>> getSavedJobs(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * GET job-service/jobs/applications
     */
    @GET("job-service/jobs/applications")
    Observable<GlobalResponse<BaseListResponse<TalreNiaAppliedJob>>> getAppliedJobs(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);


    /**
     * POST job-service/jobs/applications/recommendations
     */
    @POST("job-service/jobs/applications/recommendations")
    @ScreenView
    Observable<GlobalResponse<ApplyMultipleSuggestedJobsResponse>> applyRecommendedJobs(@Body ApplyMultipleSuggestedJobsRequest applyMultipleSuggestedJobsRequest);

    /**
     * POST job-service/jobs/applications/recommendations
     */
    @POST("job-service/jobs/applications/recommendations")
    Object applyRecommendedJobsNew(@Body ApplyMultipleSuggestedJobsRequest applyMultipleSuggestedJobsRequest, Continuation<? super GlobalResponseNew<ApplyMultipleSuggestedJobsResponse>> continuation);

    /**
     * GET job-service/jobs/applications/recommendations
     */
    @GET("job-service/jobs/applications/recommendations")
    Observable<GlobalResponse<BaseListResponse<SuggestedJobsResponse>>> getRecommendedJobs(@Query("jobId") String jobId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * GET job-service/suggestions/similar-job?jobId={id}
     */
    @GET("job-service/suggestions/similar-job")
    Object getRecommendationJobs(@Query("jobId") String jobId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, Continuation<? super GlobalResponseNew<TalreNiaRecommendationJobsResponse>> c);

    /**
     * GET / job-service / jobs / complaints
     */
    @GET("job-service/jobs/complaints")
    @ScreenView
    Observable<GlobalResponse<TalreNiaIsJobReportedResponse>> isReportedJob(@Query("jobId") String jobId);

    /**
     * GET / job-service / jobs / complaints
     */
    @GET("job-service/jobs/complaints")
    Object isReportedJobNew(@Query("jobId") String jobId, Continuation<? super GlobalResponseNew<com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.job.TalreNiaIsJobReportedResponse>> continuation);

    /**
     * POST  job-service/jobs/companies/hint
     */
    @POST("job-service/jobs/companies/hint")
    Observable<GlobalResponse<TalreNiaBlockCompanyResponse>> blockCompany(@Body TalreNiaBlockCompany talreNiaBlockCompany);

    /**
     * POST  job-service/companies/complaints
     */
    @POST("job-service/companies/complaints")
    Observable<GlobalResponse<TalreNiaBlockCompanyResponse>> reportCompany(@Body TalreNiaBlockCompany talreNiaBlockCompany);

    /**
     * POST  job-service/companies/complaints
     */
    @POST("job-service/companies/complaints")
    Object reportCompanyNew(@Body TalreNiaBlockCompany talreNiaBlockCompany, Continuation<? super GlobalResponseNew<TalreNiaBlockCompanyResponse>> continuation);

    /**
     * POST  job-service/jobs/companies/hint
     */
    @POST("job-service/jobs/companies/hint")
    Object blockCompanyNew(@Body TalreNiaBlockCompany talreNiaBlockCompany, Continuation<? super GlobalResponseNew<TalreNiaBlockCompanyResponse>> continuation);

    /**
     * POST  job-service/jobs/complaints
     */
    @POST("job-service/jobs/complaints")
    Observable<GlobalResponse<TalreNiaReportJob>> reportJob(@Body TalreNiaReportJob talreNiaReportJob);

    /**
     * POST  job-service/jobs/complaints
     */
    @POST("job-service/jobs/complaints")
    Object reportJobNew(@Body TalreNiaReportJob talreNiaReportJob, Continuation<? super GlobalResponse<TalreNiaReportJob>> continuation);

    // endregion

    // region Common

    /**
     * GET  job-service/app-ratings/states
     */
    @GET("job-service/app-ratings/states")
    Observable<GlobalResponse<TalreNiaRatingStatesResponse>> getRateUsCurrentState();

    /**
     * GET  job-service/app-ratings/states/notifications/candidatereviewed
     */
    @GET("job-service/app-ratings/states/notifications/candidatereviewed")
    Observable<GlobalResponse<TalreNiaRatingStatesResponse>> candidateReviewed();

    /**
     * POST job-service/app-ratings
     */
    @POST("job-service/app-ratings")
    Observable<GlobalResponse<TalreNiaRateUsResponse>> rateApp(@Body TalreNiaRateUsRequest talreNiaRateUsRequest);

    /**
     * POST job-service/app-ratings/displayed
     */
    @POST("job-service/app-ratings/displayed")
    Observable<GlobalResponse<TalreNiaRateUsResponse>> rateUsPopUpDisplayed();

    /**
     * POST job-service/app-ratings/reminder
     */
    @POST("job-service/app-ratings/reminder")
    Observable<GlobalResponse<TalreNiaRateUsResponse>> rateUsPopUpRemind();

    /**
     * GET  job-service/popular-positions?positionJobType={positionJobType}
     */
    @GET("job-service/popular-positions")
    Observable<GlobalResponse<TalreNiaPopularPositionsResponse>> getPopularPositions(@Query("positionJobType") int positionJobType);

    /**
     * GET job-service/suggestions/for-candidate?pageNumber={pageNumber}&pageSize={pageSize}
     */
    @GET("job-service/suggestions/for-candidate")
    Observable<GlobalResponse<TalreNiaSuitableJobsOldResponse>> getSuitableJobsOld(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * GET job-service/suggestions/for-candidate?pageNumber={pageNumber}&pageSize={pageSize}
     */
    @GET("job-service/suggestions/for-candidate")
    Object getSuitableJobs(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, Continuation<? super GlobalResponseNew<TalreNiaSuitableJobsResponse>> continuation);

    /**
     * GET job-service/companies?companyProfileId={companyProfileId}&companyId={companyId} / or /GET job-service/companies?companyId={companyId}
     */
    @GET("job-service/companies")
    @ScreenView
    Observable<GlobalResponse<TalreNiaJobDetailCompanyProfileResponse>> getTalreNiaJobDetailCompanyProfile(@Query("companyId") int companyId, @Query("companyProfileId") Long companyProfileId);

    /**
     * GET job-service/companies?companyProfileId={companyProfileId}&companyId={companyId} / or /GET job-service/companies?companyId={companyId}
     */
    @GET("job-service/companies")
    Object getTalreNiaCompanyProfile(@Query("companyId") int companyId, @Query("companyProfileId") Long companyProfileId, Continuation<? super GlobalResponseNew<TalreNiaJobDetailCompanyProfileResponse>> continuation);

    /**
     * GET job-service/companies/job?companyId={companyId}&companyProfileId={companyProfileId}&pageNumber={pageNumber}&pageSize={pageSize}
     */
    @GET("job-service/companies/job")
    Observable<GlobalResponse<TalreNiaJobListResponse>> getCompanyJobs(
            @Query("companyId") int companyId,
            @Query("companyProfileId") Long companyProfileId,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude,
            @Query("hasLatitude") boolean hasLatitude,
            @Query("hasLongitude") boolean hasLongitude,
            @Query("isNewJobFilterEnabled") boolean isNewJobFilterEnabled);

    /**
     * GET  job-service/companies/evaluationsurveys/questions?questionId=[intValue]
     */
    @GET("job-service/companies/evaluationsurveys/questions")
    Observable<GlobalResponse<TalreNiaCompanyEvaluationSurveyQuestionResponse>> getCompanyEvaluationSurveyQuestion(@Query("questionId") int questionId);


    /**
     * GET job-service/companies/evaluationsurveys/questions/chain?chainQuestionId=[intValue]
     */
    @GET("job-service/companies/evaluationsurveys/questions/chain")
    Observable<GlobalResponse<TalreNiaCompanyEvaluationSurveyQuestionResponse>> getCompanyEvaluationSurveyQuestionChain(@Query("chainQuestionId") int chainQuestionId);

    /**
     * GET job-service/companies/evaluationsurveys/questionanswers?questionId=[intValue]
     */
    @GET("job-service/companies/evaluationsurveys/questionanswers")
    Observable<GlobalResponse<TalreNiaCompanyEvaluationSurveyQuestionAnswerResponse>> getCompanyEvaluationSurveyQuestionAnswer(@Query("questionId") int questionId);

    /**
     * GET job-service/companies/evaluationsurveys/questionanswers/chain?chainQuestionId=[intValue]
     */
    @GET("job-service/companies/evaluationsurveys/questionanswers/chain")
    Observable<GlobalResponse<TalreNiaCompanyEvaluationSurveyQuestionAnswerResponse>> getCompanyEvaluationSurveyQuestionAnswerChain(@Query("chainQuestionId") int chainQuestionId);

    /**
     * POST  job-service/companies/evaluationsurveys/answers
     */
    @POST("job-service/companies/evaluationsurveys/answers")
    Observable<GlobalResponse<TalreNiaCompanyEvaluationSurveyResponse>> postCompanyEvaluationSurvey(@Body TalreNiaCompanyEvaluationSurveyRequest talreNiaCompanyEvaluationSurveyRequest);

    /**
     * GET
     * job-service/companies/evaluationsurveys
     */
    @GET("job-service/companies/evaluationsurveys")
    Observable<GlobalResponse<TalreNiaCompanyEvaluationResponse>> getTalreNiaEvaluationSurvey();

    /**
     * POST
     * job-service/companies/evaluationsurveys/answers
     */
    @POST("job-service/companies/evaluationsurveys/answers")
    Object setTalreNiaEvaluationCompanyAnswers(@Body TalreNiaEvaluateCompanyAnswersRequest body, Continuation<? super GlobalResponseNew<TalreNiaCompanyEvaluationSurveyResponse>> continuation);

    /**
     * GET
     * job-service/companies/evaluationsurveydetails
     */
    @GET("job-service/companies/evaluationsurveydetails")
    Object getTalreNiaEvaluateCompanyQuestions(@Query("questionCommunicationType") String questionCommunicationType, Continuation<? super GlobalResponseNew<TalreNiaEvaluateCompanyQuestionsResponse>> continuation);

    /**
     * GET /job-service/companies/evaluations/list
     */
    @GET("job-service/companies/evaluations/list")
    Object getTalreNiaEvaluateOtherCompanies(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, Continuation<? super GlobalResponseNew<BaseListResponseNew<TalreNiaEvaluateOtherCompaniesResponse>>> continuation);

    /**
     * GET  job-service/companies/evaluations?companyId=[intValue]
     */
    @GET("job-service/companies/evaluations")
    Observable<GlobalResponse<TalreNiaCompanyScoreDetailResponseModel>> getCompanyScoreDetails(@Query("companyId") int companyId);

    /**
     * GET  job-service/companies/evaluations/banner-activity
     */
    @GET("job-service/companies/evaluations/banner-activity")
    Observable<GlobalResponse<EvaluationBannerInfo>> getEvaluationBannerInfo();

    /**
     * GET  job-service/companies/evaluations/avgscore?companyId=[intValue]
     */
    @GET("job-service/companies/evaluations/avgscore")
    Object getEvaluationScores(@Query("companyId") int companyId, Continuation<? super GlobalResponseNew<CompanyEvaluationScoresResponse>> continuation);

    /**
     * POST
     * job-service/services/bids
     */
    @POST("job-service/services/bids")
    Object makeOfferToServeJob(@Body TalreNiaMakeOfferToServeRequest talreNiaMakeOfferToServeRequest, Continuation<? super GlobalResponseNew<TalreNiaMakeOfferToServeResponse>> continuation);


    /**
     * POST /job-service/candidates/certificates
     */
    @POST("job-service/candidates/certificates")
    Object postCertificateNew(@Body CertificatePostRequest certificateRequest, Continuation<? super GlobalResponseNew<CertificateResponse>> continution);

    /**
     * DELETE /job-service/candidates/certificates
     */
    @HTTP(method = "DELETE", path = "job-service/candidates/certificates", hasBody = true)
    Object deleteCertificateNew(@Body CertificateDeleteRequest certificateRequest, Continuation<? super GlobalResponseNew<CertificateDeleteResponse>> continution);

    // endregion

    // region Profile educations

    /**
     * GET  job-service/candidates/educations
     */
    @GET(" job-service/candidates/educations")
    Observable<GlobalResponse<TalreNiaEducation>> getTalreNiaEducations();

    /**
     * POST  job-service/candidates/educations
     */
    @POST("job-service/candidates/educations")
    Observable<GlobalResponse<EducationPost>> postEducation(@Body EducationPost request);

    /**
     * POST  job-service/candidates/educations
     */
    @POST("job-service/candidates/educations")
    Object postEducationNew(@Body EducationPostRequest request, Continuation<? super GlobalResponseNew<EducationPostResponse>> continuation);


    /**
     * PUT job-service/candidates/educations
     */
    @PUT("job-service/candidates/educations")
    Observable<GlobalResponse<EducationPost>> putEducation(@Body EducationPost post);

    /**
     * PUT job-service/candidates/educations
     */
    @PUT("job-service/candidates/educations")
    Object putEducationNew(@Body EducationPostRequest request, Continuation<? super GlobalResponseNew<EducationPostResponse>> continuation);

    // endregion

    // region Profile working experiences

    /**
     * GET job-service/candidates/workingexperinces
     */
    @GET("job-service/candidates/workingexperinces")
    Observable<GlobalResponse<List<Experience>>> workingExperiences();

    /**
     * POST job-service/candidates/workingexperinces
     */
    @POST("job-service/candidates/workingexperinces")
    Observable<GlobalResponse<Experience>> postWorkingExperience(@Body Experience experience);

    /**
     * POST job-service/candidates/workingexperinces
     */
    @POST("job-service/candidates/workingexperinces")
    Object postWorkingExperienceNew(@Body Experience experience, Continuation<? super GlobalResponseNew<Experience>> continuation);


    /**
     * PUT job-service/candidates/workingexperinces
     */
    @PUT("job-service/candidates/workingexperinces")
    Observable<GlobalResponse<Experience>> putWorkingExperience(@Body Experience experience);

    /**
     * PUT job-service/candidates/workingexperinces
     */
    @PUT("job-service/candidates/workingexperinces")
    Object putWorkingExperienceNew(@Body Experience experience, Continuation<? super GlobalResponseNew<Experience>> continuation);

    /**
     * DELETE job-service/candidates/workingexperinces
     */
    @HTTP(method = "DELETE", path = "job-service/candidates/workingexperinces", hasBody = true)
    Observable<GlobalResponse<Experience>> deleteWorkingExperience(@Body Experience body);

    /**
     * DELETE job-service/candidates/workingexperinces
     */
    @HTTP(method = "DELETE", path = "job-service/candidates/workingexperinces", hasBody = true)
    Object deleteWorkingExperienceNew(@Body Experience body, Continuation<? super GlobalResponseNew<Experience>> continuation);

    // endregion

    // region Profile military status

    /**
     * GET job-service/candidates/militarystatuses
     */
    @GET("job-service/candidates/militarystatuses")
    Observable<GlobalResponse<TalreNiaMilitary>> military();

    /**
     * POST job-service/candidates/militarystatuses
     */
    @POST("job-service/candidates/militarystatuses")
    Observable<GlobalResponse<TalreNiaMilitary>> postMilitary(@Body MilitaryStatusResponse post);


    /**
     * PUT job-service/candidates/militarystatuses
     */
    @PUT("job-service/candidates/militarystatuses")
    Observable<GlobalResponse<TalreNiaMilitary>> putMilitary(@Body MilitaryStatusResponse put);

    // endregion

    // region Follow

    /**
     * POST job-service/candidates/followings
     */
    @POST("job-service/candidates/followings")
    Observable<GlobalResponse<TalreNiaFollowCompanyResponse>> followCompany(@Body TalreNiaFollowCompanyRequest talreNiaFollowCompanyRequest);

    /**
     * DELETE job-service/candidates/followings
     */
    @HTTP(method = "DELETE", path = "job-service/candidates/followings", hasBody = true)
    Observable<GlobalResponse<TalreNiaFollowCompanyResponse>> unFollowCompany(@Body TalreNiaFollowCompanyRequest talreNiaFollowCompanyRequest);

    // endregion

    // region Disaster
    /**
     * POST job-service/candidates/disasters-informations
     */
    @POST("job-service/candidates/disasters-informations")
    Observable<GlobalResponse<TalreNiaDisasterInformationResponse>> setDisasterInformation(@Body TalreNiaDisasterInformationRequest talreNiaDisasterInformationRequest);

    /**
     * GET job-service/candidates/disasters/surveys
     */
    @GET("job-service/candidates/disasters/surveys")
    Observable<GlobalResponse<TalreNiaDisasterSurveyResponse>> getDisasterSurvey();

    // endregion

    // region ContactUs

    /**
     * GET job-service/supports/subjects
     */
    @GET("job-service/supports/subjects")
    Object getContactUsComplementTypes(Continuation<? super GlobalResponseNew<ArrayList<TalreNiaContactUsComplementTypesResponse>>> continuation);

    /**
     * POST job-service/supports
     */
    @POST("job-service/supports")
    Object sendContactUsMessage(@Body TalreNiaContactUsRequest talreNiaContactUsRequest, Continuation<? super GlobalResponseNew<TalreNiaContactUsResponse>> continuation);

    /**
     * POST / job-service / supports / images
     */
    @Multipart
    @POST("job-service/supports/images")
    Object sendSupportImage(@Query("supportId") int supportId, @Part MultipartBody.Part photo, Continuation<? super GlobalResponseNew<TalreNiaContactUsUploadImageResponse>> continuation);

    // endregion

    // region LogScreen

    /**
     * POST / job-service / page-screenshots
     */
    @POST("job-service/page-screenshots")
    Observable<GlobalResponse<ScreenShotLogResponse>> sendScreenShotLog(@Body ScreenShotLogRequest screenShotLogRequest);

    // endregion

    // Phone Masking

    /**
     * POST / job-service / phone - masking / call
     */
    @POST("job-service/phone-masking/call")
    Object postPhoneMaskingCall(@Body PhoneCallRequest phoneCallRequest, Continuation<? super GlobalResponseNew<PhoneMaskingCallResponse>> continuation);

    /**
     * GET   job-service/phone-masking/history?pageNumber={pageNumber}&pageSize={pageSize}
     */
    @GET("job-service/phone-masking/history")
    Object getPhoneCallHistory(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, Continuation<? super GlobalResponseNew<BaseListResponseNew<TalreNiaPhoneCallHistoryResponse>>> continuation);

    /**
     * GET   job-service/phone-masking/history/unanswered?pageNumber={pageNumber}&pageSize={pageSize}
     */
    @GET("job-service/phone-masking/history/unanswered")
    Object getPhoneCallHistoryUnanswered(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, Continuation<? super GlobalResponseNew<BaseListResponseNew<TalreNiaPhoneCallHistoryResponse>>> continuation);

    /**
     * GET   job-service/phone-masking/history/unanswered/count
     */
    @GET("job-service/phone-masking/history/unanswered/count")
    Object getPhoneCallHistoryUnansweredCount(Continuation<? super GlobalResponseNew<PhoneMaskingCallHistoryUnansweredCountResponse>> continuation);

    /**
     * POST  job-service/phone-masking/history/last-seen
     */
    @POST("job-service/phone-masking/history/last-seen")
    Object postPhoneCallHistoryLastSeen(Continuation<? super GlobalResponseNew<PhoneMaskingCallHistoryLastSeenResponse>> continuation);

    // Driving License

    /**
     * PUT job-service/candidates/driver-license
     */
    @PUT("job-service/candidates/driver-license")
    Object updateTalreNiaDrivingLicense(@Body DrivingLicenseUpdateRequest updateRequest, Continuation<? super GlobalResponseNew<DrivingLicenseUpdateResponse>> continuation);

    /**
     * PUT job-service/candidates/images
     */
    @Multipart
    @PUT("job-service/candidates/images")
    Observable<GlobalResponse<CandidateProfileImageResponse>> updateCandidateProfilePhoto(@Part MultipartBody.Part profilePhoto);

    /**
     * PUT job-service/candidates/images
     */
    @Multipart
    @PUT("job-service/candidates/images")
    Object updateCandidateProfilePhotoNew(@Part MultipartBody.Part profilePhoto, Continuation<? super GlobalResponseNew<CandidateUpdateProfileImageResponse>> continuation);
}
