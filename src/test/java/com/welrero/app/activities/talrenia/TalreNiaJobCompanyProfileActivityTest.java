/*
 * Robolectric tests of the company profile screen, each opening it through open with a company id
 * and reading labels through text. The anonymous test starts the test backend and waits for the
 * job count, the job rows and the other page parts to be laid out. It then checks that tapping
 * follow raises a login dialog. The logged-in test follows and then unfollows the company through
 * the confirmation dialog, and after each step reads the company record back over HTTP through get
 * to check the stored follow state.
 */
package com.welrero.app.activities.talrenia;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestBackend;
import com.welrero.app.TestSession;
import com.welrero.app.dialog.talrenia.TalreNiaInfoDialog;
import com.welrero.app.enums.OauthType;
import com.welrero.app.utils.UserHelper;

import com.orhanobut.hawk.Hawk;
import com.welrero.app.BuildConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class TalreNiaJobCompanyProfileActivityTest {

    /**
     * The id travels under "key_company_id"; setup() takes the activity through create, start and
     * resume, so its views exist when it is returned.
     */
    static FragmentActivity open(int companyId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalreNiaJobCompanyProfileActivity.class).putExtra("key_company_id", companyId);
        return Robolectric.buildActivity(TalreNiaJobCompanyProfileActivity.class, intent).setup().get();
    }

    /**
     * Fails with a ClassCastException if the id is not a TextView, and with a NullPointerException
     * if the layout lacks it.
     */
    static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** An anonymous seeker sees the company with its active jobs; following asks for a login. */
    @Test
    public void anonymousSeekerSeesCompanyJobsAndIsAskedToLogIn() throws Exception {
        // The backend must be running before open, because the screen starts loading the company
        // as soon as setup() returns.
        TestBackend.start();
        // Set before open so the activity is created in the anonymous state.
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE);
        FragmentActivity activity = open(501);
        // three seeded jobs, and any that other tests have posted for the company since
        TestSession.waitFor(() -> text(activity, R.id.company_jobs_count_number).matches("\\d+ İlan"), "company profile");
        // Takes the number before the space, so "5 İlan" parses to 5; the wait above guarantees
        // the digits-space-İlan form, so the parse cannot fail.
        int count = Integer.parseInt(text(activity, R.id.company_jobs_count_number).split(" ")[0]);
        assertTrue(count >= 3);
        RecyclerView jobs = activity.findViewById(R.id.recycler_view);
        // Waits for both the adapter count and the laid-out child count to equal the header
        // number, so getChildAt(0) to getChildAt(2) below are real rows; at least three exist
        // because count is at least 3.
        TestSession.waitFor(() -> jobs.getAdapter() != null && jobs.getAdapter().getItemCount() == count && jobs.getChildCount() == count, "company jobs");
        // The page scrolls as one: the score row, the description, the dates, the job count and every job row have room.
        for (View part : new View[]{activity.findViewById(R.id.starCompany), activity.findViewById(R.id.company_account_description_body), activity.findViewById(R.id.company_registration_date_body),
                activity.findViewById(R.id.company_last_login_date_body), activity.findViewById(R.id.company_job_count_body), jobs.getChildAt(0), jobs.getChildAt(1), jobs.getChildAt(2)})
            TestSession.waitFor(() -> part.isShown() && part.getHeight() > 0, "room for " + part);
        // The screen starts with the follow label because an anonymous user follows nothing.
        assertEquals(activity.getString(R.string.talrenia_company_profile_follow_text), text(activity, R.id.follow_btn));
        // an anonymous seeker gets no evaluation banner: its header stands hidden with its box
        assertTrue(!activity.findViewById(R.id.companyEvaluationHeader).isShown());

        // For an anonymous seeker the click opens a prompt instead of calling the backend.
        activity.findViewById(R.id.follow_btn).performClick();
        // The prompt lives in the child fragment manager of the activity's first fragment, tagged
        // "favorite_company", so the profile UI is that fragment.
        TestSession.waitFor(() -> activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentByTag("favorite_company") instanceof TalreNiaInfoDialog, "login prompt");
    }

    /** A GET on the stand-in backend with the app's own token. */
    public static String get(String path) throws Exception {
        // The path is appended as given, so callers pass it without a leading slash.
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BACKEND_URL + path).openConnection();
        // Sends the token the app stored in Hawk; with none stored the header is just "Bearer ".
        c.setRequestProperty("Authorization", "Bearer " + Hawk.get("key_access_token", ""));
        // getInputStream throws on an error status, which fails the calling test.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A logged-in seeker follows the company, then unfollows it after confirming; the server keeps each state. */
    @Test
    public void seekerFollowsAndUnfollowsCompany() throws Exception {
        // Logging in first makes the profile load with this seeker's follow state.
        TestSession.loginSeeker("5324040400");
        FragmentActivity activity = open(502);
        String follow = activity.getString(R.string.talrenia_company_profile_follow_text);
        String unfollow = activity.getString(R.string.talrenia_company_profile_un_follow_text);
        // The follow label also shows that the company has loaded; the test needs the company to
        // start unfollowed.
        TestSession.waitFor(() -> follow.equals(text(activity, R.id.follow_btn)), "follow button");
        activity.findViewById(R.id.follow_btn).performClick();
        TestSession.waitFor(() -> unfollow.equals(text(activity, R.id.follow_btn)), "followed");
        // Checks the backend's stored state by matching the raw JSON text, not only the button.
        assertTrue(get("job-service/companies?companyId=502").contains("\"isFollowing\":true"));

        // A second click does not unfollow directly; it opens a confirmation dialog.
        activity.findViewById(R.id.follow_btn).performClick();
        androidx.fragment.app.Fragment profile = activity.getSupportFragmentManager().getFragments().get(0);
        TestSession.waitFor(() -> profile.getChildFragmentManager().findFragmentByTag("blue_collar_un_follow_company_dialog") != null, "unfollow dialog");
        // Only the confirm button inside that dialog performs the unfollow.
        profile.getChildFragmentManager().findFragmentByTag("blue_collar_un_follow_company_dialog").requireView().findViewById(R.id.dialog_un_follow_company).performClick();
        TestSession.waitFor(() -> follow.equals(text(activity, R.id.follow_btn)), "unfollowed");
        assertTrue(get("job-service/companies?companyId=502").contains("\"isFollowing\":false"));
    }
}
