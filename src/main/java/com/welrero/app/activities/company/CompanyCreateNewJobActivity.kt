package com.welrero.app.activities.company

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat

import com.welrero.app.R
import com.welrero.app.fragments.company.CompanyCreateJobFragment
import com.welrero.app.model.raw.CompanyJob

import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity

/**
 * Hosts one CompanyCreateJobFragment, built from the job start() put in its intent, else the one
 * last stored through setPendingJob().
 */
class CompanyCreateNewJobActivity: IOFragmentActivity() {

    companion object {
        // Handed to the fragment in createFragment()
        private var pendingJob: CompanyJob? = null

        fun setPendingJob(companyJob: CompanyJob?) {
            pendingJob = companyJob
        }

        /**
         * The job goes into the companion field and into the intent under "companyJob";
         * createFragment() reads the extra first.
         */
        fun start(context: Context, companyJob: CompanyJob) {
            setPendingJob(companyJob)
            val intent = Intent(context, CompanyCreateNewJobActivity::class.java)
            intent.putExtra("companyJob", companyJob)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar is styled only when the layout supplies one. Inside this branch,
        // supportActionBar!! throws if no action bar has been set.
        if (getToolbar() != null) {
            getToolbar().contentInsetStartWithNavigation = 0
            getToolbar().setBackgroundColor(ContextCompat.getColor(this@CompanyCreateNewJobActivity, android.R.color
                    .white))
            val upArrow: Drawable? = ContextCompat.getDrawable(this@CompanyCreateNewJobActivity, R.drawable.ic_black_back_arrow)
            getToolbar().setTitleTextColor(Color.BLACK)
            supportActionBar!!.setHomeAsUpIndicator(upArrow)
        }
    }

    override fun createFragment(): Fragment {
        return CompanyCreateJobFragment.newInstance(intent.getParcelableExtra<CompanyJob>("companyJob") ?: pendingJob)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    public override fun getScreenName(): String {
        return "company_create_job"
    }
}
