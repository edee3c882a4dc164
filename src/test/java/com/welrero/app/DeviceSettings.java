package com.welrero.app;

import android.provider.Settings;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Gives the Robolectric device the settings a real one has before the application starts (ANDROID_ID, which
 * TalreNiaApp.onCreate reads for the push SDK's device id). Registered in META-INF/services.
 */
public class DeviceSettings implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5e7d0c1a2b3c4d5e");
    }
}
