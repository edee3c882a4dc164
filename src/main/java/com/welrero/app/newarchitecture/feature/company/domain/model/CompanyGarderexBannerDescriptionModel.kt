/*
 * Holds a company's banner description as an HTML string, empty by default.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

data class CompanyGarderexBannerDescriptionModel(

        val bannerDescriptionHtml: String = "",
)
