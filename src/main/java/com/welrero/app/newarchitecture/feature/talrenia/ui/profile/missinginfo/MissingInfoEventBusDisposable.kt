/*
 * Unregisters a MissingInfoEventBusListener from the default EventBus when the disposable effect
 * returning it leaves composition.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo

import androidx.compose.runtime.DisposableEffectResult

import org.greenrobot.eventbus.EventBus

/**
 * Event bus disposable effect result; unregisters the listener when disposed.
 */
class MissingInfoEventBusDisposable(
    private val eventBusListener: MissingInfoEventBusListener
) : DisposableEffectResult {

    override fun dispose() {
        // Because of this check, dispose does nothing if the listener was never registered or was
        // already removed.
        if (EventBus.getDefault().isRegistered(this@MissingInfoEventBusDisposable.eventBusListener)) {
            EventBus.getDefault().unregister(this@MissingInfoEventBusDisposable.eventBusListener)
        }
    }
}
