/*
 * Covers the recommended-jobs dialog reached from the seeker's home feed after an apply. The test
 * applies from a job detail, opens the home feed located in a district, waits for the feed's
 * recommendation card (found by card) and taps its search button. In the dialog it unticks every
 * row to show that an empty choice is refused, then ticks two rows found by row and applies. The
 * server's applications list is read before and after to see which jobs were stored.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.activities.talrenia.TalreNiaJobDetailActivityTest;
import com.welrero.app.adapters.TalreNiaJobsAdapterNew;
import com.welrero.app.fragments.talrenia.TalreNiaHomeFragment;
import com.welrero.app.fragments.talrenia.TalreNiaHomeFragmentTest;
import com.welrero.app.model.raw.TalreNiaJob;
import com.welrero.app.newarchitecture.feature.talrenia.ui.applied.main.TalreNiaJobAppliedNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.welrero.app.CompanyScreen.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A tall window keeps every dialog row attached, which row depends on since it scans only attached
 * children.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TalreNiaRecommendedJobsDialogNewTest {

    /**
     * After an apply, the feed offers the other jobs of that position; the dialog lists them, refuses an empty
     * choice, and applies to the ones left ticked.
     */
    @Test
    public void appliesToChosenJobsOfTheAppliedPosition() throws Exception {
        TestSession.loginSeeker("5321100000");
        FragmentActivity detail = TalreNiaJobDetailActivityTest.open("6936387a4ee2b46dcb7c250ccf201100");
        TalreNiaJobDetailActivityTest.await(() -> "Temizlik Görevlisi".equals(TalreNiaJobDetailActivityTest.text(detail, R.id.jobTitle)));
        detail.findViewById(R.id.applyButton).performClick();
        // Only checks that the applied activity was started; it is not built here.
        TalreNiaJobDetailActivityTest.started(TalreNiaJobAppliedNewActivity.class);

        TalreNiaHomeFragmentTest.locatedInKadikoy();
        FragmentActivity home = TalreNiaHomeFragmentTest.openHome();
        RecyclerView feed = home.findViewById(R.id.recycler_view);
        TestSession.waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 6, "the job feed");
        TalreNiaHomeFragment fragment = FragmentManager.findFragment(feed); // the count, asked for as the feed opens, may come after the first page
        // Accepts either a card already in the feed or the fragment's private recommendedJobCount,
        // read reflectively, above 2.
        TestSession.waitFor(() -> { try { return card(feed) >= 0 || (int) com.welrero.app.CompanyScreen.field(fragment, "recommendedJobCount") > 2; } catch (Exception e) { throw new AssertionError(e); } }, "the recommended job count");
        // With no card, the first page was built before the count arrived; onRefresh rebuilds the
        // feed now that the count is known.
        if (card(feed) < 0) fragment.onRefresh(); // the count came after the first page
        // Scrolls to the card on each poll until its view holder is bound, since the button is
        // reached through its itemView.
        TestSession.waitFor(() -> { int at = card(feed); if (at >= 0) feed.scrollToPosition(at); return at >= 0 && feed.findViewHolderForAdapterPosition(at) != null; }, "the recommended jobs card");
        feed.findViewHolderForAdapterPosition(card(feed)).itemView.findViewById(R.id.buttonSearchRecommendedJobs).performClick();

        TestSession.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("blue_collor_recommended_jobs") != null, "the recommended jobs dialog");
        View dialog = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("blue_collor_recommended_jobs")).requireView();
        RecyclerView jobs = dialog.findViewById(R.id.recyclerViewRecommendedJobs);
        TestSession.waitFor(() -> row(jobs, "Keçiören / Ankara") != null && row(jobs, "Etimesgut / Ankara") != null && row(jobs, "Mamak / Ankara") != null, "the jobs of the position");
        assertTrue(row(jobs, "Sincan / Ankara") == null);

        // Rows start ticked, so clicking each checkbox unticks them all and the apply button
        // disables.
        for (int i = 0; i < jobs.getChildCount(); i++) jobs.getChildAt(i).findViewById(R.id.checkBoxJobSelection).performClick();
        assertFalse(dialog.findViewById(R.id.buttonApply).isEnabled());
        // With nothing ticked, tapping the count label must not apply: after one second of
        // main-looper time the server has no application for the first suggested job.
        dialog.findViewById(R.id.textViewApplyMultipleJobs).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(get("job-service/jobs/applications?pageSize=50").contains("\"jobId\":\"822527c1751e0f8514b3e95232521101\""));

        row(jobs, "Keçiören / Ankara").findViewById(R.id.checkBoxJobSelection).performClick();
        row(jobs, "Etimesgut / Ankara").findViewById(R.id.checkBoxJobSelection).performClick();
        // The label counts ticked rows: two ticked give "2 İlana Başvur".
        assertEquals("2 İlana Başvur", ((TextView) dialog.findViewById(R.id.textViewApplyMultipleJobs)).getText().toString());
        dialog.findViewById(R.id.buttonApply).performClick();
        TestSession.waitFor(() -> "Başvurularını İlettik".contentEquals(((TextView) dialog.findViewById(R.id.textViewRecommendedJobsDescriptionLine1)).getText()), "the applied state");
        String applied = get("job-service/jobs/applications?pageSize=50");
        // The job applied to from the detail and the two ticked jobs are stored, while the
        // unticked one is not.
        assertTrue(applied, applied.contains("\"jobId\":\"6936387a4ee2b46dcb7c250ccf201100\"") && applied.contains("\"jobId\":\"822527c1751e0f8514b3e95232521101\"") && applied.contains("\"jobId\":\"422b80fd850969d696d2e5e8952d1102\""));
        assertFalse(applied.contains("\"jobId\":\"a81bb500e6a937fc65d6f94019321103\""));
    }

    /** The feed position of the recommended jobs card, or -1. */
    static int card(RecyclerView feed) {
        // Footer positions are skipped before getItem is read; a null adapter or no TalreNiaJob
        // with ui type 96 gives -1.
        TalreNiaJobsAdapterNew adapter = (TalreNiaJobsAdapterNew) feed.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++)
            if (!adapter.isFooterPosition(i) && adapter.getItem(i) instanceof TalreNiaJob && ((TalreNiaJob) adapter.getItem(i)).getUiType() == 96) return i;
        return -1;
    }

    /**
     * Compares the city label exactly, not by substring, and only over attached children,
     * returning null when none matches.
     */
    static View row(RecyclerView jobs, String place) {
        for (int i = 0; i < jobs.getChildCount(); i++)
            if (place.contentEquals(((TextView) jobs.getChildAt(i).findViewById(R.id.textViewCityInfo)).getText())) return jobs.getChildAt(i);
        return null;
    }
}
