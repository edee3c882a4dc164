/*
 * Robolectric test of raising a posting's quality from its detail screen. It opens the detail and
 * then the quality preview. For each row it opens the editor through
 * CompanyEditJobFieldsActivityTest helpers, edits the row and waits for the criteria counter to
 * rise: 0/4, then 2/4, then 3/4. The last step saves the posting and reads it back from the test
 * server to check the text, benefit ids, counter and stored place.
 */
package com.welrero.app.activities.company.increasejobquality;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyEditJobFieldsActivityTest;
import com.welrero.app.activities.company.CompanyJobDetailNew;
import com.welrero.app.newarchitecture.feature.company.ui.serve.step.CompanyCreateNewServeStepActivityTest;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "h8000dp")
public class CompanyIncreaseJobQualityActivityTest {

    /** From a posting's detail the company improves its quality (two benefits, a salary choice after being asked for a range, a longer description), sees the score of a full-time posting's four criteria rise and the changed rows follow, and saves the posting, which keeps its place. */
    @Test
    public void companyImprovesItsPosting() throws Exception {
        TalreNiaInterviewsFragmentTest.freshEventBus();
        CompanyScreen.login("5322155003");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The detail is started by id, and the quality screen is read from the detail's shadow
        // after the click.
        CompanyJobDetailNew.Launcher.launch(host, "c92c45ddc428d101500cf66504992158");
        Activity detail = CompanyScreen.open(shadowOf(host).getNextStartedActivity());
        CompanyScreen.await(detail, "Kasiyer");
        detail.findViewById(R.id.jobQualityIncreaseQualityView).performClick();
        FragmentActivity quality = CompanyScreen.open(shadowOf(detail).getNextStartedActivity());
        CompanyScreen.await(quality, "0/4 kriter tamamlandı");
        // The preview is taken as the first fragment, and its binding is read by reflection so the
        // rows can be clicked.
        Fragment preview = quality.getSupportFragmentManager().getFragments().get(0);
        Object binding = CompanyScreen.field(preview, "binding");

        ((View) CompanyScreen.field(binding, "benefitsLayout")).performClick();
        FragmentActivity editor = CompanyEditJobFieldsActivityTest.next(quality);
        CompanyScreen.await(editor, "Yemek");
        CompanyEditJobFieldsActivityTest.click(editor, "Yemek");
        CompanyEditJobFieldsActivityTest.click(editor, "Prim");
        CompanyEditJobFieldsActivityTest.bound(editor, "buttonNext").performClick();
        // Pressing Next without a salary choice must show the salary error. Choosing the
        // do-not-give option lets the second Next pass.
        assertTrue("a salary range is asked for", CompanyEditJobFieldsActivityTest.bound(editor, "salaryInfoErrorTv").isShown());
        CompanyEditJobFieldsActivityTest.bound(editor, "salaryInfoDoNotGiveInfoRb").performClick();
        CompanyEditJobFieldsActivityTest.bound(editor, "buttonNext").performClick();
        CompanyEditJobFieldsActivityTest.done(quality, editor);
        // This single edit must take the counter from 0/4 to 2/4.
        CompanyScreen.await(quality, "2/4 kriter tamamlandı");
        // the benefits row follows the edit: no longer asked for, it shows what was chosen
        assertTrue(((View) CompanyScreen.field(binding, "benefitsLayout")).isShown());
        assertTrue(CompanyScreen.texts(quality.getWindow().getDecorView()).contains("Yemek, Prim"));

        ((View) CompanyScreen.field(binding, "descriptionLayout")).performClick();
        editor = CompanyEditJobFieldsActivityTest.next(quality);
        String text = "Fırınımızın kasasında sabah vardiyasında çalışacak, güler yüzlü ve dikkatli kasiyer arıyoruz; deneyim şart değildir.";
        CompanyCreateNewServeStepActivityTest.type(editor, text);
        // The save button is a Compose element, so it is clicked by its text through clickCompose.
        CompanyScreen.clickCompose(editor.getWindow().getDecorView(), "Kaydet");
        CompanyEditJobFieldsActivityTest.done(quality, editor);
        CompanyScreen.await(quality, "3/4 kriter tamamlandı");

        ((View) CompanyScreen.field(binding, "updateJobButton")).performClick();
        // Saving finishes the quality screen. If the wait runs out, its texts are reported.
        CompanyScreen.waitFor(quality::isFinishing, "posting saved", () -> CompanyScreen.texts(quality.getWindow().getDecorView()));
        String job = CompanyScreen.get("ats-service/jobs?id=c92c45ddc428d101500cf66504992158");
        // The stored posting must hold the new description, benefit ids [1,3] for the two ticked
        // benefits and the 3/4 counter text.
        assertTrue(job, job.contains(text) && job.contains("\"fringeBenefitIdList\":[1,3]") && job.contains("3/4 kriter tamamlandı")
                && job.contains("\"latitude\":40.99") && job.contains("\"hasLatitude\":true")); // the save sends no place: the stored one stays
    }
}
