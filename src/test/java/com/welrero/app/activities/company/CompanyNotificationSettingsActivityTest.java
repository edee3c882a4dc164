/*
 * Robolectric test of the company's notification settings. It opens the settings screen, taps the
 * notification settings entry and builds the next screen from the intent that tap started, so the
 * entry's link to the screen is tested too. After the layout reaches its content state, the test
 * checks that the switch starts off, both on screen and on the server, then flips it. It then
 * polls the server until the setting of type 3 reads as enabled.
 */
package com.welrero.app.activities.company;

import android.content.Intent;
import android.widget.CompoundButton;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.model.response.TalreNiaAccountConfirmationNotificationResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.feature.company.ui.settings.main.NAVCompanySettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 46: the company's notification settings, opened from settings; a switch is saved on the server. */
@RunWith(AppTestRunner.class)
public class CompanyNotificationSettingsActivityTest {

    @Test
    public void switchingOnSavesTheSetting() throws Exception {
        TestSession.loginCompany("5331717170");
        NAVCompanySettingsActivity settings = Robolectric.buildActivity(NAVCompanySettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NAVCompanySettingsActivity.class)).setup().get();
        CompanyScreen.tap(settings.getWindow().getDecorView(), "Bildirim ayarları");
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(CompanyNotificationSettingsActivity.class.getName(), next.getComponent().getClassName());

        // The activity is built from the same intent the settings screen fired, so any extras the
        // entry sets reach it.
        CompanyNotificationSettingsActivity activity = Robolectric.buildActivity(CompanyNotificationSettingsActivity.class, next).setup().get();
        MultiStateFrameLayout state = activity.findViewById(R.id.multi_state_frame_layout);
        // The switch is read only after the layout leaves loading for CONTENT.
        TestSession.waitFor(() -> state.getViewState() == MultiStateFrameLayout.ViewState.CONTENT, "settings to load");
        CompoundButton share = activity.findViewById(R.id.email_switch);
        assertTrue(share.isShown() && share.getText().toString().equals("Anlık bildirimler"));
        assertFalse(share.isChecked());
        // Type 3 must be off on the server before the click, so the later poll can pass only
        // because of the click.
        assertFalse(enabled(3));

        share.performClick();
        // Completion is judged on the server and not on the switch, since the switch changes
        // locally at once.
        TestSession.waitFor(() -> enabled(3), "setting saved on the server");
    }

    /**
     * Asks the server for the notification settings, blocking on an io-scheduler thread, and
     * returns the enabled flag of the first entry whose confirmation type matches. If no entry
     * matches, it returns false.
     */
    static boolean enabled(int type) {
        for (TalreNiaAccountConfirmationNotificationResponse r : TalreNiaApp.getInstance().getCommonService().getNotificationSettings()
                .subscribeOn(Schedulers.io()).blockingFirst().getResult())
            if (r.getAccountConfirmationTypeId() == type) return r.isEnabled();
        return false;
    }
}
