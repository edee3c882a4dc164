package com.welrero.app.activities.company;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welrero.app.R;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.TestSession;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "h8000dp")
public class CompanyJobDetailNewTest {

    /** The posting's detail shows its position, applicant count, salary line and dates; the company closes it from the detail's menu, giving a reason; the server holds it closed and the menu then offers to reopen it. */
    @Test
    public void companyClosesItsPosting() throws Exception {
        TalreNiaInterviewsFragmentTest.freshEventBus();
        CompanyScreen.login("5322160001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CompanyJobDetailNew.Launcher.launch(host, "b13539c20e92a21f94c2a46b32ed2161");
        FragmentActivity detail = CompanyScreen.open(shadowOf(host).getNextStartedActivity());
        CompanyScreen.await(detail, "Aşçı");
        CompanyScreen.await(detail, "1 başvuru");
        CompanyScreen.await(detail, "Günlük 150 TL"); // a part-time salary line: work condition, salary, currency
        assertTrue(CompanyScreen.texts(detail.getWindow().getDecorView()).containsAll(java.util.List.of("01.02.2025", "03.03.2025"))); // published and 30 days on
        java.util.List<String> shown = CompanyScreen.texts(detail.getWindow().getDecorView()); // the share button has its word; the posting is neither urgent nor sponsored
        assertTrue(shown.toString(), shown.contains("İlanı paylaş") && !shown.contains("Acil") && !shown.contains("Sponsorlu"));
        Fragment page = detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof app.company.CompanyJobDetailFragment).findFirst().get();
        View addImage = (View) CompanyScreen.field(CompanyScreen.field(page, "binding"), "addImageLayout"); // no image yet: the add-image card shows, with its word
        assertTrue(addImage.isShown() && addImage.getHeight() > 0 && CompanyScreen.texts(addImage).contains("Görsel ekle"));

        Dialog menu = menu(page);
        assertTrue(CompanyScreen.texts(menu.getWindow().getDecorView()).containsAll(java.util.List.of("İlanı Düzenle", "İlanı Paylaş")));
        CompanyScreen.tap(menu.getWindow().getDecorView(), "İlanı Pasif Yap");
        TestSession.waitFor(() -> page.getChildFragmentManager().findFragmentByTag("company_close_job_info_dialog") != null, "the close dialog");
        View reasons = ((DialogFragment) page.getChildFragmentManager().findFragmentByTag("company_close_job_info_dialog")).getDialog().getWindow().getDecorView();
        CompanyScreen.waitFor(() -> CompanyScreen.texts(reasons).contains("İlanı yanlış girdim"), "the reasons", () -> CompanyScreen.texts(reasons));
        reasons.findViewById(R.id.dialog_close_job).performClick();

        CompanyScreen.await(detail, "İlan pasif yapıldı");
        assertTrue(CompanyScreen.get("ats-service/jobs?id=b13539c20e92a21f94c2a46b32ed2161").contains("\"status\":3"));
        TestSession.waitFor(() -> { try { return !((com.welrero.app.model.raw.CompanyJob) CompanyScreen.field(page, "job")).isActive(); } catch (Exception e) { throw new AssertionError(e); } }, "the detail reloaded closed");
        assertTrue(CompanyScreen.texts(menu(page).getWindow().getDecorView()).contains("İlanı Aktif Yap"));
    }

    /** A second launch before the first screen is made: the first screen still shows the posting its own launch named. */
    @Test
    public void eachLaunchShowsItsOwnPosting() throws Exception {
        CompanyScreen.login("5322160001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CompanyJobDetailNew.Launcher.launch(host, "b13539c20e92a21f94c2a46b32ed2161");
        android.content.Intent first = shadowOf(host).getNextStartedActivity();
        CompanyJobDetailNew.Launcher.launch(host, "d328bcf465ff67dfde15f88a66772159");
        CompanyScreen.await(CompanyScreen.open(first), "Aşçı");
    }

    /** With identity verification on, a not-verified event closes the detail once; the handled event is cleared, so the next detail stays open. */
    @Test
    public void notVerifiedEventClosesTheDetailOnce() throws Exception {
        TalreNiaInterviewsFragmentTest.freshEventBus();
        CompanyScreen.login("5322160001");
        com.orhanobut.hawk.Hawk.put("key_is_identity_verification_enabled", true);
        try {
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new events.BlueCollarIdentityNumberNotVerifiedEvent(2));
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            CompanyJobDetailNew.Launcher.launch(host, "b13539c20e92a21f94c2a46b32ed2161");
            FragmentActivity first = CompanyScreen.open(shadowOf(host).getNextStartedActivity());
            TestSession.waitFor(first::isFinishing, "the first detail to close");
            CompanyJobDetailNew.Launcher.launch(host, "b13539c20e92a21f94c2a46b32ed2161");
            FragmentActivity second = CompanyScreen.open(shadowOf(host).getNextStartedActivity());
            CompanyScreen.await(second, "Aşçı");
            assertTrue(!second.isFinishing());
        } finally {
            com.orhanobut.hawk.Hawk.put("key_is_identity_verification_enabled", false);
        }
    }

    private static Dialog menu(Fragment page) throws Exception {
        ((View) CompanyScreen.field(CompanyScreen.field(page, "binding"), "menuButton")).performClick();
        CompanyScreen.idle(300);
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }
}
