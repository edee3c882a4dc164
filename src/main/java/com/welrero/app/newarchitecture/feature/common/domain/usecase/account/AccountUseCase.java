/*
 * Declares the account operations that the newer layers call: reading and updating account state,
 * login tokens, agreement lookups, SMS and notification registration, removing or freezing an
 * account with its reason lists, banner checks, and notification settings. Some methods return
 * domain models while others pass older request and response types straight through, so callers
 * may receive either kind.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account;

import com.welrero.app.model.request.CommonNotification;
import com.welrero.app.model.request.CommonSmsRequest;
import com.welrero.app.model.response.AgreementClarificationResponse;
import com.welrero.app.model.response.CompanyRegisterFirmTypeResponse;
import com.welrero.app.model.response.CompanySmsActivationResponse;
import com.welrero.app.model.response.TokenResponse;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaRemoveOrFreezeAccountRequest;
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove.TalreNiaRemoveAccountReasonModel;
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove.TalreNiaRemoveAccountSelectionModel;
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove.TalreNiaRemoveOrFreezeAccountModel;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.AccountStateRaw;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.CommonNotificationRaw;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.request.AccountConfirmationNotificationRequest;
import com.welrero.app.newarchitecture.feature.common.domain.model.CommonNotificationModel;
import com.welrero.app.newarchitecture.feature.common.domain.model.account.AccountConfirmationNotificationModel;
import com.welrero.app.newarchitecture.feature.common.domain.model.account.AccountStateModel;
import com.welrero.app.newarchitecture.feature.common.domain.model.account.AccountStateResponseModel;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.GarderexBannerRedirectRequest;
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyCheckGarderexBannerModel;
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyGarderexBannerDescriptionModel;
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyGarderexBannerRedirectModel;
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyRemoveAccountReasonModel;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Account operations. Every method returns its result wrapped in State inside Flow, so callers
 * handle the outcome through State rather than through a plain return value.
 */
public interface AccountUseCase {


    Flow<State<AgreementClarificationResponse>> checkServeAgreementApproveStateNew(int userId);

    /**
     * Identifies the account through three string values and an int type, and returns a domain
     * model rather than an older response type.
     */
    Flow<State<AccountStateResponseModel>> getAccountInfo(String phone, String email, String signedEmailHash, int type);

    /**
     * Nine positional arguments, seven of them strings, so argument order matters: a swapped
     * username and password, or session and language, still compiles; send_user_info is an int,
     * not a boolean.
     */
    Flow<State<TokenResponse>> getUserTokenNew(String username, String password, String deviceId, int userType, String appVersion, String session, String language, String extraHeader, int send_user_info);

    Flow<State<CompanyRegisterFirmTypeResponse>> getCompanyRegisterTypeNew();

    Flow<State<CompanySmsActivationResponse>> sendSmsNewArchitecture(CommonSmsRequest smsRequest);

    Flow<State<CommonNotification>> sendIdForNotificationNew(CommonNotification request);

    Flow<State<AgreementClarificationResponse>> getAgreementClarificationNew(int agreementType);

    /**
     * removeAccount and freezeAccount take the same request type and return the same model, so a
     * caller chooses the action only by which method it calls.
     */
    Flow<State<TalreNiaRemoveOrFreezeAccountModel>> removeAccount(TalreNiaRemoveOrFreezeAccountRequest request);

    Flow<State<TalreNiaRemoveOrFreezeAccountModel>> freezeAccount(TalreNiaRemoveOrFreezeAccountRequest request);

    Flow<State<TalreNiaRemoveAccountReasonModel>> getRemoveAccountReasons(int userId);

    Flow<State<TalreNiaRemoveAccountSelectionModel>> getRemoveAccountSelections();

    Flow<State<CompanyRemoveAccountReasonModel>> getRemoveCompanyAccountReasons();

    /**
     * Accepts a data-layer raw object and answers with a domain model, so mapping between the two
     * happens behind this interface.
     */
    Flow<State<AccountStateModel>> updateAccountState(AccountStateRaw raw);

    Flow<State<CommonNotificationModel>> removeNotificationSetting(CommonNotificationRaw raw);

    Flow<State<CompanyGarderexBannerDescriptionModel>> getGarderexBannerDescription();

    Flow<State<CompanyGarderexBannerRedirectModel>> saveGarderexBannerRedirection(GarderexBannerRedirectRequest garderexBannerRequest);

    Flow<State<CompanyCheckGarderexBannerModel>> checkGarderexBanner();

    /**
     * Returns every setting at once as a List in a single State, in contrast to the two following
     * methods, which answer with a bare Integer.
     */
    Flow<State<List<AccountConfirmationNotificationModel>>> getAccountNotificationSetting();

    /**
     * Removal takes a single int while the update below takes a full request object; both results
     * are plain Integer values.
     */
    Flow<State<Integer>> removeAccountNotificationSetting(int response);

    Flow<State<Integer>> updateAccountNotificationSetting(AccountConfirmationNotificationRequest response);
}
