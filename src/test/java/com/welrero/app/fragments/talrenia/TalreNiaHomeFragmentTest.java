package com.welrero.app.fragments.talrenia;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.TestBackend;
import com.welrero.app.TestSession;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.adapters.TalreNiaJobsAdapterNew;
import com.welrero.app.model.raw.TalreNiaJob;
import com.welrero.app.model.raw.TalreNiaSavedJobsItem;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragmentTest;
import com.welrero.app.enums.OauthType;
import com.welrero.app.utils.UserHelper;

import app.talrenia.fragments.TalreNiaSearchResultFragment;
import io.reactivex.schedulers.Schedulers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import timber.log.Timber;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TalreNiaHomeFragmentTest {

    /** The device is in Kadıköy with location allowed, as the feed asks for it. */
    public static void locatedInKadikoy() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager location = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.99);
        here.setLongitude(29.03);
        here.setTime(System.currentTimeMillis());
        location.simulateLocation(here);
    }

    public static FragmentActivity openHome() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    /** The feed position of a seeded job (other tests add jobs of their own to the shared stand-in), or -1. */
    public static int at(RecyclerView list, String jobId) {
        TalreNiaJobsAdapterNew adapter = (TalreNiaJobsAdapterNew) list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++)
            if (!adapter.isFooterPosition(i) && adapter.getItem(i) instanceof TalreNiaJob && jobId.equals(((TalreNiaJob) adapter.getItem(i)).getJobId())) return i;
        return -1;
    }

    /** Waits for a next page the full first page asked for: loadJobs drops a tab's refresh while a page loads. */
    static void settled(RecyclerView list) throws Exception {
        Field loading = TalreNiaHomeFragment.class.getDeclaredField("loading");
        loading.setAccessible(true);
        Fragment home = FragmentManager.findFragment(list);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestSession.waitFor(() -> { try { return !loading.getBoolean(home); } catch (IllegalAccessException e) { throw new AssertionError(e); } }, "the feed's pages");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** An anonymous seeker's feed lists the jobs newest first; the "nearby" tab sorts them by distance. */
    @Test
    public void anonymousFeedSortsNewestThenNearest() throws Exception {
        TestBackend.start();
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE);
        locatedInKadikoy();
        FragmentActivity activity = openHome();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // seeded: 1001 Garson (Kadıköy, 10 Jan), 1003 Kasiyer (Üsküdar, 5 Jan), 1002 Aşçı (Beşiktaş, 8 Jan), 1004 Kurye (Ankara, 11 Jan)
        TestSession.waitFor(() -> at(list, "d65beba70567fbd573ad930ddfee1001") >= 0 && at(list, "290bcbbfbd5a2d7499755c1c28781003") >= 0, "the job feed");
        assertTrue(at(list, "eda964fbc011ba1285ed9e866e921004") >= 0 && at(list, "eda964fbc011ba1285ed9e866e921004") < at(list, "d65beba70567fbd573ad930ddfee1001") && at(list, "d65beba70567fbd573ad930ddfee1001") < at(list, "a2f25e52f88ed7a4059f69cdaa2d1002") && at(list, "a2f25e52f88ed7a4059f69cdaa2d1002") < at(list, "290bcbbfbd5a2d7499755c1c28781003"));

        settled(list);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        TestSession.waitFor(() -> at(list, "d65beba70567fbd573ad930ddfee1001") >= 0 && at(list, "d65beba70567fbd573ad930ddfee1001") < at(list, "eda964fbc011ba1285ed9e866e921004"), "the nearest jobs first");
        assertTrue(at(list, "d65beba70567fbd573ad930ddfee1001") < at(list, "290bcbbfbd5a2d7499755c1c28781003") && at(list, "290bcbbfbd5a2d7499755c1c28781003") < at(list, "a2f25e52f88ed7a4059f69cdaa2d1002"));
        assertEquals("0.1 km", ((TalreNiaJob) ((TalreNiaJobsAdapterNew) list.getAdapter()).getItem(at(list, "d65beba70567fbd573ad930ddfee1001"))).getDistance());
    }

    /** Back on the "newest" tab after "nearby", the feed asks for the new jobs (1001 is new, 1004 is not). */
    @Test
    public void newestTabAfterNearbyShowsNewJobs() throws Exception {
        TestBackend.start();
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE);
        locatedInKadikoy();
        FragmentActivity activity = openHome();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        TestSession.waitFor(() -> at(list, "eda964fbc011ba1285ed9e866e921004") >= 0, "the job feed");
        settled(list);
        tabs.getTabAt(1).select();
        TestSession.waitFor(() -> at(list, "d65beba70567fbd573ad930ddfee1001") >= 0 && at(list, "d65beba70567fbd573ad930ddfee1001") < at(list, "eda964fbc011ba1285ed9e866e921004"), "the nearest jobs first");
        settled(list);
        tabs.getTabAt(0).select();
        TestSession.waitFor(() -> at(list, "d65beba70567fbd573ad930ddfee1001") >= 0 && at(list, "eda964fbc011ba1285ed9e866e921004") < 0, "only the new jobs");
    }

    /** A logged-in seeker saves a job from the feed with its heart; the server keeps it among the saved jobs. */
    @Test
    public void seekerSavesJobFromFeed() throws Exception {
        TestSession.loginSeeker("5320505050");
        locatedInKadikoy();
        FragmentActivity activity = openHome();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestSession.waitFor(() -> at(list, "eda964fbc011ba1285ed9e866e921004") >= 0, "the job feed");
        // On the default window the notifications, search bar, chips and map switch stand above the feed's first rows.
        CompanyScreen.roomOnDefaultWindow(activity, activity.findViewById(R.id.notification_ll), activity.findViewById(R.id.search_edit_text_input), activity.findViewById(R.id.filter_layout_sv), list);
        int[] map = new int[2], feed = new int[2];
        activity.findViewById(R.id.cardViewShowInMap).getLocationInWindow(map);
        list.getChildAt(0).getLocationInWindow(feed);
        assertTrue(map[1] < feed[1]);
        // a job row is a compact card: a second row stands in the feed too
        assertTrue(list.getChildCount() > 1 && list.getChildAt(1).getTop() < list.getHeight());
        // rows before it may still arrive (other tests' postings): follow the job until its row is laid out
        TestSession.waitFor(() -> { list.scrollToPosition(at(list, "eda964fbc011ba1285ed9e866e921004")); return list.findViewHolderForAdapterPosition(at(list, "eda964fbc011ba1285ed9e866e921004")) != null; }, "the job's row");
        list.findViewHolderForAdapterPosition(at(list, "eda964fbc011ba1285ed9e866e921004")).itemView.findViewById(R.id.favorite).performClick();

        TestSession.waitFor(() -> saved().contains("Kurye"), "the saved job on the server");
    }

    /** A seeker without location is asked for it on the feed; a refusal still loads the jobs, then notifications are asked. */
    @Test
    public void refusedLocationFeedLoads() throws Exception {
        TestSession.loginSeeker("5321110002");
        FragmentActivity activity = openHome();
        TestSession.waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null, "the location request");
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestSession.waitFor(() -> at(list, "eda964fbc011ba1285ed9e866e921004") >= 0, "the job feed");
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** The sort sheet's "nearest" choice re-sorts the feed by the distance the stand-in measures from the device. */
    @Test
    public void sortSheetOrdersByDistance() throws Exception {
        TestBackend.start();
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE);
        locatedInKadikoy();
        FragmentActivity activity = openHome();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestSession.waitFor(() -> at(list, "d65beba70567fbd573ad930ddfee1001") >= 0 && at(list, "eda964fbc011ba1285ed9e866e921004") >= 0, "the job feed");
        settled(list);
        assertTrue(at(list, "eda964fbc011ba1285ed9e866e921004") < at(list, "d65beba70567fbd573ad930ddfee1001"));

        View sheet = sheet(activity, R.id.sort_order_cv, "SortOrderBottomSheetDialog");
        sheet.findViewById(R.id.locationSort).performClick();
        sheet.findViewById(R.id.apply_filter).performClick();
        TestSession.waitFor(() -> at(list, "d65beba70567fbd573ad930ddfee1001") >= 0 && at(list, "eda964fbc011ba1285ed9e866e921004") > at(list, "d65beba70567fbd573ad930ddfee1001"), "the nearest jobs first");
        assertTrue(at(list, "d65beba70567fbd573ad930ddfee1001") < at(list, "290bcbbfbd5a2d7499755c1c28781003") && at(list, "290bcbbfbd5a2d7499755c1c28781003") < at(list, "a2f25e52f88ed7a4059f69cdaa2d1002"));
        assertEquals("0.1 km", ((TalreNiaJob) ((TalreNiaJobsAdapterNew) list.getAdapter()).getItem(at(list, "d65beba70567fbd573ad930ddfee1001"))).getDistance());
        TalreNiaInterviewsFragmentTest.freshEventBus(); // this sorted feed hears no later test's events
    }

    /** The work-type sheet's "part time" leaves only the part-time jobs the stand-in finds for that filter. */
    @Test
    public void workTypeSheetKeepsPartTimeJobs() throws Exception {
        TestBackend.start();
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE);
        locatedInKadikoy();
        FragmentActivity activity = openHome();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestSession.waitFor(() -> at(list, "d65beba70567fbd573ad930ddfee1001") >= 0 && at(list, "290bcbbfbd5a2d7499755c1c28781003") >= 0, "the job feed");
        settled(list);

        View sheet = sheet(activity, R.id.work_type_filter_cv, "TalreNiaWorkTypeBottomSheetDialog");
        sheet.findViewById(R.id.workTypePartTime).performClick();
        sheet.findViewById(R.id.apply_filter).performClick();
        TestSession.waitFor(() -> at(list, "d65beba70567fbd573ad930ddfee1001") < 0 && at(list, "290bcbbfbd5a2d7499755c1c28781003") >= 0, "part-time jobs only");
        assertTrue(at(list, "e344ac858263bf848ba383889c421006") >= 0);
        TalreNiaJobsAdapterNew adapter = (TalreNiaJobsAdapterNew) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++)
            if (!adapter.isFooterPosition(i) && adapter.getItem(i) instanceof TalreNiaJob && ((TalreNiaJob) adapter.getItem(i)).getJobId() != null)
                assertEquals("2", ((TalreNiaJob) adapter.getItem(i)).getWorkType());
        TalreNiaInterviewsFragmentTest.freshEventBus(); // this filtered feed hears no later test's events
    }

    /** Applying the date sheet again as it opened keeps the date filter and its count. */
    @Test
    public void dateSheetAppliedAgainKeepsItsFilter() throws Exception {
        TestBackend.start();
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE);
        locatedInKadikoy();
        FragmentActivity activity = openHome();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestSession.waitFor(() -> at(list, "d65beba70567fbd573ad930ddfee1001") >= 0, "the job feed");
        settled(list);
        View sheet = sheet(activity, R.id.published_date_filter_cv, "PublishedDateBottomSheetDialog");
        sheet.findViewById(R.id.today_tv).performClick();
        sheet.findViewById(R.id.apply_filter).performClick();
        settled(list);
        TextView badge = activity.findViewById(R.id.filter_badge);
        assertTrue(badge.isShown() && "1".contentEquals(badge.getText()));

        sheet(activity, R.id.published_date_filter_cv, "PublishedDateBottomSheetDialog").findViewById(R.id.apply_filter).performClick();
        settled(list);
        assertTrue("the date filter still counts", badge.isShown() && "1".contentEquals(badge.getText()));
        TalreNiaInterviewsFragmentTest.freshEventBus(); // this filtered feed hears no later test's events
    }

    /** A search's list, made while the feed lives, leaves the feed's impressions named for the feed. */
    @Test
    public void feedImpressionKeepsFeedNameUnderSearch() {
        List<String> events = new ArrayList<>();
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) { events.add(message); }
        };
        TalreNiaJob job = new TalreNiaJob();
        job.setJobId("d65beba70567fbd573ad930ddfee1001");
        job.setPositionName("Garson");
        TalreNiaJobsAdapterNew feed = new TalreNiaJobsAdapterNew(new ArrayList<>(), TalreNiaHomeFragment.class.getSimpleName(), new ArrayList<>(), 0, "feed-id", null);
        new TalreNiaJobsAdapterNew(new ArrayList<>(), TalreNiaSearchResultFragment.class.getSimpleName(), new ArrayList<>(), 0, "search-id", "search-next-id");
        Timber.plant(tree);
        try {
            feed.sendScrolledEvent(job, 1);
        } finally {
            Timber.uproot(tree);
        }
        assertTrue(events.toString(), events.size() == 1 && events.get(0).contains("item_list_name=ilan-listeleme") && events.get(0).contains("search_id=feed-id"));
    }

    /** Opens a filter chip's bottom sheet as a tap does and returns its view. */
    static View sheet(FragmentActivity activity, int chip, String tag) throws Exception {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // the chips take one tap each half second
        // ButterKnife's sheet buttons stay dead after a tap a finished test made: its re-enable went with that test's looper
        Field taps = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        taps.setAccessible(true);
        taps.setBoolean(null, true);
        activity.findViewById(chip).performClick();
        TestSession.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null, tag);
        return activity.getSupportFragmentManager().findFragmentByTag(tag).requireView();
    }

    static List<String> saved() {
        List<String> out = new ArrayList<>();
        try {
            for (TalreNiaSavedJobsItem job : TalreNiaApp.getInstance().getTalreNiaService().getSavedJobs(0, 20).subscribeOn(Schedulers.io()).blockingFirst().getResult().getList())
                out.add(job.getFirstTitle());
        } catch (retrofit2.HttpException none) { // the server answers a seeker with no saved job with an error
        }
        return out;
    }
}
