/*
 * Adapts the view model's block-menu click handler into a plain callback.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

private class OnBlockMenuClicked(private val viewModel: TalreNiaChatViewModel) : () -> Unit {
    override fun invoke() = viewModel.onBlockMenuClicked()
}
