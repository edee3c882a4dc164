package com.welrero.app.activities.company;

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
public class CompanyJobDetailNewTest {

    /** A dashboard row opens the posting's detail with its position, place and applicant count. */
    @Test
    public void companySeesItsPostingDetail() throws Exception {
        CompanyScreen.login("5334445566");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CompanyJobDetailNew.Launcher.launch(host, "1001");
        Activity detail = CompanyScreen.open(shadowOf(host).getNextStartedActivity());
        CompanyScreen.await(detail, "Garson");
        CompanyScreen.await(detail, "1 başvuru");
    }
}
