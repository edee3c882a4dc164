/*
 * Follows a seeker's apply-by-phone path on a job detail screen to the dialer. One test goes
 * through a number-sharing consent dialog and the other goes through phone masking. Helpers from
 * the job detail and profile tests open the job, read view texts and wait for conditions, and
 * sharingEnabled reads the account confirmation settings straight from the common service. After
 * each call the test checks what the app stored: in the first test, the consent setting and the
 * notification switch; in the second, the call's row on the main screen's third tab.
 */
package com.welrero.app.activities.talrenia;

import android.content.Intent;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.talrenia.jobdetail.TalreNiaJobDetailViewModel;
import com.roughike.bottombar.BottomBar;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragment;

import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.model.response.TalreNiaAccountConfirmationNotificationResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;

import static com.welrero.app.activities.talrenia.TalreNiaJobDetailActivityTest.await;
import static com.welrero.app.activities.talrenia.TalreNiaJobDetailActivityTest.open;
import static com.welrero.app.activities.talrenia.TalreNiaJobDetailActivityTest.text;
import static com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class TalreNiaCallEmployerTest {

    /**
     * Fetches the notification settings on the io scheduler and blocks for the first answer. It
     * returns the enabled flag of the first entry whose confirmation type id matches, and false
     * when no entry has that type.
     */
    static boolean sharingEnabled(int type) {
        for (TalreNiaAccountConfirmationNotificationResponse r : TalreNiaApp.getInstance().getCommonService().getNotificationSettings().subscribeOn(Schedulers.io()).blockingFirst().getResult())
            if (r.getAccountConfirmationTypeId() == type) return r.isEnabled();
        return false;
    }

    /** A phone job: the seeker consents to sharing their number, then the dialer opens the employer's number. */
    @Test
    public void consentsToNumberSharingThenCallsEmployer() throws Exception {
        TestSession.loginSeeker("5323334455");
        FragmentActivity activity = open("a2f25e52f88ed7a4059f69cdaa2d1002");
        // The title check waits for the detail to load before anything is tapped.
        await(() -> "Aşçı".equals(text(activity, R.id.jobTitle)));
        // For this job the apply button carries the call text, so tapping it takes the call path.
        assertEquals(activity.getString(R.string.job_detail_blue_collar_apply_call_text), text(activity, R.id.applyButton));
        activity.findViewById(R.id.applyButton).performClick();

        // The detail is taken as the activity's first fragment; the consent dialog lives in that
        // fragment's child fragment manager under "info_dialog", so both lookups go through it.
        Fragment detail = activity.getSupportFragmentManager().getFragments().get(0);
        await(() -> detail.getChildFragmentManager().findFragmentByTag("info_dialog") != null);
        DialogFragment consent = (DialogFragment) detail.getChildFragmentManager().findFragmentByTag("info_dialog");
        // The consent dialog shows this body and cancel label and hides its title.
        assertEquals("Telefon numaranız başvurduğunuz işverenlerle paylaşılır.", ((android.widget.TextView) consent.getDialog().findViewById(R.id.body)).getText().toString());
        assertEquals("Vazgeç", ((android.widget.TextView) consent.getDialog().findViewById(R.id.cancel_button)).getText().toString());
        assertEquals(android.view.View.GONE, consent.getDialog().findViewById(R.id.title).getVisibility());
        consent.getDialog().findViewById(R.id.approveButton).performClick();

        // A one-slot array lets the lambda keep the dial intent, because a lambda can only capture
        // effectively final locals.
        Intent[] dial = new Intent[1];
        TestSession.waitFor(() -> {
            // Each poll takes the next started intent off the application's queue and keeps it
            // only if it is a dial intent, so other screens started ahead of it are skipped.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && Intent.ACTION_DIAL.equals(next.getAction())) dial[0] = next;
            return dial[0] != null;
        }, "dialer after the consent is saved");
        // The dial intent's data is the employer's number as a tel: URI.
        assertEquals("tel:902125550101", String.valueOf(dial[0].getData()));
        // the consent of a first call is saved as its own type (2), apart from the push switch (3) of the notification settings, which stays off
        assertTrue(sharingEnabled(2));
        // The settings screen is built only after the consent has been saved, so the switch it
        // loads reflects the stored settings.
        TalreNiaNotificationSettingsActivity settings = Robolectric.buildActivity(TalreNiaNotificationSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TalreNiaNotificationSettingsActivity.class)).setup().get();
        MultiStateFrameLayout state = settings.findViewById(R.id.multi_state_frame_layout);
        // The switch is read only once the multi-state layout shows its content, when the loaded
        // setting is in place.
        TestSession.waitFor(() -> state.getViewState() == MultiStateFrameLayout.ViewState.CONTENT, "settings to load");
        assertFalse(((CompoundButton) settings.findViewById(R.id.notification_switch)).isChecked());
    }

    /** Masked calls are on for this seeker: the call goes through the masking service, the dialer opens, and the call is listed on the calls page. */
    @Test
    public void maskedCallIsListedOnTheCallsPage() throws Exception {
        TestSession.loginSeeker("5321190000");
        FragmentActivity activity = open("a2f25e52f88ed7a4059f69cdaa2d1002");
        await(() -> "Aşçı".equals(text(activity, R.id.jobTitle)));
        // A ViewModelProvider scoped to the detail fragment returns the instance the screen
        // already uses, so the test can wait for its masking feature to load before tapping.
        TalreNiaJobDetailViewModel model = new ViewModelProvider(activity.getSupportFragmentManager().getFragments().get(0)).get(TalreNiaJobDetailViewModel.class);
        await(() -> model.getPhoneMaskingFeature() != null);
        // Intents started earlier are cleared so that the next one read after the tap is the
        // dialer.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        activity.findViewById(R.id.applyButton).performClick();
        Intent[] dial = new Intent[1];
        // Any started intent ends this wait; because of the clear above, it is the one the tap
        // started.
        TestSession.waitFor(() -> (dial[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, "dialer");
        assertEquals("tel:902125550101", String.valueOf(dial[0].getData()));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        ((BottomBar) main.findViewById(R.id.top_navigation_view)).selectTabAtPosition(2);
        // Selecting position 2 of the bottom bar puts the interviews fragment in the container
        // after a delay, hence the wait.
        TestSession.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TalreNiaInterviewsFragment, "messages tab");
        // Collects every text under the window's decor view and waits until the employer's name
        // and the outgoing-call label are both among them.
        TestSession.waitFor(() -> texts(main.getWindow().getDecorView(), new ArrayList<>()).containsAll(java.util.List.of("Lezzet Lokantası", "Giden Arama")), "the call listed");
    }
}
