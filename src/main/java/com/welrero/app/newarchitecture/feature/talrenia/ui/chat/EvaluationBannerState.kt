package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

/**
 * State for evaluation banner
 */
data class EvaluationBannerState(
    val shouldShow: Boolean = false,
    val companyId: Int = 0,
    val companyName: String = ""
)
