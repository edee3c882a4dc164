/*
 * Binds onBlockMenuClicked on a given view model as a no-argument callback.
 */
package com.welrero.app.newarchitecture.feature.company.ui.chat

import kotlin.jvm.internal.FunctionReference

private class OnBlockMenuClicked(receiver: CompanyChatViewModel) : FunctionReference(0, receiver, CompanyChatViewModel::class.java, "onBlockMenuClicked", "onBlockMenuClicked()V", 0), () -> Unit {
    /**
     * The cast cannot fail, since the constructor only accepts a CompanyChatViewModel receiver.
     */
    override fun invoke() = (receiver as CompanyChatViewModel).onBlockMenuClicked()
}
