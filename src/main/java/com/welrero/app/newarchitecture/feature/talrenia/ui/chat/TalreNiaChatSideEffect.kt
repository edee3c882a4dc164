/*
 * Closed set of navigation events: the complaint screen for a message and company account, or the
 * company evaluation screen.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

sealed interface TalreNiaChatSideEffect {
    data class NavigateToComplainScreen(val messageId: Int, val companyAccountId: Int) : TalreNiaChatSideEffect

    data class NavigateToEvaluateCompanyScreen(val companyId: Int) : TalreNiaChatSideEffect
}
