/*
 * Packages onDismissMenu as a bound zero-arity function reference that can stand in for a () ->
 * Unit lambda.
 */
package com.welrero.app.newarchitecture.feature.company.ui.chat

import kotlin.jvm.internal.FunctionReference

private class OnDismissMenu(receiver: CompanyChatViewModel) : FunctionReference(0, receiver, CompanyChatViewModel::class.java, "onDismissMenu", "onDismissMenu()V", 0), () -> Unit {
    override fun invoke() = (receiver as CompanyChatViewModel).onDismissMenu()
}
