package com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.roughike.bottombar.BottomBar;
import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.talrenia.TalreNiaJobDetailActivity;
import com.welrero.app.activities.talrenia.TalreNiaJobDetailActivityTest;
import com.welrero.app.fragments.talrenia.TalreNiaHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static com.welrero.app.activities.talrenia.TalreNiaJobCompanyProfileActivityTest.get;
import static com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class TalreNiaInterviewsFragmentTest {

    /** Waits, letting the main looper's clock run (delayed layout and frame callbacks): TestSession.waitFor. */
    public static void waitFor(BooleanSupplier condition, String what) throws Exception {
        TestSession.waitFor(condition, what);
    }

    /** EventBus.getDefault() outlives a test in this JVM: drops it (sticky events, a main-thread poster stuck on a reset looper). */
    public static void freshEventBus() throws Exception {
        java.lang.reflect.Field f = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    static int bottom(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1] + view.getHeight();
    }

    /** The messages tab: calls (seen, so no unanswered badge, as its page opens first; a row opens its job) and the inbox with both chats. */
    @Test
    public void seekerSeesCallsAndChats() throws Exception {
        freshEventBus();
        TestSession.loginSeeker("5322020201");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = controller.get();
        View root = main.getWindow().getDecorView();
        ((BottomBar) main.findViewById(R.id.top_navigation_view)).selectTabAtPosition(2);
        TestSession.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TalreNiaInterviewsFragment, "messages tab");
        waitFor(() -> texts(root, new ArrayList<>()).containsAll(List.of("Mavi Kargo", "Giden Arama")), "calls");
        // the pages end where the tab's room ends, so the list's last rows can be scrolled into sight
        View pages = root.findViewById(R.id.viewPager), tab = main.findViewById(R.id.fragment_container);
        assertEquals(bottom(tab), bottom(pages));
        ((RecyclerView) root.findViewById(R.id.recyclerViewCalls)).scrollToPosition(1);
        waitFor(() -> texts(root, new ArrayList<>()).containsAll(List.of("Güneş Fırın", "Cevapsız Arama", "13.01.2025 11:00")), "missed call");
        TabLayout tabs = root.findViewById(R.id.tabLayout);
        waitFor(() -> { try { return get("job-service/phone-masking/history/unanswered/count").contains("\"count\":0"); } catch (Exception e) { throw new RuntimeException(e); } }, "calls seen"); // the calls page opens first
        assertTrue(tabs.getTabAt(0).getBadge() == null);
        CompanyScreen.tap(root, "13.01.2025 11:00"); // the missed call's row opens the job it was about
        FragmentActivity job = CompanyScreen.open(TalreNiaJobDetailActivityTest.started(TalreNiaJobDetailActivity.class));
        TalreNiaJobDetailActivityTest.await(() -> "Fırıncı".equals(TalreNiaJobDetailActivityTest.text(job, R.id.jobTitle)));

        tabs.getTabAt(1).select();
        waitFor(() -> texts(root, new ArrayList<>()).contains("Fırınımızda vardiya açığı var."), "inbox");
        assertTrue(texts(root, new ArrayList<>()).containsAll(List.of("Güneş Fırın", "Toplam 2 mesaj")));
        ((RecyclerView) root.findViewById(R.id.recycler_view)).scrollToPosition(1);
        waitFor(() -> texts(root, new ArrayList<>()).contains("Yarın saat 10'da uygun musunuz?"), "second chat");

        tabs.getTabAt(0).select();
        waitFor(() -> tabs.getTabAt(0).getBadge() == null, "calls badge cleared");
        assertTrue(get("job-service/phone-masking/history/unanswered/count").contains("\"count\":0"));

        // leaving and re-entering the app, then back, on this tab: back goes to the first tab
        controller.pause().stop().restart().resume();
        main.onBackPressed();
        TestSession.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TalreNiaHomeFragment, "first tab");
    }
}
