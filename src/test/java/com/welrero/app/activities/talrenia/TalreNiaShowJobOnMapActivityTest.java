/*
 * Robolectric test that opens a service job's detail and follows "show on map" to the WebView map
 * page. The test places the device in Kadıköy, waits for the job to load, clicks the map link and
 * builds the map activity from the started intent. It then compares the URL that the WebView last
 * loaded with the job's seeded point and the device's location. forgetScreens runs before and
 * after the test, to replace the EventBus and null AddressManager's static instance.
 */
package com.welrero.app.activities.talrenia;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestBackend;
import com.welrero.app.TestSession;
import com.welrero.app.enums.OauthType;
import com.welrero.app.fragments.talrenia.TalreNiaHomeFragmentTest;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragmentTest;
import com.welrero.app.utils.AddressManager;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.main.NAVTalreNiaServeDetailActivity;
import com.welrero.app.utils.UserHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class TalreNiaShowJobOnMapActivityTest {

    /** The serve page stays resumed (registered on EventBus) and AddressManager keeps the map as its listener: neither may outlive this test. */
    @Before @After
    public void forgetScreens() throws Exception {
        TalreNiaInterviewsFragmentTest.freshEventBus();
        java.lang.reflect.Field instance = AddressManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Sets the private static instance field to null through reflection, so the manager no
        // longer holds this test's map as its listener.
        instance.set(null, null);
    }

    /** "Show on map" of a service job opens its map page with the job's point and the seeker's own location. */
    @Test
    public void showsTheJobsPointOnTheMap() throws Exception {
        TestBackend.start();
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE);
        TalreNiaHomeFragmentTest.locatedInKadikoy();
        // The coming-from and distance extras are passed as empty strings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NAVTalreNiaServeDetailActivity.class)
                .putExtra("key_job_id", "326c1e6dea04cf5579b9f93f4c5d1008").putExtra("key_serve_coming_from", "").putExtra("key_distance", "");
        FragmentActivity serve = Robolectric.buildActivity(NAVTalreNiaServeDetailActivity.class, intent).setup().get();
        TestSession.waitFor(() -> "Boya Badana".equals(TalreNiaJobDetailActivityTest.text(serve, R.id.text15)), "service job");
        // Runs main-looper tasks due within the next 1100 ms before the click.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        serve.findViewById(R.id.textViewShowJobOnMap).performClick();

        // started returns the intent that launched the map activity.
        Intent next = TalreNiaJobDetailActivityTest.started(TalreNiaShowJobOnMapActivity.class);
        FragmentActivity map = Robolectric.buildActivity(TalreNiaShowJobOnMapActivity.class, next).setup().get();
        WebView page = map.findViewById(R.id.map);
        // The WebView loads its URL after setup, so the test waits until a URL is recorded.
        TestSession.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null, "the map page");
        // seeded: 1008 Boya Badana at 39.91, 32.86 (Çankaya); the device is in Kadıköy
        assertEquals("https://jobportal.example/haritada-goster?target=39.91,32.86&location=40.99,29.03", shadowOf(page).getLastLoadedUrl());
    }
}
