/*
 * UI state for calling a company from the map; every field defaults to null or false, and only
 * phoneMaskingFeatureModel is a var, so it can change without copy().
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap

import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneMaskingFeatureModel
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneNumberConfirmationTypesModel

data class TalreNiaMapCallCompanyState(
    val shareNumberConfirmationTypes: PhoneNumberConfirmationTypesModel? = null,
    var phoneMaskingFeatureModel: PhoneMaskingFeatureModel? = null,
    val phoneNumber: String? = null,
    val startPhoneIntent: Boolean = false,
    val kobikomErrorMessage: String? = null
)
