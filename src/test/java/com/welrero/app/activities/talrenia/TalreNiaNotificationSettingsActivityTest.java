/*
 * Robolectric test of the notification settings screen against the backend's saved channels. The
 * screen loads asynchronously, so the test waits for the MultiStateFrameLayout to reach CONTENT
 * before reading the three switches. The enabled helper asks the server directly, which lets the
 * test prove that a toggle reached the backend and not just the switch.
 */
package com.welrero.app.activities.talrenia;

import android.content.Intent;
import android.widget.CompoundButton;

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

import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 28: the seeker's notification settings show the saved channels (3 push, 4 SMS, 5 e-mail); a switch is saved on the server. */
@RunWith(AppTestRunner.class)
public class TalreNiaNotificationSettingsActivityTest {

    @Test
    public void showsAndSavesTheChannels() throws Exception {
        TestSession.loginSeeker("5326060601");
        TalreNiaNotificationSettingsActivity activity = Robolectric.buildActivity(TalreNiaNotificationSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TalreNiaNotificationSettingsActivity.class)).setup().get();
        MultiStateFrameLayout state = activity.findViewById(R.id.multi_state_frame_layout);
        // The switches hold no loaded values until the layout reports the CONTENT state.
        TestSession.waitFor(() -> state.getViewState() == MultiStateFrameLayout.ViewState.CONTENT, "settings to load");
        CompoundButton push = activity.findViewById(R.id.notification_switch), sms = activity.findViewById(R.id.sms_switch),
                email = activity.findViewById(R.id.email_switch);
        assertTrue(push.isChecked());
        assertFalse(sms.isChecked());
        assertTrue(email.isChecked());
        // Confirms SMS, type 4, is off on the server before the click, so the later wait can only
        // pass through a saved change.
        assertFalse(enabled(4));

        sms.performClick();
        // Polls the server until the toggle is stored.
        TestSession.waitFor(() -> enabled(4), "SMS setting saved on the server");
    }

    /**
     * Fetches the settings on the io scheduler and blocks on the first emission. It returns
     * isEnabled of the first entry whose type id equals type, and false when no entry has that id,
     * so a missing channel reads as disabled.
     */
    static boolean enabled(int type) {
        for (TalreNiaAccountConfirmationNotificationResponse r : TalreNiaApp.getInstance().getCommonService().getNotificationSettings()
                .subscribeOn(Schedulers.io()).blockingFirst().getResult())
            if (r.getAccountConfirmationTypeId() == type) return r.isEnabled();
        return false;
    }
}
