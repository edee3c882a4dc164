/*
 * Pairs an optional fringe benefit id with its optional text, both null by default.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.job

data class TalreNiaFringeBenefitResponse(
    val fringeBenefitId: Int? = null,
    val fringeBenefitText: String? = null,
)
