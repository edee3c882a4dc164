/*
 * Checks that a position-filtered link reaching the home screen opens the suitable jobs screen,
 * and that the screen lists only jobs of those positions. The test starts the backend as an
 * anonymous seeker, builds the main activity and posts a sticky event carrying the positions. It
 * then waits for the next started activity, builds that activity from its intent, and collects the
 * titles of the laid-out rows that have a job title view.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.main;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestBackend;
import com.welrero.app.TestSession;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.enums.Knet360JobsType;
import com.welrero.app.enums.OauthType;
import com.welrero.app.utils.UserHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import events.Knet360Event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen lays out more list rows at once; only attached rows are read below.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TalreNiaSuitableJobsActivityTest {

    /** A "jobs for your positions" link reaches the home feed, which opens the suitable jobs for those positions only. */
    @Test
    public void positionLinkListsJobsOfThosePositions() throws Exception {
        // The backend starts before the anonymous login type is set and before the home screen is
        // built.
        TestBackend.start();
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE);
        FragmentActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        ArrayList<String> positions = new ArrayList<>(List.of("20", "8"));
        // The sticky post reaches the home activity's subscribers now, and any that register
        // later.
        EventBus.getDefault().postSticky(new Knet360Event(Knet360JobsType.KNET_WITH_POSITION_FILTER.getType(), positions, "5"));
        // `peekNextStartedActivity` leaves the intent on the queue, so the next line can still
        // take it.
        TestSession.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null, "the suitable jobs screen");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TalreNiaSuitableJobsActivity.class.getName(), next.getComponent().getClassName());

        FragmentActivity suitable = Robolectric.buildActivity(TalreNiaSuitableJobsActivity.class, next).setup().get();
        RecyclerView list = suitable.findViewById(R.id.recyclerViewSuitableJobsItems);
        // Waits for more than one row; some rows have no job title and are skipped below.
        TestSession.waitFor(() -> list.getChildCount() > 1, "suitable jobs");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(R.id.job_title);
            if (title != null) titles.add(((TextView) title).getText().toString());
        }
        // The titles must include "Depo Görevlisi" and contain nothing outside the two listed
        // titles. An empty list fails on the first condition.
        assertTrue(titles.toString(), titles.contains("Depo Görevlisi") && List.of("Boya Badana", "Depo Görevlisi").containsAll(titles));
    }
}
