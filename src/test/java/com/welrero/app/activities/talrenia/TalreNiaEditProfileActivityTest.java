package com.welrero.app.activities.talrenia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class TalreNiaEditProfileActivityTest {

    /** From the profile tab the seeker edits the summary: a banned word is refused, a clean text is saved and shown. */
    @Test
    public void seekerEditsSummary() throws Exception {
        MainActivity main = TalreNiaProfileMainFragmentTest.openProfile("5324040402");
        View root = main.getWindow().getDecorView();
        TestSession.waitFor(() -> TalreNiaProfileMainFragmentTest.texts(root, new ArrayList<>()).contains("Özet ekle"), "profile");
        TalreNiaProfileMainFragment profile = (TalreNiaProfileMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        profile.onEditSummaryInfoClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(11, intent.getIntExtra("key_ui_type", 0));
        ActivityController<TalreNiaEditProfileActivity> controller = Robolectric.buildActivity(TalreNiaEditProfileActivity.class, intent).setup();
        FragmentActivity edit = controller.get();
        TestSession.waitFor(() -> edit.findViewById(R.id.summary) != null, "summary editor");
        ((TextView) edit.findViewById(R.id.summary)).setText("Çalışkanım ama küfür ederim");
        saveButton(edit).performClick();
        for (int i = 0; i < 20; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(50); }
        assertTrue(!edit.isFinishing());
        assertTrue(!TalreNiaJobCompanyProfileActivityTest.get("job-service/candidates").contains("küfür"));

        ((TextView) edit.findViewById(R.id.summary)).setText("Beş yıllık kurye deneyimim var.");
        saveButton(edit).performClick();
        TestSession.waitFor(edit::isFinishing, "saved");
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertTrue(TalreNiaJobCompanyProfileActivityTest.get("job-service/candidates").contains("Beş yıllık kurye deneyimim var."));
    }

    static View root(FragmentActivity activity) {
        return activity.getWindow().getDecorView();
    }

    static Button saveButton(FragmentActivity activity) {
        for (View v : root(activity).getTouchables()) if (v instanceof Button && activity.getString(R.string.save).contentEquals(((Button) v).getText())) return (Button) v;
        throw new AssertionError("no save button");
    }
}
