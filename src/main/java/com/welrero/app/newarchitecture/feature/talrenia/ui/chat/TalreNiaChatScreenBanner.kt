package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

import r.d_2
import t0.a4_2
import t0.n_2
import t0.q_2

/**
 * Ignores animatedVisibilityScope. The banner shows only evaluationBannerState.companyName and
 * passes both of its actions to viewModel.
 */
internal class TalreNiaChatScreenBanner(
    private val viewModel: TalreNiaChatViewModel,
    private val uiStateDelegate: a4_2,
) : (d_2, n_2, Int) -> Unit {
    override fun invoke(
        animatedVisibilityScope: d_2,
        composer: n_2,
        changed: Int,
    ) {
        if (q_2.H()) {
            q_2.Q(
                -2086892437,
                changed,
                -1,
                "com.welrero.app.newarchitecture.feature.talrenia.ui.chat.TalreNiaChatScreen.<anonymous>.<anonymous>.<anonymous> (TalreNiaChatScreen.kt:299)",
            )
        }
        // Unlike the chat content, this runs no skip check first.
        EvaluationBanner(
            companyName = uiState(uiStateDelegate).evaluationBannerState.companyName,
            onEvaluateClick = viewModel::onEvaluationBannerClicked,
            onDismiss = viewModel::onEvaluationBannerClosed,
            composer = composer,
            changed = 0,
        )
        if (q_2.H()) {
            q_2.P()
        }
    }
}
