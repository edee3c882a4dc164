package com.welrero.app.activities.company

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.company.CompanyJobDetailFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompanyJobDetailNew : Hilt_CompanyJobDetailNew() {

    companion object Launcher {

        // Read by createFragment of the started activity
        private var jobId: String? = null

        fun storeJobId(jobId: String?) {
            this.jobId = jobId
        }

        fun launch(context: Context, companyJobId: String?) {

            // The id is stored in the companion and in the intent extra before the activity starts;
            // createFragment reads the extra first. A later launch replaces the companion value.
            storeJobId(companyJobId)

            val intent = Intent(context, CompanyJobDetailNew::class.java)
            intent.putExtra("companyJobId", companyJobId)
            context.startActivity(intent)
        }

    }

    override fun isToolbarActive(): Boolean {
        return false
    }

    override fun getScreenName(): String? {
        return null
    }

    /**
     * A null job id is passed through to the fragment unchanged.
     */
    override fun createFragment(): Fragment? {
        return CompanyJobDetailFragment.createFragment(intent?.getStringExtra("companyJobId") ?: jobId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun get6xStatusBarColorResId(): Int {
        return android.R.color.white
    }
}
