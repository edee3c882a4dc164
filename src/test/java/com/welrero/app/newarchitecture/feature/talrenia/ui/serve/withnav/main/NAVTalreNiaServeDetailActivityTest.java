package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.activities.talrenia.TalreNiaJobCompanyProfileActivityTest;

import com.orhanobut.hawk.Hawk;
import com.welrero.app.activities.talrenia.TalreNiaEditProfileActivity;
import com.welrero.app.model.response.TalreNiaProfileResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class NAVTalreNiaServeDetailActivityTest {

    static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a button guarded against double taps (one tap a second, by the device's uptime clock). */
    static void click(View view) {
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        view.performClick();
    }

    static int destination(FragmentActivity activity) {
        return Navigation.findNavController(activity, R.id.navHostContainer).getCurrentDestination().getId();
    }

    /** A seeker who has made no offer on a service job gets the direct make-offer popup after five seconds. */
    @Test
    public void makeOfferPopupShowsOnServeJob() throws Exception {
        TestSession.loginSeeker("5324040403");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NAVTalreNiaServeDetailActivity.class)
                .putExtra("key_job_id", "326c1e6dea04cf5579b9f93f4c5d1008").putExtra("key_serve_coming_from", "").putExtra("key_distance", "");
        FragmentActivity activity = Robolectric.buildActivity(NAVTalreNiaServeDetailActivity.class, intent).setup().get();
        TestSession.waitFor(() -> "Boya Badana".equals(text(activity, R.id.text15)), "service job");
        String header = activity.getString(R.string.blue_collar_direct_make_offer_page_header);
        TestSession.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.header) instanceof TextView
                && header.equals(((TextView) d.findViewById(R.id.header)).getText().toString())), "make-offer popup");
    }

    /** A service job that is neither urgent, on its last day nor new shows its duration tag in the secondary title colour. */
    @Test
    public void plainServeJobTagUsesSecondaryColour() throws Exception {
        TestSession.loginSeeker("5324040403");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NAVTalreNiaServeDetailActivity.class)
                .putExtra("key_job_id", "326c1e6dea04cf5579b9f93f4c5d1008").putExtra("key_serve_coming_from", "").putExtra("key_distance", "");
        FragmentActivity activity = Robolectric.buildActivity(NAVTalreNiaServeDetailActivity.class, intent).setup().get();
        TestSession.waitFor(() -> "Boya Badana".equals(text(activity, R.id.text15)), "service job");
        assertEquals("30 gün", text(activity, R.id.text14));
        assertEquals(ContextCompat.getColor(activity, R.color.title_secondary_color), ((TextView) activity.findViewById(R.id.text14)).getCurrentTextColor());
    }

    /** The seeker opens a service job, is told off for an empty fee and a short note, then makes an offer after consenting to share the number; the job's offer count counts it. */
    @Test
    public void seekerMakesOfferToServeJob() throws Exception {
        TestSession.loginSeeker("5324040401");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NAVTalreNiaServeDetailActivity.class)
                .putExtra("key_job_id", "326c1e6dea04cf5579b9f93f4c5d1008").putExtra("key_serve_coming_from", "").putExtra("key_distance", "");
        FragmentActivity activity = Robolectric.buildActivity(NAVTalreNiaServeDetailActivity.class, intent).setup().get();
        TestSession.waitFor(() -> "Boya Badana".equals(text(activity, R.id.text15)), "service job");
        assertTrue(text(activity, R.id.textViewCompanyName).equals("Hızlı Lojistik"));
        // No offer yet: the offer button shows, the "offer sent" note does not.
        assertTrue(activity.findViewById(R.id.buttonApply).isShown() && text(activity, R.id.buttonApply).equals("Teklif ver"));
        assertFalse(activity.findViewById(R.id.titleText).isShown());
        assertEquals("0", text(activity, R.id.text16)); // the job's offer count, under its header
        ViewGroup info = (ViewGroup) activity.findViewById(R.id.text16).getParent();
        assertEquals(info.indexOfChild(activity.findViewById(R.id.textViewOfferCountHeader)) + 1, info.indexOfChild(activity.findViewById(R.id.text16)));
        // The stored profile has no verified identity number yet: the app asks for it and opens the profile editor.
        click(activity.findViewById(R.id.buttonApply));
        TestSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "identity number prompt");
        ShadowDialog.getLatestDialog().findViewById(R.id.approveButton).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TalreNiaEditProfileActivity.class.getName(), edit.getComponent().getClassName());
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, new Intent());
        TestSession.waitFor(() -> Hawk.get("key_blue_collar_profile", new TalreNiaProfileResponse()).isIdentityNumberVerified(), "profile reloaded");

        click(activity.findViewById(R.id.buttonApply));
        TestSession.waitFor(() -> destination(activity) == R.id.makeOfferToServeScreen && activity.findViewById(R.id.profinity) != null, "offer screen");

        assertFalse(activity.findViewById(R.id.errorTvSalaryInfo).isShown() || activity.findViewById(R.id.subtitleText).isShown());
        assertTrue(activity.findViewById(R.id.closeButton).isShown() && activity.findViewById(R.id.closeButton).getHeight() > 0); // the header's close icon closes the page
        ((TextView) activity.findViewById(R.id.profinity)).setText("Kısa not");
        click(activity.findViewById(R.id.buttonMakeServeOffer));
        TestSession.waitFor(() -> activity.findViewById(R.id.errorTvSalaryInfo).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.constraintLayoutDescriptionErrorView).getVisibility() == View.VISIBLE, "fee and note refused");
        assertFalse(TalreNiaJobCompanyProfileActivityTest.get("job-service/jobs/bids").contains("326c1e6dea04cf5579b9f93f4c5d1008"));

        assertEquals("Teklif tutarını yazmalısın.", text(activity, R.id.errorTvSalaryInfo));
        assertTrue(activity.findViewById(R.id.subtitleText).isShown());
        ((TextView) activity.findViewById(R.id.salaryInfoTv)).setText("1500");
        ((TextView) activity.findViewById(R.id.profinity)).setText("Boya badana işini iki günde, malzeme dahil yapabilirim.");
        TestSession.waitFor(() -> !activity.findViewById(R.id.subtitleText).isShown(), "note error hidden by a long enough note");
        click(activity.findViewById(R.id.buttonMakeServeOffer));
        Fragment offer = activity.getSupportFragmentManager().findFragmentById(R.id.navHostContainer).getChildFragmentManager().getPrimaryNavigationFragment();
        TestSession.waitFor(() -> offer.getChildFragmentManager().findFragmentByTag("info_dialog") != null, "number share consent");
        offer.getChildFragmentManager().findFragmentByTag("info_dialog").requireView().findViewById(R.id.approveButton).performClick();
        TestSession.waitFor(() -> destination(activity) == R.id.serveJobDetailScreen, "back on the job");
        String bids = TalreNiaJobCompanyProfileActivityTest.get("job-service/jobs/bids");
        assertTrue(bids, bids.contains("\"bidPrice\":\"1500\"") || bids.contains("\"bidPrice\":1500"));
        // Opened again, the job shows the offer made instead of the offer button.
        FragmentActivity again = Robolectric.buildActivity(NAVTalreNiaServeDetailActivity.class, intent).setup().get();
        TestSession.waitFor(() -> "1500 TL".equals(text(again, R.id.text7)), "the offer's price");
        assertEquals(View.GONE, again.findViewById(R.id.footerLayout).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.rootLayout).getVisibility());
        assertEquals("1", text(again, R.id.text16));
        // The offer, its state, the description, the call button and the similar jobs have room on the scrolling page.
        RecyclerView similar = again.findViewById(R.id.list1);
        TestSession.waitFor(() -> similar.getChildCount() >= 2, "similar jobs"); // seeded: 1009 and 1010 of the position (other tests may add or close others)
        assertEquals("Teklif gönderildi", text(again, R.id.titleText));
        for (View v : new View[]{again.findViewById(R.id.text7), again.findViewById(R.id.titleText), again.findViewById(R.id.text9), again.findViewById(R.id.buttonCallCompany), similar.getChildAt(0), similar.getChildAt(1)})
            TestSession.waitFor(() -> v.isShown() && v.getHeight() > 0, "room for " + v);
    }
}
