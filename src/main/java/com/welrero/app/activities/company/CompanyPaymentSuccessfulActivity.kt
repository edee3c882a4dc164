/*
 * Shows the payment-success fragment for the job passed through the intent, with no toolbar.
 * onCreate reads the job before super.onCreate so createFragment can pass it on.
 */
package com.welrero.app.activities.company

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welrero.app.fragments.company.CompanyPaymentSuccessfulFragment
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity

class CompanyPaymentSuccessfulActivity : IOFragmentActivity() {

    private var job: CompanyJob? = null

    companion object Launcher {
        fun launch(
            context: Context,
            job: CompanyJob
        ) {
            val intent =
                Intent(
                    context,
                    CompanyPaymentSuccessfulActivity::class.java
                )
            // The job is stored as a Parcelable extra under key_job, the same key onCreate reads
            // back.
            intent.putExtra("key_job", job)
            context.startActivity(intent)
        }
    }

    override fun isToolbarActive(): Boolean {
        return false
    }

    override fun getScreenName(): String? {
        return "payment_successful_activity"
    }

    override fun createFragment(): Fragment {
        return CompanyPaymentSuccessfulFragment.newInstance(job)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        // This requires extras, which launch always adds. A null job is still passed on to the
        // fragment unchanged.
        job = bundle!!.getParcelable("key_job")
        super.onCreate(savedInstanceState)
    }

}
