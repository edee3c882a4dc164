/*
 * Launches the make-offer screen for a job. start() stores the id as an intent extra, onCreate
 * copies it into jobId before super, and createFragment builds the offer fragment with it. The
 * toolbar title reuses the detail screen's string resource.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.makeoffer

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.welrero.app.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalreNiaMakeOfferToServeActivity : Hilt_TalreNiaMakeOfferToServeActivity() {

    companion object {

        const val KEY_JOB_ID = "key_job_id"

        fun start(
            context: Context,
            jobId: String
        ) {
            context.startActivity(Intent(context, TalreNiaMakeOfferToServeActivity::class.java).apply {
                putExtra(KEY_JOB_ID, jobId)
            })
        }
    }

    override fun getScreenName(): String = ""
    override fun getToolbarTitle(): String =
        getString(R.string.talrenia_serve_detail_toolbar_title)

    override fun getToolbarLogoResId(): Int =
        R.drawable.ic_black_back_arrow

    override fun isToolbarActive(): Boolean = false

    override fun get6xStatusBarColorResId(): Int = android.R.color.white

    private var jobId: String = ""
    /**
     * Uses whatever jobId holds when called, which is empty if the extra was missing.
     */
    override fun createFragment(): Fragment {
        return TalreNiaMakeOfferToServeFragment.newInstance(jobId)
    }

    private fun getExtras() {
        intent?.extras?.let {
            jobId = it.getString(KEY_JOB_ID, "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before super.onCreate so that a fragment created there already gets the
        // id from the intent.
        getExtras()
        super.onCreate(savedInstanceState)
    }
}
