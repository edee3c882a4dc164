/*
 * Subclasses own the state holder and the network calls: they supply baseState, updateBaseState
 * and the perform and fetch methods, and this class builds every state change on them. A subclass
 * must call setupWebSocket for socket events to arrive through EventBus; onCleared unregisters.
 * Live messages and paged older messages are merged into baseState.messages, unique by
 * chatMessageId and sorted by timestampForSorting. One-shot UI actions go out through the
 * _sideEffect channel. A read report is sent on connect, after each live message, after a block or
 * unblock, and when the screen is paused.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.welrero.app.R
import com.welrero.app.enums.ChatMessageType
import com.welrero.app.enums.ChatUserType
import com.welrero.app.network.WebSocketManager
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.ChatUserMessageRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessageResponse
import com.orhanobut.hawk.Hawk
import events.ChatConnectEvent
import events.ChatRemoteMessageEvent
import events.UnreadCountEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shared chat logic of both user types: the socket (live messages, sending, read reports), paging
 * of older messages, the menu with its confirm dialogs, and block, unblock and delete.
 */
abstract class BaseChatViewModel(
    protected val savedStateHandle: SavedStateHandle,
    protected val gson: Gson
) : ViewModel() {

    /**
     * Channel() has no buffer, so send suspends until the screen collects, and receiveAsFlow hands
     * each effect to a single collector only.
     */
    val _sideEffect = Channel<BaseChatSideEffect>()
    val sideEffect: Flow<BaseChatSideEffect> = _sideEffect.receiveAsFlow()

    /**
     * A process-wide instance; its isConnected flag is checked before every send below.
     */
    protected val webSocketManager: WebSocketManager = WebSocketManager.getInstance()

    // Id of the oldest message loaded from the API, the cursor for the next older page
    protected var oldestLoadedApiMessageId: Int = 0

    abstract val userType: ChatUserType
    abstract val baseState: BaseChatUiState

    /**
     * Every change in this class goes through here as a function of the current state, so a
     * subclass decides how the update is stored.
     */
    abstract fun updateBaseState(update: (BaseChatUiState) -> BaseChatUiState)
    abstract fun updateMessageInputVisibility()
    abstract fun updateAvailableMenuItems()
    abstract fun initializeChatFlow()
    abstract fun performBlockUser(): Flow<State<*>>
    abstract fun performUnblockUser(): Flow<State<*>>
    abstract fun performDeleteChat(): Flow<State<*>>
    /**
     * The offset argument receives oldestLoadedApiMessageId and the limit the page size.
     */
    abstract fun fetchOlderMessages(chatId: String, offset: Int, limit: Int): Flow<State<List<ChatMessage>>>
    abstract fun fetchPendingMessages(chatId: String, offset: Int, limit: Int): Flow<State<List<ChatMessage>>>

    open fun onUnblockUserSuccess() {}

    /**
     * Applied after every merge of messages; the default keeps them all.
     */
    open fun filterMessagesIfNeeded(messageList: List<ChatMessage>): List<ChatMessage> = messageList

    /**
     * Listens to the socket events and opens the socket when it is not up yet.
     */
    protected fun setupWebSocket() {
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (!webSocketManager.isConnected) {
            webSocketManager.createConnection()
        }
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatConnectEvent(event: ChatConnectEvent) {
        // ThreadMode.MAIN delivers these events on the main thread, so state updates run there.
        onWebSocketConnected()
    }

    fun onWebSocketConnected() {
        updateBaseState { it.copy(isWebSocketConnected = true) }
        sendLastSeenDateMessageIfConnected()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatRemoteMessageEvent(event: ChatRemoteMessageEvent) {
        // A payload that Gson cannot parse becomes null and is dropped here rather than failing
        // inside the subscriber.
        val response = try {
            gson.fromJson(event.message, ChatMessageResponse::class.java)
        } catch (e: Exception) {
            null
        }
        val message = response?.chatMessage ?: return
        // Only methodType 1 is handled. A message with a null chatId passes, while one whose
        // chatId differs from the open chat is ignored; for example, "12" while chat "15" is open.
        if (response.methodType != 1 || (message.chatId != null && message.chatId != baseState.chatId)) return
        // A warning comes back only to the sender and is not part of the conversation
        if (message.messageType == ChatMessageType.WARNING.type) {
            // A warning without text shows an empty snackbar.
            viewModelScope.launch { _sideEffect.send(BaseChatSideEffect.ShowErrorSnackbar(message.message ?: "")) }
            return
        }
        // Applied before the merge, so the list holds the filled message.
        message.fillSystemMessage()
        // distinctBy keeps the first occurrence, so for ids [5, 7] an echoed copy of 7 is dropped
        // and the existing copy stays. Any received message clears isSendingMessage, whoever sent
        // it.
        updateBaseState { state ->
            state.copy(
                messages = filterMessagesIfNeeded(
                    (state.messages + message).distinctBy { it.chatMessageId }.sortedBy { it.timestampForSorting }
                ),
                isSendingMessage = false
            )
        }
        // The new message is in the list before the read report goes out.
        sendLastSeenDateMessageIfConnected()
    }

    /**
     * Sticky, so the last count posted before registration is delivered as soon as the view model
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUnreadCountEvent(event: UnreadCountEvent) {
        viewModelScope.launch { _sideEffect.send(BaseChatSideEffect.UpdateAppBadge(event.count)) }
    }

    // Reports the user in the chat (methodType 4), so the server counts its messages as read
    fun sendLastSeenDateMessageIfConnected() {
        // Nothing is sent while the socket is down or before the chat id is known.
        if (!webSocketManager.isConnected || baseState.chatId.isBlank()) return
        // The 4 passed to the request is the method type of a read report.
        val request = ChatUserMessageRequest(ChatMessage(chatId = baseState.chatId, userId = baseState.currentUserId?.toString(), userType = userType.type), 4)
        TalreNiaApp.instance.webSocket?.send(gson.toJson(request))
    }

    fun sendMessageInternal(message: String) {
        // Both the manager's flag and the app's socket must be present; either one missing starts
        // a reconnect instead of sending.
        val socket = TalreNiaApp.instance.webSocket
        if (!webSocketManager.isConnected || socket == null) {
            webSocketManager.createConnection()
            viewModelScope.launch { _sideEffect.send(BaseChatSideEffect.ShowErrorSnackbar("Mesaj gönderilemedi, lütfen tekrar deneyin.")) }
            return
        }
        // isSendingMessage stays true until some chat message arrives through
        // onChatRemoteMessageEvent.
        updateBaseState { it.copy(isSendingMessage = true) }
        val request = ChatUserMessageRequest(
            ChatMessage(message = message, userId = baseState.currentUserId?.toString(), chatId = baseState.chatId, userType = userType.type)
        )
        socket.send(gson.toJson(request))
    }

    fun onMessageInputChanged(text: String) {
        updateBaseState { it.copy(messageInputText = text) }
    }

    open fun onSendMessageClicked() {
        // Trimmed first, so "   " is ignored and " hi " is sent as "hi".
        val text = baseState.messageInputText.trim()
        if (text.isBlank()) return
        updateBaseState { it.copy(messageInputText = "") }
        sendMessageInternal(text)
    }

    fun loadOlderMessages() {
        val state = baseState
        // Stops overlapping loads, loads after the last page, and loads before the chat id is set.
        if (state.isLoadingOlderMessages || !state.hasMoreOldMessages || state.chatId.isBlank()) return
        updateBaseState { it.copy(isLoadingOlderMessages = true) }
        viewModelScope.launch {
            fetchOlderMessages(state.chatId, oldestLoadedApiMessageId, 10).collect { result ->
                when (result) {
                    is State.Success -> {
                        val older = result.data
                        older.forEach { it.fillSystemMessage() }
                        if (older.isNotEmpty()) {
                            // The cursor moves to the smallest id in the page; a page with ids 31
                            // to 40 sets it to 31, and an empty page leaves it as it was.
                            oldestLoadedApiMessageId = older.minOf { it.chatMessageId }
                        }
                        // The page is reversed and placed before the current list, so on a
                        // duplicate id the page's copy wins; the list is then sorted by timestamp
                        // regardless. A full page of 10 allows another request, and a shorter one
                        // ends paging, so a history of exactly 10 ends with one empty request.
                        updateBaseState {
                            it.copy(
                                messages = filterMessagesIfNeeded(
                                    (older.reversed() + it.messages).distinctBy { message -> message.chatMessageId }
                                        .sortedBy { message -> message.timestampForSorting }
                                ),
                                hasMoreOldMessages = older.size == 10
                            )
                        }
                    }

                    is State.Error -> updateBaseState { it.copy(snackbarMessage = "Eski mesajlar yüklenemedi.") }
                    else -> {}
                }
            }
            // Runs only once the fetch flow completes, after a success or an error alike.
            updateBaseState { it.copy(isLoadingOlderMessages = false) }
        }
    }

    fun consumeSnackbar() {
        updateBaseState { it.copy(snackbarMessage = null) }
    }

    /**
     * Leaving the screen reports the user once more and clears the unread badge, as the chat list
     * shows the rest.
     */
    fun onScreenPaused() {
        sendLastSeenDateMessageIfConnected()
        // The sticky post also reaches this view model's onUnreadCountEvent, which sends an
        // UpdateAppBadge effect with 0.
        Hawk.put("key_chat_unread_count", 0)
        EventBus.getDefault().postSticky(UnreadCountEvent(0))
    }

    fun onMenuIconClicked() {
        updateBaseState { it.copy(isMenuVisible = true) }
    }

    fun onDismissMenu() {
        updateBaseState { it.copy(isMenuVisible = false) }
    }

    fun dismissDialog() {
        updateBaseState { it.copy(activeDialog = null) }
    }

    /**
     * The dialog is chosen from isChatBlockedByMe inside the update; only the block message
     * depends on the user type.
     */
    fun onBlockMenuClicked() {
        val isCompany = userType == ChatUserType.COMPANY
        updateBaseState {
            it.copy(
                isMenuVisible = false,
                activeDialog = if (it.isChatBlockedByMe) {
                    // Each positive click closes the dialog before starting the request, so it
                    // does not stay open while the call runs.
                    DialogInfo(
                        type = DialogType.CONFIRM_UNBLOCK_USER,
                        messageResId = R.string.chat_unblock_dialog_message,
                        positiveButtonResId = R.string.common_dialog_yes_button,
                        negativeButtonResId = R.string.common_dialog_no_button,
                        onPositiveClick = { dismissDialog(); unblockUser() },
                        onDismiss = ::dismissDialog
                    )
                } else {
                    DialogInfo(
                        type = DialogType.CONFIRM_BLOCK_USER,
                        messageResId = if (isCompany) R.string.company_chat_block_user_dialog_msg else R.string.talrenia_chat_block_user_dialog_msg,
                        positiveButtonResId = R.string.common_dialog_yes_button,
                        negativeButtonResId = R.string.common_dialog_no_button,
                        onPositiveClick = { dismissDialog(); blockUser() },
                        onDismiss = ::dismissDialog
                    )
                }
            )
        }
    }

    fun onDeleteChatMenuClicked() {
        val isCompany = userType == ChatUserType.COMPANY
        updateBaseState {
            it.copy(
                isMenuVisible = false,
                activeDialog = DialogInfo(
                    type = DialogType.CONFIRM_DELETE_CHAT,
                    messageResId = if (isCompany) R.string.chat_company_delete_chat else R.string.chat_talrenia_delete_chat,
                    positiveButtonResId = R.string.common_dialog_yes_button,
                    negativeButtonResId = R.string.common_dialog_no_button,
                    onPositiveClick = { dismissDialog(); deleteChat() },
                    onDismiss = ::dismissDialog
                )
            )
        }
    }

    private fun blockUser() {
        viewModelScope.launch {
            performBlockUser().collect { result ->
                when (result) {
                    is State.Success<*> -> {
                        // A successful block also moves the screen to the Blocked state.
                        updateBaseState {
                            it.copy(
                                screenState = ChatScreenState.Blocked,
                                isChatBlockedByMe = true,
                                snackbarMessage = if (userType == ChatUserType.COMPANY) "Aday engellendi." else "Kullanıcı engellendi."
                            )
                        }
                        // Called after the state update, so anything these read from baseState
                        // already has the new block flags.
                        updateMessageInputVisibility()
                        updateAvailableMenuItems()
                        sendLastSeenDateMessageIfConnected()
                        // Sent inside collect, so collection of the block result waits until the
                        // screen takes the effect.
                        _sideEffect.send(BaseChatSideEffect.ClearFocusAndHideKeyboard)
                    }

                    is State.Error -> updateBaseState { it.copy(snackbarMessage = "Engelleme başarısız.") }
                    else -> {}
                }
            }
        }
    }

    private fun unblockUser() {
        viewModelScope.launch {
            performUnblockUser().collect { result ->
                when (result) {
                    is State.Success<*> -> {
                        // screenState is not changed here; onUnblockUserSuccess, which runs last,
                        // is where a subclass can act on it.
                        updateBaseState { it.copy(isChatBlockedByMe = false, snackbarMessage = "Engelleme kaldırıldı.") }
                        updateMessageInputVisibility()
                        updateAvailableMenuItems()
                        sendLastSeenDateMessageIfConnected()
                        onUnblockUserSuccess()
                    }

                    is State.Error -> updateBaseState { it.copy(snackbarMessage = "Engeli kaldırma başarısız.") }
                    else -> {}
                }
            }
        }
    }

    private fun deleteChat() {
        viewModelScope.launch {
            // A successful delete changes no state and only asks the screen to go back.
            performDeleteChat().collect { result ->
                when (result) {
                    is State.Success<*> -> _sideEffect.send(BaseChatSideEffect.NavigateBack)
                    is State.Error -> updateBaseState { it.copy(snackbarMessage = "Sohbet silinemedi.") }
                    else -> {}
                }
            }
        }
    }
}
