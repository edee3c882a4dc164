/*
 * Runs the candidate-side chat screen for a conversation with a company. At construction it reads
 * the inbox item and account id, seeds one TalreNiaChatUiState, then checks whether a chat exists,
 * opens the web socket, checks block status and loads messages. The shared BaseChatViewModel reads
 * and writes the nested baseState through baseState and updateBaseState. Use-case flows feed
 * _uiState, and one-shot actions go out on the inherited _sideEffect channel or on
 * talreNiaSideEffect for complaint and evaluation navigation. initializeState must run before
 * startDataLoading, because loading reads isChatEnabledBySystem, chatId and chattingUserAccountId
 * from the state it writes.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import events.ComplainSuccessEvent
import events.EvaluateCompanyEvent
import com.google.gson.Gson
import com.welrero.app.enums.ChatUserType
import com.welrero.app.model.raw.TalreNiaBlockUser
import com.welrero.app.model.raw.TalreNiaInboxItem
import com.welrero.app.model.raw.DeleteChat
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.chat.TalreNiaChatUseCase
import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.BaseChatSideEffect
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.BaseChatUiState
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.BaseChatViewModel
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.ChatMenuItem
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.ChatScreenState
import com.welrero.app.utils.UserHelper
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Adds complaint tooltips, an evaluation banner and a first-time complaint warning on top of the
 * shared chat flow, and supplies the message, block and delete calls the base class runs.
 */
class TalreNiaChatViewModel constructor(
    savedStateHandle: SavedStateHandle,
    gson: Gson,
    private val chatUseCase: TalreNiaChatUseCase,
    private val accountUseCase: AccountUseCase
) : BaseChatViewModel(savedStateHandle, gson) {

    companion object {
        private const val TAG = "TalreNiaChatVM"
    }

    /**
     * Single source of truth for the screen; the base fields live in its baseState copy, so every
     * base update also goes through this flow.
     */
    private val _uiState = MutableStateFlow(TalreNiaChatUiState())
    val uiState: StateFlow<TalreNiaChatUiState> = _uiState.asStateFlow()

    /**
     * Rendezvous channel: send suspends until a collector receives, and receiveAsFlow hands each
     * effect to exactly one collector, once.
     */
    private val _talreNiaSideEffect = Channel<TalreNiaChatSideEffect>()
    val talreNiaSideEffect: Flow<TalreNiaChatSideEffect> = _talreNiaSideEffect.receiveAsFlow()

    /**
     * Marks this screen as the candidate side of the conversation for the base class.
     */
    override val userType: ChatUserType = ChatUserType.CANDIDATE

    /**
     * Order matters: state is seeded first, then the socket and loading read it, and the warning
     * flag is checked only after initializeState has set showComplainWarningBottomSheet.
     */
    init {
        val inboxItem = savedStateHandle.get<TalreNiaInboxItem>("key_talrenia_inbox_item")
        // A missing key yields 0, and the safe cast also turns a non-Int stored value into 0; 0 is
        // treated as having no account.
        val accountId = Hawk.get<Int>("key_blue_collar_account_id", 0) as? Int ?: 0

        // Both the inbox item and a non-zero account id are required; otherwise the screen shows
        // an error and navigates back.
        if (inboxItem != null && accountId != 0) {
            initializeState(inboxItem, accountId)
            setupWebSocket()
            startDataLoading()
            handleComplainWarningSideEffect()
        } else {
            handleInitializationError(inboxItem, accountId)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onComplainSuccessEvent(event: ComplainSuccessEvent) {
        // Removing the sticky event keeps it from being delivered again the next time a subscriber
        // registers.
        EventBus.getDefault().removeStickyEvent(event)
        viewModelScope.launch {
            try {
                // send may suspend until the UI collects; failures are logged instead of
                // propagating out of the coroutine.
                _sideEffect.send(
                    BaseChatSideEffect.ShowSuccessSnackbar(
                        "Bu mesajı şikayet ettin. Ekibimiz en kısa sürede inceleyecektir."
                    )
                )
            } catch (e: Exception) {
                Timber.tag(TAG).e("onComplainSuccessEvent: Error sending snackbar - $e")
            }
        }
    }

    // EventBus için onEvaluationSuccessEvent metodu
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvaluationSuccessEvent(event: EvaluateCompanyEvent) {
        // Consumed once so a later registration does not hide the banner again.
        EventBus.getDefault().removeStickyEvent(event)

        // Değerlendirme banner'ı gizle
        _uiState.update {
            it.copy(evaluationBannerState = it.evaluationBannerState.copy(shouldShow = false))
        }
    }

    /**
     * Returns a snapshot, so values read from it can be stale by the time a later update runs.
     */
    override val baseState: BaseChatUiState
        get() = _uiState.value.baseState

    /**
     * MutableStateFlow.update retries the lambda on concurrent writes, so the update passed in
     * must be free of side effects.
     */
    override fun updateBaseState(update: (BaseChatUiState) -> BaseChatUiState) {
        _uiState.update { currentState ->
            currentState.copy(baseState = update(currentState.baseState))
        }
    }

    override fun updateMessageInputVisibility() {
        val state = baseState
        // A candidate login sees the input whenever the chat is neither blocked by them nor a
        // system chat; a company login additionally needs isMessageSendable.
        val shouldShow =
            !state.isChatBlockedByMe && !state.isSystemChat && (!UserHelper.getInstance().isCompanyLogin || state.isMessageSendable)
        // The info message applies only when chatParentType equals 3: either a system chat, or a
        // company login that cannot send.
        val showChatAvailableInfoMessages =
            (state.isSystemChat && state.chatParentType == 3) || (UserHelper.getInstance().isCompanyLogin && !state.isMessageSendable && state.chatParentType == 3)

        updateBaseState {
            it.copy(
                showMessageInput = shouldShow,
                showSupportInfo = showChatAvailableInfoMessages
            )
        }
    }

    /**
     * Shows the banner only with a non-null, non-zero companyId, the stored feature flag on, and
     * isShowEvaluationBanner exactly true; a null flag counts as false. Example: companyId 0 gives
     * a hidden banner with the default companyId.
     */
    private fun createEvaluationBannerState(inboxItem: TalreNiaInboxItem): EvaluationBannerState {
        return inboxItem.evaluationBannerInfo?.let { banner ->
            if (banner.companyId != null && banner.companyId != 0) {
                val shouldShow =
                    Hawk.get("key_is_company_evaluation_enabled", false) && banner.isShowEvaluationBanner == true

                EvaluationBannerState(
                    shouldShow = shouldShow,
                    companyId = banner.companyId,
                    companyName = inboxItem.companyName ?: ""
                )
            } else {
                EvaluationBannerState(shouldShow = false)
            }
        } ?: EvaluationBannerState(shouldShow = false)
    }

    private fun shouldShowComplainWarning(inboxItem: TalreNiaInboxItem): Boolean {
        // Shown only for non-system chats and only if the stored flag says it has not been shown
        // before.
        return !inboxItem.isSystemChat && !Hawk.get("key_blue_collar_is_complain_warning_shown", false)
    }

    private fun handleComplainWarningSideEffect() {
        if (_uiState.value.showComplainWarningBottomSheet) {
            // The flag is stored as soon as the sheet is scheduled, not when it is dismissed, so
            // it appears at most once even if the user never sees it.
            Hawk.put("key_blue_collar_is_complain_warning_shown", true)
        }
    }

    private fun initializeState(inboxItem: TalreNiaInboxItem, accountId: Int) {
        // A missing key defaults to enabled; when disabled, the screen starts in ChatDisabled and
        // no data loading follows.
        val isChatEnabled: Boolean = Hawk.get("key_chat_is_enabled", true)
        // isWebSocketConnected is captured once here, before setupWebSocket runs. The title falls
        // back to companyName when companyNameSurname is empty, and to an empty string when both
        // are missing.
        _uiState.update {
            it.copy(
                baseState = it.baseState.copy(
                    screenState = if (!isChatEnabled) ChatScreenState.ChatDisabled else ChatScreenState.Loading,
                    currentUserId = accountId,
                    chatId = inboxItem.chatId ?: "",
                    chattingUserAccountId = inboxItem.companyAccountId,
                    isChatEnabledBySystem = isChatEnabled,
                    isWebSocketConnected = webSocketManager.isConnected(),
                    isSystemChat = inboxItem.isSystemChat,
                    chatParentType = inboxItem.chatParentType,
                    appBarTitle = inboxItem.companyNameSurname.ifEmpty { inboxItem.companyName ?: "" },
                    appBarSubtitle = inboxItem.companyName ?: ""
                ),
                evaluationBannerState = createEvaluationBannerState(inboxItem),
                showComplainWarningBottomSheet = shouldShowComplainWarning(inboxItem)
            )
        }
    }

    private fun handleInitializationError(inboxItem: TalreNiaInboxItem?, accountId: Int) {
        // Sets the error state and also queues NavigateBack, so the screen closes instead of
        // staying on the error.
        _uiState.update {
            it.copy(baseState = it.baseState.copy(
                screenState = ChatScreenState.Error, snackbarMessage = "Sohbet bilgileri yüklenemedi."
            ))
        }
        viewModelScope.launch {
            _sideEffect.send(BaseChatSideEffect.NavigateBack)
        }
    }

    private fun startDataLoading() {
        // With chat disabled by the system nothing loads and the state stays ChatDisabled.
        if (_uiState.value.baseState.isChatEnabledBySystem) {
            initializeChatFlow()
        }
    }

    override fun initializeChatFlow() {
        viewModelScope.launch {
            // Only Success and Error emissions act; Loading and Idle are ignored.
            // loadInitialScreenData runs once per Success or Error emission.
            chatUseCase.checkTalreNiaHasChat().collect { result ->
                when (result) {
                    is State.Success -> {
                        // Net effect: it connects unless the chat exists and the socket is already
                        // up. A missing chat or null data connects even when a connection is
                        // already open.
                        if (result.data?.isExist == true && !webSocketManager.isConnected()) {
                            webSocketManager.createConnection()
                        } else if (result.data?.isExist != true) {
                            webSocketManager.createConnection()
                        }
                        loadInitialScreenData()
                    }

                    is State.Error -> {
                        // On error the chat state is unknown, so it connects only if not yet
                        // connected and still proceeds to load the screen.
                        if (!webSocketManager.isConnected()) {
                            webSocketManager.createConnection()
                        }
                        loadInitialScreenData()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Moves to Loading, resolves the company account, checks block status, then shows Blocked,
     * shows cached messages, or fetches from the API.
     */
    internal fun loadInitialScreenData() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(baseState = it.baseState.copy(screenState = ChatScreenState.Loading))
            }
            // Without a company account id the block check cannot run, so the screen goes to Error
            // and the coroutine ends.
            val companyId = _uiState.value.baseState.chattingUserAccountId ?: run {
                _uiState.update {
                    it.copy(
                        baseState = it.baseState.copy(
                            screenState = ChatScreenState.Error,
                            snackbarMessage = "Şirket bilgisi alınamadı."
                        )
                    )
                }
                return@launch
            }

            chatUseCase.checkIsBlockedCompanyNew(companyId).collect { result ->
                if (result is State.Success) {
                    // A null isBlocked counts as not blocked. The block flag is written before the
                    // input and menu are recomputed, because both read it from baseState.
                    val isBlocked = result.data?.isBlocked ?: false
                    updateBaseState { it.copy(isChatBlockedByMe = isBlocked) }
                    updateMessageInputVisibility()
                    updateAvailableMenuItems()

                    if (isBlocked) {
                        _uiState.update {
                            it.copy(
                                baseState = it.baseState.copy(
                                    screenState = ChatScreenState.Blocked
                                )
                            )
                        }
                    } else {
                        // Messages already held in state are shown as-is instead of being fetched
                        // again.
                        if (_uiState.value.baseState.messages.isEmpty()) {
                            loadInitialMessagesFromApi()
                        } else {
                            _uiState.update {
                                it.copy(baseState = it.baseState.copy(screenState = ChatScreenState.Content))
                            }
                        }
                    }
                } else if (result is State.Error) {
                    // Loading and Idle emissions are ignored, so the screen stays in Loading until
                    // Success or Error arrives.
                    _uiState.update {
                        it.copy(baseState = it.baseState.copy(
                            screenState = ChatScreenState.Error,
                            snackbarMessage = "Engellilik durumu kontrol edilemedi."
                        ))
                    }
                }
            }
        }
    }

    internal fun loadInitialMessagesFromApi() {
        val chatId = _uiState.value.baseState.chatId
        // A blank chatId or a blocked chat skips fetching and shows Content with whatever messages
        // are already in state.
        if (chatId.isBlank() || _uiState.value.baseState.isChatBlockedByMe) {
            _uiState.update {
                it.copy(baseState = it.baseState.copy(screenState = ChatScreenState.Content))
            }
            return
        }

        // Reset before the coroutine starts so the first older-page request is not anchored to a
        // previous load.
        oldestLoadedApiMessageId = 0
        viewModelScope.launch {
            _uiState.update {
                it.copy(baseState = it.baseState.copy(screenState = ChatScreenState.Loading))
            }
            val limit = 10
            var allFetchedMessages = listOf<ChatMessage>()
            var anyDataLoaded = false
            var overallHasMoreToLoad = false

            // An oldest id of 0 requests the newest page of older messages, up to limit, with
            // errors ignored. Example: 10 messages with ids 91 to 100 come back, so hasMore is
            // true and the cursor becomes 91.
            fetchOlderMessages(chatId, 0, limit).collect { result ->
                when (result) {
                    is State.Success -> {
                        val inMsgs = result.data
                        inMsgs.forEach { it.fillSystemMessage() }
                        // Each batch is reversed before being appended; the final order comes from
                        // the sort below anyway.
                        allFetchedMessages = allFetchedMessages + inMsgs.reversed()
                        // A full page means older messages may remain; a short page such as 7 of
                        // 10 means the history is exhausted.
                        overallHasMoreToLoad = inMsgs.size == limit
                        if (inMsgs.isNotEmpty()) {
                            oldestLoadedApiMessageId = inMsgs.minOfOrNull { it.chatMessageId } ?: 0
                        }
                        anyDataLoaded = true
                    }

                    is State.Error -> {}
                    is State.Loading -> {}
                    is State.Idle -> {}
                }
            }

            // The highest id fetched, or 0 if nothing came back, anchors the pending request. In
            // the example, messages newer than 100, such as 101 and 102, are appended.
            val latestApiIdInFetchedBatch = allFetchedMessages.mapNotNull { it.chatMessageId }.maxOrNull() ?: 0
            fetchPendingMessages(chatId, latestApiIdInFetchedBatch, limit).collect { result ->
                when (result) {
                    is State.Success -> {
                        val newMsgs = result.data
                        newMsgs.forEach { it.fillSystemMessage() }
                        allFetchedMessages = allFetchedMessages + newMsgs
                        anyDataLoaded = true
                    }

                    is State.Error -> {}
                    is State.Loading -> {}
                    is State.Idle -> {}
                }
            }

            // Error only if neither request succeeded; one successful call, even with an empty
            // list, yields Content.
            if (anyDataLoaded) {
                // distinctBy keeps the first copy of an id present in both batches, then messages
                // are ordered by timestampForSorting.
                val finalMessagesList =
                    allFetchedMessages.distinctBy { it.chatMessageId }
                        .sortedBy { it.timestampForSorting }
                _uiState.update {
                    it.copy(baseState = it.baseState.copy(
                        screenState = ChatScreenState.Content,
                        messages = finalMessagesList,
                        hasMoreOldMessages = overallHasMoreToLoad
                    ))
                }
            } else {
                _uiState.update {
                    it.copy(baseState = it.baseState.copy(
                        screenState = ChatScreenState.Error,
                        snackbarMessage = "Mesajlar yüklenemedi."
                    ))
                }
            }
        }
    }

    fun onMessageLongClicked(chatMessage: ChatMessage) {
        // The tooltip opens only for messages sent by the other side, and never in system chats.
        if (chatMessage.senderAccountIdAsInt != _uiState.value.baseState.currentUserId && !_uiState.value.baseState.isSystemChat) { // Sistem sohbetinde tooltip gösterme
            _uiState.update {
                it.copy(
                    complainTooltip = ComplainTooltipState(targetMessageId = chatMessage.chatMessageId)
                )
            }
        }
    }

    fun onDismissComplainTooltip() {
        _uiState.update { it.copy(complainTooltip = null) }
    }

    fun onComplainActionFromTooltipClicked() {
        // Needs both a targeted message and a company account; otherwise it returns and leaves the
        // tooltip open.
        val targetMsgId = _uiState.value.complainTooltip?.targetMessageId ?: return
        val companyAcctId = _uiState.value.baseState.chattingUserAccountId ?: return
        onDismissComplainTooltip()

        viewModelScope.launch {
            chatUseCase.checkChatComplaint(targetMsgId).collect { complaintResult ->
                if (complaintResult is State.Success) {
                    // true means this message was already complained about, so a snackbar replaces
                    // navigation; false or null data opens the complaint screen.
                    if (complaintResult.data == true) {
                        _sideEffect.send(
                            BaseChatSideEffect.ShowSuccessSnackbar(
                                "Bu mesajı şikayet ettin. Ekibimiz en kısa sürede inceleyecektir."
                            )
                        )
                    } else {
                        _talreNiaSideEffect.send(
                            TalreNiaChatSideEffect.NavigateToComplainScreen(
                                targetMsgId, companyAcctId
                            )
                        )
                    }
                } else if (complaintResult is State.Error) {
                    // If the check fails, the user still reaches the complaint screen rather than
                    // being blocked.
                    _talreNiaSideEffect.send(
                        TalreNiaChatSideEffect.NavigateToComplainScreen(
                            targetMsgId, companyAcctId
                        )
                    )
                }
            }
        }
    }

    fun onComplainWarningBottomSheetDismissed() {
        _uiState.update { it.copy(showComplainWarningBottomSheet = false) }
    }

    fun onEvaluationBannerClicked() {
        val companyId = _uiState.value.evaluationBannerState.companyId
        // companyId 0 is the banner default when no company was known, so no navigation happens.
        if (companyId != 0) {
            viewModelScope.launch {
                _talreNiaSideEffect.send(
                    TalreNiaChatSideEffect.NavigateToEvaluateCompanyScreen(
                        companyId
                    )
                )
            }
        }
    }

    fun onEvaluationBannerClosed() {
        _uiState.update { it.copy(evaluationBannerState = it.evaluationBannerState.copy(shouldShow = false)) }
    }

    override fun performBlockUser(): Flow<State<*>> {
        // With no company account id, a single-emission error flow is returned instead of calling
        // the use case.
        val companyId = _uiState.value.baseState.chattingUserAccountId
        return companyId?.let {
            // Same request type as unblock, with the flag true here and false there.
            chatUseCase.blockCompany(
                TalreNiaBlockUser(it, true)
            )
        } ?: kotlinx.coroutines.flow.flowOf(State.Error(Exception("Company account ID not found")))
    }

    override fun performUnblockUser(): Flow<State<*>> {
        val companyId =
            _uiState.value.baseState.chattingUserAccountId
        return companyId?.let {
            chatUseCase.unblockCompany(
                TalreNiaBlockUser(it, false)
            )
        } ?: kotlinx.coroutines.flow.flowOf(State.Error(Exception("Company account ID not found")))
    }

    override fun performDeleteChat(): Flow<State<*>> {
        val chatId = _uiState.value.baseState.chatId
        // chatId is passed through even when empty.
        return chatUseCase.deleteChat(DeleteChat(chatId))
    }

    override fun onUnblockUserSuccess() {
        // Reloads messages; the fetch runs only when chatId is non-blank and the state no longer
        // marks the chat blocked.
        loadInitialMessagesFromApi()
    }

    override fun updateAvailableMenuItems() {
        val baseState = this.baseState
        val items = mutableListOf<ChatMenuItem>()
        // System chats get only DELETE_CHAT. A blocked chat gets UNBLOCK_USER; otherwise
        // BLOCK_USER is offered to candidate logins or when messages are sendable. DELETE_CHAT is
        // always added last.
        if (!baseState.isSystemChat) {
            if (baseState.isChatBlockedByMe) {
                items.add(ChatMenuItem.UNBLOCK_USER)
            } else {
                if (!UserHelper.getInstance().isCompanyLogin || baseState.isMessageSendable || baseState.isChatBlockedByMe) {
                    items.add(ChatMenuItem.BLOCK_USER)
                }
            }
        }
        items.add(ChatMenuItem.DELETE_CHAT)
        updateBaseState { it.copy(availableMenuItems = items) }
    }

    override fun fetchPendingMessages(
        chatId: String,
        lastMessageId: Int,
        limit: Int
    ): Flow<State<List<ChatMessage>>> {
        // Unwraps the paged response to its items, with null data giving an empty list. The use
        // case takes id, limit and chatId in that order, unlike this method's signature.
        return chatUseCase.getTalreNiaPendingMessages(lastMessageId, limit, chatId).map { state ->
            when (state) {
                is State.Success -> State.Success(state.data?.items ?: emptyList())
                is State.Error -> State.Error(state.exception)
                is State.Loading -> State.Loading
                is State.Idle -> State.Idle
            }
        }
    }

    override fun fetchOlderMessages(
        chatId: String,
        oldestMessageId: Int,
        limit: Int
    ): Flow<State<List<ChatMessage>>> {
        // Same mapping as fetchPendingMessages for the older-message endpoint, so callers always
        // receive a non-null list on Success.
        return chatUseCase.getTalreNiaOldMessages(oldestMessageId, limit, chatId).map { state ->
            when (state) {
                is State.Success -> State.Success(state.data?.items ?: emptyList())
                is State.Error -> State.Error(state.exception)
                is State.Loading -> State.Loading
                is State.Idle -> State.Idle
            }
        }
    }
}
