/*
 * Effect result whose disposal, when the effect leaves composition or its keys change, calls the
 * view model's onScreenPaused.
 */
package com.welrero.app.newarchitecture.feature.company.ui.chat

import androidx.compose.runtime.DisposableEffectResult

internal class CompanyChatScreenDisposable(
    private val viewModel: CompanyChatViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.onScreenPaused()
    }
}
