/*
 * Plays the rate-us flow for a logged-in seeker. It launches the splash screen with the app's
 * launch intent and follows the intent the splash starts into MainActivity. It then answers the
 * first rate-us dialog with yes, sets three stars in the second dialog and sends. Finally it polls
 * the rate-us state from the service until that state reads as shown once and no longer
 * displayable. The two helpers find a dialog by fragment tag and click a view by its visible text.
 */
package com.welrero.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.SplashActivity;
import com.welrero.app.model.response.TalreNiaRatingStatesResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 32: for a seeker the server asks to rate, the splash starts the timer; the dialogs show and the rating reaches the server. */
@RunWith(AppTestRunner.class)
public class RateUsTimerTest {

    @Test
    public void seekerRatesTheApp() throws Exception {
        TestSession.loginSeeker("5326060602");
        // Uses the launcher intent for the app's own package, so the splash starts the way it
        // would from the home screen.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled, because a local
        // variable captured by a lambda must be effectively final.
        TestSession.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, "main screen");
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();

        DialogFragment first = dialog(main, "blue_collar_rate_us_first_dialog");
        click(first, main.getString(R.string.common_dialog_yes_button));
        DialogFragment second = dialog(main, "blue_collar_rate_us_second_dialog");
        ((RatingBar) second.requireView().findViewById(R.id.rating_bar)).setRating(3f);
        click(second, main.getString(R.string.rate_us_send));
        // The test takes the dialog leaving the fragment manager as the sign that sending
        // finished.
        TestSession.waitFor(() -> !second.isAdded(), "rating sent");
        TestSession.waitFor(() -> {
            TalreNiaRatingStatesResponse s = TalreNiaApp.getInstance().getTalreNiaService().getRateUsCurrentState()
                    .subscribeOn(Schedulers.io()).blockingFirst().getResult();
            return s.isRatingFormDisplayedOnce() && !s.isRatingFormDisplayable();
        }, "rating saved on the server");
    }

    /**
     * Waits until the fragment both exists and has a view, because callers look up views inside it
     * right away.
     */
    public static DialogFragment dialog(FragmentActivity activity, String tag) throws Exception {
        TestSession.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null, tag);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static void click(DialogFragment dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.requireView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first matching view; when nothing matches, get(0) throws
        // IndexOutOfBoundsException.
        found.get(0).performClick();
    }
}
