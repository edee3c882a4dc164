/*
 * Opens the job quality calculator. start() stores the create-or-update request in a companion
 * field and puts the rates into the intent under "jobQuality". createFragment() then hands both to
 * CompanyJobQualityCalculatorFragment, rates first. The rates come back out of the intent in
 * onCreate(), while the request is read from the companion field when the fragment is built, so it
 * is whatever start() stored last.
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
import com.welrero.app.fragments.company.CompanyJobQualityCalculatorFragment
import com.welrero.app.model.raw.JobQualityRates
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest

import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity

class CompanyJobQualityActivity: IOFragmentActivity() {

    companion object {
        // Handed to the fragment in createFragment()
        private var pendingRequest: CompanyCreateOrUpdateJobRequest? = null

        fun start(context: Context, companyCreateOrUpdateJobRequest: CompanyCreateOrUpdateJobRequest, jobQualityRates: JobQualityRates) {
            val intent = Intent(context, CompanyJobQualityActivity::class.java)
            intent.putExtra("jobQuality", jobQualityRates)
            pendingRequest = companyCreateOrUpdateJobRequest
            context.startActivity(intent)
        }
    }

    private var jobQualityRates: JobQualityRates? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws if the intent has no extras at all, and gives null if only the "jobQuality" key
        // is missing. This runs ahead of super.onCreate(), so the rates are set before any
        // base-class work there.
        jobQualityRates = intent.extras!!.getParcelable("jobQuality")
        super.onCreate(savedInstanceState)
        if (getToolbar() != null) {
            // A zero inset puts the title right next to the navigation icon.
            getToolbar().contentInsetStartWithNavigation = 0
            getToolbar().setBackgroundColor(ContextCompat.getColor(this@CompanyJobQualityActivity, android.R.color.white))
            val upArrow: Drawable? = ContextCompat.getDrawable(this@CompanyJobQualityActivity, R.drawable.ic_black_back_arrow)
            getToolbar().setTitleTextColor(Color.BLACK)
            supportActionBar!!.setHomeAsUpIndicator(upArrow)
        }
    }

    override fun createFragment(): Fragment {
        return CompanyJobQualityCalculatorFragment.newInstance(jobQualityRates, pendingRequest)
    }

    override fun getScreenName(): String {
        return "company_job_quality"
    }
}
