/*
 * Robolectric tests of app start and process state: SplashActivity routes an anonymous user to the
 * chooser and a logged-in one to the main screen; the app counts as in the background once its
 * only resumed activity pauses; and a maintenance flag on the backend keeps the splash on its
 * message. launch builds the launcher intent, nextStarted polls an activity's started intents, and
 * maintenance switches the backend flag on or off.
 */
package com.welrero.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.welrero.app.AppTestRunner;
import com.welrero.app.BuildConfig;
import com.welrero.app.R;
import com.welrero.app.TestBackend;
import com.welrero.app.TestSession;
import com.welrero.app.newarchitecture.core.TalreNiaApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class SplashActivityTest {

    static Intent launch() {
        // Resolves the manifest's launcher intent, so the splash starts as the home screen icon
        // would start it.
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Waits for the next activity that an activity starts and returns its class name. */
    static String nextStarted(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call to this helper
        // consumes one start.
        TestSession.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, "next activity");
        // Assumes an explicit intent; one without a component would throw here.
        return next[0].getComponent().getClassName();
    }

    @Test
    public void routesAnonymousToChooserAndLoggedInToMain() throws Exception {
        TestBackend.start();
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch()).setup().get();
        // Freshly started with no session, the splash goes to the chooser.
        assertEquals(UserTypeChooserActivity.class.getName(), nextStarted(splash));

        TestSession.loginSeeker("5322223344");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the login's own start of Main
        splash = Robolectric.buildActivity(SplashActivity.class, launch()).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
    }

    /** The App is in the background only while none of its activities is resumed. */
    @Test
    public void appIsInTheBackgroundOnceItsActivityPauses() throws Exception {
        TestBackend.start();
        ActivityController<UserTypeChooserActivity> chooser = Robolectric.buildActivity(UserTypeChooserActivity.class).setup();
        assertFalse(TalreNiaApp.getInstance().isAppBackground());
        chooser.pause();
        // Pausing the only resumed activity is enough to set the background flag.
        assertTrue(TalreNiaApp.getInstance().isAppBackground());
    }

    @Test
    public void maintenanceStopsOnItsMessage() throws Exception {
        TestBackend.start();
        // Switched on before the splash is built, so its startup check already sees maintenance.
        maintenance(true);
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class, launch()).setup().get();
            TextView title = splash.findViewById(R.id.title_force);
            TestSession.waitFor(() -> title.getText().length() > 0, "maintenance message");
            assertEquals("Bakım çalışması", title.getText().toString());
            assertTrue(title.isShown());
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            maintenance(false);
        }
    }

    static void maintenance(boolean active) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BACKEND_URL + "stub/maintenance?active=" + active).openConnection();
        c.setRequestMethod("POST");
        // Reading the response sends the POST and waits for it; an HTTP error status makes
        // getInputStream throw, which fails the test.
        c.getInputStream().close();
    }
}
