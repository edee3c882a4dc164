/*
 * Passes the screen's two navigation effects to their callbacks: a complaint needs the message id
 * followed by the company account id, while an evaluation needs only the company id.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

suspend fun handleNavigationEffect(
    effect: TalreNiaChatSideEffect,
    onNavigateToComplainScreen: (Int, Int) -> Unit,
    onNavigateToEvaluateCompanyScreen: (Int) -> Unit,
) {
    when (effect) {
        is TalreNiaChatSideEffect.NavigateToComplainScreen -> {
            onNavigateToComplainScreen(
                effect.messageId,
                effect.companyAccountId
            )
        }

        is TalreNiaChatSideEffect.NavigateToEvaluateCompanyScreen -> {
            onNavigateToEvaluateCompanyScreen(effect.companyId)
        }
    }
}
