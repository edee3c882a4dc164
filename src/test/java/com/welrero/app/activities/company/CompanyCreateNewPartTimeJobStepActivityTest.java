/*
 * Robolectric tests that walk the part-time posting wizard step by step and then read back what
 * the server stored. Static helpers fetch a step's view by position, search view trees for a type
 * or for a list row showing a text, tap a row once it appears, press the step button and wait for
 * the stepper to reach an expected position, and set hours through the hour dialog. The grant-code
 * helpers poll the SMS stub for the code sent to a contact phone and type it into the six boxes of
 * the phone validation screen. Each test logs in with its own phone before opening the wizard.
 */
package com.welrero.app.activities.company;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.activities.company.createjobphonevalidate.CompanyValidatePhoneNumberForCreateJobActivity;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "h8000dp")
public class CompanyCreateNewPartTimeJobStepActivityTest {

    /**
     * The tag-stripped length of this text is what the test reports as the editor's character
     * count, and a phrase from it is looked for in the server's job list.
     */
    static final String DESCRIPTION = "<p>Konak şubemizde hafta sonları çalışacak, güler yüzlü ve düzenli bir kasiyer arıyoruz. Deneyim şart değildir.</p>";

    /**
     * Steps are fragments held by the stepper's adapter; requireView throws while step i has no
     * view, so callers move to the step and idle first.
     */
    static View step(CompanyCreateNewPartTimeJobStepActivity w, int i) {
        return ((Fragment) w.stepperLayout.getAdapter().findStep(i)).requireView();
    }

    /**
     * Depth-first: v itself is checked before its children, and the first match in child order
     * wins, or null when none; callers poll with it until the WebView is attached.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    /** The row (a list's child) that shows text, in any list of the view. */
    private static View row(View v, String text) {
        // The parent check runs before descending, so when lists nest, the outer list's row is the
        // one returned.
        if (v.getParent() instanceof RecyclerView && CompanyScreen.texts(v).contains(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = row(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    /** Taps the row of a step's list that shows text, once the list has it. */
    static void tapRow(View stepView, String text) throws Exception {
        // Suggestions arrive asynchronously, so this polls until the row exists and dumps the
        // step's texts if it never does.
        CompanyScreen.waitFor(() -> row(stepView, text) != null, "row '" + text + "'", () -> CompanyScreen.texts(stepView));
        // The row is looked up again because the waited lambda's result is not kept; an inner
        // root_view child is tapped when the row has one.
        View row = row(stepView, text), tag = row.findViewById(R.id.root_view);
        (tag != null ? tag : row).performClick();
        CompanyScreen.idle(500);
    }

    static void goOn(CompanyCreateNewPartTimeJobStepActivity w, int expectedStep) throws Exception {
        // Only for presses that move the stepper: it returns once the stepper reports
        // expectedStep, then idles so that step's fragment can build its view.
        w.goOn.performClick();
        CompanyScreen.waitFor(() -> w.stepperLayout.getCurrentStepPosition() == expectedStep, "step " + expectedStep, w.stepperLayout::getCurrentStepPosition);
        CompanyScreen.idle(800);
    }

    static void pickHour(CompanyCreateNewPartTimeJobStepActivity w, int viewId, int hour) throws Exception {
        // The hour fields live on step 4, so this works only while that step exists; the click
        // opens a DialogFragment tagged "hourPicker".
        step(w, 4).findViewById(viewId).performClick();
        CompanyScreen.idle(500);
        DialogFragment picker = (DialogFragment) w.getSupportFragmentManager().findFragmentByTag("hourPicker");
        ((NumberPicker) picker.requireView().findViewById(R.id.numberPicker)).setValue(hour);
        picker.requireView().findViewById(R.id.apply).performClick();
        CompanyScreen.idle(500);
    }

    /** Every step of the part-time wizard as the create screen opens it; another contact phone asks for its grant code (a wrong one refused); the posting is published with the values entered. */
    @Test
    public void companyPublishesAPartTimePostingThroughEveryStep() throws Exception {
        TalreNiaInterviewsFragmentTest.freshEventBus();
        CompanyScreen.login("5322150000");
        CompanyCreateNewPartTimeJobStepActivity w = CompanyScreen.open(new Intent(RuntimeEnvironment.getApplication(), CompanyCreateNewPartTimeJobStepActivity.class));
        CompanyScreen.idle(1500);

        ((TextView) step(w, 0).findViewById(R.id.search_edit_text_input)).setText("Kasi");
        tapRow(step(w, 0), "Kasiyer");
        goOn(w, 1);

        // the description editor: its page loads, and what the page reports through its bridge is the description
        CompanyScreen.waitFor(() -> find(step(w, 1), WebView.class) != null, "description editor", null);
        WebView editor = find(step(w, 1), WebView.class);
        ShadowWebView page = shadowOf(editor);
        // The page is loaded through loadDataWithBaseURL, and its data must define setData; the
        // load callbacks are then run by hand, since nothing renders the page.
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains("function setData"));
        page.performSuccessfulPageLoadClientCallbacks();
        // The page's bridge is registered as "Android"; its methods are invoked by reflection, and
        // setAccessible lifts Java access checks so invoke works whatever the bridge class's
        // visibility.
        Object bridge = page.getJavascriptInterface("Android");
        Method length = bridge.getClass().getMethod("submitLength", int.class), post = bridge.getClass().getMethod("postMessage", String.class);
        length.setAccessible(true);
        post.setAccessible(true);
        // Length and text are reported separately; a reported length of 40 leaves the step button
        // disabled.
        length.invoke(bridge, 40);
        post.invoke(bridge, "<p>Kasiyer arıyoruz.</p>");
        CompanyScreen.idle(500);
        assertFalse("a short description keeps the wizard on its step", w.goOn.isEnabled());
        // Tags are stripped first, so only the characters between the paragraph tags count toward
        // the reported length.
        length.invoke(bridge, DESCRIPTION.replaceAll("<[^>]*>", "").length());
        post.invoke(bridge, DESCRIPTION);
        CompanyScreen.waitFor(w.goOn::isEnabled, "a long enough description", null);
        goOn(w, 2);

        ((TextView) step(w, 2).findViewById(R.id.search_edit_text_input)).setText("Çank");
        tapRow(step(w, 2), "Çankaya");
        // The address fills in only after the tapped suggestion's details load, so the test waits
        // for a non-blank value.
        CompanyScreen.waitFor(() -> w.getAddress() != null && !w.getAddress().isBlank(), "address", null);

        goOn(w, 3);
        step(w, 3).findViewById(R.id.application_type_via_phone).performClick();
        TextView phone = step(w, 3).findViewById(R.id.job_contact_phone);
        phone.setText("");
        phone.setText("5324445566");
        CompanyScreen.idle(300);
        // Pressed directly instead of through goOn: a number other than the account's does not
        // move the stepper but starts the validation screen for a result.
        w.goOn.performClick();
        CompanyScreen.idle(500);

        // another number than the account's: the grant code screen, a wrong code refused, the sent one taken
        ShadowActivity.IntentForResult ask = shadowOf(w).getNextStartedActivityForResult();
        // A start for result is also recorded among plain starts; popping it here keeps the later
        // peek for the release screen from finding this intent.
        shadowOf(w).getNextStartedActivity();
        assertEquals(CompanyValidatePhoneNumberForCreateJobActivity.class.getName(), ask.intent.getComponent().getClassName());
        CompanyValidatePhoneNumberForCreateJobActivity grant = CompanyScreen.open(ask.intent);
        // The key the SMS stub files the code under for the entered number.
        String sent = "job905324445566";
        CompanyScreen.waitFor(() -> sms(sent) != null, "grant code sent", null);
        // Chosen so the wrong code always differs from the sent one: "222222" when the sent code
        // is "111111".
        String code = sms(sent), wrong = code.equals("111111") ? "222222" : "111111";
        enterCode(grant, wrong);
        // A refused code shows the timer text while the screen stays open.
        CompanyScreen.waitFor(() -> ((View) field(grant, "timerText")).getVisibility() == View.VISIBLE, "wrong code refused", null);
        assertFalse(grant.isFinishing());
        enterCode(grant, code);
        CompanyScreen.waitFor(grant::isFinishing, "right code taken", null);
        // Robolectric does not pass results between activities on its own; the grant screen's
        // result code and intent are handed to the wizard, which then moves to step 4.
        shadowOf(w).receiveResult(ask.intent, shadowOf(grant).getResultCode(), shadowOf(grant).getResultIntent());
        CompanyScreen.waitFor(() -> w.stepperLayout.getCurrentStepPosition() == 4, "working days step", w.stepperLayout::getCurrentStepPosition);
        CompanyScreen.idle(800);

        tapRow(step(w, 4), "Cumartesi");
        tapRow(step(w, 4), "Pazar");
        // Hours 10 and 16 reach the server as 1000 and 1600, as the final assertion checks.
        pickHour(w, R.id.startHourTv, 10);
        pickHour(w, R.id.endHourTv, 16);
        goOn(w, 5);

        // a salary shared without an amount is refused with the step's message
        tapRow(step(w, 5), "Yemek");
        // Pressed directly because a refused step stays at 5, where goOn would time out waiting
        // for 6.
        w.goOn.performClick();
        CompanyScreen.idle(500);
        assertEquals(5, w.stepperLayout.getCurrentStepPosition());
        assertTrue(CompanyScreen.texts(step(w, 5)).contains(w.getString(R.string.company_create_new_job_part_time_salary_amount_error)));
        ((TextView) step(w, 5).findViewById(R.id.salaryInfoTv)).setText("450");
        // Steps 5 and 6 need no further input before the summary at 7.
        goOn(w, 6);
        goOn(w, 7);
        CompanyScreen.waitFor(() -> CompanyScreen.texts(step(w, 7)).contains("Kasiyer"), "summary", () -> CompanyScreen.texts(step(w, 7)));
        w.goOn.performClick();
        CompanyScreen.waitFor(() -> shadowOf(w).peekNextStartedActivity() != null, "release screen", null);
        Intent release = shadowOf(w).getNextStartedActivity();
        assertEquals(CompanyJobReleaseAnimationActivity.class.getName(), release.getComponent().getClassName());
        CompanyScreen.await(CompanyScreen.open(release), "Kasiyer ilanı yayında");

        String jobs = CompanyScreen.get("ats-service/jobs?pageNumber=0&pageSize=100&JobStatusType=1");
        // The contact phone 5324445566 is stored with its last seven digits, 4445566, in number;
        // the Çankaya suggestion yields cityName Ankara.
        assertTrue(jobs, jobs.contains("\"positionName\":\"Kasiyer\"") && jobs.contains("\"workType\":\"2\"") && jobs.contains("Konak şubemizde hafta sonları")
                && jobs.contains("\"workDayListText\":\"Cumartesi, Pazar\"") && jobs.contains("\"workHourStart\":1000") && jobs.contains("\"workHourFinish\":1600")
                && jobs.contains("\"salaryValue\":\"450\"") && jobs.contains("\"fringeBenefitListText\":\"Yemek\"") && jobs.contains("\"number\":\"4445566\"")
                && jobs.contains("\"jobContactPhoneVerifyId\":\"verify-") && jobs.contains("\"cityName\":\"Ankara\""));
    }

    static CompanyCreateNewPartTimeJobStepActivity openSummary(String jobId) throws Exception {
        Intent copy = new Intent(RuntimeEnvironment.getApplication(), CompanyCreateNewPartTimeJobStepActivity.class).putExtra("KEY_COPY_JOB_ID", jobId);
        CompanyCreateNewPartTimeJobStepActivity w = CompanyScreen.open(copy);
        // A copy opens straight on the summary, position 7, with save-draft visible; the wait
        // needs both.
        CompanyScreen.waitFor(() -> w.stepperLayout.getCurrentStepPosition() == 7 && w.saveDraft.isShown(), "summary of " + jobId, w.stepperLayout::getCurrentStepPosition);
        CompanyScreen.idle(800);
        return w;
    }

    /** An ATS company saves a posting as a draft and publishes the draft when it reopens it; with no job right left a posting is kept as a draft and offered to edit again. */
    @Test
    public void atsCompanySavesADraftAndPublishesIt() throws Exception {
        TalreNiaInterviewsFragmentTest.freshEventBus();
        CompanyScreen.login("5322150001");
        CompanyCreateNewPartTimeJobStepActivity w = openSummary("e73cd7f1cf30368ac33f142b558b2150");
        w.saveDraft.performClick();
        CompanyScreen.waitFor(w::isFinishing, "draft saved", null);
        // The app records the draft's id in Hawk; the server marks a draft with status 13.
        String draft = com.orhanobut.hawk.Hawk.get("ATS_DRAFT_JOB_ID", "");
        assertTrue(CompanyScreen.get("ats-service/jobs?id=" + draft), CompanyScreen.get("ats-service/jobs?id=" + draft).contains("\"status\":13"));

        // reopened as a draft, its summary publishes it
        CompanyCreateNewPartTimeJobStepActivity resumed = openSummary(draft);
        assertEquals(resumed.getString(R.string.ATS_publish_draft_button), resumed.goOn.getText().toString());
        assertEquals(resumed.getString(R.string.ATS_update_draft_button), resumed.saveDraft.getText().toString());
        resumed.goOn.performClick();
        CompanyScreen.waitFor(resumed::isFinishing, "draft published", null);
        // The trailing comma keeps "status":13 from matching a published status of 1.
        assertTrue(CompanyScreen.get("ats-service/jobs?id=" + draft).contains("\"status\":1,"));

        // no job right left: the new posting is kept as a draft, and the dialog's edit reopens it
        CompanyCreateNewPartTimeJobStepActivity again = openSummary("e73cd7f1cf30368ac33f142b558b2150");
        again.goOn.performClick();
        CompanyScreen.waitFor(() -> again.getSupportFragmentManager().findFragmentByTag("draft_saved_dialog") != null, "draft dialog", null);
        CompanyScreen.idle(500);
        View dialog = ((DialogFragment) again.getSupportFragmentManager().findFragmentByTag("draft_saved_dialog")).requireView();
        assertTrue(CompanyScreen.texts(dialog).toString(), CompanyScreen.texts(dialog).contains("Kasiyer ilanını taslaklara kaydettik"));
        String kept = com.orhanobut.hawk.Hawk.get("ATS_DRAFT_JOB_ID", "");
        // The kept posting is a new draft, not the one just published.
        assertFalse(kept.equals(draft));
        assertTrue(CompanyScreen.get("ats-service/jobs?id=" + kept).contains("\"status\":13"));
        dialog.findViewById(R.id.buttonEditJob).performClick();
        // The dialog's edit reopens the wizard as a copy of the kept draft.
        assertEquals(kept, shadowOf(again).getNextStartedActivity().getStringExtra("KEY_COPY_JOB_ID"));
    }

    static Object field(Activity a, String name) {
        try {
            // Reads the activity's binding, then the named view in it; reflection failures become
            // AssertionError so the test fails without callers catching.
            return CompanyScreen.field(CompanyScreen.field(a, "binding"), name);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static String sms(String key) {
        try {
            String body = CompanyScreen.get("stub/sms?phone=" + key);
            // The greedy leading .* captures the last "code" value: a body of {"code":"123456"}
            // gives 123456.
            return body.contains("\"code\"") ? body.replaceAll("(?s).*\"code\"\\s*:\\s*\"(\\w+)\".*", "$1") : null;
        } catch (Exception e) {
            // Any failure counts as no code yet, so waitFor keeps polling.
            return null;
        }
    }

    static void enterCode(CompanyValidatePhoneNumberForCreateJobActivity a, String code) throws Exception {
        int[] boxes = {R.id.edt_input1, R.id.edt_input2, R.id.edt_input3, R.id.edt_input4, R.id.edt_input5, R.id.edt_input6};
        // One character per box; a code shorter than six characters throws here.
        for (int i = 0; i < boxes.length; i++) ((TextView) a.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        ((View) field(a, "infoText")).performClick();
        CompanyScreen.idle(800);
    }
}
