/*
 * Opens one of three job-editing fragments for a CompanyJob, chosen by an id string. start()
 * stores the id and the job both in companion fields and in intent extras, then launches the
 * activity. createFragment() later reads the extras first and uses the companion values only when
 * an extra is absent. Because the companion fields are static, they hold the arguments of the most
 * recent start() call, shared by all instances.
 */
package com.welrero.app.activities.company

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.welrero.app.fragments.company.companyjobdetail.CompanyAddFullTimeWorkConditionsFragment
import com.welrero.app.fragments.company.companyjobdetail.CompanyAddPartTimeWorkConditionsFragment
import com.welrero.app.fragments.company.companyjobdetail.CompanyAddWorkTimeFragment
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity

class CompanyAddEmptyWorkFieldsActivity : IOFragmentActivity() {
    override fun createFragment(): Fragment {
        // The choice reads the intent extras, falling back to the companion fields set in start().
        // Any other id, including null, opens the work-time fragment.
        val jobId = intent?.getStringExtra("companyJobId") ?: companyJobId
        // A missing extra, or one that is not a CompanyJob, makes the safe cast yield null, so the
        // companion job is used instead.
        val job = intent?.extras?.get("companyJob") as? CompanyJob ?: companyJob
        return when(jobId){
            "partTimeWorkCondition" -> CompanyAddPartTimeWorkConditionsFragment.newInstance(
                job
            )
            "fullTimeWorkCondition" -> CompanyAddFullTimeWorkConditionsFragment.newInstance(
                job
            )
            else -> CompanyAddWorkTimeFragment.newInstance(job)
        }
    }

    /**
     * Backup copies of the last start() arguments. They outlive the activity and are overwritten
     * by each later start().
     */
    companion object {
        private var companyJobId: String? = null
        private var companyJob: CompanyJob? = null
        private fun setCompanyJob(companyJob: CompanyJob?) {
            Companion.companyJob = companyJob
        }

        private fun setCompanyJobId(companyJobId: String?) {
            Companion.companyJobId = companyJobId
        }

        fun start(context: Context, companyJobId: String?, companyJob: CompanyJob?) {
            setCompanyJobId(companyJobId)
            setCompanyJob(companyJob)

            val intent = Intent(context, CompanyAddEmptyWorkFieldsActivity::class.java)
            intent.putExtra("companyJobId", companyJobId)
            intent.putExtra("companyJob", companyJob)
            context.startActivity(intent)
        }
    }

    override fun isToolbarActive(): Boolean {
        return false
    }

    override fun getScreenName(): String? {
        return null
    }
}
