package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.main;

import android.app.Activity;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "h8000dp")
public class CompanyServeJobDetailActivityTest {

    /** Two job seekers bid on the company's service job; the company sees both offers. */
    @Test
    public void companySeesOffersOfItsServiceJob() throws Exception {
        CompanyScreen.login("5335556677");
        String jobId = CompanyScreen.createJob(20, "4", "Salon boyanacak.");
        TestSession.loginSeeker("5321112233");
        CompanyScreen.post("job-service/services/bids", "{\"jobId\":\"" + jobId + "\",\"bidPrice\":1500,\"message\":\"Yarın başlarım.\"}");
        TestSession.loginSeeker("5322223344");
        CompanyScreen.post("job-service/services/bids", "{\"jobId\":\"" + jobId + "\",\"bidPrice\":1200,\"message\":\"Hafta sonu uygunum.\"}");
        CompanyScreen.login("5335556677");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CompanyServeJobDetailActivity.Companion.start(host, jobId, "Boya Badana", false, true, false);
        Activity offers = CompanyScreen.open(shadowOf(host).getNextStartedActivity());
        CompanyScreen.await(offers, "Ahmet Yılmaz");
        CompanyScreen.await(offers, "2 teklif");
    }
}
