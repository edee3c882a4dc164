package com.welrero.app.newarchitecture.feature.common.ui.loginandregister;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.activities.CommonAgreementActivity;
import com.welrero.app.activities.GeneralClarificationAgreementActivity;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.talrenia.TalreNiaJobCompanyProfileActivityTest;
import com.welrero.app.enums.OauthType;
import com.welrero.app.model.response.SearchPositionResponse;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragmentTest;
import com.welrero.app.utils.UserHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class RegisterTest {

    @Test
    public void newJobSeekerRegistersAcceptsAgreementsAndLogsIn() throws Exception {
        String phone = "532" + (1000000 + new Random().nextInt(8999999));
        Activity a = TestSession.openLogin(phone, OauthType.ANONYMOUS_BLUE, true).get();
        TestSession.waitFor(() -> a.findViewById(R.id.editTextTalreNiaRegisterName) != null, "register screen");
        type(a, R.id.editTextTalreNiaRegisterName, "Deniz");
        type(a, R.id.editTextTalreNiaRegisterSurname, "Kaya");
        pick(a, R.id.editTextTalreNiaRegisterJob, "Gars", "Garson", R.id.buttonSavePositions);
        pick(a, R.id.editTextTalreNiaRegisterAddress, "Kadık", "Kadıköy, İstanbul", 0);
        TestSession.waitFor(() -> text(a, R.id.editTextTalreNiaRegisterJob).equals("Garson") && !text(a, R.id.editTextTalreNiaRegisterAddress).isEmpty()
                && com.welrero.app.utils.ReminderHelper.getInstance().getCompanyLocation() != null, "position and address");

        a.findViewById(R.id.checkBoxExplicitConsent).performClick();
        accept(a);
        assertTrue(((CompoundButton) a.findViewById(R.id.checkBoxExplicitConsent)).isChecked());
        a.findViewById(R.id.buttonGoOn).performClick();

        activate(a, phone);
        clarify(a);
        java.util.List<String> serveAgreement = accept(a);
        assertTrue(serveAgreement.toString(), serveAgreement.contains("Sözleşme")); // the job seeker's agreement is titled for every user
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(UserHelper.getInstance().isTalreNiaLogin());
        // The town comes only from the picked suggestion's place details.
        assertTrue(TalreNiaJobCompanyProfileActivityTest.get("job-service/candidates").contains("\"townName\":\"Kadıköy\""));
    }

    /** A position picked from a list row (a feed item) is the one registered, not only the one shown. */
    @Test
    public void positionPickedFromAListRowIsRegistered() throws Exception {
        String phone = "532" + (1000000 + new Random().nextInt(8999999));
        Activity a = TestSession.openLogin(phone, OauthType.ANONYMOUS_BLUE, true).get();
        TestSession.waitFor(() -> a.findViewById(R.id.editTextTalreNiaRegisterName) != null, "register screen");
        type(a, R.id.editTextTalreNiaRegisterName, "Deniz");
        type(a, R.id.editTextTalreNiaRegisterSurname, "Kaya");
        EventBus.getDefault().postSticky(new IOFeedItemClickEvent<>(new com.google.gson.Gson().fromJson("{\"id\":2,\"name\":\"Kurye\"}", SearchPositionResponse.class)));
        assertEquals("Kurye", text(a, R.id.editTextTalreNiaRegisterJob));
        pick(a, R.id.editTextTalreNiaRegisterAddress, "Kadık", "Kadıköy, İstanbul", 0);
        TestSession.waitFor(() -> !text(a, R.id.editTextTalreNiaRegisterAddress).isEmpty(), "address");
        a.findViewById(R.id.checkBoxExplicitConsent).performClick();
        accept(a);
        a.findViewById(R.id.buttonGoOn).performClick();

        activate(a, phone);
        clarify(a);
        accept(a);
        assertTrue(TalreNiaJobCompanyProfileActivityTest.get("job-service/candidates").contains("\"positionId\":2"));
    }

    @Test
    public void newCompanyRegistersAcceptsAgreementsAndLogsIn() throws Exception {
        registerCompany(R.id.enterpriseConstraint, "Arslan Lojistik");
        assertTrue(TalreNiaJobCompanyProfileActivityTest.get("ats-service/companies").contains("\"companyTypeId\":2"));
    }

    /** A private ("Bireysel") company gives no company name; it signs up and is stored with its type. */
    @Test
    public void newPrivateCompanyRegistersWithItsType() throws Exception {
        registerCompany(R.id.privateConstraint, null);
        assertTrue(TalreNiaJobCompanyProfileActivityTest.get("ats-service/companies").contains("\"companyTypeId\":1"));
    }

    /** Signs a new company of the type tapped up (with a company name, when given), accepts the agreements and logs in. */
    static void registerCompany(int type, String companyName) throws Exception {
        // an earlier test's legacy sign-up screens, still on the static bus, would log a seeker in from this sign-up's events
        TalreNiaInterviewsFragmentTest.freshEventBus();
        String phone = "533" + (1000000 + new Random().nextInt(8999999));
        Activity a = TestSession.openLogin(phone, OauthType.ANONYMOUS_COMPANY, false).get();
        TestSession.waitFor(() -> text(a, R.id.textViewEnterpriseHeader).equals("Kurumsal"), "register type screen");
        a.findViewById(type).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.editTextCompanyRegisterName) != null, "company register screen");
        // An empty form is refused with a word under each field; none shows before the tap.
        assertFalse(a.findViewById(R.id.textViewCompanyRegisterCompanyNameError).isShown());
        a.findViewById(R.id.buttonCompanyRegister).performClick();
        assertTrue(a.findViewById(R.id.textViewCompanyRegisterAddressError).isShown());
        TestSession.waitFor(() -> inView(a.findViewById(R.id.textViewCompanyRegisterSurnameError)), "last error scrolled fully into view");
        // Only an enterprise company is asked for a company name.
        assertEquals(companyName != null, a.findViewById(R.id.textViewCompanyRegisterCompanyNameError).isShown());
        if (companyName != null) assertEquals("Firma adını yazmalısın.", text(a, R.id.textViewCompanyRegisterCompanyNameError));
        type(a, R.id.editTextCompanyRegisterName, "Selin");
        type(a, R.id.editTextCompanyRegisterSurname, "Arslan");
        if (companyName != null) type(a, R.id.editTextCompanyRegisterCompanyName, companyName);
        pick(a, R.id.editTextCompanyRegisterAddress, "Kadık", "Kadıköy, İstanbul", 0);
        TestSession.waitFor(() -> !text(a, R.id.editTextCompanyRegisterAddress).isEmpty(), "address");

        a.findViewById(R.id.checkBoxCompanyRegisterConsent).performClick();
        accept(a);
        a.findViewById(R.id.buttonCompanyRegister).performClick();

        activate(a, phone);
        clarify(a);
        accept(a);
        // A company that has just registered goes to the main screen; the verification on-boarding is for a later login.
        Intent main = next(a);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("1", main.getStringExtra("key_from_where"));
        assertTrue(UserHelper.getInstance().isCompanyLogin());
    }

    @Test
    public void emptyJobSeekerFormShowsTheFieldErrorsAndSendsNothing() throws Exception {
        String phone = "532" + (1000000 + new Random().nextInt(8999999));
        Activity a = TestSession.openLogin(phone, OauthType.ANONYMOUS_BLUE, true).get();
        TestSession.waitFor(() -> a.findViewById(R.id.editTextTalreNiaRegisterName) != null, "register screen");
        type(a, R.id.editTextTalreNiaRegisterSurname, "Kaya");
        a.findViewById(R.id.buttonGoOn).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.textViewTalreNiaRegisterNameError).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.textViewTalreNiaRegisterSurnameError).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.textViewTalreNiaRegisterJobError).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.textViewTalreNiaRegisterAddressError).getVisibility());
        TestSession.waitFor(() -> inView(a.findViewById(R.id.textViewTalreNiaRegisterAddressError)), "address error scrolled fully into view");
        int[] frames = {0};
        TestSession.waitFor(() -> ++frames[0] > 10, "no request");
        assertNull(a.findViewById(R.id.activationGroup));
    }

    /**
     * Opens a picker screen from a register field, searches, taps the result row showing the given text and saves if there
     * is a save button. (The place picker's "use my current location" row comes first until results arrive, so "the first
     * row" would depend on timing and on that row's height.)
     */
    static void pick(Activity a, int field, String query, String row, int saveButton) throws Exception {
        a.findViewById(field).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.editTextSearchEditTextInput) != null, "picker screen");
        type(a, R.id.editTextSearchEditTextInput, query);
        RecyclerView list = a.findViewById(R.id.recyclerViewLocation);
        View[] hit = new View[1];
        TestSession.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++)
                if (list.getChildAt(i) instanceof TextView && row.contentEquals(((TextView) list.getChildAt(i)).getText())) hit[0] = list.getChildAt(i);
            return hit[0] != null && hit[0].hasOnClickListeners();
        }, "picker row " + row);
        hit[0].performClick();
        if (saveButton != 0) a.findViewById(saveButton).performClick();
        TestSession.waitFor(() -> a.findViewById(field) != null, "register screen again");
    }

    /** Opens the agreement screen that the given activity started and accepts it; returns the texts it showed. */
    static java.util.List<String> accept(Activity from) throws Exception {
        Intent intent = next(from);
        assertEquals(CommonAgreementActivity.class.getName(), intent.getComponent().getClassName());
        Activity agreement = Robolectric.buildActivity(CommonAgreementActivity.class, intent).setup().get();
        TestSession.waitFor(() -> agreement.findViewById(R.id.buttonAcceptCommonAgreement) != null, "agreement screen");
        java.util.List<String> shown = com.welrero.app.CompanyScreen.texts(agreement.getWindow().getDecorView());
        agreement.findViewById(R.id.buttonAcceptCommonAgreement).performClick();
        TestSession.waitFor(agreement::isFinishing, "agreement accepted");
        return shown;
    }

    /** A new account has not read the clarification text yet: the login opens it for a result; reading it goes on. */
    static void clarify(Activity from) throws Exception {
        Intent intent = next(from);
        assertEquals(GeneralClarificationAgreementActivity.class.getName(), intent.getComponent().getClassName());
        Activity clarification = Robolectric.buildActivity(GeneralClarificationAgreementActivity.class, intent).setup().get();
        clarification.findViewById(R.id.common_agreement_btn_accept).performClick();
        TestSession.waitFor(clarification::isFinishing, "clarification read");
        assertEquals(Activity.RESULT_OK, shadowOf(clarification).getResultCode());
        shadowOf(from).receiveResult(intent, Activity.RESULT_OK, null);
    }

    /** Enters the SMS code that the stand-in sent after registration. */
    static void activate(Activity a, String phone) throws Exception {
        TestSession.waitFor(() -> a.findViewById(R.id.activationGroup) != null, "SMS code screen");
        int[] settle = {0};
        TestSession.waitFor(() -> ++settle[0] > 10, "SMS sent");
        TestSession.enterCode(a, TestSession.smsCode(phone));
    }

    /** Asks the form to bring the view on screen (as focus or an accessibility move would) and tells whether all of it is seen then. */
    static boolean inView(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect seen = new Rect();
        return view.getHeight() > 0 && view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight();
    }

    static Intent next(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        TestSession.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, "next activity");
        return next[0];
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        TextView view = a.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }
}
