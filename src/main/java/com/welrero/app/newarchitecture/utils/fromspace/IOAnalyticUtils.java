/*
 * Static helpers that send events and screen views to Firebase Analytics through the app's shared
 * analytics instance; logging a screen also sends a matching event.
 */
package com.welrero.app.newarchitecture.utils.fromspace;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welrero.app.newarchitecture.core.TalreNiaApp;

import java.util.Objects;

public final class IOAnalyticUtils {

    private IOAnalyticUtils() {
    }

    /**
     * Sends the event with an empty Bundle, so no parameters are attached.
     */
    public static void sendEvent(String eventName) {
        sendEvent(eventName, new Bundle());
    }

    public static void sendEvent(String eventName, Bundle params) {
        FirebaseAnalytics firebaseAnalytics = TalreNiaApp.getInstance().getFirebaseAnalytics();
        // Throws NullPointerException before logging if the app has no analytics instance.
        Objects.requireNonNull(firebaseAnalytics);
        firebaseAnalytics.logEvent(eventName, params);
    }

    public static void sendScreenName(Activity activity, String screenName) {
        Objects.requireNonNull(TalreNiaApp.getInstance().getFirebaseAnalytics()).setCurrentScreen(activity, screenName, null);
        // Also sends a screen event named with the "sv_" prefix, e.g. "Home" becomes "sv_Home".
        sendEvent("sv_" + screenName);
    }
}
