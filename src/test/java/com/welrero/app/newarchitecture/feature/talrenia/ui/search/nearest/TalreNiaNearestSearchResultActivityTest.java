package com.welrero.app.newarchitecture.feature.talrenia.ui.search.nearest;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestBackend;
import com.welrero.app.TestSession;
import com.welrero.app.enums.OauthType;
import com.welrero.app.model.raw.TalreNiaSearchParams;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaJobItemWithFooter;
import com.welrero.app.utils.UserHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TalreNiaNearestSearchResultActivityTest {

    /** Nearest jobs around Kadıköy, nearest first; the params carry no keyword (the list must still load). */
    @Test
    public void showsNearestJobsFirst() throws Exception {
        RecyclerView list = openAroundKadikoy(null);
        // 1002 is the seventh seeded job: another test's nearer job puts it on the second page, which loads later
        TestSession.waitFor(() -> list.getChildCount() > 1 && list.getChildAt(1).findViewById(R.id.job_title) != null && jobIds(list).contains("a2f25e52f88ed7a4059f69cdaa2d1002"), "nearest jobs");

        assertTrue(((TextView) list.getChildAt(0)).getText().toString().endsWith("sonuç bulundu."));
        List<String> ids = jobIds(list);
        // seeded (other tests add their own): 1001 Garson in Kadıköy, 1003 Kasiyer in Üsküdar, 1002 Aşçı in Beşiktaş
        assertTrue(ids.toString(), ids.indexOf("d65beba70567fbd573ad930ddfee1001") >= 0 && ids.indexOf("d65beba70567fbd573ad930ddfee1001") < ids.indexOf("290bcbbfbd5a2d7499755c1c28781003") && ids.indexOf("290bcbbfbd5a2d7499755c1c28781003") < ids.indexOf("a2f25e52f88ed7a4059f69cdaa2d1002"));
    }

    /** Scrolling on loads the next pages of 7 until the farthest jobs (Ankara), each job once. */
    @Test
    public void scrollingLoadsTheNextPages() throws Exception {
        RecyclerView list = openAroundKadikoy(null);
        List<String> ids = new ArrayList<>();
        TestSession.waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            ids.clear();
            ids.addAll(jobIds(list));
            return ids.containsAll(List.of("6936387a4ee2b46dcb7c250ccf201100", "822527c1751e0f8514b3e95232521101", "422b80fd850969d696d2e5e8952d1102", "a81bb500e6a937fc65d6f94019321103"));
        }, "the farthest jobs");
        // seeded: 1100-1103 in Ankara, past the first page of 7
        assertTrue(ids.toString(), ids.size() > 7 && ids.indexOf("822527c1751e0f8514b3e95232521101") >= 7);
        assertEquals(ids.size(), new HashSet<>(ids).size());
    }

    /** A search no job matches says so, in place of a blank list. */
    @Test
    public void noMatchSaysSo() throws Exception {
        RecyclerView list = openAroundKadikoy("zzqxw");
        View frame = list;
        while (!(frame instanceof MultiStateFrameLayout)) frame = (View) frame.getParent();
        MultiStateFrameLayout states = (MultiStateFrameLayout) frame;
        TestSession.waitFor(() -> states.getErrorView().isShown(), "the no-result message");
        assertEquals("İlan bulunamadı", ((TextView) states.getErrorView()).getText().toString());
        assertFalse(list.isShown());
    }

    /** The nearest-jobs screen as an anonymous seeker in Kadıköy opens it for the keyword, and its list. */
    static RecyclerView openAroundKadikoy(String keyword) throws Exception {
        TestBackend.start();
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE);
        TalreNiaSearchParams params = new TalreNiaSearchParams();
        params.setLatLng(new LatLng(40.99, 29.03));
        params.setHasLatitude(true); // a known location, as the search screens mark it
        params.setHasLongitude(true);
        params.setKeyword(keyword);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalreNiaNearestSearchResultActivity.class)
                .putExtra(TalreNiaNearestSearchResultActivity.KEY_NEAREST_SEARCH_PARAM, params);
        FragmentActivity activity = Robolectric.buildActivity(TalreNiaNearestSearchResultActivity.class, intent).setup().get();
        return activity.findViewById(R.id.recycler_view);
    }

    /** The job ids of the pages loaded so far, in list order. */
    static List<String> jobIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object row : ((PagingDataAdapter<?, ?>) list.getAdapter()).snapshot().getItems())
            if (row instanceof TalreNiaJobItemWithFooter.JobItemModel) ids.add(((TalreNiaJobItemWithFooter.JobItemModel) row).getTalreNiaJobItem().getJobId());
        return ids;
    }
}
