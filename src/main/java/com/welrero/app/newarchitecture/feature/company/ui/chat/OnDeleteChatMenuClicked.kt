/*
 * Turns onDeleteChatMenuClicked of one CompanyChatViewModel into a () -> Unit value whose invoke
 * forwards to that method on the bound receiver.
 */
package com.welrero.app.newarchitecture.feature.company.ui.chat

import kotlin.jvm.internal.FunctionReference

private class OnDeleteChatMenuClicked(receiver: CompanyChatViewModel) : FunctionReference(0, receiver, CompanyChatViewModel::class.java, "onDeleteChatMenuClicked", "onDeleteChatMenuClicked()V", 0), () -> Unit {
    override fun invoke() = (receiver as CompanyChatViewModel).onDeleteChatMenuClicked()
}
