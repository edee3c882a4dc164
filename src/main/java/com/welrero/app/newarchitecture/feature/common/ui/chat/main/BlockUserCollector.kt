/*
 * Handles each state from a block-user request on BaseChatViewModel. It clears loading, and on
 * success marks the chat screen Blocked, picks a confirmation message by login type, and refreshes
 * input visibility, menu items and last-seen messaging. It then asks the UI to clear focus and
 * hide the keyboard, while an error only shows a failure message.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main

import androidx.lifecycle.viewModelScope
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.utils.UserHelper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class BlockUserCollector(
    private val viewModel: BaseChatViewModel,
) : FlowCollector<State<*>> {
    /**
     * Loading is cleared for every emitted state, including Loading and Idle, which the else
     * branch otherwise ignores.
     */
    override suspend fun emit(value: State<*>) {
        viewModel.updateBaseState {
            it.copy(isLoading = false)
        }

        when (value) {
            is State.Success<*> -> {
                // This copy runs before the refresh calls below, so they run once the state
                // already holds Blocked and blockProcessSuccess = true.
                viewModel.updateBaseState {
                    it.copy(
                        chatScreenState = ChatScreenState.Blocked,
                        showMessage = if (UserHelper.getInstance().isCompanyLogin) {
                            "Aday engellendi."
                        } else {
                            "Kullanıcı engellendi."
                        },
                        blockProcessSuccess = true,
                    )
                }
                viewModel.updateMessageInputVisibility()
                viewModel.updateAvailableMenuItems()
                viewModel.sendLastSeenDateMessageIfConnected()
                // Launched rather than sent inline, so emit returns without waiting on the
                // side-effect channel.
                viewModel.viewModelScope.launch {
                    viewModel._sideEffect.send(BaseChatSideEffect.ClearFocusAndHideKeyboard)
                }
            }

            is State.Error -> {
                viewModel.updateBaseState {
                    it.copy(showMessage = "Engelleme başarısız.")
                }
            }

            else -> {}
        }
    }
}
