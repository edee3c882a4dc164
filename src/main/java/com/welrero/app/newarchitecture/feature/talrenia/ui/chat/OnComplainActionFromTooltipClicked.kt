/*
 * Exposes the view model's complain action from the tooltip as a no-argument callback.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

private class OnComplainActionFromTooltipClicked(
    private val viewModel: TalreNiaChatViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onComplainActionFromTooltipClicked()
}
