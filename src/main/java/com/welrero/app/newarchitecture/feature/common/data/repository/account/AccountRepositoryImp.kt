/*
 * Exposes account, agreement, notification, SMS, token and banner endpoints as Flow values of
 * State that callers collect. The class declares no fields beyond the two data sources given at
 * construction, and no method here reads another's result, so these calls need no fixed order
 * between them. Request objects and arguments pass through unchanged. Every result arrives inside
 * GlobalResponseNew, except the token call, whose State holds TokenResponse directly.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.account

import com.welrero.app.model.request.CommonNotification
import com.welrero.app.model.request.CommonSmsRequest
import com.welrero.app.model.response.AccountStateResponse
import com.welrero.app.model.response.AgreementClarificationResponse
import com.welrero.app.model.response.CompanyRegisterFirmTypeResponse
import com.welrero.app.model.response.CompanySmsActivationResponse
import com.welrero.app.model.response.TokenResponse
import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaRemoveOrFreezeAccountRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account.TalreNiaRemoveAccountReasonResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account.TalreNiaRemoveAccountSelectionResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account.TalreNiaRemoveOrFreezeAccountResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.AccountStateRaw
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.CommonNotificationRaw
import com.welrero.app.newarchitecture.feature.common.data.remote.model.request.AccountConfirmationNotificationRequest
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.CompanyRemoveAccountReasonResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.accountconfirmation.AccountConfirmationNotificationResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.accountconfirmation.AccountConfirmationNotificationSettingResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.GarderexBannerRedirectRequest
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CheckGarderexBannerResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.GarderexBannerDescriptionResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.GarderexBannerRedirectResponse
import kotlinx.coroutines.flow.Flow

/**
 * Delegates each account call to one data source, with no logic of its own. The Garderex banner
 * calls go to companyDataSource and every other call goes to commonDataSource. Each method wraps
 * its call in apiCall or apiCallNew from BaseRepository, and the chosen helper differs per
 * endpoint, so switching one changes how that endpoint's result reaches callers.
 */
class AccountRepositoryImp(
    private val commonDataSource: CommonDataSource,
    private val companyDataSource: CompanyDataSource,
) : BaseRepository(), AccountRepository {

    /**
     * The result is typed with the same raw model as the request, so the caller gets back a
     * CommonNotificationRaw rather than a separate response type.
     */
    override fun removeNotificationSetting(request: CommonNotificationRaw): Flow<State<GlobalResponseNew<CommonNotificationRaw>>> =
        apiCall {
            commonDataSource.removeNotificationSetting(request)
        }

    /**
     * Shares its AgreementClarificationResponse type and its accountTypeId parameter with
     * getAgreementClarificationNew, and both go through apiCallNew, so one mapping of that
     * response serves both calls.
     */
    override fun checkServeAgreementApproveStateNew(accountTypeId: Int): Flow<State<GlobalResponseNew<AgreementClarificationResponse>>> =
        apiCallNew { commonDataSource.checkServeAgreementApproveStateNew(accountTypeId) }

    /**
     * Only this reasons call takes a filter, and accountStatusManagementType is passed on as is;
     * the company variant below takes no argument and returns CompanyRemoveAccountReasonResponse
     * instead.
     */
    override fun getRemoveAccountReasons(accountStatusManagementType: Int): Flow<State<GlobalResponseNew<TalreNiaRemoveAccountReasonResponse>>> =
        apiCall { commonDataSource.getRemoveAccountReasons(accountStatusManagementType) }

    override fun getRemoveCompanyAccountReasons(): Flow<State<GlobalResponseNew<CompanyRemoveAccountReasonResponse>>> =
        apiCall { commonDataSource.getRemoveCompanyAccountReasons() }

    override fun getRemoveAccountSelections(): Flow<State<GlobalResponseNew<TalreNiaRemoveAccountSelectionResponse>>> =
        apiCall { commonDataSource.getRemoveAccountSelections() }

    /**
     * removeAccount and freezeAccount take and return identical types. Which action happens
     * depends only on which data source method is called, not on anything in the request, so
     * callers choose by method rather than by a field.
     */
    override fun removeAccount(request: TalreNiaRemoveOrFreezeAccountRequest): Flow<State<GlobalResponseNew<TalreNiaRemoveOrFreezeAccountResponse>>> =
        apiCall { commonDataSource.removeAccount(request) }

    override fun freezeAccount(request: TalreNiaRemoveOrFreezeAccountRequest): Flow<State<GlobalResponseNew<TalreNiaRemoveOrFreezeAccountResponse>>> =
        apiCall { commonDataSource.freezeAccount(request) }

    /**
     * Names differ between the layers here: update maps to postNotificationSetting, remove maps to
     * deleteNotificationSetting and get maps to getNotificationSetting. Searching for one name
     * will not find the other layer.
     */
    override fun updateAccountNotificationSetting(request: AccountConfirmationNotificationRequest): Flow<State<GlobalResponseNew<AccountConfirmationNotificationSettingResponse>>> =
        apiCall { commonDataSource.postNotificationSetting(request) }

    /**
     * Removal is keyed by the single accountConfirmationType number, while update sends a full
     * request body. Both return the same setting response type.
     */
    override fun removeAccountNotificationSetting(accountConfirmationType: Int): Flow<State<GlobalResponseNew<AccountConfirmationNotificationSettingResponse>>> =
        apiCall { commonDataSource.deleteNotificationSetting(accountConfirmationType) }

    override fun getAgreementClarificationNew(accountTypeId: Int): Flow<State<GlobalResponseNew<AgreementClarificationResponse>>> =
        apiCallNew { commonDataSource.getAgreementClarificationNew(accountTypeId) }

    /**
     * The three Garderex banner calls all go through apiCallNew.
     */
    override fun checkGarderexBanner(): Flow<State<GlobalResponseNew<CheckGarderexBannerResponse>>> =
        apiCallNew { companyDataSource.checkGarderexBanner() }

    override fun saveGarderexBannerRedirection(request: GarderexBannerRedirectRequest): Flow<State<GlobalResponseNew<GarderexBannerRedirectResponse>>> =
        apiCallNew { companyDataSource.saveGarderexBannerRedirection(request) }

    override fun getGarderexBannerDescription(): Flow<State<GlobalResponseNew<GarderexBannerDescriptionResponse>>> =
        apiCallNew { companyDataSource.getGarderexBannerDescription() }

    override fun getCompanyRegisterTypeNew(): Flow<State<GlobalResponseNew<CompanyRegisterFirmTypeResponse>>> =
        apiCallNew { commonDataSource.getCompanyRegisterTypeNew() }

    override fun getAccountInfo(
        countryCallingCode:String,
        areaCode: String,
        number: String,
        accountType: Int,
    ): Flow<State<GlobalResponseNew<AccountStateResponse>>> =
        apiCallNew {
            // Three of the four arguments are Strings, so a reordering of countryCallingCode,
            // areaCode and number here would still compile yet send the wrong parts. This
            // positional order must match the data source signature.
            commonDataSource.getAccountInfo(
                countryCallingCode,
                areaCode,
                number,
                accountType
            )
        }

    /**
     * Like removeNotificationSetting, this returns the type it sends, but it uses
     * CommonNotification and apiCallNew rather than the raw model and apiCall.
     */
    override fun sendIdForNotificationNew(request: CommonNotification): Flow<State<GlobalResponseNew<CommonNotification>>> =
        apiCallNew { commonDataSource.sendIdForNotificationNew(request) }

    /**
     * Sends through the data source's putAccountState and gets back AccountStateRaw, the same type
     * it sends.
     */
    override fun updateState(request: AccountStateRaw): Flow<State<GlobalResponseNew<AccountStateRaw>>> =
        apiCall { commonDataSource.putAccountState(request) }

    override fun sendSmsNewArchitecture(request: CommonSmsRequest): Flow<State<GlobalResponseNew<CompanySmsActivationResponse>>> =
        apiCallNew { commonDataSource.sendSmsNewArchitecture(request) }

    /**
     * This is the only method whose State carries its model directly instead of inside
     * GlobalResponseNew, so callers read TokenResponse without an envelope.
     */
    override fun getUserTokenNew(
        url: String,
        clientId: String,
        secret: String,
        type: Int,
        grantType: String,
        username: String,
        password: String,
        deviceId: String,
        accountType: Int
    ): Flow<State<TokenResponse>> =
        apiCallNew {
            // Seven of the nine arguments are Strings and two are Ints (type and accountType).
            // Swapping any two Strings, or the two Ints, compiles silently, so this order must
            // match the data source parameter for parameter.
            commonDataSource.getUserTokenNew(
                url,
                clientId,
                secret,
                type,
                grantType,
                username,
                password,
                deviceId,
                accountType
            )
        }

    /**
     * Returns a List of AccountConfirmationNotificationResponse, unlike update and remove, which
     * return a single AccountConfirmationNotificationSettingResponse. All three setting calls
     * still share the apiCall path.
     */
    override fun getAccountNotificationSetting(): Flow<State<GlobalResponseNew<List<AccountConfirmationNotificationResponse>>>> =
        apiCall { commonDataSource.getNotificationSetting() }
}
