package com.welrero.app.newarchitecture.feature.common.ui.chat.main

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage

/**
 * UI state of the chat screen.
 */
data class BaseChatUiState(
    // ─── Core State ─────────────────────────────────
    val screenState: ChatScreenState = ChatScreenState.Loading,
    val snackbarMessage: String? = null,
    val activeDialog: DialogInfo? = null,

    // ─── Identity ───────────────────────────────────
    val currentUserId: Int? = null,

    // ─── Chat / Message Data ────────────────────────
    val chatId: String = "",
    val chattingUserAccountId: Int? = null,
    val messages: List<ChatMessage> = emptyList(),
    val messageInputText: String = "",

    // ─── Pagination / Sending ───────────────────────
    val isLoadingOlderMessages: Boolean = false,
    val isSendingMessage: Boolean = false,
    val hasMoreOldMessages: Boolean = true,

    // ─── Permissions / System Flags ─────────────────
    val isChatEnabledBySystem: Boolean = true,
    val isChatBlockedByMe: Boolean = false,
    val isWebSocketConnected: Boolean = false,
    val isSystemChat: Boolean = false,
    val chatParentType: Int = 1,
    val isMessageSendable: Boolean = true,
    val isPhoneDetectionDialogVisible: Boolean = false,
    val isLoadingInitialMessages: Boolean = false,

    // ─── UI Models ──────────────────────────────────
    val appBarTitle: String = "",
    val appBarSubtitle: String? = null,

    // ─── Menu ──────────────────────────────────────
    val isMenuVisible: Boolean = false,
    val availableMenuItems: List<ChatMenuItem> = emptyList(),

    // ─── Visibility Flags ──────────────────────────
    /**
     * Whether the message input should appear.
     */
    val showMessageInput: Boolean = false,

    /**
     * Whether the support info box should appear.
     */
    val showSupportInfo: Boolean = false
)
