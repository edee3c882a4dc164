/*
 * Shows the preview step of a part-time company job update inside
 * CompanyUpdatePartTimeJobPreviewStepFragment. It uses the same handoff as
 * CompanyUpdateJobPreviewStepActivity: startPreview keeps the job both in a companion field and in
 * the intent. createFragment reads the intent copy first and falls back to the companion field.
 */
package com.welrero.app.activities.company

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welrero.app.fragments.company.CompanyUpdatePartTimeJobPreviewStepFragment
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompanyUpdatePartTimeJobPreviewStepActivity : Hilt_CompanyUpdatePartTimeJobPreviewStepActivity() {
    companion object {
        // Job handed to the fragment when the activity creates it
        private var pendingJob: CompanyJob? = null

        /**
         * The job is stored before the launch so the companion fallback is filled before
         * createFragment can run.
         */
        fun startPreview(context: Context, companyJob: CompanyJob) {
            storeJob(companyJob)
            val intent = Intent(context, CompanyUpdatePartTimeJobPreviewStepActivity::class.java)
            intent.putExtra("companyJob", companyJob)
            context.startActivity(intent)
        }

        /**
         * Shared across all instances and kept after this activity finishes until it is
         * overwritten; null clears it.
         */
        fun storeJob(job: CompanyJob?) {
            pendingJob = job
        }
    }

    /**
     * The fragment gets the "companyJob" intent extra, falling back to the static pendingJob when
     * the intent has none.
     */
    override fun createFragment(): Fragment {
        return CompanyUpdatePartTimeJobPreviewStepFragment.newInstance(intent.getParcelableExtra<CompanyJob>("companyJob") ?: pendingJob)
    }

    override fun getScreenName(): String {
        return "update_part_time_job_preview_step"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun isToolbarActive(): Boolean {
        return false
    }
}
