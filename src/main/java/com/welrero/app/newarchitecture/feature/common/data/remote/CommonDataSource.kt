/*
 * Forwards each network request of the shared data layer to a single CommonService, one method per
 * call, with no mapping, caching, retry or error handling of its own. Each suspend method passes
 * its arguments to the service unchanged and in the same order, and returns what the service
 * returns. Any exception the service throws reaches the caller as is. Every method except
 * getUserTokenNew returns the service's GlobalResponseNew envelope, which callers unpack
 * themselves. The only state is the service reference, so no call depends on another having run
 * first.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote

import com.welrero.app.model.raw.ApproveServeAgreementResponse
import com.welrero.app.model.request.ApproveServeAgreementRequest
import com.welrero.app.model.request.TalreNiaAgreementsLatestRequest
import com.welrero.app.model.request.TalreNiaShareNumberConfirmationRequest
import com.welrero.app.model.request.CommonNotification
import com.welrero.app.model.request.CommonSmsRequest
import com.welrero.app.model.response.AccountStateResponse
import com.welrero.app.model.response.AgreementClarificationResponse
import com.welrero.app.model.response.TalreNiaShareNumberConfirmationResponse
import com.welrero.app.model.response.TalreNiaShareNumberConfirmationTypesResponse
import com.welrero.app.model.response.CompanyRegisterFirmTypeResponse
import com.welrero.app.model.response.CompanySmsActivationResponse
import com.welrero.app.model.response.PlaceDetails
import com.welrero.app.model.response.TokenResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaRemoveOrFreezeAccountRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaApproveAgreementResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaCheckUserApproveAgreementResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaSendApproveAgreementResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.DrivingLicenseTypesResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.EducationLevelResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.EducationStatusLevelResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account.TalreNiaRemoveAccountReasonResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account.TalreNiaRemoveAccountSelectionResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account.TalreNiaRemoveOrFreezeAccountResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.NotificationsCountResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.phone.PhoneMaskingFeatureResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.AccountStateRaw
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.CommonNotificationRaw
import com.welrero.app.newarchitecture.feature.common.data.remote.model.request.AccountConfirmationNotificationRequest
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.AutoLoginResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.ChatComplainReasonsResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.CheckMaintenanceResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.CompanyDocumentTypesResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.CompanyRemoveAccountReasonResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.DisabledOptionsResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.MilitaryStatusResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.accountconfirmation.AccountConfirmationNotificationResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.accountconfirmation.AccountConfirmationNotificationSettingResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.agreement.AgreementResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.PlaceAutoCompleteModel
import com.welrero.app.newarchitecture.feature.common.domain.model.SearchPositionResponseModel

import java.util.ArrayList

/**
 * The suppression covers only the rule on how many functions a class may have; it has no effect at
 * run time.
 */
@Suppress("TooManyFunctions")
class CommonDataSource(
    private val commonService: CommonService
) {

    /**
     * Local names often differ from the service names they call, as here where getPlacesDetails
     * calls getPlaceDetailsNew, so look up the service method by the name in the body.
     */
    suspend fun getPlacesDetails(placeId: String): GlobalResponseNew<PlaceDetails> =
        commonService.getPlaceDetailsNew(placeId)

    /**
     * The page number is forwarded as is, and nothing here keeps paging state, so the caller
     * tracks which page comes next.
     */
    suspend fun getPositionListNew(page: Int): GlobalResponseNew<List<SearchPositionResponseModel>> =
        commonService.getPositionListNew(page)

    suspend fun saveServeAgreementApprovedNew(request: ApproveServeAgreementRequest): GlobalResponseNew<ApproveServeAgreementResponse> =
        commonService.saveServeAgreementApprovedNew(request)

    /**
     * This getter, getCompanyKvkkAgreement and getCandidateKvkkAgreement all return
     * AgreementResponse, so only the service endpoint called tells their contents apart.
     */
    suspend fun getCompanyAgreement(): GlobalResponseNew<AgreementResponse> =
        commonService.getCompanyAgreementNew()

    suspend fun getCompanyKvkkAgreement(): GlobalResponseNew<AgreementResponse> =
        commonService.getCompanyKvkkAgreementNew()

    suspend fun getCandidateKvkkAgreement(): GlobalResponseNew<AgreementResponse> =
        commonService.getCandidateKvkkAgreementNew()

    /**
     * Posting a setting and deleting one by id both return
     * AccountConfirmationNotificationSettingResponse, while getNotificationSetting returns a list
     * of AccountConfirmationNotificationResponse.
     */
    suspend fun postNotificationSetting(request: AccountConfirmationNotificationRequest): GlobalResponseNew<AccountConfirmationNotificationSettingResponse> =
        commonService.sendNotificationSetting(request)

    /**
     * This method takes only an id and calls the service's removeNotificationSettingNew.
     * removeNotificationSetting below takes a whole record and calls the service's
     * deleteNotificationSetting. The words delete and remove are swapped between this class and
     * the service.
     */
    suspend fun deleteNotificationSetting(notificationId: Int): GlobalResponseNew<AccountConfirmationNotificationSettingResponse> =
        commonService.removeNotificationSettingNew(notificationId)

    /**
     * Sends the full CommonNotificationRaw and gets the same type back in the envelope, unlike the
     * id-based call above.
     */
    suspend fun removeNotificationSetting(notification: CommonNotificationRaw): GlobalResponseNew<CommonNotificationRaw> =
        commonService.deleteNotificationSetting(notification)

    /**
     * The query is forwarded untouched, so any trimming, minimum length or debouncing has to
     * happen in the caller.
     */
    suspend fun searchPlacesNew(query: String): GlobalResponseNew<List<PlaceAutoCompleteModel>> =
        commonService.searchPlaceNew(query)

    suspend fun getNotificationCount(): GlobalResponseNew<NotificationsCountResponse> =
        commonService.getNotificationCountNew()

    suspend fun getCandidateApplicationForm(formId: Int): GlobalResponseNew<AgreementResponse> =
        commonService.getCandidateApplicationForm(formId)

    suspend fun getCandidateLatestAgreement(): GlobalResponseNew<AgreementResponse> =
        commonService.getCandidateLatestAgreementNew()

    suspend fun getCandidateAgreementWithId(id: Int): GlobalResponseNew<AgreementResponse> =
        commonService.getCandidateAgreementWithIdNew(id)

    suspend fun getCandidateServeAgreement(): GlobalResponseNew<AgreementResponse> =
        commonService.getCandidateServeAgreement()

    suspend fun getCompanyServeAgreement(): GlobalResponseNew<AgreementResponse> =
        commonService.getCompanyServeAgreement()

    suspend fun getCompanyRegisterTypeNew(): GlobalResponseNew<CompanyRegisterFirmTypeResponse> =
        commonService.getCompanyRegisterTypeNew()

    /**
     * Several lookups, including document types, education, military status, driving licence types
     * and chat complaint reasons, return a mutable java.util.ArrayList rather than the read-only
     * List used by getPositionListNew and searchPlacesNew.
     */
    suspend fun getCompanyDocumentTypes(): GlobalResponseNew<ArrayList<CompanyDocumentTypesResponse>> =
        commonService.getCompanyDocumentTypes()

    /**
     * This call and checkServeAgreementApproveStateNew both return AgreementClarificationResponse,
     * each keyed by its own Int id.
     */
    suspend fun getAgreementClarificationNew(agreementId: Int): GlobalResponseNew<AgreementClarificationResponse> =
        commonService.getAgreementClarificationNew(agreementId)

    suspend fun checkMaintenanceMode(): GlobalResponseNew<CheckMaintenanceResponse> =
        commonService.checkMaintenanceMode()

    suspend fun checkServeAgreementApproveStateNew(id: Int): GlobalResponseNew<AgreementClarificationResponse> =
        commonService.checkServeAgreementApproveStateNew(id)

    /**
     * The arguments go by position, and id, email and phone_number are all String, so reordering
     * them here or in the service still compiles but sends the wrong values.
     */
    suspend fun getAccountInfo(
        id: String,
        email: String,
        phone_number: String,
        type: Int
    ): GlobalResponseNew<AccountStateResponse> =
        commonService.getAccountInfoNew(id, email, phone_number, type)

    /**
     * Returns a bare TokenResponse with no GlobalResponseNew envelope. The nine arguments go by
     * position. Seven are String, and deviceType and userType are both Int, so a reordering
     * compiles but mixes up fields.
     */
    suspend fun getUserTokenNew(
        id: String,
        authToken: String,
        deviceToken: String,
        deviceType: Int,
        appVersion: String,
        deviceVersion: String,
        grantType: String,
        scope: String,
        userType: Int,
    ): TokenResponse =
        commonService.getUserTokenNew(
            id,
            authToken,
            deviceToken,
            deviceType,
            appVersion,
            deviceVersion,
            grantType,
            scope,
            userType
        )

    suspend fun getPhoneNumberShareConfirmationTypes(phoneNumber: String): GlobalResponseNew<TalreNiaShareNumberConfirmationTypesResponse> =
        commonService.getPhoneNumberShareConfirmationTypesNew(phoneNumber)

    /**
     * Nothing is kept between the confirmation-types lookup above and this save, so the caller
     * must carry any chosen type into the request.
     */
    suspend fun savePhoneNumberShareSettings(request: TalreNiaShareNumberConfirmationRequest): GlobalResponseNew<TalreNiaShareNumberConfirmationResponse> =
        commonService.savePhoneNumberShareSettings(request)

    suspend fun getEducationLevel(): GlobalResponseNew<ArrayList<EducationLevelResponse>> =
        commonService.getEducationLevelNew()

    suspend fun getNotificationSetting(): GlobalResponseNew<List<AccountConfirmationNotificationResponse>> =
        commonService.getNotificationSettingsNew()

    suspend fun getEducationStatusLevel(): GlobalResponseNew<ArrayList<EducationStatusLevelResponse>> =
        commonService.getEducationStatusLevelNew()

    suspend fun getMilitaryStatusLevel(): GlobalResponseNew<ArrayList<MilitaryStatusResponse>> =
        commonService.getMilitaryStatusLevelNew()

    /**
     * The request and response types differ here. By contrast, sendIdForNotificationNew below gets
     * its CommonNotification request type back.
     */
    suspend fun sendSmsNewArchitecture(request: CommonSmsRequest): GlobalResponseNew<CompanySmsActivationResponse> =
        commonService.sendSmsNewArchitecture(request)

    suspend fun sendIdForNotificationNew(request: CommonNotification): GlobalResponseNew<CommonNotification> =
        commonService.sendIdForNotificationNew(request)

    /**
     * freezeAccount and removeAccount share request and response types and differ only in the
     * service endpoint, so the compiler cannot catch a request sent to the wrong one.
     */
    suspend fun freezeAccount(request: TalreNiaRemoveOrFreezeAccountRequest): GlobalResponseNew<TalreNiaRemoveOrFreezeAccountResponse> =
        commonService.freezeAccount(request)

    suspend fun removeAccount(request: TalreNiaRemoveOrFreezeAccountRequest): GlobalResponseNew<TalreNiaRemoveOrFreezeAccountResponse> =
        commonService.removeAccount(request)

    suspend fun getRemoveAccountSelections(): GlobalResponseNew<TalreNiaRemoveAccountSelectionResponse> =
        commonService.getRemoveAccountSelections()

    /**
     * The reasons lookup on this side needs a userId. getRemoveCompanyAccountReasons takes no
     * argument and returns a different type.
     */
    suspend fun getRemoveAccountReasons(userId: Int): GlobalResponseNew<TalreNiaRemoveAccountReasonResponse> =
        commonService.getRemoveAccountReasons(userId)

    suspend fun getRemoveCompanyAccountReasons(): GlobalResponseNew<CompanyRemoveAccountReasonResponse> =
        commonService.getRemoveCompanyAccountReasons()


    suspend fun getDrivingLicenseTypes(): GlobalResponseNew<ArrayList<DrivingLicenseTypesResponse>> =
        commonService.getTalreNiaDrivingLicenseTypes()

    /**
     * userId and position are both Int and passed by position, so their order must match the
     * service's parameters. The same holds for userId and code in checkUserApproveAgreement.
     */
    suspend fun getUserApproveAgreement(userId: Int, position: Int): GlobalResponseNew<TalreNiaApproveAgreementResponse> =
        commonService.getUserApproveAgreement(userId, position)

    suspend fun sendUserApproveAgreement(request: TalreNiaAgreementsLatestRequest): GlobalResponseNew<TalreNiaSendApproveAgreementResponse> =
        commonService.sendUserApproveAgreement(request)

    suspend fun checkUserApproveAgreement(userId: Int, code: Int): GlobalResponseNew<TalreNiaCheckUserApproveAgreementResponse> =
        commonService.checkUserApproveAgreement(userId, code)

    suspend fun sendAutoLoginInfo(): GlobalResponseNew<AutoLoginResponse> =
        commonService.sendAutoLoginInfo()

    suspend fun getChatComplainReasons(): GlobalResponseNew<ArrayList<ChatComplainReasonsResponse>> =
        commonService.getChatComplainReasons()

    suspend fun getPhoneMaskingFeature(): GlobalResponseNew<PhoneMaskingFeatureResponse> =
        commonService.getPhoneMaskingFeature()

    suspend fun getDisabledDetails(): GlobalResponseNew<DisabledOptionsResponse> =
        commonService.getDisabledDetails()

    /**
     * Calls the service method accountState, and the same AccountStateRaw type goes out and comes
     * back in the envelope.
     */
    suspend fun putAccountState(raw: AccountStateRaw): GlobalResponseNew<AccountStateRaw> =
        commonService.accountState(raw)
}
