package com.welrero.app.newarchitecture.feature.company.ui.jobdetail;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.welrero.app.R;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class CompanyJobDetailComposeActivityTest {

    /**
     * The company opens a posting's applicants (as the home screen's application event does): they are counted and are rows
     * of the list with their place and distance; the call filter leaves the one who called, a chat filter on top leaves none and
     * the empty list clears the filters (the harmless mistake); a row's star makes the applicant a favourite on the server.
     */
    @Test
    public void companyFiltersApplicantRowsAndStarsOne() throws Exception {
        CompanyJobDetailComposeActivity a = applicants("5322160000", "a8af086fad249168b9723b98f2172160");
        View root = a.getWindow().getDecorView();
        for (String text : new String[]{"Başvuranlar (3)", "Berk Tan", "Cem Aksu", "Dilek Er", "Çankaya / Ankara", "1.4 km"}) CompanyScreen.await(a, text);

        filter(a, "Telefonla başvurulan ilanlar", "CompanyCallFilterBottomSheetDialog", R.id.callFilterRB);
        CompanyScreen.waitFor(() -> CompanyScreen.draw(root) && !CompanyScreen.texts(root).contains("Berk Tan"), "the call filter", () -> CompanyScreen.texts(root));
        assertTrue(CompanyScreen.texts(root).contains("Cem Aksu"));
        assertFalse(CompanyScreen.texts(root).contains("Dilek Er"));

        filter(a, "Mesajlaşılanlar", "CompanyChatFilterBottomSheetDialog", R.id.chatFilterRB);
        CompanyScreen.await(a, "Bu filtrelerle ilan bulunamadı");
        assertTrue(CompanyScreen.clickCompose(root, "Filtreleri temizle"));
        CompanyScreen.await(a, "Berk Tan");
        CompanyScreen.await(a, "Dilek Er");

        assertTrue(CompanyScreen.clickComposeInside(root, "Dilek Er"));
        CompanyScreen.await(a, "Favoriler (1)");
        CompanyScreen.awaitServer("ats-service/jobs/applications?jobId=a8af086fad249168b9723b98f2172160&isOnlyFavorite=true", "app-2162", "favourite on the server");
    }

    /** Logs the company in and opens a posting's applicants as the home screen's application event does. */
    public static CompanyJobDetailComposeActivity applicants(String phone, String jobId) throws Exception {
        CompanyScreen.login(phone);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CompanyJobDetailComposeActivity.Companion.start(host, jobId, 0);
        return CompanyScreen.open(shadowOf(host).getNextStartedActivity());
    }

    private static void filter(CompanyJobDetailComposeActivity a, String button, String tag, int choice) throws Exception {
        assertTrue(CompanyScreen.clickCompose(a.getWindow().getDecorView(), button));
        CompanyScreen.idle(300);
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        dialog.getDialog().findViewById(choice).performClick();
        dialog.getDialog().findViewById(R.id.apply_filter).performClick();
        CompanyScreen.idle(300);
    }
}
