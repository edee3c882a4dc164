/*
 * Calls viewModel.onScreenPaused() when the disposable effect that returned this object is
 * disposed, such as when it leaves composition.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

import androidx.compose.runtime.DisposableEffectResult

class OnScreenPausedDisposable(
    private val viewModel: TalreNiaChatViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.onScreenPaused()
    }
}
