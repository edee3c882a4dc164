/*
 * Holds one company's evaluation entry; every field is mutable and nullable, and the score
 * defaults to null.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model

data class TalreNiaEvaluateOtherCompaniesModel(
        var companyId: Int? = 0,
        var companyName: String? = "",
        var companyScore: Double? = null,
        var companyVerificationState: Int? = 0,
        var companyImageUrl: String? = ""
)
