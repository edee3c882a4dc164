/*
 * Renders the company side of a chat, driven entirely by the state and side-effect flows of
 * CompanyChatViewModel. The view model's UI state is collected once and read both here and by
 * child composables. Keyed effects use that state to scroll the message list, show snackbars and
 * forward two side-effect streams to handler functions. The layout stacks the top bar, a
 * cross-faded content area with a snackbar host, an animated input bar and support info, and puts
 * a dialog on top when one is active. The list state and input-focus flag are shared between the
 * effects and the child content.
 */
package com.welrero.app.newarchitecture.feature.company.ui.chat

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.welrero.app.R
import com.welrero.app.newarchitecture.feature.talrenia.ui.chat.ChatDialog
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.BaseChatSideEffect
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.ChatMenuItem

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The whole screen is a projection of uiState, and user actions go back to the view model as
 * method references. Navigation and badge updates are handed out only through the callback
 * parameters.
 */
@OptIn(ExperimentalLayoutApi::class)
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun CompanyChatScreen(
    onNavigateBack: () -> Unit,
    onNavigateToCandidateProfile: (Int) -> Unit,
    onUpdateAppBadge: (Int) -> Unit,
    onNavigateToJobDetail: (String) -> Unit,
    viewModel: CompanyChatViewModel,
) {
    // The State object itself is kept, not only its value, so it can be passed to
    // CompanyChatScreenContent and CompanyChatInputContent, which read it on their own.
    val uiStateHolder = viewModel.uiState.collectAsStateWithLifecycle()
    val uiState by uiStateHolder
    val listState = rememberLazyListState()
    // Remembered so the snackbar queue and the currently shown snackbar survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // This scope is cancelled when the screen leaves composition, so any work launched in it,
    // including the snackbar coroutine below, stops with the screen.
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // Reading IME visibility during composition makes it a key that restarts the keyboard-scroll
    // effect whenever the keyboard shows or hides.
    val isKeyboardVisible = WindowInsets.isImeVisible
    // The holder itself goes to CompanyChatInputContent, so both sides share one value; the
    // keyboard effect only reads it.
    val isInputFocused = remember { mutableStateOf(false) }

    // Scroll to bottom when keyboard opens
    LaunchedEffect(isKeyboardVisible) {
        // All three conditions are needed: the keyboard is shown, the input is focused and the
        // list is non-empty. The non-empty check matters because lastIndex is -1 for an empty
        // list; with five messages the target index is 4.
        if (isKeyboardVisible && isInputFocused.value && uiState.messages.isNotEmpty()) {
            // If the keyboard toggles again within this 200 ms wait, the effect restarts and the
            // pending scroll is cancelled.
            delay(200)
            listState.animateScrollToItem(uiState.messages.lastIndex)
        }
    }

    // Scroll to bottom when new messages arrive
    LaunchedEffect(uiState.messages.lastOrNull()?.chatMessageId) {
        // The key is the id of the last message, so this effect runs only when the tail of the
        // list changes. Older messages being added or edited keep the same key and cause no
        // scroll, and an empty list gives a null key and does nothing.
        if (uiState.messages.isNotEmpty()) {
            delay(200)
            listState.animateScrollToItem(uiState.messages.lastIndex)
        }
    }

    // Collect common chat side effects
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this collection starts once per composition and keeps the callbacks,
        // focus manager and context captured at that point. collectLatest cancels the handling of
        // a previous effect if it is still suspended when a new one arrives.
        viewModel.sideEffect.collectLatest { sideEffect ->
            handleSideEffect(
                sideEffect, onNavigateBack, onUpdateAppBadge, onNavigateToJobDetail,
                focusManager, keyboardController, scope, context, snackbarHostState
            )
        }
    }

    // Collect side effects (company specific)
    LaunchedEffect(Unit) {
        // This second stream is separate from the common one and only ever reaches the
        // candidate-profile handler, which receives the profile navigation callback.
        viewModel.companySideEffect.collectLatest { sideEffect ->
            handleCandidateProfileEffect(sideEffect, onNavigateToCandidateProfile)
        }
    }

    // Lifecycle callback for screen visibility: leaving composition reports the screen as paused
    DisposableEffect(Unit) { CompanyChatScreenDisposable(viewModel) }

    // Show snackbar when snackbarMessage changes
    LaunchedEffect(uiState.snackbarMessage) {
        // Launched in the remembered scope so that the key changing to null does not cancel the
        // snackbar still on screen.
        uiState.snackbarMessage?.let { message ->
            scope.launch {
                // showSnackbar suspends until the snackbar is dismissed or times out. The message
                // is therefore consumed only after it has been shown, and if the screen's scope is
                // cancelled first, consumeSnackbar is never reached.
                snackbarHostState.showSnackbar(message)
                // The effect is keyed on the message value, so the same text only triggers again
                // if the value changes in between.
                viewModel.consumeSnackbar()
            }
        }
    }

    // The Scaffold only supplies the full-size frame. The inner Column pads itself by the IME
    // inset, which keeps the input bar above the keyboard.
    Scaffold(
        modifier = Modifier.fillMaxSize()
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .windowInsetsPadding(WindowInsets.ime)
        ) {
            // The menu's open state comes from uiState.isMenuVisible, so opening and closing go
            // through the view model and back before the dropdown changes.
            CompanyChatTopAppBar(
                title = uiState.appBarTitle,
                imageUrl = uiState.candidateImageUrl,
                isMenuVisible = uiState.isMenuVisible,
                availableMenuItems = uiState.availableMenuItems,
                onNavigateBack = onNavigateBack,
                onAppBarClick = viewModel::onAppBarClicked,
                onMenuClick = viewModel::onMenuIconClicked,
                onDismissMenu = viewModel::onDismissMenu,
                onBlockMenuClick = viewModel::onBlockMenuClicked,
                onDeleteChatMenuClick = viewModel::onDeleteChatMenuClicked
            )
            HorizontalDivider(
                thickness = 1.dp,
                color = Color(0xFFE2E2E2)
            )

            // Main content area with animated transitions
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(Color(0xFFF4F4F8))
            ) {
                // Cross-fade between screen states
                Crossfade(
                    targetState = uiState.screenState,
                    animationSpec = tween(200),
                    label = "ScreenState"
                ) { state ->
                    CompanyChatScreenContent(
                        screenState = state,
                        listState = listState,
                        uiState = uiStateHolder,
                        viewModel = viewModel
                    )
                }

                // Drawn after the Crossfade inside the weighted Box, so snackbars sit over the
                // bottom of the message area and above the input bar, not on top of it.
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier.align(Alignment.BottomCenter),
                    snackbar = CompanyChatScreenComposableSingletons.snackbar
                )
            }

            // Message input at the bottom - only show when allowed
            AnimatedVisibility(
                visible = uiState.showMessageInput,
                enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
                exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
            ) {
                // Receives the shared focus flag that gates the keyboard scroll above.
                CompanyChatInputContent(
                    viewModel = viewModel,
                    uiState = uiStateHolder,
                    isInputFocused = isInputFocused
                )
            }

            // Support info text
            AnimatedVisibility(
                visible = uiState.showSupportInfo,
                content = CompanyChatScreenComposableSingletons.supportInfo
            )
        }
    }

    // Dialog display
    uiState.activeDialog?.let { dialogInfo ->
        ChatDialog(
            dialogInfo = dialogInfo,
            onDismiss = viewModel::dismissDialog
        )
    }
}

/**
 * A stateless top bar: all displayed values and the menu's expanded state come from parameters,
 * and every interaction is reported through the callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CompanyChatTopAppBar(
    title: String,
    imageUrl: String?,
    isMenuVisible: Boolean,
    availableMenuItems: List<com.welrero.app.newarchitecture.feature.common.ui.chat.main.ChatMenuItem>,
    onNavigateBack: () -> Unit,
    onAppBarClick: () -> Unit,
    onMenuClick: () -> Unit,
    onDismissMenu: () -> Unit,
    onBlockMenuClick: () -> Unit,
    onDeleteChatMenuClick: () -> Unit
) {
    // The title row fills the bar's height and is clickable with no ripple (indication null), so
    // the avatar, the name and the space around them all trigger onAppBarClick.
    TopAppBar(
        title = {
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onAppBarClick
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Coil shows the same placeholder drawable while loading and on error, which
                // covers a null imageUrl. A loaded image fades in and is cropped into a 36 dp
                // circle.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(imageUrl)
                            .placeholder(R.drawable.ic_profile_ph)
                            .error(R.drawable.ic_profile_ph)
                            .crossfade(true)
                            .build()
                    ),
                    contentDescription = "Candidate Profile Picture",
                    modifier = Modifier
                        .size(36.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.width(8.dp))
                // Held to one line with an ellipsis so a long title cannot push the action icons
                // out of the bar.
                Text(
                    text = title,
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        },
        navigationIcon = {
            IconButton(
                onClick = onNavigateBack,
                content = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Geri"
                    )
                }
            )
        },
        actions = {
            Box {
                // The icon and the dropdown share this Box so the menu is anchored to the icon's
                // position.
                IconButton(
                    onClick = onMenuClick,
                    content = {
                        Icon(
                            imageVector = Icons.Default.MoreVert,
                            contentDescription = "Menü"
                        )
                    }
                )
                // Outside taps call onDismissMenu. The menu content receives the same callback so
                // that selecting an item can close the menu as well.
                DropdownMenu(
                    expanded = isMenuVisible,
                    onDismissRequest = onDismissMenu,
                    modifier = Modifier.background(Color.White),
                    content = {
                        CompanyChatTopAppBarMenuContent(
                            availableMenuItems = availableMenuItems,
                            onDismissMenu = onDismissMenu,
                            onBlockMenuClick = onBlockMenuClick,
                            onDeleteChatMenuClick = onDeleteChatMenuClick
                        )
                    }
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.White
        )
    )
}

/**
 * Shows the company name joined by a single space to a localized string, centered with 16 dp
 * padding in whatever space the caller gives it.
 */
@Composable
fun StartChatMessageContent(companyNameToShowInStartChatMessage: String) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The name comes first and the resource text follows it, so the sentence order is fixed
        // here for every locale.
        Text(
            text = "$companyNameToShowInStartChatMessage ${stringResource(id = R.string.company_chat_start_with_chat)}",
            style = MaterialTheme.typography.bodyMedium,
            color = Color.Gray,
            textAlign = TextAlign.Center
        )
    }
}
