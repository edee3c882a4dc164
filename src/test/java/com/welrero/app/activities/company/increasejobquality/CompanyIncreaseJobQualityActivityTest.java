package com.welrero.app.activities.company.increasejobquality;

import android.app.Activity;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.activities.company.CompanyJobDetailNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "h8000dp")
public class CompanyIncreaseJobQualityActivityTest {

    /** From a posting's detail the company opens "increase quality" and sees the posting's quality criteria. */
    @Test
    public void companyOpensQualityOfItsPosting() throws Exception {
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
    }
}
