/*
 * Sends three push links to the app's push handler while MainActivity runs for a logged-in seeker:
 * an answered-call link that opens a two-step survey, the same link without names, and a web
 * search link. openMain resets the event bus, logs in and builds MainActivity from the intent the
 * login started. dialog returns the fragment with a given tag, or null when there is none. The
 * assertions read the fragment tree, the answers stored on the backend and the next started
 * activity.
 */
package com.welrero.app.utils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.talrenia.TalreNiaSearchResultActivity;
import com.welrero.app.model.raw.TalreNiaSearchParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static com.welrero.app.activities.talrenia.TalreNiaJobCompanyProfileActivityTest.get;
import static com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragmentTest.freshEventBus;
import static com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragmentTest.waitFor;
import static com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pushes the seeker taps while the app runs: the survey after an answered masked call, and a web search link. */
@RunWith(AppTestRunner.class)
public class RelatedUtilsPushTest {

    private static MainActivity openMain(String phone) throws Exception {
        freshEventBus();
        TestSession.loginSeeker(phone);
        // The login is expected to have started an activity, and openMain reuses that intent to
        // build MainActivity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static DialogFragment dialog(MainActivity main, String tag) {
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The "AnsweredCall" push opens the survey on the seeded questions; the yes branch's answers, after the opening "Evet", are stored for the call's application. */
    @Test
    public void answeredCallPushOpensTheSurveyAndStoresTheAnswers() throws Exception {
        MainActivity main = openMain("5322223344");
        // In Hawk, the default of -1 means no id is stored yet, so the push is sent only once the
        // stored first question id reads 1.
        waitFor(() -> Hawk.get("key_is_company_evaluation_survey_question_id", -1) == 1, "the survey's first question id");
        RelatedUtils.getInstance().pushControl(Uri.parse("app://AnsweredCall?ApplicationId=app-4001&CompanyName=Lezzet%20Lokantas%C4%B1&PositionName=Garson"), main);
        // The dialog counts as ready only once its private answerResponse field, read by
        // reflection, is set; being added is not enough.
        waitFor(() -> dialog(main, "blue_collar_job_feedback_dialog") != null
                && ReflectionHelpers.getField(dialog(main, "blue_collar_job_feedback_dialog"), "answerResponse") != null, "the first question");
        dialog(main, "blue_collar_job_feedback_dialog").getView().findViewById(R.id.dialog_yes).performClick();

        // The yes form counts as loaded when its RecyclerView has bound exactly two rows, one for
        // each chained question.
        waitFor(() -> dialog(main, "blue_collar_job_feedback_yes_form_dialog") != null && dialog(main, "blue_collar_job_feedback_yes_form_dialog").getView() != null
                && ((RecyclerView) dialog(main, "blue_collar_job_feedback_yes_form_dialog").getView().findViewById(R.id.connectedFields)).getChildCount() == 2, "the chained questions");
        View form = dialog(main, "blue_collar_job_feedback_yes_form_dialog").getView();
        List<String> shown = texts(form, new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(List.of("Görüşmeni değerlendir", "İşveren görüşmeye zamanında geldi mi?", "İlandaki bilgiler doğru muydu?")));
        RecyclerView rows = form.findViewById(R.id.connectedFields);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.yes_btn).performClick();
        ShadowLooper.idleMainLooper(); // the rows rebind, and the click guard opens again
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.no_btn).performClick();
        // The main looper is idled again so the second click is fully handled before approve is
        // pressed.
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.approve).performClick();

        waitFor(() -> dialog(main, "blue_collar_job_feedback_yes_form_dialog") == null, "the survey sent");
        String stored = get("stub/surveys");
        // The stored body must list exactly these three answer ids in this order, one for each
        // answer click, along with survey id 1.
        assertTrue(stored, stored.contains("\"answerIds\":[101,141,152]") && stored.contains("\"surveyId\":1"));
    }

    /** An answered-call push whose link lacks the names opens the main screen instead of crashing. */
    @Test
    public void answeredCallPushWithoutNamesOpensMain() throws Exception {
        MainActivity main = openMain("5322223344");
        RelatedUtils.getInstance().pushControl(Uri.parse("app://AnsweredCall?ApplicationId=app-4001"), main);
        // Without CompanyName and PositionName, the push must start MainActivity; if no activity
        // was started, this line fails with a NullPointerException.
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A web search link in a push becomes the search the link names: its position as the keyword, its town as the place. */
    @Test
    public void webSearchLinkPushOpensTheSearch() throws Exception {
        MainActivity main = openMain("5322223344");
        RelatedUtils.getInstance().pushControl(Uri.parse("https://jobs.example/is-ilanlari/garson-kadikoy"), main);
        Intent[] next = new Intent[1];
        // Other activities may start before the search screen, so the test checks each polled
        // intent and keeps only one aimed at the search-result activity.
        waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && TalreNiaSearchResultActivity.class.getName().equals(i.getComponent().getClassName())) next[0] = i;
            return next[0] != null;
        }, "the search screen");
        TalreNiaSearchParams params = next[0].getParcelableExtra("key_search_params");
        // The link's lower-case words without Turkish letters must come back as the capitalised
        // keyword and the town spelled with its Turkish letters.
        assertEquals("Garson", params.getKeyword());
        assertEquals("Kadıköy", params.getKeywordLocation());
    }
}
