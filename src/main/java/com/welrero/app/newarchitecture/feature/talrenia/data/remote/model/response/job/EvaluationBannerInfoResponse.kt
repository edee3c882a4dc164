/*
 * Carries a banner-visibility flag, false by default, and an optional company id.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.job

data class EvaluationBannerInfoResponse(
    val isShowEvaluationBanner: Boolean = false,
    val companyId: Int? = null
)
