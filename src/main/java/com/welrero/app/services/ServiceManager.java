/*
 * Gives UI code one static call per server operation on the company, TalreNia and common services.
 * Each method fetches the right service from the TalreNiaApp singleton, hands its arguments over
 * unchanged and returns that service's Observable, usually typed as GlobalResponse of a model. No
 * method validates, transforms, caches or maps errors, so a change to a service method's
 * parameters or result type must be made here too. Two education lookups return the service
 * Observable without any scheduler operators. Request objects are handed over as they are, so
 * callers own their contents.
 */
package com.welrero.app.services;

import com.welrero.app.model.raw.TalreNiaAppliedJob;
import com.welrero.app.model.raw.TalreNiaBlockUser;
import com.welrero.app.model.raw.TalreNiaEducation;
import com.welrero.app.model.raw.TalreNiaInboxItem;
import com.welrero.app.model.raw.TalreNiaMilitary;
import com.welrero.app.model.raw.TalreNiaOfferedJobsItem;
import com.welrero.app.model.raw.TalreNiaSavedJobsItem;
import com.welrero.app.model.raw.ChatMessage;
import com.welrero.app.model.raw.CommonBenefits;
import com.welrero.app.model.raw.CommonCheckChatState;
import com.welrero.app.model.raw.CommonHasChat;
import com.welrero.app.model.raw.CompanyAddRemoveTalreNiaToFavorite;
import com.welrero.app.model.raw.CompanyApplicantItem;
import com.welrero.app.model.raw.CompanyBlockUser;
import com.welrero.app.model.raw.CompanyInboxItem;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.raw.DeleteChat;
import com.welrero.app.model.raw.Education;
import com.welrero.app.model.raw.EducationPost;
import com.welrero.app.model.raw.EducationStatus;
import com.welrero.app.model.raw.Experience;
import com.welrero.app.model.request.ApplyMultipleSuggestedJobsRequest;
import com.welrero.app.model.request.TalreNiaDisasterInformationRequest;
import com.welrero.app.model.request.TalreNiaRegisterRequest;
import com.welrero.app.model.request.CandidateReviewRequest;
import com.welrero.app.model.request.ChangePhoneRequest;
import com.welrero.app.model.request.CommonSmsRequest;
import com.welrero.app.model.request.CompanyAskDetailFromCandidateRequestModel;
import com.welrero.app.model.request.CompanyCreateBillOrderRequest;
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest;
import com.welrero.app.model.request.CompanyJobUpdateRequest;
import com.welrero.app.model.request.CompanyMakePayment3DRequest;
import com.welrero.app.model.request.CompanyMakePaymentCreditCardRequest;
import com.welrero.app.model.request.CompanyProfileUpdateRequest;
import com.welrero.app.model.request.CompanyRegisterRequest;
import com.welrero.app.model.request.CompanyServeStartChatRequest;
import com.welrero.app.model.request.CompanyStartChatRequest;
import com.welrero.app.model.request.CompanyUpdateBillOrderRequest;
import com.welrero.app.model.request.ScreenShotLogRequest;
import com.welrero.app.model.response.ApplyMultipleSuggestedJobsResponse;
import com.welrero.app.model.response.BaseListResponse;
import com.welrero.app.model.response.TalreNiaDisasterInformationResponse;
import com.welrero.app.model.response.TalreNiaDisasterSurveyResponse;
import com.welrero.app.model.response.TalreNiaImageUploadResponse;
import com.welrero.app.model.response.TalreNiaProfileResponse;
import com.welrero.app.model.response.TalreNiaRegisterResponse;
import com.welrero.app.model.response.CommonForceUpdateNew;
import com.welrero.app.model.response.CompanyAskDetailFromCandidateResponseModel;
import com.welrero.app.model.response.CompanyCityListResponse;
import com.welrero.app.model.response.CompanyCreateBillOrderResponse;
import com.welrero.app.model.response.CompanyCreateOrUpdateJobResponse;
import com.welrero.app.model.response.CompanyDetailInfoFromCandidateResponseModel;
import com.welrero.app.model.response.CompanyDocumentProcessStateResponse;
import com.welrero.app.model.response.CompanyJobUpdateResponse;
import com.welrero.app.model.response.CompanyLastBillInformationsResponse;
import com.welrero.app.model.response.CompanyMakePayment3DResponse;
import com.welrero.app.model.response.CompanyMakePaymentCreditCardResponse;
import com.welrero.app.model.response.CompanyProfileResponse;
import com.welrero.app.model.response.CompanyProfileUpdateResponse;
import com.welrero.app.model.response.CompanyRegisterResponse;
import com.welrero.app.model.response.CompanySmsActivationResponse;
import com.welrero.app.model.response.CompanyStartChatResponse;
import com.welrero.app.model.response.CompanyTaxDepartmentListResponse;
import com.welrero.app.model.response.CompanyUpdateBillOrderResponse;
import com.welrero.app.model.response.CompanyUpdateGibInformationResponse;
import com.welrero.app.model.response.CompanyWorkConditionResponse;
import com.welrero.app.model.response.CompanyWorkTypeResponse;
import com.welrero.app.model.response.ExistedPublishJobCountResponse;
import com.welrero.app.model.response.FavoriteJobResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.ProfileJobPublishSuitableResponse;
import com.welrero.app.model.response.SalaryInfoResponse;
import com.welrero.app.model.response.ScreenShotLogResponse;
import com.welrero.app.model.response.SuggestedJobsResponse;
import com.welrero.app.model.response.WorkingDaysResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.raw.TalreNiaProfileUpdate;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaSuitableJobsOldResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.MilitaryStatusResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.http.Part;

import okhttp3.MultipartBody;

/**
 * Static entry points for the app's remote calls. The class holds no fields, so it caches nothing,
 * and every call looks up the service again through TalreNiaApp.getInstance(). Nearly every
 * method ends with the same subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) pair, so callers get the
 * same threading from each of them. New methods should keep that pair so callers do not have to
 * treat one of them differently.
 */
public class ServiceManager {

    /**
     * Sends the company registration body through the company service's register. registerTalreNia
     * below calls a method of the same name on a different service, so the two paths differ only
     * in which service getter is used.
     */
    public static Observable<GlobalResponse<CompanyRegisterResponse>> registerCompany(CompanyRegisterRequest request) {
        // subscribeOn(io) runs the subscription, and so the upstream work, on RxJava's IO pool.
        // observeOn(mainThread) then delivers onNext, onError and onComplete on the Android main
        // thread, where views may be updated. Both take effect only when a caller subscribes.
        return TalreNiaApp.getInstance().getCompanyService().register(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same shape as registerCompany but routed through getTalreNiaService(), taking a
     * TalreNiaRegisterRequest and yielding a TalreNiaRegisterResponse.
     */
    public static Observable<GlobalResponse<TalreNiaRegisterResponse>> registerTalreNia(TalreNiaRegisterRequest request) {
        return TalreNiaApp.getInstance().getTalreNiaService().register(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Company-side chat start. Its result type, CompanyStartChatResponse, is shared with
     * startServeChat and checkCompanyHasChat(int), so one handler can process all three.
     */
    public static Observable<GlobalResponse<CompanyStartChatResponse>> startChat(CompanyStartChatRequest request) {
        return TalreNiaApp.getInstance().getCompanyService().startChat(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Differs from startChat only in the request model (CompanyServeStartChatRequest) and the
     * service method called. The response model is the same.
     */
    public static Observable<GlobalResponse<CompanyStartChatResponse>> startServeChat(CompanyServeStartChatRequest request) {
        return TalreNiaApp.getInstance().getCompanyService().startServeChat(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All seven filter and paging arguments are passed straight through in this order.
     * jobId, applicationCallFilter and applicationChatFilter are not checked for null or empty here.
     */
    public static Observable<GlobalResponse<BaseListResponse<CompanyApplicantItem>>> getApplicantList(String jobId, int pageNumber, int pageSize, boolean isOnlyFavorite, boolean isCandidateDistanceSortEnabled, String applicationCallFilter, String applicationChatFilter) {
        // Nothing here remembers earlier pages. To load the next page, a caller must call again
        // with a higher pageNumber and the same filter values, or the pages it gets will not line
        // up.
        return TalreNiaApp.getInstance().getCompanyService().getApplicantList(jobId, pageNumber, pageSize, isOnlyFavorite, isCandidateDistanceSortEnabled, applicationCallFilter, applicationChatFilter).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments, so which profile comes back is decided inside the service call, not
     * here.
     */
    public static Observable<GlobalResponse<TalreNiaProfileResponse>> getTalreNiaProfile() {
        return TalreNiaApp.getInstance().getTalreNiaService().getProfile().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The service method is companyProfile(), not getProfile() as on the TalreNia side.
     */
    public static Observable<GlobalResponse<CompanyProfileResponse>> getCompanyProfile() {
        return TalreNiaApp.getInstance().getCompanyService().companyProfile().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * page and limit go through without range checks, so zero or negative values reach the service
     * as given.
     */
    public static Observable<GlobalResponse<BaseListResponse<TalreNiaAppliedJob>>> getAppliedJobs(int page, int limit) {
        return TalreNiaApp.getInstance().getTalreNiaService().getAppliedJobs(page, limit).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paged like getAppliedJobs with the same page/limit pair. Items are TalreNiaOfferedJobsItem.
     */
    public static Observable<GlobalResponse<BaseListResponse<TalreNiaOfferedJobsItem>>> getOfferedJobs(int page, int limit) {
        return TalreNiaApp.getInstance().getTalreNiaService().getOfferedJobs(page, limit).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * TalreNia inbox, paged by page/limit. The company inbox below uses the same pair with a
     * different service and item type.
     */
    public static Observable<GlobalResponse<BaseListResponse<TalreNiaInboxItem>>> getTalreNiaInbox(int page, int limit) {
        return TalreNiaApp.getInstance().getTalreNiaService().getInbox(page, limit).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same call shape as getTalreNiaInbox but on the company service, yielding CompanyInboxItem
     * entries.
     */
    public static Observable<GlobalResponse<BaseListResponse<CompanyInboxItem>>> getCompanyInbox(int page, int limit) {
        return TalreNiaApp.getInstance().getCompanyService().getInbox(page, limit).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The blue-collar message queries are keyed by chatId. lastChatMessageId and pageSize are passed through with
     * no range check in this class.
     */
    public static Observable<GlobalResponse<BaseListResponse<ChatMessage>>> getTalreNiaOldMessages(int lastChatMessageId, int pageSize, String chatId) {
        // The old and pending variants take identical arguments in the same order and differ only
        // in the service method called, so a caller can switch between them without reshaping its
        // inputs.
        return TalreNiaApp.getInstance().getTalreNiaService().getTalreNiaOldMessages(lastChatMessageId, pageSize, chatId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<GlobalResponse<BaseListResponse<ChatMessage>>> getTalreNiaPendingMessages(int lastChatMessageId, int pageSize, String chatId) {
        // Pending-message counterpart of getTalreNiaOldMessages, with the same three forwarded
        // values.
        return TalreNiaApp.getInstance().getTalreNiaService().getTalreNiaPendingMessages(lastChatMessageId, pageSize, chatId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The company side, like the blue-collar one, keys messages by chatId, and is the only message query
     * with the isDeletedCandidate flag. The blue-collar variants have no equivalent flag.
     */
    public static Observable<GlobalResponse<BaseListResponse<ChatMessage>>> getCompanyOldMessages(int lastChatMessageId, int pageSize, String chatId, boolean isDeletedCandidate) {
        // isDeletedCandidate is forwarded as the last argument after chatId. Callers that hold
        // only chatId still have to choose a value for it.
        return TalreNiaApp.getInstance().getCompanyService().getCompanyOldMessages(lastChatMessageId, pageSize, chatId, isDeletedCandidate).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pending messages for the company take no isDeletedCandidate flag, unlike getCompanyOldMessages.
     * Only the old-message query can ask for deleted entries.
     */
    public static Observable<GlobalResponse<BaseListResponse<ChatMessage>>> getCompanyPendingMessages(int lastChatMessageId, int pageSize, String chatId) {
        // Argument order matches getTalreNiaPendingMessages, so only the service getter separates
        // the two.
        return TalreNiaApp.getInstance().getCompanyService().getCompanyPendingMessages(lastChatMessageId, pageSize, chatId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a single CompanyJob, the same model used for the items of getDetailedFilteredJobs,
     * so a detail result can replace a list entry directly.
     */
    public static Observable<GlobalResponse<CompanyJob>> getCompanyJobDetail(String jobId) {
        return TalreNiaApp.getInstance().getCompanyService().getJobDetail(jobId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only the candidate id is sent. The response uses the same TalreNiaProfileResponse model as the
     * user's own profile.
     */
    public static Observable<GlobalResponse<TalreNiaProfileResponse>> getApplicantUserProfile(int candidateId) {
        // Routed through the company service's candidateProfile, so this is the company-side
        // lookup even though the result model is the TalreNia profile model.
        return TalreNiaApp.getInstance().getCompanyService().candidateProfile(candidateId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Deprecated
    public static Observable<GlobalResponse<FavoriteJobResponse>> addJobToFavorite(String jobId) {
        return TalreNiaApp.getInstance().getTalreNiaService().addJobToFavorite(jobId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Saved jobs, paged by page/limit and returned as TalreNiaSavedJobsItem entries.
     */
    public static Observable<GlobalResponse<BaseListResponse<TalreNiaSavedJobsItem>>> getSavedJobs(int page, int limit) {
        return TalreNiaApp.getInstance().getTalreNiaService().getSavedJobs(page, limit).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deprecated removal counterpart of addJobToFavorite, keyed by the same String jobId.
     */
    @Deprecated
    public static Observable<GlobalResponse<FavoriteJobResponse>> deleteFavoriteJob(String jobId) {
        return TalreNiaApp.getInstance().getTalreNiaService().deleteFavoriteJob(jobId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * cityId selects the city. getTaxOfficeCityList returns the city list, and
     * updateGibInformation also takes a cityId together with a taxOfficeId.
     */
    public static Observable<GlobalResponse<BaseListResponse<CompanyTaxDepartmentListResponse>>> getTaxOfficeList(int cityId) {
        return TalreNiaApp.getInstance().getCompanyService().getTaxOfficeList(cityId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments and returns the city list as CompanyCityListResponse items from the
     * company service.
     */
    public static Observable<GlobalResponse<BaseListResponse<CompanyCityListResponse>>> getTaxOfficeCityList() {
        return TalreNiaApp.getInstance().getCompanyService().getTaxOfficeCityList().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * jobId is a String, not an int, and is forwarded unchanged. Callers must pass the exact
     * text the service call expects.
     */
    public static Observable<GlobalResponse<BaseListResponse<SuggestedJobsResponse>>> getRecommendedJobs(String jobId, int pageNumber, int pageSize) {
        // Results come as SuggestedJobsResponse items inside BaseListResponse, paged like the
        // other lists here.
        return TalreNiaApp.getInstance().getTalreNiaService().getRecommendedJobs(jobId, pageNumber, pageSize).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The service method is getTalreNiaEducations. It returns one TalreNiaEducation object, the
     * same model getApplicantUserEducation returns for a given candidate.
     */
    public static Observable<GlobalResponse<TalreNiaEducation>> getEducations() {
        return TalreNiaApp.getInstance().getTalreNiaService().getTalreNiaEducations().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The service method is military(). TalreNiaMilitary is also the result model of addMilitary,
     * updateMilitary and getApplicantUserMilitaryStatus.
     */
    public static Observable<GlobalResponse<TalreNiaMilitary>> getMilitary() {
        return TalreNiaApp.getInstance().getTalreNiaService().military().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike most methods here, this one adds no subscribeOn/observeOn. Its threading is whatever
     * the common service's Observable already has plus whatever the caller applies.
     */
    public static Observable<GlobalResponse<ArrayList<Education>>> getEducationLevel() {
        return TalreNiaApp.getInstance().getCommonService().getEducationLevel();
    }

    /**
     * Like getEducationLevel, this returns the common service Observable without adding any
     * scheduler operators.
     */
    public static Observable<GlobalResponse<ArrayList<EducationStatus>>> getEducationStatusLevel() {
        return TalreNiaApp.getInstance().getCommonService().getEducationStatusLevel();
    }

    /**
     * Returns MilitaryStatusResponse items, the same model that addMilitary and updateMilitary
     * take as their request body. Unlike the two education lookups above, this one does apply the
     * scheduler pair.
     */
    public static Observable<GlobalResponse<ArrayList<MilitaryStatusResponse>>> getMilitaryStatusLevel() {
        return TalreNiaApp.getInstance().getCommonService().getMilitaryStatusLevel().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Creation goes through postMilitary and changes through putMilitary in updateMilitary. Both
     * send a MilitaryStatusResponse and get back a TalreNiaMilitary.
     */
    public static Observable<GlobalResponse<TalreNiaMilitary>> addMilitary(MilitaryStatusResponse request) {
        return TalreNiaApp.getInstance().getTalreNiaService().postMilitary(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses putMilitary with the same body and result types as addMilitary. Choosing this method
     * rather than addMilitary is what selects the other service method.
     */
    public static Observable<GlobalResponse<TalreNiaMilitary>> updateMilitary(MilitaryStatusResponse request) {
        return TalreNiaApp.getInstance().getTalreNiaService().putMilitary(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * EducationPost is both the request and the result model. The create path uses postEducation.
     */
    public static Observable<GlobalResponse<EducationPost>> addEducation(EducationPost request) {
        return TalreNiaApp.getInstance().getTalreNiaService().postEducation(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Update path for education, calling putEducation with the same EducationPost model as
     * addEducation.
     */
    public static Observable<GlobalResponse<EducationPost>> updateEducation(EducationPost request) {
        return TalreNiaApp.getInstance().getTalreNiaService().putEducation(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The user's own experiences come as a List. The applicant lookup further down returns an
     * ArrayList of the same Experience model.
     */
    public static Observable<GlobalResponse<List<Experience>>> workingExperiences() {
        return TalreNiaApp.getInstance().getTalreNiaService().workingExperiences().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Create, update and delete all take a whole Experience object and return one. This method
     * calls postWorkingExperience.
     */
    public static Observable<GlobalResponse<Experience>> addWorkingExperiences(Experience request) {
        return TalreNiaApp.getInstance().getTalreNiaService().postWorkingExperience(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calls putWorkingExperience with the full Experience body.
     */
    public static Observable<GlobalResponse<Experience>> updateWorkingExperiences(Experience request) {
        return TalreNiaApp.getInstance().getTalreNiaService().putWorkingExperience(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Even deletion sends the full Experience object rather than only an id, and the service
     * method receives that object as is.
     */
    public static Observable<GlobalResponse<Experience>> deleteWorkingExperience(Experience request) {
        return TalreNiaApp.getInstance().getTalreNiaService().deleteWorkingExperience(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * TalreNiaProfileUpdate serves as both the request and the result model.
     */
    public static Observable<GlobalResponse<TalreNiaProfileUpdate>> updateProfile(TalreNiaProfileUpdate request) {
        return TalreNiaApp.getInstance().getTalreNiaService().updateProfile(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The image is a MultipartBody.Part part supplied by the caller and is forwarded unchanged together with
     * the blue-collar id.
     */
    public static Observable<GlobalResponse<TalreNiaImageUploadResponse>> uploadTalreNiaImage(int candidateId, MultipartBody.Part image) {
        // Nothing here builds or checks the part, so its form field name, media type and content
        // must already match what uploadImage expects.
        return TalreNiaApp.getInstance().getTalreNiaService().uploadImage(candidateId, image).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Company image upload keyed by accountId. Its result model is CompanyRegisterResponse, unlike
     * updateCompanyProfileImage.
     */
    public static Observable<GlobalResponse<CompanyRegisterResponse>> uploadCompanyImage(int accountId, MultipartBody.Part image) {
        return TalreNiaApp.getInstance().getCompanyService().uploadImage(accountId, image).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * candidateId selects the candidate whose working experiences are returned, delivered as an
     * ArrayList here.
     */
    public static Observable<GlobalResponse<ArrayList<Experience>>> getApplicantUserWorkingExperiences(int candidateId) {
        return TalreNiaApp.getInstance().getCompanyService().candidateWorkingExperiences(candidateId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Company-side education lookup for one candidate. It returns the same TalreNiaEducation model
     * as getEducations.
     */
    public static Observable<GlobalResponse<TalreNiaEducation>> getApplicantUserEducation(int candidateId) {
        return TalreNiaApp.getInstance().getCompanyService().candidateEducation(candidateId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Company-side military status lookup for one candidate, returning the TalreNiaMilitary model.
     */
    public static Observable<GlobalResponse<TalreNiaMilitary>> getApplicantUserMilitaryStatus(int candidateId) {
        return TalreNiaApp.getInstance().getCompanyService().candidateMilitaryStatus(candidateId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paged by page/limit, but the response type TalreNiaSuitableJobsOldResponse wraps the page
     * itself instead of using BaseListResponse.
     */
    public static Observable<GlobalResponse<TalreNiaSuitableJobsOldResponse>> getSuitableJobsOld(int page, int limit) {
        return TalreNiaApp.getInstance().getTalreNiaService().getSuitableJobsOld(page, limit).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments and goes through the common service. The result arrives as
     * CommonForceUpdateNew.
     */
    public static Observable<GlobalResponse<CommonForceUpdateNew>> checkForceUpdate() {
        return TalreNiaApp.getInstance().getCommonService().checkForceUpdate().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments on the company service. The returned CompanyDocumentProcessStateResponse
     * carries the state.
     */
    public static Observable<GlobalResponse<CompanyDocumentProcessStateResponse>> getCompanyDocumentProcessState() {
        return TalreNiaApp.getInstance().getCompanyService().getCompanyDocumentProcessState().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Goes through the common service but returns CompanySmsActivationResponse, the same model as
     * sendSmsNewPhone.
     */
    public static Observable<GlobalResponse<CompanySmsActivationResponse>> sendSms(CommonSmsRequest request) {
        return TalreNiaApp.getInstance().getCommonService().sendSms(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes a ChangePhoneRequest instead of CommonSmsRequest and calls sendSmsNewPhone, but shares
     * the response model with sendSms.
     */
    public static Observable<GlobalResponse<CompanySmsActivationResponse>> sendSmsNewPhone(ChangePhoneRequest request) {
        return TalreNiaApp.getInstance().getCommonService().sendSmsNewPhone(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the survey with no arguments, while setDisasterInformation sends answers as a
     * TalreNiaDisasterInformationRequest.
     */
    public static Observable<GlobalResponse<TalreNiaDisasterSurveyResponse>> getDisasterSurvey() {
        return TalreNiaApp.getInstance().getTalreNiaService().getDisasterSurvey().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The request body is forwarded unchanged to the TalreNia service's setDisasterInformation.
     */
    public static Observable<GlobalResponse<TalreNiaDisasterInformationResponse>> setDisasterInformation(TalreNiaDisasterInformationRequest request) {
        return TalreNiaApp.getInstance().getTalreNiaService().setDisasterInformation(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the whole CompanyProfileUpdateRequest body. updateCompanyProfileImage shares its
     * result model.
     */
    public static Observable<GlobalResponse<CompanyProfileUpdateResponse>> updateCompanyProfile(CompanyProfileUpdateRequest request) {
        return TalreNiaApp.getInstance().getCompanyService().updateProfile(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * companyId is forwarded as the first argument of updateProfileImage. The result uses the
     * profile-update model, unlike uploadCompanyImage.
     */
    public static Observable<GlobalResponse<CompanyProfileUpdateResponse>> updateCompanyProfileImage(int companyId, @Part MultipartBody.Part image) {
        // The Part is forwarded unchanged to updateProfileImage.
        return TalreNiaApp.getInstance().getCompanyService().updateProfileImage(companyId, image).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The tax number travels as a String (taxNumber) and the tax office as an int id, both forwarded
     * unchanged.
     */
    public static Observable<GlobalResponse<CompanyUpdateGibInformationResponse>> updateGibInformation(int cityId, String taxNumber, int taxOfficeId) {
        // The order is cityId, taxNumber, taxOfficeId. cityId and taxOfficeId are both int, so
        // swapping them would still compile and only reach the service with the wrong values.
        return TalreNiaApp.getInstance().getCompanyService().updateGibInformation(cityId, taxNumber, taxOfficeId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The service method is getCompanyWorkType on the common service. The result is a List of
     * CompanyWorkTypeResponse.
     */
    public static Observable<GlobalResponse<List<CompanyWorkTypeResponse>>> getCompanyWorkTypes() {
        return TalreNiaApp.getInstance().getCommonService().getCompanyWorkType().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the same TalreNiaAppliedJob model that getAppliedJobs lists and returns that model
     * too. A caller can pass a list item straight in.
     */
    public static Observable<GlobalResponse<TalreNiaAppliedJob>> withdrawnJob(TalreNiaAppliedJob request) {
        return TalreNiaApp.getInstance().getTalreNiaService().withdrawnJob(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The service method is getSalaryInfo. The result is a List of SalaryInfoResponse.
     */
    public static Observable<GlobalResponse<List<SalaryInfoResponse>>> getSalaryRange() {
        return TalreNiaApp.getInstance().getCommonService().getSalaryInfo().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Working-day options from the common service, returned as an ArrayList.
     */
    public static Observable<GlobalResponse<ArrayList<WorkingDaysResponse>>> getWorkingDays() {
        return TalreNiaApp.getInstance().getCommonService().getWorkingDays().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * type is a String forwarded to getWorkCondition without any check. An empty or null value
     * reaches the service as given.
     */
    public static Observable<GlobalResponse<List<CompanyWorkConditionResponse>>> getWorkConditions(String type) {
        return TalreNiaApp.getInstance().getCommonService().getWorkCondition(type).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments and returns a List of ExistedPublishJobCountResponse from the company
     * service.
     */
    public static Observable<GlobalResponse<List<ExistedPublishJobCountResponse>>> checkExistedPublishJobs() {
        return TalreNiaApp.getInstance().getCompanyService().checkExistedPublishJobs().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Its result model CompanyCreateOrUpdateJobResponse is shared with uploadCompanyNewJobImage.
     */
    public static Observable<GlobalResponse<CompanyCreateOrUpdateJobResponse>> createJob(CompanyCreateOrUpdateJobRequest request) {
        return TalreNiaApp.getInstance().getCompanyService().createJob(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The request and response types are written with full package names because they are not
     * among the imports.
     */
    public static Observable<GlobalResponse<com.welrero.app.model.response.CompanyJobQualityResponse>> getJobQuality(com.welrero.app.model.request.CompanyJobQualityRequest request) {
        return TalreNiaApp.getInstance().getCompanyService().getJobQuality(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The job status update goes through the company service's updateJobStatus with the request
     * body unchanged.
     */
    public static Observable<GlobalResponse<CompanyJobUpdateResponse>> updateCompanyJobStatus(CompanyJobUpdateRequest request) {
        return TalreNiaApp.getInstance().getCompanyService().updateJobStatus(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * adId is a String, forwarded with the image part to uploadImageNewJob.
     */
    public static Observable<GlobalResponse<CompanyCreateOrUpdateJobResponse>> uploadCompanyNewJobImage(String adId, MultipartBody.Part image) {
        return TalreNiaApp.getInstance().getCompanyService().uploadImageNewJob(adId, image).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The service method is unblockCandidate. The same CompanyBlockUser model is sent and
     * returned.
     */
    public static Observable<GlobalResponse<CompanyBlockUser>> unBlockCandidate(CompanyBlockUser companyBlockUser) {
        return TalreNiaApp.getInstance().getCompanyService().unblockCandidate(companyBlockUser).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The service method is named blocksCandidate. The body and result model are the same as in
     * unBlockCandidate.
     */
    public static Observable<GlobalResponse<CompanyBlockUser>> blockCandidate(CompanyBlockUser companyBlockUser) {
        return TalreNiaApp.getInstance().getCompanyService().blocksCandidate(companyBlockUser).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Queries by int candidateId, but the result reuses the CompanyBlockUser model.
     */
    public static Observable<GlobalResponse<CompanyBlockUser>> checkIsBlockedCandidate(int candidateId) {
        return TalreNiaApp.getInstance().getCompanyService().checkIsBlockedCandidate(candidateId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The blue-collar side of blocking uses TalreNiaBlockUser for the check, block and unblock
     * calls.
     */
    public static Observable<GlobalResponse<TalreNiaBlockUser>> checkIsBlockedCompany(int companyAccountId) {
        return TalreNiaApp.getInstance().getTalreNiaService().checkIsBlockedCompany(companyAccountId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The parameter is named companyBlockUser but has type TalreNiaBlockUser.
     */
    public static Observable<GlobalResponse<TalreNiaBlockUser>> blockCompany(TalreNiaBlockUser companyBlockUser) {
        // The service method here is blocksCompany, mirroring blocksCandidate on the company side.
        return TalreNiaApp.getInstance().getTalreNiaService().blocksCompany(companyBlockUser).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The service method is unblockCompany, with the same TalreNiaBlockUser model as blockCompany.
     */
    public static Observable<GlobalResponse<TalreNiaBlockUser>> unblockCompany(TalreNiaBlockUser companyBlockUser) {
        return TalreNiaApp.getInstance().getTalreNiaService().unblockCompany(companyBlockUser).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This int overload returns CompanyStartChatResponse. The no-argument overload below returns
     * CommonHasChat, so picking an overload also picks the result model.
     */
    public static Observable<GlobalResponse<CompanyStartChatResponse>> checkCompanyHasChat(int candidateAccountId) {
        return TalreNiaApp.getInstance().getCompanyService().checkHasChat(candidateAccountId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The no-argument company check. It returns CommonHasChat, the same model as
     * checkTalreNiaHasChat.
     */
    public static Observable<GlobalResponse<CommonHasChat>> checkCompanyHasChat() {
        return TalreNiaApp.getInstance().getCompanyService().checkHasChat().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * TalreNia-side counterpart of the no-argument checkCompanyHasChat, with the same result
     * model.
     */
    public static Observable<GlobalResponse<CommonHasChat>> checkTalreNiaHasChat() {
        return TalreNiaApp.getInstance().getTalreNiaService().checkHasChat().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments and goes through the common service's checkChatState.
     */
    public static Observable<GlobalResponse<CommonCheckChatState>> checkChatState() {
        return TalreNiaApp.getInstance().getCommonService().checkChatState().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments. The result arrives as ProfileJobPublishSuitableResponse.
     */
    public static Observable<GlobalResponse<ProfileJobPublishSuitableResponse>> checkJobPublishSuitable() {
        return TalreNiaApp.getInstance().getCompanyService().checkJobPublishSuitable().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calls the TalreNia service's deleteChat, the same service method deleteTalreNiaChat calls.
     * The two differ only in the parameter name.
     */
    public static Observable<GlobalResponse<DeleteChat>> deleteCompanyChat(DeleteChat companyDeleteChat) {
        return TalreNiaApp.getInstance().getTalreNiaService().deleteChat(companyDeleteChat).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the DeleteChat body to the TalreNia service and returns the same model.
     */
    public static Observable<GlobalResponse<DeleteChat>> deleteTalreNiaChat(DeleteChat deleteChat) {
        return TalreNiaApp.getInstance().getTalreNiaService().deleteChat(deleteChat).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The answer is a GlobalResponse of Boolean, fetched through the TalreNia service by
     * chatMessageId.
     */
    public static Observable<GlobalResponse<Boolean>> checkChatComplaint(int chatMessageId) {
        return TalreNiaApp.getInstance().getTalreNiaService().checkChatComplaint(chatMessageId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Card payment via makePaymentWithCreditCard. The 3D flow below uses separate request and
     * response models.
     */
    public static Observable<GlobalResponse<CompanyMakePaymentCreditCardResponse>> makePaymentWithCreditCard(CompanyMakePaymentCreditCardRequest request) {
        return TalreNiaApp.getInstance().getCompanyService().makePaymentWithCreditCard(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The service method name ends in a lowercase "3d".
     */
    public static Observable<GlobalResponse<CompanyMakePayment3DResponse>> makePaymentWith3D(CompanyMakePayment3DRequest request) {
        return TalreNiaApp.getInstance().getCompanyService().makePaymentWith3d(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Creating a bill uses CompanyCreateBillOrderRequest. Updating uses a separate request and
     * response pair in updateBill.
     */
    public static Observable<GlobalResponse<CompanyCreateBillOrderResponse>> createBill(CompanyCreateBillOrderRequest request) {
        return TalreNiaApp.getInstance().getCompanyService().createBill(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Forwards the update body to the company service's updateBill.
     */
    public static Observable<GlobalResponse<CompanyUpdateBillOrderResponse>> updateBill(CompanyUpdateBillOrderRequest request) {
        return TalreNiaApp.getInstance().getCompanyService().updateBill(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * workType is a String while isOnlyDisabledJobs is a boolean. Both, along with displayType and jobStatusType, are
     * forwarded unchanged with no checks here.
     */
    public static Observable<GlobalResponse<BaseListResponse<CompanyJob>>> getDetailedFilteredJobs(int pageNumber, int pageSize, int jobStatusType, boolean isOnlyDisabledJobs, String workType, int displayType) {
        // jobStatusType and displayType are ints placed beside pageNumber and pageSize, so a wrong
        // order among these four would still compile.
        return TalreNiaApp.getInstance().getCompanyService().getFilteredJobDetailed(pageNumber, pageSize, jobStatusType, isOnlyDisabledJobs, workType, displayType).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<GlobalResponse<CompanyLastBillInformationsResponse>> getLastBillInfo() {
        // The service method is getLastBillInformation. The result arrives as
        // CompanyLastBillInformationsResponse.
        return TalreNiaApp.getInstance().getCompanyService().getLastBillInformation().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<GlobalResponse<ArrayList<CommonBenefits>>> getBenefits() {
        // The service method is benefits(). It returns an ArrayList of CommonBenefits.
        return TalreNiaApp.getInstance().getCommonService().benefits().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<GlobalResponse<CandidateReviewRequest>> candidateReviewCount(CandidateReviewRequest request) {
        // The result model is CandidateReviewRequest, the same type as the request. It goes
        // through the company service's candidateReview.
        return TalreNiaApp.getInstance().getCompanyService().candidateReview(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<GlobalResponse<CompanyAskDetailFromCandidateResponseModel>> askToCandidateForDetail(CompanyAskDetailFromCandidateRequestModel companyAskDetailFromCandidateRequestModel) {
        // Sends the ask-detail request. getCandidateAskDetailInfo below reads detail info by
        // candidateAccountId with a separate response model.
        return TalreNiaApp.getInstance().getCompanyService().askToCandidateForDetail(companyAskDetailFromCandidateRequestModel).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<GlobalResponse<CompanyDetailInfoFromCandidateResponseModel>> getCandidateAskDetailInfo(int candidateAccountId) {
        // Keyed by candidateAccountId, forwarded as an int.
        return TalreNiaApp.getInstance().getCompanyService().getCandidateAskDetailInfo(candidateAccountId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<GlobalResponse<ApplyMultipleSuggestedJobsResponse>> applyRecommendedJobs(ApplyMultipleSuggestedJobsRequest applyAllTalreNiaSuggestedJobsRequest) {
        // The parameter is named applyAllTalreNiaSuggestedJobsRequest but has type
        // ApplyMultipleSuggestedJobsRequest. It is forwarded to applyRecommendedJobs.
        return TalreNiaApp.getInstance().getTalreNiaService().applyRecommendedJobs(applyAllTalreNiaSuggestedJobsRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<GlobalResponse<CompanyAddRemoveTalreNiaToFavorite>> addTalreNiaToFavorite(CompanyAddRemoveTalreNiaToFavorite companyAddRemoveTalreNiaToFavorite) {
        // The same CompanyAddRemoveTalreNiaToFavorite model is sent and returned, and
        // removeTalreNiaFromFavorite uses it too.
        return TalreNiaApp.getInstance().getCompanyService().addTalreNiaToFavorite(companyAddRemoveTalreNiaToFavorite).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<GlobalResponse<CompanyAddRemoveTalreNiaToFavorite>> removeTalreNiaFromFavorite(CompanyAddRemoveTalreNiaToFavorite companyAddRemoveTalreNiaToFavorite) {
        // Same model as addTalreNiaToFavorite. Only the service method differs.
        return TalreNiaApp.getInstance().getCompanyService().removeTalreNiaFromFavorite(companyAddRemoveTalreNiaToFavorite).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<GlobalResponse<ScreenShotLogResponse>> sendScreenShotLog(ScreenShotLogRequest screenShotLogRequest) {
        // The screenshot log goes through the TalreNia service, and the request is forwarded
        // unchanged.
        return TalreNiaApp.getInstance().getTalreNiaService().sendScreenShotLog(screenShotLogRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
