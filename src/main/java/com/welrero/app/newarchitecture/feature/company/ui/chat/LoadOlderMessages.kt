/*
 * Wraps a bound CompanyChatViewModel reference as a no-argument function; invoking it casts the
 * stored receiver and calls loadOlderMessages.
 */
package com.welrero.app.newarchitecture.feature.company.ui.chat

import kotlin.jvm.internal.FunctionReference

private class LoadOlderMessages(receiver: CompanyChatViewModel) : FunctionReference(0, receiver, CompanyChatViewModel::class.java, "loadOlderMessages", "loadOlderMessages()V", 0), () -> Unit {
    override fun invoke() = (receiver as CompanyChatViewModel).loadOlderMessages()
}
