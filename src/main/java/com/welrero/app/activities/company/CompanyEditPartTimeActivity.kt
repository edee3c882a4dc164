package com.welrero.app.activities.company

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welrero.app.fragments.company.companyeditparttime.CompanyEditPartTimeApplicationTypeFragment
import com.welrero.app.fragments.company.companyeditparttime.CompanyEditPartTimeImageFragment
import com.welrero.app.fragments.company.companyeditparttime.CompanyEditPartTimeJobFragment
import com.welrero.app.fragments.company.companyeditparttime.CompanyEditPartTimeLocationFragment
import com.welrero.app.fragments.company.companyeditparttime.CompanyEditPartTimeSalaryFragment
import com.welrero.app.fragments.company.companyeditparttime.CompanyEditPartTimeWorkingDaysFragment
import com.welrero.app.model.raw.EditCompanyJob
import com.welrero.app.newarchitecture.feature.company.ui.jobcreate.atspreview.CompanyCreateNewJobCompanyPreviewStepFragment
import com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description.CompanyCreateNewJobDescriptionStepComposeFragment

/**
 * Hosts one editing screen for an existing job, chosen by a numeric screen type that callers pass
 * as the request code. The job, screen type and ATS flag come from the launching intent and are
 * held in companion fields. onCreate fills these fields before super.onCreate, and createFragment
 * reads them to build the matching edit fragment. The result goes back to the calling fragment
 * under the same request code.
 */
class CompanyEditPartTimeActivity : Hilt_CompanyEditPartTimeActivity() {

    /**
     * These fields live in the companion, so every instance shares them and each onCreate
     * overwrites what an earlier launch stored.
     */
    companion object {

        private var editableJob: EditCompanyJob? = null

        /**
         * 1 = JOB_NAME_AND_DEPARTMENT
         * 2 = JOB_DESCRIPTION
         * 3 = JOB_LOCATION
         * 4 = APPLICATION_DATA
         * 5 = JOB_SALARY
         * 6 = JOB_IMAGES
         * 7 = JOB_WORKING_DAYS
         * 8 = JOB_PREVIEW
         */
        private var uiType: Int? = null
        private var atsUser: Boolean = false

        /**
         * This is the non-ATS entry point and only forwards to startForResultWithAtsFlag with
         * atsUser set to false.
         */
        fun startForResult(
            fragment: Fragment,
            companyJob: EditCompanyJob,
            requestCode: Int
        ) {
            startForResultWithAtsFlag(fragment, companyJob, requestCode, false)
        }

        fun startForResultWithAtsFlag(
            fragment: Fragment,
            companyJob: EditCompanyJob,
            requestCode: Int,
            atsUser: Boolean
        ) {
            val intent = Intent(fragment.context, CompanyEditPartTimeActivity::class.java)

            // The request code also serves as the screen type, so passing 5 opens the salary
            // editor and the result comes back under request code 5.
            intent.putExtra("key_ui_type", requestCode)
            intent.putExtra("editableJob", companyJob)
            intent.putExtra("key_ats_user", atsUser)

            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun isToolbarActive(): Boolean {
        return false
    }

    override fun getScreenName(): String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        atsUser = intent.getBooleanExtra("key_ats_user", false)
        // A missing extra gives 0, which createFragment sends to its else branch.
        uiType = intent.getIntExtra("key_ui_type", 0)
        editableJob = intent.getParcelableExtra("editableJob")

        super.onCreate(savedInstanceState)
    }

    override fun createFragment(): Fragment? {
        // Any value outside 1..8, including 0 or null, falls through to the application-type
        // fragment, the same one used for 4. Only the description (2) and location (3) screens
        // also receive atsUser.
        return when (uiType) {
            1 -> CompanyEditPartTimeJobFragment.newInstance(editableJob)
            2 -> CompanyCreateNewJobDescriptionStepComposeFragment.newInstanceForEdit(editableJob, atsUser)
            3 -> CompanyEditPartTimeLocationFragment.newInstance(editableJob, atsUser)
            4 -> CompanyEditPartTimeApplicationTypeFragment.newInstance(editableJob)
            5 -> CompanyEditPartTimeSalaryFragment.newInstance(editableJob)
            6 -> CompanyEditPartTimeImageFragment.newInstance(editableJob)
            7 -> CompanyEditPartTimeWorkingDaysFragment.newInstance(editableJob)
            8 -> CompanyCreateNewJobCompanyPreviewStepFragment.newInstanceForEdit(editableJob)
            else -> CompanyEditPartTimeApplicationTypeFragment.newInstance(editableJob)
        }
    }

}
