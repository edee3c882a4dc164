/*
 * Hosts CompanyCreateJobEditFieldsFragment without a toolbar, passing it the companion's jobId and
 * editCompanyJob, which start out as 0 and null. Those fields are static, so every instance sees
 * the same values.
 */
package com.welrero.app.activities.company

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welrero.app.fragments.company.createfulltime.CompanyCreateJobEditFieldsFragment
import com.welrero.app.model.raw.EditCompanyJob
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity

class CompanyCreateJobEditFullTimeFieldsActivity : IOFragmentActivity() {

    override fun createFragment(): Fragment {
        return CompanyCreateJobEditFieldsFragment.newInstance(jobId, editCompanyJob)
    }

    override fun getScreenName(): String {
        return "company_create_jo_edit_full_time"
    }

    /**
     * finish() runs after the default handling so the activity closes even when super only pops a
     * fragment.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun isToolbarActive(): Boolean {
        return false
    }

    companion object {
        private var jobId: Int = 0
        private var editCompanyJob: EditCompanyJob? = null

    }
}
