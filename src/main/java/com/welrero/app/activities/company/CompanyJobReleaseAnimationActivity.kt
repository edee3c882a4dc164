/*
 * Shows the screen that follows releasing a job, choosing between a released view and a
 * waiting-for-activation view. start puts the job, job type and special-customer flag into the
 * intent. onCreate copies them into fields before super.onCreate. createFragment picks the
 * fragment from those fields. Pressing back also starts MainActivity.
 */
package com.welrero.app.activities.company

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welrero.app.activities.MainActivity
import com.welrero.app.fragments.company.companyjobrelease.CompanyJobReleaseFragment
import com.welrero.app.fragments.company.companyjobrelease.CompanyJobWaitingActivationFragment
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.newarchitecture.utils.enums.JobType

class CompanyJobReleaseAnimationActivity : Hilt_CompanyJobReleaseAnimationActivity() {

    companion object {
        fun start(
            context: Context,
            job: CompanyJob,
            specialCustomer: Boolean,
            jobType: JobType
        ) {
            val intent =
                Intent(context, CompanyJobReleaseAnimationActivity::class.java)
            intent.putExtra("key_job", job)
            intent.putExtra("key_job_type", jobType)
            intent.putExtra("key_special_customer", specialCustomer)

            context.startActivity(intent)
        }
    }

    private var job: CompanyJob? = null
    private var specialCustomer = false
    private var jobType: JobType? = null
    /**
     * Missing extras leave job and jobType null and specialCustomer false.
     */
    private fun readIntentExtras() {
        val bundle = intent.extras
        if (bundle != null) {
            job = bundle.getParcelable("key_job")
            // JobType is read with the generic get and a cast because it was stored as a
            // non-Parcelable extra; a missing key yields null.
            jobType = bundle["key_job_type"] as JobType?
            specialCustomer = bundle.getBoolean("key_special_customer")
        }
    }

    override fun isToolbarActive(): Boolean {
        return false
    }

    override fun getScreenName(): String? {
        return null
    }

    override fun createFragment(): Fragment {
        // The released view needs all three conditions: a non-null job, one not waiting for
        // approval, and not a special customer. For example, an approved job with specialCustomer
        // true, or a null job, goes to the waiting-activation fragment.
        return if (job != null && !job!!.isWaitingApproval && !specialCustomer) {
            CompanyJobReleaseFragment.newInstance(job, jobType)
        } else {
            CompanyJobWaitingActivationFragment.newInstance(
                job,
                specialCustomer,
                jobType
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // MainActivity is started after the default back handling, so leaving this screen lands on
        // the main screen.
        MainActivity.start(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        readIntentExtras()
        super.onCreate(savedInstanceState)
    }

}
