/*
 * Callable object that passes each edited input text to the view model's onMessageInputChanged.
 */
package com.welrero.app.newarchitecture.feature.company.ui.chat

internal class MessageInputChangedHandler(
    private val viewModel: CompanyChatViewModel,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        viewModel.onMessageInputChanged(text)
    }
}
