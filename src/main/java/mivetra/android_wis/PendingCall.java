package mivetra.android_wis;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.TimerTask;

import org.json.JSONObject;

/**
 * The delayed display scheduled by handleImage: when the timer fires, runCookieTracking runs on
 * the activity's UI thread through PendingCallRunnable.
 */
class PendingCall extends TimerTask {
    final Activity activity;
    final String triggerType;
    final JSONObject payload;
    final Bitmap bitmap;

    PendingCall(Activity activity, String triggerType, JSONObject payload, Bitmap bitmap) {
        this.activity = activity;
        this.triggerType = triggerType;
        this.payload = payload;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new PendingCallRunnable(this));
    }
}
