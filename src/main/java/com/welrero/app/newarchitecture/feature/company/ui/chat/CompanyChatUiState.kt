package com.welrero.app.newarchitecture.feature.company.ui.chat

import com.welrero.app.newarchitecture.feature.common.ui.chat.main.BaseChatUiState

/**
 * UI state for Company Chat screen.
 *
 * Wraps a BaseChatUiState that holds the shared chat state properties.
 * Delegate extensions for the shared properties are declared in CompanyChatUiStateExtensions.kt.
 *
 * @see BaseChatUiState for shared chat state properties
 */
data class CompanyChatUiState(
    val baseState: BaseChatUiState = BaseChatUiState(),
    val candidateImageUrl: String? = null,
    val isProfileNavigationEnabled: Boolean = false,
    val showStartChatMessage: Boolean = false,
)
