/*
 * Draws the evaluation banner as the content of an animated-visibility block. The company name
 * comes from the UI state, and clicking or dismissing the banner calls the view model's
 * onEvaluationBannerClicked or onEvaluationBannerClosed. Trace calls bracket the work only while a
 * trace is in progress.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class TalreNiaChatScreenBanner(
    private val viewModel: TalreNiaChatViewModel,
    private val uiStateDelegate: State<TalreNiaChatUiState>,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        // The caller's change mask goes only to the trace, while the banner itself is always
        // called with changed 0.
        if (isTraceInProgress()) {
            traceEventStart(
                -2086892437,
                changed,
                -1,
                "com.welrero.app.newarchitecture.feature.talrenia.ui.chat.TalreNiaChatScreen.<anonymous>.<anonymous>.<anonymous> (TalreNiaChatScreen.kt:299)",
            )
        }
        EvaluationBanner(
            companyName = uiState(uiStateDelegate).evaluationBannerState.companyName,
            onEvaluateClick = viewModel::onEvaluationBannerClicked,
            onDismiss = viewModel::onEvaluationBannerClosed,
            composer = composer,
            changed = 0,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
