package com.dalvitro.mobile_sdk.doctor_app.ui;

import android.app.Activity;

import enummap.DoctorSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The doctor app's screen (the SDK's integration checker, opened by a shake while the doctor app
 * policy is on). session is the open doctor session; onClosed is the callback to run once the screen closes.
 */
public class HSDoctorActivity extends Activity {
    public static DoctorSession session;
    public static Function0<Unit> onClosed;

    /** Closes the screen (without its window animation unless animated) and then runs the callback. */
    public void close(boolean animated, Function0<Unit> callback) {
        finish();
        if (!animated) {
            overridePendingTransition(0, 0);
        }
        callback.invoke();
    }
}
