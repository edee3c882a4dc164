/*
 * Shows the applied-job screen for a job id taken from the launching intent and handed to
 * TalreNiaJobAppliedFragment.
 */
package com.welrero.app.activities.talrenia

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.welrero.app.fragments.talrenia.TalreNiaJobAppliedFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalreNiaJobAppliedActivity : Hilt_TalreNiaJobAppliedActivity() {
    private var jobId: String = ""

    public override fun getScreenName(): String = "aday_job_applied_screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so createFragment never passes null; it is read
        // before super.onCreate so jobId is set before base setup runs.
        jobId = intent.getStringExtra("key_job_id").orEmpty()
        super.onCreate(savedInstanceState)
    }

    override fun createFragment(): Fragment = TalreNiaJobAppliedFragment.newInstance(jobId)

    override fun isToolbarActive(): Boolean = false

    override fun get6xStatusBarColorResId(): Int = android.R.color.white

    companion object Launcher {
    }
}
