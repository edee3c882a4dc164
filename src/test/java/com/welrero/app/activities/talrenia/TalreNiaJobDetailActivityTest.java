/*
 * Robolectric tests of the job detail screen. They share helpers: await polls a condition while
 * running the main looper, started finds a started activity of a given class, open builds the
 * screen for a job id, and text and shown read views. The tests cover the login prompt an
 * anonymous seeker gets on apply, and a logged-in seeker applying, withdrawing and reporting the
 * company. Each of those steps is checked on a fresh screen instance so the state comes from the
 * backend. A last test checks that the job photo opens full screen with its large-image URL.
 */
package com.welrero.app.activities.talrenia;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.TestBackend;
import com.welrero.app.TestSession;
import com.welrero.app.newarchitecture.feature.talrenia.ui.applied.main.TalreNiaJobAppliedNewActivity;
import com.welrero.app.dialog.talrenia.TalreNiaInfoDialog;
import com.welrero.app.enums.OauthType;
import com.welrero.app.utils.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class TalreNiaJobDetailActivityTest {

    /**
     * Tries up to 200 times, 50 ms apart (about 10 seconds), idling the main looper each time so
     * posted callbacks and responses run. A final idle and assert fail the test if the condition
     * never held.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(condition.getAsBoolean());
    }

    /** The next activity the app starts of the given class, skipping others (e.g. MainActivity after the login). */
    public static Intent started(Class<?> type) throws InterruptedException {
        // getNextStartedActivity consumes each intent, so activities of other classes are dropped
        // for good.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(type.getName())) return next;
            // Sleeps only when the queue is empty, so queued intents are drained without delay.
            if (next == null) Thread.sleep(50);
        }
        throw new AssertionError("not started: " + type.getSimpleName());
    }

    public static FragmentActivity open(String jobId) {
        // Both extras are set for every screen these tests open, always with "home" as the origin.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalreNiaJobDetailActivity.class)
                .putExtra("key_job_id", jobId).putExtra("key_coming_from", "home");
        return Robolectric.buildActivity(TalreNiaJobDetailActivity.class, intent).setup().get();
    }

    public static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** An anonymous job seeker sees the job; applying asks for a login first. */
    @Test
    public void anonymousSeekerSeesJobAndIsAskedToLogIn() throws Exception {
        TestBackend.start();
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE);
        FragmentActivity activity = open("d65beba70567fbd573ad930ddfee1001");
        // The title is the sign that the job has loaded.
        await(() -> "Garson".equals(text(activity, R.id.jobTitle)));
        assertEquals("Kadıköy / İstanbul", text(activity, R.id.jobLocation));
        assertEquals(activity.getString(R.string.job_detail_blue_collar_apply_text), text(activity, R.id.applyButton));

        activity.findViewById(R.id.applyButton).performClick();
        // One idle lets the click's dialog transaction commit before the lookup below, with no
        // polling.
        ShadowLooper.idleMainLooper();
        Fragment detail = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(detail.getChildFragmentManager().findFragmentByTag("APPLY_OR_CALL") instanceof TalreNiaInfoDialog);
    }

    public static boolean shown(FragmentActivity activity, int id) {
        // Checks only the view's own visibility, unlike isShown, which also needs every ancestor
        // visible.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** A logged-in seeker applies (the applied screen opens), then withdraws from the menu; the server keeps each state; a company report shows its result. */
    @Test
    public void seekerAppliesThenWithdraws() throws Exception {
        TestSession.loginSeeker("5323334455");
        FragmentActivity activity = open("290bcbbfbd5a2d7499755c1c28781003");
        await(() -> "Kasiyer".equals(text(activity, R.id.jobTitle)));
        activity.findViewById(R.id.applyButton).performClick();
        // applySuccess appearing shows that the apply call succeeded.
        await(() -> shown(activity, R.id.applySuccess));
        // Fails the test unless the applied screen is started; its intent is consumed.
        started(TalreNiaJobAppliedNewActivity.class);

        // A new instance shows the applied state came from the backend, not from the first
        // screen's memory.
        FragmentActivity again = open("290bcbbfbd5a2d7499755c1c28781003");
        await(() -> "Kasiyer".equals(text(again, R.id.jobTitle)) && shown(again, R.id.applySuccess));
        again.findViewById(R.id.menu).performClick();
        // The menu button opens a PopupMenu; its listener is called directly with the item, as if
        // tapped.
        ShadowPopupMenu menu = shadowOf(ShadowPopupMenu.getLatestPopupMenu());
        menu.getOnMenuItemClickListener().onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.removeApplication));
        await(() -> shown(again, R.id.applyButton) && !shown(again, R.id.applySuccess));

        // A third instance confirms that the withdrawal was stored.
        FragmentActivity third = open("290bcbbfbd5a2d7499755c1c28781003");
        await(() -> "Kasiyer".equals(text(third, R.id.jobTitle)));
        assertTrue(shown(third, R.id.applyButton));

        // reporting the company from the menu shows the report's result
        third.findViewById(R.id.menu).performClick();
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.reportCompany));
        ShadowLooper.idleMainLooper();
        Dialog report = ((DialogFragment) third.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentByTag("blue_collar_report_company_dialog")).requireDialog();
        // Waits for the three reasons to load. RadioGroup.check on the next line takes a view id,
        // so it selects the child whose id is 1, not the second child.
        await(() -> ((RadioGroup) report.findViewById(R.id.reason_view)).getChildCount() == 3);
        ((RadioGroup) report.findViewById(R.id.reason_view)).check(1);
        report.findViewById(R.id.textViewReportCompany).performClick();
        // Passes once the text collected from the window's view tree contains the report
        // confirmation.
        await(() -> CompanyScreen.texts(third.getWindow().getDecorView()).contains("Firma bildirildi"));
    }

    /** Tapping the job's photo opens it full screen. */
    @Test
    public void photoOpensFullScreen() throws Exception {
        TestBackend.start();
        FragmentActivity activity = open("326c1e6dea04cf5579b9f93f4c5d1008");
        await(() -> "Boya Badana".equals(text(activity, R.id.jobTitle)));
        // the photo loads from the stand-in and has room on the page
        View image = activity.findViewById(R.id.jobImage);
        // The photo must be shown, as wide as the job container and with a nonzero height before
        // it is tapped.
        TestSession.waitFor(() -> image.isShown() && image.getWidth() == activity.findViewById(R.id.job).getWidth() && image.getHeight() > 0, "photo");
        image.performClick();
        Intent photo = started(TalreNiaJobDetailImageShowerActivity.class);
        // The full-screen activity gets the large image URL, built on the backend URL, in its
        // "url" extra.
        assertEquals(com.welrero.app.BuildConfig.BACKEND_URL + "stub/images/job-1008-large.jpg", photo.getStringExtra("url"));
        // Built from the captured intent so it receives the same extra.
        FragmentActivity shower = Robolectric.buildActivity(TalreNiaJobDetailImageShowerActivity.class, photo).setup().get();
        assertTrue(shower.findViewById(R.id.image).isShown());
    }
}
