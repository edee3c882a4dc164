/*
 * Robolectric tests of the seeker's notification centre against seeded notifications. One test
 * waits for both seeded texts, climbs from a matched text view up to its RecyclerView row, taps
 * the row and reads the started MainActivity intent. The other passes a JSON-built deep link
 * straight to NotificationCenterUtils instead of tapping. The shown helper finds texts only in
 * views that are visible.
 */
package com.welrero.app.activities.talrenia;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.TestSession;
import com.welrero.app.model.response.NotificationDeepLink;
import com.welrero.app.utils.NotificationCenterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 27: the seeker's notification centre, as MainActivity opens it, lists the account's notifications; a tap opens the notification's screen. */
@RunWith(AppTestRunner.class)
public class TalreNiaNotificationCenterActivityTest {

    @Test
    public void listsTheSeekersNotifications() throws Exception {
        // Logs in the seeded seeker whose notifications the backend returns.
        TestSession.loginSeeker("5326060600");
        TalreNiaNotificationCenterActivity activity = Robolectric.buildActivity(TalreNiaNotificationCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TalreNiaNotificationCenterActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        // Both rows must be visible, not merely present in the hierarchy.
        TestSession.waitFor(() -> shown(root, "Bir işveren profilini inceledi.") && shown(root, "Sana uygun 3 yeni ilan var."), "both notifications listed");

        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "Bir işveren profilini inceledi.", View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The profile-view notification shows its action label.
        assertTrue(shown(root, "Profilime git"));
        // Clears earlier launches so the intent popped below comes from this tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row.findViewById(R.id.rootView).performClick();
        // "candidate_profile": the main screen on the profile tab.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The tab extra must be 3. The default of -1 makes a missing extra fail the assertion.
        assertEquals(3, next.getIntExtra("key_tab_position", -1));
    }

    /** A job-ad ("ilan") notification opens the job's detail for a logged-in seeker. */
    @Test
    public void jobAdNotificationOpensTheJobDetail() throws Exception {
        TestSession.loginSeeker("5326060600");
        TalreNiaNotificationCenterActivity activity = Robolectric.buildActivity(TalreNiaNotificationCenterActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Gson builds the deep-link pair from JSON, with key JobId and the job's id as value.
        NotificationDeepLink link = new Gson().fromJson("{\"key\":\"JobId\",\"value\":\"e73cd7f1cf30368ac33f142b558b2150\"}", NotificationDeepLink.class);
        // The "ilan" type with a JobId link is routed by deepLinkControl, which is called directly
        // here with the activity as context.
        NotificationCenterUtils.getInstance().deepLinkControl(activity, "ilan", List.of(link));
        assertEquals(TalreNiaJobDetailActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns true if any view matching the text is shown. It returns false when nothing matches
     * or when every match is hidden or detached.
     */
    static boolean shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (v.isShown()) return true;
        return false;
    }
}
