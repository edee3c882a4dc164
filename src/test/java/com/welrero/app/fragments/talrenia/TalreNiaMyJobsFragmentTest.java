package com.welrero.app.fragments.talrenia;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.roughike.bottombar.BottomBar;
import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.TestBackend;
import com.welrero.app.TestSession;
import com.welrero.app.enums.OauthType;
import com.welrero.app.utils.UserHelper;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.model.request.TalreNiaApplicationRequest;
import com.welrero.app.newarchitecture.core.TalreNiaApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import static com.welrero.app.activities.talrenia.TalreNiaJobDetailActivityTest.await;
import static com.welrero.app.activities.talrenia.TalreNiaJobDetailActivityTest.started;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "h8000dp")
public class TalreNiaMyJobsFragmentTest {

    /** The shown texts, as the window's own layout passes place the lists' rows. */
    static List<String> shown(View root) {
        return texts(root, new ArrayList<>());
    }

    static List<String> texts(View view, List<String> out) {
        if (view.isShown() && view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    /** My jobs lists the seeker's applications and saved jobs; removing the last saved job shows the seeker's suitable jobs. */
    @Test
    public void listsAppliedAndSavedJobsThenSuitableJobs() throws Exception {
        // An anonymous seeker taps "my jobs", gets the login prompt and logs in; the app comes back on that tab.
        TestBackend.start();
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE);
        MainActivity anonymous = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBar) anonymous.findViewById(R.id.top_navigation_view)).selectTabAtPosition(1);
        await(() -> anonymous.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TalreNiaProfileDialogFragment);
        TestSession.loginSeeker("5327778899");
        Intent main = started(MainActivity.class);
        for (String jobId : new String[]{"d65beba70567fbd573ad930ddfee1001", "326c1e6dea04cf5579b9f93f4c5d1008"})
            TalreNiaApp.getInstance().getTalreNiaService().applyJob(new TalreNiaApplicationRequest(jobId, "test-device")).subscribeOn(Schedulers.io()).blockingFirst();
        TalreNiaApp.getInstance().getTalreNiaService().addJobToFavorite("b6f2cb2d23f5894f47bfc299a5c61007").subscribeOn(Schedulers.io()).blockingFirst();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        View root = activity.getWindow().getDecorView();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TalreNiaMyJobsFragment);
        await(() -> shown(root).containsAll(List.of("Garson", "Boya Badana")));

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        await(() -> shown(root).contains("Güvenlik Görevlisi"));
        // The list asks for pages 1 and 2 as it lays out (both empty); a page answered after the removal would cover the
        // empty page with the list, so the tap waits for them as a person's tap would.
        for (int i = 0; i < 10; i++) { shown(root); CompanyScreen.idle(100); }
        RecyclerView saved = activity.findViewById(R.id.recycler_view);
        saved.getChildAt(0).findViewById(R.id.favorite).performClick();
        await(() -> shown(root).containsAll(List.of("Kurye", "Depo Görevlisi")) && !shown(root).contains("Güvenlik Görevlisi"));
    }

    /** A seeker who has applied to nothing gets the empty page with the jobs that suit them; "İş İlanları" then opens the feed. */
    @Test
    public void seekerWithoutApplicationsSeesSuitableJobs() throws Exception {
        TestSession.loginSeeker("5321110002");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup().get();
        ((BottomBar) activity.findViewById(R.id.top_navigation_view)).selectTabAtPosition(1);
        View root = activity.getWindow().getDecorView();
        TestSession.waitFor(() -> shown(root).containsAll(List.of("Henüz başvurun yok", "SANA UYGUN İLANLAR", "Kurye", "Hızlı Lojistik")), "the empty page with suitable jobs");

        // the feed finds its filter chips in the whole window, where the empty page stood a moment before
        TalreNiaHomeFragmentTest.locatedInKadikoy();
        ((BottomBar) activity.findViewById(R.id.top_navigation_view)).selectTabAtPosition(0);
        TestSession.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TalreNiaHomeFragment
                && TalreNiaHomeFragmentTest.at(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView().findViewById(R.id.recycler_view), "eda964fbc011ba1285ed9e866e921004") >= 0, "the job feed's rows");
    }
}
