/*
 * Every field defaults to zero or empty except score, which defaults to null.
 */
package com.welrero.app.model.response

data class TalreNiaEvaluateOtherCompaniesResponse(
        var companyId: Int? = 0,
        var companyName: String? = "",
        var companyScore: Double? = null,
        var companyVerificationState: Int? = 0,
        var companyImageUrl: String? = ""
)
