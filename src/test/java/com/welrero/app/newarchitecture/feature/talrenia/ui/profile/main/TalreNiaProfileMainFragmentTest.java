/*
 * Checks that a logged-in seeker's profile tab shows the server's data and then lists suitable
 * jobs once an event is posted. The test logs in and builds the main activity from the intent the
 * login started. It switches the bottom bar to its fourth tab and polls until the profile fragment
 * fills the container. The `texts` walk of the view tree is the only way it reads the screen, and
 * it runs again on each poll. The sticky event is posted only after the profile checks, so the
 * jobs it brings are checked last.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.roughike.bottombar.BottomBar;
import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragmentTest;

import app.databinding.TalreNiaProfileBinding;
import events.SuitableJobsEvent;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class TalreNiaProfileMainFragmentTest {

    /**
     * Walks the tree depth-first, each parent before its children, and collects the text of every
     * `TextView` that is shown and not empty. It appends to `out` and returns that same list, so a
     * caller can pass `new ArrayList<>()` inline and chain `contains` on it.
     */
    public static List<String> texts(View view, List<String> out) {
        // `isShown()` is false when the view or any of its ancestors is not visible, so text
        // inside hidden containers is skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    /** Opens the profile tab of the main screen as a logged-in seeker. */
    public static MainActivity openProfile(String phone) throws Exception {
        TestSession.loginSeeker(phone);
        // This is the activity intent that the login step left on the application's
        // started-activity queue, and taking it removes it from that queue.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ((BottomBar) main.findViewById(R.id.top_navigation_view)).selectTabAtPosition(3);
        // Polls until the container holds the profile fragment, because the reads below need its
        // view; the string labels the wait.
        TestSession.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TalreNiaProfileMainFragment, "profile tab");
        return main;
    }

    /** The seeker's profile tab shows the name, the positions and the education from the server; a suitable-jobs push lists the jobs that suit them. */
    @Test
    public void seekerSeesOwnProfile() throws Exception {
        TalreNiaInterviewsFragmentTest.freshEventBus();
        MainActivity main = openProfile("5324040402");
        View root = main.getWindow().getDecorView();
        // Waits for the name first, so the snapshot below is taken only after the server's profile
        // has been bound.
        TestSession.waitFor(() -> texts(root, new ArrayList<>()).contains("Deniz Arslan"), "profile");
        List<String> shown = texts(root, new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(List.of("Kurye, Depo Görevlisi", "Lise - Mezun", "(532) 404 04 02")));
        // The binding of the fragment's root view gives typed access to the rows checked below.
        TalreNiaProfileBinding b = DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView());
        assertTrue(shown.toString(), b.constraintLayoutVerification.isShown() && !shown.contains("Sana uygun ilanlar")); // the completion card, not the suitable jobs' box
        // Each row passes only if it has been laid out with a height and holds at least one shown
        // text.
        for (View row : List.of(b.summaryInfoRl, b.experienceInfoRl, b.certificateInfoRl, b.licenceRl)) // each row's tap target holds its words
            assertTrue(row.getHeight() > 0 && !texts(row, new ArrayList<>()).isEmpty());

        // A sticky post stays on the bus, so subscribers that register later still receive it.
        EventBus.getDefault().postSticky(new SuitableJobsEvent());
        TestSession.waitFor(() -> texts(root, new ArrayList<>()).containsAll(List.of("Tepe Market", "Hızlı Lojistik")), "suitable jobs with their companies");
    }
}
