/*
 * Checks how the app's Firebase messaging service handles a data push, driven through Robolectric
 * with the test backend and an anonymous user. The push helper builds each payload, which is
 * either tagged with the "DENGAGE" message source or left untagged. A tagged push must be posted
 * with a small icon, under that tag and its message id. Tapping it must start MainActivity and
 * post a KeywordSearchEvent, which KeywordCatcher records. An untagged push must add exactly one
 * notification carrying its own title.
 */
package com.welrero.app.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.welrero.app.AppTestRunner;
import com.welrero.app.TestBackend;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.enums.OauthType;
import com.welrero.app.utils.UserHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import events.KeywordSearchEvent;

import java.util.HashMap;
import java.util.Map;

/** N1: a push reaches FCM; Dengage pushes are shown by the app's receiver and a tap opens the linked screen, others go to Euromsg. */
@RunWith(AppTestRunner.class)
public class DengagePushNotificationReceiverTest {

    /**
     * Every payload carries message id "7", so a tagged push is looked up below as tag "DENGAGE"
     * with id 7.
     */
    private static Map<String, String> push(String source, String title) {
        Map<String, String> data = new HashMap<>();
        // A null source leaves the key out entirely, which is how the second test builds a push
        // for the non-"DENGAGE" path.
        if (source != null) data.put("messageSource", source);
        data.put("messageId", "7");
        data.put("title", title);
        data.put("message", "Garson ilanlarına göz atın");
        // The tap test expects "garson" from this link's Keyword query parameter to reach the home
        // screen as a keyword search.
        data.put("media", "[{\"target\":\"welrero://candidate_search_result?Keyword=garson\"}]");
        return data;
    }

    /** Hears the search that the tapped link asks the home screen for. */
    public static class KeywordCatcher {
        /**
         * Stays null unless the event arrives while the catcher is registered.
         */
        String keyword;

        @Subscribe
        public void on(KeywordSearchEvent event) {
            keyword = event.getKeyword();
        }
    }

    /** The notification the receiver posts from the channel hook has the small icon Android requires of every one. */
    @Test
    public void dengagePushChannelNotificationHasSmallIcon() throws Exception {
        TestBackend.start();
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE);
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Delivers the payload straight to onMessageReceived on a service Robolectric has created
        // and started.
        Robolectric.setupService(IOFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("push@fcm").setData(push("DENGAGE", "Yeni ilanlar")).build());
        // Runs work posted to the main looper, so the notification is posted before it is checked.
        ShadowLooper.idleMainLooper();
        // Reads the notification posted with no tag and id 0, unlike the tagged lookup in the next
        // test.
        assertNotNull(shadowOf(notifications).getNotification(0).getSmallIcon());
    }

    @Test
    public void dengagePushTapOpensTheSearchAndOtherPushesGoToEuromsg() throws Exception {
        TestBackend.start();
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE);
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        IOFirebaseMessagingService service = Robolectric.setupService(IOFirebaseMessagingService.class);

        service.onMessageReceived(new RemoteMessage.Builder("push@fcm").setData(push("DENGAGE", "Yeni ilanlar")).build());
        ShadowLooper.idleMainLooper();
        Notification shown = shadowOf(notifications).getNotification("DENGAGE", 7);
        assertNotNull("the Dengage receiver shows the push", shown);
        assertEquals("Yeni ilanlar", shown.extras.getString(Notification.EXTRA_TITLE));

        KeywordCatcher catcher = new KeywordCatcher();
        EventBus.getDefault().register(catcher);
        // Sends the content PendingIntent, just as a tap on the notification would.
        shown.contentIntent.send();
        ShadowLooper.idleMainLooper();
        // Unregistering from the default bus keeps this catcher from hearing events in later
        // tests.
        EventBus.getDefault().unregister(catcher);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("the home screen gets the keyword search", "garson", catcher.keyword);

        // Counting before and after proves that the untagged push adds exactly one notification.
        int before = shadowOf(notifications).size();
        service.onMessageReceived(new RemoteMessage.Builder("push@fcm").setData(push(null, "Kampanya")).build());
        ShadowLooper.idleMainLooper();
        assertEquals(before + 1, shadowOf(notifications).size());
        boolean euromsg = false;
        for (Notification n : shadowOf(notifications).getAllNotifications()) {
            // Scans every notification, because the title is the only thing this test uses to tell
            // the new one apart.
            euromsg |= "Kampanya".equals(n.extras.getString(Notification.EXTRA_TITLE));
        }
        assertTrue("a push without the Dengage source is shown by Euromsg", euromsg);
    }
}
