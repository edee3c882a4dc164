/*
 * Groups a company's total, paid and gift job-right counts with an information message, two flags
 * that gate an offer and an information display, and a string-keyed redirect map.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

data class CompanyJobRightDetailModel(

    val totalJobRight: Int = 0,

    val paidJobRight: Int = 0,

    val giftJobRight: Int = 0,

    val informationMessage: String = "",

    val isGetOfferEnabled: Boolean = false,

    val isShowInformation: Boolean = false,

    val mapRedirectPage: Map<String, String> = mutableMapOf()
)
