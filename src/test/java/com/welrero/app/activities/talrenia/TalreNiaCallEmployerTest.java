package com.welrero.app.activities.talrenia;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.model.response.TalreNiaAccountConfirmationNotificationResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.schedulers.Schedulers;

import static com.welrero.app.activities.talrenia.TalreNiaJobDetailActivityTest.await;
import static com.welrero.app.activities.talrenia.TalreNiaJobDetailActivityTest.open;
import static com.welrero.app.activities.talrenia.TalreNiaJobDetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class TalreNiaCallEmployerTest {

    static boolean sharingEnabled(int type) {
        for (TalreNiaAccountConfirmationNotificationResponse r : TalreNiaApp.getInstance().getCommonService().getNotificationSettings().subscribeOn(Schedulers.io()).blockingFirst().getResult())
            if (r.getAccountConfirmationTypeId() == type) return r.isEnabled();
        return false;
    }

    /** A phone job: the seeker consents to sharing their number, then the dialer opens the employer's number. */
    @Test
    public void consentsToNumberSharingThenCallsEmployer() throws Exception {
        TestSession.loginSeeker("5323334455");
        FragmentActivity activity = open("a2f25e52f88ed7a4059f69cdaa2d1002");
        await(() -> "Aşçı".equals(text(activity, R.id.jobTitle)));
        assertEquals(activity.getString(R.string.job_detail_blue_collar_apply_call_text), text(activity, R.id.applyButton));
        activity.findViewById(R.id.applyButton).performClick();

        Fragment detail = activity.getSupportFragmentManager().getFragments().get(0);
        await(() -> detail.getChildFragmentManager().findFragmentByTag("info_dialog") != null);
        DialogFragment consent = (DialogFragment) detail.getChildFragmentManager().findFragmentByTag("info_dialog");
        assertEquals("Telefon numaranız başvurduğunuz işverenlerle paylaşılır.", ((android.widget.TextView) consent.getDialog().findViewById(R.id.body)).getText().toString());
        consent.getDialog().findViewById(R.id.approveButton).performClick();

        Intent dial = null;
        for (int i = 0; i < 100 && dial == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && Intent.ACTION_DIAL.equals(next.getAction())) dial = next;
        }
        assertEquals("tel:902125550101", String.valueOf(dial.getData()));
        assertTrue(sharingEnabled(2));
    }
}
