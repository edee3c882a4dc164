/*
 * Hosts CompanyEditJobQualityFragment, without a toolbar, for one CompanyJob and the type string
 * of an IncreseQualityFlag supplied through start().
 */
package com.welrero.app.activities.company

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welrero.app.enums.IncreseQualityFlag
import com.welrero.app.fragments.company.CompanyEditJobQualityFragment
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity

class CompanyEditJobQuality : IOFragmentActivity() {

    override fun createFragment(): Fragment {
        // Each argument is resolved on its own: a missing job extra falls back to the companion
        // job even when the type extra is present, and the reverse also holds.
        return CompanyEditJobQualityFragment.newInstance(intent.getParcelableExtra<CompanyJob>("companyJob") ?: companyJob,
            intent.getStringExtra("increaseQualityType") ?: increaseQualityType);
    }

    override fun getScreenName(): String {
        return "company_edit_job_quality_activity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun isToolbarActive(): Boolean {
        return false
    }

    /**
     * Static, so the values from the most recent start() are shared by every instance and remain
     * after it finishes. Both are null until start() runs.
     */
    companion object {
        private var companyJob: CompanyJob? = null
        private var increaseQualityType: String? = null

        private fun setCompanyJob(companyJob: CompanyJob?) {
            Companion.companyJob = companyJob
        }

        private fun setIncreaseQualityType(increaseQualityType: String?) {
            Companion.increaseQualityType = increaseQualityType
        }

        /**
         * The job and the flag's type string go both into the companion and into the intent.
         * createFragment reads them from the intent first, falling back to the companion.
         */
        fun start(context: Context, companyJob: CompanyJob, increaseQualityFlag: IncreseQualityFlag) {
            setCompanyJob(companyJob)
            // Only the flag's type string is kept, not the flag itself, so the fragment receives a
            // plain String.
            setIncreaseQualityType(increaseQualityFlag.type)

            val intent = Intent(context, CompanyEditJobQuality::class.java)
            intent.putExtra("companyJob", companyJob)
            intent.putExtra("increaseQualityType", increaseQualityFlag.type)
            context.startActivity(intent)
        }
    }
}
