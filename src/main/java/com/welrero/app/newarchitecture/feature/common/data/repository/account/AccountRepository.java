/*
 * Declares the account contract: credential lookup, state and notification-setting updates, freeze
 * and remove flows with their reason lists, firm types, agreement texts, SMS sending, token
 * fetching and Garderex banner calls. Every method returns a kotlinx Flow of State, so callers
 * collect results asynchronously instead of getting a value on return. Every method except
 * getUserTokenNew wraps its payload in GlobalResponseNew. The interface holds no state and sets no
 * call order; AccountRepositoryImp supplies the behaviour, built by its Dagger factory from a
 * common and a company data source.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.account;

import com.welrero.app.model.request.CommonNotification;
import com.welrero.app.model.request.CommonSmsRequest;
import com.welrero.app.model.response.AccountStateResponse;
import com.welrero.app.model.response.AgreementClarificationResponse;
import com.welrero.app.model.response.CompanyRegisterFirmTypeResponse;
import com.welrero.app.model.response.CompanySmsActivationResponse;
import com.welrero.app.model.response.TokenResponse;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaRemoveOrFreezeAccountRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account.TalreNiaRemoveAccountReasonResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account.TalreNiaRemoveAccountSelectionResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account.TalreNiaRemoveOrFreezeAccountResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.AccountStateRaw;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.CommonNotificationRaw;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.request.AccountConfirmationNotificationRequest;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.CompanyRemoveAccountReasonResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.accountconfirmation.AccountConfirmationNotificationResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.accountconfirmation.AccountConfirmationNotificationSettingResponse;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.GarderexBannerRedirectRequest;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CheckGarderexBannerResponse;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.GarderexBannerDescriptionResponse;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.GarderexBannerRedirectResponse;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface AccountRepository {
    /**
     * Takes email, token and password together with an int accountType; the interface itself does
     * not say which of these may be empty, so that rule lives in the implementation.
     */
    Flow<State<GlobalResponseNew<AccountStateResponse>>> getAccountInfo(String email, String token, String password, int accountType);

    Flow<State<GlobalResponseNew<AccountStateRaw>>> updateState(AccountStateRaw accountState);

    Flow<State<GlobalResponseNew<CommonNotification>>> sendIdForNotificationNew(CommonNotification request);

    /**
     * freezeAccount and removeAccount share one request type and one response type, so switching
     * between freezing and removing changes only the method called, not the body the caller
     * builds.
     */
    Flow<State<GlobalResponseNew<TalreNiaRemoveOrFreezeAccountResponse>>> freezeAccount(TalreNiaRemoveOrFreezeAccountRequest body);

    Flow<State<GlobalResponseNew<TalreNiaRemoveOrFreezeAccountResponse>>> removeAccount(TalreNiaRemoveOrFreezeAccountRequest body);

    /**
     * Takes an int view and answers with the same setting response type that
     * updateAccountNotificationSetting returns.
     */
    Flow<State<GlobalResponseNew<AccountConfirmationNotificationSettingResponse>>> removeAccountNotificationSetting(int view);

    Flow<State<GlobalResponseNew<TalreNiaRemoveAccountSelectionResponse>>> getRemoveAccountSelections();

    /**
     * The int removeReasonType selects which reason list comes back;
     * getRemoveCompanyAccountReasons takes no argument and returns a different response type.
     */
    Flow<State<GlobalResponseNew<TalreNiaRemoveAccountReasonResponse>>> getRemoveAccountReasons(int removeReasonType);

    Flow<State<GlobalResponseNew<CommonNotificationRaw>>> removeNotificationSetting(CommonNotificationRaw commonNotification);

    Flow<State<GlobalResponseNew<CompanyRegisterFirmTypeResponse>>> getCompanyRegisterTypeNew();

    Flow<State<GlobalResponseNew<AgreementClarificationResponse>>> getAgreementClarificationNew(int agreementType);

    Flow<State<GlobalResponseNew<AgreementClarificationResponse>>> checkServeAgreementApproveStateNew(int id);

    Flow<State<GlobalResponseNew<CompanySmsActivationResponse>>> sendSmsNewArchitecture(CommonSmsRequest commonSmsRequest);

    /**
     * The only method whose envelope carries a List, one AccountConfirmationNotificationResponse
     * per entry, so collectors must also handle an empty list.
     */
    Flow<State<GlobalResponseNew<List<AccountConfirmationNotificationResponse>>>> getAccountNotificationSetting();

    Flow<State<GlobalResponseNew<AccountConfirmationNotificationSettingResponse>>> updateAccountNotificationSetting(AccountConfirmationNotificationRequest accountConfirmationNotificationRequest);

    /**
     * Nine positional parameters, two of them ints. Several adjacent parameters are Strings, so
     * swapping email, password, deviceId or deviceName still compiles, and callers must match this
     * order exactly. The result is a bare TokenResponse with no GlobalResponseNew wrapper, so
     * collectors must not expect the shared envelope here.
     */
    Flow<State<TokenResponse>> getUserTokenNew(String clientId, String loginType, String email, int clientAccountType, String password, String deviceId, String deviceName, String version, int deviceType);

    Flow<State<GlobalResponseNew<CompanyRemoveAccountReasonResponse>>> getRemoveCompanyAccountReasons();

    Flow<State<GlobalResponseNew<GarderexBannerRedirectResponse>>> saveGarderexBannerRedirection(GarderexBannerRedirectRequest garderexBannerRedirectRequest);

    Flow<State<GlobalResponseNew<GarderexBannerDescriptionResponse>>> getGarderexBannerDescription();

    Flow<State<GlobalResponseNew<CheckGarderexBannerResponse>>> checkGarderexBanner();
}
