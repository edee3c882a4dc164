/*
 * Adapts the view model's menu-icon click handler into a plain callback.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

private class OnMenuIconClicked(
    private val viewModel: TalreNiaChatViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onMenuIconClicked()
}
