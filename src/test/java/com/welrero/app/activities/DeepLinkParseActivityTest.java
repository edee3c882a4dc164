package com.welrero.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestBackend;
import com.welrero.app.TestSession;
import com.welrero.app.activities.talrenia.TalreNiaJobDetailActivity;
import com.welrero.app.activities.talrenia.TalreNiaJobDetailActivityTest;
import com.welrero.app.enums.OauthType;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.utils.ReminderHelper;
import com.welrero.app.utils.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** Job 3: a web link opened by the manifest's browsable filter on a cold start and while the app runs; a job link opens the seeded job it names, any other becomes a search. */
@RunWith(AppTestRunner.class)
public class DeepLinkParseActivityTest {

    /** Opens the link screen; on a cold start it waits for the splash animation (the window is shown first). */
    private static Intent open(String link) throws Exception {
        DeepLinkParseActivity activity = Robolectric.buildActivity(DeepLinkParseActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        if (!activity.isFinishing()) ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        TestSession.waitFor(activity::isFinishing, "the link screen to finish");
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void jobLinkOpensTheJobAndOtherLinksBecomeASearch() throws Exception {
        TestBackend.start();
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE);
        String jobId = "d65beba70567fbd573ad930ddfee1001"; // seeded: Garson in Kadıköy

        Intent next = open("https://www.jobsite.example/is-ilani/garson-kadikoy-0ioj" + jobId);
        assertEquals(TalreNiaJobDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(jobId, next.getStringExtra("key_job_id"));
        FragmentActivity detail = Robolectric.buildActivity(TalreNiaJobDetailActivity.class, next).setup().get();
        TalreNiaJobDetailActivityTest.await(() -> "Garson".equals(TalreNiaJobDetailActivityTest.text(detail, R.id.jobTitle)));

        TalreNiaApp.getInstance().setApplicationStarted();
        next = open("https://jobsite.example/is-ilanlari/garson-aranan");
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("garson aranan", ReminderHelper.getInstance().getDataOneTime("candidate_search_result"));
    }
}
