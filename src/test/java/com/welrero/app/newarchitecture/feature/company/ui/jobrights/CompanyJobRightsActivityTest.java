/*
 * Covers the company's job rights and what the create-job tab does for a company with none. The
 * first test opens the rights activity, waits for its list and sends a demand. The other two log
 * in through companyHome, which builds MainActivity, and select the create-job item of the bottom
 * navigation. The account's data decides which outcome follows: either an order plus the work-type
 * sheet, or the job-limit popup, which popup finds by its fragment tag. tap sends a real down/up
 * touch pair so the row's own touch handling runs rather than performClick.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobrights;

import android.content.Intent;
import android.view.View;


import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.company.CompanyCreateNewFullTimeJobStepActivity;
import com.welrero.app.fragments.company.CompanyHomeFragment;

import app.company.dialog.JobNonLimitPopupDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 44: the company's job rights, and asking for more. */
@RunWith(AppTestRunner.class)
public class CompanyJobRightsActivityTest {

    @Test
    public void showsRightsAndSendsDemand() throws Exception {
        TestSession.loginCompany("5331717170");
        CompanyJobRightsActivity activity = Robolectric.buildActivity(CompanyJobRightsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyJobRightsActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        // The list counts as loaded once some text starts with "Kalan: ". The third argument
        // supplies the drawn texts for the failure message on timeout.
        CompanyScreen.waitFor(() -> CompanyScreen.draw(root) && CompanyScreen.texts(root).stream().anyMatch(t -> t.startsWith("Kalan: ")), "job rights list", () -> CompanyScreen.texts(root));
        assertTrue(CompanyScreen.texts(root).toString(), CompanyScreen.texts(root).contains("Satın alınan ilan hakkı"));

        // The demand button is a Compose node, and the confirmation text is awaited after it.
        assertTrue(CompanyScreen.clickCompose(root, "İlan hakkı talep et"));
        CompanyScreen.await(activity, "Talebin alındı");
    }

    /** A company with no job rights taps "İlan ver": the offered product is ordered and the work-type sheet opens; full time starts its step. */
    @Test
    public void createJobWithoutRightsOrdersProductAndOpensWorkTypeSheet() throws Exception {
        MainActivity main = companyHome("5322170000");
        ((AHBottomNavigation) main.findViewById(R.id.bottomNavigationCompany)).setCurrentItem(2);
        // This company has no rights but has a product on offer, so the sheet opens only after
        // that product is ordered.
        CompanyScreen.waitFor(() -> main.bottomSheetDialog != null && main.bottomSheetDialog.isShowing(), "work-type sheet", null);
        RecyclerView types = main.bottomSheetDialog.findViewById(R.id.createJobListRv);
        // The sheet's list is measured and laid out by hand at 1080 by 1920 so its rows exist as
        // children before texts are read and getChildAt(0) is used.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        types.layout(0, 0, 1080, 1920);
        assertTrue(CompanyScreen.texts(types).toString(), CompanyScreen.texts(types).containsAll(List.of("Tam zamanlı", "Yarı zamanlı", "Hizmet")));
        // The order request recorded for company 2170 must name product 1.
        assertTrue(CompanyScreen.get("stub/orders?companyId=2170").contains("\"productId\":1"));

        // Earlier started intents are cleared so the next check sees only the one the tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(types.getChildAt(0), types.getChildAt(0).findViewById(R.id.typeHeader)); // the row's words, where a finger lands
        // The first row is the full-time type, so its step activity starts and the sheet closes.
        assertEquals(CompanyCreateNewFullTimeJobStepActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(main.bottomSheetDialog.isShowing());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the row's click guard (ButterKnife's, one for the whole app) opens again before the next test
    }

    /** With no rights and no product to order, "İlan ver" opens the job-limit popup: its button asks for a call and then says the call was asked, with its tick; its close closes it. */
    @Test
    public void createJobWithoutRightsOrProductsShowsLimitPopup() throws Exception {
        // This account has no rights and no product to order, so the popup opens in place of the
        // sheet.
        MainActivity main = companyHome("5322170001");
        ((AHBottomNavigation) main.findViewById(R.id.bottomNavigationCompany)).setCurrentItem(2);
        // Both the fragment and its view are awaited, since requireView would throw before the
        // view exists.
        CompanyScreen.waitFor(() -> popup(main) != null && popup(main).getView() != null, "job-limit popup", null);
        View popup = popup(main).requireView();
        popup.findViewById(R.id.ask_detail_button).performClick();
        CompanyScreen.waitFor(() -> ((TextView) popup.findViewById(R.id.send_text)).getText().toString().equals("Talebin alındı, seni arayacağız"), "lead sent", null);
        assertEquals(View.VISIBLE, popup.findViewById(R.id.green_tick).getVisibility());
        // Once the request is sent, the button stops being clickable, so it cannot send twice.
        CompanyScreen.waitFor(() -> !popup.findViewById(R.id.ask_detail_button).isClickable(), "button done", null);
        String leads = CompanyScreen.get("stub/contacts");
        // The trailing comma after 2171 keeps a longer id starting with those digits from
        // matching.
        assertTrue(leads, leads.contains("\"companyId\":2171,") && leads.contains("JobLimitPopup"));

        popup.findViewById(R.id.close).performClick();
        CompanyScreen.waitFor(() -> popup(main) == null, "popup closed", null);
        // Closing the popup leaves the company home fragment in the container.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CompanyHomeFragment);
    }

    /** A finger's down and up on the middle of what, dispatched to row as a touch on the screen reaches it. */
    static void tap(View row, View what) {
        int[] r = new int[2], w = new int[2];
        row.getLocationInWindow(r);
        what.getLocationInWindow(w);
        // Coordinates are relative to row. For example, row at (0,500) and header at (40,520) with
        // size 200×60 give x = 40 + 100 = 140 and y = 20 + 30 = 50.
        float x = w[0] - r[0] + what.getWidth() / 2f, y = w[1] - r[1] + what.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share down time t, and the up comes 50 ms later, short enough to count as a
        // tap.
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // The click is posted rather than run inside dispatch, so the main looper is idled to run
        // it.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    static MainActivity companyHome(String phone) throws Exception {
        CompanyScreen.login(phone);
        return Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    static JobNonLimitPopupDialog popup(MainActivity main) {
        return (JobNonLimitPopupDialog) main.getSupportFragmentManager().findFragmentByTag("company_non_limit_job");
    }
}
