/*
 * Robolectric test of logging out from the seeker's settings screen. openSettings logs in, clears
 * earlier launches and builds the screen. The test confirms the AlertDialog, then checks that the
 * screen finishes, that the user type chooser starts and that the session is anonymous again.
 */
package com.welrero.app.activities.talrenia;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.activities.UserTypeChooserActivity;
import com.welrero.app.utils.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class TalreNiaSettingsActivityTest {

    /**
     * Clearing started activities after login makes the next pop come from the settings screen
     * alone.
     */
    static FragmentActivity openSettings(String phone) throws Exception {
        TestSession.loginSeeker(phone);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return Robolectric.buildActivity(TalreNiaSettingsActivity.class, new Intent(RuntimeEnvironment.getApplication(), TalreNiaSettingsActivity.class)).setup().get();
    }

    /** Logging out from the settings asks first; "Evet" ends the session and returns to the user type chooser. */
    @Test
    public void seekerLogsOut() throws Exception {
        FragmentActivity settings = openSettings("5324040404");
        settings.findViewById(R.id.exit).performClick();
        // The exit question is an AlertDialog, which must be the latest dialog and be showing
        // before its positive button is pressed.
        TestSession.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), "exit question");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.waitFor(settings::isFinishing, "logged out");
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(UserTypeChooserActivity.class.getName(), next.getComponent().getClassName());
        // After logout, UserHelper reports an anonymous session.
        assertTrue(UserHelper.getInstance().isAnonymousTalreNia());
    }
}
