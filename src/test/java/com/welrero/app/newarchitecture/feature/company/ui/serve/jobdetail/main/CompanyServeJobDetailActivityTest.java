package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantprofile.CompanyServeApplicantUserProfileViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.main.NAVCompanyServeJobDetailActivity;

import com.google.android.material.tabs.TabLayout;
import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.TestSession;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
        Activity offers = offers(jobId);
        CompanyScreen.await(offers, "Ahmet Yılmaz");
        CompanyScreen.await(offers, "2 teklif");
    }

    /**
     * From the offers the company opens one and chooses it (once backing out of the confirmation, which chooses nothing):
     * the server marks it chosen and the other not, and the profile shows it chosen.
     */
    @Test
    public void companyChoosesAnOffer() throws Exception {
        TalreNiaInterviewsFragmentTest.freshEventBus();
        CompanyScreen.login("5322160003");
        Activity offers = offers("51623f0d3e1eef23c382c225e97d2163");
        CompanyScreen.await(offers, "Pelin Su");
        CompanyScreen.await(offers, "Oğuz Can");
        // A tap on "choose" by mistake: the confirmation goes back to the offers and nothing is chosen.
        FragmentActivity profile = chooseOffer(offers, "Oğuz Can", "Tekliflere Dön");
        assertTrue(profile.isFinishing());
        assertTrue(CompanyScreen.get("ats-service/jobs/bids/details?bidId=bid-2160").contains("\"bidStatusType\":1"));

        profile = chooseOffer(offers, "Oğuz Can", "Teklifi Seç");
        View chosen = (View) CompanyScreen.field(CompanyScreen.field(profile, "binding"), "cardViewOfferChosen");
        // the chosen card tells the company its choice, in place of the "choose" card
        TestSession.waitFor(() -> chosen.isShown() && chosen.getHeight() > 0 && CompanyScreen.texts(chosen).contains("Bu teklifi seçtin")
                && !CompanyScreen.texts(chosen.getRootView()).contains("Teklifi seç"), "the offer shown chosen");
        assertTrue(CompanyScreen.get("ats-service/jobs/bids/details?bidId=bid-2160").contains("\"bidStatusType\":2"));
        assertTrue(CompanyScreen.get("ats-service/jobs/bids/details?bidId=bid-2161").contains("\"bidStatusType\":3"));

        // On the dashboard the job stands completed among the closed ones: its row offers the chosen offer, and the listing carries the offer's id, which the row's tap reads.
        MainActivity home = CompanyScreen.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        CompanyScreen.await(home, "Kapalı");
        ((TabLayout) home.findViewById(R.id.jobsTabLayout)).getTabAt(2).select();
        CompanyScreen.await(home, "SEÇTİĞİM TEKLİFİ GÖR");
        assertTrue(CompanyScreen.get("ats-service/jobs?pageNumber=0&pageSize=20&JobStatusType=3").contains("\"bidId\":\"bid-2160\""));
    }

    /** A company with masked calls calls a bidder from the offer: the call is placed for the offer's job at once and the dialer opens with the bidder's number. */
    @Test
    public void companyWithMaskedCallsCallsABidder() throws Exception {
        TalreNiaInterviewsFragmentTest.freshEventBus();
        CompanyScreen.login("5322190000");
        Activity offers = offers("a5c7e0d1b2f3a4c5d6e7f8a9b0c12190");
        CompanyScreen.await(offers, "Oğuz Can");
        FragmentActivity profile = offer(offers, "Oğuz Can");
        CompanyServeApplicantUserProfileViewModel model = (CompanyServeApplicantUserProfileViewModel) ((kotlin.Lazy<?>) CompanyScreen.field(profile, "mViewModel$delegate")).getValue();
        TestSession.waitFor(() -> model.getPhoneMaskingFeature() != null, "the masked-call setting");
        ((View) CompanyScreen.field(CompanyScreen.field(profile, "binding"), "cardViewCallApplicant")).performClick();
        CompanyScreen.waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null, "the dialer", null);
        Intent dial = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getData().toString(), dial.getData().toString().contains("1160004"));
    }

    /** The company calls a bidder, then chooses the offer: the profile reloads with the choice and the dialer stays closed. */
    @Test
    public void choosingACalledBidderOpensNoSecondDialer() throws Exception {
        TalreNiaInterviewsFragmentTest.freshEventBus();
        CompanyScreen.login("5322190000");
        Activity offers = offers("a5c7e0d1b2f3a4c5d6e7f8a9b0c12190");
        CompanyScreen.await(offers, "Oğuz Can");
        FragmentActivity profile = offer(offers, "Oğuz Can");
        CompanyServeApplicantUserProfileViewModel model = (CompanyServeApplicantUserProfileViewModel) ((kotlin.Lazy<?>) CompanyScreen.field(profile, "mViewModel$delegate")).getValue();
        TestSession.waitFor(() -> model.getPhoneMaskingFeature() != null, "the masked-call setting");
        Object binding = CompanyScreen.field(profile, "binding");
        ((View) CompanyScreen.field(binding, "cardViewCallApplicant")).performClick();
        CompanyScreen.waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null, "the dialer", null);
        shadowOf(profile).getNextStartedActivity();
        ((View) CompanyScreen.field(binding, "cardViewChooseOffer")).performClick();
        CompanyScreen.idle(300);
        CompanyScreen.tap(((DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("info_dialog")).requireView(), "Teklifi Seç");
        View chosen = (View) CompanyScreen.field(binding, "cardViewOfferChosen");
        TestSession.waitFor(chosen::isShown, "the offer shown chosen");
        CompanyScreen.idle(300);
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    /** The offers of the company's service job, as its detail opens them. */
    private static Activity offers(String jobId) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CompanyServeJobDetailActivity.Companion.start(host, jobId, "Boya Badana", false, true, false);
        return CompanyScreen.open(shadowOf(host).getNextStartedActivity());
    }

    /** The profile of the bidder tapped among the offers. */
    private static FragmentActivity offer(Activity offers, String name) throws Exception {
        CompanyScreen.tap(offers.getWindow().getDecorView(), name);
        FragmentActivity profile = CompanyScreen.open(shadowOf(offers).getNextStartedActivity());
        CompanyScreen.await(profile, name);
        return profile;
    }

    private static FragmentActivity chooseOffer(Activity offers, String name, String answer) throws Exception {
        FragmentActivity profile = offer(offers, name);
        ((View) CompanyScreen.field(CompanyScreen.field(profile, "binding"), "cardViewChooseOffer")).performClick();
        CompanyScreen.idle(300);
        CompanyScreen.tap(((DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("info_dialog")).requireView(), answer);
        return profile;
    }

    /** The service job's own detail (as a push opens it) shows its offers; the company closes it from the options and the server holds it closed. */
    @Test
    public void companyClosesItsServiceJob() throws Exception {
        TalreNiaInterviewsFragmentTest.freshEventBus();
        CompanyScreen.login("5322160003");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NAVCompanyServeJobDetailActivity.Companion.start(host, "06a810106fede383130fe4fab87a2164");
        Activity detail = CompanyScreen.open(shadowOf(host).getNextStartedActivity());
        CompanyScreen.await(detail, "Ofisimizin boya badana işi için teklif bekliyoruz.");
        CompanyScreen.await(detail, "2 teklif");

        detail.findViewById(R.id.imageViewMoreOptions).performClick();
        CompanyScreen.idle(300);
        Dialog options = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        options.findViewById(R.id.constraintLayoutMakePassiveJob).performClick();
        CompanyScreen.await(detail, "İlan kapatılmıştır.");
        assertTrue(CompanyScreen.get("ats-service/jobs?id=06a810106fede383130fe4fab87a2164").contains("\"status\":3"));
    }
}
