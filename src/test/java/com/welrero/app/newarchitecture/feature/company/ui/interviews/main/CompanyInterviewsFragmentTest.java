/*
 * Logs a company in, builds the main screen from the intent the login started, and walks the
 * company's second bottom tab: first the calls page with its missed call and cleared badge, then
 * the inbox with two chats, then a stop-and-restart followed by a back press. The event bus reset,
 * the view-text collector, the polling wait and get, which reads what was recorded for an API
 * path, are static helpers shared from sibling test classes. Rows further down each list are seen
 * only after scrolling to them, so each scroll is followed by a wait for that row's text.
 */
package com.welrero.app.newarchitecture.feature.company.ui.interviews.main;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.tabs.TabLayout;
import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.fragments.company.CompanyHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragmentTest.freshEventBus;
import static com.welrero.app.activities.talrenia.TalreNiaJobCompanyProfileActivityTest.get;
import static com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainFragmentTest.texts;
import static com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragmentTest.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class CompanyInterviewsFragmentTest {

    /** The company's second tab: calls (the missed call is seen once the calls page opens) and the inbox with both candidates' chats. */
    @Test
    public void companySeesCallsAndChats() throws Exception {
        // A new event bus keeps subscribers that earlier tests left on the static bus from
        // reacting to this test's events.
        freshEventBus();
        TestSession.loginCompany("5332020202");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The controller is kept so the same activity can be paused, stopped and restarted at the
        // end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = controller.get();
        View root = main.getWindow().getDecorView();
        ((AHBottomNavigation) main.findViewById(R.id.bottomNavigationCompany)).setCurrentItem(1);
        // The tab change replaces the fragment in fragment_container; later checks read only the
        // views the interviews fragment puts there.
        TestSession.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CompanyInterviewsFragment, "interviews tab");
        waitFor(() -> texts(root, new ArrayList<>()).contains("Gelen Arama"), "calls");
        assertTrue(texts(root, new ArrayList<>()).contains("Deniz Arslan"));
        ((RecyclerView) root.findViewById(R.id.recyclerViewCalls)).scrollToPosition(1);
        // The second call row is bound only after the scroll, so its caller and missed-call label
        // appear only then.
        waitFor(() -> texts(root, new ArrayList<>()).containsAll(List.of("Kemal Aydın", "Cevapsız Arama")), "missed call");
        TabLayout tabs = root.findViewById(R.id.tabLayout);
        // the calls page opens first, so its missed call counts as seen and the tab keeps no badge
        waitFor(() -> tabs.getTabAt(0).getBadge() == null, "calls badge cleared");
        // Opening the calls page marks the missed call as seen, so the recorded unanswered count
        // for the company is 0.
        assertTrue(get("ats-service/phone-masking/history/unanswered/count").contains("\"count\":0"));

        tabs.getTabAt(1).select();
        // Selecting the second tab shows the inbox; the first chat's last message confirms it has
        // loaded.
        waitFor(() -> texts(root, new ArrayList<>()).contains("Evet, açık."), "inbox");
        ((RecyclerView) root.findViewById(R.id.recycler_view)).scrollToPosition(1);
        waitFor(() -> texts(root, new ArrayList<>()).contains("Yarın saat 10'da uygun musunuz?"), "second chat");
        // The recorded chat list totals 2, one chat per candidate, matching the two rows seen.
        assertTrue(get("ats-service/chats?pageNumber=1&pageSize=20").contains("\"total\":2"));

        // leaving and re-entering the app, then back, on this tab: back goes to the first tab
        controller.pause().stop().restart().resume();
        // Back is pressed after the restart, while the interviews tab is still current.
        main.onBackPressed();
        // Back takes the company to the home fragment on the first tab instead of closing the main
        // screen.
        TestSession.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CompanyHomeFragment, "first tab");
    }
}
