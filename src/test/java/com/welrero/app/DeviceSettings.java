package com.welrero.app;

import android.provider.Settings;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Gives the Robolectric device the settings a real one has before the application starts (ANDROID_ID, which
 * TalreNiaApp.onCreate reads for the push SDK's device id), and a fresh Material SnackbarManager: the static one
 * outlives a test in this JVM, and a snackbar of an earlier test, whose timeout the looper reset dropped, would stay
 * "current" and keep the next test's snackbars queued. Registered in META-INF/services.
 */
public class DeviceSettings implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5e7d0c1a2b3c4d5e");
        try {
            java.lang.reflect.Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            snackbars.setAccessible(true);
            snackbars.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
