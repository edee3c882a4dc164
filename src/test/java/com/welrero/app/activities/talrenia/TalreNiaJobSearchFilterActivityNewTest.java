/*
 * Robolectric test of the feed's filter screen, round-tripped through startActivityForResult. The
 * test opens the home feed, waits for seeded jobs, and clicks the filter button until the filter
 * activity is requested. It builds the filter screen from that request, applies the call filter,
 * and delivers the filter's result intent back to the home activity. It then checks the reloaded
 * list, the adapter's job items and the filter badge.
 */
package com.welrero.app.activities.talrenia;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.TestBackend;
import com.welrero.app.TestSession;
import com.welrero.app.adapters.TalreNiaJobsAdapterNew;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.enums.OauthType;
import com.welrero.app.model.raw.TalreNiaJob;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragmentTest;
import com.welrero.app.utils.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.welrero.app.fragments.talrenia.TalreNiaHomeFragmentTest.at;
import static com.welrero.app.fragments.talrenia.TalreNiaHomeFragmentTest.locatedInKadikoy;
import static com.welrero.app.fragments.talrenia.TalreNiaHomeFragmentTest.openHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TalreNiaJobSearchFilterActivityNewTest {

    /** The feed's filter screen: "apply by calling" leaves only the phone jobs, and the feed counts one filter. */
    @Test
    public void callFilterKeepsPhoneJobsInTheFeed() throws Exception {
        TestBackend.start();
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE);
        locatedInKadikoy();
        FragmentActivity home = openHome();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // at returns a job's position in the list or a negative number when the job is absent;
        // both seeded jobs must be present before filtering.
        TestSession.waitFor(() -> at(list, "d65beba70567fbd573ad930ddfee1001") >= 0 && at(list, "a2f25e52f88ed7a4059f69cdaa2d1002") >= 0, "the job feed");
        // Runs main-looper tasks posted within one second, so the layout-triggered request for the
        // next page gets under way.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // the button does nothing while a page loads, and a full first page asks for the next one as it is laid out
        TestSession.waitFor(() -> {
            // The click is repeated inside the poll because it is ignored while a page loads.
            // peekNextStartedActivityForResult leaves the request queued for the pop below.
            home.findViewById(R.id.main_filter_cv).performClick();
            ShadowActivity.IntentForResult r = shadowOf(home).peekNextStartedActivityForResult();
            return r != null && r.intent.getComponent() != null && TalreNiaJobSearchFilterActivityNew.class.getName().equals(r.intent.getComponent().getClassName());
        }, "the filter screen");

        // This pop consumes the request that the poll only peeked at, and it keeps the intent
        // needed to route the result back.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(TalreNiaJobSearchFilterActivityNew.class.getName(), request.intent.getComponent().getClassName());
        FragmentActivity filter = Robolectric.buildActivity(TalreNiaJobSearchFilterActivityNew.class, request.intent).setup().get();
        CompanyScreen.roomOnDefaultWindow(filter, filter.findViewById(R.id.applyTypeCall));
        filter.findViewById(R.id.applyTypeCall).performClick();
        // One chosen option gives a filter count of "1" on the filter screen.
        assertEquals("1", TalreNiaJobDetailActivityTest.text(filter, R.id.tvFilterCount));
        filter.findViewById(R.id.applyFilter).performClick();
        assertTrue(filter.isFinishing());

        // Delivers the filter's result intent to the home activity against the original request,
        // which makes the feed reload with the call filter applied.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // The first seeded job must leave the list while the second stays, which separates the
        // phone jobs from the others.
        TestSession.waitFor(() -> at(list, "d65beba70567fbd573ad930ddfee1001") < 0 && at(list, "a2f25e52f88ed7a4059f69cdaa2d1002") >= 0, "phone jobs only");
        assertTrue(at(list, "5e094667e81bb9604d5cf785ede81005") >= 0);
        TalreNiaJobsAdapterNew adapter = (TalreNiaJobsAdapterNew) list.getAdapter();
        // Footer positions and non-job items are skipped. Every remaining job with an id must be a
        // PHONE application.
        for (int i = 0; i < adapter.getItemCount(); i++)
            if (!adapter.isFooterPosition(i) && adapter.getItem(i) instanceof TalreNiaJob && ((TalreNiaJob) adapter.getItem(i)).getJobId() != null)
                assertEquals(ApplicationType.PHONE, ((TalreNiaJob) adapter.getItem(i)).getApplicationType());
        // The home screen's badge shows the same single filter count.
        assertEquals("1", TalreNiaJobDetailActivityTest.text(home, R.id.filter_badge));
        TalreNiaInterviewsFragmentTest.freshEventBus(); // this filtered feed hears no later test's events
    }

}
