/*
 * Robolectric test of reporting a job and blocking its company from the job detail screen. The
 * menu helper clicks the overflow button, invokes the popup's item listener directly and waits for
 * the named dialog. That dialog lives in the child fragment manager of the activity's first
 * fragment, and it is ready once its reasons have loaded. check picks a reason by label and click
 * follows each tap with a looper idle. The server is then queried directly to confirm the report
 * and the block.
 */
package com.welrero.app.activities.talrenia;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.newarchitecture.core.TalreNiaApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import io.reactivex.schedulers.Schedulers;

import static com.welrero.app.activities.talrenia.TalreNiaJobDetailActivityTest.await;
import static com.welrero.app.activities.talrenia.TalreNiaJobDetailActivityTest.open;
import static com.welrero.app.activities.talrenia.TalreNiaJobDetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class TalreNiaReportAndBlockTest {

    /**
     * The popup's listener is invoked directly with the menu item. The dialog is looked up by tag
     * in the first fragment's child fragment manager, and the helper waits for its reason list to
     * fill.
     */
    static DialogFragment menu(FragmentActivity activity, int item, String tag) throws Exception {
        activity.findViewById(R.id.menu).performClick();
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener()
                .onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(item));
        Fragment detail = activity.getSupportFragmentManager().getFragments().get(0);
        await(() -> detail.getChildFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) detail.getChildFragmentManager().findFragmentByTag(tag);
        await(() -> ((ViewGroup) dialog.getView().findViewById(R.id.reason_view)).getChildCount() > 0);
        return dialog;
    }

    /**
     * Checks every radio button whose label equals reason exactly; when no label matches, nothing
     * is checked.
     */
    static void check(DialogFragment dialog, String reason) {
        RadioGroup reasons = dialog.getView().findViewById(R.id.reason_view);
        for (int i = 0; i < reasons.getChildCount(); i++) {
            RadioButton button = (RadioButton) reasons.getChildAt(i);
            if (button.getText().toString().equals(reason)) button.setChecked(true);
        }
    }

    /** A click, then the main looper runs (ButterKnife takes one click per frame). */
    static void click(View view, int id) {
        view.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Reporting a job asks for the text of "Diğer" and an e-mail; blocking the company closes the job and hides its jobs. */
    @Test
    public void reportsJobThenBlocksCompany() throws Exception {
        TestSession.loginSeeker("5325556677");
        FragmentActivity activity = open("eda964fbc011ba1285ed9e866e921004");
        // Waits for the seeded job's title to confirm the detail screen has loaded.
        await(() -> "Kurye".equals(text(activity, R.id.jobTitle)));

        DialogFragment report = menu(activity, R.id.report, "blue_collar_report_job_dialog");
        View view = report.getView();
        check(report, "Diğer");
        click(view, R.id.dialog_report_job);
        // Submitting "Diğer" with no text is refused with the required-field error.
        assertEquals("*Zorunlu Alan", ((TextView) view.findViewById(R.id.select_box_error_title)).getText().toString());
        ((TextView) view.findViewById(R.id.other_text_definition)).setText("Ücret yazılandan düşük");
        // With the text filled in, the dialog still asks for an e-mail, so a third submit follows.
        click(view, R.id.dialog_report_job);
        ((TextView) view.findViewById(R.id.email)).setText("deniz@example.com");
        click(view, R.id.dialog_report_job);
        // The report is stored once the server returns a non-null result for this job.
        await(() -> TalreNiaApp.getInstance().getTalreNiaService().isReportedJob("eda964fbc011ba1285ed9e866e921004").subscribeOn(Schedulers.io()).blockingFirst().getResult() != null);

        DialogFragment block = menu(activity, R.id.blockCompany, "blue_collar_block_company_dialog");
        check(block, "Bu firmanın ilanlarını görmek istemiyorum");
        click(block.getView(), R.id.textViewBlockCompany);
        // Blocking closes the job screen.
        await(activity::isFinishing);
        // Company 502's job list comes back empty while company 501 still has a first job, so the
        // block does not hide every company's jobs.
        assertTrue(TalreNiaApp.getInstance().getTalreNiaService().getCompanyJobs(502, null, 0, 20, 0, 0, false, false, false)
                .subscribeOn(Schedulers.io()).blockingFirst().getResult().getJobList().getList().isEmpty());
        assertNotNull(TalreNiaApp.getInstance().getTalreNiaService().getCompanyJobs(501, null, 0, 20, 0, 0, false, false, false)
                .subscribeOn(Schedulers.io()).blockingFirst().getResult().getJobList().getList().get(0));
    }
}
