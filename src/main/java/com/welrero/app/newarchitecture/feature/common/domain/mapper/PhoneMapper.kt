/*
 * Converts network response objects for phone call history, applicant phone lists, phone masking
 * and phone number confirmation into the domain models the app's screens use. Every public map
 * method is stateless and independent, so callers may invoke them in any order and from any
 * thread. Missing strings become empty and missing numbers go through orZero or orFalse, so the
 * models never carry nulls. The call history mappers resolve each raw history code once per field
 * through PhoneCallType.from and pass the result to the private helpers, which pick a label, a
 * text color and an icon for it.
 */
package com.welrero.app.newarchitecture.feature.common.domain.mapper

import com.welrero.app.R
import com.welrero.app.model.response.TalreNiaShareNumberConfirmationResponse
import com.welrero.app.model.response.TalreNiaShareNumberConfirmationTypesResponse
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaPhoneCallHistoryResponse
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaPhoneCallHistoryItem
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaPhoneMaskingCallModel
import com.welrero.app.newarchitecture.feature.common.data.remote.model.phone.PhoneMaskingCallHistoryLastSeenResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.phone.PhoneMaskingCallHistoryUnansweredCountResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.phone.PhoneMaskingCallResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.phone.PhoneMaskingFeatureResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneMaskingFeatureModel
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneMaskingFeatureStatus
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneNumberConfirmationTypesModel
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneNumberSaveConfirmationModel
import com.welrero.app.newarchitecture.feature.company.data.remote.model.CompanyPhoneCallHistoryResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyAppliedUserPhoneItemResponse
import com.welrero.app.newarchitecture.feature.company.domain.model.AppliedUserPhones
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyPhoneCallHistoryItem
import com.welrero.app.newarchitecture.utils.enums.PhoneCallType
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero

class PhoneMapper {
    /**
     * Only INCOMING and OUTGOING get their own icon. UNANSWERED, ALL and NONE all fall through to
     * the missed call icon.
     */
    private fun getCallTypeDrawable(type: PhoneCallType) = when (type) {
        PhoneCallType.INCOMING -> R.drawable.ic_incoming_call
        PhoneCallType.OUTGOING -> R.drawable.ic_outgoing_call
        else -> R.drawable.ic_missed_call
    }

    /**
     * Only UNANSWERED rows show the name in red. Every other type, including NONE, uses the black
     * title color.
     */
    private fun getNameSurnameTextColor(type: PhoneCallType) = when (type) {
        PhoneCallType.UNANSWERED -> R.color.title_red_color
        else -> R.color.title_black_color
    }

    /**
     * The when lists all five types with no else branch. If a type is added to PhoneCallType, this
     * stops compiling until it gets a label. NONE maps to an empty label.
     */
    fun getPhoneCallTypeAsString(phoneCallType: PhoneCallType) = when (phoneCallType) {
        PhoneCallType.UNANSWERED -> "Cevaps\u0131z Arama"
        PhoneCallType.OUTGOING -> "Giden Arama"
        PhoneCallType.INCOMING -> "Gelen Arama"
        PhoneCallType.ALL -> "T\u00fcm\u00fc"
        PhoneCallType.NONE -> ""
    }

    /**
     * A null or empty list gives an empty list, never null. The four call type fields come from
     * the same code, so they always agree. For example, a code that resolves to UNANSWERED gives
     * the unanswered label, red name text and the missed call icon.
     */
    fun mapOnTalreNiaPhoneCallHistoryResponse(list: List<TalreNiaPhoneCallHistoryResponse>?) =
        list?.takeIf { it.isNotEmpty() }?.map {
            // The banner object is always built, even when the response has no banner info. In
            // that case its flag and company id come from orFalse and orZero.
            TalreNiaPhoneCallHistoryItem(
                callTime = it.callTime.orEmpty(),
                imageUrl = it.imageUrl.orEmpty(),
                jobId = it.jobId.orEmpty(),
                nameSurname = it.nameSurname.orEmpty(),
                positionName = it.positionName.orEmpty(),
                workType = orZero(it.workType),
                phoneCallHistoryType = PhoneCallType.from(orZero(it.phoneCallHistoryType)),
                phoneCallTypeAsString = getPhoneCallTypeAsString(PhoneCallType.from(orZero(it.phoneCallHistoryType))),
                textColorNameSurname = getNameSurnameTextColor(PhoneCallType.from(orZero(it.phoneCallHistoryType))),
                callTypeDrawableId = getCallTypeDrawable(PhoneCallType.from(orZero(it.phoneCallHistoryType))),
                companyEvaluationBannerInfo = TalreNiaPhoneCallHistoryItem.CompanyEvaluationBannerInfo(
                    isShowEvaluationBanner = orFalse(it.companyEvaluationBannerInfo?.isShowEvaluationBanner),
                    companyId = orZero(it.companyEvaluationBannerInfo?.companyId)
                )
            )
        }.orEmpty()

    /**
     * The flags come from total, not from the size of items. Only a total of 1 sets
     * shouldCallDirectly. Totals of 0, 2 and 3 set shouldShowInPage, so a null response also
     * does. Totals of 4 or more set shouldShowPopup. Exactly one flag is true for any total.
     */
    fun mapOnCompanyAppliedUserPhonesResponse(
        blrn: BaseListResponseNew<CompanyAppliedUserPhoneItemResponse>?
    ) = AppliedUserPhones(
        userPhones = blrn?.items?.map {
            // A null response or null items gives an empty userPhones list, while the three flags
            // still come from total. The list size and the flags can therefore disagree.
            AppliedUserPhones.UserPhoneItem(
                positionId = orZero(it.positionId),
                positionName = it.positionName.orEmpty(),
                address = it.address.orEmpty(),
                jobId = it.jobId.orEmpty(),
                workType = it.workType.orEmpty(),
                countryName = it.countryName.orEmpty(),
                townName = it.townName.orEmpty(),
                cityName = it.cityName.orEmpty()
            )
        }.orEmpty(),
        shouldCallDirectly = orZero(blrn?.total) == 1,
        shouldShowInPage = orZero(blrn?.total) <= 3 && orZero(blrn?.total) != 1,
        shouldShowPopup = orZero(blrn?.total) > 3
    )


    /**
     * Follows the same rules as the TalreNia history mapper, but carries candidateId and
     * applicationId and has no evaluation banner.
     */
    fun mapOnCompanyPhoneCallHistoryResponse(list: List<CompanyPhoneCallHistoryResponse>?) =
        list?.takeIf { it.isNotEmpty() }?.map {
            CompanyPhoneCallHistoryItem(
                candidateId = orZero(it.candidateId),
                callTime = it.callTime.orEmpty(),
                nameSurname = it.nameSurname.orEmpty(),
                imageUrl = it.imageUrl.orEmpty(),
                positionName = it.positionName.orEmpty(),
                workType = orZero(it.workType),
                jobId = it.jobId.orEmpty(),
                phoneCallHistoryType = PhoneCallType.from(orZero(it.phoneCallHistoryType)),
                phoneCallTypeAsString = getPhoneCallTypeAsString(PhoneCallType.from(orZero(it.phoneCallHistoryType))),
                textColorNameSurname = getNameSurnameTextColor(PhoneCallType.from(orZero(it.phoneCallHistoryType))),
                callTypeDrawableId = getCallTypeDrawable(PhoneCallType.from(orZero(it.phoneCallHistoryType))),
                applicationId = it.applicationId.orEmpty()
            )
        }.orEmpty()

    /**
     * Only the account id survives the mapping, as an Int passed through orZero.
     */
    fun mapOnPhoneMaskingCallHistoryLastSeenResponse(response: PhoneMaskingCallHistoryLastSeenResponse) =
        orZero(response.accountId)

    /**
     * Returns only the count. The caller gets a plain number, not a model.
     */
    fun mapOnPhoneMaskingCallHistoryUnansweredCountResponse(
        response: PhoneMaskingCallHistoryUnansweredCountResponse
    ) = orZero(response.count)

    /**
     * The number is the three parts joined with no separators. For example, country code "1", area
     * code "2" and number "3" give "123". A null phone gives an empty string.
     */
    fun mapOnPhoneMaskingCallResponse(response: PhoneMaskingCallResponse) =
        TalreNiaPhoneMaskingCallModel(
            message = response.message.orEmpty(),
            // A phone without a country calling code is treated as invalid
            number = response.phone?.let { phone ->
                phone.countryCallingCode?.let { "$it${phone.areaCode}${phone.number}" }
            }.orEmpty(),
            applicationId = response.applicationId.orEmpty()
        )

    /**
     * The status depends on callProvider and, for provider 2 only, on whether a message is
     * present. The message is passed on as-is in every case.
     */
    fun mapOnPhoneMaskingFeatureResponse(response: PhoneMaskingFeatureResponse) =
        PhoneMaskingFeatureModel(
            status = when (response.callProvider) {
                // Provider 1 is always DISABLED, even if a message is present.
                1 -> PhoneMaskingFeatureStatus.KOBIKOM_DISABLED
                // For provider 2, any non-empty message counts as an error.
                2 -> {
                    // Both null and "" count as no message, so ENABLED is chosen.
                    if (response.message.isNullOrEmpty()) {
                        PhoneMaskingFeatureStatus.KOBIKOM_ENABLED
                    } else {
                        // Any other provider value, including a null one, also ends up as ERROR.
                        PhoneMaskingFeatureStatus.KOBIKOM_ERROR
                    }
                }
                else -> PhoneMaskingFeatureStatus.KOBIKOM_ERROR
            },
            message = response.message.orEmpty()
        )

    /**
     * The raw code is kept as accountConfirmationType and also turned into flags. 1, 2 and 7 each
     * set exactly one flag. Any other code, including 0 from a missing value, leaves all three
     * false.
     */
    fun mapOnPhoneNumberSaveConfirmationResponse(response: TalreNiaShareNumberConfirmationResponse) =
        orZero(response.accountConfirmationType).let {
            PhoneNumberSaveConfirmationModel(
                accountConfirmationType = it,
                isAppliedOverPhoneBefore = it == 1,
                isAppliedOverApplicationBefore = it == 2,
                isBidPermissionApplicationBefore = it == 7
            )
        }

    /**
     * A straight pass-through of both strings, with nulls turned into empty strings.
     */
    fun mapOnPhoneNumberShareConfirmationTypesResponse(response: TalreNiaShareNumberConfirmationTypesResponse) =
        PhoneNumberConfirmationTypesModel(
            accountConfirmationType = response.accountConfirmationType.orEmpty(),
            description = response.description.orEmpty()
        )
}
