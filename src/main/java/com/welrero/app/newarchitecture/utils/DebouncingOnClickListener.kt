/*
 * Runs the click action and then ignores clicks on every instance, since the flag lives in the
 * companion, until intervalMillis passes on the view's handler.
 */
package com.welrero.app.newarchitecture.utils

import android.view.View

class DebouncingOnClickListener(
    private val intervalMillis: Long,
    private val doClick: (v: View) -> Unit
) : View.OnClickListener {
    companion object {
        @JvmStatic
        var enabled = true

        private val ENABLE_AGAIN = Runnable { enabled = true }
    }

    override fun onClick(v: View) {
        if (enabled) {
            enabled = false
            v.postDelayed(ENABLE_AGAIN, intervalMillis)
            doClick(v)
        }
    }
}
