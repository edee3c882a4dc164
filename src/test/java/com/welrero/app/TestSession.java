package com.welrero.app;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.welrero.app.enums.OauthType;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.main.NAVCommonLoginAndRegisterActivity;
import com.welrero.app.utils.UserHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * A logged-in session made as the app makes it: the login screen (phone number, then the SMS code read from the
 * stand-in backend) up to the token and the agreement checks. Phones as typed, e.g. "5321112233".
 * Usage: TestSession.loginSeeker("5321112233") or TestSession.loginCompany("5334445566").
 */
public final class TestSession {

    private TestSession() {
    }

    /** Job seeker, as MainActivity opens the login for an anonymous job seeker. */
    public static void loginSeeker(String phone) throws Exception {
        login(phone, OauthType.ANONYMOUS_BLUE, true);
        check(UserHelper.getInstance().isTalreNiaLogin(), "job seeker login failed for " + phone);
    }

    /** Company, as UserTypeChooserActivity opens the login for a company. */
    public static void loginCompany(String phone) throws Exception {
        login(phone, OauthType.ANONYMOUS_COMPANY, false);
        check(UserHelper.getInstance().isCompanyLogin(), "company login failed for " + phone);
    }

    /** Opens the login screen and types the phone; returns the activity on the SMS code screen. */
    public static ActivityController<NAVCommonLoginAndRegisterActivity> openCodeScreen(String phone, OauthType type, boolean openMain) throws Exception {
        ActivityController<NAVCommonLoginAndRegisterActivity> controller = openLogin(phone, type, openMain);
        waitFor(() -> controller.get().findViewById(R.id.activationGroup) != null, "SMS code screen");
        return controller;
    }

    /** Opens the login screen as the app does for the user type, types the phone and taps continue. */
    public static ActivityController<NAVCommonLoginAndRegisterActivity> openLogin(String phone, OauthType type, boolean openMain) throws Exception {
        TestBackend.start();
        UserHelper.getInstance().setOauthType(type);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NAVCommonLoginAndRegisterActivity.class)
                .putExtra("SHOULD_OPEN_MAIN", openMain).putExtra("for_position_select", false).putExtra("selected_position_names", "");
        ActivityController<NAVCommonLoginAndRegisterActivity> controller = Robolectric.buildActivity(NAVCommonLoginAndRegisterActivity.class, intent).setup();
        Activity activity = controller.get();
        waitFor(() -> activity.findViewById(R.id.phoneNumberEdit) != null, "phone screen");
        ((TextView) activity.findViewById(R.id.phoneNumberEdit)).setText(phone);
        activity.findViewById(R.id.buttonGoOn).performClick();
        return controller;
    }

    /** Types a code into the six boxes of the SMS code screen and confirms it. */
    public static void enterCode(Activity activity, String code) throws Exception {
        int[] boxes = {R.id.edt_input1, R.id.edt_input2, R.id.edt_input3, R.id.edt_input4, R.id.edt_input5, R.id.edt_input6};
        for (int i = 0; i < boxes.length; i++) ((TextView) activity.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        activity.findViewById(R.id.buttonConfirmAndLogin).performClick();
    }

    /** The SMS code the stand-in backend sent to a phone ("5321112233" or "905321112233"). */
    public static String smsCode(String phone) throws Exception {
        String digits = phone.replaceAll("\\D", "");
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BACKEND_URL + "stub/sms?phone=" + (digits.startsWith("90") ? digits : "90" + digits)).openConnection();
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return body.replaceAll("(?s).*\"code\"\\s*:\\s*\"(\\w+)\".*", "$1");
        }
    }

    public static void waitFor(BooleanSupplier condition, String what) throws Exception {
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) return;
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    private static void login(String phone, OauthType type, boolean openMain) throws Exception {
        ActivityController<NAVCommonLoginAndRegisterActivity> controller = openCodeScreen(phone, type, openMain);
        Activity activity = controller.get();
        enterCode(activity, smsCode(phone));
        waitFor(activity::isFinishing, "login to finish");
        // a company's profile, asked for next to the agreements, is cached only while the login screen lives
        if (type == OauthType.ANONYMOUS_COMPANY) waitFor(() -> Hawk.contains("key_company_profile"), "company profile");
        controller.pause().stop().destroy();
    }

    private static void check(boolean condition, String message) {
        if (!condition) throw new AssertionError(message);
    }
}
