/*
 * Wraps onMenuIconClicked of a CompanyChatViewModel as a () -> Unit; the arity 0 passed to
 * FunctionReference matches that empty parameter list.
 */
package com.welrero.app.newarchitecture.feature.company.ui.chat

import kotlin.jvm.internal.FunctionReference

private class OnMenuIconClicked(receiver: CompanyChatViewModel) : FunctionReference(0, receiver, CompanyChatViewModel::class.java, "onMenuIconClicked", "onMenuIconClicked()V", 0), () -> Unit {
    override fun invoke() = (receiver as CompanyChatViewModel).onMenuIconClicked()
}
