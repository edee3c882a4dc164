/*
 * Shows a job's location on a map, starting from either a list item or a job detail model. Each of
 * the two start functions puts one of these under its own key. onCreate reads whichever keys are
 * present before super.onCreate. createFragment then picks how to build the map fragment from the
 * two fields.
 */
package com.welrero.app.activities.talrenia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import app.talrenia.fragments.TalreNiaMapFragment
import com.welrero.app.newarchitecture.core.ui.fromspace.IOListInterface
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobDetailModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalreNiaShowJobOnMapActivity : Hilt_TalreNiaShowJobOnMapActivity() {

    private var job: IOListInterface? = null
    private var jobDetail: JobDetailModel? = null

    override fun getScreenName(): String = "show_job_on_map"

    override fun isToolbarActive(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent != null) {
            // Each key is read on its own, so an intent that holds both leaves both fields set.
            if (intent.extras!!.containsKey("key_job")) {
                job = intent.extras!!.getParcelable("key_job")
            }
            if (intent.extras!!.containsKey("key_serve")) {
                jobDetail = intent.extras!!.getParcelable("key_serve")
            }
        }
        super.onCreate(savedInstanceState)
    }

    @ColorRes
    override fun get6xStatusBarColorResId(): Int = android.R.color.white

    @ColorRes
    override fun get5xStatusBarColorResId(): Int = get6xStatusBarColorResId()

    override fun createFragment(): Fragment {
        // The list item wins when it is set. With only key_serve present, job is null and the
        // detail branch runs; with neither key, newInstanceFromDetail is called with null.
        return job?.let {
            TalreNiaMapFragment.newInstanceFromJob(it)!!
        } ?: TalreNiaMapFragment.newInstanceFromDetail(jobDetail)
    }

    companion object {

        fun startWithJob(context: Context, job: IOListInterface) {
            val intent = Intent(context, TalreNiaShowJobOnMapActivity::class.java).apply {
                putExtra("key_job", job)
            }
            context.startActivity(intent)
        }

        fun startWithJobDetail(context: Context, job: JobDetailModel) {
            val intent = Intent(context, TalreNiaShowJobOnMapActivity::class.java).apply {
                putExtra("key_serve", job)
            }
            context.startActivity(intent)
        }

    }

}
