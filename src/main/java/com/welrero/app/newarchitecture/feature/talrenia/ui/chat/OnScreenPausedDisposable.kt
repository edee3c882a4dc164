package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

import t0.m0_2

class OnScreenPausedDisposable(
    private val viewModel: TalreNiaChatViewModel,
) : m0_2 {
    /**
     * Each dispose call reports onScreenPaused to viewModel and does nothing else.
     */
    override fun dispose() {
        viewModel.onScreenPaused()
    }
}
