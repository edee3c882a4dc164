/*
 * Opens a screen that hands a job create-or-update request and its quality rates to
 * CompanyIncreaseJobQualityFragment. start() keeps the request in a companion field and puts the
 * rates into the intent under "jobQuality". onCreate() reads the rates back, and createFragment()
 * passes both on. If start() was not the launcher, the fragment gets whatever request was stored
 * last, or null if none was.
 */
package com.welrero.app.activities.company

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat

import com.welrero.app.R
import com.welrero.app.fragments.company.CompanyIncreaseJobQualityFragment
import com.welrero.app.model.raw.JobQualityRates
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest

import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity

class CompanyIncreaseJobQualityActivity: IOFragmentActivity() {

    companion object {
        // Handed to the fragment in createFragment()
        private var pendingRequest: CompanyCreateOrUpdateJobRequest? = null

        fun start(context: Context, companyCreateOrUpdateJobRequest: CompanyCreateOrUpdateJobRequest, jobQualityRates:
                                 JobQualityRates) {
            val intent = Intent(context, CompanyIncreaseJobQualityActivity::class.java)
            // Kept in memory only. Each call replaces the request that every later instance hands
            // to its fragment.
            pendingRequest = companyCreateOrUpdateJobRequest
            intent.putExtra("jobQuality", jobQualityRates)
            context.startActivity(intent)
        }
    }

    private var jobQualityRates: JobQualityRates? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The double-bang throws if the intent carries no extras at all, and a missing
        // "jobQuality" key gives null. This runs before super.onCreate(), so the field is set
        // before any base-class work done there.
        jobQualityRates = intent.extras!!.getParcelable("jobQuality")
        super.onCreate(savedInstanceState)
        if (getToolbar() != null) {
            getToolbar().contentInsetStartWithNavigation = 0
            getToolbar().setBackgroundColor(ContextCompat.getColor(this@CompanyIncreaseJobQualityActivity, android.R.color
                .white))
            val upArrow: Drawable? = ContextCompat.getDrawable(this@CompanyIncreaseJobQualityActivity, R.drawable.ic_black_back_arrow)
            getToolbar().setTitleTextColor(Color.BLACK)
            supportActionBar!!.setHomeAsUpIndicator(upArrow)
        }
    }

    override fun createFragment(): Fragment {
        return CompanyIncreaseJobQualityFragment.newInstance(pendingRequest, jobQualityRates)
    }

    override fun getScreenName(): String {
        return "increase_job_quality_activity"
    }
}
