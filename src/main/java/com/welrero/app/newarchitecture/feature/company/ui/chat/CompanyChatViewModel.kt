/*
 * Drives the company side of a one-to-one chat with a candidate. It reads the inbox item and
 * account id, fills the shared chat state, checks block status, then finds or creates the chat and
 * loads its first messages. All screen data lives in one StateFlow of CompanyChatUiState that
 * wraps the base chat state. Every helper reads baseState and writes through updateBaseState, so
 * the menu and input-visibility recalculations must run after the fields they read are set.
 * Startup is a chain: init, initializeState, initializeChatFlow, checkIfChatExistsAndLoadMessages,
 * loadInitialMessagesFromApi. Sends go to a start-chat request until a chat id is known, and after
 * that to the base send path.
 */
package com.welrero.app.newarchitecture.feature.company.ui.chat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.welrero.app.enums.ChatUserType
import com.welrero.app.model.raw.CompanyBlockUser
import com.welrero.app.model.raw.CompanyInboxItem
import com.welrero.app.model.raw.DeleteChat
import com.welrero.app.model.request.CompanyServeStartChatRequest
import com.welrero.app.model.request.CompanyStartChatRequest
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.BaseChatSideEffect
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.BaseChatUiState
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.BaseChatViewModel
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.ChatMenuItem
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.ChatScreenState
import com.welrero.app.newarchitecture.feature.company.domain.usecase.chat.CompanyChatUseCase
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Its overrides fill the hooks declared by BaseChatViewModel with company requests, company state
 * storage and company rules for menus, input and filtering.
 */
class CompanyChatViewModel(
    savedStateHandle: SavedStateHandle,
    gson: Gson,
    private val chatUseCase: CompanyChatUseCase
) : BaseChatViewModel(savedStateHandle, gson) {

    companion object {
        private const val TAG = "CompanyChatVM"
    }

    // --- Company-Specific State ---
    private val _uiState = MutableStateFlow(CompanyChatUiState())
    /**
     * Single holder of the screen state; baseState below is a view into its baseState field, so
     * company-only fields such as candidateImageUrl and showStartChatMessage change in the same
     * flow as the shared ones.
     */
    val uiState = _uiState.asStateFlow()

    // Company-Specific One-Time Events (Navigation, etc.)
    private val _companySideEffect = Channel<CompanyChatSideEffect>()
    /**
     * Channel() with no capacity is a rendezvous channel, so send suspends until the screen
     * receives; that is why sends are wrapped in viewModelScope.launch. receiveAsFlow hands each
     * event to one collector only.
     */
    val companySideEffect = _companySideEffect.receiveAsFlow()

    // --- Internal State ---
    override val userType: ChatUserType = ChatUserType.COMPANY
    /**
     * Read once from the navigation arguments. When it is absent, init shows the error state, and
     * the block, unblock and start-chat paths turn a missing item into an error flow or an early
     * return.
     */
    private var inboxItem: CompanyInboxItem? = savedStateHandle.get("key_company_inbox_item")
    /**
     * When true, the chat goes straight to Blocked, only own messages are kept, and the flag is
     * passed to the old-messages request.
     */
    private var isDeletedCandidate: Boolean = false // Candidate status
    /**
     * Chooses the send path in onSendMessageClicked; it becomes true once a non-blank chat id is
     * known from the inbox item, the exists check or a started chat.
     */
    private var isChatStartedViaApi: Boolean = false

    init {
        // A missing key gives the default 0, and a stored value that is not an Int also falls back
        // to 0 through the safe cast; 0 is then treated as no account.
        val myAccountId = (Hawk.get<Any>("key_company_account_id", 0) as? Int) ?: 0

        if (inboxItem == null || myAccountId == 0) {
            updateBaseState {
                it.copy(
                    screenState = ChatScreenState.Error,
                    snackbarMessage = "Sohbet bilgileri yüklenemedi."
                )
            }
            // Sent from a coroutine because send suspends; the Error state set just before stays
            // on screen until the screen reacts.
            viewModelScope.launch { _sideEffect.send(BaseChatSideEffect.NavigateBack) }
        } else {
            // initializeState must run first, because it fills chatId and isMessageSendable, which
            // initializeChatFlow later reads; the !! holds because the null case took the other
            // branch.
            initializeState(inboxItem!!, myAccountId)
            setupWebSocket()
            initializeChatFlow()
        }
    }


    /**
     * Re-running the whole flow asks the block-status request again, so the Blocked screen is left
     * only after the server reports not blocked, and the chat is then looked up and loaded again.
     */
    override fun onUnblockUserSuccess() {
        initializeChatFlow() // Re-run the flow which includes messages check
    }

    // Initial state setup for Company Chat
    private fun initializeState(item: CompanyInboxItem, userId: Int) {
        // Set before initializeChatFlow runs, since that flow and filterMessagesIfNeeded read it.
        isDeletedCandidate = item.isDeletedCandidate // Update deleted status
        val canSendMessage = item.isMessageSendable

        updateBaseState {
            it.copy(
                screenState = ChatScreenState.Loading,
                chatId = item.chatId ?: "", // Set chatId from inbox item
                currentUserId = userId,
                chattingUserAccountId = item.candidateAccountId,
                appBarTitle = item.candidateNameSurname ?: "",
                isSystemChat = item.isSystemChat,
                chatParentType = item.chatParentType,
                isMessageSendable = canSendMessage, // Initially based on sendable status
                isWebSocketConnected = webSocketManager.isConnected(), // Check current connection status
            )
        }
        // Profile navigation is allowed only for a non-system chat that is sendable, so a system
        // chat is always false here; onAppBarClicked reads this flag.
        _uiState.update {
            it.copy(
                // Set initial profile image using candidate image
                candidateImageUrl = item.candidateImageUrl,
                isProfileNavigationEnabled = !item.isSystemChat && canSendMessage // Enable profile nav based on status
            )
        }
        // Both helpers read baseState, so they must follow the updates above; screenState is
        // Loading at this point, so the input is hidden and the menu reflects the inbox flags.
        updateMessageInputVisibility() // Calculate after state update
        updateAvailableMenuItems() // Calculate menu after state update
    }

    // Override filtering for Company: If candidate deleted chat, filter historical non-my messages
    override fun filterMessagesIfNeeded(messageList: List<ChatMessage>): List<ChatMessage> {
        // Keeps only messages where isMessageMe() is true; for example, three candidate messages
        // and two own ones leave the two own ones.
        return if (isDeletedCandidate) {
            messageList.filter { it.isMessageMe() }
        } else {
            super.filterMessagesIfNeeded(messageList) // Default: Show all
        }
    }

    /**
     * A missing inbox item becomes a one-item flow holding an error state, so callers get the same
     * State type as from the request. The true flag marks blocking, and performUnblockUser sends
     * the same body with false.
     */
    override fun performBlockUser(): Flow<State<*>> {
        return inboxItem?.let { chatUseCase.blockCandidate(CompanyBlockUser(it.candidateId, true)) }
            ?: flowOf(State.Error(Exception("Aday ID bulunamadı")))
    }

    override fun performUnblockUser(): Flow<State<*>> {
        return inboxItem?.let {
            chatUseCase.unblockCandidate(
                CompanyBlockUser(
                    it.candidateId,
                    false
                )
            )
        }
            ?: flowOf(State.Error(Exception("Aday ID bulunamadı")))
    }

    /**
     * Uses the chat id in baseState at call time, which may come from the exists check or a
     * started chat rather than the inbox item.
     */
    override fun performDeleteChat(): Flow<State<*>> {
        return chatUseCase.deleteChat(DeleteChat(baseState.chatId))
    }

    // --- Overridden Functions from BaseChatViewModel ---

    // State Management Helpers
    override val baseState: BaseChatUiState
        get() = _uiState.value.baseState

    override fun updateAvailableMenuItems() {
        val menuItems = mutableListOf<ChatMenuItem>()
        // Worked cases: a system chat gives only DELETE_CHAT; blocked by me gives UNBLOCK_USER and
        // DELETE_CHAT, even when not sendable; sendable and not blocked gives BLOCK_USER and
        // DELETE_CHAT; neither sendable nor blocked gives only DELETE_CHAT.
        val currentState = baseState
        // Block/Unblock logic based on current state and message sendability
        if (!currentState.isSystemChat && (currentState.isMessageSendable || currentState.isChatBlockedByMe)) {
            if (currentState.isChatBlockedByMe) {
                menuItems.add(ChatMenuItem.UNBLOCK_USER)
            } else {
                // Can only block if they could potentially send messages
                menuItems.add(ChatMenuItem.BLOCK_USER)
            }
        }
        // Delete option is always available
        menuItems.add(ChatMenuItem.DELETE_CHAT)

        updateBaseState { state -> state.copy(availableMenuItems = menuItems) }
    }

    /**
     * StateFlow.update applies the lambda atomically and may rerun it on contention, so the passed
     * function should only map the old base state to a new one.
     */
    override fun updateBaseState(update: (BaseChatUiState) -> BaseChatUiState) {
        _uiState.update { state ->
            state.copy(baseState = update(state.baseState))
        }
    }

    override fun updateMessageInputVisibility() {
        val base = baseState
        val ui = uiState.value
        // Input only relevant for loaded content
        val showInput = when (base.screenState) {
            ChatScreenState.Content ->
                !base.isChatBlockedByMe && !base.isSystemChat && base.isMessageSendable ||
                        ui.showStartChatMessage // Always show input if starting a chat

            ChatScreenState.Loading,
            ChatScreenState.Blocked,
            ChatScreenState.Error,
            ChatScreenState.ChatDisabled -> false
        }
        // Explicitly hide based on chat parent type 3
        val shouldHideMessageInput =
            base.isSystemChat && base.chatParentType == 3 ||
                    !base.isMessageSendable && base.chatParentType == 3

        // showSupportInfo is true only for parent type 3 when the chat is a system chat or not
        // sendable; it is set independently of showMessageInput.
        updateBaseState {
            it.copy(
                showMessageInput = showInput,
                showSupportInfo = shouldHideMessageInput // Also update the specific hide flag
            )
        }
    }

    // --- Start Company Chat Specific Logic ---

    override fun initializeChatFlow() {
        // Called from init and again after unblocking; each call launches a new coroutine.
        viewModelScope.launch {
            // A deleted candidate skips both checks, so this path loads no messages and rebuilds
            // no menu.
            if (isDeletedCandidate) {
                updateBaseState { it.copy(screenState = ChatScreenState.Blocked) } // Set directly to Blocked
                updateMessageInputVisibility()
                return@launch
            }
            // Returns quietly if the item is missing, which leaves the Loading state set by
            // initializeState.
            val item = inboxItem ?: return@launch

            // Step 1: Check if Candidate is Blocked (API Call)
            chatUseCase.checkIsBlockedCandidate(item.candidateId)
                .collectLatest { blockState ->
                    when (blockState) {
                        is State.Success -> {
                            // A success with null data counts as not blocked.
                            val isBlocked = blockState.data?.isBlocked ?: false
                            updateBaseState { it.copy(isChatBlockedByMe = isBlocked) }
                            updateAvailableMenuItems() // Update menu based on block status
                            updateMessageInputVisibility() // Update input based on block status
                            // Blocked skips the chat lookup, so no messages load; the visibility
                            // rerun after setting Blocked hides the input.
                            if (isBlocked) {
                                updateBaseState { it.copy(screenState = ChatScreenState.Blocked) }
                                updateMessageInputVisibility()
                            } else {
                                // Not blocked but not sendable: a snackbar warns, yet the chat is
                                // still looked up and loaded so the history stays readable.
                                if (!baseState.isMessageSendable) { // Check status from lobby
                                    viewModelScope.launch {
                                        _sideEffect.send(BaseChatSideEffect.ShowErrorSnackbar("Bu adayın hesabı aktif değildir."))
                                    }
                                }
                                checkIfChatExistsAndLoadMessages()
                            }
                        }

                        is State.Error -> {
                            // A failed block check ends the startup chain in Error; no chat lookup
                            // follows.
                            updateBaseState {
                                it.copy(
                                    screenState = ChatScreenState.Error,
                                    snackbarMessage = "Kullanıcı durumu kontrol edilemedi."
                                )
                            }
                            updateMessageInputVisibility()
                        }

                        is State.Loading, State.Idle -> { /* Already set to Loading in initializeState */
                        }
                    }
                }
        }
    }

    private fun checkIfChatExistsAndLoadMessages() {
        // The lookup uses the candidate's account id, while the block calls and profile navigation
        // use candidateId; a missing item returns with no state change.
        val itemPartnerId = inboxItem?.candidateAccountId ?: return
        val currentChatId = baseState.chatId // Get chatId potentially set during init

        viewModelScope.launch {
            // If chatId was already provided (from Inbox), assume chat exists and load messages
            if (!currentChatId.isBlank()) {
                // A chat id from the inbox is used without calling the exists request, and later
                // sends then take the base path.
                isChatStartedViaApi = true // Existing chat
                loadInitialMessagesFromApi()
                return@launch
            }

            // If chatId wasn't provided, call the check API
            chatUseCase.checkCompanyHasChat(itemPartnerId)
                .collectLatest { checkState ->
                    when (checkState) {
                        is State.Success -> {
                            // A found id is stored before loading, because
                            // loadInitialMessagesFromApi reads it from baseState.
                            val fetchedChatId = checkState.data?.chatId
                            if (!fetchedChatId.isNullOrBlank()) {
                                isChatStartedViaApi = true
                                updateBaseState { it.copy(chatId = fetchedChatId) } // Update chatId
                                loadInitialMessagesFromApi()
                            } else {
                                // No chat yet: the start prompt turns on and Content is shown with
                                // no messages, so the input appears through the
                                // showStartChatMessage branch.
                                _uiState.update { it.copy(showStartChatMessage = true) }
                                updateBaseState { it.copy(screenState = ChatScreenState.Content) } // No messages
                                updateMessageInputVisibility()
                            }
                        }

                        is State.Error -> {
                            // A failed lookup is handled like no chat, so the user can still type;
                            // the first send then calls the start-chat request.
                            _uiState.update { it.copy(showStartChatMessage = true) }
                            updateBaseState { it.copy(screenState = ChatScreenState.Content) }
                            updateMessageInputVisibility()
                        }

                        is State.Loading, State.Idle -> { /* Already set to Loading */
                        }
                    }
                }
        }
    }

    /**
     * Runs two requests one after the other in one coroutine, a first page of older messages and
     * then the newer ones after the newest id seen, and merges them into one sorted list.
     */
    private fun loadInitialMessagesFromApi() {
        val chatId = baseState.chatId
        // A blank id means nothing to load; the screen moves to Content with whatever messages it
        // already holds.
        if (chatId.isBlank()) {
            updateBaseState { it.copy(screenState = ChatScreenState.Content) }
            updateMessageInputVisibility()
            return
        }
        // Reset so a reload starts from zero; it is then set to the smallest id in this page.
        oldestLoadedApiMessageId = 0
        updateBaseState { it.copy(screenState = ChatScreenState.Loading) }

        viewModelScope.launch {
            var finalMessages: List<ChatMessage> = emptyList()
            var hasMoreOld = false
            // Only Success emissions count; the screen shows Error only when neither request
            // produced a Success.
            var wasAnyFetchSuccessful = false

            // First page of older messages (page size 10), appended in reversed order
            fetchOlderMessages(chatId, 0, 10).collect { state ->
                if (state is State.Success) {
                    val messages = state.data
                    messages.forEach { it.fillSystemMessage() }
                    finalMessages = finalMessages + messages.reversed()
                    // A full page of exactly 10 means more may exist: 10 returned gives true, 7
                    // returned gives false.
                    hasMoreOld = messages.size == 10
                    if (messages.isNotEmpty()) {
                        // For example, ids 41 to 50 give 41 here; newestMessageId below would then
                        // be 50, which is sent as the offset of the pending request.
                        oldestLoadedApiMessageId = messages.minOfOrNull { it.chatMessageId } ?: 0
                    }
                    wasAnyFetchSuccessful = true
                }
            }

            // Then the messages newer than the newest one loaded so far
            val newestMessageId = finalMessages.maxOfOrNull { it.chatMessageId } ?: 0
            // collect suspends until each flow completes, so this request starts only after the
            // first one finishes and uses its newest id, or 0 when the first page was empty or
            // failed.
            fetchPendingMessages(chatId, newestMessageId, 10).collect { state ->
                if (state is State.Success) {
                    val messages = state.data
                    messages.forEach { it.fillSystemMessage() }
                    finalMessages = finalMessages + messages
                    wasAnyFetchSuccessful = true
                }
            }

            // distinctBy keeps the first copy of an id returned by both requests, and sortedBy
            // orders the merged list by timestampForSorting whatever order it was built in.
            if (wasAnyFetchSuccessful) {
                updateBaseState {
                    it.copy(
                        screenState = ChatScreenState.Content,
                        messages = finalMessages
                            .distinctBy { message -> message.chatMessageId }
                            .sortedBy { message -> message.timestampForSorting },
                        hasMoreOldMessages = hasMoreOld
                    )
                }
            } else {
                updateBaseState {
                    it.copy(
                        screenState = ChatScreenState.Error,
                        snackbarMessage = "Mesajlar yüklenemedi."
                    )
                }
            }
            // Runs after either outcome so the input matches the final Content or Error state.
            updateMessageInputVisibility()
        }
    }

    // Appbar click logic for Company (Navigate to Profile)
    fun onAppBarClicked() {
        val item = inboxItem ?: return
        val partnerId = item.candidateId // Use ID
        // The flag was set once in initializeState from the inbox item; navigation passes
        // candidateId, not the account id.
        if (uiState.value.isProfileNavigationEnabled) {
            viewModelScope.launch {
                _companySideEffect.send(CompanyChatSideEffect.NavigateToCandidateProfile(partnerId))
            }
        } else {
            updateBaseState { it.copy(snackbarMessage = "Bu adayın hesabı aktif değildir.") }
        }
    }

    override fun onSendMessageClicked() {
        // The trimmed text is what gets sent; whitespace-only input does nothing.
        val text = baseState.messageInputText.trim()
        if (text.isBlank()) return

        // Until a chat id is known, the first message goes through startChatWithMessage; after
        // that the base class send path is used.
        if (!isChatStartedViaApi) {
            startChatWithMessage(text)
        } else {
            super.onSendMessageClicked()
        }
    }

    private fun startChatWithMessage(text: String) {
        // A missing item returns before the input is cleared, so the typed text stays.
        val item = inboxItem ?: return

        // The input is cleared before the request. On failure the typed text is put back, and
        // handleStartChatError sets an error message and resets isLoadingMore.
        updateBaseState { it.copy(messageInputText = "", isSendingMessage = true) }
        _uiState.update { it.copy(showStartChatMessage = false) } // Hide initial instruction

        // Items from a bid use the serve start request; both requests carry the application id and
        // the text, and both results are read for a chatId.
        val startChatFlow = if (item.isComingFromBid) {
            chatUseCase.startServeChat(
                CompanyServeStartChatRequest(
                    item.applicationId,
                    message = text
                )
            )
        } else {
            chatUseCase.startChat(CompanyStartChatRequest(item.applicationId, message = text))
        }

        // collectLatest drops handling of an earlier emission when a new one arrives; Loading and
        // Idle emissions fall into the empty branch.
        viewModelScope.launch {
            startChatFlow.collectLatest { startState ->
                when (startState) {
                    is State.Success -> {
                        // A success without a chat id is handled like a failure: the text is put
                        // back and the error snackbar is shown.
                        val startedChatId = startState.data?.chatId
                        if (!startedChatId.isNullOrBlank()) {
                            isChatStartedViaApi = true
                            updateBaseState {
                                it.copy(
                                    chatId = startedChatId, // Update chatId
                                    isSendingMessage = false
                                )
                            }
                            // Loading reads the new chatId from baseState, so it must come after
                            // the update above.
                            loadInitialMessagesFromApi() // Load messages now the chat exists
                        } else {
                            restoreInputText(text)
                            handleStartChatError(null)
                        }
                    }

                    is State.Error -> {
                        restoreInputText(text)
                        handleStartChatError(startState.exception)
                    }

                    else -> { /* Loading is reflected by isLoadingMore */
                    }
                }
            }
        }
    }

    private fun restoreInputText(text: String) {
        // ifEmpty keeps anything typed while the request ran: if the field now holds "hi", the
        // failed text is dropped; if it is empty, the failed text comes back.
        updateBaseState { it.copy(messageInputText = it.messageInputText.ifEmpty { text }) }
    }

    private fun handleStartChatError(error: Throwable?) {
        // Every failure gets the same snackbar message, and isSendingMessage is cleared so the
        // send is no longer shown as in progress.
        updateBaseState {
            it.copy(
                snackbarMessage = "Mesaj gönderilemedi, lütfen tekrar deneyin.",
                isSendingMessage = false
            )
        }
    }

    // --- API Call Implementations ---
    override fun fetchOlderMessages(
        chatId: String,
        offset: Int,
        limit: Int
    ): Flow<State<List<ChatMessage>>> {
        // Passes isDeletedCandidate to the old-messages request and unwraps the paged response
        // into a plain list.
        return chatUseCase.getCompanyOldMessages(offset, limit, chatId, isDeletedCandidate)
            .map { state -> state.toMessageListState() }
    }

    override fun fetchPendingMessages(
        chatId: String,
        offset: Int,
        limit: Int
    ): Flow<State<List<ChatMessage>>> {
        // In loadInitialMessagesFromApi the offset passed here is the newest loaded message id,
        // not a list position, and no deleted flag is sent.
        return chatUseCase.getCompanyPendingMessages(offset, limit, chatId)
            .map { state -> state.toMessageListState() }
    }

    // Unwraps the paged response into its item list
    private fun State<com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew<ChatMessage>?>.toMessageListState(): State<List<ChatMessage>> {
        // A success with null data becomes an empty list, so callers never get null items; the
        // other states pass through unchanged.
        return when (this) {
            is State.Success -> State.Success(data?.items ?: emptyList())
            is State.Error -> State.Error(exception)
            is State.Loading -> State.Loading
            is State.Idle -> State.Idle
        }
    }

}
