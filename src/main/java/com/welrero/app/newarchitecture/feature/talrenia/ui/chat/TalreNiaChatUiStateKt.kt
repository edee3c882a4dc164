/*
 * Exposes fields of baseState as read-only extension properties on TalreNiaChatUiState, so callers
 * can write state.messages instead of state.baseState.messages. Each getter reads the current
 * baseState on every access and caches nothing, so after copy() with a new baseState the
 * properties reflect the new values. The JvmName annotation fixes the Java-facing class name to
 * TalreNiaChatUiStateKt.
 */
@file:JvmName("TalreNiaChatUiStateKt")

package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.ChatMenuItem
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.ChatScreenState
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.DialogInfo

/**
 * Returns the list held by baseState itself; no copy is made here.
 */
val TalreNiaChatUiState.messages: List<ChatMessage>
    get() {
        return this.baseState.messages
    }

val TalreNiaChatUiState.messageInputText: String
    get() {
        return this.baseState.messageInputText
    }

val TalreNiaChatUiState.isSendingMessage: Boolean
    get() {
        return this.baseState.isSendingMessage
    }

val TalreNiaChatUiState.isLoadingOlderMessages: Boolean
    get() {
        return this.baseState.isLoadingOlderMessages
    }

val TalreNiaChatUiState.hasMoreOldMessages: Boolean
    get() {
        return this.baseState.hasMoreOldMessages
    }

/**
 * Nullable values pass straight through, so a null here and in the other nullable getters below
 * comes from baseState and is not produced in this file.
 */
val TalreNiaChatUiState.activeDialog: DialogInfo?
    get() {
        return this.baseState.activeDialog
    }

val TalreNiaChatUiState.isMessageSendable: Boolean
    get() {
        return this.baseState.isMessageSendable
    }

val TalreNiaChatUiState.showMessageInput: Boolean
    get() {
        return this.baseState.showMessageInput
    }

val TalreNiaChatUiState.snackbarMessage: String?
    get() {
        return this.baseState.snackbarMessage
    }

val TalreNiaChatUiState.showSupportInfo: Boolean
    get() {
        return this.baseState.showSupportInfo
    }

val TalreNiaChatUiState.isWebSocketConnected: Boolean
    get() {
        return this.baseState.isWebSocketConnected
    }

val TalreNiaChatUiState.currentUserId: Int?
    get() {
        return this.baseState.currentUserId
    }

val TalreNiaChatUiState.chattingUserAccountId: Int?
    get() {
        return this.baseState.chattingUserAccountId
    }

val TalreNiaChatUiState.isMenuVisible: Boolean
    get() {
        return this.baseState.isMenuVisible
    }

val TalreNiaChatUiState.appBarTitle: String?
    get() {
        return this.baseState.appBarTitle
    }

val TalreNiaChatUiState.appBarSubtitle: String?
    get() {
        return this.baseState.appBarSubtitle
    }

val TalreNiaChatUiState.availableMenuItems: List<ChatMenuItem>
    get() {
        return this.baseState.availableMenuItems
    }

val TalreNiaChatUiState.screenState: ChatScreenState?
    get() {
        return this.baseState.screenState
    }

val TalreNiaChatUiState.chatId: String?
    get() {
        return this.baseState.chatId
    }

/**
 * Unlike chatId, chatParentType is a non-null Int, so callers always get a number.
 */
val TalreNiaChatUiState.chatParentType: Int
    get() {
        return this.baseState.chatParentType
    }

val TalreNiaChatUiState.isSystemChat: Boolean
    get() {
        return this.baseState.isSystemChat
    }

val TalreNiaChatUiState.isChatBlockedByMe: Boolean
    get() {
        // The getters form a fixed list: a field added to BaseChatUiState needs its own getter
        // here before it can be read as a TalreNiaChatUiState property.
        return this.baseState.isChatBlockedByMe
    }
