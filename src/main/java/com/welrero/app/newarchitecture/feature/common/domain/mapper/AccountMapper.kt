/*
 * Converts account-related network responses and raw records into domain models, replacing many
 * missing values with defaults so the models carry fewer nulls. The class holds no state, and each
 * method is a standalone conversion. The list mappers are also called by the single-response
 * mappers for nested lists, so a missing feedback or status-type list becomes an empty list.
 * Missing strings fall back to empty text, while numeric and flag fields fall back through ?:
 * defaults or the orZero, orMinusOne and orFalse helpers, and the choice differs by field.
 */
package com.welrero.app.newarchitecture.feature.common.domain.mapper

import com.welrero.app.model.response.AccountStateResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account.TalreNiaAccountStatusManagementTypeResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account.TalreNiaRemoveAccountFeedBackResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account.TalreNiaRemoveAccountReasonResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account.TalreNiaRemoveAccountSelectionResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.account.TalreNiaRemoveOrFreezeAccountResponse
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove.TalreNiaAccountStatusManagementTypeModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove.TalreNiaRemoveAccountFeedBackModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove.TalreNiaRemoveAccountReasonModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove.TalreNiaRemoveAccountSelectionModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove.TalreNiaRemoveOrFreezeAccountModel
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.AccountStateRaw
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.CommonNotificationRaw
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.CompanyRemoveAccountReasonResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.accountconfirmation.AccountConfirmationNotificationResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.accountconfirmation.AccountConfirmationNotificationSettingResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.CommonNotificationModel
import com.welrero.app.newarchitecture.feature.common.domain.model.account.AccountConfirmationNotificationModel
import com.welrero.app.newarchitecture.feature.common.domain.model.account.AccountStateModel
import com.welrero.app.newarchitecture.feature.common.domain.model.account.AccountStateResponseModel
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CheckGarderexBannerResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.GarderexBannerDescriptionResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.GarderexBannerRedirectResponse
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyCheckGarderexBannerModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyGarderexBannerDescriptionModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyGarderexBannerRedirectModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyRemoveAccountReasonModel
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orMinusOne
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero

class AccountMapper {

    /**
     * Only accountId (null to 0) and deviceId (null to "") get defaults. agreementId, accountType,
     * sourceType, accountStatus, phone and isCompany are copied as they are, so whatever
     * nullability the response has carries into the model.
     */
    fun mapOnAccountInfoResponse(response: AccountStateResponse) = AccountStateResponseModel(
        accountId = response.accountId ?: 0,
        agreementId = response.agreementId,
        accountType = response.accountType,
        deviceId = response.deviceId.orEmpty(),
        sourceType = response.sourceType,
        accountStatus = response.accountStatus,
        phone = response.phone,
        isCompany = response.isCompany,
    )

    /**
     * Returns the bare Int rather than a model, with a missing id becoming 0. The notification
     * list mapper below uses -1 for a missing id, so the two defaults differ.
     */
    fun mapOnAccountConfirmationNotificationSettingResponse(notificationSettingResponse: AccountConfirmationNotificationSettingResponse): Int = notificationSettingResponse.accountConfirmationTypeId ?: 0

    /**
     * Builds one model per response, in the same order, and an empty input gives an empty list.
     * For example, an item with a null accountConfirmationTypeId and a null text becomes a model
     * with id -1 and text "", while isEnabled is passed through untouched.
     */
    fun mapOnAccountConfirmationNotificationResponse(notificationList: List<AccountConfirmationNotificationResponse>): List<AccountConfirmationNotificationModel> {
        return notificationList.map { notification ->
            AccountConfirmationNotificationModel(
                accountConfirmationTypeId = notification.accountConfirmationTypeId ?: -1,
                text = notification.text.orEmpty(),
                isEnabled = notification.isEnabled
            )
        }
    }

    /**
     * Copies accountState across with no default applied.
     */
    fun mapOnAccountStateRaw(accountStateRaw: AccountStateRaw) = AccountStateModel(accountState = accountStateRaw.accountState)

    /**
     * A null notificationId becomes "", so the model never holds null for it.
     */
    fun mapOnCommonNotificationRaw(commonNotificationRaw: CommonNotificationRaw) = CommonNotificationModel(
        notificationId = commonNotificationRaw.notificationId.orEmpty()
    )

    /**
     * The nested feedbackList goes through mapOnTalreNiaRemoveAccountFeedBackResponseList, so a
     * null list in the response yields an empty list in the model.
     */
    fun mapOnTalreNiaRemoveAccountReasonResponse(response: TalreNiaRemoveAccountReasonResponse) = TalreNiaRemoveAccountReasonModel(
        title = response.title.orEmpty(),
        description = response.description.orEmpty(),
        feedbackList = mapOnTalreNiaRemoveAccountFeedBackResponseList(response.feedbackList),
    )

    /**
     * Same shape as the TalreNia version, but with company types and the company feedback list
     * mapper.
     */
    fun mapOnCompanyRemoveAccountReasonResponse(response: CompanyRemoveAccountReasonResponse) = CompanyRemoveAccountReasonModel(
        title = response.title.orEmpty(),
        description = response.description.orEmpty(),
        feedbackList = mapOnCompanyRemoveAccountFeedBackResponseList(response.feedbackList),
    )

    /**
     * The == true comparison treats a null list as not-empty being false, so both null and empty
     * lists go to emptyList(). For example, null gives [], while a list with one item of
     * feedbackText null gives one model with feedbackText "" and its id passed through orZero.
     */
    fun mapOnTalreNiaRemoveAccountFeedBackResponseList(list: List<TalreNiaRemoveAccountFeedBackResponse>?) = if (list?.isNotEmpty() == true) {
        list.map {
            TalreNiaRemoveAccountFeedBackModel(
                id = orZero(it.id),
                feedbackText = it.feedbackText.orEmpty(),
            )
        }
    } else {
        emptyList()
    }

    /**
     * The model is built with positional arguments, so the order of id and text here must match
     * the constructor's parameter order. Reordering that constructor would silently swap or break
     * these fields.
     */
    fun mapOnCompanyRemoveAccountFeedBackResponseList(list: List<CompanyRemoveAccountReasonResponse.CompanyRemoveAccountFeedbackItem>?): List<CompanyRemoveAccountReasonModel.CompanyRemoveAccountFeedBackModel> = if (list?.isNotEmpty() == true) {
        list.map {
            CompanyRemoveAccountReasonModel.CompanyRemoveAccountFeedBackModel(
                orZero(it.id),
                it.feedbackText.orEmpty()
            )
        }
    } else {
        emptyList()
    }

    /*
    *
    * Blue collar remove or freeze
    *
    * */

    fun mapOnTalreNiaRemoveOrFreezeAccountRaw(response: TalreNiaRemoveOrFreezeAccountResponse) = TalreNiaRemoveOrFreezeAccountModel(
        title = response.title.orEmpty(),
        description = response.description.orEmpty()
    )

    /**
     * Maps the title and description directly, and hands the nested type list to the mapper below,
     * so a missing list becomes empty.
     */
    fun mapOnTalreNiaRemoveAccountSelectionResponse(response: TalreNiaRemoveAccountSelectionResponse) = TalreNiaRemoveAccountSelectionModel(
        title = response.title.orEmpty(),
        description = response.description.orEmpty(),
        accountStatusManagementTypeList = mapOnTalreNiaAccountStatusManagementTypeResponse(response.accountStatusManagementTypeList),
    )

    /**
     * The id goes through orMinusOne here, while the feedback ids above use orZero. Code reading
     * these models should not assume the same fallback value for both.
     */
    fun mapOnTalreNiaAccountStatusManagementTypeResponse(list: List<TalreNiaAccountStatusManagementTypeResponse>?) = if (list?.isNotEmpty() == true) {
        list.map {
            TalreNiaAccountStatusManagementTypeModel(
                accountStatusManagementTypeId = orMinusOne(it.accountStatusManagementTypeId),
                name = it.name.orEmpty(),
                description = it.description.orEmpty(),
            )
        }
    } else {
        emptyList()
    }

    /*
    *
    * Garderex banner
    *
    * */

    fun mapOnCheckGarderexBannerResponse(response: CheckGarderexBannerResponse) = CompanyCheckGarderexBannerModel(
        companyId = orZero(response.companyId),
        isShow = orFalse(response.isShow),
    )

    /**
     * companyId goes through orZero and status through orFalse, the same helpers the banner check
     * mapper uses for its companyId and isShow.
     */
    fun mapOnGarderexBannerRedirectResponse(response: GarderexBannerRedirectResponse) = CompanyGarderexBannerRedirectModel(
        companyId = orZero(response.companyId),
        status = orFalse(response.status),
    )

    /**
     * The HTML text is passed on as it is, with no parsing; only a null value is replaced, by "".
     */
    fun mapOnGarderexBannerDescriptionResponse(response: GarderexBannerDescriptionResponse) = CompanyGarderexBannerDescriptionModel(
        bannerDescriptionHtml = response.bannerDescriptionHtml.orEmpty()
    )
}
