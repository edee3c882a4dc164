package com.welrero.app.activities.company.candidateprofile;

import android.app.Activity;
import android.view.View;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.TestSession;
import com.welrero.app.model.raw.CompanyApplicantItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "h8000dp")
public class CompanyApplicantUserProfileActivityNewTest {

    /** The company opens an applicant's profile and marks the applicant as a favourite; the server keeps it. */
    @Test
    public void companyReviewsApplicantAndFavouritesThem() throws Exception {
        CompanyScreen.login("5334445566");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CompanyApplicantUserProfileActivityNew.Companion.start(host, new CompanyApplicantItem(3002, "app-4001", false, false, "", 0, ""));
        Activity profile = CompanyScreen.open(shadowOf(host).getNextStartedActivity());
        CompanyScreen.await(profile, "Ayşe Demir");
        assertTrue(CompanyScreen.texts(profile.getWindow().getDecorView()).contains("Çankaya / Ankara"));

        Object binding = CompanyScreen.field(profile, "binding");
        ((View) CompanyScreen.field(binding, "favoriteImage")).performClick();
        TestSession.waitFor(() -> {
            try {
                return CompanyScreen.get("ats-service/jobs/applications?jobId=1001&isOnlyFavorite=true&pageNumber=0&pageSize=20").contains("app-4001");
            } catch (Exception e) {
                return false;
            }
        }, "favourite on the server");
    }
}
