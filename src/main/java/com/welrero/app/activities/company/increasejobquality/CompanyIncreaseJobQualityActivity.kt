/*
 * Hosts JobQualityPreviewFragment for a CompanyJob carried in the intent under "key_job", which
 * the companion's launch puts there, even when the job is null. onCreate reads the job before
 * calling super.onCreate, and back presses are handed to the fragment.
 */
package com.welrero.app.activities.company.increasejobquality

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welrero.app.model.raw.CompanyJob
import dagger.hilt.android.AndroidEntryPoint
import app.jobpreview.JobQualityPreviewFragment

@AndroidEntryPoint
class CompanyIncreaseJobQualityActivity : Hilt_CompanyIncreaseJobQualityActivity() {
    private var job: CompanyJob? = null

    override fun createFragment(): Fragment {
        return JobQualityPreviewFragment.newInstance(job)
    }

    override fun getScreenName(): String = "company_increase_job_quality"

    /**
     * The cast assumes the active fragment is the JobQualityPreviewFragment built in
     * createFragment.
     */
    override fun onBackPressed() {
        (activeFragment as JobQualityPreviewFragment).back()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The !! throws if the intent has no extras at all.
        job = intent.extras!!.getParcelable("key_job")
        super.onCreate(savedInstanceState)
    }

    override fun isToolbarActive(): Boolean = false

    companion object {

        fun launch(context: Context, job: CompanyJob?) {
            val intent = Intent(context, CompanyIncreaseJobQualityActivity::class.java)
            intent.putExtra("key_job", job)
            context.startActivity(intent)
        }
    }
}
