/*
 * Checks applying to a job from the job map. The search params centre the map on İzmir with a
 * viewport, and the test waits until the card list has items. `tap` turns a latitude and longitude
 * into a pixel: it reads the map's visible region, maps longitude linearly across the width and
 * latitude through `merc` down the height. It then sends a touch down and up at that pixel. `card`
 * finds the laid-out card with the job's title. After the apply click, the test polls the button
 * text and finally reads the seeker's applied jobs from the service.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.welrero.app.AppTestRunner;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.model.raw.JobSearchFilterParams;
import com.welrero.app.model.raw.TalreNiaAppliedJob;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.model.raw.TalreNiaSearchParams;
import com.yandex.mapkit.map.VisibleRegion;
import com.yandex.mapkit.mapview.MapView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/**
 * The tall screen lets more rows and a larger map be laid out at once.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TalreNiaShowJobsInMapActivityTest {

    /** The map of a searched area (İzmir): tapping the job's marker shows its card, and the seeker applies from it. */
    @Test
    public void seekerAppliesFromTheMap() throws Exception {
        // The final check expects exactly one applied job, so this seeker must start with no
        // applications.
        TestSession.loginSeeker("5320505050");
        TalreNiaSearchParams params = new TalreNiaSearchParams();
        params.setLatLng(new LatLng(38.42, 27.14));
        params.setViewPortEnabled(true);
        params.setViewportTopLeftLatitude(38.52);
        params.setViewportTopLeftLongitude(27.0);
        params.setViewportBottomRightLatitude(38.32);
        params.setViewportBottomRightLongitude(27.28);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalreNiaShowJobsInMapActivity.class)
                .putExtra(TalreNiaShowJobsInMapActivity.SEARCH_PARAMS, params).putExtra(TalreNiaShowJobsInMapActivity.FILTER_PARAMS, new JobSearchFilterParams());
        FragmentActivity activity = Robolectric.buildActivity(TalreNiaShowJobsInMapActivity.class, intent).setup().get();
        MapView map = activity.findViewById(R.id.mapview);
        RecyclerView cards = activity.findViewById(R.id.recyclerViewMapJobs);
        TestSession.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0, "jobs on the map");
        // Advances the main looper's clock by 500 ms and runs the tasks that come due, before the
        // visible region is read for the tap.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);

        tap(map, 38.4189, 27.1287);
        // The card list must be visible as well as contain the card; a card that exists but is
        // hidden does not count.
        TestSession.waitFor(() -> cards.getVisibility() == View.VISIBLE && card(cards, "Satış Danışmanı") != null, "the job's card");
        View card = card(cards, "Satış Danışmanı");
        assertEquals("Başvur", ((TextView) card.findViewById(R.id.buttonApply)).getText().toString());
        // The click goes to the apply layout that wraps the button, not to the button text itself.
        card.findViewById(R.id.layoutApply).performClick();
        View applied = card;
        TestSession.waitFor(() -> "Başvuruldu".equals(((TextView) applied.findViewById(R.id.buttonApply)).getText().toString()), "the applied state");

        List<String> mine = new ArrayList<>();
        // Asks only for the first 20 applied jobs and reads each title.
        for (TalreNiaAppliedJob job : TalreNiaApp.getInstance().getTalreNiaService().getAppliedJobs(0, 20).subscribeOn(Schedulers.io()).blockingFirst().getResult().getList())
            mine.add(job.getFirstTitle());
        assertEquals(List.of("Satış Danışmanı"), mine);
    }

    /**
     * Only children currently attached to the list are searched, not every adapter item. It
     * returns null when no child's title matches, and it assumes every child has a title view.
     */
    static View card(RecyclerView cards, String title) {
        for (int i = 0; i < cards.getChildCount(); i++)
            if (title.equals(((TextView) cards.getChildAt(i).findViewById(R.id.textViewJobTitle)).getText().toString())) return cards.getChildAt(i);
        return null;
    }

    /** A touch on the MapView at the pixel where the stand-in map shows the point. */
    static void tap(MapView view, double latitude, double longitude) {
        // The region's top-left corner gives the left longitude and top latitude; the bottom-right
        // corner gives the right and bottom.
        VisibleRegion region = view.getMap().getVisibleRegion();
        double left = region.getTopLeft().getLongitude(), right = region.getBottomRight().getLongitude();
        double top = merc(region.getTopLeft().getLatitude()), bottom = merc(region.getBottomRight().getLatitude());
        // If the region spans longitudes 27.0 to 27.28, then 27.1287 gives 0.1287 / 0.28 ≈ 0.46 of
        // the width.
        float x = (float) ((longitude - left) / (right - left) * view.getWidth());
        // The top (north) edge maps to y = 0 and the bottom edge to the full height, so y grows
        // southward. `merc` keeps the spacing the Mercator projection gives.
        float y = (float) ((top - merc(latitude)) / (top - bottom) * view.getHeight());
        long now = SystemClock.uptimeMillis();
        // Down and up land on the same pixel 50 ms apart, so the map receives a short tap at one
        // point.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Returns ln((1 + sin φ) / (1 − sin φ)), which is twice the Mercator y. The factor of two
     * cancels in the ratio above. At 0° it gives 0, and at 30° it gives ln(1.5 / 0.5) ≈ 1.0986. At
     * ±90° the fraction divides by zero or reaches zero.
     */
    static double merc(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return Math.log((1 + sin) / (1 - sin));
    }
}
