/*
 * Handles states from an unblock-user request, clearing loading for every state. Success shows a
 * confirmation, sets blockProcessSuccess to false, refreshes input visibility, menu items and
 * last-seen messaging, then calls onUnblockUserSuccess. An error shows a failure message.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main

import com.welrero.app.newarchitecture.core.data.base.State
import kotlinx.coroutines.flow.FlowCollector

internal class UnblockUserCollector(
    private val viewModel: BaseChatViewModel,
) : FlowCollector<State<*>> {
    override suspend fun emit(value: State<*>) {
        viewModel.updateBaseState {
            it.copy(isLoading = false)
        }

        when (value) {
            is State.Success<*> -> {
                viewModel.updateBaseState {
                    it.copy(
                        showMessage = "Engelleme kaldırıldı.",
                        blockProcessSuccess = false,
                    )
                }
                viewModel.updateMessageInputVisibility()
                viewModel.updateAvailableMenuItems()
                viewModel.sendLastSeenDateMessageIfConnected()
                // Called last, after the state update and the refreshes above, and this path sends
                // no keyboard side effect.
                viewModel.onUnblockUserSuccess()
            }

            is State.Error -> {
                viewModel.updateBaseState {
                    it.copy(showMessage = "Engeli kaldırma başarısız.")
                }
            }

            else -> {}
        }
    }
}
