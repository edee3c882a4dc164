/*
 * Reads the applied job's id from the arguments in onCreate. Through the list hooks it overrides
 * from TalreNiaJobAppliedFragmentBase, it requests the suggested jobs for that id one page at a
 * time. Each request runs on the io scheduler and is observed on the main thread. The response is
 * unwrapped to its item list and handed to the base class's itemListSubscriber.
 */
package com.welrero.app.fragments.talrenia;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welrero.app.adapters.TalreNiaJobsAdapterNew;
import com.welrero.app.newarchitecture.core.TalreNiaApp;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the jobs suggested for the job the user has just applied to, page by page.
 */
public class TalreNiaJobAppliedFragment extends TalreNiaJobAppliedFragmentBase {
    private static final String KEY_JOB_ID = "key_job_id";

    /**
     * Stays empty when the fragment has no arguments or the key is absent, and the request is then
     * sent with an empty id.
     */
    private String jobId = "";

    public static TalreNiaJobAppliedFragment newInstance(String jobId) {
        TalreNiaJobAppliedFragment fragment = new TalreNiaJobAppliedFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_JOB_ID, jobId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            jobId = getArguments().getString(KEY_JOB_ID, "");
        }
    }

    @Override
    protected TalreNiaJobsAdapterNew createListAdapter(List list) {
        return new TalreNiaJobsAdapterNew(list, TalreNiaJobAppliedFragment.class.getSimpleName(), new ArrayList<>(), 0, null, null);
    }

    @Override
    protected void fetchList(int page) {
        // Each page asks for 20 items; the page number is passed through unchanged.
        TalreNiaApp.getInstance().getTalreNiaService().getSuggestedJobs(jobId, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response.getResult().getList())
                .subscribe(itemListSubscriber());
    }

    @Override
    public String getScreenName() {
        return "aday_job_applied_screen";
    }
}
