/*
 * Logs a company in, opens the legacy settings screen, confirms the exit dialog, and checks the
 * result of the logout. It waits until the screen finishes, then checks that the company login
 * flag is cleared and that the next started screen is the user-type chooser.
 */
package com.welrero.app.activities.legacy;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.welrero.app.AppTestRunner;
import com.welrero.app.TestSession;
import com.welrero.app.activities.UserTypeChooserActivity;
import com.welrero.app.activities.company.CompanySettingsActivity;
import com.welrero.app.R;
import com.welrero.app.utils.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The legacy company settings screen logs the company out through the stand-in. */
@RunWith(AppTestRunner.class)
public class CompanySettingsLogoutTest {

    @Test
    public void exitLogsCompanyOut() throws Exception {
        TestSession.loginCompany("5331717170");
        CompanySettingsActivity activity = Robolectric.buildActivity(CompanySettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanySettingsActivity.class)).setup().get();

        activity.findViewById(R.id.exit).performClick();
        // ShadowDialog.getLatestDialog returns the most recently shown dialog, so nothing else may
        // open a dialog between the exit tap and this lookup.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The checks below run only after TestSession.waitFor has seen the activity finishing,
        // which marks the end of the logout.
        TestSession.waitFor(activity::isFinishing, "logout to close the settings");
        assertFalse(UserHelper.getInstance().isCompanyLogin());
        // getNextStartedActivity takes the oldest intent not yet read from Robolectric's queue of
        // started activities, so the chooser must be the first screen started since setup.
        assertEquals(UserTypeChooserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
