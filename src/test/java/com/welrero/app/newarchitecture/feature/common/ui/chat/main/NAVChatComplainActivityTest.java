/*
 * Takes the complaint screen for one chat message through its validation states and then a
 * successful send, and finally asks the backend whether a complaint for message id 1 was recorded.
 * The reason list fills in asynchronously, so the test waits for it before reading any reason.
 * Each tap on the complain layout is judged against the state the screen is in at that moment: no
 * choice, the free-text choice, a fixed reason, then the e-mail step.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragmentTest.waitFor;
import static com.welrero.app.activities.talrenia.TalreNiaJobCompanyProfileActivityTest.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class NAVChatComplainActivityTest {

    /** Complaint about a message: the reasons come from the stand-in; sending with none chosen shows the list error, and "Diğer" with no text asks for it; then a reason and an e-mail send it. */
    @Test
    public void reasonsAndMissingChoice() throws Exception {
        TestSession.loginSeeker("5322121211");
        // The message id 1 given here is the one the last backend query looks up.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NAVChatComplainActivity.class)
                .putExtra("CHAT_MASSAGE_ID", 1).putExtra("COMPANY_ACCOUNT_ID", 2020);
        NAVChatComplainActivity activity = Robolectric.buildActivity(NAVChatComplainActivity.class, intent).setup().get();
        // The null check comes first because the group may not be inflated yet. Exactly three
        // children are expected, and the third is the free-text reason.
        waitFor(() -> activity.findViewById(R.id.radioGroupComplainReasons) != null
                && ((RadioGroup) activity.findViewById(R.id.radioGroupComplainReasons)).getChildCount() == 3, "reasons");
        RadioGroup group = activity.findViewById(R.id.radioGroupComplainReasons);
        assertEquals("Uygunsuz mesaj", ((RadioButton) group.getChildAt(0)).getText().toString());
        // With no reason chosen, the tap must only show the list error and keep the screen open.
        activity.findViewById(R.id.layoutComplain).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textViewErrorList).getVisibility());
        ((RadioButton) group.getChildAt(2)).setChecked(true); // "Diğer" with no text written asks for it
        activity.findViewById(R.id.layoutComplain).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textViewError).getVisibility());

        ((RadioButton) group.getChildAt(0)).setChecked(true);
        // With a fixed reason, the first tap moves to the e-mail step rather than sending, so a
        // second tap is needed after the address is typed.
        activity.findViewById(R.id.layoutComplain).performClick();
        waitFor(() -> activity.findViewById(R.id.editTextEmail) != null, "mail screen");
        ((TextView) activity.findViewById(R.id.editTextEmail)).setText("kemal@example.com");
        activity.findViewById(R.id.layoutComplain).performClick();
        // The activity finishing is taken as the send having completed, and only then is the
        // backend queried.
        waitFor(activity::isFinishing, "complaint sent");
        assertTrue(get("job-service/candidates/chat-complaint?chatMessageId=1").contains("\"result\":true"));
    }
}
