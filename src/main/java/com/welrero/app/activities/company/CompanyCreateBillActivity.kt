/*
 * Shows a bill screen for publishing a company job, built by CompanyCreateBillFragment from a
 * duration, prices, a duration label and the job. start() puts the numbers into static companion
 * fields and only the job into the intent under key_job. onCreate reads the job back before
 * calling the base onCreate, and createFragment combines both sources. When the base class
 * provides a toolbar, it gets a white title, a back-arrow icon and a custom background.
 */
package com.welrero.app.activities.company

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.welrero.app.R
import com.welrero.app.fragments.company.CompanyCreateBillFragment
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity

class CompanyCreateBillActivity : IOFragmentActivity() {

    private var companyJob: CompanyJob? = null

    override fun createFragment(): Fragment {
        // The numeric values come from the companion, so they reflect the most recent start()
        // call. If start() has not run in this process, duration and prices are 0 and the label is
        // null.
        return CompanyCreateBillFragment.newInstance(
            publishDurationDays,
            price,
            companyJob,
            totalPrice,
            publishDurationDayText
        )
    }

    override fun getScreenName(): String {
        return "company_personal_bill"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the field is already filled if createFragment runs inside
        // it. The !! throws when the activity is launched without any extras.
        companyJob = intent.extras!!.getParcelable<CompanyJob>("key_job")
        super.onCreate(savedInstanceState)

        if (toolbar != null) {
            toolbar.contentInsetStartWithNavigation = 0
            toolbar.setBackgroundResource(R.drawable.ic_ilanionecikar_buton)

            val icChevronLeft = ContextCompat.getDrawable(this@CompanyCreateBillActivity, R.drawable.ic_whiteback_arrow)

            toolbar.setTitleTextColor(Color.WHITE)
            supportActionBar!!.setHomeAsUpIndicator(icChevronLeft)
        }
    }

    companion object {
        private var publishDurationDays: Int = 0
        private var price: Double = 0.0
        private var totalPrice: Double = 0.0
        private var publishDurationDayText: String? = null

        private fun setPublishDurationDays(publishDurationDays: Int) {
            Companion.publishDurationDays = publishDurationDays
        }

        private fun setPrice(price: Double) {
            Companion.price = price
        }

        private fun setPublishDurationDayText(publishDurationDayText: String?) {
            Companion.publishDurationDayText = publishDurationDayText
        }

        private fun setTotalPrice(totalPrice: Double) {
            Companion.totalPrice = totalPrice
        }

        fun start(
            context: Context,
            publishDurationDays: Int,
            price: Double,
            totalPrice: Double,
            publishDurationDayText: String,
            companyJob: CompanyJob
        ) {
            setPublishDurationDays(publishDurationDays)
            setPrice(price)
            setTotalPrice(totalPrice)
            setPublishDurationDayText(publishDurationDayText)
            val intent = Intent(context, CompanyCreateBillActivity::class.java)
            intent.putExtra("key_job", companyJob)
            context.startActivity(intent)
        }
    }
}
