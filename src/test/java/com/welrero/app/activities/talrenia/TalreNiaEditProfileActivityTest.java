/*
 * Edits each part of a seeker's profile through the editor screens that the profile tab opens,
 * then checks both the refreshed profile and what the test backend stored. Every edit follows one
 * path. open taps a view from the profile's binding, builds TalreNiaEditProfileActivity from the
 * intent the tap started, and waits for its fragment. The test then fills the form through its
 * data binding. saved waits for the editor to finish and passes its result to the main activity,
 * and shows waits until the expected texts appear on the profile. Server state is read through a
 * helper of the company profile test.
 */
package com.welrero.app.activities.talrenia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.activities.CommonSearchTypeActivity;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.enums.GenderType;
import com.welrero.app.model.response.SearchPositionResponse;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragmentTest;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.personalInfo.TalreNiaProfileEditPersonalInfoNewFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.workingExperience.TalreNiaEditWorkingExperienceFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainFragmentTest;
import com.welrero.app.utils.RateUsTimerTest;

import app.databinding.FragmentTalreNiaEditWorkingExperienceFirstStepBinding;
import app.databinding.CardPickerBinding;
import app.databinding.CertificateInfoEditBinding;
import app.databinding.DrivingLicenseItemBinding;
import app.databinding.EducationInfoEditBinding;
import app.databinding.PersonalInfoEditBinding;
import app.databinding.TalreNiaCommunicationInfoBinding;
import app.databinding.TalreNiaDrivingLicenseBinding;
import app.databinding.TalreNiaEducationEditBinding;
import app.databinding.TalreNiaProfileBinding;
import app.databinding.WorkingExperienceEditBinding;
import app.experience.edit.WorkExperienceFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class TalreNiaEditProfileActivityTest {

    /** From the profile tab the seeker edits the summary: a banned word is refused, a clean text is saved and shown. */
    @Test
    public void seekerEditsSummary() throws Exception {
        MainActivity main = TalreNiaProfileMainFragmentTest.openProfile("5324040402");
        View root = main.getWindow().getDecorView();
        // Waits for the empty-summary label so the profile fragment is in place before it is used.
        TestSession.waitFor(() -> TalreNiaProfileMainFragmentTest.texts(root, new ArrayList<>()).contains("Özet ekle"), "profile");
        TalreNiaProfileMainFragment profile = (TalreNiaProfileMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        profile.onEditSummaryInfoClick();
        // The profile starts the editor for a result; the test takes that intent and builds the
        // editor from it.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        // The summary tap sends UI type 11.
        assertEquals(11, intent.getIntExtra("key_ui_type", 0));
        ActivityController<TalreNiaEditProfileActivity> controller = Robolectric.buildActivity(TalreNiaEditProfileActivity.class, intent).setup();
        FragmentActivity edit = controller.get();
        TestSession.waitFor(() -> edit.findViewById(R.id.summary) != null, "summary editor");
        ((TextView) edit.findViewById(R.id.summary)).setText("Çalışkanım ama küfür ederim");
        saveButton(edit).performClick();
        // A refused save leaves the screen open, so there is nothing to wait on; instead the main
        // looper is drained 20 times with 50 ms sleeps, about one second, to let the server answer
        // arrive.
        for (int i = 0; i < 20; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(50); }
        assertTrue(!edit.isFinishing());
        // The stored candidate data must not contain the refused text.
        assertTrue(!TalreNiaJobCompanyProfileActivityTest.get("job-service/candidates").contains("küfür"));

        ((TextView) edit.findViewById(R.id.summary)).setText("Beş yıllık kurye deneyimim var.");
        saveButton(edit).performClick();
        TestSession.waitFor(edit::isFinishing, "saved");
        // The clean summary closes the editor with RESULT_OK and is stored as typed.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertTrue(TalreNiaJobCompanyProfileActivityTest.get("job-service/candidates").contains("Beş yıllık kurye deneyimim var."));
    }

    /** Personal info (an empty name is refused; military status, disability through the pickers) and e-mail (a bad address is refused). */
    @Test
    public void seekerEditsPersonalAndCommunicationInfo() throws Exception {
        // Uses the interviews test's fresh EventBus, because the position pick below goes through
        // a sticky event on EventBus.getDefault().
        TalreNiaInterviewsFragmentTest.freshEventBus();
        MainActivity main = TalreNiaProfileMainFragmentTest.openProfile("5321110000");
        shows(main, "Kaan Demir");

        ActivityController<TalreNiaEditProfileActivity> edit = open(main, b -> b.personalInfoEdit);
        PersonalInfoEditBinding personal = binding(edit);
        Fragment form = editor(edit.get()); // the pickers' lists load: the disabled options after the military statuses
        // CompanyScreen.field reads the fragment's disabledPercentagesList field and the wait ends
        // once it is set; a failing read is rethrown as an AssertionError.
        TestSession.waitFor(() -> { try { return com.welrero.app.CompanyScreen.field(form, "disabledPercentagesList") != null; } catch (Exception e) { throw new AssertionError(e); } }, "the pickers' lists");
        ((TalreNiaProfileEditPersonalInfoNewFragment) form).selectedGender(GenderType.FEMALE.getType());
        assertTrue(personal.locationEt.isShown() && !personal.cityInput.isShown()); // a woman's form drops the military status, not the address
        ((TalreNiaProfileEditPersonalInfoNewFragment) form).selectedGender(GenderType.MALE.getType());
        // An empty name must be refused: the error row shows and the editor stays open.
        personal.nameEt.setText("");
        assertEquals("Kaydet", personal.saveButton.getText().toString());
        assertTrue("*".contentEquals(personal.infoLabelFive.getText()) && !personal.infoLabelFive.isShown()); // the name's required mark waits in its error row
        personal.saveButton.performClick();
        assertEquals(View.VISIBLE, personal.errorNameSurnameView.getVisibility());
        assertFalse(edit.get().isFinishing());
        personal.nameEt.setText("Kaan Can");
        EventBus.getDefault().postSticky(new IOFeedItemClickEvent<>(new com.google.gson.Gson().fromJson("{\"id\":8,\"name\":\"Depo Görevlisi\"}", SearchPositionResponse.class))); // a position picked from a list row
        // The sticky event fills the position field at once.
        assertEquals("Depo Görevlisi", personal.noteInput.getText().toString());
        personal.cityInput.performClick();
        pick(edit.get(), "gender_picker", 1); // the military statuses' second row, Muaf
        personal.switchOne.setChecked(true);
        personal.disabledCategoryInput.performClick();
        // Index 2 of the category picker and index 1 of the percentage picker give the disability
        // texts checked in the server data below.
        pick(edit.get(), "disable_category_picker", 2);
        personal.disabledPercentageInput.performClick();
        pick(edit.get(), "disable_category_picker", 1);
        personal.saveButton.performClick();
        saved(main, edit);
        // Once saved returns, the profile must show the new full name and the chosen military
        // status.
        shows(main, "Kaan Can Demir", "Muaf");
        String server = TalreNiaJobCompanyProfileActivityTest.get("job-service/candidates");
        // The stored candidate must carry the full name, the military status, both disability
        // texts and position id 8 from the sticky event.
        assertTrue(server, server.contains("\"nameSurname\":\"Kaan Can Demir\"") && server.contains("\"militaryStatusText\":\"Muaf\"")
                && server.contains("\"text\":\"Görme\"") && server.contains("\"text\":\"%40 - %59\"")
                && server.contains("\"candidatePositionList\":[{\"positionId\":8,"));

        edit = open(main, b -> b.communicationInfoEdit);
        TalreNiaCommunicationInfoBinding communication = binding(edit);
        communication.emailEt.setText("kaan.demir@");
        assertEquals("Kaydet", communication.actionButton.getText().toString());
        communication.actionButton.performClick();
        // An address with nothing after the @ is refused with the e-mail error row.
        assertEquals(View.VISIBLE, communication.errorEmailView.getVisibility());
        communication.emailEt.setText("kaan.demir@example.com");
        communication.actionButton.performClick();
        saved(main, edit);
        shows(main, "kaan.demir@example.com");
        assertTrue(TalreNiaJobCompanyProfileActivityTest.get("job-service/candidates").contains("\"emailAddress\":\"kaan.demir@example.com\""));

        // the saves kept the seeker's place: the company's row of the seeker (the newest, above Deniz Uz's) shows it
        com.welrero.app.CompanyScreen.post("job-service/jobs/applications", "{\"jobId\":\"83ad39a525652a2e9ed883f8c8ecd4a4\"}");
        // The seeker applies to this job, and the job's applicants are then opened through the
        // company job detail test's helper for the company with this phone.
        FragmentActivity applicants = com.welrero.app.newarchitecture.feature.company.ui.jobdetail.CompanyJobDetailComposeActivityTest.applicants("5322180000", "83ad39a525652a2e9ed883f8c8ecd4a4");
        for (String name : new String[]{"Kaan Can Demir", "Deniz Uz"}) com.welrero.app.CompanyScreen.await(applicants, name);
        List<String> rows = com.welrero.app.CompanyScreen.texts(root(applicants));
        // The slice from the seeker's name up to, but not including, the next applicant's name
        // holds only the seeker's row texts, and it must include the location.
        assertTrue(rows.toString(), rows.subList(rows.indexOf("Kaan Can Demir"), rows.indexOf("Deniz Uz")).contains("Çankaya / Ankara"));
    }

    /** Two experiences added (position from the search screen), one renamed through the older list editor; two certificates (a missing institution is refused). */
    @Test
    public void seekerAddsExperiencesAndCertificates() throws Exception {
        TalreNiaInterviewsFragmentTest.freshEventBus();
        MainActivity main = TalreNiaProfileMainFragmentTest.openProfile("5321110001");
        shows(main, "Ece Yurt");
        // Each addExperience call opens its own editor and picks the position through the search
        // screen.
        addExperience(main, "Kurye", "Hızlı Kargo");
        addExperience(main, "Depo Görevlisi", "Mavi Depo");
        shows(main, "Hızlı Kargo", "Mavi Depo");

        ActivityController<TalreNiaEditProfileActivity> edit = open(main, b -> b.experienceInfoEdit);
        // The experience list opens in the older WorkExperienceFragment, whose buttons layout has
        // one row per experience.
        assertTrue(editor(edit.get()) instanceof WorkExperienceFragment);
        FragmentTalreNiaEditWorkingExperienceFirstStepBinding list = binding(edit);
        // Taps the root view of the row whose texts include the company being renamed.
        for (int i = 0; i < list.buttonsLayout.getChildCount(); i++)
            if (TalreNiaProfileMainFragmentTest.texts(list.buttonsLayout.getChildAt(i), new ArrayList<>()).contains("Mavi Depo"))
                list.buttonsLayout.getChildAt(i).findViewById(R.id.root_view).performClick();
        // The single-experience editor replaces the list in the same container, so the wait checks
        // both its type and that its view exists.
        TestSession.waitFor(() -> editor(edit.get()) instanceof TalreNiaEditWorkingExperienceFragment && editor(edit.get()).getView() != null, "experience editor");
        WorkingExperienceEditBinding experience = binding(edit);
        experience.companyNameEt.setText("");
        // The button bound as cancelText carries the save label and is the one that submits this
        // form.
        assertEquals("Kaydet", experience.cancelText.getText().toString());
        experience.cancelText.performClick();
        // An empty company name shows its error row.
        assertEquals(View.VISIBLE, experience.errorCompanyNameView.getVisibility());
        experience.companyNameEt.setText("Mavi Lojistik");
        experience.cancelText.performClick();
        saved(main, edit);
        shows(main, "Hızlı Kargo", "Mavi Lojistik");
        String server = TalreNiaJobCompanyProfileActivityTest.get("job-service/candidates");
        // The stored data must hold both company names and no longer hold the old one.
        assertTrue(server, server.contains("\"companyName\":\"Hızlı Kargo\"") && server.contains("\"companyName\":\"Mavi Lojistik\"") && !server.contains("Mavi Depo"));

        // The first certificate has an empty description.
        addCertificate(main, "Forklift Operatörlüğü", "MEB", "");
        // The description ends in a surrogate pair; the server check below expects the description
        // stored without that character.
        addCertificate(main, "İlk Yardım", "Kızılay", "Temel ilk yardım eğitimi\uD83D\uDE00");
        shows(main, "Forklift Operatörlüğü", "İlk Yardım");
        server = TalreNiaJobCompanyProfileActivityTest.get("job-service/candidates");
        assertTrue(server, server.contains("\"certificateInstitutionName\":\"MEB\"") && server.contains("\"description\":\"Temel ilk yardım eğitimi\""));
    }

    /** Education (saving with nothing chosen is refused) and two driving licences. */
    @Test
    public void seekerSetsEducationAndLicences() throws Exception {
        TalreNiaInterviewsFragmentTest.freshEventBus();
        MainActivity main = TalreNiaProfileMainFragmentTest.openProfile("5321110002");
        shows(main, "Mert Ak");

        ActivityController<TalreNiaEditProfileActivity> edit = open(main, b -> b.educationInfoRl);
        EducationInfoEditBinding education = binding(edit);
        // More than two education levels must be bound before rows can be looked up.
        TestSession.waitFor(() -> education.recyclerView.getAdapter().getItemCount() > 2, "education levels");
        education.buttonNext.performClick();
        // Saving with no level chosen must not close the editor; ten main-looper idles give any
        // close time to happen.
        for (int i = 0; i < 10; i++) ShadowLooper.idleMainLooper();
        assertFalse(edit.get().isFinishing());
        ((TalreNiaEducationEditBinding) row(education.recyclerView, "Ön lisans")).radioButton.performClick();
        // Advancing the main looper's clock by one second lets the row's expand finish before the
        // heights are compared.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (String name : List.of("İlkokul", "Lise", "Ön lisans")) { // only the chosen level's statuses show
            TalreNiaEducationEditBinding r = row(education.recyclerView, name);
            // A row taller than its radio button is expanded; only the chosen level's row may be.
            assertEquals(name, name.equals("Ön lisans"), r.getRoot().getHeight() > r.radioButton.getHeight());
        }
        TalreNiaEducationEditBinding level = row(education.recyclerView, "Ön lisans");
        // Clicks the status entry of the chosen level whose text matches.
        for (int i = 0; i < level.containerLayout.getChildCount(); i++)
            if ("Öğrenci".contentEquals(((TextView) level.containerLayout.getChildAt(i).findViewById(R.id.txt_education_content)).getText())) level.containerLayout.getChildAt(i).performClick();
        education.buttonNext.performClick();
        saved(main, edit);
        shows(main, "Ön lisans - Öğrenci");

        edit = open(main, b -> b.licenceRl);
        TalreNiaDrivingLicenseBinding licences = binding(edit);
        assertEquals("Kaydet", licences.nextButton.getText().toString());
        // More than two licence types must be bound before the rows are clicked.
        TestSession.waitFor(() -> licences.list.getAdapter().getItemCount() > 2, "licence types");
        for (String type : List.of("B", "C")) {
            DrivingLicenseItemBinding item = row(licences.list, type);
            item.getRoot().performClick();
            // The wait looks the row up again on each poll, because the list may rebind it after
            // the tap.
            TestSession.waitFor(() -> ((DrivingLicenseItemBinding) row(licences.list, type)).checkBox.isChecked(), type + " ticked");
        }
        licences.nextButton.performClick();
        saved(main, edit);
        shows(main, "B, C");
        String server = TalreNiaJobCompanyProfileActivityTest.get("job-service/candidates");
        // Licence types B and C must be stored in that order with type ids 2 and 3.
        assertTrue(server, server.contains("\"candidateEducationText\":\"Ön lisans - Öğrenci\"") && server.contains("{\"driverLicenseTypeId\":2,\"text\":\"B\"},{\"driverLicenseTypeId\":3,\"text\":\"C\"}"));
    }

    /** The old education editor shows the seeker's level as chosen; that row's holder, reused for another level before any tap, shows it unchosen. */
    @Test
    public void legacyEducationPreselectionStaysOnItsRow() throws Exception {
        TestSession.loginSeeker("5321110002");
        // The seeker's own education, with level id 2 and status id 1, goes into the intent
        // wrapped with Parceler, together with UI type 13.
        com.welrero.app.model.raw.TalreNiaEducation mine = new com.welrero.app.model.raw.TalreNiaEducation();
        mine.setEducationLevelId(2);
        mine.setEducationStatusId(1);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TalreNiaProfileEditActivity.class)
                .putExtra("key_ui_type", 13).putExtra("key_education", org.parceler.Parcels.wrap(mine));
        FragmentActivity edit = Robolectric.buildActivity(TalreNiaProfileEditActivity.class, intent).setup().get();
        RecyclerView list = edit.findViewById(R.id.recycler_view);
        // All four education levels must be bound before rows are looked up.
        TestSession.waitFor(() -> list.getAdapter().getItemCount() == 4, "education levels");
        View lise = rowView(list, "Lise");
        // The row with this text starts selected from the passed education.
        assertTrue(lise.isSelected());
        ((com.welrero.app.adapters.TalreNiaEducationAdapter) list.getAdapter()).onBindViewHolder(list.getChildViewHolder(lise), 2); // reused for "Ön lisans", as a scroll does
        // After position 2 is bound into the same holder, the holder must be unselected and
        // collapsed, so the chosen state follows the row and not the holder.
        assertFalse(lise.isSelected());
        assertFalse(((net.cachapa.expandablelayout.ExpandableLayout) lise.findViewById(R.id.exp_education_level)).isExpanded());
    }

    /** Adds an experience from the profile: the position from the search screen, a company, a start month, still working. */
    static void addExperience(MainActivity main, String position, String company) throws Exception {
        ActivityController<TalreNiaEditProfileActivity> edit = open(main, b -> b.experienceInfoRl);
        WorkingExperienceEditBinding form = binding(edit);
        // Tapping the position field starts the search screen, whose intent is fetched through the
        // job detail test's helper.
        form.positionEt.performClick();
        Intent search = TalreNiaJobDetailActivityTest.started(CommonSearchTypeActivity.class);
        // While the search screen is in front, the editor is paused and the main screen stopped;
        // afterwards both are brought back in reverse order.
        edit.pause();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStop(main); // behind the editor, as on a device
        FragmentActivity positions = Robolectric.buildActivity(CommonSearchTypeActivity.class, search).setup().get();
        TextView query = positions.findViewById(R.id.common_search_edt_search);
        RecyclerView list = positions.findViewById(R.id.recycler_view);
        // Each poll sets the query again and idles the main looper until the search list has rows.
        TestSession.waitFor(() -> { query.setText(position); ShadowLooper.idleMainLooper(); return list.getAdapter().getItemCount() > 0; }, "positions");
        rowView(list, position).performClick();
        // Picking a row finishes the search screen at once.
        assertTrue(positions.isFinishing());
        edit.resume();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStart(main);
        // After the editor resumes, its position field must show the picked position.
        assertEquals(position, form.positionEt.getText().toString());
        form.companyNameEt.setText(company);
        form.talreNiaEdtStartDate.performClick();
        // The month is zero-based, as DatePicker takes it.
        pickDate(edit.get(), 2020, 2);
        form.saveCheckBox.setChecked(true);
        // cancelText submits this form; saved then waits for the editor to close.
        form.cancelText.performClick();
        saved(main, edit);
    }

    /** Adds a certificate from the profile; saving first without the institution is refused. */
    static void addCertificate(MainActivity main, String name, String institution, String description) throws Exception {
        ActivityController<TalreNiaEditProfileActivity> edit = open(main, b -> b.certificateInfoRl);
        CertificateInfoEditBinding form = binding(edit);
        form.certificateEt.setText(name);
        form.certificateDateEt.performClick();
        pickDate(edit.get(), 2021, 5);
        form.certificateDescriptionText.setText(description);
        // The counter shows the description's current length, for example "0" for an empty one.
        assertEquals(String.valueOf(form.certificateDescriptionText.length()), form.counterTv.getText().toString());
        // footerLabel submits the certificate form; this first tap, made without an institution,
        // must show the institution error.
        form.footerLabel.performClick();
        assertEquals(View.VISIBLE, form.errorCertificateInstitutionView.getVisibility());
        form.certificateInstitutionEt.setText(institution);
        form.footerLabel.performClick();
        saved(main, edit);
    }

    /** Taps a part of the profile and builds the editor from the intent the profile started, as Android does. */
    static ActivityController<TalreNiaEditProfileActivity> open(MainActivity main, Function<TalreNiaProfileBinding, View> part) throws Exception {
        TalreNiaProfileMainFragment profile = (TalreNiaProfileMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // part picks the view to tap from the profile's data binding, for example b ->
        // b.licenceRl.
        part.apply(DataBindingUtil.getBinding(profile.requireView())).performClick();
        // Robolectric does not launch started intents, so the editor is built and set up from the
        // intent the tap started.
        ActivityController<TalreNiaEditProfileActivity> edit = Robolectric.buildActivity(TalreNiaEditProfileActivity.class, TalreNiaJobDetailActivityTest.started(TalreNiaEditProfileActivity.class)).setup();
        // Returns only once the editor's fragment is attached and has a view, so the caller can
        // read its binding at once.
        TestSession.waitFor(() -> editor(edit.get()) != null && editor(edit.get()).getView() != null, "editor");
        return edit;
    }

    static Fragment editor(FragmentActivity activity) {
        // Null until a fragment is attached to the editor's container; every form lookup goes
        // through this.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static <T extends ViewDataBinding> T binding(ActivityController<TalreNiaEditProfileActivity> edit) {
        // Generic over the binding type, so a binding of the wrong type fails with a
        // ClassCastException where the caller assigns it.
        return DataBindingUtil.getBinding(editor(edit.get()).requireView());
    }

    /** Waits for the editor to close and hands its result to the profile, as Android does. */
    static void saved(MainActivity main, ActivityController<TalreNiaEditProfileActivity> edit) throws Exception {
        TestSession.waitFor(edit.get()::isFinishing, "saved");
        // receiveResult matches the result to the editor's intent and passes on the result code
        // and intent the editor set.
        shadowOf(main).receiveResult(edit.get().getIntent(), shadowOf(edit.get()).getResultCode(), shadowOf(edit.get()).getResultIntent());
        // The editor is torn down so that the next open builds a fresh one.
        edit.pause().stop().destroy();
    }

    static void shows(MainActivity main, String... texts) throws Exception {
        // Waits until every given text appears under the main window; the failure message lists
        // the expected texts and the texts found.
        TestSession.waitFor(() -> TalreNiaProfileMainFragmentTest.texts(root(main), new ArrayList<>()).containsAll(List.of(texts)), "profile shows " + List.of(texts) + " " + TalreNiaProfileMainFragmentTest.texts(root(main), new ArrayList<>()));
    }

    /** Turns the wheel of the picker shown under the tag and confirms it. */
    static void pick(FragmentActivity activity, String tag, int value) throws Exception {
        // RateUsTimerTest.dialog gives the dialog fragment shown under the tag, and its view
        // carries a card picker binding.
        CardPickerBinding picker = DataBindingUtil.getBinding(RateUsTimerTest.dialog(activity, tag).requireView());
        picker.numberPicker.setValue(value);
        // subtitleView confirms the picker; the wait ends when the dialog fragment has been
        // removed.
        picker.subtitleView.performClick();
        TestSession.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) == null, tag + " closed");
    }

    static void pickDate(FragmentActivity activity, int year, int month) throws Exception {
        DialogFragment picker = RateUsTimerTest.dialog(activity, "date_picker");
        ((DatePicker) picker.requireView().findViewById(R.id.datePicker)).updateDate(year, month, 1);
        picker.requireView().findViewById(R.id.btnOk).performClick();
        TestSession.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("date_picker") == null, "date picked");
    }

    /** The list row that shows the text (the list is laid out first: its window gives it no height here). */
    static View rowView(RecyclerView list, String text) {
        // Measures at an exact width of 1080 with unspecified height, then lays the list out at
        // the measured height so that its rows exist as children to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Returns the first child row whose texts include the text, and fails with the missing
        // text otherwise.
        for (int i = 0; i < list.getChildCount(); i++)
            if (TalreNiaProfileMainFragmentTest.texts(list.getChildAt(i), new ArrayList<>()).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    static <T extends ViewDataBinding> T row(RecyclerView list, String text) {
        // The row's data binding, cast to whatever type the caller assigns it to.
        return DataBindingUtil.getBinding(rowView(list, text));
    }

    static View root(FragmentActivity activity) {
        return activity.getWindow().getDecorView();
    }

    static Button saveButton(FragmentActivity activity) {
        // Returns the first touchable Button whose text equals the app's save string, and fails
        // when the screen has none.
        for (View v : root(activity).getTouchables()) if (v instanceof Button && activity.getString(R.string.save).contentEquals(((Button) v).getText())) return (Button) v;
        throw new AssertionError("no save button");
    }
}
