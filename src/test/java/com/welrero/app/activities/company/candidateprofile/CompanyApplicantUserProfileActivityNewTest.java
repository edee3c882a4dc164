/*
 * Robolectric tests of the company's applicant profile screen and of the applicant item the screen
 * is started with. The flows start the profile through its companion launcher, from a job's
 * applicant list or from an in-app link, and read each started intent from the sender's shadow.
 * They then act on views taken from the screen's binding by reflection and confirm each action on
 * screen and by polling the test server. The helpers tap by dispatching raw touch events, compare
 * a star's bitmap with a drawable, read the favourite flag from the screen's result intent and
 * count matching texts.
 */
package com.welrero.app.activities.company.candidateprofile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.CompanyJobDetailComposeActivityTest;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.TestSession;
import com.welrero.app.model.raw.CandidatePositionInfo;
import com.welrero.app.model.raw.CompanyApplicantItem;
import com.welrero.app.model.raw.TalreNiaCertificate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "h8000dp")
public class CompanyApplicantUserProfileActivityNewTest {

    /** The company opens an applicant's profile and taps the star: the applicant becomes a favourite on the server; a second tap takes it back. */
    @Test
    public void companyReviewsApplicantAndFavouritesThem() throws Exception {
        CompanyScreen.login("5334445566");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the candidate id 3002 and "app-4001" carry values, and the server favourite check
        // later looks for that "app-4001".
        CompanyApplicantUserProfileActivityNew.Companion.start(host, new CompanyApplicantItem(3002, "app-4001", false, false, "", 0, ""));
        Activity profile = CompanyScreen.open(shadowOf(host).getNextStartedActivity());
        CompanyScreen.await(profile, "Ayşe Demir");
        assertTrue(CompanyScreen.texts(profile.getWindow().getDecorView()).contains("Çankaya / Ankara"));

        Object binding = CompanyScreen.field(profile, "binding");
        ImageView star = (ImageView) CompanyScreen.field(binding, "favoriteButton");
        // Before any tap, the star is laid out and has a drawable, but not the full-star picture.
        assertTrue(star.isShown() && star.getHeight() > 0 && star.getDrawable() != null && !shows(star, R.drawable.ic_company_applicant_candidate_full_star));
        // tap sends touch events to the root view instead of calling performClick, so the touch
        // goes through normal dispatch.
        tap(star);
        // The job's favourite-only applicant page must come to contain app-4001.
        CompanyScreen.awaitServer("ats-service/jobs/applications?jobId=d65beba70567fbd573ad930ddfee1001&isOnlyFavorite=true&pageNumber=0&pageSize=20", "app-4001", "favourite on the server");
        // Both the result reported to the caller and the star's picture must follow the toggle.
        TestSession.waitFor(() -> favourite(profile) == Boolean.TRUE && shows(star, R.drawable.ic_company_applicant_candidate_full_star), "star shows the favourite");
        tap(star);
        // The second tap must set the result back to false and show the empty star.
        TestSession.waitFor(() -> favourite(profile) == Boolean.FALSE && shows(star, R.drawable.ic_company_applicant_candidate_empty_star), "favourite taken back");
    }

    /** Taps the window where the view stands, as a finger would. */
    static void tap(View v) {
        // The location in the window plus half the view's size gives its centre. For example, a 40
        // by 40 view at (100, 200) is tapped at (120, 220).
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        // Down and up share one down time, and the up comes 50 ms later.
        long now = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The image shows the given drawable's picture. */
    static boolean shows(ImageView v, int drawable) {
        // Pixels are compared with Bitmap.sameAs, so both the shown drawable and the resource must
        // be BitmapDrawable instances or the casts throw ClassCastException.
        return ((android.graphics.drawable.BitmapDrawable) v.getDrawable()).getBitmap()
                .sameAs(((android.graphics.drawable.BitmapDrawable) v.getContext().getDrawable(drawable)).getBitmap());
    }

    /** What the profile last reported to its caller: the applicant is a favourite, or not (null before any toggle). */
    static Boolean favourite(Activity profile) {
        // With no result intent set yet, the method returns null. Otherwise it returns the
        // isFavoriteAdded extra, which defaults to false when absent.
        android.content.Intent result = shadowOf(profile).getResultIntent();
        return result == null ? null : result.getBooleanExtra("isFavoriteAdded", false);
    }

    /**
     * From its applicants list the company opens a profile (the server keeps the review) and asks for two details: the first after confirming the
     * notice, the second at once; asking again for one is only told it was asked. Then it calls (the server logs the
     * call) and opens a chat with the candidate.
     */
    @Test
    public void companyAsksApplicantForDetailsCallsAndChats() throws Exception {
        // The applicant list comes from the job detail compose test's helper, given an account
        // number and a job id.
        Activity list = CompanyJobDetailComposeActivityTest.applicants("5322160002", "6781ce196c3f2d0d977e79ed7b99563d");
        CompanyScreen.await(list, "Nur Ay");
        assertTrue(CompanyScreen.clickCompose(list.getWindow().getDecorView(), "Nur Ay"));
        FragmentActivity profile = CompanyScreen.open(shadowOf(list).getNextStartedActivity());
        CompanyScreen.await(profile, "Detay iste");
        // Opening the profile must post a review for candidate account 1163 to the stub endpoint.
        CompanyScreen.awaitServer("stub/reviews", "\"candidateAccountId\":1163", "the profile's review on the server");
        Object binding = CompanyScreen.field(profile, "binding");
        String questions = "ats-service/candidates/profiles/details/questions?candidateAccountId=1163";

        ((View) CompanyScreen.field(binding, "experienceAskDetailText")).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.approveButton).performClick();
        CompanyScreen.idle(300);
        ((DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("ask_detail_dialog")).requireView().findViewById(R.id.ask_detail_button).performClick();
        CompanyScreen.await(profile, "Detay istendi");
        ((View) CompanyScreen.field(binding, "driverLicenceAskDetailText")).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.approveButton).performClick();
        TestSession.waitFor(() -> count(profile, "Detay istendi") == 2, "both details asked");
        // Splitting on the marker gives one more piece than it has occurrences, so two requests
        // give three pieces and length − 1 is 2.
        assertEquals(2, CompanyScreen.get(questions).split("\"isRequestExist\":true").length - 1);

        ((View) CompanyScreen.field(binding, "experienceAskDetailText")).performClick();
        // A repeated request only shows the already-asked message, and the server count stays at
        // 2.
        CompanyScreen.await(profile, "Bu adaydan zaten detay istedin");
        assertEquals(2, CompanyScreen.get(questions).split("\"isRequestExist\":true").length - 1);

        // Both contact boxes must be shown with a height above zero before they are clicked.
        for (String box : new String[]{"sendMessageLayout", "callLayout"})
            assertTrue(box, ((View) CompanyScreen.field(binding, box)).isShown() && ((View) CompanyScreen.field(binding, box)).getHeight() > 0);
        assertTrue(CompanyScreen.texts(profile.getWindow().getDecorView()).containsAll(java.util.List.of("Mesaj gönder", "Ara")));
        ((View) CompanyScreen.field(binding, "callLayout")).performClick();
        // Calling opens the dialer with ACTION_DIAL instead of placing the call, and the intent's
        // data must hold the candidate's number.
        Intent dial = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getData().toString().contains("1160003"));
        // The call is logged on the server: app-2164 must appear under the job's Called filter.
        CompanyScreen.awaitServer("ats-service/jobs/applications?jobId=6781ce196c3f2d0d977e79ed7b99563d&applicationCallFilter=Called", "app-2164", "the call on the server");

        ((View) CompanyScreen.field(binding, "sendMessageLayout")).performClick();
        // The chat screen is matched by its class name as a string.
        assertEquals("com.welrero.app.newarchitecture.feature.common.ui.chat.main.NAVCommonChatActivity", shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    /** The in-app "applicantcandidateprofile" link opens the profile bound to its identity id, not its account id. */
    @Test
    public void applicantProfileLinkCarriesTheIdentityId() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The link carries three ids: CandidateId 3002, CandidateAccountId 8 and
        // CandidateIdentityId app-4001.
        com.welrero.app.newarchitecture.utils.push.DengageDeeplinkHandler.INSTANCE.handleInAppDeeplink(android.net.Uri.parse("app://applicantcandidateprofile?CandidateId=3002&CandidateAccountId=8&CandidateIdentityId=app-4001"), host);
        // The applicant travels wrapped with Parceler under "key_applicant_talrenia_profile", so
        // it is unwrapped with Parcels.unwrap.
        CompanyApplicantItem item = org.parceler.Parcels.unwrap(shadowOf(host).getNextStartedActivity().getParcelableExtra("key_applicant_talrenia_profile"));
        // The application id must equal the identity id from the link and not the account id 8.
        assertEquals("app-4001", item.getApplicationId());
    }

    /** The applicant handed to the profile keeps its positions, certificates and texts when Android parcels the intent. */
    @Test
    public void applicantKeepsItsDetailsThroughAParcel() {
        CompanyApplicantItem item = new CompanyApplicantItem(3002, "app-4001", false, false, "", 0, "");
        item.setCandidatePositions(new java.util.ArrayList<>(java.util.List.of(new CandidatePositionInfo(7, "Garson"))));
        TalreNiaCertificate certificate = new TalreNiaCertificate();
        certificate.setCertificateName("İlk Yardım");
        item.setCandidateCertificates(new java.util.ArrayList<>(java.util.List.of(certificate)));
        item.setAppliedDateMessage("2 gün önce başvurdu");
        item.setDistanceMainValue("3 km");
        // After writing, setDataPosition(0) rewinds the parcel so CREATOR reads from the start.
        // Without the rewind, reading would begin past the written data.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        item.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CompanyApplicantItem back = CompanyApplicantItem.CREATOR.createFromParcel(parcel);
        assertEquals("Garson", back.getCandidatePositions().get(0).getPositionName());
        assertEquals("İlk Yardım", back.getCandidateCertificates().get(0).getCertificateName());
        assertEquals("2 gün önce başvurdu", back.getAppliedDateMessage());
        assertEquals("3 km", back.getDistanceMainValue());
    }

    /**
     * Counts the screen's texts that equal the given text exactly.
     */
    private static int count(Activity a, String text) {
        return (int) CompanyScreen.texts(a.getWindow().getDecorView()).stream().filter(text::equals).count();
    }
}
