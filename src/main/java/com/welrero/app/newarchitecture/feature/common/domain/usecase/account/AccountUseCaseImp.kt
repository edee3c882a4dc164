/*
 * Turns the account repository's flows into what callers of AccountUseCase consume. Each method
 * forwards its arguments to exactly one repository call. Every method except the token request
 * returns that flow transformed with Flow.map. In each map step the emitted State goes through
 * mapOnState, whose lambda takes the response's result and either returns it unchanged or passes
 * it to AccountMapper to build a domain model. The class keeps no state beyond its two constructor
 * dependencies, so the methods can be called in any order, and the mapping runs only when a
 * returned flow is collected, once per emitted State.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.model.request.CommonNotification
import com.welrero.app.model.request.CommonSmsRequest
import com.welrero.app.model.response.AgreementClarificationResponse
import com.welrero.app.model.response.CompanyRegisterFirmTypeResponse
import com.welrero.app.model.response.CompanySmsActivationResponse
import com.welrero.app.model.response.TokenResponse
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaRemoveOrFreezeAccountRequest
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove.TalreNiaRemoveAccountReasonModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove.TalreNiaRemoveAccountSelectionModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove.TalreNiaRemoveOrFreezeAccountModel
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.AccountStateRaw
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.CommonNotificationRaw
import com.welrero.app.newarchitecture.feature.common.data.remote.model.request.AccountConfirmationNotificationRequest
import com.welrero.app.newarchitecture.feature.common.data.repository.account.AccountRepository
import com.welrero.app.newarchitecture.feature.common.domain.mapper.AccountMapper
import com.welrero.app.newarchitecture.feature.common.domain.model.CommonNotificationModel
import com.welrero.app.newarchitecture.feature.common.domain.model.account.AccountConfirmationNotificationModel
import com.welrero.app.newarchitecture.feature.common.domain.model.account.AccountStateModel
import com.welrero.app.newarchitecture.feature.common.domain.model.account.AccountStateResponseModel
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.GarderexBannerRedirectRequest
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyCheckGarderexBannerModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyGarderexBannerDescriptionModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyGarderexBannerRedirectModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyRemoveAccountReasonModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Both dependencies arrive through the constructor. accountMapper is a public property, so any
 * code holding this use case can reach the same mapper instance it uses.
 */
class AccountUseCaseImp(
    private val accountRepository: AccountRepository,
    val accountMapper: AccountMapper
) : AccountUseCase {

    /**
     * On Check Company Garderex Banner
     */
    override fun checkGarderexBanner(): Flow<State<CompanyCheckGarderexBannerModel>> =
        accountRepository.checkGarderexBanner().map {
            // Only garderexBanner.result reaches the mapper, so the mapped model is built from
            // that field alone and nothing else on the wrapping response is used here.
            it.mapOnState { garderexBanner ->
                accountMapper.mapOnCheckGarderexBannerResponse(garderexBanner.result)
            }
        }


    /**
     * Get company serve agreement clarification
     *
     * @param id agreement id
     */
    override fun getAgreementClarificationNew(id: Int): Flow<State<AgreementClarificationResponse>> {
        // There is no mapper step here: the lambda yields data.result directly, so callers receive
        // the same AgreementClarificationResponse type the remote layer produces.
        return accountRepository.getAgreementClarificationNew(id)
            .map {
                it.mapOnState { data -> data.result }
            }
    }

    /**
     * Check company serve agreement done or not
     *
     * @param id id.
     * @return response
     */
    override fun checkServeAgreementApproveStateNew(id: Int): Flow<State<AgreementClarificationResponse>> {
        // This uses the same element type and the same unwrapping as getAgreementClarificationNew.
        // The id is passed on without any check at this layer.
        return accountRepository.checkServeAgreementApproveStateNew(id)
            .map {
                it.mapOnState { data -> data.result }
            }
    }

    /**
     * Get company register firm types
     */
    override fun getCompanyRegisterTypeNew(): Flow<State<CompanyRegisterFirmTypeResponse>> {
        // The response's result is unwrapped as is; no domain model is built for the firm types.
        return accountRepository.getCompanyRegisterTypeNew()
            .map {
                it.mapOnState { data -> data.result }
            }
    }

    /**
     * Gets account info
     */
    override fun getAccountInfo(
        countryCallingCode: String,
        areaCode: String,
        number: String,
        type: Int
    ): Flow<State<AccountStateResponseModel>> {
        // All four arguments are positional, and three of them are Strings. Swapping
        // countryCallingCode, areaCode or number would still compile, so the order must match the
        // repository's parameter list.
        return accountRepository.getAccountInfo(countryCallingCode, areaCode, number, type).map {
            // The mapper turns the raw result into AccountStateResponseModel; callers never see
            // the raw response type.
            it.mapOnState { accountState ->
                accountMapper.mapOnAccountInfoResponse(accountState.result)
            }
        }
    }

    /**
     * Get user token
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
        version: Int
    ): Flow<State<TokenResponse>> {
        // This is the only method without a map step. The repository's flow is returned untouched,
        // so its State values reach the caller exactly as emitted. All nine arguments are
        // positional and six are Strings, so a reordering here would put credentials or
        // identifiers into the wrong parameter without a compile error.
        return accountRepository.getUserTokenNew(
            url,
            clientId,
            secret,
            type,
            grantType,
            username,
            password,
            deviceId,
            version
        )
    }

    /**
     * Send device id for notifications
     */
    override fun sendIdForNotificationNew(request: CommonNotification): Flow<State<CommonNotification>> {
        return accountRepository.sendIdForNotificationNew(request)
            .map { data ->
                data.mapOnState {
                    // The request and the emitted value share the CommonNotification type; only
                    // result is taken out of the response.
                    it.result
                }
            }
    }

    /**
     * Send sms activation
     */
    override fun sendSmsNewArchitecture(request: CommonSmsRequest): Flow<State<CompanySmsActivationResponse>> {
        return accountRepository.sendSmsNewArchitecture(request)
            .map { returnedResult ->
                returnedResult.mapOnState {
                    // The activation response is unwrapped with no mapping, so callers depend on
                    // the raw CompanySmsActivationResponse shape.
                    it.result
                }
            }
    }

    /**
     * Remove state account
     */
    override fun removeAccount(request: TalreNiaRemoveOrFreezeAccountRequest): Flow<State<TalreNiaRemoveOrFreezeAccountModel>> =
        accountRepository.removeAccount(request).map {
            // Remove and freeze send the same request type and call the same mapper function. The
            // two flows therefore emit identically shaped models and differ only in which
            // repository endpoint runs.
            it.mapOnState { api ->
                accountMapper.mapOnTalreNiaRemoveOrFreezeAccountRaw(api.result)
            }
        }

    /**
     * Freeze state account
     */
    override fun freezeAccount(request: TalreNiaRemoveOrFreezeAccountRequest): Flow<State<TalreNiaRemoveOrFreezeAccountModel>> =
        accountRepository.freezeAccount(request).map {
            // Same mapping as removeAccount, so a change to mapOnTalreNiaAccountState affects
            // both flows.
            it.mapOnState { api ->
                accountMapper.mapOnTalreNiaRemoveOrFreezeAccountRaw(api.result)
            }
        }


    /**
     * Update user account state.
     *
     * @param request state.
     * @return [State] flow.
     **/
    override fun updateAccountState(request: AccountStateRaw): Flow<State<AccountStateModel>> =
        accountRepository.updateState(request).map {
            // The public name is updateAccountState, but it calls the repository's updateState.
            // The raw result is converted by mapOnAccountStateRaw before it reaches callers.
            it.mapOnState { api ->
                accountMapper.mapOnAccountStateRaw(api.result)
            }
        }


    /**
     * Save Garderex banner redirection
     */
    override fun saveGarderexBannerRedirection(request: GarderexBannerRedirectRequest): Flow<State<CompanyGarderexBannerRedirectModel>> =
        accountRepository.saveGarderexBannerRedirection(request).map {
            // The saved redirection's result is converted into CompanyGarderexBannerRedirectModel;
            // the request itself is not echoed back.
            it.mapOnState { redirection ->
                accountMapper.mapOnGarderexBannerRedirectResponse(redirection.result)
            }
        }


    /**
     * Get remove account selections
     */
    override fun getRemoveAccountSelections(): Flow<State<TalreNiaRemoveAccountSelectionModel>> {
        // The selections are mapped with the TalreNia mapper, which produces the same model family
        // used by removeAccount and freezeAccount.
        return accountRepository.getRemoveAccountSelections()
            .map { returnedResult ->
                returnedResult.mapOnState { accountMapper.mapOnTalreNiaRemoveAccountSelectionResponse(it.result) }
            }
    }

    /**
     * on Get Blue Collar remove account reasons
     */
    override fun getRemoveAccountReasons(id: Int): Flow<State<TalreNiaRemoveAccountReasonModel>> =
        accountRepository.getRemoveAccountReasons(id).map {
            // The id is forwarded unchanged to the repository, and the result is mapped into the
            // TalreNia reason model.
            it.mapOnState { api ->
                accountMapper.mapOnTalreNiaRemoveAccountReasonResponse(api.result)
            }
        }

    /**
     * On Get Company remove account reasons
     */
    override fun getRemoveCompanyAccountReasons(): Flow<State<CompanyRemoveAccountReasonModel>> =
        accountRepository.getRemoveCompanyAccountReasons().map {
            // Unlike getRemoveAccountReasons, this takes no id and maps into the company reason
            // model rather than the TalreNia one.
            it.mapOnState { api ->
                accountMapper.mapOnCompanyRemoveAccountReasonResponse(api.result)
            }
        }

    /**
     * The description fetch takes no arguments; its result is mapped into
     * CompanyGarderexBannerDescriptionModel.
     */
    override fun getGarderexBannerDescription(): Flow<State<CompanyGarderexBannerDescriptionModel>> =
        accountRepository.getGarderexBannerDescription().map {
            it.mapOnState { data ->
                accountMapper.mapOnGarderexBannerDescriptionResponse(data.result)
            }
        }

    /**
     * The mapper turns the single result into a List of AccountConfirmationNotificationModel, so
     * this flow emits a whole list per State rather than one model.
     */
    override fun getAccountNotificationSetting(): Flow<State<List<AccountConfirmationNotificationModel>>> =
        accountRepository.getAccountNotificationSetting().map {
            it.mapOnState { data ->
                accountMapper.mapOnAccountConfirmationNotificationResponse(data.result)
            }
        }

    /**
     * Update and removal both pass their result through
     * mapOnAccountConfirmationNotificationSettingResponse. Changing that mapper therefore changes
     * the Int reported by both flows.
     */
    override fun updateAccountNotificationSetting(request: AccountConfirmationNotificationRequest): Flow<State<Int>> =
        accountRepository.updateAccountNotificationSetting(request).map {
            // The emitted Int is the confirmation type id of the result (0 when missing).
            it.mapOnState { data ->
                accountMapper.mapOnAccountConfirmationNotificationSettingResponse(data.result)
            }
        }

    /**
     * Only an id is sent here, but the emitted Int is produced by the same mapper call as in
     * updateAccountNotificationSetting.
     */
    override fun removeAccountNotificationSetting(id: Int): Flow<State<Int>> =
        accountRepository.removeAccountNotificationSetting(id).map {
            // Same as the update call.
            it.mapOnState { data ->
                accountMapper.mapOnAccountConfirmationNotificationSettingResponse(data.result)
            }
        }


    /**
     * The request is the raw CommonNotificationRaw type, not a domain model. The returned result
     * is converted by mapOnCommonNotificationRaw into CommonNotificationModel.
     */
    override fun removeNotificationSetting(request: CommonNotificationRaw): Flow<State<CommonNotificationModel>> =
        accountRepository.removeNotificationSetting(request).map {
            it.mapOnState { data ->
                accountMapper.mapOnCommonNotificationRaw(data.result)
            }
        }
}
