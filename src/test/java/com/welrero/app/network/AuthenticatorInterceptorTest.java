/*
 * Logs a seeker in, has the backend expire the issued tokens, then makes an authenticated call.
 * The test checks that the call succeeds and that the stored access token changed, which shows the
 * client refreshed the token and replayed the request instead of failing.
 */
package com.welrero.app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.orhanobut.hawk.Hawk;
import com.welrero.app.AppTestRunner;
import com.welrero.app.BuildConfig;
import com.welrero.app.TestSession;
import com.welrero.app.newarchitecture.core.TalreNiaApp;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.net.HttpURLConnection;
import java.net.URL;

/** N3: a request with an expired token is refreshed against the token endpoint and retried (a refused refresh: MainActivityTest.tokenErrorLogsOut). */
@RunWith(AppTestRunner.class)
public class AuthenticatorInterceptorTest {

    /**
     * Expires tokens through a POST to the backend's stub path; asserting the 200 makes the test
     * stop here if that endpoint did not answer, instead of failing later for an unclear reason.
     */
    private static void expireTokens() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BACKEND_URL + "stub/tokens/expire").openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRequestRetried() throws Exception {
        TestSession.loginSeeker("5321112233");
        // Read before the expiry so the final comparison proves a new token was written to Hawk.
        String before = Hawk.get("key_access_token");

        expireTokens();
        assertTrue(TalreNiaApp.getInstance().getCommonService().getNotificationCount().subscribeOn(Schedulers.io()).blockingFirst().isSuccess());
        assertNotEquals(before, Hawk.get("key_access_token"));
    }
}
