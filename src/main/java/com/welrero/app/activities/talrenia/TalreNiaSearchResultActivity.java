/*
 * Hosts job search results, shown as a list or as a map. The static starters put search params and
 * flags into the intent. Before super.onCreate, onCreate copies them into fields and sends an
 * "is_bul_click_event" analytics event with the keyword and address. createFragment shows the map
 * fragment when the params ask for a map search, and the list fragment with all the flags
 * otherwise. The two fragments call back through SearchCallback and MapBackListener, and each
 * callback puts the other fragment into the container.
 */
package com.welrero.app.activities.talrenia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welrero.app.R;
import com.welrero.app.model.raw.TalreNiaSearchParams;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.utils.DengageAnalytics;

import app.talrenia.fragments.TalreNiaSearchMapFragment;
import app.talrenia.fragments.TalreNiaSearchResultFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class TalreNiaSearchResultActivity extends Hilt_TalreNiaSearchResultActivity implements   TalreNiaSearchMapFragment.SearchCallback, TalreNiaSearchResultFragment.MapBackListener {

    private TalreNiaSearchParams searchParams;

    private boolean fromPopularJobs = false;
    private boolean finishAffinityOnBack = false;
    /**
     * Raw list read from the integer list extra; it stays null unless start(Context, ArrayList)
     * was used.
     */
    private ArrayList relatedPositionIds;
    /**
     * Read from "key_from_serve_banner", which none of the starters in this class set, so here it
     * stays false.
     */
    private boolean fromServeBanner = false;
    private boolean fromWebDeeplink = false;

    public static void startWithSearchParams(Context context, TalreNiaSearchParams searchParams) {
        Intent i = new Intent(context, TalreNiaSearchResultActivity.class);
        i.putExtra("key_search_params", searchParams);
        context.startActivity(i);
    }

    public static void startWithPopularJobs(Context context, TalreNiaSearchParams searchParams, boolean fromPopularJobs) {
        Intent i = new Intent(context, TalreNiaSearchResultActivity.class);
        i.putExtra("key_search_params", searchParams);
        i.putExtra("key_from_popular_jobs", fromPopularJobs);
        context.startActivity(i);
    }

    public static void startWithPopularJobsNewTask(Context context, TalreNiaSearchParams searchParams, boolean fromPopularJobs, boolean finishAffinityOnBack) {
        Intent i = new Intent(context, TalreNiaSearchResultActivity.class);
        i.putExtra("key_search_params", searchParams);
        i.putExtra("key_from_popular_jobs", fromPopularJobs);
        i.putExtra("key_finish_affinity_on_back", finishAffinityOnBack);
        // NEW_TASK allows starting from a context that is not an activity. CLEAR_TOP brings back
        // an existing instance in the task and removes the activities above it.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(i);
    }

    public static void startFromWebDeeplink(Context context, TalreNiaSearchParams searchParams) {
        Intent i = new Intent(context, TalreNiaSearchResultActivity.class);
        i.putExtra("key_search_params", searchParams);
        i.putExtra("key_from_web_deeplink", true);
        context.startActivity(i);
    }

    public static void start(Context context) {
        Intent i = new Intent(context, TalreNiaSearchResultActivity.class);
        i.putExtra("key_search_params", new TalreNiaSearchParams());
        context.startActivity(i);
    }

    public static void start(Context context, ArrayList relatedPositionIds) {
        Intent i = new Intent(context, TalreNiaSearchResultActivity.class);
        i.putExtra("key_search_params", new TalreNiaSearchParams());
        // Put as an integer list so that onCreate can read it back with getIntegerArrayList.
        i.putIntegerArrayListExtra("related_position_ids", relatedPositionIds);
        context.startActivity(i);
    }

    @Override
    protected boolean isToolbarActive() {
        return false;
    }

    @Override
    protected int get6xStatusBarColorResId() {
        return android.R.color.white;
    }

    @Override
    protected int get5xStatusBarColorResId() {
        return android.R.color.white;
    }

    @Override
    protected Fragment createFragment() {
        // Null params also take the list branch, which then receives null params.
        return searchParams
                != null && searchParams.isMapSearch() ?
                TalreNiaSearchMapFragment.newInstance(searchParams) :
                TalreNiaSearchResultFragment.newInstanceWithFlags(searchParams, fromPopularJobs, finishAffinityOnBack, fromServeBanner, fromWebDeeplink,relatedPositionIds);
    }

    @Override
    public String getScreenName() {
        return "aday_arama_sonuclari";
    }

    @Override
    public void onSearchRequested(TalreNiaSearchParams _searchParams) {
        // Called by the map fragment with the params it searched with. The list fragment is built
        // with newInstanceFromPopular, so of the stored flags only fromPopularJobs is passed on.
        replaceFragment(R.id.fragment_container, TalreNiaSearchResultFragment.newInstanceFromPopular(_searchParams, fromPopularJobs), true);
    }

    @Override
    public void onMapBack() {
        // Rebuilds the map from the params the activity started with, not from the latest search.
        replaceFragment(R.id.fragment_container, TalreNiaSearchMapFragment.newInstance(searchParams), false);
    }

    @Override
    public void onBackPressed() {
        // For launches with finishAffinityOnBack, back finishes every activity of this affinity in
        // the task, so the user leaves the app instead of returning to an earlier screen.
        if (finishAffinityOnBack)
            finishAffinity();
        else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Without extras every field keeps its default, searchParams stays null and no analytics
        // event is sent.
        if (getIntent().getExtras() != null) {
            searchParams = getIntent().getExtras().getParcelable("key_search_params");
            fromPopularJobs = getIntent().getExtras().getBoolean("key_from_popular_jobs", false);
            finishAffinityOnBack = getIntent().getExtras().getBoolean("key_finish_affinity_on_back", false);
            fromServeBanner = getIntent().getExtras().getBoolean("key_from_serve_banner",false);
            fromWebDeeplink = getIntent().getExtras().getBoolean("key_from_web_deeplink", false);
            relatedPositionIds = getIntent().getExtras().getIntegerArrayList("related_position_ids");
            HashMap<String, Object> dengageMap = new HashMap<>();
            // Assumes search params are present whenever there are extras; each starter in this
            // class puts them.
            dengageMap.put("keyword", searchParams.getKeyword());
            dengageMap.put("adres", searchParams.getAddressText());
            DengageAnalytics.INSTANCE.sendDengageEvent("is_bul_click_event", dengageMap);
        }



        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on every resume, so the flag describes only the navigation that led here.
        TalreNiaApp.getInstance().setCameFromMainActivity(false);
    }
}
