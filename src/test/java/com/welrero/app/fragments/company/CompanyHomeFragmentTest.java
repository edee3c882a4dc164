package com.welrero.app.fragments.company;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "h8000dp")
public class CompanyHomeFragmentTest {

    /** A logged-in company lands on its dashboard and sees its published jobs, not the closed one. */
    @Test
    public void companySeesItsPublishedJobs() throws Exception {
        TestSession.loginCompany("5334445566");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        TestSession.waitFor(() -> texts(root, new ArrayList<>()).contains("Kasiyer"), "job list");
        List<String> shown = texts(root, new ArrayList<>());
        System.out.println("[screen] " + shown);
        assertTrue(shown.contains("Garson") && shown.contains("Aşçı"));
        assertFalse(shown.contains("Güvenlik Görevlisi"));
        // On the default window the toolbar, the job tabs and the first job row have room.
        View home = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CompanyHomeFragment).findFirst().get().requireView();
        CompanyScreen.roomOnDefaultWindow(activity, home.findViewById(R.id.toolbar), home.findViewById(R.id.jobsTabLayout), home.findViewById(R.id.recycler_view));
        // Below the count header the first job row stands whole in the list.
        ViewGroup list = home.findViewById(R.id.recycler_view);
        assertTrue(texts(list, new ArrayList<>()).toString(), list.getChildCount() > 1 && list.getChildAt(1).getBottom() <= list.getHeight());
        // The list takes all the height below the filters: no empty-state copy or stray view stands on the page.
        assertEquals(home.getHeight() - home.findViewById(R.id.toolbar).getHeight() - home.findViewById(R.id.jobsTabLayout).getHeight() - home.findViewById(R.id.scrollView).getHeight(), home.findViewById(R.id.recycler_view).getHeight());
    }

    /** A company of type 4 (tabs: published, passive, drafts) finds its draft under drafts, its closed posting under passive, and that tab's empty view under a filter nothing matches. */
    @Test
    public void individualCompanyOpensItsTabs() throws Exception {
        TestSession.loginCompany("5322150001");
        CompanyScreen.post("ats-service/jobs", "{\"positionId\":1,\"workType\":\"1\",\"description\":\"Hafta sonu garson arıyoruz.\",\"draftJob\":true}");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        TabLayout tabs = root.findViewById(R.id.jobsTabLayout);
        TestSession.waitFor(() -> tabs.getTabCount() == 3 && "Pasifler".equals(String.valueOf(tabs.getTabAt(1).getText())), "type-4 tabs");
        tabs.getTabAt(2).select();
        TestSession.waitFor(() -> texts(root, new ArrayList<>()).contains("Garson"), "the draft");
        tabs.getTabAt(1).select();
        TestSession.waitFor(() -> texts(root, new ArrayList<>()).contains("Kasiyer") && !texts(root, new ArrayList<>()).contains("Garson"), "the closed posting");
        root.findViewById(R.id.sort_applicant_disabled).performClick();
        TestSession.waitFor(() -> texts(root, new ArrayList<>()).contains("İlan kapalı"), "the tab's empty view");
    }

    /** The urgent and disabled chips light up when tapped, and the create-job button comes back after an empty tab. */
    @Test
    public void companyFiltersAndReturnsFromAnEmptyTab() throws Exception {
        TestSession.loginCompany("5334445566");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        TestSession.waitFor(() -> texts(root, new ArrayList<>()).contains("Kasiyer"), "job list");
        TextView urgent = root.findViewById(R.id.sort_applicant_urgent);
        TextView disabled = root.findViewById(R.id.sort_applicant_disabled);
        urgent.performClick();
        assertEquals(Color.parseColor("#FF1298E6"), urgent.getCurrentTextColor());
        ShadowLooper.idleMainLooper();
        disabled.performClick();
        assertEquals(Color.parseColor("#FF1298E6"), disabled.getCurrentTextColor());
        TabLayout tabs = root.findViewById(R.id.jobsTabLayout);
        tabs.getTabAt(1).select();
        TestSession.waitFor(() -> texts(root, new ArrayList<>()).contains("İlan kontrolde") && root.findViewById(R.id.create_job) == null, "the empty controlling tab");
        tabs.getTabAt(0).select();
        TestSession.waitFor(() -> texts(root, new ArrayList<>()).contains("Kasiyer"), "the published jobs again");
        TestSession.waitFor(() -> root.findViewById(R.id.create_job) != null && root.findViewById(R.id.create_job).isShown() && root.findViewById(R.id.create_job).getAlpha() == 1.0f, "the create-job button");
    }
}
