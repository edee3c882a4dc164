/*
 * Wraps the view model's older-message loading as a no-argument callback.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

private class LoadOlderMessages(private val viewModel: TalreNiaChatViewModel) : () -> Unit {
    override fun invoke() = viewModel.loadOlderMessages()
}
