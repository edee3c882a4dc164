/*
 * Adapts the view model's delete-chat menu handler into a plain callback.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

private class OnDeleteChatMenuClicked(private val viewModel: TalreNiaChatViewModel) : () -> Unit {
    override fun invoke() = viewModel.onDeleteChatMenuClicked()
}
