/*
 * Wraps the view model's menu-dismiss handler as a no-argument callback object.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

private class OnDismissMenu(private val viewModel: TalreNiaChatViewModel) : () -> Unit {
    override fun invoke() = viewModel.onDismissMenu()
}
