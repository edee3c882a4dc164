/*
 * Opens a screen for one job. start() puts the job id into the launch intent, onCreate reads it
 * into jobId before calling super, and createFragment hands that id to the detail fragment.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.welrero.app.R

import annotation.ScreenView
import dagger.hilt.android.AndroidEntryPoint

@ScreenView
@AndroidEntryPoint
class TalreNiaServeDetailActivity : Hilt_TalreNiaServeDetailActivity() {

    companion object {

        const val KEY_JOB_ID = "key_job_id"

        fun start(
            context: Context,
            jobId: String
        ) {
            // The id travels as a string extra under KEY_JOB_ID, the same key getExtras reads
            // back.
            context.startActivity(Intent(context, TalreNiaServeDetailActivity::class.java).apply {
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

    override fun createFragment(): Fragment {
        return TalreNiaServeDetailFragment.newInstance(jobId)
    }

    private fun getExtras() {
        intent?.extras?.let {
            // If the intent has no such extra, jobId keeps its empty default.
            jobId = it.getString(KEY_JOB_ID, "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading the extras first means jobId is already set if the base onCreate calls
        // createFragment.
        getExtras()
        super.onCreate(savedInstanceState)
    }
}
