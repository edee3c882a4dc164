/*
 * Follows an Insider push from broadcast to screen. A GCM RECEIVE broadcast is resolved to
 * InsiderGcmListenerService, which is started with the received intent and posts a notification.
 * Firing that notification's content intent opens InsiderActivity, which forwards the campaign id
 * to SplashActivity. Each hop is read back from Robolectric's record of started services and
 * activities.
 */
package com.pelteno.insider.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.pelteno.insider.InsiderActivity;
import com.welrero.app.AppTestRunner;
import com.welrero.app.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** An Insider push arrives over GCM, the Insider listener shows it, and a tap opens the app with the push's fields. */
@RunWith(AppTestRunner.class)
public class InsiderGcmListenerServiceTest {

    @Test
    public void insiderPushIsShownAndItsTapOpensTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("source", "Insider").putExtra("camp_id", "42").putExtra("channel", "insider")
                .putExtra("title", "Yeni ilanlar").putExtra("message", "Garson ilanlarına göz atın"));
        ShadowLooper.idleMainLooper();
        // The receiver hands the push on by starting a service, and resolving that intent against
        // the manifest shows which service it is.
        Intent received = shadowOf(app).getNextStartedService();
        assertEquals("GcmReceiver hands the push to the Insider listener", InsiderGcmListenerService.class.getName(),
                app.getPackageManager().resolveService(received, 0).serviceInfo.name);

        Robolectric.buildService(InsiderGcmListenerService.class, received).create().startCommand(0, 1);
        Notification shown = null;
        // Polls up to 100 times at 50 ms each for the notification, matching it by title so that
        // other posted notifications don't interfere.
        for (int i = 0; i < 100 && shown == null; i++) {
            Thread.sleep(50);
            for (Notification n : shadowOf(notifications).getAllNotifications()) {
                if ("Yeni ilanlar".equals(n.extras.getString(Notification.EXTRA_TITLE))) shown = n;
            }
        }
        assertNotNull("the push is shown", shown);
        assertEquals("Garson ilanlarına göz atın", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("insider", shown.getChannelId());

        // Fires the tap's pending intent, and idling the looper lets the activity start be
        // recorded.
        shown.contentIntent.send();
        ShadowLooper.idleMainLooper();
        Intent tapped = shadowOf(app).getNextStartedActivity();
        assertEquals(InsiderActivity.class.getName(), tapped.getComponent().getClassName());
        Activity insider = Robolectric.buildActivity(InsiderActivity.class, tapped).setup().get();
        // During setup, InsiderActivity starts SplashActivity and carries over the push's camp_id.
        Intent opened = shadowOf(insider).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("42", opened.getStringExtra("camp_id"));
    }
}
