/*
 * Drives a company's profile tab and CompanyProfileUpdateActivity in Robolectric against the test
 * backend. Each test logs in a seeded company by phone number, then either opens MainActivity on
 * tab position 4 or builds the editor directly with createIntent. Screens started for a result are
 * rebuilt by hand from the intent recorded by the shadow activity. An invalid save must show an
 * error view and leave the screen open. A valid save must finish it, after which savedProfile
 * reads the stored fields back through the app's own company service. The helpers pick, text and
 * profileTab are shared by the tests.
 */
package com.welrero.app.fragments.company.companyprofile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import android.webkit.WebView;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.activities.company.CompanyIncreaseProfileQualityActivity;
import com.welrero.app.activities.company.CompanyProfileQualityMoreInformationActivity;
import com.welrero.app.model.request.UpdatePartialRequest;
import com.welrero.app.model.response.CompanyProfileResponse;
import com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.main.CompanyProfileAddNameSurnameActivity;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.feature.company.ui.document.main.NAVCompanyDocumentActivity;
import com.welrero.app.TestSession;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.company.CompanyProfileUpdateActivity;
import com.welrero.app.model.raw.TaxIdentificationNumberInfo;
import com.welrero.app.newarchitecture.core.TalreNiaApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 42: the company's profile tab, and editing the company info from it. */
@RunWith(AppTestRunner.class)
public class CompanyProfileFragmentNewTest {

    @Test
    public void profileShowsCompanyAndSavesEditedName() throws Exception {
        TestSession.loginCompany("5331717170");
        // Tab position 4 opens the profile tab rather than the default dashboard.
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("key_tab_position", 4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        TestSession.waitFor(() -> text(activity, R.id.companyTitle).equals("Deniz Yapı"), "profile title");
        // The text itself is the failure message, so a mismatch shows what the description
        // actually said.
        assertTrue(text(activity, R.id.jobRightsDescription), text(activity, R.id.jobRightsDescription).contains("2"));

        activity.findViewById(R.id.companyInfoEdit).performClick();
        // The edit button starts the editor for a result, so the intent is taken from the
        // for-result queue.
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CompanyProfileUpdateActivity.class.getName(), edit.intent.getComponent().getClassName());

        // Building the editor from the recorded intent gives it the same extras MainActivity
        // passed.
        ActivityController<CompanyProfileUpdateActivity> editor = Robolectric.buildActivity(CompanyProfileUpdateActivity.class, edit.intent).setup();
        Activity screen = editor.get();
        TextView name = screen.findViewById(R.id.companyNameEdit);
        assertEquals("Deniz Yapı", name.getText().toString());
        // An empty name must show the name error and keep the editor open, with isFinishing still
        // false.
        name.setText("");
        screen.findViewById(R.id.save_company_info).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.errorCompanyNameView).getVisibility());
        assertFalse(screen.isFinishing());

        name.setText("Deniz Yapı İnşaat");
        screen.findViewById(R.id.save_company_info).performClick();
        // Saving goes through the backend, so finishing is polled rather than asserted at once.
        TestSession.waitFor(screen::isFinishing, "editor to save and close");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // Returns the editor's result to MainActivity by hand, because Robolectric does not
        // deliver it; the profile must then show the new name.
        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        TestSession.waitFor(() -> text(activity, R.id.companyTitle).equals("Deniz Yapı İnşaat"), "profile to show the saved name");
    }

    /** The tax (VKN) editor of the profile: city and office pickers, and the 10-digit tax number rule. */
    @Test
    public void taxInfoRejectsShortNumberThenSaves() throws Exception {
        TestSession.loginCompany("5331717170");
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("key_tab_position", 4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // startsWith accepts both "Deniz Yapı" and the longer "Deniz Yapı İnşaat" that the first
        // test saves.
        TestSession.waitFor(() -> text(activity, R.id.companyTitle).startsWith("Deniz Yapı"), "profile title");
        activity.findViewById(R.id.vknNumberLl).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        CompanyProfileUpdateActivity screen = Robolectric.buildActivity(CompanyProfileUpdateActivity.class, edit.intent).setup().get();

        // pick confirms the first row, which here must be İstanbul; the office picker is picked
        // after the city.
        pick(screen, R.id.vknDepartmentCityBody, "city_picker");
        TestSession.waitFor(() -> text(screen, R.id.vknDepartmentCityBody).equals("İstanbul"), "city chosen");
        pick(screen, R.id.vknDepartmentBody, "department_picker");
        TestSession.waitFor(() -> text(screen, R.id.vknDepartmentBody).equals("Kadıköy"), "tax office chosen");

        TextView number = screen.findViewById(R.id.vknTaxNumberBody);
        // Five digits fail the 10-digit rule: the error view shows and the editor stays open.
        number.setText("12345");
        screen.findViewById(R.id.save_tax_info).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.errorTaxNumberView).getVisibility());
        assertFalse(screen.isFinishing());

        number.setText("1234567890");
        screen.findViewById(R.id.save_tax_info).performClick();
        TestSession.waitFor(screen::isFinishing, "tax info saved");
        // The saved tax info is read back from the server, not from the screen.
        TaxIdentificationNumberInfo saved = savedProfile().getTaxIdentificationNumberInfo();
        assertEquals("1234567890", saved.getTaxNumber());
        assertEquals("Kadıköy", saved.getTaxOfficeName());
    }

    /**
     * A company with a verification hint opens its documents from the profile's document card; the quality hint opens the
     * missing-information list, whose missing birth date opens the supervisor editor, which checks the e-mail.
     */
    @Test
    public void qualityScreenOpensSupervisorInfo() throws Exception {
        MainActivity activity = profileTab("5322170002");
        TestSession.waitFor(() -> text(activity, R.id.companyTitle).equals("Kuzey Enerji"), "profile title");
        // Clears the queue so that the next getNextStartedActivity calls return only what the taps
        // below start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        TestSession.waitFor(() -> activity.findViewById(R.id.documentHeader).isShown(), "document card");
        // Taps the card by its header text, not by a view id.
        CompanyScreen.tap(activity.getWindow().getDecorView(), activity.getString(R.string.company_profile_document_info_header));
        assertEquals(NAVCompanyDocumentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The same hint root opens the quality list for this company, while the badge test expects
        // another screen for company 5322170004.
        activity.findViewById(R.id.company_verification_state_hint_root).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyIncreaseProfileQualityActivity.class.getName(), next.getComponent().getClassName());
        AppCompatActivity quality = Robolectric.buildActivity(CompanyIncreaseProfileQualityActivity.class, next).setup().get();
        TestSession.waitFor(() -> text(quality, R.id.companyDescriptionSubtitle).equals("Kuzey Enerji güneş paneli kurar."), "quality rows");
        // The birth-date row showing its hint string is what marks the birth date as missing.
        assertEquals(quality.getString(R.string.blue_collar_profile_birthday_info_header_hint), text(quality, R.id.birthDateSubtitle));

        quality.findViewById(R.id.birthDateLl).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(quality).getNextStartedActivityForResult();
        AppCompatActivity screen = Robolectric.buildActivity(CompanyProfileUpdateActivity.class, edit.intent).setup().get();
        TextView email = screen.findViewById(R.id.emailInput);
        TestSession.waitFor(() -> email.getText().toString().equals("ik@kuzey.example"), "supervisor info");
        // An address without a dot after the @ must be refused: the e-mail error shows and the
        // editor stays open.
        email.setText("okan@kuzey");
        screen.findViewById(R.id.save_supervisor_info).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.errorEmailView).getVisibility());
        assertFalse(screen.isFinishing());

        email.setText("okan@kuzey.example");
        ((TextView) screen.findViewById(R.id.surnameInput)).setText("Kuzeyli");
        screen.findViewById(R.id.save_supervisor_info).performClick();
        TestSession.waitFor(screen::isFinishing, "supervisor info saved");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        CompanyProfileResponse saved = savedProfile();
        assertEquals("Kuzeyli", saved.getSurname());
        assertEquals("okan@kuzey.example", saved.getEmail());
    }

    /** With identity verification off, saving the supervisor info keeps the identity number the profile holds. */
    @Test
    public void supervisorSaveKeepsStoredIdentityNumber() throws Exception {
        CompanyScreen.login("5333838380");
        // Stores an identity number by a replace operation on /tcIdentityNumber, blocking on the
        // io scheduler until the server answers.
        TalreNiaApp.getInstance().getCompanyService().updateProfilePatch(List.of(new UpdatePartialRequest("replace", "/tcIdentityNumber", "12345678901")))
                .subscribeOn(Schedulers.io()).blockingFirst();
        // The editor is built straight from the stored profile; the third argument is 0 here,
        // where the supervisor save button is used, and 1 in the company-name test.
        Activity screen = Robolectric.buildActivity(CompanyProfileUpdateActivity.class,
                CompanyProfileUpdateActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), savedProfile(), 0)).setup().get();
        // Saving without editing any field must keep the identity number stored above.
        screen.findViewById(R.id.save_supervisor_info).performClick();
        TestSession.waitFor(screen::isFinishing, "supervisor info saved");
        assertEquals("12345678901", savedProfile().getTcIdentityNumber());
    }

    /** A profile without a phone (as after a failed load) shows no "null" words in the supervisor editor. */
    @Test
    public void supervisorInfoWithoutPhoneShowsNoNull() throws Exception {
        CompanyScreen.login("5333838380");
        // A freshly constructed CompanyProfileResponse has no phone, so the phone view must read
        // "" and not "null".
        Activity screen = Robolectric.buildActivity(CompanyProfileUpdateActivity.class,
                CompanyProfileUpdateActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), new CompanyProfileResponse(), 0)).setup().get();
        assertEquals("", text(screen, R.id.job_contact_phone));
    }

    /** Symbols typed into the company name are stripped, and the stripped name is what is saved. */
    @Test
    public void companyNameIsSavedWithoutSymbols() throws Exception {
        CompanyScreen.login("5331717170");
        Activity screen = Robolectric.buildActivity(CompanyProfileUpdateActivity.class,
                CompanyProfileUpdateActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), savedProfile(), 1)).setup().get();
        ((TextView) screen.findViewById(R.id.companyNameEdit)).setText("Deniz \u2605Yapı");
        screen.findViewById(R.id.save_company_info).performClick();
        TestSession.waitFor(screen::isFinishing, "company info saved");
        assertEquals("Deniz Yapı", savedProfile().getCompanyName());
    }

    /** The badge hint of a company that still has to post a job opens the hint's text. */
    @Test
    public void badgeHintOpensMoreInformation() throws Exception {
        MainActivity activity = profileTab("5322170004");
        TestSession.waitFor(() -> text(activity, R.id.companyTitle).equals("Batı Lojistik"), "profile title");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        activity.findViewById(R.id.company_verification_state_hint_root).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyProfileQualityMoreInformationActivity.class.getName(), next.getComponent().getClassName());
        Activity info = Robolectric.buildActivity(CompanyProfileQualityMoreInformationActivity.class, next).setup().get();
        // The hint's text is loaded into the WebView with loadDataWithBaseURL, so the check reads
        // the data the shadow recorded.
        assertTrue(shadowOf((WebView) info.findViewById(R.id.moreInfoContent)).getLastLoadDataWithBaseURL().data.contains("Onaylı rozet"));
        // The close button must finish the info screen.
        info.findViewById(R.id.close_page).performClick();
        assertTrue(info.isFinishing());
    }

    /** A company whose supervisor has no name yet is sent from the dashboard to add it; both fields are required. */
    @Test
    public void dashboardAsksForMissingNameSurname() throws Exception {
        CompanyScreen.login("5322170003");
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // A one-element array lets the polling lambda keep the intent it found, since a lambda
        // cannot assign to a local.
        Intent[] next = new Intent[1];
        // Keeps draining started activities until the add-name screen appears; an intent with no
        // component is skipped, not dereferenced.
        TestSession.waitFor(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(CompanyProfileAddNameSurnameActivity.class.getName()), "add name screen");
        Activity add = Robolectric.buildActivity(CompanyProfileAddNameSurnameActivity.class, next[0]).setup().get();
        ((TextView) add.findViewById(R.id.editTextAddNameSurnameName)).setText("Deniz");
        add.findViewById(R.id.goOnButton).performClick();
        // With only the name filled in, the surname error shows and the screen stays open.
        assertEquals(View.VISIBLE, add.findViewById(R.id.errorAddNameSurnameSurnameView).getVisibility());
        assertFalse(add.isFinishing());

        ((TextView) add.findViewById(R.id.editTextAddNameSurnameSurname)).setText("Güney");
        add.findViewById(R.id.goOnButton).performClick();
        TestSession.waitFor(add::isFinishing, "name saved");
        CompanyProfileResponse saved = savedProfile();
        // Name and surname are joined with one space, so "Deniz" and "Güney" must give "Deniz
        // Güney".
        assertEquals("Deniz Güney", saved.getName() + " " + saved.getSurname());
    }

    /** The logged-in company's profile as the server holds it, through the app's own service. */
    public static CompanyProfileResponse savedProfile() {
        // Blocks on the io scheduler for the first answer and unwraps its result, so every
        // read-back sees the server's current state.
        return TalreNiaApp.getInstance().getCompanyService().companyProfile().subscribeOn(Schedulers.io()).blockingFirst().getResult();
    }

    static MainActivity profileTab(String phone) throws Exception {
        // Logs in with CompanyScreen.login, not TestSession.loginCompany, then opens MainActivity
        // on tab position 4.
        CompanyScreen.login(phone);
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("key_tab_position", 4);
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** Opens a picker with a tap on the field and confirms its first row. */
    static void pick(AppCompatActivity screen, int field, String tag) throws Exception {
        // Repeats the tap and a main-looper idle until a fragment with the given tag is attached,
        // so a tap that opened nothing is tried again.
        TestSession.waitFor(() -> {
            screen.findViewById(field).performClick();
            ShadowLooper.idleMainLooper();
            return screen.getSupportFragmentManager().findFragmentByTag(tag) != null;
        }, tag);
        View picker = screen.getSupportFragmentManager().findFragmentByTag(tag).requireView();
        ((NumberPicker) picker.findViewById(R.id.vknPicker)).setValue(0);
        picker.findViewById(R.id.btnOk).performClick();
    }

    static String text(Activity activity, int id) {
        View v = activity.findViewById(id);
        // Returns "" for a missing view or one that is not a TextView, so callers can compare it
        // without a null check.
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }
}
