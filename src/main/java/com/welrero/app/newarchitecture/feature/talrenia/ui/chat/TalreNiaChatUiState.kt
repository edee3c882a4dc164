/*
 * Chat screen state made of the shared BaseChatUiState plus an evaluation banner, a complaint
 * warning sheet, a complaint tooltip and a complaint flag; every field has a default, so
 * TalreNiaChatUiState() needs no arguments.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

import com.welrero.app.newarchitecture.feature.common.ui.chat.main.BaseChatUiState

data class TalreNiaChatUiState(
    val baseState: BaseChatUiState = BaseChatUiState(),
    val evaluationBannerState: EvaluationBannerState = EvaluationBannerState(),
    val showComplainWarningBottomSheet: Boolean = false,
    val complainTooltip: ComplainTooltipState? = null,
    val isChatComplaint: Boolean = false
)
