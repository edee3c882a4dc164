/*
 * Lets callers read each field of the wrapped BaseChatUiState directly on CompanyChatUiState, for
 * example state.messages instead of state.baseState.messages. Each getter reads baseState when it
 * is called and stores nothing, so it always reflects the state instance it is called on. From
 * Java these appear as static methods of a class named CompanyChatUiStateKt, with the state passed
 * as the first argument.
 */
@file:JvmName("CompanyChatUiStateKt")

package com.welrero.app.newarchitecture.feature.company.ui.chat

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.ChatMenuItem
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.ChatScreenState
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.DialogInfo

/**
 * Delegate properties to access baseState fields directly from CompanyChatUiState.
 */

// Session info
val CompanyChatUiState.chatId: String? get() = baseState.chatId
/**
 * These ids are nullable, and a null in the base state is passed through unchanged.
 */
val CompanyChatUiState.currentUserId: Int? get() = baseState.currentUserId
val CompanyChatUiState.chattingUserAccountId: Int? get() = baseState.chattingUserAccountId

// Screen state
val CompanyChatUiState.screenState: ChatScreenState get() = baseState.screenState
/**
 * The title is non-null, while the subtitle may be null.
 */
val CompanyChatUiState.appBarTitle: String get() = baseState.appBarTitle
val CompanyChatUiState.appBarSubtitle: String? get() = baseState.appBarSubtitle

// Chat status
val CompanyChatUiState.isSystemChat: Boolean get() = baseState.isSystemChat
val CompanyChatUiState.isChatBlockedByMe: Boolean get() = baseState.isChatBlockedByMe

// Messages
val CompanyChatUiState.messages: List<ChatMessage> get() = baseState.messages
/**
 * Both paging flags come from the same base state, so a single snapshot gives a consistent pair.
 */
val CompanyChatUiState.hasMoreOldMessages: Boolean get() = baseState.hasMoreOldMessages
val CompanyChatUiState.isLoadingOlderMessages: Boolean get() = baseState.isLoadingOlderMessages

// Message input
val CompanyChatUiState.messageInputText: String get() = baseState.messageInputText
/**
 * isMessageSendable is read as stored, not worked out here from the input text or the sending
 * flag.
 */
val CompanyChatUiState.isSendingMessage: Boolean get() = baseState.isSendingMessage
val CompanyChatUiState.isMessageSendable: Boolean get() = baseState.isMessageSendable

// Dialog
val CompanyChatUiState.activeDialog: DialogInfo? get() = baseState.activeDialog

// Menu
val CompanyChatUiState.isMenuVisible: Boolean get() = baseState.isMenuVisible
/**
 * Returns the base state's list as it is, without checking isMenuVisible.
 */
val CompanyChatUiState.availableMenuItems: List<ChatMenuItem> get() = baseState.availableMenuItems

// Snackbar
val CompanyChatUiState.snackbarMessage: String? get() = baseState.snackbarMessage

// WebSocket
val CompanyChatUiState.isWebSocketConnected: Boolean get() = baseState.isWebSocketConnected

// Support info
val CompanyChatUiState.showSupportInfo: Boolean get() = baseState.showSupportInfo

// Show message input
val CompanyChatUiState.showMessageInput: Boolean get() = baseState.showMessageInput
