/*
 * Checks the Insider push path for GIF campaigns under Robolectric. The first test writes a small
 * GIF to the cache and feeds a push bundle pointing at that file straight into
 * InsiderGcmListenerService. It then inflates the posted notification's expanded layout and clicks
 * its play button, expecting GifPlayService to start with the push title. The second test starts
 * GifPlayService alone for a notification id with no saved GIF and waits for it to stop itself.
 */
package com.pelteno.insider.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelteno.insider.R;
import com.welrero.app.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;

/**
 * A GIF push is saved and shown with a play button; play starts GifPlayService on that notification. The frames
 * themselves can't be checked here: Robolectric's graphics decode no android.graphics.Movie (decodeStream gives null).
 */
@RunWith(AppTestRunner.class)
public class GifPlayServiceTest {
    /** A 1x1 GIF of two 100 ms frames, red then blue. */
    private static final String GIF = "47494638396101000100800000ff00000000ff21ff0b4e45545343415045322e30030100000021f904000a0000002c000000000100010000020244010021f904000a0000002c0000000001000100000202"
            + "4c01003b";

    @Test
    public void gifPushShowsItsFirstFrameAndPlayStartsTheGifService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        File gif = new File(app.getCacheDir(), "campaign.gif");
        try (FileOutputStream out = new FileOutputStream(gif)) {
            // Prefixing "01" keeps BigInteger from dropping or sign-padding the first byte, so
            // toByteArray starts with that 0x01. Writing from offset 1 for half the hex length
            // then emits exactly the listed bytes: for example, "01"+"4749" gives 01 47 49, which
            // is written as 47 49.
            out.write(new BigInteger("01" + GIF, 16).toByteArray(), 1, GIF.length() / 2);
        }
        Bundle push = new Bundle();
        push.putString("source", "Insider");
        push.putString("title", "Kampanya");
        push.putString("message", "İzleyin");
        push.putString("image_url", gif.toURI().toString());
        // Calls the listener's message callback directly, with a file URI as image_url, so GCM
        // delivery is skipped.
        Robolectric.setupService(InsiderGcmListenerService.class).onMessageReceived("gcm", push);

        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Kampanya", shown.extras.getString(Notification.EXTRA_TITLE));
        // Inflates the expanded RemoteViews into real views so that its image can be read and its
        // button clicked.
        View gifView = shown.bigContentView.apply(app, new FrameLayout(app));
        assertNotNull("the first frame is shown", ((ImageView) gifView.findViewById(R.id.gifIv)).getDrawable());
        gifView.findViewById(R.id.playGifBt).performClick();
        // Lets the click's pending intent run so that the service start is recorded.
        ShadowLooper.idleMainLooper();
        Intent play = shadowOf(app).getNextStartedService();
        assertEquals(GifPlayService.class.getName(), play.getComponent().getClassName());
        assertEquals("Kampanya", play.getStringExtra("title"));
    }

    @Test
    public void playWithNoStoredGifStopsTheService() throws Exception {
        Intent play = new Intent(RuntimeEnvironment.getApplication(), GifPlayService.class).putExtra("notification_id", 7);
        GifPlayService service = Robolectric.buildService(GifPlayService.class, play).create().startCommand(0, 1).get();
        // Polls up to 100 times at 50 ms each, about 5 s in all, until the service has stopped
        // itself. Each round idles the main looper so that work posted to it runs.
        for (int i = 0; i < 100 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("nothing can play, so the service ends", shadowOf(service).isStoppedBySelf());
    }
}
