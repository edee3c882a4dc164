package com.welrero.app.activities.company;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.fragments.company.companyeditfield.CompanyEditDescriptionFragment;
import com.welrero.app.model.raw.EditCompanyJob;
import com.welrero.app.newarchitecture.feature.common.domain.model.SalaryInfo;
import com.welrero.app.newarchitecture.feature.company.ui.editJob.salary.CompanySalaryRangePickerLegacy;
import com.welrero.app.utils.ImageUtils;
import com.welrero.app.newarchitecture.feature.company.ui.serve.step.CompanyCreateNewServeStepActivityTest;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "h8000dp")
public class CompanyEditJobFieldsActivityTest {

    static final String DESCRIPTION = "Kadıköy lokantamızda ızgara ve sulu yemek bölümünde çalışacak, en az iki yıl deneyimli, ekip çalışmasına yatkın aşçı arıyoruz.";

    /** The company edits its full-time posting: a new description (first refused as too short, with the rule, then for a bad word) and two fringe benefits, saved on the server, which keeps the contact phone and place the edit left alone. */
    @Test
    public void companyEditsItsPosting() throws Exception {
        FragmentActivity preview = openEditor("5322155001", "6e4920ab5bc722d4ac27659f67662156", "Aşçı");
        preview.findViewById(R.id.jobDescriptionRoot).performClick();
        FragmentActivity editor = next(preview);
        CompanyCreateNewServeStepActivityTest.type(editor, "Aşçı aranıyor." + " ".repeat(100)); // long by the editor's count, short in words and letters
        CompanyScreen.clickCompose(editor.getWindow().getDecorView(), "Kaydet");
        CompanyScreen.await(editor, "Açıklama en az 3 kelime ve 100 karakter olmalı");
        CompanyCreateNewServeStepActivityTest.type(editor, DESCRIPTION + " küfür");
        CompanyScreen.clickCompose(editor.getWindow().getDecorView(), "Kaydet");
        CompanyScreen.await(editor, "Bu içerik kullanılamaz");
        CompanyCreateNewServeStepActivityTest.type(editor, DESCRIPTION);
        CompanyScreen.clickCompose(editor.getWindow().getDecorView(), "Kaydet");
        done(preview, editor);

        preview.findViewById(R.id.jobBenefitsRoot).performClick();
        editor = next(preview);
        CompanyScreen.await(editor, "Yemek");
        click(editor, "Yemek");
        click(editor, "Servis");
        assertEquals("Devam et", ((TextView) bound(editor, "buttonNext")).getText().toString());
        bound(editor, "buttonNext").performClick();
        assertTrue("a salary range is asked for", bound(editor, "salaryInfoErrorTv").isShown());
        bound(editor, "salaryInfoDoNotGiveInfoRb").performClick();
        // back to giving a range: the ranges are fetched again and replace the picker's list
        androidx.fragment.app.Fragment salary = editor.getSupportFragmentManager().getFragments().get(0);
        java.util.List<?> ranges = (java.util.List<?>) CompanyScreen.field(salary, "salaryInfoRangeList");
        androidx.lifecycle.LiveData<?> state = (androidx.lifecycle.LiveData<?>) CompanyScreen.field(((kotlin.Lazy<?>) CompanyScreen.field(salary, "viewModel$delegate")).getValue(), "mutableLayoutViewState");
        int count = ranges.size();
        Object before = state.getValue();
        bound(editor, "salaryInfoGiveInfoRb").performClick();
        CompanyScreen.waitFor(() -> state.getValue() != before, "ranges fetched again", null);
        assertTrue(count > 0 && ranges.size() == count);
        bound(editor, "salaryInfoDoNotGiveInfoRb").performClick();
        bound(editor, "buttonNext").performClick();
        done(preview, editor);
        CompanyScreen.await(preview, "Yemek - Servis");

        preview.findViewById(R.id.goOn).performClick();
        CompanyScreen.waitFor(preview::isFinishing, "posting saved", null);
        String job = CompanyScreen.get("ats-service/jobs?id=6e4920ab5bc722d4ac27659f67662156");
        assertTrue(job, job.contains(DESCRIPTION) && job.contains("\"fringeBenefitIdList\":[1,2]"));
        assertTrue(job, job.contains("\"number\":\"2155001\"") && job.contains("\"latitude\":40.99")); // what the edit left alone stays
    }

    /** The company edits its part-time posting (one for people with disabilities) through the part-time editor; the server keeps the description and the flag. */
    @Test
    public void companyEditsItsPartTimePosting() throws Exception {
        FragmentActivity preview = openEditor("5322155002", "a59ecbc5642e3319479b470b18062157", "Garson   "); // the title carries the disabled-posting icon
        preview.findViewById(R.id.jobDescriptionRoot).performClick();
        FragmentActivity editor = next(preview);
        String text = DESCRIPTION.replace("aşçı", "garson");
        CompanyCreateNewServeStepActivityTest.type(editor, text);
        CompanyScreen.clickCompose(editor.getWindow().getDecorView(), "Kaydet");
        done(preview, editor);
        preview.findViewById(R.id.goOn).performClick();
        CompanyScreen.waitFor(preview::isFinishing, "posting saved", null);
        String job = CompanyScreen.get("ats-service/jobs?id=a59ecbc5642e3319479b470b18062157");
        assertTrue(job, job.contains(text) && job.contains("\"workType\":\"2\"") && job.contains("\"isDisabled\":true"));
    }

    /** On its part-time posting's address editor the company types a place and clears it before the suggestions come: only the current-location row stays. */
    @Test
    public void clearedPartTimeAddressShowsNoLateSuggestions() throws Exception {
        FragmentActivity preview = openEditor("5322155002", "a59ecbc5642e3319479b470b18062157", "Garson   ");
        preview.findViewById(R.id.jobAddressRoot).performClick();
        FragmentActivity editor = next(preview);
        CompanyScreen.idle(300);
        TextView input = editor.findViewById(R.id.search_edit_text_input);
        input.setText("Kadıköy");
        input.setText("");
        androidx.recyclerview.widget.RecyclerView list = editor.findViewById(R.id.recycler_view);
        int rows = list.getAdapter().getItemCount();
        Thread.sleep(1000);
        CompanyScreen.idle(500);
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    /** After a camera photo was taken (which leaves its file Uri behind), the company turns its phone on the posting's photo editor: the editor comes back. */
    @Test
    public void photoEditorSurvivesRotation() throws Exception {
        FragmentActivity preview = openEditor("5322155001", "6e4920ab5bc722d4ac27659f67662156", "Aşçı");
        preview.findViewById(R.id.jobImageRoot).performClick();
        Intent intent = parceled(shadowOf(preview).peekNextStartedActivityForResult().intent);
        ImageUtils.FILE_URI = Uri.parse("content://com.welrero.app.inputcontent/camera/photo.jpg");
        try {
            ActivityController<CompanyEditJobFieldsActivity> editor = Robolectric.buildActivity(CompanyEditJobFieldsActivity.class, intent).setup();
            editor.recreate();
            CompanyScreen.idle(200);
            assertTrue(editor.get().findViewById(R.id.goOn).isShown());
        } finally {
            ImageUtils.FILE_URI = null;
        }
    }

    /** From the posting's detail the company adds the missing fringe benefits; the server keeps them. */
    @Test
    public void companyAddsMissingBenefits() throws Exception {
        TalreNiaInterviewsFragmentTest.freshEventBus();
        CompanyScreen.login("5322155004");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CompanyJobDetailNew.Launcher.launch(host, "d328bcf465ff67dfde15f88a66772159");
        Activity detail = CompanyScreen.open(shadowOf(host).getNextStartedActivity());
        CompanyScreen.await(detail, "Depo Görevlisi");
        assertFalse(CompanyScreen.texts(detail.getWindow().getDecorView()).contains("Çalışma günleri")); // a full-time posting has no work days
        bound((FragmentActivity) detail, "benefitsLayout").performClick();
        Activity add = CompanyScreen.open(shadowOf(detail).getNextStartedActivity());
        CompanyScreen.await(add, "Yemek");
        click(add, "Yemek");
        click(add, "Servis");
        add.findViewById(R.id.goOn).performClick();
        CompanyScreen.waitFor(add::isFinishing, "benefits saved", () -> CompanyScreen.texts(add.getWindow().getDecorView()));
        String job = CompanyScreen.get("ats-service/jobs?id=d328bcf465ff67dfde15f88a66772159");
        assertTrue(job, job.contains("\"fringeBenefitIdList\":[1,2]"));
    }

    /** The salary range wheel of the salary editor is open when the phone turns: the rebuilt screen comes back without it. */
    @Test
    public void salaryWheelClosesWhenTheScreenIsRebuilt() throws Exception {
        CompanyLegacyJobScreensTest.closesWhenRebuilt(CompanySalaryRangePickerLegacy.Companion.newInstance(java.util.List.of(new SalaryInfo(1, "17.002 TL - 20.000 TL", true))));
    }

    /** The description editor opens on the posting's own description. */
    @Test
    public void descriptionEditorShowsThePostingsDescription() throws Exception {
        EditCompanyJob job = new EditCompanyJob();
        job.setDescription(DESCRIPTION);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, CompanyEditDescriptionFragment.newInstance(job)).commitNow();
        assertEquals(DESCRIPTION, ((TextView) host.findViewById(R.id.profinity)).getText().toString());
    }

    /** From the posting's detail, "edit" opens the update preview of the posting. */
    static FragmentActivity openEditor(String phone, String jobId, String position) throws Exception {
        TalreNiaInterviewsFragmentTest.freshEventBus();
        CompanyScreen.login(phone);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CompanyJobDetailNew.Launcher.launch(host, jobId);
        Activity detail = CompanyScreen.open(shadowOf(host).getNextStartedActivity());
        CompanyScreen.await(detail, position);
        bound((FragmentActivity) detail, "menuButton").performClick();
        CompanyScreen.idle(300);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "İlanı Düzenle");
        return CompanyScreen.open(shadowOf(detail).getNextStartedActivity());
    }

    /** Opens the editor the screen started for a result. */
    public static FragmentActivity next(Activity screen) throws Exception {
        ShadowActivity.IntentForResult r = shadowOf(screen).peekNextStartedActivityForResult();
        return CompanyScreen.open(parceled(r.intent));
    }

    /** Hands the editor's result back to the screen that started it, as Android does when the editor finishes. */
    public static void done(Activity screen, Activity editor) throws Exception {
        CompanyScreen.waitFor(editor::isFinishing, "editor closed", () -> CompanyScreen.texts(editor.getWindow().getDecorView()));
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(request, shadowOf(editor).getResultCode(), parceled(shadowOf(editor).getResultIntent()));
        CompanyScreen.idle(200);
    }

    /** A view of the screen's fragment binding, by name. */
    public static View bound(FragmentActivity a, String name) throws Exception {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            try {
                Object binding;
                try {
                    binding = f.getClass().getMethod("getBinding").invoke(f);
                } catch (NoSuchMethodException e) {
                    binding = CompanyScreen.field(f, "binding");
                }
                return (View) CompanyScreen.field(binding, name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new AssertionError("no " + name);
    }

    /** An intent as the other activity gets it: Android parcels extras between activities, so the two never share an object. */
    static Intent parceled(Intent intent) {
        android.os.Parcel p = android.os.Parcel.obtain();
        intent.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        copy.setExtrasClassLoader(CompanyEditJobFieldsActivityTest.class.getClassLoader());
        return copy;
    }

    public static void click(Activity a, String text) {
        click(a.getWindow().getDecorView(), text);
    }

    /** Taps the clickable view that shows text. */
    static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no '" + text + "' in " + CompanyScreen.texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
