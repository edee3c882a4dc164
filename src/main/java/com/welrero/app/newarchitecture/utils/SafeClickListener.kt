/*
 * Wraps a click callback so that taps arriving less than interval milliseconds after the last
 * accepted tap are dropped.
 */
package com.welrero.app.newarchitecture.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private val interval: Int = 1000,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // Uses elapsedRealtime, which only moves forward; a dropped tap does not reset the timer.
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) return

        lastClickTime = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
