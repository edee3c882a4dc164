/*
 * Callable object that passes a send tap to the view model's onSendMessageClicked.
 */
package com.welrero.app.newarchitecture.feature.company.ui.chat

internal class SendMessageClickHandler(
    private val viewModel: CompanyChatViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onSendMessageClicked()
    }
}
