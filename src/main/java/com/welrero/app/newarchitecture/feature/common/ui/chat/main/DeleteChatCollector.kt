/*
 * Handles states from a delete-chat request. Loading is cleared for every state, success requests
 * navigation back through the side-effect channel, and an error shows a failure message.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main

import androidx.lifecycle.viewModelScope
import com.welrero.app.newarchitecture.core.data.base.State
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class DeleteChatCollector(
    private val viewModel: BaseChatViewModel,
) : FlowCollector<State<*>> {
    override suspend fun emit(value: State<*>) {
        viewModel.updateBaseState {
            it.copy(isLoading = false)
        }

        when (value) {
            is State.Success<*> -> {
                // Launched in viewModelScope, so emit does not wait for the send to complete.
                viewModel.viewModelScope.launch {
                    viewModel._sideEffect.send(BaseChatSideEffect.NavigateBack)
                }
            }

            is State.Error -> {
                viewModel.updateBaseState {
                    it.copy(showMessage = "Sohbet silinemedi.")
                }
                // Only the error path resets the deleted flag to false, and success never touches
                // it here.
                viewModel.setChatDeleted(false)
            }

            else -> {}
        }
    }
}
