/*
 * Picks the body of the company chat screen from the screen state: a loading indicator, the
 * conversation, an error text, a blocked notice or a disabled notice. In the content state, an
 * empty conversation shows a start-chat prompt when the ui state asks for one. Otherwise the
 * message list is drawn from that same state, and the view model supplies older pages.
 */
package com.welrero.app.newarchitecture.feature.company.ui.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage
import com.welrero.app.newarchitecture.feature.talrenia.ui.chat.BlockedContent
import com.welrero.app.newarchitecture.feature.talrenia.ui.chat.ChatContent
import com.welrero.app.newarchitecture.feature.talrenia.ui.chat.ChatDisabledContent
import com.welrero.app.newarchitecture.feature.talrenia.ui.chat.ErrorContent
import com.welrero.app.newarchitecture.feature.talrenia.ui.chat.LoadingContent
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.ChatScreenState
import com.welrero.app.utils.UserHelper

@Suppress("ModifierMissing")
@Composable
internal fun CompanyChatScreenContent(
    screenState: ChatScreenState,
    listState: LazyListState,
    uiState: State<CompanyChatUiState>,
    viewModel: CompanyChatViewModel,
) {
    when (screenState) {
        ChatScreenState.Loading -> LoadingContent()
        ChatScreenState.Content -> {
            // Both conditions must hold. With no messages but showStartChatMessage false, an empty
            // ChatContent list is shown instead of the prompt, and messages always win over the
            // prompt.
            if (uiState.value.messages.isEmpty() && uiState.value.showStartChatMessage) {
                // The app bar title is reused as the company name shown in the prompt.
                StartChatMessageContent(
                    companyNameToShowInStartChatMessage = uiState.value.appBarTitle,
                )
            } else {
                // Older pages load through loadOlderMessages, gated by hasMoreOldMessages
                // and isLoadingOlderMessages from the same uiState.
                ChatContent(
                    messages = uiState.value.messages,
                    currentUserId = uiState.value.currentUserId,
                    isLoadingOlderMessages = uiState.value.isLoadingOlderMessages,
                    hasMoreOldMessages = uiState.value.hasMoreOldMessages,
                    modifier = null,
                    listState = listState,
                    onLoadOlderMessages = viewModel::loadOlderMessages,
                    onRetry = { _: ChatMessage -> },
                    onDelete = { _: ChatMessage -> },
                    onTopReached = {},
                    onBottomReached = {},
                    isCompany = UserHelper.getInstance().isCompanyLogin,
                )
            }
        }
        ChatScreenState.Error -> ErrorContent(errorMessage = "Sohbet yüklenirken bir hata oluştu.")
        ChatScreenState.Blocked -> BlockedContent()
        ChatScreenState.ChatDisabled -> ChatDisabledContent()
    }
}
