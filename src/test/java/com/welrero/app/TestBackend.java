package com.welrero.app;

import stubs.backend.StubBackend;

/**
 * Starts the stand-in backend once per test JVM, on the port that BuildConfig points the app at. Robolectric loads
 * this class once per sandbox, so the flag is a system property.
 */
public final class TestBackend {

    private TestBackend() {
    }

    public static synchronized void start() throws Exception {
        if (System.getProperty("stub.backend.started") == null) {
            StubBackend.main(new String[]{String.valueOf(BuildConfig.BACKEND_PORT)});
            System.setProperty("stub.backend.started", "true");
        }
    }
}
