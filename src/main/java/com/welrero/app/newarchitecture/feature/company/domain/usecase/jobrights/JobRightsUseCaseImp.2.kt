package com.welrero.app.newarchitecture.feature.company.domain.usecase.jobrights

import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.AtsCompanyProfileResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyJobRightDetailResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyJobRightResponse
import com.welrero.app.newarchitecture.feature.company.domain.model.AtsCompanyProfileModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyJobRightDetailModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyJobRightModel
import com.welrero.app.newarchitecture.utils.extensions.orFalse
import com.welrero.app.newarchitecture.utils.extensions.orZero

import java.text.SimpleDateFormat
import java.util.Locale

import lo.a_2

/**
 * Null counts become zero and are narrowed to Int. A missing end date becomes an empty string.
 */
fun CompanyJobRightResponse.toJobRightModel(): CompanyJobRightModel {
    return CompanyJobRightModel(
        totalJobRight.orZero().toInt(),
        remainingJobRight.orZero().toInt(),
        formatToUiDate(contractEndDate.orEmpty()),
        companyRightActivationTypeId.orZero()
    )
}

/**
 * Turns a "yyyy-MM-dd" prefix into "dd.MM.yyyy", and drops anything after it, such as a time part.
 * A matching prefix that fails to parse yields "".
 */
fun formatToUiDate(apiDate: String): String = try {
    val apiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val uiFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)

    // Only the leading yyyy-MM-dd part is converted; other input is returned unchanged
    val datePart = Regex("^\\d{4}-\\d{2}-\\d{2}").find(apiDate)?.value ?: return apiDate
    val date = apiFormat.parse(datePart)

    uiFormat.format(date)
} catch (e: Exception) {
    ""
}

/**
 * Only the total and paid counts go through a_2.c. The gift count is passed as is.
 */
fun CompanyJobRightDetailResponse.toJobRightDetailModel(): CompanyJobRightDetailModel {
    return CompanyJobRightDetailModel(
        totalJobRight = a_2.c(totalJobRight.orZero()),
        paidJobRight = a_2.c(paidJobRight.orZero()),
        giftJobRight = giftJobRight.orZero(),
        informationMessage = informationMessage.orEmpty(),
        isGetOfferEnabled = isGetOfferEnabled.orFalse(),
        isShowInformation = isShowInformation.orFalse(),
        mapRedirectPage = mapRedirectPage.orEmpty(),
    )
}

fun AtsCompanyProfileResponse.toAtsCompanyProfileModel(): AtsCompanyProfileModel {
    // A null item list becomes an empty list, so the model never holds null items.
    val items = this.items?.map {
        AtsCompanyProfileModel.AtsCompanyProfileItem(
            companyProfileId = it.companyProfileId.orZero(),
            name = it.name.orEmpty(),
            description = it.description.orEmpty(),
            imageUrl = it.imageUrl.orEmpty()
        )
    } ?: emptyList()

    return AtsCompanyProfileModel(
        items = items,
        total = total.orZero()
    )
}
