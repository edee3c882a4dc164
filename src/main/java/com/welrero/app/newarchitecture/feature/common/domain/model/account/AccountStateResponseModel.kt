/*
 * Groups an account's identifiers, type, status, device id and optional phone.
 */
package com.welrero.app.newarchitecture.feature.common.domain.model.account

import com.welrero.app.model.raw.Phone

/**
 * Only isCompany is read-only, and it defaults to true; phone stays null unless set.
 */
data class AccountStateResponseModel(
    var accountId: Int = 0,
    var agreementId: Int = 0,
    var accountType: Int = 0,
    var deviceId: String = "",
    var sourceType: Int = 0,
    var accountStatus: Int = 0,
    var phone: Phone? = null,
    val isCompany: Boolean = true
)
