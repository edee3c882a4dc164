/*
 * Pairs a company id with a boolean status; the defaults are zero and false.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

data class CompanyGarderexBannerRedirectModel(

        val companyId: Int = 0,

        val status: Boolean = false,
)
