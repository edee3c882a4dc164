/*
 * Click listener that passes a click on to onSingleClick only when more than 1500 ms of uptime
 * have passed since the last click it passed on.
 */
package com.welrero.app.utils;

import android.os.SystemClock;
import android.view.View;

public abstract class SingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 1500;

    private long mLastClickTime;

    @Override
    public final void onClick(View v) {
        long currentClickTime = SystemClock.uptimeMillis();
        long elapsedTime = currentClickTime - mLastClickTime;

        // Ignored clicks leave mLastClickTime unchanged, so they do not extend the wait.
        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return;
        }

        mLastClickTime = currentClickTime;
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
