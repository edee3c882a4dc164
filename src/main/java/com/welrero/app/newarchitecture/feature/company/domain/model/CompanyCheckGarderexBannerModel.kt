/*
 * Pairs a company id with a show flag, defaulting to 0 and false.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

data class CompanyCheckGarderexBannerModel(
    val companyId: Int = 0,
    val isShow: Boolean = false,
)
