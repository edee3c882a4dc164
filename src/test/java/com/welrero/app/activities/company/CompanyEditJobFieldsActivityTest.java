package com.welrero.app.activities.company;

import android.app.Activity;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.activities.company.increasejobquality.CompanyIncreaseJobQualityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "h8000dp")
public class CompanyEditJobFieldsActivityTest {

    /** From the quality screen the company opens a missing field (fringe benefits) of its posting for editing. */
    @Test
    public void companyEditsAMissingFieldOfItsPosting() throws Exception {
        CompanyScreen.login("5334445566");
        String jobId = CompanyScreen.createJob(4, "1", "Aşçı aranıyor.");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CompanyJobDetailNew.Launcher.launch(host, jobId);
        Activity detail = CompanyScreen.open(shadowOf(host).getNextStartedActivity());
        CompanyScreen.await(detail, "Aşçı");
        detail.findViewById(R.id.jobQualityIncreaseQualityView).performClick();
        Activity quality = CompanyScreen.open(shadowOf(detail).getNextStartedActivity());
        CompanyScreen.await(quality, "0/6 kriter tamamlandı");
        CompanyScreen.await(quality, "Maaş bilgisini belirtin.");
        androidx.fragment.app.Fragment preview = ((androidx.fragment.app.FragmentActivity) quality).getSupportFragmentManager().getFragments().get(0);
        ((android.view.View) CompanyScreen.field(CompanyScreen.field(preview, "binding"), "benefitsLayout")).performClick();
        Activity edit = CompanyScreen.open(shadowOf(quality).getNextStartedActivity());
        CompanyScreen.idle(2000);
        System.out.println("[edit] " + edit.getClass().getSimpleName() + " " + CompanyScreen.texts(edit.getWindow().getDecorView()));
        CompanyScreen.await(edit, "Yemek");
    }
}
