/*
 * Single eager instance that runs one 90-second countdown and calls createSuggestions on the app
 * when it ends. createAndStart cancels any running countdown first, so calling it again pushes
 * that call a further 90 s out.
 */
package com.welrero.app.utils;

import android.os.CountDownTimer;

import com.welrero.app.newarchitecture.core.TalreNiaApp;

public class TimerInstance {
    private static TimerInstance timer = new TimerInstance();
    private CountDownTimer countdownTimer;

    private TimerInstance() {
    }

    public static TimerInstance getInstance() {
        return timer;
    }

    public void createAndStart() {
        stop();
        countdownTimer = new CountDownTimer(90000, 1000) {
            // The one-second ticks are ignored; only onFinish acts.
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                TalreNiaApp.getInstance().createSuggestions();
            }
        };
        countdownTimer.start();
    }

    public void stop() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }
}
