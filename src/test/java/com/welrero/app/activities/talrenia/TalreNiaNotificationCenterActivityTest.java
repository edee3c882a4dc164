package com.welrero.app.activities.talrenia;

import android.content.Intent;
import android.view.View;

import com.welrero.app.AppTestRunner;
import com.welrero.app.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Job 27: the seeker's notification centre, as MainActivity opens it, lists the account's notifications. */
@RunWith(AppTestRunner.class)
public class TalreNiaNotificationCenterActivityTest {

    @Test
    public void listsTheSeekersNotifications() throws Exception {
        TestSession.loginSeeker("5326060600");
        TalreNiaNotificationCenterActivity activity = Robolectric.buildActivity(TalreNiaNotificationCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TalreNiaNotificationCenterActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        TestSession.waitFor(() -> shown(root, "Bir işveren profilini inceledi.") && shown(root, "Sana uygun 3 yeni ilan var."), "both notifications listed");
    }

    static boolean shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (v.isShown()) return true;
        return false;
    }
}
