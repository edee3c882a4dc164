/*
 * Draws the job seeker's chat with Jetpack Compose from one state object collected from
 * TalreNiaChatViewModel. User actions go back as view model method references, except back
 * navigation, which calls onNavigateBack directly. Two side-effect streams from the view model are
 * collected while the screen is composed. One goes to handleChatSideEffect together with focus,
 * keyboard, snackbar and the caller's callbacks; the other goes to handleNavigationEffect for the
 * complain and evaluation routes. The screen state chooses the body drawn in the weighted middle
 * area. ChatContent lists messages through ChatMessageItem, loads older pages at the top and holds
 * the per-message complain menu, while the remaining composables are small pieces placed by the
 * screen.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welrero.app.R
import com.welrero.app.enums.ChatMessageType
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.ChatScreenState
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.DialogInfo
import com.welrero.app.newarchitecture.feature.company.ui.chat.CompanyChatTopAppBarMenuContent
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.formattedTimestampForUi
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.isMessageMe
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.messageTypeEnum
import com.welrero.app.utils.UserHelper
import kotlinx.coroutines.flow.filter

/**
 * Accent colour for the user's own bubbles, the spinners, the send button, the complain menu item
 * and the job-detail link.
 */
private val ChatRed = Color(0xFFE0222B)
/**
 * Backdrop of the message area between the top parts and the input row.
 */
private val ChatBackground = Color(0xFFF4F4F8)

/**
 * The job seeker's chat: top bar with the menu, evaluation banner, messages, input and the
 * complain warning shown once. Navigation and the app badge go to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TalreNiaChatScreen(
    viewModel: TalreNiaChatViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToJobDetail: (String) -> Unit,
    onUpdateAppBadge: (Int) -> Unit,
    onNavigateToComplainScreen: (Int, Int) -> Unit,
    onNavigateToEvaluateCompanyScreen: (Int) -> Unit,
) {
    // Collected only while the lifecycle is at least STARTED; each new state recomposes the
    // screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Shared with ChatContent, so the auto-scroll below and ChatContent's top and bottom detection
    // all work on one scroll position.
    val listState = rememberLazyListState()
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    val sheetState = rememberModalBottomSheetState()

    // Keyed on the view model, so collection starts once and restarts only if a different view
    // model instance is passed in. It stops when the screen leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.sideEffect.collect { effect ->
            handleChatSideEffect(
                effect, onNavigateBack, onNavigateToJobDetail, onUpdateAppBadge,
                focusManager, keyboardController, scope, context, snackbarHostState
            )
        }
    }
    // A second, independent stream for the complain and company evaluation navigation, collected
    // in parallel with the one above.
    LaunchedEffect(viewModel) {
        viewModel.talreNiaSideEffect.collect { effect ->
            handleNavigationEffect(effect, onNavigateToComplainScreen, onNavigateToEvaluateCompanyScreen)
        }
    }
    // The disposal behaviour comes from OnScreenPausedDisposable and is tied to the same view
    // model key.
    DisposableEffect(viewModel) { OnScreenPausedDisposable(viewModel) }

    // Runs again whenever the message text changes. The same text shown twice in a row appears
    // again only if the value changes in between, for example to null.
    LaunchedEffect(uiState.snackbarMessage) {
        uiState.snackbarMessage?.let { showMessageSnackbar(snackbarHostState, it, viewModel) }
    }
    // Keyed on the newest message's id rather than on the count. Prepending an older page leaves
    // the key unchanged and does not jump to the bottom, while a new message at the end does.
    // Example: ids [5, 6] becoming [3, 4, 5, 6] keep key 6, so no scroll; then [3, 4, 5, 6, 7]
    // changes the key to 7 and scrolls to index 4.
    LaunchedEffect(uiState.messages.lastOrNull()?.chatMessageId) {
        if (uiState.messages.isNotEmpty()) listState.animateScrollToItem(uiState.messages.lastIndex)
    }

    // The IME insets padding lifts the whole column above the soft keyboard, so the input row
    // stays visible while typing.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .windowInsetsPadding(WindowInsets.ime)
    ) {
        TopAppBar(
            title = {
                Column {
                    Text(uiState.appBarTitle ?: "", color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    // The subtitle is drawn only when it is non-empty and differs from the title,
                    // so a subtitle equal to the title is not shown twice.
                    uiState.appBarSubtitle?.takeIf { it.isNotEmpty() && it != uiState.appBarTitle }?.let {
                        Text(it, color = Color.Gray, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
            },
            navigationIcon = { IconButton(onClick = onNavigateBack, content = ComposableSingletons.backIcon) },
            actions = {
                Box {
                    // The menu's open state lives in the view model: the icon asks the view model
                    // to open the menu, and expanded reads isMenuVisible back.
                    IconButton(onClick = viewModel::onMenuIconClicked, content = ComposableSingletons.menuIcon)
                    DropdownMenu(
                        expanded = uiState.isMenuVisible,
                        onDismissRequest = viewModel::onDismissMenu
                    ) {
                        // Reuses the company chat menu content, wired to this screen's dismiss,
                        // block and delete handlers.
                        CompanyChatTopAppBarMenuContent(uiState.availableMenuItems, viewModel::onDismissMenu, viewModel::onBlockMenuClicked, viewModel::onDeleteChatMenuClicked)
                    }
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
        )
        HorizontalDivider(thickness = 1.dp, color = Color(0xFFE2E2E2))

        // The banner slides in and out as shouldShow changes. Tapping the banner starts the
        // evaluation, and its close icon dismisses it.
        AnimatedVisibility(visible = uiState.evaluationBannerState.shouldShow) {
            EvaluationBanner(
                companyName = uiState.evaluationBannerState.companyName,
                onEvaluateClick = viewModel::onEvaluationBannerClicked,
                onDismiss = viewModel::onEvaluationBannerClosed
            )
        }

        // Weight 1 gives the message area all the height left after the top parts and the input,
        // which keeps the input at the bottom.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(ChatBackground)
        ) {
            when (uiState.screenState) {
                ChatScreenState.Loading -> LoadingContent()
                // Retry, delete, top and bottom callbacks are no-ops here, so loading older pages
                // is the only scroll reaction. isCompany is read from the UserHelper singleton at
                // composition. A tap on a system message navigates only when its content has a
                // jobId; otherwise nothing happens.
                ChatScreenState.Content -> ChatContent(
                    messages = uiState.messages,
                    currentUserId = uiState.currentUserId,
                    isLoadingOlderMessages = uiState.isLoadingOlderMessages,
                    hasMoreOldMessages = uiState.hasMoreOldMessages,
                    modifier = null,
                    listState = listState,
                    onLoadOlderMessages = viewModel::loadOlderMessages,
                    onRetry = {},
                    onDelete = {},
                    onTopReached = {},
                    onBottomReached = {},
                    isCompany = UserHelper.getInstance().isCompanyLogin,
                    complainTooltip = uiState.complainTooltip,
                    onMessageLongClick = viewModel::onMessageLongClicked,
                    onSystemMessageClick = { message -> message.getSystemMessage()?.content?.jobId?.let(onNavigateToJobDetail) },
                    onComplainAction = viewModel::onComplainActionFromTooltipClicked,
                    onDismissComplainTooltip = viewModel::onDismissComplainTooltip
                )

                // The snackbar message also serves as the error text, with a fixed fallback when
                // it is null.
                ChatScreenState.Error -> ErrorContent(errorMessage = uiState.snackbarMessage ?: "Bir hata oluştu")
                ChatScreenState.Blocked -> BlockedContent()
                ChatScreenState.ChatDisabled -> ChatDisabledContent()
                // A null screen state draws nothing in the middle area, though the snackbar host
                // below still shows.
                null -> {}
            }
            // Placed last in the Box so it draws over the message list, anchored at the bottom
            // centre.
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.align(Alignment.BottomCenter),
                snackbar = ComposableSingletons.snackbar
            )
        }

        // The input needs both the flag and the Content state, so it stays hidden while loading,
        // on error, when blocked and when chat is disabled, even if showMessageInput is true.
        AnimatedVisibility(visible = uiState.showMessageInput && uiState.screenState == ChatScreenState.Content) {
            MessageInputSection(
                messageInputText = uiState.messageInputText,
                isSendingMessage = uiState.isSendingMessage,
                onMessageInputChanged = viewModel::onMessageInputChanged,
                onSendMessageClicked = viewModel::onSendMessageClicked,
                onInputFocusChanged = {},
                modifier = Modifier
            )
        }
        // The support note has its own flag, independent of the input row's visibility.
        AnimatedVisibility(visible = uiState.showSupportInfo, content = ComposableSingletons.supportInfo)
    }

    // Drawn outside the column as a separate dialog window, only while activeDialog is non-null.
    uiState.activeDialog?.let { ChatDialog(dialogInfo = it, onDismiss = viewModel::dismissDialog) }

    if (uiState.showComplainWarningBottomSheet) {
        // Keyed on the remembered sheet state, so it runs when the sheet enters composition and
        // not on every recomposition.
        LaunchedEffect(sheetState) { showComplainWarningSheet(sheetState) }
        // The swipe or outside-tap dismissal and the close icon both report to
        // onComplainWarningBottomSheetDismissed. The sheet stays composed until
        // showComplainWarningBottomSheet turns false.
        ModalBottomSheet(
            onDismissRequest = viewModel::onComplainWarningBottomSheetDismissed,
            sheetState = sheetState,
            containerColor = Color.White
        ) {
            Column(modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 32.dp)) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    IconButton(
                        onClick = viewModel::onComplainWarningBottomSheetDismissed,
                        modifier = Modifier.align(Alignment.CenterEnd),
                        content = ComposableSingletons.complainWarningCloseIcon
                    )
                }
                Text(
                    text = "Uygunsuz bir mesaj alırsan mesajın üzerine basılı tutarak şikayet edebilirsin.",
                    color = Color.Black,
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * Full-size centred spinner shown while the screen state is Loading.
 */
@Composable
fun LoadingContent() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = ChatRed)
    }
}

@Composable
fun ErrorContent(errorMessage: String) {
    // Error, blocked and disabled states all use CenteredText and differ only in the text.
    CenteredText(errorMessage)
}

@Composable
fun BlockedContent() {
    CenteredText("Bu kullanıcı ile mesajlaşma engellendi.")
}

@Composable
fun ChatDisabledContent() {
    CenteredText("Mesajlaşma şu anda kullanılamıyor.")
}

@Composable
private fun CenteredText(text: String) {
    // Fills the middle area and centres grey text with 24 dp padding, so long messages wrap clear
    // of the edges.
    Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(text = text, color = Color.Gray, fontSize = 14.sp, textAlign = TextAlign.Center)
    }
}

/**
 * The message list. Reaching the top while the list can scroll loads the next older page; keys
 * keep the position when a page is put in front.
 */
@Composable
fun ChatContent(
    messages: List<ChatMessage>,
    currentUserId: Int?,
    isLoadingOlderMessages: Boolean,
    hasMoreOldMessages: Boolean,
    modifier: Modifier?,
    listState: LazyListState,
    onLoadOlderMessages: () -> Unit,
    onRetry: (ChatMessage) -> Unit,
    onDelete: (ChatMessage) -> Unit,
    onTopReached: () -> Unit,
    onBottomReached: () -> Unit,
    isCompany: Boolean,
    complainTooltip: ComplainTooltipState? = null,
    onMessageLongClick: (ChatMessage) -> Unit = {},
    onSystemMessageClick: (ChatMessage) -> Unit = {},
    onComplainAction: () -> Unit = {},
    onDismissComplainTooltip: () -> Unit = {},
) {
    // rememberUpdatedState lets the long-running collector below read the latest flags without
    // restarting. Loading is allowed only if more pages exist and none is in flight.
    val canLoadOlder by rememberUpdatedState(hasMoreOldMessages && !isLoadingOlderMessages)
    LaunchedEffect(listState) {
        // snapshotFlow emits only when this condition changes, and the filter keeps only switches
        // to true. Each arrival at the first item therefore fires once, not on every scroll frame.
        snapshotFlow { listState.firstVisibleItemIndex == 0 && listState.canScrollForward }
            .filter { it }
            .collect {
                onTopReached()
                // onTopReached runs on every arrival, but the load runs only if canLoadOlder holds
                // at that moment. An arrival during a load is not retried when the load ends,
                // because canLoadOlder is not part of the observed condition.
                if (canLoadOlder) onLoadOlderMessages()
            }
    }
    LaunchedEffect(listState) {
        // Fires each time the list switches to being unable to scroll forward, which also happens
        // when the list fits on screen.
        snapshotFlow { !listState.canScrollForward }.filter { it }.collect { onBottomReached() }
    }
    // A null modifier falls back to a plain Modifier.
    Column(modifier = (modifier ?: Modifier).fillMaxSize()) {
        // The older-messages spinner sits above the list, centred, while a page is loading.
        AnimatedVisibility(
            visible = isLoadingOlderMessages,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            content = ComposableSingletons.olderMessagesLoadingIndicator
        )
        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Keys come from chatMessageId through ChatContentItemsKeyLookup. LazyColumn requires
            // every key to be unique, so two entries with the same id would fail.
            items(
                count = messages.size,
                key = ChatContentItemsKeyLookup({ message: ChatMessage -> message.chatMessageId }, messages)
            ) { index ->
                val message = messages[index]
                Box {
                    ChatMessageItem(
                        message = message,
                        currentUserId = currentUserId,
                        onMessageLongClick = onMessageLongClick,
                        onSystemMessageClick = onSystemMessageClick,
                        isCurrentUserCompany = isCompany
                    )
                    // Each item has its own complain menu, but it opens only for the message whose
                    // id matches the tooltip target. A null tooltip keeps every menu closed.
                    DropdownMenu(
                        expanded = complainTooltip?.targetMessageId == message.chatMessageId,
                        onDismissRequest = onDismissComplainTooltip
                    ) {
                        // Complaining, cancelling and dismissing each go back through the caller's
                        // callbacks. The menu does not close itself; it closes when the tooltip
                        // target changes.
                        DropdownMenuItem(text = { Text("Şikayet et", color = ChatRed) }, onClick = onComplainAction)
                        DropdownMenuItem(text = { Text("Vazgeç") }, onClick = onDismissComplainTooltip)
                    }
                }
            }
        }
    }
}

/**
 * A system message shows the application card; other messages are bubbles, the user's own on the
 * right. Only the other side's messages can be long pressed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChatMessageItem(
    message: ChatMessage,
    currentUserId: Int?,
    onMessageLongClick: (ChatMessage) -> Unit,
    onSystemMessageClick: (ChatMessage) -> Unit,
    isCurrentUserCompany: Boolean,
) {
    val systemContent = message.getSystemMessage()?.content
    // The card needs both the SYSTEM type and non-null system content. A SYSTEM message without
    // content falls through and is drawn as a normal bubble.
    if (message.messageTypeEnum == ChatMessageType.SYSTEM && systemContent != null) {
        // For a company user the card is not clickable and shows no job-detail link; for anyone
        // else, a tap goes to onSystemMessageClick.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .clickable(enabled = !isCurrentUserCompany) { onSystemMessageClick(message) }
                .padding(12.dp)
        ) {
            Text(
                text = stringResource(if (isCurrentUserCompany) R.string.group_chat_adapter_card_title_company else R.string.group_chat_adapter_card_title_talrenia),
                color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold
            )
            // Missing formatted text shows as an empty line instead of failing.
            Text(text = message.getFormattedSystemMessageText() ?: "", color = Color.Black, fontSize = 14.sp)
            Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // Weight 1 lets the date shrink with an ellipsis, so the job-detail link keeps its
                // space.
                Text(
                    text = stringResource(R.string.group_chat_adapter_date_text) + " " + (systemContent.appliedDate ?: ""),
                    modifier = Modifier.weight(1f), color = Color.Black, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis
                )
                if (!isCurrentUserCompany) {
                    Text(
                        text = stringResource(R.string.common_group_chat_show_job_detail),
                        modifier = Modifier.padding(start = 13.dp), color = ChatRed, fontSize = 14.sp, fontWeight = FontWeight.Bold
                    )
                }
            }
        }
        // Stops here so a system card is never also drawn as a bubble.
        return
    }
    // Ownership comes from isMessageMe compared against the current user id, which may be null.
    val isMine = message.isMessageMe(currentUserId)
    // Own messages align right and others left; each bubble is capped at 280 dp wide.
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), contentAlignment = if (isMine) Alignment.CenterEnd else Alignment.CenterStart) {
        // The empty onClick is there so a long press can be detected. Only messages from the other
        // side reach onMessageLongClick, so users cannot open the complain flow on their own
        // messages.
        Column(
            modifier = Modifier
                .widthIn(max = 280.dp)
                .background(if (isMine) ChatRed else Color.White, RoundedCornerShape(12.dp))
                .combinedClickable(onClick = {}, onLongClick = { if (!isMine) onMessageLongClick(message) })
                .padding(horizontal = 12.dp, vertical = 8.dp)
        ) {
            // A null message body shows as empty text.
            Text(text = message.message ?: "", color = if (isMine) Color.White else Color.Black, fontSize = 14.sp)
            Text(
                text = message.formattedTimestampForUi(),
                modifier = Modifier.align(Alignment.End),
                color = if (isMine) Color.White else Color.Gray,
                fontSize = 10.sp
            )
        }
    }
}

@Composable
fun MessageInputSection(
    messageInputText: String,
    isSendingMessage: Boolean,
    onMessageInputChanged: (String) -> Unit,
    onSendMessageClicked: () -> Unit,
    onInputFocusChanged: (Boolean) -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The field grows to at most four lines and then scrolls. Every edit goes straight to the
        // caller, which owns the text.
        OutlinedTextField(
            value = messageInputText,
            onValueChange = onMessageInputChanged,
            modifier = Modifier
                .weight(1f)
                .onFocusChanged { onInputFocusChanged(it.isFocused) },
            placeholder = ComposableSingletons.messageInputPlaceholder,
            maxLines = 4
        )
        // Send is enabled only for text with a non-blank character while no send is in flight. For
        // example, "   " or a second tap during sending does nothing.
        Button(
            onClick = onSendMessageClicked,
            enabled = messageInputText.isNotBlank() && !isSendingMessage,
            modifier = Modifier.padding(start = 8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = ChatRed),
            content = ComposableSingletons.sendButtonText
        )
    }
}

@Composable
fun EvaluationBanner(
    companyName: String,
    onEvaluateClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The whole row opens the evaluation. The close icon handles its own taps, so closing does not
    // also start an evaluation.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFFFF4E5))
            .clickable(onClick = onEvaluateClick)
            .padding(start = 16.dp, top = 4.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The company name fills the format argument of the string resource.
        Text(
            text = stringResource(R.string.company_evaluation_description, companyName),
            modifier = Modifier.weight(1f), color = Color.Black, fontSize = 14.sp
        )
        IconButton(onClick = onDismiss, content = ComposableSingletons.evaluationBannerCloseIcon)
    }
}

@Composable
fun ChatDialog(dialogInfo: DialogInfo, onDismiss: () -> Unit) {
    // Back press or an outside tap uses the dialog's own onDismiss when it is set, otherwise the
    // caller's. The content always receives the caller's onDismiss.
    Dialog(onDismissRequest = dialogInfo.onDismiss ?: onDismiss) {
        // ChatDialogContent returns a composable function, which is invoked here to draw the body.
        Surface(shape = RoundedCornerShape(12.dp), color = Color.White, content = { ChatDialogContent(dialogInfo, onDismiss)() })
    }
}

@Composable
fun ChatSnackbar(snackbarData: SnackbarData) {
    // Fixed dark container and white text over the standard snackbar layout.
    Snackbar(snackbarData = snackbarData, containerColor = Color(0xFF333333), contentColor = Color.White)
}

@Composable
fun SupportInfoSection() {
    Text(
        text = "Bu sohbete mesaj gönderilemez.",
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        color = Color.Gray,
        fontSize = 12.sp,
        textAlign = TextAlign.Center
    )
}
