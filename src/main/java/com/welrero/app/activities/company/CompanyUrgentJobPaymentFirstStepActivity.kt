/*
 * Hosts the first urgent-job payment step, giving CompanyUrgentJobPaymentFirstStepFragment the job
 * and a source flag read back in onCreate. That flag also decides where back navigation leads.
 */
package com.welrero.app.activities.company

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welrero.app.activities.MainActivity
import com.welrero.app.enums.IncreseQualityFlag
import com.welrero.app.fragments.company.CompanyUrgentJobPaymentFirstStepFragment
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity

class CompanyUrgentJobPaymentFirstStepActivity : IOFragmentActivity() {
    companion object {
        /**
         * Shared across instances; onCreate replaces it only when the intent carries a flag, so
         * otherwise the value from the last start call stays.
         */
        private var sourceFlag: String? = null

        fun start(context: Context, job: CompanyJob, flag: IncreseQualityFlag) {
            sourceFlag = flag.type
            val intent = Intent(context, CompanyUrgentJobPaymentFirstStepActivity::class.java)
            intent.putExtra("key_job", job)
            intent.putExtra("key_source_flag", flag.type)
            context.startActivity(intent)
        }
    }

    private var job: CompanyJob? = null
    override fun createFragment(): Fragment {
        return CompanyUrgentJobPaymentFirstStepFragment.newInstance(job, sourceFlag)
    }

    override fun getScreenName(): String {
        return "urgent_payment_first_step"
    }

    override fun onBackPressed() {
        // From the FROM_ANIMATION source, the whole task is finished and MainActivity is started
        // again; any other source just finishes this activity. super.onBackPressed still runs
        // afterwards in both cases.
        if (sourceFlag == IncreseQualityFlag.FROM_ANIMATION.type) {
            finishAffinity()
            MainActivity.start(this)
        } else {
            finish()
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The non-null assertion means the activity must be launched with extras, as start does;
        // without them, onCreate throws before the base setup runs.
        val extras = intent.extras!!
        job = extras.getParcelable("key_job")
        extras.getString("key_source_flag")?.let { sourceFlag = it }
        super.onCreate(savedInstanceState)
    }

    override fun isToolbarActive(): Boolean {
        return false
    }
}
