/*
 * Starts the test backend, sets a fresh user id on the SDK, then polls the backend's collector
 * record until it holds a report and the SDK returns a session value. Only after that does it make
 * one ordinary app request and read the same record again to check that an authorization was
 * issued.
 */
package com.welrero.app.utils;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dalvitro.mobile_sdk.DalviTro;
import com.welrero.app.AppTestRunner;
import com.welrero.app.BuildConfig;
import com.welrero.app.TestBackend;
import com.welrero.app.TestSession;
import com.welrero.app.newarchitecture.core.TalreNiaApp;

import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** N5: the defence SDK started by the App reports to its collector on the stand-in, and the app's requests then carry the collector's token. */
@RunWith(AppTestRunner.class)
public class DalviTroManagerTest {

    /**
     * Fetches the debug collector route again on each call and returns its "result" object, so
     * every check reads the latest state.
     */
    private static JSONObject collector() throws Exception {
        try (InputStream in = new URL(BuildConfig.BACKEND_URL + "stub/collector").openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("result");
        }
    }

    @Test
    public void sdkReportsToTheCollectorAndTheAppsRequestsCarryItsToken() throws Exception {
        TestBackend.start();
        // A nanoTime suffix gives each run its own user id, so an earlier run's reports are not
        // reused.
        DalviTro.INSTANCE.getAD().setUserId("seeker-" + System.nanoTime(), null);
        TestSession.waitFor(() -> {
            try {
                return collector().getJSONArray("reports").length() > 0 && DalviTro.INSTANCE.vid(null) != null;
            } catch (Exception e) {
                return false;
            }
        }, "a collector report and the session it answers");
        assertNotNull(DalviTro.INSTANCE.vid(null));

        // blockingFirst waits until the request on the io scheduler completes, so the flag read
        // next already reflects it.
        TalreNiaApp.getInstance().getCommonService().getNotificationCount().subscribeOn(Schedulers.io()).blockingFirst();
        assertTrue("the app's request carries the token the collector issued", collector().getBoolean("authorizationIssued"));
    }
}
