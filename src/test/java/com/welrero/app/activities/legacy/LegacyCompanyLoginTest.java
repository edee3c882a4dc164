/*
 * Walks the legacy company login from the register screen's login sheet to the SMS screen and
 * confirms that a fresh code was sent to the typed phone. The test first records the phone's
 * previous code and sets the anonymous company OAuth type. It then submits the phone in the sheet
 * and reads the intent the register screen starts. Finally it builds the SMS screen from that
 * intent so that its startup sends the code.
 */
package com.welrero.app.activities.legacy;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestBackend;
import com.welrero.app.TestSession;
import com.welrero.app.activities.CommonLoginSmsActivity;
import com.welrero.app.activities.company.CompanyRegisterActivity;
import com.welrero.app.enums.OauthType;
import com.welrero.app.utils.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The legacy company login step. The register screen's login sheet checks the typed phone with the
 * stand-in, and the SMS screen it opens sends that phone a code.
 */
@RunWith(AppTestRunner.class)
public class LegacyCompanyLoginTest {

    @Test
    public void loginSheetChecksPhoneAndSmsScreenSendsCode() throws Exception {
        TestBackend.start();
        // The code held before the flow is kept so the wait at the end can tell a newly sent code
        // from one left by an earlier run.
        String earlier = code("5331717170");
        // The anonymous company type set here must still hold after the whole flow, as the last
        // assertion checks.
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_COMPANY);
        CompanyRegisterActivity register = Robolectric.buildActivity(CompanyRegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyRegisterActivity.class)).setup().get();

        register.findViewById(R.id.tv_login).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.company_phone_number)).setText("5331717170");
        sheet.findViewById(R.id.login_button).performClick();

        // The register screen finishing marks the point where the intent it started can be read.
        TestSession.waitFor(register::isFinishing, "the account check to open the SMS screen");
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(CommonLoginSmsActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric does not start activities from intents by itself, so the SMS screen is built
        // from the captured intent to run its startup.
        Robolectric.buildActivity(CommonLoginSmsActivity.class, next).setup();
        // The wait ends only on a six-digit code that differs from the earlier one; for example,
        // an earlier "" followed by a real code passes, while the same code seen again keeps the
        // wait going.
        TestSession.waitFor(() -> code("5331717170").matches("\\d{6}") && !code("5331717170").equals(earlier), "a new SMS code at the stand-in");
        assertTrue(UserHelper.getInstance().isAnonymousCompany());
    }

    /** The stand-in's last SMS code for the phone, or "" when it has sent none. */
    private static String code(String phone) {
        // Any exception from TestSession.smsCode becomes "", so the polling condition above
        // reports false instead of failing the test.
        try {
            return TestSession.smsCode(phone);
        } catch (Exception e) {
            return "";
        }
    }
}
