/*
 * Exposes onAppBarClicked as a zero-argument function bound to one CompanyChatViewModel, carrying
 * its name and signature for reflection.
 */
package com.welrero.app.newarchitecture.feature.company.ui.chat

import kotlin.jvm.internal.FunctionReference

private class OnAppBarClicked(receiver: CompanyChatViewModel) : FunctionReference(0, receiver, CompanyChatViewModel::class.java, "onAppBarClicked", "onAppBarClicked()V", 0), () -> Unit {
    override fun invoke() = (receiver as CompanyChatViewModel).onAppBarClicked()
}
