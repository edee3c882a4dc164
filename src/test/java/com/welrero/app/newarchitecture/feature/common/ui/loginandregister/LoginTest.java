/*
 * Covers SMS-code login through TestSession helpers: successful logins for both account types, a
 * wrong code, leaving the code screen by back or by changing the number, a seeker number used on
 * the company login, and the onboarding an enterprise company sees. Results are read from the
 * stored token, UserHelper flags, the activities recorded by Robolectric's shadows, and the view
 * tree searched by shown.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.welrero.app.AppTestRunner;
import com.welrero.app.TestSession;
import com.welrero.app.R;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.company.verificationonboarding.VerificationOnBoardingActivity;
import com.welrero.app.enums.OauthType;
import com.welrero.app.utils.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class LoginTest {

    @Test
    public void seekerAndCompanyLogInWithSmsCode() throws Exception {
        TestSession.loginSeeker("5321112233");
        assertNotNull(Hawk.get("key_access_token"));
        // getNextStartedActivity takes the next intent from the application's queue of started
        // activities, so this reads what the login launched.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Logging out first makes the company login start without a seeker session; account type 1
        // is the value this company login is expected to set.
        UserHelper.getInstance().logoutTalreNia();
        TestSession.loginCompany("5334445566");
        assertEquals(1, UserHelper.getInstance().getAccountType());
    }

    @Test
    public void wrongSmsCodeShowsTheErrorAndDoesNotLogIn() throws Exception {
        Activity activity = TestSession.openCodeScreen("5322223344", OauthType.ANONYMOUS_BLUE, true).get();
        String code = TestSession.smsCode("5322223344");
        // Picks whichever of two fixed codes differs from the real one, so the entered code is
        // always wrong.
        TestSession.enterCode(activity, code.equals("111111") ? "222222" : "111111");
        TestSession.waitFor(() -> shown(activity.getWindow().getDecorView(), "Doğrulama kodu hatalı."), "wrong code message");
        assertFalse(UserHelper.getInstance().isTalreNiaLogin());
        assertFalse(activity.isFinishing());
        // Null means the screen started no activity after the failed code.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backFromTheCodeScreenReturnsToThePhoneScreen() throws Exception {
        Activity activity = TestSession.openCodeScreen("5322223344", OauthType.ANONYMOUS_BLUE, true).get();
        activity.onBackPressed();
        // The activation group leaving the view tree marks the return to phone entry, and the
        // activity itself must stay open.
        TestSession.waitFor(() -> activity.findViewById(R.id.activationGroup) == null, "phone screen");
        assertFalse(activity.isFinishing());
        assertNotNull(activity.findViewById(R.id.phoneNumberEdit));
    }

    @Test
    public void codeTimerEndingAfterChangeNumberDoesNotCrash() throws Exception {
        Activity activity = TestSession.openCodeScreen("5322223344", OauthType.ANONYMOUS_BLUE, true).get();
        activity.findViewById(R.id.textViewActivationChangeNumberText).performClick();
        TestSession.waitFor(() -> activity.findViewById(R.id.activationGroup) == null, "phone screen");
        // Advancing the main looper by 181 seconds lets the code timer run out after the number
        // was changed; the test passes if nothing throws and the phone field is still present.
        ShadowLooper.idleMainLooper(181, TimeUnit.SECONDS);
        assertNotNull(activity.findViewById(R.id.phoneNumberEdit));
    }

    @Test
    public void jobSeekerNumberOnTheCompanyLoginIsSentToTheJobSeekerLogin() throws Exception {
        Activity activity = TestSession.openLogin("5321112233", OauthType.ANONYMOUS_COMPANY, false).get();
        // The login is refused with this message, and the code step never appears.
        TestSession.waitFor(() -> shown(activity.getWindow().getDecorView(), "Lütfen aday giriş sayfasına gidiniz."), "redirect message");
        assertNull(activity.findViewById(R.id.activationGroup));
        assertFalse(UserHelper.getInstance().isCompanyLogin());
    }

    @Test
    public void enterpriseCompanyLoginShowsTheVerificationOnBoarding() throws Exception {
        TestSession.loginCompany("5331717170");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VerificationOnBoardingActivity.class.getName(), intent.getComponent().getClassName());
        Activity pages = Robolectric.buildActivity(VerificationOnBoardingActivity.class, intent).setup().get();
        // Four taps on next walk through the pages. Each wait only counts polls until the counter
        // passes 3, giving the page change time without checking any page content.
        for (int i = 0; i < 4; i++) {
            pages.findViewById(R.id.textViewNext).performClick();
            int[] frames = {0};
            TestSession.waitFor(() -> ++frames[0] > 3, "next page");
        }
        // After the last page, MainActivity is started and the onboarding is marked as seen.
        assertEquals(MainActivity.class.getName(), shadowOf(pages).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserHelper.getInstance().isCompanyVerificationOnBoardingSeen());
    }

    /**
     * Depth-first search for a TextView whose text equals the argument exactly; visibility is not
     * checked, so hidden views also match.
     */
    static boolean shown(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shown(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
