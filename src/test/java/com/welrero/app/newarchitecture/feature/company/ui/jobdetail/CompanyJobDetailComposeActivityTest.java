package com.welrero.app.newarchitecture.feature.company.ui.jobdetail;

import android.app.Activity;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class CompanyJobDetailComposeActivityTest {

    /** The company opens a posting's applicants (as the home screen's application event does): the server's applicant is loaded and counted. */
    @Test
    public void companySeesApplicantsOfItsJob() throws Exception {
        CompanyScreen.login("5334445566");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CompanyJobDetailComposeActivity.Companion.start(host, "1001", 0);
        CompanyJobDetailComposeActivity applicants = CompanyScreen.open(shadowOf(host).getNextStartedActivity());
        CompanyScreen.await(applicants, "Başvuranlar (1)");
        // the first row is the count header, then the applicant
        assertEquals("Ayşe Demir", applicants.getApplicantsViewModel().getUiState().getValue().getApplicantList().get(1).getFirstTitle());
    }
}
