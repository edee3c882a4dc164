/*
 * Robolectric tests for the job search screen and its result screen, run against the test backend.
 * Each test builds an activity from an intent, types or taps as a user would, then pops the next
 * started intent from the shadow activity and builds the following screen from that same intent,
 * so the extras carry over. Loads are asynchronous, so assertions wait behind TestSession.waitFor,
 * which polls a condition. Global state is shared across tests: the UserHelper oauth type, the
 * SearchUtils history and the default EventBus. Tests that depend on that state reset it first.
 */
package com.welrero.app.activities.talrenia;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestBackend;
import com.welrero.app.TestSession;
import com.welrero.app.enums.OauthType;
import com.welrero.app.model.raw.TalreNiaSearchParams;
import com.welrero.app.utils.UserHelper;
import com.welrero.app.widget.search.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The h1600dp qualifier makes the window tall, so the RecyclerViews lay out more rows at once;
 * titles only reads rows that are laid out.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TalreNiaJobSearchActivityTest {

    /** From the home feed's search box: a keyword search opens the result screen with matching jobs only. */
    @Test
    public void keywordSearchListsMatchingJobs() throws Exception {
        TestBackend.start();
        // Runs as the ANONYMOUS_BLUE oauth type instead of logging in a seeker through
        // TestSession.loginSeeker.
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE);
        TalreNiaSearchParams params = new TalreNiaSearchParams();
        // These are the same coordinates that the map test reports as the device's location in
        // Kadıköy.
        params.setLatLng(new LatLng(40.99, 29.03));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalreNiaJobSearchActivity.class)
                .putExtra(TalreNiaJobSearchActivity.searchParamsKey, params).putExtra(TalreNiaJobSearchActivity.fromMainPageKey, true);
        FragmentActivity search = Robolectric.buildActivity(TalreNiaJobSearchActivity.class, intent).setup().get();
        ((SearchView) search.findViewById(R.id.searchView)).getEditText().setText("garson");
        // The toolbar search button starts the result activity instead of listing jobs on this
        // screen, so the test reads the started intent next.
        search.findViewById(R.id.toolbarSearch).performClick();

        // getNextStartedActivity removes the intent from the queue, so a second call would return
        // a later intent or null.
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(TalreNiaSearchResultActivity.class.getName(), next.getComponent().getClassName());
        // Building the result screen from the popped intent hands it the search parameters and the
        // typed keyword.
        FragmentActivity result = Robolectric.buildActivity(TalreNiaSearchResultActivity.class, next).setup().get();
        RecyclerView list = result.findViewById(R.id.recycler_view);
        // The rows appear only after the backend answers. The wait also needs a non-empty list,
        // because allMatch on an empty list is true and would make the next assertion pass without
        // any result.
        TestSession.waitFor(() -> !titles(list, R.id.job_title).isEmpty(), "search results");
        // other tests' seeded Garson postings match too: every row is a Garson and the Kadıköy one is among them
        assertTrue(titles(list, R.id.job_title).stream().allMatch("Garson"::equals));
        assertTrue(titles(list, R.id.job_location).contains("Kadıköy / İstanbul"));
    }

    /** With a location typed, tapping a popular position opens the result screen once and saves one history entry. */
    @Test
    public void popularPositionSearchesOnce() throws Exception {
        TestBackend.start();
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE);
        // Empties the search history so the count checked at the end starts from zero.
        com.welrero.app.utils.SearchUtils.getInstance().clearLastSearchList();
        FragmentActivity search = Robolectric.buildActivity(TalreNiaJobSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TalreNiaJobSearchActivity.class)).setup().get();
        RecyclerView popular = search.findViewById(R.id.popular_jobs_list);
        // Popular positions are loaded from the backend, so no row exists to tap until the list
        // has children.
        TestSession.waitFor(() -> popular.getChildCount() > 0, "popular positions");
        ((SearchView) search.findViewById(R.id.searchView)).getLocationEditText().setText("Kadıköy");
        popular.getChildAt(0).performClick();

        // The first pop must be the result screen, and the second must find nothing. A double
        // launch would leave a second intent in the queue and fail the assertNull.
        assertEquals(TalreNiaSearchResultActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(search).getNextStartedActivity());
        // One tap must save exactly one history entry.
        assertEquals(1, com.welrero.app.utils.SearchUtils.getInstance().getLastSearchList().size());
    }

    /** A search with no match shows the empty page, with the jobs suited to the seeker in its card. */
    @Test
    public void searchWithoutMatchSuggestsJobs() throws Exception {
        // Logs in a seeded seeker, so the empty page has an account to fetch suited jobs for.
        TestSession.loginSeeker("5321110002");
        TalreNiaSearchParams params = new TalreNiaSearchParams();
        params.setKeyword("zzzyyx");
        // A bare FragmentActivity serves only as the context that startWithSearchParams launches
        // from; its started intent is then built into the real result screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TalreNiaSearchResultActivity.startWithSearchParams(host, params);
        Intent next = shadowOf(host).getNextStartedActivity();
        FragmentActivity result = Robolectric.buildActivity(TalreNiaSearchResultActivity.class, next).setup().get();
        // findViewById can return null until the empty layout is inflated, so the null check comes
        // before isShown. isShown is true only if the card and all its ancestors are visible.
        TestSession.waitFor(() -> result.findViewById(R.id.cardViewSuitableJobs) != null && result.findViewById(R.id.cardViewSuitableJobs).isShown()
                && ((RecyclerView) result.findViewById(R.id.recyclerViewSuitableJobs)).getChildCount() > 0, "suggested jobs");
    }

    /** An in-app "CandidateJobSearch" link with a viewport, its keys all cased alike, opens the search on that viewport. */
    @Test
    public void viewportSearchLinkOpensTheSearch() throws Exception {
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The link goes straight to the in-app handler with the host activity. All the query keys
        // are spelled in one case.
        com.welrero.app.newarchitecture.utils.push.DengageDeeplinkHandler.INSTANCE.handleInAppDeeplink(android.net.Uri.parse("app://CandidateJobSearch?IsViewportEnabled=true&ViewportBottomRightLatitude=40.9"
                + "&ViewportBottomRightLongitude=29.2&ViewportTopLeftLatitude=41.1&ViewportTopLeftLongitude=28.9"), host);
        // The handler starts the search activity with a TalreNiaSearchParams parcelable under
        // searchParamsKey.
        TalreNiaSearchParams params = shadowOf(host).getNextStartedActivity().getParcelableExtra(TalreNiaJobSearchActivity.searchParamsKey);
        // A delta of 0 demands exact equality with the top-left longitude given in the link.
        assertEquals(28.9, params.getViewportTopLeftLongitude(), 0);
    }

    /** The same link as a push (push/RelatedUtils) hands the viewport to the search instead of crashing. */
    @Test
    public void viewportSearchPushCarriesTheViewport() throws Exception {
        // Replaces the default EventBus, so a screen left registered by an earlier test cannot
        // consume the sticky event.
        com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragmentTest.freshEventBus(); // no earlier test's screen takes the event
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE);
        com.welrero.app.newarchitecture.utils.push.RelatedUtils.getInstance().pushControl(android.net.Uri.parse("app://CandidateJobSearch?IsViewportEnabled=true&ViewportBottomRightLatitude=40.9"
                + "&ViewportBottomRightLongitude=29.2&ViewportTopLeftLatitude=41.1&ViewportTopLeftLongitude=28.9"), Robolectric.buildActivity(FragmentActivity.class).setup().get());
        // The push path posts a sticky TalreNiaJobSearchEvent instead of starting an activity.
        // removeStickyEvent returns the event and clears it, so no later subscriber receives it.
        assertEquals(28.9, org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(events.TalreNiaJobSearchEvent.class).getSearchParams().getViewportTopLeftLongitude(), 0);
    }

    /**
     * Collects the text of view id field from each row currently attached to the list, skipping
     * rows that lack that view. Rows scrolled out of layout are not seen, even though the adapter
     * holds them.
     */
    static List<String> titles(RecyclerView list, int field) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(field);
            if (title != null) out.add(((TextView) title).getText().toString());
        }
        return out;
    }
}
