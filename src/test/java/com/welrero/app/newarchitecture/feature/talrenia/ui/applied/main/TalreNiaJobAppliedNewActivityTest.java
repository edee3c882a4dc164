/*
 * Checks the screen shown after a job seeker applies from a job detail: the test logs in, applies
 * through the detail screen, then builds the applied activity from the intent the detail started.
 * The expected number of suggestions is taken from the same suitable-jobs service call that the
 * screen's list is compared against, so the count adapts to postings that other tests add.
 * Applying from the screen is then verified through appliedJobIds, which asks the server for the
 * seeker's applications.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.applied.main;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.activities.talrenia.TalreNiaJobDetailActivityTest;
import com.welrero.app.model.raw.TalreNiaAppliedJob;
import com.welrero.app.newarchitecture.core.TalreNiaApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import static com.welrero.app.activities.talrenia.TalreNiaJobDetailActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class TalreNiaJobAppliedNewActivityTest {

    /**
     * Blocks on the service's first emission, subscribed on an io thread, and collects each listed
     * job's id; only jobs in that single response are seen.
     */
    static List<String> appliedJobIds() {
        List<String> ids = new ArrayList<>();
        for (TalreNiaAppliedJob job : TalreNiaApp.getInstance().getTalreNiaService().getAppliedJobs(0, 50).subscribeOn(Schedulers.io()).blockingFirst().getResult().getList())
            ids.add(job.getJobId());
        return ids;
    }

    /** After applying from the detail, the applied screen offers the seeker's suitable jobs and applies to all of them at once. */
    @Test
    public void appliesToSuggestedJobsAfterApplying() throws Exception {
        TestSession.loginSeeker("5323334455");
        FragmentActivity detail = TalreNiaJobDetailActivityTest.open("e344ac858263bf848ba383889c421006");
        await(() -> "Satış Danışmanı".equals(TalreNiaJobDetailActivityTest.text(detail, R.id.jobTitle)));
        detail.findViewById(R.id.applyButton).performClick();
        // started returns the intent the detail fired for the applied activity; the activity is
        // built from it so that its extras carry over.
        Intent next = TalreNiaJobDetailActivityTest.started(TalreNiaJobAppliedNewActivity.class);

        FragmentActivity applied = Robolectric.buildActivity(TalreNiaJobAppliedNewActivity.class, next).setup().get();
        RecyclerView suggestions = applied.findViewById(R.id.recyclerViewSuitableJobs);
        // the seeker's Kurye/Depo jobs, with any other test's postings of those positions: as many as the server suggests
        int suitable = TalreNiaApp.getInstance().getTalreNiaService().getSuitableJobsOld(1, 10).subscribeOn(Schedulers.io()).blockingFirst().getResult().getJobSuggestionForCandidateResponse().getList().size();
        // At least two suggestions are required, so applying to them all covers more than one job.
        assertTrue(suitable >= 2);
        await(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() == suitable);
        // The button label embeds the count, e.g. 3 suggestions give "3 İlana Başvur".
        assertEquals(suitable + " İlana Başvur", ((TextView) applied.findViewById(R.id.textViewApplyMultipleJobs)).getText().toString());

        applied.findViewById(R.id.buttonApply).performClick();
        await(() -> "Başvurularını ilettik".contentEquals(((TextView) applied.findViewById(R.id.toolbarHeader)).getText()));
        assertFalse(applied.findViewById(R.id.buttonApply).isShown()); // it hides with its box once applied
        // containsAll allows other applications; the three ids are the job applied to from the
        // detail plus two suggested ones.
        assertTrue(appliedJobIds().containsAll(List.of("e344ac858263bf848ba383889c421006", "eda964fbc011ba1285ed9e866e921004", "5e094667e81bb9604d5cf785ede81005")));
    }
}
