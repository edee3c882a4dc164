/*
 * Renders the chat body for the current ChatScreenState. It first uses the change mask to decide
 * whether the whole call can be skipped, then runs one branch per state, each in its own replace
 * group. The Content branch reads messages, paging flags and the tooltip through
 * uiState(uiStateDelegate) and routes ChatContent's callbacks to the view model. The Error branch
 * reads only snackbarMessage.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

import com.welrero.app.newarchitecture.feature.common.ui.chat.main.ChatScreenState
import com.welrero.app.utils.UserHelper
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.foundation.lazy.LazyListState

internal class TalreNiaChatScreenContent(
    private val listState: LazyListState,
    private val viewModel: TalreNiaChatViewModel,
    private val uiStateDelegate: State<TalreNiaChatUiState>,
) : (ChatScreenState, Composer, Int) -> Unit {
    override fun invoke(
        screenState: ChatScreenState,
        composer: Composer,
        changed: Int,
    ) {
        // dirty starts as the caller's mask and gains bits for screenState when the caller left
        // them unset.
        var dirty = changed
        if ((dirty and 0x6) == 0) {
            // When both 0x6 bits are zero, the caller gave nothing for screenState, so 4 or 2 is
            // chosen from composer.R(screenState).
            dirty = dirty or if (composer.R(screenState)) 4 else 2
        }
        // Nothing changed and the composer may skip this group
        if ((dirty and 0x13) == 18 && composer.skipping) {
            // For example, changed 16 with composer.R false gives dirty 18, and 18 and 0x13 is 18,
            // so a skipping composer jumps to the group end. With composer.R true, dirty is 20,
            // which masks to 16, and the body runs. The early return also skips both trace calls.
            composer.skipToGroupEnd()
            return
        }

        // The traceEventEnd() call at the end runs under the same isTraceInProgress() check, so the two checks must
        // stay in step.
        if (isTraceInProgress()) {
            traceEventStart(933377625, dirty, -1, "com.welrero.app.newarchitecture.feature.talrenia.ui.chat.TalreNiaChatScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TalreNiaChatScreen.kt:246)")
        }
        when (screenState) {
            ChatScreenState.Loading -> {
                // Each branch opens a replace group with its own key and closes it before leaving,
                // because a missing or extra endReplaceGroup would unbalance the composer's
                // groups.
                composer.startReplaceGroup(-441557077)
                LoadingContent(composer, 0)
                composer.endReplaceGroup()
            }

            ChatScreenState.Content -> {
                composer.startReplaceGroup(-441398450)
                // Each field comes from its own uiState(uiStateDelegate) call, made only when the
                // Content branch runs.
                val messages = uiState(uiStateDelegate).messages
                val currentUserId = uiState(uiStateDelegate).currentUserId
                val isLoadingOlderMessages = uiState(uiStateDelegate).isLoadingOlderMessages
                val hasMoreOldMessages = uiState(uiStateDelegate).hasMoreOldMessages
                val complainTooltip = uiState(uiStateDelegate).complainTooltip
                // phoneRevealState is the same LazyListState given to the constructor, passed on
                // unchanged.
                val phoneRevealState = listState

                // isCompanyLogin is asked of UserHelper on every call, and the lambdas are new
                // objects on each call that only forward to viewModel.
                ChatContent(
                    messages = messages,
                    currentUserId = currentUserId,
                    isCompanyUser = UserHelper.getInstance().isCompanyLogin(),
                    isLoadingOlderMessages = isLoadingOlderMessages,
                    hasMoreOldMessages = hasMoreOldMessages,
                    complainTooltip = complainTooltip,
                    listState = phoneRevealState,
                    onLoadOlderMessages = { viewModel.onLoadOlderMessages() },
                    onMessageVisible = { messageId -> viewModel.markAsRead(messageId) },
                    onSystemMessageCardClicked = { message -> viewModel.onSystemMessageCardClicked(message) },
                    onRegisterComplainTooltipAnchor = { viewModel.registerComplainTooltipAnchor() },
                    onDismissComplainTooltip = viewModel::onDismissComplainTooltip,
                    composer = composer,
                    changed = 0,
                    changed1 = 0,
                )
                composer.endReplaceGroup()
            }

            ChatScreenState.Error -> {
                composer.startReplaceGroup(-440201385)
                val snackbarMessage = uiState(uiStateDelegate).snackbarMessage
                // When snackbarMessage is null, a fixed fallback text is shown instead.
                ErrorContent(
                    message = snackbarMessage ?: "Bir hata oluştu",
                    composer = composer,
                    changed = 0
                )
                composer.endReplaceGroup()
            }

            ChatScreenState.Blocked -> {
                composer.startReplaceGroup(-440027413)
                BlockedContent(composer, 0)
                composer.endReplaceGroup()
            }

            ChatScreenState.ChatDisabled -> {
                composer.startReplaceGroup(-439898298)
                ChatDisabledContent(composer, 0)
                composer.endReplaceGroup()
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
