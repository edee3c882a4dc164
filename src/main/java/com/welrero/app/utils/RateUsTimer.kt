/*
 * Shows the first rate-us dialog after a single five-second countdown, keeping at most one pending
 * countdown in a shared field.
 */
package com.welrero.app.utils

import android.os.CountDownTimer
import com.welrero.app.newarchitecture.core.TalreNiaApp

object RateUsTimer {

    private var countdownTimer: CountDownTimer? = null

    /**
     * Cancels any earlier countdown first, so repeated calls restart the five seconds instead of
     * queuing a second dialog.
     */
    fun createAndStart() {
        this.stop()

        countdownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                TalreNiaApp.instance.showRateUsFirstDialog()
            }
        }

        countdownTimer!!.start()
    }

    fun stop() {
        if (countdownTimer != null) {
            countdownTimer!!.cancel()
            countdownTimer = null
        }
    }
}
